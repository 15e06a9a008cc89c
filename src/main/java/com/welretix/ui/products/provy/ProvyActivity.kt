package com.welretix.ui.products.provy

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.addressbook.databinding.TabsBinding
import app.injection.HiltBaseActivity
import app.listeners.DrawableTouchListener
import app.listeners.SwitchTextWatcher
import app.res.ViewIds
import app.ui.clicks.ActionClickListener
import app.ui.provy.ProvyCallbacks
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dashboard.DashboardPagerAdapter
import databinding.ActivityProvyBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The phone-credit screen: one number input, with the operator's icon, over four tabs (phone
 * credit, data, calls, SMS; DashboardPagerAdapter's provider pages). The typed or picked number is
 * published to the view model's productData, which every tab observes.
 */
class ProvyActivity : HiltBaseActivity() {

    @JvmField
    var binding: ActivityProvyBinding? = null

    /** The same views as TabsBinding, for the input's contact icon (DrawableTouchListener 8). */
    @JvmField
    var tabsBinding: TabsBinding? = null

    val viewModel: ProvyViewModel by viewModels()

    /** The tab titles, in DashboardPagerAdapter's page order. */
    @JvmField
    val items = listOf("Pulsa", "Paket Data", "Telepon", "SMS")

    /** Opens the contact picker; the picked number fills the input (ProvyCallbacks 0). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val contactPickerLauncher: ActivityResultLauncher<Void?> = registerForActivityResult(
        ActivityResultContracts.PickContact(),
        ProvyCallbacks(this, 0) as ActivityResultCallback<Uri?>
    )

    /** Asks for READ_CONTACTS; when granted the picker opens (ProvyCallbacks 1). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ProvyCallbacks(this, 1) as ActivityResultCallback<Map<String, Boolean>>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityProvyBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        val root = binding.root
        val icon = root.findViewById<ImageView>(ViewIds.iv_provider)
        val tabs = root.findViewById<TabLayout>(ViewIds.tab_layout)
        val pager = root.findViewById<ViewPager2>(ViewIds.view_pager_provider)
        val tabsBinding = TabsBinding(root, icon, binding.phoneNumberInput, binding.btnBack, tabs, pager, 0)
        this.tabsBinding = tabsBinding

        binding.btnBack.setOnClickListener(ActionClickListener(17, this))

        pager.adapter = DashboardPagerAdapter(this, 3)
        TabLayoutMediator(tabs, pager, ProvyCallbacks(this, 0)).attach()

        binding.phoneNumberInput.setOnTouchListener(DrawableTouchListener(tabsBinding, 8, this))
        binding.phoneNumberInput.addTextChangedListener(SwitchTextWatcher(15, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // After the binding is cleared, loadProviderIcon does nothing.
        binding = null
        tabsBinding = null
    }

    /** Shows the operator's icon; it is hidden when the URL is null or empty. */
    fun loadProviderIcon(url: String?) {
        val icon = tabsBinding?.icon ?: return
        Glide.with(this)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(icon)
        icon.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        const val REQUEST_CODE = 1
    }
}
