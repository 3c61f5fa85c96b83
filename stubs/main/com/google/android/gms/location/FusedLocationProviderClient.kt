// Stand-in for Play services' fused location client (no Play services here): last location and updates
// come from the device's LocationManager providers.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

@SuppressLint("MissingPermission")
class FusedLocationProviderClient(context: Context) {
    private val manager = context.getSystemService(LocationManager::class.java)

    fun getLastLocation(): Task<Location?> = Tasks.forResult(
        manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper) {
        for (provider in manager.allProviders) {
            if (provider != LocationManager.PASSIVE_PROVIDER) {
                manager.requestLocationUpdates(provider, request.interval, 0f,
                    { callback.onLocationResult(LocationResult(it)) }, looper)
            }
        }
    }
}
