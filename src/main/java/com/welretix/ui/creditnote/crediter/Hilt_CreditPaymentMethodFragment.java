/*
 * Supplies Hilt injection for CreditPaymentMethodFragment. It wraps the host context, hands out
 * inflaters built on that wrapper, and builds a component holder lazily on first request. Both
 * onAttach overloads follow the same order: create the wrapper if absent, then, once only, copy a
 * preferences helper from the component into the subclass's sharedPrefDataSource. getContext
 * returns the wrapper instead of the raw context, and the default ViewModel factory is built by a
 * helper that is given the superclass factory.
 */
package com.welretix.ui.creditnote.crediter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import app.provider.ValueProvider;

import credit.FragmentComponentEntryPoint;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import selsarix.ContextUtils;

import res.FragmentComponentImpl;

import ui.ButtonUtils;

public abstract class Hilt_CreditPaymentMethodFragment extends DialogFragment implements ValueProvider {
    /**
     * Created lazily from the host context by injectIfNeeded; once set, it is what getContext
     * returns.
     */
    public LayoutInflaterContextWrapper hiltContextWrapper;
    /**
     * Recorded from ContextUtils.isContextFixDisabled on the first context seen; when true,
     * getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean contextChecked;
    /**
     * volatile so a holder published inside the lock is fully visible to other threads on
     * getValue's unlocked first check.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ButtonUtils.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.hiltContextWrapper;
        boolean z = false;
        // Passes when no wrapper exists yet (first attach) or when the wrapper belongs to the
        // activity now being attached; a different activity makes checkState throw
        // IllegalStateException.
        if (layoutInflaterContextWrapper == null || ComponentHolder.findActivity(layoutInflaterContextWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // Members are injected only once, on the first attach
        if (!this.injected) {
            // The cast requires the concrete instance to be CreditPaymentMethodFragment; getValue
            // builds the component holder on its first call.
            this.injected = true;
            ((CreditPaymentMethodFragment) this).sharedPrefDataSource = ((FragmentComponentImpl) ((FragmentComponentEntryPoint) getValue())).component.getPreferencesHelper();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((CreditPaymentMethodFragment) this).sharedPrefDataSource = ((FragmentComponentImpl) ((FragmentComponentEntryPoint) getValue())).component.getPreferencesHelper();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater this fragment hands out carries the wrapping context, so views inflated
        // through it see the wrapper rather than the bare host context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // app.provider.ValueProvider
    public final Object getValue() {
        // Double-checked locking so the component manager is created only once
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.getValue();
    }

    public final void injectIfNeeded() {
        if (this.hiltContextWrapper == null) {
            // Runs only while the wrapper is null, so the first context seen fixes both the
            // wrapper and contextChecked.
            this.hiltContextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextChecked = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and no recorded flag this returns null, as the plain Fragment
        // would; in every other case the wrapper is made to exist and is returned.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        injectIfNeeded();
        return this.hiltContextWrapper;
    }
}
