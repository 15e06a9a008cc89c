/*
 * RecyclerView adapter for the price plan list. It keeps the full list in items and displays
 * filteredList, which the screen's observer rebuilds as a copy of items; getItemCount counts only
 * filteredList. Each bound row shows a plan's code and description. The plan whose code equals
 * markupPlan gets a red background and an unapply label. Every row attaches four
 * PricePlanItemClickListener instances with kinds 0 to 3. markupPlan must be set before any row is
 * bound.
 */
package app.priceplan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.l3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.AnimationResIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import com.welretix.model.response.downline.MarkupPlans;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanActionHandler;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanItemClickListener;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class PricePlanAdapter extends RecyclerView.Adapter<PricePlanViewHolder> {
    /**
     * The lists are raw, and elements are cast to MarkupPlans only when bound, so a wrong element
     * type fails at bind time.
     */
    public final ArrayList items = new ArrayList();
    public PricePlanActionHandler listener;
    /**
     * Null until assigned; binding any row while it is null throws an uninitialized property
     * exception.
     */
    public String markupPlan;
    public ArrayList filteredList = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.filteredList.size();
    }

    @Override
    public final void onBindViewHolder(PricePlanViewHolder pricePlanViewHolder, int i) {
        PricePlanViewHolder pricePlanViewHolder2 = pricePlanViewHolder;
        // Position i indexes filteredList, not items, so positions follow the displayed list.
        Object obj = this.filteredList.get(i);
        MarkupPlans markupPlans = (MarkupPlans) obj;
        l3_2 itemPricePlanBinding = pricePlanViewHolder2.binding;
        ((TextView) itemPricePlanBinding.h).setText(markupPlans.getMarkupPlanCode());
        ((TextView) itemPricePlanBinding.g).setText(markupPlans.getDescription());
        TextView textView = (TextView) itemPricePlanBinding.d;
        PricePlanAdapter pricePlanAdapter = pricePlanViewHolder2.adapter;
        // markupPlan is read through the holder's adapter, which onCreateViewHolder sets to this
        // same adapter.
        String str2 = pricePlanAdapter.markupPlan;
        String str3 = "markupPlan";
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str3);
            throw null;
        }
        // The row whose code equals markupPlan gets bg_red600_rounded_8 and the unapply text, and
        // every other row gets background_rounded_primary and the apply text; with markupPlan
        // "A1", only the A1 row reads unapply.
        textView.setBackgroundResource(Intrinsics.areEqual(str2, markupPlans.getMarkupPlanCode()) ? DrawableIds.bg_red600_rounded_8 : DrawableIds.background_rounded_primary);
        String str4 = pricePlanAdapter.markupPlan;
        if (str4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str3);
            throw null;
        } else if (Intrinsics.areEqual(str4, markupPlans.getMarkupPlanCode())) {
            textView.setText(itemPricePlanBinding.b().getContext().getString(StringIds.unapply));
        } else {
            textView.setText(itemPricePlanBinding.b().getContext().getString(StringIds.apply));
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(itemPricePlanBinding.b().getContext(), AnimationResIds.translate_fade_in_anim);
        // The start offset is always 60 ms, so every row animates with the same delay rather than
        // staggering by position.
        loadAnimation.setStartOffset((long) (0 + 60));
        itemPricePlanBinding.b().startAnimation(loadAnimation);
        // Listeners are recreated on every bind so they hold the plan at this position; each one
        // receives the adapter, the plan and a distinct kind from 0 to 3.
        textView.setOnClickListener(new PricePlanItemClickListener(pricePlanAdapter, markupPlans, 0));
        ((ImageView) itemPricePlanBinding.f_3).setOnClickListener(new PricePlanItemClickListener(pricePlanAdapter, markupPlans, 1));
        ((ImageView) itemPricePlanBinding.e).setOnClickListener(new PricePlanItemClickListener(pricePlanAdapter, markupPlans, 2));
        ((ImageView) itemPricePlanBinding.c).setOnClickListener(new PricePlanItemClickListener(pricePlanAdapter, markupPlans, 3));
    }

    @Override
    public final PricePlanViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated with attachToRoot false, because RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_price_plan, parent, false);
        // i2 always holds the id of the view being looked up, so when a child is missing the chain
        // falls through and the exception names that first missing id; a layout without
        // btn_edit_markup reports that resource name.
        int i2 = ViewIds.btn_choose_price_plan;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
        if (textView != null) {
            i2 = ViewIds.btn_delete_markup;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
            if (imageView != null) {
                i2 = ViewIds.btn_edit_markup;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i2);
                if (imageView2 != null) {
                    i2 = ViewIds.btn_set_markup_product;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i2);
                    if (imageView3 != null) {
                        i2 = ViewIds.tv_desc_price_plan;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                        if (textView2 != null) {
                            i2 = ViewIds.tv_name_price_plan;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                            if (textView3 != null) {
                                return new PricePlanViewHolder(this, new l3_2((ConstraintLayout) inflate, imageView, textView, imageView2, imageView3, textView2, textView3, 13));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
