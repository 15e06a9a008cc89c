/*
 * Decodes an Aztec symbol from a binarized image using the library's detector and decoder. One
 * detector is built from the black matrix and tried in two passes. The second pass sets the detect
 * flag and runs only when the first gives no decoded result. The pass that succeeds supplies the
 * points, text and raw bytes of the returned Result, and byte segments and error-correction level
 * are added when present. Checked failures leave decode unchecked through a generic rethrow
 * helper.
 */
package app.aztec;

import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;

import java.util.List;
import java.util.Map;

public final class AztecReader implements Reader {
    /** The form without hints. */
    @Override
    public final Result decode(com.google.zxing.BinaryBitmap samples) {
        // A null hints map makes the two-argument form skip the hint lookup.
        return decode(samples, null);
    }

    @Override
    public final Result decode(com.google.zxing.BinaryBitmap samples, Map hints) {
        try {
            // getBlackMatrix runs once, and both passes reuse this detector.
            com.google.zxing.aztec.detector.Detector detector = new com.google.zxing.aztec.detector.Detector(samples.getBlackMatrix());
            com.google.zxing.common.DecoderResult decoderResult = null;
            ResultPoint[] points = null;
            NotFoundException notFoundException = null;
            FormatException formatException = null;

            try {
                // A NotFoundException or FormatException here is stored rather than thrown, so the
                // second pass still runs.
                AztecDetectorResult detectorResult = detector.detect(false);
                points = (ResultPoint[]) detectorResult.getPoints();
                decoderResult = new Decoder().decode(detectorResult);
            } catch (NotFoundException e) {
                notFoundException = e;
            } catch (FormatException e) {
                formatException = e;
            }

            // second detection pass with the flag set when the first one failed
            if (decoderResult == null) {
                try {
                    AztecDetectorResult detectorResult = detector.detect(true);
                    points = (ResultPoint[]) detectorResult.getPoints();
                    decoderResult = new Decoder().decode(detectorResult);
                } catch (NotFoundException | FormatException e) {
                    // the first pass's failure is reported in preference to the second's
                    if (notFoundException != null) {
                        throw notFoundException;
                    }
                    if (formatException != null) {
                        throw formatException;
                    }
                    // This line is reached only when the first pass ended with neither exception
                    // stored.
                    throw e;
                }
            }

            if (hints != null) {
                android.support.v4.media.a_2.D(hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK));
            }

            String text = (String) decoderResult.getText();
            byte[] rawBytes = (byte[]) decoderResult.getRawBytes();
            // The decode time in milliseconds becomes the Result's timestamp.
            long timestamp = System.currentTimeMillis();

            Result result = new Result(text, rawBytes, points, BarcodeFormat.AZTEC, timestamp);

            List byteSegments = (List) decoderResult.getByteSegments();
            // Metadata keys are set only for non-null values, so callers find them absent rather
            // than mapped to null.
            if (byteSegments != null) {
                result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
            }
            String ecLevel = (String) decoderResult.getECLevel();
            if (ecLevel != null) {
                result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
            }

            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void reset() {
    }

    // rethrows checked reader exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original object is thrown as is. The method never returns; its return type only lets
        // callers write throw.
        throw (T) thrown;
    }

}
