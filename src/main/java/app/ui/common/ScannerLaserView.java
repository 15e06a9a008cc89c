package app.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import me.dm7.barcodescanner.core.ViewFinderView;

public final class ScannerLaserView extends ViewFinderView {

    /**
     * Value for the laser to move on the Y axis
     * */
    public int laserOffset;
    /**
     * True while the laser beam moves back up.
     * */
    public boolean reversing;
    /**
     * length: 8
     * */
    public final int[] alphas = new int[]{0, 64, 128, 192, 255, 192, 128, 64};
    /**
     * A reader to determine which alpha beam will be shown next
     * */
    public int alphaIndex;

    /**
     * Margin in pixels around the framing rect that gets redrawn.
     * */
    public final int inset =  10;

    public final long frameDelay = 10L;

    public ScannerLaserView(Context context) {
        super(context);

        // configured but never used for drawing
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);

        setSquareViewFinder(true);
        setBorderColor(Color.parseColor("#35B781"));
        setLaserColor(Color.parseColor("#35B781"));
        setLaserEnabled(true);
    }

    @Override
    public final void drawLaser(Canvas canvas) {
        // Steps through the 8 alphas once per frame, so the beam pulses from clear to full and
        // back.
        laserPaint.setAlpha(alphas[alphaIndex]);
        alphaIndex = (alphaIndex + 1) % alphas.length;

        // The beam moves 4 px per frame between offsets -60 and 60 around the frame centre. A full
        // sweep from one end to the other takes 30 frames.
        int middle = getFramingRect().height() / 2 + getFramingRect().top;
        int laserY = middle + laserOffset;

        //start moving to bottom
        if (laserOffset < 60 && !reversing){
            canvas.drawRect(
                    getFramingRect().left + 2, laserY - 1,
                    getFramingRect().right - 1, laserY + 2,
                    laserPaint
            );
            laserOffset += 4;
        }

        if (laserOffset >= 60 && !reversing){
            reversing = true;
        }

        //start moving to top
        if (laserOffset > -60 && reversing){
            canvas.drawRect(
                    getFramingRect().left + 2, laserY - 1,
                    getFramingRect().right - 1, laserY + 2,
                    laserPaint
            );
            laserOffset -= 4;
        }

        if (laserOffset <= -60 && reversing){
            reversing = false;
        }

        // Redraws only the framing rect plus the inset margin after frameDelay ms. Each draw
        // schedules the next, which keeps the animation running.
        postInvalidateDelayed(
                frameDelay,
                getFramingRect().left - inset,
                getFramingRect().top - inset,
                getFramingRect().right + inset,
                getFramingRect().bottom + inset
        );
    }
}
