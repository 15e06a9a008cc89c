package app.injection;

import androidx.lifecycle.Observer;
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
 * showProducts); 30 and 31 the free-nominal screen and its checkout sheet. The one-argument form
 * is used by screens that own a single observer, and picks their kind by the screen.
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
                : owner instanceof com.welretix.ui.products.garvorix.GarvoRixCheckoutFragment ? 31 : -1, owner);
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
            // The free-nominal screens: the product list, and the checkout sheet's balance check.
            case 30:
                ((com.welretix.ui.products.garvorix.GarvoRixActivity) owner).showProducts(obj);
                return;
            case 31:
                ((com.welretix.ui.products.garvorix.GarvoRixCheckoutFragment) owner).onBalanceChecked((app.response.MainResponse) obj);
                return;
            default:
                return;
        }
    }
}
