/*
 * Supplies dependency injection for PrintReceiptEditFragment through a Hilt-style component. A
 * ComponentHolder is created lazily and shared. On the first attach, the fragment's
 * sharedPrefDataSource is filled from it. The context and layout inflater are wrapped, so views
 * the fragment inflates see that wrapper as their context.
 */
package com.welretix.ui.main.history.detail.print;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.FragmentComponentHolder;

import dagger.hilt.internal.Preconditions;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import app.provider.ValueProvider;

import receipt.GeneratedComponent;

import selsarix.ContextUtils;

import viewmodel.ButtonUtils;

public abstract class Hilt_PrintReceiptEditFragment extends DialogFragment implements ValueProvider {
    /**
     * Records whether the host context passed ContextUtils.isHiltContext when the wrapper was
     * made. getContext uses this flag to decide whether to return the wrapper when super has no
     * context.
     */
    public boolean contextCached;
    /**
     * Volatile so that the double-checked creation in getValue publishes a fully built holder to
     * other threads.
     */
    public volatile ComponentHolder generatedComponent;
    public final Object componentLock = new Object();
    public LayoutInflaterContextWrapper componentManager;
    /**
     * Guards injection so that a later onAttach does not replace the preferences helper that was
     * already injected.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentManager;
        // Once a wrapper exists, attaching to a different activity fails this check with
        // IllegalStateException, because the wrapper still points at the first context.
        Preconditions.checkState(layoutInflaterContextWrapper == null || ComponentHolder.unwrap(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // The cast to PrintReceiptEditFragment means injection works only when that class is
            // the concrete subclass.
            GeneratedComponent generatedComponent = (GeneratedComponent) getValue();
            ((PrintReceiptEditFragment) this).sharedPrefDataSource = ((FragmentComponentHolder) generatedComponent).component.getPreferencesHelper();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            GeneratedComponent generatedComponent = (GeneratedComponent) getValue();
            ((PrintReceiptEditFragment) this).sharedPrefDataSource = ((FragmentComponentHolder) generatedComponent).component.getPreferencesHelper();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object getValue() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new ComponentHolder(this);
                }
            }
        }
        return this.generatedComponent.getValue();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Created once. Later calls keep the first wrapper even if the host context changes.
            this.componentManager = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextCached = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when super has no context and contextCached is false. Otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextCached) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ButtonUtils.createStore(this, super.getDefaultViewModelProviderFactory());
    }
}
