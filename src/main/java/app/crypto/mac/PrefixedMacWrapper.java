package app.crypto.mac;

import com.google.crypto.tink.proto.OutputPrefixType;

import common.Constants;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import primitive.MacPrimitive;
import primitive.PrimitiveEntry;

import app.ui.spinner.ViewModelComponentBuilderImpl;

/**
 * Tags carry a 5-byte key prefix followed by the MAC body. Keys with no prefix are tried as a
 * fallback on the whole tag.
 */
public final class PrefixedMacWrapper implements MacPrimitive {
    public final byte[] legacyPrefix = {0};
    public final ViewModelComponentBuilderImpl primitiveSet;

    public PrefixedMacWrapper(ViewModelComponentBuilderImpl viewModelComponentBuilderImpl) {
        this.primitiveSet = viewModelComponentBuilderImpl;
    }

    @Override // primitive.MacPrimitive
    public final void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException {
        // A tag must be longer than the prefix. For example, 21 bytes gives a 5-byte prefix and a
        // 16-byte body.
        if (tag.length <= 5) {
            throw new GeneralSecurityException("tag too short");
        }
        byte[] copyOf = Arrays.copyOf(tag, 5);
        byte[] copyOfRange = Arrays.copyOfRange(tag, 5, tag.length);
        ViewModelComponentBuilderImpl viewModelComponentBuilderImpl = this.primitiveSet;
        // The first entry that verifies wins. A failure is logged and the next entry with the same
        // prefix is tried.
        for (PrimitiveEntry entry : (List<PrimitiveEntry>) viewModelComponentBuilderImpl.getPrimitives(copyOf)) {
            try {
                boolean equals = entry.prefixType.equals(OutputPrefixType.LEGACY);
                MacPrimitive mac = (MacPrimitive) entry.primitive;
                if (equals) {
                    // LEGACY keys verify over data combined with legacyPrefix, matching how
                    // computeMac builds LEGACY tags.
                    mac.verifyMac(copyOfRange, com.bumptech.glide.c_2.i(data, this.legacyPrefix));
                } else {
                    mac.verifyMac(copyOfRange, data);
                }
                return;
            } catch (GeneralSecurityException e) {
                PrefixedMacWrapperFactory.logger.info("tag prefix matches a key, but cannot verify: " + e);
            }
        }
        // Entries under EMPTY_PREFIX get the full tag, prefix bytes included, and their failures
        // are dropped silently.
        Iterator it = viewModelComponentBuilderImpl.getPrimitives(Constants.EMPTY_PREFIX).iterator();
        while (it.hasNext()) {
            try {
                ((MacPrimitive) ((PrimitiveEntry) it.next()).primitive).verifyMac(tag, data);
                return;
            } catch (GeneralSecurityException unused) {
            }
        }
        throw new GeneralSecurityException("invalid MAC");
    }

    @Override // primitive.MacPrimitive
    public final byte[] computeMac(byte[] data) throws GeneralSecurityException {
        byte[] result;
        ViewModelComponentBuilderImpl viewModelComponentBuilderImpl = this.primitiveSet;
        // Only the primary entry signs, so it must be set. Output starts with its prefix, which
        // verifyMac reads back from the first 5 bytes.
        if (((PrimitiveEntry) viewModelComponentBuilderImpl.primary).prefixType.equals(OutputPrefixType.LEGACY)) {
            result = com.bumptech.glide.c_2.i(((PrimitiveEntry) viewModelComponentBuilderImpl.primary).getOutputPrefix(), ((MacPrimitive) ((PrimitiveEntry) viewModelComponentBuilderImpl.primary).primitive).computeMac(com.bumptech.glide.c_2.i(data, this.legacyPrefix)));
        } else {
            result = com.bumptech.glide.c_2.i(((PrimitiveEntry) viewModelComponentBuilderImpl.primary).getOutputPrefix(), ((MacPrimitive) ((PrimitiveEntry) viewModelComponentBuilderImpl.primary).primitive).computeMac(data));
        }
        return result;
    }
}
