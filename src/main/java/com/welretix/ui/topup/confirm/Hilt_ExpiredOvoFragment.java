/*
 * Base for a bottom-sheet dialog fragment whose context, layout inflation and view-model factory
 * go through FragmentComponentManager. On attach, ensureComponentContext caches one wrapped
 * context, which getContext and onGetLayoutInflater then use. A flag makes the component lookup
 * run only once. generatedComponent creates the manager lazily under a lock. After detach,
 * getContext keeps returning the cached wrapper only when the context-fix check reported disabled.
 */
package com.welretix.ui.topup.confirm;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import topup.ExpiredOvoFragmentInjector;

import injection.FragmentGetContextFix;

import injection.FragmentComponentManager;
import android.content.ContextWrapper;

import injection.DefaultViewModelFactories;

public abstract class Hilt_ExpiredOvoFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Set from the context-fix check; when true, getContext returns the cached wrapper even after
     * the fragment is detached.
     */
    public boolean contextRetrieved;
    /**
     * Created in generatedComponent under componentLock; volatile lets the unlocked null check see
     * a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext = null;
    /**
     * Makes the component lookup run once, whichever onAttach overload comes first.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The cached wrapper is kept across attaches, so attaching to a different activity fails
        // here with IllegalStateException rather than reusing the old activity's context.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // resolves the generated injector; nothing is injected into this fragment
            ExpiredOvoFragmentInjector injector = (ExpiredOvoFragmentInjector) generatedComponent();
            ExpiredOvoFragment fragment = (ExpiredOvoFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same one-time lookup as the Activity overload, without comparing activities.
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ExpiredOvoFragmentInjector injector = (ExpiredOvoFragmentInjector) generatedComponent();
            ExpiredOvoFragment fragment = (ExpiredOvoFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get the context from createContextWrapper.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while no manager exists, and the second check
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextRetrieved = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag is set.
        if (super.getContext() == null && !this.contextRetrieved) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
