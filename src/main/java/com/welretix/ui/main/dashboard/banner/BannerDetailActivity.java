/*
 * Shows the details of one banner passed in the launching intent. The layout is inflated, each
 * required child view is looked up and bundled into a c_2 binding, and only then is the banner
 * read and displayed. The image is loaded from the banner URL with Glide, and the title and the
 * lowercased action text are filled in. The AppCompatButton held in field d is shown only for
 * certain URLs. Clicks are handed to BannerDetailClickListener with action codes 0 and 1, and the
 * binding lives from onCreate until onDestroy clears it.
 */
package com.welretix.ui.main.dashboard.banner;

import android.os.Bundle;
import android.support.v4.media.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.injection.HiltBaseActivity;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.welretix.model.request.BannerResponse;

import app.res.LayoutIds;
import app.res.ViewIds;

import java.util.Locale;

import app.banner.ui.BannerDetailClickListener;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class BannerDetailActivity extends HiltBaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned in onCreate only after every view lookup succeeds, and set back to null in
     * onDestroy.
     */
    public c_2 binding;
    /**
     * May be null when the intent carries no "detail_banner_key" extra, so each read below checks
     * it first.
     */
    public BannerResponse banner;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and not attached; the tree reaches the window only through
        // setContentView, after all lookups pass.
        View root = layoutInflater.inflate(LayoutIds.activity_banner_detail, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported below.
        int viewId = ViewIds.btn_back;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(root, viewId);
        if (btnBack != null) {
            viewId = ViewIds.btn_next;
            AppCompatButton btnNext = (AppCompatButton) ViewBindings.findChildViewById(root, viewId);
            if (btnNext != null) {
                viewId = ViewIds.iv_banner;
                ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(root, viewId);
                if (ivBanner != null) {
                    viewId = ViewIds.topBar;
                    RelativeLayout topBar = (RelativeLayout) ViewBindings.findChildViewById(root, viewId);
                    if (topBar != null) {
                        viewId = ViewIds.tv_banner_title_detail;
                        TextView tvBannerTitleDetail = (TextView) ViewBindings.findChildViewById(root, viewId);
                        if (tvBannerTitleDetail != null) {
                            viewId = ViewIds.tv_description;
                            TextView tvDescription = (TextView) ViewBindings.findChildViewById(root, viewId);
                            if (tvDescription != null) {
                                viewId = ViewIds.tv_detail;
                                TextView tvDetail = (TextView) ViewBindings.findChildViewById(root, viewId);
                                if (tvDetail != null) {
                                    // The content view is set only here, once every lookup has
                                    // succeeded. A missing view leaves the activity without
                                    // content and ends in the exception at the bottom.
                                    setContentView((this.binding = new c_2((ConstraintLayout) root, btnBack, btnNext,
                                            ivBanner, topBar, tvBannerTitleDetail, tvDescription, tvDetail, 3)).f());
                                    this.banner = (BannerResponse) getIntent().getParcelableExtra("detail_banner_key");
                                    c_2 bannerDetailBinding = this.binding;
                                    // The field was assigned just above, so this branch is always
                                    // taken; the check only re-reads the field.
                                    if (bannerDetailBinding != null) {
                                        ((ImageView) bannerDetailBinding.c).setOnClickListener(new BannerDetailClickListener(this, 0));
                                        // With no banner, null is handed to load. The same URL is
                                        // checked again below to decide whether the button is
                                        // shown.
                                        Glide.with(this).load(this.banner != null ? this.banner.getUrl() : null).into((ImageView) bannerDetailBinding.e);
                                        ((TextView) bannerDetailBinding.g).setText(this.banner != null ? this.banner.getImg_name() : null);
                                        TextView textView = (TextView) bannerDetailBinding.h;
                                        String action;
                                        String lowerCase;
                                        // The action is lowercased with the device's default
                                        // locale, so the text can differ between locales (dotted
                                        // versus dotless i, for example). setAllCaps(false) stops
                                        // any caps transformation from undoing the lowercasing on
                                        // screen.
                                        if (this.banner != null && (action = this.banner.getAction()) != null) {
                                            Locale locale = Locale.getDefault();
                                            lowerCase = action.toLowerCase(locale);
                                        } else {
                                            lowerCase = null;
                                        }
                                        textView.setText(lowerCase);
                                        ((TextView) bannerDetailBinding.h).setAllCaps(false);
                                        AppCompatButton appCompatButton = (AppCompatButton) bannerDetailBinding.d;
                                        // Hidden by default (8 is GONE). It is made visible (0)
                                        // when the URL contains "bannerapk3" or, failing that,
                                        // "bannerapk4", matched case-sensitively. A URL with
                                        // "BannerApk3" matches neither, so the button stays
                                        // hidden.
                                        appCompatButton.setVisibility(8);
                                        String url = this.banner != null ? this.banner.getUrl() : null;
                                        if (url != null && StringsKt.contains(url, "bannerapk3", false)) {
                                            AppCompatButton shownButton = (AppCompatButton) bannerDetailBinding.d;
                                            shownButton.setVisibility(0);
                                        } else {
                                            String url2 = this.banner != null ? this.banner.getUrl() : null;
                                            if (url2 != null && StringsKt.contains(url2, "bannerapk4", false)) {
                                                AppCompatButton shownButton = (AppCompatButton) bannerDetailBinding.d;
                                                shownButton.setVisibility(0);
                                            }
                                        }
                                        ((AppCompatButton) bannerDetailBinding.d).setOnClickListener(new BannerDetailClickListener(this, 1));
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId still holds the id of the first lookup that returned null, so the message names
        // exactly that view by its resource name.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the binding means the inflated views are no longer reachable through this field
        // after destruction.
        this.binding = null;
    }
}
