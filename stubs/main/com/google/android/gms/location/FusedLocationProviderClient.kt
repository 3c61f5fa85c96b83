// Stand-in for Play services' fused location client (no Play services here): last location and updates
// come from the device's LocationManager providers.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Requests updates from each non-passive LocationManager provider at the request's interval;
 * unlike Play services, priority and fastest interval are ignored and requestLocationUpdates
 * returns no Task.
 */
@SuppressLint("MissingPermission")
class FusedLocationProviderClient(context: Context) {
    private val manager = context.getSystemService(LocationManager::class.java)

    fun getLastLocation(): Task<Location?> = Tasks.forResult(
        manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })

    private val listeners = HashMap<LocationCallback, MutableList<LocationListener>>()

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper) {
        for (provider in manager.allProviders) {
            if (provider != LocationManager.PASSIVE_PROVIDER) {
                val listener = LocationListener { callback.onLocationResult(LocationResult(it)) }
                listeners.getOrPut(callback) { mutableListOf() } += listener
                manager.requestLocationUpdates(provider, request.interval, 0f, listener, looper)
            }
        }
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.forEach { manager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}
