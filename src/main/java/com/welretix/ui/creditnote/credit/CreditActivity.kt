/*
 * Shows a list screen whose layout is inflated by hand, checked view by view and wrapped in
 * AboutBinding before the session's user id and access token are read. onCreate wires the
 * binding's buttons to CreditClickListener instances told apart by the integers 0 to 3. It also
 * attaches a MultiTypeAdapter to the list and observes the view model's hutang results through
 * ResultObserver2. Dates picked by the user arrive through onDateSet and are stored as yyyy-MM-dd
 * strings. When request 101 returns RESULT_OK, the photo path from createImageFile and the
 * selected HutangDataItem are carried to ReceiptPreviewActivity.
 */
package com.welretix.ui.creditnote.credit

import app.adapter.MultiTypeAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.welretix.model.response.creditnote.HutangDataItem
import com.welretix.ui.creditnote.CreditNoteViewModel
import com.welretix.utils.ProgressButtonHelper
import app.addressbook.databinding.AboutBinding
import datepicker.DatePickerCallback
import app.ui.common.GridSpacingItemDecoration
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.creditnote.credit.CreditClickListener
import app.creditnote.credit.CreditItemListener
import app.listeners.ResultObserver2
import app.res.InjectableActivityBase
import app.res.LayoutIds
import app.res.ViewIds
import app.session.SessionManager

class CreditActivity : InjectableActivityBase(10), DatePickerCallback {

    var binding: AboutBinding? = null
    val viewModel: CreditNoteViewModel by viewModels()

    var userId: String? = null
    var authToken: String? = null
    lateinit var creditListAdapter: MultiTypeAdapter
    /**
     * Read at the start of onCreate, so it must be assigned before that point or the lateinit
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPrefDataSource: SessionManager

    /**
     * Filled by onDateSet as yyyy-MM-dd strings; each stays null until a date is picked for that
     * side.
     */
    var dateFrom: String? = null
    var dateTo: String? = null
    /**
     * Sent as the data_key extra to ReceiptPreviewActivity, so it is null there unless assigned
     * before the camera result arrives.
     */
    var selectedHutang: HutangDataItem? = null

    companion object {
        /**
         * Value of onDateSet's from argument that targets the start date; 1 targets the end date.
         */
        const val DEFAULT_MODE= 0
    }

    var photoPath: String? = null

    @Throws(IOException::class)
    fun createImageFile(): File {
        // The timestamp plus createTempFile's random suffix keeps names unique even for two files
        // made in the same second.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // App-specific pictures directory; if it is null, createTempFile falls back to the default
        // temporary directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir).apply {
            // Stored so onActivityResult can forward the file's location once the capture returns.
            photoPath = absolutePath
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater: LayoutInflater = layoutInflater
        val view = inflater.inflate(LayoutIds.activity_credit, null, false)

        // Every listed view is required; the first missing one aborts with its resource name
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnBack = requireChild<ImageView>(ViewIds.btnBack)
        val btnCek = requireChild<Button>(ViewIds.btn_cek)
        val btnDate = requireChild<ImageButton>(ViewIds.btn_date)
        val btnOnceDate = requireChild<ImageButton>(ViewIds.btn_once_date)
        // Inside onCreate, the locals dateFrom and dateTo are LinearLayouts that shadow the string
        // fields of the same names.
        val dateFrom = requireChild<LinearLayout>(ViewIds.date_from)
        val dateTo = requireChild<LinearLayout>(ViewIds.date_to)
        val guidelineCenterVer = requireChild<Guideline>(ViewIds.guideline_center_Ver)
        val layoutLoading = requireChild<RelativeLayout>(ViewIds.layout_loading)
        // Looked up only so the screen fails early if these views are absent; the results are not
        // kept.
        requireChild<LottieAnimationView>(ViewIds.loadingIndicator)
        val rvCreditList = requireChild<RecyclerView>(ViewIds.rv_credit_list)
        val topBar = requireChild<RelativeLayout>(ViewIds.topBar)
        requireChild<TextView>(ViewIds.tv_choose)
        val tvDate = requireChild<TextView>(ViewIds.tv_date)
        val tvEmpty = requireChild<TextView>(ViewIds.tv_empty)
        requireChild<TextView>(ViewIds.tv_header_title)
        val tvList = requireChild<TextView>(ViewIds.tv_list)
        val tvOnceDate = requireChild<TextView>(ViewIds.tv_once_date)
        val wrapperNotNull = requireChild<LinearLayout>(ViewIds.wrapper_not_null)

        binding = AboutBinding(
            view as ConstraintLayout,
            btnBack, btnCek, btnDate, btnOnceDate, dateFrom, dateTo,
            guidelineCenterVer, layoutLoading, rvCreditList, topBar,
            tvDate, tvEmpty, tvList, tvOnceDate, wrapperNotNull
        )
        // The binding is assigned before the click and list wiring below, which reads it through
        // safe calls.
        setContentView(binding!!.root)

        userId = sharedPrefDataSource.uuid
        authToken = sharedPrefDataSource.accessToken

        creditListAdapter = MultiTypeAdapter(1)


        binding?.let {

            it.closeImage.setOnClickListener(CreditClickListener(this, 0))

            it.footerLayout.visibility = View.GONE

            it.backButton.setOnClickListener(CreditClickListener(this, 1))

            it.denyButton.setOnClickListener(CreditClickListener(this, 2))

            it.agreeButton.also { btn ->
                ProgressButtonHelper.attachLifecycle(btn, this)
                btn.setOnClickListener(CreditClickListener(this, 3))
            }
        }

        (binding?.listView as RecyclerView?)?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = creditListAdapter

            val itemDecoration = GridSpacingItemDecoration(23, false, 6)
            it.addItemDecoration(itemDecoration)
        }

        creditListAdapter.filteredItems = CreditItemListener(this)

        viewModel.hutangResult.observe(this, ResultObserver2(6, this))
    }

    /**
     * month is zero-based as in Calendar, so month 0 formats as 01. Any from other than 0 or 1,
     * including null, only formats the date and stores nothing.
     */
    override fun onDateSet(from:Int?, year: Int, month: Int, day: Int) {
        val selectedDate = Calendar.getInstance().apply {
            set(year, month, day)
        }

        // Format tanggal yang dipilih
        val formattedDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            .format(selectedDate.time)

        // Tampilkan tanggal yang dipilih di TextView

        when(from){
            CreditActivity.DEFAULT_MODE -> {
                dateFrom = formattedDate
                binding?.title4?.apply { text = formattedDate }
            }
            1 -> {
                dateTo = formattedDate
                binding?.title1?.apply { text = formattedDate }

            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match; a cancelled capture leaves this screen
        // open and the temp file in place.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val intent = Intent(this, ReceiptPreviewActivity::class.java).apply {
                putExtra("image_path", photoPath)
                putExtra("data_key", selectedHutang)
            }
            startActivity(intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view references after destruction, so later binding?. calls become no-ops.
        binding = null
    }
}
