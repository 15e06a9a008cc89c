package app.ui.spinner;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builder of the view-model component: it keeps the app-wide component and the activity-retained
 * component the view-model component is built over, and the saved-state handle of the view model
 * being created. HiltSavedStateViewModelFactory reads these and builds the component
 * (app.res.ServiceLocator) itself.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final Object applicationComponent;
    public final Object scopedProviderHolder;
    public final int kind;
    public final int flags;

    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(Object applicationComponent, Object scopedProviderHolder, int kind, int flags) {
        this.applicationComponent = applicationComponent;
        this.scopedProviderHolder = scopedProviderHolder;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    /**
     * Not used: the view-model component is built by HiltSavedStateViewModelFactory.
     */
    @Override
    public ViewModelComponent build() {
        throw new UnsupportedOperationException("The view-model component is built by HiltSavedStateViewModelFactory");
    }
}
