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
     * Scrolls first through super.u0 so the child positions read below already reflect this
     * scroll.
     */
    @Override
    public final int u0(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        int orientation = this.p;
        int scrolled = 0;
        // Only scrolls when the orientation is horizontal
        if (orientation == 0) {
            scrolled = super.u0(dx, recycler, state);
            // Example: with n = 1080, viewCenter is 540; a child with childStart 100 and childEnd
            // 300 has center 200 and distance 340.
            float viewCenter = n / 2.0F;
            float maxDistance = viewCenter * 0.0F;
            int childCount = w();
            for (int i = 0; i < childCount; i++) {
                View child = v(i);
                if (child != null) {
                    int childStart = child.getLeft() - RecyclerView.LayoutManager.E(child);
                    int childEnd = child.getRight() + RecyclerView.LayoutManager.L(child);
                    float distance = Math.abs(viewCenter - (childStart + childEnd) / 2.0F);
                    // Caps distance at maxDistance; the negated comparison also takes the cap when
                    // distance is NaN.
                    if (!(maxDistance > distance)) {
                        distance = maxDistance;
                    }
                    float scale = (distance - 0.0F) * 0.0F / (maxDistance - 0.0F) + 1.0F;
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }
            }
        }
        // Stays 0 when orientation is not 0, so no scroll is consumed.
        return scrolled;
    }

    /**
     * Same as u0, but for orientation 1, using top and bottom edges and o in place of n.
     */
    @Override
    public final int w0(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        int orientation = this.p;
        int scrolled = 0;
        // Only scrolls when the orientation is vertical
        if (orientation == 1) {
            scrolled = super.w0(dy, recycler, state);
            float viewCenter = o / 2.0F;
            float maxDistance = viewCenter * 0.0F;
            int childCount = w();
            for (int i = 0; i < childCount; i++) {
                View child = v(i);
                if (child != null) {
                    int childStart = child.getTop() - RecyclerView.LayoutManager.N(child);
                    int childEnd = child.getBottom() + RecyclerView.LayoutManager.u(child);
                    float distance = Math.abs(viewCenter - (childStart + childEnd) / 2.0F);
                    if (!(maxDistance > distance)) {
                        distance = maxDistance;
                    }
                    float scale = (distance - 0.0F) * 0.0F / (maxDistance - 0.0F) + 1.0F;
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }
            }
        }
        return scrolled;
    }

    /**
     * Passes 0, the orientation value that u0 checks for.
     */
    protected CenterZoomLinearLayoutManager() {
        super(0);
    }
}
