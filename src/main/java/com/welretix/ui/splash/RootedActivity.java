/*
 * Displays the activity_rooted layout: inflates it with no parent, throws NullPointerException if
 * inflation yields null, and sets as content the delegate of a NoneTrueCheck built around that
 * root.
 */
package com.welretix.ui.splash;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.NoneTrueCheck;

import androidx.appcompat.app.AppCompatActivity;

public final class RootedActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_rooted, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        setContentView((ConstraintLayout) new NoneTrueCheck(3, (ConstraintLayout) view).delegate);
    }
}
