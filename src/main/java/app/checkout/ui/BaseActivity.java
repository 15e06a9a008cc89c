/*
 * Gives a set of screen activities one shared base whose behaviour is chosen by the integer passed
 * to the constructor. The constructor stores that index, then at once registers a listener or a
 * callback chosen by it. On first use, getValue builds one ActivityComponentManager, keeps it in
 * the volatile componentManager field under componentLock, and returns that manager's value.
 * injectActivityFields casts that value to the component type for the index and stores the
 * preferences helper it creates on the matching subclass. The index must match the concrete
 * subclass, because the injection step casts this to the activity type for that index.
 */
package app.checkout.ui;

import androidx.lifecycle.ViewModelProvider;

import android.support.v4.media.MediaUtils;
import app.commission.CommissionComponent;
import app.downline.CheckDownlineMutationComponent;
import app.downline.checksubdownline.CheckSubDownlineComponent;
import app.downline.click.DownlineComponent;
import app.downline.click.RegisterDownlineComponent;
import app.downline.detailtransfer.DownlineDetailTransferComponent;
import app.downline.listeners.DownlineQRResultComponent;
import app.downline.summarytransfer.SummaryTransferComponent;
import app.nearbyagent.NearbyAgentComponent;
import app.priceplan.PricePlanComponent;
import app.priceplan2.AddProductPricePlanComponent;
import app.priceplan2.ProductPricePlanComponent;
import app.products.contacts.DataPackageComponent;
import app.products.ui.EWalletComponent;
import app.products.ui.NavigationCallback;
import app.products.ui.ProductEWalletComponent;
import app.res.AppComponent;
import app.resetpin.ChangeEmailComponent;
import app.resetpin.ChangePINComponent;
import app.resetpin.ChangePasswordComponent;
import app.resetpin.ChangeProfileComponent;
import app.resetpin.ResetPINComponent;
import app.scanqr.ScanConfirmationQrComponent;
import app.transfer.DetailTransferDownlineComponent;
import app.transfer.TransferDownlineComponent;
import androidx.appcompat.app.AppCompatActivity;
import injection.DefaultViewModelFactories;
import app.provider.ValueProvider;
import selsarix.TelkomselSelsarixCategoryComponent;
import selsarix.TelkomselSelsarixComponent;
import selsarix.TelkomselSelsarixPackageListComponent;
import vallevo.VallevoComponent;
import vallevo.VallevoPackageListComponent;
import injection.ActivityComponentManager;

import com.welretix.ui.main.online_store.checkout.EnterPinOnlineStoreActivity;
import com.welretix.ui.main.online_store.checkout.PaymentSummaryActivity;
import com.welretix.ui.main.profile.ChangeEmailActivity;
import com.welretix.ui.main.profile.ChangePINActivity;
import com.welretix.ui.main.profile.ChangePasswordActivity;
import com.welretix.ui.main.profile.ChangeProfileActivity;
import com.welretix.ui.main.profile.ResetPINActivity;
import com.welretix.ui.main.profile.keagenan.commission.CommissionActivity;
import com.welretix.ui.main.profile.keagenan.downline.DownlineActivity;
import com.welretix.ui.main.profile.keagenan.downline.RegisterDownlineActivity;
import com.welretix.ui.main.profile.keagenan.downline.others.checkmutation.CheckDownlineMutationActivity;
import com.welretix.ui.main.profile.keagenan.downline.others.checksubdownline.CheckSubDownlineActivity;
import com.welretix.ui.main.profile.keagenan.downline.others.detailtransfer.DownlineDetailTransferActivity;
import com.welretix.ui.main.profile.keagenan.downline.others.summarytransfer.SummaryTransferActivity;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanActivity;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.AddProductPricePlanActivity;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.ProductPricePlanActivity;
import com.welretix.ui.main.profile.keagenan.nearbyagent.NearbyAgentActivity;
import com.welretix.ui.main.profile.keagenan.receivebalance.DownlineQRResultActivity;
import com.welretix.ui.main.profile.keagenan.scanqr.ScanConfirmationQrActivity;
import com.welretix.ui.main.profile.keagenan.transfer.DetailTransferDownlineActivity;
import com.welretix.ui.main.profile.keagenan.transfer.TransferDownlineActivity;
import com.welretix.ui.products.datapackage.DataPackageActivity;
import com.welretix.ui.products.selsarix.TelkomselSelsarixActivity;
import com.welretix.ui.products.selsarix.TelkomselSelsarixCategoryActivity;
import com.welretix.ui.products.selsarix.TelkomselSelsarixPackageListActivity;
import com.welretix.ui.products.vallevo.VallevoActivity;
import com.welretix.ui.products.vallevo.VallevoPackageListActivity;
import com.welretix.ui.products.eWallet.EWalletActivity;
import com.welretix.ui.products.eWallet.ProductEWalletActivity;

