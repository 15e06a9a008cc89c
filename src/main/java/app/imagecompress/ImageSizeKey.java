/*
 * Value key made of width, height and quality that equals only another ImageSizeKey with all three
 * values the same, so it can index results in hash-based maps.
 */
package app.imagecompress;

public final class ImageSizeKey {
    public final int height;
    public final int quality;
    public final int width;

    public ImageSizeKey(int width, int height, int quality) {
        this.width = width;
        this.height = height;
        this.quality = quality;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ImageSizeKey.class == obj.getClass()) {
            ImageSizeKey imageSizeKey = (ImageSizeKey) obj;
            if (this.width != imageSizeKey.width) {
                return false;
            }
            if (this.height != imageSizeKey.height) {
                return false;
            }
            return this.quality == imageSizeKey.quality;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with multiplier 31; width 100, height 50 and quality 80 give
        // (100*31+50)*31+80 = 97730.
        return ((((this.width + 0) * 31) + this.height) * 31) + this.quality;
    }
}
