/*
 * Supplies view models by number: each instance holds a ServiceLocator and a fixed index. get()
 * matches the index against 34 cases, passes the result of ServiceLocator.createRepository to the
 * chosen view model's constructor and returns the new object. Nothing is cached here, so every
 * get() call constructs a fresh view model, and any reuse has to come from whoever holds the
 * provider.
 */
package app.res;

import com.welretix.ui.addressBook.AddressBookViewModel;
import com.welretix.ui.auth.AuthViewModel;
import com.welretix.ui.cart.CartViewModel;
import com.welretix.ui.checkout.CheckoutViewModel;
import com.welretix.ui.creditnote.CreditNoteViewModel;
import com.welretix.ui.selsarix.SelsarixViewModel;
import com.welretix.ui.injectvoucher.InjectVoucherViewModel;
import com.welretix.ui.main.MainViewModel;
import com.welretix.ui.main.dashboard.customer.CustomerViewModel;
import com.welretix.ui.main.dashboard.profit.ProfitViewModel;
import com.welretix.ui.main.history.detail.HistoryDetailViewModel;
import com.welretix.ui.main.history.detail.print.PrintViewModel;
import com.welretix.ui.main.online_store.OnlineStoreViewModel;
import com.welretix.ui.main.online_store.checkout.CheckoutOSViewModel;
import com.welretix.ui.main.online_store.checkout.PaymentSummaryViewModel;
import com.welretix.ui.main.profile.ProfileViewModel;
import com.welretix.ui.main.profile.keagenan.commission.CommissionViewModel;
import com.welretix.ui.main.profile.keagenan.downline.DownlineViewModel;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanViewModel;
import com.welretix.ui.main.profile.keagenan.nearbyagent.NearbyAgentViewModel;
import com.welretix.ui.main.profile.keagenan.scanqr.ScanQrDownlineViewModel;
import com.welretix.ui.main.profile.keagenan.transfer.TransferDownlineViewModel;
import com.welretix.ui.products.selsarix.TelkomselSelsarixViewModel;
import com.welretix.ui.products.vallevo.VallevoViewModel;
import com.welretix.ui.products.isimple.IsimpleViewModel;
import com.welretix.ui.products.garvorix.GarvoRixViewModel;
import com.welretix.ui.products.payment.PaymentViewModel;
import com.welretix.ui.products.provy.ProvyViewModel;
import com.welretix.ui.products.rita.RitaViewModel;
import com.welretix.ui.products.transfer.TransferPromoViewModel;
import com.welretix.ui.products.ultravoucher.VoucherViewModel;
import com.welretix.ui.redeempoint.RedeemPointViewModel;
import com.welretix.ui.splash.SplashViewModel;
import com.welretix.ui.topup.TopUpViewModel;

import javax.inject.Provider;

public final class ViewModelSwitchProvider implements Provider {
    /**
     * Passed to the static createRepository on each call; this class never uses it otherwise.
     */
    public final ServiceLocator serviceLocator;
    /**
     * Fixed at construction, and it alone decides which view model get() returns.
     */
    public final int index;

    /**
     * Does not validate the index, so an out-of-range number fails only when get() is called.
     */
    public ViewModelSwitchProvider(ServiceLocator serviceLocator, int index) {
        this.serviceLocator = serviceLocator;
        this.index = index;
    }

