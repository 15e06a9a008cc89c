/*
 * Loads and lists the packages for a phone number, a category code and a category name, all taken
 * from the starting intent. onCreate reads the uuid and token from SessionManager and builds a
 * PackageListSelsarixRequest, passing the category name as operatorName. It fetches the list
 * through the ViewModel and shows it with a SelsarixAdapter built with 1, whose extra wraps this
 * activity. packageList updates go to ObserverDispatcher.
 */
package com.welretix.ui.products.selsarix

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkout.ui.ObserverDispatcher
import base.BaseService
import com.welretix.databinding.ActivityTelkomselSelsarixPackageListBinding
import com.welretix.model.request.PackageListSelsarixRequest
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.GridSpacingItemDecoration
import selsarix.SelsarixAdapter
import selsarix.PackageListActivityHolder
import javax.inject.Inject
import app.session.SessionManager

@AndroidEntryPoint
class TelkomselSelsarixPackageListActivity : BaseService(25) {

    companion object {
        const val DEFAULT_CODE = 0
        const val DEFAULT_VALUE = DEFAULT_CODE
    }

    /**
     * Nullable so it can be dropped in onDestroy; it is reached only through safe calls.
     */
    var binding: ActivityTelkomselSelsarixPackageListBinding? = null
    lateinit var packageListAdapter: SelsarixAdapter
    private val viewModel: TelkomselSelsarixViewModel by viewModels()

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    private var uuid: String? = null
    private var accessToken: String? = null

    /**
     * Exposed read-only through categorySelsarix, while categoryName stays private.
     */
    private var categoryKey: String? = null

    /** The category code, for the row click router that opens the next step. */
    val categorySelsarix: String?
        get() = categoryKey
    private var categoryName: String? = null
    /**
     * Public and filled from the intent, so code holding this activity can read the destination
     * number.
     */
    var phoneDest: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflatedBinding = ActivityTelkomselSelsarixPackageListBinding.inflate(layoutInflater)
        binding = inflatedBinding
        setContentView(inflatedBinding.root)


        uuid = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()

        // Each of the three extras is null when absent and goes into the request unchanged.
        categoryKey = intent.getStringExtra("category_selsarix_key")
        categoryName = intent.getStringExtra("category_name_selsarix_key")
        phoneDest = intent.getStringExtra("phone_dest_key")

        // Assigned before the binding block below attaches it to the list, since reading it
        // unassigned would throw.
        packageListAdapter = SelsarixAdapter(1)

        binding?.apply {

            btnBack.setOnClickListener {
                finish()
            }
        }

        // Unlike the category screen, operatorName carries the category name here instead of an
        // empty string.
        val packageListSelsarixRequest: PackageListSelsarixRequest = PackageListSelsarixRequest(
            uuidUser = uuid.orEmpty(),
            productId = categoryKey,
            operatorName = categoryName,
            phoneDest = phoneDest,
        )

        // This local shadows the field and becomes an empty string when no token is stored.
        val accessToken = accessToken.orEmpty()

        viewModel.fetchPackageList(
            packageListSelsarixRequest,
            accessToken,
        )

        binding?.apply {

            val linearLayoutManager = LinearLayoutManager(this@TelkomselSelsarixPackageListActivity)

            rvPackageSelsarix.apply {
                layoutManager = linearLayoutManager
                adapter = packageListAdapter

                // Tells the RecyclerView that adapter changes do not change its own size, so it
                // can skip a full relayout.
                setHasFixedSize(true)
                addItemDecoration(GridSpacingItemDecoration(24, false, 6))
            }

            // The holder wraps this activity, which gives the adapter a path to phoneDest and
            // categorySelsarix.
            packageListAdapter.extra = PackageListActivityHolder(this@TelkomselSelsarixPackageListActivity)
        }

        // The observer is bound to this activity's lifecycle, so no updates reach it after
        // destroy.
        viewModel.packageList.observe(this, ObserverDispatcher(25, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view binding so the destroyed views are no longer referenced.
        binding = null
    }
}
