/*
 * Serves DataPackageActivity in two roles chosen by type: it sets the text of the activity's
 * package tabs, and it receives activity results. With type 0 the result is a contact Uri. The
 * contact's first phone number is read, cut down to digits, written into the input field and
 * posted to the ProvyViewModel. With any other type the result is a permission map, and a full
 * grant launches the activity's contactPickerLauncher. Failures while reading the contact are
 * shown as a short toast.
 */
package app.products.contacts;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;
import android.widget.Toast;

import app.addressbook.databinding.TabsBinding;
import com.welretix.databinding.ActivityDataPackageBinding;
import androidx.activity.result.ActivityResultCallback;

import com.welretix.ui.products.datapackage.DataPackageActivity;
import com.welretix.ui.products.provy.ProvyViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.text.StringsKt;

import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy;
import com.google.android.material.tabs.TabLayout;

public final class ContactPickerCallback implements ActivityResultCallback, TabConfigurationStrategy {
   /**
    * Chooses the branch in onActivityResult: 0 expects a contact Uri, any other value a permission
    * map; onConfigureTab ignores it.
    */
   public final int type;
   public final DataPackageActivity activity;

   public ContactPickerCallback(DataPackageActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onConfigureTab(TabLayout.Tab holder, int position) {
      int hitAreaSize = DataPackageActivity.DEFAULT_PAGE_INDEX;
      DataPackageActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // The tab text is the packageTabs entry at the same position, so that list needs at least as
      // many entries as there are tabs.
      CharSequence title = (CharSequence) activity.packageTabs.get(position);
      holder.setText(title);
   }

   @Override
   public final void onActivityResult(Object result) {
      int type = this.type;
      DataPackageActivity activity = this.activity;
      switch (type) {
         case 0: {
            Uri contactUri = (Uri) result;
            int hitAreaSize = DataPackageActivity.DEFAULT_PAGE_INDEX;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // A null Uri ends the call with no query and no toast.
            if (contactUri != null) {
               Cursor contacts = activity.getContentResolver().query(contactUri, null, null, null, null);
               String errorMessage;
               // Only a null cursor or an exception reaches the toast below; every other path
               // returns at the end of the try block.
               if (contacts == null) {
                  errorMessage = "Gagal mendapatkan kontak";
               } else {
                  try {
                     // An empty cursor, or a contact whose has_phone_number is 0, returns silently
                     // with nothing written.
                     if (contacts.moveToFirst()) {
                        String contactId = contacts.getString(contacts.getColumnIndexOrThrow("_id"));
                        Intrinsics.checkNotNullExpressionValue((Object) contactId, "phone.getString(phone.ge\u2026tsContract.Contacts._ID))");
                        String hasNumber = contacts.getString(contacts.getColumnIndexOrThrow("has_phone_number"));
                        Intrinsics.checkNotNullExpressionValue((Object) hasNumber, "phone.getString(phone.ge\u2026ntacts.HAS_PHONE_NUMBER))");
                        // parseInt throws on a non-numeric value; like any exception in this
                        // block, it is caught below and its message is shown.
                        if (Integer.parseInt(hasNumber) > 0) {
                           // Phone rows are matched on contact_id through a bound argument. Only
                           // the first row is used, so a contact with several numbers yields
                           // whichever row the provider returns first.
                           Cursor phones = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{contactId}, null);
                           try {
                           if (phones != null && phones.moveToFirst()) {
                              String rawPhoneNumber = phones.getString(phones.getColumnIndexOrThrow("data1"));
                              Intrinsics.checkNotNullExpressionValue((Object) rawPhoneNumber, "phoneNumber");
                              String trimmedNumber = StringsKt.trim((CharSequence) rawPhoneNumber).toString();
                              StringBuilder phoneDigitsBuilder = new StringBuilder();
                              // Keeps digits only. For example, "+62 812-3456" becomes
                              // "628123456", which the rule below turns into "08123456".
                              for (int index = 0; index < trimmedNumber.length(); index++) {
                                 char ch = trimmedNumber.charAt(index);
                                 if (Character.isDigit(ch)) {
                                    phoneDigitsBuilder.append(ch);
                                 }
                              }
                              String digitsOnly = phoneDigitsBuilder.toString();
                              Intrinsics.checkNotNullExpressionValue((Object) digitsOnly, "filterTo(StringBuilder(), predicate).toString()");
                              // substring(0, 2) throws when fewer than two digits remain, and the
                              // catch then shows that exception's message.
                              String countryCode = digitsOnly.substring(0, 2);
                              Intrinsics.checkNotNullExpressionValue((Object) countryCode, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                              // A leading "62" country code is replaced by "0".
                              if (Intrinsics.areEqual(countryCode, "62")) {
                                 digitsOnly = StringsKt.replaceRange((CharSequence) digitsOnly, 0, 2, (CharSequence) "0").toString();
                              }
                              // When the binding or its input view is null, only the view model is
                              // updated.
                              ActivityDataPackageBinding tabsBinding = activity.binding;
                              if (tabsBinding != null) {
                                 TextView inputView = tabsBinding.input;
                                 if (inputView != null) {
                                    inputView.setText((CharSequence) digitsOnly);
                                 }
                              }
                              ProvyViewModel provyViewModel = activity.getProvyViewModel();
                              // The normalised number, paired with true, goes to
                              // mutableProductData for observers of the view model.
                              Pair phoneNumberPair = new Pair(digitsOnly, true);
                              provyViewModel.mutableProductData.setValue(phoneNumberPair);
                           }

                           } finally {
                           // The phone cursor has its own finally, so it is closed even when
                           // reading it throws.
                           if (phones != null) {
                              phones.close();
                           }
                           }
                        }
                     }

                     // Returning here still runs the outer finally, so the contacts cursor is
                     // closed on success as well.
                     return;
                  } catch (Exception e) {
                     String message = e.getMessage();
                     // An exception without a message is reported as "Unknown Error".
                     errorMessage = message != null ? message : "Unknown Error";
                  } finally {
                     contacts.close();
                  }
               }

               // A duration of 0 is Toast.LENGTH_SHORT.
               Toast.makeText(activity, (CharSequence) errorMessage, 0).show();
            }
            break;
         }
         default: {
            Map permissions = (Map) result;
            int hitAreaSize = DataPackageActivity.DEFAULT_PAGE_INDEX;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            Set permissionGranted = permissions.entrySet();
            // The contact picker is opened only when every requested permission was granted.
            boolean granted;
            label57:
            {
               // An empty map skips the loop and counts as granted; otherwise the loop stops at
               // the first false value.
               if (!(permissionGranted instanceof Collection) || !permissionGranted.isEmpty()) {
                  Iterator permissionGrantedIterator = permissionGranted.iterator();
                  do {
                     if (!permissionGrantedIterator.hasNext()) {
                        granted = true;
                        break label57;
                     }
                  } while ((Boolean) ((Map.Entry)permissionGrantedIterator.next()).getValue());

                  granted = false;
                  break label57;
               }

               granted = true;
            }

            if (granted) {
               activity.contactPickerLauncher.launch(null);
            } else {
               // Any denial shows a short toast instead of launching the picker.
               Toast.makeText(activity, "Aktifkan izin akses kontak untuk menggunakan fitur ini", 0).show();
            }
            break;
         }
      }

   }

}
