/*
 * Supplies the injection plumbing for a bottom-sheet detail fragment: a lazily built
 * ComponentHolder yields the component, and a LayoutInflaterContextWrapper wraps the host context.
 * Both attach overloads call inject() first and then, once per instance, fetch the entry point
 * from getValue(). getContext() and onGetLayoutInflater() return wrapped contexts, and the default
 * view-model factory is wrapped through ButtonUtils.
 */
package com.welretix.ui.products.garvorix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import selsarix.ContextUtils;

import entrypoints.NominalFreeDetailEntryPoint;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import app.provider.ValueProvider;

import viewmodel.ButtonUtils;

/**
 * Base of GarvoRixDetailFragment. Its component entry point is fetched once on the first
 * attach, but no field is assigned.
 */
public abstract class Hilt_GarvoRixDetailFragment extends BottomSheetDialogFragment implements ValueProvider {
  /**
   * Built once by inject(); stays non-null afterwards, which the Activity check in onAttach
   * depends on.
   */
  public LayoutInflaterContextWrapper componentContext;
  /**
   * When true, getContext() still returns the wrapper after the base context has gone null.
   */
  public boolean disableGetContext;
  /**
   * Volatile so double-checked locking in getValue() publishes a fully built holder.
   */
  public volatile ComponentHolder componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final void onAttach(Activity paramActivity) {
    super.onAttach(paramActivity);
    LayoutInflaterContextWrapper componentContext = this.componentContext;
    // Once a wrapper exists, the Activity unwrapped from it must be the very instance passed now;
    // a different Activity fails the check.
    Preconditions.checkState((componentContext == null || ComponentHolder.unwrap(componentContext) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    inject();
    if (!this.injected) {
      this.injected = true;
      // The cast fails with ClassCastException if the component does not implement this entry
      // point.
      NominalFreeDetailEntryPoint componentHolder = (NominalFreeDetailEntryPoint) this.getValue();
      GarvoRixDetailFragment garvoRixDetailFragment = (GarvoRixDetailFragment) this;
      // Calling getClass() throws NullPointerException when getValue() returned null, so it acts
      // as a non-null check.
      componentHolder.getClass();
    }
  }

  @Override
  public final void onAttach(Context paramContext) {
    super.onAttach(paramContext);
    inject();
    if (!this.injected) {
      this.injected = true;
      NominalFreeDetailEntryPoint componentHolder = (NominalFreeDetailEntryPoint) this.getValue();
      GarvoRixDetailFragment garvoRixDetailFragment = (GarvoRixDetailFragment) this;
      componentHolder.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
    // Views inflated through the clone receive a wrapper bound to this fragment.
    return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object getValue() {
    // Outer check avoids locking after creation; inner check keeps racing threads from building
    // two holders.
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = new ComponentHolder(this);
      }
    return this.componentManager.getValue();
  }

  public final void inject() {
    // Only the first call builds the wrapper; later calls keep the context captured then.
    if (this.componentContext == null) {
      Context context = super.getContext();
      this.componentContext = new LayoutInflaterContextWrapper(context, this);
      this.disableGetContext = ContextUtils.hasParentContext(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null while detached unless disableGetContext is set; otherwise the wrapper is returned
    // instead of the base context.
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
