/*
 * Shows the packages available for a destination number. It gathers the session identifiers and
 * the number passed in the launching intent, asks the view model to fetch the list, and renders
 * the results through a recycler adapter. Results arrive through the view model's packageList and
 * are handled by ProductStateObserver, while package taps go to PackageClickListener.
 */
package com.welretix.ui.products.isimple

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.addressbook.databinding.ContentBinding
import app.ui.clicks.ActionClickListener
import app.ui.clicks.PackageClickListener
import app.ui.clicks.PackageListAdapter
import com.welretix.model.request.IsimplePackageListRequest
import app.ui.common.GridSpacingItemDecoration
import app.injection.HiltBaseActivity
import app.injection.ProductStateObserver
import javax.inject.Inject
import app.session.SessionManager

class IsimplePackageListActivity : HiltBaseActivity(5) {

    var _binding: ContentBinding? = null
    private val binding: ContentBinding get() = _binding!!
    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    lateinit var packageListAdapter: PackageListAdapter
    val viewModel: IsimpleViewModel by viewModels()

    var savedPhone: String? = null
    var accessToken: String? = null
    var phoneDest: String? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ContentBinding.inflate(layoutInflater, app.res.LayoutIds.activity_isimple_package_list)
        setContentView(binding.root)
        // savedPhone holds whatever getUuid returns and goes into the request as its first field.
        savedPhone = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()
        // This is null when the launching intent lacks the extra, and the request is still built
        // with it.
        phoneDest = intent.getStringExtra("phone_dest_key")
        packageListAdapter = PackageListAdapter()
        binding.icon.setOnClickListener(ActionClickListener(this))
        val req = IsimplePackageListRequest(savedPhone, phoneDest)
        // A missing access token is sent as an empty string rather than stopping the fetch.
        val token = accessToken ?: ""
        viewModel.getIsimplePackageList(req, token)
        val lm = LinearLayoutManager(this)
        binding.packagelist.layoutManager = lm
        binding.packagelist.adapter = packageListAdapter
        binding.packagelist.setHasFixedSize(true)
        binding.packagelist.addItemDecoration(GridSpacingItemDecoration(24))
        packageListAdapter.setCLickListener(PackageClickListener(this))
        // The observer is attached after the fetch starts without losing anything, because
        // LiveData hands a newly active observer its latest value.
        viewModel.packageList.observe(this, ProductStateObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
