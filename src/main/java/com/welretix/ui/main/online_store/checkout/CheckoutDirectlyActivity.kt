/*
 * Shows one product for direct purchase, works out its discounted unit price and subtotal, and
 * hands clicks and LiveData updates to helper listener and observer objects that get this activity
 * and an integer selector. onCreate reads the product from the intent and the customer id and
 * access token from the session, and does all further setup only when both values are non-null.
 * State the helpers can reach sits in public fields (product, addressBook, courierService, note,
 * finalPrice, subtotal, quantity). binding must be inflated before updateTotal or
 * updateQuantityButtons runs.
 */
package com.welretix.ui.main.online_store.checkout

import app.session.getUUID
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import app.res.InjectableActivityBase
import com.bumptech.glide.Glide
import com.welretix.R
import com.welretix.model.request.ProfileRequest
import com.welretix.model.response.ItemAddressBook
import com.welretix.model.response.ItemCourierService
import com.welretix.model.response.ItemProductStore
import com.welretix.ui.addressBook.AddressBookViewModel
import app.addressbook.databinding.ActivityCheckoutDirectlyBinding
import app.cart.handlers.CheckoutEditorActionListener
import app.checkout.ui.CheckoutClickListener
import app.checkout.ui.CheckoutDirectlyObserver
import app.checkout.ui.ClickDispatcher
import app.checkout.ui.QuantityClickListener
import app.session.SessionManager

class CheckoutDirectlyActivity : InjectableActivityBase(28) {

    var product: ItemProductStore? = null
    var addressBook: ItemAddressBook? = null
    var courierService : ItemCourierService? = null

    var customerId : String ?= null
    var accessToken : String ?= null

    /**
     * Must be assigned before onCreate reads it, or reading a lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPrefDataSource: SessionManager

    lateinit var binding : ActivityCheckoutDirectlyBinding

    val addressBookViewModel by viewModels<AddressBookViewModel>()

    val checkoutViewModel by viewModels<CheckoutOSViewModel>()

    /**
     * Fetches the main address again on every resume, but only when both values are non-empty, a
     * stricter check than the null test in onCreate.
     */
    override fun onResume() {
        super.onResume()
        if (!customerId.isNullOrEmpty() && !accessToken.isNullOrEmpty()) {
            addressBookViewModel.fetchMainAddress(
                ProfileRequest(customerId!!),
                accessToken!!)
        }
    }

    var note: String = ""

    /**
     * finalPrice is the unit price after the discount amount is taken off, subtotal is finalPrice
     * times quantity, and quantity starts at 1.
     */
    var finalPrice: Int = 0
    var subtotal: Int = 0
    var quantity: Int = 1

    companion object {
        const val INITIAL_ZERO = 0
    }

    /**
     * For example, quantity 1 and stock "3" disable decrease and enable increase. stock must parse
     * as an integer.
     */
    fun updateQuantityButtons(quantity: Int, stock: String?) {
        quantity.let {
            binding.btnDecrease.isEnabled = quantity > 1
            binding.btnIncrease.isEnabled = quantity < stock!!.toInt()
        }
    }

