/*
 * Routes LiveData updates to per-screen UI handling. One observer class serves many screens: the
 * kind given to the constructor picks a branch in onChanged, and owner is cast to the activity,
 * fragment or binding that branch expects. Most branches read a MainResponse and switch on its
 * status ordinal. Ordinal 2 shows a loading state, ordinal 1 hides it and shows result.message in
 * a CustomDialogFragment, and ordinal 0 hides it and pushes result.data into an adapter, dropdown,
 * text view or next screen. Some kinds receive a SingleUseValue wrapping the MainResponse instead.
 * A kind paired with the wrong owner type fails with ClassCastException on the first update.
 */
package app.observer;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welretix.model.response.BalanceResponse;
import com.welretix.model.response.BankListResponse;
import com.welretix.model.response.BankTransactionResponse;
import com.welretix.model.response.BillDataBank;
import com.welretix.model.response.DataServerList;
import com.welretix.model.response.ItemBank;
import com.welretix.model.response.ProductResultResponse;
import com.welretix.model.response.ProductsResponse;
import com.welretix.model.response.ProfileResponse;
import com.welretix.model.response.ServerIdGameResponse;
import com.welretix.model.response.TopUpEWalletResponse;
import com.welretix.model.response.TopUpQrisResponse;
import com.welretix.model.response.TransactionResponse;
import com.welretix.model.response.pointredeem.PointOpenCalcResponse;
import com.welretix.model.response.pointredeem.PointOpenRedeemResponse;
import com.welretix.ui.checkout.EnterPINActivity;
import com.welretix.ui.products.quotacheck.QuotaCheckActivity;
import com.welretix.ui.products.quotacheck.QuotaCheckCategoryActivity;
import com.welretix.ui.products.quotacheck.QuotaCheckInputIdActivity;
import com.welretix.ui.products.quotacheck.QuotaCheckListActivity;
import com.welretix.ui.products.quotacheck.QuotaCheckResultActivity;
import com.welretix.ui.products.rita.RitaPackageListActivity;
import com.welretix.ui.products.transfer.CheckIDBankFragment;
import com.welretix.ui.products.transfer.TransferPromoActivity;
import com.welretix.ui.products.voucher.PyshicalVoucherActivity;
import com.welretix.ui.products.voucher.PyshicalVoucherCategoryActivity;
import com.welretix.ui.products.voucher.PyshicalVoucherListActivity;
import com.welretix.ui.products.voucherGame.InputIDActivity;
import com.welretix.ui.products.voucherGame.ProductGameActivity;
import com.welretix.ui.products.voucherGame.VoucherGameActivity;
import com.welretix.ui.products.vouchercheck.VoucherCheckActivity;
import com.welretix.ui.products.vouchercheck.VoucherCheckCategoryActivity;
import com.welretix.ui.products.vouchercheck.VoucherCheckInputIdActivity;
import com.welretix.ui.products.vouchercheck.VoucherCheckListActivity;
import com.welretix.ui.products.vouchercheck.VoucherCheckResultFragment;
import com.welretix.ui.redeempoint.CalculatePointActivity;
import com.welretix.ui.redeempoint.RedeemPointActivity;
import com.welretix.ui.redeempoint.ResultCalculatePointFragment;
import com.welretix.ui.redeempoint.ResultPointRedeemFragment;
import com.welretix.ui.topup.confirm.ExpiredOvoFragment;
import com.welretix.ui.topup.confirm.ResultQRActivity;
import com.welretix.ui.topup.confirm.TopUpMerchantConfirmFragment;
import com.welretix.ui.topup.confirm.TopUpMerchantResultFragment;
import com.welretix.ui.transfer.DetailTransferActivity;
import com.welretix.ui.transfer.TransferActivity;
import com.welretix.ui.transferbankunit.DetailTransferBankUnitActivity;
import com.welretix.ui.transferbankunit.TransferBankUnitActivity;
import com.welretix.utils.ProgressButtonHelper;
import com.welretix.utils.Status;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import app.downline.listeners.DownlineQRLoadListener;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.addressbook.databinding.ChangeProfileBinding;
import app.addressbook.databinding.ContentBinding;
import databinding.DetailTransferBankUnitBinding;
import databinding.DetailTransferBinding;
import app.addressbook.databinding.FormBinding;
import app.addressbook.databinding.FormBinding3;
import app.addressbook.databinding.LottieLayoutBinding;
import app.addressbook.databinding.ListLayoutBinding;
import databinding.PointFormBinding;
import app.addressbook.databinding.ScreenBinding;
import com.welretix.databinding.ActivityTransferPromoBinding;
import app.addressbook.databinding.ShimmerBinding;

import app.receipt.ActivityInputIdBinding;

import app.response.MainResponse;
import app.response.SingleUseValue;

import app.adapter.MultiTypeAdapter;
import app.rita.list.RitaPackageListAdapter;
import ui.transfer.ProductAdapter;

import buttons.ButtonUtils;

/**
 * Shared LiveData observer; {@code kind} selects which screen's state handling runs
 * and {@code owner} is the screen (or binding) it updates.
 */
public final class ResourceObserver implements Observer {

    /**
     * Selects the branch in onChanged. Kinds 0 to 25 each have an explicit case. Any other value,
     * including negatives and 26, falls to the default and is handled as the bank-unit transfer
     * list.
     */
    public final int kind;
    /**
     * Typed as Object and cast inside each branch. For most kinds it is an activity or fragment.
     * For kind 6 it is an ActivityTransferPromoBinding, so the owner must match what the chosen
     * branch casts to.
     */
    public final Object owner;

    /**
     * Neither argument is checked here. A wrong kind/owner pairing surfaces only when the first
     * value reaches onChanged and the cast fails.
     */
    public ResourceObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Receives every value the observed LiveData emits. The emitted object is cast per branch:
     * usually a MainResponse, a SingleUseValue wrapping one for kinds 2, 16, 20, 21 and 22, and a
     * String for kind 6. Branches return early, so exactly one branch runs per update.
     */
    @Override
    public final void onChanged(Object obj) {
        // Shared default severity for the error dialogs built in the switch below. Branches that
        // need a different type, such as the insufficient-balance dialog in kind 5, pass their own
        // constant.
        NotifType type = NotifType.NOTIF_ERROR;
        // Only kind 5 fills this, from the bank bill data, before passing it as the PIN screen's
        // destination extra. It stays null when the bill data is missing.
        String destination = null;
        // Never assigned, so kind 10 passes null to setProducts whenever the response carries no
        // ProductResultResponse.
        List products = null;

        switch (this.kind) {
            case 0: {
                // The quota check provider screen reuses the shared provider handling. Its binding
                // and adapter are read at update time, so an adapter that is still null makes
                // showProviders throw.
                QuotaCheckActivity this$0 = (QuotaCheckActivity) this.owner;
                int i10 = QuotaCheckActivity.INITIAL_VALUE;
                ListLayoutBinding binding = this$0.binding;
                MultiTypeAdapter multiTypeAdapter = this$0.voucherInjectProviderAdapter;
                showProviders(obj, this$0, binding, multiTypeAdapter);
                return;
            }

            case 1: {
                // The quota check category screen reuses showCategories with its shimmer binding
                // and category adapter.
                QuotaCheckCategoryActivity this$0 = (QuotaCheckCategoryActivity) this.owner;
                int i10 = QuotaCheckCategoryActivity.INITIAL_VALUE;
                ShimmerBinding binding = this$0.binding;
                MultiTypeAdapter multiTypeAdapter = this$0.voucherInjectCategoryAdapter;
                showCategories(obj, this$0, binding, multiTypeAdapter);
                return;
            }

            case 2: {
                // Here the update arrives wrapped in a SingleUseValue rather than as a bare
                // MainResponse.
                QuotaCheckInputIdActivity this$0 = (QuotaCheckInputIdActivity) this.owner;
                SingleUseValue singleUseValue = (SingleUseValue) obj;
                int i10 = QuotaCheckInputIdActivity.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null return from getContentIfNotHandled means there is nothing to act on, and
                // the whole update is skipped.
                MainResponse result = (MainResponse) singleUseValue.getContentIfNotHandled();
                if (result != null) {
                    FormBinding3 binding = this$0.binding;
                    // A null binding makes the update a no-op instead of throwing.
                    if (binding != null) {
                        int statusOrd = result.status.ordinal();
                        Object data = result.data;
                        Button btnNext = binding.btnNextToPayment;
                        // Ordinal 0 is the data branch, 1 the message branch and 2 the loading
                        // branch. Any other ordinal falls through with no change.
                        if (statusOrd != 0) {
                            if (statusOrd != 1) {
                                if (statusOrd == 2) {
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnNext, "btnNextToPayment");
                                    // While loading, the next button shows progress. Its label is
                                    // restored by hideProgress in both other branches.
                                    ProgressButtonHelper.showProgress(btnNext);
                                }
                            } else {
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnNext, "btnNextToPayment");
                                // The button label is restored before any dialog decision, so it
                                // is back even on the silent cancelled-message path below.
                                ButtonUtils.hideProgress(btnNext, this$0.getString(StringIds.quota_check_status));
                                String msg = result.message;
                                CustomDialogFragment dialog;
                                // The match is a case-insensitive substring test. When the message
                                // contains "HARAP MENUNGGU", a fixed message replaces the server's
                                // text in the dialog.
                                if (msg != null && kotlin.text.StringsKt.contains(msg, "HARAP MENUNGGU", true)) {
                                    dialog = new CustomDialogFragment("GAGAL, NOMOR HP/IDPEL YANG ANDA MASUKAN SALAH, MOHON TELITI KEMBALI",
                                            type, null, null, null, false, 124);
                                } else {
                                    // A message containing "transaksi sudah di batalkan" (any
                                    // case) only logs the message and data and returns. No dialog
                                    // is shown and the user stays on the screen.
                                    if (msg != null && kotlin.text.StringsKt.contains(msg, "transaksi sudah di batalkan", true)) {
                                        Log.d("masuk", "observeTAG: masuk");
                                        Log.d("masuk", "observeTAG: " + data);
                                        return;
                                    }
                                    // Any other message, including null, is shown as-is with the
                                    // shared error severity.
                                    dialog = new CustomDialogFragment(result.message, type, null, null, null, false,
                                            124);
                                }
                                FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                                // Both dialog variants are shown on the activity's own support
                                // FragmentManager.
                                dialog.show(fragmentManager, dialog.M);
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnNext, "btnNextToPayment");
                            ButtonUtils.hideProgress(btnNext, this$0.getString(StringIds.quota_check_status));
                            // The next screen opens only when data is present. Data must implement
                            // Parcelable or the cast throws. QuotaCheckResultActivity must read
                            // the same extra keys, "product_response_key" and "dest_key", used
                            // here.
                            if (data != null) {
                                Intent intent = new Intent(this$0, QuotaCheckResultActivity.class);
                                intent.putExtra("product_response_key", (Parcelable) data);
                                intent.putExtra("dest_key", this$0.destination);
                                this$0.startActivity(intent);
                            }
                        }
                    }
                }
                return;
            }

