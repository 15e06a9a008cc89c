/*
 * Shows the products of a category passed in the launching intent. Without a non-empty session
 * uuid and access token, it clears the task and opens the OTP login screen. With them but without
 * the category extra, it wires nothing and the screen stays blank. Otherwise it sets up the list,
 * requests products tagged with the upper-cased category, and observes the view model's products
 * through ResultObserver2.
 */
package com.welretix.ui.selsarix

import app.session.getUUID
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.addressbook.databinding.ShimmerBinding
import app.selsarix.SelsarixActivityHolder
import app.selsarix.ProductAdapter
import app.listeners.ResultObserver2
import app.res.InjectableActivityBase
import app.session.SessionManager
import app.ui.common.GridSpacingItemDecoration
import com.welretix.model.request.ProductRequest
import com.welretix.model.response.ItemCategoryProduct
import com.welretix.ui.auth.LoginByOtpActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelsarixActivity : InjectableActivityBase(13) {

    lateinit var binding: ShimmerBinding

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    lateinit var digiAdapter: ProductAdapter

    private var itemCategoryProduct: ItemCategoryProduct? = null

    private val viewModel : SelsarixViewModel by viewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ShimmerBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val uuid: String?   = sharedPrefDataSource.getUUID()
        val accessToken: String? = sharedPrefDataSource.getAccessToken()

        digiAdapter = ProductAdapter()

        // The category arrives as a parcelable under the key "category_code". It is null when the
        // extra is absent.
        itemCategoryProduct = intent.getParcelableExtra<ItemCategoryProduct>("category_code")

        // Both values must be non-null and non-empty for the products to be requested.
        if (!uuid.isNullOrEmpty() && !accessToken.isNullOrEmpty()){
            if (itemCategoryProduct != null){

                binding.icon.setOnClickListener(com.google.android.material.datepicker.k_2(12, this))

                val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                binding.list.layoutManager = layoutManager

                binding.list.adapter = digiAdapter

                binding.list.addItemDecoration(GridSpacingItemDecoration(24))

                digiAdapter.listener = SelsarixActivityHolder(this)

                // A category of "food" becomes "#FOOD". If category is null, the template yields
                // "#null".
                val strCategoryTag = "#${itemCategoryProduct?.category?.uppercase()}"

                // The uuid and token are passed here as non-null, because the check above has
                // ruled out null.
                viewModel.selsarixProducts(ProductRequest(uuid,
                    strCategoryTag, "", null, ""), accessToken)

                viewModel.products.observe(this, ResultObserver2(10,this))

            }
        } else {
            // finishAffinity closes this activity and those below it in the task, so the login
            // screen opens on its own and back does not return here.
            finishAffinity()
            startActivity(Intent(this, LoginByOtpActivity::class.java))
        }

    }
}
