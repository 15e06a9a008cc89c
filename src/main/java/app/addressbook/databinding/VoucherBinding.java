package app.addressbook.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class VoucherBinding {

    /*
     * The views under the names the package checkout sheets use; both pass them in the same
     * order: buy button, product image, then tv_duration, tv_phone_number, tv_price, tv_quota and
     * tv_total.
     */
    public final AppCompatButton btnBuy;
    public final ImageView ivProduct;
    public final TextView tvDuration;
    public final TextView tvPhoneNumber;
    public final TextView tvPrice;
    public final TextView tvQuota;
    public final TextView tvTotal;

    public final AppCompatButton button;
    public final ImageView icon;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView statusText;
    public final TextView amountText;

    /**
     * Neither root nor variant is stored, so any variant value yields the same binding. Each
     * parameter maps to the field with a Text suffix, so title goes to titleText.
     */
    public VoucherBinding(
            ConstraintLayout root,
            AppCompatButton button,
            ImageView icon,
            TextView title,
            TextView subtitle,
            TextView value,
            TextView status,
            TextView amount,
            int variant) {
        // variant tidak dipakai di sini
        this.btnBuy = button;
        this.ivProduct = icon;
        this.tvDuration = title;
        this.tvPhoneNumber = subtitle;
        this.tvPrice = value;
        this.tvQuota = status;
        this.tvTotal = amount;
        this.button = button;
        this.icon = icon;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.valueText = value;
        this.statusText = status;
        this.amountText = amount;
    }
}
