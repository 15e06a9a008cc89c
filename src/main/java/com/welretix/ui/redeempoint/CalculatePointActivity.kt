/*
 * Lets the user enter a point amount and request a calculation. onCreate inflates the layout,
 * checks the required views, builds an ItemBinding, and reads the session UUID, the access token
 * and the current point count passed in the intent. The action button calls submitCalculation,
 * which turns the entered text into a PointRedeemRequest for the RedeemPointViewModel. observeData
 * forwards calcResult to a ResourceObserver. customerId and token are read in onCreate before any
 * click can happen, and submitCalculation takes them from the activity.
 */
package com.welretix.ui.redeempoint

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBindings
import app.base.InjectableActivity
import com.welretix.model.request.PointRedeemRequest
import app.addressbook.databinding.ItemBinding
import javax.inject.Inject
import app.observer.ResourceObserver
import app.res.LayoutIds
import app.res.ViewIds
import app.session.SessionManager
import app.voucher.ui.VoucherClickListener

class CalculatePointActivity : InjectableActivity(9) {

    @JvmField
    var binding: ItemBinding? = null
    private val viewModel: RedeemPointViewModel by viewModels()

    private var customerId: String? = null
    private var token: String? = null
    /**
     * Exposed through JvmField. It is never null after onCreate, because getIntExtra returns a
     * primitive with a default.
     */
    @JvmField
    var currentPoint: Int? = null

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(LayoutIds.activity_calculate_point, null, false)

        // Every required child view must exist, otherwise fail with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val backButton = ViewBindings.findChildViewById<ImageView>(root, ViewIds.btnBack)
            ?: missingView(ViewIds.btnBack)
        val calculateButton = ViewBindings.findChildViewById<AppCompatButton>(root, ViewIds.btn_cal)
            ?: missingView(ViewIds.btn_cal)
        val pointInput = ViewBindings.findChildViewById<EditText>(root, ViewIds.edt_point_input)
            ?: missingView(ViewIds.edt_point_input)
        ViewBindings.findChildViewById<RelativeLayout>(root, ViewIds.topBar)
            ?: missingView(ViewIds.topBar)
        val currentPointText = ViewBindings.findChildViewById<TextView>(root, ViewIds.tv_current_point)
            ?: missingView(ViewIds.tv_current_point)
        ViewBindings.findChildViewById<TextView>(root, ViewIds.txtIdCustomer)
            ?: missingView(ViewIds.txtIdCustomer)

        val layout = root as LinearLayout
        binding = ItemBinding(layout, backButton, calculateButton, pointInput, currentPointText, 0)
        setContentView(layout)

        customerId = sharedPrefDataSource.getUuid()
        token = sharedPrefDataSource.getAccessToken()
        // Without the extra this is INITIAL_VALUE, so the label below shows "0".
        currentPoint = intent.getIntExtra("current_point_key", INITIAL_VALUE)

        binding?.apply{
            thumbnail.setOnClickListener(VoucherClickListener(14, this@CalculatePointActivity))

            label.text = currentPoint.toString()

            actionButton.setOnClickListener {
                // Inside apply, this is the binding, so the handler receives the binding and the
                // activity.
                submitCalculation(this, this@CalculatePointActivity)
            }
        }

        observeData()
    }

    private fun observeData(){
        viewModel.calcResult.observe(this@CalculatePointActivity, ResourceObserver(18, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object{
        const val INITIAL_VALUE = 0

        /**
         * Although it lives in the companion, this function can read the activity's private
         * viewModel, customerId and token, as Kotlin allows for the companion of the same class.
         * The text is sent unparsed. An empty field sends "", a null customerId stays null in the
         * request, and a missing token becomes "".
         */
        fun submitCalculation(binding: ItemBinding, activity: CalculatePointActivity) {
            binding.apply{
                val edtIdCustomerValue = input.text.toString()
                activity.viewModel.pointOpenCalc(
                    PointRedeemRequest(activity.customerId, edtIdCustomerValue),
                    activity.token ?: ""
                )
            }
        }
    }
}
