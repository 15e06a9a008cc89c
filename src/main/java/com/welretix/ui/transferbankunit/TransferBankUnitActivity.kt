/*
 * Shows a bank-transfer form that works only with a signed-in session. onCreate inflates the
 * layout and looks up every required view; any missing one aborts with a NullPointerException
 * naming its resource. It then wraps some of those views in a FormBinding and sets the content
 * view. When both a UUID and an access token are stored, it asks the CheckoutViewModel for the
 * bank list, observes the result, and wires the dropdown, text-format and click listeners to the
 * binding. Otherwise it clears the task's activities and opens OTP login.
 */
package com.welretix.ui.transferbankunit

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.InjectableActivity
import app.addressbook.databinding.FormBinding
import app.listeners.FormatTextWatcher
import app.product.listeners.ServerSelectListener
import app.res.LayoutIds
import app.res.ViewIds
import app.session.SessionManager
import com.welretix.model.request.ProfileRequest
import com.welretix.model.response.BankListResponse
import com.welretix.model.response.ItemBank
import com.welretix.ui.auth.LoginByOtpActivity
import com.welretix.ui.checkout.CheckoutViewModel
import app.observer.ResourceObserver
import dropdown.DropdownTouchListener
import transferbank.TransferBankClickListener
import javax.inject.Inject

class TransferBankUnitActivity : InjectableActivity(0x11) {


    @JvmField
    var bankList: BankListResponse? = null

    /**
     * onCreate reads this right after super.onCreate, so it must be injected by then; an
     * uninjected read throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    /**
     * Created lazily on first use, scoped to this activity, and kept across configuration changes.
     */
    private val viewModel by viewModels<CheckoutViewModel>()

    @JvmField
    var binding: FormBinding? = null

    @JvmField
    var selectedBank: ItemBank? = null

    private companion object {
        private const val defaultFlag = 0

        /** The class-initialisation marker the Java observers read. */
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the root's own layout params only take effect once
        // setContentView attaches it.
        val view = layoutInflater.inflate(LayoutIds.activity_transfer_bank_unit, null, false)
        val bankName = view.findViewById<AppCompatAutoCompleteTextView>(ViewIds.bank_name)
            ?: throw missingView(view, ViewIds.bank_name)
        val btnBack = view.findViewById<ImageView>(ViewIds.btnBack)
            ?: throw missingView(view, ViewIds.btnBack)
        val btnCheck = view.findViewById<AppCompatButton>(ViewIds.btnCheck)
            ?: throw missingView(view, ViewIds.btnCheck)
        val edtDescription = view.findViewById<EditText>(ViewIds.edt_description)
            ?: throw missingView(view, ViewIds.edt_description)
        val edtNoRek = view.findViewById<EditText>(ViewIds.edtNoRek)
            ?: throw missingView(view, ViewIds.edtNoRek)
        val edtNominalTransfer = view.findViewById<EditText>(ViewIds.edt_nominal_transfer)
            ?: throw missingView(view, ViewIds.edt_nominal_transfer)
        val loadingIndicator = view.findViewById<RelativeLayout>(ViewIds.loadingIndicator)
            ?: throw missingView(view, ViewIds.loadingIndicator)
        val topBar = view.findViewById<RelativeLayout>(ViewIds.topBar)
            ?: throw missingView(view, ViewIds.topBar)
        val tvNumberPembayaran = view.findViewById<TextView>(ViewIds.tv_number_pembayaran)
            ?: throw missingView(view, ViewIds.tv_number_pembayaran)
        val txtRupiah = view.findViewById<TextView>(ViewIds.txtRupiah)
            ?: throw missingView(view, ViewIds.txtRupiah)
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        val root = view as ConstraintLayout
        binding = FormBinding(root, bankName, btnBack, btnCheck, edtDescription, edtNoRek, edtNominalTransfer, loadingIndicator, 0)
        setContentView(root)
        val uniqueId = sharedPrefDataSource.getUuid()
        val accessToken = sharedPrefDataSource.getAccessToken()
        // If either value is missing, the user is sent to login instead of any data being
        // requested.
        if (uniqueId != null && accessToken != null) {
            viewModel.requestBankList(
                request = ProfileRequest(uniqueId = uniqueId),
                accessToken = accessToken
            )
            // Registered after the request is issued, with this activity as lifecycle owner, so
            // values arrive only while it is started and the observer is removed on destroy.
            viewModel.bankList.observe(this, ResourceObserver(26, this))
            // Copied into a local val so the nullable mutable property can be smart-cast; the same
            // is done again for the click listeners.
            val binding = binding
            if (binding != null) {
                val transactionClient = DropdownTouchListener(5, binding)
                bankName.setOnTouchListener(transactionClient)
                bankName.setOnItemClickListener(ServerSelectListener(2, this, binding))
            }
            val currentBinding = this.binding
            if (currentBinding != null) {
                val listener = TransferBankClickListener(this, 0)
                currentBinding.flag.setOnClickListener(listener)
                val edtUsername = currentBinding.email
                val changeListener = FormatTextWatcher(edtUsername, 4)
                edtUsername.addTextChangedListener(changeListener)
                val listener2 = TransferBankClickListener(this, 1)
                currentBinding.submitButton.setOnClickListener(listener2)
            }
        } else {
            // finishAffinity closes this activity and those below it in the task before login
            // starts, so Back from login does not return here.
            finishAffinity()
            startActivity(Intent(this, LoginByOtpActivity::class.java))
            return
        }
    }

    // Error raised when a required view is absent from the inflated layout
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
