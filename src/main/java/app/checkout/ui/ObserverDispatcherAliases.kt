package app.checkout.ui

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import app.addressbook.databinding.AboutBinding
import app.addressbook.databinding.ContentBinding
import app.addressbook.databinding.DialogBinding
import app.addressbook.databinding.MultiLayoutBinding
import app.addressbook.databinding.MultiLayoutBinding2
import app.addressbook.databinding.PanelBinding
import app.addressbook.databinding.ShimmerListBinding
import app.history.adapter.ReportAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import com.welretix.R
import com.welretix.databinding.ActivityCheckMutationDownlineBinding
import com.welretix.databinding.ActivityCheckSubDownlineBinding
import com.welretix.databinding.ActivityDownlineDetailTransferBinding
import com.welretix.databinding.ActivityEwalletBinding
import com.welretix.databinding.ActivityProductEwalletBinding
import com.welretix.databinding.ActivitySummaryTransferBinding
import com.welretix.databinding.ActivityTelkomselSelsarixBinding
import com.welretix.databinding.ActivityTelkomselSelsarixCategoryBinding
import com.welretix.databinding.ActivityTelkomselSelsarixPackageListBinding
import com.welretix.databinding.FragmentCreatePricePlanBinding
import com.welretix.databinding.FragmentSetAllMarkupBinding
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.main.profile.keagenan.downline.SetAllMarkupFragment
import com.welretix.ui.main.profile.keagenan.transfer.EnterPinDialogFragment
import com.welretix.ui.products.datapackage.DataPackageMonthlyFragment
import com.welretix.ui.products.datapackage.DataPackageWeeklyFragment

// The screens' views and members under the names ObserverDispatcher reads.

/** Save button of the referral sheet. */
val bindings.ChangeReferralFormBinding.p: AppCompatButton get() = btnSaveChange

/** The sign-out (positive) button of the log-out dialog. */
val DialogBinding.btnSignOut: AppCompatButton get() = positiveButton

/** The register button of the downline registration form (btn_daftar_reg). */
val AboutBinding.btnRegisterDownline: AppCompatButton? get() = root.findViewById(R.id.btn_daftar_reg)

/** Submit button of the set-all-markup sheet. */
val FragmentSetAllMarkupBinding.c: AppCompatButton get() = btnSubmit

/** The markup typed into the sheet, the value that was sent. */
val SetAllMarkupFragment.markup: String get() = binding?.edtNewMarkupValue?.text?.toString()?.trim().orEmpty()

/** Downline mutation check: button, result list and the "no data" label. */
val ActivityCheckMutationDownlineBinding.buttonCheck: AppCompatButton get() = buttonSend
val ActivityCheckMutationDownlineBinding.rvList: RecyclerView get() = rvResult
val ActivityCheckMutationDownlineBinding.layoutEmptyState: View get() = emptyData

/** Sub-downline list: d the "no data" label, e the loading shimmer, f the list. */
val ActivityCheckSubDownlineBinding.d: TextView get() = emptyData
val ActivityCheckSubDownlineBinding.e: ShimmerFrameLayout get() = root.findViewById(R.id.rv_sub_downline_shimmer)
val ActivityCheckSubDownlineBinding.f: RecyclerView get() = rvSubdownline

/** Downline transfer details: result list and "no data" label (empty_data). */
val ActivityDownlineDetailTransferBinding.rvList: RecyclerView get() = rvResult
val ActivityDownlineDetailTransferBinding.layoutEmptyState: View get() = root.findViewById(R.id.empty_data)

/** Downline transfer summary: result list and "no data" label (empty_data). */
val ActivitySummaryTransferBinding.rvList: RecyclerView get() = rvResult
val ActivitySummaryTransferBinding.layoutEmptyState: View get() = root.findViewById(R.id.empty_data)

/** Replaces the report rows with the given list and redraws them. */
fun ReportAdapter.submitList(list: List<*>) {
    setItems(list)
    notifyDataSetChanged()
}

/** Save button of the price plan sheet. */
val FragmentCreatePricePlanBinding.btnConfirm: AppCompatButton get() = btnSave

/** Confirm button of the QR transfer confirmation (btn_next). */
val MultiLayoutBinding2.btnConfirm: AppCompatButton get() = rootView.findViewById(R.id.btn_next)

/** Submit button of the downline transfer form (btn_submit). */
val PanelBinding.btnSubmit: AppCompatButton get() = root.findViewById(R.id.btn_submit)

/** Downline list of the transfer screen (rv_dest_downLine) and its progress bar (progress_loading). */
val MultiLayoutBinding.rvDownline: RecyclerView get() = root.findViewById(app.res.ViewIds.rv_dest_downLine)
val MultiLayoutBinding.progressBar: View get() = root.findViewById(app.res.ViewIds.progress_loading)

