/*
 * Base for CustomerDeleteFragment that adds injection support to a DialogFragment. The first
 * attach builds a LayoutInflaterContextWrapper around the base context and fetches a
 * CustomerDeleteInjector through a ComponentHolder that is created lazily and only once.
 * getContext and onGetLayoutInflater both expose the wrapper rather than the raw context. The
 * default ViewModel factory is routed through ButtonUtils.wrapFactory.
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

import injectors.CustomerDeleteInjector;

import app.provider.ValueProvider;

public abstract class Hilt_CustomerDeleteFragment extends DialogFragment implements ValueProvider {
    public LayoutInflaterContextWrapper componentContext;
    /**
     * Readiness of the base context, recorded once when the wrapper is created and used by
     * getContext.
     */
    public boolean contextReady;
    /**
     * Volatile, so a thread that sees it non-null in getValue also sees the finished holder.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first attach so that later attaches skip the injector lookup.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentContext;
        // Fails with IllegalStateException if this fragment already has a wrapper whose activity
        // differs from the one now attaching. A fresh instance has no wrapper yet and always
        // passes.
        Preconditions.checkState(layoutInflaterContextWrapper == null || ComponentHolder.findActivity(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            CustomerDeleteInjector injector = (CustomerDeleteInjector) getValue();
            CustomerDeleteFragment fragment = (CustomerDeleteFragment) this;
            // Only the cast and a dereference happen here; nothing is stored on the fragment, and
            // a null injector would throw.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // No activity-match check is done in this overload itself; it goes straight to the shared
        // setup.
        super.onAttach(context);
        initComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            CustomerDeleteInjector injector = (CustomerDeleteInjector) getValue();
            CustomerDeleteFragment fragment = (CustomerDeleteFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries the same settings but a wrapper context, so layouts inflated by the
        // dialog get the wrapper.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object getValue() {
        // The lock is taken only while the holder is missing, and the second check inside it keeps
        // creation to one holder.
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
        // Does nothing once the wrapper exists, so the first base context and its readiness are
        // the ones kept.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextReady = ContextUtils.isContextReady(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null comes back only before any wrapper was ready: no base context and contextReady
        // false. Otherwise the wrapper is created if needed and returned, even after the base
        // context is gone.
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
