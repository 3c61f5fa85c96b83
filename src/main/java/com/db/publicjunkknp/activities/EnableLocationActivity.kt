/*
 * Asks the user to switch on device location before moving on to the login screen. If location is
 * already on at start, the login screen opens at once. Otherwise the enable button runs a
 * location-settings check, and when the settings can be fixed it opens the system prompt.
 * onActivityResult then updates the buttons from the user's answer, and skip always opens the
 * login screen with this screen left underneath.
 */
package com.db.publicjunkknp.activities

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.db.publicjunkknp.R
import com.db.publicjunkknp.databinding.ActivityEnableLocationBinding
import com.db.publicjunkknp.utils.AppConstants
import com.db.publicjunkknp.utils.BaseActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes

class EnableLocationActivity : BaseActivity("fb_mobile_enable_location") {

    lateinit var binding: ActivityEnableLocationBinding


    var locationRequest: LocationRequest? = null
    /**
     * Request code that ties the system prompt started in EnableLocation to its answer in
     * onActivityResult.
     */
    private val REQUEST_CHECK_SETTINGS = 10001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnableLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimery))
        applyWindowInsets(findViewById(R.id.main))

        binding.btnSkip.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }

        binding.btnEnableLocation.setOnClickListener {
            EnableLocation()
        }

        // No finish follows, so this screen stays in the back stack under the login screen.
        if (AppConstants.isLocationEnabled(this)) {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }


    private fun EnableLocation() {
        // This high-accuracy request, with a 5000 ms interval and a 2000 ms fastest interval, is
        // only used to describe the needed settings; no location updates are requested here.
        locationRequest = LocationRequest.create();
        locationRequest?.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest?.setInterval(5000);
        locationRequest?.setFastestInterval(2000);
        val builder =
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest!!)
        builder.setAlwaysShow(true);
        val result = LocationServices.getSettingsClient(this)
            .checkLocationSettings(builder.build())
        result.addOnCompleteListener { task ->
            try {
                // getResult returns normally when the settings already fit, and then nothing else
                // happens; otherwise it throws ApiException.
                task.getResult(ApiException::class.java)
            } catch (ex: ApiException) {
                // Only RESOLUTION_REQUIRED is handled, so any other status is ignored and the
                // buttons stay as they are.
                when (ex.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        val resolvableApiException = ex as ResolvableApiException
                        resolvableApiException.startResolutionForResult(
                            this,
                            REQUEST_CHECK_SETTINGS
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            when (resultCode) {
                // After the user accepts, the enable button is hidden and skip is relabelled Next,
                // though it still only opens the login screen.
                Activity.RESULT_OK -> {
                    binding.btnEnableLocation.setVisibility(View.GONE)
                    binding.btnSkip.setText("Next")
                }
                else -> binding.btnEnableLocation.setVisibility(View.VISIBLE)
            }
        }
    }
}
