/*
 * Shows a screen for topping up a downline agent. It lists the agent's downlines for today's date
 * range and offers a 3-column grid of fixed nominals and a spinner of payment methods. A nominal
 * tap and a downline tap each hide the downline list and fill a field. The downline list is
 * fetched once in onCreate through the view model, whose LiveData is observed at the end of
 * onCreate. The session values and dates are read before any request is built.
 */
package com.welretix.ui.main.profile.keagenan.transfer

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welretix.R
import com.welretix.model.request.downline.DownlineListRequest
import com.welretix.model.request.downline.DownlineTopUpRequest
import com.welretix.ui.main.online_store.FocusChangeListener
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.MultiLayoutBinding
import app.transfer.DownlineAdapter
import app.transfer.DownlineSearchEditorListener
import app.listeners.DrawableTouchListener
import app.listeners.SwitchTextWatcher
import app.session.SessionManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class TransferDownlineActivity : app.checkout.ui.BaseActivity(21) {

    companion object {
        /**
         * Index the payment spinner is reset to when a nominal is picked; 0 selects the first
         * entry, "BANK_BCA".
         */
        const val DEFAULT_POSITION = 0
    }
    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    @JvmField
    var binding: MultiLayoutBinding? = null
    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes
     * and is cleared when the activity finishes.
     */
    private val viewModel: TransferDownlineViewModel by viewModels()
    lateinit var downlineNumberAdapter: DownlineAdapter
    private lateinit var nominalAdapter: DownlineAdapter
    var agentId : String? = null
    var accessToken : String? = null
    /**
     * Both dates are fixed when the activity is constructed, so an instance kept open past
     * midnight still sends the earlier day.
     */
    private val startDate : String
    private val endDate: String
    var selectedPaymentMethod : String? = null
    var transferTarget: String? = null
    @JvmField
    var isTransferInProgress: Boolean = false

    init {
        // Eight digits, year then month then day; Locale.getDefault() decides the digit characters
        // used.
        val formatDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        startDate = formatDate.format(Date())
        endDate = formatDate.format(Date())
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(MultiLayoutBinding.inflateTransferDownline(layoutInflater).also { binding = it }.root)
        // Read once per onCreate; a null value becomes "" in the list request, and a null token
        // skips the transfer call entirely.
        agentId = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()

        downlineNumberAdapter = DownlineAdapter(1)
        nominalAdapter = DownlineAdapter(0)
        downlineNumberAdapter.onItemClickListener = app.transfer.ActivityHolder(this)
        nominalAdapter.listener = app.transfer.ActivityHolder(this)

        (binding?.contentView as RecyclerView?)?.apply {
            layoutManager = GridLayoutManager(this@TransferDownlineActivity, 3)
            adapter = nominalAdapter
        }
        // The nominal labels come from the resource array, in its order.
        nominalAdapter.setNominalData(resources.getStringArray(R.array.top_up_nominal_list).toList())
        // Picking a nominal also clears any payment choice back to the first method and closes the
        // downline list.
        nominalAdapter.onNominalClick = { item ->
            binding?.extraView?.setSelection(DEFAULT_POSITION)
            binding?.rvDestDownLine?.visibility = View.GONE
            binding?.animation?.setText(item)
        }
        // Every callback below reaches views through binding?. so after onDestroy nulls binding
        // they do nothing.
        binding?.apply {
            image.setOnClickListener { finish() }
            rvDestDownLine.apply {
                layoutManager = LinearLayoutManager(this@TransferDownlineActivity)
                adapter = downlineNumberAdapter
                visibility = View.GONE
            }
            // The downline list stays hidden until something shows it, and a pick hides it again.
            downlineNumberAdapter.onItemClick = { item ->
                binding?.rvDestDownLine?.visibility = View.GONE
                binding?.secondaryInput?.setText(item.agentCode)
            }
            secondaryInput.setOnTouchListener(DrawableTouchListener(this, 1, this@TransferDownlineActivity))
            secondaryInput.setOnEditorActionListener(DownlineSearchEditorListener(this@TransferDownlineActivity, this))
            secondaryInput.setOnFocusChangeListener(FocusChangeListener(this, 1, this@TransferDownlineActivity))

            // Empty name and code filters with today as both start and end; the result reaches the
            // screen through downlineList, whose observer is attached later in onCreate. LiveData
            // hands the latest value to an observer once it becomes active, so that order loses
            // nothing.
            val topUpRequest = DownlineListRequest(
                agentId = agentId ?: "",
                datefrom = startDate,
                dateto = endDate,
                firstName = "",
                lastName = "",
                agentCode = ""
            )
            viewModel.getDownlineList(topUpRequest, accessToken ?: "")


            extraView.setPrompt("Pilih Metode Pembayaran")
            // The raw strings shown here are the spinner items.
            val paymentList = listOf("BANK_BCA", "BANK_BNI", "BANK_BRI","BANK_MANDIRI","TUNAI","HUTANG")
            // The closed spinner uses the small selected layout, the open list the small item
            // layout set next.
            val adapterSpinner = ArrayAdapter(this@TransferDownlineActivity, R.layout.item_spinner_small_selected , paymentList)
            adapterSpinner.setDropDownViewResource(R.layout.item_spinner_small)
            extraView.adapter = adapterSpinner

            // A View keeps only its last click listener, so this one is replaced by the
            // ClickRouter set after this block.
            button.setOnClickListener {

                val nominal = secondaryInput.text.toString()
                val destination = primaryInput.text.toString()

                // Requires the nominal, the destination and the chosen payment method to be
                // non-empty before building a request.
                if (nominal.isNotEmpty() && destination.isNotEmpty() && selectedPaymentMethod!!.isNotEmpty()) {


                    // paymentDate reuses startDate and paymentType is always "TOPUP"; the amount
                    // is parsed from the nominal text.
                    val topUpRequest = DownlineTopUpRequest(
                        agentId = agentId ?: "",
                        dateFrom = startDate,
                        dateTo = endDate,
                        paymentDate = startDate,
                        paymentAmount = nominal.toInt(),
                        paymentNote = "",
                        paymentType = "TOPUP",
                        paymentMethod = selectedPaymentMethod.toString(),
                        destinationAgentCode = destination,
                        platformId = Constant.PLATFORM_ID

                    )
                    if (destination.isEmpty()) {
                        showToast("Maaf gagal transfer. Silahkan pilih nomor Downline", "error")
                    } else {
                        // The flag and target are set before the call, so they are already set
                        // when the transfer result is posted.
                        isTransferInProgress = true
                        transferTarget = destination
                        accessToken?.let {
                            viewModel.transferDownline(topUpRequest,
                                it
                            )

                        }
                    }
                } else {
                    showToast("Lengkapi semua field untuk melakukan transfer.", "error")

                }

            }
        }
        // Next goes on to the confirmation screen, which asks for the PIN before it transfers
        // (ClickRouter 18); the handler above would send the transfer with no PIN.
        binding?.button?.setOnClickListener(app.click.ClickRouter(binding, 18, this@TransferDownlineActivity))
        // The list's states (loading, the downlines, an error) go through the hub observer.
        viewModel.downlineList.observe(this@TransferDownlineActivity, app.checkout.ui.ObserverDispatcher(18, this@TransferDownlineActivity))

        // This watcher is added after the other secondaryInput listeners and runs on every text
        // change.
        binding?.secondaryInput?.addTextChangedListener(SwitchTextWatcher(8, this@TransferDownlineActivity))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference to the inflated views once the activity is destroyed.
        binding = null
    }
}
