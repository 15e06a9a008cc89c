/*
 * Base for the eighteen activity classes that inject casts to, each picking its branch through the
 * id passed to the constructor. The constructor registers an InjectCallback, which calls inject
 * once the activity's context is available; inject then asks generatedComponent for the component,
 * which comes from one ActivityComponentManager created lazily under double-checked locking, and
 * copies sharedPrefDataSource into the concrete activity's field. The component, its lock and the
 * injected flag are per instance, and getDefaultViewModelProviderFactory routes ViewModel creation
 * through the same injection library.
 */
package app.base;

import androidx.lifecycle.ViewModelProvider;

import com.welretix.ui.products.voucher.PyshicalVoucherListActivity;
import com.welretix.ui.products.voucher.UltraVoucherActivity;
import com.welretix.ui.products.voucherGame.InputIDActivity;
import com.welretix.ui.products.voucherGame.ProductGameActivity;
import com.welretix.ui.products.voucherGame.VoucherGameActivity;
import com.welretix.ui.products.vouchercheck.VoucherCheckActivity;
import com.welretix.ui.products.vouchercheck.VoucherCheckCategoryActivity;
import com.welretix.ui.products.vouchercheck.VoucherCheckInputIdActivity;
import com.welretix.ui.products.vouchercheck.VoucherCheckListActivity;
import com.welretix.ui.redeempoint.CalculatePointActivity;
import com.welretix.ui.redeempoint.RedeemPointActivity;
import com.welretix.ui.splash.SplashActivity;
import com.welretix.ui.topup.TopUpActivity;
import com.welretix.ui.topup.confirm.ResultQRActivity;
import com.welretix.ui.transfer.DetailTransferActivity;
import com.welretix.ui.transfer.TransferActivity;
import com.welretix.ui.transferbankunit.DetailTransferBankUnitActivity;
import com.welretix.ui.transferbankunit.TransferBankUnitActivity;

import confirm.ResultQRActivityInjector;

import androidx.appcompat.app.AppCompatActivity;

import redeempoint.CalculatePointActivityInjector;
import redeempoint.RedeemPointActivityInjector;

import app.res.AppComponent;

import splash.SplashActivityInjector;

import topup.TopUpActivityInjector;

import transfer.DetailTransferActivityInjector;
import transfer.TransferActivityInjector;

import transferbankunit.DetailTransferBankUnitActivityInjector;
import transferbankunit.TransferBankUnitActivityInjector;

import vouchercheck.VoucherCheckActivityInjector;
import vouchercheck.VoucherCheckCategoryActivityInjector;
import vouchercheck.VoucherCheckInputIdActivityInjector;
import vouchercheck.VoucherCheckListActivityInjector;

import vouchergame.InputIDActivityInjector;
import vouchergame.ProductGameActivityInjector;
import vouchergame.VoucherGameActivityInjector;