// Shared base for the activities imported above; componentIndex selects which of them this instance is.
public abstract class BaseActivity extends AppCompatActivity implements ValueProvider {
    /**
     * Holds the one manager shared by every lookup path in the class. It starts null, and the code
     * here writes it only inside a locked null check, so getValue and componentManagerForIndex
     * return the same object after the first creation. Because the field is volatile, a thread
     * that reads it as non-null also sees the fully built manager, and the unlocked first check in
     * each lookup depends on that.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Set once by the subclass through the constructor and fixed for the life of the instance;
     * every switch in the class branches on it. Values 0 through 28 have their own cases. Any
     * other value, including a negative one, goes to the default branches, which treat the
     * instance as a ProductEWalletActivity during injection and register a NavigationCallback
     * instead of a bound listener.
     */
    public final int componentIndex;
    /**
     * Dedicated monitor for creating componentManager. Using a separate object rather than this
     * means code that synchronizes on the activity itself does not contend with manager creation.
     */
    public final Object componentLock;
    /**
     * Starts false and becomes true on the first injectActivityFields call, so repeat calls on the
     * same instance leave the assigned field alone.
     */
    public boolean injected;

    /**
     * The subclass must pass the index whose injection case casts to its own type; for example, a
     * ChangePINActivity would pass 3. With a mismatched index, the cast of this in
     * injectActivityFields throws ClassCastException.
     */
    public BaseActivity(int i) {
        // This must be assigned before registerInjectionListener runs two lines below, because
        // that method switches on this field. If the call moved above this assignment, it would
        // read the default int 0 and bind listener number 1 for every subclass.
        this.componentIndex = i;
        // The lock must exist before any lazy creation block can run, since those blocks
        // synchronize on it; a null monitor would make the synchronized statement throw
        // NullPointerException.
        this.componentLock = new Object();
        // Starts the one-time injection guard as not yet done, so the first injectActivityFields
        // call performs the assignment.
        this.injected = false;
        // Runs inside the constructor, so the listener or callback is registered before any of the
        // activity's lifecycle callbacks. At this point subclass field initializers have not run
        // yet, so nothing reached from here may rely on them.
        registerInjectionListener();
    }

    // Each of the following lazily creates the component manager with double-checked locking.
    private final ActivityComponentManager lazyComponentManager10() {
        // Fast path without locking: once the manager exists, callers return it without taking
        // componentLock, so only the first calls pay for synchronization.
        if (this.componentManager == null) {
            // Threads that all saw null wait here, and they enter one at a time.
            synchronized (this.componentLock) {
                // Checked again under the lock because another thread may have built the manager
                // while this one waited. Without this check, a second manager could be built and
                // replace the first, and earlier callers would then hold a different instance.
                if (this.componentManager == null) {
                    // Writing the volatile field publishes the new manager to the unlocked check
                    // above, for every thread.
                    this.componentManager = createComponentManager();
                }
            }
        }
        // Returns the shared instance, whichever helper or inline block created it.
        return this.componentManager;
    }

