package listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welretix.ui.main.profile.keagenan.KeagenanBottomSheetFragment;
import com.welretix.ui.main.profile.keagenan.commission.CommissionActivity;
import com.welretix.ui.main.profile.keagenan.downline.DownlineActivity;
import com.welretix.ui.main.profile.keagenan.nearbyagent.NearbyAgentActivity;
import com.welretix.ui.main.profile.keagenan.scanqr.ScanQrDownlineActivity;
import com.welretix.ui.main.profile.keagenan.transfer.TransferDownlineActivity;

/**
 * The agent hub's buttons, told apart by the number the sheet gives them: 0 downlines, 1 request
 * balance (the downline screen opened with its request-balance sheet), 2 nearby agents, 3 rebate,
 * 4 scan a downline's QR, 5 transfer balance, 6 close. Each closes the sheet.
 */
public final class KeagenanClickListener implements View.OnClickListener {
    public final KeagenanBottomSheetFragment fragment;
    public final int action;

    public KeagenanClickListener(KeagenanBottomSheetFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.requireActivity();
        Class<?> screen;
        switch (action) {
            case 0: screen = DownlineActivity.class; break;
            case 1: screen = DownlineActivity.class; break;
            case 2: screen = NearbyAgentActivity.class; break;
            case 3: screen = CommissionActivity.class; break;
            case 4: screen = ScanQrDownlineActivity.class; break;
            case 5: screen = TransferDownlineActivity.class; break;
            default: screen = null;
        }
        fragment.dismiss();
        if (screen != null) activity.startActivity(new Intent(activity, screen).putExtra("is_request_balance_key", action == 1));
    }
}
