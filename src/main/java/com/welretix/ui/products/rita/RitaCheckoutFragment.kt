package com.welretix.ui.products.rita

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.receipt.ReceiptUtils
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.StyleIds
import app.res.ViewIds
import app.ui.clicks.ActionClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welretix.model.response.RitaPackageListResponse

/**
 * Checkout sheet of a Tri RITA package, in the package checkout layout the i.simple sheet uses:
 * the package's validity, its name, the destination number and its net price as price and total.
 * Buy (ActionClickListener 25) opens the PIN prompt for destination-registrationKey, code TAGRITA.
 * Arguments: "dest_key" (the number) and "list_response_key" (the package).
 */
class RitaCheckoutFragment : BottomSheetDialogFragment() {

    /** The chosen package, read by the buy action. */
    @JvmField
    var ritaPackageList: RitaPackageListResponse? = null

    /** The number the package is bought for. */
    @JvmField
    var dest: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.customBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutIds.fragment_isimple_checkout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        ritaPackageList = if (Build.VERSION.SDK_INT >= 33) {
            args?.getParcelable("list_response_key", RitaPackageListResponse::class.java)
        } else {
            @Suppress("DEPRECATION")
            args?.getParcelable("list_response_key")
        }
        dest = args?.getString("dest_key")

        val item = ritaPackageList
        // Net prices are whole rupiah, e.g. "15000"; one that is no number shows empty.
        val price = item?.netPrice?.toIntOrNull()?.let { ReceiptUtils.formatRupiahInteger(it) }.orEmpty()
        view.findViewById<ImageView>(ViewIds.iv_product).setImageResource(DrawableIds.logo_operator_three)
        view.findViewById<TextView>(ViewIds.tv_duration).text = item?.validity
        view.findViewById<TextView>(ViewIds.tv_quota).text = item?.recommendationName
        view.findViewById<TextView>(ViewIds.tv_phone_number).text = dest
        view.findViewById<TextView>(ViewIds.tv_price).text = price
        view.findViewById<TextView>(ViewIds.tv_total).text = price
        view.findViewById<View>(ViewIds.btn_buy).setOnClickListener(ActionClickListener(25, this))
    }
}
