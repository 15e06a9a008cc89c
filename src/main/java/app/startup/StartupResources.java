/*
 * Holds the string resource id whose text marks bundle entries as initializers.
 */
package app.startup;

public abstract class StartupResources {
    public static int androidx_startup = 2132017219;
}
