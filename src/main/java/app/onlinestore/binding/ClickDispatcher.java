/*
 * Runs one of two click actions, picked by id. With id 0, target is the image slider adapter, and
 * a tap opens the image detail screen from the activity held by the adapter's listener, passing
 * the slider's full URL list and value as the starting position. With any other id, target is the
 * QRIS confirmation fragment, and a tap opens the QR result screen with value as the top-up total,
 * then dismisses that fragment. A target of the wrong type for its id fails the cast on click.
 */
package app.onlinestore.binding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welretix.ui.main.online_store.detail_image.DetailImageActivity;
import com.welretix.ui.topup.confirm.ResultQRActivity;
import com.welretix.ui.topup.confirm.TopUpQrisConfirmFragment;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/* Click handler shared by the image slider (id 0) and the QRIS top-up confirmation (other ids). */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Only 0 has a branch of its own; every other value takes the QRIS branch.
     */
    public final int id;
    public final Object target;
    public final int value;

    /**
     * The argument order is value first and id second, so new ClickDispatcher(3, 0, adapter) is
     * the slider handler for the image at position 3.
     */
    public ClickDispatcher(int r1, int r2, Object obj) {
        this.id = r2;
        this.target = obj;
        this.value = r1;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        int i2 = this.value;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ImageSliderAdapter adapter = (ImageSliderAdapter) obj;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                DetailActivityHolder listener = adapter.onImageClickListener;
                // The listener is assigned from outside the adapter; a tap before that throws
                // UninitializedPropertyAccessException.
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onImageClickListener");
                    throw null;
                }
                ArrayList<String> imageUrls = adapter.imageUrls;
                Intrinsics.checkNotNullParameter(imageUrls, "item");
                Context context = listener.activity;
                Intent intent = new Intent(context, DetailImageActivity.class);
                intent.putExtra("item_image_key", imageUrls);
                intent.putExtra("item_position_key", i2);
                context.startActivity(intent);
                return;
            }
            default: {
                TopUpQrisConfirmFragment fragment = (TopUpQrisConfirmFragment) obj;
                int i3 = TopUpQrisConfirmFragment.CLASS_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.requireContext(), ResultQRActivity.class);
                intent.putExtra("total_nominal_top_up", i2);
                fragment.startActivity(intent);
                // Dismissed only after startActivity, which needs the fragment still attached to
                // its host.
                fragment.dismiss();
                return;
            }
        }
    }
}
