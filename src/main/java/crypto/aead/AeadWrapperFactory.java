/*
 * Tells the Tink Registry how to merge a PrimitiveSet of Aead primitives into a single Aead, by
 * wrapping the set in PrimitiveSetAead.
 */
package crypto.aead;

import java.util.logging.Logger;

import com.google.crypto.tink.PrimitiveSet;

import com.google.crypto.tink.PrimitiveWrapper;

public final class AeadWrapperFactory implements PrimitiveWrapper {
    /**
     * Shared with PrimitiveSetAead, which logs prefix-matched keys that fail to decrypt.
     */
    public static final Logger logger = Logger.getLogger(AeadWrapperFactory.class.getName());

    @Override
    public final Class getPrimitiveClass() {
        return com.google.crypto.tink.Aead.class;
    }

    @Override
    public final Object wrap(PrimitiveSet primitives) {
        return new PrimitiveSetAead(primitives);
    }

    @Override
    public final Class getInputPrimitiveClass() {
        return com.google.crypto.tink.Aead.class;
    }
}