    /**
     * For example, price 45000 and quantity 2 set subtotal to 90000 and show "Rp. 90000". The let
     * branch always runs because subtotal is a non-null Int.
     */
    fun updateTotal(price: Int, quantity: Int) {
        subtotal = price * quantity

        val formattedTotal = subtotal?.let { "Rp. $it" } ?: ""
        binding.tvNominalBill.text = formattedTotal
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutDirectlyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When the extra is absent, the product block below is skipped and the price fields stay
        // 0.
        val productItem = intent.getParcelableExtra<ItemProductStore>("item_product_key")

        customerId = sharedPrefDataSource.getUUID()
        accessToken = sharedPrefDataSource.getAccessToken()

        if (customerId != null && accessToken != null) {
            addressBookViewModel.fetchMainAddress(
                ProfileRequest(customerId!!),
                accessToken!!)

            // product has not been assigned yet on a fresh instance, so this sets 0. The product
            // block below replaces it with the parsed weight.
            checkoutViewModel._shippingPrice.value = product?.weight?.toIntOrNull() ?: 0

            binding.btnBack.setOnClickListener(CheckoutClickListener(this, 0))

            binding.btnForwardToAddress.setOnClickListener(CheckoutClickListener(this, 1))
            productItem?.let {
                product = it
                checkoutViewModel._shippingPrice.value = Integer.parseInt(it.weight)

                binding.tvNameProduct.text = it.product_name
                Glide.with(this).load(it.image1).into(binding.ivImgProduct)
                binding.tvNameProduct.text = it.product_name
                binding.edtQty.setText(it.qty.toString())
                binding.txtIsMainAddress.text = getString(R.string.isMain)

                // discount is an amount subtracted from price. For example, price 50000 and
                // discount 5000 give finalPrice 45000 and a label of (50000-45000)*100/50000 = 10,
                // using integer division. Any discount string other than exactly "0" takes this
                // branch and must parse.
                finalPrice = Integer.parseInt(it.price)

                if (product?.discount != "0"){
                    finalPrice = Integer.parseInt(it.price) - Integer.parseInt(it.discount)
                    binding.tvDiscount.text =
                        getString(
                            R.string.percentage,
                            (Integer.parseInt(it.price.toString()) - finalPrice) * 100 / Integer.parseInt(
                                it.price.toString()
                            )
                        )
                }

                binding.tvPriceProduct.text = "Rp. $finalPrice"

                val productStockTxt = getString(R.string.product_stock,it.stock)
                binding.tvStockProduct.text = productStockTxt
                // The stock label stays visible only when stock is 5 or less.
                if (Integer.parseInt(it.stock) > 5){
                    binding.tvStockProduct.visibility = View.GONE
                }

                val priceSlash = it.price?.let { it1 -> "Rp. ${Integer.parseInt(it1)}" }
                binding.tvOriginPrice.text = priceSlash
                // OR keeps the existing paint flags and adds the strike-through.
                binding.tvOriginPrice.paintFlags = binding.tvOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // With no discount, the struck-through original price and the percentage are both
                // hidden, so only tvPriceProduct shows a price.
                if (it.discount == "0"){
                    binding.tvOriginPrice.visibility = View.GONE
                    binding.tvDiscount.visibility = View.GONE
                }
            }
            // The subtotal uses the quantity field, while the button states come from the
            // product's qty and stock.
            updateTotal(finalPrice, quantity)
            updateQuantityButtons(product?.qty ?: 1, product?.stock)
                binding.btnIncrease.setOnClickListener(QuantityClickListener(this,binding,0))

                binding.btnDecrease.setOnClickListener(QuantityClickListener(this,binding,1))

            binding.tvAddNote.setOnClickListener(ClickDispatcher(0,binding))

            // The note field is a single line with a Done action. The callback stores the text in
            // note, shows it in tvAddNote or falls back to the add_note text, hides the keyboard
            // and hides the field.
            binding.edtAddNote.apply {

                this.imeOptions = EditorInfo.IME_ACTION_DONE
                this.maxLines = 1
                setOnEditorActionListener(CheckoutEditorActionListener({
                    note = binding.edtAddNote.text.toString()
                    val noteContent = binding.edtAddNote.text.toString()
                    binding.tvAddNote.text = if (noteContent.isNotEmpty()) {
                        getString(R.string.label_note_cart, noteContent)
                    } else {
                        getString(R.string.add_note)
                    }
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(windowToken, 0)
                    binding.edtAddNote.visibility = View.GONE
                }, 1))
            }

            binding.wrapperShipment.setOnClickListener(CheckoutClickListener(this, 2))

            binding.btnBuy.setOnClickListener(CheckoutClickListener(this, 3))

            // Each LiveData gets its own CheckoutDirectlyObserver, told apart by its integer.
            // Passing this as owner ties delivery to the activity lifecycle.
            addressBookViewModel.mainAddress.observe(this, CheckoutDirectlyObserver(this, 2))

            addressBookViewModel.shipmentDistricts.observe(this, CheckoutDirectlyObserver(this, 3))

            checkoutViewModel.courierPrice.observe(this, CheckoutDirectlyObserver(this, 1))

            checkoutViewModel.orderResultView.observe(this, CheckoutDirectlyObserver(this, 0))
        }
    }

}
