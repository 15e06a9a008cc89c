package com.bumptech.glide;

/**
 * Merged holder (several unrelated roles under one name). c is the marker a lock-free list node's
 * next link holds once the list is closed (app.coroutines.LockFreeListNode): a unique object
 * compared by identity.
 */
public final class d_2 {
    public static final Object c = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

    private d_2() {
    }

    /** F: the payment options the top-up screen lists under a method name (app.payment.paymentOptions). */
    public static java.util.List F(Object element) {
        return app.payment.PaymentOptionsKt.paymentOptions((String) element);
    }
}
