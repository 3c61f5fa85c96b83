/*
 * Drives the address screens end to end on Robolectric against the test server: picking a spot on
 * the map, filling in the address form, and managing the saved address list. Location reaches the
 * app through the LocationManager shadow, via locate and move. PlaceGeocoder answers reverse
 * lookups with the Address held in its companion and records whether any lookup ran on the main
 * thread. ResultAtFinish keeps the result code an activity had at its first finish. Helpers open
 * each screen only from the intent the previous screen started, so every test walks the same hops
 * a user does.
 */
package com.db.publicjunkknp

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.db.publicjunkknp.activities.AllAddressActivity
import com.db.publicjunkknp.activities.FillAddressDetailsActivity
import com.db.publicjunkknp.activities.HomeActivity
import com.db.publicjunkknp.activities.MapsActivity
import com.db.publicjunkknp.activities.ScheduleDateActivity
import com.db.publicjunkknp.activities.SplashActivity
import com.db.publicjunkknp.utils.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration
import java.util.Locale

/** Robolectric's Geocoder answers per instance; the app makes a new one per lookup, so the place is given here. */
@Implements(Geocoder::class)
class PlaceGeocoder {
    /**
     * Static state shared by every Geocoder instance and every test in the JVM; locate resets both
     * values before each use.
     */
    companion object { var place: Address? = null; var onMainThread = false }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        // The flag is a sticky OR: once any lookup runs on the main looper it stays true, so a
        // single main-thread call among several background ones is still caught.
        onMainThread = onMainThread || Looper.myLooper() == Looper.getMainLooper()
        // A null place gives an empty list, meaning the spot has no address.
        return listOfNotNull(place)
    }
}

/** Android hands the caller the result that is set when finish() first runs; a later one is lost. */
@Implements(Activity::class)
class ResultAtFinish : ShadowActivity() {
    /**
     * Stays null until finish runs for the first time.
     */
    var delivered: Int? = null

    @Implementation
    override fun finish() {
        // Only the first finish records the code; later calls keep it. For example, finish with
        // code 1 and then with code 0 leaves delivered at 1.
        if (delivered == null) delivered = resultCode
        super.finish()
    }
}

/**
 * Installs both shadows for every test in this class.
 */
