/*
 * Drives the customer pickup screens under Robolectric against the AppTest server. Each test seeds
 * the server with a signed-in user, a default address and sometimes a running request, then starts
 * the real activities and checks what they show and what they start. home() runs the splash and
 * launches the screen it routes to. launch() turns any started intent into a live activity, so one
 * flow can chain screen to screen, while click, tapRow and pickPhoto act on the views. Anything
 * loaded from the server is awaited with waitFor rather than asserted at once.
 */
package com.db.publicjunkknp

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Address
import backend.Line
import backend.Request
import com.db.publicjunkknp.activities.AllAddressActivity
import com.db.publicjunkknp.activities.HomeActivity
import com.db.publicjunkknp.activities.PickupConfirmationActivity
import com.db.publicjunkknp.activities.RaisePickupActivity
import com.db.publicjunkknp.activities.RequestDetailActivity
import com.db.publicjunkknp.activities.RequestSuccessActivity
import com.db.publicjunkknp.activities.ScheduleDateActivity
import com.db.publicjunkknp.activities.SplashActivity
import com.db.publicjunkknp.activities.SubCategoryActivity
import com.db.publicjunkknp.activities.UpisOrAccount
import com.db.publicjunkknp.fragments.MyRequestFragment
import com.db.publicjunkknp.fragments.ProfileFragment
import com.db.publicjunkknp.fragments.RateListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import javax.imageio.ImageIO

/** Home tab, bottom navigation, rate list and raising a pickup. */
class PickupTest : AppTest() {
    /**
     * ISO text (yyyy-MM-dd), the form a request stores as its pickup date and the home card shows
     * back unchanged.
     */
    private val today = LocalDate.now().toString()

    /**
     * Grants the notification permission up front and registers address 100 as the default of the
     * user that signIn(true) just created. The address is returned so requests can be built on it
     * and compared with what the server stores.
     */
    private fun signIn(): Address {
        signIn(true)
        shadowOf(app as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // server.users.last() is the newest user, so the address belongs to the signed-in account;
        // isDefault makes it the one the schedule screen loads.
        return Address(100, server.users.last().id, "12 Marine Drive", 1, "18.9", "72.8").also {
            it.isDefault = true
            server.addresses += it
        }
    }

    private fun request(a: Address, pickup: String = today) =
        Request(50, "PJ0050", a.userId, "2024-05-01", pickup, listOf(1, 3), listOf(Line(1, "Newspaper", 14.0, "kg")), a, "", mapOf(), listOf())
            .also { it.status = "Running"; server.requests += it }

    /**
     * The class comes from the intent's explicit component, so an implicit intent fails on the !!.
     * setup() takes the activity through create, start and resume, so views are bound before the
     * caller reads them; a wrong T only fails where the result is used.
     */
    private fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val c = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(c, intent).setup().get()
    }

    /** Starts the app as a signed-in user does: the splash routes to home. */
    private fun home(): HomeActivity {
        // Idling the splash looper two seconds ahead lets its delayed routing run, and the intent
        // it starts is then launched as home.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(splash.mainLooper).idleFor(Duration.ofSeconds(2))
        return launch(nextStarted(splash))
    }

