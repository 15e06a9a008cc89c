/*
 * Injects the courier-by-type list fragment when it attaches, and routes its context, layout
 * inflater and view-model factory through wrappers. Both onAttach overloads first wrap the host
 * context once (inject). They then fill sharedPrefDataSource from the component that getValue
 * builds lazily, and the injected flag limits that assignment to the first attach. getContext
 * returns the wrapped context, onGetLayoutInflater clones the inflater in a wrapper of itself, and
 * the default factory is passed through ButtonUtils.
 */
package com.welretix.ui.main.online_store.courier;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.FragmentComponentImpl;

import dagger.hilt.internal.Preconditions;

import androidx.fragment.app.Fragment;

import selsarix.ContextUtils;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import app.provider.ValueProvider;

import viewmodel.ButtonUtils;

/**
 * Base of ListCourierByTypeFragment that assigns its sharedPrefDataSource from the fragment
 * component on the first attach.
 */
public abstract class Hilt_ListCourierByTypeFragment extends Fragment implements ValueProvider {
  public LayoutInflaterContextWrapper componentContext;
  public boolean disableGetContext;
  /**
   * Volatile, read under double-checked locking on componentLock in getValue, so only one holder
   * is built even when two threads call it first at the same time.
   */
  public volatile ComponentHolder componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final void onAttach(Activity paramActivity) {
    super.onAttach(paramActivity);
    LayoutInflaterContextWrapper componentContext = this.componentContext;
    // A repeated attach passes only if the wrapped context unwraps to this same activity;
    // otherwise checkState throws.
    Preconditions.checkState((componentContext == null || ComponentHolder.unwrap(componentContext) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    inject();
    if (!this.injected) {
      this.injected = true;
      ((ListCourierByTypeFragment) this).sharedPrefDataSource = ((FragmentComponentImpl) this.getValue()).component.getPreferencesHelper();
    }
  }

  @Override
  public final void onAttach(Context paramContext) {
    super.onAttach(paramContext);
    inject();
    if (!this.injected) {
      this.injected = true;
      ((ListCourierByTypeFragment) this).sharedPrefDataSource = ((FragmentComponentImpl) this.getValue()).component.getPreferencesHelper();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
    return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object getValue() {
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = new ComponentHolder(this);
      }
    return this.componentManager.getValue();
  }

  public final void inject() {
    if (this.componentContext == null) {
      Context context = super.getContext();
      this.componentContext = new LayoutInflaterContextWrapper(context, this);
      this.disableGetContext = ContextUtils.hasParentContext(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While detached this returns null unless disableGetContext was set when the wrapper was first
    // made; otherwise it makes the wrapper if needed and returns it.
    if (super.getContext() == null && !this.disableGetContext)
      return null;
    inject();
    return this.componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ButtonUtils.wrapViewModelStore(this, super.getDefaultViewModelProviderFactory());
  }
}
