/*
 * Reacts to three LiveData streams of the downline screen, picked by the mode given at
 * construction. Mode 0 is the summary with total balance and member count, mode 1 is the member
 * list, and any other value is the successful-transaction count. Each response carries a status,
 * and its ordinal picks the branch. Ordinal 0 updates views. Ordinal 1 shows an error dialog with
 * the response message. In list mode, ordinal 2 swaps the list for a shimmer placeholder. Views
 * come from the screen's binding, and nothing is drawn when that binding is null.
 */
package app.downline.click;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welretix.model.response.downline.DownlineSummaryResponse;
import com.welretix.model.response.downline.TrxSuccessDownlineResponse;
import com.welretix.ui.main.profile.keagenan.downline.DownlineActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import app.addressbook.databinding.AddEditAddressBookBinding;
import com.welretix.databinding.ActivityDownlineBinding;
import app.response.MainResponse;

import kotlin.text.StringsKt;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DownlineObserver implements Observer {
    public final int mode;
    public final DownlineActivity activity;

    public DownlineObserver(DownlineActivity downlineActivity, int mode) {
        this.mode = mode;
        this.activity = downlineActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The same error type is used by the error dialog of every mode.
        NotifType notifType = NotifType.NOTIF_ERROR;
        switch (mode) {
            case 0: {
                MainResponse mainResponse = (MainResponse) obj;
                int classInit = DownlineActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Only ordinals 0 and 1 are handled in summary mode; any other status leaves the
                // screen unchanged.
                int iOrdinal = mainResponse.status.ordinal();
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        return;
                    }
                    // The dialog shows the response message as an error and is shown under its own
                    // TAG field.
                    CustomDialogFragment customDialogFragment = new CustomDialogFragment(mainResponse.message, notifType, null, null, null, false, 124);
                    FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    customDialogFragment.show(supportFragmentManager, customDialogFragment.TAG);
                    return;
                }
                // When the screen has no binding, the summary is dropped without any update.
                ActivityDownlineBinding addEditAddressBookBinding = this.activity.getDownlineBinding();
                if (addEditAddressBookBinding != null) {
                    DownlineSummaryResponse downlineSummaryResponse = (DownlineSummaryResponse) mainResponse.data;
                    String downlineTotalBalance;
                    // The balance arrives as text. Missing data or text that does not parse as a
                    // number both give a null here and an empty label.
                    Double totalBalance = downlineSummaryResponse != null
                            && (downlineTotalBalance = downlineSummaryResponse.getDownlineTotalBalance()) != null
                            ? StringsKt.toDoubleOrNull(downlineTotalBalance) : null;
                    // The value is truncated to an int and grouped for the default locale. For
                    // example, "1234567.89" becomes "Rp. 1,234,567" in an English locale.
                    String str = totalBalance == null ? "" : "Rp. " + NumberFormat.getIntegerInstance().format(Integer.valueOf((int) totalBalance.doubleValue()));
                    addEditAddressBookBinding.balanceView.setText(str);
                    // The count is shown as received; a missing summary clears the label.
                    String downlineCount = downlineSummaryResponse != null ? downlineSummaryResponse.getDownlineCount() : null;
                    addEditAddressBookBinding.countView.setText(downlineCount);
                    return;
                }
                return;
            }
            case 1: {
                MainResponse mainResponse2 = (MainResponse) obj;
                int classInit = DownlineActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ActivityDownlineBinding addEditAddressBookBinding2 = this.activity.getDownlineBinding();
                if (addEditAddressBookBinding2 != null) {
                    // Ordinal 0 shows data, 1 an error dialog and 2 the shimmer; any other value
                    // leaves every view as it was.
                    int iOrdinal2 = mainResponse2.status.ordinal();
                    View shimmerView = addEditAddressBookBinding2.shimmerView;
                    View recyclerView = addEditAddressBookBinding2.recyclerView;
                    if (iOrdinal2 == 0) {
                        ((ShimmerFrameLayout) shimmerView).setVisibility(8);
                        ((RecyclerView) recyclerView).setVisibility(0);
                        Object data = mainResponse2.data;
                        Collection collection = (Collection) data;
                        View emptyView = addEditAddressBookBinding2.emptyView;
                        // A null or empty list hides the recycler and shows the empty view. The
                        // adapter keeps its old items.
                        if (collection != null && !collection.isEmpty()) {
                            ((ImageView) emptyView).setVisibility(8);
                            // The screen must already have created the adapter, or an
                            // uninitialized-property exception is thrown.
                            DownlineAdapter downlineAdapter = this.activity.getDownlineListAdapter();
                            if (downlineAdapter == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("downlineAdapter");
                                throw null;
                            }
                            List list = (List) data;
                            if (list != null) {
                                // allItems is refilled in place, and filteredList becomes a fresh
                                // copy of it, so any earlier filter is dropped.
                                // notifyDataSetChanged then redraws every row.
                                ArrayList allItems = downlineAdapter.allItems;
                                allItems.clear();
                                allItems.addAll(list);
                                downlineAdapter.filteredList = new ArrayList(allItems);
                                downlineAdapter.notifyDataSetChanged();
                                return;
                            }
                            return;
                        }
                        ((RecyclerView) recyclerView).setVisibility(8);
                        ((ImageView) emptyView).setVisibility(0);
                        return;
                    }
                    // On error both the shimmer and the list are hidden and a dialog shows the
                    // message. The empty view is left in whatever state it had.
                    if (iOrdinal2 != 1) {
                        // Ordinal 2 hides the list and shows the shimmer; the empty view is not
                        // touched.
                        if (iOrdinal2 != 2) {
                            return;
                        }
                        ((RecyclerView) recyclerView).setVisibility(8);
                        ((ShimmerFrameLayout) shimmerView).setVisibility(0);
                        return;
                    }
                    ((ShimmerFrameLayout) shimmerView).setVisibility(8);
                    ((RecyclerView) recyclerView).setVisibility(8);
                    CustomDialogFragment customDialogFragment2 = new CustomDialogFragment(mainResponse2.message, notifType, null, null, null, false, 124);
                    FragmentManager supportFragmentManager2 = this.activity.getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
                    customDialogFragment2.show(supportFragmentManager2, customDialogFragment2.TAG);
                    return;
                }
                return;
            }
            default: {
                MainResponse mainResponse3 = (MainResponse) obj;
                int classInit = DownlineActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Handles ordinals 0 and 1 only, as in the summary mode.
                int iOrdinal3 = mainResponse3.status.ordinal();
                if (iOrdinal3 != 0) {
                    if (iOrdinal3 != 1) {
                        return;
                    }
                    CustomDialogFragment customDialogFragment3 = new CustomDialogFragment(mainResponse3.message, notifType, null, null, null, false, 124);
                    FragmentManager supportFragmentManager3 = this.activity.getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "supportFragmentManager");
                    customDialogFragment3.show(supportFragmentManager3, customDialogFragment3.TAG);
                    return;
                }
                ActivityDownlineBinding addEditAddressBookBinding3 = this.activity.getDownlineBinding();
                if (addEditAddressBookBinding3 != null) {
                    // Only the transaction count is read; a null body clears the label.
                    TrxSuccessDownlineResponse trxSuccessDownlineResponse = (TrxSuccessDownlineResponse) mainResponse3.data;
                    String downlineTrxCount = trxSuccessDownlineResponse != null ? trxSuccessDownlineResponse.getDownlineTrxCount() : null;
                    addEditAddressBookBinding3.trxCountView.setText(downlineTrxCount);
                    return;
                }
                return;
            }
        }
    }
}
