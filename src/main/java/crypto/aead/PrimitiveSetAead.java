package crypto.aead;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import app.ui.spinner.ViewModelComponentBuilderImpl;

import t5.g_2;

/**
 * AEAD over a primitive set. Encryption uses the primary entry, and decryption tries matching
 * entries.
 */
public final class PrimitiveSetAead implements t5.b_2 {
    public final ViewModelComponentBuilderImpl primitiveSet;

    public PrimitiveSetAead(ViewModelComponentBuilderImpl viewModelComponentBuilderImpl) {
        primitiveSet = viewModelComponentBuilderImpl;
    }

    @Override
    public final byte[] a(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Output is the primary entry's a() bytes followed by its ciphertext, in that order.
        byte[][] chunks = new byte[2][];

        chunks[0] = ((g_2) primitiveSet.primary).a();
        chunks[1] = ((t5.b_2) ((g_2) primitiveSet.primary).a).a(plaintext, associatedData);

        return com.bumptech.glide.c_2.i(chunks);
    }

    @Override
    public final byte[] b(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // try the entries matching the 5-byte prefix
        if (ciphertext.length > 5) {
            byte[] ciphertextPrefix = Arrays.copyOfRange(ciphertext, 0, 5);
            byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            for (g_2 primitiveEntry : (List<g_2>) this.primitiveSet.getPrimitives(ciphertextPrefix)) {
                try {
                    return ((t5.b_2) primitiveEntry.a).b(ciphertextNoPrefix, associatedData);
                } catch (GeneralSecurityException exception) {
                    // A failure under a matching prefix is only logged. The next entry is tried,
                    // then the prefix-less pass.
                    AeadWrapperFactory.logger.info(
                            "ciphertext prefix matches a key, but cannot decrypt: " + exception.toString());
                }
            }
        }
        // fall back to decrypting the whole ciphertext
        for (g_2 primitiveEntry : (List<g_2>) primitiveSet.getPrimitives(c9.b_2.f)) {
            try {
                return ((t5.b_2) primitiveEntry.a).b(ciphertext, associatedData);
            } catch (GeneralSecurityException exception) {
                // try the next entry
            }
        }
        // Reached only when every candidate failed. The individual errors are not kept.
        throw new GeneralSecurityException("decryption failed");
    }
}
