/*
 * Shows one product handed over in the launching intent: an image pager with a dot indicator, the
 * name, the price with any discount, stock, brand, weight, condition, category and description.
 * onCreate needs both the product extra and a stored phone number; without the product it closes,
 * and without the number it clears the task and opens LoginActivity. Buy now opens
 * CheckoutDirectlyActivity with the product, the cart icon opens CartActivity, and adding to the
 * cart goes to DetailProductClickListener, which reads itemProduct, userId and cartItems from this
 * activity. A lifecycle-bound observer of the repository's cart items keeps cartItems and the
 * quantity badge current.
 */
package com.welretix.ui.main.online_store

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.asLiveData
import androidx.viewpager.widget.ViewPager
import app.addressbook.databinding.ActivityDetailProductOnlineStoreBinding
import app.onlinestore.binding.DetailActivityHolder
import app.onlinestore.binding.ImageSliderAdapter
import app.res.InjectableActivityBase
import app.res.LayoutIds
import app.res.StringIds
import app.res.ViewIds
import app.session.SessionManager
import androidx.viewbinding.ViewBindings
import com.welretix.model.response.ItemProductStore
import com.welretix.ui.auth.LoginActivity
import com.welretix.ui.cart.CartActivity
import com.welretix.ui.main.online_store.checkout.CheckoutDirectlyActivity
import javax.inject.Inject
import me.relex.circleindicator.CircleIndicator

class DetailProductOnlineStoreActivity : InjectableActivityBase(27) {
    lateinit var binding: ActivityDetailProductOnlineStoreBinding
    val viewModel: OnlineStoreViewModel by viewModels()

    private val images = ArrayList<String>()

    /** The cart rows delivered to the cart observer; their count shows on the quantity badge. */
    val cartItems = ArrayList<ItemProductStore?>()
    private var item: ItemProductStore? = null

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    /**
     * Holds the phone number read from SessionManager in onCreate; a null value sends the user to
     * LoginActivity.
     */
    var number: String? = null

    // The product and the user, under the names the screen's click listener
    // (DetailProductClickListener) reads
    val itemProduct: ItemProductStore?
        get() = item
    val userId: String?
        get() = number

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(LayoutIds.activity_detail_product_online_store, null, false)

