// Stand-in for the Maps SDK's CameraUpdateFactory (no map renderer here).
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

object CameraUpdateFactory {
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(CameraPosition(latLng, zoom))
}
