package com.welretix.ui.main.profile.keagenan.downline.priceplan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.priceplan.PricePlanFragmentComponent;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import selsarix.i_2;

import injection.h_2;
import injection.j_2;

import yc.d_2;

/**
 * Base for CreatePricePlanFragment. It wraps the fragment's context and builds its component
 * lazily. It must not be retained across activities.
 */
public abstract class Hilt_CreatePricePlanFragment extends BottomSheetDialogFragment implements ab.b_2 {
    public volatile h_2 componentManager;
    public final Object componentManagerLock = new Object();

    public boolean contextCheckDisabled;
    public boolean injected = false;
    public j_2 contextWrapper;

    /**
     * The wrapper is built only on the first call, and the flag is computed once from the context
     * present at that moment.
     */
    public final void injectOnce() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new j_2(context, this);
            contextCheckDisabled = i_2.z(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so this returns null unless contextCheckDisabled
        // was set by an earlier call.
        if (super.getContext() == null && !contextCheckDisabled) {
            return null;
        }
        injectOnce();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned around a fresh wrapper, so views inflated here see the wrapped
        // context rather than the raw one.
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 contextWrapper = this.contextWrapper;
        // Attaching again to a different activity fails here, because the existing wrapper was
        // built for the first one.
        c9.b_2.o(contextWrapper == null || h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
        // The injected flag limits the component lookup to the first attach, whichever onAttach
        // overload runs.
        if (!injected) {
            injected = true;
            // The component has nothing to inject into this fragment.
            ((PricePlanFragmentComponent) d()).getClass();
            ((CreatePricePlanFragment) this).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
        if (!injected) {
            injected = true;
            ((PricePlanFragmentComponent) d()).getClass();
            ((CreatePricePlanFragment) this).getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.r(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object d() {
        // The volatile field lets readers skip the lock once it is set. The second check stops two
        // threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new h_2(this);
                }
            }
        }
        return componentManager.d();
    }
}
