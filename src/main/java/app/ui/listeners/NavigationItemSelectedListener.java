package app.ui.listeners;

import com.google.android.material.navigation.NavigationBarView;

/** A listener of the bottom navigation's item taps. */
public interface NavigationItemSelectedListener extends NavigationBarView.OnItemSelectedListener {
}
