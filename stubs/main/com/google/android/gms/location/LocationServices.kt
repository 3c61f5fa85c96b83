// Stand-in for Play services' LocationServices (no Play services here), backed by Android's LocationManager.
package com.google.android.gms.location

import android.content.Context

object LocationServices {
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)

    fun getSettingsClient(context: Context) = SettingsClient(context)
}
