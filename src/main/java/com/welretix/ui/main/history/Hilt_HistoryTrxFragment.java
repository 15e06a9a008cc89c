/*
 * Sets up injection for the fragment HistoryTrxFragment. The first attach wraps the base context,
 * lazily obtains a component through getValue, and assigns the subclass's sharedPrefDataSource
 * from the application component. A flag keeps that assignment to a single run. Until onAttach has
 * run, the subclass's data source field stays unassigned by this class, so code using it must run
 * after attachment.
 */
package com.welretix.ui.main.history;

import app.provider.ValueProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import history.HistoryTrxFragmentComponent;

import selsarix.ContextUtils;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import res.FragmentComponentImpl;

import widget.ButtonUtils;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HistoryTrxFragment extends Fragment implements ValueProvider {

    /**
     * Built once by injectIfNeeded and never rebuilt; the onAttach(Activity) check exists because
     * a reattach keeps this first wrapper.
     */
    public LayoutInflaterContextWrapper contextWrapper;
    public boolean parentContextAvailable;
    /**
     * Volatile so the unlocked first check in getValue sees a holder that is fully constructed.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Only ever set to true here, so the data source assignment happens once per instance even
     * across both attach overloads.
     */
    public boolean injected = false;

    // Creates the wrapped context only once
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new LayoutInflaterContextWrapper(context, this);
            // The flag decides in getContext whether the wrapper may still be returned once the
            // base context is null.
            parentContextAvailable = ContextUtils.isParentContextAvailable(super.getContext());
        }
    }

    @Override
    public final Object getValue() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false; otherwise the
        // wrapper is ensured and returned.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            HistoryTrxFragmentComponent historyTrxFragmentComponent = (HistoryTrxFragmentComponent) getValue();
            HistoryTrxFragment historyTrxFragment = (HistoryTrxFragment) this;
            // The double cast needs the component to be a FragmentComponentImpl, and needs this to
            // be a HistoryTrxFragment; otherwise attach fails with ClassCastException.
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) historyTrxFragmentComponent;
            // The value comes from the application component, so this fragment uses whatever
            // sharedPrefDataSource instance that component supplies.
            historyTrxFragment.sharedPrefDataSource = fragmentComponent.appComponent.sharedPrefDataSource();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.contextWrapper;
        // A first attach passes because no wrapper exists yet; a later attach to another activity
        // throws IllegalStateException, since the wrapper would still carry the earlier context.
        Preconditions.checkState(contextWrapper == null || ComponentHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            HistoryTrxFragmentComponent historyTrxFragmentComponent = (HistoryTrxFragmentComponent) getValue();
            HistoryTrxFragment historyTrxFragment = (HistoryTrxFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) historyTrxFragmentComponent;
            historyTrxFragment.sharedPrefDataSource = fragmentComponent.appComponent.sharedPrefDataSource();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Every inflater returned here is cloned around a fresh wrapper, so layouts inflated for
        // this fragment get the wrapped context.
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory goes to ButtonUtils.getViewModelFactory, whose result
        // becomes this fragment's default ViewModel factory.
        return ButtonUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
