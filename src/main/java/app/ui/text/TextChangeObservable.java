/*
 * An RxJava Observable whose subscribe behaviour depends on which constructor ran. Mode 1 wraps an
 * EditText, registers a TextInputObserver as its text watcher and emits the current text at once.
 * Mode 0 wraps another TextChangeObservable and attaches to that one's text view without the first
 * emission. Mode 2 emits the elements of an array in order and then completes, failing on the
 * first null element.
 */
package app.ui.text;

import android.widget.EditText;
import android.widget.TextView;

import emitters.ArrayEmitter;

import io.reactivex.Observer;
import io.reactivex.Observable;

import ui.text.TextInputObserver;

public final class TextChangeObservable extends Observable {
    public final int mode;
    public final Object target;

    /**
     * The wrapped observable's target must be a TextView, so only one built from an EditText works
     * here; an array-backed one fails the cast on subscribe.
     */
    public TextChangeObservable(TextChangeObservable textChangeObservable) {
        this.mode = 0;
        this.target = textChangeObservable;
    }

    public TextChangeObservable(Object[] objArr) {
        this.mode = 2;
        this.target = objArr;
    }

    @Override // reactive.StreamSource
    public final void subscribeActual(Observer observer) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                TextChangeObservable textChangeObservable = (TextChangeObservable) obj;
                TextView textView = (TextView) textChangeObservable.target;
                TextInputObserver textInputObserver = new TextInputObserver(textView, observer);
                // onSubscribe runs before the watcher is added, so the observer holds the
                // disposable before any text event can reach it.
                observer.onSubscribe(textInputObserver);
                textView.addTextChangedListener(textInputObserver);
                return;
            case 1:
                TextView textView2 = (TextView) obj;
                TextInputObserver textInputObserver2 = new TextInputObserver(textView2, observer);
                observer.onSubscribe(textInputObserver2);
                textView2.addTextChangedListener(textInputObserver2);
                // This emits the current text immediately, so a subscriber sees a value before any
                // edit is made.
                observer.onNext(((TextView) obj).getText());
                return;
            default:
                Object[] objArr = (Object[]) obj;
                ArrayEmitter emitter = new ArrayEmitter(observer, objArr);
                observer.onSubscribe(emitter);
                // When the emitter reports fused, the push loop is skipped and delivery is left to
                // the emitter.
                if (emitter.fused) {
                    return;
                }
                int length = objArr.length;
                int i2 = 0;
                // disposed is checked before each element, so disposing after the second of five
                // elements stops delivery at two.
                while (i2 < length && !emitter.disposed) {
                    Object obj2 = objArr[i2];
                    if (obj2 == null) {
                        // For example, [a, b, null] delivers a and b, then an error naming index
                        // 2, and never completes.
                        emitter.downstream.onError(new NullPointerException("The element at index " + i2 + " is null"));
                        return;
                    }
                    emitter.downstream.onNext(obj2);
                    i2++;
                }
                // Completion is sent only if the subscriber did not dispose during the loop.
                if (emitter.disposed) {
                    return;
                }
                emitter.downstream.onComplete();
                return;
        }
    }

    public TextChangeObservable(EditText editText) {
        this.mode = 1;
        this.target = editText;
    }
}
