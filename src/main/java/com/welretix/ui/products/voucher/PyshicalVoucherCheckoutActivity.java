/*
 * Checkout screen for a physical voucher. onCreate inflates the layout and looks up each required
 * view in turn; any missing one throws a NullPointerException naming it. With all present, the
 * views it keeps are wrapped in a FormBinding3 and the layout becomes the content view. The
 * ProductsResponse from the "product_response_key" extra then fills the image, short description,
 * description and price, and the next-to-payment button gets a VoucherClickListener holding this
 * activity.
 */
package com.welretix.ui.products.voucher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.welretix.model.response.ProductsResponse;

import app.injection.HiltBaseActivity;
import app.addressbook.databinding.FormBinding3;
import app.voucher.ui.VoucherClickListener;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class PyshicalVoucherCheckoutActivity extends HiltBaseActivity {
    public static final int $stable;
    /**
     * Holds the next button, phone input, back and operator images, and the description, price and
     * short-description texts found in onCreate.
     */
    public FormBinding3 binding;
    /**
     * May be null when the extra is missing; every read below checks for that, so the screen still
     * opens with empty fields.
     */
    public ProductsResponse productResponse;

    static {
        $stable = 0;
    }

    public PyshicalVoucherCheckoutActivity() {
        super(29);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View view = layoutInflater.inflate(LayoutIds.activity_pyshical_voucher_checkout, null, false);
        // id always holds the view being looked up, so the exception at the end can name the one
        // that failed.
        int id = ViewIds.btn_next_to_payment;
        Button nextButton = (Button) ViewBindings.findChildViewById(view, id);
        if (nextButton != null) {
            id = ViewIds.constraintLayout2;
            // Views like this one are only checked for presence and not kept in the binding; their
            // absence still aborts onCreate.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds.edt_phone_number;
                EditText phoneInput = (EditText) ViewBindings.findChildViewById(view, id);
                if (phoneInput != null) {
                    id = ViewIds.imgBack;
                    ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (backImage != null) {
                        id = ViewIds.iv_operator;
                        ImageView operatorImage = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (operatorImage != null) {
                            id = ViewIds.linearLayout;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                id = ViewIds.statusBar;
                                // Checked without a cast, so any view type with this ID passes.
                                if (ViewBindings.findChildViewById(view, id) != null) {
                                    id = ViewIds.title;
                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = ViewIds.tv_desc;
                                        TextView descText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (descText != null) {
                                            id = ViewIds.tv_price;
                                            TextView priceText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (priceText != null) {
                                                id = ViewIds.tv_short_desc;
                                                TextView shortDescText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (shortDescText != null) {
                                                    id = ViewIds.txtPhoneNumber;
                                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = ViewIds.view;
                                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                                            id = ViewIds.wrapper_back;
                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = ViewIds.wrapper_phone_number;
                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = ViewIds.wrapper_voucher_choose;
                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                                        ConstraintLayout layout = (ConstraintLayout) view;
                                                                        // The binding's fields map to these views by
                                                                        // position; the code below reads iconEnd, labelOne,
                                                                        // labelTwo, labelThree and button from it, so this
                                                                        // argument order decides which view each name refers
                                                                        // to.
                                                                        this.binding = new FormBinding3(layout, nextButton, phoneInput, backImage, operatorImage,
                                                                                descText, priceText, shortDescText, 3);
                                                                        // layout is the inflated root itself, so setting it
                                                                        // shows exactly the views just checked.
                                                                        this.setContentView(layout);
                                                                        // Returns null when the extra is absent; the null
                                                                        // checks below depend on that.
                                                                        this.productResponse = (ProductsResponse) this.getIntent().getParcelableExtra("product_response_key");
                                                                        FormBinding3 formBinding = this.binding;
                                                                        // Stays null unless the product has a price string,
                                                                        // in which case the price text is blank.
                                                                        Integer price = null;
                                                                        if (formBinding != null) {
                                                                            // Loads the product image URL into iconEnd; with no
                                                                            // product the load argument is null.
                                                                            Glide.with(this).load((this.productResponse == null ? null : this.productResponse.getImgUrl())).into(formBinding.iconEnd);
                                                                            TextView shortDescView = formBinding.labelThree;
                                                                            ProductsResponse shortDescSource = this.productResponse;
                                                                            // Short description goes to labelThree and the full
                                                                            // description to labelOne, each null when there is
                                                                            // no product.
                                                                            shortDescView.setText(shortDescSource == null ? null : shortDescSource.getShortDsc());
                                                                            TextView descriptionView = formBinding.labelOne;
                                                                            ProductsResponse descriptionSource = this.productResponse;
                                                                            descriptionView.setText((descriptionSource == null ? null : descriptionSource.getDescription()));
                                                                            ProductsResponse priceSource = this.productResponse;
                                                                            if (priceSource != null) {
                                                                                String priceValue = priceSource.getPrice();
                                                                                if (priceValue != null) {
                                                                                    // Integer.parseInt throws NumberFormatException for
                                                                                    // a non-numeric price such as "10.000", which would
                                                                                    // stop onCreate here.
                                                                                    price = Integer.parseInt(priceValue);
                                                                                }
                                                                            }
                                                                            TextView priceView = formBinding.labelTwo;
                                                                            // A parsed price of 25000 is shown as "Rp. 25000",
                                                                            // without thousands separators; a missing price
                                                                            // leaves the text empty.
                                                                            priceView.setText(price == null ? ""
                                                                                    : new StringBuilder("Rp. ").append(price).toString());
                                                                        }
                                                                        FormBinding3 currentBinding = this.binding;
                                                                        // Both checks pass whenever the lookups above
                                                                        // succeeded, since the binding was just built from
                                                                        // non-null views.
                                                                        if (currentBinding != null) {
                                                                            View clickTarget = currentBinding.button;
                                                                            if (clickTarget != null) {
                                                                                // The listener gets this activity, so the click
                                                                                // handling can reach productResponse and the
                                                                                // binding.
                                                                                clickTarget.setOnClickListener(new VoucherClickListener(3, this));
                                                                            }
                                                                        }
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the remembered id into a
        // readable name, e.g. a missing price text reports ViewIds.tv_price.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
