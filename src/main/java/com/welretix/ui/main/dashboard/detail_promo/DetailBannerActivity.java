/*
 * Shows the detail screen for one banner passed in through the launching intent. onCreate inflates
 * the layout, looks up six required child views one after another and throws if any is absent,
 * then builds the binding from them and sets it as the content view. Next it reads the parcelable
 * banner response from the intent: without it the activity finishes. With it, the back button gets
 * a click listener, Glide loads the banner image from a fixed base URL followed by the banner's
 * url, and the title (converted to title case) and description are written into their text views.
 */
package com.welretix.ui.main.dashboard.detail_promo;

import app.ui.spinner.Attachable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.l3_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.RequestManager;
import com.google.android.material.datepicker.k_2;
import com.welretix.model.response.Banner;
import com.welretix.model.response.BannersResponse;

import app.res.LayoutIds;
import app.res.ViewIds;

import app.receipt.ReceiptUtils;

/**
 * Keeps the binding and the intent's response in fields so other code in the instance can reach
 * them after onCreate has run.
 */
public final class DetailBannerActivity extends Attachable {
    public static final int DEFAULT_VALUE;
    /**
     * Assigned only in onCreate, and only after all six views were found; it stays null if the
     * layout lacks one of them.
     */
    public l3_2 binding;
    /**
     * Null when the intent had no key_detail_banner extra, in which case the activity finishes
     * right away.
     */
    public BannersResponse bannerResponse;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int layoutId = LayoutIds.activity_detail_banner;
        // Inflated with no parent and attachToRoot false, so the root comes back unattached and
        // can be set as the content view below.
        View view = layoutInflater.inflate(layoutId, null, false);
        // id is reassigned before every lookup so that, when a lookup returns null, the throw at
        // the end reports the id of exactly the view that was missing.
        int id = ViewIds.btn_back;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, id);
        if (btnBack != null) {
            id = ViewIds.imageView4;
            ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (bannerImage != null) {
                id = ViewIds.topBar;
                RelativeLayout topBar = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (topBar != null) {
                    id = ViewIds.tv_banner_title_detail;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        id = ViewIds.tv_description;
                        TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (descriptionText != null) {
                            id = ViewIds.tv_number_pembayaran;
                            TextView numberText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (numberText != null) {
                                // The binding is built from the inflated root, cast to
                                // ConstraintLayout, and the six found views in this order. It is
                                // stored in the field inside the setContentView call, so the field
                                // is set before anything below reads it.
                                setContentView((this.binding = new l3_2((ConstraintLayout) view, btnBack, bannerImage,
                                        topBar, titleText, descriptionText, numberText, 3)).b());
                                // The assignment and the null test share one expression: a missing
                                // extra leaves bannerResponse null and takes the finish() branch.
                                if ((this.bannerResponse = (BannersResponse) getIntent()
                                        .getParcelableExtra("key_detail_banner")) != null) {
                                    l3_2 activityDetailBannerBinding = this.binding;
                                    // binding was assigned just above, so in normal flow this
                                    // check passes; it keeps the Kotlin-style null guard on the
                                    // property.
                                    if (activityDetailBannerBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((ImageView) activityDetailBannerBinding.c).setOnClickListener(new k_2(24, this));
                                    // Glide is tied to this activity, so the image request follows
                                    // the activity's lifecycle.
                                    RequestManager requestManager = Glide.with(this);
                                    StringBuilder builder = new StringBuilder("https://backend.example:1337/api/apps");
                                    BannersResponse response = this.bannerResponse;
                                    Banner banner;
                                    String url;
                                    // Either the response or its banner being null leaves url
                                    // null. For a banner url of "/img/a.png" the request is the
                                    // fixed base URL immediately followed by "/img/a.png", with no
                                    // separator added.
                                    if (response != null && (banner = response.getBanner()) != null) {
                                        url = banner.getUrl();
                                    } else {
                                        url = null;
                                    }
                                    requestManager.load(builder.append(url).toString())
                                            .into((ImageView) activityDetailBannerBinding.e);
                                    TextView textView = (TextView) activityDetailBannerBinding.d;
                                    BannersResponse titleResponse = this.bannerResponse;
                                    String title;
                                    String titleCase;
                                    // Only a non-null title goes through ReceiptUtils.toTitleCase;
                                    // otherwise setText receives null and the view shows empty
                                    // text.
                                    if (titleResponse != null && (title = titleResponse.getTitle()) != null) {
                                        titleCase = ReceiptUtils.toTitleCase(title);
                                    } else {
                                        titleCase = null;
                                    }
                                    textView.setText(titleCase);
                                    TextView descriptionView = (TextView) activityDetailBannerBinding.g;
                                    BannersResponse descriptionResponse = this.bannerResponse;
                                    // The description is shown as received, with no case
                                    // conversion.
                                    descriptionView.setText(descriptionResponse != null
                                            ? descriptionResponse.getDescription() : null);
                                } else {
                                    finish();
                                }
                                // Both the success path and the finish() path return here, so only
                                // a missing view reaches the throw below.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last lookup that failed, so the message names that view's resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
