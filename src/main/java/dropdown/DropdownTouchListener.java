package dropdown;

/**
 * The same dropdown touch listener under the package some screens import it from.
 */
public final class DropdownTouchListener extends touch.DropdownTouchListener {
    public DropdownTouchListener(int kind, Object binding) {
        super(kind, binding);
    }
}
