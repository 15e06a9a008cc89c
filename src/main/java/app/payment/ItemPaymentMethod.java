/*
 * Value type for one payment option, with equals, hashCode and toString that all cover its seven
 * fields. The constructor's defaults bitmask can null out payMethod and payName. isActive always
 * starts false, so equal arguments with the same mask give equal objects.
 */
package app.payment;


import kotlin.jvm.internal.Intrinsics;

public final class ItemPaymentMethod {
    public final int key;
    public final int img;
    public final String paymentName;
    public final String code;
    public final String payMethod;
    public final String payName;
    public final boolean isActive;

    public ItemPaymentMethod(int key, int img, String paymentName,String code,String paymethod,String payName, int defaults) {
        // Bits 0x10 and 0x20 of defaults leave payMethod and payName null
        this.key = key;
        this.img = img;
        this.paymentName = paymentName;
        this.code = code;
        // For example, defaults 0x30 nulls both fields, 0x10 nulls only payMethod, and 0 keeps
        // both arguments.
        this.payMethod = (defaults & 0x10) != 0 ? null : paymethod;
        this.payName = (defaults & 0x20) != 0 ? null : payName;
        // isActive is final and only ever false here, yet it still takes part in equals and
        // hashCode.
        this.isActive = false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemPaymentMethod)) {
            return false;
        }
        ItemPaymentMethod itemPayment = (ItemPaymentMethod) obj;
        // Intrinsics.areEqual treats two nulls as equal, so nulled payMethod or payName values
        // still match.
        if (this.key != itemPayment.key || this.img != itemPayment.img || !Intrinsics.areEqual(this.paymentName, itemPayment.paymentName) ||
                !Intrinsics.areEqual(this.code, itemPayment.code) ||
                !Intrinsics.areEqual(this.payMethod,itemPayment.payMethod) ||
                !Intrinsics.areEqual(this.payName, itemPayment.payName) ||
                this.isActive != itemPayment.isActive
        ) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier chain over the same fields equals compares, so equal objects
        // hash equally. paymentName and code are dereferenced directly and must be non-null, while
        // the two nullable fields count as 0.
        int result = (Integer.hashCode(this.key) * 31 + Integer.hashCode(this.img)) * 31;
        result = (result + this.paymentName.hashCode()) * 31;
        result = (result + this.code.hashCode()) * 31;
        result = (result + (this.payMethod == null ? 0 : this.payMethod.hashCode())) * 31;
        result = (result + (this.payName == null ? 0 : this.payName.hashCode())) * 31;
        return result + (this.isActive ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ItemPaymentMethod(key=");
        sb.append(this.key);
        sb.append(", img=");
        sb.append(this.img);
        sb.append(", paymentName=");
        sb.append(this.paymentName);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", payMethod=");
        sb.append(this.payMethod);
        sb.append(", payName=");
        sb.append(this.payName);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(')');
        return sb.toString();
    }
}
