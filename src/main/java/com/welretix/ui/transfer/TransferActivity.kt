/*
 * Shows the bank-transfer form, but only when SessionManager holds both a uuid and an access
 * token; otherwise it clears the task and opens the OTP login screen. With credentials present, it
 * asks the checkout view model for the bank list and passes the results to a ResourceObserver
 * bound to this activity. It then attaches listeners to the bank dropdown, the back and check
 * buttons, and the amount field. bankListResponse and selectedBank are public Java fields, so
 * those outside listeners and observers can reach them.
 */
package com.welretix.ui.transfer

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base.InjectableActivity
import com.welretix.R
import com.welretix.model.request.ProfileRequest
import com.welretix.model.response.BankListResponse
import com.welretix.model.response.ItemBank
import com.welretix.ui.auth.LoginByOtpActivity
import com.welretix.ui.checkout.CheckoutViewModel
import app.addressbook.databinding.FormBinding
import javax.inject.Inject
import app.listeners.FormatTextWatcher
import app.observer.ResourceObserver
import app.product.listeners.ServerSelectListener
import app.session.SessionManager
import touch.DropdownTouchListener
import transfer.TransferClickListener

class TransferActivity : InjectableActivity(15) {

    /**
     * Assigned first thing in onCreate, before any listener receives it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FormBinding
    val checkoutViewModel: CheckoutViewModel by viewModels()

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    @JvmField
    var bankListResponse: BankListResponse? = null
    @JvmField
    var selectedBank: ItemBank? = null

    companion object {
        /** The class-initialisation marker the Java listeners and observers read. */
        const val INITIAL_VALUE = 0
        const val initialValue = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, bound, then set as the content view, so the binding refers to
        // the views actually on screen.
        val myView = layoutInflater.inflate(R.layout.activity_transfer, null, false)
        binding = FormBinding.bind(myView)
        setContentView(myView)

        val uuid = sharedPrefDataSource.getUuid()
        val token = sharedPrefDataSource.getAccessToken()
        // Without both values no authenticated request can be made. finishAffinity closes this
        // activity and those below it in the task before login starts.
        if (uuid == null || token == null) {
            finishAffinity()
            val intent = Intent(this, LoginByOtpActivity::class.java)
            startActivity(intent)
        } else {
            // The bank list is requested before anything observes bankList; its results reach the
            // observer registered on the next line, with this activity as lifecycle owner.
            checkoutViewModel.requestBankList(ProfileRequest(uuid), token)
            checkoutViewModel.bankList.observe(this, ResourceObserver(24, this))


            val dropDownOnTouchListener = DropdownTouchListener(4, binding)
            binding.bankName.setOnTouchListener(dropDownOnTouchListener)
            binding.bankName.setOnItemClickListener(
                ServerSelectListener(1, this, binding)
            )

            val accountPickerListener = TransferClickListener(this, 0)
            binding.btnBack.setOnClickListener(accountPickerListener)

            binding.edtNominalTransfer.addTextChangedListener(FormatTextWatcher(binding.edtNominalTransfer, 3))

            // Uses the same listener class as the back button and differs only in its second
            // argument.
            val submitListener = TransferClickListener(this, 1)
            binding.btnCheck.setOnClickListener(submitListener)


        }
    }
}
