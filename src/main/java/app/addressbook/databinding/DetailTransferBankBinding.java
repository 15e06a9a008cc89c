package app.addressbook.databinding;

import android.view.View;
import android.widget.TextView;

/** Binding of the bank transfer detail screen as its click listener sees it: the amount field. */
public class DetailTransferBankBinding {

    private final View root;
    public final TextView amountText;

    public DetailTransferBankBinding(View root, TextView amountText) {
        this.root = root;
        this.amountText = amountText;
    }

    public View getRoot() {
        return root;
    }
}
