/*
 * Stand-in for the barcode-scanner view library (me.dm7.barcodescanner): that library is not served
 * here. The overlay draws the framing rectangle and, while enabled, the laser line across it.
 */
package me.dm7.barcodescanner.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/** The default view finder: a framing rectangle with a red laser line. */
public class ViewFinderView extends View implements IViewFinder {
    private final Paint borderPaint = new Paint();
    private final Paint laserPaint = new Paint();
    private boolean laserEnabled = true;

    public ViewFinderView(Context context) {
        super(context);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4f);
        laserPaint.setColor(Color.RED);
        laserPaint.setStrokeWidth(2f);
    }

    @Override
    public void setLaserEnabled(boolean enabled) {
        this.laserEnabled = enabled;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The frame takes three quarters of the shorter side, centred.
        int side = Math.min(getWidth(), getHeight()) * 3 / 4;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        canvas.drawRect(left, top, left + side, top + side, borderPaint);
        if (laserEnabled) {
            float middle = top + side / 2f;
            canvas.drawLine(left, middle, left + side, middle, laserPaint);
        }
    }
}
