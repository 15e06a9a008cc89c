package factory;

/**
 * Another name of viewmodel.ButtonUtils, the default view-model factories of the injected
 * activities and fragments.
 */
public final class ButtonUtils extends viewmodel.ButtonUtils {
}
