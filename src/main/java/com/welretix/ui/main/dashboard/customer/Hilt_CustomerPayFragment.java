/*
 * Base for CustomerPayFragment that adds dependency injection to a DialogFragment. On the first
 * attach it wraps the base context in a LayoutInflaterContextWrapper and takes a
 * CustomerPayInjector from a lazily created ComponentHolder. Injection then stores the app
 * component's sharedPrefDataSource on the CustomerPayFragment. getContext and cloned inflaters
 * hand out the wrapper, and the default ViewModel factory is passed through
 * ButtonUtils.wrapFactory.
 */
package com.welretix.ui.main.dashboard.customer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import selsarix.ContextUtils;

import generated.FragmentComponentImpl;

import helpers.ButtonUtils;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import injectors.CustomerPayInjector;

import app.provider.ValueProvider;

public abstract class Hilt_CustomerPayFragment extends DialogFragment implements ValueProvider {
    public LayoutInflaterContextWrapper componentContext;
    /**
     * The value of ContextUtils.isContextReady for the base context, captured when the wrapper is
     * built.
     */
    public boolean contextReady;
    /**
     * Volatile so that the lazily created holder is safely visible across threads in getValue.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Ensures sharedPrefDataSource is assigned on the first attach only, not again on reattach.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to another activity than
        // the one attaching now; on a first attach the wrapper is null and the check passes.
        Preconditions.checkState(layoutInflaterContextWrapper == null || ComponentHolder.findActivity(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // The injector is cast to FragmentComponentImpl to reach appComponent; any other
            // injector type would fail the cast with ClassCastException.
            CustomerPayInjector injector = (CustomerPayInjector) getValue();
            ((CustomerPayFragment) this).sharedPrefDataSource = ((FragmentComponentImpl) injector).appComponent.sharedPrefDataSource();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload does not compare activities before running the shared setup and injection.
        initComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            CustomerPayInjector injector = (CustomerPayInjector) getValue();
            ((CustomerPayFragment) this).sharedPrefDataSource = ((FragmentComponentImpl) injector).appComponent.sharedPrefDataSource();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater keeps its settings but works with a wrapper context, so the fragment's
        // inflated views see the wrapper.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object getValue() {
        // Double-checked locking: reads without the lock once the holder exists, and re-checks
        // under the lock so only one holder is built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.getValue();
    }

    public final void initComponentContext() {
        // The wrapper and readiness flag are set once; repeat calls leave them as they are.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextReady = ContextUtils.isContextReady(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Gives null only when there is no base context and contextReady is false. After that the
        // wrapper is returned, including once the base context has gone null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ButtonUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
