/*
 * Wraps the courier-type fragment layout: its ConstraintLayout root, the courier list and a class
 * id.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** fragment_type_courier (variant 24): firstView is rv_courier; rootLayout() returns the root. */
public final class BinaryBitmap {
    public final int classId;
    private final ConstraintLayout root;
    /**
     * Held as a plain View although the constructor takes a RecyclerView, so using list methods
     * needs a cast back.
     */
    public final View firstView;

    public BinaryBitmap(ConstraintLayout root, int classId, RecyclerView firstView) {
        this.root = root;
        this.classId = classId;
        this.firstView = firstView;
    }

    public ConstraintLayout rootLayout() {
        return root;
    }
}
