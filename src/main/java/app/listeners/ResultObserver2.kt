/*
 * Routes one LiveData stream at a time to one of many screens: each ResultObserver2 is built with
 * a kind number and a target, and onChanged casts both the target and the emitted value to
 * whatever that kind expects. It then updates views, shows CustomDialogFragment notices, reloads
 * lists through the host's view model, or starts the next activity. Most kinds read a MainResponse
 * and branch on its status ordinal: 0 uses the data, 1 shows the message as an error, and 2 shows
 * a progress state. Kinds 0 and 1 first unwrap a SingleUseValue with takeValue. Kinds 14 to 24,
 * 26, 28 and any unlisted number go to private handlers, and a kind paired with the wrong target
 * or payload fails at its first cast.
 */
package app.listeners

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast.LENGTH_SHORT
import android.widget.Toast.makeText
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.v_2
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.receipt.ActivityInputIdBinding
import app.response.MainResponse
import app.response.SingleUseValue
import app.res.StringIds
import com.github.razir.progressbutton.hideProgress
import com.welretix.MainActivity
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.creditnote.PiutangRequest
import com.welretix.model.request.customer.CustomerListCreditRequest
import com.welretix.model.response.BalanceResponse
import com.welretix.model.response.CategoryProductResponse
import com.welretix.model.response.ItemCategoryProduct
import com.welretix.model.response.OrderTrackOnlineStoreResponse
import com.welretix.model.response.ProductResultResponse
import com.welretix.model.response.ProductsResponse
import com.welretix.model.response.UserModel
import com.welretix.model.response.creditnote.HutangResponse
import com.welretix.model.response.creditnote.PiutangDataItem
import com.welretix.model.response.creditnote.PiutangResponse
import com.welretix.model.response.customer.CustomerListCreditResponse
import com.welretix.model.response.customer.CustomerListResponse
import com.welretix.model.response.downline.MessageResponse
import com.welretix.ui.auth.EnterOTPActivity
import com.welretix.ui.auth.LoginActivity
import com.welretix.ui.auth.LoginByOtpActivity
import com.welretix.ui.auth.ValidatePINActivity
import com.welretix.ui.checkout.BillPaymentFragment
import com.welretix.ui.checkout.EnterPINActivity
import com.welretix.ui.checkout.PaymentFragment
import com.welretix.ui.checkout.hutang.CustomerOptionListFragment
import com.welretix.ui.creditnote.credit.CreditActivity
import com.welretix.ui.creditnote.credit.ReceiptPreviewActivity
import com.welretix.ui.creditnote.crediter.CreditPaymentMethodFragment
import com.welretix.ui.creditnote.crediter.CrediterActivity
import com.welretix.ui.selsarix.SelsarixActivity
import com.welretix.ui.injectvoucher.VoucherInjectActivity
import com.welretix.ui.injectvoucher.VoucherInjectCategoryActivity
import com.welretix.ui.injectvoucher.VoucherInjectCheckoutActivity
import com.welretix.ui.injectvoucher.VoucherInjectDetailFragment
import com.welretix.ui.injectvoucher.VoucherInjectListActivity
import com.welretix.ui.main.dashboard.customer.CustomerAddFragment
import com.welretix.ui.main.dashboard.customer.CustomerCreditListActivity
import com.welretix.ui.main.dashboard.customer.CustomerDeleteFragment
import com.welretix.ui.main.dashboard.customer.CustomerListActivity
import com.welretix.ui.main.dashboard.customer.CustomerPayFragment
import com.welretix.ui.main.dashboard.menu.FavoriteMenuFragment
import com.welretix.ui.main.dashboard.menu.OthersMenuFragment
import com.welretix.ui.main.dashboard.menu.PPOBFragment
import com.welretix.ui.main.dashboard.menu.TopUpFragment
import com.welretix.ui.main.dashboard.search.SearchActivity
import com.welretix.ui.main.history.online_store.tracking.TrackingOrderActivity
import com.welretix.ui.main.online_store.DetailProductOnlineStoreActivity
import com.welretix.utils.ProgressButtonHelper
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType.NOTIF_ERROR
import com.welretix.utils.helper.NotifType.NOTIF_SUCCESS
import com.welretix.utils.helper.NotifType.NOTIF_TRX_FAILED

class ResultObserver2(@JvmField  val kind: Int,@JvmField val target: Any  )  : Observer<Any?>{

