/*
 * Drives the My Request tab and the request detail screen under Robolectric against the server the
 * base test class supplies, seeding requests through UtilMethods calls and then changing them on
 * the server (status, driver, quantities) before any screen loads. Each test signs in with one
 * address, raises pickups with raise, then opens HomeActivity through myRequests or
 * RequestDetailActivity through detail and reads rows and bindings. Dates are day offsets from
 * today rendered by day, so the expected values follow the current clock. Polling and dialogs are
 * stepped through the main Looper with idleFor and settle.
 */
package com.db.publicjunkknp

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.db.publicjunkknp.activities.HomeActivity
import com.db.publicjunkknp.activities.RaisePickupActivity
import com.db.publicjunkknp.activities.RequestDetailActivity
import com.db.publicjunkknp.fragments.MyRequestFragment
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A very tall screen lets each RecyclerView lay out all its rows, so childCount and getChildAt see
 * every row and not only those that would fit.
 */
@Config(qualifiers = "h4000dp")
class RequestsTest : AppTest() {

    /**
     * Formats today moved by days in the default locale, and Calendar.add rolls months and years
     * over; with the default pattern, day(-2) is two days before today as yyyy-MM-dd.
     */
    private fun day(days: Int, pattern: String = "yyyy-MM-dd"): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time)

    /**
     * Runs one callback-style API call and holds the test until either callback fires. Success
     * stores the message and fail stores from, and the test fails unless the stored text contains
     * "status":true, with that text as the failure message.
     */
    private fun send(call: (CallbackResponse) -> Unit) {
        var reply: String? = null
        call(object : CallbackResponse {
            override fun success(from: String?, message: String, responseCode: Int) { reply = message }
            override fun fail(from: String?) { reply = from }
        })
        waitFor { reply != null }
        assertTrue(reply, reply!!.contains("\"status\":true"))
    }

    /** Asha, signed in with one address, as sign-up and the address form leave her. */
    private fun signIn() {
        signIn(true)
        // The address added here is the one raise sends, since raise reads
        // server.addresses.first().
        send { UtilMethods.addAddress(app, hashMapOf("pincode_id" to "1", "address" to "12 Marine Drive", "latitude" to "18.9", "longitude" to "72.8"), it) }
    }

    /**
     * Links one payment mode from the given form fields, for example mode to paytm plus
     * paytm_mobile.
     */
    private fun link(vararg p: Pair<String, String>) = send { UtilMethods.addPayModes(app, hashMapOf(*p), it) }

    /** Raises a pickup [days] ahead as the confirmation screen sends it; returns its order id. */
    private fun raise(days: Int, cats: List<Int>, items: List<Int>, status: String = "Pending", driver: Boolean = false): String {
        // Turns ids into the JSON array text the request fields carry: listOf(1, 3) gives
        // [{"id":"1"},{"id":"3"}].
        val json = { ids: List<Int> -> ids.joinToString(",", "[", "]") { "{\"id\":\"$it\"}" } }
        val params = hashMapOf(
            "category_id" to json(cats), "subcategory_id" to json(items),
            "address_id" to "${server.addresses.first().id}", "pickup_date" to day(days)
        )
        send { UtilMethods.addPickupRequest(app, params, HashMap(), it) }
        // The reply only signals success, so the new order id is read back from the server's list
        // afterwards.
        val id = server.requests.last().orderId
        // Driver and status are set on the server after creation, so the screens load them as they
        // stand; status stays Pending unless another is given.
        if (driver) server.assignDriver(id, "Ravi", "9000011111")
        server.setStatus(id, status)
        return id
    }

    /**
     * The cast fails unless the frame holds a MyRequestFragment, so call this only once that tab
     * is showing, which myRequests waits for.
     */
    private fun tab(home: HomeActivity) = (home.supportFragmentManager.findFragmentById(R.id.frame_layout) as MyRequestFragment).binding

    /** Home, then the My Request tab, once its list or its no-data image shows. */
    private fun myRequests(): HomeActivity {
        shadowOf(app as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bottomNavigationView.selectedItemId = R.id.idMyRequest
        // Waits for the tab and for its content: at least one row or the no-data image, so an
        // empty list also ends the wait.
        waitFor {
            home.supportFragmentManager.findFragmentById(R.id.frame_layout) is MyRequestFragment &&
                tab(home).let { it.recyclerView.childCount > 0 || it.imgNoData.visibility == View.VISIBLE }
        }
        return home
    }

    private fun row(home: HomeActivity, orderId: String): View {
        val list = tab(home).recyclerView
        // Looks only at attached rows and matches the shown order id with its # prefix; first
        // throws if no row matches, which fails the test.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.text(R.id.txtOrderId) == "#$orderId" }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Checks only the view's own visibility, unlike isShown, which also needs every parent to be
     * visible.
     */
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** Opens the request's row on the My Request tab and starts the detail screen it asks for. */
    private fun detail(orderId: String): ActivityController<RequestDetailActivity> {
        val home = myRequests()
        row(home, orderId).performClick()
        // Builds the detail screen from the intent the row click started, so it receives that
        // row's extras.
        val c = Robolectric.buildActivity(RequestDetailActivity::class.java, nextStarted(home)).setup()
        // Waits until this order is shown and its item list has rows.
        waitFor { c.get().binding.txtOrderId.text == "#$orderId" && c.get().binding.recyclerView.childCount > 0 }
        return c
    }

    /** Lets replies already on their way land. */
    private fun settle() {
        // Waits at least 300 ms of real time so that replies already in flight land before the
        // test asserts that nothing changed.
        val end = System.currentTimeMillis() + 300
        waitFor { System.currentTimeMillis() > end }
    }

    /**
     * Advances the main Looper's clock by ms and runs the posts that fall due in that span,
     * without waiting real time.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun myRequestTabListsRequestsAndOpensThem() {
        signIn()
        // The first request is for tomorrow with two categories and no driver; the second is for
        // today, Running, with a driver.
        val first = raise(1, listOf(1, 2), listOf(1, 3))
        val second = raise(0, listOf(3), listOf(5), "Running", driver = true)
        val home = myRequests()
        assertEquals(2, tab(home).recyclerView.childCount)
        val r = row(home, first)
        // The booking date is today and the pickup date is tomorrow; category ids 1 and 2 show as
        // their names joined with ", ".
        assertEquals(listOf("Asha", day(0), day(1), "Pending", "12 Marine Drive", "Paper, Plastic"),
            listOf(R.id.txtName, R.id.txtBookingDate, R.id.txtPickupDate, R.id.txtStatus, R.id.txtAddress, R.id.txtCategory).map { r.text(it) })
        // With no driver assigned, the driver block stays hidden.
        assertFalse(r.shown(R.id.ltPickupBoy))
        val today = row(home, second)
        assertEquals(listOf("Metal", "Ravi", "9000011111"), listOf(R.id.txtCategory, R.id.txtDriverName, R.id.txtDriverMobile).map { today.text(it) })
        // A pickup due today with a driver shows both the driver's name and the driver's mobile.
        assertTrue(today.shown(R.id.ltPickupBoy) && today.shown(R.id.ltMobile))

        today.performClick()
        val open = nextStarted(home)
        assertEquals(RequestDetailActivity::class.java.name, open.component!!.className)
        // The extra carries the request's numeric id, not its order id.
        assertEquals("${server.requests.last().id}", open.getStringExtra("id"))
        tab(home).btnRaise.performClick()
        assertEquals(RaisePickupActivity::class.java.name, nextStarted(home).component!!.className)
    }

    @Test
    fun rowsFollowStatusRules() {
        signIn()
        val paid = raise(-2, listOf(1), listOf(1), "Complete", driver = true)
        // Only the request just raised gets a payment collection of 140.
        server.requests.last().paymentCollection = "140"
        val unpaid = raise(-1, listOf(1), listOf(1), "Complete", driver = true)
        val cancelled = raise(0, listOf(1), listOf(1), "Cancel", driver = true)
        val rejected = raise(0, listOf(1), listOf(1), "Reject", driver = true)
        val later = raise(2, listOf(1), listOf(1), "Pending", driver = true)
        val working = raise(2, listOf(1), listOf(1), "Working", driver = true)
        val home = myRequests()
        // Both rows are Complete: with a collection the row reads "Payment transferred", without
        // one it reads "Payment in progress".
        assertEquals("Payment transferred", row(home, paid).text(R.id.txtStatus))
        assertEquals("Payment in progress", row(home, unpaid).text(R.id.txtStatus))
        // Completed, cancelled and rejected rows hide the driver block even though a driver is
        // assigned.
        for (id in listOf(paid, unpaid, cancelled, rejected)) assertFalse(id, row(home, id).shown(R.id.ltPickupBoy))
        // A Pending pickup two days ahead shows the driver's name but not the mobile, while a
        // Working one shows the mobile too.
        assertTrue(row(home, later).shown(R.id.ltPickupBoy))
        assertFalse(row(home, later).shown(R.id.ltMobile))
        assertTrue(row(home, working).shown(R.id.ltMobile))
    }

    @Test
    fun myRequestTabShowsNoDataOnFalseStatusOrFailure() {
        signIn()
        // With no requests yet, the tab shows its no-data image.
        assertEquals(View.VISIBLE, tab(myRequests()).imgNoData.visibility)
        raise(1, listOf(1), listOf(1))
        // Clearing the token on the server makes the list call come back with status false, and
        // the tab still falls back to the no-data image.
        server.users.first().token = null
        assertEquals(View.VISIBLE, tab(myRequests()).imgNoData.visibility)

        // With the server down, the call fails, which shows the toast as well as the no-data
        // image.
        server.stop()
        assertEquals(View.VISIBLE, tab(myRequests()).imgNoData.visibility)
        assertTrue(ShadowToast.showedToast("Could not reach the server, please try again"))
    }

    @Test
    fun detailShowsFieldsItemsTotalAndCallsDriverOnPickupDay() {
        signIn()
        link("mode" to "paytm", "paytm_mobile" to "9811122233")
        // A second request exists so that detail has to load the one that was opened.
        raise(3, listOf(3), listOf(6))
        val id = raise(0, listOf(1, 2), listOf(1, 3), driver = true)
        // Worked total: Newspaper at 14 × 2.5 = 35.0 plus PET Bottles at 12 × 4.0 = 48.0 gives the
        // ₹ 83 grand total.
        server.setQuantity(id, 1, 2.5)
        server.setQuantity(id, 3, 4.0)
        val a = detail(id).get()
        val b = a.binding
        // The pay mode shows the linked Paytm number, and both dates are today because the pickup
        // is due today.
        assertEquals(listOf("Asha", day(0), day(0), "Pending", "Paper, Plastic", "12 Marine Drive", "₹ 83", "Paytm(9811122233)", "Ravi"),
            listOf(b.txtName, b.txtBookingDate, b.txtPickupDate, b.txtStatus, b.txtCategory, b.txtAddress, b.txtGrandTotal, b.txtPayMode, b.txtDriverName).map { it.text.toString() })
        val items = (0 until b.recyclerView.childCount).map { b.recyclerView.getChildAt(it) }
            .map { v -> listOf(R.id.txtName, R.id.txtPrice, R.id.txtQty, R.id.txtSubtotal).map { v.text(it) } }
        assertEquals(listOf(listOf("Newspaper", "₹ 14", "2.5", "35.0"), listOf("PET Bottles", "₹ 12", "4", "48.0")), items)
        // On pickup day with a driver, cancel, reschedule and the mobile row are shown; with no
        // uploaded images, the images block stays hidden.
        assertTrue(b.btnCancel.isShown && b.btnReschedule.isShown && b.ltMobile.isShown)
        assertFalse(b.ltImages.isShown)

        // The call icon starts a dial intent for the driver's mobile as a tel: URI.
        b.imgCall.performClick()
        val dial = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9000011111", dial.dataString)
    }

    @Test
    fun detailFollowsStatusAndPayModeRules() {
        signIn()
        // Raised before any mode is linked, so the detail shows Cash.
        val cash = raise(2, listOf(1), listOf(1))
        link("mode" to "upi", "upi_id" to "asha@upi")
        val upi = raise(2, listOf(1), listOf(1), "Working", driver = true)
        link("mode" to "bank", "bank_name" to "SBI", "bank_ac_no" to "12345678", "ifsc_code" to "SBIN0001")
        // Bank is made the default before the third request, so that request carries the bank
        // account.
        send { UtilMethods.setDefaultPayMethods(app, hashMapOf("mode" to "bank"), it) }
        val bank = raise(2, listOf(1), listOf(1), "Cancel", driver = true)
        val rejected = raise(2, listOf(1), listOf(1), "Reject", driver = true)

        var b = detail(cash).get().binding
        assertEquals("Cash", b.txtPayMode.text.toString())
        assertTrue(b.btnCancel.isShown && b.btnReschedule.isShown)
        // A Pending request with no driver offers cancel and reschedule but hides the driver
        // block.
        assertFalse(b.ltPickupBoy.isShown)

        b = detail(upi).get().binding
        assertEquals("UPI(asha@upi)", b.txtPayMode.text.toString())
        // A Working request no longer offers cancel or reschedule.
        assertFalse(b.btnCancel.isShown || b.btnReschedule.isShown)
        assertTrue(b.ltPickupBoy.isShown && b.ltMobile.isShown)

        b = detail(bank).get().binding
        assertEquals("Bank Account(12345678)", b.txtPayMode.text.toString())
        // The stored status Cancel is shown as "Cancelled" in red.
        assertEquals("Cancelled", b.txtStatus.text.toString())
        assertEquals(ContextCompat.getColor(app, R.color.red), b.txtStatus.currentTextColor)
        assertFalse(b.btnCancel.isShown || b.btnReschedule.isShown || b.ltPickupBoy.isShown)

        b = detail(rejected).get().binding
        assertFalse(b.btnCancel.isShown || b.btnReschedule.isShown || b.ltPickupBoy.isShown)
    }

    @Test
    fun detailPollsEveryFourSecondsWhileRunningOrWorkingAndResumed() {
        signIn()
        val id = raise(1, listOf(1), listOf(1), "Running", driver = true)
        val c = detail(id)
        val b = c.get().binding
        // Lets the first load land before the status changes, so the change can only reach the
        // screen through a poll.
        settle()
        server.setStatus(id, "Working")
        // Advancing 4000 ms brings one poll due, which picks up Working.
        idleFor(4000)
        waitFor { b.txtStatus.text.toString() == "Working" }
        assertFalse(b.btnCancel.isShown)
        settle()

        // While paused, 8000 ms pass without a poll, so the screen still shows Working.
        c.pause()
        server.setStatus(id, "Complete")
        idleFor(8000)
        settle()
        assertEquals("Working", b.txtStatus.text.toString())
        // Resuming fetches again and shows Complete.
        c.resume()
        waitFor { b.txtStatus.text.toString() == "Complete" }
        settle()

        // Once the request is Complete, polling stops, so the later Running is never shown.
        server.setStatus(id, "Running")
        idleFor(8000)
        settle()
        assertEquals("Complete", b.txtStatus.text.toString())
    }

    @Test
    fun cancelAsksThenCancelsAndGoesHome() {
        signIn()
        // A second Pending request checks that only the opened request is cancelled.
        raise(2, listOf(2), listOf(4))
        val id = raise(1, listOf(1), listOf(2))
        val a = detail(id).get()
        a.binding.btnCancel.performClick()
        // The negative button sends nothing and starts no screen, so both requests stay Pending.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        settle()
        assertNull(shadowOf(a).nextStartedActivity)
        assertEquals(listOf("Pending", "Pending"), server.requests.map { it.status })

        a.binding.btnCancel.performClick()
        // The positive button cancels this request, starts HomeActivity and finishes the detail
        // screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(HomeActivity::class.java.name, nextStarted(a).component!!.className)
        assertTrue(a.isFinishing)
        assertEquals(listOf("Pending", "Cancel"), server.requests.map { it.status })
    }

    @Test
    fun rescheduleOffersTomorrowToFifteenDaysAndShowsNewDate() {
        signIn()
        val id = raise(3, listOf(1), listOf(1))
        val b = detail(id).get().binding
        b.btnReschedule.performClick()
        val ask = ShadowDialog.getLatestDialog()
        val date = ask.findViewById<TextView>(R.id.txtDate)
        // The dialog opens on tomorrow in dd-MM-yyyy form.
        assertEquals(day(1, "dd-MM-yyyy"), date.text.toString())

        ask.findViewById<View>(R.id.rlDate).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val ymd = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // minDate and maxDate are epoch millis, so they are formatted before being compared with
        // tomorrow and fifteen days ahead.
        assertEquals(listOf(day(1), day(15)), listOf(picker.datePicker.minDate, picker.datePicker.maxDate).map { ymd.format(it) })
        val p = picker.datePicker
        // DatePicker months are zero-based, hence the + 1.
        assertEquals(day(1), "%04d-%02d-%02d".format(p.year, p.month + 1, p.dayOfMonth))
        val last = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 15) }
        // Picks the last day the picker allows.
        p.updateDate(last.get(Calendar.YEAR), last.get(Calendar.MONTH), last.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the Looper runs the date-set callback that rewrites the dialog's date text.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(day(15, "dd-MM-yyyy"), date.text.toString())

        // Next sends the new date; the detail screen then shows it as yyyy-MM-dd while the dialog
        // used dd-MM-yyyy.
        ask.findViewById<View>(R.id.btnNext).performClick()
        waitFor { b.txtPickupDate.text.toString() == day(15) }
        assertEquals(day(15), server.requests.single().pickupDate)
    }
}
