package crypto.aead;

import java.util.logging.Logger;

import app.ui.spinner.ViewModelComponentBuilderImpl;

import t5.i_2;

/**
 * Wraps a primitive set in PrimitiveSetAead. Both class methods return t5.b_2.
 */
public final class AeadWrapperFactory implements i_2 {
    /**
     * Shared with PrimitiveSetAead, which logs failed prefix matches here.
     */
    public static final Logger logger = Logger.getLogger(AeadWrapperFactory.class.getName());

    @Override
    public final Class a() {
        return t5.b_2.class;
    }

    @Override
    public final Object b(ViewModelComponentBuilderImpl primitives) {
        return new PrimitiveSetAead(primitives);
    }

    @Override
    public final Class c() {
        return t5.b_2.class;
    }
}
