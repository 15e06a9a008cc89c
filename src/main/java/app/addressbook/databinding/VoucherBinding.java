package app.addressbook.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class VoucherBinding {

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
        this.button = button;
        this.icon = icon;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.valueText = value;
        this.statusText = status;
        this.amountText = amount;
    }
}
