/*
 * Reports the first offset and scroll limits of a CarouselLayoutManager from its size and padding,
 * with kind choosing which padding counts. Kind 0 limits scrolling to the width inside the left
 * and right padding and starts at offset 0. Any other kind scrolls over the full width and starts
 * at the top padding.
 */
package carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

import layout.OrientationHelperBase;

public final class KeylineScrollBounds extends OrientationHelperBase {
    public final int kind;
    public final CarouselLayoutManager layoutManager;

    public KeylineScrollBounds(int orientation, CarouselLayoutManager carouselLayoutManager, int kind) {
        super(orientation);
        this.kind = kind;
        layoutManager = carouselLayoutManager;
    }

    public final int getFirstOffset() {
        switch (kind) {
            case 0:
                return 0;
            default:
                return layoutManager.getPaddingTop();
        }
    }

    public final int getMaxScroll() {
        int i = kind;
        CarouselLayoutManager carouselLayoutManager = layoutManager;
        switch (i) {
            case 0:
                // For example, a width of 1080 with right padding 32 gives 1048, and getMinScroll
                // then returns the left padding.
                return carouselLayoutManager.getWidth() - carouselLayoutManager.getPaddingRight();
            default:
                return carouselLayoutManager.getWidth();
        }
    }

    public final int getMinScroll() {
        switch (kind) {
            case 0:
                return layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    public final int getScrollOffset() {
        switch (kind) {
            case 0:
                // Picks the maximum or minimum scroll depending on the layout direction.
                return (layoutManager.isHorizontal() && layoutManager.getLayoutDirection() == 1) ? getMaxScroll() : getMinScroll();
            default:
                // The top padding for the vertical kind.
                return getFirstOffset();
        }
    }
}
