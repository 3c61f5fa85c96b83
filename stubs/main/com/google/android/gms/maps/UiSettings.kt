// Stand-in for the Maps SDK's UiSettings (no map renderer here).
package com.google.android.gms.maps

class UiSettings {
    var isZoomControlsEnabled = false
    var isZoomGesturesEnabled = true
    var isCompassEnabled = true
    var isMyLocationButtonEnabled = true
}
