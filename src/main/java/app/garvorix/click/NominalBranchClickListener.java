package app.garvorix.click;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.welretix.ui.products.GarvoRixBranchFragment;
import com.welretix.ui.products.garvorix.GarvoRixActivity;
import com.welretix.ui.transferbankunit.TransferBankUnitActivity;

/**
 * Click handler shared by two entries of GarvoRixBranchFragment; variant, fixed at
 * construction, picks the activity that opens.
 */
public final class NominalBranchClickListener implements View.OnClickListener {

    public final int variant;
    public final GarvoRixBranchFragment fragment;

    public NominalBranchClickListener(GarvoRixBranchFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        GarvoRixBranchFragment fragment = this.fragment;
        // Variant 0 opens GarvoRixActivity and every other value opens
        // TransferBankUnitActivity. Both paths call updateView(false, false, false) right after
        // startActivity returns.
        switch (variant) {
            case 0:
                int zero = GarvoRixBranchFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.requireContext(), GarvoRixActivity.class);
                fragment.startActivity(intent);
                fragment.dismiss();
                break;
            default:
                zero = GarvoRixBranchFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent2 = new Intent(fragment.requireContext(), TransferBankUnitActivity.class);
                fragment.startActivity(intent2);
                fragment.dismiss();
                break;
        }
    }
}
