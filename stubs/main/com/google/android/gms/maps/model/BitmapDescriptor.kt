// Stand-in for the Maps SDK's BitmapDescriptor (no map renderer here).
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor(val bitmap: Bitmap)
