/*
 * Creates view models backed by a SavedStateHandle by filling the shared component builder with
 * that handle, getting a service locator through the Hilt entry point, and picking a provider by
 * class name. The base saved-state factory restores the handle from the owner's registry, falling
 * back to the default bundle, and then calls the three-argument create. The name-to-provider map
 * is rebuilt from the locator's fields on every call.
 */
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
import app.res.ServiceLocator;

import androidx.savedstate.SavedStateRegistryOwner;

import app.ui.spinner.ViewModelComponentBuilderImpl;

import dagger.hilt.EntryPoints;

/**
 * Subclasses the saved-state factory so each view model receives a handle tied to its key in the
 * owner's registry.
 */
public final class HiltSavedStateViewModelFactory extends androidx.lifecycle.AbstractSavedStateViewModelFactory {
    /**
     * Shared across calls; create writes into it, so one call's handle is visible to the next
     * until overwritten.
     */
    public final ViewModelComponentBuilder componentBuilderProvider;

    public HiltSavedStateViewModelFactory(SavedStateRegistryOwner owner, Bundle bundle, ViewModelComponentBuilder viewModelComponentBuilderProvider) {
        super(owner, bundle);
        this.componentBuilderProvider = viewModelComponentBuilderProvider;
    }

    @Override // androidx.lifecycle.a_2
    public final ViewModel create(String key, Class cls, SavedStateHandle savedStateHandle) {
        // Must be the concrete builder implementation, or the cast throws ClassCastException.
        ViewModelComponentBuilderImpl viewModelComponentBuilderImpl = (ViewModelComponentBuilderImpl) this.componentBuilderProvider;
        // The getClass() calls act as null checks: a null builder or handle throws
        // NullPointerException before any state is changed.
        viewModelComponentBuilderImpl.getClass();
        savedStateHandle.getClass();
        // Stored on the shared builder before the locator is built, so calls must not interleave
        // on one factory.
        viewModelComponentBuilderImpl.savedStateHandle = savedStateHandle;
        // A fresh locator is built from the builder's application component and scoped holder on
        // each call, then cast back after passing through the entry point lookup.
        ServiceLocator viewModelComponent = (ServiceLocator) EntryPoints.get(new ServiceLocator((AppComponent2) viewModelComponentBuilderImpl.applicationComponent, (ScopedProviderHolder) viewModelComponentBuilderImpl.scopedProviderHolder), ViewModelFactoriesEntryPoint.class);
        viewModelComponent.getClass();
        // Insertion order is kept; if a name were repeated, the later put would replace the
        // earlier provider.
        LinkedHashMap mapBuilder = new LinkedHashMap();
        Map providers = mapBuilder;
        // 34 entries, each class name paired with one numbered provider field on the locator.
        providers.put("com.welretix.ui.addressBook.AddressBookViewModel", viewModelComponent.provider0);
        providers.put("com.welretix.ui.auth.AuthViewModel", viewModelComponent.provider1);
        providers.put("com.welretix.ui.cart.CartViewModel", viewModelComponent.provider2);
        providers.put("com.welretix.ui.main.online_store.checkout.CheckoutOSViewModel", viewModelComponent.provider3);
        providers.put("com.welretix.ui.checkout.CheckoutViewModel", viewModelComponent.provider4);
        providers.put("com.welretix.ui.main.profile.keagenan.commission.CommissionViewModel", viewModelComponent.provider5);
        providers.put("com.welretix.ui.creditnote.CreditNoteViewModel", viewModelComponent.provider6);
        providers.put("com.welretix.ui.main.dashboard.customer.CustomerViewModel", viewModelComponent.provider7);
        providers.put("com.welretix.ui.selsarix.SelsarixViewModel", viewModelComponent.provider8);
        providers.put("com.welretix.ui.products.vallevo.VallevoViewModel", viewModelComponent.provider9);
        providers.put("com.welretix.ui.main.profile.keagenan.downline.DownlineViewModel", viewModelComponent.provider10);
        providers.put("com.welretix.ui.main.history.detail.HistoryDetailViewModel", viewModelComponent.provider11);
        providers.put("com.welretix.ui.injectvoucher.InjectVoucherViewModel", viewModelComponent.provider12);
        providers.put("com.welretix.ui.products.isimple.IsimpleViewModel", viewModelComponent.provider13);
        providers.put("com.welretix.ui.main.MainViewModel", viewModelComponent.provider14);
        providers.put("com.welretix.ui.main.profile.keagenan.nearbyagent.NearbyAgentViewModel", viewModelComponent.provider15);
        providers.put("com.welretix.ui.products.garvorix.GarvoRixViewModel", viewModelComponent.provider16);
        providers.put("com.welretix.ui.main.online_store.OnlineStoreViewModel", viewModelComponent.provider17);
        providers.put("com.welretix.ui.main.online_store.checkout.PaymentSummaryViewModel", viewModelComponent.provider18);
        providers.put("com.welretix.ui.products.payment.PaymentViewModel", viewModelComponent.provider19);
        providers.put("com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanViewModel", viewModelComponent.provider20);
        providers.put("com.welretix.ui.main.history.detail.print.PrintViewModel", viewModelComponent.provider21);
        providers.put("com.welretix.ui.main.profile.ProfileViewModel", viewModelComponent.provider22);
        providers.put("com.welretix.ui.main.dashboard.profit.ProfitViewModel", viewModelComponent.provider23);
        providers.put("com.welretix.ui.products.provy.ProvyViewModel", viewModelComponent.provider24);
        providers.put("com.welretix.ui.redeempoint.RedeemPointViewModel", viewModelComponent.provider25);
        providers.put("com.welretix.ui.products.rita.RitaViewModel", viewModelComponent.provider26);
        providers.put("com.welretix.ui.main.profile.keagenan.scanqr.ScanQrDownlineViewModel", viewModelComponent.provider27);
        providers.put("com.welretix.ui.splash.SplashViewModel", viewModelComponent.provider28);
        providers.put("com.welretix.ui.products.selsarix.TelkomselSelsarixViewModel", viewModelComponent.provider29);
        providers.put("com.welretix.ui.topup.TopUpViewModel", viewModelComponent.provider30);
        providers.put("com.welretix.ui.main.profile.keagenan.transfer.TransferDownlineViewModel", viewModelComponent.provider31);
        providers.put("com.welretix.ui.products.transfer.TransferPromoViewModel", viewModelComponent.provider32);
        providers.put("com.welretix.ui.products.ultravoucher.VoucherViewModel", viewModelComponent.provider33);
        // Look up the provider registered under the requested view model's class name
        Map viewModelMap = providers.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(providers);
        // A missing name gives null rather than an exception, which the check below turns into an
        // error.
        Provider provider = (Provider) viewModelMap.get(cls.getName());
        if (provider != null) {
            // Each call asks the provider again; whether that yields a new instance depends on how
            // the provider is bound.
            return (ViewModel) provider.get();
        }
        // Reached for any class not among the 34 names, such as a view model added without a
        // matching entry here.
        throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + cls.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
    }
}
