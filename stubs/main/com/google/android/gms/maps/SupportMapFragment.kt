// Stand-in for the Maps SDK's SupportMapFragment (no map renderer here): a blank view whose
// getMapAsync hands over this fragment's GoogleMap at once.
package com.google.android.gms.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

class SupportMapFragment : Fragment() {
    private val map = GoogleMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    fun getMapAsync(callback: OnMapReadyCallback) = callback.onMapReady(map)
}
