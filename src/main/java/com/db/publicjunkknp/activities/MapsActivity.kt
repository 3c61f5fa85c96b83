/*
 * Lets the user pick a spot on a map that opens at the device's last known location, then checks
 * that spot's postal code with the server before opening the address form. Three paths lead to
 * getstableCurrentLocation, which sets up the map: the location-settings check passing at start,
 * the permission being granted, and the settings dialog being accepted. Each time the camera
 * settles, its centre goes into strLatitude/strLongitude and is reverse-geocoded on a worker
 * thread, which fills fullAddress and Pincode. The confirm button needs strLatitude to be set
 * first. It then sends Pincode through UtilMethods.checkPincode and forwards the coordinates, the
 * address and the region data from the server to FillAddressDetailsActivity.
 */
package com.db.publicjunkknp.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.db.publicjunkknp.R
import com.db.publicjunkknp.databinding.ActivityMapsBinding
import com.db.publicjunkknp.models.checkPincode.CheckPincodeResponse
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.db.publicjunkknp.utils.BaseActivity
import com.db.publicjunkknp.utils.CustomProgressBar
import com.db.publicjunkknp.utils.UserSession
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.io.IOException
import java.util.HashMap
import java.util.Locale

class MapsActivity : BaseActivity("fb_mobile_maps") {

    /**
     * Written by the continuous location updates and used only as the fallback marker position
     * when getLastLocation yields null; both stay 0.0 until the first update arrives.
     */
    var latitude : Double = 0.0
    var longitude : Double = 0.0

    private var vendorLat: String? = null
    private var vendorLong: String? = null

    /**
     * Assigned inside the getMapAsync callback, so it stays null until the map has been set up
     * once.
     */
    var mMap: GoogleMap? = null
    private var supportMapFragment: SupportMapFragment? = null

    /**
     * Used only for getLastLocation, while fusedLocationProviderClient carries the continuous
     * updates and their removal.
     */
    private var client: FusedLocationProviderClient? = null
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null

    /**
     * Camera centre as text, written by the camera-idle listener; an empty strLatitude is what the
     * confirm button treats as "no position chosen yet".
     */
    private var strLongitude = ""
    private var strLatitude = ""

    /**
     * Only EnableLocation uses this field; requestLocationUpdates builds its own local request
     * with different intervals.
     */
    private var locationRequest: LocationRequest? = null
    /**
     * Kept so onDestroy can unregister exactly the callback that was passed to
     * requestLocationUpdates.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * Request code passed to startResolutionForResult and matched again in onActivityResult.
     */
    private val REQUEST_CHECK_SETTINGS = 10001

    private var userSession : UserSession? = null
    private var vendorId : String? = null
    private var userToken : String? = null

    private val progressBar = CustomProgressBar()

    /**
     * Matched in onRequestPermissionsResult to tell this permission request apart from others.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1

    /**
     * Reused for every confirm; only the "pincode" key is written here, and each click overwrites
     * it.
     */
    private val params = HashMap<String, String>()
    /**
     * Postal code of the latest accepted geocode result; null until a lookup succeeds, and null
     * again if that address has no postal code.
     */
    private var Pincode: String? = null

