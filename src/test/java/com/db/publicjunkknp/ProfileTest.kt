/*
 * Covers the profile tab, edits to email and mobile that need a one-time code, linking payment
 * modes and choosing the default, the contact form and the info pages, all against the AppTest
 * server. Activities are built straight with Robolectric from the intent the previous screen
 * started, so each outgoing intent is checked and then replayed. Results going back to a caller
 * are handed over with receiveResult using the child's own result code. Refusals of local input
 * are read from the latest toast right after the click. Anything needing a server reply is awaited
 * with waitFor, waitForToast or progressDone.
 */
package com.db.publicjunkknp

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.db.publicjunkknp.activities.AllAddressActivity
import com.db.publicjunkknp.activities.ContactUsActivity
import com.db.publicjunkknp.activities.HomeActivity
import com.db.publicjunkknp.activities.InfoPagesActivity
import com.db.publicjunkknp.activities.LinkAccount
import com.db.publicjunkknp.activities.LoginActivity
import com.db.publicjunkknp.activities.PickupConfirmationActivity
import com.db.publicjunkknp.activities.ProfileActivity
import com.db.publicjunkknp.activities.ScheduleDateActivity
import com.db.publicjunkknp.activities.UpdateDataOTPActivity
import com.db.publicjunkknp.activities.UpisOrAccount
import com.db.publicjunkknp.fragments.HomeFragment
import com.db.publicjunkknp.fragments.ProfileFragment
import com.db.publicjunkknp.utils.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class ProfileTest : AppTest() {
    /**
     * Null if no toast was shown; only the latest toast is read, so each check follows its own
     * click.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Needs some dialog to have been shown already, else getLatestDialog() is null and this
     * throws.
     */
    private fun progressDone() = waitFor { !ShadowDialog.getLatestDialog().isShowing }

    @Test
    fun profileTabOpensItsRowsSharesRatesLinksAndLogsOut() {
        signIn()
        // A static field, emptied first so the wait below only passes once this launch has loaded
        // the links again.
        HomeFragment.urlFacebook = ""
        shadowOf(app as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Home is built directly, skipping the splash.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor { HomeFragment.urlFacebook.isNotEmpty() }
        home.binding.bottomNavigationView.selectedItemId = R.id.idProfile
        // Read again on each call, because the profile fragment only appears once the tab switch
        // has run.
        val tab = { home.supportFragmentManager.findFragmentById(R.id.frame_layout) as? ProfileFragment }
        waitFor { tab()?.view != null && tab()!!.binding.txtEmail.text.toString() == "asha@example.com" }
        val b = tab()!!.binding
        assertEquals("Asha 9876543210", "${b.txtName.text} ${b.txtMobile.text}")

        // Each row starts one screen, and its intent is taken before the next row is clicked.
        mapOf(
            b.rlProfile to ProfileActivity::class.java, b.rlMyAddress to AllAddressActivity::class.java,
            b.rlMyUpisOrAccount to UpisOrAccount::class.java, b.rlContactUs to ContactUsActivity::class.java
        ).forEach { (row, screen) ->
            row.performClick()
            assertEquals(screen.name, nextStarted(home).component!!.className)
        }
        // All six rows open the same info screen, told apart only by the "flag" extra, which is
        // also the title that screen shows.
        mapOf(
            b.rlContactInfo to "Contact Info", b.rlAboutUs to "About Us", b.rlHowWorks to "How It Works",
            b.rlScrabImpact to "Scrab Impact", b.rlPrivacyPolicy to "Privacy Policy", b.rlTerms to "Terms & Conditions"
        ).forEach { (row, flag) ->
            row.performClick()
            val page = nextStarted(home)
            assertEquals(InfoPagesActivity::class.java.name, page.component!!.className)
            assertEquals(flag, page.getStringExtra("flag"))
        }

        val store = "https://play.google.com/store/apps/details?id=com.db.publicjunkknp"
        b.rlShare.performClick()
        val chooser = nextStarted(home)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Share wraps a plain intent in a chooser; the link sits in the inner intent's EXTRA_TEXT.
        assertEquals(store, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        b.rlRateUs.performClick()
        assertEquals("market://details?id=com.db.publicjunkknp", nextStarted(home).dataString)
        mapOf(
            b.imgFb to "https://facebook.com/publicjunk", b.imgInsta to "https://instagram.com/publicjunk",
            b.imgTwitter to "https://twitter.com/publicjunk", b.imgLinkedIn to "https://linkedin.com/company/publicjunk"
        ).forEach { (icon, url) ->
            icon.performClick()
            assertEquals(url, nextStarted(home).dataString)
        }

        // Confirming logout opens login, clears the local session, clears the first user's token
        // on the server and finishes home.
        b.rlLogout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(home).component!!.className)
        assertFalse(UserSession(app).isUserLoggedIn)
        assertNull(server.users[0].token)
        assertTrue(home.isFinishing)
    }

    private fun openProfile(): ProfileActivity {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // The name arrives from the server, so the screen counts as ready only once it is shown.
        waitFor { profile.binding.txtUser.text.toString() == "Asha" }
        return profile
    }

    /**
     * One character per box, so code needs at least six characters; verify is pressed after all
     * are set.
     */
    private fun enterOtp(otp: UpdateDataOTPActivity, code: String) = with(otp.binding) {
        listOf(editTextone, editTexttwo, editTextthree, editTextfour, editTextfive, editTextsix)
            .forEachIndexed { i, field -> field.setText(code.substring(i, i + 1)) }
        btnVerify.performClick()
    }

    @Test
    fun changeEmailRefusesBadAddressesThenVerifiesTheCode() {
        signIn()
        val profile = openProfile()
        assertEquals("asha@example.com 9876543210", "${profile.binding.txtEmail.text} ${profile.binding.txtMobile.text}")
        profile.binding.btnChangeEmail.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val email = dialog.findViewById<EditText>(R.id.etEmail)
        val next = dialog.findViewById<View>(R.id.btnNext)
        // Three tries: empty, then a domain with no dot, then a valid address that starts the code
        // screen with flag 2.
        next.performClick()
        assertEquals("Please Enter Email Address", toast())
        email.setText("asha@example")
        next.performClick()
        assertEquals("Please Enter Valid Email Address", toast())
        email.setText("new@example.com")
        next.performClick()
        val started = nextStarted(profile)
        assertEquals(2, started.getIntExtra("flag", 0))

        val otp = Robolectric.buildActivity(UpdateDataOTPActivity::class.java, started).setup().get()
        assertEquals("new@example.com", otp.binding.txtMobileOrEmail.text.toString())
        // The server keeps the last code it sent per target, which is how the test learns the real
        // code.
        waitFor { server.lastOtp("new@example.com") != null }
        val code = server.lastOtp("new@example.com")!!
        assertTrue(code.matches(Regex("\\d{6}")))
        // A wrong code chosen to differ from the real one, e.g. 222222 if the real one is 111111.
        // It must leave the screen open and the server email unchanged.
        enterOtp(otp, if (code == "111111") "222222" else "111111")
        assertEquals("Please Enter Valid OTP", toast())
        assertFalse(otp.isFinishing)
        assertEquals("asha@example.com", server.users[0].email)
        enterOtp(otp, code)
        waitFor { otp.isFinishing }
        assertEquals("new@example.com", server.users[0].email)
        assertEquals("Profile updated successfully", toast())
        // After success, the code screen reopens the profile, which must load the new email.
        val again = Robolectric.buildActivity(ProfileActivity::class.java, nextStarted(otp)).setup().get()
        waitFor { again.binding.txtEmail.text.toString() == "new@example.com" }
    }

    @Test
    fun changeMobileRefusesBadOrTakenNumbersThenResendsTheCode() {
        signIn()
        // A second user holds 9000000001, so that number is refused by the server with a toast and
        // no screen starts.
        server.addUser("Ravi", "9000000001", "ravi@example.com")
        val profile = openProfile()
        profile.binding.btnChangeMobile.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val mobile = dialog.findViewById<EditText>(R.id.etMobile)
        val next = dialog.findViewById<View>(R.id.btnNext)
        next.performClick()
        assertEquals("Enter Mobile No.", toast())
        mobile.setText("98765")
        next.performClick()
        // Five digits are refused locally, before any server call.
        assertEquals("Please Enter an valid 10 digit mobile No.", toast())
        mobile.setText("9000000001")
        next.performClick()
        waitForToast("User is already registered!")
        assertNull(shadowOf(profile).nextStartedActivity)
        mobile.setText("9123456789")
        next.performClick()
        val started = nextStarted(profile)
        assertEquals(1, started.getIntExtra("flag", 0))

        val otp = Robolectric.buildActivity(UpdateDataOTPActivity::class.java, started).setup().get()
        progressDone()
        assertFalse(otp.binding.resendButton.isEnabled)
        // Resend stays disabled through a 60 s countdown; driving the looper clock past it shows
        // 00:00 and enables the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("00:00", otp.binding.timerTextView.text.toString())
        assertTrue(otp.binding.resendButton.isEnabled)
        otp.binding.resendButton.performClick()
        assertFalse(otp.binding.resendButton.isEnabled)
        progressDone()
        // The latest code is the one sent by resend, and it is the one accepted.
        enterOtp(otp, server.lastOtp("9123456789")!!)
        waitFor { otp.isFinishing }
        assertEquals("9123456789", server.users[0].mobile)
        val again = Robolectric.buildActivity(ProfileActivity::class.java, nextStarted(otp)).setup().get()
        waitFor { again.binding.txtMobile.text.toString() == "9123456789" }
    }

    /**
     * fill sets the form fields and returns the submit button to press. The link screen's own
     * result code is then passed back, so the payment screen reacts as after a real return.
     */
    private fun link(upis: UpisOrAccount, button: View, fill: (LinkAccount) -> View) {
        button.performClick()
        val started = nextStarted(upis)
        val link = Robolectric.buildActivity(LinkAccount::class.java, started).setup().get()
        fill(link).performClick()
        waitFor { link.isFinishing }
        shadowOf(upis).receiveResult(started, shadowOf(link).resultCode, null)
    }

    @Test
    fun linkAndChangePaymentModes() {
        signIn()
        val upis = Robolectric.buildActivity(UpisOrAccount::class.java).setup().get()
        val b = upis.binding
        // Each link writes to the server; the screen shows the stored value once it reloads.
        link(upis, b.btnLink) { it.binding.etMobileNo.setText("9876500000"); it.binding.btnPaytmUpdate }
        waitFor { b.txtMobile.text.toString() == "9876500000" }
        link(upis, b.btnLink2) { it.binding.etUpiAddress.setText("asha@upi"); it.binding.btnUPIUpdate }
        link(upis, b.btnLink3) {
            it.binding.etBankName.setText("State Bank")
            it.binding.etAccountNumber.setText("12345678")
            it.binding.etIFSC.setText("SBIN0000001")
            it.binding.btnBankUpdate
        }
        waitFor { b.txtTextBank.text.toString() == "12345678" }
        // Linking the first mode again replaces the number but keeps the others.
        link(upis, b.btnLink) { it.binding.etMobileNo.setText("9876511111"); it.binding.btnPaytmUpdate }
        waitFor { b.txtMobile.text.toString() == "9876511111" }
        assertEquals("asha@upi", b.txtTextUpi.text.toString())
        assertEquals(listOf("Change", "Change", "Change"), listOf(b.btnLink, b.btnLink2, b.btnLink3).map { it.text.toString() })
        // rlCash is gone here, while in setDefaultFromThePickupFlowAndBack, with cashPermission
        // set, it is visible.
        assertEquals(View.VISIBLE, b.txtDefault.visibility)
        assertEquals(View.GONE, b.rlCash.visibility)
        with(server.users[0]) { assertEquals("State Bank SBIN0000001", "$bankName $ifsc") }
    }

    @Test
    fun linkAccountRefusesEmptyOrWrongInput() {
        signIn()
        // Flags 1 to 3 pick which form LinkAccount shows.
        val forms = (1..3).map {
            Robolectric.buildActivity(LinkAccount::class.java, Intent(app, LinkAccount::class.java).putExtra("flag", it)).setup().get().binding
        }
        assertEquals(listOf("Paytm Wallet", "UPI", "Bank Account"), forms.map { it.txtTitle.text.toString() })
        fun refuses(button: View, message: String) {
            button.performClick()
            assertEquals(message, toast())
        }
        with(forms[0]) {
            refuses(btnPaytmUpdate, "Please Enter Mobile No.")
            etMobileNo.setText("98765")
            refuses(btnPaytmUpdate, "Please Enter Valid 10 digit Mobile No.")
        }
        refuses(forms[1].btnUPIUpdate, "Please Enter Upi Address")
        with(forms[2]) {
            refuses(btnBankUpdate, "Please Enter Bank Name")
            etBankName.setText("State Bank")
            refuses(btnBankUpdate, "Please Enter Account Number")
            etAccountNumber.setText("12345678")
            refuses(btnBankUpdate, "Please Enter IFSC Code")
        }
        // None of the refused inputs reached the server's user.
        with(server.users[0]) { assertEquals("", paytm + upi + bankAcNo) }
    }

    @Test
    fun setDefaultFromThePickupFlowAndBack() {
        signIn()
        server.users[0].apply { paytm = "9876500000"; upi = "asha@upi"; cashPermission = true }
        // These static fields stand in for the schedule screen, so the confirmation screen can be
        // built directly.
        ScheduleDateActivity.subCatJson = "[]"
        ScheduleDateActivity.formattedDateView = "05-06-2030"
        val confirm = Robolectric.buildActivity(PickupConfirmationActivity::class.java).setup().get()
        waitFor { confirm.binding.txtPayDefault.text.toString() == "Paytm - 9876500000" }
        confirm.binding.txtChangePayMethod.performClick()
        val started = nextStarted(confirm)
        val upis = Robolectric.buildActivity(UpisOrAccount::class.java, started).setup().get()
        val b = upis.binding
        waitFor { b.rlCash.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, b.txtDefault.visibility)
        // The default change asks for confirmation first; this taps yes.
        val yes = { (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        b.btnSetDefault2.performClick()
        yes()
        waitFor { b.txtDefault2.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.txtDefault.visibility)
        assertEquals("upi", server.users[0].defaultMode)
        // The bank mode is not linked, so setting it as default is refused and the server keeps
        // "upi".
        b.btnSetDefault3.performClick()
        yes()
        waitForToast("Account is not Linked")
        assertEquals("upi", server.users[0].defaultMode)
        // Back returns result code 1, which the confirmation screen treats as a cue to reload the
        // payment line.
        upis.onBackPressed()
        assertTrue(upis.isFinishing)
        assertEquals(1, shadowOf(upis).resultCode)
        shadowOf(confirm).receiveResult(started, shadowOf(upis).resultCode, null)
        waitFor { confirm.binding.txtPayDefault.text.toString() == "UPI - asha@upi" }
    }

    @Test
    fun contactUsSendsTheMessage() {
        signIn()
        val contact = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        // The name is filled from the signed-in user.
        assertEquals("Asha", contact.binding.etName.text.toString())
        contact.binding.btnSend.performClick()
        // An empty message is refused locally, so the server gets nothing.
        assertEquals("Please Enter Message", toast())
        assertTrue(server.messages.isEmpty())
        contact.binding.etMessage.setText("Please call before pickup")
        contact.binding.btnSend.performClick()
        waitFor { contact.isFinishing }
        assertEquals("Please call before pickup", server.messages.single().message)
        assertEquals("Thank you, we will get back to you soon", toast())
    }

    @Test
    fun infoPagesShowTheirText() {
        // No sign-in is needed here. Each flag sets the toolbar title at once, while the body text
        // comes from the server and is compared after trimming.
        mapOf(
            "Contact Info" to "Contact us at help@publicjunk.example", "About Us" to "Public Junk buys your scrap at your door.",
            "How It Works" to "Book a pickup, we weigh and pay.", "Scrab Impact" to "Every kilo recycled saves landfill space.",
            "Privacy Policy" to "We keep your data private.", "Terms & Conditions" to "Prices follow the rate list on pickup day."
        ).forEach { (flag, text) ->
            val page = Robolectric.buildActivity(InfoPagesActivity::class.java, Intent(app, InfoPagesActivity::class.java).putExtra("flag", flag))
                .setup().get()
            assertEquals(flag, page.binding.txtToolbar.text.toString())
            waitFor { page.binding.simpleTextView.text.toString().trim() == text }
        }
    }
}
