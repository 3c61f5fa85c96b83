package com.db.publicjunkknp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import backend.Backend
import com.db.publicjunkknp.utils.UserSession
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Runs each test on a Robolectric device with internet, against a fresh server stand-in. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val server = Backend()
    val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Retrofit answers on the main looper only where the VM says it is Android's, as on the device.
        System.setProperty("java.vm.name", "Dalvik")
        server.start()
        System.setProperty("publicjunk.baseUrl", server.baseUrl)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper, as the device does while a reply is on its way, until [done] holds. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The next activity that [activity] starts, once it has started one. */
    fun nextStarted(activity: Activity): Intent {
        var next: Intent? = null
        waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /** Signs Asha in, as the app does once her code is checked. */
    fun signIn(isMap: Boolean = true) = UserSession(app).createUserLoginSession(
        server.addUser("Asha", "9876543210", "asha@example.com"), "Asha", "9876543210", "asha@example.com", isMap
    )

    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Waits for a toast with [text]. */
    fun waitForToast(text: String) = waitFor { ShadowToast.getTextOfLatestToast()?.toString() == text }
}
