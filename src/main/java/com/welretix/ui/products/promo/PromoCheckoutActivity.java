/*
 * Shows a checkout screen for one promo product. onCreate inflates the layout and looks up each
 * required child view in turn, then builds a FormBinding3 from a subset of them. It reads the
 * ProductsResponse passed in the intent under product_response_key and fills the image, short
 * description, description and price. Finally it attaches a click listener to the next button. If
 * any required view is absent, a NullPointerException naming that view's resource is thrown.
 * onDestroy clears the binding.
 */
package com.welretix.ui.products.promo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.RequestManager;
import com.welretix.model.response.ProductsResponse;

import app.res.ViewIds;
import app.res.LayoutIds;

import app.addressbook.databinding.FormBinding3;

import app.injection.HiltBaseActivity;

import app.ui.clicks.ActionClickListener;

public final class PromoCheckoutActivity extends HiltBaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Assigned in onCreate and set to null in onDestroy; later uses check it for null.
     */
    public FormBinding3 checkoutBinding;
    /**
     * Null when the intent carries no parcelable under the key, so every read of it checks for
     * null first.
     */
    public ProductsResponse productResponse;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_promo_checkout, null, false);
        // i always holds the id currently being looked up. If a lookup fails, the throw at the end
        // can name exactly that view.
        int i = ViewIds.btn_next_to_payment;
        // Each lookup sits inside the success branch of the one before it. The first null result
        // skips every later lookup and falls through to the throw.
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = ViewIds.constraintLayout2;
            // This view and linearLayout, statusBar, title, txtPhoneNumber, view and the three
            // wrapper layouts are fetched only to require that they exist. They are not passed to
            // the binding.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = ViewIds.edt_phone_number;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                if (editText != null) {
                    i = ViewIds.imgBack;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = ViewIds.iv_operator;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = ViewIds.linearLayout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                i = ViewIds.statusBar;
                                View view2 = ViewBindings.findChildViewById(view, i);
                                if (view2 != null) {
                                    i = ViewIds.title;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = ViewIds.tv_desc;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            i = ViewIds.tv_price;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView3 != null) {
                                                i = ViewIds.tv_short_desc;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView4 != null) {
                                                    i = ViewIds.txtPhoneNumber;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView5 != null) {
                                                        i = ViewIds.view;
                                                        View view3 = ViewBindings.findChildViewById(view, i);
                                                        if (view3 != null) {
                                                            i = ViewIds.wrapper_back;
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                            if (constraintLayout2 != null) {
                                                                i = ViewIds.wrapper_phone_number;
                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                if (constraintLayout3 != null) {
                                                                    i = ViewIds.wrapper_voucher_choose;
                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (constraintLayout4 != null) {
                                                                        // The root view itself is cast to ConstraintLayout,
                                                                        // so the layout's root must be that type or this
                                                                        // line throws ClassCastException.
                                                                        FormBinding3 binding = new FormBinding3((ConstraintLayout)view, button, editText,
                                                                                imageView, imageView2, textView2, textView3, textView4, 1);
                                                                        checkoutBinding = binding;
                                                                        // The content view is set before the product is read
                                                                        // and the fields are filled. All later setText and
                                                                        // image loads therefore act on the views now on
                                                                        // screen.
                                                                        setContentView(view);
                                                                        // getParcelableExtra returns null when the extra is
                                                                        // missing, so productResponse can be null from here
                                                                        // on.
                                                                        productResponse = (ProductsResponse) getIntent().getParcelableExtra("product_response_key");

                                                                        // checkoutBinding was assigned just above, so this
                                                                        // branch always runs in onCreate.
                                                                        if (checkoutBinding != null) {
                                                                            RequestManager glideRequests = Glide.with(this);
                                                                            // When there is no product, a null URL is passed to
                                                                            // Glide for the image view.
                                                                            glideRequests.load(productResponse != null ? productResponse.getImgUrl() : null)
                                                                                    .into(binding.iconEnd);
                                                                            binding.labelThree.setText(productResponse != null ? productResponse.getShortDsc() : null);
                                                                            binding.labelOne.setText(productResponse != null ? productResponse.getDescription() : null);
                                                                            // The price string is parsed with Integer.parseInt.
                                                                            // For example, "15000" gives 15000, while "15.000"
                                                                            // or a value beyond int range throws
                                                                            // NumberFormatException. A missing product or
                                                                            // missing price yields null, not an exception.
                                                                            Integer price = productResponse != null ? productResponse.getPrice() != null ? Integer.parseInt(productResponse.getPrice()) : null : null;
                                                                            // A null price shows an empty string; otherwise "Rp.
                                                                            // " is prefixed with no digit grouping. For example,
                                                                            // 15000 becomes "Rp. 15000".
                                                                            binding.labelTwo.setText(price == null ? "" : "Rp. " + price.toString());
                                                                        }

                                                                        if (checkoutBinding != null) {
                                                                            View btn = checkoutBinding.button;
                                                                            if (btn != null) {
                                                                                // The listener receives this activity along with the
                                                                                // number 15.
                                                                                btn.setOnClickListener(new ActionClickListener(15, this));
                                                                            }
                                                                        }
                                                                        // Returning here is the only way to skip the
                                                                        // NullPointerException below.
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
        // getResourceName turns the failing id into its resource name. For example, if tv_price is
        // absent, the message ends with tv_price's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public PromoCheckoutActivity() {
        super(11);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the binding means the destroyed activity no longer holds the inflated views
        // through this field.
        checkoutBinding = null;
    }
}
