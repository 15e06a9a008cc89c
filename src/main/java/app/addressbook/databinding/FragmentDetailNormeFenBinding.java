/*
 * Holds the views of one of two screens. Callers find the views themselves and choose the
 * constructor: the NestedScrollView one for the print preview group, or the ConstraintLayout one
 * for the top-up confirmation group. Each constructor fills its own group and sets every field of
 * the other group to null. A reader must therefore know which screen the binding came from before
 * touching a field.
 */
package app.addressbook.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding merged for two layouts; the callers look the views up and pick the constructor.
 * fragment_print_prev fills the first group of fields, fragment_top_up_v_a_confirm the second;
 * the other group stays null.
 */
public final class FragmentDetailNormeFenBinding {
    /**
     * Typed as ViewGroup because the two constructors store roots of different classes, a
     * NestedScrollView or a ConstraintLayout.
     */
    public final ViewGroup root;

    // fragment_print_prev
    public final TextView btnPrint, btnSetStruck, colon, tvAchievement, tvCounter, tvCounterName, tvDate, tvToken, txtToken;
    public final Guideline guideLineCenter;
    public final ImageView iconCashplus;
    /**
     * Declared as View although the first constructor stores a RecyclerView here, so readers that
     * need list methods must cast.
     */
    public final View rvPrintPreview;
    public final ConstraintLayout wrapperPreview;

    // fragment_top_up_v_a_confirm
    public final View btnClose, ivPayment;
    public final ImageView btnCopyNorek;
    public final TextView labelTransfer, labelTvTotal, labelUnix, tvLabelBankName, tvNominalTopUp, tvRek, tvTotalTopup, tvUnixCode, txtNominal, txtTitle;

    /**
     * The arguments are ordered alphabetically by name, not by field declaration order, so a
     * swapped pair of TextView arguments still compiles; check the parameter names when calling.
     * The top-up fields are assigned null because Java requires every final field to be assigned
     * in each constructor.
     */
    public FragmentDetailNormeFenBinding(NestedScrollView root, TextView btnPrint, TextView btnSetStruck, TextView colon, Guideline guideLineCenter, ImageView iconCashplus, RecyclerView rvPrintPreview, TextView tvAchievement, TextView tvCounter, TextView tvCounterName, TextView tvDate, TextView tvToken, TextView txtToken, ConstraintLayout wrapperPreview) {
        this.root = root;
        this.btnPrint = btnPrint;
        this.btnSetStruck = btnSetStruck;
        this.colon = colon;
        this.guideLineCenter = guideLineCenter;
        this.iconCashplus = iconCashplus;
        this.rvPrintPreview = rvPrintPreview;
        this.tvAchievement = tvAchievement;
        this.tvCounter = tvCounter;
        this.tvCounterName = tvCounterName;
        this.tvDate = tvDate;
        this.tvToken = tvToken;
        this.txtToken = txtToken;
        this.wrapperPreview = wrapperPreview;
        this.btnClose = null;
        this.ivPayment = null;
        this.btnCopyNorek = null;
        this.labelTransfer = null;
        this.labelTvTotal = null;
        this.labelUnix = null;
        this.tvLabelBankName = null;
        this.tvNominalTopUp = null;
        this.tvRek = null;
        this.tvTotalTopup = null;
        this.tvUnixCode = null;
        this.txtNominal = null;
        this.txtTitle = null;
    }

    /**
     * Follows the same pattern for the top-up screen: btnCopyNorek comes before ivPayment in the
     * parameter list, and all print preview fields end up null.
     */
    public FragmentDetailNormeFenBinding(ConstraintLayout root, AppCompatButton btnClose, ImageView btnCopyNorek, ImageView ivPayment, TextView labelTransfer, TextView labelTvTotal, TextView labelUnix, TextView tvLabelBankName, TextView tvNominalTopUp, TextView tvRek, TextView tvTotalTopup, TextView tvUnixCode, TextView txtNominal, TextView txtTitle) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnCopyNorek = btnCopyNorek;
        this.ivPayment = ivPayment;
        this.labelTransfer = labelTransfer;
        this.labelTvTotal = labelTvTotal;
        this.labelUnix = labelUnix;
        this.tvLabelBankName = tvLabelBankName;
        this.tvNominalTopUp = tvNominalTopUp;
        this.tvRek = tvRek;
        this.tvTotalTopup = tvTotalTopup;
        this.tvUnixCode = tvUnixCode;
        this.txtNominal = txtNominal;
        this.txtTitle = txtTitle;
        this.btnPrint = null;
        this.btnSetStruck = null;
        this.colon = null;
        this.guideLineCenter = null;
        this.iconCashplus = null;
        this.rvPrintPreview = null;
        this.tvAchievement = null;
        this.tvCounter = null;
        this.tvCounterName = null;
        this.tvDate = null;
        this.tvToken = null;
        this.txtToken = null;
        this.wrapperPreview = null;
    }

    /**
     * Returns whichever root the chosen constructor stored; cast it only once you know which
     * constructor built this binding.
     */
    public ViewGroup getRoot() {
        return root;
    }
}
