package com.welretix.ui.main.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.FragmentComponentImpl;
import app.provider.ValueProvider;
import app.resetpin.ThirdFragmentEntryPoint;

import dagger.hilt.internal.Preconditions;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import selsarix.ContextUtils;

import viewmodel.ButtonUtils;

/**
 * Base of the profile tab (ProfileFragment): on the first attach it assigns the fragment's
 * sharedPrefDataSource from the fragment component, and it hands out a context wrapper in place
 * of the host context.
 */
public abstract class Hilt_ProfileFragment extends Fragment implements ValueProvider {
    public LayoutInflaterContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper context = this.componentContext;
        // A second attach must bring the activity the wrapper was built on; a retained fragment
        // moved to a new activity fails here.
        Preconditions.checkState(context == null || ComponentHolder.unwrap(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    /** Runs once, whichever onAttach comes first. */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ThirdFragmentEntryPoint entryPoint = (ThirdFragmentEntryPoint) getValue();
            ((ProfileFragment) this).sharedPrefDataSource =
                    ((FragmentComponentImpl) entryPoint).component.getPreferencesHelper();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.disableGetContext = ContextUtils.hasParentContext(super.getContext());
        }
    }

    @Override
    public final Object getValue() {
        // Double-checked locking on the volatile field, so only one holder is ever built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.getValue();
    }

    @Override
    public Context getContext() {
        // Null before the first attach, unless the parent context was flagged then.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ButtonUtils.wrapViewModelStore(this, super.getDefaultViewModelProviderFactory());
    }
}
