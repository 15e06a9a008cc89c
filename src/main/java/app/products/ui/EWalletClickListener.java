/*
 * Click handler for the e-wallet screen, with its behaviour chosen by action: close the screen,
 * open the QR scanner through the activity's scannerLauncher, or submit the form. Submitting reads
 * the customer id from the binding and the chosen provider from pendingValue. If an input is
 * missing it shows an error dialog for it. Otherwise it starts ProductEWalletActivity with
 * destination, provider and category extras.
 */
package app.products.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.res.StringIds;

import com.welretix.databinding.ActivityEwalletBinding;
import com.welretix.model.response.ItemCategoryProduct;
import com.welretix.ui.main.scanQR.ZBarScannerActivity;
import com.welretix.ui.products.eWallet.EWalletActivity;
import com.welretix.ui.products.eWallet.ProductEWalletActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class EWalletClickListener implements View.OnClickListener {
    /**
     * 0 finishes the activity, 1 opens ZBarScannerActivity, and every other value submits the
     * form.
     */
    public final int action;

    public final EWalletActivity activity;

    public EWalletClickListener(EWalletActivity eWalletActivity, int action) {
        this.action = action;
        this.activity = eWalletActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EWalletActivity eWalletActivity = this.activity;
        switch (action) {
            case 0:
                int ignoredOnClose = EWalletActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(eWalletActivity, "this$0");
                eWalletActivity.finish();
                return;
            case 1:
                int ignoredOnScan = EWalletActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(eWalletActivity, "this$0");
                Intent intent = new Intent(eWalletActivity, ZBarScannerActivity.class);
                eWalletActivity.scannerLauncher.launch(intent);
                return;
            default:
                int ignoredOnSubmit = EWalletActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(eWalletActivity, "this$0");
                ActivityEwalletBinding binding = eWalletActivity.binding;
                // If a click arrives before the activity sets binding, this throws
                // UninitializedPropertyAccessException rather than a NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Trimmed so that an id made only of spaces counts as empty.
                String trimmedText = ((EditText) binding.edtCustomerId).getText().toString().trim();
                String upperCategory = null;
                // Both the customer id and the chosen e-wallet missing gets the generic "input required" message.
                if (trimmedText.length() != 0 || (eWalletActivity.pendingValue != null && eWalletActivity.pendingValue.length() != 0)) {
                    // This is reached with an empty id only when a provider is chosen, so the
                    // id-specific message applies.
                    if (trimmedText.length() == 0) {
                        // Each error dialog pairs the message string with NotifType.NOTIF_ERROR
                        // and goes to g0 with the support fragment manager and TAG; the method
                        // then returns without navigating.
                        CustomDialogFragment customDialogFragment = new CustomDialogFragment(eWalletActivity.getString(StringIds.id_customer_isEmpty), NotifType.NOTIF_ERROR, null, null, null, false, 124);
                        androidx.fragment.app.FragmentManager fragmentManager = eWalletActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                        customDialogFragment.g0(fragmentManager, customDialogFragment.TAG);
                        return;
                    }
                    String providerCode = eWalletActivity.pendingValue;
                    // The id is known to be non-empty here, so a missing provider gets its own
                    // message.
                    if (providerCode == null || providerCode.length() == 0) {
                        CustomDialogFragment customDialogFragment2 = new CustomDialogFragment(eWalletActivity.getString(StringIds.choose_e_wallet_please), NotifType.NOTIF_ERROR, null, null, null, false, 124);
                        androidx.fragment.app.FragmentManager fragmentManager2 = eWalletActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager2, "supportFragmentManager");
                        customDialogFragment2.g0(fragmentManager2, customDialogFragment2.TAG);
                        return;
                    }
                    Intent intent2 = new Intent(eWalletActivity, ProductEWalletActivity.class);
                    // destination_code carries the trimmed id, and provider_code carries
                    // pendingValue exactly as stored.
                    intent2.putExtra("destination_code", trimmedText);
                    intent2.putExtra("provider_code", eWalletActivity.pendingValue);
                    // category_code is "#" plus the upper-cased category, e.g. category ewallet
                    // gives #EWALLET. With no selected category, or a null category, StringBuilder
                    // appends null and the extra becomes #null.
                    StringBuilder builder = new StringBuilder("#");
                    ItemCategoryProduct itemCategoryProduct = eWalletActivity.selectedCategory;
                    if (itemCategoryProduct != null) {
                        String category = itemCategoryProduct.getCategory();
                        if (category != null) {
                            // Locale.ROOT keeps the upper-casing independent of the device
                            // language, for example the Turkish dotted i.
                            upperCategory = category.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperCategory, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        }
                    }
                    intent2.putExtra("category_code", builder.append(upperCategory).toString());
                    eWalletActivity.startActivity(intent2);
                    return;
                }
                CustomDialogFragment customDialogFragment3 = new CustomDialogFragment(eWalletActivity.getString(StringIds.input_required), NotifType.NOTIF_ERROR, null, null, null, false, 124);
                androidx.fragment.app.FragmentManager fragmentManager3 = eWalletActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager3, "supportFragmentManager");
                customDialogFragment3.g0(fragmentManager3, customDialogFragment3.TAG);
                return;
        }
    }
}
