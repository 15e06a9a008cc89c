/*
 * Gives a bottom-sheet dialog fragment a dependency component, which a FragmentComponentManager
 * builds lazily, and hands out a context and layout inflater that are wrapped together with this
 * fragment. The context wrapper is created by injectOnce on the first call from getContext or
 * either onAttach overload, and is reused after that. The Activity overload of onAttach also
 * checks that a later attach comes from the same activity. Injection runs at most once, guarded by
 * the injected flag, and reads the component as a PricePlanFragmentComponent. View models use
 * DefaultViewModelFactories, with the superclass factory passed in as the fallback.
 */
package com.welretix.ui.main.profile.keagenan.downline.priceplan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.priceplan.PricePlanFragmentComponent;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import injection.FragmentGetContextFix;

import injection.FragmentComponentManager;
import injection.LayoutInflaterContextWrapper;

import injection.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CreatePricePlanFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * The field is volatile and paired with componentManagerLock, so the double-checked locking in
     * generatedComponent creates a single manager even when two threads ask for it at once.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean contextCheckDisabled;
    public boolean injected = false;
    public LayoutInflaterContextWrapper contextWrapper;

    /**
     * The wrapper is built only when none exists, so calls from getContext and from both onAttach
     * overloads reuse the first one. The fix flag is read from the same base context at that
     * moment.
     */
    public final void injectOnce() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new LayoutInflaterContextWrapper(context, this);
            contextCheckDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, the base context is null. Returning null then matches plain fragment
        // behaviour, unless injectOnce has already read the flag that disables this check.
        if (super.getContext() == null && !contextCheckDisabled) {
            return null;
        }
        injectOnce();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.contextWrapper;
        // If a retained fragment were reattached to a new activity, its wrapper would still point
        // at the old one. checkState throws an IllegalStateException in that case instead of going
        // on with the stale context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
        if (!injected) {
            injected = true;
            // The component has nothing to inject into this fragment.
            ((PricePlanFragmentComponent) generatedComponent()).getClass();
            ((CreatePricePlanFragment) this).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
        if (!injected) {
            injected = true;
            ((PricePlanFragmentComponent) generatedComponent()).getClass();
            ((CreatePricePlanFragment) this).getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists. The locked read stops a second
        // thread from replacing a manager that another thread built in the meantime.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
