package app.products.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds only a target and a type code; this class declares no behaviour of its own.
 */
public final class ScopedDispatcher implements ActivityCallback, app.adapter.AdapterCallback, x7.b_2, x7.d_2 {
    public final int type;
    public final AppCompatActivity target;

    public ScopedDispatcher(AppCompatActivity target, int type) {
        this.type = type;
        this.target = target;
    }
}
