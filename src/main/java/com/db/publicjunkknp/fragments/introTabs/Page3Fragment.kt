package com.db.publicjunkknp.fragments.introTabs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.db.publicjunkknp.activities.EnableLocationActivity
import com.db.publicjunkknp.databinding.FragmentPage3Binding

/**
 * The last intro page. Its button leaves the intro for good, so back does not return to it.
 */
class Page3Fragment : Fragment() {
    lateinit var binding: FragmentPage3Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPage3Binding.inflate(inflater, container, false)
        binding.btnStarted.setOnClickListener {
            startActivity(Intent(requireActivity(), EnableLocationActivity::class.java))
            requireActivity().finish()
        }
        return binding.root
    }
}
