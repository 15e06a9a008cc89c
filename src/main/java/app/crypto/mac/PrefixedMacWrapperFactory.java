/*
 * Acts as Tink's PrimitiveWrapper for Mac. wrap hands the given key set to a new
 * PrefixedMacWrapper, and both the input and output primitive classes are Mac.
 */
package app.crypto.mac;

import java.util.logging.Logger;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.PrimitiveWrapper;

import com.google.crypto.tink.PrimitiveSet;

public final class PrefixedMacWrapperFactory implements PrimitiveWrapper {
    /**
     * Shared with PrefixedMacWrapper, which logs through it each key whose prefix matched but
     * whose verification failed.
     */
    public static final Logger logger = Logger.getLogger(PrefixedMacWrapperFactory.class.getName());

    @Override // primitive.WrapperProvider
    public final Class getInputPrimitiveClass() {
        return Mac.class;
    }

    @Override // primitive.WrapperProvider
    public final Class getPrimitiveClass() {
        return Mac.class;
    }

    @Override // primitive.WrapperProvider
    public final Object wrap(PrimitiveSet viewModelComponentBuilderImpl) {
        return new PrefixedMacWrapper(viewModelComponentBuilderImpl);
    }
}
