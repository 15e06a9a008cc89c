/*
 * Ties a fragment to a lazily built component holder and a context wrapper bound to the fragment.
 * Attach wraps the host context once and creates the holder once. getContext and the layout
 * inflater then hand out wrappers carrying this fragment, and the view-model factory passes
 * through ButtonUtils.wrapFactory. super.onAttach must run first, since the wrapper captures the
 * host context only once.
 */
package com.welretix.ui.products.payment;

import app.provider.ValueProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.Preconditions;

import selsarix.ContextUtils;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import uihelpers.ButtonUtils;

public abstract class Hilt_BPJSFragment extends Fragment implements ValueProvider {
    /**
     * Volatile, so threads that skip the lock still see a fully built holder.
     */
    public volatile ComponentHolder generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean generatedContext;
    public LayoutInflaterContextWrapper componentContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; building the component is all attach does.
            getValue();
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper editVector = componentContext;
        // A wrapper from an earlier attach must lead back to this same activity, or checkState
        // throws IllegalStateException.
        Preconditions.checkState(editVector == null || ComponentHolder.findActivity(editVector) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; building the component is all attach does.
            getValue();
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }


    /**
     * Builds the wrapper only once, so if it ran before attach it would wrap a null context for
     * good.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            generatedContext = ContextUtils.hasGeneratedContext(super.getContext());
        }
    }



    @Override
    public final Object getValue() {
        if (generatedComponentManager == null) {
            // The second null test inside the lock keeps two racing threads from each building a
            // holder.
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentHolder(this);
                }
            }
        }
        return generatedComponentManager.getValue();
    }

    @Override
    public final Context getContext() {
        // generatedContext is set only together with the wrapper, so a null host context returns
        // null unless a wrapper already exists.
        if (super.getContext() == null && !generatedContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ButtonUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
