/*
 * Forwards each text change of a TextView to an RxJava Observer. As a Disposable, it stops
 * forwarding and unregisters itself from the view. Registering it as a listener is left to the
 * caller. dispose may be called from any thread, and the removal always happens on the main
 * thread.
 */
package ui.text;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import actions.DisposeAction;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TextInputObserver implements TextWatcher, Disposable {
    public final Observer callback;
    /**
     * Turns true once; dispose, isDisposed and onTextChanged read it across threads.
     */
    public final AtomicBoolean disposed = new AtomicBoolean();
    public final TextView textView;

    public TextInputObserver(TextView textView, Observer callback) {
        this.textView = textView;
        this.callback = callback;
    }

    // Removes the text listener once, posting the removal to the main thread when called elsewhere.
    @Override
    public final void dispose() {
        // compareAndSet lets only the first of concurrent dispose calls do the removal; later
        // calls do nothing.
        if (disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                textView.removeTextChangedListener(this);
            } else {
                Scheduler scheduler = AndroidSchedulers.mainThread();
                if (scheduler == null) {
                    throw new NullPointerException("scheduler == null");
                }
                DisposeAction disposeAction = new DisposeAction(17, this);
                TimeUnit unit = TimeUnit.NANOSECONDS;
                if (unit == null) {
                    throw new NullPointerException("unit == null");
                }
                // Even with zero delay the removal runs later. A change arriving before it is
                // dropped by the disposed check in onTextChanged.
                scheduler.scheduleDirect(disposeAction, 0L, unit);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only this callback forwards changes; the before and after callbacks ignore them.
        if (!disposed.get()) {
            callback.onNext(s);
        }
    }
}
