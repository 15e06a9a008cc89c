/*
 * Serves three screens from one focus listener, chosen by the action value. first and second are
 * untyped and are cast on each focus change, so a mismatched pair throws ClassCastException only
 * when focus moves. Action 0 switches the store fragment between its product list and a category
 * grid, and fetches categories each time the field gains focus. Action 2 shows the address labels.
 * Every other value, including 1, takes the else branch, which toggles the downline list and the
 * transfer flag on the transfer screen.
 */
package com.welretix.ui.main.online_store

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.welretix.R
import com.welretix.model.request.ProfileRequest
import com.welretix.ui.main.profile.keagenan.transfer.TransferDownlineActivity
import app.addressbook.databinding.MultiLayoutBinding
import app.addressbook.databinding.AddEditAddressBookBinding
import app.addressbook.databinding.ShimmerListBinding2
import com.welretix.databinding.FragmentOnlineStoreBinding
import app.onlinestore.binding.OnlineStoreObserver

class FocusChangeListener(private val first: Any, private val action: Int, private val second: Any) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (action) {
            0 -> {
                val fragment = first as OnlineStoreFragment
                val binding = second as FragmentOnlineStoreBinding
                with(fragment) {
                    val listView = binding.rvProductOnlineStore as RecyclerView
                    val header = binding.layoutCategory
                    if (hasFocus) {
                        // A new adapter is built and attached on every focus gain, replacing the
                        // previous one.
                        categoryAdapter = CategoryAdapter()
                        val gridLayout = GridLayoutManager(requireContext(), 2)
                        // span size lookup supplied by the RecyclerView library
                        gridLayout.spanSizeLookup = GridLayoutManager.DefaultSpanSizeLookup()
                        binding.rvCategory.apply {
                            layoutManager = gridLayout
                            adapter = categoryAdapter
                        }
                        listView.visibility = View.GONE
                        header.visibility = View.VISIBLE
                        viewModel.apply {
                            // userPhone and accessToken must be non-null before the search field
                            // gains focus, because both are forced with !!.
                            val request = ProfileRequest(userPhone!!)
                            fetchCategory(request, accessToken!!)
                        }
                        // Each focus gain adds another observer on dataCategory, scoped to the
                        // fragment's view lifecycle.
                        viewModel.dataCategory.observe(viewLifecycleOwner, OnlineStoreObserver(fragment, 0))
                    } else {
                        header.visibility = View.GONE
                        listView.visibility = View.VISIBLE
                        // On focus loss the keyboard is hidden through the search field's window
                        // token.
                        binding.edtNameProduct.apply {
                            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
                        }
                    }
                }
            }
            2 -> {
                // The address label field: the preset labels show while it holds focus.
                val binding = first as AddEditAddressBookBinding
                // Losing focus leaves the label layout as it is, so once shown it stays visible.
                if (hasFocus) binding.layoutLabelAddress.visibility = View.VISIBLE
            }
            else -> {
                val binding = first as MultiLayoutBinding
                val activity = second as TransferDownlineActivity
                (binding.rvDestDownLine as RecyclerView).visibility = if (!hasFocus) View.GONE else View.VISIBLE
                activity.isTransferInProgress = hasFocus
                with(binding.secondaryInput as EditText) {
                    // The left contact icon never changes. The right icon is the up arrow while
                    // focused and the expand icon otherwise.
                    setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(activity, R.drawable.icon_contact_input),
                        null,
                        ContextCompat.getDrawable(activity, if (hasFocus) R.drawable.icon_arrow_up_primary else R.drawable.icon_expand_black),
                        null,
                    )
                }
            }
        }
    }
}
