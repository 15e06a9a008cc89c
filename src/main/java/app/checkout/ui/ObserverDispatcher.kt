/*
 * Routes LiveData updates to screen-specific UI code through one Observer class: the kind number
 * chosen at construction picks a branch in onChanged, and target is cast to the activity, fragment
 * or binding that branch drives. Most branches take a MainResponse and react to its status.
 * LOADING shows button progress, a shimmer, a progress bar or an overlay. SUCCESS hides it and
 * fills text, lists, adapters or spinners from the response data. ERROR hides it and usually shows
 * a CustomDialogFragment or a Toast. Kinds 5 and 6 unwrap a SingleUseValue first, kind 27 takes a
 * plain String, and several kinds are handled by private methods or by static handlers on the
 * screen itself.
 */
package app.checkout.ui

import a0.ProductComparator
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.downline.listeners.DownlineQRLoadListener
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.razir.progressbutton.hideProgress
import com.welretix.model.response.ProductResultResponse
import com.welretix.model.response.ProductsResponse
import com.welretix.model.response.ProfileResponse
import com.welretix.model.response.UserModel
import com.welretix.model.response.selsarix.CategorySelsarixDataItem
import com.welretix.model.response.selsarix.CategoryListSelsarixResponse
import com.welretix.model.response.selsarix.SelsarixResultResponseItem
import com.welretix.model.response.selsarix.PackageListSelsarixResponse
import com.welretix.model.response.downline.DownlineListResponse
import com.welretix.model.response.downline.GenerateQrResponse
import com.welretix.model.response.downline.MessageResponse
import com.welretix.ui.auth.LoginByOtpActivity
import com.welretix.ui.main.online_store.checkout.PaymentSummaryActivity
import com.welretix.ui.main.profile.ChangeEmailActivity
import com.welretix.ui.main.profile.ChangePINActivity
import com.welretix.ui.main.profile.ChangePasswordActivity
import com.welretix.ui.main.profile.ChangeProfileActivity
import com.welretix.ui.main.profile.ChangeReferralFragment
import com.welretix.ui.main.profile.LogOutFragment
import com.welretix.ui.main.profile.keagenan.downline.DownlineActivity
import com.welretix.ui.main.profile.keagenan.downline.RegisterDownlineActivity
import com.welretix.ui.main.profile.keagenan.downline.ResetMarkupFragment
import com.welretix.ui.main.profile.keagenan.downline.SetAllMarkupFragment
import com.welretix.ui.main.profile.keagenan.downline.others.checkmutation.CheckDownlineMutationActivity
import com.welretix.ui.main.profile.keagenan.downline.others.checksubdownline.CheckSubDownlineActivity
import com.welretix.ui.main.profile.keagenan.downline.others.detailtransfer.DownlineDetailTransferActivity
import com.welretix.ui.main.profile.keagenan.downline.others.summarytransfer.SummaryTransferActivity
import com.welretix.ui.main.profile.keagenan.downline.priceplan.CreatePricePlanFragment
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanActivity
import com.welretix.ui.main.profile.keagenan.receivebalance.DownlineQRResultActivity
import com.welretix.ui.main.profile.keagenan.scanqr.ScanConfirmationQrActivity
import com.welretix.ui.main.profile.keagenan.transfer.DetailTransferDownlineActivity
import com.welretix.ui.main.profile.keagenan.transfer.TransferDownlineActivity
import com.welretix.ui.products.datapackage.DataPackageAllFragment
import com.welretix.ui.products.datapackage.DataPackageDailyFragment
import com.welretix.ui.products.datapackage.DataPackageMonthlyFragment
import com.welretix.ui.products.datapackage.DataPackageWeeklyFragment
import com.welretix.ui.products.selsarix.TelkomselSelsarixActivity
import com.welretix.ui.products.selsarix.TelkomselSelsarixCategoryActivity
import com.welretix.ui.products.selsarix.TelkomselSelsarixPackageListActivity
import com.welretix.ui.products.vallevo.VallevoPackageListActivity
import com.welretix.ui.products.eWallet.EWalletActivity
import com.welretix.ui.products.eWallet.ProductEWalletActivity
import com.welretix.utils.ButtonExt
import com.welretix.utils.Status
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType
import app.products.ui.EWalletAdapter
import app.response.MainResponse
import app.response.SingleUseValue
import java.text.NumberFormat
import java.util.ArrayList
import java.util.HashSet
import app.spinner.SpinnerSelectionHandler

class ObserverDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : Observer<Any?> {

