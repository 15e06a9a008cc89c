package app.products.ui;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.welretix.model.response.ProductsResponse;
import com.welretix.ui.products.injectperdana.PerdanaCheckActivity;
import com.welretix.ui.products.injectperdana.PerdanaCheckCategoryActivity;
import com.welretix.ui.products.injectperdana.PerdanaCheckInputIdActivity;
import com.welretix.ui.products.injectperdana.PerdanaCheckListActivity;
import com.welretix.ui.products.vouchercheck.VoucherCheckActivity;
import com.welretix.ui.products.vouchercheck.VoucherCheckCategoryActivity;
import com.welretix.ui.products.vouchercheck.VoucherCheckInputIdActivity;
import com.welretix.ui.products.vouchercheck.VoucherCheckListActivity;

/**
 * The row target the drill-down screens put into their MultiTypeAdapter: a tapped provider,
 * category or product opens the next level of its screen, which reads the row under
 * "product_response_key" (voucher status: provider, category, list, number; starter card the
 * same). type is the screen's own code; the target's screen decides where the row goes.
 */
public final class ScopedDispatcher implements ActivityCallback, app.adapter.AdapterCallback, x7.b_2, x7.d_2 {
    public final int type;
    public final AppCompatActivity target;

    public ScopedDispatcher(AppCompatActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    public void onProductClick(ProductsResponse product) {
        Class<?> next;
        if (target instanceof VoucherCheckActivity) next = VoucherCheckCategoryActivity.class;
        else if (target instanceof VoucherCheckCategoryActivity) next = VoucherCheckListActivity.class;
        else if (target instanceof VoucherCheckListActivity) next = VoucherCheckInputIdActivity.class;
        else if (target instanceof PerdanaCheckActivity) next = PerdanaCheckCategoryActivity.class;
        else if (target instanceof PerdanaCheckCategoryActivity) next = PerdanaCheckListActivity.class;
        else if (target instanceof PerdanaCheckListActivity) next = PerdanaCheckInputIdActivity.class;
        else return;
        target.startActivity(new Intent(target, next).putExtra("product_response_key", product));
    }
}
