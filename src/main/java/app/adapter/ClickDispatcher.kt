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
import androidx.fragment.app.FragmentActivity
import com.welretix.model.response.ItemCategoryProduct
import com.welretix.ui.products.GarvoRixBranchFragment
import com.welretix.ui.products.datapackage.DataPackageActivity
import com.welretix.ui.products.eWallet.EWalletActivity
import com.welretix.ui.products.garvorix.GarvoRixActivity
import com.welretix.ui.products.injectperdana.PerdanaCheckActivity
import com.welretix.ui.products.payment.PaymentActivity
import com.welretix.ui.products.pln.NormeFenActivity
import com.welretix.ui.products.promo.PromoActivity
import com.welretix.ui.products.provy.ProvyActivity
import com.welretix.ui.products.pulsatransfer.PulsaTransferActivity
import com.welretix.ui.products.quotacheck.QuotaCheckActivity
import com.welretix.ui.products.ultravoucher.VoucherActivity
import com.welretix.ui.products.voucherGame.VoucherGameActivity
import com.welretix.ui.products.vouchercheck.VoucherCheckActivity
import com.welretix.ui.selsarix.SelsarixActivity
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Spinner
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import app.creditnote.credit.CreditItemListener
import app.customer.listeners.CustomerCreditListActivityHolder
import app.res.ViewIds
import com.welretix.model.request.creditnote.PiutangChangeStatusRequest
import com.welretix.model.request.creditnote.PiutangUploadReceiptRequest
import com.welretix.model.response.creditnote.HutangDataItem
import com.welretix.model.response.customer.CustomerCreditListDataItem
import com.welretix.model.response.customer.CustomerListDataItem
import com.welretix.ui.creditnote.CreditNoteViewModel
import com.welretix.ui.creditnote.credit.ReceiptPreviewActivity
import com.welretix.ui.creditnote.crediter.CreditPaymentMethodFragment
import com.welretix.ui.main.dashboard.customer.CustomerPayFragment

/**
 * Click listener shared by several screens; id selects the action, and target and extra are what
 * that action's caller passes (each branch casts them to its own types):
 * 1 an address row (AddressAdapter, its address), 3 the login button (binding, LoginActivity),
 * 6 the cart's select-all box (CartActivity, its binding), 7 a cart row's delete button
 * (CartAdapter, its product), 18 a home banner (HomeAdapter, its view holder),
 * 20 a home service-menu category (HomeAdapter, its view holder),
 * 27 a search result (SearchProductAdapter, its view holder), 28 a transaction-history row
 * (TransactionHistoryAdapter, its view holder); 8, 10, 11, 12 and 23 the customer and credit-note
 * screens (see each case); 13 a special offer's package row, 14 the barcode scanner's flash; 0, 2, 4,
 * 5, 16 and 17 are described at their cases. An id with no case does nothing.
 */
