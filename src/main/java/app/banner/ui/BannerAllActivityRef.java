/*
 * Wraps one BannerAllActivity in a final field so it can be passed to BannerAdapter.setActivity.
 */
package app.banner.ui;

import com.welretix.ui.main.dashboard.banner.BannerAllActivity;

public final class BannerAllActivityRef {

    public final BannerAllActivity activity;

    public BannerAllActivityRef(BannerAllActivity bannerAllActivity) {
        this.activity = bannerAllActivity;
    }
}
