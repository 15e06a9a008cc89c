package app.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.welretix.ui.auth.RegisterActivity;
import com.welretix.ui.auth.TermConditionFragment;

/**
 * Kind 0 rejects the terms. Any other kind ticks the register checkbox, which requires
 * the host activity to be a RegisterActivity. Both paths end with updateState(false, false,
 * false).
 */
public final class TermClickListener implements View.OnClickListener {
    public final int kind;
    public final TermConditionFragment fragment;

    public TermClickListener(TermConditionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            // rejected
            this.fragment.dismiss();

            return;
        }

        // approved
        ((AppCompatCheckBox) ((RegisterActivity) this.fragment.requireActivity()).binding.checkboxTermReg).setChecked(true);
        this.fragment.dismiss();
    }
}
