/*
 * Walks a new or returning user from splash through intro, location, login, OTP and sign-up,
 * checking each screen's input checks, toasts and the screen it starts next. Screens are launched
 * from the intents their predecessors started, read back through the shadow, so each hop is tested
 * the way the app makes it. Server replies come back on the main looper, so helpers idle it or
 * wait for the progress dialog to close before reading results. OTP codes are read from the test
 * server, which also holds the users the assertions compare against.
 */
package com.db.publicjunkknp

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Address
import com.db.publicjunkknp.activities.*
import com.db.publicjunkknp.utils.UserSession
import me.relex.circleindicator.CircleIndicator3
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class OnboardingTest : AppTest() {
    /**
     * Resolves the class from the intent's component, so a captured intent can be launched as it
     * is.
     */
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    private fun launch(cls: Class<out Activity>) = launch(Intent(app, cls))

    private fun loginScreen() = launch(LoginActivity::class.java).also {
        // On start, login must ask for runtime permissions, which Robolectric records as a started
        // request-permissions intent.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(it).nextStartedActivity.action)
    }

    /**
     * A reply counts as handled once the latest dialog is no longer showing; no dialog at all also
     * passes.
     */
    private fun waitForReply() = waitFor { ShadowDialog.getLatestDialog()?.isShowing != true }

    private fun next(activity: Activity, cls: Class<*>): Intent =
        nextStarted(activity).also { assertEquals(cls.name, it.component!!.className) }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        // Idling after the click lets posted work and toasts run before the test checks them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun loginWith(mobile: String): Activity {
        val login = loginScreen()
        login.type(R.id.etMobile, mobile)
        login.click(R.id.btnVerify)
        return login
    }

    private fun otpFromLogin(mobile: String): Activity {
        val intent = next(loginWith(mobile), OTPActivity::class.java)
        // Login passes flag 34 to the OTP screen for an existing mobile.
        assertEquals(34, intent.getIntExtra("flag", 0))
        // Waits out the progress dialog the OTP screen shows when it opens.
        return launch(intent).also { waitForReply() }
    }

    private fun Activity.enterOtp(code: String) {
        listOf(R.id.editTextone, R.id.editTexttwo, R.id.editTextthree, R.id.editTextfour, R.id.editTextfive, R.id.editTextsix)
            .forEachIndexed { i, id -> type(id, code.getOrNull(i)?.toString() ?: "") }
        click(R.id.btnVerify)
    }

    private fun signInWithGoogle(login: Activity, result: Int, vararg extras: Pair<String, String>) {
        login.click(R.id.cardGoogleLogin)
        // Takes the sign-in intent login started and answers it with the given result and string
        // extras.
        val request = shadowOf(login).nextStartedActivity
        shadowOf(login).receiveResult(request, result, Intent().apply { extras.forEach { putExtra(it.first, it.second) } })
    }

    @Test
    fun splashRoutesBySessionAfterTwoSeconds() {
        val session = UserSession(app)
        // One case for each route: no session goes to intro, a session without a map goes to map,
        // and a session with a map goes to home.
        for ((signedIn, map, screen) in listOf(
            Triple(false, false, IntroActivity::class.java),
            Triple(true, false, MapsActivity::class.java),
            Triple(true, true, HomeActivity::class.java)
        )) {
            // Preferences are not cleared between cases, but each signed-in case rewrites the map
            // flag.
            if (signedIn) session.createUserLoginSession("t", "Asha", "9876543210", "asha@example.com", map)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // Nothing has started at 1.9 s, and the route has started by 2.0 s.
            shadowOf(splash.mainLooper).idleFor(Duration.ofMillis(1900))
            assertNull(shadowOf(splash).nextStartedActivity)
            shadowOf(splash.mainLooper).idleFor(Duration.ofMillis(100))
            assertEquals(screen.name, shadowOf(splash).nextStartedActivity.component!!.className)
            assertTrue(splash.isFinishing)
        }
    }

    @Test
    fun introShowsThreePagesAndGetStartedOpensEnableLocation() {
        val intro = launch(IntroActivity::class.java)
        val pager = intro.findViewById<ViewPager2>(R.id.viewPager)
        val dots = intro.findViewById<CircleIndicator3>(R.id.indicator)
        // Three pages and three indicator dots.
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(3, dots.childCount)
        listOf(R.string.inst1, R.string.inst2, R.string.inst3).forEachIndexed { page, text ->
            pager.currentItem = page
            // One second lets the page change settle.
            idleFor(1)
            // ViewPager2's first child is its RecyclerView; the view under point 1,1 is the page
            // now shown.
            val shown = (pager.getChildAt(0) as RecyclerView).findChildViewUnder(1f, 1f)!!
            assertEquals(intro.getString(text), texts(shown).first())
            // The current dot has alpha 1 and the others 0.5, e.g. page 1 gives [0.5, 1, 0.5].
            assertEquals(List(3) { if (it == page) 1f else 0.5f }, List(3) { dots.getChildAt(it).alpha })
        }
        intro.click(R.id.btnStarted)
        next(intro, EnableLocationActivity::class.java)
        // The button on the last page also finishes the intro.
        assertTrue(intro.isFinishing)
    }

    /**
     * Collects texts depth-first, in child order, so a page's first text comes first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun locationOnOpensLoginAtOnce() {
        // With location left on, the screen moves on to login without a tap.
        next(launch(EnableLocationActivity::class.java), LoginActivity::class.java)
    }

    @Test
    fun locationOffEnableRunsResolutionThenNextOpensLogin() {
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val screen = launch(EnableLocationActivity::class.java)
        assertNull(shadowOf(screen).nextStartedActivity)
        screen.click(R.id.btnEnableLocation)
        // The enable button opens the location settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted(screen).action)
        // Returning OK to the screen's resolution request turns it into its location-on state.
        shadowOf(screen).callOnActivityResult(shadowOf(screen).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, null)
        // Once location is on, the enable button is hidden and skip reads Next.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btnEnableLocation).visibility)
        assertEquals("Next", screen.text(R.id.btnSkip))
        screen.click(R.id.btnSkip)
        next(screen, LoginActivity::class.java)
    }

    @Test
    fun loginRefusesEmptyAndShortMobile() {
        // Empty input and 9 digits each get their own message, and neither leaves login.
        val login = loginWith("")
        waitForToast("Please Enter Mobile No.")
        login.type(R.id.etMobile, "987654321")
        login.click(R.id.btnVerify)
        waitForToast("Please Enter 10 digit Mobile No.")
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun registeredMobileWithAddressSignsInThroughOtpToHome() {
        val token = server.addUser("Asha", "9876543210", "asha@example.com")
        // A default address on the server means the sign-in ends at home and the session is marked
        // as having a map.
        server.addresses += Address(1, server.users[0].id, "Fort", 1, "18.93", "72.83").apply { isDefault = true }
        val otp = otpFromLogin("9876543210")
        assertEquals("9876543210", otp.text(R.id.txtMobileOrEmail))
        // The code is read from what the server last sent to this mobile.
        otp.enterOtp(server.lastOtp("9876543210")!!)
        val home = next(otp, HomeActivity::class.java)
        // Home opens with the back stack cleared.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val session = UserSession(app)
        assertTrue(session.isUserLoggedIn && session.isMapAdded)
        assertEquals(token, session.getData("token"))
        assertEquals("asha@example.com", session.getData("email"))
    }

    @Test
    fun otpRefusesWrongCodesAndResendsAfterCountdown() {
        server.addUser("Ravi", "9123456780", "ravi@example.com")
        val otp = otpFromLogin("9123456780")
        val first = server.lastOtp("9123456780")!!
        // Codes have six digits.
        assertEquals(6, first.length)
        val resend = otp.findViewById<View>(R.id.resendButton)
        // Resend stays disabled while the countdown runs.
        assertFalse(resend.isEnabled)
        // A five-digit code counts as not entered.
        otp.enterOtp(first.dropLast(1))
        waitForToast("Please Enter OTP")
        // Changes only the last digit to (d + 1) mod 10, e.g. a last digit of 9 becomes 0, so the
        // code is a valid length but wrong.
        otp.enterOtp(first.dropLast(1) + (first.last() - '0' + 1) % 10)
        waitForToast("Please Enter Valid OTP")
        assertNull(shadowOf(otp).nextStartedActivity)
        // After 60 s the countdown reads 00:00 and resend is enabled.
        idleFor(60)
        assertTrue(resend.isEnabled)
        assertEquals("00:00", otp.text(R.id.timerTextView))
        otp.click(R.id.resendButton)
        waitForReply()
        // Once a new code has been sent, the first one is refused.
        otp.enterOtp(first)
        waitForToast("Please Enter Valid OTP")
        otp.enterOtp(server.lastOtp("9123456780")!!)
        next(otp, MapsActivity::class.java)
        val session = UserSession(app)
        // With no saved address, the user goes to the map and the map flag stays false.
        assertTrue(session.isUserLoggedIn && !session.isMapAdded)
    }

    @Test
    fun unregisteredMobileSignsUpThroughOtp() {
        val intent = next(loginWith("9000011111"), SignUpActivity::class.java)
        // An unknown mobile goes to sign-up with flag 54.
        assertEquals(54, intent.getIntExtra("flag", 0))
        val signUp = launch(intent)
        assertEquals("9000011111", signUp.text(R.id.etMobile))
        // The mobile is filled in and cannot be edited.
        assertFalse(signUp.findViewById<View>(R.id.etMobile).isFocusable)
        signUp.type(R.id.etName, "Meena")
        signUp.type(R.id.etEmail, "meena@example.com")
        // The corporate choice is stored as account type corporate.
        signUp.click(R.id.ltCorporate)
        signUp.click(R.id.btnSignup)
        val otpIntent = next(signUp, OTPActivity::class.java)
        // Sign-up hands the OTP screen flag 35.
        assertEquals(35, otpIntent.getIntExtra("flag", 0))
        val otp = launch(otpIntent)
        waitForReply()
        otp.enterOtp(server.lastOtp("9000011111")!!)
        next(otp, MapsActivity::class.java)
        val user = server.users.single()
        assertEquals(listOf("Meena", "meena@example.com", "9000011111", "corporate"), listOf(user.name, user.email, user.mobile, user.accountType))
        assertEquals(user.token, UserSession(app).getData("token"))
    }

    @Test
    fun signUpRefusesMissingFieldsInOrderAndRegisteredEmailOrMobile() {
        // strAcType is static and persists across tests, so it is cleared here to make the
        // account-type check fire.
        SignUpActivity.strAcType = ""
        server.addUser("Asha", "9876543210", "asha@example.com")
        val signUp = launch(Intent(app, SignUpActivity::class.java).putExtra("flag", 54).putExtra("mobile", "9000011111"))
        // Checks fire one at a time, in order: name, name of two characters or more, email, then
        // account type, before any check against the server.
        for ((name, email, message) in listOf(
            Triple("", "", "Please Enter Name"),
            Triple("A", "", "Name should have at least two characters"),
            Triple("Al", "", "Please Enter Email"),
            Triple("Al", "asha@example.com", "Please Select Account Type")
        )) {
            signUp.type(R.id.etName, name)
            signUp.type(R.id.etEmail, email)
            signUp.click(R.id.btnSignup)
            waitForToast(message)
        }
        signUp.click(R.id.ltHouse)
        signUp.click(R.id.btnSignup)
        // With every field filled, a registered email is refused.
        waitForToast("Email is Registered")
        // Flag 53 opens sign-up with name and email already filled in, so the mobile becomes the
        // required field.
        val google = launch(Intent(app, SignUpActivity::class.java).putExtra("flag", 53).putExtra("name", "Al").putExtra("email", "al@example.com"))
        google.click(R.id.btnSignup)
        waitForToast("Please Enter Mobile No.")
        google.type(R.id.etMobile, "9876543210")
        google.click(R.id.ltCorporate)
        google.click(R.id.btnSignup)
        // A registered mobile is refused the same way.
        waitForToast("Mobile is Registered")
        assertNull(shadowOf(signUp).nextStartedActivity)
        assertNull(shadowOf(google).nextStartedActivity)
    }

    @Test
    fun googleSignInFailsOrOpensSignUpOrHome() {
        val token = server.addUser("Asha", "9876543210", "asha@example.com")
        val login = loginScreen()
        // A cancelled Google sign-in only shows a toast.
        signInWithGoogle(login, Activity.RESULT_CANCELED)
        waitForToast("Error On Google SignIn")
        // An unknown email opens sign-up with flag 53, prefilled from the Google reply.
        signInWithGoogle(login, Activity.RESULT_OK, "email" to "new@example.com", "displayName" to "New Person")
        val intent = next(login, SignUpActivity::class.java)
        assertEquals(53, intent.getIntExtra("flag", 0))
        val signUp = launch(intent)
        assertEquals(listOf("New Person", "new@example.com"), listOf(signUp.text(R.id.etName), signUp.text(R.id.etEmail)))
        // The email from Google cannot be edited.
        assertFalse(signUp.findViewById<View>(R.id.etEmail).isFocusable)
        // A known email goes straight to home and saves that user's token.
        signInWithGoogle(login, Activity.RESULT_OK, "email" to "asha@example.com", "displayName" to "Asha")
        val home = next(login, HomeActivity::class.java)
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals(token, UserSession(app).getData("token"))
        assertTrue(UserSession(app).isUserLoggedIn)
    }

    @Test
    fun termsAndPrivacyOpenTheirPagesFromLogin() {
        val login = loginScreen()
        for ((link, title, text) in listOf(
            Triple(R.id.txtTerms, "Terms & Conditions", "Prices follow the rate list on pickup day."),
            Triple(R.id.txtPrivacyPolicy, "Privacy Policy", "We keep your data private.")
        )) {
            // Each link opens the info page and passes its title in the flag extra.
            login.click(link)
            val intent = next(login, InfoPagesActivity::class.java)
            assertEquals(title, intent.getStringExtra("flag"))
            val page = launch(intent)
            // The text loads from the server; it is trimmed before comparing.
            waitFor { page.text(R.id.simpleTextView).trim() == text }
            assertEquals(title, page.text(R.id.txtToolbar))
        }
    }
}
