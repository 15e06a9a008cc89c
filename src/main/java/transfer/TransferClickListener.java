/*
 * Handles two buttons of the transfer form, chosen by kind: kind 0 finishes the activity and any
 * other kind starts a bank transfer. The transfer path reads the account number, amount, note and
 * typed bank name, and resolves that name against bankListResponse into the activity's
 * selectedBank. It then either opens EnterPINModal with a dash-joined request and the code
 * TAGBANK, or shows a CustomDialogFragment with the first problem found. selectedBank lives on the
 * activity, so it is recomputed only when a bank list with items is present.
 */
package transfer;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welretix.model.response.BankListResponse;
import com.welretix.model.response.ItemBank;
import com.welretix.ui.checkout.EnterPINModal;
import com.welretix.ui.transfer.TransferActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import app.addressbook.databinding.FormBinding;
import app.res.StringIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TransferClickListener implements View.OnClickListener {
    public final int kind;
    public final TransferActivity activity;

    public TransferClickListener(TransferActivity transferActivity, int kind) {
        this.kind = kind;
        this.activity = transferActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String message;
        CustomDialogFragment customDialogFragment;
        int kind = this.kind;
        TransferActivity transferActivity = this.activity;
        switch (kind) {
            case 0: {
                int classInit = TransferActivity.initialValue;
                Intrinsics.checkNotNullParameter(transferActivity, "this$0");
                transferActivity.finish();
                return;
            }
            default: {
                int classInit = TransferActivity.initialValue;
                Intrinsics.checkNotNullParameter(transferActivity, "this$0");
                FormBinding formBinding = transferActivity.binding;
                if (formBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    String accountNumber = formBinding.accountInput.getText().toString();
                    // The amount is trimmed and its commas removed, so " 1,500,000 " becomes
                    // "1500000"; dots and other characters stay.
                    String amount = StringsKt.replace(StringsKt.trim(formBinding.amountInput.getText().toString()).toString(), ",", "", false);
                    String note = formBinding.noteInput.getText().toString();
                    BankListResponse bankListResponse = transferActivity.bankListResponse;
                    // pick the bank whose name matches the typed bank name
                    if (bankListResponse != null) {
                        // When the list or its items are null, selectedBank keeps whatever value
                        // an earlier click left in it.
                        Iterable<ItemBank> dataItem = bankListResponse.getDataItem();
                        if (dataItem != null) {
                            // The name must match exactly. A later match overwrites an earlier
                            // one, and no match leaves selectedBank null.
                            transferActivity.selectedBank = null;
                            for (ItemBank itemBank : dataItem) {
                                if (Intrinsics.areEqual(itemBank.getBank_name(), formBinding.bankInput.getText().toString())) {
                                    // A new ItemBank holding only the code and name is stored, not
                                    // the list element itself.
                                    transferActivity.selectedBank = new ItemBank(itemBank.getBank_code(), itemBank.getBank_name());
                                }
                            }
                        }
                    }
                    // The input_required message appears only when account, bank and amount are
                    // all missing; any one of them present moves on to the specific checks.
                    if (!(accountNumber.length() == 0) || transferActivity.selectedBank != null || !(amount.length() == 0)) {
                        // A missing bank is reported before a missing amount, and an empty account
                        // number is not checked on this path.
                        if (transferActivity.selectedBank == null) {
                            message = "Nama Bank yang kamu pilih tidak valid";
                        } else if (!(amount.length() == 0)) {
                            StringBuilder sb = new StringBuilder();
                            ItemBank selected = transferActivity.selectedBank;
                            // The request reads bankcode-account-amount-note, e.g. bank code
                            // "014", account "12345", amount "1500000" and note "rent" give
                            // "014-12345-1500000-rent".
                            sb.append(selected != null ? selected.getBank_code() : null);
                            sb.append('-');
                            sb.append(accountNumber);
                            sb.append('-');
                            sb.append(amount);
                            sb.append('-');
                            sb.append(note);
                            // The cleaned amount is also passed as a separate argument, next to
                            // the joined request.
                            EnterPINModal enterPINModal = new EnterPINModal(sb.toString(), "TAGBANK", 0, null, true, false, false, false, amount, null, null, null, null, null, 65516);
                            FragmentManager supportFragmentManager = transferActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                            enterPINModal.show(supportFragmentManager, null);
                            return;
                        } else {
                            message = "Kamu belum menuliskan nominal pengiriman";
                        }
                    } else {
                        message = transferActivity.getString(StringIds.input_required);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.input_required)");
                    }
                    customDialogFragment = new CustomDialogFragment(message, NotifType.NOTIF_ERROR, null, null, null, false, 124);
                }
                // Reached only from the three message branches, and each of them has set
                // customDialogFragment.
                FragmentManager fragmentManager = transferActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                customDialogFragment.show(fragmentManager, customDialogFragment.M);
                return;
            }
        }
    }
}
