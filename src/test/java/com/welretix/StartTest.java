/*
 * Checks that the launcher, after its splash, opens the OTP login when no session is stored and
 * MainActivity when one is. screenAfterSplash finds the launcher in the manifest, runs it past the
 * splash delay and returns the class the app started next.
 */
package com.welretix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import app.res.AppComponent2;
import app.session.SessionManager;
import com.welretix.testing.StandInServerTest;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher routes by the stored session. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends StandInServerTest {

    /** Launches the manifest's launcher activity and returns the screen it opens after the splash. */
    static String screenAfterSplash() throws Exception {
        // The launcher is taken from the manifest, so the test follows whichever activity is
        // declared there.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        Robolectric.buildActivity(launcher.asSubclass(android.app.Activity.class), launch).setup();
        // 2500 ms of looper time lets the splash's posted or delayed start of the next screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // If nothing was started, getNextStartedActivity gives null and the test ends with an
        // exception.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withoutSessionTheLauncherOpensLoginByOtp() throws Exception {
        assertEquals("com.welretix.ui.auth.LoginByOtpActivity", screenAfterSplash());
    }

    @Test
    public void withStoredSessionTheLauncherOpensMain() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = (SharedPreferences) ((AppComponent2) app.getValue()).encryptedPrefs.get();
        // The same stored session that ShellJobsTest writes before each of its tests.
        new SessionManager(prefs).saveSession("token-1", "uuid-1");
        assertEquals("com.welretix.MainActivity", screenAfterSplash());
    }
}
