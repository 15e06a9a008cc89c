package tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Sets a tab's title (and icon) for its page when a TabLayoutMediator creates the tab. */
public interface ItemBinder extends TabLayoutMediator.TabConfigurationStrategy {
    void bindTab(ItemViewHolder tab, int position);

    @Override
    default void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        bindTab(new ItemViewHolder(tab), position);
    }
}
