/*
 * Supplies the injection plumbing for a bottom-sheet fragment. On the first attach it wraps the
 * fragment's context, builds a component holder on first use, and runs injection once through the
 * component that getValue returns. getContext and onGetLayoutInflater hand out wrapped contexts,
 * so views the subclass inflates see them. The concrete subclass must be BottomSheetInputID,
 * because injection casts this to that type.
 */
package com.welretix.ui.main.dashboard.search;

import app.provider.ValueProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import entrypoint.BottomSheetInputIDEntryPoint;
import selsarix.ContextUtils;
import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;
import widget.ButtonUtils;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BottomSheetInputID extends BottomSheetDialogFragment implements ValueProvider {

    /**
     * Built once from the base context and kept afterwards; a later attach reuses it, which is why
     * onAttach(Activity) checks that it still belongs to the new activity.
     */
    public LayoutInflaterContextWrapper contextWrapper;
    public boolean parentContextAvailable;
    /**
     * Volatile so that the double-checked locking in getValue publishes a fully built holder to
     * other threads.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach, and nothing here resets it, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    // Creates the wrapped context only once
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new LayoutInflaterContextWrapper(context, this);
            // Recorded together with the wrapper; getContext consults it when the base context is
            // null.
            parentContextAvailable = ContextUtils.isParentContextAvailable(super.getContext());
        }
    }

    @Override
    public final Object getValue() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false; otherwise it
        // makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            BottomSheetInputIDEntryPoint entryPoint = (BottomSheetInputIDEntryPoint) getValue();
            BottomSheetInputID bottomSheetInputID = (BottomSheetInputID) this;
            // getClass() dereferences the component, so a null from getValue fails at this point.
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.contextWrapper;
        // On the first attach the wrapper is still null and the check passes. Afterwards the
        // wrapper keeps its first context, so attaching to a different activity throws
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || ComponentHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            BottomSheetInputIDEntryPoint entryPoint = (BottomSheetInputIDEntryPoint) getValue();
            BottomSheetInputID bottomSheetInputID = (BottomSheetInputID) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around a wrapper gives every view inflated for this fragment the
        // wrapped context.
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ButtonUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
