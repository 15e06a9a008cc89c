/*
 * Stand-in for the barcode-scanner view library (me.dm7.barcodescanner's zxing scanner view, under
 * the name the app uses): that library is not served here. Decoding is real (zxing); see
 * scancore.BarScanner for the camera.
 */
package scanview;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import decoding.DecodeResult;
import scancore.BarScanner;

/** A scanner view that decodes the given bar code formats with zxing. */
public class FormatScannerView extends BarScanner {
    private final MultiFormatReader reader = new MultiFormatReader();
    private List<BarcodeFormat> formats;
    private ScanResultHandler resultHandler;

    public FormatScannerView(Context context) {
        super(context);
        setFormats(null);
    }

    /** The formats to look for; null means every format zxing reads. */
    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats == null ? null : new ArrayList<>(formats);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (this.formats != null) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, this.formats);
        }
        reader.setHints(hints);
    }

    public List<BarcodeFormat> getFormats() {
        return formats;
    }

    public void setResultHandler(ScanResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * Decodes one preview frame (YUV, luminance first) and hands a found code to the result
     * handler. Frames are ignored while the camera is stopped; returns whether a code was found.
     */
    public boolean decodeFrame(byte[] data, int width, int height) {
        if (!isCameraStarted() || resultHandler == null) {
            return false;
        }
        Result result;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return false;
        } finally {
            reader.reset();
        }
        // The library stops scanning once a code is found; the handler may restart it.
        stopCamera();
        resultHandler.handleResult(new DecodeResult(result));
        return true;
    }
}
