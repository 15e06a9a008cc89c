/*
 * Runs the promo-transfer screen: it binds the layout, reads the stored uuid and access token, and
 * only when both are non-empty does it set up the product list, the bank drop-down and the back,
 * radio, scan and check buttons. A bank picked from the drop-down is kept in pendingBankName, and
 * a scan result coming back through barcodeScanLauncher is written into the ID field. The view
 * model's balance LiveData is always observed, but promo is observed only when a session is
 * present.
 */
package com.welretix.ui.products.transfer

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection.HiltBaseActivity
import app.ui.clickactions.ClickActionListener
import app.ui.clicks.ActionClickListener
import com.welretix.R
import com.welretix.databinding.ActivityTransferPromoBinding
import app.ui.common.GridSpacingItemDecoration
import javax.inject.Inject
import app.observer.ResourceObserver
import app.session.SessionManager
import touch.DropdownTouchListener
import ui.transfer.ProductAdapter
import ui.transfer.TransferPromoBindingHolder
import ui.transfer.TransferPromoClickListener

class TransferPromoActivity : HiltBaseActivity(24) {

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    /**
     * Nullable so that onDestroy can drop it; each use here goes through a safe call or let.
     */
    @JvmField
    var binding: ActivityTransferPromoBinding? = null
    lateinit var promoTransferPromoAdapter: ProductAdapter
    val viewModel: TransferPromoViewModel by viewModels()
    private var accessToken: String? = null
    private var phoneNumber: String? = null
    /**
     * Holds the text of the drop-down entry last picked; it stays null until the user picks one.
     */
    @JvmField
    var pendingBankName: String? = null

    /** The uuid and the token the bank pick sends its promo request with. */
    val promoPhoneNumber: String? get() = phoneNumber
    val promoAccessToken: String? get() = accessToken

    /**
     * Registered as a field initializer so it exists before the activity starts; only RESULT_OK
     * with a non-null SCAN_RESULT extra changes edtId.
     */
    @JvmField
    val barcodeScanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when {
            result.resultCode == RESULT_OK -> {
                val scanContents = result.data?.getStringExtra("SCAN_RESULT")
                if (scanContents != null) {
                    binding?.edtId?.setText(scanContents)
                }
            }

        }
    }
    companion object {
        /** Always 0; read by the shared resource observer. */
        const val INITIAL_VALUE = 0
        const val defaultRequestCode = 0
    }

    /**
     * Fills the drop-down from R.array.bank_list, then puts the screen in account-check mode by
     * hiding the product list, checking rbRekCheck and showing the check button and bank field.
     */
    fun setupBankInput() {
        binding?.let { binding ->
            val bankNames = resources.getStringArray(R.array.bank_list)

            binding.bankName.apply {
                setAdapter(ArrayAdapter(this@TransferPromoActivity, R.layout.item_spinner_small, bankNames))
                setOnTouchListener(DropdownTouchListener(2, binding))
                setOnClickListener(ActionClickListener(28, binding))
                // setOnClickListener makes a view clickable, so clickable is turned off only after
                // the listener is set.
                isClickable = false
            }
        }
        // Because onCreate has already called this, the fade-in plays again and the click action
        // is set again.
        showCheckButton()
        binding?.let { binding ->
            binding.rvPromoTransfer.visibility = View.GONE
            binding.rbRekCheck.isChecked = true
            binding.btnCheck.visibility = View.VISIBLE
            binding.bankName.apply {
                visibility = View.VISIBLE
                onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
                    pendingBankName = parent.getItemAtPosition(position).toString()
                }
            }
        }
    }

    /**
     * Shows the check button and bank field, starts the translate-and-fade animation after a 30 ms
     * offset and sets the button's click action.
     */
    private fun showCheckButton() {
        binding?.let { binding ->
            binding.btnCheck.apply {
                visibility = View.VISIBLE
                binding.bankName.visibility = View.VISIBLE
                val animation = AnimationUtils.loadAnimation(this@TransferPromoActivity, R.anim.translate_and_fade_anim)
                animation.startOffset = 30
                startAnimation(animation)
                setOnClickListener(ClickActionListener(binding, 10, this@TransferPromoActivity))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and bound before setContentView, so binding is ready for every
        // step below.
        val view = layoutInflater.inflate(R.layout.activity_transfer_promo, null, false)
        binding = ActivityTransferPromoBinding.bind(view)
        setContentView(view)
        // These two fields are set only here, so the session check below sees the values stored
        // when the screen was created.
        phoneNumber = sharedPrefDataSource.uuid
        accessToken = sharedPrefDataSource.accessToken
        promoTransferPromoAdapter = ProductAdapter()
        // The screen is only wired up when a stored session is present
        if (!phoneNumber.isNullOrEmpty() && !accessToken.isNullOrEmpty()) {
            showCheckButton()
            binding?.let { binding ->
                binding.rvPromoTransfer.apply {
                    layoutManager = LinearLayoutManager(this@TransferPromoActivity)
                    adapter = promoTransferPromoAdapter
                    addItemDecoration(GridSpacingItemDecoration(28, false, 6))
                }
                promoTransferPromoAdapter.listener = TransferPromoBindingHolder(binding, this@TransferPromoActivity)
            }
            binding?.let { binding ->
                binding.btnBack.setOnClickListener(TransferPromoClickListener(this@TransferPromoActivity, 0))
                setupBankInput()
                binding.rbRekCheck.setOnClickListener(TransferPromoClickListener(this@TransferPromoActivity, 1))
                binding.rbTransferProduct.setOnClickListener(TransferPromoClickListener(this@TransferPromoActivity, 2))
                binding.btnBarcodeScan.setOnClickListener(TransferPromoClickListener(this@TransferPromoActivity, 3))
                viewModel.promo.observe(this@TransferPromoActivity, ResourceObserver(6, binding))
            }
        }
        // Unlike promo, this is registered with the activity itself even when no session is
        // stored.
        viewModel.balance.observe(this, ResourceObserver(7, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Later callbacks, such as a late scan result, then find binding null and do nothing.
        binding = null
    }
}