    /**
     * The value is untyped, so each branch casts it to what its LiveData carries: mostly
     * MainResponse, SingleUseValue for kinds 5 and 6, and String for kind 27. Kinds 19 to 26, 28
     * and the else branch pass the value on to the private methods below, which cast the same
     * target field to their own screen type.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as PaymentSummaryActivity
                val result = value as MainResponse
                // A null binding makes the update a no-op instead of a crash. The balance text's
                // visibility and the button's enabled state are set from status before the switch,
                // so LOADING and ERROR both hide the balance and disable the button, and only
                // SUCCESS shows and enables them.
                val binding = activity.binding ?: return
                (binding.j as TextView).visibility = if (result.status == Status.SUCCESS) View.VISIBLE else View.GONE
                (binding.d as Button).isEnabled = (result.status == Status.SUCCESS)
                when (result.status) {
                    Status.SUCCESS -> {
                        // A null ProfileResponse falls back to 0.0 and shows "Rp. 0", while a
                        // response whose balance is null leaves the text empty. The amount is
                        // truncated by toInt and grouped by the default locale, so a balance of
                        // 12345.99 shows as "Rp. 12,345" under an English locale.
                        val data = result.data as ProfileResponse?
                        val amount = if (data != null) data.balance else 0.0
                        (binding.j as TextView).text = if (amount != null) {
                            "Rp. ${NumberFormat.getIntegerInstance().format(amount.toInt())}"
                        } else {
                            ""
                        }
                    }
                    Status.ERROR -> {
                        // An error leaves the balance hidden and the button disabled from the
                        // lines above, and shows result.message in an error dialog on the
                        // activity's fragment manager.
                        val alertDialogFragment = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                        alertDialogFragment.show(activity.supportFragmentManager, alertDialogFragment.tag)
                    }
                    else -> {}
                }
            }

            1 -> {
                val activity = target as ChangeEmailActivity
                val result = value as MainResponse
                // Unlike kind 0, the binding is used directly, with no early return for a missing
                // view.
                val binding = activity.binding
                when (result.status) {
                    Status.SUCCESS -> {
                        // SUCCESS and ERROR both restore the button label that LOADING's progress
                        // replaced, so after any result the button is back to its normal text.
                        binding.btnUpdateEmail.hideProgress(activity.getString(app.res.StringIds.update_email))
                        val data = result.data as UserModel?
                        val alertDialogFragment = CustomDialogFragment(data?.msg, NotifType.NOTIF_SUCCESS, dismissOnPositiveAction = true)
                        alertDialogFragment.show(activity.supportFragmentManager, alertDialogFragment.tag)
                    }
                    Status.ERROR -> {
                        binding.btnUpdateEmail.hideProgress(activity.getString(app.res.StringIds.update_email))
                        val alertDialogFragment = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                        alertDialogFragment.show(activity.supportFragmentManager, alertDialogFragment.tag)
                    }
                    Status.LOADING -> ButtonExt.showLoading(binding.btnUpdateEmail)
                }
            }

            // Kinds 2 and 4 hand the cast target and response to handlers defined on the activity
            // classes themselves.
            2 -> ChangePINActivity.handleChangePinResult(target as ChangePINActivity, value as MainResponse)
            3 -> {
                val activity = target as ChangePasswordActivity
                val result = value as MainResponse
                when (result.status) {
                    Status.SUCCESS -> {
                        // This screen uses a full loading layout instead of button progress. Each
                        // final status hides that layout before it shows its dialog.
                        activity.binding.layoutLoading.visibility = View.GONE
                        // The success text is a fixed string resource, not a server message, and
                        // this dialog dismisses on its positive action.
                        val alertDialogFragment = CustomDialogFragment(activity.getString(app.res.StringIds.password_has_been_updated), NotifType.NOTIF_SUCCESS, dismissOnPositiveAction = true)
                        alertDialogFragment.show(activity.supportFragmentManager, alertDialogFragment.tag)
                    }
                    Status.ERROR -> {
                        activity.binding.layoutLoading.visibility = View.GONE
                        val alertDialogFragment = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                        alertDialogFragment.show(activity.supportFragmentManager, alertDialogFragment.tag)
                    }
                    Status.LOADING -> activity.binding.layoutLoading.visibility = View.VISIBLE
                }
            }

            4 -> ChangeProfileActivity.handleChangeProfileResult(target as ChangeProfileActivity, value as MainResponse)
            5 -> {
                val fragment = target as ChangeReferralFragment
                val single = value as SingleUseValue
                // takeValue is called before the binding check, so it runs even when the binding
                // turns out to be null and the call then returns. A null from takeValue ends the
                // call before any view is touched.
                val result = single.takeValue() as MainResponse? ?: return
                val binding = fragment.binding ?: return
                val btnSave = binding.p as AppCompatButton
                when (result.status) {
                    Status.SUCCESS -> {
                        // The success path reads the binding again and skips the label reset if it
                        // has become null. The dialog is shown either way.
                        val binding2 = fragment.binding
                        if (binding2 != null) {
                            (binding2.p as AppCompatButton).hideProgress(fragment.getString(app.res.StringIds.save_changes))
                        }
                        val alertDialogFragment = CustomDialogFragment(fragment.getString(app.res.StringIds.referral_has_been_updated), NotifType.NOTIF_SUCCESS)
                        // Dialogs in fragment branches go to childFragmentManager because the host
                        // is a fragment, not an activity.
                        alertDialogFragment.show(fragment.childFragmentManager, alertDialogFragment.tag)
                    }
                    Status.ERROR -> {
                        btnSave.hideProgress(fragment.getString(app.res.StringIds.save_changes))
                        val alertDialogFragment = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                        alertDialogFragment.show(fragment.childFragmentManager, alertDialogFragment.tag)
                    }
                    Status.LOADING -> ButtonExt.showLoading(btnSave)
                }
            }

            6 -> {
                val fragment = target as LogOutFragment
                val single = value as SingleUseValue
                // This uses the same single-use unwrap as kind 5. The binding is dereferenced with
                // !! in every status, so this branch expects the view to exist whenever a fresh
                // value arrives.
                val result = single.takeValue() as MainResponse? ?: return
                when (result.status) {
                    Status.SUCCESS -> {
                        fragment.binding!!.btnSignOut.hideProgress(fragment.getString(app.res.StringIds.sign_out))
                        val prefManager = fragment.sharedPrefDataSource
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background. The session keys (uuid and access token), then the name
                        // and phone, are therefore already gone when the login activity starts
                        // below.
                        prefManager.prefs.edit().remove("key_uuid").remove("key_access_token").apply()
                        val prefManager2 = fragment.sharedPrefDataSource
                        prefManager2.prefs.edit().remove("key_name_user").remove("key_phone_number").apply()
                        val prefManager3 = fragment.sharedPrefDataSource
                        // The email key is read under its own upper-case name. It is removed only
                        // when it holds a non-empty value, so an empty string stays stored.
                        val email = prefManager3.prefs.getString("KEY_EMAIL_USER", null)
                        if (!email.isNullOrEmpty()) {
                            val prefManager4 = fragment.sharedPrefDataSource
                            prefManager4.prefs.edit().remove("KEY_EMAIL_USER").apply()
                        }
                        val intent = Intent(fragment.activity, LoginByOtpActivity::class.java)
                        // CLEAR_TASK only takes effect together with NEW_TASK. With both flags the
                        // existing task is cleared and LoginByOtpActivity becomes its new root, so
                        // Back cannot return to the signed-in screens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        fragment.startActivity(intent)
                        // finish is reached through the nullable activity, so a fragment that is
                        // no longer attached skips it without throwing.
                        fragment.activity?.finish()
                    }
                    Status.ERROR -> {
                        fragment.binding!!.btnSignOut.hideProgress(fragment.getString(app.res.StringIds.sign_out))
                        val alertDialogFragment = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                        alertDialogFragment.show(fragment.childFragmentManager, alertDialogFragment.tag)
                    }
                    Status.LOADING -> ButtonExt.showLoading(fragment.binding!!.btnSignOut)
                }
            }

            7 -> {
                val activity = target as RegisterDownlineActivity
                val result = value as MainResponse
                when (result.status) {
                    Status.SUCCESS -> {
                        val binding = activity.binding
                        // The binding and btnRegisterDownline are each null-checked in all three
                        // statuses. A missing view only skips the button update; the toast,
                        // navigation and dialog still run.
                        if (binding != null) {
                            val button = binding.btnRegisterDownline
                            if (button != null) {
                                button.hideProgress(activity.getString(app.res.StringIds.register_downline))
                            }
                        }
                        val data = result.data as MessageResponse?
                        if (data != null) {
                            Toast.makeText(activity, data.message, Toast.LENGTH_SHORT).show()
                            activity.startActivity(Intent(activity, DownlineActivity::class.java))
                            // finish takes the registration screen off the back stack after
                            // DownlineActivity is started.
                            activity.finish()
                        }
                    }
                    Status.ERROR -> {
                        val binding = activity.binding
                        if (binding != null) {
                            val button = binding.btnRegisterDownline
                            if (button != null) {
                                button.hideProgress(activity.getString(app.res.StringIds.register_downline))
                            }
                        }
                        val alertDialogFragment = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                        alertDialogFragment.show(activity.supportFragmentManager, alertDialogFragment.tag)
                    }
                    Status.LOADING -> {
                        val binding = activity.binding
                        if (binding != null) {
                            val button = binding.btnRegisterDownline
                            if (button != null) {
                                ButtonExt.showLoading(button)
                            }
                        }
                    }
                }
            }

            8 -> {
                val fragment = target as ResetMarkupFragment
                val result = value as MainResponse
                val binding = fragment.binding ?: return
                // binding.d is cast to AppCompatButton and is the only view this branch changes.
                // hideProgress gets null instead of a string resource.
                val btn = binding.d as AppCompatButton
                when (result.status) {
                    Status.SUCCESS -> {
                        btn.hideProgress(null)
                        (fragment.activity as DownlineActivity).refreshDownlines()
                        Toast.makeText(fragment.requireContext(), "Sukses mereset semua markup untuk semua downline", Toast.LENGTH_SHORT).show()
                    }
                    Status.ERROR -> {
                        btn.hideProgress(null)
                        Toast.makeText(fragment.requireContext(), result.message, Toast.LENGTH_SHORT).show()
                    }
                    Status.LOADING -> ButtonExt.showLoading(btn)
                }
            }

            9 -> {
                val fragment = target as SetAllMarkupFragment
                val result = value as MainResponse
                val binding = fragment.binding ?: return
                val button = binding.c as AppCompatButton
                when (result.status) {
                    Status.SUCCESS -> {
                        button.hideProgress(null)
                        (fragment.activity as DownlineActivity).refreshDownlines()
                        // The success text formats the fragment's markup value into the string
                        // resource, and then the fragment dismisses itself. On ERROR it stays open
                        // and shows only a toast with result.message.
                        Toast.makeText(fragment.requireContext(), fragment.getString(app.res.StringIds.setting_all_markup_successfully, fragment.markup), Toast.LENGTH_SHORT).show()
                        fragment.dismiss()
                    }
                    Status.ERROR -> {
                        button.hideProgress(null)
                        Toast.makeText(fragment.requireContext(), result.message, Toast.LENGTH_SHORT).show()
                    }
                    Status.LOADING -> ButtonExt.showLoading(button)
                }
            }

            10 -> {
                val activity = target as CheckDownlineMutationActivity
                val result = value as MainResponse
                val binding = activity.binding ?: return
                val btn = binding.buttonCheck
                val listResult = binding.rvList
                when (result.status) {
                    Status.SUCCESS -> {
                        btn.hideProgress(activity.getString(app.res.StringIds.check_mutation))
                        // The list is made visible first and hidden again below if the result is
                        // empty.
                        listResult.visibility = View.VISIBLE
                        // Null and empty data are treated alike and show the empty-state layout.
                        // Only non-empty data reaches submitList, and it is passed as a List.
                        val data = result.data as Collection<*>?
                        val isEmpty = data == null || data.isEmpty()
                        val emptyState = binding.layoutEmptyState
                        if (isEmpty) {
                            listResult.visibility = View.GONE
                            emptyState.visibility = View.VISIBLE
                        } else {
                            emptyState.visibility = View.GONE
                            activity.adapterMutation.submitList(result.data as List<*>)
                        }
                    }
                    Status.ERROR -> {
                        btn.hideProgress(activity.getString(app.res.StringIds.check_mutation))
                        listResult.visibility = View.GONE
                        val alertDialogFragment = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                        alertDialogFragment.show(activity.supportFragmentManager, alertDialogFragment.tag)
                    }
                    Status.LOADING -> {
                        // LOADING and ERROR both hide the list but never touch the empty state, so
                        // it keeps whatever the last SUCCESS set.
                        ButtonExt.showLoading(btn)
                        listResult.visibility = View.GONE
                    }
                }
            }

            11 -> {
                val activity = target as CheckSubDownlineActivity
                val result = value as MainResponse
                val binding = activity.binding ?: return
                // This screen shows shimmer placeholders while loading instead of button progress.
                // binding.e and binding.f are cast to the shimmer and the RecyclerView.
                val wrapperShimmer = binding.e as ShimmerFrameLayout
                val listDownline = binding.f as RecyclerView
                when (result.status) {
                    Status.SUCCESS -> {
                        wrapperShimmer.visibility = View.GONE
                        listDownline.visibility = View.VISIBLE
                        val data = result.data as DownlineListResponse?
                        val list = data?.data
                        // isEmpty is true for a null response, a null inner list and an empty
                        // list. In all three cases the no-data text replaces the list.
                        val isEmpty = list == null || list.isEmpty()
                        val tvNoData = binding.d as TextView
                        if (isEmpty) {
                            tvNoData.visibility = View.VISIBLE
                            listDownline.visibility = View.GONE
                        } else {
                            tvNoData.visibility = View.GONE
                            val adapter = activity.adapterList
                            val listData = data?.data
                            if (listData != null) {
                                // The adapter's own items list is cleared and refilled in place,
                                // then notifyDataSetChanged redraws every row. No diff is
                                // computed, unlike the submitList screens above.
                                val dataList = adapter.items
                                dataList.clear()
                                dataList.addAll(listData)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                    Status.ERROR -> {
                        listDownline.visibility = View.GONE
                        wrapperShimmer.visibility = View.GONE
                        val alertDialogFragment = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                        alertDialogFragment.show(activity.supportFragmentManager, alertDialogFragment.tag)
                    }
                    Status.LOADING -> {
                        listDownline.visibility = View.GONE
                        wrapperShimmer.visibility = View.VISIBLE
                    }
                }
            }

            12 -> {
                val activity = target as DownlineDetailTransferActivity
                val result = value as MainResponse
                val binding = activity.binding ?: return
                val btn = binding.buttonCheck
                val listResult = binding.rvList
                when (result.status) {
                    Status.SUCCESS -> {
                        btn.hideProgress(activity.getString(app.res.StringIds.check_detail_transfer))
                        listResult.visibility = View.VISIBLE
                        val data = result.data
                        // The raw data is logged at debug level before its type is checked. The
                        // rest of this branch follows the same flow as kind 10, with detailAdapter
                        // receiving the list.
                        Log.d("downlineDetailTransfer", "observeDownlineDetailTransfer: $data")
                        val collection = data as Collection<*>?
                        val isEmpty = collection == null || collection.isEmpty()
                        val emptyState = binding.layoutEmptyState
                        if (isEmpty) {
                            listResult.visibility = View.GONE
                            emptyState.visibility = View.VISIBLE
                        } else {
                            emptyState.visibility = View.GONE
                            listResult.visibility = View.VISIBLE
                            activity.detailAdapter.submitList(result.data as List<*>)
                        }
                    }
                    Status.ERROR -> {
                        btn.hideProgress(activity.getString(app.res.StringIds.check_detail_transfer))
                        listResult.visibility = View.GONE
                        val alertDialogFragment = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                        alertDialogFragment.show(activity.supportFragmentManager, alertDialogFragment.tag)
                    }
                    Status.LOADING -> {
                        ButtonExt.showLoading(btn)
                        listResult.visibility = View.GONE
                    }
                }
            }

            13 -> {
                // This follows the same flow as kinds 10 and 12 for the summary screen: check
                // button progress, an empty-state layout for null or empty data, and
                // summaryAdapter.submitList otherwise.
                val activity = target as SummaryTransferActivity
                val result = value as MainResponse
                val binding = activity.binding ?: return
                val btn = binding.buttonCheck
                val listResult = binding.rvList
                when (result.status) {
                    Status.SUCCESS -> {
                        btn.hideProgress(activity.getString(app.res.StringIds.check_summary_transfer))
                        listResult.visibility = View.VISIBLE
                        val data = result.data
                        val collection = data as Collection<*>?
                        val isEmpty = collection == null || collection.isEmpty()
                        val emptyState = binding.layoutEmptyState
                        if (isEmpty) {
                            listResult.visibility = View.GONE
                            emptyState.visibility = View.VISIBLE
                        } else {
                            emptyState.visibility = View.GONE
                            activity.summaryAdapter.submitList(result.data as List<*>)
                        }
                    }
                    Status.ERROR -> {
                        btn.hideProgress(activity.getString(app.res.StringIds.check_summary_transfer))
                        listResult.visibility = View.GONE
                        val alertDialogFragment = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                        alertDialogFragment.show(activity.supportFragmentManager, alertDialogFragment.tag)
                    }
                    Status.LOADING -> {
                        ButtonExt.showLoading(btn)
                        listResult.visibility = View.GONE
                    }
                }
            }

            14 -> {
                val fragment = target as CreatePricePlanFragment
                if (value == null) return // no save answered yet
                val result = value as MainResponse
                val binding = fragment.binding ?: return
                val button = binding.btnConfirm
                when (result.status) {
                    Status.SUCCESS -> {
                        button.hideProgress(fragment.getString(app.res.StringIds.create_price_plan))
                        // A SUCCESS with null data restores the button label but neither shows the
                        // toast, dismisses, nor refreshes.
                        if (result.data != null) {
                            Toast.makeText(fragment.requireContext(), "Berhasil Buat/Update Price Plan", Toast.LENGTH_SHORT).show()
                            // dismiss runs before the host is cast to PricePlanActivity. The toast
                            // and dismiss have therefore already happened if that cast fails.
                            fragment.dismiss()
                            (fragment.activity as PricePlanActivity).refreshPricePlans()
                        }
                    }
                    Status.ERROR -> {
                        button.hideProgress(fragment.getString(app.res.StringIds.create_price_plan))
                        Toast.makeText(fragment.requireContext(), result.message, Toast.LENGTH_SHORT).show()
                    }
                    Status.LOADING -> ButtonExt.showLoading(button)
                }
            }

            15 -> {
                val activity = target as DownlineQRResultActivity
                val result = value as MainResponse
                val binding = activity.binding ?: return
                // The status of every QR update is logged at debug level before the binding's
                // views are read.
                Log.d("downlineqr", "observeTopUpQris: ${result.status}")
                val loadingOverlay = binding.loadingOverlay
                val loadingIndicator = binding.loadingIndicator
                val btnQr = binding.btnQr
                when (result.status) {
                    Status.SUCCESS -> {
                        val data = result.data as GenerateQrResponse?
                        val urlQr = data?.imgUrl
                        // An empty or missing image URL only raises a toast. The overlay is still
                        // hidden, Glide is still called and the timer still starts.
                        if (urlQr.isNullOrEmpty()) {
                            Toast.makeText(activity, "Data kosong", Toast.LENGTH_SHORT).show()
                        }
                        loadingIndicator.visibility = View.GONE
                        loadingOverlay.visibility = View.GONE
                        val url = data?.imgUrl.toString()
                        val listener = DownlineQRLoadListener(activity, 0)
                        // Disk caching is off and the memory cache is skipped, so each load
                        // fetches the image from its URL instead of reusing an earlier QR. The
                        // placeholder shows until the load ends. The listener built with this
                        // activity and 0 receives Glide's load success or failure.
                        Glide.with(activity)
                            .load(url)
                            .listener(listener)
                            .placeholder(app.res.DrawableIds.ic_empty)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(activity.binding!!.imgQr)
                        Log.d("downlineqr", "observeTopUpQris - url: ${data?.imgUrl}")
                        // The activity's timer, when present, is started only after the image load
                        // is requested. The expiry wrapper is then hidden, the countdown text
                        // shown and the refresh button disabled.
                        val timer = activity.timer
                        timer?.start()
                        binding.tvExpiredLabel.text = activity.getString(app.res.StringIds.qr_code_expired_in)
                        binding.wrapperExpired.visibility = View.GONE
                        binding.tvTimeExpired.visibility = View.VISIBLE
                        binding.btnRefreshQr.isEnabled = false
                    }
                    Status.ERROR -> {
                        loadingIndicator.visibility = View.GONE
                        loadingOverlay.visibility = View.GONE
                        // ERROR and LOADING both disable btnQr, while SUCCESS leaves it as it was.
                        btnQr.isEnabled = false
                        val alertDialogFragment = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                        alertDialogFragment.show(activity.supportFragmentManager, alertDialogFragment.tag)
                    }
                    Status.LOADING -> {
                        loadingIndicator.visibility = View.VISIBLE
                        loadingOverlay.visibility = View.VISIBLE
                        btnQr.isEnabled = false
                    }
                }
            }

            16 -> {
                val activity = target as ScanConfirmationQrActivity
                val result = value as MainResponse
                val binding = activity.binding ?: return
                val button = binding.btnConfirm
                when (result.status) {
                    Status.SUCCESS -> {
                        button.hideProgress(activity.getString(app.res.StringIds.confirm))
                        // enterPinDialog is force-unwrapped in every status, so the PIN dialog
                        // must exist before the request starts. Its loading state is cleared
                        // before it is dismissed.
                        val dialog = activity.enterPinDialog!!
                        dialog.setLoadingState(false)
                        val dialog2: DialogFragment = activity.enterPinDialog!!
                        dialog2.dismiss()
                        val data = result.data as MessageResponse?
                        val alertDialogFragment = CustomDialogFragment(data?.message, NotifType.NOTIF_SUCCESS)
                        alertDialogFragment.show(activity.supportFragmentManager, alertDialogFragment.tag)
                    }
                    Status.ERROR -> {
                        button.hideProgress(activity.getString(app.res.StringIds.confirm))
                        val dialog = activity.enterPinDialog!!
                        dialog.setLoadingState(false)
                        val dialog2: DialogFragment = activity.enterPinDialog!!
                        dialog2.dismiss()
                        val alertDialogFragment = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                        alertDialogFragment.show(activity.supportFragmentManager, alertDialogFragment.tag)
                    }
                    Status.LOADING -> {
                        ButtonExt.showLoading(button)
                        val dialog = activity.enterPinDialog!!
                        // While loading, both the confirm button and the PIN dialog show progress.
                        dialog.setLoadingState(true)
                    }
                }
            }

            17 -> {
                // This is the same PIN-dialog flow as kind 16 for the transfer screen, using
                // btnSubmit and the submit label.
                val activity = target as DetailTransferDownlineActivity
                val result = value as MainResponse
                val binding = activity.binding ?: return
                val button = binding.btnSubmit
                when (result.status) {
                    Status.SUCCESS -> {
                        button.hideProgress(activity.getString(app.res.StringIds.submit))
                        val dialog = activity.enterPinDialog!!
                        dialog.setLoadingState(false)
                        val dialog2: DialogFragment = activity.enterPinDialog!!
                        dialog2.dismiss()
                        val data = result.data as MessageResponse?
                        val alertDialogFragment = CustomDialogFragment(data?.message, NotifType.NOTIF_SUCCESS)
                        alertDialogFragment.show(activity.supportFragmentManager, alertDialogFragment.tag)
                    }
                    Status.ERROR -> {
                        button.hideProgress(activity.getString(app.res.StringIds.submit))
                        val dialog = activity.enterPinDialog!!
                        dialog.setLoadingState(false)
                        val dialog2: DialogFragment = activity.enterPinDialog!!
                        dialog2.dismiss()
                        val alertDialogFragment = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                        alertDialogFragment.show(activity.supportFragmentManager, alertDialogFragment.tag)
                    }
                    Status.LOADING -> {
                        ButtonExt.showLoading(button)
                        val dialog = activity.enterPinDialog!!
                        dialog.setLoadingState(true)
                    }
                }
            }

            18 -> {
                val activity = target as TransferDownlineActivity
                val result = value as MainResponse
                val binding = activity.binding ?: return
                val list = binding.rvDownline
                val progressBar = binding.progressBar
                when (result.status) {
                    Status.SUCCESS -> {
                        progressBar.visibility = View.GONE
                        list.visibility = View.VISIBLE
                        val adapter = activity.downlineNumberAdapter
                        val data = result.data as List<*>?
                        if (data != null) {
                            val dataList = adapter.items
                            dataList.clear()
                            dataList.addAll(data)
                            // filteredItems receives its own ArrayList copy of the refreshed
                            // items, so later changes to one list do not alter the other.
                            adapter.filteredItems = ArrayList(dataList)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    Status.ERROR -> {
                        progressBar.visibility = View.GONE
                        // ERROR hides both the progress bar and the list, and shows no message.
                        list.visibility = View.GONE
                    }
                    Status.LOADING -> {
                        progressBar.visibility = View.VISIBLE
                        list.visibility = View.GONE
                    }
                }
            }

            // Kinds 19 to 22 drive the four data-package tabs. Each one narrows the products to
            // one operator, as observeAllProducts shows.
            19 -> observeAllProducts(value)
            20 -> observeDailyProducts(value)
            21 -> observeMonthlyProducts(value)
            22 -> observeWeeklyProducts(value)
            23 -> {
                val activity = target as TelkomselSelsarixActivity
                val result = value as MainResponse
                val binding = activity.binding ?: return
                // binding.g is cast to RelativeLayout and is shown only during LOADING.
                val loadingIndicator = binding.g as RelativeLayout
                val data = result.data
                when (result.status) {
                    Status.SUCCESS -> {
                        loadingIndicator.visibility = View.GONE
                        // The spinner starts with a single placeholder entry, which is replaced
                        // only when the response holds at least one category. Null data, a null
                        // list and an empty list all leave the placeholder.
                        val categoryItems = arrayListOf("Tidak ada kategori yang tersedia")
                        var dataSpinner: List<CategorySelsarixDataItem>? = null
                        if (data != null) {
                            val response = data as CategoryListSelsarixResponse
                            dataSpinner = response.data
                        }
                        if (!dataSpinner.isNullOrEmpty()) {
                            categoryItems.clear()
                            if (data != null) {
                                val dataResponse = data as CategoryListSelsarixResponse
                                // A null category name is added as an empty string, so the spinner
                                // keeps one row per item.
                                dataResponse.data?.forEach { item ->
                                    categoryItems.add(item.category ?: "")
                                }
                            }
                        }
                        // A new ArrayAdapter is attached on every success. It uses separate
                        // layouts for the selected view and the dropdown rows.
                        val adapter = ArrayAdapter(activity, app.res.LayoutIds.item_spinner_small_selected, categoryItems)
                        adapter.setDropDownViewResource(app.res.LayoutIds.item_spinner_small)
                        (binding.e as Spinner).adapter = adapter
                    }
                    Status.ERROR -> {
                        loadingIndicator.visibility = View.GONE
                        // The error dialog takes msg from the response body, not result.message,
                        // so a null data shows a dialog with a null message.
                        val response = data as CategoryListSelsarixResponse?
                        val alertDialogFragment = CustomDialogFragment(response?.msg, NotifType.NOTIF_ERROR)
                        alertDialogFragment.show(activity.supportFragmentManager, alertDialogFragment.tag)
                    }
                    Status.LOADING -> loadingIndicator.visibility = View.VISIBLE
                }
            }

            // Kinds 24 to 26 fill the Selsarix category list, the Selsarix package list and the
            // Vallevo package list.
            24 -> observeSelsarixCategories(value)
            25 -> observeSelsarixPackages(value)
            26 -> observeVallevoPackages(value)
            27 -> {
                // Kind 27 has no status handling: it writes the String value into binding.f with
                // setText. A null value fails the non-null String cast.
                val binding = target as com.bumptech.glide.j_2
                val phone = value as String
                (binding.f as EditText).setText(phone)
            }
            // Kind 28 fills the e-wallet operator spinner. Every other kind not matched above,
            // including any number below 0 or above 28, goes to observeProductEWallet.
            28 -> observeEWalletProducts(value)
            else -> observeProductEWallet(value)
        }
    }

    /**
     * Fills DataPackageAllFragment with one operator's products. Products are scanned in order,
     * and the first one seen for each providerCode goes into distinctOperators. With two or more
     * operators, only products whose providerCode equals the first operator's are kept and sorted
     * by ProductComparator(4). Otherwise the whole list is sorted by ProductComparator(5). For
     * example, codes A, B, A give operators [A, B], so the two A products are shown and B's is
     * left out.
     */
    private fun observeAllProducts(value: Any?) {
        val fragment = target as DataPackageAllFragment
        val result = value as MainResponse
        val binding = fragment.binding ?: return
        // The status is logged at debug level before the binding's views change.
        Log.d("telpon", "observeProduct - status: ${result.status}")
        when (result.status) {
            Status.SUCCESS -> {
                binding.rvDataShimmer.visibility = View.GONE
                // SUCCESS stops and hides the shimmer and shows the list and operator spinner.
                // ERROR does the same, and LOADING reverses all four.
                binding.rvDataShimmer.stopShimmer()
                binding.rvData.visibility = View.VISIBLE
                binding.oprListSpinner.visibility = View.VISIBLE
                val data = result.data
                // A SUCCESS with null data reveals the views but does not call setProducts, so the
                // previous products stay.
                if (data != null) {
                    val productResponse = data as ProductResultResponse
                    // HashSet.add returns false for a code already seen, so only the first product
                    // for each providerCode is kept. A null code counts once as its own key.
                    val seenCodes = HashSet<String?>()
                    val distinctOperators = ArrayList<ProductsResponse>()
                    val dataList = productResponse.data.orEmpty()
                    for (item in dataList) {
                        val code = (item as ProductsResponse).providerCode
                        if (seenCodes.add(code)) {
                            distinctOperators.add(item)
                        }
                    }
                    // Filtering applies only with two or more distinct operators. With a single
                    // operator it would keep every product anyway, so the whole list is sorted
                    // directly.
                    val displayList = if (distinctOperators.isNotEmpty() && distinctOperators.size > 1) {
                        val opr = (distinctOperators.first() as ProductsResponse).providerCode
                        val filtered = ArrayList<ProductsResponse>()
                        productResponse.data.orEmpty().forEach { product ->
                            val prodCode = (product as ProductsResponse).providerCode
                            if (opr == prodCode) filtered.add(product)
                        }
                        filtered.sortedWith(ProductComparator(4))
                    } else {
                        productResponse.data.orEmpty().sortedWith(ProductComparator(5))
                    }
                    // sortedWith returns a new list and leaves productResponse.data as it was, so
                    // setProducts receives the sorted copy.
                    fragment.setProducts(displayList)
                }
            }
            Status.ERROR -> {
                binding.rvDataShimmer.visibility = View.GONE
                binding.rvDataShimmer.stopShimmer()
                binding.rvData.visibility = View.VISIBLE
                binding.oprListSpinner.visibility = View.VISIBLE
                val dialog = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                dialog.show(fragment.childFragmentManager, dialog.tag)
            }
            Status.LOADING -> {
                binding.rvDataShimmer.visibility = View.VISIBLE
                binding.rvDataShimmer.startShimmer()
                binding.rvData.visibility = View.GONE
                binding.oprListSpinner.visibility = View.GONE
            }
        }
    }

