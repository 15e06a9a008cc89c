package base;

/**
 * The injected base app.checkout.ui.BaseActivity under the name some agency and product screens use.
 */
public abstract class Hilt_RegisterDownlineActivity extends app.checkout.ui.BaseActivity {
    public Hilt_RegisterDownlineActivity(int id) {
        super(id);
    }
}
