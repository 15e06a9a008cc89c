/*
 * Shows the packages available for the destination number passed in by VallevoActivity. onCreate
 * reads the user ID and access token from SessionManager and the number from the intent. It builds
 * an IsimplePackageListRequest from them, and VallevoViewModel loads it. The ViewModel's
 * packageList is observed twice: one observer hides the loading view, and ObserverDispatcher(26)
 * passes the result on to the list. The adapter and its listener are set up before the request is
 * made.
 */
package com.welretix.ui.products.vallevo

import vallevo.VallevoPackageListAdapter
import vallevo.VallevoPackageListHolder
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.welretix.model.request.IsimplePackageListRequest
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.ContentBinding
import app.ui.common.GridSpacingItemDecoration
import javax.inject.Inject
import app.session.SessionManager

@AndroidEntryPoint
class VallevoPackageListActivity: app.checkout.ui.BaseActivity(27) {
    /**
     * Hilt injects this during super.onCreate, so it can be read in onCreate.
     */
    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    var binding: ContentBinding? = null

    private val viewModel: VallevoViewModel by viewModels()

    lateinit var packageListAdapter: VallevoPackageListAdapter
    private var userId: String? = null
    private var accessToken: String? = null
    var destinationPhone: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ContentBinding.inflate(layoutInflater, app.res.LayoutIds.activity_vallevo_package_list).also { this.binding = it }

        setContentView(binding.root)

        userId = sharedPrefDataSource.uuid
        accessToken = sharedPrefDataSource.accessToken
        // Created here, before the RecyclerView and the listener assignment below use this
        // lateinit property.
        packageListAdapter = VallevoPackageListAdapter()
        // Must match the key VallevoActivity writes; null if the activity was started without it.
        destinationPhone = intent.getStringExtra("phone_dest_key")

        binding.icon.setOnClickListener {
            onBackPressed()
        }

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this@VallevoPackageListActivity)
            adapter = packageListAdapter
            setHasFixedSize(true)
            addItemDecoration(GridSpacingItemDecoration(24, false, 6))
        }

        packageListAdapter.listener = VallevoPackageListHolder(this)

        // userId and destinationPhone are passed through as they are, null or not.
        val packageRequest = IsimplePackageListRequest(userId, destinationPhone)
        // A missing token becomes an empty string rather than null.
        val packageToken = accessToken.orEmpty()
        viewModel.vallevoPackageList(packageRequest, packageToken)

        // VallevoViewModel posts only successes and errors, so the loading view stays visible
        // until the first result and is hidden whether it succeeded or failed.
        viewModel.packageList.observe(this) {
            this.binding?.layoutLoading?.visibility = View.GONE
        }
        // The packages reach the list (the screen's merged observer, ObserverDispatcher 26).
        viewModel.packageList.observe(this, app.checkout.ui.ObserverDispatcher(26, this))


    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }


    companion object {
        const val DEFAULT_STATE = 0
    }
}
