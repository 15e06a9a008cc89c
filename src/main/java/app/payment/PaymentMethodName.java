/*
 * Pairs a position and a name with a mutable isActive flag; equals, hashCode and toString all
 * cover the three fields.
 */
package app.payment;


import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodName {

    public final int position;
    public final String name;
    /**
     * isActive is the only mutable field and is part of equals and hashCode. Toggling it therefore
     * changes the hash of an instance already stored in a HashSet or used as a HashMap key.
     */
    public boolean isActive;

    public PaymentMethodName(int position, String name, boolean isActive) {
        this.position = position;
        this.name = name;
        this.isActive = isActive;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethodName)) {
            return false;
        }
        PaymentMethodName paymentMethodName = (PaymentMethodName) obj;
        if (this.position != paymentMethodName.position ||
                !Intrinsics.areEqual(this.name, paymentMethodName.name) ||
                this.isActive != paymentMethodName.isActive
                ) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // name is dereferenced directly, so it must be non-null here.
        return (this.isActive ? 1 : 0) + (Integer.hashCode(this.position) * 31 + this.name.hashCode()) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PaymentMethodNameList(position=");
        sb.append(this.position);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(')');
        return sb.toString();
    }
}
