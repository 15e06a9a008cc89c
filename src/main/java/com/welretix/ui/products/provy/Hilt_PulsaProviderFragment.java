/*
 * Gives the pulsa provider tab its injected preferences helper and a context bound to the
 * fragment. The first onAttach obtains the component from getValue, which lazily builds one
 * ComponentHolder, then casts it to the entry point and FragmentComponent and copies
 * getPreferencesHelper() into sharedPrefDataSource. Context and inflater requests are answered
 * with LayoutInflaterContextWrapper objects tied to this fragment, and the default ViewModel
 * factory is wrapped by ButtonUtils.wrapFactory.
 */
package com.welretix.ui.products.provy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import core.FragmentComponent;

import entrypoint.PulsaProviderEntryPoint;

import factory.ButtonUtils;

import androidx.fragment.app.Fragment;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import app.provider.ValueProvider;

import selsarix.ContextUtils;

public abstract class Hilt_PulsaProviderFragment extends ProviderTabFragment implements ValueProvider {
    /**
     * Written once under componentManagerLock; volatile lets getValue test it safely without
     * taking the lock.
     */
    public volatile ComponentHolder componentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads so the field assignment happens on the first attach only.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if the fragment was already given a context wrapper around a different activity
        // than the one it is attaching to now.
        Preconditions.checkState(componentContext == null || ComponentHolder.unwrap(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Fails with ClassCastException unless the component implements
            // PulsaProviderEntryPoint and FragmentComponent and this instance is a
            // PulsaProviderFragment.
            PulsaProviderEntryPoint pulsaProviderEntryPoint = (PulsaProviderEntryPoint) getValue();
            PulsaProviderFragment pulsaProviderFragment = (PulsaProviderFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) pulsaProviderEntryPoint;
            pulsaProviderFragment.sharedPrefDataSource = fragmentComponent.component.getPreferencesHelper();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            PulsaProviderEntryPoint pulsaProviderEntryPoint = (PulsaProviderEntryPoint) getValue();
            PulsaProviderFragment pulsaProviderFragment = (PulsaProviderFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) pulsaProviderEntryPoint;
            pulsaProviderFragment.sharedPrefDataSource = fragmentComponent.component.getPreferencesHelper();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see a wrapper for this fragment instead of the
        // plain host context.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // The null check makes this idempotent, so the wrapper and disableGetContext reflect the
        // context present on the first call.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContextWrapper(context, this);
            disableGetContext = ContextUtils.shouldDisableGetContext(super.getContext());
        }
    }

    @Override
    public final Object getValue() {
        // Outer null check avoids locking once the holder exists; the inner check under the lock
        // keeps a race from building two holders.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public LayoutInflaterContextWrapper componentContext;

    public boolean disableGetContext;

    @Override
    public final Context getContext() {
        // Detached and not flagged: report no context instead of the wrapper
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        // Reached when attached, or when detached with disableGetContext set; in both cases the
        // single cached wrapper is returned.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ButtonUtils.wrapFactory receives this fragment and the base factory, and its result is
        // what default ViewModel lookups use.
        return ButtonUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
