/*
 * Base fragment that attaches OnlineStoreFragment to a dependency component. On attach it first
 * builds a context wrapper around the host context, then runs inject once. getValue lazily creates
 * a ComponentHolder, caches it, and returns its component, which inject casts to the fragment's
 * injector type. getContext and onGetLayoutInflater both hand out wrappers tied to this fragment,
 * so views and lookups see the wrapped context.
 */
package com.welretix.ui.main.online_store;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import selsarix.ContextUtils;

import factory.ButtonUtils;

import androidx.fragment.app.Fragment;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import onlinestore.OnlineStoreFragment_GeneratedInjector;

import app.provider.ValueProvider;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OnlineStoreFragment extends Fragment implements ValueProvider {
    public LayoutInflaterContextWrapper componentManager;
    public volatile ComponentHolder generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean needsContextInit;
    /**
     * Set on the first inject so later attach callbacks do not repeat it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.componentManager;
        // First attach passes because no wrapper exists yet; a later attach passes only if the
        // wrapper still belongs to the same activity, otherwise it throws with the message shown.
        Preconditions.checkState(contextWrapper == null || ComponentHolder.getActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before inject, so the component is first requested once a context
        // is available.
        initContextWrapper();
        this.inject();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach; once the wrapper was built over an activity context, the
        // wrapper is returned even if the base context has since gone.
        if (super.getContext() == null && !this.needsContextInit) {
            return null;
        } else {
            initContextWrapper();
            return this.componentManager;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a fresh wrapper around the original inflater and this
        // fragment.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Built only once; later calls keep the first wrapper and its needsContextInit value.
        if (this.componentManager == null) {
            this.componentManager = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.needsContextInit = ContextUtils.isActivityContext(super.getContext());
        }

    }

    protected void inject() {
        // Both onAttach overloads call inject, and the androidx onAttach(Context) may also run
        // onAttach(Activity) for one attach, so this flag keeps the work to a single run.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; the component is only cast and checked.
            OnlineStoreFragment_GeneratedInjector injector = (OnlineStoreFragment_GeneratedInjector) this.getValue();
            OnlineStoreFragment fragment = (OnlineStoreFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final Object getValue() {
        // Double-checked locking: the volatile field lets other threads see a fully built holder,
        // and the second check inside the lock stops two threads from each creating one.
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new ComponentHolder(this);
                }
            }
        }

        return this.generatedComponentCache.getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ButtonUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