        // Look up every required child view; id holds the one that is missing
        var id = ViewIds.btn_add_cart
        // Lookups whose result is not passed to the binding still count as required: a layout
        // lacking txtBrand, for instance, makes the block return null, and the throw names
        // txtBrand.
        binding = run bind@{
            val btnAddCart = ViewBindings.findChildViewById(view, id) as AppCompatButton? ?: return@bind null
            id = ViewIds.btnBack
            val btnBack = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@bind null
            id = ViewIds.btn_buy_now
            val btnBuyNow = ViewBindings.findChildViewById(view, id) as AppCompatButton? ?: return@bind null
            id = ViewIds.btn_cart
            val btnCart = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@bind null
            id = ViewIds.circleIndicator
            val circleIndicator = ViewBindings.findChildViewById(view, id) as CircleIndicator? ?: return@bind null
            id = ViewIds.iv_product_detail
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@bind null
            id = ViewIds.pagerImage
            val pagerImage = ViewBindings.findChildViewById(view, id) as ViewPager? ?: return@bind null
            id = ViewIds.topbar
            ViewBindings.findChildViewById(view, id) as RelativeLayout? ?: return@bind null
            id = ViewIds.tv_brand
            val tvBrand = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = ViewIds.tv_category
            val tvCategory = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = ViewIds.tv_condition
            val tvCondition = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = ViewIds.tv_description_product
            val tvDescriptionProduct = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = ViewIds.tv_discount
            val tvDiscount = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = ViewIds.tv_origin_price
            val tvOriginPrice = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = ViewIds.tv_product_name_detail
            val tvProductNameDetail = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = ViewIds.tv_product_price
            val tvProductPrice = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = ViewIds.tv_product_stock
            val tvProductStock = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = ViewIds.tv_qty
            val tvQty = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = ViewIds.tv_weight
            val tvWeight = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = ViewIds.txtBrand
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = ViewIds.txtCategory
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = ViewIds.txtCondition
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = ViewIds.txtDetailProduct
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = ViewIds.txtDscProduct
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = ViewIds.txtWeight
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = ViewIds.wrapper_bottom
            ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@bind null
            id = ViewIds.wrapper_price
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@bind null
            id = ViewIds.wrapper_qty
            val wrapperQty = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@bind null
            ActivityDetailProductOnlineStoreBinding(
                view as ConstraintLayout,
                btnAddCart,
                btnBack,
                btnBuyNow,
                btnCart,
                circleIndicator,
                pagerImage,
                tvBrand,
                tvCategory,
                tvCondition,
                tvDescriptionProduct,
                tvDiscount,
                tvOriginPrice,
                tvProductNameDetail,
                tvProductPrice,
                tvProductStock,
                tvQty,
                tvWeight,
                wrapperQty
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
        setContentView(binding.root)

        // getParcelableExtra yields null when the extra is absent, and the next check turns that
        // into an immediate finish.
        item = intent.getParcelableExtra("item_product_key")
        number = sharedPrefDataSource.phoneNumber

        if (item == null) {
            finish()
            return
        }

        // finishAffinity closes this activity together with the ones below it that share its
        // affinity before login starts; the return keeps the rest of setup from running on the
        // finishing activity.
        if (number == null) {
            finishAffinity()
            val intent = Intent(
                this@DetailProductOnlineStoreActivity,
                LoginActivity::class.java
            )
            startActivity(intent)

            return
        }

        // All four image fields must be non-null; the !! throws NullPointerException on the first
        // null one, so a pager that is set up always gets exactly four entries.
        val adapter = ImageSliderAdapter(
            this,
            arrayListOf(
                item?.image1!!,
                item?.image2!!,
                item?.image3!!,
                item?.image4!!
            )
        )

        binding.pagerImage.adapter = adapter
        binding.circleIndicator.setViewPager(binding.pagerImage)
        adapter.onImageClickListener = DetailActivityHolder(this)

        binding.tvProductNameDetail.text = item?.product_name

        // Prices and discounts are decimal integer strings parsed with toInt; a null field becomes
        // an empty string after orEmpty, and toInt then throws NumberFormatException. Without a
        // discount, the shown price stays the full price.
        var discountItemPrice =
            (item?.price.orEmpty()).toInt()

        // Any discount other than the exact string "0" enters this branch, and a null discount
        // then fails to parse. For example, price "100000" and discount "25000" give 75000 and
        // (100000 - 75000) * 100 / 100000 = 25 percent. Integer division truncates, so 30000 less
        // 10000 shows 33. A price of 0 with a non-zero discount divides by zero.
        if (item?.discount != "0") {
            discountItemPrice = ((item?.price.orEmpty()).toInt() -
                    (item?.discount.orEmpty()).toInt())

            val discountPercentage = ((item?.price.orEmpty()).toInt() -
                    discountItemPrice) * 100 / (item?.price.orEmpty()).toInt()

            binding.tvDiscount.text =
                getString(StringIds.percentage, discountPercentage)
        }

        val price = "Rp. $discountItemPrice"

        binding.tvProductPrice.text = price
        binding.tvProductStock.text =
            getString(
                StringIds.product_stock,
                item?.stock
            )
        binding.tvBrand.text = item?.brand.orEmpty()
        binding.tvWeight.text = getString(
            StringIds.product_weight, item?.weight
        )
        binding.tvCondition.text = item?.condition.orEmpty()
        binding.tvCategory.text = item?.category_name.orEmpty()

        binding.tvDescriptionProduct.text = item?.description.orEmpty()

        // The full price is struck through on every path and is hidden afterwards only when the
        // discount is "0".
        val originPrice = "Rp. " + (item?.price.orEmpty()).toInt()

        binding.tvOriginPrice.text = originPrice
        binding.tvOriginPrice.paintFlags =
            binding.tvOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // tvDiscount was filled only in the discount branch above, so here it is hidden along with
        // the struck-through price.
        if (item?.discount == "0") {
            binding.tvOriginPrice.visibility = View.GONE
            binding.tvDiscount.visibility = View.GONE
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        // The checkout screen receives the marker "from_buy_now" under Constant.VALUE_KEY,
        // together with the product itself.
        binding.btnBuyNow.setOnClickListener {
            val intent = Intent(
                this,
                CheckoutDirectlyActivity::class.java
            ).putExtra(Constant.VALUE_KEY, "from_buy_now")
                .putExtra(Constant.ITEM_PRODUCT_KEY, item)

            startActivity(intent)
        }

        binding.btnCart.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    CartActivity::class.java
                )
            )
        }

        // A product already in the cart gets one more piece, a new one goes in (cartItems, below).
        binding.btnAddCart.setOnClickListener(DetailProductClickListener(this, 1))

        // asLiveData turns the repository's flow into LiveData, and observe(this) ties delivery to
        // this activity's lifecycle, so badge updates stop when the activity is destroyed.
        val phoneNumber = sharedPrefDataSource.phoneNumber
        phoneNumber?.let {
            viewModel.repository.getCartItemCount(it).asLiveData().observe(this) {
                // The badge total is the sum of every row's qty parsed as Int, not the number of
                // rows; rows with qty "2" and "3" show 5, and a null list counts as 0.
                val total = it?.sumOf { item -> item.qty.toInt() } ?: 0
                // Clearing before adding makes cartItems mirror the latest emission; without it,
                // every emission would append the rows again and DetailProductClickListener would
                // read repeated rows.
                cartItems.clear()
                cartItems.addAll(it.orEmpty())

                // A total of zero, from an empty or null list, hides the badge.
                if (total > 0) {
                    with(binding.tvQty) {
                        text = total.toString()
                        visibility = View.VISIBLE
                    }
                } else {
                    binding.tvQty.visibility = View.GONE
                }
            }
        }
    }
}
