/*
 * Paints a filled oval whose bounds depend on expanded. Collapsed, the bounds are a zero-size
 * point at the centre; expanded, they are a strokeWidth-sized square around it. Both target rects
 * are computed from getBounds() on the first draw only. applyTargetBounds then copies the chosen
 * rect into currentBounds, which every later draw paints.
 */
package ui.progress;

import android.animation.AnimatorSet;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public final class PulseCircleDrawable extends Drawable {
    public final int alpha;
    public AnimatorSet animator;
    public RectF collapsedBounds;
    public final LinearOutSlowInInterpolator decelerator;
    /**
     * Selects the target rect; it starts false, so the oval begins as a point.
     */
    public boolean expanded;
    public RectF expandedBounds;
    public final AnticipateInterpolator anticipate;
    public final RectF currentBounds;
    public final OvershootInterpolator overshoot;
    public final Paint paint;
    /**
     * Set on the first draw; later changes to the bounds do not recompute the target rects.
     */
    public boolean laidOut;
    public final int strokeWidth;

    public PulseCircleDrawable(int targetColor, int sizeMultiplier) {
        this.strokeWidth = sizeMultiplier;
        this.alpha = Color.alpha(targetColor);
        this.overshoot = new OvershootInterpolator();
        this.anticipate = new AnticipateInterpolator();
        this.decelerator = new LinearOutSlowInInterpolator();
        this.currentBounds = new RectF();
        this.expandedBounds = new RectF();
        this.collapsedBounds = new RectF();
        this.paint = new Paint();
        this.expanded = false;
        this.paint.setColor(targetColor);
        this.paint.setAlpha(this.alpha);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
    }

    public final void applyTargetBounds() {
        AnimatorSet animatorSet = this.animator;
        // A running animator is cancelled before the bounds jump to the target.
        if (animatorSet != null && animatorSet.isRunning()) {
            this.animator.cancel();
        }
        this.currentBounds.set(this.expanded ? this.expandedBounds : this.collapsedBounds);
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        // The first draw only measures and paints nothing. applyTargetBounds invalidates, so the
        // oval appears on the next draw.
        if (!this.laidOut) {
            int width = getBounds().width();
            int height = getBounds().height();
            this.laidOut = true;
            float centerX = width / 2.0f;
            float centerY = height / 2.0f;
            this.collapsedBounds = new RectF(centerX, centerY, centerX, centerY);
            int size = this.strokeWidth;
            // Example: 100x80 bounds with strokeWidth 40 give an expanded rect from 30,20 to 70,60
            // and a collapsed point at 50,40.
            this.expandedBounds = new RectF((width - size) / 2.0f, (height - size) / 2.0f, (width + size) / 2.0f, (size + height) / 2.0f);
            applyTargetBounds();
            return;
        }
        canvas.drawOval(this.currentBounds, this.paint);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
