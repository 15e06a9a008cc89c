/*
 * Reacts to a payment response for TopUpActivity that arrives wrapped in a SingleUseValue,
 * toggling the activity's loading panel and then showing a dialog or a confirmation sheet. Variant
 * 0 expects TopUpVANicePay data and opens TopUpVAConfirmFragment tagged "VA". Any other variant
 * expects TopUpBankResponse and opens TopUpBankConfirmFragment tagged "Bank", or a failure dialog.
 * Both branches read the status ordinal: 2 disables the root and shows the panel, while 1 and 0
 * re-enable the root and hide the panel before showing a dialog or using the data. The amount
 * passed on is the activity's secondaryInput text with commas removed.
 */
package app.topup.ui;

import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import app.addressbook.databinding.MultiLayoutBinding;
import app.response.MainResponse;
import app.response.SingleUseValue;

import kotlin.text.StringsKt;

import com.welretix.model.TopUpVANicePay;
import com.welretix.model.response.TopUpBankResponse;
import com.welretix.ui.topup.TopUpActivity;
import com.welretix.ui.topup.confirm.TopUpBankConfirmFragment;
import com.welretix.ui.topup.confirm.TopUpVAConfirmFragment;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpPaymentObserver implements Observer {

    /**
     * Selects the VA handling for 0 and the bank handling for every other value; it is fixed at
     * construction.
     */
    public final int variant;
    public final TopUpActivity activity;

    /**
     * Binds the observer to one activity, which must be non-null because onChanged checks it
     * before anything else.
     */
    public TopUpPaymentObserver(TopUpActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        int zero;
        int variant = this.variant;
        // Starts as 1 and drops to 0 only when the bank response's amount is empty; 0 routes to
        // the failure dialog.
        int one = 1;
        TopUpActivity activity = this.activity;
        // Both branches run identical loading-panel steps and differ only in the data type they
        // read and the dialogs they show.
        switch (variant) {
            case 0:
                SingleUseValue response = (SingleUseValue) value;
                zero = TopUpActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When takeValue returns null, the change is ignored and the UI is left untouched.
                MainResponse response2 = (MainResponse) response.takeValue();
                if (response2 != null) {
                    // Ordinals other than 0, 1 and 2 fail every check and return with no UI
                    // change.
                    int ordinal = response2.status.ordinal();
                    NotifType type = NotifType.NOTIF_COMING_SOON;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                MultiLayoutBinding binding = activity.binding;
                                // A null binding means the activity has not set it yet. The Kotlin
                                // helper throws UninitializedPropertyAccessException, so the throw
                                // null after it is never reached.
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.getRoot().setEnabled(false);
                                RelativeLayout layoutLoading = (RelativeLayout) binding.panel;
                                Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                                // 0 is View.VISIBLE: the panel shows while the root view is
                                // disabled, which blocks input until a later status of 0 or 1
                                // arrives.
                                layoutLoading.setVisibility(0);
                                return;
                            }
                            return;
                        }
                        MultiLayoutBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.getRoot().setEnabled(true);
                        RelativeLayout layoutLoading2 = (RelativeLayout) binding2.panel;
                        Intrinsics.checkNotNullExpressionValue(layoutLoading2, "layoutLoading");
                        // 8 is View.GONE. The panel hides and the root is re-enabled before the
                        // dialog opens, so the screen is usable once the dialog closes.
                        layoutLoading2.setVisibility(8);
                        androidx.fragment.app.FragmentManager fragmentManager = activity.r();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                        // In the VA variant, ordinal 1 shows the fixed coming-soon text with
                        // NOTIF_COMING_SOON rather than the response's message.
                        CustomDialogFragment fragment = new CustomDialogFragment("Coming Soon, Produk ini sedang dalam tahap pengembangan", type, null, null, null, false, 124);
                        fragment.show(fragmentManager, fragment.TAG);
                        return;
                    }
                    MultiLayoutBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.getRoot().setEnabled(true);
                    RelativeLayout layoutLoading3 = (RelativeLayout) binding3.panel;
                    Intrinsics.checkNotNullExpressionValue(layoutLoading3, "layoutLoading");
                    layoutLoading3.setVisibility(8);
                    // The data is cast to TopUpVANicePay; when it is null, the same coming-soon
                    // dialog appears instead of the confirmation.
                    TopUpVANicePay data = (TopUpVANicePay) response2.data;
                    if (data != null) {
                        // Commas are stripped from the input text, so "50,000" reaches the
                        // fragment as "50000"; selectedPosition is passed along unchanged.
                        new TopUpVAConfirmFragment(data, activity.selectedPosition, StringsKt.replace(((EditText) binding3.secondaryInput).getText().toString(), ",", "", false)).show(activity.r(), "VA");
                        return;
                    }
                    androidx.fragment.app.FragmentManager fragmentManager2 = activity.r();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager2, "supportFragmentManager");
                    CustomDialogFragment fragment2 = new CustomDialogFragment("Coming Soon, Produk ini sedang dalam tahap pengembangan", type, null, null, null, false, 124);
                    fragment2.show(fragmentManager2, fragment2.TAG);
                    return;
                }
                return;
            default:
                SingleUseValue response3 = (SingleUseValue) value;
                zero = TopUpActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainResponse response4 = (MainResponse) response3.takeValue();
                if (response4 != null) {
                    int ordinal = response4.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                MultiLayoutBinding binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.getRoot().setEnabled(false);
                                RelativeLayout layoutLoading = (RelativeLayout) binding.panel;
                                Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                                layoutLoading.setVisibility(0);
                                return;
                            }
                            return;
                        }
                        MultiLayoutBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.getRoot().setEnabled(true);
                        RelativeLayout layoutLoading2 = (RelativeLayout) binding2.panel;
                        Intrinsics.checkNotNullExpressionValue(layoutLoading2, "layoutLoading");
                        layoutLoading2.setVisibility(8);
                        // Unlike the VA branch, this error dialog takes its text from
                        // response4.message and uses NOTIF_ERROR.
                        CustomDialogFragment fragment3 = new CustomDialogFragment(response4.message, NotifType.NOTIF_ERROR, null, null, null, false, 124);
                        androidx.fragment.app.FragmentManager fragmentManager3 = activity.r();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager3, "supportFragmentManager");
                        fragment3.show(fragmentManager3, fragment3.TAG);
                        return;
                    }
                    MultiLayoutBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.getRoot().setEnabled(true);
                    RelativeLayout layoutLoading3 = (RelativeLayout) binding3.panel;
                    Intrinsics.checkNotNullExpressionValue(layoutLoading3, "layoutLoading");
                    layoutLoading3.setVisibility(8);
                    TopUpBankResponse data2 = (TopUpBankResponse) response4.data;
                    // Null data ends the handling here with no dialog, after the panel has already
                    // been hidden.
                    if (data2 == null) {
                        return;
                    }
                    // An empty amount string marks the transaction as failed. For example, an
                    // amount of "" sets one to 0 and shows getMsg with NOTIF_TRX_FAILED, while an
                    // amount of "10000" keeps one at 1 and opens the bank confirmation.
                    if (data2.getAmount().length() <= 0) {
                        one = 0;
                    }
                    if (one == 0) {
                        CustomDialogFragment fragment4 = new CustomDialogFragment(data2.getMsg(), NotifType.NOTIF_TRX_FAILED, null, null, null, false, 124);
                        androidx.fragment.app.FragmentManager fragmentManager4 = activity.r();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager4, "supportFragmentManager");
                        fragment4.show(fragmentManager4, fragment4.TAG);
                        return;
                    }
                    // The amount passed on is the input text without commas, not data2's amount;
                    // the sheet is shown with the tag "Bank".
                    new TopUpBankConfirmFragment(data2, activity.selectedPosition, StringsKt.replace(((EditText) binding3.secondaryInput).getText().toString(), ",", "", false)).show(activity.r(), "Bank");
                    return;
                }
                return;
        }
    }
}
