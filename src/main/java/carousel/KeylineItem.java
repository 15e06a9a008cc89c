/*
 * Concrete KeylineBase subclass that adds no fields or behaviour.
 */
package carousel;

public final class KeylineItem extends KeylineBase {
}
