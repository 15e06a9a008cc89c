/*
 * Immutable record of a keyline's start and end rectangles, kept as Object, together with its
 * offset and size.
 */
package carousel;

import android.graphics.RectF;

public final class KeylineBounds {
    public final Object endBounds;
    public final float offset;
    public final float size;
    public final Object startBounds;

    public KeylineBounds(RectF startBounds, RectF endBounds, float offset, float size) {
        this.startBounds = startBounds;
        this.endBounds = endBounds;
        this.offset = offset;
        this.size = size;
    }
}