/** Every downline loaded for the transfer screen (the adapter's allItems). */
val app.transfer.DownlineAdapter.items: ArrayList<Any?> get() = @Suppress("UNCHECKED_CAST") (allItems as ArrayList<Any?>)

/** The downlines the transfer search shows (the adapter's filteredList). */
var app.transfer.DownlineAdapter.filteredItems: ArrayList<*>
    get() = filteredList as ArrayList<*>
    set(value) {
        filteredList = value
    }

/** The PIN dialog's loading view: on while the request runs. */
fun EnterPinDialogFragment.setLoadingState(loading: Boolean) = setLoadingVisible(loading)

/** Data package lists (shimmer_list): shimmer, list and operator spinner. */
val ShimmerListBinding.rvDataShimmer: ShimmerFrameLayout get() = loadingShimmer
val ShimmerListBinding.rvData: RecyclerView get() = list
val ShimmerListBinding.oprListSpinner: Spinner get() = spinner

/** Shows the sorted packages. */
fun DataPackageMonthlyFragment.setProducts(products: List<ProductsResponse>) = bindToView(products)
fun DataPackageWeeklyFragment.setProducts(products: List<ProductsResponse>) = bindToView(products)

/** Category check: e the category spinner, g the loading overlay (layout_loading). */
val ActivityTelkomselSelsarixBinding.e: Spinner get() = categoryListSpinner
val ActivityTelkomselSelsarixBinding.g: RelativeLayout get() = root.findViewById(R.id.layout_loading)

/** Selsarix categories: e the list, f the shimmer, i the empty state. */
val ActivityTelkomselSelsarixCategoryBinding.e: RecyclerView get() = rvSelsarix
val ActivityTelkomselSelsarixCategoryBinding.f: ShimmerFrameLayout get() = rvSelsarixShimmer
val ActivityTelkomselSelsarixCategoryBinding.i: View get() = wrapperEmptyState

/** Selsarix packages: list, filter button (btn_filter) and package chooser (txt_choose_package). */
val ActivityTelkomselSelsarixPackageListBinding.rvPackage: RecyclerView get() = rvPackageSelsarix
val ActivityTelkomselSelsarixPackageListBinding.btnFilter: View get() = root.findViewById(R.id.btn_filter)
val ActivityTelkomselSelsarixPackageListBinding.txtChoosePackage: View get() = root.findViewById(R.id.txt_choose_package)

/** Vallevo packages (activity_vallevo_package_list). */
val ContentBinding.rvPackage: RecyclerView get() = recycler
val ContentBinding.wrapperShimmer: ShimmerFrameLayout get() = shimmer
val ContentBinding.wrapperEmptyState: View get() = content
val ContentBinding.txtChoosePackage: TextView get() = title
val ContentBinding.btnFilter: View get() = layout.rootView.findViewById(R.id.btn_filter)

/** The operator spinner of the e-wallet screen (spinnerEWallet). */
val ActivityEwalletBinding.h: Spinner get() = root.findViewById(R.id.spinnerEWallet)

/** The shimmer of the e-wallet product list (shimmerListProduct). */
val ActivityProductEwalletBinding.shimmerListProduct: ShimmerFrameLayout get() = root.findViewById(R.id.shimmerListProduct)

/** Downline QR screen: the QR image, the save (btnQr) and new-QR (btnRefreshQr) buttons. */
val app.addressbook.databinding.ActivityDownlineQrresultBinding.imgQr: ImageView get() = imgQrCode
val app.addressbook.databinding.ActivityDownlineQrresultBinding.btnQr: Button get() = btnSaveImage
val app.addressbook.databinding.ActivityDownlineQrresultBinding.btnRefreshQr: Button get() = btnGenerateNewQr

/** Its loading overlay (layout_loading) and indicator (loading_indicator). */
val app.addressbook.databinding.ActivityDownlineQrresultBinding.loadingOverlay: View get() = root.findViewById(R.id.layout_loading)
val app.addressbook.databinding.ActivityDownlineQrresultBinding.loadingIndicator: View get() = root.findViewById(R.id.loading_indicator)

/** The expiry label, the countdown and the "expired" notice. */
val app.addressbook.databinding.ActivityDownlineQrresultBinding.tvExpiredLabel: TextView get() = root.findViewById(R.id.tv_state_expired)
val app.addressbook.databinding.ActivityDownlineQrresultBinding.tvTimeExpired: TextView get() = root.findViewById(R.id.tv_time_expired)
val app.addressbook.databinding.ActivityDownlineQrresultBinding.wrapperExpired: View get() = root.findViewById(R.id.wrapper_expired)
