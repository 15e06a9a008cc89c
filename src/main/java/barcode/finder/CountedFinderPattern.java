/*
 * Represents a ZXing result point that also carries the estimated module size and an integer count
 * for the candidate.
 */
package barcode.finder;

import com.google.zxing.ResultPoint;

public final class CountedFinderPattern extends ResultPoint {
    public final int count;
    public final float estimatedModuleSize;

    public CountedFinderPattern(float x, float y, float moduleSize, int i) {
        super(x, y);
        estimatedModuleSize = moduleSize;
        count = i;
    }
}
