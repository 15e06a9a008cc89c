// Stand-in for uCrop's AspectRatio (the served release lacks a public Parcel constructor).
package com.yalantis.ucrop.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only the constructors and parcelling exist here; the library's class also has getters for the
 * title, x and y.
 */
public class AspectRatio implements Parcelable {
    private final String title;
    private final float x, y;

    public AspectRatio(String title, float x, float y) { this.title = title; this.x = x; this.y = y; }

    public AspectRatio(Parcel in) { title = in.readString(); x = in.readFloat(); y = in.readFloat(); }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeFloat(x);
        out.writeFloat(y);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<AspectRatio> CREATOR = new Creator<AspectRatio>() {
        @Override
        public AspectRatio createFromParcel(Parcel in) { return new AspectRatio(in); }

        @Override
        public AspectRatio[] newArray(int size) { return new AspectRatio[size]; }
    };
}
