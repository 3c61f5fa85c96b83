// Stand-in for dhaval2404's ImagePicker (not served): opens the system's image chooser; the picked
// image's Uri comes back as data.data in onActivityResult under request code 2404. No crop or compression.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent

class ImagePicker {
    class Builder(private val activity: Activity) {
        fun crop() = this
        fun compress(maxSize: Int) = this
        fun maxResultSize(width: Int, height: Int) = this

        fun start() {
            activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE)
        }
    }

    companion object {
        const val REQUEST_CODE = 2404

        fun with(activity: Activity) = Builder(activity)
    }
}