    /**
     * value is Any? because payloads differ by kind: SingleUseValue for 0 and 1, MainResponse for
     * most others, String? for 25, Boolean for 27 and a List for the fallback. A cast that does
     * not match the kind throws instead of being skipped.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val this2 =this.target as LoginActivity
                // The cast to a nullable type lets a null emission end the call quietly instead of
                // throwing.
                val value1 =value as SingleUseValue?
                if (value1 == null) return
                // A null from takeValue also ends the call, so nothing on screen changes for that
                // emission.
                val value2 =value1.takeValue() as MainResponse?
                if (value2 == null) return
                // Branching on the ordinal ties this code to the declaration order of the status
                // enum. Ordinal 0 reads data, 1 reads message and 2 only toggles loading.
                // Reordering the enum's constants would swap these branches.
                val i =value2.status.ordinal
                when (i) {
                    0 -> {
                        // hideProgress restores the button's normal label (here the sign_in
                        // string) after showLoading replaced it. This must happen before any
                        // return below, or the button stays in its loading look.
                        val x =this2.binding.primaryView
                        (x as AppCompatButton).hideProgress(this2.getString(StringIds.sign_in))
                        val data4 :UserModel? = value2.data as UserModel?
                        if (data4 == null) return

                        // The session is saved only when the token has at least one character. An
                        // empty token leaves the user on this screen with no dialog and no
                        // navigation.
                        if (data4.x_access_token.length > 0) {
                            val this3 =this2.uuid
                            // The uuid kept on the activity must also be non-empty. Otherwise the
                            // token is dropped and nothing is saved.
                            if (this3.isNotEmpty()) {
                                // The two stored keys are removed only when both are already set.
                                // Each remove is applied on its own, and saveSession then writes
                                // the new token and uuid pair.
                                if (this2.sharedPrefDataSource.accessToken != null && this2.sharedPrefDataSource.uuid != null) {
                                    this2.sharedPrefDataSource.prefs.edit().remove("key_access_token").apply()
                                    this2.sharedPrefDataSource.prefs.edit().remove("key_uuid").apply()
                                }
                                this2.sharedPrefDataSource.saveSession(data4.x_access_token , this2.uuid )

                                // finishAffinity closes this activity and those beneath it with
                                // the same affinity, so back from MainActivity does not lead to
                                // the login screen.
                                this2.finishAffinity()
                                this2.startActivity(Intent(this2, MainActivity::class.java))
                            }
                        }
                    }
                    // The error path restores the button first so the user can retry, then shows
                    // the server message. Unlike most dialogs in this file, the activity is passed
                    // as a third argument.
                    1 -> {
                        val x =this2.binding.primaryView
                        (x as AppCompatButton).hideProgress(this2.getString(StringIds.sign_in))
                        val x11 =value2.message
                        val dialog =CustomDialogFragment(x11, NOTIF_ERROR, this2)
                        dialog.show(this2.supportFragmentManager, dialog.tag)
                    }
                    // While loading, the button shows a progress state through
                    // ProgressButtonHelper and keeps it until ordinal 0 or 1 arrives.
                    2 -> {
                        val x =this2.binding.primaryView
                        ProgressButtonHelper.showLoading(x as AppCompatButton)
                    }
                    else -> {}
                }
            }
            // Same unwrap-then-branch shape as kind 0, but a success does not save a session.
            // Instead it may move on to OTP entry.
            1 -> {
                val this4 =this.target as LoginByOtpActivity
                val value3 =value as SingleUseValue?
                if (value3 == null) return
                val value4 =value3.takeValue() as MainResponse?
                if (value4 == null) return
                val i1 =value4.status.ordinal
                when (i1) {
                    0 -> {
                        val x =this4.binding.button
                        (x as AppCompatButton).hideProgress(this4.getString(StringIds.sign_in))
                        val data7 :UserModel? = value4.data as UserModel?
                        if (data7 != null) {
                            val x1 =data7.x_access_token
                            // OTP entry opens only when the returned token is null or empty. A
                            // response that already carries a token does nothing here. The login
                            // request and the number travel as extras so the next screen can
                            // resend them.
                            if (x1.isNullOrEmpty()) {
                                val it =Intent(this4, EnterOTPActivity::class.java)
                                it.putExtra("key_login_request", this4.loginRequest)
                                it.putExtra("key_number_msidn",this4.msidn)
                                this4.startActivity(it)
                            }
                        }
                    }
                    // Error handling matches kind 0: restore the sign_in label, then show the
                    // message with NOTIF_ERROR.
                    1 -> {
                        val x =this4.binding.button
                        (x as AppCompatButton).hideProgress(this4.getString(StringIds.sign_in))
                        val x11 =value4.message
                        val dialog =CustomDialogFragment(x11, NOTIF_ERROR, this4)
                        dialog.show(this4.supportFragmentManager, dialog.tag)
                    }
                    2 -> {
                        val x =this4.binding.button
                        ProgressButtonHelper.showLoading(x as AppCompatButton)
                    }
                    else -> {}
                }
            }
            // This kind casts the value straight to a non-null MainResponse, so a null emission
            // fails the cast rather than being ignored as in kinds 0 and 1.
            2 -> {
                val this6 =this.target as ValidatePINActivity
                val value5 =value as MainResponse
                val i4 =value5.status.ordinal
                when (i4) {
                    0 -> {
                        // The view cast to RelativeLayout is shown by ordinal 2 and hidden again
                        // by both 0 and 1, so it is visible only while a request runs.
                        val x2 =this6.binding.e as RelativeLayout
                        x2.visibility =RelativeLayout.GONE
                        // A success with null data hides the loading view but shows no dialog.
                        if (value5.data == null) return
                        val x12 =this6.getString(StringIds.pin_has_been_created)
                        val customDialog =CustomDialogFragment(x12,NOTIF_SUCCESS)
                        customDialog.show(this6.supportFragmentManager, customDialog.tag)
                    }
                    1 -> {
                        // The error branch hides the same view that ordinal 2 showed.
                        val x3 =this6.binding.e as RelativeLayout
                        x3.visibility =RelativeLayout.GONE
                        // The input hidden while the request ran comes back, so the PIN can be
                        // tried again.
                        this6.binding.inputPinOtpValidate.visibility =RelativeLayout.VISIBLE
                        val x4 =value5.message
                        val customDialog4 =CustomDialogFragment(x4, NOTIF_ERROR)
                        customDialog4.show(this6.supportFragmentManager, customDialog4.tag)
                    }
                    2 -> {
                        val int1 =RelativeLayout.VISIBLE
                        val x12 =this6.binding.e as RelativeLayout
                        x12.visibility =int1
                    }
                    else -> {}
                }
            }
            // Bill payment: the success branch checks the fetched balance against the bill total
            // before opening PIN entry. binding!! requires the fragment's binding to be set
            // whenever this observer fires.
            3 -> {
                val this8 =this.target as BillPaymentFragment
                val value7 =value as MainResponse
                val okay1 =this8.binding!!.button
                val message1 =okay1 as AppCompatButton
                val i8 =value7.status.ordinal
                when (i8) {
                    0 -> {
                        // setPayLoading is given true in the result and error branches and false
                        // in the loading branch, the reverse of the button's own enabled flag.
                        this8.setPayLoading(true)
                        message1.hideProgress(this8.getString(StringIds.pay))
                        // Re-enabling the button here undoes the disable done in the loading
                        // branch.
                        message1.isEnabled = true
                        val data13 :Any? = value7.data
                        if (data13 != null) {
                            val value10 =data13 as BalanceResponse?

                            val assets =this8.transaction
                            // The total is turned into text and every non-digit is dropped, so
                            // separators and a decimal point vanish alike. For example "12.500"
                            // becomes "12500" and then 12500.0, which is compared with the
                            // balance.
                            val value11 = assets?.billData?.total
                            val toString2 =value11.toString()
                            val c =toString2.filter { x -> x.isDigit() }
                            if (value10?.balance!! < c.toDouble()) {
                                val string11 =this8.getString(StringIds.saldo_not_enough)
                                val customDialog6 =CustomDialogFragment(string11, NOTIF_TRX_FAILED)
                                customDialog6.show(this8.requireActivity().supportFragmentManager, customDialog6.tag)
                                // After an insufficient-balance notice the payment state is reset,
                                // so the user stays on this screen.
                                this8.resetPaymentState()
                            } else {
                                val text = assets?.billData?.payCode
                                // replaceRange swaps the first three characters for "PAY", so
                                // "ABC123" becomes "PAY123". It needs a code of at least three
                                // characters. A null payCode yields an empty string through the
                                // elvis.
                                val value12 = text?.replaceRange(0, 3, "PAY")?.toString() ?: ""
                                val toString4 =assets?.msg ?: ""
                                // The 17 constructor arguments are positional. Only the 2nd, 4th,
                                // 5th, 7th and 9th carry bill values (the PAY code, message, info,
                                // total and admin), and every other slot is an empty string.
                                val itr =ProductsResponse(

                                    "",
                                   value12,
                                    "",
                                    toString4,
                                    assets?.billData?.info ?: "",
                                    "",
                                    assets?.billData?.total ?: "",
                                    "",
                                    assets?.billData?.admin ?: "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    ""
                                )
                                // Unlike the kind 4 path, this intent also carries
                                // KEY_IS_POST_PAID set to true. The bill id goes out as the
                                // destination.
                                val intent4 =Intent(this8.context, EnterPINActivity::class.java)
                                intent4.putExtra("KEY_PRODUCT_TRANSACTION", itr)
                                intent4.putExtra("KEY_DEST_TRANSACTION", this8.billId)
                                intent4.putExtra("KEY_IS_POST_PAID", true)
                                this8.startActivity(intent4)
                            }
                        }
                    }
                    // The error dialog goes to the child fragment manager with NOTIF_TRX_FAILED.
                    // The balance notice above uses the activity's manager.
                    1 -> {
                        this8.setPayLoading(true)
                        message1.hideProgress(this8.getString(StringIds.pay))
                        message1.isEnabled = true
                        this8.resetPaymentState()
                        val message12 =value7.message
                        val customDialog =CustomDialogFragment(message12, NOTIF_TRX_FAILED)
                        customDialog.show(this8.childFragmentManager, customDialog.tag)
                    }
                    // Disabling the button while loading blocks a second tap until the response
                    // arrives.
                    2 -> {
                        this8.setPayLoading(false)
                        val fragmentIdRes =message1
                        ProgressButtonHelper.showLoading(fragmentIdRes)
                        fragmentIdRes.isEnabled = false
                    }
                    else -> {}
                }
            }
            // Plain product payment: same balance check as kind 3, but the amount comes from the
            // badge text and the button is never disabled. value14!! means a null emission throws.
            4 -> {
                val this10 =this.target as PaymentFragment
                val value14 =value as MainResponse?
                val okay4 =this10.binding!!.button
                val message3 =okay4 as AppCompatButton
                val v104 =value14!!.status.ordinal
                when (v104) {
                    0 -> {
                        message3.hideProgress(this10.getString(StringIds.pay))
                        // The payment state is reset as soon as a result arrives, before the
                        // balance check.
                        this10.resetPaymentState()
                        val data2 :Any? = value14.data
                        if (data2 != null) {
                            val value15 =data2 as BalanceResponse?
                            val okay6 =this10.binding!!.badge
                            val text6 =okay6.text
                            val toString8 =text6.toString()
                            val replace10 =toString8.filter { it.isDigit() }
                            if (value15!!.balance!! < replace10.toDouble()) {
                                val string13 =this10.getString(StringIds.saldo_not_enough)
                                val customDialog9 =CustomDialogFragment(string13, NOTIF_TRX_FAILED)
                                customDialog9.show(this10.requireActivity().supportFragmentManager, customDialog9.tag)
                            } else {
                                val intent6 =Intent(this10.context, EnterPINActivity::class.java)
                                // The fragment's own productsResponse is passed unchanged, with
                                // customerNumber as the destination. No post-paid flag is set.
                                intent6.putExtra("KEY_PRODUCT_TRANSACTION", this10.productsResponse)
                                intent6.putExtra("KEY_DEST_TRANSACTION", this10.customerNumber)
                                this10.startActivity(intent6)
                            }
                        }
                    }
                    1 -> {
                        message3.hideProgress(this10.getString(StringIds.pay))
                        this10.resetPaymentState()
                        val message6 =value14.message
                        val customDialog12 =CustomDialogFragment(message6, NOTIF_ERROR)
                        customDialog12.show(this10.childFragmentManager, customDialog12.tag)
                    }
                    2 -> {
                        ProgressButtonHelper.showLoading(message3)
                    }
                    else -> {}
                }
            }
            // Customer picker list: there is no branch for ordinal 2, so a loading emission
            // changes nothing. A missing binding ends the call before the status is read.
            5 -> {
                val this12 =this.target as CustomerOptionListFragment
                val value17 =value as MainResponse?
                val okay8 =this12.binding
                if (okay8 == null) return
                val i12 =value17!!.status.ordinal
                when (i12) {
                    0 -> {
                        // isNullOrEmpty on data4?.data is true both when the response is null and
                        // when its list is null or empty.
                        val data4 :CustomerListResponse? = value17.data as CustomerListResponse?
                        val x5 = data4?.data.isNullOrEmpty()


                        val x7 =okay8.wrapperEmpty
                        // With no customers the empty placeholder shows and the adapter keeps its
                        // previous data. Otherwise the placeholder hides and the list is replaced
                        // through setData.
                        if (x5) {
                            val int2 =RelativeLayout.VISIBLE
                            x7.visibility =int2
                        } else {
                            x7.visibility =RelativeLayout.GONE
                            val customerListAdapter2 =this12.customerListOptionAdapter
                            customerListAdapter2.setData(data4?.data)
                        }
                    }
                    1 -> {
                        val message10 =value17.message
                        val customDialog15 =CustomDialogFragment(message10, NOTIF_ERROR)
                        // This dialog and several below are shown with a null tag, so they cannot
                        // be found again by tag.
                        customDialog15.show(this12.requireActivity().supportFragmentManager, null)
                    }
                    else -> {}
                }
            }
            // Credit list screen with four areas. Loading shows only titleLayout. Error hides all
            // four. Success hides titleLayout, shows listView, then picks between footerLayout and
            // title2 by whether the list has entries.
            6 -> {
                val this14 =this.target as CreditActivity
                val value20 =value as MainResponse?
                val okay10 =this14.binding
                if (okay10 == null) return
                val i16 =value20!!.status.ordinal
                when (i16) {
                    0 -> {
                        val x8 =okay10.agreeButton
                        // The button label is restored with the check_credit_list string, the same
                        // label the error branch uses.
                        x8.hideProgress(this14.getString(StringIds.check_credit_list))
                        val x10 =okay10.titleLayout
                        x10.visibility =RelativeLayout.GONE
                        val x11 =okay10.listView
                        x11.visibility =RecyclerView.VISIBLE
                        val x13 =okay10.title2
                        x13.visibility =TextView.VISIBLE
                        val data8 :HutangResponse? = value20.data as HutangResponse?
                        val x15 = data8 == null || !(data8 != null && data8.data?.isNotEmpty() == true)
                        val x16 =okay10.footerLayout
                        if (x15) {
                            x16.visibility =LinearLayout.GONE
                            val x17 =okay10.title2
                            x17.visibility =TextView.VISIBLE
                        } else {
                            x16.visibility =LinearLayout.VISIBLE
                            val x18 =okay10.title2
                            x18.visibility =TextView.GONE
                            val creditListAdapter5 =this14.creditListAdapter
                            // The list goes to the adapter only when it has entries, so an empty
                            // result leaves the adapter's previous items in place, hidden behind
                            // title2.
                            creditListAdapter5.submitList(data8?.data)
                        }
                    }
                    1 -> {
                        val x12 =okay10.agreeButton
                        x12.hideProgress(this14.getString(StringIds.check_credit_list))
                        val x14 =okay10.titleLayout
                        x14.visibility =RelativeLayout.GONE
                        val x15 =okay10.listView
                        x15.visibility =RecyclerView.GONE
                        val x17 =okay10.title2
                        x17.visibility =TextView.GONE
                        val x18 =okay10.footerLayout
                        x18.visibility =LinearLayout.GONE
                        val string16 =value20.message
                        val customDialog18 =CustomDialogFragment(string16 , NOTIF_ERROR)
                        customDialog18.show(this14.supportFragmentManager, null)
                    }
                    2 -> {
                        val x19 =okay10.agreeButton
                        ProgressButtonHelper.showLoading(x19)
                        val x20 =okay10.titleLayout
                        x20.visibility =RelativeLayout.VISIBLE
                        val x21 =okay10.listView
                        x21.visibility =RecyclerView.GONE
                        val x22 =okay10.title2
                        x22.visibility =TextView.GONE
                        val x23 =okay10.footerLayout
                        x23.visibility =LinearLayout.GONE
                    }
                    else -> {}
                }
            }
            // Receipt upload: a success shows a short toast, opens CreditActivity and finishes
            // this activity, so back does not lead to the preview.
            7 -> {
                val this16 =this.target as ReceiptPreviewActivity
                val value23 =value as MainResponse?
                val okay12 =this16.binding
                if (okay12 == null) return
                val i20 =value23!!.status.ordinal
                when (i20) {
                    0 -> {
                        val x24 =okay12.d
                        (x24 as AppCompatButton).hideProgress(this16.getString(StringIds.submit))
                        makeText(this16, "Upload Struk Berhasil", LENGTH_SHORT).show()
                        val it3 =Intent(this16, CreditActivity::class.java)
                        this16.startActivity(it3)
                        this16.finish()
                    }
                    1 -> {
                        val x25 =okay12.d
                        (x25 as AppCompatButton).hideProgress(this16.getString(StringIds.submit))
                        val string17 =value23.message
                        val customDialog21 =CustomDialogFragment(string17 , NOTIF_ERROR)
                        customDialog21.show(this16.supportFragmentManager, null)
                    }
                    2 -> {
                        val x26 =okay12.d
                        ProgressButtonHelper.showLoading(x26 as AppCompatButton)
                    }
                    else -> {}
                }
            }
            // Marking a debt as paid: a success reloads the host CrediterActivity's list and then
            // closes this fragment. The cast to CrediterActivity requires the fragment to be
            // hosted there.
            8 -> {
                val this18 =this.target as CreditPaymentMethodFragment
                val value26 =value as MainResponse?
                val okay14 =this18.binding
                if (okay14 == null) return
                val i24 =value26!!.status.ordinal
                when (i24) {
                    0 -> {
                        val x27 =okay14.setPayButton
                        (x27 as AppCompatButton).hideProgress(this18.getString(StringIds.set_paid))
                        makeText(
                            this18.requireContext(),
                            "Berhasil melunaskan hutang",
                            LENGTH_SHORT
                        ).show()
                        val requireActivity2 =this18.activity as CrediterActivity
                        val piutangViewModel4 =requireActivity2.viewModel
                        val piutangId3 =requireActivity2.piutangId
                        val value30 =requireActivity2.dateFrom
                        // Dashes are stripped from both dates, so "12-34-56" becomes "123456". A
                        // null date stays null and is passed as null, while a null id becomes an
                        // empty string.
                        val replace12 =value30?.replace("-", "", false)
                        val value31 =requireActivity2.dateTo
                        val replace13 =value31?.replace("-", "", false)
                        val piutangRequest6 =PiutangRequest(piutangId3 ?: "", replace12, replace13, "")
                        // The reload runs through the host activity's view model, so the refreshed
                        // list reaches that activity's own observer (kind 9), not this fragment.
                        piutangViewModel4.loadPiutang(piutangRequest6, requireActivity2.userId ?: "")
                        // dismiss comes after the reload request, so the request is sent before
                        // this fragment's dialog closes.
                        this18.dismiss()
                    }
                    1 -> {
                        val x28 =okay14.setPayButton
                        (x28 as AppCompatButton).hideProgress(this18.getString(StringIds.set_paid))
                        val message18 =value26.message
                        val customDialog24 =CustomDialogFragment(message18, NOTIF_ERROR)
                        customDialog24.show(this18.requireActivity().supportFragmentManager, null)
                    }
                    2 -> {
                        val x29 =okay14.setPayButton
                        ProgressButtonHelper.showLoading(x29 as AppCompatButton)
                    }
                    else -> {}
                }

            }
            // Piutang list on CrediterActivity: the same four-area pattern as kind 6.
            // contentLayout is the loading area, and rootLayout and textThree switch on whether
            // the list has entries.
            9 -> {
                val this21 =this.target as CrediterActivity
                val value28 =value as MainResponse?
                val okay18 =this21.binding
                if (okay18 == null) return
                val i28 =value28!!.status.ordinal
                when (i28) {
                    0 -> {
                        val textThree4 =okay18.contentLayout
                        textThree4.visibility =RelativeLayout.GONE
                        val x33 =okay18.recyclerView
                        x33.visibility =RecyclerView.VISIBLE
                        val x34 =okay18.textThree
                        x34.visibility =TextView.VISIBLE
                        val data9 :PiutangResponse? = value28.data as PiutangResponse?
                        val x36 = data9 == null || !(data9 != null && data9.data?.isNotEmpty() == true)
                        val rootLayout3 =okay18.rootLayout
                        if (x36) {
                            rootLayout3.visibility =LinearLayout.GONE
                            val x37 =okay18.textThree
                            x37.visibility =TextView.VISIBLE
                        } else {
                            rootLayout3.visibility =LinearLayout.VISIBLE
                            val x38 =okay18.textThree
                            x38.visibility =TextView.GONE
                            val crediterListAdapter3 =this21.crediterListAdapter
                            val data10 =data9?.data
                            if (data10 != null) {
                                // The adapter's sourceList is refilled in place through the
                                // ArrayList cast, then filteredList gets a fresh copy. Later
                                // filtering of filteredList therefore leaves the full list intact.
                                val list4 =crediterListAdapter3.sourceList as ArrayList<PiutangDataItem>
                                list4.clear()
                                list4.addAll(data10)
                                crediterListAdapter3.filteredList = ArrayList(list4)
                                // notifyDataSetChanged redraws every row, since the lists were
                                // replaced wholesale rather than changed item by item.
                                crediterListAdapter3.notifyDataSetChanged()
                            }
                        }
                    }
                    1 -> {
                        val textThree3 =okay18.contentLayout
                        textThree3.visibility =RelativeLayout.GONE
                        val x31 =okay18.recyclerView
                        x31.visibility =RecyclerView.GONE
                        val x32 =okay18.textThree
                        x32.visibility =TextView.GONE
                        val rootLayout2 =okay18.rootLayout
                        rootLayout2.visibility =LinearLayout.GONE
                        val message5 =value28.message
                        val customDialog9 =CustomDialogFragment(message5, NOTIF_ERROR)
                        customDialog9.show(this21.supportFragmentManager, null)
                    }
                    2 -> {
                        val textThree2 =okay18.contentLayout
                        textThree2.visibility =RelativeLayout.VISIBLE
                        val x30 =okay18.recyclerView
                        x30.visibility =RecyclerView.GONE
                        val x31 =okay18.textThree
                        x31.visibility =TextView.GONE
                        val rootLayout =okay18.rootLayout
                        rootLayout.visibility =LinearLayout.GONE
                    }
                    else -> {}
                }
            }
            // Provider list with a shimmer placeholder: loading starts the shimmer and hides the
            // list, and both result branches stop and hide it. Here the binding is used without a
            // null check.
            10 -> {
                val this59 =this.target as SelsarixActivity
                val value64 =value as MainResponse
                val i66 =value64.status.ordinal
                when (i66) {
                    0 -> {
                        val okay46 =this59.binding
                        okay46.shimmer.stopShimmer()
                        val shimmer6 =okay46.shimmer
                        shimmer6.visibility = View.GONE
                        okay46.list.visibility = View.VISIBLE
                        val data48 :ProductResultResponse? = value64.data as ProductResultResponse?
                        if (data48 == null) return
                        // distinctBy keeps the first product for each providerCode, so codes A, A,
                        // B leave two items: the first A and B.
                        val distinctBy9 =data48.data?.distinctBy { it.providerCode }
                        val digiAdapter9 =this59.digiAdapter
                        // products is cleared and refilled in place before the redraw. A null data
                        // list reaches the !! and throws.
                        digiAdapter9.products.clear()
                        digiAdapter9.products.addAll(distinctBy9!!)
                        digiAdapter9.notifyDataSetChanged()
                    }
                    1 -> {
                        val okay44 =this59.binding
                        okay44.shimmer.stopShimmer()
                        val shimmer5 =okay44.shimmer
                        shimmer5.visibility = View.GONE
                        val message15 =value64.message
                        val customDialog35 =CustomDialogFragment(message15,NOTIF_ERROR)
                        customDialog35.show(this59.supportFragmentManager, customDialog35.tag)
                    }
                    2 -> {
                        val okay43 =this59.binding
                        okay43.list.visibility = View.GONE
                        val shimmer4 =okay43.shimmer
                        shimmer4.startShimmer()
                        shimmer4.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
            // Voucher providers: container serves as the loading view and is hidden by both result
            // branches. The list is shown only on success.
            11 -> {
                val this72 =this.target as VoucherInjectActivity
                val value80 =value as MainResponse?
                val okay67 =this72.binding
                if (okay67 == null) return
                val i82 =value80!!.status.ordinal
                when (i82) {
                    0 -> {
                        val llContainer2 =okay67.container
                        llContainer2.visibility =View.GONE
                        val list0 =okay67.list
                        val data57 :ProductResultResponse? = value80.data as ProductResultResponse?
                        val distinctBy = data57?.data?.distinctBy { it.providerCode }
                        list0.visibility =RecyclerView.VISIBLE
                        this72.voucherInjectProviderAdapter.replaceItemsFromArrayList(distinctBy)
                    }
                    1 -> {
                        val list1 =okay67.list
                        list1.visibility =RecyclerView.GONE
                        val llContainer =okay67.container
                        llContainer.visibility =View.GONE
                        val message19 =value80.message
                        val customDialog25 =CustomDialogFragment(message19,NOTIF_ERROR)
                        customDialog25.show(this72.supportFragmentManager, null)
                    }
                    2 -> {
                        val list2 =okay67.list
                        list2.visibility =RecyclerView.GONE
                        val llContainer3 =okay67.container
                        llContainer3.visibility =View.VISIBLE
                    }
                    else -> {}
                }
            }
            // Voucher categories: even with success status, a null or empty list hides the list
            // and shows a fixed error text instead of the server message.
            12 -> {
                val this74 =this.target as VoucherInjectCategoryActivity
                val value84 =value as MainResponse?
                val okay70 =this74.binding
                if (okay70 == null) return
                val i86 =value84!!.status.ordinal
                when (i86) {
                    0 -> {
                        val list4 =okay70.list
                        list4.visibility =RecyclerView.VISIBLE
                        val shimmer12 =okay70.shimmer
                        shimmer12.stopShimmer()
                        shimmer12.visibility = View.GONE
                        val data61 :ProductResultResponse? = value84.data as ProductResultResponse?
                        val distinctBy2 =data61?.data
                        if (distinctBy2 == null || !distinctBy2.isNotEmpty()) {
                            val list3 =okay70.list
                            list3.visibility =RecyclerView.GONE
                            val customDialog29 =CustomDialogFragment("Gagal memuat data",NOTIF_ERROR)
                            customDialog29.show(this74.supportFragmentManager, null)
                        } else {
                            // distinctBy on oprName keeps one entry per operator name, the first
                            // seen. For names X, Y, X, the adapter gets X and Y.
                            val toMutableList1 =distinctBy2
                                ?.distinctBy { it.oprName }
                            this74.voucherInjectCategoryAdapter.replaceItems(toMutableList1)
                        }
                    }
                    1 -> {
                        val list5 =okay70.list
                        list5.visibility =RecyclerView.GONE
                        val shimmer8 =okay70.shimmer
                        shimmer8.stopShimmer()
                        shimmer8.visibility = View.GONE
                        val string2 =value84.message
                        val customDialog30 =CustomDialogFragment(string2 ,NOTIF_ERROR)
                        customDialog30.show(this74.supportFragmentManager, null)
                    }
                    2 -> {
                        val list6 =okay70.list
                        list6.visibility =RecyclerView.GONE
                        val shimmer9 =okay70.shimmer
                        shimmer9.startShimmer()
                        shimmer9.visibility = View.VISIBLE
                    }
                    else -> {}
                }

            }
            // Only stores the balance on the checkout activity for later use. A null data leaves
            // balance null, and a loading emission does nothing.
            13 -> {
                val this89 =this.target as VoucherInjectCheckoutActivity
                val value91 =value as MainResponse
                val s =value91.status
                val s1 =s.ordinal
                when (s1) {
                    0 -> {
                        val okay75 =value91.data as BalanceResponse?
                        this89.balance=okay75?.balance
                    }
                    1 -> {
                        val message22 =value91.message
                        val customDialog32 =CustomDialogFragment(message22,NOTIF_ERROR)
                        // The error dialog uses the fixed tag "Notif Error" rather than the
                        // dialog's own tag.
                        customDialog32.show(this89.supportFragmentManager, "Notif Error")
                    }
                    else -> {}
                }
            }
            // The kinds from here on, except 25 and 27, call private handlers. Each handler casts
            // target to its own screen type.
            14 -> {
                this.onVoucherDetailStateChanged(value)
            }
            15 -> {
                this.onVoucherListStateChanged(value)
            }
            16 -> {
                this.onCustomerAddStateChanged(value)
            }
            17 -> {
                this.onCustomerCreditListStateChanged(value)
            }
            18 -> {
                this.onCustomerDeleteStateChanged(value)
            }
            19 -> {
                this.onCustomerListStateChanged(value)
            }
            20 -> {
                this.onCustomerPayStateChanged(value)
            }
            21 -> {
                this.onFavoriteMenuStateChanged(value)
            }
            22 -> {
                this.onOthersMenuStateChanged(value)
            }
            23 -> {
                this.onPpobMenuStateChanged(value)
            }
            24 -> {
                this.onTopUpMenuStateChanged(value)
            }
            25 -> {
                // The value is cast to String? and written as the text of the EditText cast from
                // the target. A null value is passed to setText as it is.
                val v119 =this.target as v_2
                val text3 =v119.e
                val text2 =text3 as EditText
                text2.setText(value as String?)
            }
            26 -> {
                this.onSearchStateChanged(value)
            }
            27 -> {
                // Here the target is a view binding rather than a screen. The value must be a
                // non-null Boolean. true clears the radio group's selection and false leaves it
                // untouched.
                val activityInputIdBinding2 =this.target as ActivityInputIdBinding
                (value as Boolean ).let {
                    if (it) {
                        val okay96 =activityInputIdBinding2.radioGroup
                        val radioGroup5 =okay96
                        radioGroup5.clearCheck()
                    }
                }
            }
            28 -> {
                this.onTrackingOrderStateChanged(value)
            }
            else -> {
                // Any kind not matched above, including numbers over 28 or negative ones, lands
                // here and is treated as the product detail screen. A mismatched target fails at
                // that handler's cast.
                this.onDetailProductStateChanged(value)
            }
        }
    }

    /**
     * Voucher checkout step: the host must be VoucherInjectCheckoutActivity, whose checkoutHelper
     * is marked processing during loading and cleared and dismissed on either outcome. A null
     * binding ends the call before anything changes. Success shows the returned MessageResponse
     * text with the tag "Success". Error only dismisses the helper and shows no message. With no
     * else branch, any other ordinal does nothing.
     */
    private fun onVoucherDetailStateChanged(value: Any?) {
        val this3 =this.target as VoucherInjectDetailFragment
        val value4 =value as MainResponse
        val okay4 =this3.binding ?: return
        val button =okay4.button
        val datium =button as AppCompatButton
        val i36 =value4.status.ordinal
        when (i36) {
            0 -> {
                datium.hideProgress(this3.getString(StringIds.pay))
                val activity28 =this3.activity as VoucherInjectCheckoutActivity
                val checkoutHelper3 =activity28.checkoutHelper
                checkoutHelper3.setProcessing(false)
                checkoutHelper3.dismiss()
                val data36 :Any? = value4.data
                val value41 =data36 as MessageResponse?
                val customDialog25 =CustomDialogFragment(value41?.message, NOTIF_SUCCESS)
                customDialog25.show(this3.requireActivity().supportFragmentManager, "Success")
            }
            1 -> {
                val datium2 =okay4.button
                val text3 =this3.getString(StringIds.pay)
                (datium2 as AppCompatButton).hideProgress(text3)
                val activity29 =this3.activity as VoucherInjectCheckoutActivity
                val checkoutHelper4 =activity29.checkoutHelper
                checkoutHelper4.setProcessing(false)
                checkoutHelper4.dismiss()
            }
            2 -> {
                val datium3 =button
                ProgressButtonHelper.showLoading(datium3 as AppCompatButton )
                val activity30 =this3.activity as VoucherInjectCheckoutActivity
                val checkoutHelper5 =activity30.checkoutHelper
                checkoutHelper5.setProcessing(true)
            }
        }
    }

