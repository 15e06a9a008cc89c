package android.support.v4.media;

import android.os.Parcel;
import android.view.View;
import android.widget.EditText;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined instruction sequences shared by many callers (the compiler moved each repeated
 * sequence into one static method here). MediaUtils holds the same bodies under readable names.
 */
public final class a_2 {
    private a_2() {
    }

    /** sb.append(o); return sb.toString(); */
    public static String f(Object o, StringBuilder sb) {
        sb.append(o);
        return sb.toString();
    }

    /** The field's text. */
    public static String e(EditText editText) {
        return editText.getText().toString();
    }

    /** Checks view against null (name is the message) and sets its visibility. */
    public static void y(String name, View view, int visibility) {
        Intrinsics.checkNotNullExpressionValue(view, name);
        view.setVisibility(visibility);
    }

    /** A data class's hashCode step: (i + s.hashCode()) * j. */
    public static int c(String s, int i, int j) {
        return (s.hashCode() + i) * j;
    }

    /** As c, for a nullable string (null hashes to 0). */
    public static int a(String s, int i, int j) {
        return ((s == null ? 0 : s.hashCode()) + i) * j;
    }

    /** a + b + c. */
    public static String l(String a, String b, String c) {
        return a + b + c;
    }

    /** a + b. */
    public static String k(String a, String b) {
        return a + b;
    }

    /** sb.append(x); sb.append(y); return sb.toString(); */
    public static String n(StringBuilder sb, String x, String y) {
        sb.append(x);
        sb.append(y);
        return sb.toString();
    }

    /** sb.append(x); sb.append(c); return sb.toString(); */
    public static String o(StringBuilder sb, Object x, char c) {
        sb.append(x);
        sb.append(c);
        return sb.toString();
    }

    /** Writes the list's size and returns its iterator, for the caller to write each element. */
    public static Iterator t(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * Registers the activity's injection listener under the given id (the same as
     * MediaUtils.bindObservable).
     */
    public static void w(app.res.InjectableActivityBase activity, int id) {
        MediaUtils.bindObservable(activity, id);
    }

    /**
     * The cast at the end of an outlined sequence whose result the caller does not use (the
     * callers go on without it), so it only hands the value back.
     */
    public static Object D(Object value) {
        return value;
    }
}
