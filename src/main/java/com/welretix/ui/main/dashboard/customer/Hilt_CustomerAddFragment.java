/*
 * Base for CustomerAddFragment that wires dependency injection into a DialogFragment. On attach it
 * wraps the base context once in a LayoutInflaterContextWrapper, then fetches a
 * CustomerAddInjector from a lazily built ComponentHolder, at most once per instance. getContext
 * hands out that wrapper instead of the raw context, and inflaters are cloned onto a wrapper too.
 * The default ViewModel factory is passed through ButtonUtils.wrapFactory.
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

import helpers.ButtonUtils;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import injectors.CustomerAddInjector;

import app.provider.ValueProvider;

public abstract class Hilt_CustomerAddFragment extends DialogFragment implements ValueProvider {
    public LayoutInflaterContextWrapper componentContext;
    /**
     * Holds the result of ContextUtils.isContextReady for the base context at the moment the
     * wrapper was made; getContext reads it.
     */
    public boolean contextReady;
    /**
     * Marked volatile so that the double-checked creation in getValue publishes a fully built
     * holder to other threads.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps injection to the first attach of this instance.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists but resolves to a different
        // activity, meaning the fragment is being attached a second time elsewhere. On the first
        // attach the wrapper is still null, so the check passes.
        Preconditions.checkState(layoutInflaterContextWrapper == null || ComponentHolder.findActivity(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            CustomerAddInjector injector = (CustomerAddInjector) getValue();
            CustomerAddFragment fragment = (CustomerAddFragment) this;
            // The injector is only cast and dereferenced; no field is assigned, and a null
            // injector would throw here.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload makes no same-activity check of its own before the shared setup.
        super.onAttach(context);
        initComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            CustomerAddInjector injector = (CustomerAddInjector) getValue();
            CustomerAddFragment fragment = (CustomerAddFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the inflater's configuration but binds it to a wrapper context, so views
        // inflated for this fragment see the wrapper.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object getValue() {
        // Double-checked locking: the outer check skips the lock once the holder exists, and the
        // inner re-check stops two threads from both building one.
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
        // Runs only once; later calls change neither the wrapper nor contextReady.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextReady = ContextUtils.isContextReady(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the ready flag is false. Once
        // contextReady is true, the wrapper is returned even after the base context has gone.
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
