package com.welretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.welretix.testing.DemoSession;
import com.welretix.testing.StandInServerTest;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The service menu on the home tab of MainActivity with the demo account's session. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuJobsTest extends StandInServerTest {
    static final String PHONE = "081200000001";

    /** Logs the demo account in against the stand-in as the login screen does and stores the session. */
    static void storeSession() throws Exception {
        DemoSession.store(DemoSession.login(server), PHONE);
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void favoriteMenuShowsTheServersFavoriteCategories() throws Exception {
        storeSession();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> {
            RecyclerView menu = activity.findViewById(R.id.rv_menu_home);
            return menu != null && menu.getChildCount() > 0;
        });
        RecyclerView menu = activity.findViewById(R.id.rv_menu_home);
        assertNotNull(menu);
        // The first tab keeps the active categories with priority "1"; the stand-in has one (PULSA, "Pulsa").
        assertEquals(1, menu.getAdapter().getItemCount());
        TextView name = menu.getChildAt(0).findViewById(R.id.tv_dsc_menu);
        assertEquals("Pulsa", name.getText().toString());

        // A tap on the category opens the phone-credit screen with the category.
        menu.getChildAt(0).performClick();
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.welretix.ui.products.provy.ProvyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PULSA", next.<com.welretix.model.response.ItemCategoryProduct>getParcelableExtra("category_key").getCategory());
    }

    /** The first category each menu grid of the home shows. */
    static void firstNames(android.view.View v, java.util.List<String> out) {
        if (v instanceof RecyclerView && v.getId() == R.id.rv_menu_home && ((RecyclerView) v).getChildCount() > 0)
            out.add(((TextView) ((RecyclerView) v).getChildAt(0).findViewById(R.id.tv_dsc_menu)).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                firstNames(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void theOtherMenuTabsShowTheirCategories() throws Exception {
        storeSession();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.pager_history);
        // Top Up, PPOB and Others keep the categories with priority "2", "3" and "4".
        String[] expected = {"Paket Data", "Token Listrik", "Transfer Bank"};
        for (int tab = 1; tab <= 3; tab++) {
            pager.setCurrentItem(tab, false);
            String name = expected[tab - 1];
            java.util.List<String> shown = new java.util.ArrayList<>();
            waitFor(() -> {
                shown.clear();
                firstNames(activity.getWindow().getDecorView(), shown);
                return shown.contains(name);
            });
            org.junit.Assert.assertTrue(shown + " has " + name, shown.contains(name));
        }
    }
}
