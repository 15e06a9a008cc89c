package com.welretix.ui.topup.confirm

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import app.addressbook.databinding.LottieLayoutBinding
import app.base.InjectableActivity
import app.downline.listeners.DownlineQRLoadListener
import app.listeners.ExpiryTimer
import app.observer.ResourceObserver
import app.res.LayoutIds
import app.res.StringIds
import app.session.SessionManager
import com.welretix.model.request.TopUpQrisRequest
import com.welretix.ui.topup.TopUpViewModel
import javax.inject.Inject

/**
 * The QRIS code of a balance top-up. The QRIS confirmation passes the amount
 * ("total_nominal_top_up"); the screen asks nicepay/qris/registration for a code
 * (TopUpViewModel.topUpQris), shows it (ResourceObserver kind 21, which loads the image and starts
 * the countdown) and lets the user save it as an image. When the countdown ends the code is
 * expired (DownlineQRLoadListener.onTimeExpired) and a new one can be requested.
 */
class ResultQRActivity : InjectableActivity(SCREEN_ID) {

    companion object {
        /** This screen's id in InjectableActivity's injection switch. */
        const val SCREEN_ID = 13

        const val INITIAL_VALUE = 0

        /** The class-initialisation marker the permission callback reads. */
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var sharedPref: SessionManager

    /** activity_result_qractivity's views (LottieLayoutBinding.bindResultQr); null once destroyed. */
    @JvmField
    var binding: LottieLayoutBinding? = null

    /** The code's countdown; ResourceObserver starts it as countDownTimer, the expiry cancels it as timer. */
    @JvmField
    var countDownTimer: CountDownTimer? = null

    @JvmField
    var timer: CountDownTimer? = null

    private val viewModel: TopUpViewModel by viewModels()

    private var nominal: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(LayoutIds.activity_result_qractivity, null, false)
        val views = LottieLayoutBinding.bindResultQr(root)
        binding = views
        setContentView(root)

        nominal = intent.getIntExtra("total_nominal_top_up", 0)
        views.tvNominalTopUp.text = "Rp. $nominal"

        val expiry = object : CountDownTimer(ExpiryTimer.DURATION_MS, ExpiryTimer.INTERVAL_MS) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                binding?.tvTimeExpired?.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                DownlineQRLoadListener(this@ResultQRActivity, 1).onTimeExpired()
                binding?.wrapperExpired?.visibility = View.VISIBLE
            }
        }
        timer = expiry
        countDownTimer = expiry

        views.btnBack.setOnClickListener { finish() }
        views.btnRefresh.setOnClickListener { requestQr() }
        views.btnDownload.setOnClickListener { saveQrImage(views.ivQrCode) }

        // The QR registration's answer: TopUpStateCollector 4 posts it to topUpVAState.
        viewModel.topUpVAState.observe(this, ResourceObserver(21, this))
        requestQr()
    }

    private fun requestQr() {
        val uuid = sharedPref.getUuid()
        val token = sharedPref.getAccessToken()
        if (uuid == null || token == null) {
            finish()
            return
        }
        timer?.cancel()
        viewModel.topUpQris(TopUpQrisRequest(uuid, nominal.toString()), token)
    }

    fun saveQrImage(view: View) {
        val resolver = contentResolver
        val imageCollections = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val contentValue = ContentValues()
        contentValue.put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
        contentValue.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        val imageUri = resolver.insert(imageCollections, contentValue)
        try {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val outStream = resolver.openOutputStream(imageUri!!)
            outStream!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            Toast.makeText(this, getString(StringIds.qr_code_successfully_saved), Toast.LENGTH_SHORT).show()
            binding?.btnDownload?.isEnabled = false
        } catch (e: Exception) {
            Log.d("QR Save", e.message.toString())
            imageUri?.let { resolver.delete(it, null, null) }
            Toast.makeText(this, getString(StringIds.qr_code_failed), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
        countDownTimer = null
        binding = null
    }
}
