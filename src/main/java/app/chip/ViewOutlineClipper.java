/*
 * Supplies outlines for two view types, chosen by mode. Mode 0 copies the outline of a Chip's
 * drawable. Any other mode outlines a CircleImageView, either through the platform's background
 * outline or as a circle fitted to the image's rect. The one-argument constructor fixes mode 1 for
 * the circular image case.
 */
package app.chip;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewOutlineClipper extends ViewOutlineProvider {
    public int mode;
    public final View view;

    public ViewOutlineClipper(CircleImageView circleImageView) {
        this(circleImageView, 1);
    }

    public ViewOutlineClipper(View view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        int i = this.mode;
        View view2 = this.view;
        switch (i) {
            case 0:
                ChipDrawable chipDrawable = ((Chip) view2).r;
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                    return;
                } else {
                    // With no drawable, alpha 0 makes the outline cast no visible shadow.
                    outline.setAlpha(0.0f);
                    return;
                }
            default:
                CircleImageView circleImageView = (CircleImageView) view2;
                if (circleImageView.G) {
                    // When G is set, the outline is derived from the background of the view passed
                    // in, not from the stored view.
                    ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
                    return;
                }
                Rect rect = new Rect();
                // roundOut widens the float rect to integer bounds. The radius is half the width,
                // so a rect 100 px wide gets a radius of 50 and becomes a circle when the rect is
                // square.
                circleImageView.o.roundOut(rect);
                outline.setRoundRect(rect, rect.width() / 2.0f);
                return;
        }
    }
}
