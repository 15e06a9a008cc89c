package checks;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

/**
 * Another name of checks.Checks; also navigates to the destination a menu item names.
 */
public final class RuntimeChecks extends Checks {

    public static boolean onNavDestinationSelected(MenuItem item, NavController navController) {
        return NavigationUI.onNavDestinationSelected(item, navController);
    }
}