    /**
     * Voucher list: the shimmer replaces the list while loading, and the icon view is disabled
     * until a result or error arrives. On error the list keeps whatever visibility loading gave
     * it, which is hidden. Success hands data to setItemsSilently, and null data passes null on.
     */
    private fun onVoucherListStateChanged(value: Any?) {
        val this4 =this.target as VoucherInjectListActivity
        val value5 =value as MainResponse
        val okay5 =this4.binding ?: return
        val list5 =okay5.list
        val llContainer4 =okay5.icon

        val i37 =okay5.shimmer

        val list6 =value5.status.ordinal
        when (list6) {
            0 -> {
                list5.visibility =RecyclerView.VISIBLE
                i37.visibility =RecyclerView.GONE
                i37.stopShimmer()
                llContainer4.isEnabled = true
                val list =this4.voucherInjectListAdapter
                val data37 :ProductResultResponse? = value5.data as ProductResultResponse?
                list.setItemsSilently(data37?.data)
            }
            1 -> {
                i37.visibility =RecyclerView.GONE
                i37.stopShimmer()
                llContainer4.isEnabled = true
                val message6 =value5.message
                val customDialog26 =CustomDialogFragment(message6,NOTIF_ERROR)
                customDialog26.show(this4.supportFragmentManager ,customDialog26.tag)
            }
            2 -> {
                list5.visibility =RecyclerView.GONE
                i37.visibility =RecyclerView.VISIBLE
                i37.startShimmer()
                llContainer4.isEnabled = false
            }
            else -> {}
        }
    }

