package app.checkout.ui;

/**
 * The injected base BaseActivity under the name its agency and data-package screens use.
 */
public abstract class GeneratedActivityBase extends BaseActivity {
    public GeneratedActivityBase(int id) {
        super(id);
    }
}