/* Shared injection base; id selects which concrete activity this instance belongs to. */
public abstract class InjectableActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Fixed at construction and read by every switch in the class; inject maps 0
     * PyshicalVoucherListActivity, 1 UltraVoucherActivity, 2 InputIDActivity, 3
     * ProductGameActivity, 4 VoucherGameActivity, 5 VoucherCheckActivity, 6
     * VoucherCheckCategoryActivity, 7 VoucherCheckInputIdActivity, 8 VoucherCheckListActivity, 9
     * CalculatePointActivity, 10 RedeemPointActivity, 11 SplashActivity, 12 TopUpActivity, 13
     * ResultQRActivity, 14 DetailTransferActivity, 15 TransferActivity, 16
     * DetailTransferBankUnitActivity, and any other value to TransferBankUnitActivity.
     */
    public final int id;
    /**
     * Volatile so that a thread seeing a non-null value after the unlocked null check also sees
     * the manager fully built; without it, the Java memory model would let the double-checked
     * creation hand out a half-initialised object. Null until the first getComponent call.
     */
    public volatile injection.ActivityComponentManager component;
    /**
     * Monitor for the locked second check; there is one per instance, so separate activities never
     * block each other while creating their managers.
     */
    public final Object lock;
    /**
     * Set by inject before it looks up the component, so a second inject call does nothing even if
     * the first threw partway; it is read and written without the lock.
     */
    public boolean injected;

    /**
     * Every branch does the same three steps, including id 0, which falls to default; lock is
     * final, so each branch must assign it exactly once.
     */
    public InjectableActivity(int i10) {
        // Assigned before the switch because registerListener, called at the end of each branch,
        // switches on id to choose the callback's id.
        this.id = i10;
        switch (i10) {
            case 1:
                this.lock = new Object();
                this.injected = false;
                // Registration happens in the constructor, while no context exists yet, so the
                // callback runs later, when ComponentActivity reports its context available during
                // onCreate; injected fields stay empty until then.
                registerListener();
                return;
            case 2:
                this.lock = new Object();
                this.injected = false;
                registerListener();
                return;
            case 3:
                this.lock = new Object();
                this.injected = false;
                registerListener();
                return;
            case 4:
                this.lock = new Object();
                this.injected = false;
                registerListener();
                return;
            case 5:
                this.lock = new Object();
                this.injected = false;
                registerListener();
                return;
            case 6:
                this.lock = new Object();
                this.injected = false;
                registerListener();
                return;
            case 7:
                this.lock = new Object();
                this.injected = false;
                registerListener();
                return;
            case 8:
                this.lock = new Object();
                this.injected = false;
                registerListener();
                return;
            case 9:
                this.lock = new Object();
                this.injected = false;
                registerListener();
                return;
            case 10:
                this.lock = new Object();
                this.injected = false;
                registerListener();
                return;
            case 11:
                this.lock = new Object();
                this.injected = false;
                registerListener();
                return;
            case 12:
                this.lock = new Object();
                this.injected = false;
                registerListener();
                return;
            case 13:
                this.lock = new Object();
                this.injected = false;
                registerListener();
                return;
            case 14:
                this.lock = new Object();
                this.injected = false;
                registerListener();
                return;
            case 15:
                this.lock = new Object();
                this.injected = false;
                registerListener();
                return;
            case 16:
                this.lock = new Object();
                this.injected = false;
                registerListener();
                return;
            case 17:
                this.lock = new Object();
                this.injected = false;
                registerListener();
                return;
            // Id 0 and any id above 17 land here, with the same steps as the numbered cases.
            default:
                this.lock = new Object();
                this.injected = false;
                registerListener();
                return;
        }
    }

    /**
     * Same double-checked creation as getComponent, reached from its id 6 case; all these helpers
     * write the one shared component field, so whichever runs first creates the single manager and
     * the rest return it.
     */
    private injection.ActivityComponentManager voucherCheckCategoryComponent() {
        // Unlocked fast path: once the manager exists, later calls return it without taking the
        // lock.
        if (this.component == null) {
            synchronized (this.lock) {
                // Second check under the lock: if two threads both saw null above, the one that
                // enters second finds the manager the first one created and does not replace it.
                if (this.component == null) {
                    // createComponent runs only while the lock is held, after both checks found
                    // null.
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached from getComponent for id 7 only, and it returns the same shared manager as every
     * other path.
     */
    private injection.ActivityComponentManager voucherCheckInputIdComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Id 8 path, with the same two checks around the same field.
     */
    private injection.ActivityComponentManager voucherCheckListComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Id 9 path; it creates or returns the one manager stored in component.
     */
    private injection.ActivityComponentManager calculatePointComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Id 10 path, behaving exactly like the id 6 helper above.
     */
    private injection.ActivityComponentManager redeemPointComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Id 11 path, sharing the lock and field with all other ids.
     */
    private injection.ActivityComponentManager splashComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Id 12 path, with the same lazy creation as the other helpers.
     */
    private injection.ActivityComponentManager topUpComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Id 13 path; the ResultQRActivity branch of inject ends up here through generatedComponent.
     */
    private injection.ActivityComponentManager resultQRComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Id 14 path, with the same double-checked steps.
     */
    private injection.ActivityComponentManager detailTransferComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Id 15 path, returning the shared manager.
     */
    private injection.ActivityComponentManager transferComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Id 16 path, returning the shared manager.
     */
    private injection.ActivityComponentManager detailTransferBankUnitComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Reached from the default case of getComponent, so it serves id 17 and every id outside 0 to
     * 16.
     */
    private injection.ActivityComponentManager transferBankUnitComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Id 4 path, the first case that getComponent delegates instead of inlining.
     */
    private injection.ActivityComponentManager voucherGameComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Id 5 path, with the same lazy creation around the shared field.
     */
    private injection.ActivityComponentManager voucherCheckComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * Every case builds the same manager around this activity, so the id does not change the
     * result; inside this class it is called only from the lazy getters, under the lock and after
     * a null check, which keeps one manager per activity.
     */
    public final injection.ActivityComponentManager createComponent() {
        // Eighteen branches with a single outcome.
        switch (this.id) {
            case 0:
                return new injection.ActivityComponentManager(this);
            case 1:
                return new injection.ActivityComponentManager(this);
            case 2:
                return new injection.ActivityComponentManager(this);
            case 3:
                return new injection.ActivityComponentManager(this);
            case 4:
                return new injection.ActivityComponentManager(this);
            case 5:
                return new injection.ActivityComponentManager(this);
            case 6:
                return new injection.ActivityComponentManager(this);
            case 7:
                return new injection.ActivityComponentManager(this);
            case 8:
                return new injection.ActivityComponentManager(this);
            case 9:
                return new injection.ActivityComponentManager(this);
            case 10:
                return new injection.ActivityComponentManager(this);
            case 11:
                return new injection.ActivityComponentManager(this);
            case 12:
                return new injection.ActivityComponentManager(this);
            case 13:
                return new injection.ActivityComponentManager(this);
            case 14:
                return new injection.ActivityComponentManager(this);
            case 15:
                return new injection.ActivityComponentManager(this);
            case 16:
                return new injection.ActivityComponentManager(this);
            default:
                return new injection.ActivityComponentManager(this);
        }
    }

    /**
     * Runs once per instance: the first call flips injected and fills the field, and later calls
     * return at once. Each branch casts the component to that activity's injector interface, then
     * to AppComponent to read sharedPrefDataSource, and casts this to the concrete class to store
     * it; an id that does not match the activity's real class throws ClassCastException.
     */
    public final void inject() {
        // Case numbers follow the same id-to-class list as the id field; registerListener and
        // getComponent use the same numbering.
        switch (this.id) {
            case 0:
                // Checked without the lock; a second call on the same thread sees true and skips
                // the whole branch.
                if (!this.injected) {
                    // Flipped before the lookup, so a failure in generatedComponent or in a cast
                    // still leaves the flag set, and the injection is not retried.
                    this.injected = true;
                    // The component value must implement both this injector interface and
                    // AppComponent, because the next line casts it to the latter.
                    PyshicalVoucherListActivityInjector injector = (PyshicalVoucherListActivityInjector) generatedComponent();
                    ((PyshicalVoucherListActivity) this).sharedPrefDataSource = ((AppComponent) injector).sharedPrefDataSource();
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    UltraVoucherActivityInjector injector = (UltraVoucherActivityInjector) generatedComponent();
                    ((UltraVoucherActivity) this).sharedPrefDataSource = ((AppComponent) injector).sharedPrefDataSource();
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    InputIDActivityInjector injector = (InputIDActivityInjector) generatedComponent();
                    ((InputIDActivity) this).sharedPrefDataSource = ((AppComponent) injector).sharedPrefDataSource();
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    ProductGameActivityInjector injector = (ProductGameActivityInjector) generatedComponent();
                    ((ProductGameActivity) this).sharedPrefDataSource = ((AppComponent) injector).sharedPrefDataSource();
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    VoucherGameActivityInjector injector = (VoucherGameActivityInjector) generatedComponent();
                    ((VoucherGameActivity) this).sharedPrefDataSource = ((AppComponent) injector).sharedPrefDataSource();
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    VoucherCheckActivityInjector injector = (VoucherCheckActivityInjector) generatedComponent();
                    ((VoucherCheckActivity) this).sharedPrefDataSource = ((AppComponent) injector).sharedPrefDataSource();
                }
                return;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    VoucherCheckCategoryActivityInjector injector = (VoucherCheckCategoryActivityInjector) generatedComponent();
                    ((VoucherCheckCategoryActivity) this).sharedPrefDataSource = ((AppComponent) injector).sharedPrefDataSource();
                }
                return;
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    VoucherCheckInputIdActivityInjector injector = (VoucherCheckInputIdActivityInjector) generatedComponent();
                    ((VoucherCheckInputIdActivity) this).sharedPrefDataSource = ((AppComponent) injector).sharedPrefDataSource();
                }
                return;
            case 8:
                if (!this.injected) {
                    this.injected = true;
                    VoucherCheckListActivityInjector injector = (VoucherCheckListActivityInjector) generatedComponent();
                    ((VoucherCheckListActivity) this).sharedPrefDataSource = ((AppComponent) injector).sharedPrefDataSource();
                }
                return;
            case 9:
                if (!this.injected) {
                    this.injected = true;
                    CalculatePointActivityInjector injector = (CalculatePointActivityInjector) generatedComponent();
                    ((CalculatePointActivity) this).sharedPrefDataSource = ((AppComponent) injector).sharedPrefDataSource();
                }
                return;
            case 10:
                if (!this.injected) {
                    this.injected = true;
                    RedeemPointActivityInjector injector = (RedeemPointActivityInjector) generatedComponent();
                    ((RedeemPointActivity) this).sharedPrefDataSource = ((AppComponent) injector).sharedPrefDataSource();
                }
                return;
            case 11:
                if (!this.injected) {
                    this.injected = true;
                    SplashActivityInjector injector = (SplashActivityInjector) generatedComponent();
                    ((SplashActivity) this).sharedPrefDataSource = ((AppComponent) injector).sharedPrefDataSource();
                }
                return;
            case 12:
                if (!this.injected) {
                    this.injected = true;
                    // Only the injector cast and the target class change from branch to branch;
                    // the AppComponent accessor read is the same.
                    TopUpActivityInjector injector = (TopUpActivityInjector) generatedComponent();
                    ((TopUpActivity) this).sharedPrefDataSource = ((AppComponent) injector).sharedPrefDataSource();
                }
                return;
            case 13:
                if (!this.injected) {
                    this.injected = true;
                    // ResultQRActivity keeps the value in a field named sharedPref rather than
                    // sharedPrefDataSource, so this branch writes that field.
                    ResultQRActivityInjector injector = (ResultQRActivityInjector) generatedComponent();
                    ((ResultQRActivity) this).sharedPref = ((AppComponent) injector).sharedPrefDataSource();
                }
                return;
            case 14:
                if (!this.injected) {
                    this.injected = true;
                    DetailTransferActivityInjector injector = (DetailTransferActivityInjector) generatedComponent();
                    ((DetailTransferActivity) this).sharedPrefDataSource = ((AppComponent) injector).sharedPrefDataSource();
                }
                return;
            case 15:
                if (!this.injected) {
                    this.injected = true;
                    TransferActivityInjector injector = (TransferActivityInjector) generatedComponent();
                    ((TransferActivity) this).sharedPrefDataSource = ((AppComponent) injector).sharedPrefDataSource();
                }
                return;
            case 16:
                if (!this.injected) {
                    this.injected = true;
                    DetailTransferBankUnitActivityInjector injector = (DetailTransferBankUnitActivityInjector) generatedComponent();
                    ((DetailTransferBankUnitActivity) this).sharedPrefDataSource = ((AppComponent) injector).sharedPrefDataSource();
                }
                return;
            // Takes id 17 and every id outside 0 to 16, so any such activity must be a
            // TransferBankUnitActivity, or a cast here fails.
            default:
                if (!this.injected) {
                    this.injected = true;
                    TransferBankUnitActivityInjector injector = (TransferBankUnitActivityInjector) generatedComponent();
                    ((TransferBankUnitActivity) this).sharedPrefDataSource = ((AppComponent) injector).sharedPrefDataSource();
                }
                return;
        }
    }

    /**
     * Every id returns the same thing, the value of the manager from getComponent, so calling this
     * creates the manager if it does not exist yet.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.id) {
            case 0:
                return getComponent().getValue();
            case 1:
                return getComponent().getValue();
            case 2:
                return getComponent().getValue();
            case 3:
                return getComponent().getValue();
            case 4:
                return getComponent().getValue();
            case 5:
                return getComponent().getValue();
            case 6:
                return getComponent().getValue();
            case 7:
                return getComponent().getValue();
            case 8:
                return getComponent().getValue();
            case 9:
                return getComponent().getValue();
            case 10:
                return getComponent().getValue();
            case 11:
                return getComponent().getValue();
            case 12:
                return getComponent().getValue();
            case 13:
                return getComponent().getValue();
            case 14:
                return getComponent().getValue();
            case 15:
                return getComponent().getValue();
            case 16:
                return getComponent().getValue();
            default:
                return getComponent().getValue();
        }
    }

    /**
     * Wraps the factory that the parent class would use, obtained through super on each call, in
     * the injection library's activity factory, so ViewModels requested through the default
     * factory come from it; the id does not change the result.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.id) {
            case 0:
                return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return injection.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Maps activity id n to InjectCallback id n+2 for n from 0 to 16, and every other id to 19;
     * for example, id 5 registers callback 7. Every resulting callback id is 2 or more, so
     * InjectCallback always casts to InjectableActivity and calls inject, which switches on this
     * activity's id, not the callback's.
     */
    public final void registerListener() {
        switch (this.id) {
            case 0:
                // Id 0 registers callback 2 rather than 0, so even this case avoids
                // InjectCallback's HiltBaseActivity cases 0 and 1.
                addOnContextAvailableListener(new InjectCallback(this, 2));
                return;
            case 1:
                addOnContextAvailableListener(new InjectCallback(this, 3));
                return;
            case 2:
                addOnContextAvailableListener(new InjectCallback(this, 4));
                return;
            case 3:
                addOnContextAvailableListener(new InjectCallback(this, 5));
                return;
            case 4:
                addOnContextAvailableListener(new InjectCallback(this, 6));
                return;
            case 5:
                addOnContextAvailableListener(new InjectCallback(this, 7));
                return;
            case 6:
                addOnContextAvailableListener(new InjectCallback(this, 8));
                return;
            case 7:
                addOnContextAvailableListener(new InjectCallback(this, 9));
                return;
            case 8:
                addOnContextAvailableListener(new InjectCallback(this, 10));
                return;
            case 9:
                addOnContextAvailableListener(new InjectCallback(this, 11));
                return;
            case 10:
                addOnContextAvailableListener(new InjectCallback(this, 12));
                return;
            case 11:
                addOnContextAvailableListener(new InjectCallback(this, 13));
                return;
            case 12:
                addOnContextAvailableListener(new InjectCallback(this, 14));
                return;
            case 13:
                addOnContextAvailableListener(new InjectCallback(this, 15));
                return;
            case 14:
                addOnContextAvailableListener(new InjectCallback(this, 16));
                return;
            case 15:
                addOnContextAvailableListener(new InjectCallback(this, 17));
                return;
            case 16:
                addOnContextAvailableListener(new InjectCallback(this, 18));
                return;
            default:
                // Callback id 19 reaches InjectCallback's default branch, which acts like ids 2 to
                // 18.
                addOnContextAvailableListener(new InjectCallback(this, 19));
                return;
        }
    }

    /* Lazily creates the component manager with double-checked locking. */
    public final injection.ActivityComponentManager getComponent() {
        // Cases 0 to 3 run the lazy creation inline, while cases 4 to 16 and default delegate to
        // the private helpers; every path reads and writes the same component field, so the
        // returned manager is the same whichever case runs.
        switch (this.id) {
            case 0:
                if (this.component == null) {
                    // Trace with two threads calling at once while component is null: both pass
                    // the outer check, one takes the lock and creates the manager, and the other,
                    // on entering, finds it non-null at the inner check and returns that same
                    // manager, so createComponent runs once.
                    synchronized (this.lock) {
                        // Null only on the first locked entry; after that the stored manager is
                        // kept.
                        if (this.component == null) {
                            this.component = createComponent();
                        }
                    }
                }
                // Returns the volatile field rather than a local copy, so it reads the value the
                // lock holder published.
                return this.component;
            case 1:
                if (this.component == null) {
                    synchronized (this.lock) {
                        if (this.component == null) {
                            this.component = createComponent();
                        }
                    }
                }
                return this.component;
            case 2:
                if (this.component == null) {
                    synchronized (this.lock) {
                        if (this.component == null) {
                            this.component = createComponent();
                        }
                    }
                }
                return this.component;
            case 3:
                if (this.component == null) {
                    synchronized (this.lock) {
                        if (this.component == null) {
                            this.component = createComponent();
                        }
                    }
                }
                return this.component;
            case 4:
                return voucherGameComponent();
            case 5:
                return voucherCheckComponent();
            case 6:
                return voucherCheckCategoryComponent();
            case 7:
                return voucherCheckInputIdComponent();
            case 8:
                return voucherCheckListComponent();
            case 9:
                return calculatePointComponent();
            case 10:
                return redeemPointComponent();
            case 11:
                return splashComponent();
            case 12:
                return topUpComponent();
            case 13:
                return resultQRComponent();
            case 14:
                return detailTransferComponent();
            case 15:
                return transferComponent();
            case 16:
                return detailTransferBankUnitComponent();
            default:
                // Also covers id 17 and any id outside 0 to 16.
                return transferBankUnitComponent();
        }
    }
}
