/*
 * Base class for the bottom-sheet CheckoutPLNFragment that ties it to a dependency component. On
 * attach it creates a context wrapper once. On the first attach it resolves the component and
 * checks that it is a CheckoutPLNFragmentEntryPoint. The component comes from a ComponentHolder
 * built lazily with double-checked locking on componentLock. getContext returns the wrapper
 * instead of the host context, so later lookups go through it. onAttach(Activity) also refuses a
 * second attach whose wrapper leads back to a different activity.
 */
package com.welretix.ui.products.pln.checkoutPLN;

import app.provider.ValueProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.Preconditions;

import selsarix.ContextUtils;

import checkoutplnentry.CheckoutPLNFragmentEntryPoint;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import uihelpers.ButtonUtils;

public abstract class Hilt_CheckoutPLNFragment extends BottomSheetDialogFragment implements ValueProvider {
    /**
     * Written once under componentLock and read without it in getValue, which is why it is
     * volatile.
     */
    public volatile ComponentHolder generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Flips to true before the entry-point cast. A failure in getValue therefore leaves it true,
     * and later attaches do not retry.
     */
    public boolean injected = false;
    public boolean generatedContext;
    public LayoutInflaterContextWrapper componentContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only verify the component and fragment types.
            CheckoutPLNFragmentEntryPoint entryPoint = (CheckoutPLNFragmentEntryPoint) getValue();
            CheckoutPLNFragment fragment = (CheckoutPLNFragment) this;
            entryPoint.getClass();
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper editVector = componentContext;
        // componentContext survives from an earlier attach. In that case the activity found from
        // it must be the very instance passed now, compared by reference.
        Preconditions.checkState(editVector == null || ComponentHolder.findActivity(editVector) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            CheckoutPLNFragmentEntryPoint entryPoint = (CheckoutPLNFragmentEntryPoint) getValue();
            CheckoutPLNFragment fragment = (CheckoutPLNFragment) this;
            entryPoint.getClass();
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a context that wraps the parent inflater together with this
        // fragment, so views inflated through it see that wrapper.
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }



    @Override
    public final Object getValue() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                // Rechecked inside the lock so that two threads that both saw null create only one
                // holder.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentHolder(this);
                }
            }
        }
        return generatedComponentManager.getValue();
    }




    public final void initComponentContext() {
        if (componentContext == null) {
            // super.getContext() is required here, since the overridden getContext calls back into
            // this method.
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            generatedContext = ContextUtils.hasGeneratedContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext() becomes null. The wrapper is then returned only if
        // generatedContext was true when it was built.
        if (super.getContext() == null && !generatedContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed to ButtonUtils.wrapFactory together with this
        // fragment, and the result replaces it.
        return ButtonUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
