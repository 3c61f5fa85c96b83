/*
 * Collects a postal address and saves it to the server. The launching intent prefills the country,
 * state, city and pincode text and ids. Cascading dropdowns, each filled by a server call, let the
 * user replace any level. Each pick stores the chosen id and starts the fetch for the next level
 * down, and the Add button validates the text fields and posts everything. All requests share one
 * hashmap as their body, and each dropdown keeps parallel name and id lists that are indexed by
 * the picked position.
 */
package com.db.publicjunkknp.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.db.publicjunkknp.R
import com.db.publicjunkknp.databinding.ActivityFillAddressDetailsBinding
import com.db.publicjunkknp.models.dropdwonData.DropdownDataResponse
import com.db.publicjunkknp.models.normalResponse.NormalResponse
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.db.publicjunkknp.utils.BaseActivity
import com.db.publicjunkknp.utils.CustomProgressBar
import com.db.publicjunkknp.utils.UserSession
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

class FillAddressDetailsActivity : BaseActivity("fb_mobile_fill_address_details") {
    lateinit var binding: ActivityFillAddressDetailsBinding
    private lateinit var userSession: UserSession
    private val progressBar = CustomProgressBar()
    /**
     * One request body shared by every network call in this screen; each call except getCountries
     * clears it first, so its contents only hold until the next request is built.
     */
    private val hashmap = HashMap<String, String>()
    /**
     * Each name list is paired with the id list of the same level below: index i of a name list
     * and index i of its id list describe the same server entry, and a dropdown position reads
     * both.
     */
    var countryList = ArrayList<String>()
    var stateList = ArrayList<String>()
    var cityList = ArrayList<String>()
    var pincodeList = ArrayList<String>()
    var countryIdList = ArrayList<String>()
    var stateIdList = ArrayList<String>()
    var cityIdList = ArrayList<String>()
    var pincodeIdList = ArrayList<String>()

