/*
 * Confirms candidate pattern centres in a ZXing BitMatrix. The caller passes three horizontal run
 * lengths that end at a column, and crossCheckVertical re-measures the same shape vertically
 * through their centre. A confirmed centre is stored in possibleCenters, and a later confirmation
 * close to a stored one is averaged with it and returned. stateCount is shared scratch space, so
 * calls on one instance must not overlap.
 */
package barcode.finder;

import java.util.ArrayList;

public final class FinderPatternFinder {
    public final int height;
    public final com.google.zxing.common.BitMatrix image;
    public final float moduleSize;
    public final ArrayList possibleCenters;
    public final int startX;
    public final int startY;
    /**
     * Scratch counts for the vertical runs above, through and below the centre; each check resets
     * them.
     */
    public final int[] stateCount;
    public final int width;

    public FinderPatternFinder(com.google.zxing.common.BitMatrix bitMatrix, int startX, int startY, int width, int height, float moduleSize) {
        image = bitMatrix;
        possibleCenters = new ArrayList(5);
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
        stateCount = new int[3];
    }

    /**
     * Each of the three runs must differ from moduleSize by less than half of it. With moduleSize
     * 4, runs of 3, 4 and 5 pass, but a run of 6 fails.
     */
    public final boolean isNearModuleSize(int[] array) {
        float size = moduleSize;
        float tolerance = size / 2.0F;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(size - array[i]) >= tolerance) {
                return false;
            }
        }
        return true;
    }

    public final FinderPattern crossCheckVertical(int row, int column, int[] array) {
        int count0 = array[0];
        int count1 = array[1];
        int count2 = array[2];
        int total = count0 + count1 + count2;
        // column is where the run pattern ends, so the centre is the middle of the middle run.
        // Column 20 with runs 4, 5, 4 gives 20 - 4 - 2.5 = 13.5, which is checked on pixel column
        // 13.
        float centerX = column - count2 - count1 / 2.0F;
        int x = (int) centerX;
        int maxCount = count1 * 2;
        com.google.zxing.common.BitMatrix image = this.image;
        int maxY = image.getHeight();
        int[] stateCount = this.stateCount;
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;
        int y;
        for (y = row; y >= 0 && image.get(x, y); y--) {
            int count = stateCount[1];
            if (count > maxCount) {
                break;
            }
            count++;
            stateCount[1] = count;
        }
        float centerY;
        if (y >= 0 && stateCount[1] <= maxCount) {
            for (; y >= 0 && !image.get(x, y); y--) {
                int count = stateCount[0];
                if (count > maxCount) {
                    break;
                }
                count++;
                stateCount[0] = count;
            }
            if (stateCount[0] <= maxCount) {
                int below;
                // The set-pixel run continues below the row into the same stateCount[1], so that
                // count holds the whole vertical middle run.
                for (below = row + 1; below < maxY && image.get(x, below); below++) {
                    int count = stateCount[1];
                    if (count > maxCount) {
                        break;
                    }
                    count++;
                    stateCount[1] = count;
                }
                if (below != maxY && stateCount[1] <= maxCount) {
                    for (; below < maxY && !image.get(x, below); below++) {
                        int count = stateCount[2];
                        if (count > maxCount) {
                            break;
                        }
                        count++;
                        stateCount[2] = count;
                    }
                    int count = stateCount[2];
                    // The vertical total must stay within 40% of the horizontal one. With a total
                    // of 15, a vertical sum of 20 passes (5 x 5 = 25 < 30), but 21 fails (30 is
                    // not < 30).
                    if (count <= maxCount && Math.abs(stateCount[0] + stateCount[1] + count - total) * 5 < total * 2 && isNearModuleSize(stateCount)) {
                        centerY = below - stateCount[2] - stateCount[1] / 2.0F;
                    } else {
                        centerY = Float.NaN;
                    }
                } else {
                    centerY = Float.NaN;
                }
            } else {
                centerY = Float.NaN;
            }
        } else {
            centerY = Float.NaN;
        }
        if (!Float.isNaN(centerY)) {
            // Module size is the mean of the horizontal runs; for example, runs 4, 5, 4 give 4.33.
            float estimatedModuleSize = (array[0] + array[1] + array[2]) / 3.0F;
            ArrayList possibleCenters = this.possibleCenters;
            for (FinderPattern center : (ArrayList<FinderPattern>) possibleCenters) {
                float distanceY = Math.abs(centerY - center.getY());
                float centerModuleSize = center.estimatedModuleSize;
                float centerXOld = center.getX();
                boolean matches;
                if (distanceY <= estimatedModuleSize && Math.abs(centerX - centerXOld) <= estimatedModuleSize) {
                    float sizeDifference = Math.abs(estimatedModuleSize - centerModuleSize);
                    // Sizes match when they differ by at most one pixel or by no more than the
                    // stored size.
                    matches = sizeDifference <= 1.0F || sizeDifference <= centerModuleSize;
                } else {
                    matches = false;
                }
                if (matches) {
                    float combinedY = (center.getY() + centerY) / 2.0F;
                    // The first nearby match is averaged with the new sighting and returned, and
                    // the stored entry stays in the list.
                    return new FinderPattern((centerXOld + centerX) / 2.0F, combinedY, (centerModuleSize + estimatedModuleSize) / 2.0F);
                }
            }
            // A first sighting is only remembered, and the caller gets null until a matching
            // sighting arrives.
            possibleCenters.add(new FinderPattern(centerX, centerY, estimatedModuleSize));
        }
        return null;
    }
}
