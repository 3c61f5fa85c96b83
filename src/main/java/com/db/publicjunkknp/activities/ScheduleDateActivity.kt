/*
 * Lets the user choose a pickup date and see the default pickup address before moving on to
 * PickupConfirmationActivity. onCreate reads the category and subcategory strings from the intent,
 * pre-fills tomorrow's date and starts getAddress, which fills the address fields from the
 * server's default address. The date picker and the address lookup write their results into
 * companion fields, which outlive this activity instance. The Next button only copies the shown
 * date into formattedDateView before starting the next screen, and returning from
 * AllAddressActivity reloads the default address.
 */
package com.db.publicjunkknp.activities

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.db.publicjunkknp.R
import com.db.publicjunkknp.databinding.ActivityScheduleDateBinding
import com.db.publicjunkknp.models.addressList.AddressListResponse
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.db.publicjunkknp.utils.BaseActivity
import com.db.publicjunkknp.utils.CustomProgressBar
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ScheduleDateActivity : BaseActivity("fb_mobile_schedule_date") {
    lateinit var binding: ActivityScheduleDateBinding
    /**
     * Shared state for the scheduling flow, set here and by the callbacks below; it lives on the
     * class rather than the instance, so values from an earlier visit remain until they are
     * overwritten.
     */
    companion object {
        var catJson = ""
        var subCatJson = ""
        var formattedDateSend = ""
        var addressId = ""
        var addressString = ""
        var addressLat = ""
        var addressLong = ""
        var formattedDateView = ""
    }
    /**
     * Captured when the activity is created; its year, month and day are the date the picker opens
     * on, not the limits it enforces.
     */
    private val calendar = Calendar.getInstance()
    private val progressBar=CustomProgressBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScheduleDateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimery))
        applyWindowInsets(findViewById(R.id.main))

        // getStringExtra gives null for a missing extra, and Kotlin's toString on null stores the
        // text "null" rather than failing.
        catJson=intent.getStringExtra("cat").toString()
        subCatJson=intent.getStringExtra("subCat").toString()
        Log.d("strData","category : "+catJson+" subCategory : "+subCatJson)

        // Only the display text is pre-filled with tomorrow; formattedDateSend is written only by
        // the picker callback.
        val tomorrow = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1)
        }

        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val formattedTomorrow = sdf.format(tomorrow.time)
        binding.txtDate.text=formattedTomorrow

        binding.btnNext.setOnClickListener {
            // The date is read back from the label, so it stays tomorrow's date unless the picker
            // replaced it.
            formattedDateView=binding.txtDate.text.toString().trim()
            startActivity(Intent(this,PickupConfirmationActivity::class.java))
        }

        binding.ltDate.setOnClickListener {
            showDatePicker()
        }

        getAddress(this)

        binding.txtChange.setOnClickListener {
            val intent = Intent(this, AllAddressActivity::class.java)
            intent.putExtra("from","pickup")
            // Request code 1 is matched in onActivityResult to reload the address.
            startActivityForResult(intent, 1)

        }
    }

    /**
     * Shows the progress bar, then asks UtilMethods.addressList for the user's addresses, and both
     * callbacks hide the bar. On a true status the default address's id, text and coordinates go
     * into the companion fields and the text is shown; otherwise the server's msg appears as a
     * toast.
     */
    private fun getAddress(context: Context) {
        progressBar.showProgress(context)
        UtilMethods.addressList(context, object : CallbackResponse {
            override fun success(from: String, message: String, responseCode: Int) {
                progressBar.hideProgress()
                val gson = Gson()
                val response = gson.fromJson(message, AddressListResponse::class.java)
                if (response.status){
                    addressId= response.default_address.id.toString()
                    addressString= response.default_address.address.toString()
                    binding.txtAddress.text=addressString
                    addressLat=response.default_address.latitude.toString()
                    addressLong=response.default_address.longitude.toString()
                }
                else{
                    Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
                }
            }
            override fun fail(from: String) {
                progressBar.hideProgress()
                Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun back(view: View) {
        finish()
    }
    /**
     * Opens a picker limited to a window that starts today, or tomorrow from 18:00, and ends 15
     * days from now. Both limits keep the current time of day. For example, at 19:30 the earliest
     * day offered is tomorrow and the latest is 15 days ahead.
     */
    private fun showDatePicker() {

        // From 18:00 on, the earliest selectable date is tomorrow
        val myCal = Calendar.getInstance()
        val hour = myCal.get(Calendar.HOUR_OF_DAY)
        if (hour>=18){
            myCal.add(Calendar.DAY_OF_MONTH,1)
        }

        val fifteenDaysFromNow = Calendar.getInstance()
        fifteenDaysFromNow.add(Calendar.DAY_OF_MONTH, 15)

        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                val selectedCalendar = Calendar.getInstance()
                // The picker's month is zero-based, as Calendar.set expects, so it needs no
                // adjustment: month 2 with day 7 becomes 07-03 in the display format and 03-07
                // after the year in the send format.
                selectedCalendar.set(year, month, dayOfMonth)

                val displayFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()) // for display
                val sendFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

                formattedDateView = displayFormat.format(selectedCalendar.time)     // dd-MM-yyyy
                formattedDateSend = sendFormat.format(selectedCalendar.time)        // yyyy-MM-dd

                binding.txtDate.text = formattedDateView
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.datePicker.minDate = myCal.timeInMillis
        datePickerDialog.datePicker.maxDate = fifteenDaysFromNow.timeInMillis

        datePickerDialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads for request code 1 whatever the result code, so leaving the address list without
        // a choice still refetches the default address.
        if (requestCode == 1) {
            getAddress(this)
        }
    }
}
