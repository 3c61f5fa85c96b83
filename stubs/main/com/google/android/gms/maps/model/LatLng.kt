// Stand-in for the Maps SDK's LatLng (no map renderer here).
package com.google.android.gms.maps.model

data class LatLng(val latitude: Double, val longitude: Double)
