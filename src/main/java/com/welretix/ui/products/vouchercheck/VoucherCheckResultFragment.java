/*
 * Shows the result of a voucher check in a bottom sheet. onCreate applies the sheet theme, and
 * onCreateView inflates the layout and gathers its nine views into binding. onViewCreated reads
 * the TransactionResponse from the arguments and parses the voucher number and name out of the
 * bill info string. It then picks one of four displays: failure, used, inactive, or active but
 * unused. onDestroyView clears binding, so the views can only be reached between onCreateView and
 * onDestroyView.
 */
package com.welretix.ui.products.vouchercheck;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welretix.model.response.BillData;
import com.welretix.model.response.TransactionResponse;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.StyleIds;
import app.res.ViewIds;

import app.addressbook.databinding.MultiLayoutBinding2;

import app.voucher.ui.VoucherClickListener;

import java.util.List;

public final class VoucherCheckResultFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_STYLE = 0;
    /** Always 0; read by the shared resource observer. */
    public static final int INITIAL_VALUE = 0;
    /**
     * Set by onCreateView and cleared by onDestroyView; onViewCreated skips all view work when it
     * is null.
     */
    public MultiLayoutBinding2 binding;
    /**
     * Refilled from the arguments every time the view is created; null when there are no arguments
     * or no transaction_response_key entry.
     */
    public TransactionResponse transactionResponse;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme is replaced, here by the
        // custom bottom sheet theme.
        setStyle(0, StyleIds.customBottomSheet);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_voucher_check_result, viewGroup, false);
        // viewId always holds the id of the lookup in progress, so when any lookup returns null
        // the exception below names that first missing view, and no later lookups run.
        int viewId = ViewIds.btn_close;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, viewId);
        if (appCompatButton != null) {
            viewId = ViewIds.iv_status;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
            if (imageView != null) {
                viewId = ViewIds.tv_desc;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                if (textView != null) {
                    viewId = ViewIds.tv_info1;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                    if (textView2 != null) {
                        viewId = ViewIds.tv_info2;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                        if (textView3 != null) {
                            viewId = ViewIds.tv_info3;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                            if (textView4 != null) {
                                viewId = ViewIds.tv_info4;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                if (textView5 != null) {
                                    viewId = ViewIds.tv_status;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                    if (textView6 != null) {
                                        // The root view must be a LinearLayout for this cast; the
                                        // eight children are passed in the order they were looked
                                        // up.
                                        this.binding = new MultiLayoutBinding2((LinearLayout) inflate, appCompatButton, imageView, textView, textView2, textView3, textView4, textView5, textView6);
                                        return inflate;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the views while the fragment instance itself may stay
        // alive.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        TransactionResponse transactionResponse2;
        Bundle bundle = getArguments();
        if (bundle != null) {
            transactionResponse2 = (TransactionResponse) bundle.getParcelable("transaction_response_key");
        } else {
            transactionResponse2 = null;
        }
        this.transactionResponse = transactionResponse2;
        MultiLayoutBinding2 multiLayoutBinding2 = this.binding;
        if (multiLayoutBinding2 != null) {

            // The bill info is split into sections by "||", fields by "|" and label/value pairs by ":"
            BillData billData;
            String info;
            // Worked example: info "h||k0|k1:v1|k2:v2|k3|k4:v4" gives infoParts ["h",
            // "k0|k1:v1|k2:v2|k3|k4:v4"]. The steps below then give five fields, numberValue "v2",
            // voucherName "v1" and the logged extra value "v4".
            List<String> infoParts = transactionResponse2 != null && (billData = transactionResponse2.getBillData()) != null && (info = billData.getInfo()) != null ? kotlin.text.StringsKt.split(info, new String[]{"||"}, false, 0) : null;
            String section;
            // Index rules: a missing second section, a missing field 1, 2 or 4, or a field without
            // a second part after ':' leaves the derived value null. Fields 0 and 3 are never read.
            List<String> fields = infoParts != null && infoParts.size() > 1 && (section = infoParts.get(1)) != null ? kotlin.text.StringsKt.split(section, new String[]{"|"}, false, 0) : null;
            String numberField;
            List<String> numberParts = fields != null && fields.size() > 2 && (numberField = fields.get(2)) != null ? kotlin.text.StringsKt.split(numberField, new String[]{":"}, false, 0) : null;
            // Only the piece right after the first ':' is used, so the field "k2:a:b" splits into
            // three parts and yields "a".
            String numberValue = numberParts != null && numberParts.size() > 1 ? numberParts.get(1) : null;
            String nameField;
            List<String> nameParts = fields != null && fields.size() > 1 && (nameField = fields.get(1)) != null ? kotlin.text.StringsKt.split(nameField, new String[]{":"}, false, 0) : null;
            String voucherName = nameParts != null && nameParts.size() > 1 ? nameParts.get(1) : null;
            String extraField;
            List<String> extraParts = fields != null && fields.size() > 4 && (extraField = fields.get(4)) != null ? kotlin.text.StringsKt.split(extraField, new String[]{":"}, false, 0) : null;
            // The fifth field's value is only written to the log and never shown on screen.
            Log.d("devlog", "onViewCreated: " + (extraParts != null && extraParts.size() > 1 ? extraParts.get(1) : null));


            Log.d("devlog","onViewCreated - name: " + voucherName);
            Log.d("devlog","onViewCreated - status: " + ((transactionResponse == null || (billData=transactionResponse.getBillData())==null) ? null : billData.getStatus()));
            // split always returns at least one element, so get(0) is the text before the first
            // ':', or the whole field when it has none.
            Log.d("devlog","onViewCreated - nomor hp: " + (numberParts != null ? numberParts.get(0) : null));

            // This reads the field just assigned from transactionResponse2, so both refer to the
            // same object here.
            TransactionResponse transactionResponse3 = this.transactionResponse;
            // A missing response is shown as an invalid code: a red error icon, the failure texts,
            // and all four info lines hidden.
            if (transactionResponse3 == null) {
                ((ImageView) multiLayoutBinding2.statusImage).setImageResource(DrawableIds.rederror);
                ((TextView) multiLayoutBinding2.statusText).setText("Gagal");
                multiLayoutBinding2.descText.setText("Gagal, Kode Voucher Salah atau Tidak Valid. Mohon Cek Kembali Kode Voucher Anda");
                TextView textView = (TextView) multiLayoutBinding2.infoText1;
                // 8 is View.GONE, so the hidden lines also give up their space in the layout.
                textView.setVisibility(8);
                TextView textView2 = (TextView) multiLayoutBinding2.infoText2;
                textView2.setVisibility(8);
                TextView textView3 = (TextView) multiLayoutBinding2.infoText3;
                textView3.setVisibility(8);
                TextView textView4 = (TextView) multiLayoutBinding2.infoText4;
                textView4.setVisibility(8);
            } else {
                billData = transactionResponse3.getBillData();
                // Without bill data, status, lastUpdate and expired stay null. The branches below
                // still run and pass those nulls into the formatted strings.
                String status = billData == null ? null : billData.getStatus();
                String lastUpdate = billData == null ? null : billData.getLastUpdate();
                String expired = billData == null ? null : billData.getExpired();
                // Used voucher, inactive voucher, or active voucher that is not used yet
                if (!Intrinsics.areEqual(numberValue, "") && Intrinsics.areEqual(status, "USED")) {
                    // This branch sets no icon or status text, so both keep what the layout
                    // defines. The description combines the parsed number with the last update
                    // time.
                    multiLayoutBinding2.descText.setText(getString(StringIds.your_voucher_used, numberValue, lastUpdate));
                    ((TextView) multiLayoutBinding2.infoText1).setText(getString(StringIds.voucher_dot, voucherName));
                    ((TextView) multiLayoutBinding2.infoText2).setText(getString(StringIds.number_dot, transactionResponse3.getDest()));
                    ((TextView) multiLayoutBinding2.infoText3).setText(getString(StringIds.inject_dot, lastUpdate));
                    ((TextView) multiLayoutBinding2.infoText4).setText(getString(StringIds.expired_dot, expired));
                } else if (!Intrinsics.areEqual(numberValue, "") && !Intrinsics.areEqual(status, "FREE")) {
                    ((ImageView) multiLayoutBinding2.statusImage).setImageResource(DrawableIds.rederror);
                    ((TextView) multiLayoutBinding2.statusText).setText("Tidak Aktif");
                    multiLayoutBinding2.descText.setText("Voucher tidak aktif dan belum diinject");
                    ((TextView) multiLayoutBinding2.infoText1).setText(getString(StringIds.voucher_dot, voucherName));
                    ((TextView) multiLayoutBinding2.infoText2).setText(getString(StringIds.number_dot, transactionResponse3.getDest()));
                    ((TextView) multiLayoutBinding2.infoText3).setText(getString(StringIds.inject_dot, lastUpdate));
                    ((TextView) multiLayoutBinding2.infoText4).setText(getString(StringIds.expired_dot, expired));
                } else {
                    ((ImageView) multiLayoutBinding2.statusImage).setImageResource(DrawableIds.orangeexclamation);
                    ((TextView) multiLayoutBinding2.statusText).setText("Belum Terpakai");
                    multiLayoutBinding2.descText.setText("Voucher aktif namun belum terpakai");
                    ((TextView) multiLayoutBinding2.infoText1).setText(getString(StringIds.voucher_dot, voucherName));
                    ((TextView) multiLayoutBinding2.infoText2).setText(getString(StringIds.number_dot, transactionResponse3.getDest()));
                    ((TextView) multiLayoutBinding2.infoText3).setText(getString(StringIds.inject_dot, lastUpdate));
                    ((TextView) multiLayoutBinding2.infoText4).setText(getString(StringIds.expired_dot, expired));
                }
            }
            ((AppCompatButton) multiLayoutBinding2.closeButton).setOnClickListener(new VoucherClickListener(13, this));
        }
    }
}
