// Stand-in for Play services' SettingsClient (no Play services here): the check succeeds when a
// LocationManager provider is enabled, else fails with a resolution that opens the location settings.
package com.google.android.gms.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class SettingsClient(private val context: Context) {
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val manager = context.getSystemService(LocationManager::class.java)
        if (manager.getProviders(true).any { it != LocationManager.PASSIVE_PROVIDER }) {
            return Tasks.forResult(LocationSettingsResponse())
        }
        val settings = PendingIntent.getActivity(context, 0,
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE)
        return Tasks.forException(ResolvableApiException(
            Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is off", settings)))
    }
}
