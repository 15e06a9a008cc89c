package callbacks;

import com.welretix.model.response.ProductsResponse;

/**
 * What a product list does when a product is tapped: ProductListAdapter keeps one and hands it the
 * tapped product. Screens pass a Kotlin lambda, which becomes this interface.
 */
public interface ItemCallback {
    void invoke(ProductsResponse item);
}
