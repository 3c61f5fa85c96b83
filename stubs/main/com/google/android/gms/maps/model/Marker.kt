// Stand-in for the Maps SDK's Marker (no map renderer here).
package com.google.android.gms.maps.model

class Marker(options: MarkerOptions) {
    val position = options.position
    val title = options.title
}
