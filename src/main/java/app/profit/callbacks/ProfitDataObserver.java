/*
 * Renders profit responses from LiveData onto the profit activity's view binding, in one of two
 * modes chosen at construction. Mode 0 handles summary responses: it toggles the loading indicator
 * and fills the sale, capital and profit totals, or swaps the content for an empty-state view. Any
 * other mode handles per-product responses and feeds their list to the activity's adapter. In both
 * modes a status ordinal picks the branch, an error shows a dialog with the response message, and
 * nothing happens while the activity's binding is null.
 */
package app.profit.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import collections.support.CollectionUtilsKt;
import databinding.ProfileBinding;
import databinding.ActivityProfitBinding;
import app.receipt.ReceiptUtils;
import app.response.MainResponse;

import com.welretix.model.response.profit.ProfitByProductResponse;
import com.welretix.model.response.profit.ProfitSummaryDataItem;
import com.welretix.model.response.profit.ProfitSummaryResponse;
import com.welretix.ui.main.dashboard.profit.ProfitActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ProfitDataObserver implements Observer {
    public final ProfitActivity activity;
    /**
     * 0 means summary responses; any other value means per-product responses. The casts in
     * onChanged depend on this matching the data being observed.
     */
    public final int forType;

    public ProfitDataObserver(ProfitActivity activity, int forType) {
        this.forType = forType;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int emptyFilter;
        List data;
        switch (forType) {
            case 0:
                MainResponse mainResponse = (MainResponse) obj;
                ProfitActivity profitActivity = activity;
                ActivityProfitBinding binding = profitActivity.binding;
                // When binding is null the update is dropped, not queued.
                if (binding != null) {
                    // Ordinal 0 shows data, 1 shows an error and 2 shows the loading indicator;
                    // other values change nothing.
                    int ordinal = mainResponse.status.ordinal();
                    if (ordinal == 0) {
                        RelativeLayout relativeLayout = (RelativeLayout) binding.loadingIndicator;
                        // 8 is View.GONE and 0 is View.VISIBLE.
                        relativeLayout.setVisibility(8);
                        ProfitSummaryResponse profitSummaryResponse = (ProfitSummaryResponse) mainResponse.data;
                        if (profitSummaryResponse != null) {
                            data = profitSummaryResponse.getData();
                        } else {
                            data = null;
                        }
                        // A null response body or a null list leaves the totals untouched, with
                        // the loading indicator already hidden.
                        if (data != null) {
                            ArrayList arrayList = new ArrayList(CollectionUtilsKt.collectionSize(data));
                            Iterator it = data.iterator();
                            // Every item writes to the same views, so when there are several items
                            // the last one decides what is shown.
                            while (it.hasNext()) {
                                ProfitSummaryDataItem profitSummaryDataItem = (ProfitSummaryDataItem) it.next();
                                String profit = profitSummaryDataItem.getProfit();
                                // Both null and an empty string count as no profit.
                                if (profit != null && profit.length() != 0) {
                                    emptyFilter = 0;
                                } else {
                                    emptyFilter = 1;
                                }
                                if (emptyFilter != 0) {
                                    // An item without profit hides the totals, search, filter
                                    // controls and list, and shows the empty wrapper. Nothing in
                                    // this observer makes those views visible again.
                                    LinearLayout linearLayout = (LinearLayout) binding.llSaleBuy;
                                    linearLayout.setVisibility(8);
                                    RelativeLayout relativeLayout2 = (RelativeLayout) binding.rlProfit;
                                    relativeLayout2.setVisibility(8);
                                    EditText editText = (EditText) binding.edtSearch;
                                    editText.setVisibility(8);
                                    View filterButton = binding.btnFilter;
                                    filterButton.setVisibility(8);
                                    View filterDescription = binding.tvFilterDesc;
                                    filterDescription.setVisibility(8);
                                    RecyclerView recyclerView = (RecyclerView) binding.rvList;
                                    recyclerView.setVisibility(8);
                                    LinearLayout linearLayout2 = (LinearLayout) binding.wrapperEmpty;
                                    linearLayout2.setVisibility(0);
                                } else {
                                    TextView textView2 = (TextView) binding.tvTotalSale;
                                    String totalSale = profitSummaryDataItem.getTotalSale();
                                    // Amounts arrive as strings and are parsed as long. A
                                    // non-numeric value throws NumberFormatException. A null total
                                    // is passed to the formatter as null.
                                    textView2.setText(ReceiptUtils.formatRupiahInteger(totalSale != null ? Long.valueOf(Long.parseLong(totalSale)) : null));
                                    // Capital gets the same conversion as the total sale: for
                                    // example, "150000" becomes Long 150000 before formatting, and
                                    // null stays null.
                                    String totalCapital = profitSummaryDataItem.getTotalCapital();
                                    String formattedCapital = ReceiptUtils.formatRupiahInteger(totalCapital != null ? Long.valueOf(Long.parseLong(totalCapital)) : null);
                                    binding.tvTotalCapital.setText(formattedCapital);
                                    ((TextView) binding.tvProfit).setText(ReceiptUtils.formatRupiahInteger(Long.valueOf(Long.parseLong(profitSummaryDataItem.getProfit()))));
                                }
                                arrayList.add(Unit.INSTANCE);
                            }
                            break;
                        }
                    } else if (ordinal == 1) {
                        RelativeLayout relativeLayout3 = (RelativeLayout) binding.loadingIndicator;
                        relativeLayout3.setVisibility(8);
                        // The error dialog shows the response's message, and every other argument
                        // is fixed for all errors.
                        new CustomDialogFragment(mainResponse.message, NotifType.NOTIF_ERROR, null, null, null, false, 124).show(profitActivity.getSupportFragmentManager(), (String) null);
                    } else if (ordinal == 2) {
                        RelativeLayout relativeLayout4 = (RelativeLayout) binding.loadingIndicator;
                        relativeLayout4.setVisibility(0);
                    }
                }
                break;
            default:
                List arrayList2;
                MainResponse mainResponse2 = (MainResponse) obj;
                ProfitActivity profitActivity2 = activity;
                ActivityProfitBinding binding2 = profitActivity2.binding;
                if (binding2 != null) {
                    int ordinal2 = mainResponse2.status.ordinal();
                    // Starts true and is cleared only when a non-empty list arrives, so a null
                    // body, a null list and an empty list all count as empty.
                    boolean isEmpty = true;
                    // This branch never touches the loading indicator; only the summary branch
                    // does.
                    if (ordinal2 != 0) {
                        if (ordinal2 == 1) {
                            new CustomDialogFragment(mainResponse2.message, NotifType.NOTIF_ERROR, null, null, null, false, 124).show(profitActivity2.getSupportFragmentManager(), (String) null);
                            // Status ordinals other than 0 and 1 pass through with no change.
                            break;
                        }
                    } else {
                        ProfitByProductResponse profitByProductResponse = (ProfitByProductResponse) mainResponse2.data;
                        List arrayList3 = null;
                        if (profitByProductResponse != null) {
                            arrayList2 = profitByProductResponse.getData();
                        } else {
                            arrayList2 = null;
                        }
                        if (arrayList2 != null && !arrayList2.isEmpty()) {
                            isEmpty = false;
                        }
                        RecyclerView recyclerView2 = (RecyclerView) binding2.rvList;
                        // An empty result hides the list but does not call submitList, so the
                        // adapter keeps its earlier rows.
                        if (isEmpty) {
                            recyclerView2.setVisibility(8);
                        } else {
                            recyclerView2.setVisibility(0);
                            MultiTypeAdapter multiTypeAdapter = profitActivity2.profitProductAdapter;
                            if (profitByProductResponse != null) {
                                // The list is read again from the response; it is non-null and
                                // non-empty here because isEmpty is false.
                                arrayList3 = profitByProductResponse.getData();
                            }
                            multiTypeAdapter.submitList(arrayList3);
                        }
                    }
                }
                break;
        }
    }
}
