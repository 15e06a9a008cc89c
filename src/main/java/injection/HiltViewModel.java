/*
 * A view model that keeps a retained component. When the model is cleared, it gets a ViewModelKeys
 * set through that component's entry point and then walks its keys, but only on the main thread.
 */
package injection;

import android.os.Looper;

import androidx.lifecycle.ViewModel;

import app.components.RetainedComponent;
import app.res.ScopedProviderHolder;

import app.util.Checks;

import java.util.Iterator;

public final class HiltViewModel extends ViewModel {

    public final RetainedComponent component;

    public HiltViewModel(ScopedProviderHolder component) {
        this.component = component;
    }

    @Override
    public void onCleared() {
        ViewModelKeys holder = (ViewModelKeys) ((ScopedProviderHolder) (ViewModelEntryPoint) Checks.getEntryPoint(
                ViewModelEntryPoint.class, component)).provider.get();
        // getClass() throws NullPointerException if the provider returned null, and this happens
        // before the thread check.
        holder.getClass();
        // The main thread is looked up once and cached in Checks.mainThread for every later check.
        if (Checks.mainThread == null) {
            Checks.mainThread = Looper.getMainLooper().getThread();
        }
        if (!(Thread.currentThread() == Checks.mainThread)) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        // Any registered entry ends in a NullPointerException.
        for (Iterator it = holder.keys.iterator(); it.hasNext(); ) {
            android.support.v4.media.a_2.D(it.next());
            throw null;
        }
    }
}
