/*
 * Labels the tabs of ProvyActivity and handles its contact and permission results. As a permission
 * callback, it launches the activity's contact picker only when no requested permission was
 * denied. As a contact result callback, it reads the picked contact's first phone number and
 * reduces it to local digits. It then writes the number into the phone field and posts it to the
 * view model. Tab labelling ignores classId, but result handling branches on it: id 0 handles a
 * contact URI and any other id handles a permission map.
 */
package app.ui.provy;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;
import android.widget.Toast;

import com.welretix.ui.products.provy.ProvyActivity;

import java.util.Map;

import databinding.ActivityProvyBinding;

import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProvyCallbacks implements androidx.activity.result.ActivityResultCallback, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    // Selects which result this shared callback handles.
    public final int classId;
    public final ProvyActivity activity;

    public ProvyCallbacks(ProvyActivity provyActivity, int classId) {
        this.classId = classId;
        this.activity = provyActivity;
    }

    @Override
    public final void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab itemViewHolder, int position) {
        int requestCode = ProvyActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // Labels the tab with the activity's item at the same position, so position must be a
        // valid index of items.
        itemViewHolder.setText((CharSequence) this.activity.items.get(position));
    }

    @Override
    public final void onActivityResult(Object obj) {
        String message;
        switch (classId) {
            case 0: {
                Uri uri = (Uri) obj;
                int requestCode = ProvyActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // A null URI does nothing and shows no toast.
                if (uri != null) {
                    ProvyActivity provyActivity = this.activity;
                    message = null;
                    // Queries the picked contact itself. A null cursor sets the failure message
                    // that is shown at the end.
                    Cursor query = provyActivity.getContentResolver().query(uri, null, null, null, null);
                    if (query == null) {
                        message = "Gagal mendapatkan kontak";
                    } else {
                        try {
                            if (query.moveToFirst()) {
                                String string = query.getString(query.getColumnIndexOrThrow("_id"));
                                Intrinsics.checkNotNullExpressionValue(string, "phone.getString(phone.ge\u2026tsContract.Contacts._ID))");
                                String string2 = query.getString(query.getColumnIndexOrThrow("has_phone_number"));
                                Intrinsics.checkNotNullExpressionValue(string2, "phone.getString(phone.ge\u2026ntacts.HAS_PHONE_NUMBER))");
                                // has_phone_number is parsed as an integer. A value of zero, or a
                                // contact with no phone row, leaves the field unchanged and shows
                                // nothing. A non-numeric value throws and ends up in a toast.
                                if (Integer.parseInt(string2) > 0) {
                                    // Looks up the contact's phone rows by its _id and reads only
                                    // the first row.
                                    Cursor query2 = provyActivity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{string}, null);
                                    try {
                                    if (query2 != null && query2.moveToFirst()) {
                                        String string3 = query2.getString(query2.getColumnIndexOrThrow("data1"));
                                        Intrinsics.checkNotNullExpressionValue(string3, "phoneNumber");
                                        String trimmed = StringsKt.trim(string3).toString();
                                        StringBuilder sb2 = new StringBuilder();
                                        int length = trimmed.length();
                                        // Keeps digits only, so spaces, dashes and a leading plus
                                        // are dropped. For example, +62 812-3456-7890 becomes
                                        // 6281234567890.
                                        for (int index = 0; index < length; index++) {
                                            char charAt = trimmed.charAt(index);
                                            if (Character.isDigit(charAt)) {
                                                sb2.append(charAt);
                                            }
                                        }
                                        String sb3 = sb2.toString();
                                        Intrinsics.checkNotNullExpressionValue(sb3, "filterTo(StringBuilder(), predicate).toString()");
                                        // Turn a leading country code 62 into a local leading 0.
                                        if (Intrinsics.areEqual(sb3.substring(0, 2), "62")) {
                                            // Replaces only the first two characters, so
                                            // 6281234567890 becomes 081234567890. A result with
                                            // fewer than two digits makes substring throw, and the
                                            // outer catch turns that into a toast.
                                            sb3 = StringsKt.replaceRange(sb3, 0, 2, "0").toString();
                                        }
                                        ActivityProvyBinding binding = provyActivity.binding;
                                        TextView phoneNumberInput = binding != null ? binding.phoneNumberInput : null;
                                        if (phoneNumberInput != null) {
                                            phoneNumberInput.setText(sb3);
                                        }
                                        // Posts the number paired with TRUE through postValue.
                                        provyActivity.getViewModel().mutableProductData.postValue(new Pair<>(sb3, Boolean.TRUE));
                                    }
                                    } finally {
                                    // The phone cursor is closed even when reading it throws,
                                    // before the exception reaches the outer catch.
                                    if (query2 != null) {
                                        query2.close();
                                    }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any failure while reading becomes the toast message, including a
                            // missing column reported by getColumnIndexOrThrow. An exception with
                            // no message falls back to a fixed text.
                            message = e.getMessage();
                            if (message == null) {
                                message = "Unknown Error";
                            }
                        } finally {
                            // The contact cursor is closed on every path once the query has
                            // returned it.
                            query.close();
                        }
                    }
                    if (message != null) {
                        // A toast appears only for a null cursor or a caught exception; the
                        // duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(provyActivity, message, 0).show();
                    }
                }
                return;
            }
            default: {
                Map<?, ?> map = (Map<?, ?>) obj;
                int requestCode = ProvyActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(map, "permissions");
                // Starts true, so an empty permission map counts as granted and still launches the
                // picker.
                boolean allGranted = true;
                if (!map.entrySet().isEmpty()) {
                    for (Map.Entry<?, ?> entry : map.entrySet()) {
                        // Stops at the first denied permission.
                        if (!((Boolean) entry.getValue()).booleanValue()) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                if (allGranted) {
                    // Launches the activity's contactPickerLauncher with a null input.
                    this.activity.contactPickerLauncher.launch(null);
                } else {
                    Toast.makeText(this.activity, "Aktifkan izin akses kontak untuk menggunakan fitur ini", 0).show();
                }
                return;
            }
        }
    }
}
