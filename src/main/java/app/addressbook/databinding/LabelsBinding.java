/*
 * Holds a button and six numbered text labels of one layout, label1 to label6 in the constructor's
 * argument order.
 */
package app.addressbook.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LabelsBinding {
    public final AppCompatButton button;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final TextView label5;

    public final TextView label6;

    /**
     * Arguments map by position: the third view passed becomes label2 and the eighth becomes
     * label6. The views are stored as given, without null checks.
     */
    public LabelsBinding(ConstraintLayout layout,
            AppCompatButton button,
            TextView label1,
            TextView label2,
            TextView label3,
            TextView label4,
            TextView label5,
            TextView label6,
            int layoutType) {
        this.button = button;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
    }
}
