package com.welretix.ui.main.profile.keagenan.downline.priceplan.product;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import java.util.Iterator;
import java.util.List;

/**
 * Parcelable wrapper that carries a list of SummaryProduct as a single value.
 */
public final class SummaryAddProduct implements Parcelable {

    /**
     * May hold only SummaryProduct items, since writeToParcel casts every element.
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
        // Equality and the hash depend only on the list contents.
        if (!c9.b_2.b(this.dataSummary, summaryAddProduct.dataSummary)) {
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
        return a_2.o(new StringBuilder("SummaryAddProduct(dataSummary="), this.dataSummary, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        c9.b_2.k("out", parcel);
        // Writes the list size and returns an iterator over the items.
        Iterator iterator = a_2.t(this.dataSummary, parcel);
        // Items are written in list order after the size, so they must be read back in that same
        // order.
        while (iterator.hasNext()) {
            ((SummaryProduct) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    public SummaryAddProduct(List list) {
        c9.b_2.k("dataSummary", list);
        this.dataSummary = list;
    }
}
