/*
 * Inflates this intro page's layout and returns its root; the fragment has no other behaviour.
 */
package com.db.publicjunkknp.fragments.introTabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.db.publicjunkknp.databinding.FragmentPage1Binding

class Page1Fragment : Fragment() {
    lateinit var binding: FragmentPage1Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // container supplies layout params only; false leaves attaching to the fragment framework.
        binding = FragmentPage1Binding.inflate(inflater, container, false)
        return binding.root
    }
}
