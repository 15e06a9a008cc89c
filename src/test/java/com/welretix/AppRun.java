package com.welretix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.welretix.testing.DeviceKeyStore;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import stubserver.StubServer;

/**
 * The start command (README): starts the server stand-in, launches the app from the manifest's launcher as a device
 * would, plays the scripted actions of -Dactions ("click:ID;type:ID=TEXT;back;wait:MS", ids by resource name) and
 * prints each screen as a view tree; with Robolectric's native graphics (x86_64) it also saves each screen as a PNG
 * under app/target/screens. Not a test: Surefire runs it only under the profile "start".
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    Activity current;
    int shot;

    @Test
    public void run() throws Exception {
        DeviceKeyStore.install();
        StubServer server = StubServer.start(Integer.getInteger("port", 0));
        System.setProperty("welretix.baseUrl", server.baseUrl());
        System.setProperty("welretix.paymentsUrl", server.baseUrl());
        System.out.println("server stand-in at " + server.baseUrl());
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            if (launch == null) throw new IllegalStateException("the manifest names no launcher activity");
            open(launch);
            settle(500);
            String actions = System.getProperty("actions", "");
            for (String action : actions.split(";")) {
                if (action.isBlank()) continue;
                act(action.trim());
            }
            settle(3000);
        } finally {
            server.stop();
        }
    }

    void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        current = Robolectric.buildActivity(cls, intent).setup().get();
        print("opened");
    }

    void act(String action) throws Exception {
        System.out.println("> " + action);
        String verb = action.contains(":") ? action.substring(0, action.indexOf(':')) : action;
        String arg = action.contains(":") ? action.substring(action.indexOf(':') + 1) : "";
        switch (verb) {
            case "click" -> find(arg).performClick();
            case "type" -> ((EditText) find(arg.substring(0, arg.indexOf('=')))).setText(arg.substring(arg.indexOf('=') + 1));
            case "back" -> current.onBackPressed();
            case "wait" -> settle(Long.parseLong(arg));
            default -> throw new IllegalArgumentException("unknown action " + action);
        }
        settle(300);
    }

    View find(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        View v = current.findViewById(id);
        if (v == null) throw new IllegalStateException("no view " + idName + " on " + current.getClass().getSimpleName());
        return v;
    }

    /** Lets the main looper and the app's background work run for the given time, following screen changes. */
    void settle(long millis) throws Exception {
        for (long t = 0; t < millis; t += 50) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                open(next);
            } else if (current.isFinishing()) {
                System.out.println("finished " + current.getClass().getSimpleName());
            }
        }
        print("after " + millis + " ms");
    }

    void print(String when) throws Exception {
        View root = current.getWindow().getDecorView().findViewById(android.R.id.content);
        StringBuilder out = new StringBuilder("=== " + current.getClass().getSimpleName() + " (" + when + ")\n");
        tree(root, "", out);
        System.out.print(out);
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode")) && root.getWidth() > 0) {
            File dir = new File("target/screens");
            dir.mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(dir, String.format("%02d-%s.png", ++shot, current.getClass().getSimpleName()));
            try (FileOutputStream png = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            System.out.println("saved " + file);
        }
    }

    void tree(View v, String indent, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID && v.getId() > 0) {
            try {
                out.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                out.append(" #").append(v.getId());
            }
        }
        if (v instanceof TextView t && t.getText().length() > 0) out.append(" \"").append(t.getText()).append('"');
        out.append('\n');
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) tree(g.getChildAt(i), indent + "  ", out);
        }
    }
}
