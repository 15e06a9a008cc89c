package com.welretix.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.res.AppComponent2;
import app.session.SessionManager;
import com.welretix.App;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the job tests do on a screen as a user would: type, click, follow to the screen opened, wait for what it shows. */
public final class Screens {
    private Screens() {
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Starts the activity the screen asked for, as the system would. */
    public static Activity follow(Class<? extends Activity> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(expected, next).setup().get();
        idle(300);
        return a;
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        idle(50);
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle(50);
    }

    /** The session the app keeps in its encrypted preferences. */
    public static SessionManager session() {
        App app = (App) RuntimeEnvironment.getApplication();
        return new SessionManager((SharedPreferences) ((AppComponent2) app.getValue()).encryptedPrefs.get());
    }

    /** Appends every text below v, one a line. */
    public static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    public static <T> T waitFor(String what, Supplier<T> probe) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    public static DialogFragment shown(FragmentActivity activity, String simpleName) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f.getClass().getSimpleName().equals(simpleName) && f.getView() != null) return (DialogFragment) f;
        return null;
    }

    public static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** The texts of the dialogs the screen shows. */
    public static String dialogTexts(FragmentActivity activity) {
        List<String> out = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment && f.getView() != null) texts(f.getView(), out);
        return String.join(" | ", out);
    }

    /** Lays the list out on a phone-sized screen and gives each row's texts, joined by " | ". */
    public static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            texts(list.getChildAt(i), row);
            out.add(String.join(" | ", row));
        }
        return out;
    }

    /** Picks the date in the date picker the screen shows (its DatePickerFragment) and confirms it. */
    public static void pickDate(FragmentActivity activity, LocalDate date) {
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("Date Picker")).getDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(50);
    }

    /** The home (MainActivity with the stored session): opens the menu tab (0 favourites, 1 top up, 2 PPOB, 3 others), taps the category and follows to the screen it opens. */
    public static Activity fromHome(int tab, String category, Class<? extends Activity> screen) throws InterruptedException {
        tapMenu(tab, category);
        return follow(screen);
    }

    /** The home with the stored session after a tap on the category of that menu tab (for a category that opens a sheet on it). */
    public static FragmentActivity tapMenu(int tab, String category) throws InterruptedException {
        FragmentActivity home = Robolectric.buildActivity(com.welretix.MainActivity.class).setup().get();
        ((androidx.viewpager2.widget.ViewPager2) home.findViewById(com.welretix.R.id.pager_history)).setCurrentItem(tab, false);
        waitFor(category + " in menu tab " + tab, () -> menuRow(home.getWindow().getDecorView(), category)).performClick();
        return home;
    }

    static View menuRow(View v, String category) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView && v.getId() == com.welretix.R.id.rv_menu_home && v.isShown())
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View row = ((ViewGroup) v).getChildAt(i);
                TextView name = row.findViewById(com.welretix.R.id.tv_dsc_menu);
                if (name != null && category.contentEquals(name.getText())) return row;
            }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View row = menuRow(((ViewGroup) v).getChildAt(i), category);
                if (row != null) return row;
            }
        return null;
    }

    /** The dialog fragment of that class shown anywhere in the activity, nested fragment managers included. */
    public static DialogFragment shownAnywhere(androidx.fragment.app.FragmentManager fm, String simpleName) {
        for (Fragment f : fm.getFragments()) {
            if (f.getClass().getSimpleName().equals(simpleName) && f.getView() != null) return (DialogFragment) f;
            DialogFragment inner = f.isAdded() ? shownAnywhere(f.getChildFragmentManager(), simpleName) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Every text the activity's screen and its dialogs show, one a line. */
    public static String screenText(Activity a) {
        StringBuilder sb = new StringBuilder();
        collect(a.getWindow().getDecorView(), sb);
        if (a instanceof FragmentActivity) sb.append(dialogTexts((FragmentActivity) a));
        return sb.toString();
    }

    /** The list's row that shows the text (after laying the list out), or null. */
    public static View rowWith(RecyclerView list, String text) {
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder sb = new StringBuilder();
            collect(list.getChildAt(i), sb);
            if (sb.toString().contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Picks the date the open date dialog shows (today), as a tap on its OK button does (a dialog no fragment holds). */
    public static void pickShownDate() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
    }

    /** A tap as a user gives it: the view, or the nearest parent that handles taps. */
    public static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle(50);
    }

    /** Waits for the screen the app opens next and starts it, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T await(Class<T> expected) throws InterruptedException {
        Intent next = waitFor(expected.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(expected, next).setup().get();
        idle(300);
        return a;
    }

    /** The texts of every dialog the screen shows, also those a dialog shows over itself. */
    public static String allDialogTexts(FragmentActivity activity) {
        List<String> out = new ArrayList<>();
        dialogs(activity.getSupportFragmentManager(), out);
        return String.join(" | ", out);
    }

    static void dialogs(androidx.fragment.app.FragmentManager manager, List<String> out) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) texts(f.getView(), out);
            dialogs(f.getChildFragmentManager(), out);
        }
    }

    /** Like follow, but hands back the controller, so a test can bring the screen back to the front (pause, resume). */
    public static <T extends Activity> ActivityController<T> followed(Class<T> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(expected, next).setup();
        idle(300);
        return c;
    }

    /** The text a TextView below root shows. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays a view out at a phone's screen size, so a list binds its rows. */
    public static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }
}
