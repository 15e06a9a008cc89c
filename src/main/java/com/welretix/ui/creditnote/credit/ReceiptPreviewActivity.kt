/*
 * Shows a receipt image in one of two modes, chosen by the "is_null" intent extra. When it is
 * true, Glide loads a remote image from "url_key", the next button becomes a close button and
 * retake is hidden. Otherwise a local file from "image_path" is decoded and shown, then re-encoded
 * as JPEG and Base64 text for the next button's ClickDispatcher, and the view model's upload
 * result is observed. The retake listener is attached after either branch.
 */
package com.welretix.ui.creditnote.credit

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import com.bumptech.glide.Glide
import com.welretix.model.response.creditnote.HutangDataItem
import com.welretix.ui.creditnote.CreditNoteViewModel
import app.adapter.ClickDispatcher
import app.listeners.ResultObserver2
import app.res.InjectableActivityBase
import app.res.LayoutIds
import app.res.StringIds
import app.res.ViewIds
import app.session.SessionManager
import app.ui.click.ReceiptClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import javax.inject.Inject

@AndroidEntryPoint
class ReceiptPreviewActivity : InjectableActivityBase(11) {

    /**
     * Created lazily on first access and kept across configuration changes for this activity.
     */
    private val viewModel: CreditNoteViewModel by viewModels()

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    var hutangData: HutangDataItem? = null
    var userToken: String? = null
    var userId: String? = null
    var previewUrl: String? = null
    var isNull: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_receipt_preview)

        userToken = sharedPrefDataSource.uuid
        userId = sharedPrefDataSource.accessToken

        // Stays null when the launching intent has no "data_key" extra.
        hutangData = intent.getParcelableExtra("data_key")

        previewUrl = intent.getStringExtra("url_key")
        // The default of false makes the local-file branch the fallback when the extra is missing.
        isNull = intent.getBooleanExtra("is_null", false)

        findViewById<ImageView>(ViewIds.btnBack).setOnClickListener(ReceiptClickListener(this, 0))

        // Comparing with true means a null value would also take the else branch.
        if (isNull == true) {
            Log.d("brayy","onCreate - url: $previewUrl")
            Glide.with(this)
                .load(previewUrl)
                .into(findViewById<ImageView>(ViewIds.iv_preview))
            findViewById<AppCompatButton>(ViewIds.btn_next).text = getString(StringIds.close)
            findViewById<AppCompatButton>(ViewIds.btn_next).setOnClickListener(ReceiptClickListener(this, 1))
            findViewById<AppCompatButton>(ViewIds.btn_retake).visibility = View.GONE
        } else {
            val imagePath = intent.getStringExtra("image_path")

            val bitmap = BitmapFactory.decodeFile(imagePath)
            findViewById<ImageView>(ViewIds.iv_preview).setImageBitmap(bitmap)

            val byteArrayOutputStream = ByteArrayOutputStream()
            // At quality 100 the JPEG can be larger than the original file, and the whole image is
            // held in memory twice (bitmap plus bytes).
            // A photo the camera didn't save decodes to null: the preview stays empty for a retake.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            val imageBytes = byteArrayOutputStream.toByteArray()
            // DEFAULT wraps lines at 76 characters. Every 3 bytes become 4 characters, so a
            // 300000-byte JPEG yields 400000 characters before line breaks.
            val base64Image = android.util.Base64.encodeToString(imageBytes, android.util.Base64.DEFAULT)

            // The string is built once per onCreate, before any tap, and is captured by the
            // listener.
            findViewById<AppCompatButton>(ViewIds.btn_next).setOnClickListener(ClickDispatcher(this, 11, base64Image))
            observeData()
        }
        // Attached after the branch so both modes get it. In URL mode the button is hidden, so
        // this listener does nothing until the button is shown.
        findViewById<AppCompatButton>(ViewIds.btn_retake).setOnClickListener(ReceiptClickListener(this, 2))
    }
    private fun observeData() {
        // Only the local-file branch calls this, so URL previews never receive upload results. The
        // activity owns the observer, which is removed on destroy.
        viewModel.uploadReceiptResult.observe(this, ResultObserver2(7, this))
    }



}
