package tabs;

import android.graphics.drawable.Drawable;

import com.google.android.material.tabs.TabLayout;

/** The tab being configured, as its binder sets it up. */
public final class ItemViewHolder {
    public final TabLayout.Tab tab;

    public ItemViewHolder(TabLayout.Tab tab) {
        this.tab = tab;
    }

    public void setIcon(Drawable icon) {
        tab.setIcon(icon);
    }

    public void setText(CharSequence text) {
        tab.setText(text);
    }
}
