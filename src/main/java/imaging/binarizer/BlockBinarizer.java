/*
 * Converts a luminance image into black and white bits for ZXing decoding. For images of at least
 * 40×40, it gives each 8×8 block a black point, then thresholds each block against the average
 * over its 5×5 block neighbourhood. Smaller images fall back to one global threshold, found from a
 * 32-bucket histogram of the central part of four rows. getBlackRow thresholds a single row from
 * that row's own histogram after a sharpening filter. The histogram and the row buffer are
 * instance state that both paths reuse, and the full matrix is cached after the first call.
 */
package imaging.binarizer;

import com.google.zxing.NotFoundException;

import com.google.zxing.Binarizer;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.LuminanceSource;

public final class BlockBinarizer extends Binarizer {
    /**
     * Shifting a block index left by 3 multiplies it by 8, turning it into a pixel offset.
     */
    private static final int BLOCK_SIZE_POWER = 3;
    private static final int BLOCK_SIZE = 8;
    /**
     * A block whose brightest and darkest pixels differ by 24 or less is treated as flat
     * background.
     */
    private static final int MIN_DYNAMIC_RANGE = 24;

    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Each of the 32 buckets covers 8 luminance levels, because a value is shifted right by 3
     * before counting.
     */
    public final int[] histogram = new int[32];
    /**
     * Grows to the widest row requested and is then reused, so later calls of the same or smaller
     * width allocate nothing.
     */
    public byte[] rowBuffer = EMPTY_BYTES;
    /**
     * Set by the first getBlackMatrix call and returned unchanged afterwards; a different source
     * needs a new instance, which createBinarizer provides.
     */
    public BitMatrix cachedMatrix;

    public BlockBinarizer(LuminanceSource source) {
        super(source);
    }

    /**
     * Finds the tallest bucket, then a second peak weighted by the square of its distance from the
     * first, then the lowest valley between them. The result is the valley's bucket index times 8,
     * used as a luminance threshold. For example, peaks at 3 and 28 with the best valley at bucket
     * 20 give 160. It throws NotFoundException, without declaring it, when the peaks are too
     * close.
     */
    public static int findBlackPoint(int[] buckets) {
        int firstPeak = 0;
        int firstPeakSize = 0;
        int maxBucketCount = 0;

        for (int x = 0, y = buckets.length; x < y; x++) {
            if (buckets[x] > firstPeakSize) {
                firstPeak = x;
                firstPeakSize = buckets[x];
            }
            if (buckets[x] > maxBucketCount) {
                maxBucketCount = buckets[x];
            }
        }

        // Find second-tallest peak which is somewhat far from the tallest peak
        int secondPeak = 0;
        int secondPeakScore = 0;
        for (int x = 0; x < buckets.length; x++) {
            // The distance is zero at the tallest peak itself, so its score is zero and it cannot
            // be chosen as the second peak.
            int distanceToBiggest = x - firstPeak;
            // Encourage more distant second peaks by multiplying by square of distance
            int score = buckets[x] * distanceToBiggest * distanceToBiggest;
            if (score > secondPeakScore) {
                secondPeak = x;
                secondPeakScore = score;
            }
        }

        // Make sure firstPeak is the lower bucket index.
        // Swap if it is not.
        if (firstPeak > secondPeak) {
            int temp = firstPeak;
            firstPeak = secondPeak;
            secondPeak = temp;
        }

        // If the two peaks are too close together, there is no usable black point
        if (secondPeak - firstPeak <= buckets.length >> 4) {
            throw sneakyThrow(NotFoundException.getNotFoundInstance());
        }

        // Find a low valley between the two peaks
        int bestValley = secondPeak - 1;
        // Starting below any real score means the first bucket checked always replaces the
        // default; the gap of at least 3 guarantees at least two buckets are checked.
        int bestValleyScore = -1;
        for (int x = secondPeak - 1; x > firstPeak; x--) {
            int fromFirst = x - firstPeak;
            // Favor a "valley" that is not too close to either peak -- especially
            // not the lower one
            int score =
                    fromFirst
                            * fromFirst
                            * (secondPeak - x)
                            * (maxBucketCount - buckets[x]);
            if (score > bestValleyScore) {
                bestValley = x;
                bestValleyScore = score;
            }
        }

        // Converts a bucket index back to luminance: bucket 20 gives 20 × 8 = 160.
        return bestValley << 3;
    }

