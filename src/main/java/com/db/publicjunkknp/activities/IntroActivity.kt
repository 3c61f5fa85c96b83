/*
 * Shows the intro pages in a ViewPager2 filled by IntroPagesAdapter and keeps a dot indicator in
 * step as the user swipes.
 */
package com.db.publicjunkknp.activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.db.publicjunkknp.R
import com.db.publicjunkknp.adapters.IntroPagesAdapter
import com.db.publicjunkknp.databinding.ActivityIntroBinding
import com.db.publicjunkknp.utils.BaseActivity

class IntroActivity : BaseActivity("fb_mobile_intro") {
    lateinit var binding: ActivityIntroBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimery))
        applyWindowInsets(findViewById(R.id.main))

        // Built with this activity's fragment manager and lifecycle, so the page fragments are
        // tied to this activity.
        val adapter = IntroPagesAdapter(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter
        // Draws three dots with the first selected; the count is fixed here, so it must match the
        // adapter's page count.
        binding.indicator.createIndicators(3, 0)
        binding.indicator.setBackgroundColor(ContextCompat.getColor(this, R.color.green))
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Each settled page moves the indicator's highlight to the same position.
            override fun onPageSelected(position: Int) {
                binding.indicator.animatePageSelected(position) // Call the indicator's method
            }
        }
        )
    }
}
