/*
 * A CoordinatorLayout behavior that moves its child up as a bottom-sheet dependency rises,
 * shifting it by half the gap between the sheet's top and the parent's bottom.
 */
package com.welretix.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CollapseLayoutBehavior<V : ViewGroup>(context: Context?, attrs: AttributeSet?
) : CoordinatorLayout.Behavior<V>(context, attrs) {
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        val layoutParams = dependency.layoutParams
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            if (layoutParams.behavior is BottomSheetBehavior<*>) {
                val layoutParams2 = dependency.layoutParams as CoordinatorLayout.LayoutParams
                val bottomSheetBehaviour = layoutParams2.behavior as BottomSheetBehavior<*>
                val peek: Int
                peek = bottomSheetBehaviour.peekHeight
                // A negative peek falls back to 9/16 of the parent height
                val minTop = if (peek < 0) (parent.height * 1.0 / 16.0 * 9.0).toInt() else peek
                if (dependency.top >= minTop) {
                    // Example: parent 1600 px, peek 200, sheet top 1000 gives (1000-1600)/2 =
                    // -300, so the child moves 300 px up; integer division truncates odd gaps
                    // toward zero. When the check fails, the child keeps its last translation.
                    child.translationY = ((dependency.top - parent.height) / 2).toFloat()
                    return true
                }
            }
        }
        return false
    }
}
