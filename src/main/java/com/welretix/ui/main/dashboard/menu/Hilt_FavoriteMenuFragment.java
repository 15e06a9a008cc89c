/*
 * Sets up dependency injection for the FavoriteMenuFragment subclass and replaces the context the
 * fragment hands out. ensureInjected lazily builds a LayoutInflaterContextWrapper around the host
 * context, and getValue lazily builds a ComponentHolder under a lock. Either onAttach overload
 * then fetches the component once, guarded by the injected flag, and copies the singleton's
 * shared-preference data source into the subclass field. getContext and onGetLayoutInflater return
 * the wrapped context instead of the raw one.
 */
package com.welretix.ui.main.dashboard.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import selsarix.ContextUtils;

import di.FavoriteMenuComponent;

import androidx.fragment.app.Fragment;

import generated.FragmentComponentImpl;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import app.provider.ValueProvider;

import utils.ButtonUtils;

public abstract class Hilt_FavoriteMenuFragment extends Fragment implements ValueProvider {
    /**
     * Created once by ensureInjected and reused; onAttach(Activity) compares its base context with
     * the new activity.
     */
    public LayoutInflaterContextWrapper componentManager;
    /**
     * Read from the host context at the same moment the wrapper is built, and used by getContext
     * when the fragment is detached.
     */
    public boolean disableContextFix;
    /**
     * volatile so the unlocked null check in getValue sees a fully built holder published by
     * another thread.
     */
    public volatile ComponentHolder generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes injection happen at most once, however many times either onAttach runs.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentManager;
        // First attach passes because no wrapper exists yet; a later attach to a different
        // activity fails the check.
        Preconditions.checkState(layoutInflaterContextWrapper == null || ComponentHolder.getBaseContext(layoutInflaterContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            // The cast only succeeds when this instance is a FavoriteMenuFragment.
            FavoriteMenuComponent component = (FavoriteMenuComponent) getValue();
            ((FavoriteMenuFragment) this).sharedPrefDataSource = ((FragmentComponentImpl) component).singletonComponent.getSharedPrefDataSource();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload does no identity check before injecting.
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            FavoriteMenuComponent component = (FavoriteMenuComponent) getValue();
            ((FavoriteMenuFragment) this).sharedPrefDataSource = ((FragmentComponentImpl) component).singletonComponent.getSharedPrefDataSource();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the wrapped context, so views inflated by this fragment
        // receive it.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    public final void ensureInjected() {
        if (this.componentManager == null) {
            // super.getContext is used because this class's own getContext calls ensureInjected
            // and would recurse.
            Context context = super.getContext();
            this.componentManager = new LayoutInflaterContextWrapper(context, this);
            this.disableContextFix = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object getValue() {
        // Double-checked locking: the lock is taken only while the holder is still missing, and
        // the second check stops two threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentHolder(this);
                }
            }
        }
        return this.generatedComponentManager.getValue();
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and the context fix is not disabled; with the fix
        // disabled, the existing wrapper is returned even after detach.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        ensureInjected();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from Fragment is passed to ButtonUtils.getFragmentFactory, whose
        // result replaces it.
        return ButtonUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
