/*
 * Base class for a dialog fragment that lazily creates its dependency-injection component and
 * returns it from getValue, wrapping its context and layout inflater so that code using them can
 * reach that component. Unlike similar bases, its first attach injects no fields: it fetches the
 * component only to confirm it is a CustomerOptionListEntryPoint. A later attach to a different
 * activity fails the state check in onAttach(Activity).
 */
package com.welretix.ui.checkout.hutang;

import app.provider.ValueProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import selsarix.ContextUtils;

import customerentry.CustomerOptionListEntryPoint;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import dagger.hilt.internal.Preconditions;

import ui.ButtonUtils;

public abstract class Hilt_CustomerOptionListFragment extends DialogFragment implements ValueProvider {
    /**
     * getValue reads this field without holding the lock, so volatile is needed for the lazy
     * creation to publish a fully built holder.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentManagerLock = new Object();
    
    public LayoutInflaterContextWrapper componentContext;
    public boolean contextFromParent;
    public boolean fragmentInjected = false;
    
    @Override
    public final Object getValue() {
        // The first null check skips locking on later calls; the second, under the lock, keeps
        // concurrent first callers from building two holders.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }
    
    @Override
    public final Context getContext() {
        // Returns null before attach unless a parent context was recorded during an earlier
        // initialization.
        if (super.getContext() == null && !this.contextFromParent) {
            return null;
        }
        
        ensureContextInitialized();
        
        return this.componentContext;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory returned is whatever ButtonUtils.getFragmentFactory builds from the default
        // one.
        return ButtonUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final void ensureContextInitialized() {
        // Runs its body at most once; both the wrapper and the parent flag then stay fixed.
        if (this.componentContext != null) return;

        this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);

        this.contextFromParent = ContextUtils.isContextFromParent(super.getContext());
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater request gets its own wrapper instead of the cached context wrapper.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        LayoutInflaterContextWrapper context = this.componentContext;
        // The check fails only when a wrapper is already cached and the activity behind it differs
        // from the one now attaching.
        Preconditions.checkState(context == null || ComponentHolder.findActivity(context) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");

        ensureContextInitialized();

        // Since AndroidX's onAttach(Context) also calls onAttach(Activity), one attach can reach
        // this block twice; the flag limits it to one pass.
        if (!fragmentInjected) {
            fragmentInjected = true;
            // These casts still check types at runtime, so a component that is not a
            // CustomerOptionListEntryPoint, or a runtime class other than
            // CustomerOptionListFragment, throws ClassCastException.
            CustomerOptionListEntryPoint entryPoint =
                    (CustomerOptionListEntryPoint) getValue();
            CustomerOptionListFragment fragment = (CustomerOptionListFragment) this;
            // Nothing is injected here; only the entry point must be present.
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextInitialized();

        if (!fragmentInjected) {
            fragmentInjected = true;
            CustomerOptionListEntryPoint entryPoint =
                    (CustomerOptionListEntryPoint) getValue();
            CustomerOptionListFragment fragment = (CustomerOptionListFragment) this;
            // Nothing is injected here; only the entry point must be present.
            entryPoint.getClass();
        }
    }
}
