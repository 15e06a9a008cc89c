package imageoptions

import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The disk-cache setting the provider icons load with: like the other provider screens
 * (ProvyActivity, the home menu icons), nothing is cached on disk, so a changed icon is fetched
 * again.
 */
object ImageLoadOption {
    @JvmField
    val PRESET: DiskCacheStrategy = DiskCacheStrategy.NONE
}
