/*
 * Routes view model creation between two factories, choosing by whether the requested class's name
 * appears in the key set. The saved-state factory is built once in the constructor from the owner,
 * default arguments and component builder, and is reused for every request.
 */
package app.hilt.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

import androidx.savedstate.SavedStateRegistryOwner;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory delegate;
    public final HiltSavedStateViewModelFactory hiltFactory;
    /**
     * Fully qualified class names compared with cls.getName(), so a nested class must be listed in
     * its binary form with '$'.
     */
    public final Set<String> hiltViewModelKeys;

    public DelegatingViewModelFactory(SavedStateRegistryOwner owner, Bundle bundle, Set<String> set, ViewModelProvider.Factory delegateFactory, ViewModelComponentBuilder viewModelComponentBuilderProvider) {
        this.hiltViewModelKeys = set;
        this.delegate = delegateFactory;
        // Built here rather than passed in, so both factories share one lifetime with this object.
        this.hiltFactory = new HiltSavedStateViewModelFactory(owner, bundle, viewModelComponentBuilderProvider);
    }

    // Hilt view models are created by the Hilt factory, all others by the delegate
    @Override // androidx.lifecycle.g1_2
    public final ViewModel create(Class cls) {
        String name = cls.getName();
        // Any class outside the set, including one the Hilt factory does know, goes to the
        // delegate instead.
        if (this.hiltViewModelKeys.contains(name)) {
            return this.hiltFactory.create(cls);
        }
        ViewModelProvider.Factory delegateFactory = this.delegate;
        return delegateFactory.create(cls);
    }
}
