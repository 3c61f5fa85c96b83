/*
 * Reports whether location is on: true when the GPS or the network provider is enabled, and false
 * only when both are off.
 */
package com.db.publicjunkknp.utils

import android.content.Context
import android.location.LocationManager

object AppConstants {
    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
