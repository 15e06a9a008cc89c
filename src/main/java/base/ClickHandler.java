package base;

import android.view.View;
import android.widget.EditText;

import app.addressbook.databinding.FormBinding3;
import app.res.StringIds;

import com.welretix.model.response.ProductsResponse;
import com.welretix.ui.checkout.PaymentFragment;
import com.welretix.ui.products.injectperdana.PerdanaCheckInputIdActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

/**
 * The back (kind 0) and next (kind 1) buttons of the starter card's number form. Next works as on
 * the other number forms of a chosen product: the typed number is required, and the payment sheet
 * opens for the product the screen was started with.
 */
public final class ClickHandler implements View.OnClickListener {
    public final PerdanaCheckInputIdActivity activity;
    public final int kind;

    public ClickHandler(PerdanaCheckInputIdActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PerdanaCheckInputIdActivity activity = this.activity;
        if (this.kind == 0) {
            activity.finish();
            return;
        }
        FormBinding3 binding = activity.binding;
        EditText input = binding == null ? null : binding.input;
        String number = input == null ? "" : String.valueOf(input.getText()).trim();
        if (number.length() == 0) {
            new CustomDialogFragment(activity.getString(StringIds.input_required), NotifType.NOTIF_ERROR,
                    null, null, null, false, 124).show(activity.getSupportFragmentManager(), (String) null);
            return;
        }
        // Without a product from the launching intent there is nothing to pay for.
        ProductsResponse product = activity.productResponse;
        if (product != null) {
            new PaymentFragment(product, number, -1).show(activity.getSupportFragmentManager(), (String) null);
        }
    }
}
