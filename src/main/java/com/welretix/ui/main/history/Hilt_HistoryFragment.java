/*
 * Provides injection setup for a plain fragment that the concrete subclass HistoryFragment builds
 * on. The first attach wraps the base context once and asks getValue for a
 * HistoryFragmentComponent, which is built on first use behind a lock. A flag then keeps injection
 * from running again. getContext, onGetLayoutInflater and the default ViewModel factory all route
 * through the wrapper or helper, so the subclass sees the wrapped context.
 */
package com.welretix.ui.main.history;

import app.provider.ValueProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import selsarix.ContextUtils;
import history.HistoryFragmentComponent;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import widget.ButtonUtils;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HistoryFragment extends Fragment implements ValueProvider {

    /**
     * Created by injectIfNeeded on first use and never replaced, so every later getContext call
     * returns this same object.
     */
    public LayoutInflaterContextWrapper contextWrapper;
    public boolean parentContextAvailable;
    /**
     * Volatile because getValue reads it outside the lock; the second null check inside the lock
     * stops two threads from building two holders.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection, and nothing here resets it. If both onAttach overloads run during one
     * attach, only the first performs injection.
     */
    public boolean injected = false;

    // Creates the wrapped context only once
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new LayoutInflaterContextWrapper(context, this);
            // The flag is taken when the wrapper is built and used by getContext to decide whether
            // to hand out the wrapper after the base context is lost.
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
        // Hands back null only when the base context is null and the flag is false; otherwise the
        // wrapper is created if needed and returned.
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
            // The component is cast to HistoryFragmentComponent, so a holder that yields another
            // type throws ClassCastException here.
            HistoryFragmentComponent historyFragmentComponent = ((HistoryFragmentComponent) getValue());
            HistoryFragment historyFragment = (HistoryFragment) this;
            historyFragmentComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper keeps its first context, so a fragment reattached to a different activity
        // fails here instead of running with the old context.
        Preconditions.checkState(contextWrapper == null || ComponentHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            HistoryFragmentComponent historyFragmentComponent = ((HistoryFragmentComponent) getValue());
            HistoryFragment historyFragment = (HistoryFragment) this;
            historyFragmentComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater wraps the base inflater, so layouts inflated for this fragment get
        // the wrapped context.
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed to ButtonUtils.getViewModelFactory, and that
        // result is what ViewModels for this fragment use.
        return ButtonUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
