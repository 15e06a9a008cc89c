/*
 * Handles the two buttons of the calculation result fragment. Kind 0 opens RedeemPointActivity
 * with the fragment's currentPoint as the current_point_key extra and leaves the fragment open.
 * Any other kind only dismisses the fragment.
 */
package app.redeem;

import android.content.Intent;
import android.view.View;

import com.welretix.ui.redeempoint.RedeemPointActivity;
import com.welretix.ui.redeempoint.ResultCalculatePointFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCalculatePointClickListener implements View.OnClickListener {
    /**
     * Only 0 is distinct; every other value dismisses the fragment.
     */
    public final int kind;
    public final ResultCalculatePointFragment fragment;

    public ResultCalculatePointClickListener(ResultCalculatePointFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ResultCalculatePointFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                int classInit = ResultCalculatePointFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws when the fragment is not attached to a context.
                fragment.startActivity(new Intent(fragment.requireContext(), RedeemPointActivity.class).putExtra("current_point_key", fragment.currentPoint));
                break;
            }
            default: {
                int classInit = ResultCalculatePointFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                break;
            }
        }

    }
}
