/*
 * Handles taps on two buttons of the redeem-point fragment, picked by kind. Both buttons read the
 * fragment's profileResponse. If it reports exactly zero points, an error dialog opens and nothing
 * else happens. Otherwise a new activity starts with the point count and the fragment dismisses
 * itself. Kind 0 opens RedeemPointActivity and also passes the whole profile; any other kind opens
 * CalculatePointActivity with only the points.
 */
package app.redeem;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welretix.model.response.ProfileResponse;
import com.welretix.ui.redeempoint.CalculatePointActivity;
import com.welretix.ui.redeempoint.RedeemPointActivity;
import com.welretix.ui.redeempoint.RedeemPointFragment;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import app.res.StringIds;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemPointClickListener implements View.OnClickListener {
    /**
     * 0 selects the redeem flow, and every other value selects the calculate flow.
     */
    public final int kind;
    public final RedeemPointFragment fragment;


    public RedeemPointClickListener(RedeemPointFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        NotifType type = NotifType.NOTIF_ERROR;
        RedeemPointFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                int classInit = RedeemPointFragment.CLASS_INIT;
                // Throws if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProfileResponse response = fragment.profileResponse;
                Integer points;
                // A null response or a null point count does not count as zero, so it falls
                // through to launching the activity.
                boolean noPoints = response != null && (points = response.getPoints()) != null && points.intValue() == 0;
                // with zero points only an error dialog is shown
                if (noPoints) {
                    CustomDialogFragment dialog = new CustomDialogFragment(fragment.getString(StringIds.error_point_info), type, null,
                            null, null, false, 124);
                    // requireActivity throws if the fragment is no longer attached, so the dialog
                    // is shown only while it is attached.
                    FragmentManager manager = fragment.requireActivity().getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager, "requireActivity().supportFragmentManager");
                    dialog.g0(manager, "");
                } else {
                    Intent intent = new Intent(fragment.requireActivity(), RedeemPointActivity.class);
                    ProfileResponse current = fragment.profileResponse;
                    // When the profile is missing, the extra is stored as null and the receiving
                    // activity gets no count.
                    intent.putExtra("current_point_key", current != null ? current.getPoints() : null);
                    intent.putExtra("profile_response_key", fragment.profileResponse);
                    // startActivity runs while the fragment is still attached, and dismiss comes
                    // after it.
                    fragment.startActivity(intent);
                    fragment.dismiss();
                }
                break;
            }
            default: {
                int classInit = RedeemPointFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProfileResponse response = fragment.profileResponse;
                Integer points;
                boolean noPoints = response != null && (points = response.getPoints()) != null && points.intValue() == 0;
                if (noPoints) {
                    CustomDialogFragment dialog = new CustomDialogFragment(fragment.getString(StringIds.error_point_info), type, null,
                            null, null, false, 124);
                    FragmentManager manager = fragment.requireActivity().getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager, "requireActivity().supportFragmentManager");
                    dialog.g0(manager, "");
                } else {
                    // Unlike case 0, this branch sends no profile_response_key extra.
                    Intent intent = new Intent(fragment.requireActivity(), CalculatePointActivity.class);
                    ProfileResponse current = fragment.profileResponse;
                    intent.putExtra("current_point_key", current != null ? current.getPoints() : null);
                    fragment.startActivity(intent);
                    fragment.dismiss();
                }
                break;
            }
        }

    }
}
