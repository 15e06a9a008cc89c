package base;

/**
 * The injected base app.checkout.ui.BaseActivity under the name some agency and product screens use.
 */
public abstract class BaseService extends app.checkout.ui.BaseActivity {
    public BaseService(int id) {
        super(id);
    }
}
