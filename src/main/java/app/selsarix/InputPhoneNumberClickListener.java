/*
 * Handles clicks on the phone number entry screen that comes before PIN entry, choosing what to do
 * by the action code. Action 0 closes the screen, and action 1 opens a phone contact picker once
 * the contacts permission is held. Any other value checks the typed number and hands it, with the
 * activity's product, to EnterPINActivity. The branches read the activity's state at click time,
 * so the binding must be initialised before the submit button can be tapped.
 */
package app.selsarix;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import android.support.v4.media.InputPhoneNumberBinding;
import android.support.v4.media.MediaUtils;

import androidx.fragment.app.FragmentManager;

import com.welretix.ui.checkout.EnterPINActivity;
import com.welretix.ui.selsarix.InputPhoneNumberActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import kotlin.jvm.internal.Intrinsics;

import app.res.StringIds;

public final class InputPhoneNumberClickListener implements View.OnClickListener {
    public final int action;
    public final InputPhoneNumberActivity activity;

    public InputPhoneNumberClickListener(InputPhoneNumberActivity inputPhoneNumberActivity, int action) {
        this.action = action;
        this.activity = inputPhoneNumberActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int unused = InputPhoneNumberActivity.unusedValue;
                this.activity.finish();
                return;
            }

            case 1: {
                int unused = InputPhoneNumberActivity.unusedValue;
                // checkSelfPermission returns 0 only when the permission is granted; otherwise it
                // is requested with request code 100, and this click returns without launching the
                // picker.
                if (this.activity.checkSelfPermission("android.permission.READ_CONTACTS") != 0) {
                    this.activity.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 100);
                    return;
                }
                // Picking from the Phone content URI lists phone number entries rather than whole
                // contacts; the launch goes through the activity's pickContactLauncher.
                Intent intent = new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                this.activity.pickContactLauncher.launch(intent);
                return;
            }

            default: {
                int unused = InputPhoneNumberActivity.unusedValue;
                InputPhoneNumberActivity inputPhoneNumberActivity = this.activity;
                InputPhoneNumberBinding binding = inputPhoneNumberActivity.binding;
                if (binding != null) {
                    String trimmedText = MediaUtils.getTrimmedText((EditText) binding.phoneInput);
                    // The text is trimmed first, so input of only spaces counts as empty and shows
                    // the input_required error dialog instead of moving on.
                    if (trimmedText.length() == 0) {
                        CustomDialogFragment customDialogFragment = new CustomDialogFragment(inputPhoneNumberActivity.getString(StringIds.input_required), NotifType.NOTIF_ERROR, null, null, null, false, 124);
                        FragmentManager fragmentManager = inputPhoneNumberActivity.getSupportFragmentManager();
                        customDialogFragment.show(fragmentManager, customDialogFragment.TAG);
                        return;
                    }
                    Intent intent2 = new Intent(inputPhoneNumberActivity, EnterPINActivity.class);
                    intent2.putExtra("KEY_PRODUCT_TRANSACTION", inputPhoneNumberActivity.product);
                    intent2.putExtra("KEY_DEST_TRANSACTION", trimmedText);
                    // The PIN screen receives the product, the destination and a selsarix flag
                    // under these keys.
                    intent2.putExtra("KEY_IS_SELSARIX", true);
                    inputPhoneNumberActivity.startActivity(intent2);
                    return;
                }
                // A null binding means the view was never set up; this call throws, so the line
                // after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
