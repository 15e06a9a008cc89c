/*
 * Reads the courier-list screen's single argument from a Bundle, checking it, and stores it under
 * its key in a map. The getter, equality, hash and string form all read that same map. Instances
 * compare by value, so two argument objects holding equal couriers are equal.
 */
package app.online.adapters;

import android.os.Bundle;
import android.os.Parcelable;

import com.welretix.ui.main.online_store.courier.Courier;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments for the courier list. courierType is required and must not be null. As NavArgs,
 * the fragment's navArgs() finds fromBundle on this class.
 */
public final class ListCourierByTypeFragmentArgs implements androidx.navigation.NavArgs {

    public final HashMap<String, Object> arguments = new HashMap<>();

    public static ListCourierByTypeFragmentArgs fromBundle(Bundle bundle) {
        ListCourierByTypeFragmentArgs args = new ListCourierByTypeFragmentArgs();
        // The bundle's class loader is set to this class's loader before reading, so a Parcelable
        // Courier value can be rebuilt when the bundle unparcels it.
        bundle.setClassLoader(ListCourierByTypeFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("courierType")) {
            throw new IllegalArgumentException(
                    "Required argument \"courierType\" is missing and does not have an android:defaultValue");
        }
        // A runtime check that Courier can be carried in a Bundle at all. It runs before the value
        // is read, so an unsupported type fails with this message and not a later cast error.
        if (!Parcelable.class.isAssignableFrom(Courier.class)
                && !Serializable.class.isAssignableFrom(Courier.class)) {
            throw new UnsupportedOperationException(Courier.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A value under the key that is not a Courier makes this cast throw ClassCastException.
        Courier courierType = (Courier) bundle.get("courierType");
        if (courierType == null) {
            throw new IllegalArgumentException(
                    "Argument \"courierType\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("courierType", courierType);
        return args;
    }

    public Courier getCourierType() {
        return (Courier) arguments.get("courierType");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ListCourierByTypeFragmentArgs.class == object.getClass()) {
            ListCourierByTypeFragmentArgs other = (ListCourierByTypeFragmentArgs) object;
            // An instance made with the no-argument constructor has no key. It equals only another
            // instance without the key, or one whose courierType is null.
            if (arguments.containsKey("courierType") != other.arguments.containsKey("courierType")) {
                return false;
            }
            return getCourierType() == null
                    ? other.getCourierType() == null
                    : getCourierType().equals(other.getCourierType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A missing or null courier hashes to 31. Otherwise the result is 31 plus the courier's
        // own hash.
        return 31 + (getCourierType() != null ? getCourierType().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ListCourierByTypeFragmentArgs{courierType=" + getCourierType() + "}";
    }
}
