/*
 * Array helpers written as static functions that take the receiver array first and check it for
 * null through Intrinsics. The two copy helpers take their indexes in different orders, so callers
 * must match each signature exactly.
 */
package collections.support;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.EmptyList;


@SuppressWarnings("ALL")
public abstract class ArrayUtilsKt {
    public static final boolean containsElement(Object[] objArr, Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objArr, "<this>");
        int index = -1;
        // A null element is matched by reference and anything else by Intrinsics.areEqual, which
        // calls equals. The first hit ends the scan.
        if (obj == null) {
            for (int i = 0; i < objArr.length; i++) {
                if (objArr[i] == null) {
                    index = i;
                    break;
                }
            }
        } else {
            for (int i = 0; i < objArr.length; i++) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(obj, objArr[i])) {
                    index = i;
                    break;
                }
            }
        }
        if (index >= 0) {
            return true;
        }
        return false;
    }

    public static final void copyBytes(int i, int i2, int i3, byte[] bArr, byte[] bArr2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bArr, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bArr2, "destination");
        // Copies source[i2, i3) into destination starting at i; for example i = 4, i2 = 0, i3 = 3
        // puts three bytes in slots 4 to 6.
        System.arraycopy(bArr, i2, bArr2, i, i3 - i2);
    }

    public static final void copyObjects(Object[] objArr, Object[] objArr2, int i, int i2, int i3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objArr, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objArr2, "destination");
        // Same range rule with the arrays first: source[i2, i3) lands at destination[i].
        // Overlapping ranges within one array copy correctly because System.arraycopy acts as if
        // through a temporary copy.
        System.arraycopy(objArr, i2, objArr2, i, i3 - i2);
    }

    public static final byte[] copyOfRangeBytes(byte[] bArr, int i, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bArr, "<this>");
        int length = bArr.length;
        // Arrays.copyOfRange would pad with zeros past the end, so a toIndex above the length is
        // refused first. A fromIndex above toIndex still throws IllegalArgumentException from
        // copyOfRange.
        if (i2 <= length) {
            byte[] copy = Arrays.copyOfRange(bArr, i, i2);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(copy, "copyOfRange(this, fromIndex, toIndex)");
            return copy;
        }
        throw new IndexOutOfBoundsException("toIndex (" + i2 + ") is greater than size (" + length + ").");
    }

    public static final void fillRange(Object[] objArr, Object value, int i, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objArr, "<this>");
        Arrays.fill(objArr, i, i2, value);
    }

    public static final char singleElement(char[] cArr) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cArr, "<this>");
        int length = cArr.length;
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        if (length == 1) {
            return cArr[0];
        }
        throw new IllegalArgumentException("Array has more than one element.");
    }

    public static final List asList2(Object[] objArr) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objArr, "<this>");
        // The result is a fixed-size view backed by the array: writes show through both ways, and
        // add or remove throw.
        List list = Arrays.asList(objArr);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "asList(this)");
        return list;
    }

    public static final List toList(Object[] objArr) {
        int length = objArr.length;
        if (length == 0) {
            return EmptyList.INSTANCE;
        }
        if (length != 1) {
            // Two or more elements are copied into a new ArrayList, so the result doesn't follow
            // later writes to the array.
            return new ArrayList(new ArrayCollection(objArr, false));
        }
        return kotlin.collections.CollectionsKt.listOf(objArr[0]);
    }
}