    /**
     * Depth-first search for the first TextView whose text equals [text] exactly. It sees only
     * attached children, so rows a RecyclerView has not laid out are missed.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /** Every text of [this], rows of a list included as the user sees them when scrolling. */
    private fun View.texts(): List<String> = when (this) {
        is RecyclerView -> {
            // Each adapter position gets a fresh holder that is created and bound, not one of the
            // list's laid-out children, so every row counts even if it would be off screen. A
            // nested list inside a row is expanded the same way, which gives the flat name, price,
            // unit sequence the rate-list checks expect.
            @Suppress("UNCHECKED_CAST")
            val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            (0 until a.itemCount).flatMap { i -> a.createViewHolder(this, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView.texts() }
        }
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> listOf()
    }

    /**
     * Matches exact text anywhere under this activity's own decor view.
     */
    private fun Activity.shows(text: String) = window.decorView.find(text) != null

    /**
     * Checks only the view's own visibility flag, not whether an ancestor hides it.
     */
    private fun Activity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** Taps the row (its ltTop) that shows [text]. */
    private fun Activity.tapRow(text: String) {
        // Climbs from the matching text to the ancestor with id ltTop, which gets the click. If no
        // ancestor has that id, the climb reaches a non-View parent and the cast throws.
        var v: View = window.decorView.find(text)!!
        while (v.id != R.id.ltTop) v = v.parent as View
        v.performClick()
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Picks [name] in the image chooser that the photo slot [slot] opens. */
    private fun Activity.pickPhoto(slot: Int, name: String) {
        // The slot must start a GET_CONTENT chooser. The test then answers it with a 64-byte file
        // in the cache dir, and that file's name is what later shows up in the request's images.
        click(slot)
        val pick = nextStarted(this)
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val photo = File(app.cacheDir, name).apply { writeBytes(ByteArray(64)) }
        shadowOf(this).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    /** Waits until the home tab has loaded its slider and request card (its spinner is gone). */
    private fun HomeActivity.settled() =
        waitFor { findViewById<ViewPager>(R.id.view_pager).adapter != null && !ShadowDialog.getLatestDialog().isShowing }

    /**
     * Setting selectedItemId fires the navigation listener as a tap would; idling runs the
     * fragment swap it queues.
     */
    private fun HomeActivity.tab(item: Int) {
        binding.bottomNavigationView.selectedItemId = item
        shadowOf(mainLooper).idle()
    }

    /** Leaves the home tab and comes back, which loads a new home fragment. */
    private fun HomeActivity.reload() {
        // Any tab other than home works here; on return, a new home fragment fetches the request
        // card and slider again.
        tab(R.id.idRatelist)
        tab(R.id.idHome)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun homeShowsSliderAndCurrentRequest() {
        val a = signIn()
        // The driver is assigned before home opens, so the first load already carries the driver's
        // name and mobile. The pickup date is today here; in homeCardFollowsDriverDateAndStatus it
        // is two days ahead and the mobile row stays hidden.
        server.assignDriver(request(a).orderId, "Ravi", "9000011111")
        val home = home()
        waitFor { home.visible(R.id.rlRequest) }
        // Order ids are shown with a leading '#'.
        assertEquals("#PJ0050", home.text(R.id.txtOrderId))
        assertEquals("Asha", home.text(R.id.txtName))
        assertEquals("2024-05-01", home.text(R.id.txtBookingDate))
        assertEquals(today, home.text(R.id.txtPickupDate))
        assertEquals("Running", home.text(R.id.txtPayStatus))
        assertEquals("12 Marine Drive", home.text(R.id.txtAddress))
        assertEquals("Paper, Metal", home.text(R.id.txtCategory))
        assertEquals("Ravi", home.text(R.id.txtDriverName))
        assertTrue(home.visible(R.id.ltPickupBoy) && home.visible(R.id.ltMobile))
        assertEquals("9000011111", home.text(R.id.txtDriverMobile))

        val pager = home.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(2, pager.adapter!!.count)
        // The first pixel of the served image is read straight from the server. Waiting until the
        // first page's bitmap has that same pixel proves the page shows the downloaded image,
        // which needs NATIVE graphics so bitmaps hold real pixels.
        val served = ImageIO.read(URL(server.baseUrl + "images/slider1.png")).getRGB(0, 0)
        waitFor {
            val img = pager.getChildAt(0)?.findViewById<ImageView>(R.id.imgSlider)?.drawable
            (img as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == served
        }
        // The slider pages on its own; nothing here swipes it.
        waitFor { pager.currentItem == 1 }

        home.click(R.id.rlRequest)
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(RequestDetailActivity::class.java.name, detail.component!!.className)
        // The detail screen gets the request id (50) as a string, not the order id.
        assertEquals("50", detail.getStringExtra("id"))
        home.click(R.id.rlLocation)
        assertEquals(AllAddressActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // With a request still Running, Raise shows a message and starts nothing, unlike the
        // Complete case in the next test.
        home.click(R.id.btnRaise)
        waitFor { home.shows("An Request is already running . You can add more scrap items when driver reached.") }
        assertNull(shadowOf(home).nextStartedActivity)

        home.tab(R.id.idProfile)
        // Home is left, so its slider stops paging.
        val page = pager.currentItem
        // Real time passes, not only the looper clock, and the looper is idled afterwards, so a
        // page change from either source would show up here.
        Thread.sleep(3500)
        shadowOf(home.mainLooper).idle()
        assertEquals(page, pager.currentItem)
        home.click(R.id.imgFb)
        assertEquals("https://facebook.com/publicjunk", nextStarted(home).dataString)
    }

    @Test
    fun homeCardFollowsDriverDateAndStatus() {
        val a = signIn()
        // Pickup two days ahead and no driver yet, so the driver row starts hidden.
        val r = request(a, LocalDate.now().plusDays(2).toString())
        val home = home()
        waitFor { home.visible(R.id.rlRequest) }
        assertFalse(home.visible(R.id.ltPickupBoy))

        // The server changes after the card loaded; the card only follows it after reload() has
        // fetched it again.
        server.assignDriver(r.orderId, "Ravi", "9000011111")
        home.reload()
        home.settled()
        assertTrue(home.visible(R.id.ltPickupBoy))
        assertFalse(home.visible(R.id.ltMobile))

        // Once the request is Complete, the card is hidden and Raise opens the raise screen
        // instead of showing a message.
        server.setStatus(r.orderId, "Complete")
        home.reload()
        home.settled()
        assertFalse(home.visible(R.id.rlRequest))
        home.click(R.id.btnRaise)
        assertEquals(RaisePickupActivity::class.java.name, nextStarted(home).component!!.className)
    }

    @Test
    fun bottomNavigationSwapsTabsAndAsksBeforeLeaving() {
        signIn()
        // The server is held, as a slow network does, so home is left before its slider reply comes.
        val home = synchronized(server) {
            // Inside the lock, home opens and is left for the rate list. The toolbar is hidden
            // only while home is the current tab.
            home().also { assertFalse(it.visible(R.id.toolbar)); it.tab(R.id.idRatelist) }
        }
        // Each tab must put its own fragment type into frame_layout and show the toolbar with that
        // tab's title.
        for ((item, title, type) in listOf(
            Triple(R.id.idRatelist, "Rate List", RateListFragment::class.java),
            Triple(R.id.idMyRequest, "My Request", MyRequestFragment::class.java),
            Triple(R.id.idProfile, "Profile", ProfileFragment::class.java)
        )) {
            home.tab(item)
            waitFor { type.isInstance(home.supportFragmentManager.findFragmentById(R.id.frame_layout)) }
            assertTrue(home.visible(R.id.toolbar))
            assertEquals(title, home.text(R.id.txtToolbar))
        }
        home.tab(R.id.idHome)
        assertFalse(home.visible(R.id.toolbar))

        // Back on home asks before exiting. The negative button only dismisses the dialog, so the
        // activity is not finishing.
        home.onBackPressed()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Are You Sure You Want to Exit?", shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(home.mainLooper).idle()
        assertFalse(dialog.isShowing || home.isFinishing)
    }

    @Test
    fun rateListShowsEveryCategoryWithPrices() {
        signIn()
        val home = home()
        home.tab(R.id.idRatelist)
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter != null }
        // Rows flatten to category name, then for each item its name, a price with "/" and its
        // unit; the priceless "Other" item shows "₹ N/A ".
        assertEquals(
            listOf(
                "Paper", "Newspaper", "₹ 14 /", "kg", "Cardboard", "₹ 8 /", "kg",
                "Plastic", "PET Bottles", "₹ 12 /", "kg", "Hard Plastic", "₹ 10 /", "kg",
                "Metal", "Iron", "₹ 26 /", "kg", "Aluminium", "₹ 105 /", "kg", "Other", "₹ N/A ", "kg"
            ), list.texts()
        )
        // texts() binds rows off screen, so this separately checks the real layout: Paper's nested
        // list holds its two items.
        waitFor { list.childCount > 0 }
        assertEquals(2, list.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView).childCount)
    }

    @Test
    fun raisePickupFromCategoriesToTheHomeCard() {
        val a = signIn()
        // A linked UPI id gives the confirmation screen a default payment line to show.
        server.users.last().upi = "asha@upi"
        val home = home()
        home.click(R.id.btnRaise)
        val raise = launch<RaisePickupActivity>(nextStarted(home))
        waitFor { raise.shows("Metal") }
        raise.click(R.id.btnNext1)
        waitForToast("Please Select Any Category")
        assertNull(shadowOf(raise).nextStartedActivity)
        // Taps toggle: Plastic tapped twice ends unpicked, leaving Paper and Metal. That is why
        // the next screen lists only those two and the request stores category ids [1, 3].
        raise.tapRow("Paper")
        raise.tapRow("Plastic")
        raise.tapRow("Metal")
        raise.tapRow("Plastic")
        raise.click(R.id.btnNext1)

        val items = launch<SubCategoryActivity>(nextStarted(raise))
        waitFor { items.shows("Iron") }
        assertEquals(
            listOf(
                "Paper", "Newspaper", "₹ 14 /", "kg", "Cardboard", "₹ 8 /", "kg",
                "Metal", "Iron", "₹ 26 /", "kg", "Aluminium", "₹ 105 /", "kg", "Other", "₹ N/A ", "kg"
            ), items.findViewById<RecyclerView>(R.id.rvSubCat).texts()
        )
        // The earlier toast has the same text, so it is cleared; otherwise it would still be the
        // latest toast and the wait would pass at once.
        ShadowToast.reset()
        items.click(R.id.btnNext)
        waitForToast("Please Select Any Category")
        assertNull(shadowOf(items).nextStartedActivity)
        items.tapRow("Newspaper")
        // Paper's row is bound again, as scrolling it away and back does: it keeps Newspaper picked,
        // so two more taps take it off and put it back.
        items.findViewById<RecyclerView>(R.id.rvSubCat).adapter!!.notifyItemChanged(0)
        shadowOf(items.mainLooper).idle()
        // Newspaper is picked again after the two taps, and Iron is added, giving the items
        // Newspaper and Iron.
        items.tapRow("Newspaper")
        items.tapRow("Newspaper")
        items.tapRow("Iron")
        items.click(R.id.btnNext)

        val schedule = launch<ScheduleDateActivity>(nextStarted(items))
        val tomorrow = LocalDate.now().plusDays(1)
        // The default date is tomorrow, shown as dd-MM-yyyy but sent as ISO (checked against
        // r.pickupDate).
        assertEquals(tomorrow.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), schedule.text(R.id.txtDate))
        waitFor { schedule.text(R.id.txtAddress) == "12 Marine Drive" }
        schedule.click(R.id.btnNext)

        val confirm = launch<PickupConfirmationActivity>(nextStarted(schedule))
        assertEquals("12 Marine Drive", confirm.text(R.id.txtAddress))
        // On this screen, prices drop the "/": "₹ 14 kg".
        assertTrue(confirm.shows("Newspaper") && confirm.shows("₹ 14 kg") && confirm.shows("₹ 26 kg"))
        waitFor { confirm.text(R.id.txtPayDefault) == "UPI - asha@upi" }
        confirm.click(R.id.btnConfirm)
        waitForToast("Please Select at least One Image.")
        assertNull(shadowOf(confirm).nextStartedActivity)
        // Slots 1 and 3 are filled and slot 2 is skipped; the stored images keep that order.
        confirm.pickPhoto(R.id.imgImage1, "front.jpg")
        confirm.pickPhoto(R.id.imgImage3, "side.jpg")
        confirm.click(R.id.btnConfirm)

        val success = launch<RequestSuccessActivity>(nextStarted(confirm))
        val r = server.requests.single()
        assertEquals(listOf(1, 3), r.categoryIds)
        assertEquals(listOf("Newspaper", "Iron"), r.items.map { it.name })
        assertEquals(tomorrow.toString(), r.pickupDate)
        assertEquals(a, r.address)
        assertEquals(listOf("front.jpg", "side.jpg"), r.images)
        success.click(R.id.btnOk)
        // OK returns home, whose card now shows the order the server just created.
        val back = launch<HomeActivity>(nextStarted(success))
        waitFor { back.visible(R.id.rlRequest) }
        assertEquals("#" + r.orderId, back.text(R.id.txtOrderId))
    }

    @Test
    fun nextBeforeTheListLoadsAsksForAChoice() {
        signIn()
        // create() alone, so the category list has not loaded when Next is pressed.
        val raise = Robolectric.buildActivity(RaisePickupActivity::class.java).create().get()
        raise.click(R.id.btnNext1)
        waitForToast("Please Select Any Category")
        ShadowToast.reset()
        // The sub-category screen gets a category id only, so it has nothing to pick.
        val items = Robolectric.buildActivity(SubCategoryActivity::class.java,
            Intent(app, SubCategoryActivity::class.java).putExtra("json", "[{\"id\":\"1\"}]")).create().get()
        items.click(R.id.btnNext)
        waitForToast("Please Select Any Category")
        // Fails if either screen started anything.
        assertNull(shadowOf(raise).nextStartedActivity ?: shadowOf(items).nextStartedActivity)
    }

    @Test
    fun scheduleAndConfirmationRules() {
        val a = signIn()
        // Both lists come as JSON extras: category 2 and its item 4 ("Hard Plastic"), which
        // becomes the request's only item.
        val schedule = launch<ScheduleDateActivity>(
            Intent(app, ScheduleDateActivity::class.java).putExtra("cat", "[{\"id\":\"2\"}]")
                .putExtra("subCat", "[{\"id\":\"4\",\"name\":\"Hard Plastic\",\"price\":\"₹ 10 kg\"}]")
        )
        waitFor { schedule.text(R.id.txtAddress) == "12 Marine Drive" }
        schedule.click(R.id.ltDate)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The earliest date is now, or the same time tomorrow from 18:00 on; at 19:00, for
        // example, today cannot be picked. The 60 s tolerance covers the clock moving between the
        // two readings.
        val min = Calendar.getInstance().apply { if (get(Calendar.HOUR_OF_DAY) >= 18) add(Calendar.DAY_OF_MONTH, 1) }
        assertEquals(min.timeInMillis.toDouble(), picker.datePicker.minDate.toDouble(), 60_000.0)
        val max = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 15) }
        assertEquals(max.timeInMillis.toDouble(), picker.datePicker.maxDate.toDouble(), 60_000.0)
        val day = LocalDate.now().plusDays(3)
        // DatePicker months are zero-based, hence monthValue - 1.
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(schedule.mainLooper).idle()
        assertEquals(day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), schedule.text(R.id.txtDate))

        schedule.click(R.id.txtChange)
        val change = nextStarted(schedule)
        assertEquals(AllAddressActivity::class.java.name, change.component!!.className)
        assertEquals("pickup", change.getStringExtra("from"))
        // Address 101 becomes the only default on the server, and the OK result makes the schedule
        // screen fetch and show it.
        server.addresses += Address(101, a.userId, "7 Camp Road", 2, "18.5", "73.8")
        server.addresses.forEach { it.isDefault = it.id == 101 }
        shadowOf(schedule).receiveResult(change, Activity.RESULT_OK, null)
        waitFor { schedule.text(R.id.txtAddress) == "7 Camp Road" }
        schedule.click(R.id.btnNext)

        val confirm = launch<PickupConfirmationActivity>(nextStarted(schedule))
        waitFor { confirm.text(R.id.txtPayDefault) == "Please Add Payment Acceptence Method" }
        confirm.click(R.id.txtChangePayMethod)
        val pay = nextStarted(confirm)
        assertEquals(UpisOrAccount::class.java.name, pay.component!!.className)
        assertEquals("pickup", pay.getStringExtra("flag"))
        server.users.last().paytm = "9876543210"
        // Result code 1 (not RESULT_OK) is what makes the confirmation reload the payment line,
        // now showing the new wallet number.
        shadowOf(confirm).receiveResult(pay, 1, null)
        waitFor { confirm.text(R.id.txtPayDefault) == "Paytm - 9876543210" }

        confirm.pickPhoto(R.id.imgImage1, "bag.jpg")
        // Index 1 is address 101, the one picked, so confirming fails with a toast and creates no
        // request until it is added back.
        val moved = server.addresses.removeAt(1)
        confirm.click(R.id.btnConfirm)
        waitForToast("Please select an address")
        assertTrue(server.requests.isEmpty() && shadowOf(confirm).nextStartedActivity == null)
        server.addresses += moved
        confirm.click(R.id.btnConfirm)
        nextStarted(confirm)
        val r = server.requests.single()
        assertEquals(day.toString(), r.pickupDate)
        assertEquals(101, r.address.id)
        assertEquals(listOf(4), r.items.map { it.id })
    }
}
