/*
 * Window-insets listener whose four fields mean different things per constructor. One reads styled
 * attributes and may clone an inflated layout into a ConstraintSet, one holds a picker's view with
 * height and padding offsets, and one reads two drawable ids from TextInputLayout attributes.
 * onApplyWindowInsets adds the top inset to those offsets on target.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.ArrayList;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import com.google.android.material.R;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.R.styleable;

public final class ConstraintInsetsListener implements OnApplyWindowInsetsListener {
    public Object holder;
    public int resId;
    public final Object target;
    public int constraintsResId;

    public ConstraintInsetsListener(Context context, XmlResourceParser parser) {
        target = new ArrayList<>();
        // -1 serves as the default when the constraints attribute carries no resource id.
        constraintsResId = -1;
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), styleable.State);
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            if (attr == styleable.State_android_id) {
                resId = a.getResourceId(attr, resId);
            } else if (attr == styleable.State_constraints) {
                constraintsResId = a.getResourceId(attr, constraintsResId);
                String type = context.getResources().getResourceTypeName(constraintsResId);
                context.getResources().getResourceName(constraintsResId);
                // Only a layout resource is inflated; a constraints id of another type leaves
                // holder null.
                if ("layout".equals(type)) {
                    ConstraintSet c = new ConstraintSet();
                    holder = c;
                    // Inflated with no parent; the layout is used only as the source the
                    // ConstraintSet clones.
                    ConstraintLayout cl = (ConstraintLayout) LayoutInflater.from(context).inflate(constraintsResId, null);
                    c.clone(cl);
                }
            }
        }
        // Recycled after the loop, once every attribute has been read.
        a.recycle();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Worked example: with a top inset of 24, resId 48 and constraintsResId 16, the height
        // becomes 72 and the top padding 40. target must be a View here, which only the picker
        // constructor supplies.
        int height = insets.getInsets(7).top;
        if (resId >= 0) {
            View view = (View) this.target;
            view.getLayoutParams().height = this.resId + height;
            // Setting the params again makes the height change take effect.
            view.setLayoutParams(view.getLayoutParams());
        }

        View view = (View) this.target;
        view.setPadding(view.getPaddingLeft(), this.constraintsResId + height, view.getPaddingRight(), view.getPaddingBottom());

        return insets;
    }

    public ConstraintInsetsListener(MaterialDatePicker picker, int heightOffset, View view, int paddingTop) {
        this.holder = picker;
        this.resId = heightOffset;
        this.target = view;
        this.constraintsResId = paddingTop;
    }

    public ConstraintInsetsListener(LinearLayout holder, TintTypedArray attributes) {
        target = new SparseArray();
        this.holder = holder;
        this.resId = attributes.getResourceId(R.styleable.TextInputLayout_endIconDrawable, 0);
        this.constraintsResId = attributes.getResourceId(R.styleable.TextInputLayout_passwordToggleDrawable, 0);
    }

}
