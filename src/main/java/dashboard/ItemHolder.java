package dashboard;

import androidx.recyclerview.widget.c2_2;

import app.addressbook.databinding.VoucherGameItemBinding;

/**
 * Wraps a VoucherGameItemBinding and passes its root layout to the superclass.
 */
public final class ItemHolder extends c2_2 {
    public final VoucherGameItemBinding binding;

    public ItemHolder(VoucherGameItemBinding vouchergameitembinding) {
        super(vouchergameitembinding.getRootLayout());
        binding = vouchergameitembinding;
    }
}