            case 3: {
                // The quota check product list reuses showProducts with the activity's list
                // adapter.
                QuotaCheckListActivity this$0 = (QuotaCheckListActivity) this.owner;
                int i13 = QuotaCheckListActivity.INITIAL_VALUE;
                ShimmerBinding binding = this$0.binding;
                MultiTypeAdapter multiTypeAdapter = this$0.voucherInjectListAdapter;
                showProducts(obj, this$0, binding, multiTypeAdapter);
                return;
            }

            case 4: {
                // This kind receives a bare MainResponse, so every emission is handled, including
                // repeats.
                RitaPackageListActivity this$0 = (RitaPackageListActivity) this.owner;
                MainResponse result = (MainResponse) obj;
                int i15 = RitaPackageListActivity.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                ContentBinding binding = this$0.binding;
                if (binding != null) {
                    int statusOrd = result.status.ordinal();
                    View wrapperEmptyState = binding.wrapperEmptyState;
                    View rvPackageVallevo = binding.rvPackageVallevo;
                    ShimmerFrameLayout shimmer = binding.wrapperShimmer;

                    // Visibility arguments are Android's View constants: 8 is GONE and 0 is
                    // VISIBLE.
                    if (statusOrd != 0) {
                        if (statusOrd != 1) {
                            if (statusOrd == 2) {
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvPackageVallevo, "rvPackageVallevo");
                                // Loading hides the package list and shows a running shimmer in
                                // its place.
                                rvPackageVallevo.setVisibility(8);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmer, "wrapperShimmer");
                                shimmer.setVisibility(0);
                                shimmer.startShimmer();
                            }
                        } else {
                            // The message branch shows no dialog. It swaps to the empty state,
                            // hides the list and the choose-package label, and enables the next
                            // button.
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmer, "wrapperShimmer"); shimmer.setVisibility(8);
                            binding.btnNext.setEnabled(true);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wrapperEmptyState, "wrapperEmptyState");
                            wrapperEmptyState.setVisibility(0);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvPackageVallevo, "rvPackageVallevo");
                            rvPackageVallevo.setVisibility(8);
                            View txtChoosePackage = binding.txtChoosePackage;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(txtChoosePackage, "txtChoosePackage");
                            txtChoosePackage.setVisibility(8);
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvPackageVallevo, "rvPackageVallevo");
                        // The shimmer is hidden and stopped before the data is examined, so
                        // loading ends even when the list turns out to be null.
                        rvPackageVallevo.setVisibility(0);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmer, "wrapperShimmer");
                        shimmer.setVisibility(8);
                        shimmer.stopShimmer();

                        List list = (List) result.data;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wrapperEmptyState, "wrapperEmptyState");
                        // Only a null list shows the empty state. An empty non-null list still
                        // takes this path, which hides the empty state and shows a list with zero
                        // rows.
                        if (list != null) {
                            wrapperEmptyState.setVisibility(8);
                            rvPackageVallevo.setVisibility(0);
                            RitaPackageListAdapter ritaPackageListAdapter = this$0.packageListAdapter;
                            if (ritaPackageListAdapter == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("packageListAdapter");
                                throw null;
                            }
                            // The adapter's backing list is cleared and refilled in place, then
                            // notifyDataSetChanged redraws it. The notify must follow the mutation
                            // or stale rows stay on screen. An unassigned adapter throws
                            // UninitializedPropertyAccessException.
                            ArrayList items = ritaPackageListAdapter.items;
                            items.clear();
                            items.addAll(list);
                            RecyclerView.Adapter listAdapter = this$0.packageListAdapter;
                            if (listAdapter == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("packageListAdapter");
                                throw null;
                            }
                            listAdapter.notifyDataSetChanged();
                        } else {
                            wrapperEmptyState.setVisibility(0);
                            rvPackageVallevo.setVisibility(8);
                        }
                    }
                }
                return;
            }

            case 5: {
                // Runs inside a fragment, so its dialogs go to the hosting activity's
                // FragmentManager. requireActivity throws IllegalStateException if the fragment is
                // no longer attached.
                CheckIDBankFragment this$0 = (CheckIDBankFragment) this.owner;
                MainResponse result = (MainResponse) obj;
                int i16 = CheckIDBankFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                ChangeProfileBinding binding = this$0.binding;
                if (binding != null) {
                    int statusOrd = result.status.ordinal();
                    Button btnClose = binding.btnClose;
                    if (statusOrd != 0) {
                        if (statusOrd != 1) {
                            if (statusOrd == 2) {
                                // The binding exposes the close button as a Button. The cast to
                                // AppCompatButton is what the progress helpers receive.
                                AppCompatButton button = (AppCompatButton) btnClose;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "btnClose");
                                ProgressButtonHelper.showProgress(button);
                            }
                        } else {
                            AppCompatButton button = (AppCompatButton) btnClose;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "btnClose");
                            ButtonUtils.hideProgress(button, this$0.getString(StringIds.transfer));
                            // The fragment is dismissed before the error dialog is built. The
                            // dialog therefore goes to the activity's manager, not the fragment's.
                            this$0.dismiss();
                            CustomDialogFragment dialog = new CustomDialogFragment(result.message, type, null, null,
                                    null, false, 124);
                            FragmentManager fragmentManager = this$0.requireActivity().getSupportFragmentManager();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireActivity().supportFragmentManager");
                            dialog.show(fragmentManager, null);
                        }
                    } else {
                        AppCompatButton button = (AppCompatButton) btnClose;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "btnClose");
                        ButtonUtils.hideProgress(button, this$0.getString(StringIds.transfer));
                        // The data branch also dismisses first, then either shows an
                        // insufficient-balance dialog or moves on to PIN entry.
                        this$0.dismiss();
                        Object data = result.data;
                        if (data != null) {
                            Double balance = ((BalanceResponse) data).getBalance();
                            // A BalanceResponse whose balance is null throws NullPointerException
                            // here instead of being treated as zero.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(balance);
                            double doubleValue = balance;
                            // Keeps only the digit characters of the total payment's text form.
                            // For example, a value printed as "15,000" becomes "15000". Text with
                            // no digits gives an empty string, which Double.parseDouble rejects
                            // with NumberFormatException.
                            String nominal = String.valueOf(this$0.getTotalPayment());
                            StringBuilder digits = new StringBuilder();
                            int length = nominal.length();
                            for (int i17 = 0; i17 < length; i17++) {
                                char charAt = nominal.charAt(i17);
                                if (Character.isDigit(charAt)) {
                                    digits.append(charAt);
                                }
                            }
                            String digitsText = digits.toString();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(digitsText, "filterTo(StringBuilder(), predicate).toString()");
                            // The check is strictly less-than. A balance of 12000.0 against 15000
                            // shows the insufficient-balance dialog, while a balance of exactly
                            // 15000.0 proceeds to PIN entry.
                            if (doubleValue < Double.parseDouble(digitsText)) {
                                CustomDialogFragment dialog = new CustomDialogFragment(this$0.getString(StringIds.saldo_not_enough),
                                        NotifType.NOTIF_TRX_FAILED, null, null, null, false, 124);
                                FragmentManager fragmentManager = this$0.requireActivity().getSupportFragmentManager();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireActivity().supportFragmentManager");
                                dialog.show(fragmentManager, dialog.M);
                            } else {
                                // The PIN screen gets the product under "KEY_PRODUCT_TRANSACTION"
                                // and the account number from the bill data under
                                // "KEY_DEST_TRANSACTION". The account number is null when the
                                // transaction or its bill data is absent.
                                Intent intent = new Intent(this$0.getContext(), EnterPINActivity.class);
                                intent.putExtra("KEY_PRODUCT_TRANSACTION", this$0.getProductsResponse());
                                BankTransactionResponse bankTransactionResponse = this$0.bankTransactionResponse;
                                if (bankTransactionResponse != null) {
                                    BillDataBank billData = bankTransactionResponse.getBillData();
                                    if (billData != null) {
                                        destination = billData.getNoRek();
                                    }
                                }
                                intent.putExtra("KEY_DEST_TRANSACTION", destination);
                                this$0.startActivity(intent);
                            }
                        }
                    }
                }
                return;
            }

            case 6: {
                // For this kind the owner is the screen's binding and the emitted value is the
                // promo code text, which is copied straight into the input field.
                ActivityTransferPromoBinding this_apply = (ActivityTransferPromoBinding) this.owner;
                String it = (String) obj;
                int i18 = TransferPromoActivity.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                ((EditText) this_apply.inputPromoCode).setText(it);
                return;
            }

            case 7: {
                // Promo list for the transfer screen. The message branch and the empty-data case
                // share one dialog shown after the branches.
                TransferPromoActivity this$0 = (TransferPromoActivity) this.owner;
                MainResponse result = (MainResponse) obj;
                int i19 = TransferPromoActivity.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                ActivityTransferPromoBinding binding = this$0.binding;
                if (binding != null) {
                    int statusOrd = result.status.ordinal();
                    View shimmerView = binding.rvPromoTransferShimmer;
                    View listView = binding.rvPromoTransfer;
                    CustomDialogFragment dialog;
                    if (statusOrd != 0) {
                        if (statusOrd != 1) {
                            // An unrecognised ordinal returns without touching the views.
                            if (statusOrd != 2) {
                                return;
                            }
                            // Loading shows the shimmer and hides the list. It returns directly
                            // because no dialog follows.
                            View rvPromoTransferShimmer = (ShimmerFrameLayout) shimmerView;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvPromoTransferShimmer, "rvPromoTransferShimmer");
                            rvPromoTransferShimmer.setVisibility(0);
                            View rvPromoTransfer = (RecyclerView) listView;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvPromoTransfer, "rvPromoTransfer");
                            rvPromoTransfer.setVisibility(8);
                            return;
                        }
                        // The message branch hides both the shimmer and the list, then falls
                        // through to show result.message.
                        View rvPromoTransferShimmer = (ShimmerFrameLayout) shimmerView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvPromoTransferShimmer, "rvPromoTransferShimmer");
                        rvPromoTransferShimmer.setVisibility(8);
                        View rvPromoTransfer = (RecyclerView) listView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvPromoTransfer, "rvPromoTransfer");
                        rvPromoTransfer.setVisibility(8);
                        dialog = new CustomDialogFragment(result.message, type, null, null, null, false, 124);
                    } else {
                        View rvPromoTransferShimmer = (ShimmerFrameLayout) shimmerView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvPromoTransferShimmer, "rvPromoTransferShimmer");
                        rvPromoTransferShimmer.setVisibility(8);
                        View rvPromoTransfer = (RecyclerView) listView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvPromoTransfer, "rvPromoTransfer");
                        rvPromoTransfer.setVisibility(0);
                        // The list is made visible before the data is checked. The empty-data path
                        // below hides it again.
                        ProductResultResponse productResultResponse = (ProductResultResponse) result.data;
                        Collection<ProductsResponse> collection = null;
                        if (productResultResponse != null) {
                            collection = productResultResponse.getData();
                        }
                        // A null result, null data or empty collection skips the adapter and falls
                        // to the fixed "Gagal mendapatkan data" dialog. Only a non-empty
                        // collection updates the list and returns.
                        if (collection != null && !collection.isEmpty()) {
                            ProductAdapter productAdapter = this$0.promoTransferPromoAdapter;
                            if (productAdapter == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("promoTransferPromoAdapter");
                                throw null;
                            }
                            // getData is read a second time for the copy. The adapter's items are
                            // cleared and refilled, then notifyDataSetChanged redraws them.
                            List<ProductsResponse> list = null;
                            if (productResultResponse != null) {
                                list = productResultResponse.getData();
                            }
                            if (list != null) {
                                ArrayList items = productAdapter.items;
                                items.clear();
                                items.addAll(list);
                            }
                            RecyclerView.Adapter listAdapter = this$0.promoTransferPromoAdapter;
                            if (listAdapter == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("promoTransferPromoAdapter");
                                throw null;
                            }
                            listAdapter.notifyDataSetChanged();
                            return;
                        }
                        rvPromoTransfer.setVisibility(8);
                        dialog = new CustomDialogFragment("Gagal mendapatkan data", type, null, null, null, false,
                                124);
                    }
                    // Shared exit for the message branch and the empty-data case. Both show their
                    // dialog on the activity's manager.
                    FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    dialog.show(fragmentManager, null);
                }
                return;
            }

            case 8: {
                // Same provider handling as showProviders, but the adapter is read from the
                // physical voucher activity.
                PyshicalVoucherActivity this$0 = (PyshicalVoucherActivity) this.owner;
                MainResponse result = (MainResponse) obj;
                int i20 = PyshicalVoucherActivity.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                ListLayoutBinding binding = this$0.binding;
                if (binding != null) {
                    int statusOrd = result.status.ordinal();
                    View layoutLoading = binding.layoutLoading;
                    View rvProvider = binding.rvProvider;
                    if (statusOrd != 0) {
                        if (statusOrd != 1) {
                            if (statusOrd == 2) {
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProvider, "rvProvider");
                                rvProvider.setVisibility(8);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                                layoutLoading.setVisibility(0);
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProvider, "rvProvider");
                            rvProvider.setVisibility(8);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                            layoutLoading.setVisibility(8);
                            CustomDialogFragment dialog = new CustomDialogFragment(result.message, type, null, null,
                                    null, false, 124);
                            FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                            dialog.show(fragmentManager, null);
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                        layoutLoading.setVisibility(8);
                        ProductResultResponse productResultResponse = (ProductResultResponse) result.data;
                        Iterable<ProductsResponse> data;
                        ArrayList<ProductsResponse> uniqueProviders;
                        if (productResultResponse != null && (data = productResultResponse.getData()) != null) {
                            // Keeps the first product per provider code, in the original order.
                            // HashSet.add returns false on a repeat. Codes A, B, A, C therefore
                            // give three products: the first A, B and C. Products with a null code
                            // collapse to the first of them.
                            HashSet<Object> seen = new HashSet<>();
                            uniqueProviders = new ArrayList<>();
                            for (ProductsResponse product : data) {
                                if (seen.add(product.getProviderCode())) {
                                    uniqueProviders.add(product);
                                }
                            }
                        } else {
                            // A missing result or null data passes null to setProviders, after the
                            // list has already been made visible.
                            uniqueProviders = null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProvider, "rvProvider");
                        rvProvider.setVisibility(0);
                        MultiTypeAdapter multiTypeAdapter = this$0.voucherInjectProviderAdapter;
                        if (multiTypeAdapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("voucherInjectProviderAdapter");
                            throw null;
                        }
                        multiTypeAdapter.setProviders(uniqueProviders);
                    }
                }
                return;
            }

            case 9: {
                // Category screen for physical vouchers. It shows one entry per operator name, and
                // an empty result gets a fixed dialog.
                PyshicalVoucherCategoryActivity this$0 = (PyshicalVoucherCategoryActivity) this.owner;
                MainResponse result = (MainResponse) obj;
                int i22 = PyshicalVoucherCategoryActivity.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                ShimmerBinding binding = this$0.binding;
                if (binding != null) {
                    int statusOrd = result.status.ordinal();
                    View rvCategory = binding.recyclerView;
                    ShimmerFrameLayout shimmer = binding.wrapperShimmer;
                    CustomDialogFragment dialog;
                    if (statusOrd != 0) {
                        if (statusOrd != 1) {
                            if (statusOrd != 2) {
                                return;
                            }
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvCategory, "rvCategory");
                            rvCategory.setVisibility(8);
                            // The shimmer starts before it is made visible. The message and data
                            // branches stop it before hiding it.
                            shimmer.startShimmer();
                            shimmer.setVisibility(0);
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvCategory, "rvCategory");
                        rvCategory.setVisibility(8);
                        shimmer.stopShimmer();
                        shimmer.setVisibility(8);
                        dialog = new CustomDialogFragment(result.message, type, null, null, null, false, 124);
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvCategory, "rvCategory");
                        rvCategory.setVisibility(0);
                        shimmer.stopShimmer();
                        shimmer.setVisibility(8);
                        ProductResultResponse productResultResponse = (ProductResultResponse) result.data;
                        Collection<ProductsResponse> collection = null;
                        if (productResultResponse != null) {
                            collection = productResultResponse.getData();
                        }
                        // A null or empty collection hides the list again and shows the fixed
                        // "Gagal memuat data" dialog instead of updating the adapter.
                        if (collection != null && !collection.isEmpty()) {
                            Iterable<ProductsResponse> data;
                            ArrayList<ProductsResponse> uniqueCategories;
                            if (productResultResponse != null && (data = productResultResponse.getData()) != null) {
                                HashSet<Object> seen = new HashSet<>();
                                uniqueCategories = new ArrayList<>();
                                for (ProductsResponse product : data) {
                                    // Deduplicates on operator name, so the first product of each
                                    // operator stands for the category. Names X, X, Y give two
                                    // entries.
                                    if (seen.add(product.getOprName())) {
                                        uniqueCategories.add(product);
                                    }
                                }
                            } else {
                                uniqueCategories = null;
                            }
                            MultiTypeAdapter multiTypeAdapter = this$0.voucherInjectCategoryAdapter;
                            if (multiTypeAdapter == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("voucherInjectCategoryAdapter");
                                throw null;
                            }
                            multiTypeAdapter.setCategories(uniqueCategories);
                            return;
                        }
                        rvCategory.setVisibility(8);
                        dialog = new CustomDialogFragment("Gagal memuat data", type, null, null, null, false, 124);
                    }
                    FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    dialog.show(fragmentManager, null);
                }
                return;
            }

            case 10: {
                // Product list for physical vouchers. It mirrors showProducts and disables the
                // search field while loading.
                PyshicalVoucherListActivity this$0 = (PyshicalVoucherListActivity) this.owner;
                MainResponse result = (MainResponse) obj;
                int i23 = PyshicalVoucherListActivity.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                ShimmerBinding binding = this$0.binding;
                if (binding != null) {
                    int statusOrd = result.status.ordinal();
                    View rvProduct = binding.recyclerView;
                    View searchField = binding.searchField;
                    ShimmerFrameLayout shimmer = binding.wrapperShimmer;
                    if (statusOrd != 0) {
                        if (statusOrd != 1) {
                            if (statusOrd == 2) {
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProduct, "rvProduct");
                                rvProduct.setVisibility(8);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmer, "wrapperShimmer");
                                shimmer.setVisibility(0);
                                shimmer.startShimmer();
                                // Searching is blocked while the list reloads. Both completed
                                // branches enable it again.
                                searchField.setEnabled(false);
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmer, "wrapperShimmer");
                            shimmer.setVisibility(8);
                            shimmer.stopShimmer();
                            searchField.setEnabled(true);
                            CustomDialogFragment dialog = new CustomDialogFragment(result.message, type, null, null,
                                    null, false, 124);
                            FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                            dialog.show(fragmentManager, dialog.M);
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProduct, "rvProduct");
                        rvProduct.setVisibility(0);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmer, "wrapperShimmer");
                        shimmer.setVisibility(8);
                        shimmer.stopShimmer();
                        searchField.setEnabled(true);
                        MultiTypeAdapter multiTypeAdapter = this$0.voucherInjectListAdapter;
                        if (multiTypeAdapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("voucherInjectListAdapter");
                            throw null;
                        }
                        ProductResultResponse productResultResponse = (ProductResultResponse) result.data;
                        // A missing ProductResultResponse passes the null products local to the
                        // adapter.
                        multiTypeAdapter.setProducts(productResultResponse != null ? productResultResponse.getData() : products);
                    }
                }
                return;
            }

            case 11: {
                // Loads the game server list into a dropdown. The branch compares Status constants
                // directly, so statuses other than SUCCESS and ERROR cause no UI change at all.
                InputIDActivity this$0 = (InputIDActivity) this.owner;
                MainResponse result = (MainResponse) obj;
                int i24 = InputIDActivity.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                Status status = result.status;
                if (status == Status.SUCCESS) {
                    ServerIdGameResponse response = (ServerIdGameResponse) result.data;
                    // The dropdown is built only when the response and its server list are both
                    // non-null. Otherwise the previous adapter stays in place.
                    if ((response != null ? response.getServerList() : null) != null) {
                        // The full response is stored on the activity before the dropdown is
                        // built, so later code can map a chosen position back to its server entry.
                        this$0.serverIdGameResponse = response;
                        ArrayList<String> serverNames = new ArrayList<>();
                        Iterator<DataServerList> iterator = response.getServerList().iterator();
                        while (iterator.hasNext()) {
                            // String.valueOf turns a null server name into the text "null". This
                            // keeps one dropdown entry per server in list order.
                            serverNames.add(String.valueOf(iterator.next().getServerName()));
                        }
                        ActivityInputIdBinding binding = this$0.binding;
                        // Unlike the null-tolerant branches, a missing binding here throws
                        // UninitializedPropertyAccessException.
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatAutoCompleteTextView) binding.serverDropdown)
                                .setAdapter(new ArrayAdapter<>(this$0, LayoutIds.item_spinner_small, serverNames));
                    }
                } else if (status == Status.ERROR) {
                    // Errors show result.message with the shared error severity.
                    CustomDialogFragment dialog = new CustomDialogFragment(result.message, type, null, null, null,
                            false, 124);
                    FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    dialog.show(fragmentManager, dialog.M);
                }
                return;
            }

            case 12: {
                // Game product list. Each branch requires the binding and throws
                // UninitializedPropertyAccessException if it is unset.
                ProductGameActivity this$0 = (ProductGameActivity) this.owner;
                MainResponse result = (MainResponse) obj;
                int initialValue = ProductGameActivity.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                int statusOrd = result.status.ordinal();
                if (statusOrd != 0) {
                    if (statusOrd != 1) {
                        if (statusOrd == 2) {
                            ShimmerBinding binding = this$0.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The shimmer is shown and started, and the product list is hidden
                            // until data arrives.
                            ShimmerFrameLayout shimmer = binding.wrapperShimmer;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmer, "rvProductGameShimmer");
                            shimmer.setVisibility(0);
                            shimmer.startShimmer();
                            View rvProductGame = binding.recyclerView;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProductGame, "rvProductGame");
                            rvProductGame.setVisibility(8);
                        }
                    } else {
                        ShimmerBinding binding = this$0.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The message branch hides the shimmer and the list, then shows
                        // result.message in a dialog.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding.wrapperShimmer, "rvProductGameShimmer"); binding.wrapperShimmer.setVisibility(8);
                        View rvProductGame = binding.recyclerView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProductGame, "rvProductGame");
                        rvProductGame.setVisibility(8);
                        CustomDialogFragment dialog = new CustomDialogFragment(result.message, type, null, null, null,
                                false, 124);
                        FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                        dialog.show(fragmentManager, dialog.M);
                    }
                } else {
                    ShimmerBinding binding = this$0.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The data branch makes the list visible even when no data follows.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding.wrapperShimmer, "rvProductGameShimmer"); binding.wrapperShimmer.setVisibility(8);
                    View rvProductGame = binding.recyclerView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProductGame, "rvProductGame");
                    rvProductGame.setVisibility(0);
                    Object data = result.data;
                    if (data != null) {
                        Collection list = ((ProductResultResponse) data).getData();
                        // Null or empty product data leaves the adapter untouched, so any previous
                        // rows stay visible.
                        if (list != null && !list.isEmpty()) {
                            MultiTypeAdapter listProductAdapter = this$0.listProductAdapter;
                            if (listProductAdapter == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listProductAdapter");
                                throw null;
                            }
                            // The adapter's items are replaced in place and then redrawn with
                            // notifyDataSetChanged.
                            ArrayList items = listProductAdapter.items;
                            items.clear();
                            items.addAll(list);
                            listProductAdapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }

            case 13:
                // The voucher game screen owns its product-state handling. This branch only casts
                // and forwards the response.
                VoucherGameActivity.applyProductState((VoucherGameActivity) this.owner, (MainResponse) obj);
                return;

            case 14: {
                // The voucher check provider screen uses the same provider deduplication and
                // loading swap as showProviders, with its own binding type.
                VoucherCheckActivity this$0 = (VoucherCheckActivity) this.owner;
                MainResponse result = (MainResponse) obj;
                int i28 = VoucherCheckActivity.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                databinding.ActivityVoucherCheckBinding binding = this$0.binding;
                if (binding != null) {
                    int statusOrd = result.status.ordinal();
                    View layoutLoading = binding.layoutLoading;
                    View rvProvider = binding.rvProvider;
                    if (statusOrd != 0) {
                        if (statusOrd != 1) {
                            if (statusOrd == 2) {
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProvider, "rvProvider");
                                rvProvider.setVisibility(8);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                                layoutLoading.setVisibility(0);
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProvider, "rvProvider");
                            rvProvider.setVisibility(8);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                            layoutLoading.setVisibility(8);
                            CustomDialogFragment dialog = new CustomDialogFragment(result.message, type, null, null,
                                    null, false, 124);
                            FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                            dialog.show(fragmentManager, null);
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                        layoutLoading.setVisibility(8);
                        ProductResultResponse productResultResponse = (ProductResultResponse) result.data;
                        Iterable<ProductsResponse> data;
                        ArrayList<ProductsResponse> uniqueProviders;
                        // A missing result or data leaves uniqueProviders null, which is passed to
                        // setProviders as-is.
                        if (productResultResponse != null && (data = productResultResponse.getData()) != null) {
                            HashSet<Object> seen = new HashSet<>();
                            uniqueProviders = new ArrayList<>();
                            for (ProductsResponse product : data) {
                                if (seen.add(product.getProviderCode())) {
                                    uniqueProviders.add(product);
                                }
                            }
                        } else {
                            uniqueProviders = null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProvider, "rvProvider");
                        rvProvider.setVisibility(0);
                        MultiTypeAdapter multiTypeAdapter = this$0.voucherInjectProviderAdapter;
                        if (multiTypeAdapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("voucherInjectProviderAdapter");
                            throw null;
                        }
                        multiTypeAdapter.setProviders(uniqueProviders);
                    }
                }
                return;
            }

            case 15: {
                // The voucher check category screen uses the same logic as kind 9: a shimmer while
                // loading, one entry per operator name, and a fixed dialog for empty data.
                VoucherCheckCategoryActivity this$0 = (VoucherCheckCategoryActivity) this.owner;
                MainResponse result = (MainResponse) obj;
                int i29 = VoucherCheckCategoryActivity.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                databinding.ActivityVoucherCheckCategoryBinding binding = this$0.binding;
                if (binding != null) {
                    int statusOrd = result.status.ordinal();
                    View rvCategory = binding.recyclerView;
                    ShimmerFrameLayout shimmer = binding.wrapperShimmer;
                    CustomDialogFragment dialog;
                    if (statusOrd != 0) {
                        if (statusOrd != 1) {
                            if (statusOrd != 2) {
                                return;
                            }
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvCategory, "rvCategory");
                            rvCategory.setVisibility(8);
                            shimmer.startShimmer();
                            shimmer.setVisibility(0);
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvCategory, "rvCategory");
                        rvCategory.setVisibility(8);
                        shimmer.stopShimmer();
                        shimmer.setVisibility(8);
                        dialog = new CustomDialogFragment(result.message, type, null, null, null, false, 124);
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvCategory, "rvCategory");
                        rvCategory.setVisibility(0);
                        shimmer.stopShimmer();
                        shimmer.setVisibility(8);
                        ProductResultResponse productResultResponse = (ProductResultResponse) result.data;
                        Collection<ProductsResponse> collection = null;
                        if (productResultResponse != null) {
                            collection = productResultResponse.getData();
                        }
                        // Null or empty data hides the list and shows "Gagal memuat data" instead
                        // of updating categories.
                        if (collection != null && !collection.isEmpty()) {
                            Iterable<ProductsResponse> data;
                            ArrayList<ProductsResponse> uniqueCategories;
                            if (productResultResponse != null && (data = productResultResponse.getData()) != null) {
                                HashSet<Object> seen = new HashSet<>();
                                uniqueCategories = new ArrayList<>();
                                for (ProductsResponse product : data) {
                                    if (seen.add(product.getOprName())) {
                                        uniqueCategories.add(product);
                                    }
                                }
                            } else {
                                uniqueCategories = null;
                            }
                            MultiTypeAdapter multiTypeAdapter = this$0.voucherInjectCategoryAdapter;
                            if (multiTypeAdapter == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("voucherInjectCategoryAdapter");
                                throw null;
                            }
                            multiTypeAdapter.setCategories(uniqueCategories);
                            return;
                        }
                        rvCategory.setVisibility(8);
                        dialog = new CustomDialogFragment("Gagal memuat data", type, null, null, null, false, 124);
                    }
                    FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    dialog.show(fragmentManager, null);
                }
                return;
            }

            case 16: {
                // Voucher check submission. The result is wrapped in a SingleUseValue and shown in
                // a VoucherCheckResultFragment.
                VoucherCheckInputIdActivity this$0 = (VoucherCheckInputIdActivity) this.owner;
                SingleUseValue singleUseValue = (SingleUseValue) obj;
                int i30 = VoucherCheckInputIdActivity.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                MainResponse result = (MainResponse) singleUseValue.getContentIfNotHandled();
                if (result != null) {
                    databinding.ActivityVoucherCheckInputIdBinding binding = this$0.binding;
                    if (binding != null) {
                        int statusOrd = result.status.ordinal();
                        Object data = result.data;
                        Button btnNext = binding.btnNextToPayment;
                        VoucherCheckResultFragment resultFragment;
                        if (statusOrd != 0) {
                            if (statusOrd != 1) {
                                // An unknown ordinal returns after unwrapping, so that content is
                                // not offered again.
                                if (statusOrd != 2) {
                                    return;
                                }
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnNext, "btnNextToPayment");
                                ProgressButtonHelper.showProgress(btnNext);
                                return;
                            }
                            // The button label is restored before the message is inspected.
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnNext, "btnNextToPayment");
                            ButtonUtils.hideProgress(btnNext, this$0.getString(StringIds.voucher_check_status));
                            String msg = result.message;
                            CustomDialogFragment dialog;
                            FragmentManager fragmentManager;
                            // The same case-insensitive "HARAP MENUNGGU" substitution as kind 2
                            // applies, and the method returns after showing it.
                            if (msg != null && kotlin.text.StringsKt.contains(msg, "HARAP MENUNGGU", true)) {
                                dialog = new CustomDialogFragment("GAGAL, NOMOR HP/IDPEL YANG ANDA MASUKAN SALAH, MOHON TELITI KEMBALI",
                                        type, null, null, null, false, 124);
                                fragmentManager = this$0.getSupportFragmentManager();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                                dialog.show(fragmentManager, dialog.M);
                                return;
                            }
                            // Any message that lacks the cancelled phrase, including null, is
                            // shown as-is and ends the update.
                            if (!(msg != null && kotlin.text.StringsKt.contains(msg, "transaksi sudah di batalkan", true))) {
                                dialog = new CustomDialogFragment(result.message, type, null, null, null, false, 124);
                                fragmentManager = this$0.getSupportFragmentManager();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                                dialog.show(fragmentManager, dialog.M);
                                return;
                            }
                            // A cancelled-phrase message logs and then opens the result fragment
                            // with a null value under "transaction_response_key". The result
                            // screen must therefore accept a null transaction.
                            Log.d("masuk", "observeTAG: masuk");
                            Log.d("masuk", "observeTAG: " + data);
                            resultFragment = new VoucherCheckResultFragment();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("transaction_response_key", null);
                            resultFragment.setArguments(bundle);
                        } else {
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnNext, "btnNextToPayment");
                            ButtonUtils.hideProgress(btnNext, this$0.getString(StringIds.voucher_check_status));
                            // With no data, the button is restored but nothing else is shown.
                            if (data == null) {
                                return;
                            }
                            int i31 = VoucherCheckResultFragment.INITIAL_VALUE;
                            // The data must be a TransactionResponse or the cast throws. It is
                            // passed to the fragment under the same key as the cancelled path.
                            TransactionResponse transactionResponse = (TransactionResponse) data;
                            resultFragment = new VoucherCheckResultFragment();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("transaction_response_key", transactionResponse);
                            resultFragment.setArguments(bundle);
                        }
                        // Single show point for both result paths, on the activity's manager with
                        // a null tag.
                        resultFragment.show(this$0.getSupportFragmentManager(), null);
                    }
                }
                return;
            }

            // Kinds 17 to 25 and the default delegate to private handlers. Each handler casts
            // this.owner to its own screen type.
            case 17:
                handleVoucherCheckList(obj);
                return;

            case 18:
                handleCalculatePoint(obj);
                return;

            case 19:
                handleRedeemPoint(obj);
                return;

            case 20:
                handleExpiredOvo(obj);
                return;

            case 21:
                handleResultQr(obj);
                return;

            case 22:
                handleTopUpMerchantConfirm(obj);
                return;

            case 23:
                handleDetailTransfer(obj);
                return;

            case 24:
                handleTransfer(obj);
                return;

            case 25:
                handleDetailTransferBankUnit(obj);
                return;

            // Every kind not matched above lands here, so an unexpected kind is treated as the
            // bank-unit transfer screen.
            default:
                handleTransferBankUnit(obj);
                return;
        }
    }

    /**
     * The provider grid of a check screen: the quota check (case 0) and the starter card
     * (ProductStateObserver 0) show the same list the same way.
     */
    public static void showProviders(Object obj, FragmentActivity this$0, ListLayoutBinding binding, MultiTypeAdapter multiTypeAdapter) {
        // Takes the binding and adapter as arguments so any FragmentActivity with a
        // ListLayoutBinding can use it. The caller's obj must be a MainResponse.
        NotifType type = NotifType.NOTIF_ERROR;
        MainResponse result = (MainResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null binding ignores the update. A null adapter is only a problem in the data branch.
        if (binding != null) {
            int statusOrd = result.status.ordinal();
            View layoutLoading = binding.layoutLoading;
            View rvProvider = binding.rvProvider;
            if (statusOrd != 0) {
                if (statusOrd != 1) {
                    if (statusOrd == 2) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProvider, "rvProvider");
                        rvProvider.setVisibility(8);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                        // Loading swaps the provider list for the loading layout.
                        layoutLoading.setVisibility(0);
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProvider, "rvProvider");
                    rvProvider.setVisibility(8);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                    // Both the list and the loading layout are hidden before the error dialog,
                    // leaving neither on screen.
                    layoutLoading.setVisibility(8);
                    CustomDialogFragment dialog = new CustomDialogFragment(result.message, type, null, null,
                            null, false, 124);
                    FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    dialog.show(fragmentManager, null);
                }
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                layoutLoading.setVisibility(8);
                ProductResultResponse productResultResponse = (ProductResultResponse) result.data;
                Iterable<ProductsResponse> data;
                ArrayList<ProductsResponse> uniqueProviders;
                // Provider codes are deduplicated the same way as kind 8: first occurrence kept,
                // order preserved.
                if (productResultResponse != null && (data = productResultResponse.getData()) != null) {
                    HashSet<Object> seen = new HashSet<>();
                    uniqueProviders = new ArrayList<>();
                    for (ProductsResponse product : data) {
                        if (seen.add(product.getProviderCode())) {
                            uniqueProviders.add(product);
                        }
                    }
                } else {
                    uniqueProviders = null;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProvider, "rvProvider");
                rvProvider.setVisibility(0);
                // A null adapter throws UninitializedPropertyAccessException naming
                // voucherInjectProviderAdapter, whichever screen passed it.
                if (multiTypeAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("voucherInjectProviderAdapter");
                    throw null;
                }
                multiTypeAdapter.setProviders(uniqueProviders);
            }
        }
    }

    /**
     * The category list of a check screen: the quota check (case 1) and the starter card
     * (ProductStateObserver 1).
     */
    public static void showCategories(Object obj, FragmentActivity this$0, ShimmerBinding binding, MultiTypeAdapter multiTypeAdapter) {
        // Shared category handling. Loading runs a shimmer, and data is reduced to one entry per
        // operator name.
        NotifType type = NotifType.NOTIF_ERROR;
        MainResponse result = (MainResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (binding != null) {
            int statusOrd = result.status.ordinal();
            View rvCategory = binding.recyclerView;
            ShimmerFrameLayout shimmer = binding.wrapperShimmer;
            CustomDialogFragment dialog;
            if (statusOrd != 0) {
                if (statusOrd != 1) {
                    if (statusOrd != 2) {
                        // An unknown ordinal returns before any dialog is built.
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvCategory, "rvCategory");
                    rvCategory.setVisibility(8);
                    shimmer.startShimmer();
                    shimmer.setVisibility(0);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvCategory, "rvCategory");
                rvCategory.setVisibility(8);
                shimmer.stopShimmer();
                shimmer.setVisibility(8);
                dialog = new CustomDialogFragment(result.message, type, null, null, null, false, 124);
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvCategory, "rvCategory");
                rvCategory.setVisibility(0);
                shimmer.stopShimmer();
                shimmer.setVisibility(8);
                ProductResultResponse productResultResponse = (ProductResultResponse) result.data;
                Collection<ProductsResponse> collection = null;
                if (productResultResponse != null) {
                    collection = productResultResponse.getData();
                }
                // A null or empty collection hides the list and shows a fixed dialog rather than
                // clearing the adapter.
                if (collection != null && !collection.isEmpty()) {
                    Iterable<ProductsResponse> data;
                    ArrayList<ProductsResponse> uniqueCategories;
                    if (productResultResponse != null && (data = productResultResponse.getData()) != null) {
                        HashSet<Object> seen = new HashSet<>();
                        uniqueCategories = new ArrayList<>();
                        for (ProductsResponse product : data) {
                            if (seen.add(product.getOprName())) {
                                uniqueCategories.add(product);
                            }
                        }
                    } else {
                        uniqueCategories = null;
                    }
                    // The adapter is checked only once there are categories to set. An empty
                    // result never needs it.
                    if (multiTypeAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("voucherInjectCategoryAdapter");
                        throw null;
                    }
                    multiTypeAdapter.setCategories(uniqueCategories);
                    return;
                }
                rvCategory.setVisibility(8);
                dialog = new CustomDialogFragment("Gagal memuat data", type, null, null, null, false, 124);
            }
            // One show call serves both the message branch and the empty-data dialog.
            FragmentManager fragmentManager = this$0.getSupportFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            dialog.show(fragmentManager, null);
        }
    }

    /**
     * The product list of a check screen: the quota check (case 3) and the starter card
     * (ProductStateObserver 2).
     */
    public static void showProducts(Object obj, FragmentActivity this$0, ShimmerBinding binding, MultiTypeAdapter multiTypeAdapter) {
        // The null local is the fallback passed to setProducts when the response carries no
        // ProductResultResponse.
        NotifType type = NotifType.NOTIF_ERROR;
        List products = null;
        MainResponse result = (MainResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (binding != null) {
            int statusOrd = result.status.ordinal();
            View rvProduct = binding.recyclerView;
            View searchField = binding.searchField;
            ShimmerFrameLayout shimmer = binding.wrapperShimmer;
            if (statusOrd != 0) {
                if (statusOrd != 1) {
                    if (statusOrd == 2) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProduct, "rvProduct");
                        rvProduct.setVisibility(8);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmer, "wrapperShimmer");
                        shimmer.setVisibility(0);
                        shimmer.startShimmer();
                        // The search field is disabled while loading and enabled again in both
                        // completed branches.
                        searchField.setEnabled(false);
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmer, "wrapperShimmer");
                    shimmer.setVisibility(8);
                    shimmer.stopShimmer();
                    searchField.setEnabled(true);
                    // The message branch hides the shimmer but leaves the product list's
                    // visibility unchanged.
                    CustomDialogFragment dialog = new CustomDialogFragment(result.message, type, null, null,
                            null, false, 124);
                    FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    dialog.show(fragmentManager, dialog.M);
                }
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProduct, "rvProduct");
                rvProduct.setVisibility(0);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmer, "wrapperShimmer");
                shimmer.setVisibility(8);
                shimmer.stopShimmer();
                searchField.setEnabled(true);
                // The adapter null check comes before the data is read, so an unset adapter throws
                // even when the data is null.
                if (multiTypeAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("voucherInjectListAdapter");
                    throw null;
                }
                ProductResultResponse productResultResponse = (ProductResultResponse) result.data;
                multiTypeAdapter.setProducts(productResultResponse != null ? productResultResponse.getData() : products);
            }
        }
    }

    /**
     * Kind 17: product list for the voucher check screen, with the same steps as showProducts and
     * the adapter read from the activity.
     */
    private final void handleVoucherCheckList(Object obj) {
        VoucherCheckListActivity this$0 = (VoucherCheckListActivity) this.owner;
        MainResponse result = (MainResponse) obj;
        int i = VoucherCheckListActivity.INITIAL_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        ShimmerBinding binding = this$0.binding;
        if (binding != null) {
            int statusOrd = result.status.ordinal();
            View rvProduct = binding.recyclerView;
            View searchField = binding.searchField;
            ShimmerFrameLayout shimmer = binding.wrapperShimmer;
            if (statusOrd != 0) {
                if (statusOrd != 1) {
                    if (statusOrd == 2) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProduct, "rvProduct");
                        rvProduct.setVisibility(8);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmer, "wrapperShimmer");
                        shimmer.setVisibility(0);
                        // The shimmer starts after it becomes visible, and the search field is
                        // locked until the request completes.
                        shimmer.startShimmer();
                        searchField.setEnabled(false);
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmer, "wrapperShimmer");
                    shimmer.setVisibility(8);
                    shimmer.stopShimmer();
                    searchField.setEnabled(true);
                    CustomDialogFragment dialog = new CustomDialogFragment(result.message, NotifType.NOTIF_ERROR, null,
                            null, null, false, 124);
                    FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    dialog.show(fragmentManager, dialog.M);
                }
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProduct, "rvProduct");
                rvProduct.setVisibility(0);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmer, "wrapperShimmer");
                shimmer.setVisibility(8);
                shimmer.stopShimmer();
                searchField.setEnabled(true);
                MultiTypeAdapter multiTypeAdapter = this$0.voucherInjectListAdapter;
                List products = null;
                if (multiTypeAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("voucherInjectListAdapter");
                    throw null;
                }
                ProductResultResponse productResultResponse = (ProductResultResponse) result.data;
                // A null ProductResultResponse sends null to the adapter.
                multiTypeAdapter.setProducts(productResultResponse != null ? productResultResponse.getData() : products);
            }
        }
    }

    /**
     * Kind 18: point conversion calculation. The submit button shows progress, and a successful
     * result opens ResultCalculatePointFragment.
     */
    private final void handleCalculatePoint(Object obj) {
        CalculatePointActivity this$0 = (CalculatePointActivity) this.owner;
        MainResponse result = (MainResponse) obj;
        int i = CalculatePointActivity.INITIAL_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        PointFormBinding binding = this$0.binding;
        if (binding != null) {
            int statusOrd = result.status.ordinal();
            AppCompatButton btnCal = binding.btnSubmit;
            if (statusOrd != 0) {
                if (statusOrd != 1) {
                    if (statusOrd == 2) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnCal, "btnCal");
                        // Loading puts the submit button into its progress state. Both other
                        // branches restore the calculate label.
                        ProgressButtonHelper.showProgress(btnCal);
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnCal, "btnCal");
                    ButtonUtils.hideProgress(btnCal, this$0.getString(StringIds.calculate_convert_point));
                    CustomDialogFragment dialog = new CustomDialogFragment(result.message, NotifType.NOTIF_ERROR, null,
                            null, null, false, 124);
                    FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    // Error dialogs here use an empty tag instead of dialog.M.
                    dialog.show(fragmentManager, "");
                }
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnCal, "btnCal");
                ButtonUtils.hideProgress(btnCal, this$0.getString(StringIds.calculate_convert_point));
                PointOpenCalcResponse calcResponse = (PointOpenCalcResponse) result.data;
                // A data branch with null data restores the button and shows nothing else.
                if (calcResponse != null) {
                    int i1 = ResultCalculatePointFragment.INITIAL_VALUE;
                    Integer currentPoint = this$0.currentPoint;
                    // A null current point is passed as 0. For example, an unset point gives
                    // "current_point_key" = 0 next to the calculation result.
                    int point = currentPoint != null ? currentPoint.intValue() : 0;
                    ResultCalculatePointFragment resultFragment = new ResultCalculatePointFragment();
                    Bundle bundle = new Bundle();
                    // The fragment reads the response under "calc_key" and the point under
                    // "current_point_key". Both keys must match what it reads.
                    bundle.putParcelable("calc_key", calcResponse);
                    bundle.putInt("current_point_key", point);
                    resultFragment.setArguments(bundle);
                    resultFragment.show(this$0.getSupportFragmentManager(), "");
                }
            }
        }
    }

    /**
     * Kind 19: point redemption. It has the same button handling as kind 18, and a success opens
     * ResultPointRedeemFragment.
     */
    private final void handleRedeemPoint(Object obj) {
        RedeemPointActivity this$0 = (RedeemPointActivity) this.owner;
        MainResponse result = (MainResponse) obj;
        int i = RedeemPointActivity.INITIAL_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        PointFormBinding binding = this$0.binding;
        if (binding != null) {
            int statusOrd = result.status.ordinal();
            AppCompatButton btnSubmit = binding.btnSubmit;
            if (statusOrd != 0) {
                if (statusOrd != 1) {
                    if (statusOrd == 2) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnSubmit, "btnSubmit");
                        ProgressButtonHelper.showProgress(btnSubmit);
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnSubmit, "btnSubmit");
                    ButtonUtils.hideProgress(btnSubmit, this$0.getString(StringIds.redeem_point));
                    CustomDialogFragment dialog = new CustomDialogFragment(result.message, NotifType.NOTIF_ERROR, null,
                            null, null, false, 124);
                    FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    dialog.show(fragmentManager, "");
                }
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnSubmit, "btnSubmit");
                ButtonUtils.hideProgress(btnSubmit, this$0.getString(StringIds.redeem_point));
                PointOpenRedeemResponse redeemResponse = (PointOpenRedeemResponse) result.data;
                // Null redemption data means no result screen after the button is restored.
                if (redeemResponse != null) {
                    int i1 = ResultPointRedeemFragment.INITIAL_VALUE;
                    String pointInput = this$0.pointInput;
                    // A null point input is passed as an empty string rather than null.
                    String point = pointInput == null ? "" : pointInput;
                    ProfileResponse profile = this$0.profile;
                    // With no loaded profile, the pre-redeem balance is passed as 0.0.
                    double balance = profile != null ? profile.getBalance() : 0.0;
                    ResultPointRedeemFragment resultFragment = new ResultPointRedeemFragment();
                    Bundle bundle = new Bundle();
                    // The keys "response_key", "point_input_key" and "balance_pre_key" must match
                    // the result fragment's reads.
                    bundle.putParcelable("response_key", redeemResponse);
                    bundle.putString("point_input_key", point);
                    bundle.putDouble("balance_pre_key", balance);
                    resultFragment.setArguments(bundle);
                    resultFragment.show(this$0.getSupportFragmentManager(), "");
                }
            }
        }
    }

    /**
     * Default kind: bank list for the bank-unit transfer screen. It tolerates a null binding in
     * every branch.
     */
    private final void handleTransferBankUnit(Object obj) {
        TransferBankUnitActivity this$0 = (TransferBankUnitActivity) this.owner;
        MainResponse result = (MainResponse) obj;
        int i40 = TransferBankUnitActivity.INITIAL_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        int statusOrd = result.status.ordinal();
        if (statusOrd != 0) {
            // loadingView stays null when there is no binding, so the visibility change is skipped
            // instead of throwing.
            View loadingView = null;
            if (statusOrd != 1) {
                if (statusOrd == 2) {
                    FormBinding binding = this$0.binding;
                    if (binding != null) {
                        loadingView = binding.loadingIndicator;
                    }
                    if (loadingView != null) {
                        loadingView.setVisibility(0);
                    }
                }
            } else {
                FormBinding binding = this$0.binding;
                if (binding != null) {
                    loadingView = binding.loadingIndicator;
                }
                if (loadingView != null) {
                    loadingView.setVisibility(8);
                }
                CustomDialogFragment dialog = new CustomDialogFragment(result.message, NotifType.NOTIF_ERROR, null, null,
                        null, false, 124);
                FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                // The error dialog is shown even when the binding was null.
                dialog.show(fragmentManager, dialog.M);
            }
        } else {
            FormBinding binding = this$0.binding;
            if (binding != null) {
                View loadingIndicator = binding.loadingIndicator;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingIndicator, "loadingIndicator");
                loadingIndicator.setVisibility(8);
                Object data = result.data;
                if (data != null) {
                    BankListResponse bankListResponse = (BankListResponse) data;
                    // The full bank list is stored on the activity before the dropdown is built,
                    // so a chosen index can be looked up in it.
                    this$0.bankList = bankListResponse;
                    Collection<ItemBank> dataItem = bankListResponse.getDataItem();
                    // A null item list throws NullPointerException. An empty one leaves the
                    // dropdown adapter unchanged.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(dataItem);
                    if (!dataItem.isEmpty()) {
                        ArrayList<String> bankNames = new ArrayList<>();
                        Iterator<ItemBank> iterator = bankListResponse.getDataItem().iterator();
                        while (iterator.hasNext()) {
                            String bankName = iterator.next().getBank_name();
                            // A null bank name becomes an empty entry rather than being skipped.
                            // Dropdown position i then matches item i of getDataItem.
                            if (bankName == null) {
                                bankName = "";
                            }
                            bankNames.add(bankName);
                        }
                        ArrayAdapter<String> bankAdapter = new ArrayAdapter<>(this$0, LayoutIds.item_spinner_small,
                                bankNames);
                        binding.bankDropdown.setAdapter(bankAdapter);
                    }
                }
            }
        }
    }

    /**
     * Kind 25: balance check on the bank-unit transfer detail screen. It shows the balance and the
     * balance left after paying.
     */
    private final void handleDetailTransferBankUnit(Object obj) {
        DetailTransferBankUnitActivity this$0 = (DetailTransferBankUnitActivity) this.owner;
        MainResponse result = (MainResponse) obj;
        int i39 = DetailTransferBankUnitActivity.initialValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        int statusOrd = result.status.ordinal();
        // Used as the payment amount when the activity's totalPayment is null, so the remaining
        // balance then equals the full balance.
        int nominalPlusAdmin = 0;
        if (statusOrd != 0) {
            if (statusOrd != 1) {
                if (statusOrd == 2) {
                    DetailTransferBankUnitBinding binding = this$0.binding;
                    if (binding != null) {
                        // Loading disables both transfer and back so the screen cannot be left or
                        // resubmitted mid-request. Both completed branches enable them again.
                        binding.btnTransfer.setEnabled(false);
                        View wrapperLoading = binding.wrapperLoading;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wrapperLoading, "wrapperLoading");
                        wrapperLoading.setVisibility(0);
                        binding.btnBack.setEnabled(false);
                    }
                }
            } else {
                DetailTransferBankUnitBinding binding = this$0.binding;
                if (binding != null) {
                    View wrapperLoading = binding.wrapperLoading;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wrapperLoading, "wrapperLoading");
                    wrapperLoading.setVisibility(8);
                    binding.btnTransfer.setEnabled(true);
                    binding.btnBack.setEnabled(true);
                }
                CustomDialogFragment dialog = new CustomDialogFragment(result.message, NotifType.NOTIF_ERROR, null, null,
                        null, false, 124);
                FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                dialog.show(fragmentManager, dialog.M);
            }
        } else {
            DetailTransferBankUnitBinding binding = this$0.binding;
            if (binding != null) {
                View wrapperLoading = binding.wrapperLoading;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wrapperLoading, "wrapperLoading");
                wrapperLoading.setVisibility(8);
                binding.btnTransfer.setEnabled(true);
                binding.btnBack.setEnabled(true);
                Object data = result.data;
                if (data != null) {
                    Number balance = ((BalanceResponse) data).getBalance();
                    if (balance != null) {
                        // The balance is truncated toward zero to an int, so 25000.75 is shown as
                        // "Rp. 25000". A missing balance leaves both texts unchanged.
                        int balanceValue = (int) balance.doubleValue();
                        Integer balanceBoxed = balanceValue;
                        String balanceText = balanceBoxed == null ? ""
                                : new StringBuilder("Rp. ").append(balanceBoxed).toString();
                        binding.tvBalance.setText(balanceText);
                        Integer totalPayment = this$0.totalPayment;
                        // The remaining balance is stored on the activity and shown. For example,
                        // 25000 - 16500 gives "Rp. 8500". A payment above the balance gives a
                        // negative number, such as "Rp. -2000".
                        Integer remaining = this$0.remainingBalance = balanceValue
                                - (totalPayment != null ? totalPayment.intValue() : nominalPlusAdmin);
                        String nominal = remaining != null
                                ? new StringBuilder("Rp. ").append(remaining).toString() : "";
                        binding.tvRemainingBalance.setText(nominal);
                    }
                }
            }
        }
    }

    /**
     * Kind 24: bank list for the transfer screen. It matches the default handler but requires the
     * binding and stores the list as bankListResponse.
     */
    private final void handleTransfer(Object obj) {
        TransferActivity this$0 = (TransferActivity) this.owner;
        MainResponse result = (MainResponse) obj;
        int i45 = TransferActivity.INITIAL_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        int statusOrd = result.status.ordinal();
        if (statusOrd != 0) {
            if (statusOrd != 1) {
                if (statusOrd == 2) {
                    FormBinding binding = this$0.binding;
                    // Every branch here throws UninitializedPropertyAccessException on an unset
                    // binding instead of skipping the update.
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View loadingIndicator = binding.loadingIndicator;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingIndicator, "binding.loadingIndicator");
                    loadingIndicator.setVisibility(0);
                }
            } else {
                FormBinding binding = this$0.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View loadingIndicator = binding.loadingIndicator;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingIndicator, "binding.loadingIndicator");
                loadingIndicator.setVisibility(8);
                CustomDialogFragment dialog = new CustomDialogFragment(result.message, NotifType.NOTIF_ERROR, null, null,
                        null, false, 124);
                FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                dialog.show(fragmentManager, dialog.M);
            }
        } else {
            FormBinding binding = this$0.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View loadingIndicator = binding.loadingIndicator;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingIndicator, "loadingIndicator");
            loadingIndicator.setVisibility(8);
            Object data = result.data;
            if (data != null) {
                BankListResponse bankListResponse = (BankListResponse) data;
                this$0.bankListResponse = bankListResponse;
                Collection<ItemBank> dataItem = bankListResponse.getDataItem();
                // A null item list throws NullPointerException. An empty list leaves the dropdown
                // as it was.
                kotlin.jvm.internal.Intrinsics.checkNotNull(dataItem);
                if (!dataItem.isEmpty()) {
                    ArrayList<String> bankNames = new ArrayList<>();
                    Iterator<ItemBank> iterator = bankListResponse.getDataItem().iterator();
                    while (iterator.hasNext()) {
                        String bankName = iterator.next().getBank_name();
                        // Null bank names become empty entries, so each dropdown position matches
                        // the item at the same index.
                        if (bankName == null) {
                            bankName = "";
                        }
                        bankNames.add(bankName);
                    }
                    ArrayAdapter<String> bankAdapter = new ArrayAdapter<>(this$0, LayoutIds.item_spinner_small,
                            bankNames);
                    binding.bankDropdown.setAdapter(bankAdapter);
                }
            }
        }
    }

    /**
     * Kind 23: balance check on the transfer detail screen. The remaining balance is computed from
     * the bill total of the pending bank transaction.
     */
    private final void handleDetailTransfer(Object obj) {
        DetailTransferActivity this$0 = (DetailTransferActivity) this.owner;
        MainResponse result = (MainResponse) obj;
        int i38 = DetailTransferActivity.INITIAL_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        int statusOrd = result.status.ordinal();
        String total = null;
        if (statusOrd != 0) {
            if (statusOrd != 1) {
                if (statusOrd == 2) {
                    DetailTransferBinding binding = this$0.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.btnTransfer.setEnabled(false);
                    View wrapperLoading = binding.wrapperLoading;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wrapperLoading, "wrapperLoading");
                    wrapperLoading.setVisibility(0);
                    // Transfer and back are both disabled during loading and enabled again in the
                    // other branches.
                    binding.btnBack.setEnabled(false);
                }
            } else {
                DetailTransferBinding binding = this$0.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View wrapperLoading = binding.wrapperLoading;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wrapperLoading, "wrapperLoading");
                wrapperLoading.setVisibility(8);
                binding.btnTransfer.setEnabled(true);
                binding.btnBack.setEnabled(true);
                CustomDialogFragment dialog = new CustomDialogFragment(result.message, NotifType.NOTIF_ERROR, null, null,
                        null, false, 124);
                FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                dialog.show(fragmentManager, dialog.M);
            }
        } else {
            DetailTransferBinding binding = this$0.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View wrapperLoading = binding.wrapperLoading;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wrapperLoading, "wrapperLoading");
            wrapperLoading.setVisibility(8);
            binding.btnTransfer.setEnabled(true);
            binding.btnBack.setEnabled(true);
            Object data = result.data;
            if (data != null) {
                Number balance = ((BalanceResponse) data).getBalance();
                if (balance != null) {
                    // The balance is cast to int, dropping any fraction before display and
                    // subtraction.
                    int balanceValue = (int) balance.doubleValue();
                    Integer balanceBoxed = balanceValue;
                    String empty = "";
                    String nominal = balanceBoxed == null ? ""
                            : new StringBuilder("Rp. ").append(balanceBoxed).toString();
                    binding.tvBalance.setText(nominal);
                    BankTransactionResponse bankTransactionResponse = this$0.bankTransactionResponse;
                    if (bankTransactionResponse != null) {
                        BillDataBank billData = bankTransactionResponse.getBillData();
                        if (billData != null) {
                            total = billData.getTotal();
                        }
                    }
                    // The bill total must exist: a missing transaction or bill data throws
                    // NullPointerException here.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(total);
                    // The total is parsed as a whole number, so a value like "16500.00" throws
                    // NumberFormatException. For example, a balance of 20000 and a total of
                    // "16500" store 3500 and show "Rp. 3500".
                    Integer nominalMinusAdmin = this$0.remainingBalance = balanceValue - Integer.parseInt(total);
                    String remainingText = nominalMinusAdmin != null
                            ? new StringBuilder("Rp. ").append(nominalMinusAdmin).toString()
                            : empty;
                    binding.tvRemainingBalance.setText(remainingText);
                }
            }
        }
    }

    /**
     * Kind 20: wallet top-up status in a fragment. The value is wrapped in a SingleUseValue, and
     * only SUCCESS and ERROR change anything.
     */
    private final void handleExpiredOvo(Object obj) {
        ExpiredOvoFragment this$0 = (ExpiredOvoFragment) this.owner;
        SingleUseValue singleUseValue = (SingleUseValue) obj;
        int i9 = ExpiredOvoFragment.INITIAL_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        MainResponse result = (MainResponse) singleUseValue.getContentIfNotHandled();
        if (result != null) {
            Status status = result.status;
            if (status == Status.SUCCESS) {
                // Z is called before the success or failure dialog in both outcomes.
                this$0.Z();
                // The success text formats the fragment's amount into the top_up_via_ovo_success
                // string.
                CustomDialogFragment dialog = new CustomDialogFragment(
                        this$0.getString(StringIds.top_up_via_ovo_success, this$0.amount),
                        NotifType.NOTIF_SUCCESS, null, null, null, false, 124);
                FragmentManager fragmentManager = this$0.requireActivity().getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireActivity().supportFragmentManager");
                dialog.show(fragmentManager, dialog.M);
            } else if (status == Status.ERROR) {
                this$0.Z();
                // Failures use NOTIF_TRX_FAILED with the server message, shown on the activity's
                // manager.
                CustomDialogFragment dialog = new CustomDialogFragment(result.message, NotifType.NOTIF_TRX_FAILED, null,
                        null, null, false, 124);
                FragmentManager fragmentManager = this$0.requireActivity().getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireActivity().supportFragmentManager");
                dialog.show(fragmentManager, dialog.M);
            }
        }
    }

    /**
     * Kind 21: QR top-up. It loads the QR image, starts the countdown and resets the expiry views
     * when a fresh code arrives.
     */
    private final void handleResultQr(Object obj) {
        ResultQRActivity this$0 = (ResultQRActivity) this.owner;
        SingleUseValue singleUseValue = (SingleUseValue) obj;
        int defaultNumber = ResultQRActivity.INITIAL_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        MainResponse result = (MainResponse) singleUseValue.getContentIfNotHandled();
        if (result != null) {
            LottieLayoutBinding binding = this$0.binding;
            if (binding != null) {
                int statusOrd = result.status.ordinal();
                View loadingBackground = binding.loadingBackground;
                View loadingIndicator = binding.loadingIndicator;
                if (statusOrd != 0) {
                    View btnDownload = binding.btnDownload;
                    if (statusOrd != 1) {
                        if (statusOrd == 2) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingIndicator, "loadingIndicator");
                            loadingIndicator.setVisibility(0);
                            loadingBackground.setVisibility(0);
                            // The download button is disabled while loading and stays disabled
                            // after a failure.
                            btnDownload.setEnabled(false);
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingIndicator, "loadingIndicator");
                        loadingIndicator.setVisibility(8);
                        loadingBackground.setVisibility(8);
                        btnDownload.setEnabled(false);
                        CustomDialogFragment dialog = new CustomDialogFragment(result.message, NotifType.NOTIF_ERROR,
                                null, null, null, false, 124);
                        FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "this@ResultQRActivity.supportFragmentManager");
                        dialog.show(fragmentManager, dialog.M);
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingIndicator, "loadingIndicator");
                    loadingIndicator.setVisibility(8);
                    loadingBackground.setVisibility(8);
                    TopUpQrisResponse topUpQrisResponse = (TopUpQrisResponse) result.data;
                    // String.valueOf turns a missing response or URL into the text "null", which
                    // is then passed to Glide as the load target.
                    String qrUrl = String.valueOf(topUpQrisResponse != null ? topUpQrisResponse.getQrUrl() : null);
                    // Glide skips both disk and memory caching, so each update fetches the QR
                    // image fresh. The placeholder shows until the image loads.
                    RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this$0).load(qrUrl)
                            .listener(new DownlineQRLoadListener(this$0, 1))
                            .placeholder(DrawableIds.ic_empty)).diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true);
                    // The binding is read again and must still be non-null, or checkNotNull throws
                    // before the image target is set.
                    LottieLayoutBinding currentBinding = this$0.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(currentBinding);
                    request.into(currentBinding.ivQrCode);
                    // The countdown starts only if the activity has created its timer. A null
                    // timer leaves the expiry text static.
                    CountDownTimer countDownTimer = this$0.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                    String notes = this$0.getString(StringIds.qr_code_expired_in);
                    binding.tvNotes.setText(notes);
                    View wrapperExpired = binding.wrapperExpired;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wrapperExpired, "wrapperExpired");
                    // The expired overlay is hidden and the time label shown, so a new code
                    // replaces any previous expired state.
                    wrapperExpired.setVisibility(8);
                    View tvTimeExpired = binding.tvTimeExpired;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvTimeExpired, "tvTimeExpired");
                    tvTimeExpired.setVisibility(0);
                    // Refresh stays disabled while the new code is valid.
                    binding.btnRefresh.setEnabled(false);
                }
            }
        }
    }

    /**
     * Kind 22: merchant top-up confirmation dialog. On success it dismisses itself and opens
     * TopUpMerchantResultFragment with the payment total and pay number.
     */
    private final void handleTopUpMerchantConfirm(Object obj) {
        TopUpMerchantConfirmFragment this$0 = (TopUpMerchantConfirmFragment) this.owner;
        SingleUseValue singleUseValue = (SingleUseValue) obj;
        int defaultNumber = TopUpMerchantConfirmFragment.INITIAL_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        MainResponse result = (MainResponse) singleUseValue.getContentIfNotHandled();
        if (result != null) {
            int statusOrd = result.status.ordinal();
            if (statusOrd != 0) {
                if (statusOrd != 1) {
                    if (statusOrd == 2) {
                        ActivityInputIdBinding binding = this$0.binding;
                        // The binding must be set in every branch, or checkNotNull throws
                        // NullPointerException.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                        AppCompatButton btnConfirm = (AppCompatButton) binding.btnConfirm;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnConfirm, "binding.btnConfirm");
                        ProgressButtonHelper.showProgress(btnConfirm);
                        ActivityInputIdBinding currentBinding = this$0.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(currentBinding);
                        ((AppCompatButton) currentBinding.btnConfirm).setEnabled(false);
                        // Loading disables the confirm button and makes the dialog non-cancelable
                        // while the request runs.
                        this$0.setCancelable(false);
                    }
                } else {
                    ActivityInputIdBinding binding = this$0.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    AppCompatButton btnConfirm = (AppCompatButton) binding.btnConfirm;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnConfirm, "binding.btnConfirm");
                    ButtonUtils.hideProgress(btnConfirm, this$0.getString(StringIds.confirm));
                    // The dialog is dismissed before the error is shown on the activity's manager.
                    this$0.dismiss();
                    String message = result.message;
                    NotifType type = NotifType.NOTIF_ERROR;
                    CustomDialogFragment dialog = new CustomDialogFragment(message, type, null, null, null, false, 124);
                    // The error dialog goes to the hosting activity's FragmentManager, as does the
                    // success result below.
                    FragmentManager fragmentManager = this$0.requireActivity().getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireActivity().supportFragmentManager");
                    dialog.show(fragmentManager, dialog.M);
                }
            } else {
                ActivityInputIdBinding binding = this$0.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                AppCompatButton btnConfirm = (AppCompatButton) binding.btnConfirm;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnConfirm, "binding.btnConfirm");
                ButtonUtils.hideProgress(btnConfirm, this$0.getString(StringIds.confirm));
                ActivityInputIdBinding currentBinding = this$0.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(currentBinding);
                ((AppCompatButton) currentBinding.btnConfirm).setEnabled(true);
                // Dismissed before the result fragment opens, which is why the result goes to the
                // activity's manager.
                this$0.dismiss();
                Object data = result.data;
                if (data != null) {
                    TopUpEWalletResponse response = (TopUpEWalletResponse) data;
                    // A response without a pay number closes the dialog but opens no result
                    // screen.
                    if (response.getPayNo() != null) {
                        // Price and admin fee are parsed as whole numbers and added. For example,
                        // "50000" and "1500" give a total of "51500". A non-integer string throws
                        // NumberFormatException.
                        int adminFee = Integer.parseInt(this$0.adminFee);
                        String total = String.valueOf(Integer.parseInt(this$0.price) + adminFee);
                        String payNo = response.getPayNo();
                        int merchantType = this$0.merchantType;
                        // The result fragment is shown on the activity's manager under the tag
                        // "Merchant Result".
                        new TopUpMerchantResultFragment(merchantType, total, payNo)
                                .show(this$0.requireActivity().getSupportFragmentManager(), "Merchant Result");
                    }
                }
            }
        }
    }
}
