/*
 * Decodes a Data Matrix symbol from a binarised image and wraps its text in a ZXing Result. With
 * the PURE_BARCODE hint, the image is taken to hold only an axis-aligned symbol whose module size
 * and grid are measured straight from the black pixels. Otherwise the BinaryBitmap detector
 * supplies four corner points. The method then works out which corner is which and how many
 * modules run along two sides, and GridSampler reads the grid through a perspective transform.
 * Either way the bit grid goes to ZXing's Decoder, and its byte segments and error-correction
 * level are copied into the result metadata when present.
 */
package app.datamatrix;

import app.detect.AlignmentPatternFinder;

import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.datamatrix.decoder.Decoder;

import com.google.zxing.common.PerspectiveTransform;

import imaging.BinaryBitmap;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

public final class DataMatrixDecoder implements Reader {
    /**
     * Shared empty array used as the result points on the pure path, where no corner positions are
     * reported.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final Decoder decoder = new Decoder();

    @Override
    public Result decode(BinaryBitmap image, Map hints)
            throws ChecksumException, FormatException, NotFoundException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            // Pure barcode: read one pixel from the centre of every module
            BitMatrix bits = image.getBlackMatrix();
            // These are the corners of the black pixels' bounding box; a blank image gives null
            // and ends in NotFound.
            int[] leftTopBlack = bits.getTopLeftOnBit();
            int[] rightBottomBlack = bits.getBottomRightOnBit();
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            int x = leftTopBlack[0];
            int y = leftTopBlack[1];
            // Walks right along the top row from the first black pixel, and the length of that
            // black run is taken as the module size. For example, a run from x=10 to x=13 stops at
            // x=14, giving moduleSize 4.
            while (x < bits.getWidth() && bits.get(x, y)) {
                x++;
            }
            // A run that reaches the image edge gives no usable size.
            if (x == bits.getWidth()) {
                throw NotFoundException.getNotFoundInstance();
            }
            int left = leftTopBlack[0];
            int moduleSize = x - left;
            if (moduleSize == 0) {
                throw NotFoundException.getNotFoundInstance();
            }

            int top = leftTopBlack[1];
            int bottomEdge = rightBottomBlack[1];
            // Module counts come from the box size by integer division: right edge 49 and left 10
            // give (49-10+1)/4 = 10 columns.
            int matrixWidth = (rightBottomBlack[0] - left + 1) / moduleSize;
            int matrixHeight = (bottomEdge - top + 1) / moduleSize;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }

            // With size 4 and left 10, the nudge of 2 puts the column samples at x=12, 16, ...,
            // 48.
            int nudge = moduleSize / 2;
            int topNudged = top + nudge;
            int leftNudged = left + nudge;
            BitMatrix bits2 = new BitMatrix(matrixWidth, matrixHeight);
            for (int row = 0; row < matrixHeight; row++) {
                int iOffset = row * moduleSize + topNudged;
                for (int jOffset = 0; jOffset < matrixWidth; jOffset++) {
                    if (bits.get(jOffset * moduleSize + leftNudged, iOffset)) {
                        bits2.set(jOffset, row);
                    }
                }
            }

            decoderResult = decoder.decode(bits2);
            points = NO_POINTS;
        } else {
            // Locate the four corners, then sample the module grid in perspective
            BinaryBitmap detector = new BinaryBitmap(image.getBlackMatrix(), 15);
            ResultPoint[] cornerPoints = ((AlignmentPatternFinder) detector.data).getCorners();
            ResultPoint pointA = cornerPoints[0];
            ResultPoint pointB = cornerPoints[1];
            ResultPoint pointC = cornerPoints[3];
            ResultPoint pointD = cornerPoints[2];
            // transitionsBetween gives one count for each side of the corner quadrilateral, taking
            // cornerPoints in the order 0, 1, 3, 2.
            int trAB = detector.transitionsBetween(pointA, pointB);
            int trBC = detector.transitionsBetween(pointB, pointC);
            int trCD = detector.transitionsBetween(pointC, pointD);
            int trDA = detector.transitionsBetween(pointD, pointA);
            // The three strict comparisons rotate the corners so that the side with the lowest
            // count lies between corners[1] and corners[2], and the first such side wins a tie.
            // For example, counts AB=12, BC=5, CD=12 and DA=20 leave {A, B, C, D}, with B–C as
            // that side.
            ResultPoint[] corners = {pointD, pointA, pointB, pointC};
            int min = trAB;
            if (min > trBC) {
                corners[0] = pointA;
                corners[1] = pointB;
                corners[2] = pointC;
                corners[3] = pointD;
                min = trBC;
            }
            if (min > trCD) {
                corners[0] = pointB;
                corners[1] = pointC;
                corners[2] = pointD;
                corners[3] = pointA;
                min = trCD;
            }
            if (min > trDA) {
                corners[0] = pointC;
                corners[1] = pointD;
                corners[2] = pointA;
                corners[3] = pointB;
            }

            ResultPoint cornerA = corners[0];
            ResultPoint cornerB = corners[1];
            ResultPoint cornerC = corners[2];
            ResultPoint cornerD = corners[3];
            // Shift amounts are (count + 1) << 2, because + binds tighter than <<; a count of 9
            // gives 40.
            int shift = detector.transitionsBetween(cornerA, cornerD) + 1 << 2;
            ResultPoint shiftedB = BinaryBitmap.shiftPoint(cornerB, cornerC, shift);
            ResultPoint shiftedC = BinaryBitmap.shiftPoint(cornerC, cornerB, shift);
            // Keeps the current order when the count from shiftedB to cornerA is lower than the
            // count from shiftedC to cornerD. Otherwise, including on a tie, it rotates one step
            // so that cornerB comes first.
            if (detector.transitionsBetween(shiftedB, cornerA) < detector.transitionsBetween(shiftedC, cornerD)) {
                corners[0] = cornerA;
                corners[1] = cornerB;
                corners[2] = cornerC;
                corners[3] = cornerD;
            } else {
                corners[0] = cornerB;
                corners[1] = cornerC;
                corners[2] = cornerD;
                corners[3] = cornerA;
            }

            ResultPoint solidA = corners[0];
            ResultPoint solidB = corners[1];
            ResultPoint solidC = corners[2];
            ResultPoint solidD = corners[3];
            int trAD = detector.transitionsBetween(solidA, solidD);
            ResultPoint shiftedA = BinaryBitmap.shiftPoint(solidA, solidB,
                    detector.transitionsBetween(solidB, solidD) + 1 << 2);
            ResultPoint shiftedSolidC = BinaryBitmap.shiftPoint(solidC, solidB, trAD + 1 << 2);
            int trAsD = detector.transitionsBetween(shiftedA, solidD);
            int trCsD = detector.transitionsBetween(shiftedSolidC, solidD);
            // The missing corner is estimated twice from solidD. One estimate adds the B→C vector
            // divided by one plus the count from shiftedA; the other adds the B→A vector divided
            // by one plus the count from shiftedSolidC. When both estimates pass isValid, the one
            // with the larger summed count is kept, and a tie goes to candidate2.
            float divisor1 = trAsD + 1;
            ResultPoint candidate1 = new ResultPoint((solidC.getX() - solidB.getX()) / divisor1 + solidD.getX(),
                    (solidC.getY() - solidB.getY()) / divisor1 + solidD.getY());
            float divisor2 = trCsD + 1;
            ResultPoint candidate2 = new ResultPoint((solidA.getX() - solidB.getX()) / divisor2 + solidD.getX(),
                    (solidA.getY() - solidB.getY()) / divisor2 + solidD.getY());
            ResultPoint topRight;
            if (!detector.isValid(candidate1)) {
                topRight = detector.isValid(candidate2) ? candidate2 : null;
            } else if (detector.isValid(candidate2)) {
                int sum1 = detector.transitionsBetween(shiftedA, candidate1)
                        + detector.transitionsBetween(shiftedSolidC, candidate1);
                int sum2 = detector.transitionsBetween(shiftedA, candidate2)
                        + detector.transitionsBetween(shiftedSolidC, candidate2);
                topRight = sum1 > sum2 ? candidate1 : candidate2;
            } else {
                topRight = candidate1;
            }
            // corners[3] is overwritten by this estimate; when neither estimate is valid, decoding
            // stops with NotFound.
            corners[3] = topRight;
            if (topRight == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            ResultPoint topLeft = corners[0];
            ResultPoint bottomLeft = corners[1];
            ResultPoint bottomRight = corners[2];
            int topTransitions = detector.transitionsBetween(topLeft, topRight) + 1;
            ResultPoint pointAs = BinaryBitmap.shiftPoint(topLeft, bottomLeft,
                    detector.transitionsBetween(bottomRight, topRight) + 1 << 2);
            ResultPoint pointCs = BinaryBitmap.shiftPoint(bottomRight, bottomLeft, topTransitions << 2);
            int dimensionTop = detector.transitionsBetween(pointAs, topRight) + 1;
            int dimensionRight = detector.transitionsBetween(pointCs, topRight) + 1;
            // Counts plus one are rounded up to even, so 13 becomes 14; after the second rounding
            // the sampling dimensions are always even.
            if ((dimensionTop & 1) == 1) {
                dimensionTop++;
            }
            if ((dimensionRight & 1) == 1) {
                dimensionRight++;
            }

            float centerX = (topLeft.getX() + bottomLeft.getX() + bottomRight.getX() + topRight.getX()) / 4.0F;
            float centerY = (topLeft.getY() + bottomLeft.getY() + bottomRight.getY() + topRight.getY()) / 4.0F;
            // Each corner is moved away from the centre of the four. It is then passed through
            // shiftPoint toward both neighbours by four times the dimensions, and the counts are
            // taken again between these adjusted points.
            ResultPoint movedA = BinaryBitmap.moveAway(topLeft, centerX, centerY);
            ResultPoint movedB = BinaryBitmap.moveAway(bottomLeft, centerX, centerY);
            ResultPoint movedC = BinaryBitmap.moveAway(bottomRight, centerX, centerY);
            ResultPoint movedD = BinaryBitmap.moveAway(topRight, centerX, centerY);
            int shiftV = dimensionRight << 2;
            int shiftH = dimensionTop << 2;
            ResultPoint centerTopLeft = BinaryBitmap.shiftPoint(
                    BinaryBitmap.shiftPoint(movedA, movedB, shiftV), movedD, shiftH);
            ResultPoint centerBottomLeft = BinaryBitmap.shiftPoint(
                    BinaryBitmap.shiftPoint(movedB, movedA, shiftV), movedC, shiftH);
            ResultPoint centerBottomRight = BinaryBitmap.shiftPoint(
                    BinaryBitmap.shiftPoint(movedC, movedD, shiftV), movedB, shiftH);
            ResultPoint centerTopRight = BinaryBitmap.shiftPoint(
                    BinaryBitmap.shiftPoint(movedD, movedC, shiftV), movedA, shiftH);

            int dimTop = detector.transitionsBetween(centerTopLeft, centerTopRight) + 1;
            int dimRight = detector.transitionsBetween(centerBottomRight, centerTopRight) + 1;
            if ((dimTop & 1) == 1) {
                dimTop++;
            }
            if ((dimRight & 1) == 1) {
                dimRight++;
            }
            // Nearly square symbols are sampled as a square grid
            if (dimTop * 4 < dimRight * 7 && dimRight * 4 < dimTop * 7) {
                // Reached when the sides are within a 7:4 ratio, so 14 and 16 become 16×16. Sides
                // of 12 and 26 skip this, because 26×4 = 104 is not below 12×7 = 84.
                dimTop = Math.max(dimTop, dimRight);
                dimRight = dimTop;
            }

            BitMatrix source = (BitMatrix) detector.bits;
            // Module centres from 0.5 through dim−0.5 in grid space are mapped onto the four
            // adjusted corners, so sampleGrid reads one bit from the middle of each module.
            float sampleWidth = dimTop - 0.5F;
            float sampleHeight = dimRight - 0.5F;
            BitMatrix sampled = com.google.zxing.common.GridSampler.getInstance().sampleGrid(source, dimTop, dimRight,
                    PerspectiveTransform.quadrilateralToQuadrilateral(0.5F, 0.5F, sampleWidth, 0.5F, sampleWidth,
                            sampleHeight, 0.5F, sampleHeight, centerTopLeft.getX(), centerTopLeft.getY(), centerTopRight.getX(),
                            centerTopRight.getY(), centerBottomRight.getX(), centerBottomRight.getY(), centerBottomLeft.getX(),
                            centerBottomLeft.getY()));
            BinaryBitmap detectorResult = new BinaryBitmap(sampled, 13,
                    new ResultPoint[]{centerTopLeft, centerBottomLeft, centerBottomRight, centerTopRight});
            // On this path the points come from the data of the BinaryBitmap built around the
            // sampled grid and the four adjusted corners.
            decoderResult = decoder.decode(detectorResult.getBits());
            points = (ResultPoint[]) detectorResult.data;
        }
        Result result = new Result((String)decoderResult.getText(), (byte[])decoderResult.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = (List<byte[]>) decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = (String) decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {
        // do nothing
    }
}
