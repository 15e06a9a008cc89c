/*
 * Activity that builds its ActivityComponentManager lazily on the first getValue() and inflates a
 * layout whose one required child is a Lottie animation view. A NavigationCallback is registered
 * in the constructor as a context-available listener, and the default view-model factory is
 * wrapped through ButtonUtils.
 */
package com.welretix.ui.products.others;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import app.res.LayoutIds;
import app.res.ViewIds;

import binding.ActivityBinding;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

import injection.ActivityComponentManager;

import app.products.ui.NavigationCallback;

import app.provider.ValueProvider;

import app.ui.spinner.Attachable;

import viewmodel.ButtonUtils;

public final class UniversalActivity extends Attachable implements ValueProvider {
  /**
   * Volatile so the double-checked locking in getValue() publishes a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public UniversalActivity() {
    // Registered in the constructor so the listener is in place before the context becomes
    // available.
    addOnContextAvailableListener(new NavigationCallback(this, 8));
  }

  @Override
  public final Object getValue() {
    // Outer check skips locking after creation; inner check stops two threads from each building a
    // manager.
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = new ActivityComponentManager(this);
      }
    return this.componentManager.getValue();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ButtonUtils.wrapActivityViewModelStore(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    // Inflated with no parent, so the view is attached only by setContentView below.
    View inflate = this.getLayoutInflater().inflate(LayoutIds.activity_universal, null, false);
    int i = ViewIds.imageview;
    LottieAnimationView imageview = (LottieAnimationView) ViewBindings.findChildViewById(inflate, i);
    // The layout's root must be a LinearLayout for this cast to succeed.
    if (imageview != null)
      setContentView(new ActivityBinding((LinearLayout) inflate, 23, imageview).getRoot());
    else {
      String str = inflate.getResources().getResourceName(i);
      // Thrown when the animation view is missing, naming its resource id.
      throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
  }
}
