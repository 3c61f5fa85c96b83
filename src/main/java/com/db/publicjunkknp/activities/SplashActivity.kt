/*
 * Shows the splash layout for two seconds, then routes by the stored session: logged-in users with
 * the map flag set go to HomeActivity, logged-in users without it go to MapsActivity, and everyone
 * else goes to IntroActivity.
 */
package com.db.publicjunkknp.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.db.publicjunkknp.databinding.ActivitySplashBinding
import com.db.publicjunkknp.utils.BaseActivity
import com.db.publicjunkknp.utils.UserSession

class SplashActivity : BaseActivity("fb_mobile_splash") {
    lateinit var binding: ActivitySplashBinding
    private lateinit var userSession: UserSession
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        userSession= UserSession(this)
        Log.d("strData","Map Added: "+userSession.isMapAdded)

        // Posted to the main looper so the next screen starts on the UI thread; each branch calls
        // finish so Back does not return here.
        Handler(Looper.getMainLooper()).postDelayed({
            if (userSession.isUserLoggedIn) {
                if (userSession.isMapAdded) {
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                }
                else{
                    startActivity(Intent(this, MapsActivity::class.java))
                    finish()
                }
            } else {
                startActivity(Intent(this, IntroActivity::class.java))
                finish()
            }
        }, 2000)
    }
}
