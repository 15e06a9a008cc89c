package app.injection;

import androidx.lifecycle.Observer;
import app.response.MainResponse;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;
import app.observer.ResourceObserver;
import com.welretix.ui.products.injectperdana.PerdanaCheckActivity;
import com.welretix.ui.products.injectperdana.PerdanaCheckCategoryActivity;
import com.welretix.ui.products.injectperdana.PerdanaCheckListActivity;
import com.welretix.ui.products.pulsatransfer.PulsaTransferActivity;
import com.welretix.ui.products.pulsatransfer.PulsaTransferListActivity;

/**
 * Merged LiveData observer of the product screens, in the ResourceObserver convention: kind
 * selects the screen, owner is that screen. Kinds 0 to 2 are the starter card's provider, category
 * and list screens, 28 and 29 the pulsa transfer's provider and product lists; each shows its
 * product/list result as ResourceObserver's quota check screens do (showProviders, showCategories,
 * showProducts); 30 and 31 the free-nominal screen and its checkout sheet; 40 the iSimple package
 * list. The one-argument form is used by screens that own a single observer, and picks their kind
 * by the screen.
 */
public final class ProductStateObserver implements Observer {
    public final int kind;
    public final Object owner;

    public ProductStateObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public ProductStateObserver(Object owner) {
        this(owner instanceof com.welretix.ui.products.garvorix.GarvoRixActivity ? 30
                : owner instanceof com.welretix.ui.products.garvorix.GarvoRixCheckoutFragment ? 31
                : owner instanceof com.welretix.ui.products.isimple.IsimplePackageListActivity ? 40 : -1, owner);
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                PerdanaCheckActivity screen = (PerdanaCheckActivity) this.owner;
                ResourceObserver.showProviders(obj, screen, screen.getBinding(), screen.voucherInjectProviderAdapter);
                return;
            }
            case 1: {
                PerdanaCheckCategoryActivity screen = (PerdanaCheckCategoryActivity) this.owner;
                ResourceObserver.showCategories(obj, screen, screen.getBinding(), screen.voucherInjectCategoryAdapter);
                return;
            }
            case 2: {
                PerdanaCheckListActivity screen = (PerdanaCheckListActivity) this.owner;
                ResourceObserver.showProducts(obj, screen, screen.getBinding(), screen.voucherInjectListAdapter);
                return;
            }
            case 28: {
                PulsaTransferActivity screen = (PulsaTransferActivity) this.owner;
                ResourceObserver.showProviders(obj, screen, screen.getListBinding(), screen.getProviderAdapter());
                return;
            }
            case 29: {
                PulsaTransferListActivity screen = (PulsaTransferListActivity) this.owner;
                ResourceObserver.showProducts(obj, screen, screen.getListBinding(), screen.getProductAdapter());
                return;
            }
            case 9: {
                // The Pertamina gas tab's billers (its spinner, form and empty state).
                com.welretix.ui.products.payment.GasPertaminaFragment fragment = (com.welretix.ui.products.payment.GasPertaminaFragment) this.owner;
                app.addressbook.databinding.SpinnerFormBinding form = fragment.getView() == null ? null : fragment.getBinding();
                if (form == null) return;
                java.util.List<com.welretix.model.response.ProductsResponse> billers = com.welretix.ui.products.payment.PaymentProductsKt.showBillers(obj, form.spinner,
                        form.root.findViewById(app.res.ViewIds.wrapper_field), form.buttonBar, form.panel);
                if (billers != null) fragment.productsResponse = billers;
                return;
            }
            case 15: {
                // The Samsat tab's billers (its spinner).
                com.welretix.ui.products.payment.SamsatFragment fragment = (com.welretix.ui.products.payment.SamsatFragment) this.owner;
                if (fragment.getBinding() == null) return;
                java.util.List<com.welretix.model.response.ProductsResponse> billers = com.welretix.ui.products.payment.PaymentProductsKt.showBillers(obj,
                        fragment.getBinding().getRoot().findViewById(app.res.ViewIds.list_spinner), null, null, null);
                if (billers != null) fragment.productsResponse = billers;
                return;
            }
            // The free-nominal screens: the product list, and the checkout sheet's balance check.
            case 30:
                ((com.welretix.ui.products.garvorix.GarvoRixActivity) owner).showProducts(obj);
                return;
            case 31:
                ((com.welretix.ui.products.garvorix.GarvoRixCheckoutFragment) owner).onBalanceChecked((app.response.MainResponse) obj);
                return;
            case 40: {
                // The iSimple packages for the number: the list, or the empty state and the
                // server's message.
                com.welretix.ui.products.isimple.IsimplePackageListActivity activity =
                        (com.welretix.ui.products.isimple.IsimplePackageListActivity) this.owner;
                MainResponse result = (MainResponse) obj;
                app.addressbook.databinding.ContentBinding binding = activity.get_binding();
                if (binding == null || result.status.ordinal() == 2) return;
                binding.layout.setVisibility(8);
                com.welretix.model.response.IsimplePackageListResponse response =
                        (com.welretix.model.response.IsimplePackageListResponse) result.data;
                boolean none = response == null || response.getData() == null || response.getData().isEmpty();
                binding.wrapperEmptyState.setVisibility(none ? 0 : 8);
                binding.recycler.setVisibility(none ? 8 : 0);
                if (result.status.ordinal() == 1) {
                    CustomDialogFragment dialog = new CustomDialogFragment(result.message, NotifType.NOTIF_ERROR, null, null, null, false, 124);
                    dialog.show(activity.getSupportFragmentManager(), null);
                } else if (!none) {
                    activity.packageListAdapter.items.clear();
                    activity.packageListAdapter.items.addAll(response.getData());
                    activity.packageListAdapter.notifyDataSetChanged();
                }
                return;
            }
            default:
                return;
        }
    }
}