    /**
     * Works like observeAllProducts, but it first keeps only products whose cusCol equals "Harian"
     * ignoring case. It then finds operators and filters within that subset, sorting by
     * ProductComparator(6) or (7).
     */
    private fun observeDailyProducts(value: Any?) {
        val fragment = target as DataPackageDailyFragment
        val result = value as MainResponse
        val binding = fragment.binding ?: return
        when (result.status) {
            Status.SUCCESS -> {
                binding.rvDataShimmer.visibility = View.GONE
                binding.rvDataShimmer.stopShimmer()
                binding.rvData.visibility = View.VISIBLE
                binding.oprListSpinner.visibility = View.VISIBLE
                val data = result.data
                if (data != null) {
                    val productResponse = data as ProductResultResponse
                    val filtered = ArrayList<ProductsResponse>()
                    val dataList = productResponse.data.orEmpty()
                    for (item in dataList) {
                        val product = item as ProductsResponse
                        val cusCol = product.cusCol
                        // equals with ignoreCase on a nullable receiver returns false when cusCol
                        // is null, so products without a cusCol are dropped.
                        val isHarian = cusCol.equals("Harian", true)
                        if (isHarian) filtered.add(product)
                    }
                    // Operators are counted only among the matching products, so a provider with
                    // no matching product does not trigger filtering.
                    val seenCodes = HashSet<String?>()
                    val distinctOperators = ArrayList<ProductsResponse>()
                    for (item in filtered) {
                        val product = item as ProductsResponse
                        val code = product.providerCode
                        if (seenCodes.add(code)) distinctOperators.add(product)
                    }
                    val displayList = if (distinctOperators.isNotEmpty() && distinctOperators.size > 1) {
                        val opr = (distinctOperators.first() as ProductsResponse).providerCode
                        val sublist = ArrayList<ProductsResponse>()
                        for (product in filtered) {
                            val prodCode = (product as ProductsResponse).providerCode
                            if (opr == prodCode) sublist.add(product)
                        }
                        sublist.sortedWith(ProductComparator(6))
                    } else {
                        // If no product matches, filtered is empty and setProducts receives an
                        // empty list.
                        filtered.sortedWith(ProductComparator(7))
                    }
                    fragment.setProducts(displayList)
                }
            }
            Status.ERROR -> {
                binding.rvDataShimmer.visibility = View.GONE
                binding.rvDataShimmer.stopShimmer()
                binding.rvData.visibility = View.VISIBLE
                binding.oprListSpinner.visibility = View.VISIBLE
                val dialog = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                dialog.show(fragment.childFragmentManager, dialog.tag)
            }
            Status.LOADING -> {
                binding.rvDataShimmer.visibility = View.VISIBLE
                binding.rvDataShimmer.startShimmer()
                binding.rvData.visibility = View.GONE
                binding.oprListSpinner.visibility = View.GONE
            }
        }
    }

