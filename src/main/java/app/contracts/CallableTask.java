/*
 * Marker interface that extends the raw Callable type and adds no methods.
 */
package app.contracts;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {
}
