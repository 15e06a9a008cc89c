/*
 * Shows a checkout screen for one product passed in the launching intent. onCreate inflates the
 * layout, then looks up every required child view in a fixed chain; each lookup runs only if the
 * previous one found its view, and a miss falls through to a NullPointerException naming the view
 * that was missing. When all views are present it builds a FormBinding3, sets the content view,
 * reads the ProductsResponse extra and fills the image, short description, description and price
 * before attaching click listeners to the back icon and the next button.
 */
package com.welretix.ui.products.pulsatransfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.injection.HiltBaseActivity;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.welretix.model.response.ProductsResponse;

import app.res.LayoutIds;
import app.res.ViewIds;

import app.addressbook.databinding.FormBinding3;

import listeners.CheckoutClickListener;

/**
 * Passes 15 to the HiltBaseActivity constructor through the no-arg constructor at the end.
 */
public final class PulsaTransferCheckoutActivity extends HiltBaseActivity {
    public static final int UNSET = 0;
    public FormBinding3 binding;
    /**
     * May be null when the intent carries no product; every use below checks for that.
     */
    public ProductsResponse productsResponse;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Stays null unless a price string is present, which decides between an empty price label
        // and a formatted one.
        Integer valueOf = null;

        super.onCreate(savedInstanceState);

        LayoutInflater from = getLayoutInflater();
        int id = LayoutIds.activity_pulsa_transfer_checkout;
        View rootView = from.inflate(id,  null,  false);
        int viewId = ViewIds.btn_next_to_payment;
        // viewId always holds the id of the most recent lookup, so if this or any later lookup
        // returns null the throw at the end reports exactly that view's resource name.
        Button button = (Button) ViewBindings.findChildViewById(rootView, viewId);

        if (button != null) {
            viewId = ViewIds.constraintLayout2;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);

            if (constraintLayout2 != null) {
                viewId = ViewIds.edt_phone_number;
                EditText editText = (EditText) ViewBindings.findChildViewById(rootView, viewId);

                if (editText != null) {
                    viewId = ViewIds.imgBack;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);

                    if (imageView != null) {
                        viewId = ViewIds.iv_operator;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, viewId);

                        if (imageView2 != null) {
                            viewId = ViewIds.linearLayout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);

                            if (linearLayout != null) {
                                viewId = ViewIds.statusBar;
                                View view = ViewBindings.findChildViewById(rootView, viewId);

                                if (view != null) {
                                    viewId = ViewIds.title;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, viewId);

                                    if (textView != null) {
                                        viewId = ViewIds.tv_desc;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, viewId);

                                        if (textView2 != null) {
                                            viewId = ViewIds.tv_price;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, viewId);

                                            if (textView3 != null) {
                                                viewId = ViewIds.tv_short_desc;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, viewId);

                                                if (textView4 != null) {
                                                    viewId = ViewIds.txtPhoneNumber;
                                                    TextView textView5  = (TextView) ViewBindings.findChildViewById(rootView, viewId);

                                                    if (textView5 != null) {
                                                        viewId = ViewIds.view;

                                                        // These presence checks keep no reference; they only
                                                        // require the view to exist before the chain
                                                        // continues.
                                                        if (ViewBindings.findChildViewById(rootView, viewId) != null) {
                                                            viewId = ViewIds.wrapper_back;
                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                                                    viewId);

                                                            if (constraintLayout3 != null) {
                                                                viewId = ViewIds.wrapper_phone_number;

                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId) != null) {
                                                                    viewId = ViewIds.wrapper_voucher_choose;

                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId) != null) {
                                                                        // The root view is cast to ConstraintLayout, so the
                                                                        // layout's top-level element must be one.
                                                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                                                        this.binding = new FormBinding3(root, button, editText, imageView, imageView2, textView2, textView3, textView4, 2);
                                                                        setContentView(root);
                                                                        // When the extra is absent, productsResponse is null
                                                                        // and the image load, texts and price below all fall
                                                                        // back to null or empty.
                                                                        this.productsResponse = (ProductsResponse) getIntent().getParcelableExtra("product_response_key");
                                                                        FormBinding3 contentBinding = this.binding;

                                                                        if (contentBinding != null) {
                                                                            ProductsResponse response = this.productsResponse;
                                                                            // Loads the product image URL into the binding's
                                                                            // iconEnd view; a null response passes null to
                                                                            // Glide.
                                                                            Glide.with(this).load(response == null ? null : response.getImgUrl()).into(contentBinding.iconEnd);
                                                                            response = this.productsResponse;
                                                                            contentBinding.labelThree.setText(response == null ? null : response.getShortDsc());
                                                                            response = this.productsResponse;
                                                                            contentBinding.labelOne.setText(response == null ? null : response.getDescription());
                                                                            response = this.productsResponse;

                                                                            if (response != null) {
                                                                                String amount = response.getPrice();

                                                                                if (amount != null) {
                                                                                    // Integer.parseInt accepts only a plain decimal
                                                                                    // integer; any other string throws
                                                                                    // NumberFormatException and the screen is not built.
                                                                                    valueOf = Integer.parseInt(amount);
                                                                                }
                                                                            }
                                                                            // Example: a price of "15000" parses to 15000 and
                                                                            // shows "Rp. 15000"; a null response or null price
                                                                            // leaves the label as "".
                                                                            contentBinding.labelTwo.setText(valueOf == null ? ""
                                                                                    : new StringBuilder("Rp. ").append(valueOf).toString());
                                                                        }

                                                                        FormBinding3 backBinding = this.binding;

                                                                        if (backBinding != null) {
                                                                            View iconStart = backBinding.iconStart;

                                                                            if (iconStart != null) {
                                                                                // Each CheckoutClickListener gets this activity and
                                                                                // an int, 0 for the back icon and 1 for the next
                                                                                // button, which distinguishes the two listeners.
                                                                                iconStart.setOnClickListener(new CheckoutClickListener(this, 0));
                                                                            }
                                                                        }

                                                                        FormBinding3 nextBinding = this.binding;

                                                                        if (nextBinding != null) {
                                                                            View button2 = nextBinding.button;

                                                                            if (button2 != null) {
                                                                                button2.setOnClickListener(new CheckoutClickListener(this, 1));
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

        // Reached only when some lookup failed; getResourceName turns viewId into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    public PulsaTransferCheckoutActivity() {
        super(15);
    }
}
