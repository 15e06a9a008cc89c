/*
 * Carries the settings for writing a compressed bitmap: the largest allowed width and height, the
 * output format and quality, and the directory and file name to write to; every field is fixed
 * once built.
 */
package app.imagecompress;

import android.graphics.Bitmap;

public final class ImageCompressConfig {
    public final String directory;
    public final String fileName;
    public final Bitmap.CompressFormat format;
    public final int maxHeight;
    public final int maxWidth;
    public final int quality;

    public ImageCompressConfig(int maxWidth, int maxHeight, Bitmap.CompressFormat format, int quality, String directory, String fileName, ImageSizeKey sizeKey) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.format = format;
        this.quality = quality;
        this.directory = directory;
        this.fileName = fileName;
    }
}
