/*
 * Gives a family of screens one shared base, with each instance's behaviour chosen by an integer
 * id fixed at construction. The id must match the concrete subclass, because several branches cast
 * this to a specific activity type. Construction registers a context listener for that id. Later,
 * injectActivity asks getValue for a component, and getValue reaches a manager that
 * getComponentManager creates lazily, once per instance, under a lock. injectActivity then copies
 * the component's dependency into the concrete activity's sharedPrefDataSource field. The calls
 * chain as injectActivity, getValue, getComponentManager, then createComponentManager on first use
 * only.
 */
package app.res;

import androidx.lifecycle.ViewModelProvider;

import app.addressbook.listeners.AddEditAddressBookComponent;
import app.addressbook.listeners.AddressBookComponent;
import app.cart.handlers.CartComponent;
import app.checkout.adapter.DetailHistoryTrxComponent;
import app.checkout.observers.EnterPINComponent;
import app.checkout.ui.CheckoutDirectlyComponent;
import app.checkout.ui.CheckoutOnlineStoreComponent;
import app.checkout.ui.ContextCallback;
import app.provider.ValueProvider;
import app.creditnote.click.CrediterComponent;
import app.creditnote.credit.CreditComponent;
import app.creditnote.credit.ReceiptPreviewComponent;
import app.selsarix.SelsarixComponent;
import app.selsarix.ui.ListPackageComponent;
import app.banner.ui.BannerAllComponent;
import app.customer.listeners.CustomerCreditListComponent;
import app.customer.listeners.CustomerListComponent;
import app.history.onlinestore.DetailHistoryOSComponent;
import app.history.tracking.TrackingOrderComponent;
import app.listeners.EnterOTPComponent;
import app.listeners.LoginComponent;
import app.listeners.LoginByOtpComponent;
import app.listeners.ValidatePINComponent;
import app.listeners.VerifyComponent;
import app.onlinestore.binding.DetailProductOnlineStoreComponent;
import app.profit.callbacks.ProfitComponent;
import app.search.SearchComponent;
import app.spinner.VoucherInjectCategoryComponent;
import app.spinner.VoucherInjectCheckoutComponent;
import app.spinner.VoucherInjectComponent;
import app.spinner.VoucherInjectListComponent;
import app.ui.spinner.Attachable;
import app.viewmodel.ButtonUtils;
import injection.ActivityComponentManager;
import com.welretix.MainActivity;
import com.welretix.ui.addressBook.AddEditAddressBookActivity;
import com.welretix.ui.addressBook.AddressBookActivity;
import com.welretix.ui.auth.EnterOTPActivity;
import com.welretix.ui.auth.LoginActivity;
import com.welretix.ui.auth.LoginByOtpActivity;
import com.welretix.ui.auth.ValidatePINActivity;
import com.welretix.ui.auth.VerifyActivity;
import com.welretix.ui.cart.CartActivity;
import com.welretix.ui.checkout.EnterPINActivity;
import com.welretix.ui.creditnote.credit.CreditActivity;
import com.welretix.ui.creditnote.credit.ReceiptPreviewActivity;
import com.welretix.ui.creditnote.crediter.CrediterActivity;
import com.welretix.ui.selsarix.SelsarixActivity;
import com.welretix.ui.selsarix.list_package.ListPackageActivity;
import com.welretix.ui.injectvoucher.VoucherInjectActivity;
import com.welretix.ui.injectvoucher.VoucherInjectCategoryActivity;
import com.welretix.ui.injectvoucher.VoucherInjectCheckoutActivity;
import com.welretix.ui.injectvoucher.VoucherInjectListActivity;
import com.welretix.ui.main.dashboard.banner.BannerAllActivity;
import com.welretix.ui.main.dashboard.customer.CustomerCreditListActivity;
import com.welretix.ui.main.dashboard.customer.CustomerListActivity;
import com.welretix.ui.main.dashboard.profit.ProfitActivity;
import com.welretix.ui.main.dashboard.search.SearchActivity;
import com.welretix.ui.main.history.detail.DetailHistoryTrxActivity;
import com.welretix.ui.main.history.online_store.DetailHistoryOSActivity;
import com.welretix.ui.main.history.online_store.tracking.TrackingOrderActivity;
import com.welretix.ui.main.online_store.DetailProductOnlineStoreActivity;
import com.welretix.ui.main.online_store.checkout.CheckoutDirectlyActivity;
import com.welretix.ui.main.online_store.checkout.CheckoutOnlineStoreActivity;

