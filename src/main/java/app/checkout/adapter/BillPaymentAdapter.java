/*
 * Shows a list of strings as receipt rows in a RecyclerView. Each entry is split at its first
 * colon into a label and a value, and two marker keys turn a row into a divider instead.
 * onCreateViewHolder inflates the row layout, finds its five required children and wraps them in a
 * binding held by BillPaymentViewHolder. onBindViewHolder then reads that binding to set each
 * row's visibility and text.
 */
package app.checkout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.v_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.receipt.ReceiptUtils;
import app.res.LayoutIds;
import app.res.ViewIds;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class BillPaymentAdapter extends Adapter {

    public final List<String> items;

    public BillPaymentAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_bill_payment, parent, false);
        // missingId is set before each lookup, so the exception below names the first child that
        // was not found; keep that order when adding children.
        int missingId = ViewIds.guideline4;
        Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
        if (guideline != null) {
            missingId = ViewIds.line_dotted;
            View lineDotted = androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (lineDotted != null) {
                missingId = ViewIds.seperator;
                TextView separator = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
                if (separator != null) {
                    missingId = ViewIds.tv_label;
                    TextView tvLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
                    if (tvLabel != null) {
                        missingId = ViewIds.tv_value;
                        TextView tvValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
                        if (tvValue != null) {
                            ConstraintLayout layout = (ConstraintLayout) rootView;
                            v_2 binding = new v_2(layout, guideline, lineDotted, separator, tvLabel, tvValue, 11);
                            return new BillPaymentViewHolder(binding);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BillPaymentViewHolder viewHolder = (BillPaymentViewHolder) holder;
        String item = items.get(position);
        // An empty entry is skipped, so the holder's views keep whatever they were last bound
        // with.
        if (!item.isEmpty()) {
            // Limit 2 splits only at the first colon, so "Total:10:00" gives ["Total", "10:00"].
            // An entry with no colon gives a one-element list, and then label and value show the
            // same text.
            List<String> sortItems = kotlin.text.StringsKt.split(item, new String[]{":"}, false, 2);
            // Both marker keys hide the label and value; only TYPE_DASHED also shows the view in
            // field d.
            boolean isDottedLine = Intrinsics.areEqual(CollectionsKt.first(sortItems), "TYPE_DASHED") || Intrinsics.areEqual(CollectionsKt.first(sortItems), "STYLE_NEW_LINE");
            v_2 binding = viewHolder.binding;
            ((View) binding.d).setVisibility(Intrinsics.areEqual(CollectionsKt.first(sortItems), "TYPE_DASHED") ? View.VISIBLE : View.GONE);
            ((TextView) binding.f_3).setVisibility(isDottedLine ? View.GONE : View.VISIBLE);
            TextView tvValue = (TextView) binding.g;
            tvValue.setVisibility(isDottedLine ? View.GONE : View.VISIBLE);
            TextView separator = (TextView) binding.e;
            // Holders are recycled, so the separator's own text is saved in its tag the first time
            // it is replaced by a newline, and it is put back when the holder later shows a normal
            // row. The null check stops a second divider from saving the newline over it.
            if (isDottedLine) {
                if (separator.getTag() == null) {
                    separator.setTag(separator.getText());
                }
                separator.setText("\n");
            } else if (separator.getTag() != null) {
                separator.setText((CharSequence) separator.getTag());
            }
            ((TextView) binding.f_3).setText(ReceiptUtils.toTitleCase((String) CollectionsKt.first(sortItems)));
            tvValue.setText((CharSequence) CollectionsKt.last(sortItems));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
