/*
 * Submits a point redemption. onCreate inflates the layout, checks the required views, builds an
 * ItemBinding, and reads the session UUID, the access token, the current point count and an
 * optional ProfileResponse from the intent. The action button calls submitRedeem, which stores the
 * entered text and sends a PointRedeemRequest to the RedeemPointViewModel. observeData hands
 * redeemResult to a ResourceObserver given this activity. Two custom setters copy each value
 * written to the private redeemPointInput and profileResponse into the public pointInput and
 * profile fields.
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
import com.welretix.model.response.ProfileResponse
import app.addressbook.databinding.ItemBinding
import javax.inject.Inject
import app.observer.ResourceObserver
import app.res.LayoutIds
import app.res.ViewIds
import app.session.SessionManager
import app.voucher.ui.VoucherClickListener

class RedeemPointActivity : InjectableActivity(10) {

    @JvmField
    var binding: ItemBinding? = null
    private val viewModel: RedeemPointViewModel by viewModels()

    private var customerId: String? = null
    private var token: String? = null
    private var currentPoint: Int? = null
    /**
     * Every assignment here also writes pointInput. Writing pointInput directly does not change
     * this property.
     */
    private var redeemPointInput: String? = null
        set(value) {
            field = value
            pointInput = value
        }
    /**
     * Mirrors each assignment into profile in the same way.
     */
    private var profileResponse: ProfileResponse? = null
        set(value) {
            field = value
            profile = value
        }

    /** redeemPointInput and profileResponse under the names the result observer reads. */
    @JvmField
    var pointInput: String? = null
    @JvmField
    var profile: ProfileResponse? = null

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(LayoutIds.activity_redeem_point, null, false)

        // Every required child view must exist, otherwise fail with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val backButton = ViewBindings.findChildViewById<ImageView>(root, ViewIds.btnBack)
            ?: missingView(ViewIds.btnBack)
        val submitButton = ViewBindings.findChildViewById<AppCompatButton>(root, ViewIds.btn_submit)
            ?: missingView(ViewIds.btn_submit)
        // Inside onCreate this local EditText shadows the pointInput field, so the name refers to
        // the view here and not to the submitted text.
        val pointInput = ViewBindings.findChildViewById<EditText>(root, ViewIds.edt_point_input)
            ?: missingView(ViewIds.edt_point_input)
        ViewBindings.findChildViewById<RelativeLayout>(root, ViewIds.topBar)
            ?: missingView(ViewIds.topBar)
        val currentPointText = ViewBindings.findChildViewById<TextView>(root, ViewIds.tv_current_point)
            ?: missingView(ViewIds.tv_current_point)
        ViewBindings.findChildViewById<TextView>(root, ViewIds.txtIdCustomer)
            ?: missingView(ViewIds.txtIdCustomer)

        val layout = root as LinearLayout
        binding = ItemBinding(layout, backButton, submitButton, pointInput, currentPointText, 1)
        setContentView(layout)

        customerId = sharedPrefDataSource.getUuid()
        token = sharedPrefDataSource.getAccessToken()
        currentPoint = intent.getIntExtra("current_point_key", INITIAL_VALUE)
        // Without the extra, both profileResponse and profile become null.
        profileResponse = intent.getParcelableExtra<ProfileResponse>("profile_response_key")

        binding?.apply{
            thumbnail.setOnClickListener(VoucherClickListener(15, this@RedeemPointActivity))

            // currentPoint is never null here, since getIntExtra supplies 0 when the extra is
            // absent.
            label.text = currentPoint.toString()

            actionButton.setOnClickListener {
                submitRedeem(this@RedeemPointActivity, this)
            }
        }

        observeData()
    }

    private fun observeData(){
        viewModel.redeemResult.observe(this@RedeemPointActivity, ResourceObserver(19, this))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object{
        const val INITIAL_VALUE = 0

        /**
         * The text is stored through redeemPointInput before the request is built, so pointInput
         * already holds the submitted value when pointOpenRedeem runs. An empty field sends "" and
         * a missing token is replaced by "". Like submitCalculation, this function reaches the
         * activity's private members from the companion.
         */
        fun submitRedeem(activity: RedeemPointActivity, binding: ItemBinding) {
            binding.apply{
                activity.redeemPointInput = input.text.toString()
                activity.viewModel.pointOpenRedeem(
                    PointRedeemRequest(activity.customerId, activity.redeemPointInput),
                    activity.token ?: ""
                )
            }
        }
    }
}
