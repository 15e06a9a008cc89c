package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.q2_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.ArrayList;

import m0.c2_2;
import m0.s_2;

import n4.l_2;

import p5.n_2;

import y.m_2;
import y.p_2;

/**
 * Each constructor gives the same fields a different meaning, and o reads them as the picker
 * constructor sets them.
 */
public final class ConstraintInsetsListener implements s_2 {
    public Object holder;
    public int resId;
    public final Object target;
    public int constraintsResId;

    public ConstraintInsetsListener(Context context, XmlResourceParser parser) {
        target = new ArrayList<>();
        constraintsResId = -1;
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), p_2.State);
        int N = a.getIndexCount();
        // Only the id and constraints attributes are read; any other index is ignored.
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            if (attr == p_2.State_android_id) {
                resId = a.getResourceId(attr, resId);
            } else if (attr == p_2.State_constraints) {
                constraintsResId = a.getResourceId(attr, constraintsResId);
                String type = context.getResources().getResourceTypeName(constraintsResId);
                context.getResources().getResourceName(constraintsResId);
                // Only a layout resource is inflated, and the m_2 built from it becomes the
                // holder.
                if ("layout".equals(type)) {
                    m_2 c = new m_2();
                    holder = c;
                    ConstraintLayout cl = (ConstraintLayout) LayoutInflater.from(context).inflate(constraintsResId, null);
                    c.b(cl);
                }
            }
        }
        // Recycled only after the loop, because the array cannot be read once recycled.
        a.recycle();
    }

    @Override
    public final c2_2 o(View v, c2_2 insets) {
        int height = insets.a(7).b;
        if (resId >= 0) {
            View view = (View) this.target;
            // The offset is added to the reported inset, so offset 100 and inset 24 give height
            // 124.
            view.getLayoutParams().height = this.resId + height;
            view.setLayoutParams(view.getLayoutParams());
        }

        View view = (View) this.target;
        view.setPadding(view.getPaddingLeft(), this.constraintsResId + height, view.getPaddingRight(), view.getPaddingBottom());

        // Returns the insets unchanged, so they still reach other listeners.
        return insets;
    }

    public ConstraintInsetsListener(MaterialDatePicker picker, int heightOffset, View view, int paddingTop) {
        this.holder = picker;
        this.resId = heightOffset;
        this.target = view;
        this.constraintsResId = paddingTop;
    }

    public ConstraintInsetsListener(n_2 holder, q2_2 attributes) {
        target = new SparseArray();
        this.holder = holder;
        // Both drawable ids default to 0 when the attribute is absent.
        this.resId = attributes.i(l_2.TextInputLayout_endIconDrawable, 0);
        this.constraintsResId = attributes.i(l_2.TextInputLayout_passwordToggleDrawable, 0);
    }

}
