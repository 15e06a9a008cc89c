package app.checkout.ui;

import android.content.Context;

import app.res.InjectableActivityBase;

/**
 * type 0 injects through InjectableActivityBase.injectActivity, and any other type through
 * BaseActivity.injectActivityFields. The activity must be the matching class, or the cast throws
 * ClassCastException.
 */
public final class ContextCallback implements c.b_2 {

    public final g.m_2 activity;
    public final int type;

    public ContextCallback(g.m_2 activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        int type = this.type;
        g.m_2 activity = this.activity;
        switch (type) {
            case 0:
                ((InjectableActivityBase) activity).injectActivity();
                return;
            default:
                ((BaseActivity) activity).injectActivityFields();
                return;
        }
    }
}