    lateinit var binding: ActivityMapsBinding
    /**
     * "pickup" selects the branch in checkPincode that forwards this value and finishes this
     * screen.
     */
    var From = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimery))
        applyWindowInsets(findViewById(R.id.main))

        // A missing "from" extra becomes the string "null", which selects the non-pickup branch below.
        From = "" + intent.getStringExtra("from")

        userSession = UserSession(this)
        userToken = userSession!!.getData("token")
        Log.d("strData", "userId : $userToken")

        // The cast allows null, but getstableCurrentLocation dereferences this with !!, so the
        // layout must contain a SupportMapFragment with id map.
        supportMapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        client = LocationServices.getFusedLocationProviderClient(this)

        // Starts the settings check before the permission request below. If permission is not yet
        // granted, its success path returns early and the map is set up later from
        // onRequestPermissionsResult.
        EnableLocation()

        // Until the camera has settled at least once there is no position to confirm, so the click
        // retries map setup instead of calling the server.
        binding.btnConfirmLocation.setOnClickListener {
            if (strLatitude.length == 0) {
                getstableCurrentLocation()
                Snackbar.make(findViewById(android.R.id.content), "Please Keep Enable Your Location", Snackbar.LENGTH_SHORT).show()
            } else {
                // Pincode comes from the geocoder and can be null; an empty pincode is sent then.
                params["pincode"] = Pincode.orEmpty()
                checkPincode(this)
            }
        }

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        // Continuous updates start at once if fine location is already granted; otherwise they
        // wait for onRequestPermissionsResult.
        if (hasLocationPermission()) {
            requestLocationUpdates()
        } else {
            requestLocationPermission()
        }

    }

    /**
     * Checks fine location only, while getstableCurrentLocation also accepts coarse location
     * alone.
     */
    private fun hasLocationPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        // High accuracy, with an update every 10 s and none faster than every 5 s.
        val locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(10000)
            .setFastestInterval(5000)

        if (hasLocationPermission()) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // The callback is stored through also before registration so onDestroy can remove it.
            // Results arrive on the main looper, and a result whose lastLocation is null leaves
            // latitude/longitude unchanged.
            fusedLocationProviderClient!!.requestLocationUpdates(
                locationRequest,
                object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        super.onLocationResult(locationResult)
                        val location = locationResult.lastLocation
                        if (location != null) {
                            latitude = location.latitude
                            longitude = location.longitude
                            Log.d("strData", "lat: $latitude" + "long: $longitude")
                        }
                    }
                }.also { locationCallback = it },
                Looper.getMainLooper()
            )
        }
    }

    /**
     * Shows the progress bar and posts params. On success the message is parsed as
     * CheckPincodeResponse: a true status opens the address form and a false one shows the
     * server's msg. On failure the text passed to fail is shown.
     */
    private fun checkPincode(context: Context) {

        progressBar.showProgress(context)

        UtilMethods.checkPincode(context, params, object : CallbackResponse {

            override fun success(`from`: String?, message: String?, responseCode: Int) {

                progressBar.hideProgress()

                val gson = Gson()
                val response = gson.fromJson(message, CheckPincodeResponse::class.java)

                if (response.status) {
                    // With From "pickup" the extra is passed on and this screen is finished, so
                    // Back skips it. Any other value, such as "null" when no extra was given,
                    // leaves this screen on the back stack.
                    if (From.equals("pickup")) {
                        var intent = Intent(this@MapsActivity, FillAddressDetailsActivity::class.java)
                        intent.putExtra("lat", strLatitude)
                        intent.putExtra("long", strLongitude)
                        // fullAddress is the latest accepted geocoded line and may still be null
                        // if no lookup has succeeded.
                        intent.putExtra("addr", fullAddress)
                        intent.putExtra("country", response.data.city.states.country.country_name)
                        intent.putExtra("state", response.data.city.states.state_name)
                        intent.putExtra("city", response.data.city.city_name)
                        intent.putExtra("pincode", response.data.pincode)
                        intent.putExtra("countryId", response.data.country_id)
                        intent.putExtra("stateId", response.data.state_id)
                        intent.putExtra("cityId", response.data.city_id)
                        // The id is turned into a String extra here, while the other ids are
                        // passed as they are.
                        intent.putExtra("pincodeId", "" + response.data.id)
                        intent.putExtra("from",From)
                        startActivity(intent)
                        finish()
                    }else{

                        val intent = Intent(this@MapsActivity, FillAddressDetailsActivity::class.java)
                        intent.putExtra("lat", strLatitude)
                        intent.putExtra("long", strLongitude)
                        intent.putExtra("addr", fullAddress)
                        intent.putExtra("country", response.data.city.states.country.country_name)
                        intent.putExtra("state", response.data.city.states.state_name)
                        intent.putExtra("city", response.data.city.city_name)
                        intent.putExtra("pincode", response.data.pincode)
                        intent.putExtra("countryId", response.data.country_id)
                        intent.putExtra("stateId", response.data.state_id)
                        intent.putExtra("cityId", response.data.city_id)
                        intent.putExtra("pincodeId", "" + response.data.id)
                        startActivity(intent)
                    }
                } else {
                    Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
                }


            }

            override fun fail(`from`: String?) {
                progressBar.hideProgress()

                Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * Asks the settings client whether high-accuracy location (5 s interval, 2 s fastest) can be
     * served. This request is used only for the check and never for receiving updates.
     */
    private fun EnableLocation() {
        locationRequest = LocationRequest.create()
        locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest?.interval = 5000
        locationRequest?.fastestInterval = 2000
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest!!)
        builder.setAlwaysShow(true)
        val result =
            LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
        result.addOnCompleteListener(OnCompleteListener<LocationSettingsResponse?> { task: Task<LocationSettingsResponse?> ->
            try {
                // getResult throws the ApiException when the settings do not satisfy the request,
                // which moves control to the catch block.
                task.getResult(ApiException::class.java)
                // Location settings already satisfy the request, so the map can be set up straight
                // away. Otherwise that waits for the user's resolution or the permission grant.
                getstableCurrentLocation()
            } catch (e: ApiException) {
                when (e.statusCode) {
                    // Only RESOLUTION_REQUIRED prompts the user, and its answer arrives in
                    // onActivityResult. Any other status code is dropped without feedback.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        val resolvableApiException =
                            e as ResolvableApiException
                        resolvableApiException.startResolutionForResult(
                            this@MapsActivity,
                            REQUEST_CHECK_SETTINGS
                        )
                    } catch (ex: IntentSender.SendIntentException) {
                        ex.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * On a grant, both the update stream and the map setup start. On a denial only a toast is
     * shown, and the map is not set up by this path.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocationUpdates()
                // The settings check may have run before the grant, when the map setup returned
                // early.
                getstableCurrentLocation()
            } else {
                Toast.makeText(this, "Location permission denied", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Location was switched on from the settings resolution, so the map can be set up now.
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == RESULT_OK) {
            getstableCurrentLocation()
        }
    }

    /**
     * Unregisters updates before the activity goes away. If permission was never granted,
     * locationCallback is null and nothing is removed.
     */
    override fun onDestroy() {
        locationCallback?.let { fusedLocationProviderClient?.removeLocationUpdates(it) }
        super.onDestroy()
    }

    /**
     * Can run several times, from the settings check, the permission grant, the settings result
     * and the confirm button. Each run that gets a location calls getMapAsync again, adds another
     * marker and replaces the camera-idle listener.
     */
    @SuppressLint("MissingPermission")
    private fun getstableCurrentLocation() {
        // Proceeds if either fine or coarse location is granted.
        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // getLastLocation may yield null when the device has no recent fix; then only a log line
        // is written and the map is not configured.
        val task: Task<Location?> = client!!.getLastLocation()
        task.addOnSuccessListener(OnSuccessListener<Location?> { location: Location? ->
            if (location != null) {
                supportMapFragment!!.getMapAsync(OnMapReadyCallback { googleMap: GoogleMap ->
                    mMap = googleMap
                    val latLng = LatLng(location.latitude, location.longitude)
                    googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                    googleMap.uiSettings.isZoomControlsEnabled = true
                    googleMap.uiSettings.isZoomGesturesEnabled = true
                    googleMap.uiSettings.isCompassEnabled = true
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))

                    // Needs both fine and coarse location. With only one of them granted, the
                    // my-location layer and marker are skipped, but the camera-idle listener below
                    // is still set.
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(
                            this,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        mMap!!.isMyLocationEnabled = true
                        mMap!!.uiSettings.isMyLocationButtonEnabled = true

                        // A second last-location lookup; its result, or the fallback from the
                        // update stream, places the marker.
                        val lastLocation: Task<Location?> =
                            client!!.getLastLocation()
                        lastLocation.addOnSuccessListener(OnSuccessListener<Location?> { currentLocation: Location? ->
                            if (currentLocation != null) {
                                val polyLatLng = LatLng(currentLocation.latitude, currentLocation.longitude)

                                val marker: MarkerOptions = MarkerOptions().position(polyLatLng)
                                    .title("My Location")
                                    .icon(BitmapDescriptorFactory.fromBitmap(
                                        getMarkerBitmapFromView()
                                    ))

                                mMap!!.addMarker(marker)
                                mMap!!.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        polyLatLng,
                                        15f
                                    )
                                )
                            } else {
                                // Fall back to the last position reported by the location updates
                                val polyLatLng = LatLng(latitude, longitude)

                                val marker: MarkerOptions = MarkerOptions().position(polyLatLng)
                                    .title("My Location")
                                    .icon(BitmapDescriptorFactory.fromBitmap(
                                        getMarkerBitmapFromView()
                                    ))

                                mMap!!.addMarker(marker)
                                mMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(polyLatLng, 15f))


                            }
                        })
                    }

                    if (mMap != null) {
                        // Fires whenever a camera move settles, including the first animateCamera
                        // above, so strLatitude is normally filled without the user touching the
                        // map.
                        mMap!!.setOnCameraIdleListener {
                            val target = mMap!!.cameraPosition.target

                            // Concatenation gives the Double's default text, e.g. 28.6139 becomes
                            // "28.6139"; setAddress compares these exact strings later.
                            strLatitude = "" + target.latitude
                            strLongitude = "" + target.longitude

                            // The geocoder may look the place up over the network, so it runs off
                            // the UI thread.
                            val lat = strLatitude
                            val longt = strLongitude
                            // A new thread is started for every idle event, so lookups can finish
                            // out of order; setAddress keeps only the one that still matches the
                            // camera.
                            Thread { setAddress(lat, longt) }.start()
                        }
                    }

                })
            } else {
                Log.d("planLocation", "elseBlock");
            }
        })
    }

    private var fullAddress: String? = null
    /**
     * Runs on a worker thread. It parses the strings back to Double and asks the geocoder for at
     * most one address. An IOException or an empty result returns early, so the label, fullAddress
     * and Pincode keep their previous values.
     */
    private fun setAddress(lat: String, longt: String) {
        val geocoder = Geocoder(this, Locale.getDefault())
        var addresses: List<Address>?

        try {
            addresses = geocoder.getFromLocation(
                lat.toDouble(), longt.toDouble(), 1
            )
        } catch (e: IOException) {
            addresses = null
            e.printStackTrace()
        }

        if (addresses.isNullOrEmpty()) {
            return
        }

        // View updates and the shared fields are written on the UI thread, where the camera-idle
        // listener also writes strLatitude/strLongitude, so the comparison below sees current
        // values.
        runOnUiThread {
            // A lookup for a position the camera has since left is dropped; the newer one applies.
            if (lat == strLatitude && longt == strLongitude) {
                binding.txtAddress.text = addresses[0].getAddressLine(0)
                binding.btnConfirmLocation.text = "Confirm Location"
                fullAddress = addresses[0].getAddressLine(0)
                Pincode = addresses[0].postalCode
            }
        }

    }

    /**
     * Draws a filled red circle in a bitmap measured in pixels: radius 5 gives (5 * 2).toInt() =
     * 10, a 10×10 bitmap with its centre at (5, 5) and the edge touching all four sides.
     */
    fun getMarkerBitmapFromView(): Bitmap {
        val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        circlePaint.color = Color.RED
        val radius = 5f

        val bitmap = Bitmap.createBitmap((radius * 2).toInt(), (radius * 2).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawCircle(radius, radius, radius, circlePaint)

        return bitmap
    }

}
