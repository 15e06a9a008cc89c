/*
 * Checks the app-wide graph that the App object builds and holds. A splash view model taken from
 * that graph fetches the app version from the test server and gets a successful answer. A session
 * saved through the graph's encrypted preferences reads back from a second SessionManager over the
 * same preferences. graph() fetches the graph from the running application, and each test builds
 * the objects it needs from it.
 */
package com.welretix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import app.res.AppComponent2;
import app.res.ScopedProviderHolder;
import app.res.ServiceLocator;
import app.res.ViewModelSwitchProvider;
import app.response.MainResponse;
import app.session.SessionManager;
import com.welretix.model.request.ProfileRequest;
import com.welretix.model.response.AppVersionResponse;
import com.welretix.testing.StandInServerTest;
import com.welretix.ui.splash.SplashViewModel;
import com.welretix.utils.Status;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app-wide graph the App builds: its API reaches the server the setting names, its session survives. */
@RunWith(RobolectricTestRunner.class)
public class AppGraphTest extends StandInServerTest {

    static AppComponent2 graph() {
        // The graph is taken from the application Robolectric runs and cast to AppComponent2. The
        // cast fails if the App holds another type.
        return (AppComponent2) ((App) RuntimeEnvironment.getApplication()).getValue();
    }

    @Test
    public void splashVersionCheckReachesTheServerStandIn() throws Exception {
        // The locator and holder are built over the same graph, as the app's view-model factories
        // would use them.
        ServiceLocator locator = new ServiceLocator(graph(), new ScopedProviderHolder(graph()));
        // The provider built with index 28 is cast to SplashViewModel, so the cast fails if that
        // index builds another type.
        SplashViewModel viewModel = (SplashViewModel) new ViewModelSwitchProvider(locator, 28).get();
        viewModel.currentAppVersion(new ProfileRequest("guest-1"));
        Object result = null;
        // Polls up to 100 times, each round sleeping 50 ms and then running 50 ms of main-looper
        // tasks. That gives the request about 5 seconds to leave the loading state. The sleep lets
        // background work finish, and idling delivers its result on the main thread.
        for (int i = 0; i < 100 && (result == null || ((MainResponse) result).status == Status.LOADING); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            result = viewModel.getVersionResult().getValue();
        }
        assertEquals(Status.SUCCESS, ((MainResponse) result).status);
        assertEquals("1.0", ((AppVersionResponse) ((MainResponse) result).data).getAndroidVersionName());
    }

    @Test
    public void storedSessionIsReadBackFromTheEncryptedPreferences() {
        // Saves the session through one manager. A second manager over the same preferences must
        // then read both values back.
        new SessionManager((SharedPreferences) graph().encryptedPrefs.get()).saveSession("token-1", "uuid-1");
        SessionManager reread = new SessionManager((SharedPreferences) graph().encryptedPrefs.get());
        assertEquals("token-1", reread.getAccessToken());
        assertEquals("uuid-1", reread.getUuid());
    }
}
