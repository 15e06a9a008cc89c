/*
 * Handles a pick from a dropdown list by looking up the picked name in a list the activity already
 * holds and storing the matching entry on that activity. The action code chooses the screen: 0 is
 * InputIDActivity resolving a game server, 1 is TransferActivity resolving a bank, and any other
 * code is TransferBankUnitActivity resolving a bank. The item passed to the constructor must be
 * the binding type that branch casts to, ActivityInputIdBinding for 0 and FormBinding otherwise,
 * and the activity must match as well.
 */
package app.product.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.welretix.model.response.BankListResponse;
import com.welretix.model.response.DataServerList;
import com.welretix.model.response.ItemBank;
import com.welretix.model.response.ServerIdGameResponse;
import com.welretix.ui.products.voucherGame.InputIDActivity;
import com.welretix.ui.transfer.TransferActivity;
import com.welretix.ui.transferbankunit.TransferBankUnitActivity;

import app.addressbook.databinding.FormBinding;
import app.receipt.ActivityInputIdBinding;
import app.ui.spinner.Attachable;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class ServerSelectListener implements AdapterView.OnItemClickListener {
    public final int action;
    /**
     * Holds a view binding whose text field is read on each click; the branch decides whether it
     * is an ActivityInputIdBinding or a FormBinding.
     */
    public final Object item;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public ServerSelectListener(int i, androidx.appcompat.app.AppCompatActivity attachable, Object obj) {
        this.action = i;
        this.item = obj;
        this.activity = attachable;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The action and activity are final, so one instance always resolves against the same
        // activity and list.
        switch (action) {
            case 0:
                InputIDActivity inputIDActivity = (InputIDActivity) activity;
                ActivityInputIdBinding binding = (ActivityInputIdBinding) item;
                // The dropdown text is used rather than the position argument, so the lookup is by
                // server name.
                String selectedServerName = ((AppCompatAutoCompleteTextView) binding.serverDropdown).getText().toString();
                ServerIdGameResponse serverIdGameResponse = inputIDActivity.serverIdGameResponse;
                // If the activity never received its server list, the pick throws
                // UninitializedPropertyAccessException, reported under the name serverGameList.
                if (serverIdGameResponse == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("serverGameList");
                    throw null;
                }
                List<DataServerList> dataServerLists = (List<DataServerList>) serverIdGameResponse.getServerList();
                String providerCode = null;
                if (dataServerLists != null) {
                    Object obj = null;
                    // Requires exactly one server with the picked name: a second match throws
                    // IllegalArgumentException and no match throws NoSuchElementException. A null
                    // list skips the search and leaves the provider code null.
                    Iterator<DataServerList> iterator = dataServerLists.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (Intrinsics.areEqual(((DataServerList) next).getServerName(), selectedServerName)) {
                            if (obj != null) {
                                throw new IllegalArgumentException("Collection contains more than one matching element.");
                            }
                            obj = next;
                        }
                    }
                    if (obj == null) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    DataServerList itemBank = (DataServerList) obj;
                    // A match is guaranteed by this point, so the provider code is null only when
                    // the matched entry's own code is null.
                    providerCode = itemBank != null ? itemBank.getProviderCode() : null;
                }
                ServerIdGameResponse serverIdGameResponse2 = inputIDActivity.serverIdGameResponse;
                if (serverIdGameResponse2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("serverGameList");
                    throw null;
                }
                // The same single-match search runs again on the same list, this time to take the
                // server ID.
                List<DataServerList> dataServerLists2 = (List<DataServerList>) serverIdGameResponse2.getServerList();
                String serverCode = null;
                if (dataServerLists2 != null) {
                    Object obj2 = null;
                    for (DataServerList next2 : dataServerLists2) {
                        if (Intrinsics.areEqual(next2.getServerName(), selectedServerName)) {
                            if (obj2 != null) {
                                throw new IllegalArgumentException("Collection contains more than one matching element.");
                            }
                            obj2 = next2;
                        }
                    }
                    if (obj2 == null) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    DataServerList itemBank2 = (DataServerList) obj2;
                    serverCode = itemBank2 != null ? itemBank2.getServerId() : null;
                }
                // ConfirmInputClickListener later reads this stored entry for the server ID. The
                // entry keeps the selected name even when both codes are null.
                inputIDActivity.dataServerList = new DataServerList(providerCode, serverCode, selectedServerName);
                break;
            case 1:
                TransferActivity transferActivity = (TransferActivity) activity;
                FormBinding formBinding = (FormBinding) item;
                // The bank name is read from the form's city field, not from the clicked position.
                String selectedBankName = formBinding.city.getText().toString();
                BankListResponse bankListResponse = transferActivity.bankListResponse;
                if (bankListResponse == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bankListResponse");
                    throw null;
                }
                List<ItemBank> dataItems = bankListResponse.getDataItem();
                String bankCode = null;
                if (dataItems != null) {
                    // The same exactly-one rule applies, matching on bank_name; for example, two
                    // banks that both carry the picked name make the pick throw
                    // IllegalArgumentException.
                    Object obj3 = null;
                    Iterator<ItemBank> iterator2 = dataItems.iterator();
                    while (iterator2.hasNext()) {
                        Object next3 = iterator2.next();
                        if (Intrinsics.areEqual(((ItemBank) next3).getBank_name(), selectedBankName)) {
                            if (obj3 != null) {
                                throw new IllegalArgumentException("Collection contains more than one matching element.");
                            }
                            obj3 = next3;
                        }
                    }
                    if (obj3 == null) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    ItemBank itemBank3 = (ItemBank) obj3;
                    // The bank code comes from the single match and may itself be null.
                    bankCode = itemBank3 != null ? itemBank3.getBank_code() : null;
                }
                // The selected bank pairs the found bank code with the field's text; with a null
                // bank list the code is null.
                transferActivity.selectedBank = new ItemBank(bankCode, selectedBankName);
                break;
            default:
                // Same lookup as the transfer branch, but the bank list comes from the activity's
                // bankList field and the result goes to that activity's own selectedBank.
                TransferBankUnitActivity transferBankUnitActivity = (TransferBankUnitActivity) activity;
                FormBinding formBinding2 = (FormBinding) item;
                String selectedBankNameUnit = formBinding2.city.getText().toString();
                BankListResponse bankListResponse2 = transferBankUnitActivity.bankList;
                if (bankListResponse2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bankListResponse");
                    throw null;
                }
                List<ItemBank> dataItems2 = bankListResponse2.getDataItem();
                String bankCode2 = null;
                if (dataItems2 != null) {
                    Object obj4 = null;
                    Iterator<ItemBank> iterator3 = dataItems2.iterator();
                    while (iterator3.hasNext()) {
                        Object next4 = iterator3.next();
                        if (Intrinsics.areEqual(((ItemBank) next4).getBank_name(), selectedBankNameUnit)) {
                            if (obj4 != null) {
                                throw new IllegalArgumentException("Collection contains more than one matching element.");
                            }
                            obj4 = next4;
                        }
                    }
                    // An empty bank list also reaches this throw, since nothing can match.
                    if (obj4 == null) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    ItemBank itemBank4 = (ItemBank) obj4;
                    bankCode2 = itemBank4 != null ? itemBank4.getBank_code() : null;
                }
                transferBankUnitActivity.selectedBank = new ItemBank(bankCode2, selectedBankNameUnit);
                break;
        }
    }
}
