package component;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;

/** Told which item of a navigation bar was selected; true when the selection is taken. */
public interface ApplicationComponent extends NavigationBarView.OnItemSelectedListener {
    boolean onMenuItemSelected(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return onMenuItemSelected(item);
    }
}
