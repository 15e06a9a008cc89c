package app.hilt.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import java.util.LinkedHashMap;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import app.res.AppComponent2;
import app.res.ScopedProviderHolder;
import res.ViewModelComponentImpl;

import androidx.savedstate.SavedStateRegistryOwner;

import app.ui.spinner.ViewModelComponentBuilderImpl;

import dagger.hilt.EntryPoints;

/**
 * Builds Hilt view models by looking up their fully qualified class name in a map of providers.
 */
public final class HiltSavedStateViewModelFactory extends androidx.lifecycle.AbstractSavedStateViewModelFactory {
    public final ViewModelComponentBuilder componentBuilderProvider;

    public HiltSavedStateViewModelFactory(SavedStateRegistryOwner owner, Bundle bundle, ViewModelComponentBuilder viewModelComponentBuilderProvider) {
        super(owner, bundle);
        this.componentBuilderProvider = viewModelComponentBuilderProvider;
    }

    @Override // androidx.lifecycle.a_2
    public final ViewModel create(String key, Class cls, SavedStateHandle savedStateHandle) {
        // The builder provider must be a ViewModelComponentBuilderImpl, or this cast throws
        // ClassCastException.
        ViewModelComponentBuilderImpl viewModelComponentBuilderImpl = (ViewModelComponentBuilderImpl) this.componentBuilderProvider;
        // These getClass calls are null checks. A null builder or handle throws
        // NullPointerException before anything is stored.
        viewModelComponentBuilderImpl.getClass();
        savedStateHandle.getClass();
        // The handle is written onto a builder shared by every call, so each creation overwrites
        // the previous handle.
        viewModelComponentBuilderImpl.savedStateHandle = savedStateHandle;
        // A new component is built on every call, from the builder's application component and
        // scoped provider holder.
        ViewModelComponentImpl viewModelComponent = (ViewModelComponentImpl) EntryPoints.get(new ViewModelComponentImpl((AppComponent2) viewModelComponentBuilderImpl.applicationComponent, (ScopedProviderHolder) viewModelComponentBuilderImpl.scopedProviderHolder), ViewModelFactoriesEntryPoint.class);
        viewModelComponent.getClass();
        // The whole map is rebuilt on every call. Each key must equal Class.getName() of its view
        // model exactly, so a renamed or moved class also needs its key changed here. A nested
        // class would use '$' in its name. A repeated key would silently replace the earlier
        // provider.
        LinkedHashMap mapBuilder = new LinkedHashMap();
        Map providers = mapBuilder;
        providers.put("com.welretix.ui.addressBook.AddressBookViewModel", viewModelComponent.addressBookViewModelProvider);
        providers.put("com.welretix.ui.auth.AuthViewModel", viewModelComponent.authViewModelProvider);
        providers.put("com.welretix.ui.cart.CartViewModel", viewModelComponent.cartViewModelProvider);
        providers.put("com.welretix.ui.main.online_store.checkout.CheckoutOSViewModel", viewModelComponent.checkoutOSViewModelProvider);
        providers.put("com.welretix.ui.checkout.CheckoutViewModel", viewModelComponent.checkoutViewModelProvider);
        providers.put("com.welretix.ui.main.profile.keagenan.commission.CommissionViewModel", viewModelComponent.commissionViewModelProvider);
        providers.put("com.welretix.ui.creditnote.CreditNoteViewModel", viewModelComponent.creditNoteViewModelProvider);
        providers.put("com.welretix.ui.main.dashboard.customer.CustomerViewModel", viewModelComponent.customerViewModelProvider);
        providers.put("com.welretix.ui.selsarix.SelsarixViewModel", viewModelComponent.selsarixViewModelProvider);
        providers.put("com.welretix.ui.products.vallevo.VallevoViewModel", viewModelComponent.vallevoViewModelProvider);
        providers.put("com.welretix.ui.main.profile.keagenan.downline.DownlineViewModel", viewModelComponent.downlineViewModelProvider);
        providers.put("com.welretix.ui.main.history.detail.HistoryDetailViewModel", viewModelComponent.historyDetailViewModelProvider);
        providers.put("com.welretix.ui.injectvoucher.InjectVoucherViewModel", viewModelComponent.injectVoucherViewModelProvider);
        providers.put("com.welretix.ui.products.isimple.IsimpleViewModel", viewModelComponent.isimpleViewModelProvider);
        providers.put("com.welretix.ui.main.MainViewModel", viewModelComponent.mainViewModelProvider);
        providers.put("com.welretix.ui.main.profile.keagenan.nearbyagent.NearbyAgentViewModel", viewModelComponent.nearbyAgentViewModelProvider);
        providers.put("com.welretix.ui.products.garvorix.GarvoRixViewModel", viewModelComponent.garvoRixViewModelProvider);
        providers.put("com.welretix.ui.main.online_store.OnlineStoreViewModel", viewModelComponent.onlineStoreViewModelProvider);
        providers.put("com.welretix.ui.main.online_store.checkout.PaymentSummaryViewModel", viewModelComponent.paymentSummaryViewModelProvider);
        providers.put("com.welretix.ui.products.payment.PaymentViewModel", viewModelComponent.paymentViewModelProvider);
        providers.put("com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanViewModel", viewModelComponent.pricePlanViewModelProvider);
        providers.put("com.welretix.ui.main.history.detail.print.PrintViewModel", viewModelComponent.printViewModelProvider);
        providers.put("com.welretix.ui.main.profile.ProfileViewModel", viewModelComponent.profileViewModelProvider);
        providers.put("com.welretix.ui.main.dashboard.profit.ProfitViewModel", viewModelComponent.profitViewModelProvider);
        providers.put("com.welretix.ui.products.provy.ProvyViewModel", viewModelComponent.provyViewModelProvider);
        providers.put("com.welretix.ui.redeempoint.RedeemPointViewModel", viewModelComponent.redeemPointViewModelProvider);
        providers.put("com.welretix.ui.products.rita.RitaViewModel", viewModelComponent.ritaViewModelProvider);
        providers.put("com.welretix.ui.main.profile.keagenan.scanqr.ScanQrDownlineViewModel", viewModelComponent.scanQrDownlineViewModelProvider);
        providers.put("com.welretix.ui.splash.SplashViewModel", viewModelComponent.splashViewModelProvider);
        providers.put("com.welretix.ui.products.selsarix.TelkomselSelsarixViewModel", viewModelComponent.telkomselSelsarixViewModelProvider);
        providers.put("com.welretix.ui.topup.TopUpViewModel", viewModelComponent.topUpViewModelProvider);
        providers.put("com.welretix.ui.main.profile.keagenan.transfer.TransferDownlineViewModel", viewModelComponent.transferDownlineViewModelProvider);
        providers.put("com.welretix.ui.products.transfer.TransferPromoViewModel", viewModelComponent.transferPromoViewModelProvider);
        providers.put("com.welretix.ui.products.ultravoucher.VoucherViewModel", viewModelComponent.voucherViewModelProvider);
        // Look up the provider registered under the requested view model's class name
        Map viewModelMap = providers.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(providers);
        // This is an exact string match on the runtime class name. A subclass does not match its
        // parent's key.
        Provider provider = (Provider) viewModelMap.get(cls.getName());
        if (provider != null) {
            // The provider creates the instance here; this factory does not cache it.
            return (ViewModel) provider.get();
        }
        // This is reached for any class without a key above, including a class marked as a Hilt
        // view model whose entry was left out.
        throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + cls.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
    }
}
