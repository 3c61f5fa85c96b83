package com.db.publicjunkknp

import android.app.Activity
import com.db.publicjunkknp.activities.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start (README): launches the manifest's launcher against the server stand-in; not part of the suite. */
class StartApp : AppTest() {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(splash.mainLooper).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(splash).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        println("Started SplashActivity against ${server.baseUrl}; its route reached ${screen.javaClass.simpleName}")
    }
}
