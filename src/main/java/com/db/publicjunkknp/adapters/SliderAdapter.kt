/*
 * Backs a ViewPager in which each page's key object is its own root view. instantiateItem inflates
 * and attaches the view, isViewFromObject matches it by identity, and destroyItem detaches it.
 */
package com.db.publicjunkknp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.db.publicjunkknp.R
import com.db.publicjunkknp.databinding.SliderImageBinding

/**
 * One page per image URL. The placeholder drawable is shown when an image fails to load.
 */
class SliderAdapter(private val context: Context, private val images: List<String>) : PagerAdapter() {

    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated unattached and then added by hand, because PagerAdapter leaves adding the page
        // to instantiateItem.
        val binding = SliderImageBinding.inflate(LayoutInflater.from(context), container, false)
        Glide.with(context).load(images[position]).error(R.drawable.public_junk)
            .into(binding.imgSlider)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem returns the View itself.
        container.removeView(`object` as View)
    }
}
