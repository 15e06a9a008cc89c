/*
 * Makes touches outside a dialog's content area reach the dialog as outside touches. The content
 * bounds are offset by the left and top of the given rect. Touches inside the bounds get normal
 * handling; other touches are copied, rewritten and passed to Dialog.onTouchEvent.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.insetLeft = rect.left;
        this.insetTop = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View contentView = view.findViewById(android.R.id.content);
        // Example: insetLeft 16, a content left of 0 and a width of 300 give an x range of 16 to
        // 316.
        int left = this.insetLeft + contentView.getLeft();
        int right = left + contentView.getWidth();
        int top = this.insetTop + contentView.getTop();
        if (new RectF(left, top, right, top + contentView.getHeight()).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        MotionEvent touchEvent = MotionEvent.obtain(motionEvent);
        // An ACTION_UP (1) becomes ACTION_OUTSIDE (4).
        if (motionEvent.getAction() == 1) {
            touchEvent.setAction(4);
        }
        if (Build.VERSION.SDK_INT < 28) {
            // Below API 28 the copy is instead forced to ACTION_DOWN at a point one pixel beyond
            // the window touch slop, up and left of the origin. This overrides the outside action
            // set above.
            touchEvent.setAction(0);
            touchEvent.setLocation(-this.touchSlop - 1, -this.touchSlop - 1);
        }
        view.performClick();
        boolean handled = this.dialog.onTouchEvent(touchEvent);
        // Only the obtained copy is recycled; the original event is left as it was.
        touchEvent.recycle();
        return handled;
    }
}
