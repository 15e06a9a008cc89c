package com.welretix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of fragment_choose_courier: firstView is the back button, which the courier list shows
 * and the courier types hide.
 */
public final class FragmentChooseCourierBinding {
    private final ConstraintLayout root;
    public final View firstView;

    public FragmentChooseCourierBinding(ConstraintLayout root, View firstView) {
        this.root = root;
        this.firstView = firstView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
