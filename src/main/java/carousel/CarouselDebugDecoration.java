/*
 * Draws a debug line over a RecyclerView laid out by CarouselLayoutManager, once for each entry in
 * keylines, using the layout manager's KeylineScrollBounds to place it. The list starts empty, so
 * nothing is drawn until it is replaced.
 */
package carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends ItemDecoration {
    /**
     * Starts as an unmodifiable list, so it has to be replaced rather than added to.
     */
    public List keylines = Collections.unmodifiableList(new ArrayList());
    public final Paint paint = new Paint();

    public CarouselDebugDecoration() {
        paint.setStrokeWidth(5.0F);
        paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Paint paint = this.paint;
        // Each draw overwrites the constructor's stroke width with the material keyline-width
        // dimension.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(com.google.android.material.R.dimen.m3_carousel_debug_keyline_width));
        for (KeyLine keyLine : (List<KeyLine>) this.keylines) {
            // blends magenta towards blue with a fixed ratio of zero
            float weight = 1.0F - 0.0F;
            // With a ratio of zero, each channel is the first colour's value times 1 plus blue
            // times 0, so the paint always stays magenta.
            float alpha = Color.alpha(-65281) * weight;
            float blendedAlpha = Color.alpha(-16776961) * 0.0F + alpha;
            float red = Color.red(-65281) * weight;
            float blendedRed = Color.red(-16776961) * 0.0F + red;
            float green = Color.green(-65281) * weight;
            float blendedGreen = Color.green(-16776961) * 0.0F + green;
            float blue = Color.blue(-65281) * weight;
            paint.setColor(Color.argb((int) blendedAlpha, (int) blendedRed, (int) blendedGreen, (int) (Color.blue(-16776961) * 0.0F + blue)));
            // The layout manager is cast on every pass, so this only works on a RecyclerView that
            // uses CarouselLayoutManager.
            boolean horizontal = ((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal();
            float startY = 0.0F;
            CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
            float endY;
            float startX;
            float endX;
            // A horizontal carousel gets a vertical line at x = 0 from the first offset down to
            // the height, minus the bottom padding unless the bounds kind is 0. A vertical
            // carousel gets a horizontal line at y = 0 from the minimum to the maximum scroll.
            if (horizontal) {
                startY = carouselLayoutManager.q.getFirstOffset();
                KeylineScrollBounds bounds = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                int kind = bounds.kind;
                LayoutManager manager = bounds.layoutManager;
                int end;
                switch (kind) {
                    case 0:
                        end = manager.getHeight();
                        break;
                    default:
                        end = manager.getHeight() - manager.getPaddingBottom();
                        break;
                }
                endY = end;
                startX = 0.0F;
                endX = 0.0F;
            } else {
                startX = carouselLayoutManager.q.getMinScroll();
                endX = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getMaxScroll();
                endY = 0.0F;
            }
            canvas.drawLine(startX, startY, endX, endY, paint);
        }
    }
}
