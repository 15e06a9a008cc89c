// Stand-in for ImagePicker by dhaval2404 (not served by the registry here): a Gallery/Camera dialog
// that hands the caller the Intent to launch; crop/compress/size ride along as extras (unused here).
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

public final class ImagePicker {
    public static final String EXTRA_CROP_X = "extra.crop_x";
    public static final String EXTRA_CROP_Y = "extra.crop_y";
    public static final String EXTRA_MAX_SIZE_KB = "extra.image_max_size";
    public static final String EXTRA_MAX_WIDTH = "extra.max_width";
    public static final String EXTRA_MAX_HEIGHT = "extra.max_height";

    /** Receives the Intent to launch for the chosen source. */
    public interface IntentCallback {
        void onIntent(Intent intent);
    }

    private ImagePicker() {
    }

    public static Builder with(Fragment fragment) { return new Builder(fragment.requireActivity()); }

    public static final class Builder {
        private final Activity activity;
        private float cropX, cropY;
        private long maxSizeKb;
        private int maxWidth, maxHeight;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** Aspect ratio x:y of the wanted crop (0:0 = none). */
        public Builder crop(float x, float y) { cropX = x; cropY = y; return this; }

        public Builder compress(int maxSizeKb) { this.maxSizeKb = maxSizeKb; return this; }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        /** Shows a two-choice dialog (Gallery, Camera) and passes the chosen source's Intent on. */
        public void createIntentFromDialog(IntentCallback callback) {
            new AlertDialog.Builder(activity)
                    .setTitle("Select image")
                    .setItems(new CharSequence[]{"Gallery", "Camera"},
                            (dialog, which) -> callback.onIntent(withSettings(which == 0
                                    ? new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                                    : new Intent(MediaStore.ACTION_IMAGE_CAPTURE))))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }

        private Intent withSettings(Intent intent) {
            return intent.putExtra(EXTRA_CROP_X, cropX).putExtra(EXTRA_CROP_Y, cropY)
                    .putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb)
                    .putExtra(EXTRA_MAX_WIDTH, maxWidth).putExtra(EXTRA_MAX_HEIGHT, maxHeight);
        }
    }
}
