/*
 * Exposes a Chip to accessibility services as two virtual views: id 0 for the chip body and id 1
 * for its close icon. Hit testing, the visible-view list, node contents, click handling and
 * keyboard focus are all keyed on these two ids. Adding another area therefore means updating
 * every override. Every override reads its state from the stored chip, not from the host given to
 * the base helper.
 */
package app.chip;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import nodeinfo.NodeAction;
import nodeinfo.NodeInfoWrapper;

import res.StringRes;

import touchhelper.VirtualViewHelper;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    /**
     * The second chip becomes the host for the base helper; the first is the one every override
     * queries and changes.
     */
    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override // touchhelper.VirtualViewHelper
    public final int getVirtualViewAt(float f, float f2) {
        int i = Chip.J;
        Chip chip = this.chip;
        // A point maps to id 1 only when chip.d() is true and the point lies inside the rect
        // returned by Chip.a. Every other point maps to the body, id 0.
        return (chip.d() && Chip.a(chip).contains(f, f2)) ? 1 : 0;
    }

    @Override // touchhelper.VirtualViewHelper
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        // Id 0 is always listed. Id 1 is added only when chip.d() holds, the drawable exists with
        // its X flag set, and a click listener is stored on the chip.
        arrayList.add(0);
        int i = Chip.J;
        Chip chip = this.chip;
        if (chip.d()) {
            ChipDrawable chipDrawable = chip.r;
            boolean z = false;
            if (chipDrawable != null && chipDrawable.X) {
                z = true;
            }
            if (z && chip.u != null) {
                arrayList.add(1);
            }
        }
    }

    @Override // touchhelper.VirtualViewHelper
    public final boolean onPerformActionForVirtualView(int i, int i2) {
        boolean performClick;
        Chip chip = this.chip;
        // 16 is the value of AccessibilityNodeInfo.ACTION_CLICK, the only action handled; any
        // other action, and any id other than 0 or 1, returns false.
        if (i2 != 16) {
            return false;
        }
        if (i == 0) {
            performClick = chip.performClick();
        } else {
            if (i != 1) {
                return false;
            }
            chip.playSoundEffect(0);
            View.OnClickListener onClickListener = chip.u;
            // The click counts as handled only if a listener exists, so with no listener the sound
            // still plays but false is returned.
            performClick = onClickListener != null;
            if (onClickListener != null) {
                onClickListener.onClick(chip);
            }
            if (chip.F) {
                chip.E.sendEventForVirtualView(1, 1);
            }
        }
        return performClick;
    }

    @Override // touchhelper.VirtualViewHelper
    public final void onPopulateNodeForHost(NodeInfoWrapper node) {
        Chip chip = this.chip;
        ChipDrawable chipDrawable = chip.r;
        // The node is checkable only when a drawable exists and its d0 flag is set.
        boolean z = chipDrawable != null && chipDrawable.d0;
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        accessibilityNodeInfo.setCheckable(z);
        accessibilityNodeInfo.setClickable(chip.isClickable());
        node.setClassName(chip.getAccessibilityClassName());
        node.setText(chip.getText());
    }

    @Override // touchhelper.VirtualViewHelper
    public final void onPopulateNodeForVirtualView(int i, NodeInfoWrapper node) {
        Chip chip = this.chip;
        // Any id other than 1 gets an empty description and the fixed bounds held in Chip.K.
        if (i != 1) {
            node.setContentDescription("");
            node.setBoundsInParent(Chip.K);
            return;
        }
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            node.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            Context context = chip.getContext();
            int i2 = StringRes.mtrl_chip_close_icon_content_description;
            Object[] objArr = new Object[1];
            // Null or empty chip text becomes "" so the format argument is never null; the
            // formatted result is trimmed.
            if (TextUtils.isEmpty(text)) {
                text = "";
            }
            objArr[0] = text;
            node.setContentDescription(context.getString(i2, objArr).trim());
        }
        node.setBoundsInParent(Chip.b(chip));
        node.addAction(NodeAction.ACTION_CLICK);
        boolean isEnabled = chip.isEnabled();
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        accessibilityNodeInfo.setEnabled(isEnabled);
    }

    @Override // touchhelper.VirtualViewHelper
    public final void onVirtualViewKeyboardFocusChanged(int i, boolean z) {
        // Only focus changes on id 1 are stored on the chip; the drawable state is then refreshed
        // so the new value is drawn.
        if (i == 1) {
            Chip chip = this.chip;
            chip.z = z;
            chip.refreshDrawableState();
        }
    }
}
