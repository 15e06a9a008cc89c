/*
 * A context wrapper that hands out a LayoutInflater bound to itself and forwards every other
 * system service name to its base context. Both constructors also register an observer on the
 * given fragment's lifecycle.
 */
package injection;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import app.observers.ProgressButtonObserver;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class LayoutInflaterContextWrapper extends ContextWrapper {

    public LayoutInflater cachedInflater;
    public LayoutInflater baseInflater;

    public LayoutInflaterContextWrapper(Context base, Fragment activityHost) {
        super(Objects.requireNonNull(base));
        ProgressButtonObserver observer = new ProgressButtonObserver(7, this);
        activityHost.getLifecycle().addObserver(observer);
    }

    @Override
    public Object getSystemService(String name) {
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (this.cachedInflater == null) {
            if (this.baseInflater == null) {
                this.baseInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            // cloneInContext makes inflated views receive this wrapper as their context. The clone
            // is built on the first request and reused for later ones.
            this.cachedInflater = this.baseInflater.cloneInContext(this);
        }
        return this.cachedInflater;
    }

    /**
     * Presetting baseInflater makes getSystemService clone this given inflater instead of asking
     * the base context for one.
     */
    public LayoutInflaterContextWrapper(LayoutInflater baseInflater, Fragment activityHost) {
        super(Objects.requireNonNull(baseInflater.getContext()));
        ProgressButtonObserver observer = new ProgressButtonObserver(7, this);
        this.baseInflater = baseInflater;
        activityHost.getLifecycle().addObserver(observer);
    }
}
