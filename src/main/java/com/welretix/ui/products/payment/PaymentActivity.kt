/*
 * Shows payment categories as swipeable pages with a matching tab strip and dot indicator.
 * onCreate inflates the layout and loads the tab titles from a string array. It then attaches a
 * PaymentPagerAdapter built from this activity and links the indicator and tabs to the pager. It
 * also spaces the tabs, wires the back button and opens the tab requested by the launching intent.
 * The titles and icon ids are read through pageTitles and tabIconIds.
 */
package com.welretix.ui.products.payment

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.ui.clickactions.PaymentPagerAdapter
import app.ui.clicks.ActionClickListener
import com.google.android.material.tabs.TabLayoutMediator
import com.welretix.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityPaymentBinding
import javax.inject.Inject
import app.session.SessionManager

@AndroidEntryPoint
class PaymentActivity : app.injection.HiltBaseActivity() {
    private lateinit var binding: ActivityPaymentBinding
    private lateinit var titles: List<String>

    /** The tab titles, for the pager adapter (titles itself is private). */
    val pageTitles: List<String>
        get() = titles
    private val iconIds = intArrayOf(
        R.drawable.ic_icon_bpjs_svg,
        R.drawable.icon_pdam,
        R.drawable.icon_telkom,
        R.drawable.icon_pbb,
        R.drawable.ic_icon_tv,
        R.drawable.icon_samsat,
        R.drawable.ic_icon_multifinance,
        R.drawable.ic_icon_asuransi,
        R.drawable.icon_gaspertamina,
        R.drawable.icon_gasnegara,
        R.drawable.ic_icon_pascabayar_svg,
    )

    companion object {
        const val DEFAULT_VALUE : Int = 0
    }
    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before the mediator is attached, because its label callback reads titles and an
        // unset lateinit property would throw.
        titles = resources.getStringArray(R.array.payment_page_list).toList()

        val adapter = PaymentPagerAdapter(this, this)
        binding.viewPager.adapter = adapter
        binding.indicator.setViewPager(binding.viewPager)

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        // Atur margins untuk jarak antar tab
        for (i in 0 until binding.tabLayout.tabCount) {
            // The tab layout's first child is the strip that holds the tab views, so i walks each
            // tab in order. With three tabs the margins in pixels become (16,0,16,0), (0,0,16,0)
            // and (0,0,16,0).
            val tab = (binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(if (i == 0) 16 else 0, 0, 16, 0)
            tab.requestLayout()
        }
        binding.btnBack.setOnClickListener(ActionClickListener(11, this))
        // A missing extra gives 0, the first tab. A value such as -1 or titles.size fails the
        // range check, and the pager stays on its current page.
        val selectedTabIndex = intent.getIntExtra("key_position", DEFAULT_VALUE)
        if (selectedTabIndex >= 0 && selectedTabIndex < titles.size) {
            binding.viewPager.currentItem = selectedTabIndex
        }
    }

    /** The tab icons, for the tab binder (iconIds itself is private). */
    val tabIconIds: IntArray
        get() = iconIds
}
