/*
 * Observes UI state for two screens, with the meaning of owner, context and extra depending on
 * variant. Variants 0 and 1 take a TopUpActivity, a bank code and a pay method, unwrap a
 * SingleUseValue holding a MainResponse, drive the loading panel by status ordinal, and on ordinal
 * 0 with BillNicePayResponse data open a QRIS or merchant confirmation carrying its fee. Any other
 * variant takes an AddressAdapter, an AddressViewHolder and an ItemAddressBook and gets a
 * MainResponse directly. On SUCCESS it fills the row's address text from the matching district; on
 * LOADING it hides the list and row buttons behind the loading panel.
 */
package app.topup.ui;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.MultiLayoutBinding;
import app.addressbook.listeners.AddressAdapter;
import app.addressbook.listeners.AddressViewHolder;
import app.res.StringIds;
import app.response.MainResponse;
import app.response.SingleUseValue;

import kotlin.text.StringsKt;

import com.bumptech.glide.j_2;
import com.welretix.model.response.BillNicePayResponse;
import com.welretix.model.response.ItemAddressBook;
import com.welretix.model.response.ItemShipmentDistrict;
import com.welretix.model.response.ShipmentDistrictResponse;
import com.welretix.ui.topup.TopUpActivity;
import com.welretix.ui.topup.confirm.TopUpMerchantConfirmFragment;
import com.welretix.ui.topup.confirm.TopUpQrisConfirmFragment;
import com.welretix.utils.Status;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpStateObserver implements Observer {

    /**
     * 0 opens the QRIS confirmation, 1 opens the merchant confirmation, and any other value runs
     * the address-book handler.
     */
    public final int variant;
    /**
     * These fields are held as Object so one class serves both screens. Each variant casts all
     * three of them, so a mismatched set fails with ClassCastException on the first change.
     */
    public final Object owner;
    public final Object context;
    public final Object extra;

    /**
     * Argument order matters: variants 0 and 1 expect the activity, bankCode and payMethod, while
     * other variants expect the adapter, the holder and the address entry.
     */
    public TopUpStateObserver(Object owner, Object context, Object extra, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object value) {
        // Used only by the ordinal-1 dialogs of variants 0 and 1.
        NotifType type = NotifType.NOTIF_COMING_SOON;
        int variant = this.variant;
        Object extra = this.extra;
        Object context = this.context;
        Object owner = this.owner;
        // Lets the districts check below yield null when the response data is null.
        List list = null;
        switch (variant) {
            case 0: {
                TopUpActivity activity = (TopUpActivity) owner;
                String bankCode = (String) context;
                String payMethod = (String) extra;
                SingleUseValue singleUse = (SingleUseValue) value;
                int defaultPosition = TopUpActivity.DEFAULT_POSITION;
                // These three checks fail fast if the activity, bankCode or payMethod is null,
                // before any response is read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(bankCode, "$bankCode");
                Intrinsics.checkNotNullParameter(payMethod, "$payMethod");
                // When takeValue returns null, the change is ignored.
                MainResponse response = (MainResponse) singleUse.takeValue();
                if (response != null) {
                    // Ordinal 2 disables the root and shows the loading panel. Ordinal 1 restores
                    // the screen and shows the coming-soon dialog. Ordinal 0 restores the screen
                    // and reads the data. Any other ordinal returns with no change.
                    int ordinal = response.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                MultiLayoutBinding binding = activity.binding;
                                // A null binding makes the Kotlin helper throw
                                // UninitializedPropertyAccessException, so the throw null after it
                                // is unreachable.
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Disabling the root and showing the panel (0 is View.VISIBLE)
                                // blocks input while the request runs.
                                binding.getRoot().setEnabled(false);
                                RelativeLayout layoutLoading = (RelativeLayout) binding.panel;
                                Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                                layoutLoading.setVisibility(0);
                            }
                            return;
                        }
                        MultiLayoutBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.getRoot().setEnabled(true);
                        RelativeLayout layoutLoading2 = (RelativeLayout) binding.panel;
                        Intrinsics.checkNotNullExpressionValue(layoutLoading2, "layoutLoading");
                        // 8 is View.GONE. Hiding the panel and re-enabling the root come first, so
                        // the screen is usable again when the dialog closes.
                        layoutLoading2.setVisibility(8);
                        androidx.fragment.app.FragmentManager fragmentManager = activity.r();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                        // This dialog uses the fixed coming-soon text, not response.message.
                        CustomDialogFragment fragment = new CustomDialogFragment("Coming Soon, Produk ini sedang dalam tahap pengembangan", type, null, null, null, false, 124);
                        fragment.show(fragmentManager, fragment.TAG);
                        return;
                    }
                    MultiLayoutBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.getRoot().setEnabled(true);
                    RelativeLayout layoutLoading3 = (RelativeLayout) binding.panel;
                    Intrinsics.checkNotNullExpressionValue(layoutLoading3, "layoutLoading");
                    layoutLoading3.setVisibility(8);
                    // Null data returns here after the panel is hidden, with no dialog.
                    Object data = response.data;
                    if (data != null) {
                        // getBiaya supplies the fee; the data must be a BillNicePayResponse, or
                        // the cast throws.
                        String fee = ((BillNicePayResponse) data).getBiaya();
                        int selectedPosition = activity.selectedPosition;
                        // Commas are removed and then surrounding whitespace is trimmed, so "
                        // 50,000 " becomes "50000".
                        String amount = StringsKt.trim(StringsKt.replace(((EditText) binding.secondaryInput).getText().toString(), ",", "", false)).toString();
                        // TopUpQrisConfirmFragment takes its arguments in the order fee, position,
                        // amount, bankCode, payMethod; the sheet is tagged "Qris".
                        new TopUpQrisConfirmFragment(fee, selectedPosition, amount, bankCode, payMethod).show(activity.r(), "Qris");
                        return;
                    }
                    return;
                }
                return;
            }
            // Same flow as variant 0 up to the data step; only the confirmation fragment differs.
            case 1: {
                TopUpActivity activity = (TopUpActivity) owner;
                String bankCode = (String) context;
                String payMethod = (String) extra;
                SingleUseValue singleUse = (SingleUseValue) value;
                int defaultPosition = TopUpActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(bankCode, "$bankCode");
                Intrinsics.checkNotNullParameter(payMethod, "$payMethod");
                MainResponse response = (MainResponse) singleUse.takeValue();
                if (response != null) {
                    int ordinal = response.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                MultiLayoutBinding binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.getRoot().setEnabled(false);
                                RelativeLayout layoutLoading = (RelativeLayout) binding.panel;
                                Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                                layoutLoading.setVisibility(0);
                            }
                            return;
                        }
                        MultiLayoutBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.getRoot().setEnabled(true);
                        RelativeLayout layoutLoading = (RelativeLayout) binding.panel;
                        Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                        layoutLoading.setVisibility(8);
                        androidx.fragment.app.FragmentManager fragmentManager = activity.r();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                        // In variant 1, ordinal 1 shows the same coming-soon dialog as in variant
                        // 0.
                        CustomDialogFragment fragment = new CustomDialogFragment("Coming Soon, Produk ini sedang dalam tahap pengembangan", type, null, null, null, false, 124);
                        fragment.show(fragmentManager, fragment.TAG);
                        return;
                    }
                    MultiLayoutBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.getRoot().setEnabled(true);
                    RelativeLayout layoutLoading = (RelativeLayout) binding.panel;
                    Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                    layoutLoading.setVisibility(8);
                    Object data = response.data;
                    if (data != null) {
                        String fee = ((BillNicePayResponse) data).getBiaya();
                        int selectedPosition = activity.selectedPosition;
                        // The amount is built the same way as in variant 0: commas are removed,
                        // then the result is trimmed.
                        String amount = StringsKt.trim(StringsKt.replace(((EditText) binding.secondaryInput).getText().toString(), ",", "", false)).toString();
                        // TopUpMerchantConfirmFragment takes fee, amount, bankCode, payMethod and
                        // then position, with null last; the sheet is tagged "Merchant".
                        new TopUpMerchantConfirmFragment(fee, amount, bankCode, payMethod, selectedPosition, null).show(activity.r(), "Merchant");
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // Here owner, context and extra are the adapter, the row's holder and the address
                // entry whose district is looked up.
                AddressAdapter adapter = (AddressAdapter) owner;
                AddressViewHolder holder = (AddressViewHolder) context;
                ItemAddressBook book = (ItemAddressBook) extra;
                // Unlike variants 0 and 1, the value is a MainResponse itself, with no
                // SingleUseValue wrapper.
                MainResponse response = (MainResponse) value;
                int defaultViewType = AddressViewHolder.DEFAULT_VIEW_TYPE;
                // Null checks on the adapter, holder and address entry run before the response is
                // inspected.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(book, "$itemAddressBook");
                // A null response gives a null status, which matches neither SUCCESS nor LOADING,
                // so the final else returns with no UI change.
                Status status = response != null ? response.status : null;
                Status success = Status.SUCCESS;
                // addressBinding belongs to the adapter rather than the row, while binding belongs
                // to this row; both are changed below.
                j_2 addressBinding = adapter.activityBinding;
                android.support.v4.media.c_2 binding = holder.binding;
                // SUCCESS hides layoutLoading and shows rvAddressBook plus the row's delete and
                // edit buttons before filling in the address text.
                if (status == success) {
                    RelativeLayout layoutLoading = (RelativeLayout) addressBinding.f;
                    Intrinsics.checkNotNullExpressionValue(layoutLoading, "addressBinding.layoutLoading");
                    // 0 is View.VISIBLE and 8 is View.GONE throughout this handler.
                    layoutLoading.setVisibility(8);
                    RecyclerView rvAddressBook = (RecyclerView) addressBinding.h;
                    Intrinsics.checkNotNullExpressionValue(rvAddressBook, "addressBinding.rvAddressBook");
                    rvAddressBook.setVisibility(0);
                    ImageButton btnDeleteAddress = (ImageButton) binding.c;
                    Intrinsics.checkNotNullExpressionValue(btnDeleteAddress, "binding.btnDeleteAddress");
                    btnDeleteAddress.setVisibility(0);
                    TextView btnEditAddress = (TextView) binding.d;
                    Intrinsics.checkNotNullExpressionValue(btnEditAddress, "binding.btnEditAddress");
                    btnEditAddress.setVisibility(0);
                    ShipmentDistrictResponse districts = (ShipmentDistrictResponse) response.data;
                    // Falls back to list, which is null, when the data is null, so a missing
                    // district list skips the loop and just returns.
                    if ((districts != null ? districts.getData() : list) != null) {
                        // Every district whose province, city and district ids all equal the
                        // entry's sets the text, so with several matches the last one wins; with
                        // no match the text stays as it was.
                        for (ItemShipmentDistrict district : ((ShipmentDistrictResponse) response.data).getData()) {
                            if (Intrinsics.areEqual(book.getProvince_id(), district.getProvince_id())) {
                                if (Intrinsics.areEqual(book.getCity_id(), district.getCity_id())) {
                                    // The address_detail string gets five values in order:
                                    // district name, type, city, province, then the entry's postal
                                    // code.
                                    if (Intrinsics.areEqual(book.getDistrict_id(), district.getDistrict_id())) {
                                        ((TextView) binding.e).setText(binding.f().getContext().getString(StringIds.address_detail, district.getDistrict_name(), district.getType(), district.getCity(), district.getProvince(), book.getPostal_code()));
                                    }
                                }
                            }
                        }
                        return;
                    }
                    return;
                } else if ((response != null ? response.status : null) == Status.LOADING) {
                    RelativeLayout layoutLoading2 = (RelativeLayout) addressBinding.f;
                    Intrinsics.checkNotNullExpressionValue(layoutLoading2, "addressBinding.layoutLoading");
                    layoutLoading2.setVisibility(0);
                    RecyclerView rvAddressBook2 = (RecyclerView) addressBinding.h;
                    Intrinsics.checkNotNullExpressionValue(rvAddressBook2, "addressBinding.rvAddressBook");
                    rvAddressBook2.setVisibility(8);
                    ImageButton btnDeleteAddress2 = (ImageButton) binding.c;
                    Intrinsics.checkNotNullExpressionValue(btnDeleteAddress2, "binding.btnDeleteAddress");
                    btnDeleteAddress2.setVisibility(8);
                    TextView btnEditAddress2 = (TextView) binding.d;
                    Intrinsics.checkNotNullExpressionValue(btnEditAddress2, "binding.btnEditAddress");
                    btnEditAddress2.setVisibility(8);
                    return;
                } else {
                    // Any status other than SUCCESS and LOADING returns without touching the
                    // views.
                    return;
                }
            }
        }
    }
}
