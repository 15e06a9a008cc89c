/*
 * Base class for the bottom-sheet DetailNormeFenFragment that connects it to a dependency
 * component. Both onAttach overloads lazily create one LayoutInflaterContextWrapper. The first
 * attach fetches the component through getValue and casts it to DetailNormeFenFragmentEntryPoint,
 * which checks its type. getValue creates a single ComponentHolder under componentLock.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory each pass this fragment
 * to a helper. The Activity overload also rejects a second attach that resolves to another
 * activity.
 */
package com.welretix.ui.products.pln.detail;

import app.provider.ValueProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.Preconditions;

import selsarix.ContextUtils;

import detailplnentry.DetailNormeFenFragmentEntryPoint;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import uihelpers.ButtonUtils;

public abstract class Hilt_DetailNormeFenFragment extends BottomSheetDialogFragment implements ValueProvider {
    
    /**
     * Volatile because getValue reads it outside the lock. Without it, another thread could see
     * the reference before the holder is fully constructed.
     */
    public volatile ComponentHolder generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Captured once, when componentContext is first built. getContext uses it to decide whether to
     * keep returning the wrapper after the host context is gone.
     */
    public boolean generatedContext;
    public LayoutInflaterContextWrapper componentContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only verify the component and fragment types.
            DetailNormeFenFragmentEntryPoint entryPoint = (DetailNormeFenFragmentEntryPoint) getValue();
            DetailNormeFenFragment fragment = (DetailNormeFenFragment) this;
            entryPoint.getClass();
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper editVector = componentContext;
        // No earlier wrapper means a first attach, which always passes. Otherwise, a different
        // Activity instance makes checkState throw IllegalStateException.
        Preconditions.checkState(editVector == null || ComponentHolder.findActivity(editVector) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            DetailNormeFenFragmentEntryPoint entryPoint = (DetailNormeFenFragmentEntryPoint) getValue();
            DetailNormeFenFragment fragment = (DetailNormeFenFragment) this;
            entryPoint.getClass();
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the parent inflater's settings. The clone's context is a wrapper built
        // from that inflater and this fragment.
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }




    @Override
    public final Object getValue() {
        // Fast path without locking once the holder exists. The inner check handles threads that
        // race to create it.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentHolder(this);
                }
            }
        }
        return generatedComponentManager.getValue();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext(), not the override, because the override calls this method
            // and would recurse while the field is null.
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            generatedContext = ContextUtils.hasGeneratedContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: once detached with generatedContext false, this returns null. With
        // generatedContext true, the stored wrapper comes back even without a host.
        if (super.getContext() == null && !generatedContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default ViewModel factory is not used directly. It is first handed to
        // ButtonUtils.wrapFactory along with this fragment.
        return ButtonUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
