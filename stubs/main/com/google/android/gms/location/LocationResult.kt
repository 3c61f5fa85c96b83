// Stand-in for Play services' LocationResult (no Play services here).
package com.google.android.gms.location

import android.location.Location

class LocationResult(val lastLocation: Location?)
