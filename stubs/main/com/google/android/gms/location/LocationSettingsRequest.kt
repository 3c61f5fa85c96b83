// Stand-in for Play services' LocationSettingsRequest (no Play services here).
package com.google.android.gms.location

class LocationSettingsRequest {
    class Builder {
        fun addLocationRequest(request: LocationRequest) = this
        fun setAlwaysShow(show: Boolean) = this
        fun build() = LocationSettingsRequest()
    }
}
