/*
 * Rebuilds parcelled objects for Android's Parcelable machinery, with one creator class serving
 * twenty-two target types. The kind value fixed at construction picks the type. createFromParcel
 * walks a chain of comparisons that ends either in a constructor or in a hand-written read
 * sequence, and newArray walks the same chain to allocate a typed array. Kinds 0 to 20 each name
 * one type, and any other value, negative ones included, falls through to AspectRatio. Both
 * methods must map a kind to the same type, and the hand-written reads must take the parcel's
 * fields in the order they were written.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.navigation.NavBackStackEntryState;
import androidx.versionedparcelable.ParcelImpl;

import kotlin.jvm.internal.Intrinsics;

import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import android.support.v4.media.MediaDescriptionCompat;
import com.google.android.material.badge.BadgeState$State;
import com.welretix.ui.main.dashboard.profit.DateObjectClass;
import com.welretix.ui.main.online_store.courier.Courier;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SummaryAddProduct;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SummaryProduct;
import com.welretix.ui.main.profile.keagenan.scanqr.ScanResultResponse;
import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;

/**
 * Because kind is final, one instance stays tied to one type for its whole life, so each
 * parcelable type needs its own instance.
 */
public final class MediaParcelCreator implements android.os.Parcelable.Creator {
    // selects which parcelable type this creator builds
    public final int kind;

    /**
     * Nothing checks the kind here, so an out-of-range value is accepted and later yields
     * AspectRatio.
     */
    public MediaParcelCreator(final int kind) {
        this.kind = kind;
    }

