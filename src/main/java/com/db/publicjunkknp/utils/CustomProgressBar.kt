/*
 * Shows a modal, non-cancelable progress dialog on a transparent window background and hides it
 * again; each instance tracks one dialog.
 */
package com.db.publicjunkknp.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.db.publicjunkknp.R

class CustomProgressBar {
    private var dialog: Dialog? = null

    fun showProgress(context: Context) {
        // Dismisses any earlier dialog first, so a second call does not leave the first one on
        // screen.
        hideProgress()
        dialog = Dialog(context).apply {
            setContentView(R.layout.custom_dialog_progress)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            show()
        }
    }

    fun hideProgress() {
        dialog?.let { if (it.isShowing) it.dismiss() }
    }
}
