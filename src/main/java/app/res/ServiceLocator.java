/*
 * Wires an app-level component into a service locator that serves both as a view-model factory
 * entry point and as a component builder. The constructor stores the component and then builds
 * thirty-four switching providers, each tied back to this locator by a distinct id from 0 to 33.
 * The static createRepository pulls the API client and the database from the stored component's
 * providers. It then builds a MainRepository from that API client and the database's product cart
 * DAO, failing fast if the database or the DAO is null.
 */
package app.res;

import app.api.SumberPulsaApi;
import app.hilt.viewmodel.ViewModelFactoriesEntryPoint;
import app.components.RetainedComponent;
import app.provider.ComponentBuilder;
import com.welretix.data.MainRepository;
import com.welretix.data.room.MainDatabase;
import data.productstore.ProductStoreDaoHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceLocator implements ViewModelFactoriesEntryPoint, ComponentBuilder {

    /**
     * Set once in the constructor, before any provider is created. createRepository reads its
     * apiService and mainDatabase providers.
     */
    public final AppComponent2 component;

    // One switching provider per binding id.
    public ViewModelSwitchProvider provider0;
    public ViewModelSwitchProvider provider1;
    public ViewModelSwitchProvider provider2;
    public ViewModelSwitchProvider provider3;
    public ViewModelSwitchProvider provider4;
    public ViewModelSwitchProvider provider5;
    public ViewModelSwitchProvider provider6;
    public ViewModelSwitchProvider provider7;
    public ViewModelSwitchProvider provider8;
    public ViewModelSwitchProvider provider9;
    public ViewModelSwitchProvider provider10;
    public ViewModelSwitchProvider provider11;
    public ViewModelSwitchProvider provider12;
    public ViewModelSwitchProvider provider13;
    public ViewModelSwitchProvider provider14;
    public ViewModelSwitchProvider provider15;
    public ViewModelSwitchProvider provider16;
    public ViewModelSwitchProvider provider17;
    public ViewModelSwitchProvider provider18;
    public ViewModelSwitchProvider provider19;
    public ViewModelSwitchProvider provider20;
    public ViewModelSwitchProvider provider21;
    public ViewModelSwitchProvider provider22;
    public ViewModelSwitchProvider provider23;
    public ViewModelSwitchProvider provider24;
    public ViewModelSwitchProvider provider25;
    public ViewModelSwitchProvider provider26;
    public ViewModelSwitchProvider provider27;
    public ViewModelSwitchProvider provider28;
    public ViewModelSwitchProvider provider29;
    public ViewModelSwitchProvider provider30;
    public ViewModelSwitchProvider provider31;
    public ViewModelSwitchProvider provider32;
    public ViewModelSwitchProvider provider33;

    /**
     * The retainedComponent argument is accepted but not stored or read here.
     */
    public ServiceLocator(AppComponent2 componentParam, RetainedComponent retainedComponent) {
        // Assigned first because each provider built below is handed this partly constructed
        // locator, so component is already set when they receive it.
        component = componentParam;
        // Ids run consecutively from 0 to 33, one per field, so provider5 carries id 5; a new
        // binding needs both a field and a matching line here.
        provider0 = new ViewModelSwitchProvider(this, 0);
        provider1 = new ViewModelSwitchProvider(this, 1);
        provider2 = new ViewModelSwitchProvider(this, 2);
        provider3 = new ViewModelSwitchProvider(this, 3);
        provider4 = new ViewModelSwitchProvider(this, 4);
        provider5 = new ViewModelSwitchProvider(this, 5);
        provider6 = new ViewModelSwitchProvider(this, 6);
        provider7 = new ViewModelSwitchProvider(this, 7);
        provider8 = new ViewModelSwitchProvider(this, 8);
        provider9 = new ViewModelSwitchProvider(this, 9);
        provider10 = new ViewModelSwitchProvider(this, 10);
        provider11 = new ViewModelSwitchProvider(this, 11);
        provider12 = new ViewModelSwitchProvider(this, 12);
        provider13 = new ViewModelSwitchProvider(this, 13);
        provider14 = new ViewModelSwitchProvider(this, 14);
        provider15 = new ViewModelSwitchProvider(this, 15);
        provider16 = new ViewModelSwitchProvider(this, 16);
        provider17 = new ViewModelSwitchProvider(this, 17);
        provider18 = new ViewModelSwitchProvider(this, 18);
        provider19 = new ViewModelSwitchProvider(this, 19);
        provider20 = new ViewModelSwitchProvider(this, 20);
        provider21 = new ViewModelSwitchProvider(this, 21);
        provider22 = new ViewModelSwitchProvider(this, 22);
        provider23 = new ViewModelSwitchProvider(this, 23);
        provider24 = new ViewModelSwitchProvider(this, 24);
        provider25 = new ViewModelSwitchProvider(this, 25);
        provider26 = new ViewModelSwitchProvider(this, 26);
        provider27 = new ViewModelSwitchProvider(this, 27);
        provider28 = new ViewModelSwitchProvider(this, 28);
        provider29 = new ViewModelSwitchProvider(this, 29);
        provider30 = new ViewModelSwitchProvider(this, 30);
        provider31 = new ViewModelSwitchProvider(this, 31);
        provider32 = new ViewModelSwitchProvider(this, 32);
        provider33 = new ViewModelSwitchProvider(this, 33);
    }

    /**
     * Static and handed the locator explicitly, so it reads only what that locator's component
     * exposes. Each call asks the providers again and builds a new repository object.
     */
    public static MainRepository createRepository(ServiceLocator locator) {
        AppComponent2 appComponent = locator.component;
        // Casts the provider's untyped result; a provider yielding some other type fails here with
        // a ClassCastException.
        SumberPulsaApi api = (SumberPulsaApi) appComponent.apiService.get();
        NoneTrueCheck remoteSource = new NoneTrueCheck(api);
        MainDatabase database = (MainDatabase) appComponent.mainDatabase.get();
        // Throws at once with a message naming "db" if the database provider returned null, before
        // any DAO lookup is tried.
        Intrinsics.checkNotNullParameter(database, "db");
        ProductStoreDaoHolder dao = database.getProductCartDao();
        // A null DAO from getProductCartDao throws a NullPointerException here instead of reaching
        // the repository.
        Intrinsics.checkNotNull(dao);
        // The same API instance fetched above is passed on together with the DAO.
        return new MainRepository(api, dao);
    }
}