    /**
     * The monthly tab works the same way with the cusCol value "Bulanan", sorting the one-operator
     * subset by ProductComparator(8) and the full match list by ProductComparator(9).
     */
    private fun observeMonthlyProducts(value: Any?) {
        val fragment = target as DataPackageMonthlyFragment
        val result = value as MainResponse
        val binding = fragment.binding ?: return
        when (result.status) {
            Status.SUCCESS -> {
                binding.rvDataShimmer.visibility = View.GONE
                binding.rvDataShimmer.stopShimmer()
                binding.rvData.visibility = View.VISIBLE
                binding.oprListSpinner.visibility = View.VISIBLE
                val data = result.data
                if (data != null) {
                    val productResponse = data as ProductResultResponse
                    val filtered = ArrayList<ProductsResponse>()
                    val dataList = productResponse.data.orEmpty()
                    for (item in dataList) {
                        val product = item as ProductsResponse
                        val cusCol = product.cusCol
                        // A null cusCol compares unequal, so such products never reach the monthly
                        // list.
                        val isBulanan = cusCol.equals("Bulanan", true)
                        if (isBulanan) filtered.add(product)
                    }
                    val seenCodes = HashSet<String?>()
                    val distinctOperators = ArrayList<ProductsResponse>()
                    for (item in filtered) {
                        val product = item as ProductsResponse
                        val code = product.providerCode
                        if (seenCodes.add(code)) distinctOperators.add(product)
                    }
                    // Example: matching products with codes X, X, Y give two operators, so only
                    // the two X products are sorted and shown.
                    val displayList = if (distinctOperators.isNotEmpty() && distinctOperators.size > 1) {
                        val opr = (distinctOperators.first() as ProductsResponse).providerCode
                        val sublist = ArrayList<ProductsResponse>()
                        for (product in filtered) {
                            val prodCode = (product as ProductsResponse).providerCode
                            if (opr == prodCode) sublist.add(product)
                        }
                        sublist.sortedWith(ProductComparator(8))
                    } else {
                        filtered.sortedWith(ProductComparator(9))
                    }
                    fragment.setProducts(displayList)
                }
            }
            Status.ERROR -> {
                binding.rvDataShimmer.visibility = View.GONE
                binding.rvDataShimmer.stopShimmer()
                binding.rvData.visibility = View.VISIBLE
                binding.oprListSpinner.visibility = View.VISIBLE
                val dialog = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                dialog.show(fragment.childFragmentManager, dialog.tag)
            }
            Status.LOADING -> {
                binding.rvDataShimmer.visibility = View.VISIBLE
                binding.rvDataShimmer.startShimmer()
                binding.rvData.visibility = View.GONE
                binding.oprListSpinner.visibility = View.GONE
            }
        }
    }

