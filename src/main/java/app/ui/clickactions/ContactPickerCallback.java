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

/**
 * Kind 0 handles a picked-contact Uri, and every other kind handles a permission-result map.
 */
@SuppressWarnings("ALL")
public final class ContactPickerCallback implements d.a_2 {
    public final int kind;
    public final PascaBayarFragment fragment;

    public ContactPickerCallback(PascaBayarFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void d(Object obj) {
        int i = this.kind;
        PascaBayarFragment fragment2 = this.fragment;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                int i2 = PascaBayarFragment.DEFAULT_STATE;
                c9.b_2.k("this$0", fragment2);
                // A null Uri means no contact came back, so the field is left unchanged.
                if (uri == null) {
                    return;
                }
                Cursor query = fragment2.T().getContentResolver().query(uri, null, null, null, null);
                if (query == null) {
                    Toast.makeText(fragment2.T(), "Gagal mendapatkan kontak", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    if (query.moveToFirst()) {
                        String string = query.getString(query.getColumnIndexOrThrow("_id"));

                        c9.b_2.i("phone.getString(phone.ge\u2026tsContract.Contacts._ID))", string);
                        String string2 = query.getString(query.getColumnIndexOrThrow("has_phone_number"));

                        c9.b_2.i("phone.getString(phone.ge\u2026ntacts.HAS_PHONE_NUMBER))", string2);
                        // has_phone_number is parsed as an int. A non-numeric value throws, and
                        // the catch below turns that into a toast.
                        if (Integer.parseInt(string2) > 0) {
                            Cursor query2 = fragment2.T().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[] {string}, null);
                            // Only the first phone row of the contact is used.
                            if (query2 != null && query2.moveToFirst()) {
                                String string3 = query2.getString(query2.getColumnIndexOrThrow("data1"));
                                c9.b_2.i("phoneNumber", string3);
                                CharSequence h12 = kotlin.text.b_2.h1(string3);

                                StringBuilder sb = new StringBuilder();
                                // Keep digits only, so "+62 812-3456" becomes "628123456".
                                for (int i3 = 0; i3 < h12.length(); i3++) {
                                    char charAt = h12.charAt(i3);
                                    if (Character.isDigit(charAt)) {
                                        sb.append(charAt);
                                    }
                                }
                                String sb2 = sb.toString();
                                c9.b_2.i("filterTo(StringBuilder(), predicate).toString()", sb2);
                                // With fewer than two digits this throws, and the catch below
                                // shows it as a toast.
                                String substring = sb2.substring(0, 2);

                                c9.b_2.i("this as java.lang.String\u2026ing(startIndex, endIndex)", substring);
                                // A leading 62 is replaced by 0, so "628123456" becomes
                                // "08123456".
                                if (c9.b_2.b(substring, "62")) {
                                    sb2 = kotlin.text.b_2.Z0(sb2, 0, 2, "0").toString();
                                }
                                SpinnerFormBinding spinnerFormBinding = fragment2.binding;
                                c9.b_2.f(spinnerFormBinding);
                                TextView textView = spinnerFormBinding.input;
                                if (textView != null) {
                                    textView.setText(sb2);
                                }
                                ((PaymentViewModel) fragment2.viewModel.getValue()).checkoutResult.h(new Pair(sb2, Boolean.TRUE));
                            }
                            if (query2 != null) {
                                query2.close();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure while reading the contact ends here. A null message falls back
                    // to a fixed text.
                    String message = e.getMessage();
                    if (message == null) {
                        message = "Unknown Error";
                    }
                    Toast.makeText(fragment2.T(), message, Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                Map map = (Map) obj;
                int i4 = PascaBayarFragment.DEFAULT_STATE;
                c9.b_2.k("this$0", fragment2);
                c9.b_2.k("permissions", map);
                Iterable<Map.Entry> entrySet = map.entrySet();
                // true when every requested permission was granted
                boolean z22 = true;
                // An empty map skips the loop and counts as all granted, so the launcher still
                // runs.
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
                // provider_launcher is started only when no entry in the map is false.
                if (z22) {
                    fragment2.provider_launcher.a(null);
                } else {
                    Toast.makeText(fragment2.T(), "Aktifkan izin akses kontak untuk menggunakan fitur ini", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
