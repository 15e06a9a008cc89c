/*
 * Holds the icon, text field, action icon, tab strip and ViewPager2 pager of a tabbed screen, all
 * set once by the constructor.
 */
package app.addressbook.databinding;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding {

    public final ImageView icon;
    public final EditText input;
    public final ImageView actionIcon;

    public TabsBinding(
            ConstraintLayout root,
            ImageView icon,
            EditText input,
            ImageView actionIcon,
            TabLayout tabs,
            ViewPager2 pager,
            int variant) {
        // variant tidak dipakai di sini
        this.icon = icon;
        this.input = input;
        this.actionIcon = actionIcon;
        this.tabs = tabs;
        this.pager = pager;
    }

    /**
     * Declared after the constructor; Java still requires the constructor to assign it, which it
     * does with tabs and pager.
     */
    public final TabLayout tabs;

    public final ViewPager2 pager;
}
