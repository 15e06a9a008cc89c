/*
 * Base class for a bottom-sheet fragment that creates its dependency-injection component lazily
 * and hands it out through getValue. Its context and layout inflater are wrapped so that code
 * using them can reach the same component. On the first attach it pulls a data source from the
 * singleton component into the BillPaymentFragment subclass. A later attach to a different
 * activity fails a state check.
 */
package com.welretix.ui.checkout;

import app.provider.ValueProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.FragmentComponentImpl;

import entrypoint.BillPaymentEntryPoint;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import selsarix.ContextUtils;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import dagger.hilt.internal.Preconditions;

import ui.ButtonUtils;

public abstract class Hilt_BillPaymentFragment extends BottomSheetDialogFragment implements ValueProvider {
    /**
     * volatile makes the double-checked locking in getValue sound: a thread that sees a non-null
     * holder also sees it fully built.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentManagerLock = new Object();

    public LayoutInflaterContextWrapper componentContext;
    public boolean contextFromParent;
    public boolean fragmentInjected = false;

    @Override
    public final Object getValue() {
        // The outer check avoids locking once the holder exists; the inner one, under the lock,
        // stops two threads from each creating a holder.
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
        // Returns null before the fragment is attached, unless an earlier initialization recorded
        // the context as coming from a parent.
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
        // The wrapper is built once and cached, so later attaches and getContext calls reuse it.
        if (this.componentContext != null) return;

        this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);

        this.contextFromParent = ContextUtils.isContextFromParent(super.getContext());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh wrapper on every call, unlike getContext, which reuses the cached one.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        LayoutInflaterContextWrapper context = this.componentContext;
        // Passes on the first attach, when no wrapper exists yet, or when the cached wrapper
        // resolves to this same activity.
        Preconditions.checkState(context == null || ComponentHolder.findActivity(context) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");

        ensureContextInitialized();

        // AndroidX's onAttach(Context) calls onAttach(Activity) when hosted by an activity, so
        // both overloads can run for one attach; the flag keeps injection to a single pass.
        if (!fragmentInjected) {
            fragmentInjected = true;
            // Both casts must hold at runtime: the component must implement BillPaymentEntryPoint
            // and this must be a BillPaymentFragment, otherwise ClassCastException is thrown.
            BillPaymentEntryPoint entryPoint =
                    (BillPaymentEntryPoint) getValue();
            ((BillPaymentFragment) this).sharedPrefDataSource =
                    ((FragmentComponentImpl) entryPoint).singletonComponent.provideDataSource();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextInitialized();

        if (!fragmentInjected) {
            fragmentInjected = true;
            BillPaymentEntryPoint entryPoint =
                    (BillPaymentEntryPoint) getValue();
            ((BillPaymentFragment) this).sharedPrefDataSource =
                    ((FragmentComponentImpl) entryPoint).singletonComponent.provideDataSource();
        }
    }
}
