package com.welretix.ui.products.payment

import android.os.Bundle
import androidx.activity.viewModels
import app.addressbook.databinding.FormBinding3
import app.injection.HiltBaseActivity
import app.res.DrawableIds
import app.res.StringIds
import app.response.ResponseValue
import app.session.SessionManager
import com.welretix.model.request.ProductRequest
import com.welretix.model.response.ProductResultResponse
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.checkout.EnterPINModal
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType
import javax.inject.Inject

/**
 * Checks a bill of the biller chosen on a payment tab. The intent's action names the bill group
 * (the insurance tab sends "ASURANSI") and the extra "selectedItemPosition" the chosen biller's
 * name. The group's billers are loaded (product/list, #PEMBAYARAN); with a customer number typed,
 * the biller's product opens the PIN prompt for the inquiry, its code with "TAG" in place of the
 * first three letters, as the insurance tab's own check does.
 */
class PaymentCheckActivity : HiltBaseActivity() {

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    private val viewModel: PaymentViewModel by viewModels()

    var binding: FormBinding3? = null

    /** The group's billers, once loaded. */
    private var billers: List<ProductsResponse> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val form = FormBinding3.inflate(layoutInflater)
        binding = form
        setContentView(form.root)

        val group = intent.action.orEmpty()
        val billerName = intent.getStringExtra("selectedItemPosition")
        form.tvShortDesc.text = billerName
        form.tvDesc.text = group
        form.ivOperator.setImageResource(DrawableIds.ic_icon_asuransi)
        form.imgBack.setOnClickListener { finish() }

        val uuid = sharedPrefDataSource.getUuid()
        val token = sharedPrefDataSource.getAccessToken()
        if (uuid != null && token != null) {
            viewModel.checkAsuransiBill(ProductRequest(uuid, "#PEMBAYARAN", group, null, ""), token)
        }
        // The insurance billers arrive where the tab reads them (the first product check's stream).
        viewModel.samsatBillResult.observe(this) { result ->
            val answer = (result as? ResponseValue)?.data as? ProductResultResponse
            if (answer != null) billers = answer.data.orEmpty()
        }

        form.btnNextToPayment.setOnClickListener {
            val number = form.editText.text.toString()
            val biller = billers.firstOrNull { it.shortDsc == billerName }
            when {
                number.isEmpty() || billerName.isNullOrEmpty() -> showError(getString(StringIds.input_required))
                biller == null -> showError(getString(StringIds.service_not_active))
                else -> {
                    // A code shorter than three letters throws, as in the tab's check.
                    val code = biller.codeProduct.orEmpty().replaceRange(0, 3, "TAG")
                    EnterPINModal(
                        number, code, DrawableIds.ic_icon_asuransi, biller.imgUrl,
                        false, false, false, false, null, null, null, null, null, null
                    ).show(supportFragmentManager, null)
                }
            }
        }
    }

    private fun showError(message: String) {
        val dialog = CustomDialogFragment(message, NotifType.NOTIF_ERROR)
        dialog.show(supportFragmentManager, dialog.tag)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
