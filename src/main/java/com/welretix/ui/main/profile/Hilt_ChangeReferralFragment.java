package com.welretix.ui.main.profile;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.FragmentComponentImpl;
import app.provider.ValueProvider;

import injection.ComponentHolder;

import viewmodel.ButtonUtils;

/**
 * Base of ChangeReferralFragment, as the injection generator writes it: on the first attach it assigns the
 * fragment's sharedPrefDataSource from the fragment component, and its view models come from the
 * app's factory.
 */
public abstract class Hilt_ChangeReferralFragment extends DialogFragment implements ValueProvider {
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!this.injected) {
            this.injected = true;
            ((ChangeReferralFragment) this).sharedPrefDataSource =
                    ((FragmentComponentImpl) getValue()).component.getPreferencesHelper();
        }
    }

    @Override
    public final Object getValue() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.getValue();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ButtonUtils.wrapViewModelStore(this, super.getDefaultViewModelProviderFactory());
    }
}
