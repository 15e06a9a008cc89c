/*
 * Receives activity results for the Vallevo screen. Action 0 takes a picked contact URI, reads
 * that contact's first phone number, keeps its digits and writes the result to the input field and
 * to the view model. Any other action takes a permission result map and either launches the
 * contact picker or shows a toast. Both cursors are closed in finally blocks, and failures while
 * reading the contact become a toast with the exception message.
 */
package vallevo;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;
import android.widget.Toast;

import app.addressbook.databinding.InputBinding;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import com.welretix.ui.products.vallevo.VallevoActivity;
import com.welretix.ui.products.vallevo.VallevoViewModel;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class VallevoContactListener implements ActivityResultCallback {
    public final int action;
    public final VallevoActivity activity;

    public VallevoContactListener(VallevoActivity vallevoActivity, int action) {
        this.action = action;
        this.activity = vallevoActivity;
    }

    @Override // app.ui.ResultCallback
    public final void onActivityResult(Object result) {
        VallevoActivity vallevoActivity = this.activity;
        switch (this.action) {
            case 0: {
                Uri uri = (Uri) result;
                // A null URI, as when the picker returns no contact, ends the handler with no
                // message.
                if (uri != null) {
                    String message;
                    Cursor query = vallevoActivity.getContentResolver().query(uri, null, null, null, null);
                    // The content resolver returned no cursor, so only the failure toast below is
                    // shown.
                    if (query == null) {
                        message = "Gagal mendapatkan kontak";
                    } else {
                        try {
                            // An empty cursor skips everything. The return below then exits
                            // without a toast.
                            if (query.moveToFirst()) {
                                String string = query.getString(query.getColumnIndexOrThrow("_id"));
                                Intrinsics.checkNotNullExpressionValue(string, "phone.getString(phone.ge\u2026tsContract.Contacts._ID))");
                                String string2 = query.getString(query.getColumnIndexOrThrow("has_phone_number"));
                                Intrinsics.checkNotNullExpressionValue(string2, "phone.getString(phone.ge\u2026ntacts.HAS_PHONE_NUMBER))");
                                // The has_phone_number column is parsed as an integer. A value of
                                // 0 leaves the input unchanged, and text that is not a number
                                // throws into the catch below.
                                if (Integer.parseInt(string2) > 0) {
                                    // Phone rows are looked up by passing the contact's _id as the
                                    // argument of the contact_id selection.
                                    Cursor query2 = vallevoActivity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{string}, null);
                                    try {
                                    // Only the first phone row is used. No phone rows means no
                                    // update.
                                    if (query2 != null && query2.moveToFirst()) {
                                        String string3 = query2.getString(query2.getColumnIndexOrThrow("data1"));
                                        Intrinsics.checkNotNullExpressionValue(string3, "phoneNumber");
                                        // Keeps only the digits of the number and turns a leading 62 into 0.
                                        String trimmedText = StringsKt.trim(string3).toString();
                                        StringBuilder sb = new StringBuilder();
                                        int i = 0;
                                        while (i < trimmedText.length()) {
                                            char charAt = trimmedText.charAt(i);
                                            i++;
                                            if (Character.isDigit(charAt)) {
                                                sb.append(charAt);
                                            }
                                        }
                                        // For example, "+62 812-3456" keeps the digits
                                        // "628123456", and the prefix check below turns that into
                                        // "08123456".
                                        String sb2 = sb.toString();
                                        Intrinsics.checkNotNullExpressionValue(sb2, "filterTo(StringBuilder(), predicate).toString()");
                                        // If fewer than two digits remain, substring throws
                                        // StringIndexOutOfBoundsException, which the catch below
                                        // turns into a toast.
                                        String substring = sb2.substring(0, 2);
                                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                        if (Intrinsics.areEqual(substring, "62")) {
                                            sb2 = StringsKt.replaceRange(sb2, 0, 2, "0").toString();
                                        }
                                        InputBinding inputBinding = vallevoActivity.binding;
                                        if (inputBinding != null) {
                                            TextView textView = inputBinding.input;
                                            if (textView != null) {
                                                textView.setText(sb2);
                                            }
                                        }
                                        ((VallevoViewModel) vallevoActivity.viewModel.getValue()).mutableErrorLiveData.setValue(new Pair(sb2, Boolean.TRUE));
                                    }
                                    } finally {
                                    if (query2 != null) {
                                        query2.close();
                                    }
                                    }
                                }
                            }
                            // This return still runs the finally block, so the cursor is closed.
                            // The toast is reached only through the null-cursor and exception
                            // paths.
                            return;
                        } catch (Exception e) {
                            // An exception with no message still produces a toast through the
                            // fixed fallback text.
                            message = e.getMessage();
                            if (message == null) {
                                message = "Unknown Error";
                            }
                        } finally {
                            query.close();
                        }
                    }
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(vallevoActivity, message, 0).show();
                }
                return;
            }
            default: {
                Map permissions = (Map) result;
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                // Opens the contact picker only when every requested permission was granted.
                Set entries = permissions.entrySet();
                boolean allGranted = true;
                for (Object entry : entries) {
                    // Each value is unboxed from Boolean, so a null value would throw
                    // NullPointerException here. An empty map leaves allGranted true, and the
                    // picker launches.
                    if (!((Boolean) ((Map.Entry) entry).getValue())) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    // The contact picker contract takes no input, so null is passed.
                    vallevoActivity.contactPickerLauncher.launch(null);
                } else {
                    Toast.makeText(vallevoActivity, "Aktifkan izin akses kontak untuk menggunakan fitur ini", 0).show();
                }
                return;
            }
        }
    }
}
