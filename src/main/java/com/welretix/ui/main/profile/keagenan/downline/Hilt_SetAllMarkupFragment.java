/*
 * Base for a dialog fragment that obtains a preferences helper from a dependency component. The
 * first onAttach wraps the host context, builds a ComponentHolder on demand and takes the
 * SetAllMarkupEntryPoint from it. It then stores the component's preferences helper in the
 * fragment's sharedPrefDataSource field, and the injected flag keeps that assignment to a single
 * time. getContext and onGetLayoutInflater expose context wrappers bound to this fragment, and the
 * default ViewModel factory is wrapped by ButtonUtils.wrapFactory.
 */
package com.welretix.ui.main.profile.keagenan.downline;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import components.SetAllMarkupEntryPoint;

import selsarix.ContextUtils;

import factory.ButtonUtils;

import generated.FragmentComponentImpl;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import app.provider.ValueProvider;

public abstract class Hilt_SetAllMarkupFragment extends DialogFragment implements ValueProvider {
  public volatile ComponentHolder componentHolder;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the assignment so that either onAttach overload injects only once.
   * sharedPrefDataSource is therefore filled only after the first attach.
   */
  public boolean injected = false;

  public LayoutInflaterContextWrapper componentManager;

  public boolean disableGetContextFallback;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentManager;
    boolean bool = true;
    if (layoutInflaterContextWrapper != null)
      if (ComponentHolder.unwrap(layoutInflaterContextWrapper) == activity) {
        bool = true;
      } else {
        bool = false;
      }  
    // Fails when a wrapper already exists for another activity, that is, when the fragment is
    // reattached to a different host.
    Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!this.injected) {
      this.injected = true;
      // The casts require this instance to be a SetAllMarkupFragment and the entry point to be a
      // FragmentComponentImpl; otherwise attach throws ClassCastException.
      SetAllMarkupEntryPoint setAllMarkupEntryPoint = (SetAllMarkupEntryPoint) getValue();
      ((SetAllMarkupFragment) this).sharedPrefDataSource = ((FragmentComponentImpl) setAllMarkupEntryPoint).component.getPreferencesHelper();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!this.injected) {
      this.injected = true;
      SetAllMarkupEntryPoint setAllMarkupEntryPoint = (SetAllMarkupEntryPoint) getValue();
      ((SetAllMarkupFragment) this).sharedPrefDataSource = ((FragmentComponentImpl) setAllMarkupEntryPoint).component.getPreferencesHelper();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context wrapper, so views inflated for this fragment receive
    // the fragment-bound context.
    return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object getValue() {
    // Double-checked creation: the unlocked test avoids locking once the holder exists, and the
    // locked test prevents duplicate holders.
    if (this.componentHolder == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentHolder == null)
          this.componentHolder = new ComponentHolder(this); 
      } 
    } 
    return this.componentHolder.getValue();
  }

  public final void initializeComponentContext() {
    if (this.componentManager == null) {
      Context context = super.getContext();
      this.componentManager = new LayoutInflaterContextWrapper(context, this);
      this.disableGetContextFallback = ContextUtils.isDisableGetContextFallback(super.getContext());
    } 
  }

  @Override
  public final Context getContext() {
    Context context = super.getContext();
    // Returns null only when the real context is missing and the fallback flag is false.
    if (context != null || this.disableGetContextFallback) {
      initializeComponentContext();
      return this.componentManager;
    } 
    return null;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    return ButtonUtils.wrapFactory(this, factory);
  }
}
