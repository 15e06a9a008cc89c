/*
 * Inflates the input-data screen, requires its back button, buy button, phone input and top bar,
 * and wraps them in a HistoryTopUpBinding. It then reads the ProductsResponse passed under
 * "voucher_code". Without it the activity finishes; with it the back button gets an
 * ActionClickListener and the buy button a ClickActionListener, both given this activity and the
 * latter also the binding.
 */
package com.welretix.ui.products.ultravoucher;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.clickactions.ClickActionListener;
import app.injection.HiltBaseActivity;
import app.ui.clicks.ActionClickListener;
import app.res.LayoutIds;
import app.res.ViewIds;
import viewbinding.HistoryTopUpBinding;

import androidx.viewbinding.ViewBindings;
import com.welretix.model.response.ProductsResponse;

public final class InputDataActivity extends HiltBaseActivity {
    public static final int $stable;
    /**
     * Set in onCreate only after every required view has been found.
     */
    public HistoryTopUpBinding binding;
    /**
     * Taken from the "voucher_code" extra; null means the buttons are never wired and the activity
     * finishes.
     */
    public ProductsResponse productResponse;

    static {
        $stable = 0;
    }

    public InputDataActivity() {
        super(25);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(LayoutIds.activity_input_data, null, false);
        // id is updated before each lookup so that, if one fails, the exception below names the
        // view that was missing.
        int id = ViewIds.btnBack;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = ViewIds.btnBuy;
            AppCompatButton buyButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (buyButton != null) {
                id = ViewIds.edtInputNoHp;
                EditText phoneInput = (EditText) ViewBindings.findChildViewById(view, id);
                if (phoneInput != null) {
                    id = ViewIds.topBar;
                    RelativeLayout topBar = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (topBar != null) {
                        this.binding = new HistoryTopUpBinding((ConstraintLayout) view, backButton, buyButton, phoneInput, topBar, 2);
                        this.setContentView(this.binding.getRoot());
                        // getParcelableExtra returns null when the extra is absent, which leads to
                        // the finish branch.
                        this.productResponse = (ProductsResponse) this.getIntent().getParcelableExtra("voucher_code");
                        if (this.productResponse != null) {
                            HistoryTopUpBinding currentBinding = this.binding;
                            ((ImageView) currentBinding.backButton).setOnClickListener(new ActionClickListener(29, this));
                            ((AppCompatButton) currentBinding.buyButton).setOnClickListener(new ClickActionListener(currentBinding, 12, this));
                        } else {
                            this.finish();
                        }
                        // Returning here skips the exception, which is reached only when some
                        // lookup returned null.
                        return;
                    }
                }
            }
        }
        // id still holds the failed lookup, e.g. a missing top bar reports the resource name of
        // ViewIds.topBar.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
