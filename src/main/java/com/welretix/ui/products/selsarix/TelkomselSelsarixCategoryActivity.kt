/*
 * Shows the packages for the phone number and category passed in by TelkomselSelsarixActivity.
 * onCreate reads the uuid and token from SessionManager and reads the two extras. It then asks the
 * ViewModel for the package list, with an empty operatorName. It lists the results in a
 * RecyclerView through a SelsarixAdapter whose extra wraps this activity, and it hands packageList
 * updates to ObserverDispatcher. phoneDest and categorySelsarix are public so that code holding
 * this activity can read them.
 */
package com.welretix.ui.products.selsarix

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkout.ui.ObserverDispatcher
import base.BaseService
import com.welretix.R
import com.welretix.databinding.ActivityTelkomselSelsarixCategoryBinding
import com.welretix.model.request.PackageListSelsarixRequest
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.GridSpacingItemDecoration
import selsarix.CategoryActivityHolder
import selsarix.SelsarixAdapter
import javax.inject.Inject
import app.session.SessionManager

@AndroidEntryPoint
class TelkomselSelsarixCategoryActivity : BaseService(24) {

    companion object {
        const val DEFAULT_CODE = 0
        const val DEFAULT_VALUE = DEFAULT_CODE
    }

    /**
     * Set in onCreate and cleared in onDestroy; it is reached only through safe calls.
     */
    var binding: ActivityTelkomselSelsarixCategoryBinding? = null

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    /**
     * Must be assigned in onCreate before the binding block attaches it to the list.
     */
    lateinit var selsarixCategoryAdapter: SelsarixAdapter
    private val viewModel: TelkomselSelsarixViewModel by viewModels()

    private var uuid: String? = null
    private var accessToken: String? = null
    var phoneDest: String? = null
    private var categoryKey: String? = null

    /** The category code, for the row click router that opens the next step. */
    val categorySelsarix: String?
        get() = categoryKey

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflatedBinding = ActivityTelkomselSelsarixCategoryBinding.inflate(layoutInflater)
        binding = inflatedBinding
        setContentView(inflatedBinding.root)

        uuid = sharedPrefDataSource.getUuid()

        accessToken = sharedPrefDataSource.getAccessToken()
        // A missing extra gives null, which goes into the request unchanged.
        phoneDest = intent.getStringExtra("phone_dest_key")
        categoryKey = intent.getStringExtra("category_selsarix_key")

        // Built with 0 here, while TelkomselSelsarixPackageListActivity builds the same adapter
        // class with 1.
        selsarixCategoryAdapter = SelsarixAdapter(0)


        // This local shadows the field and becomes an empty string when no token is stored.
        val accessToken = accessToken.orEmpty()

        // productId carries the category code, and operatorName is an empty string here, while the
        // package list screen sends the category name.
        val packageListSelsarixRequest: PackageListSelsarixRequest = PackageListSelsarixRequest(
            uuidUser = uuid.orEmpty(),
            productId = categoryKey,
            operatorName = "",
            phoneDest = phoneDest,
        )

        viewModel.fetchPackageList(
            packageListSelsarixRequest,
            accessToken,
        )

        binding?.apply {

            btnBack.setOnClickListener {
                finish()
            }

            rvSelsarix.apply {
                layoutManager = LinearLayoutManager(this@TelkomselSelsarixCategoryActivity)
                adapter = selsarixCategoryAdapter
                addItemDecoration(GridSpacingItemDecoration(24, false, 6))
            }

            // The holder wraps this activity, which gives the adapter a path to phoneDest and
            // categorySelsarix.
            selsarixCategoryAdapter.extra = CategoryActivityHolder(this@TelkomselSelsarixCategoryActivity)
        }

        // The observer is bound to this activity's lifecycle, so it gets no updates after destroy.
        viewModel.packageList.observe(this, ObserverDispatcher(24, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
