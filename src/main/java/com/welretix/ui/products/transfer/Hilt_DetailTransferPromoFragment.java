/*
 * Supplies DetailTransferPromoFragment, a bottom sheet, with a lazily created Hilt component and a
 * context wrapper. getValue creates the ComponentHolder once under componentManagerLock and
 * returns its value. Each onAttach overload makes sure componentContext exists before reading the
 * component, and the injected flag limits that read to the first attach. Inflaters and getContext
 * hand out wrappers tied to this fragment, while ViewModels are created through the factory
 * ButtonUtils returns.
 */
package com.welretix.ui.products.transfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.Preconditions;
import di.DetailTransferPromoFragment_GeneratedInjector;
import selsarix.ContextUtils;
import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;
import app.provider.ValueProvider;
import util.ButtonUtils;

public abstract class Hilt_DetailTransferPromoFragment extends BottomSheetDialogFragment implements ValueProvider {

    /**
     * Marked volatile because getValue reads it without the lock before deciding whether to
     * synchronize.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Wrapper around the context present when injectIfNeeded first ran; reused for every later
     * getContext call.
     */
    public LayoutInflaterContextWrapper componentContext;
    public boolean hasHiltContext;
    /**
     * Guards the component lookup so repeated attaches do it only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = componentContext;
        // A retained fragment reattached to another activity fails here: an existing wrapper whose
        // base is not this activity makes checkState throw IllegalStateException.
        Preconditions.checkState(
            contextWrapper == null || ComponentHolder.unwrap(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            // Nothing is injected; the component is only cast to this fragment's injector.
            DetailTransferPromoFragment_GeneratedInjector injector = (DetailTransferPromoFragment_GeneratedInjector) getValue();
            DetailTransferPromoFragment fragment = (DetailTransferPromoFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload: create the wrapper first, because getValue's holder
        // may need this fragment's context.
        injectIfNeeded();
        if (!injected) {
            injected = true;
            DetailTransferPromoFragment_GeneratedInjector injector = (DetailTransferPromoFragment_GeneratedInjector) getValue();
            DetailTransferPromoFragment fragment = (DetailTransferPromoFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is a clone whose context wraps the original inflater with this fragment.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ButtonUtils receives the framework's default factory and returns the one actually used.
        return ButtonUtils.getHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object getValue() {
        if (componentManager == null) {
            // Double-checked locking: a thread that loses the race finds the holder already set
            // and does not build a second one.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        return componentManager.getValue();
    }

    public final void injectIfNeeded() {
        // A non-null componentContext marks setup as done, so later calls change neither the
        // wrapper nor hasHiltContext.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContextWrapper(context, this);
            hasHiltContext = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the first context was a Hilt context; otherwise setup
        // runs if needed and the wrapper replaces the raw context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }
}
