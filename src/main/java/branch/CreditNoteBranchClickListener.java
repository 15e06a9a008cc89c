package branch;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welretix.ui.creditnote.CreditNoteBranchFragment;
import com.welretix.ui.creditnote.credit.CreditActivity;
import com.welretix.ui.creditnote.crediter.CrediterActivity;

/**
 * The two buttons of the credit-note choice dialog: index 0 (the crediter button) opens the
 * crediter list, index 1 (the credit button) opens the credit list. Either closes the dialog first.
 */
public final class CreditNoteBranchClickListener implements View.OnClickListener {
    public final CreditNoteBranchFragment fragment;
    public final int index;

    public CreditNoteBranchClickListener(CreditNoteBranchFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.requireActivity();
        fragment.dismiss();
        Class<?> target = index == 0 ? CrediterActivity.class : CreditActivity.class;
        activity.startActivity(new Intent(activity, target));
    }
}