@Config(shadows = [PlaceGeocoder::class, ResultAtFinish::class])
class AddressTest : AppTest() {
    /** The device is at Fort, Mumbai; the geocoder names the spot with [pincode]. */
    private fun locate(pincode: String) {
        // Grants both location permissions so the map's permission check passes without a request.
        shadowOf(app as Application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // The map reads the address line and the postal code. In these tests, pincode 400001 or
        // 380001 is served and 400099 is not.
        PlaceGeocoder.place = Address(Locale.getDefault()).apply { setAddressLine(0, "1 Fort Road, Mumbai"); postalCode = pincode }
        // Cleared here because the companion keeps its value across tests.
        PlaceGeocoder.onMainThread = false
        // Puts the first fix at latitude 18.93 at minute zero.
        move(18.93, 0)
    }

    /** The device reports a new fix at [lat], [minutes] after it started. */
    private fun move(lat: Double, minutes: Long) {
        // Longitude is always 72.83; only latitude and time vary between fixes.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // Minutes become nanoseconds of elapsed realtime, e.g. 2 minutes gives 120,000,000,000
            // ns.
            latitude = lat; longitude = 72.83; time = System.currentTimeMillis(); elapsedRealtimeNanos = minutes * 60_000_000_000
        })
        // Runs the main looper so the fix reaches any listener before the method returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openMap(intent: Intent): MapsActivity {
        val map = open(MapsActivity::class.java, intent)
        // The button reading Confirm Location is taken as the sign that the map has its fix and
        // address.
        waitFor { map.binding.btnConfirmLocation.text == "Confirm Location" }
        return map
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T {
        // Fails at once if the previous screen started a different class than the test expects.
        assertEquals(cls.name, intent.component!!.className)
        // setup runs the activity through create, start, resume and visible.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Picks the map's spot and confirms it, as the user does from the app's start. */
    private fun openForm(): FillAddressDetailsActivity {
        // The user is signed in without a saved map address.
        signIn(false)
        locate("400001")
        val map = openMap(Intent(app, MapsActivity::class.java))
        map.binding.btnConfirmLocation.performClick()
        // The form is opened only from the intent the map itself started.
        return open(FillAddressDetailsActivity::class.java, nextStarted(map))
    }

    /**
     * Collects every view in the window that matches text; the result is true when at least one is
     * found.
     */
    private fun shows(a: Activity, text: String) =
        ArrayList<View>().also { a.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    /**
     * Returns an empty list while the box has no adapter yet; each item is read through toString.
     */
    private fun entries(box: AutoCompleteTextView) = (0 until (box.adapter?.count ?: 0)).map { box.adapter.getItem(it).toString() }

    /** Taps [box], as the user does, and picks [name] from the list it drops down. */
    private fun pick(box: AutoCompleteTextView, name: String) {
        // Waits for the server's list to load before tapping.
        waitFor { name in entries(box) }
        // A down event followed by an up event at 0,0 makes a tap, which opens the dropdown as a
        // finger would.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) box.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
        // Idling lets the popup show before it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(box.isPopupShowing)
        // Highlights the entry by its index, e.g. Pune in [Mumbai, Pune] is index 1.
        box.listSelection = entries(box).indexOf(name)
        // Commits the highlighted entry as the choice, as tapping it would.
        box.performCompletion()
    }

    private fun rows(list: AllAddressActivity, count: Int): List<View> {
        // Waits until the list shows exactly count rows, so rows that are still being bound or
        // removed are not read.
        waitFor { list.binding.recyclerView.childCount == count }
        return (0 until count).map { list.binding.recyclerView.getChildAt(it) }
    }

    private fun View.text() = findViewById<TextView>(R.id.txtAddress).text.toString()
    /**
     * Only VISIBLE counts; both GONE and INVISIBLE count as hidden.
     */
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    private fun answerYes() {
        // Confirms whichever alert dialog opened most recently.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Checks the path splash, then map, then form, for a user with no saved address at a served
     * pincode.
     */
    @Test
    fun mapPickOpensAddressFormForServedPincode() {
        signIn(false)
        locate("400001")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash waits two seconds before it routes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val map = openMap(nextStarted(splash))
        // The camera centres on the fix at 18.93.
        assertEquals(18.93, map.mMap!!.cameraPosition.target.latitude, 1e-9)
        assertEquals("1 Fort Road, Mumbai", map.binding.txtAddress.text.toString())
        // The reverse lookup must not have run on the main thread.
        assertFalse(PlaceGeocoder.onMainThread)

        map.binding.btnConfirmLocation.performClick()
        val form = nextStarted(map)
        assertEquals(FillAddressDetailsActivity::class.java.name, form.component!!.className)
        // The form receives the place as strings, and each level's id comes from the server's
        // lists; here all four ids are 1.
        val extras = listOf("addr", "lat", "long", "country", "state", "city", "pincode", "countryId", "stateId", "cityId", "pincodeId")
        assertEquals(
            listOf("1 Fort Road, Mumbai", "18.93", "72.83", "India", "Maharashtra", "Mumbai", "400001", "1", "1", "1", "1"),
            extras.map { form.getStringExtra(it) })
        // Opened without a from extra, the map stays open behind the form.
        assertFalse(map.isFinishing)
    }

    @Test
    fun mapRefusesConfirmWithoutLocationAndUnservedPincode() {
        // Location permission is granted, but no fix has been simulated yet.
        signIn(false)
        shadowOf(app as Application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val map = Robolectric.buildActivity(MapsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        map.binding.btnConfirmLocation.performClick()
        // Confirming before a fix shows the location message instead of moving on.
        waitFor { shows(map, "Please Keep Enable Your Location") }

        // Pincode 400099 is not served.
        locate("400099")
        map.binding.btnConfirmLocation.performClick()
        waitFor { map.binding.btnConfirmLocation.text == "Confirm Location" }
        map.binding.btnConfirmLocation.performClick()
        waitForToast("Sorry, we do not serve this area yet")
        // An unserved pincode leaves the map open and starts nothing.
        assertNull(shadowOf(map).nextStartedActivity)
    }

    @Test
    fun mapSetsUpOnceAllowedAndStopsUpdatesWhenClosed() {
        signIn(false)
        // The map is built before any fix exists, so it has to set itself up later.
        val controller = Robolectric.buildActivity(MapsActivity::class.java).setup()
        val map = controller.get()
        locate("400001")
        // Simulates the user granting the permission request with request code 1.
        map.onRequestPermissionsResult(1, arrayOf(ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor { map.binding.btnConfirmLocation.text == "Confirm Location" }

        // A new fix at minute 1 moves the map to latitude 19.0.
        move(19.0, 1)
        assertEquals(19.0, map.latitude, 1e-9)
        // Destroying the map must stop updates: the later fix at 19.5 leaves the latitude at 19.0.
        controller.pause().stop().destroy()
        move(19.5, 2)
        assertEquals(19.0, map.latitude, 1e-9)
    }

    @Test
    fun mapSetsUpOnceLocationIsSwitchedOn() {
        signIn(false)
        val manager = app.getSystemService(LocationManager::class.java)
        // Turns off every provider, so the map has to ask for location to be switched on.
        manager.allProviders.forEach { shadowOf(manager).setProviderEnabled(it, false) }
        shadowOf(app as Application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val map = Robolectric.buildActivity(MapsActivity::class.java).setup().get()
        // The map's request to turn on location shows up as an intent-sender request.
        val asked = shadowOf(map).lastIntentSenderRequest

        manager.allProviders.forEach { shadowOf(manager).setProviderEnabled(it, true) }
        locate("400001")
        // Returns RESULT_OK under the same request code, as if the user accepted.
        shadowOf(map).callOnActivityResult(asked.requestCode, Activity.RESULT_OK, null)
        waitFor { map.binding.btnConfirmLocation.text == "Confirm Location" }
    }

    @Test
    fun addressFormSavesPickedPincodeAndOpensHome() {
        val form = openForm()
        val b = form.binding
        // The four fields are first filled from the map's extras.
        assertEquals(listOf("India", "Maharashtra", "Mumbai", "400001"), listOf(b.etCountry, b.etState, b.etCity, b.etPincode).map { it.text.toString() })
        // The country list loads from the server on its own, without a pick.
        waitFor { entries(b.autoCompleteCountry) == listOf("Bhutan", "India") }
        pick(b.autoCompleteCountry, "India")
        // Picking a country loads its states, and the same happens for cities and pincodes below.
        waitFor { entries(b.autoCompleteState) == listOf("Gujarat", "Maharashtra") }
        pick(b.autoCompleteState, "Maharashtra")
        waitFor { entries(b.autoCompleteCity) == listOf("Mumbai", "Pune") }
        // The user can pick a city other than the one the geocoder found.
        pick(b.autoCompleteCity, "Pune")
        waitFor { entries(b.autoCompletePincode) == listOf("411001", "411005") }
        pick(b.autoCompletePincode, "411005")
        b.etAddress.setText("12 Hill Road")
        b.etLandmark.setText("Near Park")
        b.btnAdd.performClick()

        // Outside the pickup path, saving opens home.
        open(HomeActivity::class.java, nextStarted(form))
        val saved = server.addresses.single()
        // The saved text is the address, then Landmark : and the landmark, then pincode, city,
        // state and country, joined by commas and newlines.
        assertEquals("12 Hill Road,\nLandmark : Near Park,\n 411005, Pune, Maharashtra, India", saved.address)
        // The pincode id follows the picked 411005, while the coordinates stay those of the map
        // fix.
        assertEquals(listOf(5, "18.93", "72.83"), listOf(saved.pincodeId, saved.latitude, saved.longitude))
        // Saving also marks the session as having a map address.
        assertTrue(UserSession(app).isMapAdded)
    }

    @Test
    fun pickingALevelAgainClearsTheLevelsBelow() {
        val b = openForm().binding
        pick(b.autoCompleteCountry, "India")
        pick(b.autoCompleteState, "Maharashtra")
        waitFor { entries(b.autoCompleteCity) == listOf("Mumbai", "Pune") }
        pick(b.autoCompleteCity, "Pune")
        pick(b.autoCompletePincode, "411001")

        // Picking a new state empties the city right away.
        pick(b.autoCompleteState, "Gujarat")
        assertEquals("", b.autoCompleteCity.text.toString())
        waitFor { entries(b.autoCompleteCity) == listOf("Ahmedabad") }
        pick(b.autoCompleteCity, "Ahmedabad")
        // Picking a city empties the pincode.
        assertEquals("", b.autoCompletePincode.text.toString())
        waitFor { entries(b.autoCompletePincode) == listOf("380001") }
        pick(b.autoCompleteCountry, "India")
        // Picking the country again empties both the state text and its list until the new states
        // arrive.
        assertEquals(listOf("", ""), listOf(b.autoCompleteState.text.toString(), entries(b.autoCompleteState).joinToString()))
        waitFor { entries(b.autoCompleteState) == listOf("Gujarat", "Maharashtra") }
    }

    @Test
    fun addressFormRefusesEmptyAddressOrLandmark() {
        val form = openForm()
        // An address made only of spaces counts as empty.
        form.binding.etAddress.setText("  ")
        form.binding.etLandmark.setText("Near Park")
        form.binding.btnAdd.performClick()
        waitFor { shows(form, "Please Enter Address") }
        form.binding.etAddress.setText("12 Hill Road")
        form.binding.etLandmark.setText("")
        form.binding.btnAdd.performClick()
        waitFor { shows(form, "Please Enter Landmark") }
        // Idles once more so that any request sent by mistake would have reached the server.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.addresses.isEmpty())
        assertNull(shadowOf(form).nextStartedActivity)
        assertFalse(UserSession(app).isMapAdded)
    }

    @Test
    fun addressListSetsDefaultDeletesAndAdds() {
        // This user already has a saved address, so home opens directly.
        signIn(true)
        val uid = server.users.single().id
        // Three addresses for this user; only the first is the default.
        server.addresses += backend.Address(101, uid, "Flat 1, Fort", 1, "18.93", "72.83").apply { isDefault = true }
        server.addresses += backend.Address(102, uid, "House 2, Camp", 2, "18.51", "73.87")
        server.addresses += backend.Address(103, uid, "Room 3, Relief Road", 3, "23.02", "72.58")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the location bar on home opens the address list.
        home.findViewById<View>(R.id.rlLocation).performClick()
        val list = open(AllAddressActivity::class.java, nextStarted(home))

        var shown = rows(list, 3)
        assertEquals(listOf("Flat 1, Fort", "House 2, Camp", "Room 3, Relief Road"), shown.map { it.text() })
        // Only the default row shows its indicator.
        assertEquals(listOf(true, false, false), shown.map { it.shown(R.id.cardIndicate) })
        // The default row has no remove button.
        assertFalse(shown[0].shown(R.id.cardRemove))

        shown[1].findViewById<View>(R.id.cardDefault).performClick()
        // Setting a default waits for a yes in the confirm dialog.
        answerYes()
        waitForToast("Default Address set")
        waitFor { rows(list, 3)[1].shown(R.id.cardIndicate) }
        // On the server, the default has moved from the first address to the second.
        assertEquals(listOf(false, true, false), server.addresses.map { it.isDefault })

        // The server is held, as a slow network does, while two deletes are confirmed.
        shown = rows(list, 3)
        // Both deletes are confirmed from the same three-row list before either reply arrives, and
        // the server must end with only 102, so each delete has to target its own address rather
        // than a shifted position.
        synchronized(server) {
            for (row in listOf(shown[0], shown[2])) {
                row.findViewById<View>(R.id.cardRemove).performClick()
                answerYes()
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        waitFor { server.addresses.size == 1 }
        assertEquals(listOf("House 2, Camp"), rows(list, 1).map { it.text() })
        assertEquals(listOf(102), server.addresses.map { it.id })

        list.binding.fabAddNew.performClick()
        open(MapsActivity::class.java, nextStarted(list))
        // Outside the pickup path, the list stays open while the map opens.
        assertFalse(list.isFinishing)
        list.onBackPressed()
        // Back must deliver result code 1, the code set at the first finish.
        assertEquals(1, Shadow.extract<ResultAtFinish>(list).delivered)
    }

    /**
     * In the pickup path, the list and the map each close as the next screen opens, and the form
     * closes itself after saving.
     */
    @Test
    fun pickupFlowAddsAnAddressThroughListMapAndForm() {
        signIn(true)
        server.addresses += backend.Address(101, server.users.single().id, "Flat 1, Fort", 1, "18.93", "72.83").apply { isDefault = true }
        // Pincode 380001 resolves to Ahmedabad, Gujarat.
        locate("380001")
        // cat and subCat are passed as empty JSON arrays.
        val schedule = Robolectric.buildActivity(ScheduleDateActivity::class.java,
            Intent(app, ScheduleDateActivity::class.java).putExtra("cat", "[]").putExtra("subCat", "[]")).setup().get()
        schedule.findViewById<View>(R.id.txtChange).performClick()
        val list = open(AllAddressActivity::class.java, nextStarted(schedule))
        rows(list, 1)

        list.binding.fabAddNew.performClick()
        val toMap = nextStarted(list)
        // The list tells the map it was reached from pickup through the from extra.
        assertEquals("pickup", toMap.getStringExtra("from"))
        assertTrue(list.isFinishing)
        val map = openMap(toMap)
        map.binding.btnConfirmLocation.performClick()
        val toForm = nextStarted(map)
        // Ids for India, Gujarat, Ahmedabad and 380001: country 1, state 2, city 3, pincode 3.
        assertEquals(listOf("1", "2", "3", "3"), listOf("countryId", "stateId", "cityId", "pincodeId").map { toForm.getStringExtra(it) })
        val form = open(FillAddressDetailsActivity::class.java, toForm)
        assertTrue(map.isFinishing)

        form.binding.etAddress.setText("5 Relief Road")
        form.binding.etLandmark.setText("Lal Darwaja")
        form.binding.btnAdd.performClick()
        // The form finishes instead of opening home.
        waitFor { form.isFinishing }
        assertEquals("5 Relief Road,\nLandmark : Lal Darwaja,\n 380001, Ahmedabad, Gujarat, India", server.addresses.last().address)
        // The new address is added next to the existing one.
        assertEquals(2, server.addresses.size)
        assertNull(shadowOf(form).nextStartedActivity)
    }
}