/**
 * Shared base of the injected activities; the id tells which activity this instance is
 * and selects the matching injection path.
 */
public abstract class InjectableActivityBase extends Attachable implements ValueProvider {
    /**
     * One-shot guard for injectActivity. It starts false and is set to true before the component
     * is looked up, and nothing in this class resets it. So only the first call does any work,
     * even when that first call ends in an exception.
     */
    public boolean injected;
    /**
     * Null until the first getValue or getComponentManager call, then holds the single manager for
     * this instance. It is volatile so that a thread reading it outside the lock sees either null
     * or a fully constructed manager, never a half-built one.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor used only around creating the manager. It is final and per instance, so every thread
     * contends on the same object, and different activity instances never block one another.
     */
    public final Object lock = new Object();
    /**
     * Selects the branch in every switch below. Values 0 to 28 each stand for a named activity
     * class, for example 0 MainActivity, 8 CartActivity and 28 CheckoutDirectlyActivity. Any other
     * value, 29 or negative numbers included, takes the default branches, which treat this as
     * CheckoutOnlineStoreActivity.
     */
    public final int id;

    /**
     * Subclasses pass their own id up. The constructor then registers the context listener at
     * once, so registration happens before any subclass constructor body runs.
     */
    public InjectableActivityBase(int id) {
        // Must come before the switch, because registerContextListener reads id. If the order were
        // reversed, the field would still hold 0 and every subclass would register the id-0 path.
        this.id = id;
        // The switch has only a default label, so every id, in or out of range, ends up calling
        // registerContextListener exactly once during construction.
        switch (id) {
            default:
                registerContextListener();
                return;
        }
    }

