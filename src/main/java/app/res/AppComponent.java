/*
 * Serves as the activity-level dependency holder: it implements a long list of entry-point
 * interfaces so that one instance can be handed to any activity that asks for one of them. Its
 * state is fixed at construction: the app-wide AppComponent2, the ScopedProviderHolder, and a
 * field pointing back at itself. getViewModelFactory combines the Application, a fixed set of
 * view-model class names and a ViewModelComponentBuilderImpl built over both held components. Each
 * session-manager accessor builds a new SessionManager over the preferences that AppComponent2
 * supplies.
 */
package app.res;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.session.SessionManager;
import app.ui.spinner.ViewModelComponentBuilderImpl;
import collect.NameListBuilder;
import viewmodel.ViewModelFactoryConfig;

/**
 * Because the class is final and concrete, every abstract method of these interfaces must be met
 * by the methods below or by interface defaults; an activity can only cast this object to an entry
 * point named in this list.
 */
public final class AppComponent implements ActivityComponentContract, app.features.one.ActivityEntryPoint,
		app.features.two.FirstActivityEntryPoint, app.features.two.SecondActivityEntryPoint,
		app.features.two.ThirdActivityEntryPoint, app.features.two.FourthActivityEntryPoint,
		app.features.two.FifthActivityEntryPoint, app.features.three.ActivityEntryPoint,
		app.checkout.observers.ActivityEntryPoint, app.features.four.FirstActivityEntryPoint,
		app.features.four.SecondActivityEntryPoint, app.creditnote.click.ActivityEntryPoint,
		app.features.five.ActivityEntryPoint, app.selsarix.ui.ActivityEntryPoint,
		app.features.six.FirstActivityEntryPoint, app.features.six.SecondActivityEntryPoint,
		app.features.six.ThirdActivityEntryPoint, app.features.six.FourthActivityEntryPoint,
		app.features.seven.ActivityEntryPoint, app.customer.listeners.FirstActivityEntryPoint,
		app.customer.listeners.SecondActivityEntryPoint, app.features.eight.ActivityEntryPoint,
		app.search.ActivityEntryPoint, app.features.nine.ActivityEntryPoint, app.features.ten.ActivityEntryPoint,
		app.features.eleven.ActivityEntryPoint, app.onlinestore.binding.ActivityEntryPoint,
		app.checkout.ui.FirstActivityEntryPoint, app.checkout.ui.SecondActivityEntryPoint,
		app.checkout.ui.ThirdActivityEntryPoint, app.checkout.ui.FourthActivityEntryPoint,
		app.resetpin.FirstActivityEntryPoint, app.resetpin.SecondActivityEntryPoint,
		app.resetpin.ThirdActivityEntryPoint, app.resetpin.FourthActivityEntryPoint,
		app.resetpin.FifthActivityEntryPoint, app.features.twelve.ActivityEntryPoint,
		app.downline.click.FirstActivityEntryPoint, app.downline.click.SecondActivityEntryPoint,
		app.features.thirteen.ActivityEntryPoint, app.features.fourteen.ActivityEntryPoint,
		app.features.fifteen.ActivityEntryPoint, app.features.sixteen.ActivityEntryPoint,
		app.priceplan.ActivityEntryPoint, app.features.seventeen.FirstActivityEntryPoint,
		app.features.seventeen.SecondActivityEntryPoint, app.features.eighteen.ActivityEntryPoint,
		app.features.nineteen.ActivityEntryPoint, app.features.twenty.ActivityEntryPoint,
		app.features.twentyone.FirstActivityEntryPoint, app.features.twentyone.SecondActivityEntryPoint,
		app.products.contacts.ActivityEntryPoint, app.features.twentytwo.FirstActivityEntryPoint,
		app.features.twentytwo.SecondActivityEntryPoint, app.features.twentytwo.ThirdActivityEntryPoint,
		app.features.twentythree.FirstActivityEntryPoint, app.features.twentythree.SecondActivityEntryPoint,
		app.features.twentyfour.FirstActivityEntryPoint, app.features.twentyfour.SecondActivityEntryPoint,
		app.features.twentyfive.FirstActivityEntryPoint, app.features.twentyfive.SecondActivityEntryPoint,
		app.features.twentyfive.ThirdActivityEntryPoint, app.features.twentyfive.FourthActivityEntryPoint,
		app.features.twentysix.FirstActivityEntryPoint, app.features.twentysix.SecondActivityEntryPoint,
		app.features.twentyseven.ActivityEntryPoint, app.features.twentyeight.ActivityEntryPoint,
		app.ui.clickactions.ActivityEntryPoint, app.features.twentynine.ActivityEntryPoint,
		app.features.thirty.FirstActivityEntryPoint, app.features.thirty.SecondActivityEntryPoint,
		app.features.thirty.ThirdActivityEntryPoint, app.features.thirty.FourthActivityEntryPoint,
		app.ui.provy.ActivityEntryPoint, app.features.thirtyone.FirstActivityEntryPoint,
		app.features.thirtyone.SecondActivityEntryPoint, app.features.thirtyone.ThirdActivityEntryPoint,
		app.features.thirtytwo.FirstActivityEntryPoint, app.features.thirtytwo.SecondActivityEntryPoint,
		app.features.thirtytwo.ThirdActivityEntryPoint, app.features.thirtytwo.FourthActivityEntryPoint,
		app.features.thirtytwo.FifthActivityEntryPoint, app.features.thirtythree.FirstActivityEntryPoint,
		app.features.thirtythree.SecondActivityEntryPoint, ui.transfer.ActivityEntryPoint,
		app.features.thirtyfour.FirstActivityEntryPoint, app.features.thirtyfour.SecondActivityEntryPoint,
		app.features.thirtyfive.FirstActivityEntryPoint, app.features.thirtyfive.SecondActivityEntryPoint,
		app.features.thirtyfive.ThirdActivityEntryPoint, app.features.thirtyfive.FourthActivityEntryPoint,
		app.features.thirtyfive.FifthActivityEntryPoint, app.features.thirtysix.FirstActivityEntryPoint,
		app.features.thirtysix.SecondActivityEntryPoint, app.features.thirtysix.ThirdActivityEntryPoint,
		app.features.thirtyseven.FirstActivityEntryPoint, app.features.thirtyseven.SecondActivityEntryPoint,
		app.features.thirtyseven.ThirdActivityEntryPoint, app.features.thirtyseven.FourthActivityEntryPoint,
		app.features.thirtyeight.FirstActivityEntryPoint, app.features.thirtyeight.SecondActivityEntryPoint,
		app.features.thirtynine.ActivityEntryPoint, app.features.forty.ActivityEntryPoint,
		topup.ActivityEntryPoint, app.features.fortyone.FirstActivityEntryPoint,
		app.features.fortyone.SecondActivityEntryPoint, app.features.fortytwo.FirstActivityEntryPoint,
		app.features.fortytwo.SecondActivityEntryPoint, app.hilt.viewmodel.ActivityEntryPoint,
		injection.ActivityEntryPoint, app.provider.ComponentBuilder {
	// Points back at this instance, so code that holds a component can reach it through a field,
	// the same way it reaches the other two.
	public final AppComponent appComponent = this;
	// The app-wide component; getViewModelFactory reads its application context, and the session
	// accessors read its encryptedPrefs provider.
	public final AppComponent2 appComponent2;
	// Shared holder, passed unchanged to every ViewModelComponentBuilderImpl this component
	// creates.
	public final ScopedProviderHolder scopedProviderHolder;

	// Neither argument is checked for null; a null only fails later, when a method reads the
	// field.
	public AppComponent(AppComponent2 appComponent2, ScopedProviderHolder scopedProviderHolder) {
		this.appComponent2 = appComponent2;
		this.scopedProviderHolder = scopedProviderHolder;
	}

	// Builds a new config on every call; nothing is cached here, so repeated calls rebuild the
	// name set and the builder.
	public final ViewModelFactoryConfig getViewModelFactory() {
		AppComponent2 component = appComponent2;
		// Hilt's Contexts helper unwraps the stored context to its Application; the next line
		// throws NullPointerException if the result is null.
		Application application = dagger.hilt.android.internal.Contexts.getApplication(component.appModule.applicationContext);
		dagger.internal.Preconditions.checkNotNullFromProvides(application);
		// Names are collected in order here, but the set built below keeps neither the order nor
		// any duplicates.
		NameListBuilder builder = new NameListBuilder();
		builder.add("com.welretix.ui.addressBook.AddressBookViewModel");
		builder.add("com.welretix.ui.auth.AuthViewModel");
		builder.add("com.welretix.ui.cart.CartViewModel");
		builder.add("com.welretix.ui.main.online_store.checkout.CheckoutOSViewModel");
		builder.add("com.welretix.ui.checkout.CheckoutViewModel");
		builder.add("com.welretix.ui.main.profile.keagenan.commission.CommissionViewModel");
		builder.add("com.welretix.ui.creditnote.CreditNoteViewModel");
		builder.add("com.welretix.ui.main.dashboard.customer.CustomerViewModel");
		builder.add("com.welretix.ui.selsarix.SelsarixViewModel");
		builder.add("com.welretix.ui.products.vallevo.VallevoViewModel");
		builder.add("com.welretix.ui.main.profile.keagenan.downline.DownlineViewModel");
		builder.add("com.welretix.ui.main.history.detail.HistoryDetailViewModel");
		builder.add("com.welretix.ui.injectvoucher.InjectVoucherViewModel");
		builder.add("com.welretix.ui.products.isimple.IsimpleViewModel");
		builder.add("com.welretix.ui.main.MainViewModel");
		builder.add("com.welretix.ui.main.profile.keagenan.nearbyagent.NearbyAgentViewModel");
		builder.add("com.welretix.ui.products.garvorix.GarvoRixViewModel");
		builder.add("com.welretix.ui.main.online_store.OnlineStoreViewModel");
		builder.add("com.welretix.ui.main.online_store.checkout.PaymentSummaryViewModel");
		builder.add("com.welretix.ui.products.payment.PaymentViewModel");
		builder.add("com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanViewModel");
		builder.add("com.welretix.ui.main.history.detail.print.PrintViewModel");
		builder.add("com.welretix.ui.main.profile.ProfileViewModel");
		builder.add("com.welretix.ui.main.dashboard.profit.ProfitViewModel");
		builder.add("com.welretix.ui.products.provy.ProvyViewModel");
		builder.add("com.welretix.ui.redeempoint.RedeemPointViewModel");
		builder.add("com.welretix.ui.products.rita.RitaViewModel");
		builder.add("com.welretix.ui.main.profile.keagenan.scanqr.ScanQrDownlineViewModel");
		builder.add("com.welretix.ui.splash.SplashViewModel");
		builder.add("com.welretix.ui.products.selsarix.TelkomselSelsarixViewModel");
		builder.add("com.welretix.ui.topup.TopUpViewModel");
		builder.add("com.welretix.ui.main.profile.keagenan.transfer.TransferDownlineViewModel");
		builder.add("com.welretix.ui.products.transfer.TransferPromoViewModel");
		builder.add("com.welretix.ui.products.ultravoucher.VoucherViewModel");
		List names = builder.names;
		// Picks the smallest immutable set that fits: the empty set for no names, a singleton for
		// one, otherwise an unmodifiable copy of a HashSet; with the 34 names above it takes the
		// third branch.
		Set set = names.isEmpty() ? Collections.emptySet()
				: names.size() == 1 ? Collections.singleton(names.get(0)) : Collections.unmodifiableSet(new HashSet<>(names));
		// The builder gets both held components, so objects it creates can reach the app-wide and
		// the scoped state.
		ViewModelComponentBuilderImpl componentBuilder = new ViewModelComponentBuilderImpl(component, scopedProviderHolder, 27, 0);
		return new ViewModelFactoryConfig(application, set, componentBuilder, 4);
	}

	// Each call creates a new SessionManager; the provider's result is cast to SharedPreferences,
	// so anything else fails here with ClassCastException.
	public final SessionManager getPreferencesHelper() {
		return new SessionManager((SharedPreferences) appComponent2.encryptedPrefs.get());
	}

	// The activity bases read the session manager under these names.
	public final SessionManager sharedPrefDataSource() {
		return getPreferencesHelper();
	}

	// Satisfies an entry-point interface method; like the two aliases around it, it only forwards
	// to getPreferencesHelper.
	@Override
	public final SessionManager injectedDependency() {
		return getPreferencesHelper();
	}

	public final SessionManager createPreferencesHelper() {
		return getPreferencesHelper();
	}
}
