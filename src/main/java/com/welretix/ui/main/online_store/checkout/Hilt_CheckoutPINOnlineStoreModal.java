/*
 * Base dialog fragment that injects CheckoutPINOnlineStoreModal from a dependency component. On
 * attach it first builds a context wrapper, then runs inject once. Inject asks getValue for the
 * component, which is created lazily and cached in a ComponentHolder, and copies the session
 * source into sharedPrefDataSource. getContext and onGetLayoutInflater return wrappers tied to
 * this fragment, so the dialog's views and lookups see the wrapped context.
 */
package com.welretix.ui.main.online_store.checkout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import checkout.CheckoutPINOnlineStoreModal_GeneratedInjector;

import selsarix.ContextUtils;

import factory.ButtonUtils;

import generated.FragmentComponent;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import app.provider.ValueProvider;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CheckoutPINOnlineStoreModal extends DialogFragment implements ValueProvider {
    public LayoutInflaterContextWrapper componentManager;
    public volatile ComponentHolder generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean needsContextInit;
    /**
     * Set on the first inject, so sharedPrefDataSource is assigned only once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.componentManager;
        // Passes on first attach, when no wrapper exists yet; a later attach must come from the
        // same activity, otherwise it throws.
        Preconditions.checkState(contextWrapper == null || ComponentHolder.getActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper before inject, so the component is first requested once a context exists.
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach; once the wrapper was built over an activity context, it
        // keeps being returned.
        if (super.getContext() == null && !this.needsContextInit) {
            return null;
        } else {
            this.initContextWrapper();
            return this.componentManager;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new wrapper around it and this fragment.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls keep it.
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.needsContextInit = ContextUtils.isActivityContext(super.getContext());
        }

    }

    void inject() {
        // Both onAttach overloads reach here, and one attach may run both, so the flag prevents a
        // second assignment.
        if (!this.injected) {
            this.injected = true;
            // The cached component is cast to the injector and then to FragmentComponent, whose
            // singletonComponent supplies sharedPrefDataSource before onViewCreated needs it.
            CheckoutPINOnlineStoreModal_GeneratedInjector injector = (CheckoutPINOnlineStoreModal_GeneratedInjector) this.getValue();
            ((CheckoutPINOnlineStoreModal) this).sharedPrefDataSource = ((FragmentComponent) injector).singletonComponent.sharedPrefDataSource();
        }

    }

    @Override
    public final Object getValue() {
        // Double-checked locking on componentLock; the volatile field makes the holder built by
        // one thread visible to the others.
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new ComponentHolder(this);
                }
            }
        }

        return this.generatedComponentCache.getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ButtonUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