    /**
     * Reads the fields of exactly one object from the parcel's current position and leaves the
     * position just after them, so each branch must neither skip nor over-read.
     */
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // In the order tested, kind 0 builds a media item, 1 a media description, 2 metadata, 3 a
        // rating, 4 a queue item, 5 a result receiver wrapper, 6 a session token, 7 volume info, 8
        // a playback state, 9 a result receiver, 10 an activity result, 11 an intent sender
        // request, 12 a back stack entry state, 13 ParcelImpl, 14 SublimeOptions, 15 badge state,
        // 16 DateObjectClass, 17 Courier, 18 SummaryAddProduct, 19 SummaryProduct and 20
        // ScanResultResponse.
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                if (kind != 6) {
                                    if (kind != 7) {
                                        if (kind != 8) {
                                            if (kind != 9) {
                                                if (kind != 10) {
                                                    if (kind != 11) {
                                                        if (kind != 12) {
                                                            if (kind != 13) {
                                                                if (kind != 14) {
                                                                    if (kind != 15) {
                                                                        if (kind != 16) {
                                                                            if (kind != 17) {
                                                                                if (kind != 18) {
                                                                                    if (kind != 19) {
                                                                                        if (kind != 20) {
                                                                                            // Every kind outside 0 to 20 reaches this line, so a
                                                                                            // mistyped kind builds an AspectRatio instead of
                                                                                            // failing.
                                                                                            return new AspectRatio(parcel);
                                                                                        }
                                                                                        // Throws before anything is read when the parcel is
                                                                                        // null, as each Kotlin-backed branch below also
                                                                                        // does.
                                                                                        Intrinsics.checkNotNullParameter(parcel, "parcel");
                                                                                        // Java evaluates arguments left to right, so the
                                                                                        // parcel must hold one int and then three strings in
                                                                                        // exactly this order; reordering the arguments would
                                                                                        // change the read order.
                                                                                        return new ScanResultResponse(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
                                                                                    }
                                                                                    else {
                                                                                        Intrinsics.checkNotNullParameter(parcel, "parcel");
                                                                                        // The three strings are read into locals first so
                                                                                        // that they come off the parcel before the optional
                                                                                        // number that follows them.
                                                                                        final String first = parcel.readString();
                                                                                        final String second = parcel.readString();
                                                                                        final String third = parcel.readString();
                                                                                        Integer value;
                                                                                        // An int flag tells whether a number follows. A
                                                                                        // parcel holding 1 then 42 gives 42, while one
                                                                                        // holding 0 gives null and no second int is read.
                                                                                        if (parcel.readInt() != 0) {
                                                                                            value = parcel.readInt();
                                                                                        }
                                                                                        else {
                                                                                            value = null;
                                                                                        }
                                                                                        return new SummaryProduct(first, second, third, value);
                                                                                    }
                                                                                }
                                                                                else {
                                                                                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                                                                                    // The element count comes first and both sizes the
                                                                                    // list and bounds the loop. A count of 0 yields an
                                                                                    // empty product list, and a negative count makes the
                                                                                    // ArrayList constructor throw.
                                                                                    final int size = parcel.readInt();
                                                                                    final ArrayList list = new ArrayList<Object>(size);
                                                                                    int index = 0;
                                                                                    while (true) {
                                                                                        // Each call adds one SummaryProduct built by that
                                                                                        // type's own creator and returns the index plus the
                                                                                        // step of 1. With a count of 3 the loop runs for
                                                                                        // indexes 0, 1 and 2 and stops when the returned
                                                                                        // index reaches 3. The outer loop never repeats
                                                                                        // because its body returns.
                                                                                        while (index != size) {
                                                                                            index = MediaUtils.readIntoList(SummaryProduct.CREATOR, parcel, list, index, 1);
                                                                                        }
                                                                                        // Elements are added in parcel order, so the i-th
                                                                                        // product written becomes list entry i.
                                                                                        return new SummaryAddProduct(list);
                                                                                    }
                                                                                }
                                                                            }
                                                                            else {
                                                                                Intrinsics.checkNotNullParameter(parcel, "parcel");
                                                                                // The two strings come before the int on the parcel
                                                                                // even though the constructor takes the int first,
                                                                                // and holding them in locals keeps that read order.
                                                                                final String first = parcel.readString();
                                                                                final String second = parcel.readString();
                                                                                return new Courier(parcel.readInt(), first, second);
                                                                            }
                                                                        }
                                                                        else {
                                                                            Intrinsics.checkNotNullParameter(parcel, "parcel");
                                                                            // Three strings, read in argument order.
                                                                            return new DateObjectClass(parcel.readString(), parcel.readString(), parcel.readString());
                                                                        }
                                                                    }
                                                                    else {
                                                                        // This type, like the neighbouring constructor-based
                                                                        // kinds, reads its own fields from the parcel inside
                                                                        // its constructor.
                                                                        return new BadgeState$State(parcel);
                                                                    }
                                                                }
                                                                else {
                                                                    return new SublimeOptions(parcel);
                                                                }
                                                            }
                                                            else {
                                                                return new ParcelImpl(parcel);
                                                            }
                                                        }
                                                        else {
                                                            // The name inParcel only labels the exception thrown
                                                            // for a null parcel.
                                                            Intrinsics.checkNotNullParameter(parcel, "inParcel");
                                                            return new NavBackStackEntryState(parcel);
                                                        }
                                                    }
                                                    else {
                                                        Intrinsics.checkNotNullParameter(parcel, "inParcel");
                                                        // The IntentSender is read with its own class's
                                                        // loader and must be present, because checkNotNull
                                                        // throws if it comes back null. The Intent read next
                                                        // may be null, and two ints follow it, taken left to
                                                        // right as the last two constructor arguments.
                                                        final Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                                                        Intrinsics.checkNotNull(parcelable);
                                                        final IntentSender intentSender = (IntentSender)parcelable;
                                                        return new IntentSenderRequest(intentSender, (Intent)parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
                                                    }
                                                }
                                                else {
                                                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                                                    // The result code is read before the Intent even
                                                    // though the constructor takes the Intent first. The
                                                    // parcel layout is therefore the code, then a
                                                    // presence flag, then the Intent only when the flag
                                                    // is non-zero.
                                                    final int resultCode = parcel.readInt();
                                                    Intent intent;
                                                    if (parcel.readInt() != 0) {
                                                        // Calling the Intent creator directly, rather than
                                                        // readParcelable, means no class name is expected
                                                        // ahead of the Intent's fields.
                                                        intent = (Intent)Intent.CREATOR.createFromParcel(parcel);
                                                    }
                                                    else {
                                                        intent = null;
                                                    }
                                                    return new ActivityResult(intent, resultCode);
                                                }
                                            }
                                            else {
                                                return new ResultReceiver(parcel);
                                            }
                                        }
                                        else {
                                            return new PlaybackStateCompat(parcel);
                                        }
                                    }
                                    else {
                                        return new ParcelableVolumeInfo(parcel);
                                    }
                                }
                                else {
                                    // The token wraps a single nested parcelable, read with a null
                                    // class loader so that Parcel picks its default loader.
                                    return new MediaSessionCompat$Token(parcel.readParcelable((ClassLoader)null));
                                }
                            }
                            else {
                                return new MediaSessionCompat$ResultReceiverWrapper(parcel);
                            }
                        }
                        else {
                            return new MediaSessionCompat$QueueItem(parcel);
                        }
                    }
                    else {
                        // A rating is stored as an int followed by a float.
                        return new RatingCompat(parcel.readInt(), parcel.readFloat());
                    }
                }
                else {
                    return new MediaMetadataCompat(parcel);
                }
            }
            else {
                // The framework description is unparcelled first and then converted. If its
                // creator returns null, this branch returns null instead of an object.
                final Object frameworkObject = MediaDescription.CREATOR.createFromParcel(parcel);
                Object result = null;
                if (frameworkObject != null) {
                    final c_2 builder = new c_2();
                    final MediaDescription description = (MediaDescription)frameworkObject;
                    builder.b = description.getMediaId();
                    builder.c = description.getTitle();
                    builder.d = description.getSubtitle();
                    builder.e = description.getDescription();
                    builder.f = description.getIconBitmap();
                    builder.g = description.getIconUri();
                    final Bundle extras = description.getExtras();
                    Uri mediaUri;
                    if (extras != null) {
                        // The class loader is set before getParcelable so that the Uri stored
                        // among the extras can be unparcelled with this library's loader.
                        extras.setClassLoader(MediaDescriptionCompat.class.getClassLoader());
                        mediaUri = (Uri)extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    else {
                        mediaUri = null;
                    }
                    // the media uri travels inside the extras and is taken out of them here
                    Object builderExtras = null;
                    if (mediaUri != null) {
                        // Extras holding exactly the URI key and NULL_BUNDLE_FLAG and nothing else
                        // are dropped entirely, leaving no extras. Otherwise both keys are removed
                        // and the rest is kept. For example, {MEDIA_URI, NULL_BUNDLE_FLAG} gives
                        // null extras, while {MEDIA_URI, k} becomes {k}. extras cannot be null
                        // here because a non-null URI was read from it.
                        if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                            builderExtras = extras;
                        }
                    }
                    else {
                        // Extras without a URI pass through untouched, and a null bundle stays
                        // null.
                        builderExtras = extras;
                    }
                    builder.i = builderExtras;
                    // A URI found in the extras takes precedence over the one getMediaUri returns.
                    if (mediaUri != null) {
                        builder.h = mediaUri;
                    }
                    else {
                        builder.h = description.getMediaUri();
                    }
                    // Each value held by the builder is cast back to its type before reaching the
                    // constructor.
                    final MediaDescriptionCompat compat = new MediaDescriptionCompat((String)builder.b, (CharSequence)builder.c, (CharSequence)builder.d, (CharSequence)builder.e, (Bitmap)builder.f, (Uri)builder.g, (Bundle)builder.i, (Uri)builder.h);
                    result = compat;
                    compat.v = frameworkObject;
                }
                return result;
            }
        }
        else {
            // Kind 0 hands the whole parcel to the media item constructor.
            return new MediaBrowserCompat$MediaItem(parcel);
        }
    }

    /**
     * Must follow the same kind-to-type mapping as createFromParcel. Storing an element of another
     * type in the returned array would throw ArrayStoreException.
     */
    @Override
    public final Object[] newArray(final int size) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                if (kind != 6) {
                                    if (kind != 7) {
                                        if (kind != 8) {
                                            if (kind != 9) {
                                                if (kind != 10) {
                                                    if (kind != 11) {
                                                        if (kind != 12) {
                                                            if (kind != 13) {
                                                                if (kind != 14) {
                                                                    if (kind != 15) {
                                                                        if (kind != 16) {
                                                                            if (kind != 17) {
                                                                                if (kind != 18) {
                                                                                    if (kind != 19) {
                                                                                        if (kind != 20) {
                                                                                            // As in createFromParcel, every kind outside 0 to 20
                                                                                            // lands here.
                                                                                            return new AspectRatio[size];
                                                                                        }
                                                                                        return new ScanResultResponse[size];
                                                                                    }
                                                                                    else {
                                                                                        return new SummaryProduct[size];
                                                                                    }
                                                                                }
                                                                                else {
                                                                                    return new SummaryAddProduct[size];
                                                                                }
                                                                            }
                                                                            else {
                                                                                return new Courier[size];
                                                                            }
                                                                        }
                                                                        else {
                                                                            return new DateObjectClass[size];
                                                                        }
                                                                    }
                                                                    else {
                                                                        return new BadgeState$State[size];
                                                                    }
                                                                }
                                                                else {
                                                                    return new SublimeOptions[size];
                                                                }
                                                            }
                                                            else {
                                                                return new ParcelImpl[size];
                                                            }
                                                        }
                                                        else {
                                                            return new NavBackStackEntryState[size];
                                                        }
                                                    }
                                                    else {
                                                        return new IntentSenderRequest[size];
                                                    }
                                                }
                                                else {
                                                    return new ActivityResult[size];
                                                }
                                            }
                                            else {
                                                return new ResultReceiver[size];
                                            }
                                        }
                                        else {
                                            return new PlaybackStateCompat[size];
                                        }
                                    }
                                    else {
                                        return new ParcelableVolumeInfo[size];
                                    }
                                }
                                else {
                                    return new MediaSessionCompat$Token[size];
                                }
                            }
                            else {
                                return new MediaSessionCompat$ResultReceiverWrapper[size];
                            }
                        }
                        else {
                            return new MediaSessionCompat$QueueItem[size];
                        }
                    }
                    else {
                        return new RatingCompat[size];
                    }
                }
                else {
                    return new MediaMetadataCompat[size];
                }
            }
            else {
                return new MediaDescriptionCompat[size];
            }
        }
        else {
            return new MediaBrowserCompat$MediaItem[size];
        }
    }
}
