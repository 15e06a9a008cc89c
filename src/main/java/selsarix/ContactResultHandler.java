/*
 * Handles two kinds of activity result for the Selsarix activity, chosen by kind. Kind 0 receives
 * a picked contact Uri and looks up that contact's first phone number. It keeps only the digits,
 * turns a leading 62 into 0, writes the number into the screen's input and posts it with TRUE to
 * the view model's statusLiveData. Any other kind receives a permission map. It launches
 * contactPickerLauncher only when no entry is denied, and otherwise shows a toast.
 */
package selsarix;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.welretix.ui.products.selsarix.TelkomselSelsarixActivity;
import com.welretix.ui.products.selsarix.TelkomselSelsarixViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContactResultHandler implements ActivityResultCallback {

    /**
     * Selects the branch in onActivityResult: 0 treats the result as a contact Uri, and any other
     * value treats it as a permission map.
     */
    public final int kind;
    public final TelkomselSelsarixActivity activity;

    public ContactResultHandler(TelkomselSelsarixActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The result's runtime type has to match kind, or the cast in the chosen branch throws
     * ClassCastException.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        String message;
        int kind = this.kind;
        TelkomselSelsarixActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Uri uri = (Uri) result;
                int classInit = TelkomselSelsarixActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null Uri ends the call with no message and no query.
                if (uri != null) {
                    Cursor contact = activity.getContentResolver().query(uri, null, null, null, null);
                    // query may return null; that case skips the try block and falls through to
                    // the toast with the fixed failure message.
                    if (contact == null) {
                        message = "Gagal mendapatkan kontak";
                    } else {
                        try {
                            // Only the first row of the contact cursor is read. An empty cursor
                            // returns with no message, and the finally block still closes it.
                            if (contact.moveToFirst()) {
                                String contactId = contact.getString(contact.getColumnIndexOrThrow("_id"));
                                Intrinsics.checkNotNullExpressionValue(contactId, "phone.getString(phone.ge\u2026tsContract.Contacts._ID))");
                                String hasPhoneNumber = contact.getString(contact.getColumnIndexOrThrow("has_phone_number"));
                                Intrinsics.checkNotNullExpressionValue(hasPhoneNumber, "phone.getString(phone.ge\u2026ntacts.HAS_PHONE_NUMBER))");
                                // has_phone_number is read as text and parsed. A non-numeric value
                                // throws NumberFormatException, which the catch below turns into a
                                // toast. A zero returns silently.
                                if (Integer.parseInt(hasPhoneNumber) > 0) {
                                    // Looks up the phone rows for this contact id; only the first
                                    // row's data1 column is used, and no phone row means nothing
                                    // is written.
                                    Cursor phones = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{contactId}, null);
                                    try {
                                    if (phones != null && phones.moveToFirst()) {
                                        String phoneNumber = phones.getString(phones.getColumnIndexOrThrow("data1"));
                                        Intrinsics.checkNotNullExpressionValue(phoneNumber, "phoneNumber");
                                        String trimmed = StringsKt.trim(phoneNumber).toString();
                                        StringBuilder sb = new StringBuilder();
                                        int length = trimmed.length();
                                        // Keeps only digit characters after trimming, e.g. "+62
                                        // 812-345" becomes "62812345".
                                        for (int index = 0; index < length; index++) {
                                            char charAt = trimmed.charAt(index);
                                            if (Character.isDigit(charAt)) {
                                                sb.append(charAt);
                                            }
                                        }
                                        String digits = sb.toString();
                                        Intrinsics.checkNotNullExpressionValue(digits, "filterTo(StringBuilder(), predicate).toString()");
                                        // substring(0, 2) throws StringIndexOutOfBoundsException
                                        // when fewer than two digits remain; the inner finally
                                        // closes phones and the outer catch reports it as a toast.
                                        String prefix = digits.substring(0, 2);
                                        Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                        // turn the country code 62 into a leading 0
                                        if (Intrinsics.areEqual(prefix, "62")) {
                                            // For "62812345" this yields "0812345"; numbers with
                                            // any other first two digits are kept as they are.
                                            digits = StringsKt.replaceRange(digits, 0, 2, "0").toString();
                                        }
                                        // The input field is written only when binding and its
                                        // view are non-null, but the number is posted to the view
                                        // model either way.
                                        com.bumptech.glide.j_2 binding = activity.binding;
                                        if (binding != null) {
                                            TextView textView = (EditText) binding.f;
                                            if (textView != null) {
                                                textView.setText(digits);
                                            }
                                        }
                                        ((TelkomselSelsarixViewModel) activity.viewModel.getValue()).statusLiveData.postValue(new Pair(digits, Boolean.TRUE));
                                    }
                                    } finally {
                                    // Closes the phone cursor on every exit from the inner try,
                                    // including exceptions from parsing or substring.
                                    if (phones != null) {
                                        phones.close();
                                    }
                                    }
                                    // Returning here skips the toast, while the outer finally
                                    // still closes the contact cursor.
                                    return;
                                }
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            // Any exception's message becomes the toast text, with a fixed
                            // fallback when the exception carries no message.
                            message = e.getMessage();
                            if (message == null) {
                                message = "Unknown Error";
                            }
                        } finally {
                            // Runs on the return paths as well, so the contact cursor is closed on
                            // every path after the null check.
                            contact.close();
                        }
                    }
                    // Reached only on a null cursor or a caught exception; 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText(activity, message, 0).show();
                    return;
                }
                return;
            }
            default: {
                // Each map value is unboxed as a Boolean grant result, so a non-Boolean value
                // makes the loop throw.
                Map permissions = (Map) result;
                int classInit = TelkomselSelsarixActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                Set entrySet = permissions.entrySet();
                // the contact picker opens only when every requested permission was granted
                boolean allGranted = true;
                // An empty map leaves allGranted true, so the picker still launches when no
                // permission results were reported.
                if (!(entrySet instanceof Collection) || !entrySet.isEmpty()) {
                    Iterator it = entrySet.iterator();
                    while (it.hasNext()) {
                        // Stops at the first denied entry; one false value is enough to show the
                        // toast instead of the picker.
                        if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                if (allGranted) {
                    // launch(null) passes no input to the picker's contract.
                    activity.contactPickerLauncher.launch(null);
                } else {
                    Toast.makeText(activity, "Aktifkan izin akses kontak untuk menggunakan fitur ini", 0).show();
                }
                return;
            }
        }
    }
}
