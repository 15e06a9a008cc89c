package function;

/** A one-argument function: takes a value, gives a result. */
public interface Mapper {
    Object accept(Object value);
}
