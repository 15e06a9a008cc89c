package actions;

import android.text.TextWatcher;

import ui.text.TextInputObserver;

/**
 * A deferred disposal step, run on the thread a scheduler picks. kind 17 takes a text-change
 * observer off its TextView (what TextInputObserver.dispose posts to the main thread when it is
 * disposed elsewhere).
 */
public final class DisposeAction implements Runnable {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                TextInputObserver observer = (TextInputObserver) target;
                observer.textView.removeTextChangedListener((TextWatcher) observer);
                return;
            }
        }
    }
}
