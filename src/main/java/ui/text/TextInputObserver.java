package ui.text;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import actions.DisposeAction;

import db.c_2;

import eb.b_2;
import eb.d_2;

import fb.a_2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards each text change to the callback until it is disposed.
 */
public final class TextInputObserver implements TextWatcher, a_2 {
    public final c_2 callback;
    public final AtomicBoolean disposed = new AtomicBoolean();
    public final TextView textView;

    public TextInputObserver(TextView textView, c_2 callback) {
        this.textView = textView;
        this.callback = callback;
    }

    // Removes the text listener once, posting the removal to the main thread when called elsewhere.
    @Override
    public final void a() {
        // compareAndSet ensures the removal is scheduled at most once, even when several threads
        // dispose at the same time.
        if (disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                textView.removeTextChangedListener(this);
            } else {
                d_2 scheduler = b_2.a;
                if (scheduler == null) {
                    throw new NullPointerException("scheduler == null");
                }
                DisposeAction disposeAction = new DisposeAction(17, this);
                TimeUnit unit = TimeUnit.NANOSECONDS;
                if (unit == null) {
                    throw new NullPointerException("unit == null");
                }
                Handler handler = scheduler.a;
                // A zero delay means the removal runs on the handler's next turn, not during this
                // call.
                handler.postDelayed(new eb.c_2(handler, disposeAction), unit.toMillis(0L));
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The listener can stay attached until a posted removal runs, so changes that arrive after
        // disposal are dropped here.
        if (!disposed.get()) {
            callback.h(s);
        }
    }
}
