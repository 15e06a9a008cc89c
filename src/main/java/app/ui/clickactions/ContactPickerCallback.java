/*
 * Handles two activity results for PascaBayarFragment, chosen by kind. Kind 0 receives a picked
 * contact's Uri and looks up that contact's first phone number. It keeps only the digits, turns a
 * leading 62 into 0, shows the number in the binding's input field and posts it with TRUE to the
 * view model's checkout result. Any other kind receives a map from permission to granted flag.
 * When no entry is denied it launches the fragment's provider_launcher with null; otherwise it
 * shows a toast asking for contact access.
 */
package app.ui.clickactions;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;
import android.widget.Toast;

import app.addressbook.databinding.SpinnerFormBinding;

import com.welretix.ui.products.payment.PascaBayarFragment;
import com.welretix.ui.products.payment.PaymentViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("ALL")
public final class ContactPickerCallback implements androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final PascaBayarFragment fragment;

    public ContactPickerCallback(PascaBayarFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        PascaBayarFragment fragment2 = this.fragment;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                int i2 = PascaBayarFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // A null Uri ends the callback with no query and no message.
                if (uri == null) {
                    return;
                }
                Cursor query = fragment2.requireContext().getContentResolver().query(uri, null, null, null, null);
                // A null cursor is reported with a toast and returns before the try, so the
                // finally that closes the cursor runs only on a real cursor.
                if (query == null) {
                    Toast.makeText(fragment2.requireContext(), "Gagal mendapatkan kontak", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    if (query.moveToFirst()) {
                        // getColumnIndexOrThrow, and the parseInt below, throw when a column is
                        // missing or has_phone_number isn't numeric; the catch turns those into a
                        // toast of the exception message.
                        String string = query.getString(query.getColumnIndexOrThrow("_id"));

                        Intrinsics.checkNotNullExpressionValue(string, "phone.getString(phone.ge\u2026tsContract.Contacts._ID))");
                        String string2 = query.getString(query.getColumnIndexOrThrow("has_phone_number"));

                        Intrinsics.checkNotNullExpressionValue(string2, "phone.getString(phone.ge\u2026ntacts.HAS_PHONE_NUMBER))");
                        if (Integer.parseInt(string2) > 0) {
                            // Only the first phone row for this contact id is read. A contact
                            // flagged as having a number but with no phone rows leaves the field
                            // unchanged.
                            Cursor query2 = fragment2.requireContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[] {string}, null);
                            try {
                            if (query2 != null && query2.moveToFirst()) {
                                String string3 = query2.getString(query2.getColumnIndexOrThrow("data1"));
                                Intrinsics.checkNotNullExpressionValue(string3, "phoneNumber");
                                CharSequence h12 = StringsKt.trim(string3);

                                StringBuilder sb = new StringBuilder();
                                // Keeps digits only, so "+62 812-3456" becomes "628123456", and
                                // the prefix check below turns that into "08123456".
                                for (int i3 = 0; i3 < h12.length(); i3++) {
                                    char charAt = h12.charAt(i3);
                                    if (Character.isDigit(charAt)) {
                                        sb.append(charAt);
                                    }
                                }
                                String sb2 = sb.toString();
                                Intrinsics.checkNotNullExpressionValue(sb2, "filterTo(StringBuilder(), predicate).toString()");
                                // Fewer than two digits makes substring throw
                                // StringIndexOutOfBoundsException, which the catch shows as a
                                // toast.
                                String substring = sb2.substring(0, 2);

                                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                if (Intrinsics.areEqual(substring, "62")) {
                                    sb2 = StringsKt.replaceRange(sb2, 0, 2, "0").toString();
                                }
                                SpinnerFormBinding spinnerFormBinding = fragment2.getBinding();
                                // A null binding throws NullPointerException here, which is also
                                // caught below and shown as a toast.
                                Intrinsics.checkNotNull(spinnerFormBinding);
                                TextView textView = spinnerFormBinding.input;
                                if (textView != null) {
                                    textView.setText(sb2);
                                }
                                // postValue hands the value to the main thread, so observers see
                                // it after this callback returns, not during it.
                                fragment2.inputViewModel().getCheckoutResult().postValue(new Pair(sb2, Boolean.TRUE));
                            }
                            } finally {
                                if (query2 != null) {
                                    query2.close();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (message == null) {
                        message = "Unknown Error";
                    }
                    Toast.makeText(fragment2.requireContext(), message, Toast.LENGTH_SHORT).show();
                } finally {
                    // Closes the contact cursor on every path out of the try, including the caught
                    // exceptions.
                    query.close();
                }
                return;
            default:
                Map map = (Map) obj;
                int i4 = PascaBayarFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(map, "permissions");
                Iterable<Map.Entry> entrySet = map.entrySet();
                // true when every requested permission was granted
                boolean z22 = true;
                // The scan stops at the first denied entry. An empty map leaves the flag true and
                // so launches as if every permission had been granted.
                if (!(entrySet instanceof Collection) || !((Collection) entrySet).isEmpty()) {
                    Iterator it = entrySet.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                            z22 = false;
                            break;
                        }
                    }
                }
                if (z22) {
                    fragment2.provider_launcher.launch(null);
                } else {
                    Toast.makeText(fragment2.requireContext(), "Aktifkan izin akses kontak untuk menggunakan fitur ini", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
