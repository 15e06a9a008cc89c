/*
 * Shows one product's details on a screen and wires its back and continue buttons. onCreate
 * inflates the layout, confirms that every required child view exists, builds a FormBinding3 from
 * the views it keeps and installs the root as content. It then checks the injected SessionManager,
 * reads the ProductsResponse passed in the launching intent, and fills the operator image, short
 * description and description from it. The binding field is shared between onCreate and onDestroy;
 * onDestroy clears it, so any code that runs after destruction sees null.
 */
package com.welretix.ui.products.injectperdana;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.RequestManager;
import com.welretix.model.response.ProductsResponse;

import app.addressbook.databinding.FormBinding3;
import base.ClickHandler;
import app.injection.HiltBaseActivity;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.session.SessionManager;

/**
 * Holds the binding and the product between onCreate and onDestroy; sharedPrefDataSource must be
 * filled by injection before onCreate reaches the session reads, or the null checks there throw.
 */
public final class PerdanaCheckInputIdActivity extends HiltBaseActivity {
    public static final int DEFAULT_VALUE;
    public FormBinding3 binding;
    /**
     * Null when the intent carried no "product_response_key" extra, so each read below checks it
     * before calling a getter.
     */
    public ProductsResponse productResponse;
    @javax.inject.Inject
    public SessionManager sharedPrefDataSource;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int activity_perdana_inject_input_id = LayoutIds.activity_perdana_inject_input_id;
        String missingText = null;
        // Inflated with no parent and attachToRoot false, so the tree stands alone until
        // setContentView installs it further down.
        View view = layoutInflater.inflate(activity_perdana_inject_input_id, null, false);
        // btn_next_to_payment is reused to hold the ID currently being checked, and each step
        // overwrites it before its lookup. When a lookup returns null, control falls through to
        // the exception at the end while it still holds that ID. Example: if the button and
        // constraintLayout2 are found but edt_phone_number is not, it still holds
        // ViewIds.edt_phone_number, and the message names that view.
        int btn_next_to_payment = ViewIds.btn_next_to_payment;
        Button nextButton = (Button) ViewBindings.findChildViewById(view, btn_next_to_payment);
        if (nextButton != null) {
            // Views like this one are only checked for presence and never kept; the binding
            // receives just the views assigned to locals.
            btn_next_to_payment = ViewIds.constraintLayout2;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, btn_next_to_payment) != null) {
                btn_next_to_payment = ViewIds.edt_phone_number;
                EditText phoneNumberInput = (EditText) ViewBindings.findChildViewById(view, btn_next_to_payment);
                if (phoneNumberInput != null) {
                    btn_next_to_payment = ViewIds.imgBack;
                    ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, btn_next_to_payment);
                    if (backImage != null) {
                        btn_next_to_payment = ViewIds.iv_operator;
                        ImageView operatorImage = (ImageView) ViewBindings.findChildViewById(view, btn_next_to_payment);
                        if (operatorImage != null) {
                            btn_next_to_payment = ViewIds.linearLayout;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, btn_next_to_payment) != null) {
                                btn_next_to_payment = ViewIds.statusBar;
                                if (ViewBindings.findChildViewById(view, btn_next_to_payment) != null) {
                                    btn_next_to_payment = ViewIds.title;
                                    if ((TextView) ViewBindings.findChildViewById(view, btn_next_to_payment) != null) {
                                        btn_next_to_payment = ViewIds.tv_desc;
                                        TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, btn_next_to_payment);
                                        if (descriptionText != null) {
                                            btn_next_to_payment = ViewIds.tv_price;
                                            TextView priceText = (TextView) ViewBindings.findChildViewById(view, btn_next_to_payment);
                                            if (priceText != null) {
                                                btn_next_to_payment = ViewIds.tv_short_desc;
                                                TextView shortDescriptionText = (TextView) ViewBindings.findChildViewById(view, btn_next_to_payment);
                                                if (shortDescriptionText != null) {
                                                    btn_next_to_payment = ViewIds.txtPhoneNumber;
                                                    if ((TextView) ViewBindings.findChildViewById(view, btn_next_to_payment) != null) {
                                                        btn_next_to_payment = ViewIds.view;
                                                        if (ViewBindings.findChildViewById(view, btn_next_to_payment) != null) {
                                                            btn_next_to_payment = ViewIds.wrapper_back;
                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, btn_next_to_payment)
                                                                    != null) {
                                                                btn_next_to_payment = ViewIds.wrapper_phone_number;
                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, btn_next_to_payment)
                                                                        != null) {
                                                                    btn_next_to_payment = ViewIds.wrapper_voucher_choose;
                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                            btn_next_to_payment) != null) {
                                                                        // Reached only when all sixteen lookups succeeded.
                                                                        // The layout's root must be a ConstraintLayout, or
                                                                        // this cast throws ClassCastException.
                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                        // The root and the seven kept views are passed in
                                                                        // the order of the binding's constructor parameters,
                                                                        // so reordering them would wire the wrong views to
                                                                        // the fields read below.
                                                                        binding = new FormBinding3(root, nextButton,
                                                                                phoneNumberInput, backImage,
                                                                                operatorImage, descriptionText,
                                                                                priceText, shortDescriptionText, 0);
                                                                        setContentView(root);
                                                                        SessionManager prefs = sharedPrefDataSource;
                                                                        // If injection has not set the field,
                                                                        // throwUninitializedPropertyAccessException throws
                                                                        // with the field's name, and the throw null after it
                                                                        // is never reached.
                                                                        if (prefs == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefDataSource");
                                                                            throw null;
                                                                        }
                                                                        prefs.getUuid();
                                                                        SessionManager prefsForClear = sharedPrefDataSource;
                                                                        if (prefsForClear == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefDataSource");
                                                                            throw null;
                                                                        }
                                                                        prefsForClear.getAccessToken();
                                                                        // getParcelableExtra returns null when the key is
                                                                        // absent, which leaves productResponse null and
                                                                        // makes the three fills below fall back to null.
                                                                        productResponse = (ProductsResponse) getIntent()
                                                                                .getParcelableExtra("product_response_key");
                                                                        FormBinding3 contentBinding = binding;
                                                                        if (contentBinding != null) {
                                                                            // Glide.with(this) ties the image request to this
                                                                            // activity's lifecycle; the URL passed to load is
                                                                            // null when no product came with the intent.
                                                                            RequestManager requestManager = com.bumptech.glide.Glide.with(this);
                                                                            ProductsResponse imageResponse = productResponse;
                                                                            requestManager.load(imageResponse != null ? imageResponse.getImgUrl()
                                                                                    : null).into(contentBinding.ivOperator);
                                                                            ProductsResponse shortDescResponse = productResponse;
                                                                            String shortDescription = shortDescResponse != null
                                                                                    ? shortDescResponse.getShortDsc() : null;
                                                                            contentBinding.tvShortDesc.setText(shortDescription);
                                                                            ProductsResponse descriptionResponse = productResponse;
                                                                            // missingText is always null, so a missing product
                                                                            // gives null here as well, and setText(null) leaves
                                                                            // the description empty.
                                                                            String description = descriptionResponse != null
                                                                                    ? descriptionResponse.getDescription() : missingText;
                                                                            contentBinding.tvDesc.setText(description);
                                                                        }
                                                                        FormBinding3 backBinding = binding;
                                                                        // binding was assigned above, so inside onCreate
                                                                        // this check and the one for the next button always
                                                                        // pass.
                                                                        if (backBinding != null) {
                                                                            View backView = backBinding.imgBack;
                                                                            if (backView != null) {
                                                                                // The back and next buttons both get a ClickHandler
                                                                                // built with this activity and differ only in the
                                                                                // second argument, 0 here and 1 below.
                                                                                backView.setOnClickListener(new ClickHandler(this, 0));
                                                                            }
                                                                        }
                                                                        FormBinding3 nextBinding = binding;
                                                                        if (nextBinding != null) {
                                                                            View nextView = nextBinding.btnNextToPayment;
                                                                            if (nextView != null) {
                                                                                nextView.setOnClickListener(new ClickHandler(this, 1));
                                                                            }
                                                                        }
                                                                        // Returning here skips the exception at the end,
                                                                        // which can only be reached when some lookup failed.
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
        // getResourceName turns the failing ID into its full resource name in package:type/entry
        // form, and throws Resources.NotFoundException if the ID is unknown.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(btn_next_to_payment));
        throw new NullPointerException(message);
    }

    public PerdanaCheckInputIdActivity() {
        super(2);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the reference releases the inflated views along with the activity; anything
        // that reads binding later must handle null.
        binding = null;
    }
}
