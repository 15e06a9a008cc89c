/*
 * Routes many unrelated UI callbacks through one class. Each instance pairs an integer kind with a
 * target object, and every listener method casts the target to the type it expects before acting
 * on it. Tab binding, activity and permission results, and PIN entry switch on kind; the other
 * methods ignore it and assume a single target type. Results from scanners, contact and photo
 * pickers and permission requests are written back into the target's views, flags or view models.
 * Content committed by a keyboard is repackaged and handed to the target view's receive-content
 * handling, which ContentInputConnection calls into.
 */
package inputcontent;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.c_2;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.addressbook.databinding.AddEditAddressBookBinding;
import app.downline.click.DownlineObserver;
import com.welretix.databinding.ActivityDownlineBinding;
import app.res.StringIds;
import app.ui.ResultCallback;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.tabs.TabLayout;
import com.welretix.model.request.UpdatePhotoRequest;
import com.welretix.model.request.downline.DownlineListRequest;
import com.welretix.model.request.downline.DownlineSummaryRequest;
import com.welretix.ui.auth.EnterOTPActivity;
import com.welretix.ui.auth.RegisterPINActivity;
import com.welretix.ui.auth.ValidatePINActivity;
import com.welretix.ui.selsarix.InputPhoneNumberActivity;
import com.welretix.ui.injectvoucher.VoucherInjectCheckoutActivity;
import com.welretix.ui.main.MainViewModel;
import com.welretix.ui.main.dashboard.DashboardFragment;
import com.welretix.ui.main.dashboard.TestPDFActivity;
import com.welretix.ui.main.dashboard.search.SearchActivity;
import com.welretix.ui.main.history.HistoryFragment;
import com.welretix.ui.main.online_store.checkout.CheckoutPINOnlineStoreModal;
import com.welretix.ui.main.profile.ProfileFragment;
import com.welretix.ui.main.profile.keagenan.downline.DownlineActivity;
import com.welretix.ui.main.profile.keagenan.downline.DownlineViewModel;
import com.welretix.ui.main.profile.keagenan.receivebalance.DownlineQRResultActivity;
import com.welretix.ui.main.profile.keagenan.transfer.EnterPinDialogFragment;
import com.welretix.ui.products.eWallet.EWalletActivity;
import com.welretix.ui.products.payment.PaymentActivity;
import com.welretix.ui.products.payment.PaymentViewModel;
import com.welretix.ui.products.pln.NormeFenActivity;
import com.welretix.ui.products.transfer.TransferPromoActivity;
import com.welretix.ui.products.transfer.TransferPromoViewModel;
import com.welretix.ui.products.ultravoucher.VoucherViewModel;
import com.welretix.ui.topup.confirm.ResultQRActivity;

import component.ApplicationComponent;

import database.PendingResult;

import function.Mapper;

import holder.ProfitDaoFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pin.PinListener;

import receive.ContentBuilder;
import receive.ContentReceiver;

import refresh.RefreshListener;

import resources.ResourceLoader;

import tabs.ItemBinder;
import tabs.ItemViewHolder;

import kotlin.text.StringsKt;

/**
 * Implements six listener interfaces so that one instance, built with a kind and a target, can be
 * handed to whichever registration needs it.
 */
public final class CallbackDispatcher implements ApplicationComponent, Mapper, PinListener, ResultCallback, ItemBinder, RefreshListener {

    // Selects which callback body runs for the shared listener methods.
    public final int kind;

    /**
     * The object each callback acts on. Its expected type depends on kind and on which method
     * runs, so a wrong pairing fails with a ClassCastException at the cast.
     */
    public final Object target;

    /**
     * Nothing checks that kind matches the type of target; a mismatch only shows up later, when a
     * callback casts target.
     */
    public CallbackDispatcher(int i9, Object obj) {
        this.kind = i9;
        this.target = obj;
    }

    /**
     * Ignores kind. The target must be a String, and each PendingResult passed in is executed with
     * it. Null is returned in every case.
     */
    @Override
    public final Object accept(Object obj) {
        String text = (String) this.target;
        PendingResult pendingResult = (PendingResult) obj;
        pendingResult.execute(text);
        return null;
    }

