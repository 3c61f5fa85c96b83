// Stand-in for the Maps SDK's OnMapReadyCallback (no map renderer here).
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
