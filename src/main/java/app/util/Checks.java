package app.util;

import app.provider.ValueProvider;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Entry-point lookup of the dependency graph and the cached main thread.
 */
public final class Checks {

    /** The main thread, looked up once by the first caller that needs it. */
    public static volatile Thread mainThread;

    private Checks() {
    }

    /**
     * The component behind a holder, seen as the given entry point: holders (ValueProvider or
     * GeneratedComponentManager: the application, activities, fragments, component managers) are
     * asked for their component until a component is reached. A component that does not implement
     * the entry point fails with ClassCastException.
     */
    public static Object getEntryPoint(Class<?> entryPoint, Object component) {
        if (component instanceof GeneratedComponent) {
            return entryPoint.cast(component);
        }
        if (component instanceof ValueProvider) {
            return getEntryPoint(entryPoint, ((ValueProvider) component).getValue());
        }
        if (component instanceof GeneratedComponentManager) {
            return getEntryPoint(entryPoint, ((GeneratedComponentManager<?>) component).generatedComponent());
        }
        throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s",
                component.getClass(), GeneratedComponent.class, GeneratedComponentManager.class));
    }
}
