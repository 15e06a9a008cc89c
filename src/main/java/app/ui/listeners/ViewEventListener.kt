/*
 * Reacts to events from several screens, and switchId picks which branch of each callback runs.
 * receiver and extra are fixed at construction and cast in every branch, so the pair given must
 * match the screen that switchId selects, or the cast throws ClassCastException. accept turns a
 * Boolean validity value into the enabled state and background of a button. onRefresh asks a view
 * model to reload a screen's data, then stops that screen's swipe-refresh spinner. onOtpCompleted
 * checks an entered PIN against an intent extra, and on a match sends a PIN change request.
 */
package app.ui.listeners

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.l3_2
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import databinding.CartItemBinding
import callback.ResultHandler
import com.mukesh.OtpView
import com.welretix.model.request.ChangePINRequest
import com.welretix.model.request.ProductRequest
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.TrxHistoryRequest
import com.welretix.ui.auth.AuthViewModel
import com.welretix.ui.auth.LoginActivity
import com.welretix.ui.auth.LoginByOtpActivity
import com.welretix.ui.auth.ValidatePINActivity
import com.welretix.ui.main.MainViewModel
import com.welretix.ui.main.dashboard.DashboardFragment
import com.welretix.ui.main.history.HistoryTopUpFragment
import com.welretix.ui.main.history.HistoryTrxFragment
import com.welretix.ui.main.profile.keagenan.downline.RegisterDownlineActivity
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanActivity
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.AddProductPricePlanActivity
import com.welretix.ui.products.voucher.UltraVoucherActivity
import app.addressbook.databinding.AboutBinding
import app.addressbook.databinding.CheckoutOnlineStoreBinding
import app.addressbook.databinding.ProductMarkupItemBinding
import databinding.ProfileBinding
import app.addressbook.databinding.ScreenBinding
import observers.ResultObserver
import com.mukesh.OnOtpCompletionListener
import io.reactivex.functions.Consumer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import app.res.DrawableIds
import app.res.StringIds
import result.PendingResult
import viewbinding.HistoryTopUpBinding