    /**
     * Fills the tab at position i9 from the target's arrays. Kinds 8 and 11 set only the text; any
     * other kind treats target as PaymentActivity and sets both icon and title. i9 indexes those
     * arrays directly, so a position past their length throws.
     */
    @Override
    public final void bindTab(ItemViewHolder viewHolder, int i9) {
        int i10 = this.kind;
        Object obj = this.target;
        switch (i10) {
            default:
                PaymentActivity this$0 = (PaymentActivity) obj;
                int i11 = PaymentActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Icon ids and titles are parallel, so position 2 reads the third icon id and the
                // third title.
                viewHolder.setIcon(ResourceLoader.getDrawable(this$0, this$0.getTabIconIds()[i9]));
                List list = this$0.getPageTitles();
                // A null title list means the titles were never set, and the Kotlin
                // uninitialized-property exception is thrown instead of showing a blank tab.
                if (list != null) {
                    viewHolder.setText((CharSequence) list.get(i9));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("titles");
                    throw null;
                }
            case 8:
                DashboardFragment this$02 = (DashboardFragment) obj;
                int i12 = DashboardFragment.initialPosition;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                viewHolder.setText(this$02.getTabTitles()[i9]);
                return;
            case 11:
                HistoryFragment historyFragment = (HistoryFragment) obj;
                int i13 = HistoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                viewHolder.setText(historyFragment.getPageTabTitles()[i9]);
                return;
        }
    }