    /**
     * Gets the component for this id through getValue, casts it to that screen's component
     * interface and then to ActivityComponentImpl, and calls injectedDependency. Example for id 8:
     * getValue returns the manager's value, which is cast to CartComponent and then
     * ActivityComponentImpl, and the result is written to CartActivity.sharedPrefDataSource. If
     * the manager's value is not an ActivityComponentImpl that also implements the expected
     * interface, a ClassCastException is thrown. The same happens if this is not the activity
     * class the id names.
     */
    public final void injectActivity() {
        switch (id) {
            case 0:
                // Later calls find the flag already true and return at once, so injection never
                // overwrites a field that was already set.
                if (!this.injected) {
                    // The flag is raised before getValue and the casts. If either of them throws,
                    // the flag stays true, and any later call returns without trying again.
                    this.injected = true;
                    // This first getValue call is also what triggers creation of the component
                    // manager, if nothing has created it yet.
                    MainActivityComponent component = (MainActivityComponent) getValue();
                    ((MainActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    AddEditAddressBookComponent component = (AddEditAddressBookComponent) getValue();
                    ((AddEditAddressBookActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    AddressBookComponent component = (AddressBookComponent) getValue();
                    ((AddressBookActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    EnterOTPComponent component = (EnterOTPComponent) getValue();
                    ((EnterOTPActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    LoginComponent component = (LoginComponent) getValue();
                    ((LoginActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    LoginByOtpComponent component = (LoginByOtpComponent) getValue();
                    LoginByOtpActivity activity = (LoginByOtpActivity) this;
                    ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    ValidatePINComponent component = (ValidatePINComponent) getValue();
                    ((ValidatePINActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    VerifyComponent component = (VerifyComponent) getValue();
                    ((VerifyActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 8:
                if (!this.injected) {
                    this.injected = true;
                    // Same pattern as every other case. The target field is reached through a cast
                    // to CartActivity, so only a CartActivity may be built with id 8.
                    CartComponent component = (CartComponent) getValue();
                    ((CartActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 9:
                if (!this.injected) {
                    this.injected = true;
                    EnterPINComponent component = (EnterPINComponent) getValue();
                    ((EnterPINActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 10:
                if (!this.injected) {
                    this.injected = true;
                    CreditComponent component = (CreditComponent) getValue();
                    ((CreditActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 11:
                if (!this.injected) {
                    this.injected = true;
                    ReceiptPreviewComponent component = (ReceiptPreviewComponent) getValue();
                    ((ReceiptPreviewActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 12:
                if (!this.injected) {
                    this.injected = true;
                    CrediterComponent component = (CrediterComponent) getValue();
                    ((CrediterActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 13:
                if (!this.injected) {
                    this.injected = true;
                    SelsarixComponent component = (SelsarixComponent) getValue();
                    ((SelsarixActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 14:
                if (!this.injected) {
                    this.injected = true;
                    ListPackageComponent component = (ListPackageComponent) getValue();
                    ((ListPackageActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 15:
                if (!this.injected) {
                    this.injected = true;
                    VoucherInjectComponent component = (VoucherInjectComponent) getValue();
                    ((VoucherInjectActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 16:
                if (!this.injected) {
                    this.injected = true;
                    VoucherInjectCategoryComponent component = (VoucherInjectCategoryComponent) getValue();
                    ((VoucherInjectCategoryActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 17:
                if (!this.injected) {
                    this.injected = true;
                    VoucherInjectCheckoutComponent component = (VoucherInjectCheckoutComponent) getValue();
                    ((VoucherInjectCheckoutActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 18:
                if (!this.injected) {
                    this.injected = true;
                    VoucherInjectListComponent component = (VoucherInjectListComponent) getValue();
                    ((VoucherInjectListActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 19:
                if (!this.injected) {
                    this.injected = true;
                    BannerAllComponent component = (BannerAllComponent) getValue();
                    ((BannerAllActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 20:
                if (!this.injected) {
                    this.injected = true;
                    CustomerCreditListComponent component = (CustomerCreditListComponent) getValue();
                    ((CustomerCreditListActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 21:
                if (!this.injected) {
                    this.injected = true;
                    CustomerListComponent component = (CustomerListComponent) getValue();
                    ((CustomerListActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 22:
                if (!this.injected) {
                    this.injected = true;
                    ProfitComponent component = (ProfitComponent) getValue();
                    ((ProfitActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 23:
                if (!this.injected) {
                    this.injected = true;
                    SearchComponent component = (SearchComponent) getValue();
                    ((SearchActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 24:
                if (!this.injected) {
                    this.injected = true;
                    DetailHistoryTrxComponent component = (DetailHistoryTrxComponent) getValue();
                    ((DetailHistoryTrxActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 25:
                if (!this.injected) {
                    this.injected = true;
                    DetailHistoryOSComponent component = (DetailHistoryOSComponent) getValue();
                    ((DetailHistoryOSActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 26:
                if (!this.injected) {
                    this.injected = true;
                    TrackingOrderComponent component = (TrackingOrderComponent) getValue();
                    ((TrackingOrderActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 27:
                if (!this.injected) {
                    this.injected = true;
                    DetailProductOnlineStoreComponent component = (DetailProductOnlineStoreComponent) getValue();
                    ((DetailProductOnlineStoreActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            case 28:
                if (!this.injected) {
                    this.injected = true;
                    CheckoutDirectlyComponent component = (CheckoutDirectlyComponent) getValue();
                    ((CheckoutDirectlyActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
            // Catches id 29 and every value outside 0 to 28. For such an id, the cast to
            // CheckoutOnlineStoreActivity below throws unless the instance really is that class.
            default:
                if (!this.injected) {
                    this.injected = true;
                    // The component is cast to CheckoutOnlineStoreComponent. getValue must
                    // therefore return an object of that type for any id that reaches the default
                    // branch.
                    CheckoutOnlineStoreComponent component = (CheckoutOnlineStoreComponent) getValue();
                    ((CheckoutOnlineStoreActivity) this).sharedPrefDataSource = ((ActivityComponentImpl) component).injectedDependency();
                }
                return;
        }
    }

    /**
     * Both branches do the same thing. Each passes this and the superclass's default factory to
     * ButtonUtils.wrapFactory and returns what it gives back, so the id never changes the result.
     * Every call asks the superclass again and wraps again, because nothing here caches the
     * wrapped factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (id) {
            case 0:
                return ButtonUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return ButtonUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * For ids 0 to 28, calls a_2.w with this and id + 1. For example, id 0 passes 1, id 14 passes
     * 15 and id 28 passes 29. For every other id it instead registers a new ContextCallback built
     * from this and 0 through addContextListener. The constructor calls this method, so it runs
     * once per instance, before subclass fields are initialised.
     */
    public final void registerContextListener() {
        switch (id) {
            case 0:
                // The second argument in every case is the case label plus one. A new id added to
                // this switch would keep the same offset so that it stays in step with the other
                // cases.
                android.support.v4.media.a_2.w(this, 1);
                return;
            case 1:
                android.support.v4.media.a_2.w(this, 2);
                return;
            case 2:
                android.support.v4.media.a_2.w(this, 3);
                return;
            case 3:
                android.support.v4.media.a_2.w(this, 4);
                return;
            case 4:
                android.support.v4.media.a_2.w(this, 5);
                return;
            case 5:
                android.support.v4.media.a_2.w(this, 6);
                return;
            case 6:
                android.support.v4.media.a_2.w(this, 7);
                return;
            case 7:
                android.support.v4.media.a_2.w(this, 8);
                return;
            case 8:
                android.support.v4.media.a_2.w(this, 9);
                return;
            case 9:
                android.support.v4.media.a_2.w(this, 10);
                return;
            case 10:
                // Id 10 passes 11, following the same id + 1 rule as the cases around it.
                android.support.v4.media.a_2.w(this, 11);
                return;
            case 11:
                android.support.v4.media.a_2.w(this, 12);
                return;
            case 12:
                android.support.v4.media.a_2.w(this, 13);
                return;
            case 13:
                android.support.v4.media.a_2.w(this, 14);
                return;
            case 14:
                android.support.v4.media.a_2.w(this, 15);
                return;
            case 15:
                android.support.v4.media.a_2.w(this, 16);
                return;
            case 16:
                android.support.v4.media.a_2.w(this, 17);
                return;
            case 17:
                android.support.v4.media.a_2.w(this, 18);
                return;
            case 18:
                android.support.v4.media.a_2.w(this, 19);
                return;
            case 19:
                android.support.v4.media.a_2.w(this, 20);
                return;
            case 20:
                android.support.v4.media.a_2.w(this, 21);
                return;
            case 21:
                android.support.v4.media.a_2.w(this, 22);
                return;
            case 22:
                android.support.v4.media.a_2.w(this, 23);
                return;
            case 23:
                android.support.v4.media.a_2.w(this, 24);
                return;
            case 24:
                android.support.v4.media.a_2.w(this, 25);
                return;
            case 25:
                android.support.v4.media.a_2.w(this, 26);
                return;
            case 26:
                android.support.v4.media.a_2.w(this, 27);
                return;
            case 27:
                android.support.v4.media.a_2.w(this, 28);
                return;
            case 28:
                // Id 28 passes 29, the last value handed to a_2.w. Any higher id falls through to
                // the default branch instead.
                android.support.v4.media.a_2.w(this, 29);
                return;
            // Only the default branch registers through addContextListener rather than the static
            // call. It builds a ContextCallback with this and 0, whatever the actual id is.
            default:
                addContextListener(new ContextCallback(this, 0));
                return;
        }
    }

    /**
     * Satisfies ValueProvider by forwarding to the manager's getValue. Both branches are
     * identical. Because getComponentManager creates the manager on demand, this call never finds
     * it null. injectActivity casts the returned object straight to the component type for this
     * id.
     */
    @Override
    public final Object getValue() {
        switch (id) {
            case 0:
                return getComponentManager().getValue();
            default:
                return getComponentManager().getValue();
        }
    }

    /**
     * Builds a fresh manager bound to this on every call and stores nothing. getComponentManager
     * calls it at most once per instance, under the lock. Calling it from anywhere else yields a
     * second manager that getValue never sees.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (id) {
            case 0:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    /**
     * Lazily creates the single manager with double-checked locking. A cheap unsynchronized null
     * check serves the common case. Only when the field is null does the thread take the lock and
     * check again before creating. Ids 0 to 3 do this inline, while 4 and above call private
     * helpers doing the same steps on the same field and lock, so the result is one shared manager
     * whatever the id.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (id) {
            case 0:
                // This first check runs without the lock. Once the field is set, later calls skip
                // synchronization entirely. That relies on the field being volatile.
                if (this.componentManager == null) {
                    // Only the creation step is serialised. Threads arriving together wait here
                    // while the first of them builds the manager.
                    synchronized (this.lock) {
                        // A second check is needed because two threads can both pass the first
                        // check while the field is null. Without it, the thread that enters the
                        // lock second would create another manager and overwrite the first one.
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                // Every call after the first returns this same instance, which is why getValue and
                // injectActivity see one consistent manager.
                return this.componentManager;
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 2:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 3:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 4:
                // From id 4 onwards each case goes to its own private helper. All helpers read and
                // write the same componentManager under the same lock, so which helper an id is
                // routed to does not change the outcome.
                return loginComponentManager();
            case 5:
                return loginByOtpComponentManager();
            case 6:
                return validatePinComponentManager();
            case 7:
                return verifyComponentManager();
            case 8:
                return cartComponentManager();
            case 9:
                return enterPinComponentManager();
            case 10:
                return creditComponentManager();
            case 11:
                return receiptPreviewComponentManager();
            case 12:
                return crediterComponentManager();
            case 13:
                return selsarixComponentManager();
            case 14:
                return listPackageComponentManager();
            case 15:
                return voucherInjectComponentManager();
            case 16:
                return voucherInjectCategoryComponentManager();
            case 17:
                return voucherInjectCheckoutComponentManager();
            case 18:
                return voucherInjectListComponentManager();
            case 19:
                return bannerAllComponentManager();
            case 20:
                return customerCreditListComponentManager();
            case 21:
                return customerListComponentManager();
            case 22:
                return profitComponentManager();
            case 23:
                return searchComponentManager();
            case 24:
                return detailHistoryTrxComponentManager();
            case 25:
                return detailHistoryOSComponentManager();
            case 26:
                return trackingOrderComponentManager();
            case 27:
                return detailProductOnlineStoreComponentManager();
            case 28:
                return checkoutDirectlyComponentManager();
            // The default branch covers id 29 and any id outside 0 to 28, routing them all to one
            // helper.
            default:
                return checkoutOnlineStoreComponentManager();
        }
    }

    /**
     * Reached only when id is 4. Its logic is the same double-checked creation as the inline cases
     * 0 to 3.
     */
    private ActivityComponentManager loginComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // A re-check inside the lock, so that only one manager is built even when two
                // threads race past the outer check.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        // Returns the stored field rather than a local variable. A manager that another thread
        // created first is therefore the one handed back.
        return this.componentManager;
    }

    /**
     * Reached only when id is 5. It shares the field and lock with every other branch.
     */
    private ActivityComponentManager loginByOtpComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 6, with the same lazy, locked creation.
     */
    private ActivityComponentManager validatePinComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 7.
     */
    private ActivityComponentManager verifyComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 8. It returns the manager whose value injectActivity casts to
     * CartComponent.
     */
    private ActivityComponentManager cartComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 9.
     */
    private ActivityComponentManager enterPinComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 10.
     */
    private ActivityComponentManager creditComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 11.
     */
    private ActivityComponentManager receiptPreviewComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 12.
     */
    private ActivityComponentManager crediterComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 13.
     */
    private ActivityComponentManager selsarixComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 14.
     */
    private ActivityComponentManager listPackageComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 15.
     */
    private ActivityComponentManager voucherInjectComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 16.
     */
    private ActivityComponentManager voucherInjectCategoryComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 17.
     */
    private ActivityComponentManager voucherInjectCheckoutComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 18.
     */
    private ActivityComponentManager voucherInjectListComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 19.
     */
    private ActivityComponentManager bannerAllComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 20.
     */
    private ActivityComponentManager customerCreditListComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 21.
     */
    private ActivityComponentManager customerListComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 22.
     */
    private ActivityComponentManager profitComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 23.
     */
    private ActivityComponentManager searchComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 24.
     */
    private ActivityComponentManager detailHistoryTrxComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 25.
     */
    private ActivityComponentManager detailHistoryOSComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 26.
     */
    private ActivityComponentManager trackingOrderComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 27.
     */
    private ActivityComponentManager detailProductOnlineStoreComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only when id is 28, the highest id with its own named case.
     */
    private ActivityComponentManager checkoutDirectlyComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached for id 29 and for every id outside 0 to 28. It creates the manager the same way as
     * all the other branches.
     */
    private ActivityComponentManager checkoutOnlineStoreComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // Creation happens at most once per instance. Later calls from any branch find the
                // field already set and skip the lock.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        // Returns the shared manager. For ids routed here, injectActivity expects its value to be
        // a CheckoutOnlineStoreComponent.
        return this.componentManager;
    }
}
