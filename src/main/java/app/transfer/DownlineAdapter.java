/*
 * RecyclerView adapter that shows one of two lists, fixed by the viewType given at construction:
 * transfer nominal amounts or downline members. Nominal rows show an amount string and highlight
 * the one equal to selected. Downline rows load an avatar through Glide and show the name and
 * user. The view type passed by RecyclerView is ignored, so creating, binding and counting all
 * switch on the same field, which keeps each holder cast in onBindViewHolder valid.
 */
package app.transfer;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickRouter;

import com.bumptech.glide.RequestBuilder;
import com.welretix.model.response.downline.DownlineDataItem;

import app.addressbook.databinding.CardBinding2;

import app.selsarix.ProductClickListener;

import java.util.ArrayList;

import app.res.AnimationResIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.ViewIds;

import com.bumptech.glide.request.BaseRequestOptions;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class DownlineAdapter extends RecyclerView.Adapter {
    // 0: nominal list, otherwise: downline list
    public final int viewType;
    /**
     * Declared as Object but cast to ArrayList when counting and binding, so anything assigned
     * here must be an ArrayList or those calls throw ClassCastException.
     */
    public Object filteredList;
    /**
     * Backs the nominal rows; setNominalData replaces its contents in place.
     */
    public final ArrayList nominalList;

    /** Every downline loaded; filteredList holds the ones the search shows. */
    public final ArrayList<DownlineDataItem> allItems = new ArrayList<>();
    /**
     * Cast to String before comparing with nominal strings, so it must hold a String or null; null
     * matches no row.
     */
    public Object selected;

    /** The transfer screen the nominal rows report a chosen amount to. */
    public ActivityHolder listener;

    /** What the transfer screen does with a chosen nominal, as it sets it. */
    public kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onNominalClick;

    /** Replaces the nominal rows (view type 0) with the given amounts. */
    public final void setNominalData(java.util.List<String> nominals) {
        // Passing null throws on addAll after the old rows have already been cleared.
        nominalList.clear();
        nominalList.addAll(nominals);
        // Rebinds every row, because no finer change information is computed.
        notifyDataSetChanged();
    }

    /**
     * Both lists start empty, so getItemCount returns 0 until data is added.
     */
    public DownlineAdapter(int viewType) {
        super();
        this.viewType = viewType;
        nominalList = new ArrayList();
        filteredList = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return nominalList.size();
            default:
                return ((ArrayList) filteredList).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0: {
                // The cast holds because onCreateViewHolder built this holder in the same viewType
                // branch.
                NominalViewHolder holder = (NominalViewHolder) viewHolder;
                Object nominal = nominalList.get(position);
                // Throws NullPointerException if the nominal list holds a null entry.
                Intrinsics.checkNotNullExpressionValue(nominal, "nominalList[position]");
                final v3.c_2 binding = holder.binding;
                ((TextView) binding.view).setText((String) nominal);
                binding.s().setOnClickListener(new ProductClickListener(this, holder, position, 3));
                // the selected nominal gets the highlighted border and a shake
                if (Intrinsics.areEqual((String) this.selected, nominalList.get(position))) {
                    View root = binding.s();
                    root.setBackgroundResource(DrawableIds.border_rounded_primary);
                    // The shake plays again on every rebind of the selected row, for example after
                    // notifyDataSetChanged.
                    Animation animation = AnimationUtils.loadAnimation(binding.s().getContext(), AnimationResIds.shake_anim);
                    binding.s().startAnimation(animation);
                } else {
                    View root = binding.s();
                    root.setBackgroundResource(DrawableIds.input_border_rounded);
                }
                break;
            }
            default: {
                DownlineViewHolder holder = (DownlineViewHolder) viewHolder;
                Object downlineDataItem = ((ArrayList) filteredList).get(position);
                Intrinsics.checkNotNullExpressionValue(downlineDataItem, "filteredList[position]");
                DownlineDataItem item = (DownlineDataItem) downlineDataItem;
                String imgUrl = item.getImgUrl();
                // without a picture a generated avatar is loaded instead
                if (imgUrl.length() == 0) {
                    // Example: a full name of A B is encoded to A%20B, so the query starts with
                    // name=A%20B&size=300.
                    imgUrl = "https://ui-avatars.com/api/?name=" + Uri.encode(item.getFullName()) + "&size=300&rounded=true&background=0A57FF&color=ffffff&bold=true";
                }
                CardBinding2 binding = holder.binding;
                BaseRequestOptions request = com.bumptech.glide.Glide.with(binding.root.getContext()).load(imgUrl);
                request.getClass();
                ((RequestBuilder) request.circleCrop()).into(binding.icon);
                binding.title.setText(item.getFullName());
                binding.subtitle.setText(item.getUser());
                // The router is built with the holder's adapter and this row's item.
                binding.root.setOnClickListener(new ClickRouter(holder.adapter, 17, item));
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Branches on the adapter's own viewType field, not on the viewType parameter.
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_nominal_transfer, parent, false);
                int viewId = ViewIds.tv_nominal;
                TextView textView = (TextView) ViewBindings.findChildViewById(itemView, viewId);
                if (textView == null) {
                    // A missing child fails at once, and the message gives the resource name of
                    // the absent view.
                    String resourceName = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId));
                    throw new NullPointerException(resourceName);
                }
                v3.c_2 binding = new v3.c_2((LinearLayout) itemView, 28, textView);
                return new NominalViewHolder(binding);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Each lookup first stores its ID in viewId, so the exception thrown below names
                // the first view that was not found.
                View constraintLayout = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_list_downline_number, parent, false);
                int viewId = ViewIds.img_downline;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(constraintLayout, viewId);
                if (imageView != null) {
                    viewId = ViewIds.tv_name_downline;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(constraintLayout, viewId);
                    if (textView2 != null) {
                        viewId = ViewIds.tv_phone_downline;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(constraintLayout, viewId);
                        if (textView3 != null) {
                            viewId = ViewIds.wrapper_data;
                            // wrapper_data is only checked for presence; it is not passed to the
                            // binding.
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(constraintLayout, viewId);
                            if (linearLayout != null) {
                                return new DownlineViewHolder(this, new CardBinding2((ConstraintLayout) constraintLayout, imageView, textView2, textView3, 0));
                            }
                        }
                    }
                }
                String s = "Missing required view with ID: ".concat(constraintLayout.getResources().getResourceName(viewId));
                throw new NullPointerException(s);
            }
        }
    }

    /**
     * The holder the downline rows report to (a DownlineClickListener), set by the screen.
     */
    public Object onItemClickListener;

    /** What the transfer screen does with a picked downline (the downline list). */
    public kotlin.jvm.functions.Function1<? super DownlineDataItem, kotlin.Unit> onItemClick;
}
