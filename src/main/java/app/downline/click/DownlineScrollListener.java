/*
 * Slides a floating button away while the user scrolls down and brings it back on scroll up, for
 * two screens chosen by the mode. Mode 0 is the downline screen with its register button. Any
 * other value is the price plan screen with its create button. The activity and binding are stored
 * untyped and cast per mode, so the caller must pair mode 0 with a DownlineActivity and
 * ActivityDownlineBinding. Other modes need a PricePlanActivity and ScreenBinding. A mismatch
 * throws ClassCastException on the first scroll event.
 */
package app.downline.click;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.addressbook.databinding.AddEditAddressBookBinding;
import com.welretix.databinding.ActivityDownlineBinding;
import app.addressbook.databinding.ItemMutationDownlineBinding;

import com.welretix.ui.main.profile.keagenan.downline.DownlineActivity;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class DownlineScrollListener implements View.OnScrollChangeListener {

    public final int mode;
    public final AppCompatActivity activity;
    /**
     * Held as Object so that one class can serve the bindings of both screens.
     */
    public final Object binding;

    public DownlineScrollListener(int mode, AppCompatActivity activity, Object binding) {
        this.mode = mode;
        this.activity = activity;
        this.binding = binding;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (mode) {
            case 0: {
                DownlineActivity downlineActivity = (DownlineActivity) this.activity;
                ActivityDownlineBinding addEditAddressBookBinding = (ActivityDownlineBinding) this.binding;
                int classInit = DownlineActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downlineActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addEditAddressBookBinding, "$this_apply");
                // Moves of 15 pixels or less are ignored, so small jitters start no animation. A
                // change from 100 to 110 does nothing, while 100 to 120 does.
                if (Math.abs(scrollY - oldScrollY) > 15) {
                    View btnRegister = addEditAddressBookBinding.btnRegister;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnRegister, "btnRegister");
                    // slide the button out while scrolling down, back in while scrolling up
                    if (scrollY > oldScrollY) {
                        int height = btnRegister.getHeight();
                        // The target is 2.5 times the button's current height, so a 48-pixel
                        // button moves 120 pixels down.
                        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(btnRegister, View.TRANSLATION_Y, height * 2.5f);
                        // Auto-cancel stops any running animator on the same button and property,
                        // so a quick down-then-up pair does not leave two animators fighting.
                        objectAnimatorOfFloat.setAutoCancel(true);
                        objectAnimatorOfFloat.setDuration(300L);
                        // Each animation starts from the button's current offset. Repeated downward
                        // events therefore continue smoothly instead of snapping back to 0.
                        objectAnimatorOfFloat.start();
                        return;
                    } else {
                        // Animating to 0 returns the button to its laid-out position over the same
                        // 300 ms.
                        ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(btnRegister, View.TRANSLATION_Y, 0.0f);
                        objectAnimatorOfFloat2.setAutoCancel(true);
                        objectAnimatorOfFloat2.setDuration(300L);
                        objectAnimatorOfFloat2.start();
                        return;
                    }
                }
                return;
            }
            default: {
                PricePlanActivity pricePlanActivity = (PricePlanActivity) this.activity;
                app.addressbook.databinding.ScreenBinding itemMutationDownlineBinding = (app.addressbook.databinding.ScreenBinding) this.binding;
                int classInit = PricePlanActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pricePlanActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemMutationDownlineBinding, "$this_apply");
                // Same 15-pixel threshold as mode 0, applied to the price plan button.
                if (Math.abs(scrollY - oldScrollY) > 15) {
                    View appCompatButton = (AppCompatButton) itemMutationDownlineBinding.btnCreatePricePlan2;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatButton, "btnCreatePricePlan2");
                    if (scrollY > oldScrollY) {
                        // Height is read at each event, so a button with height 0 gets a target of
                        // 0 and does not move.
                        int height = appCompatButton.getHeight();
                        ObjectAnimator objectAnimatorOfFloat3 = ObjectAnimator.ofFloat(appCompatButton, View.TRANSLATION_Y, height * 2.5f);
                        objectAnimatorOfFloat3.setAutoCancel(true);
                        objectAnimatorOfFloat3.setDuration(300L);
                        objectAnimatorOfFloat3.start();
                        return;
                    } else {
                        // Scrolling up brings the price plan button back to its laid-out position.
                        ObjectAnimator objectAnimatorOfFloat4 = ObjectAnimator.ofFloat(appCompatButton, View.TRANSLATION_Y, 0.0f);
                        objectAnimatorOfFloat4.setAutoCancel(true);
                        objectAnimatorOfFloat4.setDuration(300L);
                        objectAnimatorOfFloat4.start();
                        return;
                    }
                }
                return;
            }
        }
    }
}
