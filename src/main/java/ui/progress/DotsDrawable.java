/*
 * Draws three filled dots in a vertical column, centred in a square whose side is the options_size
 * dimension. Radius and spacing are 2 and 6 density-independent units, converted to pixels once in
 * the constructor. Alpha and colour filter go to the shared paint and trigger a redraw.
 */
package ui.progress;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import app.picker.DimensionIds;

public final class DotsDrawable extends Drawable {
    public final float dotRadius;
    public final PointF centerDot;
    public final PointF leftDot;
    public final PointF rightDot;
    public final Paint paint;

    public final int size;

    public DotsDrawable(Context context, int color) {
        Resources resources = context.getResources();
        this.size = resources.getDimensionPixelSize(DimensionIds.options_size);
        // densityDpi / 160 is the dp-to-pixel scale, so at 320 dpi the radius is 4 px.
        this.dotRadius = (resources.getDisplayMetrics().densityDpi / 160.0f) * 2.0f;
        float f = this.size / 2.0f;
        float f3 = (resources.getDisplayMetrics().densityDpi / 160.0f) * 6.0f;
        // All dots share the centre x, and the positions are absolute from 0,0 rather than offset
        // by getBounds(). With a 48 px size at 320 dpi, the y values are 12, 24 and 36.
        this.leftDot = new PointF(f, f - f3);
        this.centerDot = new PointF(f, f);
        this.rightDot = new PointF(f, f + f3);
        this.paint = new Paint();
        this.paint.setColor(color);
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawCircle(this.leftDot.x, this.leftDot.y, this.dotRadius, this.paint);
        canvas.drawCircle(this.centerDot.x, this.centerDot.y, this.dotRadius, this.paint);
        canvas.drawCircle(this.rightDot.x, this.rightDot.y, this.dotRadius, this.paint);
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.size;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.size;
    }

    @Override
    public final int getMinimumHeight() {
        return this.size;
    }

    @Override
    public final int getMinimumWidth() {
        return this.size;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since only the dots are painted.
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
