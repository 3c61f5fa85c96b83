// Stand-in for Play services' LocationSettingsStatusCodes (no Play services here).
package com.google.android.gms.location

object LocationSettingsStatusCodes {
    const val RESOLUTION_REQUIRED = 6
}
