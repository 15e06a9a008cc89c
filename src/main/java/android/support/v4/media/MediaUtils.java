/*
 * Collects small static helpers: string assembly on StringBuilder, registration of
 * context-available listeners on activities, parcel list helpers, null guards, a regex replace, a
 * shimmer stop step and iterators over fixed service implementations. The helpers share no state
 * and act only on their arguments. readIntoList drives the element loop when MediaParcelCreator
 * rebuilds a product list, and writeListSize writes the same count-first layout.
 */
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import app.injection.HiltBaseActivity;
import app.res.InjectableActivityBase;
import app.checkout.ui.ContextCallback;
import app.checkout.ui.GeneratedActivityBase;
import app.products.ui.NavigationCallback;
import app.ui.spinner.SafeRunnable;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlin.text.Regex;

import types.NullableCheck;

public abstract class MediaUtils {
    /**
     * Appends the three strings joined together to target and returns a fresh builder seeded with
     * next. For example, target "x" with "a", "b", "c" and next "n" becomes "xabc", and the result
     * holds "n".
     */
    public static final StringBuilder appendAndRestart(String first, String second, String third, StringBuilder target, String next) {
        target.append(new StringBuilder(first).append(second).append(third).toString());
        return new StringBuilder(next);
    }

    /**
     * Unlike appendAndRestart, this also mutates source, which keeps first and second after the
     * call.
     */
    public static final StringBuilder appendBuilderAndRestart(StringBuilder source, String first, String second, StringBuilder target, String next) {
        source.append(first);
        source.append(second);
        target.append(source.toString());
        StringBuilder restarted = new StringBuilder(next);
        return restarted;
    }

    /**
     * Uses the default locale's integer format, so grouping depends on the device: 1234567 becomes
     * 1,234,567 under an English locale. The returned string includes whatever builder already
     * held.
     */
    public static final String appendFormattedInt(Integer value, StringBuilder builder) {
        builder.append(NumberFormat.getIntegerInstance().format(value));
        return builder.toString();
    }

    /**
     * The listener is called when the activity's context becomes available, and the id is passed
     * to it unchanged.
     */
    public static final void bindCallback(HiltBaseActivity hiltBaseActivity, int id) {
        hiltBaseActivity.addOnContextAvailableListener(new NavigationCallback(hiltBaseActivity, id));
    }

    public static final void bindListener(app.checkout.ui.BaseActivity generatedActivityBase, int id) {
        generatedActivityBase.addOnContextAvailableListener(new ContextCallback(generatedActivityBase, id));
    }

    public static final void bindObservable(InjectableActivityBase injectableActivityBase, int id) {
        injectableActivityBase.addOnContextAvailableListener(new SafeRunnable(injectableActivityBase, id));
    }

    /**
     * Returns the builder rather than a string so that callers can keep appending.
     */
    public static final StringBuilder buildWithInt(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static final String concatInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static final String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static final String concatStrings(String first, String second) {
        return first + second;
    }

    public static final String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static final String concatWrapped(String prefix, Fragment activityHost, String suffix) {
        return new StringBuilder(prefix).append(activityHost).append(suffix).toString();
    }

    /**
     * An offset of 1 yields the last element. An offset of 0, or one larger than the size, falls
     * outside the list and throws IndexOutOfBoundsException.
     */
    public static final Object getFromEnd(List list, int offset) {
        return list.get(list.size() - offset);
    }

    public static final String getTrimmedText(EditText editText) {
        // Kotlin's trim strips only leading and trailing whitespace, so "  12 3 " becomes "12 3".
        return kotlin.text.StringsKt.trim((CharSequence) editText.getText().toString()).toString();
    }

    /** The field's text without surrounding blanks, under the name the PIN and bank-transfer forms use. */
    public static final String textOf(EditText editText) {
        return getTrimmedText(editText);
    }

    public static final int hashMix(int value, int addend, int multiplier) {
        // Integer.hashCode returns the value itself, so the result is (value + addend) *
        // multiplier, with int overflow wrapping. For example, hashMix(5, 0, 31) is 155.
        return (Integer.hashCode(value) + addend) * multiplier;
    }

    public static final int hashStringMix(String str, int addend, int multiplier) {
        return (str.hashCode() + addend) * multiplier;
    }

    // fixed list of implementations standing in for a service lookup
    public static final Iterator loadCompatServices() {
        try {
            // Any failure while the list is built is rethrown as ServiceConfigurationError, the
            // same error type java.util.ServiceLoader raises when a provider cannot be loaded.
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    // fixed list of implementations standing in for a service lookup
    public static final Iterator loadServices() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Writes only the count. Each element must then be written from the returned iterator so that
     * a reader finds the count first.
     */
    public static final Iterator writeListSize(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static final int readIntoList(Parcelable.Creator creator, Parcel parcel, ArrayList arrayList, int index, int step) {
        // Returns index + step so that a loop can advance and compare against the count in one
        // expression.
        arrayList.add(creator.createFromParcel(parcel));
        return index + step;
    }

    // the requireNull methods throw as soon as the argument is not null
    public static final void requireNullCheck(NullableCheck check) {
        if (check != null) {
            throw new ClassCastException();
        }
    }

    public static final void requireNullObject(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static final void requireNullParcelable(Parcelable parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    public static final void requireNullView(View view) {
        if (view != null) {
            throw new ClassCastException();
        }
    }

    public static final String regexReplace(String pattern, CharSequence input, String replacement) {
        // Replaces every match. For example, pattern [^0-9] on a1-b2 with an empty replacement
        // gives 12.
        return new Regex(pattern).replace(input, replacement);
    }

    public static final String appendIntAndString(StringBuilder sb, int value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static final String appendListAndChar(StringBuilder sb, List list, char separator) {
        // The list is appended through its toString, so [1, 2] with ';' appends "[1, 2];".
        sb.append(list);
        sb.append(separator);
        return sb.toString();
    }

    public static final String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static final void showShimmer(String name, ShimmerFrameLayout shimmerFrameLayout, int visibility) {
        // Throws, with name in the message, when the layout is null and before it is touched. The
        // shimmer animation stops after the new visibility is applied.
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, name);
        shimmerFrameLayout.setVisibility(visibility);
        shimmerFrameLayout.stopShimmer();
    }

    public static final void throwClassCast(Object obj) {
        // Never returns normally.
        throw new ClassCastException();
    }
}
