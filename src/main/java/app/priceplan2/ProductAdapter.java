/*
 * Shows product search results as rows in a RecyclerView. Each row shows the capital price,
 * selling price, markup and active state, with controls to add the product to a price plan or
 * change its markup. Rows are drawn from filteredProducts, while addedProducts and its snapshot
 * addedProductsCopy, both filled from the plan's existing products, decide each row's markup and
 * which add or edit controls appear. Clicks on the add button and the markup field go through
 * ProductItemClickListener to onItemClickListener, which must be set before any such click.
 */
package app.priceplan2;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickRouter;
import app.addressbook.databinding.ProductMarkupItemBinding;
import app.res.DrawableIds;
import app.res.StringIds;

import com.welretix.model.response.ProductsResponse;
import com.welretix.model.response.downline.PricePlanProductItem;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.text.StringsKt;

public final class ProductAdapter extends RecyclerView.Adapter {
    public ProductMarkupLauncher onItemClickListener;
    /**
     * The plan-wide markup as text, used for rows that have no entry in addedProductsCopy; it must
     * parse as an integer to yield a price.
     */
    public String mainMarkup;
    // Products already in the price plan
    public final ArrayList addedProducts = new ArrayList<>();
    public ArrayList addedProductsCopy = new ArrayList<>();
    // Products found by the search
    public final ArrayList searchResults = new ArrayList<>();
    /**
     * The list actually displayed; getItemCount and onBindViewHolder read only this list.
     */
    public ArrayList filteredProducts = new ArrayList<>();

    public ProductAdapter() {
        new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return filteredProducts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        ProductsResponse response = (ProductsResponse) filteredProducts.get(position);
        ProductMarkupItemBinding binding = productViewHolder.binding;
        binding.tvCategory.setText(response.getCategory());
        binding.tvCodeProvider.setText(response.getProviderCode());
        binding.tvProductCode.setText(response.getCodeProduct());
        // A price that is not an integer is shown as Rp. 0, so a price of "abc" looks the same as
        // a price of "0".
        Integer price = StringsKt.toIntOrNull(response.getPrice());
        Integer capitalPrice = price != null ? price.intValue() : 0;
        String markupText = "";
        String capitalPriceText = capitalPrice == null ? ""
                : new StringBuilder("Rp. ").append(capitalPrice).toString();
        binding.tvCapitalPrice.setText(capitalPriceText);
        ProductAdapter adapter = productViewHolder.adapter;
        binding.btnChangeMarkup.setOnClickListener(new ClickRouter(adapter, 14, response));
        View btnSetMarkup = binding.btnSetMarkup;
        btnSetMarkup.setVisibility(8);
        // Only the exact text "1" counts as active and is shown in green; any other value,
        // including null, is shown as inactive in red.
        boolean active = Objects.equals(response.is_active(), "1");
        View root = binding.rootView;
        TextView tvStateIsActive = binding.tvStateIsActive;
        String color;
        if (active) {
            tvStateIsActive.setText(root.getContext().getString(StringIds.active));
            tvStateIsActive.setBackgroundResource(DrawableIds.bg_green_light_rounded);
            color = "#0C965A";
        } else {
            tvStateIsActive.setText(root.getContext().getString(StringIds.non_active));
            tvStateIsActive.setBackgroundResource(DrawableIds.bg_red50_rounded_12);
            color = "#FF3822";
        }
        tvStateIsActive.setTextColor(Color.parseColor(color));
        PricePlanProductItem copiedItem = null;
        // The first plan product whose code matches this row supplies the markup; without a match,
        // the main markup applies.
        for (Object entry : adapter.addedProductsCopy) {
            PricePlanProductItem candidate = (PricePlanProductItem) entry;
            if (Objects.equals(candidate.getProductCode(), response.getCodeProduct())) {
                copiedItem = candidate;
                break;
            }
        }
        Integer outletPrice = StringsKt.toIntOrNull(response.getOutlet_price());
        TextView tvSellingPrice = binding.tvSellingPrice;
        Integer markup;
        if (copiedItem != null) {
            // Selling price uses the product's own markup
            Integer sellingPrice;
            // The selling price is the outlet price plus the markup, both parsed as integers. An
            // outlet price of 10000 and a markup of 500 give Rp. 10500; if either fails to parse,
            // the field is left empty.
            if (outletPrice != null) {
                String itemMarkup = copiedItem.getMarkup();
                Integer markupValue = itemMarkup != null ? StringsKt.toIntOrNull(itemMarkup) : null;
                sellingPrice = markupValue != null ? markupValue.intValue() + outletPrice : null;
            } else {
                sellingPrice = null;
            }
            tvSellingPrice.setText(sellingPrice == null ? ""
                    : new StringBuilder("Rp. ").append(sellingPrice).toString());
            String itemMarkup = copiedItem.getMarkup();
            markup = itemMarkup != null ? StringsKt.toIntOrNull(itemMarkup) : null;
        } else {
            // Selling price falls back to the main markup
            Integer sellingPrice;
            if (outletPrice != null) {
                String adapterMarkup = adapter.mainMarkup;
                Integer markupValue = adapterMarkup != null ? StringsKt.toIntOrNull(adapterMarkup) : null;
                sellingPrice = markupValue != null ? markupValue.intValue() + outletPrice : null;
            } else {
                sellingPrice = null;
            }
            tvSellingPrice.setText(sellingPrice == null ? ""
                    : new StringBuilder("Rp. ").append(sellingPrice).toString());
            String adapterMarkup = adapter.mainMarkup;
            markup = adapterMarkup != null ? StringsKt.toIntOrNull(adapterMarkup) : null;
        }
        // The markup text stays empty when the chosen markup does not parse, for example when the
        // main markup is empty.
        if (markup != null) {
            markupText = new StringBuilder("Rp. ").append(markup).toString();
        }
        binding.tvMarkup.setText(markupText);
        // Listeners are built on each bind from the holder, so a click uses the row's position at
        // the moment of the click.
        ProductItemClickListener addClickListener = new ProductItemClickListener(this, productViewHolder, 0);
        View btnAddProduct = binding.btnAddProduct;
        btnAddProduct.setOnClickListener(addClickListener);
        PricePlanProductItem addedItem = null;
        // Membership here is checked against addedProducts itself rather than the snapshot.
        for (Object entry : this.addedProducts) {
            PricePlanProductItem candidate = (PricePlanProductItem) entry;
            if (Objects.equals(candidate.getProductCode(), response.getCodeProduct())) {
                addedItem = candidate;
                break;
            }
        }
        // An added product hides the add button but keeps its space. Items whose isNew is true
        // show the markup editor, and other added items show the already-added label.
        btnAddProduct.setVisibility(addedItem != null ? 4 : 0);
        View txtAlreadyAdded = binding.txtAlreadyAdded;
        txtAlreadyAdded.setVisibility(addedItem != null && !addedItem.isNew() ? 0 : 8);
        View wrapperChangeMarkup = binding.wrapperChangeMarkup;
        wrapperChangeMarkup.setVisibility(addedItem != null && addedItem.isNew() ? 0 : 8);
        EditText edtMarkup = (EditText) binding.edtMarkup;
        // Rows for products that are not added get their markup field cleared, because rows are
        // reused for other products.
        edtMarkup.setText(addedItem != null ? addedItem.getMarkup() : null);
        edtMarkup.setOnClickListener(new ProductItemClickListener(this, productViewHolder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        return new ProductViewHolder(this,
                ProductMarkupItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }
}
