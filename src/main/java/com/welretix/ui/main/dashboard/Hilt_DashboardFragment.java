/*
 * Supplies DashboardFragment with its dependency component and a context bound to the fragment. On
 * the first attach, either onAttach overload creates the context wrapper, gets the component
 * through getValue and sets the fragment's sharedPrefDataSource from the component's preferences
 * helper. The injected flag keeps later attaches from doing this again. getValue builds the
 * ComponentHolder lazily under a lock. getContext and onGetLayoutInflater both hand out wrappers
 * around this fragment, so inflation and context lookups see the component.
 */
package com.welretix.ui.main.dashboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.FragmentComponentImpl;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.Preconditions;

import app.provider.ValueProvider;

import selsarix.ContextUtils;

import dashboard.DashboardFragmentComponent;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import viewmodel.ButtonUtils;

public abstract class Hilt_DashboardFragment extends Fragment implements ValueProvider {

    public boolean injected;
    public LayoutInflaterContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile ComponentHolder componentManager;
    public final Object componentManagerLock;


    public Hilt_DashboardFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = componentContext;
        // If a wrapper already exists, its activity must be the one now attaching. A fragment kept
        // across a change of activity fails this check.
        Preconditions.checkState(wrapper == null || ComponentHolder.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;

            // The cast requires the concrete class to be DashboardFragment; any other subclass
            // gets a ClassCastException here.
            DashboardFragmentComponent generatedComponent = (DashboardFragmentComponent) getValue();
            ((DashboardFragment) this).sharedPrefDataSource = ((FragmentComponentImpl) generatedComponent).component.getPreferencesHelper();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;

            DashboardFragmentComponent generatedComponent = (DashboardFragmentComponent) getValue();
            ((DashboardFragment) this).sharedPrefDataSource = ((FragmentComponentImpl) generatedComponent).component.getPreferencesHelper();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater into a new wrapper bound to this fragment, so views
        // inflated from it get the fragment's context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            // super.getContext() is used because the overridden getContext calls injectIfNeeded;
            // calling it here while componentContext is still null would recurse.
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            disableGetContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object getValue() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // holder, and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        return componentManager.getValue();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no host context unless disableGetContext is set; in
        // that case it falls through and returns the stored wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ButtonUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
