package com.welretix.ui.main.online_store.detail_image

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.checkout.ui.ClickDispatcher
import app.res.LayoutIds
import app.ui.photo.PhotoPagerAdapter
import com.welretix.R

/**
 * A product's pictures full screen (opened from the product detail slider): the URL list comes in
 * "item_image_key", the picture to start on in "item_position_key", each page a PhotoView (PhotoPagerAdapter);
 * the back button closes it.
 */
class DetailImageActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_detail_image)
        val imageUrls = intent.getStringArrayListExtra("item_image_key") ?: arrayListOf()
        val position = intent.getIntExtra("item_position_key", DEFAULT_VALUE)
        val pager = findViewById<ViewPager>(R.id.vpDetailImage)
        pager.adapter = PhotoPagerAdapter(this, imageUrls)
        pager.currentItem = position
        findViewById<View>(R.id.btnCloseImage).setOnClickListener(ClickDispatcher(4, this))
    }
}
