/*
 * Validates the game top-up input form when the confirm button is clicked and, if the input
 * passes, starts ProductGameActivity with the entered codes as intent extras. It reads the
 * customer ID, server ID and username fields from the activity's binding and resolves the server
 * chosen in the dropdown against the activity's server list. It then applies one of two rule sets,
 * picked by the validateInput flag. Any failed rule shows a CustomDialogFragment error instead of
 * navigating.
 */
package app.product.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.FragmentManager;

import com.welretix.model.response.DataServerList;
import com.welretix.model.response.ServerIdGameResponse;
import com.welretix.ui.products.voucherGame.InputIDActivity;
import com.welretix.ui.products.voucherGame.ProductGameActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import app.receipt.ActivityInputIdBinding;
import app.res.StringIds;

import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmInputClickListener implements View.OnClickListener {
    public final InputIDActivity activity;
    /**
     * When true, the server and username rules apply; when false, only a non-empty customer ID is
     * required.
     */
    public final boolean validateInput;

    public ConfirmInputClickListener(InputIDActivity inputIDActivity, boolean z) {
        this.activity = inputIDActivity;
        this.validateInput = z;
    }

    @Override
    public final void onClick(View view) {
        InputIDActivity inputIDActivity = this.activity;

        Intent intent;
        CustomDialogFragment customDialogFragment;
        ActivityInputIdBinding binding = inputIDActivity.binding;
        // A null binding throws UninitializedPropertyAccessException, so the click must come after
        // the activity has set up its views.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String customerId = ((EditText) binding.customerIdInput).getText().toString();
        ActivityInputIdBinding activityInputIdBinding = inputIDActivity.binding;
        if (activityInputIdBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String serverIdText = ((EditText) activityInputIdBinding.serverIdInput).getText().toString();
        ActivityInputIdBinding activityInputIdBinding2 = inputIDActivity.binding;
        if (activityInputIdBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String username = ((EditText) activityInputIdBinding2.usernameInput).getText().toString();
        // If a server list exists, each entry whose name equals the dropdown text is copied into
        // the activity's dataServerList. With several equal names the last one wins, and with no
        // match the earlier value is kept.
        ServerIdGameResponse serverIdGameResponse = inputIDActivity.serverIdGameResponse;
        if (serverIdGameResponse != null) {
            List<DataServerList> dataServerLists = (List<DataServerList>) serverIdGameResponse.getServerList();
            if (dataServerLists != null) {
                for (DataServerList dataServerList : dataServerLists) {
                    String serverName = dataServerList.getServerName();
                    ActivityInputIdBinding activityInputIdBinding3 = inputIDActivity.binding;
                    if (activityInputIdBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (Intrinsics.areEqual(serverName, ((AppCompatAutoCompleteTextView) activityInputIdBinding3.serverDropdown).getText().toString())) {
                        inputIDActivity.dataServerList = new DataServerList(dataServerList.getProviderCode(), dataServerList.getServerId(), dataServerList.getServerName());
                    }
                }
            }
        }
        NotifType notifType = NotifType.NOTIF_ERROR;
        if (this.validateInput) {
            // Fails when the customer ID is empty, or when no server was resolved and no server ID
            // was typed. For example, ID 12345 with a picked server passes even when the server ID
            // field is empty.
            if (!(customerId.length() > 0) || (inputIDActivity.dataServerList == null && !(serverIdText.length() > 0))) {
                // An empty customer ID is reported first, before any server problem.
                if (customerId.length() == 0) {
                    // The last constructor argument, 124, is passed unchanged to every dialog this
                    // listener builds.
                    customDialogFragment = new CustomDialogFragment(
                            inputIDActivity.getString(StringIds.id_customer_isEmpty),
                            notifType, null, null, null, false, 124);
                } else {
                    // checkNotNull throws if providerCode is null. In this branch dataServerList
                    // is null and the server ID text is empty, so a provider containing
                    // MOBILE_LEGEND in any letter case gets the no-server message, and other
                    // providers are asked to choose an area server first.
                    String providerCode = inputIDActivity.providerCode;
                    Intrinsics.checkNotNull(providerCode);
                    if (StringsKt.contains(providerCode, "MOBILE_LEGEND", true) || inputIDActivity.dataServerList != null) {
                        String providerCode2 = inputIDActivity.providerCode;
                        Intrinsics.checkNotNull(providerCode2);
                        if (StringsKt.contains(providerCode2, "MOBILE_LEGEND", true) && serverIdText.length() == 0) {
                            customDialogFragment = new CustomDialogFragment(
                                    inputIDActivity.getString(StringIds.no_server_required),
                                    notifType, null, null, null, false, 124);
                        } else {
                            customDialogFragment = new CustomDialogFragment(
                                    inputIDActivity.getString(StringIds.input_required),
                                    notifType, null, null, null, false, 124);
                        }
                    } else {
                        customDialogFragment = new CustomDialogFragment(
                                inputIDActivity.getString(StringIds.choose_area_server_first),
                                notifType, null, null, null, false, 124);
                    }
                }
            } else {
                Intent intent2 = new Intent(inputIDActivity, ProductGameActivity.class);
                // The category code is upper-cased with Locale.ROOT so the result does not depend
                // on the device language; for example, game becomes GAME. A null code is sent as a
                // null extra.
                String categoryCode = inputIDActivity.categoryCode;

                String upperCategoryCode = null;
                if (categoryCode != null) {
                    String upperCase = categoryCode.toUpperCase(Locale.ROOT);
                    upperCategoryCode = upperCase;
                }
                intent2.putExtra("category_code", upperCategoryCode);

                String providerCode = inputIDActivity.providerCode;
                Intrinsics.checkNotNull(providerCode);

                // A provider containing SAINT_SEIYA needs a username: with an empty username this
                // test fails and the username_required dialog below is shown.
                if (!StringsKt.contains(providerCode, "SAINT_SEIYA", true) ||
                        username.length() != 0) {

                    String providerCode2 = inputIDActivity.providerCode;
                    Intrinsics.checkNotNull(providerCode2);

                    // Only a SAINT_SEIYA provider with a non-empty username takes the path below
                    // that adds username_code; all other providers get the three codes without it.
                    if (!StringsKt.contains(providerCode2, "SAINT_SEIYA", true) || username.length() <= 0) {

                        intent2.putExtra("provider_code", inputIDActivity.providerCode);
                        intent2.putExtra("customer_id_code", customerId);

                        DataServerList dsl = inputIDActivity.dataServerList;
                        // The server ID of the resolved dropdown entry wins; the typed server ID
                        // is used only when no entry was resolved or that entry's ID is null.
                        String serverId = dsl != null ? dsl.getServerId() : null;
                        if (serverId == null) {
                            serverId = serverIdText;
                        }
                        intent2.putExtra("server_id_code", serverId);
                        inputIDActivity.startActivity(intent2);
                        return;
                    }

                    intent2.putExtra("provider_code", inputIDActivity.providerCode);
                    intent2.putExtra("customer_id_code", customerId);

                    DataServerList dsl = inputIDActivity.dataServerList;
                    String serverId = dsl != null ? dsl.getServerId() : null;
                    if (serverId == null) {
                        serverId = serverIdText;
                    }
                    intent2.putExtra("server_id_code", serverId);
                    intent2.putExtra("username_code", username);
                    inputIDActivity.startActivity(intent2);
                    return;
                }
                customDialogFragment = new CustomDialogFragment(
                        inputIDActivity.getString(StringIds.username_required),
                        notifType, null, null, null, false, 124);
            }
        } else {
            // Without validation only the customer ID is checked, and no server or username extras
            // are added.
            if (customerId.length() > 0) {
                intent = new Intent(inputIDActivity, ProductGameActivity.class);
            } else {
                customDialogFragment = new CustomDialogFragment(
                        inputIDActivity.getString(StringIds.input_required),
                        notifType, null, null, null, false, 124);
                FragmentManager supportFragmentManager = inputIDActivity.getSupportFragmentManager();
                customDialogFragment.show(supportFragmentManager, customDialogFragment.TAG);
                return;
            }
            String _up = inputIDActivity.categoryCode;

            String up = null;
            if (_up != null) {
                up = _up.toUpperCase(Locale.ROOT);
            }
            intent.putExtra("category_code", up);
            intent.putExtra("provider_code", inputIDActivity.providerCode);
            intent.putExtra("customer_id_code", customerId);
            inputIDActivity.startActivity(intent);
            return;
        }
        // Every failing case in the validated branch reaches this point with its dialog set, and
        // the dialog is shown through the activity's fragment manager.
        FragmentManager supportFragmentManager2 = inputIDActivity.getSupportFragmentManager();
        customDialogFragment.show(supportFragmentManager2, customDialogFragment.TAG);
    }
}
