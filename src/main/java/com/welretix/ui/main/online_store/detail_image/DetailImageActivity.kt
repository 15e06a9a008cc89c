package com.welretix.ui.main.online_store.detail_image

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.checkout.ui.ClickDispatcher
import app.res.LayoutIds
import com.bumptech.glide.Glide
import com.welretix.R

/**
 * A product's pictures full screen (opened from the product detail slider): the URL list comes in
 * "item_image_key", the picture to start on in "item_position_key"; the back button closes it.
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
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = imageUrls.size

            override fun isViewFromObject(view: View, item: Any): Boolean = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                image.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                Glide.with(image.context).load(imageUrls[position]).into(image)
                container.addView(image)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        pager.currentItem = position
        findViewById<View>(R.id.btnCloseImage).setOnClickListener(ClickDispatcher(4, this))
    }
}
