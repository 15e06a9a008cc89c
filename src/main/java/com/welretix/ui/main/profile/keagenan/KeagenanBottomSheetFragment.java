/*
 * Shows a bottom sheet with a set of action icons and labels and connects each tappable view to a
 * click handler. onCreateView inflates the layout, checks that every required child view exists,
 * and keeps them in a binding. onViewCreated reads that binding to attach the handlers, and
 * onDestroyView drops it. The sheet style is set in onCreate, before any view is built.
 */
package com.welretix.ui.main.profile.keagenan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import databinding.ProfileBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import listener.KeagenanClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class KeagenanBottomSheetFragment extends BottomSheetDialogFragment {
    public static final int CLASS_INIT = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    public ProfileBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater comes from the fragment rather than the parameter, with
        // onGetLayoutInflater(null) used when none is returned.
        LayoutInflater layoutInflater = getLayoutInflater();
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater(null);
        }
        // attachToRoot is false so the container only supplies layout params, and the dialog adds
        // the view itself.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_keagenan_bottom_sheet, viewGroup, false);
        // i always holds the id being looked up, so after a failed lookup it names the view that
        // is missing.
        int i = ViewIds.barrier_row_first;
        // Each lookup runs only when the one before it succeeded, and the first null leaves the
        // nest and falls through to the throw at the end.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(inflate, i);
        if (barrier != null) {
            i = ViewIds.btn_downline;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView != null) {
                i = ViewIds.btn_get_balance;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (imageView2 != null) {
                    i = ViewIds.btn_near_agent;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (imageView3 != null) {
                        i = ViewIds.btn_rebate;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                        if (imageView4 != null) {
                            i = ViewIds.btn_scan_qr;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                            if (imageView5 != null) {
                                i = ViewIds.btn_tf_balance;
                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                if (imageView6 != null) {
                                    i = ViewIds.icon_close;
                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                    if (imageView7 != null) {
                                        i = ViewIds.label_downline;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView != null) {
                                            i = ViewIds.label_minta_saldo;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView2 != null) {
                                                i = ViewIds.label_near_agent;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if (textView3 != null) {
                                                    i = ViewIds.label_rebate;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                    if (textView4 != null) {
                                                        i = ViewIds.label_scan_qr;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (textView5 != null) {
                                                            i = ViewIds.label_tf_balance;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                            if (textView6 != null) {
                                                                i = ViewIds.tv_agent;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                if (textView7 != null) {
                                                                    i = ViewIds.tv_intro;
                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                    if (textView8 != null) {
                                                                        // Runs only when all fifteen lookups found their
                                                                        // view; the layout root is passed as a
                                                                        // ConstraintLayout.
                                                                        this.binding = new ProfileBinding((ConstraintLayout) inflate, barrier, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, textView, textView2, textView3, textView5, textView6, textView7, textView8);
                                                                        return (ConstraintLayout) inflate;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent; the message gives the resource name of the
        // id in i, for example the rebate label's name if only that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // If onCreateView did not set the binding, no handlers are attached.
        ProfileBinding profileBinding = this.binding;
        if (profileBinding != null) {
            // Seven views each get their own KeagenanClickListener built with this fragment and a
            // different index from 0 to 6.
            KeagenanClickListener keagenanClickListener = new KeagenanClickListener(this, 0);
            // The binding fields are cast to ImageView because the handlers are attached to icon
            // views.
            ImageView imageView = (ImageView) profileBinding.extras;
            imageView.setOnClickListener(keagenanClickListener);
            KeagenanClickListener keagenanClickListener2 = new KeagenanClickListener(this, 1);
            profileBinding.tvAgent.setOnClickListener(keagenanClickListener2);
            KeagenanClickListener keagenanClickListener3 = new KeagenanClickListener(this, 2);
            ImageView imageView2 = (ImageView) profileBinding.avatar;
            imageView2.setOnClickListener(keagenanClickListener3);
            KeagenanClickListener keagenanClickListener4 = new KeagenanClickListener(this, 3);
            ImageView imageView3 = (ImageView) profileBinding.tvIntro;
            imageView3.setOnClickListener(keagenanClickListener4);
            KeagenanClickListener keagenanClickListener5 = new KeagenanClickListener(this, 4);
            ImageView imageView4 = (ImageView) profileBinding.actionButton;
            imageView4.setOnClickListener(keagenanClickListener5);
            KeagenanClickListener keagenanClickListener6 = new KeagenanClickListener(this, 5);
            // The tvAgent and secondaryView fields are used without a cast.
            profileBinding.secondaryView.setOnClickListener(keagenanClickListener6);
            KeagenanClickListener keagenanClickListener7 = new KeagenanClickListener(this, 6);
            ImageView imageView5 = (ImageView) profileBinding.iconView;
            imageView5.setOnClickListener(keagenanClickListener7);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding here stops the fragment from holding the old view tree after it is
        // destroyed, since the fragment can outlive its view.
        this.binding = null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment's normal style; setting it in onCreate applies it before the
        // dialog is created.
        setStyle(0, StyleIds.customBottomSheet);
    }
}
