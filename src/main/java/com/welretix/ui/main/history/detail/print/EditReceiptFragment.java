/*
 * Shows an editable receipt in a full-screen dialog. The layout is inflated and its required
 * children are looked up, the receipt passed in the arguments is placed in the edit field, and the
 * preview button gets a click handler. The binding only exists between onCreateView and
 * onDestroyView.
 */
package com.welretix.ui.main.history.detail.print;

import android.os.BaseBundle;
import android.os.Bundle;
import android.support.v4.media.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import app.click.ClickRouter;
import androidx.viewbinding.ViewBindings;

public final class EditReceiptFragment extends DialogFragment {
    /**
     * 0 equals DialogFragment.STYLE_NORMAL; it is passed to setStyle together with the full-screen
     * dialog theme.
     */
    public static final int DEFAULT_STYLE = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView. It is null outside that window, which
     * onViewCreated checks.
     */
    public c_2 binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(DEFAULT_STYLE, StyleIds.FullScreenDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(LayoutIds.fragment_edit_receipt, viewGroup, false);
        // i always holds the ID currently being looked up, so when a child is missing, the
        // exception below names exactly that ID.
        int i = ViewIds.btnPreview;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, i);
        if (appCompatButton != null) {
            i = ViewIds.edt_preview;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, i);
            if (editText != null) {
                i = ViewIds.line_dotted;
                View findChildViewById = ViewBindings.findChildViewById(inflate, i);
                if (findChildViewById != null) {
                    i = ViewIds.logo;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (imageView != null) {
                        i = ViewIds.tv_preview;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView != null) {
                            i = ViewIds.txtExplainNote;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (textView2 != null) {
                                i = ViewIds.txtNote;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView3 != null) {
                                    this.binding = new c_2((CardView) inflate, appCompatButton, editText, findChildViewById, imageView, textView, textView2, textView3, 8);
                                    return this.binding.e();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is absent; the message carries the resource name of the
        // first ID that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here releases the destroyed view hierarchy while the fragment
        // instance lives on.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String string;
        Intrinsics.checkNotNullParameter(view, "view");
        c_2 fragmentEditReceiptBinding = this.binding;
        if (fragmentEditReceiptBinding != null) {
            BaseBundle arguments = getArguments();
            // The edit field is prefilled only when arguments exist and hold a KEY_RECEIPT string;
            // otherwise it keeps the layout's content. The preview button is wired in either case.
            if (!(arguments == null || (string = arguments.getString("KEY_RECEIPT")) == null)) {
                ((EditText) fragmentEditReceiptBinding.d).setText(string);
            }
            ((AppCompatButton) fragmentEditReceiptBinding.c).setOnClickListener(new ClickRouter(fragmentEditReceiptBinding, 0, this));
        }
    }
}
