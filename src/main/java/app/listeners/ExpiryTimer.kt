package app.listeners

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.res.ViewIds

/**
 * One-minute countdown of the screens that wait for something to expire, ticking every second;
 * id and target pick the screen. Id 0 on a sheet (the e-wallet payment sheet): each tick shows
 * the seconds left in tv_second_of_time, the end closes the sheet. Id 0 on an activity (the OTP
 * screen): the resend button stays disabled until the end. Id 1 (the downline QR screen): the end
 * only stops the countdown.
 */
class ExpiryTimer(private val target: Any, private val id: Int) :
    CountDownTimer(DURATION_MS, INTERVAL_MS) {

    constructor(target: Any) : this(target, 0)

    override fun onTick(millisUntilFinished: Long) {
        if (id != 0) return
        when (target) {
            is DialogFragment ->
                target.view?.findViewById<TextView>(ViewIds.tv_second_of_time)?.text =
                    (millisUntilFinished / 1000).toString()
            is Activity -> target.findViewById<View>(ViewIds.btn_resend)?.isEnabled = false
        }
    }

    override fun onFinish() {
        if (id != 0) {
            cancel()
            return
        }
        when (target) {
            is DialogFragment -> target.dismiss()
            is Activity -> target.findViewById<View>(ViewIds.btn_resend)?.isEnabled = true
        }
    }

    companion object {
        const val DURATION_MS = 60_000L
        const val INTERVAL_MS = 1_000L
    }
}
