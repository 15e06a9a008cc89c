package barcode.finder;

import c6.g_2;

/**
 * Point passed to g_2, plus the module size estimated for it.
 */
public final class FinderPattern extends g_2 {
    public final float estimatedModuleSize;

    public FinderPattern(float x, float y, float moduleSize) {
        super(x, y);
        estimatedModuleSize = moduleSize;
    }
}
