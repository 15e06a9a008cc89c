/*
 * Wires dependency injection into DataPackageWeeklyFragment. The first attach builds a
 * LayoutInflaterContextWrapper, then uses the component from getValue to hand the singleton's
 * shared-preference source to the subclass. getValue builds its ComponentHolder once, under
 * componentLock, and the attach methods, getContext and the inflater override reuse the same
 * wrapper. Default ViewModel factories pass through ButtonUtils.wrapFactory.
 */
package com.welretix.ui.products.datapackage;

import app.provider.ValueProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import app.FragmentComponent;

import entrypoint.DataPackageWeeklyEntryPoint;

import dagger.hilt.internal.Preconditions;

import selsarix.ContextUtils;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import helpers.ButtonUtils;

public abstract class Hilt_DataPackageWeeklyFragment
        extends Fragment
        implements ValueProvider {
    public LayoutInflaterContextWrapper componentManager;

    public boolean disableGetContextFallback;
    public volatile ComponentHolder generatedComponentHolder;
    public final Object componentLock = new Object();
    /**
     * Flipped before injecting, so only the first of any onAttach calls assigns
     * sharedPrefDataSource.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.componentManager;
        // Passes when there is no wrapper yet or its unwrapped context is this activity; otherwise
        // fails with the message about retained fragments.
        Preconditions.checkState(
                (contextWrapper == null || ComponentHolder.unwrap(contextWrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initComponentManager();
        // Injects the shared preference source only once
        if (!this.injected) {
            this.injected = true;
            // Both casts and the cast of this to DataPackageWeeklyFragment must hold, or a
            // ClassCastException is thrown during attach.
            DataPackageWeeklyEntryPoint entryPoint = (DataPackageWeeklyEntryPoint) this.getValue();
            ((DataPackageWeeklyFragment) this).sharedPrefDataSource =
                    ((FragmentComponent) entryPoint).singletonComponent.getSharedPref();
        }
    }

    /**
     * This overload has no same-activity check; it only ensures the wrapper exists and injects
     * once.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            DataPackageWeeklyEntryPoint entryPoint = (DataPackageWeeklyEntryPoint) this.getValue();
            ((DataPackageWeeklyFragment) this).sharedPrefDataSource =
                    ((FragmentComponent) entryPoint).singletonComponent.getSharedPref();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext((new LayoutInflaterContextWrapper(inflater, this)));
    }

    /**
     * Guarded by the null check, so the wrapper and disableGetContextFallback are set together on
     * the first call only.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            Context  context = super.getContext();
            componentManager = new LayoutInflaterContextWrapper(context, this);
            disableGetContextFallback = ContextUtils.shouldDisableFallback(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when detached, unless fallback was disabled at wrapper creation; then the
        // wrapper is returned.
        if (super.getContext() == null && !disableGetContextFallback) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final Object getValue() {
        // Double-checked locking on a volatile field, so only one holder is created even when
        // first calls race.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new ComponentHolder(this);
                }
            }
        }
        return generatedComponentHolder.getValue();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ButtonUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
