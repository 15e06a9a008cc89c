/*
 * Parcelable value for one line of a product markup summary: product code, markup text, category
 * and an optional position index. The constructor requires the three strings to be non-null, while
 * positionIndex may be null. Equality compares all four fields, and the hash combines them with
 * the usual multiplier of 31. The parcel form writes the three strings and then a presence flag
 * for the index.
 */
package com.welretix.ui.main.profile.keagenan.downline.priceplan.product;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryProduct implements Parcelable {

    public final String codeProduct;

    public final String markup;

    public final String category;

    /**
     * This field may be null. It is written as a 0 flag when absent, or as a 1 flag followed by
     * the value when present.
     */
    public final Integer positionIndex;

    public static final Parcelable.Creator<SummaryProduct> CREATOR = new b_2(19);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryProduct)) {
            return false;
        }
        SummaryProduct summaryProduct = (SummaryProduct) obj;
        if (!Intrinsics.areEqual(this.codeProduct, summaryProduct.codeProduct)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.markup, summaryProduct.markup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, summaryProduct.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positionIndex, summaryProduct.positionIndex)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int positionHash = 0;
        // The partial hash is ((c*31 + m)*31 + k)*31, where c, m and k are the hash codes of
        // codeProduct, markup and category. For example, with c=1, m=2 and k=3 it is 31806. A null
        // index then adds 0, the same as an index of 0.
        int partialHash = (this.category.hashCode() + (this.markup.hashCode() + this.codeProduct.hashCode() * 31) * 31) * 31;
        Integer num = this.positionIndex;
        if (num != null) {
            positionHash = num.hashCode();
        }
        return partialHash + positionHash;
    }

    @Override
    public final String toString() {
        return "SummaryProduct(codeProduct=" + this.codeProduct + ", markup=" + this.markup + ", category=" + this.category + ", positionIndex=" + this.positionIndex + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order fixes the parcel layout: codeProduct, markup, category, then the index
        // flag. CREATOR must read the values back in this same order.
        parcel.writeString(this.codeProduct);
        parcel.writeString(this.markup);
        parcel.writeString(this.category);
        Integer num = this.positionIndex;
        // An index of 5 writes 1 then 5, while a null index writes only 0. A reader therefore has
        // to check the flag before reading a value.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
    }

    public SummaryProduct(String codeProduct, String markup, String category, Integer positionIndex) {
        Intrinsics.checkNotNullParameter(codeProduct, "codeProduct");
        Intrinsics.checkNotNullParameter(markup, "markup");
        Intrinsics.checkNotNullParameter(category, "category");
        this.codeProduct = codeProduct;
        this.markup = markup;
        this.category = category;
        this.positionIndex = positionIndex;
    }
}
