/*
 * Confirmation dialog for sending a pending transaction, shown over EnterPINActivity, which its
 * casts require as host. "No" just closes it. "Yes" sends the request from the "data_request"
 * argument as pre-paid through the host's view model, tears the dialog down, and then restarts
 * EnterPINActivity with CLEAR_TOP.
 */
package com.welretix.ui.checkout.hutang

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.welretix.R
import com.welretix.databinding.FragmentTransactionCheckBinding
import com.welretix.model.request.TransactionRequest
import com.welretix.ui.checkout.EnterPINActivity

class TransactionCheckFragment : DialogFragment() {

    companion object {
        const val ZERO = 0
    }

    private var binding: FragmentTransactionCheckBinding? = null
    private var transactionRequest: TransactionRequest? = null
    private var token: String? = null
    private var postFlag: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(ZERO, R.style.FullScreenDialogNoClose)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTransactionCheckBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        transactionRequest = arguments?.getParcelable("data_request")
        postFlag = arguments?.getBoolean("post_key")
        // A missing token is sent as an empty string.
        token = (activity as EnterPINActivity).sharedPrefDataSource.accessToken

        binding?.run {
            btnNo.setOnClickListener {
                dismiss()
            }
            btnYes.setOnClickListener {
                (activity as? EnterPINActivity)?.viewModel?.reqTransactionPrePaid(
                    transactionRequest!!,
                    token.orEmpty()
                )
                // Taken before teardown, because requireContext throws once the fragment is no
                // longer attached.
                val hostContext = requireContext()
                onDestroyView()
                onDestroy()
                dismissNow()
                val intent = Intent(
                    hostContext,
                    EnterPINActivity::class.java
                )
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                hostContext.startActivity(intent)
            }
        }
    }
}
