/*
 * Attaches a lazily built dependency component and a context wrapper to a bottom-sheet fragment.
 * Both onAttach overloads set up the wrapper and, on the first attach only, get the component
 * through getValue. They then cast this to CheckOutSelsarixFragment and call getClass on the
 * component, which throws if getValue returned null; no field of the fragment is set. getValue
 * creates the ComponentHolder at most once under a lock. getContext and onGetLayoutInflater hand
 * out wrappers bound to this fragment.
 */
package com.welretix.ui.selsarix.list_package;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.provider.ValueProvider;

import selsarix.ContextUtils;

import selsarix.CheckOutSelsarixFragmentComponent;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import viewmodel.ButtonUtils;

/**
 * Bottom-sheet base that supplies a component and a fragment-bound context. Subclasses must be
 * CheckOutSelsarixFragment, because onAttach casts this to that type.
 */
public abstract class Hilt_CheckOutSelsarixFragment extends BottomSheetDialogFragment implements ValueProvider {

    public boolean injected;
    public LayoutInflaterContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile ComponentHolder componentManager;
    public final Object componentManagerLock;


    public Hilt_CheckOutSelsarixFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = componentContext;
        // When a wrapper already exists, the attaching activity must be the one it was created
        // for; otherwise checkState throws with the message shown.
        Preconditions.checkState(wrapper == null || ComponentHolder.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            // The flag is set before the component is fetched, so a failure below does not make a
            // later attach run this block again.
            injected = true;

            CheckOutSelsarixFragmentComponent generatedComponent = (CheckOutSelsarixFragmentComponent) getValue();
            CheckOutSelsarixFragment fragment = (CheckOutSelsarixFragment) this;
            // getClass here works only as a null check: a null component throws
            // NullPointerException, and a non-null one has no further effect.
            generatedComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;

            CheckOutSelsarixFragmentComponent generatedComponent = (CheckOutSelsarixFragmentComponent) getValue();
            CheckOutSelsarixFragment fragment = (CheckOutSelsarixFragment) this;
            generatedComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every inflater this fragment returns is a clone bound to a new wrapper, so inflated
        // views get the fragment's context rather than the activity's.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            // super.getContext() bypasses the override, which calls back into this method and
            // would recurse while componentContext is still null.
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            disableGetContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object getValue() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock stops a thread that waited on the lock from
                // replacing a holder another thread just created; volatile makes that write
                // visible to the unlocked first check.
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        return componentManager.getValue();
    }

    @Override
    public final Context getContext() {
        // Without a host context this returns null unless disableGetContext is set, in which case
        // the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ButtonUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
