/*
 * Captures a view just before it is drawn and shares the picture. onPreDraw unregisters itself,
 * renders the view into a bitmap, writes it as a PNG in the app cache and starts a chooser for a
 * send intent carrying a FileProvider URI. Any exception, checked or not, leaves through
 * sneakyThrow.
 */
package app.checkout.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.FileProvider;

import com.welretix.ui.main.history.detail.DigitalReceiptFragment;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.io.CloseableKt;

public class ScreenshotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final DigitalReceiptFragment fragment;
    public final View view;

    public ScreenshotPreDrawListener(View view, DigitalReceiptFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public boolean onPreDraw() {
        try {
            View view = this.view;
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            // The view must already be laid out: a zero width or height makes createBitmap throw
            // IllegalArgumentException.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            DigitalReceiptFragment fragment = this.fragment;
            // The file name is fixed, so each share overwrites the previous image in the cache
            // dir.
            File file = new File(fragment.requireContext().getCacheDir(), "screenshot.png");
            FileOutputStream stream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(stream, e);
                }
            }
            CloseableKt.closeFinally(stream, null);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException.
            intent.putExtra("android.intent.extra.STREAM",
                    FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".provider.unique", file));
            intent.setPackage("com.whatsapp");
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
            // content URI.
            intent.addFlags(1);
            fragment.startActivity(Intent.createChooser(intent, "Share via"));
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
