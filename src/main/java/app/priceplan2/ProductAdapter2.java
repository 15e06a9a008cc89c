package app.priceplan2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.ProductMarkupItemBinding;

import com.welretix.model.response.ProductsResponse;
import com.welretix.model.response.downline.PricePlanProductItem;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.text.StringsKt;

/**
 * The products of one price plan (ProductPricePlanActivity). PricePlanObserver fills items with
 * the plan's entries and products with the plan's products; rows come from filteredProducts. Each
 * row shows the product, its capital price, the markup its plan entry gives it and the outlet
 * price with that markup; its cancel button drops the product from the plan (ProductClickListener
 * kind 0), its change-markup button opens the markup dialog (kind 1).
 */
public final class ProductAdapter2 extends RecyclerView.Adapter<ProductViewHolder2> {
    public ProductActivityHolder onItemClickListener;
    // The plan's entries (code and markup of each product)
    public final ArrayList<PricePlanProductItem> items = new ArrayList<>();
    public ArrayList<PricePlanProductItem> filteredItems = new ArrayList<>();
    // The plan's products
    public final ArrayList<ProductsResponse> products = new ArrayList<>();
    public ArrayList<ProductsResponse> filteredProducts = new ArrayList<>();

    @Override
    public int getItemCount() {
        return filteredProducts.size();
    }

    @Override
    public void onBindViewHolder(ProductViewHolder2 holder, int position) {
        ProductsResponse product = filteredProducts.get(position);
        ProductMarkupItemBinding binding = holder.binding;
        binding.tvCategory.setText(product.getCategory());
        binding.tvCodeProvider.setText(product.getProviderCode());
        binding.tvProductCode.setText(product.getCodeProduct());
        binding.tvCapitalPrice.setText("Rp. " + product.getPrice());
        String markup = null;
        for (PricePlanProductItem item : items) {
            if (Objects.equals(item.getProductCode(), product.getCodeProduct())) {
                markup = item.getMarkup();
                break;
            }
        }
        binding.tvMarkup.setText(markup == null ? "" : "Rp. " + markup);
        // The outlet price the plan gives: the product's outlet price plus the entry's markup.
        Integer outletPrice = product.getOutlet_price() == null ? null
                : StringsKt.toIntOrNull(product.getOutlet_price());
        Integer markupValue = markup == null ? null : StringsKt.toIntOrNull(markup);
        binding.tvOutletPrice.setText(outletPrice == null ? ""
                : "Rp. " + (outletPrice + (markupValue == null ? 0 : markupValue)));
        binding.btnChangeCancel.setOnClickListener(new ProductClickListener(this, holder, 0));
        binding.btnChangeMarkup.setOnClickListener(new ProductClickListener(this, holder, 1));
    }

    @Override
    public ProductViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder2(this,
                ProductMarkupItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
