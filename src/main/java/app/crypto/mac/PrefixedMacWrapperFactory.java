package app.crypto.mac;

import java.util.logging.Logger;

import primitive.MacPrimitive;
import primitive.WrapperProvider;

import app.ui.spinner.ViewModelComponentBuilderImpl;

/**
 * Registers the prefix-aware wrapper. Input and output are both MacPrimitive, so callers get the
 * same interface they supply.
 */
public final class PrefixedMacWrapperFactory implements WrapperProvider {
    /**
     * PrefixedMacWrapper writes here when a prefix matches a key but verification still fails.
     */
    public static final Logger logger = Logger.getLogger(PrefixedMacWrapperFactory.class.getName());

    @Override // primitive.WrapperProvider
    public final Class getInputPrimitiveClass() {
        return MacPrimitive.class;
    }

    @Override // primitive.WrapperProvider
    public final Class getPrimitiveClass() {
        return MacPrimitive.class;
    }

    @Override // primitive.WrapperProvider
    public final Object wrap(ViewModelComponentBuilderImpl viewModelComponentBuilderImpl) {
        return new PrefixedMacWrapper(viewModelComponentBuilderImpl);
    }
}