    /**
     * Called only from componentManagerForIndex when componentIndex is 11. Its body matches the
     * index 10 helper, and it fills the same shared field.
     */
    private final ActivityComponentManager lazyComponentManager11() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 12; the DownlineDetailTransferActivity path reaches the shared manager
     * through here.
     */
    private final ActivityComponentManager lazyComponentManager12() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 13. Like every helper, it returns the manager already stored if
     * another path created it first.
     */
    private final ActivityComponentManager lazyComponentManager13() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 14; its check, lock and recheck work the same as in the index 10
     * helper.
     */
    private final ActivityComponentManager lazyComponentManager14() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 15. Creation happens at most once per instance whichever helper runs
     * first.
     */
    private final ActivityComponentManager lazyComponentManager15() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 16, and it writes the same componentManager field as every other path.
     */
    private final ActivityComponentManager lazyComponentManager16() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 17; on a second call it returns the stored manager without locking.
     */
    private final ActivityComponentManager lazyComponentManager17() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 18, from componentManagerForIndex.
     */
    private final ActivityComponentManager lazyComponentManager18() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 19; its behaviour is identical to the other helpers.
     */
    private final ActivityComponentManager lazyComponentManager19() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 20, and it shares componentLock with every other creation path.
     */
    private final ActivityComponentManager lazyComponentManager20() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 21; the first caller on the instance triggers creation.
     */
    private final ActivityComponentManager lazyComponentManager21() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 22, which is the DataPackageActivity case, where injection only
     * fetches the value.
     */
    private final ActivityComponentManager lazyComponentManager22() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 23, and it returns the shared manager.
     */
    private final ActivityComponentManager lazyComponentManager23() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 24; its locking matches the index 10 helper.
     */
    private final ActivityComponentManager lazyComponentManager24() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 25, and it writes the same shared field.
     */
    private final ActivityComponentManager lazyComponentManager25() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 26, which is the VallevoActivity case, where injection stores nothing
     * on the activity.
     */
    private final ActivityComponentManager lazyComponentManager26() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 27, from componentManagerForIndex.
     */
    private final ActivityComponentManager lazyComponentManager27() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 28, the highest index that has its own case.
     */
    private final ActivityComponentManager lazyComponentManager28() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 4, the lowest index that is routed through a helper rather than inline
     * code.
     */
    private final ActivityComponentManager lazyComponentManager4() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 5; its body matches the other helpers.
     */
    private final ActivityComponentManager lazyComponentManager5() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 6, and it shares the same lock and field.
     */
    private final ActivityComponentManager lazyComponentManager6() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 7, from componentManagerForIndex.
     */
    private final ActivityComponentManager lazyComponentManager7() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 8; it returns the stored manager once one exists.
     */
    private final ActivityComponentManager lazyComponentManager8() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only for index 9, from componentManagerForIndex.
     */
    private final ActivityComponentManager lazyComponentManager9() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called for any index outside 0 to 28, such as 29 or -1, through the default branch of
     * componentManagerForIndex.
     */
    private final ActivityComponentManager lazyComponentManagerDefault() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Builds a new manager bound to this activity without storing it. Every case, including the
     * default, builds it the same way, so the index does not change the result. Calling this
     * method directly bypasses the cached field and gives a separate instance each time, so
     * lookups should go through componentManagerForIndex.
     */
    public final ActivityComponentManager createComponentManager() {
        // Example: index 12 reaches case 12, index 40 reaches the default branch, and both return
        // new ActivityComponentManager(this).
        switch (this.componentIndex) {
            case 0:
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            case 3:
                return new ActivityComponentManager(this);
            case 4:
                return new ActivityComponentManager(this);
            case 5:
                return new ActivityComponentManager(this);
            case 6:
                return new ActivityComponentManager(this);
            case 7:
                return new ActivityComponentManager(this);
            case 8:
                return new ActivityComponentManager(this);
            case 9:
                return new ActivityComponentManager(this);
            case 10:
                return new ActivityComponentManager(this);
            case 11:
                return new ActivityComponentManager(this);
            case 12:
                return new ActivityComponentManager(this);
            case 13:
                return new ActivityComponentManager(this);
            case 14:
                return new ActivityComponentManager(this);
            case 15:
                return new ActivityComponentManager(this);
            case 16:
                return new ActivityComponentManager(this);
            case 17:
                return new ActivityComponentManager(this);
            case 18:
                return new ActivityComponentManager(this);
            case 19:
                return new ActivityComponentManager(this);
            case 20:
                return new ActivityComponentManager(this);
            case 21:
                return new ActivityComponentManager(this);
            case 22:
                return new ActivityComponentManager(this);
            case 23:
                return new ActivityComponentManager(this);
            case 24:
                return new ActivityComponentManager(this);
            case 25:
                return new ActivityComponentManager(this);
            case 26:
                return new ActivityComponentManager(this);
            case 27:
                return new ActivityComponentManager(this);
            case 28:
                return new ActivityComponentManager(this);
            // Any index above 28 or below 0 lands here, with the same result as the numbered
            // cases.
            default:
                return new ActivityComponentManager(this);
        }
    }

