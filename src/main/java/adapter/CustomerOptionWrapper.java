/*
 * Holds one CustomerOptionListFragment in a final public field that is set once when the object is
 * built.
 */
package adapter;

import com.welretix.ui.checkout.hutang.CustomerOptionListFragment;

public final class CustomerOptionWrapper {
    public final CustomerOptionListFragment fragment;

    public CustomerOptionWrapper(CustomerOptionListFragment fragment) {
        this.fragment = fragment;
    }
}
