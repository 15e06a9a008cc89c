package base;

/**
 * The injected base app.checkout.ui.BaseActivity under the name some agency and product screens use.
 */
public abstract class BaseActivity extends app.checkout.ui.BaseActivity {
    public BaseActivity(int id) {
        super(id);
    }
}
