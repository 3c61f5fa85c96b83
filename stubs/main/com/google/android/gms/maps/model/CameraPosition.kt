// Stand-in for the Maps SDK's CameraPosition (no map renderer here).
package com.google.android.gms.maps.model

data class CameraPosition(val target: LatLng, val zoom: Float)
