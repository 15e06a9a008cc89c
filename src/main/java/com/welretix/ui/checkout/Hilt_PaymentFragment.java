/*
 * Base class for a bottom-sheet payment fragment that builds its dependency-injection component on
 * first request and returns it from getValue. The fragment's context and layout inflater are
 * wrapped so that code using them can reach that component. On the first attach it stores a value
 * from the singleton component's provideDataSource into the PaymentFragment subclass's analytics
 * field. Attaching again to a different activity is rejected by a state check.
 */
package com.welretix.ui.checkout;

import app.provider.ValueProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.FragmentComponentImpl;

import entrypoint.PaymentEntryPoint;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import selsarix.ContextUtils;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import dagger.hilt.internal.Preconditions;

import ui.ButtonUtils;

public abstract class Hilt_PaymentFragment extends BottomSheetDialogFragment implements ValueProvider {
    /**
     * Marked volatile because getValue reads it outside the lock; without that, another thread
     * could see a partly built holder.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentManagerLock = new Object();
    
    public LayoutInflaterContextWrapper componentContext;
    public boolean contextFromParent;
    public boolean fragmentInjected = false;
    
    @Override
    public final Object getValue() {
        // Only the first callers synchronize; the second check keeps a racing thread from
        // replacing a holder already stored.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }
    
    @Override
    public final Context getContext() {
        // Null while unattached, unless the context was earlier recorded as coming from a parent.
        if (super.getContext() == null && !this.contextFromParent) {
            return null;
        }
        
        ensureContextInitialized();
        
        return this.componentContext;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ButtonUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final void ensureContextInitialized() {
        // Later calls return at once, so the wrapper and the parent flag are computed only on the
        // first call.
        if (this.componentContext != null) return;

        this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);

        this.contextFromParent = ContextUtils.isContextFromParent(super.getContext());
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made for each inflater request rather than reusing the cached context
        // wrapper.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        LayoutInflaterContextWrapper context = this.componentContext;
        // Allows the first attach, when no wrapper is cached, and a reattach only when the cached
        // wrapper leads back to the same activity.
        Preconditions.checkState(context == null || ComponentHolder.findActivity(context) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");

        ensureContextInitialized();

        // Because onAttach(Context) in AndroidX also calls onAttach(Activity), this guard stops
        // the second overload from injecting again.
        if (!fragmentInjected) {
            fragmentInjected = true;
            // If the component does not implement PaymentEntryPoint or this is not a
            // PaymentFragment, the casts throw ClassCastException.
            PaymentEntryPoint entryPoint =
                    (PaymentEntryPoint) getValue();
            ((PaymentFragment) this).analytics =
                    ((FragmentComponentImpl) entryPoint).singletonComponent.provideDataSource();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextInitialized();

        if (!fragmentInjected) {
            fragmentInjected = true;
            PaymentEntryPoint entryPoint =
                    (PaymentEntryPoint) getValue();
            ((PaymentFragment) this).analytics =
                    ((FragmentComponentImpl) entryPoint).singletonComponent.provideDataSource();
        }
    }
}
