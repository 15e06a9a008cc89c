/*
 * Reacts to the keyboard action of the downline search field. On the done action it clears the
 * activity's isTransferInProgress flag and hides the binding's list view.
 */
package app.transfer;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welretix.ui.main.profile.keagenan.transfer.TransferDownlineActivity;

import app.addressbook.databinding.MultiLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DownlineSearchEditorListener implements TextView.OnEditorActionListener {
    public final TransferDownlineActivity activity;
    public final MultiLayoutBinding binding;

    public DownlineSearchEditorListener(TransferDownlineActivity activity, MultiLayoutBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int defaultInt = TransferDownlineActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
        // Every other action ID leaves the screen unchanged.
        switch (actionId) {
            // IME action "done" hides the result list
            case 6:
                this.activity.isTransferInProgress = false;
                ((RecyclerView) this.binding.listView).setVisibility(8);
                break;
        }
        // Returning false leaves the event unconsumed, so the editor's default handling for the
        // action still runs.
        return false;
    }
}
