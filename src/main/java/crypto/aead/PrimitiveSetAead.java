/*
 * Acts as one Aead over a Tink PrimitiveSet. Encryption always uses the primary entry and puts
 * that entry's identifier in front of the output. Decryption first tries the entries picked by
 * that leading tag, then falls back to raw entries.
 */
package crypto.aead;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import com.google.crypto.tink.PrimitiveSet;

import com.google.crypto.tink.PrimitiveSet.Entry;

public final class PrimitiveSetAead implements com.google.crypto.tink.Aead {
    public final PrimitiveSet primitiveSet;

    public PrimitiveSetAead(PrimitiveSet viewModelComponentBuilderImpl) {
        primitiveSet = viewModelComponentBuilderImpl;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[][] chunks = new byte[2][];

        // The output is the primary's identifier followed by its ciphertext.
        chunks[0] = ((Entry) primitiveSet.getPrimary()).getIdentifier();
        chunks[1] = ((com.google.crypto.tink.Aead) ((Entry) primitiveSet.getPrimary()).getPrimitive()).encrypt(plaintext, associatedData);

        return com.google.crypto.tink.subtle.Bytes.concat(chunks);
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // try the entries matching the 5-byte prefix
        if (ciphertext.length > 5) {
            // For a 30-byte input, the first 5 bytes select the candidate entries and each one
            // decrypts the remaining 25. An input of 5 bytes or fewer goes straight to the raw
            // entries.
            byte[] ciphertextPrefix = Arrays.copyOfRange(ciphertext, 0, 5);
            byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            for (Entry primitiveEntry : (List<Entry>) this.primitiveSet.getPrimitive(ciphertextPrefix)) {
                try {
                    return ((com.google.crypto.tink.Aead) primitiveEntry.getPrimitive()).decrypt(ciphertextNoPrefix, associatedData);
                } catch (GeneralSecurityException exception) {
                    // A failed candidate is logged and the next one is tried.
                    AeadWrapperFactory.logger.info(
                            "ciphertext prefix matches a key, but cannot decrypt: " + exception.toString());
                }
            }
        }
        // fall back to decrypting the whole ciphertext
        for (Entry primitiveEntry : (List<Entry>) primitiveSet.getPrimitive(com.google.crypto.tink.CryptoFormat.RAW_PREFIX)) {
            // Raw entries add no tag, so they get the whole input, and their failures are not
            // logged.
            try {
                return ((com.google.crypto.tink.Aead) primitiveEntry.getPrimitive()).decrypt(ciphertext, associatedData);
            } catch (GeneralSecurityException exception) {
                // try the next entry
            }
        }
        // Thrown only after every candidate has failed.
        throw new GeneralSecurityException("decryption failed");
    }
}
