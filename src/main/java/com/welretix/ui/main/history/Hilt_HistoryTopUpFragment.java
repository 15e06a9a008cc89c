/*
 * Sets up injection for the fragment HistoryTopUpFragment. On the first attach it wraps the base
 * context, builds the component holder on demand, and copies a sharedPrefDataSource from the
 * application component into the subclass field. That field is filled only during this first
 * attach, so the subclass can rely on it only after onAttach has run. The wrapped context is also
 * what getContext returns and what inflated views receive.
 */
package com.welretix.ui.main.history;

import app.provider.ValueProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import history.HistoryTopUpFragmentComponent;

import selsarix.ContextUtils;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import res.FragmentComponentImpl;

import widget.ButtonUtils;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HistoryTopUpFragment extends Fragment implements ValueProvider {

    /**
     * Made once and kept, so reattachment reuses it; onAttach(Activity) therefore checks that it
     * still maps to the current activity.
     */
    public LayoutInflaterContextWrapper contextWrapper;
    public boolean parentContextAvailable;
    /**
     * Declared volatile so the double-checked locking in getValue gives other threads a fully
     * built holder.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Turned true on the first attach and not reset here, so the data source is assigned a single
     * time even if both attach overloads run.
     */
    public boolean injected = false;

    // Creates the wrapped context only once
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new LayoutInflaterContextWrapper(context, this);
            // The flag is read by getContext whenever the base context is null.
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
        // Gives null only when no base context exists and the flag is false; in every other case
        // it ensures the wrapper exists and returns it.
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
            HistoryTopUpFragmentComponent historyTopUpFragmentComponent = (HistoryTopUpFragmentComponent) getValue();
            HistoryTopUpFragment historyTopUpFragment = (HistoryTopUpFragment) this;
            // Reaching the application component requires the component to be a
            // FragmentComponentImpl; any other implementation throws ClassCastException at this
            // cast.
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) historyTopUpFragmentComponent;
            // The subclass's data source comes from the application component, so every fragment
            // injected this way shares the instance that component returns.
            historyTopUpFragment.sharedPrefDataSource = fragmentComponent.appComponent.sharedPrefDataSource();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach because the wrapper is still null; later it rejects a
        // different activity, since the wrapper would still hold the old context.
        Preconditions.checkState(contextWrapper == null || ComponentHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            HistoryTopUpFragmentComponent historyTopUpFragmentComponent = (HistoryTopUpFragmentComponent) getValue();
            HistoryTopUpFragment historyTopUpFragment = (HistoryTopUpFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) historyTopUpFragmentComponent;
            historyTopUpFragment.sharedPrefDataSource = fragmentComponent.appComponent.sharedPrefDataSource();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper around the base inflater is made per call, so inflation always uses a
        // wrapped context.
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels for this fragment are created through the factory
        // ButtonUtils.getViewModelFactory returns for the superclass default.
        return ButtonUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
