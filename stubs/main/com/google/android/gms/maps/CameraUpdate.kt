// Stand-in for the Maps SDK's CameraUpdate (no map renderer here).
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

class CameraUpdate(val position: CameraPosition)