    /**
     * There is no try block, so exceptions from createRepository or a constructor reach the caller
     * directly, unlike SwitchingProvider, which routes them through sneakyThrow.
     */
    @Override
    public final Object get() {
        ServiceLocator serviceLocator = this.serviceLocator;
        int i = this.index;
        // Cases run from 0 to 33 without gaps. Renumbering or inserting a case changes which view
        // model every provider built with a given number returns, so the numbers must stay in step
        // with wherever these providers are created.
        switch (i) {
            case 0:
                // Every case has the same shape, with a single repository argument. A view model
                // whose constructor needs anything else would need its own case body.
                return new AddressBookViewModel(ServiceLocator.createRepository(serviceLocator));
            case 1:
                return new AuthViewModel(ServiceLocator.createRepository(serviceLocator));
            case 2:
                return new CartViewModel(ServiceLocator.createRepository(serviceLocator));
            case 3:
                // CheckoutOSViewModel and the CheckoutViewModel at case 4 are distinct classes
                // from different packages. The same holds for SelsarixViewModel at 8 and
                // TelkomselSelsarixViewModel at 29, and for PaymentSummaryViewModel at 18 and
                // PaymentViewModel at 19.
                return new CheckoutOSViewModel(ServiceLocator.createRepository(serviceLocator));
            case 4:
                return new CheckoutViewModel(ServiceLocator.createRepository(serviceLocator));
            case 5:
                return new CommissionViewModel(ServiceLocator.createRepository(serviceLocator));
            case 6:
                return new CreditNoteViewModel(ServiceLocator.createRepository(serviceLocator));
            case 7:
                return new CustomerViewModel(ServiceLocator.createRepository(serviceLocator));
            case 8:
                return new SelsarixViewModel(ServiceLocator.createRepository(serviceLocator));
            case 9:
                return new VallevoViewModel(ServiceLocator.createRepository(serviceLocator));
            case 10:
                return new DownlineViewModel(ServiceLocator.createRepository(serviceLocator));
            case 11:
                return new HistoryDetailViewModel(ServiceLocator.createRepository(serviceLocator));
            case 12:
                return new InjectVoucherViewModel(ServiceLocator.createRepository(serviceLocator));
            case 13:
                return new IsimpleViewModel(ServiceLocator.createRepository(serviceLocator));
            case 14:
                return new MainViewModel(ServiceLocator.createRepository(serviceLocator));
            case 15:
                return new NearbyAgentViewModel(ServiceLocator.createRepository(serviceLocator));
            case 16:
                return new GarvoRixViewModel(ServiceLocator.createRepository(serviceLocator));
            case 17:
                return new OnlineStoreViewModel(ServiceLocator.createRepository(serviceLocator));
            case 18:
                return new PaymentSummaryViewModel(ServiceLocator.createRepository(serviceLocator));
            case 19:
                return new PaymentViewModel(ServiceLocator.createRepository(serviceLocator));
            case 20:
                return new PricePlanViewModel(ServiceLocator.createRepository(serviceLocator));
            case 21:
                return new PrintViewModel(ServiceLocator.createRepository(serviceLocator));
            case 22:
                return new ProfileViewModel(ServiceLocator.createRepository(serviceLocator));
            case 23:
                return new ProfitViewModel(ServiceLocator.createRepository(serviceLocator));
            case 24:
                return new ProvyViewModel(ServiceLocator.createRepository(serviceLocator));
            case 25:
                return new RedeemPointViewModel(ServiceLocator.createRepository(serviceLocator));
            case 26:
                return new RitaViewModel(ServiceLocator.createRepository(serviceLocator));
            case 27:
                return new ScanQrDownlineViewModel(ServiceLocator.createRepository(serviceLocator));
            case 28:
                return new SplashViewModel(ServiceLocator.createRepository(serviceLocator));
            case 29:
                return new TelkomselSelsarixViewModel(ServiceLocator.createRepository(serviceLocator));
            case 30:
                return new TopUpViewModel(ServiceLocator.createRepository(serviceLocator));
            case 31:
                return new TransferDownlineViewModel(ServiceLocator.createRepository(serviceLocator));
            case 32:
                return new TransferPromoViewModel(ServiceLocator.createRepository(serviceLocator));
            case 33:
                // This is the last valid index; adding a new view model as case 34 keeps every
                // existing number's meaning intact.
                return new VoucherViewModel(ServiceLocator.createRepository(serviceLocator));
            default:
                // Reached for any index outside 0 to 33; for example, a provider built with 34
                // throws an AssertionError whose message is 34.
                throw new AssertionError(i);
        }
    }
}
