/*
 * Creates view models for the androidx ViewModelProvider. Each create call ignores the requested
 * class, resolves the application's entry point from the stored context and returns a new
 * HiltViewModel over a fresh ScopedProviderHolder.
 */
package injection;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.res.AppComponent2;
import app.res.ScopedProviderHolder;

import app.util.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {

    public final Context context;

    public HiltViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    public ViewModel create(Class cls) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The application context is used here, so the entry point always comes from the
        // application, even when the stored context is an activity.
        ViewModelFactoriesEntryPoint factoryOwner = (ViewModelFactoriesEntryPoint) Checks.getEntryPoint(ViewModelFactoriesEntryPoint.class, dagger.hilt.android.internal.Contexts.getApplication(context.getApplicationContext()));

        AppComponent2 appComponent2 = ((AppComponent2) factoryOwner).self;

        ScopedProviderHolder holder = new ScopedProviderHolder(appComponent2);
        return new HiltViewModel(holder);
    }
}
