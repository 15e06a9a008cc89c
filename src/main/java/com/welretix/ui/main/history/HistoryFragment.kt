/*
 * Shows the history screen: a two-page tab pager and a row of buttons that choose a date range.
 * Each range button posts a Resource of start date, end date and label to the activity-scoped
 * MainViewModel, and a new view first posts today's range. The title is set only from
 * viewModel.dateRange, never directly by the buttons. All dates are yyyyMMdd text from one shared
 * formatter.
 */
package com.welretix.ui.main.history

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.receipt.ActivityInputIdBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welretix.R
import com.welretix.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import dashboard.DashboardPagerAdapter
import com.welretix.utils.SublimePickerDialog
import history.PickerCallback
import app.history.adapter.Resource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so no views are held between the two;
     * onViewCreated needs it to be non-null.
     */
    private var binding: ActivityInputIdBinding? = null
    private val tabTitles = arrayOf("Transaksi", "Top Up")
    val viewModel: MainViewModel by activityViewModels()
    /**
     * Pattern yyyyMMdd in the device locale, used for every date this fragment posts.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ActivityInputIdBinding.inflate(inflater, container, false).also {
            binding = it
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        binding.pager.run {
            adapter = DashboardPagerAdapter(childFragmentManager, lifecycle, 1)
            // With state saving off, the view system does not restore the pager's page after
            // recreation.
            this.isSaveEnabled = false
        }
        // Tab text is looked up by page position, so the pager must not have more pages than
        // tabTitles has entries.
        TabLayoutMediator(
            binding.tabLayout, binding.pager, object: TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.text = tabTitles[position]
                }

            }
        ).attach()
        for (i in tabTitles.indices) {
            // The tab layout's first child is the strip of tab views, so its i-th child is tab i;
            // the mediator must have added the tabs first.
            val tab =  binding.tabLayout.getChildAt(0).let { it as ViewGroup }.getChildAt(i)
            tab.requestFocus()
            // A selected tab gets the rounded primary border, and an unselected one the
            // transparent background; the negated state matches when the tab is not selected.
            val stateListDrawable = StateListDrawable()
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_selected),
                ContextCompat.getDrawable(requireContext(), app.res.DrawableIds.border_rounded_primary)
            )
            stateListDrawable.addState(
                intArrayOf(-android.R.attr.state_selected),
                ContextCompat.getDrawable(requireContext(), app.res.DrawableIds.background_transparant_rounded)
            )
            tab.background = stateListDrawable
            run {
                val params: ViewGroup.MarginLayoutParams = (tab.layoutParams as ViewGroup.MarginLayoutParams).run {
                    // Even tabs get 8 on the right and odd tabs 8 on the left, so the two tabs
                    // have a 16 gap between them; the values are raw pixels, written into the
                    // existing params.
                    if (i % 2 == 0) {
                        rightMargin = 8
                    } else {
                        leftMargin = 8
                    }
                    this
                }
            }
        }
        binding.rbByDate.setOnClickListener {
            // The range picker posts the chosen days as the range (DateRangeApplier).
            SublimePickerDialog().apply { pickerCallback = PickerCallback(this@HistoryFragment) }
                .show(childFragmentManager, null)
        }
        binding.rbCustomer.setOnClickListener {
            // The transactions page, ready for the customer number to search by.
            binding.pager.currentItem = 0
            binding.root.findViewById<View>(app.res.ViewIds.edtNoCustomer)?.requestFocus()
        }
        binding.rbLastMonth.setOnClickListener {
            viewModel.postResult(Resource(
                getDateRange(30)[0], getDateRange(30)[1], "1 bulan"))
        }
        binding.rbLastWeek.setOnClickListener {
            viewModel.postResult(Resource(
                getDateRange(7)[0], getDateRange(7)[1], "1 minggu"))
        }
        binding.rbRecent.setOnClickListener {
            viewModel.postResult(Resource(
                getTodayDate(), getTodayDate(), "hari ini"))

        }
        // Each new view posts today's range again, whatever range the previous view showed.
        val today = getTodayDate()
        viewModel.postResult(Resource(today, today, "Hari ini"))

        // Both bounds appear as their yyyyMMdd text, joined by a dash.
        viewModel.dateRange.observe(viewLifecycleOwner, Observer {
            binding.txtTitle.text = "${it.from_date} - ${it.to_date}"
        })
    }

    /**
     * Returns [start, end]: start is now minus days whole 24-hour spans, and end is now. For days
     * = 7 the loop takes off 7 × 86,400,000 = 604,800,000 ms; zero or negative days leave start on
     * today.
     */
    fun getDateRange(days: Int): List<String> {
        var startTime = Date().time

        // Move the start date back by the given number of days
        for (i in 0 until days) {
            startTime -= 86400000L
        }
        // Set end date to today
        val defaultEndDate = Date()
        return listOf(dateFormat.format(startTime), dateFormat.format(defaultEndDate))
    }

    fun getTodayDate(): String {
        return dateFormat.format(Date())
    }

    /** The tab titles, for the tab binder (tabTitles itself is private). */
    val pageTabTitles: Array<String>
        get() = tabTitles

    companion object {
        /** The class-initialisation marker the Java callbacks read. */
        const val DEFAULT_INDEX = 0
    }
}
