/*
 * Builds the PascaBayar check screen by inflating its layout by hand into a SpinnerFormBinding. It
 * then requests the #PASCABAYAR product list from PaymentViewModel, using the PIN and unique id
 * held by the hosting PaymentActivity. Results from asuransiBillResultData replace
 * productsResponse and load its provider codes into the spinner. The check button hands its click
 * to ActionClickListener kind 10, which reads productsResponse back from this fragment. The
 * activity-result launchers are registered as properties: two write the last returned entry into
 * the input field, and two pass contact picking and the contacts permission to
 * ContactPickerCallback.
 */
package com.welretix.ui.products.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.clickactions.ContactPickerCallback
import com.welretix.R
import com.welretix.model.request.ProductRequest
import contracts.ProviderPickContract
import contracts.ScanContract
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.SpinnerFormBinding
import util.InputFilterAlphanumeric

@AndroidEntryPoint
class PascaBayarFragment : Hilt_PascaBayarFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws through !! when read
     * outside that span.
     */
    private var _binding: SpinnerFormBinding? = null
    private var productList: List<Any>? = null

    val binding get() = _binding!!

    /** The group's billers (products), for the check button's handler in ActionClickListener. */
    @JvmField
    var productsResponse: List<com.welretix.model.response.ProductsResponse> = emptyList()
    private val viewModel: PaymentViewModel by viewModels()

    /** The screen's ViewModel for the number field's text watcher (SwitchTextWatcher kind 14). */
    fun inputViewModel(): PaymentViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        val view = inflater.inflate(R.layout.fragment_pasca_bayar, container, false)

        // Looks up a required child view and fails with its resource name when it is absent
        fun <T : View> requireChild(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val buttonCheck = requireChild<AppCompatButton>(R.id.btn_check_pasca_bayar)
        val inputMnoInquiry = requireChild<EditText>(R.id.edt_nomer_pascabayar)
        val ivNOProduct = requireChild<ImageView>(R.id.iv_no_service)
        val imgProgressBar = requireChild<RelativeLayout>(R.id.loadingIndicator)
        val spinner = requireChild<Spinner>(R.id.provider_list_spinner)
        val tvNOProduct = requireChild<TextView>(R.id.tv_not_available)
        val txtChooseProvider = requireChild<TextView>(R.id.txtChooseProvider)
        val destNum = requireChild<TextView>(R.id.txtDestNo)
        val emptyState = requireChild<LinearLayout>(R.id.wrapper_empty_state)
        val wrapperField = requireChild<ConstraintLayout>(R.id.wrapper_field)

        // The arguments are positional and must follow SpinnerFormBinding's parameter order, and
        // the root must be a ConstraintLayout for the cast. The image and text views above are
        // still looked up, so the layout must contain them even though they are not passed.
        _binding = SpinnerFormBinding(
            view as ConstraintLayout,
            buttonCheck,
            inputMnoInquiry,
            imgProgressBar,
            spinner,
            emptyState,
            wrapperField,
            6
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val fragmentBinding = binding

        fragmentBinding.spinner.prompt = "Pilih Provider"
        // Assigning a new array replaces any filters set in the layout, such as a maxLength, and
        // leaves only the alphanumeric one.
        fragmentBinding.input.filters = arrayOf(InputFilterAlphanumeric)

        // Returning false leaves the EditText's own touch handling, such as focus, cursor and
        // keyboard, in place.
        fragmentBinding.input.setOnTouchListener { _, _ ->
            false
        }
        fragmentBinding.input.doAfterTextChanged {

        }

        val pin = (activity as PaymentActivity).sharedPrefDataSource.getPin()
        val uniqueIdMNO = (activity as PaymentActivity).sharedPrefDataSource.getUniqueIdMno()

        // The check button only gets its listener when both values are stored; otherwise tapping
        // it does nothing.
        if (pin != null && uniqueIdMNO != null) {
            val reqCheckPascaBayar = ProductRequest(
                userId = pin,
                service = "#PASCABAYAR",
                category = "",
                custId = ""
            )
            viewModel.checkPascaBayar(reqCheckPascaBayar, uniqueIdMNO)
            fragmentBinding.button.setOnClickListener {
                app.ui.clicks.ActionClickListener(10, this).onClick(it)
            }
        }

        // This observer is added whether or not the values are stored. The safe call on _binding
        // skips the adapter update when the view is gone, and a null from productsOf keeps the
        // previous list.
        viewModel.asuransiBillResultData.observe(viewLifecycleOwner) {
            productsOf(it)?.let { products -> productsResponse = products }
            // The providers (the check matches their codes) in the spinner.
            _binding?.spinner?.adapter = android.widget.ArrayAdapter(requireContext(),
                app.res.LayoutIds.item_spinner_small_selected, productsResponse.map { p -> p.providerCode })
        }
    }

    /**
     * The launchers are property initializers because registerForActivityResult must run before
     * the fragment reaches CREATED. This callback ignores a null result and otherwise writes the
     * data's last element into the input field.
     */
    private val providerLauncher = registerForActivityResult(ProviderPickContract(0)) { res ->
        res.data?.apply {
            binding.input.setText(last())
        }
    }

    /**
     * Like providerLauncher, it fills the input field with the last element of a non-null scan
     * result.
     */
    private val scannerLauncher = registerForActivityResult(ScanContract()) { _res ->
        _res.data?.apply {
            binding.input.setText(last())
        }
    }

    /** Picks a contact; ContactPickerCallback(0) writes its number into the customer field. */
    @JvmField
    val provider_launcher: ActivityResultLauncher<Void?> = registerForActivityResult(
        ActivityResultContracts.PickContact()
    ) { uri -> ContactPickerCallback(this, 0).onActivityResult(uri) }

    /** Asks for READ_CONTACTS; ContactPickerCallback(1) opens the picker once it is granted. */
    val scanner_launcher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { granted -> ContactPickerCallback(this, 1).onActivityResult(granted) }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
