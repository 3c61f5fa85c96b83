// Stand-in for the Maps SDK's GoogleMap (no map renderer here): keeps camera, markers and settings;
// animateCamera moves the camera, then calls the camera-idle listener from the main looper.
package com.google.android.gms.maps

import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap {
    var mapType = MAP_TYPE_NORMAL
    var isMyLocationEnabled = false
    val uiSettings = UiSettings()
    val markers = mutableListOf<Marker>()
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f)
        private set
    private var idleListener: OnCameraIdleListener? = null

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        idleListener = listener
    }

    fun animateCamera(update: CameraUpdate) {
        cameraPosition = update.position
        Handler(Looper.getMainLooper()).post { idleListener?.onCameraIdle() }
    }

    fun addMarker(options: MarkerOptions): Marker? = Marker(options).also { markers.add(it) }

    companion object {
        const val MAP_TYPE_NORMAL = 1
    }
}
