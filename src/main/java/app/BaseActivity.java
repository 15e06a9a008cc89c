package app;

/**
 * The injected base app.res.InjectableActivityBase under the name the customer list uses.
 */
public abstract class BaseActivity extends app.res.InjectableActivityBase {
    public BaseActivity(int id) {
        super(id);
    }
}
