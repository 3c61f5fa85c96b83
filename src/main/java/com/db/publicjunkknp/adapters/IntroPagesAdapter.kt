/*
 * Supplies the intro pages to a ViewPager2 by mapping page indexes 0 to 2 onto three fixed
 * fragments.
 */
package com.db.publicjunkknp.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.db.publicjunkknp.fragments.introTabs.Page1Fragment
import com.db.publicjunkknp.fragments.introTabs.Page2Fragment
import com.db.publicjunkknp.fragments.introTabs.Page3Fragment

class IntroPagesAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Only 0, 1 and 2 are valid, and any other index throws. getItemCount reports 3, so the
        // pager asks only for those indexes.
        return when (position) {
            0 -> Page1Fragment()
            1 -> Page2Fragment()
            2 -> Page3Fragment()
            else -> throw IllegalArgumentException("Invalid position")
        }
    }

    override fun getItemCount(): Int {
        return 3 // Total number of pages
    }
}
