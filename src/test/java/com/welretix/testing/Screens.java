package com.welretix.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.res.AppComponent2;
import app.session.SessionManager;
import com.welretix.App;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the sign-in tests do on a screen as a user would: type, click, follow to the screen opened. */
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
}