    /**
     * Add-customer dialog: the binding may be null, so each branch touches the button only when it
     * exists, while dismiss and the reload still run. On success the fragment closes, a toast
     * shows, and the host CustomerListActivity reloads its customers with its userId and token. A
     * null userId or token becomes an empty string. The host cast requires this fragment to sit on
     * that activity.
     */
    private fun onCustomerAddStateChanged(value: Any?) {
        val this7 =this.target as CustomerAddFragment
        val value10 =value as MainResponse?
        val i42 =value10!!.status.ordinal
        when (i42) {
            0 -> {
                val okay10 =this7.binding
                val datium =okay10?.button as AppCompatButton?
                if (datium != null) {
                    // hideProgress is given null, so no label is set here.
                    datium.hideProgress(null)
                }
                this7.dismiss()
                makeText(this7.requireActivity() ,"Berhasil Tambah Data Customer",LENGTH_SHORT).show()
                val requireTarget2 =this7.activity as CustomerListActivity
                val r2 =requireTarget2.viewModel
                val it =requireTarget2.userId
                val profileRequest =ProfileRequest(it ?: "")
                r2.listCustomer(profileRequest, requireTarget2.token ?: "")
            }
            1 -> {
                val okay11 =this7.binding
                val datium2 =okay11?.button as AppCompatButton?
                if (datium2 != null) {
                    datium2.hideProgress(null)
                }
                val message7 =value10.message
                val customDialog28 =CustomDialogFragment(message7,NOTIF_ERROR)
                customDialog28.show(this7.requireActivity().supportFragmentManager ,null)
            }
            2 -> {
                val okay12 =this7.binding
                val datium3 =okay12?.button as AppCompatButton?
                if (datium3 != null) {
                    ProgressButtonHelper.showLoading(datium3)
                }
            }
            else -> {}
        }
    }

