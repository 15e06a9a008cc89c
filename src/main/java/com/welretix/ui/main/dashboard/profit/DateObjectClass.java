/*
 * Holds an immutable date range with a label. It is compared by value and passed between Android
 * components as a Parcelable. The label must be non-null, while either date may be null.
 */
package com.welretix.ui.main.dashboard.profit;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DateObjectClass implements Parcelable {
    /**
     * The creator has to read the three strings back in the order writeToParcel writes them:
     * dateStart, then dateEnd, then label.
     */
    public static final Parcelable.Creator<DateObjectClass> CREATOR = new b_2(16);
    public final String dateEnd;
    public final String dateStart;
    public final String label;

    public DateObjectClass(String dateStart, String dateEnd, String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.label = label;
    }

    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateObjectClass)) {
            return false;
        }
        DateObjectClass dateObjectClass = (DateObjectClass) other;

        // Intrinsics.areEqual treats two nulls as equal, so two objects whose dates are both null
        // still compare equal.
        if (!Intrinsics.areEqual(dateStart, dateObjectClass.dateStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(dateEnd, dateObjectClass.dateEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, dateObjectClass.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String start = dateStart;
        int endHash = 0;
        int hashCode = (start == null ? 0 : start.hashCode()) * 31;
        String end = dateEnd;
        if (end != null) {
            endHash = end.hashCode();
        }
        // A null date counts as 0. For example, hashes 1, 2 and 3 for start, end and label give
        // (1*31 + 2)*31 + 3 = 1026.
        return label.hashCode() + ((hashCode + endHash) * 31);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeString(dateStart);
        dest.writeString(dateEnd);
        dest.writeString(label);
    }

    public String toString() {
        return ToStringHelper.appendAndBuild(new StringBuilder("DateObjectClass(dateStart=").append(dateStart)
                .append(", dateEnd=").append(dateEnd).append(", label="), label, ')');
    }
}
