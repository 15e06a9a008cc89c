/*
 * Handles clicks on the bank transfer form. Action 0 closes the activity. Any other action reads
 * the form fields, resolves the typed bank name against the activity's bank list, validates the
 * fields in a fixed order and then opens the PIN entry modal or shows one error dialog. It writes
 * its bank lookup into the activity's selectedBank field, which the later checks and the
 * transaction string read.
 */
package transferbank;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.addressbook.databinding.FormBinding;
import app.res.StringIds;
import kotlin.jvm.internal.Intrinsics;
import com.welretix.model.response.BankListResponse;
import com.welretix.model.response.ItemBank;
import com.welretix.ui.checkout.EnterPINModal;
import com.welretix.ui.transferbankunit.TransferBankUnitActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;


import kotlin.text.StringsKt;

public final class TransferBankClickListener implements View.OnClickListener {
    public final int action;
    public final TransferBankUnitActivity activity;

    public TransferBankClickListener(TransferBankUnitActivity transferBankUnitActivity, int action) {
        this.action = action;
        this.activity = transferBankUnitActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TransferBankUnitActivity transferActivity = this.activity;
        switch (this.action) {
            case 0:
                transferActivity.finish();
                return;
            default: {
                FormBinding binding = transferActivity.binding;
                // With no binding the click does nothing.
                if (binding != null) {
                    String accountNumber = android.support.v4.media.MediaUtils.textOf(binding.accountNumber);
                    String nominalText = StringsKt.trim(binding.nominal.getText().toString()).toString();
                    // Thousands separators are removed, so "1,500,000" becomes "1500000". Other
                    // characters are kept as typed.
                    String nominal = StringsKt.replace(nominalText, ",", "", false);
                    String note = android.support.v4.media.MediaUtils.textOf(binding.note);
                    // Picks the bank whose name matches the one entered in the form.
                    BankListResponse bankList = transferActivity.bankList;
                    // When bankList or its items are null, selectedBank is not reset and keeps
                    // whatever value it already held.
                    if (bankList != null) {
                        Iterable dataItem = bankList.getDataItem();
                        if (dataItem != null) {
                            // The loop does not stop at the first match, so the last bank with a
                            // matching name wins. When nothing matches, no bank is selected.
                            transferActivity.selectedBank = null;
                            for (ItemBank bank : (Iterable<ItemBank>) dataItem) {
                                // The comparison is exact and case-sensitive against the untrimmed
                                // text of the bank name field.
                                if (Intrinsics.areEqual(bank.getBank_name(), binding.bankName.getText().toString())) {
                                    // The stored bank is a new ItemBank that carries only the code
                                    // and the name of the match.
                                    transferActivity.selectedBank = new ItemBank(bank.getBank_code(), bank.getBank_name());
                                }
                            }
                        }
                    }
                    String message;
                    // Checks run in order and the first failure sets the message. All four fields
                    // empty gives the input-required text. After that come the bank check, the
                    // nominal check and finally the note check at the end.
                    if (accountNumber.length() == 0 && transferActivity.selectedBank == null && nominal.length() == 0
                            && note.length() == 0) {
                        message = transferActivity.getString(StringIds.input_required);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.input_required)");
                    } else if (transferActivity.selectedBank == null) {
                        message = "Nama Bank yang kamu pilih tidak valid";
                    } else if (nominal.length() == 0) {
                        message = "Kamu belum menuliskan nominal pengiriman";
                    } else {
                        if (note.length() != 0) {
                            ItemBank bank;
                            // The transaction string is "<bank code>-<account number>-1". For
                            // example, code "014" and account "123456" give "014-123456-1". The
                            // nominal and note are passed as separate arguments.
                            EnterPINModal modal = new EnterPINModal(new StringBuilder()
                                    .append((bank = transferActivity.selectedBank) != null ? bank.getBank_code() : null)
                                    .append('-').append(accountNumber).append("-1").toString(), "TAGBANK", 0, null, true,
                                    false, false, false, nominal, "", note, null, null, null, 63724);
                            FragmentManager fragmentManager = transferActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                            // The PIN modal is shown with a null tag, while the error dialog below
                            // uses its own mTag.
                            modal.show(fragmentManager, null);
                            return;
                        }
                        message = "Keterangan harus diisi";
                    }
                    CustomDialogFragment fragment = new CustomDialogFragment(message, NotifType.NOTIF_ERROR, null,
                            null, null, false, 124);
                    FragmentManager fragmentManager = transferActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    fragment.show(fragmentManager, fragment.mTag);
                }
                return;
            }
        }
    }
}
