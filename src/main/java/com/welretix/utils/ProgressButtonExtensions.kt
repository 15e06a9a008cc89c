package com.welretix.utils

import android.graphics.Color
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import java.util.WeakHashMap

/** Binds the button's progress drawable and text animation to the owner's lifecycle. */
fun Button.attachLifecycle(owner: LifecycleOwner) {
    owner.bindProgressButton(this)
    attachTextChangeAnimator()
}

/** Binds the button's progress drawable to the owner's lifecycle. */
fun TextView.bindProgressButton(owner: LifecycleOwner) = owner.bindProgressButton(this)

/** Same as attachLifecycle. */
fun Button.setListeningView(owner: LifecycleOwner) = attachLifecycle(owner)

private val textsBeforeLoading = WeakHashMap<Button, String>()

/**
 * true: shows "Loading..." with a white indicator and disables the button; false: gives back the
 * text it had before and enables it.
 */
fun Button.doToggleLoading(loading: Boolean) {
    if (loading) {
        if (!textsBeforeLoading.containsKey(this)) textsBeforeLoading[this] = text?.toString()
        showProgress {
            buttonText = "Loading..."
            progressColor = Color.WHITE
        }
        isEnabled = false
    } else {
        hideProgress(textsBeforeLoading.remove(this) ?: text?.toString())
        isEnabled = true
    }
}
