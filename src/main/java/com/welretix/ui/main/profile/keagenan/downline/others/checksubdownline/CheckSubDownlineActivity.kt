/*
 * Looks up the sub-downline of one downline for a single chosen day. onCreate reads the session's
 * uuid and access token, takes the downline's phone number and parent name from the intent, wires
 * the header and binds adapterList to the list. Nothing is requested at start. The filter opens a
 * date picker, and onDateSelected turns the pick into a one-day range. getSubDownline then sends
 * that range with the stored phone number to DownlineViewModel, whose subDownline stream is
 * observed through ObserverDispatcher.
 */
package com.welretix.ui.main.profile.keagenan.downline.others.checksubdownline

import app.adapter.MultiTypeAdapter
import android.content.Intent
import android.os.Bundle
import android.widget.Toast.LENGTH_SHORT
import android.widget.Toast.makeText
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.welretix.databinding.ActivityCheckSubDownlineBinding
import com.welretix.model.request.downline.SubDownlineListRequest
import com.welretix.ui.main.profile.keagenan.downline.DownlineViewModel
import dagger.hilt.android.AndroidEntryPoint
import datepicker.DatePickerCallback
import app.session.SessionManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class CheckSubDownlineActivity : app.checkout.ui.BaseActivity(11), DatePickerCallback {
    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    private val viewModel: DownlineViewModel by viewModels()

    var binding: ActivityCheckSubDownlineBinding? = null

    /**
     * Filled from the session in onCreate; getSubDownline sends them as empty strings when null.
     */
    private var userId: String? = null
    private var userToken: String? = null
    private var downlinePhoneNumber: String? = null
    private var startDate: String? = null
    private var endDate: String? = null
    private var parentName: String? = null
    lateinit var adapterList: MultiTypeAdapter

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Calendar months count from zero, so month is passed straight to set, and the formatter
     * yields eight digits: year, then month, then day. Only tag 0 acts, writing the same day to
     * both ends of the range; any other tag is ignored.
     */
    override fun onDateSelected(tag: Int?, year: Int, month: Int, day: Int) {
        val formatter = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val selectedDate = Calendar.getInstance().apply { set(year, month, day) }
        val formattedDate = formatter.format(selectedDate.time)
        if (tag == DEFAULT_FLAG) {
            startDate = formattedDate
            endDate = formattedDate
            getSubDownline(startDate, endDate, downlinePhoneNumber)
        }
    }

    /**
     * The parameters shadow the fields of the same names. A null downline number is passed on as
     * null, while superiorName is always sent empty.
     */
    private fun getSubDownline(
        startDate: String?, endDate: String?, downlinePhoneNumber: String?
    ) {
        val subDownlineListRequest = SubDownlineListRequest(
            uuid = userId ?: "",
            startDate = startDate,
            endDate = endDate,
            sellerMobileNumber = downlinePhoneNumber,
            superiorName = ""
        )
        viewModel.getSubDownline(subDownlineListRequest, userToken.orEmpty())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = ActivityCheckSubDownlineBinding.inflate(layoutInflater)
        binding = viewBinding
        setContentView(viewBinding.root)

        userId = sharedPrefDataSource.uuid
        userToken = sharedPrefDataSource.accessToken

        adapterList = MultiTypeAdapter(6)

        // Either extra may be absent, which leaves the field null and the header name empty.
        downlinePhoneNumber = intent.getStringExtra("downline_phone_number_key")
        parentName = intent.getStringExtra("name_parent_key")

        // The header controls are only wired up while a session is stored
        if (!(userId.isNullOrEmpty() && userToken.isNullOrEmpty())) {
            // The guard passes unless both uuid and token are null or empty, so either one alone
            // is enough.
            binding?.apply {
                btnBack.setOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }

                tvNameParent.text = parentName
                tvFilter.setOnClickListener { showFilterCheckDownlineBottomSheet() }
            }
        }

        // The list is bound whether or not the guard above passed.
        binding?.rvSubdownline?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterList
        }

        // Rows open through the adapter's own click route; the list comes through the hub
        // observer.
        viewModel.subDownline.observe(this, app.checkout.ui.ObserverDispatcher(11, this))
    }

    /**
     * The day filter: a date picker whose pick (tag 0) becomes the one-day range of the lookup,
     * through onDateSelected.
     */
    fun showFilterCheckDownlineBottomSheet() {
        com.welretix.ui.main.profile.keagenan.downline.others.checkmutation.Navigator
            .toDatePickerDialog(this, this, DEFAULT_FLAG)
    }

    /**
     * binding is cleared after super, and every other use reaches it through safe calls.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

}
