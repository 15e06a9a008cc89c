/*
 * Shows a list screen that is filtered by two picked dates and a search box. onCreate reads the
 * session uuid and token, wires the logo, two images and the check button to CrediterClickListener
 * with indexes 0 to 3, and sets up the list and its adapter callback. It also subscribes to the
 * view model's piutangResult. onDateSet stores each picked date and shows it, and the public
 * getters hand these stored values to the helper classes that get this activity. Those values are
 * null until onCreate or a date pick has run.
 */
package com.welretix.ui.creditnote.crediter

import app.session.getUUID
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.addressbook.databinding.ShimmerListBinding
import app.creditnote.click.CrediterActivityHolder
import app.creditnote.click.CrediterClickListener
import app.listeners.ResultObserver2
import app.listeners.SwitchTextWatcher
import app.res.InjectableActivityBase
import app.session.SessionManager
import app.ui.common.GridSpacingItemDecoration
import app.ui.datepicker.DatePickerCallback
import adapter.MultiItemAdapter
import com.welretix.ui.creditnote.CreditNoteViewModel
import com.welretix.utils.ProgressButtonHelper
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class CrediterActivity: InjectableActivityBase(12), DatePickerCallback {

    var binding: ShimmerListBinding? = null
    @Inject lateinit var sharedPrefDataSource: SessionManager
    val viewModel: CreditNoteViewModel by viewModels()
    lateinit var crediterListAdapter: MultiItemAdapter
    private var uuid: String? = null
    private var accessToken: String? = null
    private var selectedDate: String? = null
    private var selectedOnceDate: String? = null

    /** The session uuid, the id the receivables request is built with. */
    val piutangId: String? get() = uuid

    /** The token the receivables request is sent with. */
    val userId: String? get() = accessToken

    /** The picked "from" date (yyyy-MM-dd). */
    val dateFrom: String? get() = selectedDate

    /** The picked "to" date (yyyy-MM-dd). */
    val dateTo: String? get() = selectedOnceDate

    companion object {
        const val DEFAULT_INDEX = 0
        const val CLASS_INIT = 0
    }

    /**
     * Target 0 fills the first date and target 1 fills the second. Any other target, null
     * included, is ignored, so the date is dropped. Calendar months are zero-based, so a month of
     * 0 formats as "01".
     */
    override fun onDateSet(target: Int?, year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        // set leaves the current time of day in place, but only the date part is formatted.
        calendar.set(year, month, day)

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formatted = sdf.format(calendar.time)

        when (target) {
            0 -> {
                selectedDate = formatted
                binding?.tvOnceDate?.text = formatted
            }
            1 -> {
                selectedOnceDate = formatted
                binding?.textTwo?.text = formatted
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ShimmerListBinding.inflate(layoutInflater)
        // The non-null assertion cannot fail here, since binding was assigned on the line above.
        setContentView(binding!!.root)

        // The session values are read once here, so later changes to the session are not seen by
        // the getters.
        uuid = sharedPrefDataSource.getUUID()
        accessToken = sharedPrefDataSource.getAccessToken()
        crediterListAdapter = MultiItemAdapter(1)

        // The index passed with this activity is what tells the shared listener type which control
        // was tapped.
        binding?.logo?.setOnClickListener(CrediterClickListener(this, DEFAULT_INDEX))

        // This wrapper starts hidden.
        binding?.wrapperNotNull?.visibility = View.GONE
        binding?.imageTwo?.setOnClickListener(CrediterClickListener(this, 1))
        binding?.imageOne?.setOnClickListener(CrediterClickListener(this, 2))
        binding?.btnCek?.let { button ->
            ProgressButtonHelper.attachLifecycle(button, this)
            button.setOnClickListener(CrediterClickListener(this, 3))
        }

        binding?.recyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.adapter = crediterListAdapter
        binding?.recyclerView?.addItemDecoration(GridSpacingItemDecoration(23))

        // The adapter's item events go to a holder that wraps this activity.
        crediterListAdapter.callback = CrediterActivityHolder(this)

        // Because the observer is bound to this activity's lifecycle, results stop arriving once
        // it is destroyed.
        viewModel.piutangResult.observe(this, ResultObserver2(9, this))

        binding?.searchInput?.addTextChangedListener(SwitchTextWatcher(1, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing binding drops the view tree. The null-safe calls in onDateSet then do nothing
        // if a date arrives later.
        binding = null
    }
}