class ClickDispatcher(@JvmField val target: Any?, @JvmField val id: Int, @JvmField val extra: Any?) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (id) {
            1 -> {
                // The tapped address becomes the only selected one; its border shows it.
                val adapter = target as app.addressbook.listeners.AddressAdapter
                for (address in adapter.addresses) address.isSelected = address === extra
                adapter.notifyDataSetChanged()
            }
            6 -> (target as com.welretix.ui.cart.CartActivity).handleSelectAll(extra as app.addressbook.databinding.MultiLayoutBinding)
            7 -> com.welretix.ui.cart.CartAdapter.deleteProduct(
                target as com.welretix.ui.cart.CartAdapter, extra as com.welretix.model.response.ItemProductStore
            )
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
            8 -> {
                // A row of the debt-mode customer list (MultiItemAdapter type 0): the sale becomes
                // that customer's debt.
                val wrapper = (target as adapter.MultiItemAdapter).callB as adapter.CustomerOptionWrapper
                wrapper.fragment.chooseCustomer(extra as CustomerListDataItem)
            }
            10 -> {
                // A debt row of the credit screen (MultiTypeAdapter type 1): a proof already
                // uploaded is shown; else the camera takes one into the file the screen creates
                // (request 101), which the screen then hands to the receipt preview.
                val activity = ((target as MultiTypeAdapter).onItemClickListener as CreditItemListener).activity
                val debt = extra as HutangDataItem
                activity.selectedHutang = debt
                if (!debt.uploadedReceipt.isNullOrEmpty()) {
                    activity.startActivity(
                        Intent(activity, ReceiptPreviewActivity::class.java).putExtra("data_key", debt)
                            .putExtra("url_key", debt.uploadedReceipt).putExtra("is_null", true)
                    )
                    return
                }
                val photo = FileProvider.getUriForFile(activity, activity.packageName + ".provider", activity.createImageFile())
                activity.startActivityForResult(
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photo)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), 101
                )
            }
            11 -> {
                // The receipt preview's upload: the photo (base64) as the proof of the debt.
                val activity = target as ReceiptPreviewActivity
                ViewModelProvider(activity)[CreditNoteViewModel::class.java].uploadReceipt(
                    PiutangUploadReceiptRequest(activity.userToken, activity.hutangData?.trxId, extra as String),
                    activity.userId.orEmpty()
                )
            }
            12 -> {
                // "Set paid" of the payment-method sheet (its view, the sheet): the receivable is
                // marked paid with the chosen method.
                val fragment = extra as CreditPaymentMethodFragment
                val method = (target as View).findViewById<Spinner>(ViewIds.list_spinner).selectedItem as String
                ViewModelProvider(fragment)[CreditNoteViewModel::class.java].changeStatus(
                    PiutangChangeStatusRequest(fragment.userToken, fragment.piutangData?.trxId, method),
                    fragment.userId.orEmpty()
                )
            }
            23 -> {
                // The pay icon of a customer debt row (MultiTypeAdapter type 4): the confirmation
                // that marks it paid.
                val holder = (target as MultiTypeAdapter).onItemClickListener as CustomerCreditListActivityHolder
                val sheet = CustomerPayFragment()
                sheet.arguments = Bundle().apply { putParcelable("credit_pay_key", extra as CustomerCreditListDataItem) }
                sheet.show(holder.activity.supportFragmentManager, null)
            }
            13 -> {
                // A package row of a special offer's list (ListPackageActivity): its price is asked
                // for the number, with the PIN given on the way in; the answer opens the checkout
                // sheet (ListPackageObserver 1).
                val adapter = target as app.selsarix.ui.ProductAdapter
                val position = (extra as RecyclerView.ViewHolder).bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                val product = adapter.items[position] as ProductsResponse
                val activity = adapter.holder.activity
                ViewModelProvider(activity)[com.welretix.ui.selsarix.SelsarixViewModel::class.java].reqTransaction(
                    com.welretix.model.request.TransactionRequest(
                        activity.sharedPrefDataSource.getUuid().orEmpty(), product.codeProduct.orEmpty(),
                        activity.targetNumber.orEmpty(), activity.targetId.orEmpty()
                    ),
                    activity.sharedPrefDataSource.getAccessToken()
                )
            }
            14 -> {
                // The scanner's flash button (ScanBarcodeActivity, its binding): the torch on or off.
                val scanner = (target as com.welretix.ui.injectvoucher.ScanBarcodeActivity).scannerView ?: return
                scanner.flash = !scanner.flash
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
            20 -> {
                // A service-menu category opens the screen that asks the server for that
                // category's products: the screens name the categories "#" + the upper-case code.
                val adapter = target as HomeAdapter
                val holder = extra as RecyclerView.ViewHolder
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                val item = adapter.items[position] as ItemCategoryProduct
                // The menu pages inflate their rows in the injected fragment's context wrapper.
                var context = holder.itemView.context
                while (context !is FragmentActivity) context = (context as android.content.ContextWrapper).baseContext
                val activity = context
                val code = "#" + item.category.uppercase()
                val screen = when (code) {
                    "#PULSA", "#PAKETSMS", "#PAKETTELPON" -> ProvyActivity::class.java
                    "#PAKETDATA" -> DataPackageActivity::class.java
                    "#TOKEN" -> NormeFenActivity::class.java
                    "#WALLET" -> EWalletActivity::class.java
                    "#GAMES" -> VoucherGameActivity::class.java
                    "#VOUCHER" -> VoucherActivity::class.java
                    "#PEMBAYARAN", "#PASCABAYAR" -> PaymentActivity::class.java
                    "#PULSATRANSFER" -> PulsaTransferActivity::class.java
                    "#PROMO" -> PromoActivity::class.java
                    // The operators' own package lists (each asks for the number first), the
                    // physical and ultra vouchers, vouchers by operator, and voucher injection.
                    "#DIGIPOS" -> com.welretix.ui.products.selsarix.TelkomselSelsarixActivity::class.java
                    "#ISIMPEL" -> com.welretix.ui.products.isimple.IsimpleActivity::class.java
                    "#VALLEVO" -> com.welretix.ui.products.vallevo.VallevoActivity::class.java
                    "#RITA" -> com.welretix.ui.products.rita.RitaActivity::class.java
                    "#VOUCHER_FISIK" -> VoucherActivity::class.java
                    "#VOUCHEROPERATOR" -> com.welretix.ui.products.voucher.PyshicalVoucherActivity::class.java
                    "#ULTRAVOUCHER" -> com.welretix.ui.products.voucher.UltraVoucherActivity::class.java
                    "#INJECTVOUCHER" -> com.welretix.ui.injectvoucher.VoucherInjectActivity::class.java
                    "#CEKKUOTA" -> QuotaCheckActivity::class.java
                    "#STATUSVOUCHER" -> VoucherCheckActivity::class.java
                    "#KARTUPERDANA" -> PerdanaCheckActivity::class.java
                    "#BEBASNOMINAL" -> {
                        // The free-nominal sheet: an e-wallet top-up or a bank transfer of any amount.
                        GarvoRixBranchFragment().show(activity.supportFragmentManager, "")
                        return
                    }
                    // The bank transfer promo (its products are the #TRANSFERUANG ones) and the transfer form.
                    "#TRANSFERUANG" -> com.welretix.ui.products.transfer.TransferPromoActivity::class.java
                    "#TRANSFERBANK" -> com.welretix.ui.transfer.TransferActivity::class.java
                    // Any other category: the plain product list of that category.
                    else -> SelsarixActivity::class.java
                }
                activity.startActivity(
                    Intent(activity, screen)
                        .putExtra("category_key", item)
                        .putExtra("category_code", item)
                        // The voucher list shows the physical vouchers (#VOUCHER_FISIK) when set.
                        .putExtra("is_fisik", code == "#VOUCHER_FISIK")
                        // The post-paid page of the bill screen (PaymentPagerAdapter's page 10).
                        .putExtra("key_position", if (code == "#PASCABAYAR") 10 else 0)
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
