/*
 * Handles taps on the banner detail screen: id 0 closes the activity, and any other id routes on
 * the URL of the activity's current banner, opening ProvyActivity, NormeFenActivity or both when
 * the URL contains the matching text.
 */
package app.banner.ui;

import android.content.Intent;
import android.view.View;

import com.welretix.model.request.BannerResponse;
import com.welretix.ui.main.dashboard.banner.BannerDetailActivity;
import com.welretix.ui.products.pln.NormeFenActivity;
import com.welretix.ui.products.provy.ProvyActivity;

public final class BannerDetailClickListener implements View.OnClickListener {

    /**
     * 0 selects the close action, and every other value selects URL routing.
     */
    public final int id;

    public final BannerDetailActivity activity;

    public BannerDetailClickListener(BannerDetailActivity bannerDetailActivity, int id) {
        this.id = id;
        this.activity = bannerDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                int flag = BannerDetailActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                break;
            }
            default: {
                int flag = BannerDetailActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The banner is read at click time, not at construction, so it reflects what the
                // activity holds then; a null banner or a null URL makes checkNotNull throw a
                // NullPointerException.
                BannerResponse bannerResponse = this.activity.banner;
                String url = bannerResponse != null ? bannerResponse.getUrl() : null;
                kotlin.jvm.internal.Intrinsics.checkNotNull(url);
                // The two URL tests are independent, with no else: a URL matching both starts
                // ProvyActivity, then NormeFenActivity.
                if (kotlin.text.StringsKt.contains(url, "bannerapk4", false)) {
                    this.activity.startActivity(new Intent(this.activity, (Class<?>) ProvyActivity.class));
                }
                BannerResponse bannerResponse2 = this.activity.banner;
                String url2 = bannerResponse2 != null ? bannerResponse2.getUrl() : null;
                kotlin.jvm.internal.Intrinsics.checkNotNull(url2);
                // The false argument turns off ignore-case, so the match is case-sensitive, and a
                // URL that has the text in another letter case opens nothing.
                if (kotlin.text.StringsKt.contains(url2, "bannerapk3", false)) {
                    Intent intent = new Intent(this.activity, (Class<?>) NormeFenActivity.class);
                    // The extras are constants and none comes from the banner, so the URL test
                    // alone decides whether this activity opens.
                    intent.putExtra("category_from_banner_key", "#TOKEN");
                    intent.putExtra("is_from_banner_key", true);
                    intent.putExtra("token_key", true);
                    this.activity.startActivity(intent);
                    break;
                }
                break;
            }
        }
    }
}
