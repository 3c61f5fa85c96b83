package com.db.publicjunkknp.utils

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * eventName names the screen.
 */
open class BaseActivity(val eventName: String) : AppCompatActivity() {

    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    // Pads the view by the system bars; a given bottom replaces the bottom inset.
    fun applyWindowInsets(view: View, bottom: Int? = null) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(bars.left, bars.top, bars.right, bottom ?: bars.bottom)
            insets
        }
    }
}
