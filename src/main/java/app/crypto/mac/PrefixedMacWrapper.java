/*
 * Combines a Tink key set into one Mac. Tags are made with the primary key, with that key's
 * identifier placed in front of the MAC. Verification picks candidate keys from the tag's first
 * five bytes. Keys with LEGACY output prefix MAC the data with one extra byte appended. If no
 * prefixed key verifies, raw-prefix keys are tried on the whole tag before failing.
 */
package app.crypto.mac;

import com.google.crypto.tink.proto.OutputPrefixType;

import com.google.crypto.tink.CryptoFormat;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.PrimitiveSet.Entry;

import com.google.crypto.tink.PrimitiveSet;

public final class PrefixedMacWrapper implements Mac {
    /**
     * The same single zero byte must be appended in computeMac and verifyMac for LEGACY keys, or
     * their tags never match.
     */
    public final byte[] legacyPrefix = {0};
    public final PrimitiveSet primitiveSet;

    public PrefixedMacWrapper(PrimitiveSet viewModelComponentBuilderImpl) {
        this.primitiveSet = viewModelComponentBuilderImpl;
    }

    @Override // primitive.MacPrimitive
    public final void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException {
        // The first five bytes are the key prefix and at least one MAC byte must follow. A 21-byte
        // tag, for example, splits into a 5-byte prefix and a 16-byte MAC.
        if (tag.length <= 5) {
            throw new GeneralSecurityException("tag too short");
        }
        byte[] copyOf = Arrays.copyOf(tag, 5);
        byte[] copyOfRange = Arrays.copyOfRange(tag, 5, tag.length);
        PrimitiveSet viewModelComponentBuilderImpl = this.primitiveSet;
        // Keys sharing the prefix are tried in order; the first that verifies ends the call, and
        // each failure is logged before the next key is tried.
        for (Entry entry : (List<Entry>) viewModelComponentBuilderImpl.getPrimitive(copyOf)) {
            try {
                boolean equals = entry.getOutputPrefixType().equals(OutputPrefixType.LEGACY);
                Mac mac = (Mac) entry.getPrimitive();
                if (equals) {
                    mac.verifyMac(copyOfRange, com.google.crypto.tink.subtle.Bytes.concat(data, this.legacyPrefix));
                } else {
                    mac.verifyMac(copyOfRange, data);
                }
                return;
            } catch (GeneralSecurityException e) {
                PrefixedMacWrapperFactory.logger.info("tag prefix matches a key, but cannot verify: " + e);
            }
        }
        // Raw keys are checked against the full tag, because raw tags carry no identifier in
        // front.
        Iterator it = viewModelComponentBuilderImpl.getPrimitive(CryptoFormat.RAW_PREFIX).iterator();
        while (it.hasNext()) {
            try {
                ((Mac) ((Entry) it.next()).getPrimitive()).verifyMac(tag, data);
                return;
            } catch (GeneralSecurityException unused) {
            }
        }
        throw new GeneralSecurityException("invalid MAC");
    }

    @Override // primitive.MacPrimitive
    public final byte[] computeMac(byte[] data) throws GeneralSecurityException {
        byte[] result;
        PrimitiveSet viewModelComponentBuilderImpl = this.primitiveSet;
        // The identifier is prepended to the MAC, so the tag length is the identifier length plus
        // the MAC length.
        if (((Entry) viewModelComponentBuilderImpl.getPrimary()).getOutputPrefixType().equals(OutputPrefixType.LEGACY)) {
            result = com.google.crypto.tink.subtle.Bytes.concat(((Entry) viewModelComponentBuilderImpl.getPrimary()).getIdentifier(), ((Mac) ((Entry) viewModelComponentBuilderImpl.getPrimary()).getPrimitive()).computeMac(com.google.crypto.tink.subtle.Bytes.concat(data, this.legacyPrefix)));
        } else {
            result = com.google.crypto.tink.subtle.Bytes.concat(((Entry) viewModelComponentBuilderImpl.getPrimary()).getIdentifier(), ((Mac) ((Entry) viewModelComponentBuilderImpl.getPrimary()).getPrimitive()).computeMac(data));
        }
        return result;
    }
}
