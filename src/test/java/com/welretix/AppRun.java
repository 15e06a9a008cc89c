package com.welretix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import camera.BarScanner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.welretix.testing.DeviceKeyStore;
import com.welretix.testing.PairedPrinter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import decoder.DecodeResult;
import scanview.FormatScannerView;
import stubserver.StubServer;

/**
 * The start command (README): starts the server stand-in, launches the app from the manifest's launcher as a device
 * would, plays the scripted actions of -Dactions ("click:ID;click:ID#N;tap:TEXT;type:ID=TEXT;type:ID=@otp:PHONE;scan:TEXT;scroll:ID;gateway:PHONE;back;wait:MS",
 * ids by resource name, #N the Nth view with that id, @otp: the last code the stand-in's gateway sent to PHONE) on the
 * top-most window (a dialog or sheet over the screen, else the screen) and prints each screen as view trees, that
 * window's first, the toasts shown and what the paired printer (a stand-in, PairedPrinter) prints; with Robolectric's
 * native graphics (x86_64) it also saves each screen as a PNG
 * under app/target/screens. Not a test: Surefire runs it only under the profile "start".
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    Activity current;
    StubServer server;
    ByteArrayOutputStream printer;
    int shot, toastsShown, printed;

    @Test
    public void run() throws Exception {
        DeviceKeyStore.install();
        printer = PairedPrinter.pair();
        server = StubServer.start(Integer.getInteger("port", 0));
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
        if (intent.getComponent() == null) {
            outside(intent);
            return;
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        for (int i = stack.size() - 1; i >= 0; i--) {
            boolean same = stack.get(i).get().getClass() == cls && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
            if (clearTask || same) {
                while (stack.size() > i) close(stack.remove(stack.size() - 1));
            }
        }
        if (!stack.isEmpty() && stack.get(stack.size() - 1).get() == current) stack.get(stack.size() - 1).pause().stop();
        stack.add(Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true));
        current = stack.get(stack.size() - 1).get();
        print("opened");
    }

    /** An intent for another app is printed; the camera and the gallery are the device's stand-ins: they answer with a photo. */
    void outside(Intent intent) throws Exception {
        System.out.println("started outside the app: " + intent + " " + intent.getExtras());
        String action = intent.getAction();
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(action)) { // the system's permission dialog: the user allows
            String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            current.onRequestPermissionsResult(Shadows.shadowOf(current).getLastRequestedPermission().requestCode, names,
                    new int[names.length]);
            return;
        }
        if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(action) && !Intent.ACTION_GET_CONTENT.equals(action)
                && !Intent.ACTION_PICK.equals(action)) return;
        Bitmap photo = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        Uri out = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        Intent result = new Intent();
        if (out == null) result.setData(out = Uri.fromFile(new File(current.getCacheDir(), "photo-" + ++shot + ".jpg")));
        try (OutputStream stream = current.getContentResolver().openOutputStream(out)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        System.out.println("the device's " + (MediaStore.ACTION_IMAGE_CAPTURE.equals(action) ? "camera" : "gallery") + " answers with " + out);
        Shadows.shadowOf(current).receiveResult(intent, Activity.RESULT_OK, result);
    }

    void close(ActivityController<? extends Activity> c) {
        if (c.get() == current && !c.get().isDestroyed()) c.pause().stop();
        if (!c.get().isDestroyed()) c.destroy();
    }

    /** A finished screen goes; the one under it gets its result, as startActivityForResult asked, and comes back. */
    void closeFinished() throws Exception {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing()) continue;
            System.out.println("finished " + a.getClass().getSimpleName());
            close(stack.remove(i));
            if (i == stack.size() && i > 0) {
                ActivityController<? extends Activity> under = stack.get(i - 1);
                try {
                    Shadows.shadowOf(under.get()).receiveResult(a.getIntent(), Shadows.shadowOf(a).getResultCode(),
                            Shadows.shadowOf(a).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // it was started without asking for a result
                }
                under.restart().start().resume();
                current = under.get();
                print("back");
            }
        }
    }

    void act(String action) throws Exception {
        System.out.println("> " + action);
        String verb = action.contains(":") ? action.substring(0, action.indexOf(':')) : action;
        String arg = action.contains(":") ? action.substring(action.indexOf(':') + 1) : "";
        switch (verb) {
            case "click" -> tap(find(arg));
            case "tap" -> tap(withText(windows().get(windows().size() - 1), arg));
            case "scan" -> scan(arg.equals("@qr") ? server.lastQrCode() : arg);
            case "scroll" -> {
                View list = find(arg);
                if (list.canScrollVertically(1)) list.scrollBy(0, list.getHeight());
                else list.scrollBy(list.getWidth(), 0); // a sideways list
            }
            case "gateway" -> System.out.println("the payment gateway confirms " + server.settleTopUps(arg) + " pending top-up(s) of " + arg);
            case "type" -> {
                String text = arg.substring(arg.indexOf('=') + 1);
                if (text.startsWith("@otp:")) text = server.lastOtp(text.substring(5));
                EditText field = (EditText) find(arg.substring(0, arg.indexOf('=')));
                field.requestFocus(); // a tap on the field first: a dropdown shows only on the focused one
                field.setText(text);
            }
            case "back" -> {
                View top = windows().get(windows().size() - 1);
                if (top != current.getWindow().getDecorView()) {
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else {
                    current.onBackPressed();
                }
            }
            case "wait" -> settle(Long.parseLong(arg));
            default -> throw new IllegalArgumentException("unknown action " + action);
        }
        if (!verb.equals("wait")) settle(300);
    }

    /** The camera sees a QR code that carries the text: the scanner on the top window decodes it as its library would. */
    void scan(String text) throws Exception {
        List<View> views = new ArrayList<>();
        collect(windows().get(windows().size() - 1), 0, views);
        boolean found = false;
        for (View v : views) {
            if (v instanceof FormatScannerView scanner) {
                BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
                byte[] frame = new byte[300 * 300];
                for (int i = 0; i < frame.length; i++) frame[i] = (byte) (code.get(i % 300, i / 300) ? 0 : 255);
                if (scanner.decodeFrame(frame, 300, 300)) return;
                // a scanner for bar codes only: the camera sees the text as a Code 128 bar code
                code = new com.google.zxing.oned.Code128Writer().encode(text, BarcodeFormat.CODE_128, 400, 100);
                frame = new byte[400 * 100];
                for (int i = 0; i < frame.length; i++) frame[i] = (byte) (code.get(i % 400, i / 400) ? 0 : 255);
                if (scanner.decodeFrame(frame, 400, 100)) return;
                found = true; // a scanner whose camera doesn't run, or that reads neither: the next one on the screen
                continue;
            }
            if (v instanceof BarScanner scanner) {
                scanner.deliverResult(new DecodeResult(text, "QR_CODE"));
                return;
            }
        }
        if (!found) throw new IllegalStateException("no scanner on the top window of " + current.getClass().getSimpleName());
    }

    /** A tap: on the view, else its nearest clickable parent; a row of a list view is the list's item click. */
    void tap(View v) {
        for (; !v.isClickable() && v.getParent() instanceof View parent; v = parent) {
            if (parent instanceof AdapterView<?> list) {
                int at = list.getPositionForView(v);
                list.performItemClick(v, at, list.getItemIdAtPosition(at));
                return;
            }
        }
        if (!v.isEnabled()) {
            System.out.println("refused: " + v.getClass().getSimpleName() + " is disabled");
            return;
        }
        v.performClick();
    }

    /** "ID" or "ID#N": the Nth view (from 1) with that id in the top-most window, in the order the tree prints. */
    View find(String ref) {
        String idName = ref.contains("#") ? ref.substring(0, ref.indexOf('#')) : ref;
        int nth = ref.contains("#") ? Integer.parseInt(ref.substring(ref.indexOf('#') + 1)) : 1;
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        if (id == 0) id = current.getResources().getIdentifier(idName, "id", "android"); // text1 of a system list row
        List<View> found = new ArrayList<>();
        collect(windows().get(windows().size() - 1), id, found);
        if (found.size() < nth) throw new IllegalStateException("no view " + ref + " on the top window of " + current.getClass().getSimpleName());
        return found.get(nth - 1);
    }

    /** The first view of the tree that shows that text (a tab, a menu row with no id). */
    View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView t && text.contentEquals(t.getText())) return v;
        for (int i = 0; v instanceof ViewGroup g && i < g.getChildCount(); i++) {
            View found = withText(g.getChildAt(i), text);
            if (found != null) return found;
        }
        if (v == windows().get(windows().size() - 1)) throw new IllegalStateException("no view shows \"" + text + "\"");
        return null;
    }

    /** The views shown under v that have the id (0: every view). */
    void collect(View v, int id, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id || id == 0) found.add(v);
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, found);
        }
    }

    /** The windows that show on the current screen, bottom to top: the activity's, then each dialog or sheet over it. */
    @SuppressWarnings("unchecked")
    List<View> windows() {
        List<View> out = new ArrayList<>();
        for (View v : (List<View>) ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")) {
            Context c = v.getContext();
            while (c instanceof ContextWrapper w && !(c instanceof Activity)) c = w.getBaseContext();
            if (c == current && v.getVisibility() == View.VISIBLE) out.add(v);
        }
        out.remove(current.getWindow().getDecorView());
        out.add(0, current.getWindow().getDecorView());
        return out;
    }

    /** Lets the main looper and the app's background work run for the given time, following screen changes. */
    void settle(long millis) throws Exception {
        for (long t = 0; t < millis; t += 50) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
            List<Toast> toasts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
            for (; toastsShown < toasts.size(); toastsShown++) {
                System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsShown)), "text"));
            }
            String paper = printer.toString(StandardCharsets.UTF_8);
            if (paper.length() > printed) System.out.println("the paired printer prints:\n" + paper.substring(printed).replaceAll("[\\p{Cntrl}&&[^\n]]", ""));
            printed = paper.length();
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) open(next);
            closeFinished();
        }
        print("after " + millis + " ms");
    }

    /** Prints the top-most window's tree, then those under it; saves the screen as it shows (PNG) where it can. */
    void print(String when) throws Exception {
        List<View> windows = windows();
        StringBuilder out = new StringBuilder("=== " + current.getClass().getSimpleName() + " (" + when + ")\n");
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (i < windows.size() - 1) out.append("--- under it:\n");
            tree(i == 0 ? windows.get(0).findViewById(android.R.id.content) : windows.get(i), "", out);
        }
        System.out.print(out);
        View root = current.getWindow().getDecorView();
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode")) && root.getWidth() > 0) {
            File dir = new File("target/screens");
            dir.mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (View w : windows) {
                if (w != windows.get(0)) canvas.drawColor(0x99000000); // the dim behind a dialog or sheet
                int[] at = new int[2];
                w.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                w.draw(canvas);
                canvas.restore();
            }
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
        if (!v.isEnabled()) out.append(" (disabled)");
        if (v instanceof TextView t && t.getError() != null) out.append(" error: \"").append(t.getError()).append('"');
        out.append('\n');
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) tree(g.getChildAt(i), indent + "  ", out);
        }
    }
}