    /**
     * Customer credit list: the check button shows progress while loading and the list is hidden
     * during both loading and error. On success a null list returns after the list view is already
     * visible, leaving the adapter's old items on show.
     */
    private fun onCustomerCreditListStateChanged(value: Any?) {
        val this9 =this.target as CustomerCreditListActivity
        val value13 =value as MainResponse
        val okay14 =this9.binding ?: return
        val datium5 =okay14.checkButton
        val checkButton =datium5 as Button
        val creditList =okay14.creditList
        val i48 =value13.status.ordinal
        when (i48) {
            0 -> {
                checkButton.hideProgress(this9.getString(StringIds.check_credit_list))
                creditList.visibility = View.VISIBLE
                val creditListAdapter6 =this9.creditListAdapter
                val data44 :CustomerListCreditResponse? = value13.data as CustomerListCreditResponse?
                val value55 =data44?.data ?: return
                // items is cleared and refilled in place, then the whole adapter is redrawn.
                val datium =creditListAdapter6.items
                datium.clear()
                datium.addAll(value55)
                creditListAdapter6.notifyDataSetChanged()
            }
            1 -> {
                checkButton.hideProgress(this9.getString(StringIds.check_credit_list))
                creditList.visibility = View.GONE
                val message11 =value13.message
                val customDialog31 =CustomDialogFragment(message11 ,NOTIF_ERROR)
                customDialog31.show(this9.supportFragmentManager ,null)
            }
            2 -> {
                ProgressButtonHelper.showLoading(checkButton)
                creditList.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * Delete-customer dialog: it mirrors the add flow. A success closes the fragment, shows a
     * toast and reloads the customer list through the host CustomerListActivity with the same
     * empty-string fallbacks. hideProgress here receives the resource id StringIds.yes rather than
     * a resolved string.
     */
    private fun onCustomerDeleteStateChanged(value: Any?) {
        val this11 =this.target as CustomerDeleteFragment
        val value17 =value as MainResponse?
        val okay18 =this11.binding ?: return
        val negativeButton6 =okay18.negativeButton
        val datium8 =negativeButton6 as AppCompatButton
        val i56 =value17!!.status.ordinal
        when (i56) {
            0 -> {
                datium8.hideProgress(StringIds.yes)
                this11.dismiss()
                makeText(this11.requireContext() ,"Berhasil hapus customer",LENGTH_SHORT).show()
                val requireTarget4 =this11.activity as CustomerListActivity
                val viewModel3 =requireTarget4.viewModel
                val userId3 =requireTarget4.userId
                val profileRequest4 =ProfileRequest(userId3 ?: "")
                viewModel3.listCustomer(profileRequest4, requireTarget4.token ?: "")
            }
            1 -> {
                datium8.hideProgress(StringIds.yes)
                val message12 =value17.message
                val customDialog35 =CustomDialogFragment(message12,NOTIF_ERROR)
                customDialog35.show(this11.requireActivity().supportFragmentManager ,null)
            }
            2 -> {
                val okay22 =this11.binding
                if (okay22 == null) return
                val negativeButton8 =okay22.negativeButton
                val datium9 =negativeButton8
                ProgressButtonHelper.showLoading(datium9 as AppCompatButton)
            }
            else -> {}
        }
    }

    /**
     * Customer list screen: panel is the loading overlay, shown only by ordinal 2 and hidden by
     * both result branches. A null binding ends the call first.
     */
    private fun onCustomerListStateChanged(value: Any?) {
        val this13 =this.target as CustomerListActivity
        val arg19 =value as MainResponse?
        val okay26 =this13.binding
        if (okay26 == null) return
        val panel6 =okay26.panel

        val relativeLayout =panel6 as RelativeLayout?
        when (arg19!!.status.ordinal) {
            0 -> {
                val entries10 =relativeLayout
                entries10!!.visibility = View.GONE
                val it4 =arg19.data as CustomerListResponse?
                val i70 = it4 == null || it4.data.isNullOrEmpty()
                val scanAction =okay26.footerText
                val qr6 =okay26.listView
                val iv6 =okay26.animation
                val str12 =okay26.subtitleText
                if (i70) {
                    scanAction.visibility = View.VISIBLE
                    iv6.visibility = View.GONE
                    qr6.visibility = View.GONE
                    str12.visibility = View.GONE
                    return
                }
                // On a non-empty result the footer hides and the list and animation show.
                // subtitleText is only ever hidden in this handler, never shown again.
                scanAction.visibility = View.GONE
                iv6.visibility = View.VISIBLE
                qr6.visibility = View.VISIBLE
                val customerListAdapter8 =this13.customerListAdapter
                val data54 :CustomerListResponse? = arg19.data as CustomerListResponse?
                customerListAdapter8.setData(data54?.data)
            }
            1 -> {
                val entries12 =relativeLayout
                entries12!!.visibility = View.GONE
                val message13 =arg19.message
                val customDialog38 =CustomDialogFragment(message13,NOTIF_ERROR)
                customDialog38.show(this13.supportFragmentManager ,null)
            }
            2 -> {
                val entries13 =relativeLayout
                entries13!!.visibility = View.VISIBLE
            }
            else -> {}
        }

    }

    /**
     * Pay-credit dialog: on success a toast shows, the host CustomerCreditListActivity reloads its
     * credit list and this fragment closes. CustomerListCreditRequest gets the host's userToken
     * (or an empty string), dateFrom and dateTo in that order. The access token from
     * sharedPrefDataSource, or an empty string, is the second argument. The errors go to the child
     * fragment manager.
     */
    private fun onCustomerPayStateChanged(value: Any?) {
        val this17 =this.target as CustomerPayFragment
        val value24 =value as MainResponse?
        val okay34 =this17.binding ?:return
        val negativeButton10 =okay34.negativeButton
        val datium13 =negativeButton10 as AppCompatButton
        val i77 =value24!!.status.ordinal
        when (i77) {
            0 -> {
                datium13.hideProgress(this17.getString(StringIds.yes))
                val istenceId3 =this17.requireContext()
                val hasAccess3 =this17.getString(StringIds.credit_paid)
                makeText(istenceId3 ,hasAccess3,LENGTH_SHORT).show()
                val target6 =this17.activity as CustomerCreditListActivity
                val userToken3 =target6.viewModel
                val dateFrom5 =target6.userToken
                val userId6 =target6.dateFrom
                val dateTo2 =target6.dateTo
                val customerListCreditRequest6 =CustomerListCreditRequest(dateFrom5 ?: "", userId6, dateTo2)
                userToken3.creditList(customerListCreditRequest6, target6.sharedPrefDataSource.accessToken ?: "")
                this17.dismiss()
            }
            1 -> {
                val datium2 =negativeButton10
                datium2 as AppCompatButton
                datium2.hideProgress(this17.getString(StringIds.yes))
                val message19 =value24.message
                val customDialog48 =CustomDialogFragment(message19,NOTIF_ERROR)
                customDialog48.show(this17.childFragmentManager ,null)
            }
            2 -> {
                val okay40 =this17.binding
                if (okay40 == null) return
                val bodyProgressBar2 =okay40.negativeButton
                val datium3 =bodyProgressBar2
                ProgressButtonHelper.showLoading(datium3 as AppCompatButton)
            }
            else -> {}
        }
    }

    /**
     * Favorite menu: the items kept are those whose is_active is "1" and whose priority is "1".
     * Three sibling handlers below repeat this with priority "4", "3" and "2". For items (active
     * 1, priority 1), (active 0, priority 1) and (active 1, priority 2), only the first is kept.
     * When data is null the adapter keeps its old items but is still redrawn.
     */
    private fun onFavoriteMenuStateChanged(value: Any?) {
        val this19 =this.target as FavoriteMenuFragment
        val value31 =value as MainResponse
        val list11 =value31.status.ordinal
        when (list11) {
            0 -> {
                val okay42 =this19.binding
                val value36 =okay42?.animation
                value36?.visibility = View.GONE
                val value37 =value31.data
                if (value37 != null) {
                    val list14 =ArrayList<ItemCategoryProduct>()
                    val data60 :List<ItemCategoryProduct>? = (value37 as CategoryProductResponse?)?.data
                    if (data60 != null) {
                        for (eachVisibility in data60) {
                            // Both checks compare strings, so a value such as "01" or " 1" does
                            // not match.
                            if (eachVisibility.is_active =="1") {
                                if (eachVisibility.priority == "1") {
                                    list14.add(eachVisibility)
                                }
                            }
                        }
                    }
                    val menuAdapter5 =this19.menuAdapter
                    menuAdapter5.items.clear()
                    menuAdapter5.items.addAll(list14)
                }

                this19.menuAdapter.notifyDataSetChanged()
            }
            1 -> {
                val okay43 =this19.binding
                val visibility3 =okay43?.animation
                visibility3?.visibility = View.GONE
                val message7 =value31.message
                val customDialog33 =CustomDialogFragment(message7 , NOTIF_ERROR)
                customDialog33.show(this19.childFragmentManager ,customDialog33.tag)
            }
            // During loading the animation view shows only when the binding and the view both
            // exist. Otherwise the method returns with no change.
            2 -> {
                val okay44 =this19.binding
                val visibility4 =okay44?.animation
                if (visibility4 ==null) return
                visibility4.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Others menu: same flow as the favorite menu, keeping active items whose priority is "4".
     */
    private fun onOthersMenuStateChanged(value: Any?) {
        val this21 =this.target as OthersMenuFragment
        val value42 =value as MainResponse
        val list21 =value42.status.ordinal
        when (list21) {
            0 -> {
                val okay48 =this21.binding
                val value47 =okay48?.animation
                value47?.visibility = View.GONE
                val value48 =value42.data
                if (value48 != null) {
                    val mutableList6 =mutableListOf<ItemCategoryProduct>()
                    val data68 :List<ItemCategoryProduct>? = (value48 as CategoryProductResponse?)?.data
                    if (data68 != null) {
                        for (eachVisibility3 in data68) {
                            if (eachVisibility3.is_active =="1") {
                                // Only an exact "4" matches.
                                if (eachVisibility3.priority == "4") {
                                    mutableList6.add(eachVisibility3)
                                }
                            }
                        }
                    }
                    val menuAdapter9 =this21.menuAdapter
                    menuAdapter9.items.clear()
                    menuAdapter9.items.addAll(mutableList6)
                }

                this21.menuAdapter.notifyDataSetChanged()
            }
            1 -> {

                val okay49 =this21.binding

                val llContainer5 =okay49?.animation

                llContainer5?.visibility = View.GONE
                val message10 =value42.message
                val customDialog36 =CustomDialogFragment(message10 , NOTIF_ERROR)
                customDialog36.show(this21.childFragmentManager ,customDialog36.tag)
            }
            2 -> {
                val okay50 =this21.binding
                val llContainer6 =okay50?.animation
                if (llContainer6 ==null) return
                llContainer6.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * PPOB menu: same flow, keeping active items with priority "3". The error branch hides the
     * animation only when it exists.
     */
    private fun onPpobMenuStateChanged(value: Any?) {
        val this23 =this.target as PPOBFragment
        val value53 =value as MainResponse
        val list25 =value53.status.ordinal
        when (list25) {
            0 -> {
                val okay54 =this23.binding
                val value58 =okay54?.animation
                value58?.visibility = View.GONE
                val value59 =value53.data
                if (value59 != null) {
                    val list27 =mutableListOf<ItemCategoryProduct>()
                    val data72 :List<ItemCategoryProduct>? = (value59 as CategoryProductResponse?)?.data
                    if (data72 != null) {
                        for (eachVisibility7 in data72) {
                            if (eachVisibility7.is_active =="1") {
                                if (eachVisibility7.priority == "3") {
                                    list27.add(eachVisibility7)
                                }
                            }
                        }
                    }
                    val menuAdapter12 =this23.menuAdapter
                    menuAdapter12.items.clear()
                    menuAdapter12.items.addAll(list27)
                }
                this23.menuAdapter.notifyDataSetChanged()
            }
            1 -> {
                val okay55 =this23.binding
                val llContainer7 =okay55?.animation
                    if (llContainer7 !=null){
                        llContainer7.visibility = View.GONE
                    }

                val message14 =value53.message
                val customDialog39 =CustomDialogFragment(message14 ,NOTIF_ERROR)
                customDialog39.show(this23.childFragmentManager ,customDialog39.tag)
            }
            2 -> {
                val okay56 =this23.binding
                // The elvis return leaves the screen untouched when the binding or the animation
                // view is missing.
                val llContainer8 =okay56?.animation?: return
                llContainer8.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Top-up menu: same flow, keeping active items with priority "2".
     */
    private fun onTopUpMenuStateChanged(value: Any?) {
        val this25 =this.target as TopUpFragment
        val value64 =value as MainResponse
        val list29 =value64.status.ordinal
        when (list29) {
            0 -> {
                val okay60 =this25.binding
                val value69 =okay60?.animation
                if (value69 != null) {
                    value69.visibility = View.GONE
                }
                val value70 =value64.data

                if (value70 != null) {
                    val list32 =mutableListOf<ItemCategoryProduct>()
                    val data84 =(value70 as CategoryProductResponse?)?.data
                    if (data84 != null) {
                        for (eachVisibility11 in data84) {
                            if (eachVisibility11.is_active =="1") {
                                if (eachVisibility11.priority == "2") {
                                    list32.add(eachVisibility11)
                                }
                            }
                        }
                    }
                    val menuAdapter15 =this25.menuAdapter
                    menuAdapter15.items.clear()
                    menuAdapter15.items.addAll(list32)
                }
                this25.menuAdapter.notifyDataSetChanged()
            }
            1 -> {
                val okay61 =this25.binding
                val llContainer9 =okay61?.animation

                llContainer9?.visibility = View.GONE
                val message17 =value64.message
                val customDialog42 =CustomDialogFragment(message17, NOTIF_ERROR)
                customDialog42.show(this25.childFragmentManager, customDialog42.tag)
            }
            2 -> {
                val okay62 =this25.binding
                val llContainer10 =okay62?.animation
                // A missing animation view ends the call, so loading then shows nothing.
                if (llContainer10 == null) {
                    return
                }else {
                    llContainer10.visibility = View.VISIBLE
                }
            }
            else -> {}
        }
    }

    /**
     * Search results: the shimmer shows and the result list hides while loading. Success swaps
     * them back. Error stops the shimmer but leaves the result list hidden. The binding is used
     * without a null check.
     */
    private fun onSearchStateChanged(value: Any?) {
        val this27 =this.target as SearchActivity
        val value75 =value as MainResponse
        val okay71 =this27.binding
        val value81 =value75.status.ordinal
        when (value81) {
            0 -> {
                val loadingShimmer6 =okay71.loadingShimmer
                loadingShimmer6.stopShimmer()
                loadingShimmer6.visibility = View.GONE
                val resultList7 =okay71.resultList

                resultList7.visibility = View.VISIBLE
                val value84 =value75.data

                if (value84 != null) {
                    val adapter16 =this27.adapter
                    val data96 :ProductResultResponse? = value84 as ProductResultResponse?
                    val value85 =data96?.data
                    // Items are replaced only when a list arrives. A null response or list keeps
                    // the previous results, but the redraw below still runs.
                    if (value85 != null) {
                        val items48 =adapter16.items
                        items48.clear()
                        items48.addAll(value85)
                    }
                }
                this27.adapter.notifyDataSetChanged()
            }
            1 -> {
                val loadingShimmer7 =okay71.loadingShimmer
                loadingShimmer7.stopShimmer()
                loadingShimmer7.visibility = View.GONE
                val message21 =value75.message
                val customDialog51 =CustomDialogFragment(message21, NOTIF_ERROR)
                customDialog51.show(this27.supportFragmentManager, customDialog51.tag)
            }
            2 -> {
                val loadingShimmer8 =okay71.loadingShimmer
                loadingShimmer8.startShimmer()
                loadingShimmer8.visibility = View.VISIBLE
                val resultList8 =okay71.resultList

                resultList8.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * Order tracking: loading shows the loading layout and disables the ImageView taken from the
     * binding, and both result branches hide the layout and enable it again.
     */
    private fun onTrackingOrderStateChanged(value: Any?) {
        val this29 =this.target as TrackingOrderActivity
        val value86 =value as MainResponse
        val okay83 =this29.binding

        val layoutLoading5 =okay83.d as RelativeLayout
        val linearLayout5 =layoutLoading5
        val i95 =value86.status.ordinal
        when (i95) {
            0 -> {
                linearLayout5.visibility = View.GONE
                val imageView3 =okay83.c as ImageView
                imageView3.setEnabled(true)
                val data106 =value86.data as OrderTrackOnlineStoreResponse?
                if (data106?.data != null) {
                    val value97 =data106.data

                    val manifest2 =value97.manifest
                    val it21 =manifest2
                    // This passes when manifest is null or non-empty, and only a non-empty
                    // manifest replaces the items. An empty manifest skips the block and keeps the
                    // earlier items. The redraw runs in every case where data is present.
                    if (it21 == null || !it21.isEmpty()) {
                        val trackingAdapter6 =this29.trackingAdapter
                        val manifest3 =value97.manifest
                        if (manifest3 != null) {
                            trackingAdapter6.items.clear()
                            trackingAdapter6.items.addAll(manifest3)
                        }
                    }
                    this29.trackingAdapter.notifyDataSetChanged()
                } else if (data106?.rc == "30") {
                    val string3 =this29.getString(StringIds.no_resi_not_found)
                    val customDialog54 =CustomDialogFragment(string3, NOTIF_ERROR)
                    customDialog54.show(this29.supportFragmentManager, customDialog54.tag)
                }
            }
            1 -> {
                val linearLayout6 =layoutLoading5
                linearLayout6.visibility = View.GONE
                (okay83.c as ImageView).setEnabled(true)

                val string4 =value86.message
                val customDialog55 =CustomDialogFragment(string4, NOTIF_ERROR)
                customDialog55.show(this29.supportFragmentManager, customDialog55.tag)
            }
            2 -> {
                val linearLayout7 =layoutLoading5
                linearLayout7.visibility = View.VISIBLE
                (okay83.c as ImageView).setEnabled(false)
            }
            else -> {}
        }
    }

    /**
     * Product detail cart: the emitted list is appended to cartItems, which is never cleared here,
     * so items from successive emissions build up. The quantity text shows the size of this
     * emission only: after lists of 2 and then 3 items, cartItems holds 5 and the text reads "3".
     * An empty list hides wrapperQty and sets the text to "0". A null value throws at the !!.
     */
    private fun onDetailProductStateChanged(value: Any?) {
        val this31 =this.target as DetailProductOnlineStoreActivity
        val value107 =value as List<Nothing>?
        this31.cartItems.addAll(value107!!)
        val okay94 =this31.binding
        val layoutTop16 =okay94.wrapperQty
        layoutTop16.visibility =if (value107.isNotEmpty()) LinearLayout.VISIBLE else LinearLayout.GONE
        val length33 :Int =value107.size
        okay94.qtyText.text =length33.toString()
    }
}