// switchId selects which screen, and which pair of receiver and extra, this listener serves.
class ViewEventListener(val receiver: Any, val switchId: Int, val extra: Any?) :
    ResultHandler, Consumer<Any?>, OnOtpCompletionListener, OnRefreshListener {

    override fun handleResult(p1: Any?): Any? {
        receiver as CallbackHost
        (p1 as PendingResult).attach(null)
        throw NullPointerException()
    }

    /**
     * p1 must be a non-null Boolean, because a null value makes the cast throw. switchId 1 and 2
     * have their own branches, and any other value takes the else branch.
     */
    override fun accept(p1: Any?) {
        when (switchId) {
            1 -> {
                (receiver as CartItemBinding).let { binding ->
                    (extra as LoginActivity).let { activity ->
                        val isValid = p1 as Boolean
                        // The view field of this binding is treated as a button here, and as an
                        // EditText in case 2.
                        binding.view.let { button ->
                            (button as AppCompatButton).apply {
                                // The drawable is chosen inside the branch and applied once after
                                // it, so enabled state and background always change together. For
                                // example, true gives an enabled button with
                                // background_rounded_primary, and false gives a disabled button
                                // with the _disable variant.
                                val drawable: Int
                                if (isValid) {
                                    this.isEnabled = true
                                    drawable = DrawableIds.background_rounded_primary
                                } else {
                                    this.isEnabled = false
                                    drawable = DrawableIds.background_rounded_primary_disable
                                }
                                this.background = ContextCompat.getDrawable(activity, drawable)
                            }
                        }
                    }
                }

            }
            2 -> {
                (receiver as CartItemBinding).let { binding ->
                    (extra as LoginByOtpActivity).let { activity ->
                        val isValid = p1 as Boolean
                        // This case also validates the input field itself. A valid value clears
                        // any error on the EditText, and an invalid one shows
                        // phone_number_not_valid while the button is disabled.
                        binding.view.let { edit ->
                            (edit as EditText).apply {
                                binding.button.let { button ->
                                    if (isValid) {
                                        // Setting error to null removes an error left by an
                                        // earlier invalid value.
                                        this.error = null
                                        (button as AppCompatButton).apply {
                                            this.isEnabled = true
                                            this.background = ContextCompat.getDrawable(activity, DrawableIds.background_rounded_primary)
                                        }
                                    } else {
                                        // The message is read from activity resources each time,
                                        // so it follows the activity's current locale.
                                        this.error = activity.getString(StringIds.phone_number_not_valid)
                                        (button as AppCompatButton).apply {
                                            this.background = ContextCompat.getDrawable(activity, DrawableIds.background_rounded_primary_disable)
                                            this.isEnabled = false
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                (receiver as databinding.ActivityRegisterDownlineBinding).let { binding ->
                    (extra as RegisterDownlineActivity).let { activity ->
                        val isValid = p1 as Boolean
                        // This else branch handles every switchId other than 1 and 2. It does the
                        // same as case 1 but on agreeButton of the downline registration binding.
                        binding.agreeButton.let { button ->
                            (button as AppCompatButton).apply {
                                val drawable: Int
                                if (isValid) {
                                    this.isEnabled = true
                                    drawable = DrawableIds.background_rounded_primary
                                } else {
                                    this.isEnabled = false
                                    drawable = DrawableIds.background_rounded_primary_disable
                                }
                                this.background = ContextCompat.getDrawable(activity, drawable)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each branch starts its reload calls and then sets isRefreshing to false right after they
     * return. This method never waits for the reloaded data.
     */
    override fun onRefresh() {
        when (switchId) {
            // A missing phone or token is replaced with an empty string, so the three requests are
            // still sent when the session values are null.
            4 -> {
                (receiver as DashboardFragment).let { fragment ->
                    (extra as CheckoutOnlineStoreBinding).let { binding ->
                        fragment.viewModel.getProfile(ProfileRequest(fragment.userPhone ?: ""), fragment.accessToken ?: "")
                        fragment.viewModel.getBanners(ProfileRequest(fragment.userPhone ?: ""), fragment.accessToken ?: "")
                        // DashboardFragment.dateRange must hold at least two entries, used as
                        // start and end. Unlike the two calls above, userPhone is passed here as
                        // it is, possibly null.
                        fragment.viewModel.getHistoryTrx(TrxHistoryRequest(DashboardFragment.dateRange[0], DashboardFragment.dateRange[1], fragment.userPhone, ""), fragment.accessToken ?: "")
                        binding.refresher.let { view ->
                            (view as SwipeRefreshLayout).isRefreshing = false
                        }
                    }
                }
            }
            // If userPhone or accessToken is null, nothing runs at all, and the spinner is not
            // turned off either.
            5 -> {
                (receiver as HistoryTopUpFragment).let { fragment ->
                    (extra as HistoryTopUpBinding).let { binding ->
                        if (fragment.userPhone != null && fragment.accessToken != null) {
                            // A uuid the request already holds is kept, and only an empty or null
                            // one is filled from userPhone. This lets repeated refreshes reuse the
                            // same request object.
                            if (fragment.trxHistoryRequest.uuid.isNullOrEmpty()) {
                                fragment.trxHistoryRequest.uuid = fragment.userPhone
                            }
                            (fragment.viewModelDelegate.value as MainViewModel).getHistoryTopUp(fragment.trxHistoryRequest, fragment.accessToken!!)
                            binding.refresher.let { view ->
                                (view as SwipeRefreshLayout).isRefreshing = false
                            }
                        }
                    }
                }
            }
            // Works like case 5 but is guarded by username. Both stored requests get their uuid
            // filled before either is sent.
            6 -> {
                (receiver as HistoryTrxFragment).let { fragment ->
                    (extra as l3_2).let { binding ->
                        if (fragment.username != null && fragment.accessToken != null) {
                            if (fragment.checkTransactionRequest.uuid.isNullOrEmpty()) {
                                fragment.checkTransactionRequest.uuid = fragment.username
                            }
                            if (fragment.trxHistoryRequest.uuid.isNullOrEmpty()) {
                                fragment.trxHistoryRequest.uuid = fragment.username
                            }
                            // hasLoaded picks the call: checkHistory with the check request once
                            // data has loaded, and getHistoryTrx with the history request before
                            // that.
                            if (fragment.hasLoaded) {
                                fragment.getMainViewModel().checkHistory(fragment.checkTransactionRequest, fragment.accessToken!!)
                            } else {
                                fragment.getMainViewModel().getHistoryTrx(fragment.trxHistoryRequest, fragment.accessToken!!)
                            }
                            binding.h.let { view ->
                                (view as SwipeRefreshLayout).isRefreshing = false
                            }
                        }
                    }
                }
            }
            // Reloads the price plan list for the session uuid, sending empty strings for a
            // missing uuid or token.
            8 -> {
                (receiver as PricePlanActivity).let { activity ->
                    (extra as ScreenBinding).let { binding ->
                        activity.pricePlanViewModel.getPricePlanList(ProfileRequest(activity.sessionUuid ?: ""), activity.sessionToken ?: "")
                        binding.refreshView.let { view ->
                            (view as SwipeRefreshLayout).isRefreshing = false
                        }
                    }
                }
            }
            // Reloads products for the session uuid, sending empty strings for a missing uuid or
            // token.
            9 -> {
                (receiver as AddProductPricePlanActivity).let { activity ->
                    (extra as ProfileBinding).let { binding ->
                        activity.viewModel.getProduct(ProfileRequest(activity.sessionUuid ?: ""), activity.sessionToken ?: "")
                        binding.refresher.let { view ->
                            (view as SwipeRefreshLayout).isRefreshing = false
                        }
                    }
                }
            }
            else -> {
                (receiver as UltraVoucherActivity).let { activity ->
                    (extra as databinding.ActivityUltraVoucherBinding).let { binding ->
                        activity.voucherViewModel.fetchProductList(ProductRequest(activity.destinationNumber ?: "", "#VOUCHER", activity.providerCode ?: "", keyword = ""), activity.sessionToken ?: "")
                        // After the fetch is started, the product label, not-available text,
                        // voucher list and chooser wrapper are all set to GONE. This method never
                        // makes them visible again.
                        binding.txtProduct.visibility = View.GONE
                        binding.tvNotAvailable.visibility = View.GONE
                        binding.rvProductVoucher.visibility = View.GONE
                        binding.wrapperVoucherChoose.visibility = View.GONE
                        binding.swipeRefreshVoucher.let { view ->
                            (view as SwipeRefreshLayout).isRefreshing = false
                        }
                    }
                }
            }
        }
    }

    /**
     * The PIN matches only if p1 equals the key_reg_pin intent extra as a string. If that extra is
     * missing, the comparison holds only when p1 is also null.
     */
    override fun onOtpCompleted(p1: String?) {
        (receiver as ValidatePINActivity).let { activity ->
            (extra as l3_2).let { binding ->
                val matched = activity.intent.getStringExtra("key_reg_pin") == p1
                binding.c.let { view ->
                    (view as OtpView).let { otpView ->
                        if (matched) {
                            // The soft keyboard is hidden on both outcomes, through the window
                            // token of the OTP view.
                            val imm = otpView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(otpView.windowToken, 0)
                            val accessToken = activity.sharedPrefDataSource.getAccessToken()
                            val uuid = activity.sharedPrefDataSource.getUuid()
                            // With no stored access token, the task is finished and LoginActivity
                            // is started. The method still goes on, but the check below then
                            // fails, so no request is sent.
                            if (accessToken == null) {
                                activity.finishAffinity()
                                activity.startActivity(Intent(activity, LoginActivity::class.java))
                            }
                            // Both values are needed for the request. If the token is present but
                            // uuid is null, only the keyboard is hidden.
                            if (accessToken != null && uuid != null) {
                                (binding.d as TextView).visibility = View.GONE
                                // The request pairs the stored uuid with the PIN just entered. The
                                // binding's d view is hidden just before this, undoing what a
                                // mismatch shows.
                                val request = ChangePINRequest(uuid, "123456", p1!!)
                                (activity.viewModelDelegate.value as AuthViewModel).changePin(request, accessToken)
                                // ValidatePINActivity makes a listener for each completed PIN, so
                                // its view model tells whether the result is already observed.
                                if (!(activity.viewModelDelegate.value as AuthViewModel).otpResult.hasObservers())
                                (activity.viewModelDelegate.value as AuthViewModel).otpResult.observe(activity, ResultObserver(2, activity))
                            }
                        } else {
                            // On a mismatch, the entered digits are cleared so a new PIN can be
                            // typed, and the binding's d view is made visible. The match branch
                            // hides it again.
                            val imm = otpView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(otpView.windowToken, 0)
                            otpView.text?.let {
                                it.clear()
                            }
                            (binding.d as TextView).visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
