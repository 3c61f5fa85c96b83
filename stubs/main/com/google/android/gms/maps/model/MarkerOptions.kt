// Stand-in for the Maps SDK's MarkerOptions (no map renderer here).
package com.google.android.gms.maps.model

class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set
    var icon: BitmapDescriptor? = null
        private set

    fun position(latLng: LatLng) = apply { position = latLng }
    fun title(title: String?) = apply { this.title = title }
    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }
}
