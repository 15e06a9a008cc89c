package core;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

/**
 * The array combiner of a combineLatest over several sources, built from a combiner of fixed
 * arity; kind gives the arity's form: 7 a two-source BiFunction.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CombineLatestOperatorFn implements Function<Object[], Object> {
    public final int kind;
    public final Object combiner;

    public CombineLatestOperatorFn(int kind, Object combiner) {
        this.kind = kind;
        this.combiner = combiner;
    }

    @Override
    public Object apply(Object[] values) throws Exception {
        if (values.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
        }
        return ((BiFunction) combiner).apply(values[0], values[1]);
    }
}