    /**
     * These ids are what addAddress sends; they start from the intent extras and change only when
     * the matching dropdown item is picked.
     */
    var countryId = ""
    var stateId = ""
    var cityId = ""
    var pincodeId = ""
    var strAddress = ""
    var strLatitude = ""
    var strLongitude = ""
    var From = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFillAddressDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimery))
        applyWindowInsets(findViewById(R.id.main))
        userSession = UserSession(this)
        // A missing extra becomes the text "null" here, not an empty string.
        From = "" + intent.getStringExtra("from")
        // As with From, a missing extra here becomes the text "null", and for lat and long that
        // text is what addAddress later sends.
        strAddress = intent.getStringExtra("addr").toString()
        strLatitude = intent.getStringExtra("lat").toString()
        strLongitude = intent.getStringExtra("long").toString()
        val country = intent.getStringExtra("country").toString()
        val state = intent.getStringExtra("state").toString()
        val city = intent.getStringExtra("city").toString()
        val pincode = intent.getStringExtra("pincode").toString()
        // These ids and names come from the caller and are sent unchanged unless the user picks a
        // new value from a dropdown.
        countryId = intent.getStringExtra("countryId").toString()
        stateId = intent.getStringExtra("stateId").toString()
        cityId = intent.getStringExtra("cityId").toString()
        pincodeId = intent.getStringExtra("pincodeId").toString()
        binding.etCountry.setText(country)
        binding.etState.setText(state)
        binding.etCity.setText(city)
        binding.etPincode.setText(pincode)
        // Only the country list is loaded up front; the state, city and pincode dropdowns stay
        // empty until a pick at the level above triggers their fetch.
        getCountries(this)
        // The state lists are cleared before getStatesList runs because that call appends. Without
        // the clear, a second country pick would leave old states in place and shift the names
        // away from their ids. For example, picking position 2 sets countryId to countryIdList[2]
        // and the country field to countryList[2].
        binding.autoCompleteCountry.setOnItemClickListener { parent, view, position, id ->
            stateList.clear()
            stateIdList.clear()
            binding.autoCompleteState.setText("")
            countryId = countryIdList[position]
            binding.etCountry.setText(countryList[position])
            getStatesList(this, countryId)
        }
        // Same pattern one level down: clear the cities, store the picked state id, copy its name
        // into etState and fetch the cities for that id.
        binding.autoCompleteState.setOnItemClickListener { parent, view, position, id ->
            cityList.clear()
            cityIdList.clear()
            binding.autoCompleteCity.setText("")
            stateId = stateIdList[position]
            binding.etState.setText(stateList[position])
            getCityList(this, stateId)
        }
        // Same pattern for cities: clear the pincodes, store the picked city id and name, then
        // fetch the pincodes for it.
        binding.autoCompleteCity.setOnItemClickListener { parent, view, position, id ->
            pincodeList.clear()
            pincodeIdList.clear()
            binding.autoCompletePincode.setText("")
            cityId = cityIdList[position]
            binding.etCity.setText(cityList[position])
            getPincodeList(this, cityId)
        }
        // A pincode has no further level, so only its id and field are set.
        binding.autoCompletePincode.setOnItemClickListener { parent, view, position, id ->
            pincodeId = pincodeIdList[position]
            binding.etPincode.setText(pincodeList[position])
        }

        // Checks run in order and only the first missing field is reported. Input made only of
        // spaces counts as empty after trim. Country, state, city and pincode are not checked
        // here.
        binding.btnAdd.setOnClickListener {
            if (binding.etAddress.text.toString().trim().length == 0) {
                Snackbar.make(
                    findViewById(android.R.id.content),
                    "Please Enter Address",
                    Snackbar.LENGTH_SHORT
                ).show()
            } else if (binding.etLandmark.text.toString().trim().length == 0) {
                Snackbar.make(
                    findViewById(android.R.id.content),
                    "Please Enter Landmark ",
                    Snackbar.LENGTH_SHORT
                ).show()
            } else {
                addAddress(this)
            }
        }
    }


    /**
     * The map is cleared first so keys left over from a dropdown query do not ride along. It is
     * then filled with the four current ids, the composed address text and the coordinates from
     * the intent.
     */
    private fun addAddress(context: Context) {
        hashmap.clear()
        hashmap["country_id"] = countryId
        hashmap["state_id"] = stateId
        hashmap["city_id"] = cityId
        hashmap["pincode_id"] = pincodeId
        // The text comes from the et fields, which a dropdown pick updates. For example, address
        // "A", landmark "L", pincode "P", city "C", state "S" and country "N" give "A,\nLandmark :
        // L,\n P, C, S, N".
        hashmap["address"] =
            binding.etAddress.text.toString().trim() + ",\n" + "Landmark : " + binding.etLandmark.text.toString()
                .trim() + "," + "\n " + binding.etPincode.text.toString()
                .trim() + ", " + binding.etCity.text.toString()
                .trim() + ", " + binding.etState.text.toString().trim() + ", " + binding.etCountry.text.toString()
                .trim()
        // The coordinates are passed through exactly as received and cannot be edited on this
        // screen.
        hashmap["latitude"] = strLatitude
        hashmap["longitude"] = strLongitude
        progressBar.showProgress(context)
        UtilMethods.addAddress(context, hashmap, object : CallbackResponse {
            // The progress bar is hidden before parsing, so it is dismissed on both the success
            // and the server-error branch.
            override fun success(from: String, message: String, responseCode: Int) {
                progressBar.hideProgress()
                val response = Gson().fromJson(message, NormalResponse::class.java)
                if (response.status) {
                    // addMap on the session is called only when the server reports success, before
                    // leaving this screen.
                    userSession.addMap()
                    // A "pickup" caller gets control back through finish(). Any other value,
                    // including the "null" text from a missing extra, opens HomeActivity, and this
                    // screen is not finished here.
                    if (From == "pickup") {
                        finish()
                    } else {
                        val intent = Intent(context, HomeActivity::class.java)
                        startActivity(intent)
                    }
                } else {
                    Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
                }

            }

            // On a failed call the string passed in is shown to the user as is, and no request is
            // retried.
            override fun fail(from: String) {
                progressBar.hideProgress()
                Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * Sends the shared map without clearing it; at this point in onCreate nothing has been put
     * into it yet. Results are appended to countryList, which is filled only by this call.
     */
    private fun getCountries(context: Context) {
        progressBar.showProgress(context)
        UtilMethods.getCountry(context, hashmap, object : CallbackResponse {
            override fun success(from: String, message: String, responseCode: Int) {
                progressBar.hideProgress()
                val response = Gson().fromJson(message, DropdownDataResponse::class.java)
                if (response.status) {
                    // Each entry adds its name and its id at the same index, keeping the pair
                    // aligned. For example, data [{id 5, name "X"}] gives countryList[0] = "X" and
                    // countryIdList[0] = "5".
                    for (i in 0 until response.data.size) {
                        countryList.add(response.data[i].name)
                        countryIdList.add(response.data[i].id.toString())
                    }
                    // The adapter wraps the countryList object itself, so positions reported by
                    // the dropdown match the indexes in countryIdList.
                    val adapter = ArrayAdapter(
                        context,
                        android.R.layout.simple_dropdown_item_1line,
                        countryList
                    )
                    binding.autoCompleteCountry.setAdapter(adapter)
                } else {
                    Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun fail(from: String) {
                progressBar.hideProgress()
                Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The countryId parameter shadows the field of the same name; the request carries only
     * country_id.
     */
    private fun getStatesList(context: Context, countryId: String) {
        hashmap.clear()
        hashmap["country_id"] = countryId
        progressBar.showProgress(context)
        UtilMethods.getState(context, hashmap, object : CallbackResponse {
            override fun success(from: String, message: String, responseCode: Int) {
                progressBar.hideProgress()
                val response = Gson().fromJson(message, DropdownDataResponse::class.java)
                if (response.status) {
                    // Appends to stateList, so the caller must clear both state lists first, as
                    // the country listener does.
                    for (i in 0 until response.data.size) {
                        stateList.add(response.data[i].name)
                        stateIdList.add(response.data[i].id.toString())
                    }
                    val adapter = ArrayAdapter(
                        context,
                        android.R.layout.simple_dropdown_item_1line,
                        stateList
                    )
                    binding.autoCompleteState.setAdapter(adapter)
                } else {
                    Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun fail(from: String) {
                progressBar.hideProgress()
                Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
            }
        })
    }


    /**
     * Same flow as getStatesList, keyed by state_id, filling the city lists and the city dropdown.
     */
    private fun getCityList(context: Context, stateId: String) {
        hashmap.clear()
        hashmap["state_id"] = stateId
        progressBar.showProgress(context)
        UtilMethods.getCity(context, hashmap, object : CallbackResponse {
            override fun success(from: String, message: String, responseCode: Int) {
                progressBar.hideProgress()
                val response = Gson().fromJson(message, DropdownDataResponse::class.java)
                if (response.status) {
                    // Relies on the state listener having cleared cityList and cityIdList, since
                    // entries are only appended here.
                    for (i in 0 until response.data.size) {
                        cityList.add(response.data[i].name)
                        cityIdList.add(response.data[i].id.toString())
                    }
                    val adapter = ArrayAdapter(
                        context,
                        android.R.layout.simple_dropdown_item_1line,
                        cityList
                    )
                    binding.autoCompleteCity.setAdapter(adapter)
                } else {
                    Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun fail(from: String) {
                progressBar.hideProgress()
                Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Last level of the cascade, keyed by city_id. Its results feed the pincode dropdown, whose
     * picks end the chain.
     */
    private fun getPincodeList(context: Context, cityId: String) {
        hashmap.clear()
        hashmap["city_id"] = cityId
        progressBar.showProgress(context)
        UtilMethods.getPincode(context, hashmap, object : CallbackResponse {
            override fun success(from: String, message: String, responseCode: Int) {
                progressBar.hideProgress()
                val response = Gson().fromJson(message, DropdownDataResponse::class.java)
                if (response.status) {
                    for (i in 0 until response.data.size) {
                        pincodeList.add(response.data[i].name)
                        pincodeIdList.add(response.data[i].id.toString())
                    }
                    val adapter = ArrayAdapter(
                        context,
                        android.R.layout.simple_dropdown_item_1line,
                        pincodeList
                    )
                    // A fresh adapter is set on every response around the same pincodeList, so
                    // earlier rows remain unless the city listener cleared them.
                    binding.autoCompletePincode.setAdapter(adapter)
                } else {
                    Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun fail(from: String) {
                progressBar.hideProgress()
                Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
