package databinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Merged binding of the login screens and the digital receipt. Each screen looks its thirteen
 * views up itself and passes them in layout order with its variant: 2 activity_login,
 * 3 activity_login_by_otp, 4 fragment_digital_receipt. A field the bound screen has no view for
 * stays null.
 */
public final class CartItemBinding {

    private final ViewGroup root;

    // activity_login (2) and activity_login_by_otp (3)
    public final View primaryView;
    public final View button;
    public final View secondaryButton;
    public final View inputOne;
    public final View inputTwo;
    public final View errorText;
    public final View registerText;

    // fragment_digital_receipt (4)
    public final View btnClose;
    public final View btnShare;
    public final View primaryButton;
    public final View colon;
    public final View ivLogo;
    public final View rvDetailReceipt;
    public final View tvDate;
    public final View tvLine1;
    public final View tvLine2;
    public final View tvSaveReceipt;
    public final View tvToken;
    public final View tvTokenNum;
    public final View tvValue;
    public final View wrapperTokenPln;

    public CartItemBinding(ViewGroup root, View a, View b, View c, View d, View e, View f, View g, View h,
            View i, View j, View k, View l, View m, int variant) {
        this.root = root;
        View[] v = {a, b, c, d, e, f, g, h, i, j, k, l, m};
        View[] x = new View[21];
        switch (variant) {
            case 2:
                // btn_daftar, btn_forgot_pw, btn_login, edt_msidn_masuk, edt_pt_masuk, iv_logo, iv_sumber,
                // tv_copyright, tv_error_msion_pw, tv_havent_account, txtWelcome, txtWelcome1, wrapper_content
                x[0] = v[2]; x[1] = v[0]; x[2] = v[1]; x[3] = v[3]; x[4] = v[4]; x[5] = v[8];
                break;
            case 3:
                // btn_login, btn_login_by_passoword, edt_msidn_masuk, iv_logo, iv_sumber, tv_copyright,
                // tv_error_msion_pw, tv_havent_account, tv_or, tv_register, txtWelcome, txtWelcome1, wrapper_content
                x[0] = v[2]; x[1] = v[0]; x[2] = v[1]; x[3] = v[2]; x[5] = v[6]; x[6] = v[9];
                break;
            case 4:
                // btn_close, btn_share, colon, iv_logo, rv_detail_receipt, tv_date, tv_line1, tv_line2,
                // tv_save_receipt, tv_token, tv_token_num, tvValue, wrapper_token_pln
                x[2] = v[1];
                for (int n = 0; n < 13; n++) x[7 + n] = v[n];
                break;
            default:
                break;
        }
        primaryView = x[0];
        button = x[1];
        secondaryButton = x[2];
        inputOne = x[3];
        inputTwo = x[4];
        errorText = x[5];
        registerText = x[6];
        btnClose = x[7];
        primaryButton = x[7];
        btnShare = x[8];
        colon = x[9];
        ivLogo = x[10];
        rvDetailReceipt = x[11];
        tvDate = x[12];
        tvLine1 = x[13];
        tvLine2 = x[14];
        tvSaveReceipt = x[15];
        tvToken = x[16];
        tvTokenNum = x[17];
        tvValue = x[18];
        wrapperTokenPln = x[19];
    }

    /** The first view of the login screens (their button or phone input), as binding.view. */
    public View getView() {
        return primaryView;
    }

    public ViewGroup getRoot() {
        return root;
    }
}
