/*
 * Shows a confirmation screen whose OK button restarts the app at HomeActivity.
 */
package com.db.publicjunkknp.activities

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.db.publicjunkknp.R
import com.db.publicjunkknp.databinding.ActivityRequestSuccessBinding
import com.db.publicjunkknp.utils.BaseActivity

class RequestSuccessActivity : BaseActivity("fb_mobile_request_success") {
    lateinit var binding: ActivityRequestSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequestSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimery))
        applyWindowInsets(findViewById(R.id.main))
        binding.btnOk.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            // CLEAR_TASK together with NEW_TASK empties the current task before HomeActivity
            // starts, so Back cannot return to this screen or to the screens that led here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }
}
