/*
 * Sets up dependency injection for CustomDialogFragment. When the fragment attaches, it builds a
 * wrapped context once, then, on the first attach only, sets the subclass's sharedPrefDataSource
 * from the component that generatedComponent returns. getContext returns that wrapped context, and
 * onGetLayoutInflater clones the inflater into a wrapper of the same kind. The casts to
 * CustomDialogFragment mean this class works only as that class's parent.
 */
package com.welretix.utils.helper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.FragmentComponent;

import app.ui.common.DialogComponentEntryPoint;

import injection.FragmentGetContextFix;

import injection.FragmentComponentManager;
import android.content.ContextWrapper;

import injection.DefaultViewModelFactories;

public abstract class Hilt_CustomDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created lazily in generatedComponent under componentLock; it is volatile so the first null
     * check, made without the lock, sees a fully built object.
     */
    public volatile FragmentComponentManager generatedComponentCache;
    public boolean contextIsValid;
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the session manager is injected once even when both
     * run.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper layoutInflaterContextWrapper = this.componentManager;
        // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
        // this activity, or checkState throws with the message below.
        boolean sameActivity = layoutInflaterContextWrapper == null || FragmentComponentManager.findActivity(layoutInflaterContextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((CustomDialogFragment) this).sharedPrefDataSource = ((FragmentComponent) (DialogComponentEntryPoint) generatedComponent()).singletonComponent.getSessionManager();
        }
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Built once from the fragment's own context; later attaches keep this first wrapper,
            // which is why onAttach(Activity) checks that the activity is the same.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextIsValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((CustomDialogFragment) this).sharedPrefDataSource = ((FragmentComponent) (DialogComponentEntryPoint) generatedComponent()).singletonComponent.getSessionManager();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a wrapper around it, so views inflated through it get this
        // fragment's component context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null when the fragment has no context and contextIsValid is false; otherwise it
        // returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.contextIsValid) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