    /**
     * Calculates the final bit matrix once for all requests and caches it.
     */
    @Override
    public final BitMatrix getBlackMatrix() {
        if (cachedMatrix != null) {
            return cachedMatrix;
        }
        LuminanceSource source = (LuminanceSource) getLuminanceSource();
        int width = source.getWidth();
        int height = source.getHeight();
        // At least 40 pixels means at least 5 blocks in each direction, which the 5×5
        // neighbourhood in calculateThresholdForBlock needs.
        if (width >= 40 && height >= 40) {
            byte[] matrix = source.getMatrix();
            // Rounds up: a width of 45 gives 5 full blocks plus 1 partial block, which
            // calculateBlackPoints moves left so that it ends at the image edge.
            int subWidth = width >> 3;
            if ((width & 0x07) != 0) {
                subWidth++;
            }
            int subHeight = height >> 3;
            if ((height & 0x07) != 0) {
                subHeight++;
            }
            int[][] blackPoints = calculateBlackPoints(matrix, subWidth, subHeight, width, height);

            BitMatrix newMatrix = new BitMatrix(width, height);
            calculateThresholdForBlock(
                    matrix, subWidth, subHeight, width, height, blackPoints, newMatrix);
            this.cachedMatrix = newMatrix;

        } else {
            // If the image is too small, fall back to the global histogram approach.
            BitMatrix newMatrix = new BitMatrix(width, height);
            if (rowBuffer.length < width) {
                rowBuffer = new byte[width];
            }
            for (int i = 0; i < 32; i++) {
                histogram[i] = 0;
            }
            // Build the histogram from the middle part of four rows.
            for (int y = 1; y < 5; y++) {
                byte[] localRow = source.getRow(height * y / 5, rowBuffer);
                int right = (width << 2) / 5;
                for (int x = width / 5; x < right; x++) {
                    histogram[(localRow[x] & 0xff) >> 3]++;
                }
            }
            // Throws NotFoundException if the histogram lacks two peaks far enough apart; no
            // matrix is cached in that case.
            int blackPoint = findBlackPoint(histogram);

            byte[] localLuminances = source.getMatrix();
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // The comparison is strict, so a pixel exactly at the black point stays white.
                    if ((localLuminances[offset + x] & 0xff) < blackPoint) {
                        newMatrix.set(x, y);
                    }
                }
            }
            this.cachedMatrix = newMatrix;
        }
        return this.cachedMatrix;
    }

    @Override
    public final BlockBinarizer createBinarizer(LuminanceSource source) {
        return new BlockBinarizer(source);
    }

    @Override
    public final BitArray getBlackRow(int y, BitArray row) {
        LuminanceSource source = (LuminanceSource) getLuminanceSource();
        int width = source.getWidth();
        // Reuses the caller's row when it is big enough, but clears every bit so that bits left
        // from an earlier row do not survive.
        if (row == null || row.getSize() < width) {
            row = new BitArray(width);
        } else {
            int[] bits = row.getBitArray();
            for (int i = 0, length = bits.length; i < length; i++) {
                bits[i] = 0;
            }
        }

        if (rowBuffer.length < width) {
            rowBuffer = new byte[width];
        }
        for (int i = 0; i < 32; i++) {
            histogram[i] = 0;
        }

        byte[] localLuminances = source.getRow(y, rowBuffer);
        for (int i = 0; i < width; i++) {
            int pixel = localLuminances[i] & 0xff;
            histogram[pixel >> 3]++;
        }
        int blackPoint = findBlackPoint(histogram);

        // Rows narrower than 3 pixels cannot use the three-pixel filter, so they are thresholded
        // directly.
        if (width < 3) {
            for (int i = 0; i < width; i++) {
                if ((localLuminances[i] & 0xff) < blackPoint) {
                    row.set(i);
                }
            }
        } else {
            int left = localLuminances[0] & 0xff;
            int center = localLuminances[1] & 0xff;
            // The first and last pixels are never set, because the filter needs a neighbour on
            // each side.
            for (int i = 1; i < width - 1; i++) {
                int right = localLuminances[i + 1] & 0xff;
                // A simple -1 4 -1 box filter with a weight of 2.
                if (((center << 2) - left - right) / 2 < blackPoint) {
                    row.set(i);
                }
                left = center;
                center = right;
            }
        }
        return row;
    }

    private static int[][] calculateBlackPoints(
            byte[] luminances, int subWidth, int subHeight, int width, int height) {
        int maxYOffset = height - BLOCK_SIZE;
        int maxXOffset = width - BLOCK_SIZE;
        int[][] blackPoints = new int[subHeight][subWidth];
        for (int y = 0; y < subHeight; y++) {
            int yOffset = y << BLOCK_SIZE_POWER;
            // The last row of blocks is moved up to end at the image edge and overlaps the row
            // before it; this needs a height of at least 8, which the 40-pixel check ensures.
            if (yOffset > maxYOffset) {
                yOffset = maxYOffset;
            }
            for (int x = 0; x < subWidth; x++) {
                int xOffset = x << BLOCK_SIZE_POWER;
                if (xOffset > maxXOffset) {
                    xOffset = maxXOffset;
                }
                int sum = 0;
                int min = 0xff;
                int max = 0;
                for (int yy = 0, offset = yOffset * width + xOffset; yy < BLOCK_SIZE; yy++, offset += width) {
                    for (int xx = 0; xx < BLOCK_SIZE; xx++) {
                        int pixel = luminances[offset + xx] & 0xFF;
                        sum += pixel;
                        // still looking for good contrast
                        if (pixel < min) {
                            min = pixel;
                        }
                        if (pixel > max) {
                            max = pixel;
                        }
                    }
                    // short-circuit min/max tests once dynamic range is met
                    if (max - min > MIN_DYNAMIC_RANGE) {
                        // finish the rest of the rows quickly
                        for (yy++, offset += width; yy < BLOCK_SIZE; yy++, offset += width) {
                            for (int xx = 0; xx < BLOCK_SIZE; xx++) {
                                sum += luminances[offset + xx] & 0xFF;
                            }
                        }
                    }
                }

                // The default estimate is the average of the values in the block.
                int average = sum >> 6;
                if (max - min <= MIN_DYNAMIC_RANGE) {
                    // If variation within the block is low, treat the block as background and
                    // use half the min for the block.
                    average = (min / 2);

                    // Blocks in the first row or column lack the three earlier neighbours and keep
                    // min/2.
                    if (y > 0 && x > 0) {
                        // For blocks with neighbors, use the weighted average of the previously
                        // calculated neighboring black points when the min lies below it.
                        int averageNeighborBlackPoint =
                                (blackPoints[y - 1][x]
                                        + (2 * blackPoints[y][x - 1])
                                        + blackPoints[y - 1][x - 1])
                                        / 4;
                        // This lets a flat block next to darker detail take the neighbours' level
                        // rather than half its own minimum.
                        if (min < averageNeighborBlackPoint) {
                            average = averageNeighborBlackPoint;
                        }
                    }
                }
                blackPoints[y][x] = average;
            }
        }
        return blackPoints;
    }

    private static void calculateThresholdForBlock(
            byte[] luminances,
            int subWidth,
            int subHeight,
            int width,
            int height,
            int[][] blackPoints,
            BitMatrix matrix) {
        int maxYOffset = height - BLOCK_SIZE;
        int maxXOffset = width - BLOCK_SIZE;
        for (int y = 0; y < subHeight; y++) {
            int yOffset = y << BLOCK_SIZE_POWER;
            if (yOffset > maxYOffset) {
                yOffset = maxYOffset;
            }
            // Clamps the centre so that rows top−2 to top+2 stay inside the grid. With subHeight
            // 6, y = 0 maps to 2 and y = 5 maps to 3, so edge blocks borrow interior
            // neighbourhoods.
            int top = cap(y, 2, subHeight - 3);
            for (int x = 0; x < subWidth; x++) {
                int xOffset = x << BLOCK_SIZE_POWER;
                if (xOffset > maxXOffset) {
                    xOffset = maxXOffset;
                }
                int left = cap(x, 2, subWidth - 3);
                int sum = 0;
                for (int z = -2; z <= 2; z++) {
                    int[] blackRow = blackPoints[top + z];
                    sum +=
                            blackRow[left - 2]
                                    + blackRow[left - 1]
                                    + blackRow[left]
                                    + blackRow[left + 1]
                                    + blackRow[left + 2];
                }
                // Averages the 25 black points of the 5×5 neighbourhood around the clamped centre.
                int average = sum / 25;
                thresholdBlock(luminances, xOffset, yOffset, average, width, matrix);
            }
        }
    }

    private static int cap(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    /** Applies a single threshold to a block of pixels. */
    private static void thresholdBlock(
            byte[] luminances, int xoffset, int yoffset, int threshold, int stride, BitMatrix matrix) {
        for (int y = 0, offset = yoffset * stride + xoffset; y < BLOCK_SIZE; y++, offset += stride) {
            for (int x = 0; x < BLOCK_SIZE; x++) {
                // Comparison needs to be <= so that black == 0 pixels are black even if the threshold is 0.
                if ((luminances[offset + x] & 0xFF) <= threshold) {
                    matrix.set(xoffset + x, yoffset + y);
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
