/*
 * Handles a tap on one entry of the downline options fragment. It opens the matching screen for
 * the chosen downline, then closes the fragment. The fixed classId picks the screen, so each
 * option needs its own instance with its own id; all of them share the same fragment and downline
 * item.
 */
package app.downline.click;

import android.content.Intent;
import android.view.View;

import com.welretix.model.response.downline.DownlineDataItem;
import com.welretix.ui.main.profile.keagenan.downline.MoreDownlineOptionFragment;
import com.welretix.ui.main.profile.keagenan.downline.others.checkmutation.CheckDownlineMutationActivity;
import com.welretix.ui.main.profile.keagenan.downline.others.checksubdownline.CheckSubDownlineActivity;
import com.welretix.ui.main.profile.keagenan.downline.others.detailtransfer.DownlineDetailTransferActivity;
import com.welretix.ui.main.profile.keagenan.downline.others.summarytransfer.SummaryTransferActivity;

public final class DownlineOptionClickListener implements View.OnClickListener {
    // Selects which downline option this shared listener opens.
    public final int classId;
    public final MoreDownlineOptionFragment fragment;
    /**
     * Downline whose user value is passed to the opened screen under the downline_phone_number_key
     * extra.
     */
    public final DownlineDataItem downline;

    public DownlineOptionClickListener(MoreDownlineOptionFragment moreDownlineOptionFragment, DownlineDataItem downlineDataItem, int classId) {
        this.classId = classId;
        this.fragment = moreDownlineOptionFragment;
        this.downline = downlineDataItem;
    }

    @Override
    public final void onClick(View view) {
        DownlineDataItem downlineDataItem = this.downline;
        MoreDownlineOptionFragment moreDownlineOptionFragment = this.fragment;
        // Id 0 opens the mutation check and 1 the sub-downline check. Id 2 opens the transfer
        // summary, and any other id opens the transfer detail.
        switch (classId) {
            case 0: {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, so the tap must arrive while it is attached.
                Intent intent = new Intent(moreDownlineOptionFragment.requireContext(), CheckDownlineMutationActivity.class);
                intent.putExtra("downline_phone_number_key", downlineDataItem.getUser());
                moreDownlineOptionFragment.startActivity(intent);
                // Closes the options fragment only after the next screen has been started; every
                // branch follows this same order.
                moreDownlineOptionFragment.dismiss();
                return;
            }
            case 1: {
                Intent intent = new Intent(moreDownlineOptionFragment.requireContext(), CheckSubDownlineActivity.class);
                intent.putExtra("downline_phone_number_key", downlineDataItem.getUser());
                // Only the sub-downline screen also receives the downline's full name, under
                // name_parent_key.
                intent.putExtra("name_parent_key", downlineDataItem.getFullName());
                moreDownlineOptionFragment.startActivity(intent);
                moreDownlineOptionFragment.dismiss();
                return;
            }
            case 2: {
                Intent intent = new Intent(moreDownlineOptionFragment.requireContext(), SummaryTransferActivity.class);
                intent.putExtra("downline_phone_number_key", downlineDataItem.getUser());
                moreDownlineOptionFragment.startActivity(intent);
                moreDownlineOptionFragment.dismiss();
                return;
            }
            default: {
                Intent intent = new Intent(moreDownlineOptionFragment.requireContext(), DownlineDetailTransferActivity.class);
                intent.putExtra("downline_phone_number_key", downlineDataItem.getUser());
                moreDownlineOptionFragment.startActivity(intent);
                moreDownlineOptionFragment.dismiss();
                return;
            }
        }
    }
}
