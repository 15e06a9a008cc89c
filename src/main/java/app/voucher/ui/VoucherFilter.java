package app.voucher.ui;

import android.widget.Filter;

import com.welretix.model.response.ProductsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The search of a voucher list (kind 0: a VoucherAdapter). An empty query shows every item again;
 * otherwise the rows whose description (the text each row shows) contains the query, ignoring
 * case, in their list order.
 */
public final class VoucherFilter extends Filter {
    public final int kind;
    public final Object adapter;

    public VoucherFilter(int kind, Object adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        VoucherAdapter voucherAdapter = (VoucherAdapter) adapter;
        String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
        List found;
        if (query.isEmpty()) {
            found = voucherAdapter.items;
        } else {
            found = new ArrayList();
            for (Object item : voucherAdapter.items) {
                String description = ((ProductsResponse) item).getDescription();
                if (description != null && description.toLowerCase(Locale.ROOT).contains(query)) {
                    found.add(item);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = found;
        results.count = found.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        VoucherAdapter voucherAdapter = (VoucherAdapter) adapter;
        voucherAdapter.visibleItems = (List) results.values;
        voucherAdapter.notifyDataSetChanged();
    }
}
