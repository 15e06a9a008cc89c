package app.checkout.ui

import android.support.v4.media.ResetMarkupBinding
import android.widget.Button

/** The reset button of the reset-markup sheet (btn_reset), under the name the result observer reads. */
val ResetMarkupBinding.d: Button get() = btnReset
