package app.selsarix;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.MultiLayoutBinding;
import app.topup.ui.NominalItemViewHolder;
import app.topup.ui.NominalListAdapter;
import app.topup.ui.TopUpActivityHolder;
import app.transfer.ActivityHolder;
import app.transfer.DownlineAdapter;
import app.transfer.NominalViewHolder;
import app.voucher.ui.VoucherCategoryAdapter;
import app.voucher.ui.VoucherItemViewHolder;

import com.welretix.model.request.ProductRequest;
import com.welretix.model.response.ProductsResponse;
import com.welretix.ui.auth.LoginActivity;
import com.welretix.ui.selsarix.SelsarixActivity;
import com.welretix.ui.selsarix.InputPhoneNumberActivity;
import com.welretix.ui.products.ultravoucher.VoucherActivity;
import com.welretix.ui.products.ultravoucher.VoucherViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler shared by four lists. action picks the list, and primary and secondary hold
 * that list's objects, which each case casts back.
 */
public final class ProductClickListener implements View.OnClickListener {
    // Selects which list's item click this listener handles.
    public final int action;
    public final int position;
    public final Object primary;
    public final Object secondary;

    /**
     * Constructor for the selsarix product list: action is always 0, and position picks the product
     * code.
     */
    public ProductClickListener(int position, ProductsResponse productsResponse, ProductAdapter productAdapter) {
        this.action = 0;
        this.position = position;
        this.primary = productsResponse;
        this.secondary = productAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ProductsResponse product = (ProductsResponse) primary;
                ProductAdapter adapter = (ProductAdapter) secondary;
                // Sets the code on the bound response object itself, so it stays in the adapter's
                // list. Positions past 7 keep whatever code the product already had.
                switch (position) {
                    case 0:
                        product.setCodeProduct("PAYDATATERBAIK");
                        break;
                    case 1:
                        product.setCodeProduct("PAYNELPONSAKTI");
                        break;
                    case 2:
                        product.setCodeProduct("PAYCSAKTI");
                        break;
                    case 3:
                        product.setCodeProduct("PAYISIULANGTERBAIK");
                        break;
                    case 4:
                        product.setCodeProduct("PAYINTERNETSAKTI");
                        break;
                    case 5:
                        product.setCodeProduct("PAYHOTPROMO");
                        break;
                    case 6:
                        product.setCodeProduct("PAYINTERNETMAX");
                        break;
                    case 7:
                        product.setCodeProduct("PAYGIGANET");
                        break;
                    default:
                        break;
                }

                // A click before the adapter's listener is set throws instead of opening the next
                // screen.
                SelsarixActivityHolder listener = adapter.listener;
                if (listener != null) {
                    Log.d("selsarix", "onItemClicked: " + product.getCodeProduct());
                    final SelsarixActivity activity = listener.activity;
                    Intent intent = new Intent((Context) activity, InputPhoneNumberActivity.class);
                    // The product is attached only after its code is set, so the next screen
                    // receives the new code.
                    intent.putExtra("product_key", product);
                    activity.startActivity(intent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    // throwUninitializedPropertyAccessException always throws. This line is never
                    // reached and only ends the branch for the compiler.
                    throw null;
                }
                return;
            }
            // Top-up nominal list: copies the chosen nominal into the input field and records it
            // as selected.
            case 1: {
                NominalListAdapter adapter = (NominalListAdapter) primary;
                RecyclerView.ViewHolder holder = (NominalItemViewHolder) secondary;
                TopUpActivityHolder listener = adapter.host;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
                ArrayList nominalList = adapter.nominalList;
                // The holder's position is read at click time, so the text follows the row even if
                // items moved after binding.
                String nominal = (String) nominalList.get(holder.getBindingAdapterPosition());
                MultiLayoutBinding binding = listener.activity.binding;
                // With no binding the field update is skipped, but the selection is still
                // recorded.
                if (binding != null) {
                    TextView nominalInput = (EditText) binding.nominalInput;
                    if (nominalInput != null) {
                        nominalInput.setText(nominal);
                    }
                }
                adapter.selected = (String) nominalList.get(position);
                // Rebinds every row so the previous selection is redrawn as well.
                adapter.notifyDataSetChanged();
                return;
            }
            // Voucher categories: loads the category's products when the session has a phone and
            // token, otherwise goes to login.
            case 2: {
                VoucherCategoryAdapter adapter = (VoucherCategoryAdapter) primary;
                RecyclerView.ViewHolder holder = (VoucherItemViewHolder) secondary;
                app.voucher.ui.ActivityHolder listener = adapter.itemClickListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
                ArrayList products = adapter.items;
                String providerCode = ((ProductsResponse) products.get(holder.getBindingAdapterPosition())).getProviderCode();
                String oprName = ((ProductsResponse) products.get(holder.getBindingAdapterPosition())).getOprName();
                VoucherActivity activity = listener.activity;
                String userPhone = activity.userPhone;
                // A missing or empty phone or token is treated as no session.
                if (userPhone != null && userPhone.length() != 0) {
                    String token = activity.token;
                    if (token != null && token.length() != 0) {
                        VoucherViewModel model = activity.getViewModel();
                        // Only phone, type, provider and operator are filled; the remaining fields
                        // are passed as null.
                        ProductRequest request = new ProductRequest(activity.userPhone, "#VOUCHER", providerCode, oprName, null,
                                null, null, null, null, null, null, null, 4080, null);
                        model.fetchProductList(request, activity.token);
                        adapter.selectedPosition = position;
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
                // finishAffinity closes this activity and those below it in the task. The
                // selection is still updated afterwards.
                activity.finishAffinity();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                return;
            }
            // Transfer amount list. Unlike the top-up case, a missing binding throws here.
            default: {
                DownlineAdapter adapter = (DownlineAdapter) primary;
                RecyclerView.ViewHolder holder = (NominalViewHolder) secondary;
                ActivityHolder listener = adapter.listener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
                ArrayList nominalList = adapter.nominalList;
                String nominal = (String) nominalList.get(holder.getBindingAdapterPosition());
                MultiLayoutBinding binding = listener.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) binding.amountInput).setText(nominal);
                adapter.selected = (String) nominalList.get(position);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * action must match the adapter and holder types that its case casts to, or onClick fails with
     * ClassCastException.
     */
    public ProductClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position, int action) {
        this.action = action;
        this.primary = adapter;
        this.secondary = holder;
        this.position = position;
    }
}
