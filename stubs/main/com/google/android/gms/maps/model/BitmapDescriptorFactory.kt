// Stand-in for the Maps SDK's BitmapDescriptorFactory (no map renderer here).
package com.google.android.gms.maps.model

import android.graphics.Bitmap

object BitmapDescriptorFactory {
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(image)
}
