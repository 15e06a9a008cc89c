package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.welretix.ui.main.dashboard.profit.DateObjectClass;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SummaryAddProduct;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SummaryProduct;

import java.util.ArrayList;

/**
 * The Parcelable creators of the app's parcelable classes, merged under one name and chosen by
 * kind (the same kinds as MediaParcelCreator): 16 DateObjectClass, 18 SummaryAddProduct,
 * 19 SummaryProduct. Each reads the fields in the order the class's writeToParcel writes them.
 */
public final class b_2 implements Parcelable.Creator {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 16:
                return new DateObjectClass(parcel.readString(), parcel.readString(), parcel.readString());
            case 18: {
                int size = parcel.readInt();
                ArrayList list = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    list.add(SummaryProduct.CREATOR.createFromParcel(parcel));
                }
                return new SummaryAddProduct(list);
            }
            case 19: {
                String codeProduct = parcel.readString();
                String markup = parcel.readString();
                String category = parcel.readString();
                // A presence flag precedes the nullable position: 0 means null.
                Integer position = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                return new SummaryProduct(codeProduct, markup, category, position);
            }
            default:
                throw new IllegalArgumentException("No creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 16:
                return new DateObjectClass[size];
            case 18:
                return new SummaryAddProduct[size];
            case 19:
                return new SummaryProduct[size];
            default:
                throw new IllegalArgumentException("No creator of kind " + kind);
        }
    }
}
