/*
 * Keeps the root and the single button of an inflated layout together with a class id, exposing
 * the button only as a View.
 */
package holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** activity_test_pdfactivity (variant 22): its one button, btn_generatePDF. */
public final class ButtonLayoutBinding {
    public final int classId;
    private final ConstraintLayout root;
    public final View button;

    /**
     * The button is taken as an AppCompatButton but stored as a View, so callers must cast it back
     * to use button methods.
     */
    public ButtonLayoutBinding(ConstraintLayout root, int classId, AppCompatButton button) {
        this.root = root;
        this.classId = classId;
        this.button = button;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
