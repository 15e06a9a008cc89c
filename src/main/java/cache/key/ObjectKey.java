package cache.key;

import h3.h_2;

import java.security.MessageDigest;

public final class ObjectKey implements h_2 {

    public final Object object;

    public ObjectKey(Object object) {
        c9.b_2.h(object);
        this.object = object;
    }

    @Override
    public final void a(MessageDigest messageDigest) {
        // The digest uses the object's string form, while equals and hashCode use the object
        // itself.
        messageDigest.update(object.toString().getBytes(h_2.a));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) obj;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{"
                + "object="
                + object
                + '}';
    }
}
