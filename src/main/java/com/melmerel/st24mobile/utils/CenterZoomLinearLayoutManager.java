/*
 * Keeps RecyclerView scrolling along the manager's orientation and, after each scroll step, sets
 * the scale of every attached child from the distance between its decorated center and the
 * parent's center. A scroll request across the orientation moves nothing and returns 0.
 */
package com.melmerel.st24mobile.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Layout manager that rescales every child by its distance from the center
 * after each scroll along its orientation.
 */
public final class CenterZoomLinearLayoutManager extends LinearLayoutManager {
    /**
     * The base class scrolls first, so the scale pass below sees children at their new positions.
     * The method returns the distance the base class consumed.
     */
    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        // Orientation 0 is LinearLayoutManager.HORIZONTAL. For a vertical manager this method
        // returns 0 and the children keep their current scale.
        int orientation = getOrientation();
        int scrolled = 0;
        // Only scrolls when the orientation is horizontal
        if (orientation == 0) {
            scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            float viewCenter = getWidth() / 2.0F;
            // Multiplying by zero makes maxDistance 0 for any finite width; for example, a width
            // of 1080 gives viewCenter 540 and maxDistance 0.
            float maxDistance = viewCenter * 0.0F;
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child != null) {
                    // Decoration widths are included so the measured span covers item insets as
                    // well as the view bounds.
                    int childStart = child.getLeft() - getLeftDecorationWidth(child);
                    int childEnd = child.getRight() + getRightDecorationWidth(child);
                    float distance = Math.abs(viewCenter - (childStart + childEnd) / 2.0F);
                    // Caps distance at maxDistance, so with maxDistance 0 every distance becomes
                    // 0.
                    if (!(maxDistance > distance)) {
                        distance = maxDistance;
                    }
                    // When maxDistance is not positive the ternary picks 1.0, so with the values
                    // above each child ends at scale 1.
                    float scale = maxDistance > 0.0F ? (distance - 0.0F) * 0.0F / (maxDistance - 0.0F) + 1.0F : 1.0F;
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }
            }
        }
        return scrolled;
    }

    /**
     * Vertical counterpart of scrollHorizontallyBy: it runs only for orientation 1 (VERTICAL) and
     * measures along the y axis, using top and bottom decoration heights.
     */
    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        int orientation = getOrientation();
        int scrolled = 0;
        // Only scrolls when the orientation is vertical
        if (orientation == 1) {
            scrolled = super.scrollVerticallyBy(dy, recycler, state);
            float viewCenter = getHeight() / 2.0F;
            float maxDistance = viewCenter * 0.0F;
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child != null) {
                    int childStart = child.getTop() - getTopDecorationHeight(child);
                    int childEnd = child.getBottom() + getBottomDecorationHeight(child);
                    float distance = Math.abs(viewCenter - (childStart + childEnd) / 2.0F);
                    if (!(maxDistance > distance)) {
                        distance = maxDistance;
                    }
                    float scale = maxDistance > 0.0F ? (distance - 0.0F) * 0.0F / (maxDistance - 0.0F) + 1.0F : 1.0F;
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }
            }
        }
        return scrolled;
    }

    /**
     * Creates a horizontal, non-reversed manager with a null context. Protected access means
     * instances come only from subclasses or the same package.
     */
    protected CenterZoomLinearLayoutManager() {
        super(null, 0, false);
    }
}
