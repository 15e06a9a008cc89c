/*
 * Generates and shows a top-up QR code and lets the user save it as an image. On create, the
 * screen reads the user id and access token from the session and the amount from the "nominal_key"
 * extra, then asks the view model to build the code. It wires three buttons to one click listener,
 * telling them apart by index, and observes the view model's qrCode. saveQrImage renders a view
 * into a JPEG in MediaStore. On success it disables saving and finishes the timer; on failure it
 * removes the partial entry.
 */
package com.welretix.ui.main.profile.keagenan.receivebalance

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import android.content.ContentValues
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels

import com.welretix.model.request.downline.GenerateQrRequest
import com.welretix.ui.main.profile.keagenan.downline.DownlineViewModel

import com.welretix.R
import app.session.SessionManager
import app.addressbook.databinding.ActivityDownlineQrresultBinding
import app.listeners.ExpiryTimer
import app.downline.listeners.DownlineQRResultClickListener
import app.checkout.ui.GeneratedActivityBase
import app.checkout.ui.ObserverDispatcher
import inputcontent.CallbackDispatcher
import javax.inject.Inject

class DownlineQRResultActivity :
    GeneratedActivityBase(18) {

    companion object {
        /** The value the permission callback reads before it runs (no flag is set). */
        const val DEFAULT_FLAG = 0
    }

    /**
     * Set in onCreate and cleared in onDestroy, so all later access uses safe calls.
     */
    var binding: ActivityDownlineQrresultBinding? = null

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    /** The session under the name this screen reads it by; BaseActivity fills sharedPrefDataSource. */
    val sharedPref: SessionManager
        get() = sharedPrefDataSource

    /**
     * Created in onCreate, finished after a successful save, and cancelled and dropped in
     * onDestroy.
     */
    var timer: ExpiryTimer? = null

    /**
     * Raw amount string from the intent; null when the extra is absent.
     */
    private var nominal: String? = null
    private var uuid: String? = null
    private var accessToken: String? = null

    private val viewModel : DownlineViewModel by viewModels()

    /** The view model and the request values under the names the click listener reads them by. */
    val downlineViewModel: DownlineViewModel
        get() = viewModel
    val userId: String?
        get() = uuid
    val amount: String?
        get() = nominal
    val token: String?
        get() = accessToken

    /**
     * Asks for the storage permission the QR save needs below Android 10; the answer (a map of
     * grants) goes to CallbackDispatcher 15.
     */
    @JvmField
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), CallbackDispatcher(15, this)::onActivityResult)

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(15, this)::onActivityResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownlineQrresultBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        uuid = sharedPref.getUuid()
        accessToken = sharedPref.getAccessToken()

        nominal = intent?.extras?.getString("nominal_key")

        timer = ExpiryTimer(this,1)

        // orEmpty sends "" for a missing id or amount instead of failing here.
        val request = GenerateQrRequest(uuid.orEmpty(), nominal.orEmpty())
        viewModel.generateQrCode(request, accessToken.orEmpty())

        binding?.apply {
            btnBack.setOnClickListener(DownlineQRResultClickListener(this@DownlineQRResultActivity, 0))

            // "50000" gives "Rp. 50000"; a null or non-integer value such as "50.000" makes
            // toIntOrNull return null, leaving the label empty.
            val nominalValue = nominal?.toIntOrNull()?.let { "Rp. $it" } ?: ""
            tvNominalTopUp.text = nominalValue

            btnGenerateNewQr.setOnClickListener(DownlineQRResultClickListener(this@DownlineQRResultActivity, 1))
            btnSaveImage.setOnClickListener(DownlineQRResultClickListener(this@DownlineQRResultActivity, 2))
        }

        // The observer is bound to this activity's lifecycle, so no separate removal is needed.
        viewModel.qrCode.observe(this, ObserverDispatcher(15, this))
    }

    /**
     * Captures the view at its current laid-out size; the parameter decides what ends up in the
     * image.
     */
    fun saveQrImage(view: View) {
        val resolver = contentResolver
        // From Android 10 the primary external volume URI is used; older versions use the legacy
        // collection, which needs the storage permission requested above.
        val imageCollections = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        // Current epoch milliseconds as the file name, so saves made in different milliseconds get
        // distinct names.
        val today = System.currentTimeMillis().toString()
        val contentValue = ContentValues()

        contentValue.put(MediaStore.Images.Media.DISPLAY_NAME, "$today.jpg")
        contentValue.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // insert can return null; the later imageUri!! then throws inside the try, and there is
        // nothing to delete.
        val imageUri = resolver.insert(imageCollections, contentValue)
        try {
            // A view not yet laid out has zero width or height, which makes createBitmap throw;
            // the catch below handles it.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            val outStream = resolver.openOutputStream(imageUri!!)
            // use closes the stream even if compress throws.
            outStream!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            Toast.makeText(this, getString(R.string.qr_code_successfully_saved), Toast.LENGTH_SHORT).show()
            binding?.btnSaveImage?.isEnabled = false
            timer?.onFinish()
        } catch (e: Exception){
            Log.d("QR Save", e.message.toString())
            // Deletes the row inserted above so a failed write leaves no empty image entry.
            imageUri?.let { resolver.delete(it, null, null) }
            Toast.makeText(this, getString(R.string.qr_code_failed), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the timer from calling back into a destroyed activity.
        timer?.cancel()
        timer = null
        binding = null
    }

}
