/*
 * Shows the cart screen for the user whose phone number the session holds: it builds the list with
 * CartAdapter, wires the header controls to numbered listeners and starts loading the cart. The
 * view model's carts LiveData is rendered through ResultObserver. Rows and listeners call back
 * into handleSelectAll and saveCartItem. userId is read once in onCreate and reused by every later
 * view-model call, so it must be set before them.
 */
package com.welretix.ui.cart

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.CompoundButton
import com.welretix.model.response.ItemProductStore
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.MultiLayoutBinding
import app.ui.common.GridSpacingItemDecoration
import app.adapter.ClickDispatcher
import app.cart.handlers.CartActionListener
import app.cart.handlers.CartHandler
import app.res.InjectableActivityBase
import app.cart.handlers.ResultObserver
import app.session.SessionManager
import javax.inject.Inject

@AndroidEntryPoint
class CartActivity : InjectableActivityBase(8), CartHandler {

    companion object{
        const val DEFAULT_ZERO = 0
    }

    private lateinit var binding        : MultiLayoutBinding
    lateinit var cartAdapter    : CartAdapter
    @JvmField var totalQty              : Int       = DEFAULT_ZERO
    @JvmField var totalPrice            : Int       = DEFAULT_ZERO
    @JvmField var totalWeight           : Int       = DEFAULT_ZERO
    @Inject lateinit var sharedPrefDataSource: SessionManager
    @JvmField var userId                : String ?= null
    val viewModel: CartViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MultiLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hilt fills sharedPrefDataSource during super.onCreate, so it can be read here; a null
        // number reaches the view model as "-1".
        userId = sharedPrefDataSource.phoneNumber

        cartAdapter = CartAdapter(this@CartActivity)

        (binding.listView as RecyclerView).apply {
            layoutManager = LinearLayoutManager(this@CartActivity)
            adapter = cartAdapter
            addItemDecoration(
                GridSpacingItemDecoration(24, false, 6)
            )
        }

        binding.image.setOnClickListener(CartActionListener(this, 0))

        // Starts collecting this user's cart on an IO thread; lists arrive through carts, whose
        // observer below follows this activity's lifecycle and is given the latest value each time
        // it becomes active.
        viewModel.getAllProductsCart(userId)

        viewModel.carts.observe(this, ResultObserver(binding, DEFAULT_ZERO, this))

        binding.extraView.setOnClickListener(CartActionListener(this, 1))

        binding.button.setOnClickListener(CartActionListener(this, 2))

        binding.indicator.setOnClickListener(ClickDispatcher(this, 6, binding))
    }

    /**
     * Hands the select-all indicator's state to the repository for this user, then sets isChecked
     * on each item of the adapter's current list in memory; indicator must be a CompoundButton or
     * the cast throws.
     */
    fun handleSelectAll(binding: MultiLayoutBinding){

        val isChecked = (binding.indicator as CompoundButton).isChecked

        viewModel.updateCartsIsChecked(isChecked, userId)

        for(item in cartAdapter.currentList){
            item.isChecked = isChecked
        }
    }

    /**
     * Called by AddNoteAction once a note is committed; the write runs on an IO thread in the view
     * model.
     */
    fun saveCartItem(item: ItemProductStore) {
        viewModel.updateCartDb(item, userId)
    }
}
