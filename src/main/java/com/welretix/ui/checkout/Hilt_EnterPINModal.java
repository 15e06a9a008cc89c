/*
 * Base class for a dialog fragment that lazily creates its dependency-injection component and
 * exposes it through getValue. The fragment's context and inflater are wrapped so that views and
 * view models built from them can reach that component. On first attach it copies a data source
 * from the singleton component into the EnterPINModal subclass. Reattaching to another activity
 * fails the precondition in onAttach(Activity).
 */
package com.welretix.ui.checkout;

import app.provider.ValueProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.FragmentComponentImpl;

import entrypoint.EnterPINEntryPoint;

import selsarix.ContextUtils;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import dagger.hilt.internal.Preconditions;

import ui.ButtonUtils;

public abstract class Hilt_EnterPINModal extends DialogFragment implements ValueProvider {
    /**
     * Read without the lock in getValue, so volatile is what makes the published holder visible
     * fully built to other threads.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentManagerLock = new Object();
    
    public LayoutInflaterContextWrapper componentContext;
    public boolean contextFromParent;
    public boolean fragmentInjected = false;
    
    @Override
    public final Object getValue() {
        // Double-checked: only the first callers take the lock, and the recheck inside it ensures
        // one holder is ever stored.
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
        // Before attach there is no base context; null is returned unless the context was earlier
        // found to come from a parent.
        if (super.getContext() == null && !this.contextFromParent) {
            return null;
        }
        
        ensureContextInitialized();
        
        return this.componentContext;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to ButtonUtils.getFragmentFactory and returns whatever factory
        // that produces.
        return ButtonUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final void ensureContextInitialized() {
        // Idempotent: the first call fixes both the wrapper and the parent flag for the fragment's
        // lifetime.
        if (this.componentContext != null) return;

        this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);

        this.contextFromParent = ContextUtils.isContextFromParent(super.getContext());
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        LayoutInflaterContextWrapper context = this.componentContext;
        // A null wrapper means first attach; otherwise the activity found behind the cached
        // wrapper must be the one now attaching.
        Preconditions.checkState(context == null || ComponentHolder.findActivity(context) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");

        ensureContextInitialized();

        // One attach can pass through both onAttach overloads, since AndroidX's Context version
        // calls the Activity version; this flag makes the second pass skip injection.
        if (!fragmentInjected) {
            fragmentInjected = true;
            // The component must implement EnterPINEntryPoint and the runtime class must be
            // EnterPINModal, or these casts throw ClassCastException.
            EnterPINEntryPoint entryPoint =
                    (EnterPINEntryPoint) getValue();
            ((EnterPINModal) this).sharedPrefDataSource =
                    ((FragmentComponentImpl) entryPoint).singletonComponent.provideDataSource();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextInitialized();

        if (!fragmentInjected) {
            fragmentInjected = true;
            EnterPINEntryPoint entryPoint =
                    (EnterPINEntryPoint) getValue();
            ((EnterPINModal) this).sharedPrefDataSource =
                    ((FragmentComponentImpl) entryPoint).singletonComponent.provideDataSource();
        }
    }
}
