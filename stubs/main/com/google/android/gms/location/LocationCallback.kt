// Stand-in for Play services' LocationCallback (no Play services here).
package com.google.android.gms.location

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {}
}
