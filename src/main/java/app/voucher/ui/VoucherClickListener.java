/*
 * Routes clicks from many voucher, game, point-redemption and top-up screens through one listener.
 * clickType selects the case, and target is cast to the type that case expects. Most cases close
 * their screen with finish() or dismiss(). Case 3 validates the checkout input and opens a
 * PaymentFragment, case 6 shows the voucher list in place of the chooser, and case 16 returns to
 * MainActivity. A target that does not match its clickType fails with a ClassCastException when
 * clicked.
 */
package app.voucher.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.FormBinding3;
import app.addressbook.databinding.ProductMarkupItemBinding;
import app.res.StringIds;

import com.welretix.MainActivity;
import com.welretix.model.response.ProductsResponse;
import com.welretix.ui.checkout.PaymentFragment;
import com.welretix.ui.products.ultravoucher.VoucherActivity;
import com.welretix.ui.products.voucher.PyshicalVoucherActivity;
import com.welretix.ui.products.voucher.PyshicalVoucherCategoryActivity;
import com.welretix.ui.products.voucher.PyshicalVoucherCheckoutActivity;
import com.welretix.ui.products.voucher.PyshicalVoucherListActivity;
import com.welretix.ui.products.voucher.UltraVoucherActivity;
import com.welretix.ui.products.voucherGame.InputIDActivity;
import com.welretix.ui.products.voucherGame.ProductGameActivity;
import com.welretix.ui.products.voucherGame.VoucherGameActivity;
import com.welretix.ui.products.vouchercheck.VoucherCheckActivity;
import com.welretix.ui.products.vouchercheck.VoucherCheckCategoryActivity;
import com.welretix.ui.products.vouchercheck.VoucherCheckListActivity;
import com.welretix.ui.products.vouchercheck.VoucherCheckResultFragment;
import com.welretix.ui.redeempoint.CalculatePointActivity;
import com.welretix.ui.redeempoint.RedeemPointActivity;
import com.welretix.ui.redeempoint.ResultPointRedeemFragment;
import com.welretix.ui.topup.TopUpActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

public final class VoucherClickListener implements View.OnClickListener {
    public final int clickType;
    public final Object target;

    /**
     * i is the case selector and obj the object acted on; both are fixed for the listener's
     * lifetime.
     */
    public VoucherClickListener(int i, Object obj) {
        this.clickType = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        Object obj = this.target;
        switch (i) {
            case 0:
                VoucherActivity voucherActivity = (VoucherActivity) obj;
                voucherActivity.finish();
                return;
            case 1:
                PyshicalVoucherActivity pyshicalVoucherActivity = (PyshicalVoucherActivity) obj;
                pyshicalVoucherActivity.finish();
                return;
            case 2:
                PyshicalVoucherCategoryActivity pyshicalVoucherCategoryActivity = (PyshicalVoucherCategoryActivity) obj;
                pyshicalVoucherCategoryActivity.finish();
                return;
            case 3:
                PyshicalVoucherCheckoutActivity pyshicalVoucherCheckoutActivity = (PyshicalVoucherCheckoutActivity) obj;
                FormBinding3 formBinding = pyshicalVoucherCheckoutActivity.binding;
                EditText editText;
                // A missing binding or input gives the text "null", which is not empty; the value
                // is not trimmed, so whitespace-only input also passes the check below.
                CharSequence text = (formBinding == null || (editText = formBinding.input) == null) ? null : editText.getText();
                String valueOf = String.valueOf(text);
                if (valueOf.length() == 0) {
                    // Empty input shows an error CustomDialogFragment with the input-required text
                    // and stops there.
                    new CustomDialogFragment(pyshicalVoucherCheckoutActivity.getString(StringIds.input_required), NotifType.NOTIF_ERROR, null, null, null, false, 124).show(pyshicalVoucherCheckoutActivity.getSupportFragmentManager(), (String) null);
                    return;
                } else {
                    ProductsResponse productsResponse = pyshicalVoucherCheckoutActivity.productResponse;
                    // Without a loaded productResponse the click does nothing; otherwise the
                    // product, the raw input and -1 go to a new PaymentFragment.
                    if (productsResponse != null) {
                        new PaymentFragment(productsResponse, valueOf, -1).show(pyshicalVoucherCheckoutActivity.getSupportFragmentManager(), (String) null);
                        return;
                    }
                    return;
                }
            case 4:
                PyshicalVoucherListActivity pyshicalVoucherListActivity = (PyshicalVoucherListActivity) obj;
                pyshicalVoucherListActivity.finish();
                return;
            case 5:
                UltraVoucherActivity ultraVoucherActivity = (UltraVoucherActivity) obj;
                ultraVoucherActivity.finish();
                return;
            case 6:
                // Here target is a layout binding rather than a screen; 0 is View.VISIBLE and 8 is
                // View.GONE, so the product list replaces the chooser wrapper.
                databinding.ActivityUltraVoucherBinding productMarkupItemBinding = (databinding.ActivityUltraVoucherBinding) obj;
                RecyclerView recyclerView = (RecyclerView) productMarkupItemBinding.rvProductVoucher;
                recyclerView.setVisibility(0);
                ConstraintLayout constraintLayout = (ConstraintLayout) productMarkupItemBinding.wrapperVoucherChoose;
                constraintLayout.setVisibility(8);
                return;
            case 7:
                InputIDActivity inputIDActivity = (InputIDActivity) obj;
                inputIDActivity.finish();
                return;
            case 8:
                ProductGameActivity productGameActivity = (ProductGameActivity) obj;
                productGameActivity.finish();
                return;
            case 9:
                VoucherGameActivity voucherGameActivity = (VoucherGameActivity) obj;
                voucherGameActivity.finish();
                return;
            case 10:
                VoucherCheckActivity voucherCheckActivity = (VoucherCheckActivity) obj;
                voucherCheckActivity.finish();
                return;
            case 11:
                VoucherCheckCategoryActivity voucherCheckCategoryActivity = (VoucherCheckCategoryActivity) obj;
                voucherCheckCategoryActivity.finish();
                return;
            case 12:
                VoucherCheckListActivity voucherCheckListActivity = (VoucherCheckListActivity) obj;
                voucherCheckListActivity.finish();
                return;
            case 13:
                VoucherCheckResultFragment voucherCheckResultFragment = (VoucherCheckResultFragment) obj;
                voucherCheckResultFragment.dismiss();
                return;
            case 14:
                CalculatePointActivity calculatePointActivity = (CalculatePointActivity) obj;
                // Uses onBackPressed rather than finish, so the activity's own back handling
                // decides the outcome.
                calculatePointActivity.onBackPressed();
                return;
            case 15:
                RedeemPointActivity redeemPointActivity = (RedeemPointActivity) obj;
                redeemPointActivity.finish();
                return;
            case 16:
                ResultPointRedeemFragment resultPointRedeemFragment = (ResultPointRedeemFragment) obj;
                // Finishes the host activity first, then starts MainActivity from the fragment's
                // context and dismisses the dialog; requireContext throws if the fragment is no
                // longer attached.
                Activity hostActivity = resultPointRedeemFragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.finish();
                }
                resultPointRedeemFragment.startActivity(new Intent(resultPointRedeemFragment.requireContext(), MainActivity.class));
                resultPointRedeemFragment.dismiss();
                return;
            // Any clickType outside 0 to 16 lands here, and its target must be a TopUpActivity.
            default:
                TopUpActivity topUpActivity = (TopUpActivity) obj;
                topUpActivity.finish();
                return;
        }
    }
}
