/*
 * ArrayAdapter that shows ProductsResponse items as e-wallet rows, both in the closed spinner and
 * in its drop-down. getView and getDropDownView both delegate to createView. createView inflates
 * item_e_wallet afresh on each call, loads the item's image URL with Glide and labels the row from
 * its provider code. The list passed to the constructor is the adapter's backing data.
 */
package app.products.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.welretix.model.response.ProductsResponse;
import com.welretix.ui.products.eWallet.EWalletActivity;

import java.util.ArrayList;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class EWalletAdapter extends ArrayAdapter<ProductsResponse> {
    /**
     * Both constructors leave this false, so row labels always come from the provider-code branch.
     */
    public final boolean useOperatorName;

    public EWalletAdapter(EWalletActivity activity, ArrayList list) {
        // Resource id 0 is passed because both view methods inflate their own layout instead of
        // using ArrayAdapter's default.
        super(activity, 0, list);
        useOperatorName = false;
    }

    /** Called with the e-wallet the user picks from this list (EWalletActivity.onVoucherSelected). */
    public kotlin.jvm.functions.Function1<? super ProductsResponse, kotlin.Unit> onSelected;

    public EWalletAdapter(EWalletActivity activity, ArrayList list, kotlin.jvm.functions.Function1<? super ProductsResponse, kotlin.Unit> onSelected) {
        this(activity, list);
        this.onSelected = onSelected;
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The recycled view argument is ignored, so every call inflates a new row.
        return createView(viewGroup, position);
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return createView(viewGroup, position);
    }

    public final ConstraintLayout createView(ViewGroup viewGroup, int position) {
        // getItem may return null, and every later use of productsResponse checks for that.
        ProductsResponse productsResponse = (ProductsResponse) getItem(position);
        LayoutInflater from = LayoutInflater.from(getContext());
        int layoutId = LayoutIds.item_e_wallet;
        // Inflated with parent for layout params but not attached; the adapter view attaches the
        // row itself.
        View inflate = from.inflate(layoutId, viewGroup, false);
        // viewId always holds the id of the most recent lookup, so the exception below names
        // whichever child was missing.
        int viewId = ViewIds.iv_product_menu;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
        if (imageView != null) {
            viewId = ViewIds.tv_name_product_menu;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
            if (textView != null) {
                // Assumes item_e_wallet's root is a ConstraintLayout; any other root type would
                // throw ClassCastException here.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                com.bumptech.glide.Glide.with(getContext()).load(productsResponse != null ? productsResponse.getImgUrl() : null).into(imageView);
                String name = null;
                if (useOperatorName) {
                    if (productsResponse != null) {
                        name = productsResponse.getOprName();
                    }
                } else {
                    if (productsResponse != null) {
                        String providerCode = productsResponse.getProviderCode();
                        if (providerCode != null) {
                            // Underscores become spaces, so ABC_DEF is shown as ABC DEF.
                            name = StringsKt.replace(providerCode, "_", " ", false);
                        }
                    }
                    // With no item or no provider code, name is still null here, and
                    // String.valueOf turns it into the text "null".
                    name = String.valueOf(name);
                }
                textView.setText(name);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "view.root");
                return constraintLayout;
            }
        }
        // Reached only when a child lookup returned null; getResourceName turns the id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
