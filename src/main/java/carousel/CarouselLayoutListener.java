/*
 * Watches a view's layout bounds and, when any edge moves, posts work for the
 * CarouselLayoutManager to the view's message queue. Every kind behaves the same.
 */
package carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import tasks.IndexedRunnable;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutListener(CarouselLayoutManager carouselLayoutManager, int i) {
        this.kind = i;
        this.layoutManager = carouselLayoutManager;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.kind;
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        switch (kind) {
            case 0:
                // Posting instead of running now keeps the work out of the layout pass in
                // progress. A layout whose four edges are all unchanged posts nothing.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new IndexedRunnable(7, carouselLayoutManager));
                    return;
                }
                return;
            default:
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new IndexedRunnable(7, carouselLayoutManager));
                    return;
                }
                return;
        }
    }
}
