/*
 * Parcelable holder for a list of SummaryProduct entries, which SummaryAddProductFragment reads
 * from its products_summary_key argument. Equality, hash code and text form all depend on the list
 * alone. The parcel holds the list size followed by each item's own fields, in list order. CREATOR
 * is the object Android uses to rebuild instances from a parcel.
 */
package com.welretix.ui.main.profile.keagenan.downline.priceplan.product;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryAddProduct implements Parcelable {

    /**
     * Every item is cast to SummaryProduct when it is written, so any other element type fails
     * with a ClassCastException in writeToParcel.
     */
    public final List dataSummary;

    public static final Parcelable.Creator<SummaryAddProduct> CREATOR = new b_2(18);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryAddProduct)) {
            return false;
        }
        SummaryAddProduct summaryAddProduct = (SummaryAddProduct) obj;
        if (!Intrinsics.areEqual(this.dataSummary, summaryAddProduct.dataSummary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.dataSummary.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("SummaryAddProduct(dataSummary=").append(this.dataSummary).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes the list size and returns an iterator over the items.
        parcel.writeInt(this.dataSummary.size());
        // For a list of two items, the parcel holds 2, then the first item's fields, then the
        // second item's fields.
        Iterator iterator = this.dataSummary.iterator();
        while (iterator.hasNext()) {
            ((SummaryProduct) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    public SummaryAddProduct(List list) {
        // A null list is rejected here, so hashCode, toString and writeToParcel can use
        // dataSummary without checking for null.
        Intrinsics.checkNotNullParameter(list, "dataSummary");
        this.dataSummary = list;
    }
}