    /**
     * Ignores kind; target must be the NavController. NavigationUI returns true when it could
     * navigate to the destination whose id matches the item, which marks the selection as handled.
     */
    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        NavController navController = (NavController) this.target;
        Intrinsics.checkNotNullParameter(navController, "$navController");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        return NavigationUI.onNavDestinationSelected(menuItem, navController);
    }

    /**
     * Serves activity launchers, which pass an ActivityResult, and multiple-permission requests,
     * which pass a Map of permission to Boolean. Kinds 9 and 15 and the default branch expect the
     * map; kinds 6, 7, 10, 13, 17, 19 and 20 expect an ActivityResult.
     */
    @Override
    public final void onActivityResult(Object obj) {
        try {
            String stringExtra;
            String str;
            // str2, obj2 and i10 are scratch values shared by the cases. i10 starts at 1 and acts
            // as a true flag until a case sets it to 0.
            String str2 = "";
            Object obj2 = null;
            int i10 = 1;
            int i11 = this.kind;
            Object obj3 = this.target;
            switch (i11) {
                case 6:
                    InputPhoneNumberActivity this$0 = (InputPhoneNumberActivity) obj3;
                    ActivityResult result = (ActivityResult) obj;
                    int i13 = InputPhoneNumberActivity.unusedValue;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(result, "result");
                    // -1 is Activity.RESULT_OK; any other code leaves the phone field untouched.
                    if (result.getResultCode() == -1) {
                        Intent intent = result.getData();
                        Cursor cursor = null;
                        Uri data2 = intent != null ? intent.getData() : null;
                        if (data2 != null) {
                            // Queries the picked contact URI with no projection or selection, so
                            // every column of the matching row is returned.
                            cursor = this$0.getContentResolver().query(data2, null, null, null, null);
                        }
                        if (cursor != null) {
                            cursor.moveToFirst();
                        }
                        if (cursor != null) {
                            // data1 is the contacts data column that holds the number on a phone
                            // row. '+' and spaces are stripped here and '-' below, so "+1
                            // 555-0100" becomes "15550100".
                            String string = cursor.getString(cursor.getColumnIndexOrThrow("data1"));
                            str = string != null ? StringsKt.replace(StringsKt.replace(string, "+", "", false), " ", "", false) : null;
                            cursor.close();
                        } else {
                            str = null;
                        }
                        c_2 phoneNumberBinding = this$0._binding;
                        if (phoneNumberBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        EditText editText = (EditText) phoneNumberBinding.f;
                        String number = null;
                        if (str != null) {
                            number = StringsKt.replace(str, "-", "", false);
                        }
                        // A null number clears the field, because setText treats null as empty
                        // text.
                        editText.setText(number);
                        return;
                    }
                    return;
                case 7:
                    VoucherInjectCheckoutActivity this$02 = (VoucherInjectCheckoutActivity) obj3;
                    ActivityResult result2 = (ActivityResult) obj;
                    int i15 = VoucherInjectCheckoutActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    Intrinsics.checkNotNullParameter(result2, "result");
                    AddEditAddressBookBinding addEditAddressBookBinding = this$02.binding;
                    // Nothing happens while the binding is null or when the scan did not return
                    // RESULT_OK.
                    if (addEditAddressBookBinding != null && result2.getResultCode() == -1) {
                        Intent intent3 = result2.getData();
                        // result_scan_barcode carries the scanned value, and dest_scan names the
                        // input it belongs to.
                        String stringExtra2 = intent3 != null ? intent3.getStringExtra("result_scan_barcode") : null;
                        if (intent3 != null) {
                            stringExtra = intent3.getStringExtra("dest_scan");
                        } else {
                            stringExtra = null;
                        }
                        if (stringExtra != null) {
                            // Switches on hashCode and then confirms with equals. "1" hashes to
                            // 49, "11" to 49*31+49 = 1568, "22" to 50*31+50 = 1600 and "404" to
                            // 51512. Any other destination is ignored.
                            switch (stringExtra.hashCode()) {
                                case 49:
                                    if (stringExtra.equals("1")) {
                                        // The matching input receives the scanned text, and its
                                        // button is enabled even when the scan is empty.
                                        EditText editText2 = (EditText) addEditAddressBookBinding.firstInput;
                                        editText2.setText(stringExtra2);
                                        addEditAddressBookBinding.firstButton.setEnabled(true);
                                        // i10 stays 1 for a null or empty scan, so the scanned
                                        // flag below is set only when some text arrived.
                                        if (stringExtra2 != null && stringExtra2.length() != 0) {
                                            i10 = 0;
                                        }
                                        if (i10 == 0) {
                                            this$02.firstScanned = true;
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                case 1568:
                                    if (stringExtra.equals("11")) {
                                        EditText editText3 = (EditText) addEditAddressBookBinding.secondInput;
                                        editText3.setText(stringExtra2);
                                        addEditAddressBookBinding.secondButton.setEnabled(true);
                                        if (stringExtra2 != null && stringExtra2.length() != 0) {
                                            i10 = 0;
                                        }
                                        if (i10 == 0) {
                                            this$02.secondScanned = true;
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                case 1600:
                                    if (stringExtra.equals("22")) {
                                        EditText editText4 = (EditText) addEditAddressBookBinding.thirdInput;
                                        editText4.setText(stringExtra2);
                                        addEditAddressBookBinding.thirdButton.setEnabled(true);
                                        if (stringExtra2 != null && stringExtra2.length() != 0) {
                                            i10 = 0;
                                        }
                                        if (i10 == 0) {
                                            this$02.thirdScanned = true;
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                case 51512:
                                    // For "404", the result_scan_barcode extra is shown in a short
                                    // toast instead of being written to an input.
                                    if (stringExtra.equals("404")) {
                                        String message = null;
                                        if (intent3 != null) {
                                            message = intent3.getStringExtra("result_scan_barcode");
                                        }
                                        Toast.makeText(this$02, message, 0).show();
                                        return;
                                    }
                                    return;
                                default:
                                    return;
                            }
                        }
                        return;
                    }
                    return;
                case 9:
                    TestPDFActivity this$05 = (TestPDFActivity) obj3;
                    Map permissions = (Map) obj;
                    int i18 = TestPDFActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(this$05, "this$0");
                    Intrinsics.checkNotNullParameter(permissions, "permissions");
                    // All-granted check. i10 stays 1 unless some entry maps to false, so {a=true,
                    // b=false} ends at 0 and shows the toast. A Set is always a Collection, so the
                    // test only skips the loop for an empty map, and an empty map counts as
                    // granted.
                    Set entrySet = permissions.entrySet();
                    if (!(entrySet instanceof Collection) || !entrySet.isEmpty()) {
                        Iterator it = entrySet.iterator();
                        while (it.hasNext()) {
                            if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                                i10 = 0;
                                break;
                            }
                        }
                    }
                    if (i10 != 0) {
                        // createPdf runs only when every requested permission was granted.
                        this$05.createPdf();
                        return;
                    } else {
                        Toast.makeText(this$05, this$05.getString(StringIds.pdf_permission), 0).show();
                        return;
                    }
                case 10:
                    SearchActivity this$06 = (SearchActivity) obj3;
                    ActivityResult result3 = (ActivityResult) obj;
                    int i19 = SearchActivity.NO_FLAG;
                    Intrinsics.checkNotNullParameter(this$06, "this$0");
                    Intrinsics.checkNotNullParameter(result3, "result");
                    // Only RESULT_OK forwards the scan; any other code shows the result_not_found
                    // toast.
                    if (result3.getResultCode() == -1) {
                        PaymentViewModel paymentViewModel = this$06.scannerPaymentViewModel();
                        Intent intent4 = result3.getData();
                        if (intent4 != null) {
                            obj2 = intent4.getStringExtra("result_scanner_key");
                        }
                        // A missing extra becomes an empty string, so paymentStatus never receives
                        // null from this path.
                        if (obj2 == null) {
                            obj2 = "";
                        }
                        paymentViewModel.paymentStatus.setValue(obj2);
                        return;
                    }
                    Toast.makeText(this$06, this$06.getString(StringIds.result_not_found), 0).show();
                    return;
                case 13:
                    ProfileFragment this$08 = (ProfileFragment) obj3;
                    ActivityResult result4 = (ActivityResult) obj;
                    int i21 = ProfileFragment.REQUEST_CODE_CHANGE_PHOTO;
                    Intrinsics.checkNotNullParameter(this$08, "this$0");
                    Intrinsics.checkNotNullParameter(result4, "result");
                    // Two result codes are acted on: -1 uploads the picked image and 64 shows an
                    // error message. Every other code is ignored.
                    int i22 = result4.getResultCode();
                    Intent intent5 = result4.getData();
                    if (i22 == -1) {
                        // The picked URI is stored on the fragment before the upload starts.
                        this$08.photoUri = intent5 != null ? intent5.getData() : null;
                        // A null msisdn, and likewise a null token below, is sent as an empty
                        // string rather than stopping the upload.
                        String str5 = this$08.msisdn;
                        if (str5 == null) {
                            str5 = "";
                        }
                        Uri photo = null;
                        if (intent5 != null) {
                            photo = intent5.getData();
                        }
                        ContentResolver contentResolver = this$08.requireContext().getContentResolver();
                        Intrinsics.checkNotNullExpressionValue(contentResolver, "requireContext().contentResolver");
                        String encoded = "";
                        // encoded stays empty when there is no URI or the stream does not decode
                        // to a bitmap, and the request is still sent with that empty payload.
                        if (photo != null) {
                            Bitmap decodeStream;
                            // try-with-resources closes the stream even if decoding fails. An
                            // IOException from opening or closing escapes through the outer catch
                            // and rethrow.
                            try (InputStream inputStream = contentResolver.openInputStream(photo)) {
                                decodeStream = BitmapFactory.decodeStream(inputStream);
                            }
                            if (decodeStream != null) {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                // Re-encoding at JPEG quality 100 turns any source format into
                                // JPEG bytes, which matches the jpg type in the request. Base64
                                // flag 0 is DEFAULT, which wraps the output with line breaks.
                                decodeStream.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                                encoded = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
                                Intrinsics.checkNotNullExpressionValue(encoded, "{\n            val baos =\u2026Base64.DEFAULT)\n        }");
                            }
                        }
                        UpdatePhotoRequest updatePhotoRequest = new UpdatePhotoRequest(str5, "profile_pic", "", "jpg", encoded);
                        MainViewModel mainViewModel = this$08.getMainViewModel();
                        String str6 = this$08.token;
                        if (str6 == null) {
                            str6 = "";
                        }
                        mainViewModel.uploadImage(updatePhotoRequest, str6);
                        return;
                    } else if (i22 == 64) {
                        Context T2 = this$08.requireContext();
                        String error = null;
                        if (intent5 != null) {
                            error = intent5.getStringExtra("extra.error");
                        }
                        if (error == null) {
                            error = "Unknown Error!";
                        }
                        Toast.makeText(T2, error, 0).show();
                        return;
                    } else {
                        return;
                    }
                case 15:
                    DownlineQRResultActivity this$09 = (DownlineQRResultActivity) obj3;
                    Map permission = (Map) obj;
                    int i24 = DownlineQRResultActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(this$09, "this$0");
                    Intrinsics.checkNotNullParameter(permission, "permission");
                    Set entrySet2 = permission.entrySet();
                    // Same all-granted check as kind 9. Only when every permission is granted is
                    // the window's root view passed to saveQrImage; otherwise the
                    // storage_permission toast is shown.
                    if (!(entrySet2 instanceof Collection) || !entrySet2.isEmpty()) {
                        Iterator it2 = entrySet2.iterator();
                        while (it2.hasNext()) {
                            if (!((Boolean) ((Map.Entry) it2.next()).getValue()).booleanValue()) {
                                i10 = 0;
                                break;
                            }
                        }
                    }
                    if (i10 != 0) {
                        View rootView = this$09.getWindow().getDecorView().getRootView();
                        Intrinsics.checkNotNullExpressionValue(rootView, "window.decorView.rootView");
                        this$09.saveQrImage(rootView);
                        return;
                    }
                    Toast.makeText(this$09, this$09.getString(StringIds.storage_permission), 0).show();
                    return;
                case 17:
                    EWalletActivity this$010 = (EWalletActivity) obj3;
                    ActivityResult result5 = (ActivityResult) obj;
                    int i26 = EWalletActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(this$010, "this$0");
                    Intrinsics.checkNotNullParameter(result5, "result");
                    // Same flow as kind 10, but the scanned value, or an empty string, goes to the
                    // voucher view model's scan-result target.
                    if (result5.getResultCode() == -1) {
                        VoucherViewModel voucherViewModel = this$010.scannerViewModel();
                        Intent intent6 = result5.getData();
                        if (intent6 != null) {
                            obj2 = intent6.getStringExtra("result_scanner_key");
                        }
                        if (obj2 == null) {
                            obj2 = "";
                        }
                        voucherViewModel.getScanResultTarget().setValue(obj2);
                        return;
                    }
                    Toast.makeText(this$010, "Hasil tidak ditemukan", 0).show();
                    return;
                case 19:
                    NormeFenActivity this$011 = (NormeFenActivity) obj3;
                    ActivityResult result6 = (ActivityResult) obj;
                    int i27 = NormeFenActivity.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(this$011, "this$0");
                    Intrinsics.checkNotNullParameter(result6, "result");
                    // The scanned value, or an empty string when the extra is missing, is set as
                    // paymentStatus on this activity's view model.
                    if (result6.getResultCode() == -1) {
                        PaymentViewModel viewModel = this$011.getViewModel();
                        Intent intent7 = result6.getData();
                        if (intent7 != null) {
                            str2 = intent7.getStringExtra("result_scanner_key");
                        }
                        if (str2 == null) {
                            str2 = "";
                        }
                        viewModel.paymentStatus.setValue(str2);
                        return;
                    }
                    Toast.makeText(this$011, "Hasil tidak ditemukan", 0).show();
                    return;
                case 20:
                    TransferPromoActivity this$012 = (TransferPromoActivity) obj3;
                    ActivityResult result7 = (ActivityResult) obj;
                    int i28 = TransferPromoActivity.defaultRequestCode;
                    Intrinsics.checkNotNullParameter(this$012, "this$0");
                    Intrinsics.checkNotNullParameter(result7, "result");
                    // The scanned value, or an empty string, is set as the promo value of the
                    // transfer view model.
                    if (result7.getResultCode() == -1) {
                        TransferPromoViewModel viewModel2 = this$012.getViewModel();
                        Intent intent8 = result7.getData();
                        if (intent8 != null) {
                            obj2 = intent8.getStringExtra("result_scanner_key");
                        }
                        if (obj2 == null) {
                            obj2 = "";
                        }
                        viewModel2.mutablePromo.setValue(obj2);
                        return;
                    }
                    Toast.makeText(this$012, "Hasil tidak ditemukan", 0).show();
                    return;
                // Every kind not listed above treats target as ResultQRActivity and the result as
                // a permission map, using the same save flow as kind 15.
                default:
                    ResultQRActivity this$013 = (ResultQRActivity) obj3;
                    Map permission2 = (Map) obj;
                    int i29 = ResultQRActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(this$013, "this$0");
                    Intrinsics.checkNotNullParameter(permission2, "permission");
                    Set entrySet3 = permission2.entrySet();
                    if (!(entrySet3 instanceof Collection) || !entrySet3.isEmpty()) {
                        Iterator it3 = entrySet3.iterator();
                        while (it3.hasNext()) {
                            if (!((Boolean) ((Map.Entry) it3.next()).getValue()).booleanValue()) {
                                i10 = 0;
                                break;
                            }
                        }
                    }
                    if (i10 != 0) {
                        View rootView2 = this$013.getWindow().getDecorView().getRootView();
                        Intrinsics.checkNotNullExpressionValue(rootView2, "window.decorView.rootView");
                        this$013.saveQrImage(rootView2);
                        return;
                    }
                    Toast.makeText(this$013, this$013.getString(StringIds.storage_permission), 0).show();
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Ignores kind; target must be DownlineActivity. Reloads the summary, the summary detail and
     * the downline list for the stored date range, then rebuilds the adapter.
     */
    @Override
    public final void onRefresh() {
        DownlineActivity this$0 = (DownlineActivity) this.target;
        int i9 = DownlineActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Observers are removed before new ones are added. Without this, each pull would attach
        // another DownlineObserver, and the handler would run once for every past refresh.
        this$0.getDownlineViewModel().summaryResult.removeObservers(this$0);
        this$0.getDownlineViewModel().summaryResult.observe(this$0, new DownlineObserver(this$0, 0));
        DownlineViewModel viewModel = this$0.getDownlineViewModel();
        String userId = this$0.getMemberUuid();
        String startDate = this$0.getSummaryStartDate();
        String endDate = this$0.getSummaryEndDate();
        // A null member id or token is sent as an empty string. The start and end dates are read
        // once and shared by both summary requests.
        DownlineSummaryRequest summaryRequest = new DownlineSummaryRequest(userId == null ? "" : userId, startDate, endDate);
        String token = this$0.getMemberAccessToken();
        viewModel.fetchSummary(summaryRequest, token == null ? "" : token);
        DownlineViewModel viewModel2 = this$0.getDownlineViewModel();
        String userId2 = this$0.getMemberUuid();
        DownlineSummaryRequest summaryRequest2 = new DownlineSummaryRequest(userId2 == null ? "" : userId2, startDate, endDate);
        String token2 = this$0.getMemberAccessToken();
        viewModel2.fetchSummaryDetail(summaryRequest2, token2 == null ? "" : token2);
        ActivityDownlineBinding binding = this$0.getDownlineBinding();
        SwipeRefreshLayout swipeRefreshLayout;
        if (binding != null) {
            swipeRefreshLayout = binding.swipeRefresh;
        } else {
            swipeRefreshLayout = null;
        }
        // The spinner stops as soon as the requests are issued, not when their results arrive. A
        // null binding leaves it as it is.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        DownlineViewModel viewModel3 = this$0.getDownlineViewModel();
        String userId3 = this$0.getMemberUuid();
        // The list request reuses the id and date range and passes empty strings for its last
        // three fields.
        DownlineListRequest listRequest = new DownlineListRequest(userId3 == null ? "" : userId3, this$0.getSummaryStartDate(), this$0.getSummaryEndDate(), "", "", "");
        String token3 = this$0.getMemberAccessToken();
        viewModel3.fetchDownlineList(listRequest, token3 != null ? token3 : "");
        // setupAdapter runs before the list observer is attached, so the adapter already exists
        // when that observer first runs.
        this$0.setupAdapter();
        this$0.getDownlineViewModel().downlineResult.removeObservers(this$0);
        this$0.getDownlineViewModel().downlineResult.observe(this$0, new DownlineObserver(this$0, 1));
    }

    /**
     * Receives the entered PIN. Kind 4 submits it as an OTP, kind 5 starts PIN validation, and the
     * default branch completes an enter-PIN dialog.
     */
    @Override
    public final void onPinEntered(String str) {
        int i9 = this.kind;
        Object obj = this.target;
        switch (i9) {
            case 4:
                EnterOTPActivity.submitOtp((EnterOTPActivity) obj, str);
                return;
            case 5:
                RegisterPINActivity this$0 = (RegisterPINActivity) obj;
                int i10 = RegisterPINActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The entered PIN travels to ValidatePINActivity in the key_reg_pin extra. This
                // activity is not finished, so it stays on the back stack.
                Intent intent = new Intent(this$0, ValidatePINActivity.class);
                intent.putExtra("key_reg_pin", str);
                this$0.startActivity(intent);
                return;
            case 12:
                DialogFragment this$02 = (CheckoutPINOnlineStoreModal) obj;
                boolean z = CheckoutPINOnlineStoreModal.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.setCancelable(false);
                throw null;
            default:
                EnterPinDialogFragment enterPinDialogFragment = (EnterPinDialogFragment) obj;
                boolean z5 = EnterPinDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(enterPinDialogFragment, "this$0");
                // The Kotlin non-null check throws if a null PIN arrives, before completePin ever
                // sees it.
                Intrinsics.checkNotNullExpressionValue(str, "it");
                enterPinDialogFragment.completePin(str);
                return;
        }
    }

    /**
     * Turns content committed by a keyboard into a receive-content payload for the target View and
     * reports whether the view consumed all of it. Returns false when the permission request fails
     * or when part of the content is handed back.
     */
    public final boolean onCommitContent(ProfitDaoFactory profitDaoFactory, int i9, Bundle bundle) {
        View view = (View) this.target;
        boolean z = true;
        // Flag bit 1 is INPUT_CONTENT_GRANT_READ_URI_PERMISSION. Temporary read access is
        // requested before the URI is used, but only on API 25 and up.
        if (Build.VERSION.SDK_INT >= 25 && (i9 & 1) != 0) {
            try {
                ((ContentInfoHolder) profitDaoFactory.delegate).requestPermission();
            } catch (Exception e9) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e9);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfoHolder) profitDaoFactory.delegate).getInfo();
            // The caller's bundle is copied rather than changed, and a missing bundle is replaced
            // by a new one, before the raw content info is stored in it for the receiver.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentInfoHolder contentInfoHolder = (ContentInfoHolder) profitDaoFactory.delegate;
        // The clip holds a single item carrying the content URI, labelled with the content's
        // ClipDescription. The link URI and the extras travel separately on the builder.
        ClipData clipData = new ClipData(contentInfoHolder.getDescription(), new ClipData.Item(contentInfoHolder.getContentUri()));
        ProfitDaoFactory profitDaoFactory2 = new ProfitDaoFactory(clipData, 2);
        Uri uri = contentInfoHolder.getLinkUri();
        ContentBuilder contentBuilder = (ContentBuilder) profitDaoFactory2.delegate;
        contentBuilder.setLinkUri(uri);
        contentBuilder.setExtras(bundle);
        // A null remainder means the view consumed all of the content.
        if (ContentReceiver.performReceiveContent(view, contentBuilder.build()) == null) {
            return z;
        }
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // propagates as it is. The RuntimeException return type exists only so that callers can
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
