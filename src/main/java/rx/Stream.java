package rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** The stream factories the screens call. */
public final class Stream {
    private Stream() {
    }

    /**
     * Emits combiner's result over the latest value of every source each time one of them emits,
     * once each source has emitted.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Observable combineLatest(Function<? super Object[], ?> combiner, int bufferSize,
            ObservableSource... sources) {
        return Observable.combineLatest(sources, (Function) combiner, bufferSize);
    }
}
