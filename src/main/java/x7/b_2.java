package x7;

/**
 * A listener type the merged ScopedDispatcher serves (it implements it); no member of it is used
 * in the tree, so it declares none.
 */
public interface b_2 {
}
