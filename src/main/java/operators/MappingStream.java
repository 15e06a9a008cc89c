/*
 * Defines a map step: subscribing wraps the observer in a MappingObserver and subscribes that to
 * source.
 */
package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/** A map step: every value of source goes through mapper (see MappingObserver). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MappingStream extends Observable {
    public final ObservableSource source;
    public final Function mapper;

    public MappingStream(ObservableSource source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // Each subscription gets its own MappingObserver, so its done flag is never shared between
        // subscribers.
        source.subscribe(new MappingObserver(observer, mapper));
    }
}
