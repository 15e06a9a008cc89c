package touch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import app.addressbook.databinding.FormBinding;
import app.receipt.ActivityInputIdBinding;

import com.welretix.databinding.ActivityTransferPromoBinding;

/**
 * Opens the suggestion list of a dropdown field when it is touched; kind tells which screen's
 * binding holds the field: 2 the promo transfer's bank name, 3 the game server of the ID input,
 * 4 and 5 the bank name of the transfer forms.
 */
public class DropdownTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object binding;

    public DropdownTouchListener(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }

    /** The dropdown field of the binding kind names. */
    public final AutoCompleteTextView field() {
        switch (kind) {
            case 2:
                return ((ActivityTransferPromoBinding) binding).bankName;
            case 3:
                return ((ActivityInputIdBinding) binding).edtNameAreaServer;
            default:
                return ((FormBinding) binding).city;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The list opens on every touch; the event is not consumed, so the field still gets focus
        // and its click.
        field().showDropDown();
        return false;
    }
}
