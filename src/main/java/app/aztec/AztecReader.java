package app.aztec;

import c6.e_2;
import c6.f_2;
import c6.g_2;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.aztec.decoder.Decoder;

import java.util.List;
import java.util.Map;

/**
 * Decodes an Aztec symbol in up to two detection passes. Detection or decode failures escape
 * unchecked, even though this method does not declare them.
 */
public final class AztecReader implements e_2 {
    @Override
    public final f_2 a(v3.c_2 samples, Map hints) {
        try {
            e6.a_2 detector = new e6.a_2(samples.k());
            f6.c_2 decoderResult = null;
            g_2[] points = null;
            NotFoundException notFoundException = null;
            FormatException formatException = null;

            try {
                // The detection points are kept even when the decode that follows fails. A
                // successful second pass then replaces them.
                AztecDetectorResult detectorResult = detector.a(false);
                points = (g_2[]) detectorResult.p;
                decoderResult = new Decoder().decode(detectorResult);
            } catch (NotFoundException e) {
                notFoundException = e;
            } catch (FormatException e) {
                formatException = e;
            }

            // second detection pass with the flag set when the first one failed
            if (decoderResult == null) {
                try {
                    AztecDetectorResult detectorResult = detector.a(true);
                    points = (g_2[]) detectorResult.p;
                    decoderResult = new Decoder().decode(detectorResult);
                } catch (NotFoundException | FormatException e) {
                    // the first pass's failure is reported in preference to the second's
                    if (notFoundException != null) {
                        throw notFoundException;
                    }
                    if (formatException != null) {
                        throw formatException;
                    }
                    throw e;
                }
            }

            // Hints may be null, so the lookup is guarded.
            if (hints != null) {
                android.support.v4.media.a_2.D(hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK));
            }

            String text = (String) decoderResult.e;
            byte[] rawBytes = (byte[]) decoderResult.d;
            System.currentTimeMillis();

            f_2 result = new f_2(text, rawBytes, points, BarcodeFormat.AZTEC, 0);

            // Metadata is added only when the decoder produced it. Absent values leave the result
            // without those keys.
            List byteSegments = (List) decoderResult.g;
            if (byteSegments != null) {
                result.b(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
            }
            String ecLevel = (String) decoderResult.f;
            if (ecLevel != null) {
                result.b(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
            }

            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Empty: this reader has no fields, so a call changes nothing.
     */
    @Override
    public final void b() {
    }

    // rethrows checked reader exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