    // Assigns each activity's injected field once; later calls do nothing.
    public final void injectActivityFields() {
        // Example: a ChangeEmailActivity built with index 2 takes case 2. It casts getValue() to
        // ChangeEmailComponent and then to AppComponent, and stores what createPreferencesHelper
        // returns in its sharedPrefDataSource. A second call finds injected true and returns at
        // once.
        switch (this.componentIndex) {
            case 0:
                // Each case repeats this check-set-assign pattern, differing only in the activity
                // and component types it casts to.
                if (!this.injected) {
                    // The flag is set before the value is fetched. If getValue or a cast below
                    // throws, the flag is already true, so later calls will not retry the
                    // assignment.
                    this.injected = true;
                    // Requires that index 0 is used only by EnterPinOnlineStoreActivity or a
                    // subclass of it; otherwise this cast throws ClassCastException.
                    EnterPinOnlineStoreActivity enterPinOnlineStoreActivity = (EnterPinOnlineStoreActivity) this;
                    // The getValue() call may create the component manager on first use. Its
                    // result must implement both the interface named in the inner cast and
                    // AppComponent, or this line throws ClassCastException.
                    enterPinOnlineStoreActivity.sharedPrefDataSource = ((AppComponent) ((DetailHistoryTrxBinding) getValue())).createPreferencesHelper();
                    return;
                }
                // The instance is already injected, so nothing is reassigned, and a field that
                // other code later replaced keeps its value.
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    // Index 1 must belong to PaymentSummaryActivity or a subclass of it.
                    PaymentSummaryActivity paymentSummaryActivity = (PaymentSummaryActivity) this;
                    // Same pattern as case 0, except the value must be both a
                    // PaymentSummaryComponent and an AppComponent.
                    paymentSummaryActivity.sharedPrefDataSource = ((AppComponent) ((PaymentSummaryComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    // Index 2 must belong to ChangeEmailActivity or a subclass of it.
                    ChangeEmailActivity changeEmailActivity = (ChangeEmailActivity) this;
                    changeEmailActivity.sharedPrefDataSource = ((AppComponent) ((ChangeEmailComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    // Index 3 must belong to ChangePINActivity; this matches the example given for
                    // the constructor.
                    ChangePINActivity changePINActivity = (ChangePINActivity) this;
                    changePINActivity.sharedPrefDataSource = ((AppComponent) ((ChangePINComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    // Index 4 must belong to ChangePasswordActivity or a subclass of it.
                    ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this;
                    changePasswordActivity.sharedPrefDataSource = ((AppComponent) ((ChangePasswordComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    // Index 5 must belong to ChangeProfileActivity or a subclass of it.
                    ChangeProfileActivity changeProfileActivity = (ChangeProfileActivity) this;
                    changeProfileActivity.sharedPrefDataSource = ((AppComponent) ((ChangeProfileComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    // Index 6 must belong to ResetPINActivity or a subclass of it.
                    ResetPINActivity resetPINActivity = (ResetPINActivity) this;
                    resetPINActivity.sharedPrefDataSource = ((AppComponent) ((ResetPINComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    // Index 7 must belong to CommissionActivity or a subclass of it.
                    CommissionActivity commissionActivity = (CommissionActivity) this;
                    commissionActivity.sharedPrefDataSource = ((AppComponent) ((CommissionComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 8:
                if (!this.injected) {
                    this.injected = true;
                    // Index 8 must belong to DownlineActivity or a subclass of it.
                    DownlineActivity downlineActivity = (DownlineActivity) this;
                    downlineActivity.sharedPrefDataSource = ((AppComponent) ((DownlineComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 9:
                if (!this.injected) {
                    this.injected = true;
                    // Index 9 must belong to RegisterDownlineActivity or a subclass of it.
                    RegisterDownlineActivity registerDownlineActivity = (RegisterDownlineActivity) this;
                    registerDownlineActivity.sharedPrefDataSource = ((AppComponent) ((RegisterDownlineComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 10:
                if (!this.injected) {
                    this.injected = true;
                    // Index 10 must belong to CheckDownlineMutationActivity or a subclass of it.
                    CheckDownlineMutationActivity checkDownlineMutationActivity = (CheckDownlineMutationActivity) this;
                    checkDownlineMutationActivity.sharedPrefDataSource = ((AppComponent) ((CheckDownlineMutationComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 11:
                if (!this.injected) {
                    this.injected = true;
                    // Index 11 must belong to CheckSubDownlineActivity or a subclass of it.
                    CheckSubDownlineActivity checkSubDownlineActivity = (CheckSubDownlineActivity) this;
                    checkSubDownlineActivity.sharedPrefDataSource = ((AppComponent) ((CheckSubDownlineComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 12:
                if (!this.injected) {
                    this.injected = true;
                    // Index 12 must belong to DownlineDetailTransferActivity or a subclass of it.
                    DownlineDetailTransferActivity downlineDetailTransferActivity = (DownlineDetailTransferActivity) this;
                    downlineDetailTransferActivity.sharedPrefDataSource = ((AppComponent) ((DownlineDetailTransferComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 13:
                if (!this.injected) {
                    this.injected = true;
                    // Index 13 must belong to SummaryTransferActivity or a subclass of it.
                    SummaryTransferActivity summaryTransferActivity = (SummaryTransferActivity) this;
                    summaryTransferActivity.sharedPrefDataSource = ((AppComponent) ((SummaryTransferComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 14:
                if (!this.injected) {
                    this.injected = true;
                    // Index 14 must belong to PricePlanActivity or a subclass of it.
                    PricePlanActivity pricePlanActivity = (PricePlanActivity) this;
                    pricePlanActivity.sharedPrefDataSource = ((AppComponent) ((PricePlanComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 15:
                if (!this.injected) {
                    this.injected = true;
                    // Index 15 must belong to AddProductPricePlanActivity or a subclass of it.
                    AddProductPricePlanActivity addProductPricePlanActivity = (AddProductPricePlanActivity) this;
                    addProductPricePlanActivity.sharedPrefDataSource = ((AppComponent) ((AddProductPricePlanComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 16:
                if (!this.injected) {
                    this.injected = true;
                    // Index 16 must belong to ProductPricePlanActivity or a subclass of it.
                    ProductPricePlanActivity productPricePlanActivity = (ProductPricePlanActivity) this;
                    productPricePlanActivity.sharedPrefDataSource = ((AppComponent) ((ProductPricePlanComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 17:
                if (!this.injected) {
                    this.injected = true;
                    // Index 17 must belong to NearbyAgentActivity or a subclass of it.
                    NearbyAgentActivity nearbyAgentActivity = (NearbyAgentActivity) this;
                    nearbyAgentActivity.sharedPrefDataSource = ((AppComponent) ((NearbyAgentComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 18:
                if (!this.injected) {
                    this.injected = true;
                    // Index 18 must belong to DownlineQRResultActivity or a subclass of it.
                    DownlineQRResultActivity downlineQRResultActivity = (DownlineQRResultActivity) this;
                    downlineQRResultActivity.sharedPrefDataSource = ((AppComponent) ((DownlineQRResultComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 19:
                if (!this.injected) {
                    this.injected = true;
                    // Index 19 must belong to ScanConfirmationQrActivity or a subclass of it.
                    ScanConfirmationQrActivity scanConfirmationQrActivity = (ScanConfirmationQrActivity) this;
                    scanConfirmationQrActivity.sharedPrefDataSource = ((AppComponent) ((ScanConfirmationQrComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 20:
                if (!this.injected) {
                    this.injected = true;
                    // Index 20 must belong to DetailTransferDownlineActivity or a subclass of it.
                    DetailTransferDownlineActivity detailTransferDownlineActivity = (DetailTransferDownlineActivity) this;
                    detailTransferDownlineActivity.sharedPrefDataSource = ((AppComponent) ((DetailTransferDownlineComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 21:
                if (!this.injected) {
                    this.injected = true;
                    // Index 21 must belong to TransferDownlineActivity or a subclass of it.
                    TransferDownlineActivity transferDownlineActivity = (TransferDownlineActivity) this;
                    transferDownlineActivity.sharedPrefDataSource = ((AppComponent) ((TransferDownlineComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 22:
                if (!this.injected) {
                    this.injected = true;
                    // Unlike most cases, index 22 assigns no field. It only fetches the value and
                    // checks its type through the DataPackageComponent cast, so its lasting
                    // effects are creating the component manager if needed and setting injected.
                    DataPackageActivity dataPackageActivity = (DataPackageActivity) this;
                    ((DataPackageComponent) getValue()).getClass();
                    return;
                }
                return;
            case 23:
                if (!this.injected) {
                    this.injected = true;
                    // Index 23 must belong to TelkomselSelsarixActivity or a subclass of it.
                    TelkomselSelsarixActivity telkomselSelsarixActivity = (TelkomselSelsarixActivity) this;
                    telkomselSelsarixActivity.sharedPrefDataSource = ((AppComponent) ((TelkomselSelsarixComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 24:
                if (!this.injected) {
                    this.injected = true;
                    // Index 24 must belong to TelkomselSelsarixCategoryActivity or a subclass of
                    // it.
                    TelkomselSelsarixCategoryActivity telkomselSelsarixCategoryActivity = (TelkomselSelsarixCategoryActivity) this;
                    telkomselSelsarixCategoryActivity.sharedPrefDataSource = ((AppComponent) ((TelkomselSelsarixCategoryComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 25:
                if (!this.injected) {
                    this.injected = true;
                    // Index 25 must belong to TelkomselSelsarixPackageListActivity or a subclass
                    // of it.
                    TelkomselSelsarixPackageListActivity telkomselSelsarixPackageListActivity = (TelkomselSelsarixPackageListActivity) this;
                    telkomselSelsarixPackageListActivity.sharedPrefDataSource = ((AppComponent) ((TelkomselSelsarixPackageListComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 26:
                if (!this.injected) {
                    this.injected = true;
                    // As with index 22, the value is fetched and cast to VallevoComponent, but
                    // nothing is stored on the activity.
                    VallevoActivity vallevoActivity = (VallevoActivity) this;
                    ((VallevoComponent) getValue()).getClass();
                    return;
                }
                return;
            case 27:
                if (!this.injected) {
                    this.injected = true;
                    // Index 27 must belong to VallevoPackageListActivity or a subclass of it.
                    VallevoPackageListActivity vallevoPackageListActivity = (VallevoPackageListActivity) this;
                    vallevoPackageListActivity.sharedPrefDataSource = ((AppComponent) ((VallevoPackageListComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            case 28:
                if (!this.injected) {
                    this.injected = true;
                    // Index 28 must belong to EWalletActivity or a subclass of it.
                    EWalletActivity eWalletActivity = (EWalletActivity) this;
                    eWalletActivity.sharedPrefDataSource = ((AppComponent) ((EWalletComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
            // Every index outside 0 to 28 lands here. The instance must then be a
            // ProductEWalletActivity, and its value must be a ProductEWalletComponent that is also
            // an AppComponent.
            default:
                if (!this.injected) {
                    this.injected = true;
                    ProductEWalletActivity productEWalletActivity = (ProductEWalletActivity) this;
                    productEWalletActivity.sharedPrefDataSource = ((AppComponent) ((ProductEWalletComponent) getValue())).createPreferencesHelper();
                    return;
                }
                return;
        }
    }

    /**
     * Satisfies ValueProvider by delegating to the shared component manager. Every branch makes
     * the same call, so the result depends on that manager and not on the index.
     */
    @Override // app.provider.ValueProvider
    public final Object getValue() {
        // The first call on an instance creates the manager through componentManagerForIndex;
        // later calls reuse it. injectActivityFields relies on this method to obtain the component
        // it casts.
        switch (this.componentIndex) {
            case 0:
                return componentManagerForIndex().getValue();
            case 1:
                return componentManagerForIndex().getValue();
            case 2:
                return componentManagerForIndex().getValue();
            case 3:
                return componentManagerForIndex().getValue();
            case 4:
                return componentManagerForIndex().getValue();
            case 5:
                return componentManagerForIndex().getValue();
            case 6:
                return componentManagerForIndex().getValue();
            case 7:
                return componentManagerForIndex().getValue();
            case 8:
                return componentManagerForIndex().getValue();
            case 9:
                return componentManagerForIndex().getValue();
            case 10:
                return componentManagerForIndex().getValue();
            case 11:
                return componentManagerForIndex().getValue();
            case 12:
                return componentManagerForIndex().getValue();
            case 13:
                return componentManagerForIndex().getValue();
            case 14:
                return componentManagerForIndex().getValue();
            case 15:
                return componentManagerForIndex().getValue();
            case 16:
                return componentManagerForIndex().getValue();
            case 17:
                return componentManagerForIndex().getValue();
            case 18:
                return componentManagerForIndex().getValue();
            case 19:
                return componentManagerForIndex().getValue();
            case 20:
                return componentManagerForIndex().getValue();
            case 21:
                return componentManagerForIndex().getValue();
            case 22:
                return componentManagerForIndex().getValue();
            case 23:
                return componentManagerForIndex().getValue();
            case 24:
                return componentManagerForIndex().getValue();
            case 25:
                return componentManagerForIndex().getValue();
            case 26:
                return componentManagerForIndex().getValue();
            case 27:
                return componentManagerForIndex().getValue();
            case 28:
                return componentManagerForIndex().getValue();
            // Indexes outside 0 to 28 still reach the same shared manager through the default
            // helper.
            default:
                return componentManagerForIndex().getValue();
        }
    }

    /**
     * Overrides the activity's default view-model factory. Every index passes this activity,
     * together with the factory the superclass would have returned, to
     * DefaultViewModelFactories.getActivityFactory and returns whatever it produces.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.componentIndex) {
            case 0:
                // Asks super for its factory on every request; this class keeps no copy of either
                // factory.
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 17:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 18:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 19:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 20:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 21:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 22:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 23:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 24:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 25:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 26:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 27:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 28:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            // Indexes outside 0 to 28 get the same wrapping as the numbered cases.
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    // Each index binds its own listener number; the last one registers a callback instead.
    public final void registerInjectionListener() {
        // Example: index 0 binds number 1 and index 28 binds number 29, so the number passed is
        // always the index plus one. An index of 29 or -1 takes the default branch.
        switch (this.componentIndex) {
            case 0:
                // Binds with this activity and a number derived from the index. Because this runs
                // from the constructor, only fields assigned before the call in the constructor
                // are set.
                MediaUtils.bindListener(this, 1);
                return;
            case 1:
                MediaUtils.bindListener(this, 2);
                return;
            case 2:
                MediaUtils.bindListener(this, 3);
                return;
            case 3:
                MediaUtils.bindListener(this, 4);
                return;
            case 4:
                MediaUtils.bindListener(this, 5);
                return;
            case 5:
                MediaUtils.bindListener(this, 6);
                return;
            case 6:
                MediaUtils.bindListener(this, 7);
                return;
            case 7:
                MediaUtils.bindListener(this, 8);
                return;
            case 8:
                MediaUtils.bindListener(this, 9);
                return;
            case 9:
                MediaUtils.bindListener(this, 10);
                return;
            case 10:
                MediaUtils.bindListener(this, 11);
                return;
            case 11:
                MediaUtils.bindListener(this, 12);
                return;
            case 12:
                MediaUtils.bindListener(this, 13);
                return;
            case 13:
                MediaUtils.bindListener(this, 14);
                return;
            case 14:
                MediaUtils.bindListener(this, 15);
                return;
            case 15:
                MediaUtils.bindListener(this, 16);
                return;
            case 16:
                MediaUtils.bindListener(this, 17);
                return;
            case 17:
                MediaUtils.bindListener(this, 18);
                return;
            case 18:
                MediaUtils.bindListener(this, 19);
                return;
            case 19:
                MediaUtils.bindListener(this, 20);
                return;
            case 20:
                MediaUtils.bindListener(this, 21);
                return;
            case 21:
                MediaUtils.bindListener(this, 22);
                return;
            case 22:
                MediaUtils.bindListener(this, 23);
                return;
            case 23:
                MediaUtils.bindListener(this, 24);
                return;
            case 24:
                MediaUtils.bindListener(this, 25);
                return;
            case 25:
                MediaUtils.bindListener(this, 26);
                return;
            case 26:
                MediaUtils.bindListener(this, 27);
                return;
            case 27:
                MediaUtils.bindListener(this, 28);
                return;
            case 28:
                // The highest numbered binding; any larger index skips bindListener entirely.
                MediaUtils.bindListener(this, 29);
                return;
            default:
                // addOnContextAvailableListener comes from the androidx activity base. Registering
                // the callback here, before onCreate, means it is notified when the activity's
                // context becomes available.
                addOnContextAvailableListener(new NavigationCallback(this, 0));
                return;
        }
    }

    /**
     * Returns the shared manager, creating it on first use. Every branch checks and fills the same
     * componentManager field under componentLock, so whichever branch runs, later calls from
     * getValue get the same instance.
     */
    public final ActivityComponentManager componentManagerForIndex() {
        switch (this.componentIndex) {
            // Indexes 0 through 3 do the creation check inline. Indexes 4 to 28 and the default
            // call private helpers with the same body, so the behaviour is the same either way.
            case 0:
                // Skips locking once the manager exists, which is the common case after the first
                // lookup.
                if (this.componentManager == null) {
                    // Uses the same lock as the helpers, so inline and helper paths cannot both
                    // create a manager.
                    synchronized (this.componentLock) {
                        // Re-checked because a thread that waited on the lock may find the manager
                        // already built.
                        if (this.componentManager == null) {
                            // createComponentManager runs while componentLock is held, so building
                            // the manager must not wait on another thread that needs this lock.
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                // Returns the field rather than a local, so a manager created by another thread is
                // returned too.
                return this.componentManager;
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 2:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 3:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            // Index 4 is the first index handled by a helper rather than inline code.
            case 4:
                // Returns the same shared manager the inline cases would return.
                return lazyComponentManager4();
            case 5:
                return lazyComponentManager5();
            case 6:
                return lazyComponentManager6();
            case 7:
                return lazyComponentManager7();
            case 8:
                return lazyComponentManager8();
            case 9:
                return lazyComponentManager9();
            case 10:
                return lazyComponentManager10();
            case 11:
                return lazyComponentManager11();
            case 12:
                return lazyComponentManager12();
            case 13:
                return lazyComponentManager13();
            case 14:
                return lazyComponentManager14();
            case 15:
                return lazyComponentManager15();
            case 16:
                return lazyComponentManager16();
            case 17:
                return lazyComponentManager17();
            case 18:
                return lazyComponentManager18();
            case 19:
                return lazyComponentManager19();
            case 20:
                return lazyComponentManager20();
            case 21:
                return lazyComponentManager21();
            case 22:
                return lazyComponentManager22();
            case 23:
                return lazyComponentManager23();
            case 24:
                return lazyComponentManager24();
            case 25:
                return lazyComponentManager25();
            case 26:
                return lazyComponentManager26();
            case 27:
                return lazyComponentManager27();
            case 28:
                return lazyComponentManager28();
            // Reached by any index above 28 or below 0, matching the default branches of the other
            // switches.
            default:
                // The default helper fills the same field, so out-of-range indexes still get
                // exactly one manager per instance.
                return lazyComponentManagerDefault();
        }
    }
}