    /**
     * The weekly tab works the same way with the cusCol value "Mingguan", using
     * ProductComparator(10) for the single-operator subset and ProductComparator(11) otherwise.
     */
    private fun observeWeeklyProducts(value: Any?) {
        val fragment = target as DataPackageWeeklyFragment
        val result = value as MainResponse
        val binding = fragment.binding ?: return
        when (result.status) {
            Status.SUCCESS -> {
                binding.rvDataShimmer.visibility = View.GONE
                binding.rvDataShimmer.stopShimmer()
                binding.rvData.visibility = View.VISIBLE
                binding.oprListSpinner.visibility = View.VISIBLE
                val data = result.data
                if (data != null) {
                    val productResponse = data as ProductResultResponse
                    val filtered = ArrayList<ProductsResponse>()
                    val dataList = productResponse.data.orEmpty()
                    for (item in dataList) {
                        val product = item as ProductsResponse
                        val cusCol = product.cusCol
                        // Matching ignores case, so "mingguan" and "MINGGUAN" both pass.
                        val isMingguan = cusCol.equals("Mingguan", true)
                        if (isMingguan) filtered.add(product)
                    }
                    val seenCodes = HashSet<String?>()
                    val distinctOperators = ArrayList<ProductsResponse>()
                    for (item in filtered) {
                        val product = item as ProductsResponse
                        val code = product.providerCode
                        if (seenCodes.add(code)) distinctOperators.add(product)
                    }
                    // With one or no operator among weekly products, the whole weekly list is
                    // sorted, which is empty when nothing matched.
                    val displayList = if (distinctOperators.isNotEmpty() && distinctOperators.size > 1) {
                        val opr = (distinctOperators.first() as ProductsResponse).providerCode
                        val sublist = ArrayList<ProductsResponse>()
                        for (product in filtered) {
                            val prodCode = (product as ProductsResponse).providerCode
                            if (opr == prodCode) sublist.add(product)
                        }
                        sublist.sortedWith(ProductComparator(10))
                    } else {
                        filtered.sortedWith(ProductComparator(11))
                    }
                    fragment.setProducts(displayList)
                }
            }
            Status.ERROR -> {
                binding.rvDataShimmer.visibility = View.GONE
                binding.rvDataShimmer.stopShimmer()
                binding.rvData.visibility = View.VISIBLE
                binding.oprListSpinner.visibility = View.VISIBLE
                val dialog = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                dialog.show(fragment.childFragmentManager, dialog.tag)
            }
            Status.LOADING -> {
                binding.rvDataShimmer.visibility = View.VISIBLE
                binding.rvDataShimmer.startShimmer()
                binding.rvData.visibility = View.GONE
                binding.oprListSpinner.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the Selsarix category list from the package response. The first item seen for each
     * category is kept in response order and copied into selsarixCategoryAdapter's items. A null
     * res shows binding.i and hides the list. A non-null but empty res keeps the list visible with
     * no rows.
     */
    private fun observeSelsarixCategories(value: Any?) {
        val activity = target as TelkomselSelsarixCategoryActivity
        val result = value as MainResponse
        val binding = activity.binding ?: return
        val data = result.data
        when (result.status) {
            Status.SUCCESS -> {
                (binding.f as ShimmerFrameLayout).stopShimmer()
                (binding.f as ShimmerFrameLayout).visibility = View.GONE
                (binding.e as RecyclerView).visibility = View.VISIBLE
                val response = data as PackageListSelsarixResponse?
                val res = response?.res
                if (res != null) {
                    val seenCategories = HashSet<String?>()
                    val distinctList = ArrayList<SelsarixResultResponseItem>()
                    for (item in res) {
                        val selsarixItem = item as SelsarixResultResponseItem
                        // Items with a null category collapse into one entry, since the set
                        // accepts null once.
                        if (seenCategories.add(selsarixItem.category)) {
                            distinctList.add(selsarixItem)
                        }
                    }
                    val adapter = activity.selsarixCategoryAdapter
                    val dataList = adapter.items
                    dataList.clear()
                    dataList.addAll(distinctList)
                    // The adapter's items are cleared and refilled in place, then every row is
                    // redrawn.
                    adapter.notifyDataSetChanged()
                } else {
                    (binding.i as LinearLayout).visibility = View.VISIBLE
                    (binding.e as RecyclerView).visibility = View.GONE
                }
            }
            Status.ERROR -> {
                (binding.f as ShimmerFrameLayout).stopShimmer()
                (binding.f as ShimmerFrameLayout).visibility = View.GONE
                // Errors read msg from the response body when it is present. The list stays
                // hidden, as LOADING left it.
                val response = data as PackageListSelsarixResponse?
                val errorDialog = CustomDialogFragment(response?.msg, NotifType.NOTIF_ERROR)
                errorDialog.show(activity.supportFragmentManager, errorDialog.tag)
            }
            Status.LOADING -> {
                (binding.e as RecyclerView).visibility = View.GONE
                (binding.f as ShimmerFrameLayout).startShimmer()
                (binding.f as ShimmerFrameLayout).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fills the Selsarix package list. The filter button is disabled while loading and enabled
     * again on SUCCESS or ERROR. A non-null res replaces the adapter's items in place, even when
     * it is empty. A null res shows the empty state and also hides txtChoosePackage.
     */
    private fun observeSelsarixPackages(value: Any?) {
        val activity = target as TelkomselSelsarixPackageListActivity
        val result = value as MainResponse
        val binding = activity.binding ?: return
        val btnFilter = binding.btnFilter
        val wrapperRv = binding.rvPackage
        val shimmerLayout = binding.wrapperShimmer
        when (result.status) {
            Status.SUCCESS -> {
                wrapperRv.visibility = View.VISIBLE
                shimmerLayout.visibility = View.GONE
                shimmerLayout.stopShimmer()
                btnFilter.isEnabled = true
                val data = result.data as PackageListSelsarixResponse?
                val packageList = data?.res
                val tvNoData = binding.wrapperEmptyState
                // Only null is treated as no data here. An empty list clears the adapter and
                // leaves an empty RecyclerView visible instead of the empty state.
                if (packageList != null) {
                    tvNoData.visibility = View.GONE
                    wrapperRv.visibility = View.VISIBLE
                    val adapter = activity.packageListAdapter
                    val dataList = adapter.items
                    dataList.clear()
                    dataList.addAll(packageList)
                    val adapter2 = activity.packageListAdapter
                    adapter2.notifyDataSetChanged()
                } else {
                    tvNoData.visibility = View.VISIBLE
                    wrapperRv.visibility = View.GONE
                    val sortLayout = binding.txtChoosePackage
                    sortLayout.visibility = View.GONE
                }
            }
            // ERROR hides the shimmer but does not change the list's visibility, so the list stays
            // hidden as LOADING left it.
            Status.ERROR -> {
                shimmerLayout.visibility = View.GONE
                shimmerLayout.stopShimmer()
                btnFilter.isEnabled = true
                val alertDialogFragment = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                alertDialogFragment.show(activity.supportFragmentManager, alertDialogFragment.tag)
            }
            Status.LOADING -> {
                wrapperRv.visibility = View.GONE
                shimmerLayout.visibility = View.VISIBLE
                shimmerLayout.startShimmer()
                btnFilter.isEnabled = false
            }
        }
    }

    /**
     * Follows the same pattern for the Vallevo package screen, whose data is a plain List rather
     * than a wrapper. LOADING does not disable btnFilter here. ERROR shows no dialog: it shows the
     * empty state, hides the list and txtChoosePackage, and enables btnFilter.
     */
    private fun observeVallevoPackages(value: Any?) {
        val activity = target as VallevoPackageListActivity
        val result = value as MainResponse
        val binding = activity.binding ?: return
        val tvNoData = binding.wrapperEmptyState
        val wrapperRv = binding.rvPackage
        val shimmerLayout = binding.wrapperShimmer
        when (result.status) {
            Status.SUCCESS -> {
                wrapperRv.visibility = View.VISIBLE
                shimmerLayout.visibility = View.GONE
                shimmerLayout.stopShimmer()
                val data = result.data as List<*>?
                if (data != null) {
                    tvNoData.visibility = View.GONE
                    wrapperRv.visibility = View.VISIBLE
                    val adapter = activity.packageListAdapter
                    val dataList = adapter.items
                    dataList.clear()
                    dataList.addAll(data)
                    val adapter2 = activity.packageListAdapter
                    adapter2.notifyDataSetChanged()
                } else {
                    tvNoData.visibility = View.VISIBLE
                    wrapperRv.visibility = View.GONE
                }
            }
            Status.ERROR -> {
                shimmerLayout.visibility = View.GONE
                binding.btnFilter.isEnabled = true
                // An error is shown only through the empty-state layout, with no dialog or toast.
                tvNoData.visibility = View.VISIBLE
                wrapperRv.visibility = View.GONE
                val sortLayout = binding.txtChoosePackage
                sortLayout.visibility = View.GONE
            }
            Status.LOADING -> {
                wrapperRv.visibility = View.GONE
                shimmerLayout.visibility = View.VISIBLE
                shimmerLayout.startShimmer()
            }
        }
    }

    /**
     * Builds the e-wallet operator spinner. Products are reduced to one per providerCode, keeping
     * the first occurrence. A new EWalletAdapter and a SpinnerSelectionHandler are both built over
     * that same distinct list, so the adapter and the handler see the same order. LOADING disables
     * the spinner, and SUCCESS re-enables it.
     */
    private fun observeEWalletProducts(value: Any?) {
        val activity = target as EWalletActivity
        val result = value as MainResponse
        when (result.status) {
            Status.SUCCESS -> {
                // This method uses activity.binding with no null check.
                val binding = activity.binding
                val data = result.data as ProductResultResponse?
                var distinctList: ArrayList<ProductsResponse>? = null
                if (data != null) {
                    val products = data.data
                    if (products != null) {
                        val seenCodes = HashSet<String?>()
                        distinctList = ArrayList()
                        for (item in products) {
                            val product = item as ProductsResponse
                            // Each operator appears once in the spinner, using the first product
                            // seen for its providerCode.
                            if (seenCodes.add(product.providerCode)) {
                                distinctList.add(product)
                            }
                        }
                    }
                }
                // The spinner is cast even when no list was built. It is enabled after any
                // SUCCESS, so null data leaves it enabled with whatever adapter it already had.
                val spinner = binding.h as Spinner
                if (distinctList != null) {
                    for (item in distinctList) {
                        val product = item as ProductsResponse
                        if (product.oprName.equals("BRI", true)) {
                            break
                        }
                    }
                    // operatorAdapter is replaced on every successful response that carries a
                    // product list.
                    activity.operatorAdapter = EWalletAdapter(activity, distinctList)
                    spinner.setPopupBackgroundResource(app.res.DrawableIds.input_border_rounded)
                    spinner.setAdapter(activity.operatorAdapter)
                    activity.operatorAdapter?.notifyDataSetChanged()
                    // The handler is built with this activity, 5 and the same distinct list the
                    // adapter shows.
                    spinner.onItemSelectedListener = SpinnerSelectionHandler(activity, 5, distinctList)
                }
                activity.operatorAdapter?.notifyDataSetChanged()
                spinner.isEnabled = true
            }
            // ERROR only shows a dialog and leaves the spinner disabled from LOADING.
            Status.ERROR -> {
                val alertDialogFragment = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                alertDialogFragment.show(activity.supportFragmentManager, alertDialogFragment.tag)
            }
            Status.LOADING -> {
                (activity.binding.h as Spinner).isEnabled = false
            }
        }
    }

    /**
     * Fills the e-wallet product list. SUCCESS hides the shimmer and shows the RecyclerView. Only
     * a non-empty product list replaces the adapter's items, so null or empty data keeps the
     * previous rows visible. ERROR hides both views and shows a dialog.
     */
    private fun observeProductEWallet(value: Any?) {
        val activity = target as ProductEWalletActivity
        val result = value as MainResponse
        val binding = activity.binding
        when (result.status) {
            Status.SUCCESS -> {
                binding.shimmerListProduct.visibility = View.GONE
                val rv = binding.rvProductList
                rv.visibility = View.VISIBLE
                val data = result.data as ProductResultResponse?
                var showList = false
                if (data != null) {
                    val list = data.data
                    // showList becomes true only when data is non-null and its list is non-null
                    // and not empty.
                    if (list != null && !list.isEmpty()) {
                        showList = true
                    }
                }
                if (showList) {
                    val adapter = activity.listProductAdapter
                    // showList is true only when data is non-null, so the !! on data holds here.
                    val dataList = data!!.data
                    if (dataList != null) {
                        val adapterList = adapter.items
                        adapterList.clear()
                        adapterList.addAll(dataList)
                    }
                    // The adapter is notified after the in-place refill, so every row is redrawn.
                    activity.listProductAdapter.notifyDataSetChanged()
                }
            }
            Status.ERROR -> {
                binding.shimmerListProduct.visibility = View.GONE
                binding.rvProductList.visibility = View.GONE
                val alertDialogFragment = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                alertDialogFragment.show(activity.supportFragmentManager, alertDialogFragment.tag)
            }
            Status.LOADING -> {
                // LOADING shows and starts the shimmer and hides the list until a result arrives.
                binding.shimmerListProduct.visibility = View.VISIBLE
                binding.shimmerListProduct.startShimmer()
                binding.rvProductList.visibility = View.GONE
            }
        }
    }
}
