package app.hilt.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.g1_2;

import builders.ViewModelComponentBuilderProvider;

import java.util.Set;

import savedstate.StateRegistryOwner;

/**
 * Sends each view model request to one of two factories, chosen by class name.
 */
public final class DelegatingViewModelFactory implements g1_2 {
    public final g1_2 delegate;
    public final HiltSavedStateViewModelFactory hiltFactory;
    public final Set<String> hiltViewModelKeys;

    public DelegatingViewModelFactory(StateRegistryOwner owner, Bundle bundle, Set<String> set, g1_2 delegateFactory, ViewModelComponentBuilderProvider viewModelComponentBuilderProvider) {
        this.hiltViewModelKeys = set;
        this.delegate = delegateFactory;
        this.hiltFactory = new HiltSavedStateViewModelFactory(owner, bundle, viewModelComponentBuilderProvider);
    }

    // Hilt view models are created by the Hilt factory, all others by the delegate
    @Override // androidx.lifecycle.g1_2
    public final d1_2 a(Class cls) {
        String name = cls.getName();
        // Every name in this set also needs a key in the Hilt factory's provider map. Otherwise
        // that factory throws IllegalStateException instead of falling back to the delegate.
        if (this.hiltViewModelKeys.contains(name)) {
            return this.hiltFactory.a(cls);
        }
        g1_2 delegateFactory = this.delegate;
        return delegateFactory.a(cls);
    }
}
