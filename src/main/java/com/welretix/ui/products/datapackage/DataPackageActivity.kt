/*
 * Hosts a tabbed data-package screen: a four-page pager labelled from packageTabs, a phone-number
 * input and a provider icon loaded through Glide. The starting page comes from the
 * KEY_ACTIVE_VIEWPAGER extra, a deep link's activePage query can override it, and it is applied
 * only when in range. The single ProvyViewModel is returned by several accessors, so other
 * components reach the same instance. The number input is filled from the intent, or from a
 * contact chosen through permissionLauncher and then contactPickerLauncher. Both launchers are
 * registered as fields, before the activity starts. binding is cleared in onDestroy, so the later
 * callbacks use safe calls.
 */
package com.welretix.ui.products.datapackage

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.welretix.databinding.ActivityDataPackageBinding
import com.welretix.ui.products.provy.ProvyViewModel
import app.checkout.ui.GeneratedActivityBase
import dashboard.DashboardPagerAdapter
import imageoptions.ImageLoadOption
import app.listeners.DrawableTouchListener
import app.listeners.SwitchTextWatcher

class DataPackageActivity : GeneratedActivityBase(22) {

    /**
     * Nullable so onDestroy can drop the views, and the contact callback and loadProviderIcon then
     * do nothing.
     */
    @JvmField
    var binding: ActivityDataPackageBinding? = null
    @get:JvmName("provyViewModelDelegate")
    private val viewModel: ProvyViewModel by viewModels()
    /**
     * Stays empty unless the intent has a non-empty KEY_PREFIX_NUMBER, and it is written into the
     * input once in onCreate.
     */
    private var customerNumber = ""

    fun getProvyViewModel(): ProvyViewModel = viewModel

    /** The view model under the property name the tab fragments read. */
    @get:JvmName("provyViewModelValue")
    val provyViewModel: ProvyViewModel
        get() = viewModel

    /** The view model under the name the text watcher (SwitchTextWatcher kind 9) reads. */
    fun getViewModel(): ProvyViewModel = viewModel

    /** The view model under the accessor name the weekly tab calls. */
    fun setProviderIcon(): ProvyViewModel = viewModel

    /**
     * List order gives each pager position its label and also bounds the accepted start page to
     * indices 0 to 3.
     */
    @JvmField
    val packageTabs = listOf("Semua Paket", "Harian", "Mingguan", "Bulanan")

    /**
     * PickContact yields null when the user backs out, and then the input is left unchanged.
     */
    @JvmField
    val contactPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickContact()) { uri ->
            if (uri != null) {
                val image = ContactIntegrator()
                var name: String? = null
                image.name(uri, this) { name = it }
                // The picked contact's number replaces whatever is in the input.
                image.number(uri, this) { binding?.inputNomerPulsa?.setText(it) }
                name
            }
        }

    /**
     * Only a grant opens the picker, and a refusal leaves the screen as it is.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Jika sudah diizinkan, buka kontak
                contactPickerLauncher.launch(null)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDataPackageBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        with(binding!!) {
            btnBack.setOnClickListener {
                finish()
            }

            viewPagerProvider.adapter = DashboardPagerAdapter(this@DataPackageActivity, 2)
            // With swiping off, the page changes only through tab taps or by setting currentItem.
            viewPagerProvider.isUserInputEnabled = false


            TabLayoutMediator(tabLayout, viewPagerProvider) { tab, position ->
                tab.text = packageTabs[position]
            }.attach()

            // The TabLayout's first child holds the tab views, and each gets a right margin of 16
            // (setMargins takes pixels).
            for (i in 0 until tabLayout.tabCount) {
                val tab = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
                val params = tab.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 0, 16, 0)
                tab.requestLayout()
            }

            // Ambil index tab aktif dari intent
            var activePage = intent.getIntExtra("KEY_ACTIVE_VIEWPAGER", DEFAULT_PAGE_INDEX)

            val number = intent.getStringExtra("KEY_PREFIX_NUMBER")

            // Handle deep link: query parameter activePage
            val deepLinkUri = intent.data
            // A numeric deep-link page wins over the extra: KEY_ACTIVE_VIEWPAGER=1 with
            // ?activePage=3 opens index 3.
            if (deepLinkUri != null) {
                val pageStr = deepLinkUri.getQueryParameter("activePage")
                if (pageStr != null) {
                    // A non-numeric activePage query value leaves the intent's page index.
                    activePage = pageStr.toIntOrNull() ?: activePage
                }
            }

            // The prefill and the page choice both apply only when the intent carries extras.
            if (intent.extras != null) {
                if (!number.isNullOrEmpty()) {
                    customerNumber = number
                }
                // Out-of-range values such as 5 or -1 are ignored, leaving the pager on its first
                // page.
                if (activePage in packageTabs.indices && activePage >= 0) {
                    viewPagerProvider.currentItem = activePage
                }
            }
            inputNomerPulsa.apply {
                // Each touch checks READ_CONTACTS again: if it is granted the picker opens at
                // once, otherwise permissionLauncher asks first.
                setOnTouchListener(DrawableTouchListener(this@with, 2) {
                    val permission = checkSelfPermissionCompat(Manifest.permission.READ_CONTACTS)
                    if (permission == PackageManager.PERMISSION_GRANTED) {
                        contactPickerLauncher.launch(null)
                    } else {
                        permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                    }
                })
                // The prefill is set before the watcher is added, so it does not trigger the
                // watcher.
                setText(customerNumber)
                addTextChangedListener(SwitchTextWatcher(9, this@DataPackageActivity))
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * The icon skips the memory cache, and the view is hidden when url is null or empty.
     */
    fun loadProviderIcon(url: String?) {
        binding?.run {
            Glide.with(this@DataPackageActivity)
                .load(url)
                .diskCacheStrategy(ImageLoadOption.PRESET)
                .skipMemoryCache(true)
                .into(ivProvider)
            ivProvider.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    companion object {
        /**
         * Used when the intent has no KEY_ACTIVE_VIEWPAGER, which selects the first tab.
         */
        const val DEFAULT_PAGE_INDEX = 0
    }
}
