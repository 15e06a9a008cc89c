/*
 * Base for a bottom-sheet fragment that connects it to a dependency component. On the first attach
 * it wraps the host context, lazily creates a ComponentHolder under a lock and fetches a
 * ResetMarkupEntryPoint from it. It also marks the fragment as injected, so later attaches skip
 * that lookup. getContext and onGetLayoutInflater hand out wrappers tied to this fragment, and the
 * default ViewModel factory is passed through ButtonUtils.wrapFactory.
 */
package com.welretix.ui.main.profile.keagenan.downline;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import components.ResetMarkupEntryPoint;

import selsarix.ContextUtils;

import factory.ButtonUtils;

import injection.ComponentHolder;
import injection.LayoutInflaterContextWrapper;

import app.provider.ValueProvider;

public abstract class Hilt_ResetMarkupFragment extends BottomSheetDialogFragment implements ValueProvider {
  /**
   * volatile, so the unlocked null test in getValue sees a holder that another thread has fully
   * built.
   */
  public volatile ComponentHolder componentHolder;

  public final Object componentManagerLock = new Object();

  /**
   * Guards the entry-point lookup so it runs at most once per instance, whichever onAttach
   * overload runs first.
   */
  public boolean injected = false;

  public LayoutInflaterContextWrapper componentManager;

  public boolean disableGetContextFallback;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentManager;
    // The check passes when no wrapper exists yet, as on a first attach, or when the existing
    // wrapper unwraps to this same activity. A different activity fails the check.
    boolean bool = true;
    if (layoutInflaterContextWrapper != null)
      if (ComponentHolder.unwrap(layoutInflaterContextWrapper) == activity) {
        bool = true;
      } else {
        bool = false;
      }  
    Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Must run before getValue so that the wrapped context exists when the component is built.
    initializeComponentContext();
    if (!this.injected) {
      this.injected = true;
      ResetMarkupEntryPoint entryPoint = (ResetMarkupEntryPoint) getValue();
      ResetMarkupFragment fragment = (ResetMarkupFragment) this;
      // Nothing is injected into the fragment; only the entry point is checked.
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!this.injected) {
      this.injected = true;
      ResetMarkupEntryPoint entryPoint = (ResetMarkupEntryPoint) getValue();
      ResetMarkupFragment fragment = (ResetMarkupFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object getValue() {
    if (this.componentHolder == null) {
      // The second null test inside the lock stops two threads that both saw null from each
      // creating a holder.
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
    // When the real context is gone, the wrapper is still returned if the flag is set. The flag is
    // set only inside initializeComponentContext, so in that case the wrapper already exists.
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
