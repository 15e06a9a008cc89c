package app.products.ui;

import app.ui.spinner.m_2;

/**
 * Holds only a target and a type code; this class declares no behaviour of its own.
 */
public final class ScopedDispatcher implements ActivityCallback, app.adapter.AdapterCallback, x7.b_2, x7.d_2 {
    public final int type;
    public final m_2 target;

    public ScopedDispatcher(m_2 target, int type) {
        this.type = type;
        this.target = target;
    }
}
