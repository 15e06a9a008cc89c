/*
 * Decodes a MaxiCode symbol by treating the whole dark area of the image as the symbol. decode
 * finds the bounding box of all dark pixels and samples a 30 by 33 module grid from it, with odd
 * rows offset by half a module. It passes that grid to ZXing's MaxiCode decoder and wraps the text
 * and raw bytes in a Result without corner points. The error-correction level is added as metadata
 * when present.
 */
package app.maxicode;

import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import com.google.zxing.BinaryBitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import java.util.Map;

public final class MaxiCodeReader implements Reader {

    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final com.google.zxing.maxicode.decoder.Decoder decoder = new com.google.zxing.maxicode.decoder.Decoder();

    /** The form without hints. */
    @Override
    public final Result decode(BinaryBitmap image) throws NotFoundException, com.google.zxing.ChecksumException, com.google.zxing.FormatException {
        return decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map hints) throws NotFoundException, com.google.zxing.ChecksumException, com.google.zxing.FormatException {

        // no real detection: the bounding box of all set bits is sampled directly

        BitMatrix _matrix = image.getBlackMatrix();

        // left and top start past the matrix edge and right and bottom start below zero, so any
        // dark bit moves them. With no dark bit they stay crossed.
        int left = _matrix.getWidth();
        int matrixHeight = _matrix.getHeight();
        int top = matrixHeight;
        int right = -1;
        int bottom = -1;

        for (int y = 0; y < matrixHeight; y++) {
            for (int xRowSize = 0; xRowSize < _matrix.getRowSize(); xRowSize++) {
                // Each int of a row packs 32 pixels, with bit k at column 32·xRowSize + k, so an
                // empty word is skipped with one test.
                int bits = _matrix.getRow(y, null).getBitArray()[xRowSize];
                if (bits != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    int x = xRowSize << 5; // low end of 32-bit chunk
                    if (x < left) {
                        // Finds the lowest set bit: shifting left by 31 − k drops every bit above
                        // k. For bits 0b1000 the loop stops at k = 3, and since bits is nonzero it
                        // always ends.
                        int k = 0;
                        int shift = 31 - k;
                        while ((bits << shift) == 0) {
                            k++;
                            shift = 31 - k;
                        }
                        if (x + k < left) {
                            left = x + k;
                        }
                    }
                    if (x + 31 > right) {
                        // highest set bit of the chunk
                        int k = 31;
                        while ((bits >>> k) == 0) {
                            k--;
                        }
                        if (x + k > right) {
                            right = x + k;
                        }
                    }
                }
            }
        }

        int[] result;
        // An image with no dark pixels leaves right below left, so result stays null and
        // NotFoundException follows.
        if (right >= left && bottom >= top) {
            result = new int[] { left, top, right - left + 1, bottom - top + 1 };
        } else {
            result = null;
        }

        if (result == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        int left2 = result[0];
        int top2 = result[1];
        int width = result[2];
        int height = result[3];

        BitMatrix matrix = new BitMatrix(30, 33);
        for (int ii = 0; ii < 33; ii++) {
            // Each module is sampled at its centre; with height 330, row ii = 0 reads y = top +
            // 165 / 33 = top + 5.
            int y = top2 + (ii * height + height / 2) / 33;
            for (int jj = 0; jj < 30; jj++) {
                // odd rows are shifted by half a module
                int x = left2 + Math.min((jj * width + width / 2 + (ii & 0x01) * width / 2) / 30, width - 1);
                if (_matrix.get(x, y)) {
                    matrix.set(jj, ii);
                }
            }
        }

        DecoderResult decoderResult = decoder.decode(matrix, hints);

        Result result2 = new Result((String) decoderResult.getText(), (byte[]) decoderResult.getRawBytes(), NO_POINTS, BarcodeFormat.MAXICODE);

        String str = (String) decoderResult.getECLevel();
        if (str != null) {
            result2.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, str);
        }

        return result2;

    }

    /**
     * The reader keeps nothing per call in its own fields, so reset has nothing to clear.
     */
    @Override
    public final void reset() {}
}
