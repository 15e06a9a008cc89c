package app.adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import databinding.CartItemBinding
import app.history.adapter.TransactionHistoryAdapter
import app.search.SearchProductAdapter
import com.welretix.model.request.BannerResponse
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.auth.LoginActivity
import com.welretix.ui.main.dashboard.banner.BannerDetailActivity
import com.welretix.ui.main.dashboard.search.BottomSheetInputID
import com.welretix.ui.main.history.detail.DetailHistoryTrxActivity
import dashboard.HomeAdapter

/**
 * Click listener shared by several screens; id selects the action, and target and extra are what
 * that action's caller passes (each branch casts them to its own types):
 * 3 the login button (binding, LoginActivity), 18 a home banner (HomeAdapter, its view holder),
 * 27 a search result (SearchProductAdapter, its view holder), 28 a transaction-history row
 * (TransactionHistoryAdapter, its view holder). The other ids its callers use are the cases of
 * their own screens.
 */
class ClickDispatcher(@JvmField val target: Any?, @JvmField val id: Int, @JvmField val extra: Any?) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (id) {
            // The OTP screen's resend button (EnterOTPActivity, its binding).
            2 -> com.welretix.ui.auth.EnterOTPActivity.resendOtp(target as com.welretix.ui.auth.EnterOTPActivity)
            3 -> LoginActivity.handleLogin(target as CartItemBinding, extra as LoginActivity)
            4 -> com.welretix.ui.auth.LoginByOtpActivity.handleLogin(
                target as CartItemBinding, extra as com.welretix.ui.auth.LoginByOtpActivity
            )
            5 -> {
                // The reset-password button (ResetPasswordActivity, its binding): with the number
                // and a confirmed new password, the request (a fresh device id, the channel still
                // empty) goes to VerifyActivity, where the user picks how the code is sent.
                val activity = target as com.welretix.ui.auth.ResetPasswordActivity
                val numberField = activity.findViewById<android.widget.EditText>(app.res.ViewIds.edt_msidn)
                val passwordField = activity.findViewById<android.widget.EditText>(app.res.ViewIds.edt_new_password)
                val confirmField = activity.findViewById<android.widget.EditText>(app.res.ViewIds.edt_password_confimation)
                val phone = numberField.text.toString().trim()
                val password = passwordField.text.toString()
                when {
                    phone.isEmpty() -> numberField.error = activity.getString(app.res.StringIds.input_required)
                    password.isEmpty() -> passwordField.error = activity.getString(app.res.StringIds.input_required)
                    password != confirmField.text.toString() ->
                        confirmField.error = activity.getString(app.res.StringIds.password_confirmation_not_same)
                    else -> {
                        activity.msisdn = phone
                        activity.resetPasswordRequest = com.welretix.model.request.ResetPasswordRequest(
                            phone, password, app.receipt.ReceiptUtils.buildDeviceTimestampId(), ""
                        )
                        activity.startActivity(
                            Intent(activity, com.welretix.ui.auth.VerifyActivity::class.java)
                                .putExtra("reset_pass_code", activity.resetPasswordRequest)
                                .putExtra("key_phone_number_msidn", phone)
                        )
                    }
                }
            }
            // A product row of MultiTypeAdapter (0 provider card, 16 category row, 17 product
            // row): the adapter hands it to what its screen set for row clicks.
            0, 16, 17 -> (target as MultiTypeAdapter).onRowClick(extra)
            18 -> {
                // The banner list repeats, so the holder's position is taken modulo its size.
                val adapter = target as HomeAdapter
                val holder = extra as RecyclerView.ViewHolder
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION || adapter.items.isEmpty()) return
                val banner = adapter.items[position % adapter.items.size] as BannerResponse
                val context = holder.itemView.context
                context.startActivity(
                    Intent(context, BannerDetailActivity::class.java).putExtra("detail_banner_key", banner)
                )
            }
            27 -> {
                // The chosen product opens the sheet that asks for the customer id.
                val adapter = target as SearchProductAdapter
                val holder = extra as RecyclerView.ViewHolder
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                val product = adapter.items[position] as ProductsResponse
                val activity = adapter.activityHolder.activity
                val sheet = BottomSheetInputID(product)
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
            28 -> {
                val adapter = target as TransactionHistoryAdapter
                val holder = extra as RecyclerView.ViewHolder
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                val context = holder.itemView.context
                context.startActivity(
                    Intent(context, DetailHistoryTrxActivity::class.java)
                        .putExtra("detail_trx_code", adapter.transactionItems[position])
                )
            }
        }
    }
}
