/*
 * Builds the top-up screen: it inflates a layout, binds its views by ID, reads two session values
 * and fills three lists. The lists are a horizontal row of nominal amounts, a horizontal row of
 * payment method names and a two-column grid of payment options. Both payment lists share one
 * adapter class, built with different constructor arguments. All three lists get their data in
 * onCreate, and only then are the click listeners attached.
 */
package com.welretix.ui.topup

import app.topup.ui.NominalListAdapter
import app.topup.ui.TopUpActivityHolder
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.InjectableActivity
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.welretix.R
import app.addressbook.databinding.MultiLayoutBinding
import app.ui.common.GridSpacingItemDecoration
import app.voucher.ui.VoucherClickListener
import app.payment.PaymentMethodName
import app.session.SessionManager
import app.priceplan2.FieldTextWatcher

class TopUpActivity : InjectableActivity(12) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /** The support fragment manager, under the name the top-up observers call. */
    fun r(): androidx.fragment.app.FragmentManager = supportFragmentManager


    val viewModel: TopUpViewModel by viewModels()

    /**
     * Assigned in onCreate before any other line reads it; a read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MultiLayoutBinding

    /**
     * Must be set before onCreate reaches the session reads, or Kotlin throws
     * UninitializedPropertyAccessException there.
     */
    lateinit var sharedPrefDataSource: SessionManager

    private lateinit var nominalAdapter: NominalListAdapter
    /** The nominal list's adapter, or null before onCreate made it (read by the amount field's watcher). */
    val nominalListAdapter: NominalListAdapter?
        get() = if (::nominalAdapter.isInitialized) nominalAdapter else null
    lateinit var paymentMethodNameAdapter: TopUpPaymentAdapter
    lateinit var paymentMethodAdapter: TopUpPaymentAdapter


    /**
     * Starts at -1, which is outside every list index.
     */
    @JvmField var selectedPosition: Int = -1

    /**
     * Both stay null until onCreate fills them once.
     */
    @JvmField var storedSessionKey: String? = null
    @JvmField var storedUserId: String? = null


    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no parent and attachToRoot false, the root is inflated without a parent's layout
        // params and is attached only by setContentView.
        val view = layoutInflater.inflate(R.layout.activity_top_up, null, false)

        binding = bindTopUpView(view)
        setContentView(binding.root)

        // storedSessionKey gets the session manager's UUID and storedUserId gets its access token,
        // in that order.
        storedSessionKey = sharedPrefDataSource.getUuid()
        storedUserId = sharedPrefDataSource.getAccessToken()


        binding.image.setOnClickListener(VoucherClickListener(17, this))
        (binding.secondaryInput as EditText).addTextChangedListener(FieldTextWatcher(binding.secondaryInput, 2, this))


        // Setup RecyclerView for Nominal List
        nominalAdapter = NominalListAdapter()
        // Each binding field is cast to RecyclerView here, and the cast throws ClassCastException
        // if the field holds another kind of view.
        val rvNominalList = binding.extraView as RecyclerView
        rvNominalList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvNominalList.addItemDecoration(GridSpacingItemDecoration(24, false, 6))
        rvNominalList.adapter = nominalAdapter

        // Update nominal list data
        val nominalList = resources.getStringArray(R.array.top_up_nominal_list).toList()
        // The adapter takes the amounts in the order the string array resource lists them.
        nominalAdapter.updateNominalList(nominalList)
        nominalAdapter.host = TopUpActivityHolder(this)


        // Initialize adapters
        paymentMethodNameAdapter = TopUpPaymentAdapter(1)
        // The two adapters are the same class, told apart only by the argument: 1 for the
        // method-name row and 0 for the option grid.
        paymentMethodAdapter = TopUpPaymentAdapter(0)

        // Setup RecyclerView for Payment Method Names
        val rvMethodPayment = binding.button as RecyclerView
        rvMethodPayment.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvMethodPayment.addItemDecoration(GridSpacingItemDecoration(24, false, 6))
        rvMethodPayment.adapter = paymentMethodNameAdapter

        // Setup RecyclerView for Specific Payment Methods
        val rvMethodProvider = binding.listView as RecyclerView
        // A span count of 2 lays the options out in two columns.
        rvMethodProvider.layoutManager = GridLayoutManager(this, 2)
        rvMethodProvider.addItemDecoration(GridSpacingItemDecoration(24, false, 6))
        rvMethodProvider.adapter = paymentMethodAdapter

        // Set initial data
        val paymentMethods = listOf(
            PaymentMethodName(0, "Bank Transfer", true),
            PaymentMethodName(1, "Virtual Account", false),
            PaymentMethodName(2, "Merchant", false),
            PaymentMethodName(3, "E-Wallet", false),
            PaymentMethodName(4, "Lainnya", false)
        )
        // The first field of each entry equals its list position, 0 to 4, and only the first entry
        // is flagged true.
        paymentMethodNameAdapter.updateData(paymentMethods)

        // Initial data for the second RecyclerView
        val initialPaymentMethods = arrayListOf("Bank Transfer")
        // The option grid starts with the single entry "Bank Transfer", which matches the one
        // method name flagged true.
        paymentMethodAdapter.updateDataMethodTransfer(initialPaymentMethods)
        // Each adapter gets its own TopUpActivityHolder wrapping this activity, and only after
        // both have their first data.
        paymentMethodNameAdapter.onItemClickListener = TopUpActivityHolder(this)
        paymentMethodAdapter.onItemClickListener = TopUpActivityHolder(this)

    }

    // Looks up every view of the layout in order and builds the binding from them
    private fun bindTopUpView(view: View): MultiLayoutBinding {
        // Every lookup either returns its view or throws, so a layout missing any of these twelve
        // views fails here, before setContentView runs.
        val btnBack = requireChildView(view, R.id.btnBack) as ImageView
        val edtNominalTopUp = requireChildView(view, R.id.edt_nominal_top_up) as EditText
        val layoutLoading = requireChildView(view, R.id.layoutLoading) as RelativeLayout
        val loadingIndicator = requireChildView(view, R.id.loadingIndicator) as LottieAnimationView
        val rvMethodPayment = requireChildView(view, R.id.rv_method_payment) as RecyclerView
        val rvMethodProvider = requireChildView(view, R.id.rv_method_provider) as RecyclerView
        val rvNominalList = requireChildView(view, R.id.rv_nominal_list) as RecyclerView
        val topBar = requireChildView(view, R.id.topBar) as RelativeLayout
        val tvNumberPembayaran = requireChildView(view, R.id.tv_number_pembayaran) as TextView
        val txtNominalTopUp = requireChildView(view, R.id.txtNominalTopUp) as TextView
        val txtPretendNominal = requireChildView(view, R.id.txtPretendNominal) as TextView
        val txtTopUpMethod = requireChildView(view, R.id.txtTopUpMethod) as TextView
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        // The binding takes its listView (the options) before its button (the method names).
        return MultiLayoutBinding(
            view as ConstraintLayout, btnBack, edtNominalTopUp, layoutLoading, loadingIndicator,
            rvMethodProvider, rvMethodPayment, rvNominalList, topBar, tvNumberPembayaran,
            txtNominalTopUp, txtPretendNominal, txtTopUpMethod
        )
    }

    /**
     * Searches the root's view tree for the ID and returns the first match.
     */
    private fun requireChildView(root: View, id: Int): View {
        val found = ViewBindings.findChildViewById<View>(root, id)
        if (found != null) {
            return found
        }
        // The resource name is only looked up on this failure path, so the error message names the
        // missing view rather than a raw number.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
