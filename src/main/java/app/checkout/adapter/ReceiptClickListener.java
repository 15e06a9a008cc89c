/*
 * Click handler for DigitalReceiptFragment chosen by clickType. Type 0 dismisses the fragment. Any
 * other value hides the receipt binding's primary and secondary buttons and then calls
 * shareReceipt.
 */
package app.checkout.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.welretix.ui.main.history.detail.DigitalReceiptFragment;

import databinding.CartItemBinding;

public class ReceiptClickListener implements View.OnClickListener {
    public final int clickType;
    public final DigitalReceiptFragment fragment;

    public ReceiptClickListener(DigitalReceiptFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (clickType) {
            case 0: {
                fragment.dismiss();
                return;
            }
            default: {
                // Hide both buttons so they are not part of the screenshot
                CartItemBinding binding = fragment.getReceiptBinding();
                View otherButton = null;
                View button;
                if (binding != null) {
                    button = (AppCompatButton) binding.primaryButton;
                } else {
                    button = null;
                }
                if (button != null) {
                    // GONE rather than INVISIBLE also frees the button's space in the layout.
                    button.setVisibility(View.GONE);
                }
                // The binding is read again here; a null binding skips only the hiding, and
                // shareReceipt is still called.
                CartItemBinding currentBinding = fragment.getReceiptBinding();
                if (currentBinding != null) {
                    otherButton = (AppCompatButton) currentBinding.secondaryButton;
                }
                if (otherButton != null) {
                    otherButton.setVisibility(View.GONE);
                }
                fragment.shareReceipt();
                return;
            }
        }
    }

}
