/*
 * Gives CheckIDBankFragment, a bottom sheet, a Hilt component and a wrapped context. The component
 * is built lazily in getValue with double-checked locking and kept in componentManager. Both
 * onAttach overloads first call injectIfNeeded to create componentContext, then fetch the
 * component once, guarded by injected. getContext returns that wrapper, onGetLayoutInflater clones
 * the inflater around a new wrapper, and the default ViewModel factory goes through ButtonUtils.
 */
package com.welretix.ui.products.transfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.Preconditions;
import di.CheckIDBankFragment_GeneratedInjector;
import selsarix.ContextUtils;
import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;
import app.provider.ValueProvider;
import util.ButtonUtils;

public abstract class Hilt_CheckIDBankFragment extends BottomSheetDialogFragment implements ValueProvider {

    /**
     * volatile so the unlocked first check in getValue sees a holder fully published by another
     * thread.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentManagerLock = new Object();
    public LayoutInflaterContextWrapper componentContext;
    /**
     * Recorded once, in injectIfNeeded, from the context present at that time; getContext uses it
     * to decide whether to return null.
     */
    public boolean hasHiltContext;
    /**
     * Becomes true on the first attach, so a second onAttach call skips the component lookup.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = componentContext;
        // Once componentContext exists, its unwrapped base must be this same activity; otherwise
        // checkState throws IllegalStateException with this message, so a fragment cannot be
        // carried into a new activity.
        Preconditions.checkState(
            contextWrapper == null || ComponentHolder.unwrap(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            // Nothing is injected; the component is only cast to this fragment's injector.
            CheckIDBankFragment_GeneratedInjector injector = (CheckIDBankFragment_GeneratedInjector) getValue();
            CheckIDBankFragment fragment = (CheckIDBankFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            CheckIDBankFragment_GeneratedInjector injector = (CheckIDBankFragment_GeneratedInjector) getValue();
            CheckIDBankFragment fragment = (CheckIDBankFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call clones the inflater with a fresh wrapper bound to this fragment, so views
        // inflated for it get the wrapped context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited default factory is handed to ButtonUtils, and whatever it returns is the
        // factory used for this fragment's ViewModels.
        return ButtonUtils.getHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object getValue() {
        if (componentManager == null) {
            // The second null check inside the lock means only one ComponentHolder is created even
            // when two threads pass the first check together.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        return componentManager.getValue();
    }

    public final void injectIfNeeded() {
        // Runs only while componentContext is null, so the wrapper and hasHiltContext are both
        // fixed by the first call.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContextWrapper(context, this);
            hasHiltContext = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attachment the raw context is null; this returns null then unless the first
        // context seen was a Hilt one, otherwise it returns the wrapper.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }
}
