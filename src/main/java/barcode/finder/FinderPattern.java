/*
 * Represents a ZXing result point carrying the module size estimated where the pattern was found.
 */
package barcode.finder;

import com.google.zxing.ResultPoint;

public final class FinderPattern extends ResultPoint {
    public final float estimatedModuleSize;

    public FinderPattern(float x, float y, float moduleSize) {
        super(x, y);
        estimatedModuleSize = moduleSize;
    }
}
