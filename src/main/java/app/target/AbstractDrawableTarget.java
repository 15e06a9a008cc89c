/*
 * Base image target that gives k an empty body; subclasses implement everything else.
 */
package app.target;

public abstract class AbstractDrawableTarget implements ImageTarget {

    @Override
    public final void k() {
    }

}
