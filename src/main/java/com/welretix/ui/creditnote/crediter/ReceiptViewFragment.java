/*
 * Shows a full-screen dialog with the receipt picture for one credit record. onCreateView inflates
 * the receipt layout and throws unless a close button, an image view and a title are all present.
 * onViewCreated reads the record passed under "data_key" into currentData, has Glide load that
 * record's uploaded receipt into the image view, and gives the button a listener holding this
 * fragment. Without a record the Glide load is still made, with a null source.
 */
package com.welretix.ui.creditnote.crediter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.RequestManager;
import com.google.android.material.datepicker.k_2;
import com.welretix.model.response.creditnote.PiutangDataItem;

import binding.ChangeReferralFormBinding;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

public final class ReceiptViewFragment extends DialogFragment {
    public static final int $stable = 0;

    /**
     * Filled in onCreateView; onViewCreated reads its image and button fields and skips all setup
     * while it is null.
     */
    public ChangeReferralFormBinding _binding;

    /**
     * Set in onViewCreated; null when there are no arguments or no "data_key" entry.
     */
    public PiutangDataItem currentData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; the full-screen theme resource supplies the
        // look.
        setStyle(0, StyleIds.FullScreenDialogNoClose);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(LayoutIds.fragment_receipt_view, container, false);
        // i moves to each id before its lookup, so a failure leaves it naming the missing view for
        // the message below.
        int i = ViewIds.btn_close;
        AppCompatButton btnClose = (AppCompatButton) ViewBindings.findChildViewById(root, i);
        if (btnClose != null) {
            i = ViewIds.iv_pict;
            ImageView ivPict = (ImageView) ViewBindings.findChildViewById(root, i);
            if (ivPict != null) {
                i = ViewIds.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, i);
                if (tvTitle != null) {
                    this._binding = new ChangeReferralFormBinding((CardView) root, btnClose, ivPict, tvTitle, 18);
                    // The binding's root is the same inflated CardView, returned through the
                    // binding.
                    return this._binding.getRoot();
                }
            }
        }
        // Reached whenever any of the three lookups returned null; i names the first such view.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        PiutangDataItem piutangDataItemParcelable;
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle bundle = getArguments();
        if (bundle != null) {
            piutangDataItemParcelable = (PiutangDataItem) bundle.getParcelable("data_key");
        } else {
            piutangDataItemParcelable = null;
        }
        this.currentData = piutangDataItemParcelable;
        ChangeReferralFormBinding changeReferralFormBinding = this._binding;
        if (changeReferralFormBinding != null) {
            // requireContext throws IllegalStateException if the fragment is not attached, which
            // during onViewCreated it is.
            Context context = requireContext();
            RequestManager requestManager = Glide.with(context);
            // Read into a local so the null check and the getter use the same value.
            PiutangDataItem item = this.currentData;
            // Load the uploaded receipt image into the picture view
            requestManager.load(item != null ? item.getUploadedReceipt() : null).into((ImageView) changeReferralFormBinding.image);
            ((AppCompatButton) changeReferralFormBinding.button).setOnClickListener(new k_2(11, this));
        }
    }
}
