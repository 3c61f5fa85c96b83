/*
 * Runs the main screen once the user is in: it reads the saved token into a static field, shows a
 * home fragment in the frame layout and swaps fragments as bottom navigation items are picked. The
 * toolbar is hidden while the home fragment shows and visible for the other three, and its title
 * is set before each swap. On start it may ask for notification permission on Android 13 and
 * above, then asks Play for an immediate update. Pressing back asks for confirmation before
 * closing the task's activities and ending the process.
 */
package com.db.publicjunkknp.activities

import android.Manifest
import android.app.AlertDialog
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.db.publicjunkknp.R
import com.db.publicjunkknp.databinding.ActivityHomeBinding
import com.db.publicjunkknp.fragments.HomeFragment
import com.db.publicjunkknp.fragments.MyRequestFragment
import com.db.publicjunkknp.fragments.ProfileFragment
import com.db.publicjunkknp.fragments.RateListFragment
import com.db.publicjunkknp.utils.BaseActivity
import com.db.publicjunkknp.utils.UserSession
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class HomeActivity : BaseActivity("fb_mobile_home") {
    lateinit var binding: ActivityHomeBinding
    lateinit var userSession: UserSession
    /**
     * Request code passed to the Play update flow so its result can be matched to this request.
     */
    var MY_REQUEST_CODE = 101

    companion object {
        /**
         * Set in onCreate, so reading it before the first onCreate throws
         * UninitializedPropertyAccessException, as with any lateinit.
         */
        lateinit var userToken: String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimery))
        applyWindowInsets(findViewById(R.id.main), 0)


        userSession = UserSession(this)
        // If getData returns null, toString gives the string "null", so the field is never left
        // unset once onCreate runs.
        userToken = userSession.getData("token").toString()
        Log.d("strToken", "User Token loaded")

        // The first fragment is added directly rather than through replaceFragment, which is why
        // the toolbar is hidden by hand just below.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_layout, HomeFragment())
        transaction.commit()
        binding.toolbar.visibility = View.GONE

        // Set before the listener is attached, so this first selection does not run the listener
        // or add a second HomeFragment.
        binding.bottomNavigationView.selectedItemId = R.id.idHome
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            val currentFragment = getCurrentFragment()
            when (item.itemId) {
                R.id.idHome -> {
                    if (currentFragment !is HomeFragment) {
                        binding.txtToolbar.text = "Home"
                        replaceFragment(HomeFragment())
                    }
                }

                R.id.idRatelist -> {
                    if (currentFragment !is RateListFragment) {
                        binding.txtToolbar.text = "Rate List"
                        replaceFragment(RateListFragment())
                    }
                }

                R.id.idMyRequest -> {
                    if (currentFragment !is MyRequestFragment) {
                        binding.txtToolbar.text = "My Request"
                        replaceFragment(MyRequestFragment())
                    }
                }

                R.id.idProfile -> {
                    if (currentFragment !is ProfileFragment) {
                        binding.txtToolbar.text = "Profile"
                        replaceFragment(ProfileFragment())
                    }
                }
            }
            // Returning true keeps the tapped item highlighted even when no swap took place.
            true
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Asked only when not yet granted; the answer comes back through the permission
                // callback under request code 1001.
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1001)
            }
        }

        checkForAppUpdate()
    }

    private fun replaceFragment(fragment: Fragment) {

        // The toolbar rule lives here, so every swap through this method shows the toolbar for any
        // fragment other than HomeFragment.
        when (fragment) {
            is HomeFragment -> {
                binding.toolbar.visibility = View.GONE
            }

            else -> {
                binding.toolbar.visibility = View.VISIBLE
            }
        }

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_layout, fragment)
        transaction.commit()

    }


    /**
     * Back never pops fragments here; it only opens the exit dialog, and "NO" just closes the
     * dialog.
     */
    override fun onBackPressed() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setMessage("Are You Sure You Want to Exit?")
            .setTitle("Exit !").setNegativeButton("NO", null)
            .setPositiveButton("YES") { dialog, _ ->
                finishAffinity()
                // finishAffinity closes this task's activities, then System.exit ends the process.
                System.exit(0)
            }
        val alertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    private fun checkForAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The flow starts only when an update is available and the immediate type is allowed; any
        // other reply does nothing.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        MY_REQUEST_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    // Wraps the checked exception in an unchecked one, so a failure to launch the
                    // flow is thrown out of the listener.
                    throw RuntimeException(e)
                }
            }
        }
    }

    private fun getCurrentFragment(): Fragment? {
        // Returns null before any fragment has been placed in the frame.
        return supportFragmentManager.findFragmentById(R.id.frame_layout)
    }
}
