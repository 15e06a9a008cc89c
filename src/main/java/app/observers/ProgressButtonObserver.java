package app.observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import injection.LayoutInflaterContextWrapper;

/**
 * Lifecycle observer merged over several owners; kind tells which one.
 * 7: registered by a fragment's LayoutInflaterContextWrapper on the fragment's lifecycle; when the
 * fragment is destroyed the wrapper lets go of its inflaters, so inflaters handed out before no
 * longer keep the fragment's views alive.
 */
public final class ProgressButtonObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public ProgressButtonObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 7:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    LayoutInflaterContextWrapper wrapper = (LayoutInflaterContextWrapper) target;
                    wrapper.baseInflater = null;
                    wrapper.cachedInflater = null;
                }
                return;
            default:
                return;
        }
    }
}
