/*
 * Shows one pickup request's details and lets the user cancel it, move it to another date, or dial
 * the assigned driver. It loads the request by id from the launching intent and fills the screen
 * from the response. While the status is Running or Working, a coroutine re-fetches the details
 * every 4 seconds. Any other status stops that polling. The shared params map carries request_id,
 * which getRequestDetails writes, into the later cancel and reschedule calls. So those calls rely
 * on getRequestDetails having run first.
 */
package com.db.publicjunkknp.activities

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.db.publicjunkknp.R
import com.db.publicjunkknp.adapters.RequestDetailsListingAdapter
import com.db.publicjunkknp.databinding.ActivityRequestDetailBinding
import com.db.publicjunkknp.models.normalResponse.NormalResponse
import com.db.publicjunkknp.models.requestDetails.RequestDetailsResponse
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.db.publicjunkknp.utils.BaseActivity
import com.db.publicjunkknp.utils.CustomProgressBar
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The screen's state is rebuilt from each details response: button visibility, the driver section,
 * the payment text and the item list.
 */
class RequestDetailActivity : BaseActivity("fb_mobile_request_detail") {

    lateinit var binding: ActivityRequestDetailBinding

    /**
     * One Dialog instance is reused for every Reschedule tap. Its content view is set again on
     * each tap, so the listeners are bound to fresh views each time.
     */
    private lateinit var dialog: Dialog

    val progressBar = CustomProgressBar()

    /**
     * Holds the polling coroutine while it runs and is null otherwise. startRepeatingTask checks
     * it so that only one poll loop exists at a time.
     */
    private var taskJob: Job? = null

    /**
     * Request body shared by all calls. request_id is written on every details fetch, and date is
     * added on reschedule. The date key then stays in the map for every later call.
     */
    val params: HashMap<String, String> = HashMap()
    var requestId = ""
    /**
     * Written only by the date picker callback. Reading it before the user has picked a date would
     * throw.
     */
    lateinit var formattedDateView: String

    /**
     * Compared case-insensitively against data.mode to choose the payment label.
     */
    val modePaytm = "paytm"
    val modeUpi = "upi"
    val modeBank = "bank"
    val modeCash = "cash"

    /**
     * Captured once when the activity is created. It supplies the picker's starting year, month
     * and day, not its limits.
     */
    private val calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequestDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimery))

        applyWindowInsets(findViewById(R.id.main))

        // Retrieve the string data passed with the intent
        requestId = intent.getStringExtra("id").toString()

        Log.d("strData", "RequestId : " + requestId)

        dialog = Dialog(this)

        // Hidden until a details response shows that a driver is assigned.
        binding.ltPickupBoy.visibility = View.GONE

        binding.btnReschedule.setOnClickListener {
            dialog.setContentView(R.layout.askfordate)
            val lp = WindowManager.LayoutParams()
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The layout size is set after setContentView, so the dialog spans the full screen
            // width but only as tall as its content.
            dialog.window!!.setLayout(lp.width, lp.height)
            dialog.setCancelable(true)
            dialog.window!!.attributes.windowAnimations = R.style.animation
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val btnCancel = dialog.findViewById<AppCompatButton>(R.id.btnCancel)
            val txtDate = dialog.findViewById<TextView>(R.id.txtDate)
            val btnNext = dialog.findViewById<AppCompatButton>(R.id.btnNext)
            val rlDate = dialog.findViewById<RelativeLayout>(R.id.rlDate)

            val calendar = Calendar.getInstance()

            // The default shown is tomorrow, which matches the earliest date the picker allows.
            // Confirming without opening the picker therefore sends tomorrow.
            calendar.add(Calendar.DAY_OF_YEAR, 1)

            val date = calendar.time

            val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

            val tomorrowDateString = dateFormat.format(date)

            txtDate.text = tomorrowDateString

            rlDate.setOnClickListener {
                showDatePicker(txtDate)   // shows date picker on top of the dialog

            }

            btnNext.setOnClickListener {
                // The text is shown as dd-MM-yyyy but sent as yyyy-MM-dd. The dialog closes right
                // away, without waiting for the reschedule response.
                reschedulePickup(convertDateFormat(txtDate.getText().toString()))
                dialog.dismiss()
            }

            btnCancel.setOnClickListener {
                dialog.dismiss()

            }

            dialog.show()
        }

        getRequestDetails(this)

        binding.imgCall.setOnClickListener {
            // Reads the pickup date back from the screen, so this handler depends on a details
            // response having filled it in.
            val strPickUpDate = binding.txtPickupDate.text.toString().trim()
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            // Parse the given date string into a Date object
            val pickUpDate = sdf.parse(strPickUpDate)

            // Get the current date
            val currentDate = Date()

            // Format both dates to yyyy-MM-dd format for comparison
            val formattedCurrentDate = sdf.format(currentDate)
            val formattedPickUpDate = sdf.format(pickUpDate!!)

            // Uses the same rule as getRequestDetails: dialling is allowed only on the pickup day,
            // or while the status reads Working. On any other day a tap just hides the mobile
            // section.
            if (formattedPickUpDate == formattedCurrentDate || binding.txtStatus.text.toString().trim().equals("Working", true)) {
                binding.ltMobile.visibility = View.VISIBLE

                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + binding.txtDriverMobile.text)
                startActivity(intent)
            } else {
                // Dates are not the same
                binding.ltMobile.visibility = View.GONE
            }
        }

        binding.btnCancel.setOnClickListener {

            val builder = AlertDialog.Builder(this)
            builder.setTitle("Cancelling Request!")
            builder.setMessage("Are you sure to Cancelling Request?")
            builder.setCancelable(false)

            builder.setPositiveButton("Yes") { dialog: DialogInterface, _: Int ->
                dialog.dismiss()

                // Here this still refers to the activity, because the lambda only takes the dialog
                // and button index as parameters.
                cancelRequest(this)
            }

            builder.setNegativeButton("No") { dialog: DialogInterface, _: Int ->
                dialog.cancel()
            }

            builder.show()

        }

        val swipeRefreshLayout = binding.swipeRefreshLayout

        swipeRefreshLayout.setOnRefreshListener {
            getRequestDetails(this)

            // The spinner is cleared at once. The fetch is asynchronous, so the screen updates
            // later, when the callback runs.
            swipeRefreshLayout.isRefreshing = false
        }

    }

    /**
     * On a true status it opens HomeActivity and finishes this screen. A false status shows the
     * server's msg, and a transport failure shows the fail text.
     */
    private fun cancelRequest(context: Context) {
        progressBar.showProgress(context)
        UtilMethods.pickupRequestCancel(context, params, object : CallbackResponse {
            override fun success(from: String, message: String, responseCode: Int) {
                progressBar.hideProgress()

                val objNormalResponse = Gson().fromJson(message, NormalResponse::class.java)

                if (objNormalResponse.status) {

                    val intent = Intent(this@RequestDetailActivity, HomeActivity::class.java)
                    startActivity(intent)
                    finish()

                } else {
                    Toast.makeText(context, objNormalResponse.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun fail(from: String) {
                progressBar.hideProgress()
                Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * date must already be yyyy-MM-dd, as produced by convertDateFormat. It is sent together with
     * the request_id left in params by the last details fetch.
     */
    private fun reschedulePickup(date: String) {

        params["date"] = date

        progressBar.showProgress(this)
        UtilMethods.pickupRequestReschedule(this, params, object : CallbackResponse {
            override fun success(from: String, message: String, responseCode: Int) {
                progressBar.hideProgress()

                val objNormalResponse = Gson().fromJson(message, NormalResponse::class.java)

                if (objNormalResponse.status) {
                    // Reloads the details so that the new pickup date, and possibly a new status,
                    // appear on screen.
                    getRequestDetails(this@RequestDetailActivity)
                } else {
                    Toast.makeText(this@RequestDetailActivity, objNormalResponse.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun fail(from: String) {
                progressBar.hideProgress()
                Toast.makeText(this@RequestDetailActivity, from, Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * Limits the choice to tomorrow through today plus 15 days. Both limits keep the current time
     * of day, because add only shifts the date fields.
     */
    private fun showDatePicker(txtDate: TextView) {
        // Calculate minDate as tomorrow's date
        val minDate = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, 1)
        }

        // Calculate maxDate as today's date plus 15 days
        val maxDate = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, 15)
        }

        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                val selectedDate = Calendar.getInstance()
                // month comes zero-based from the picker, which is the same convention
                // Calendar.set uses, so it is passed through unchanged.
                selectedDate.set(year, month, dayOfMonth)
                val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                val formattedDate = dateFormat.format(selectedDate.time)
                // The picked date is kept on the activity and also shown in the dialog. The
                // dialog's Next button reads the TextView, not this field.
                formattedDateView = formattedDate
                txtDate.text = formattedDateView

            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Set minDate and maxDate
        datePickerDialog.datePicker.minDate = minDate.timeInMillis
        datePickerDialog.datePicker.maxDate = maxDate.timeInMillis

        datePickerDialog.show()
    }

    /**
     * Declared with a View parameter, the signature used by a layout onClick attribute.
     */
    fun back(view: View) {
        finish()
    }

    /**
     * Called at startup, on pull-to-refresh, after a successful reschedule, and every 4 seconds
     * while polling. The status branch decides both what is visible and whether polling continues.
     */
    fun getRequestDetails(context: Context) {
        params["request_id"] = requestId

        UtilMethods.pickupRequestDetails(context, params, object : CallbackResponse {
            override fun success(from: String, message: String, responseCode: Int) {

                val objRequestDetailsResponse = Gson().fromJson(message, RequestDetailsResponse::class.java)

                if (objRequestDetailsResponse.status) {

                    binding.txtOrderId.text = "#" + objRequestDetailsResponse.data.order_id
                    binding.txtName.text = objRequestDetailsResponse.data.name
                    binding.txtBookingDate.text = objRequestDetailsResponse.data.booking_date
                    binding.txtPickupDate.text = objRequestDetailsResponse.data.pickup_date
                    // The raw server status is written here. The Cancel branch below replaces it
                    // with "Cancelled".
                    binding.txtStatus.text = objRequestDetailsResponse.data.status

                    if (objRequestDetailsResponse.data.status.equals("Pending", true)) {
                        binding.btnCancel.visibility = View.VISIBLE
                        binding.btnReschedule.visibility = View.VISIBLE

                        // An empty driver name means no driver is assigned, so the driver section
                        // stays hidden.
                        if (objRequestDetailsResponse.data.driver.name.length == 0) {

                            binding.ltPickupBoy.visibility = View.GONE
                        } else {

                            binding.ltPickupBoy.visibility = View.VISIBLE
                            binding.txtDriverName.text = objRequestDetailsResponse.data.driver.name
                            binding.txtDriverMobile.text = objRequestDetailsResponse.data.driver.mobile
                        }

                        // Pending does not change on its own, so polling stops until a refresh or
                        // a reschedule fetches again.
                        stopRepeatingTask()
                    } else if (objRequestDetailsResponse.data.status.equals("Running", true)) {
                        binding.btnCancel.visibility = View.VISIBLE
                        binding.btnReschedule.visibility = View.VISIBLE
                        binding.ltPickupBoy.visibility = View.VISIBLE
                        binding.txtDriverName.text = objRequestDetailsResponse.data.driver.name
                        binding.txtDriverMobile.text = objRequestDetailsResponse.data.driver.mobile

                        // Every poll lands here again. The isActive guard in startRepeatingTask
                        // keeps a second loop from being launched.
                        startRepeatingTask()
                    } else if (objRequestDetailsResponse.data.status.equals("Working", true)) {
                        // Once work has begun, cancelling and rescheduling are no longer offered,
                        // but the driver stays visible.
                        binding.btnCancel.visibility = View.GONE
                        binding.btnReschedule.visibility = View.GONE
                        binding.ltPickupBoy.visibility = View.VISIBLE
                        binding.txtDriverName.text = objRequestDetailsResponse.data.driver.name
                        binding.txtDriverMobile.text = objRequestDetailsResponse.data.driver.mobile

                        startRepeatingTask()
                    } else if (objRequestDetailsResponse.data.status.equals("Cancel", true)) {
                        binding.txtStatus.text = "Cancelled"
                        // The red text colour is set only in this branch.
                        binding.txtStatus.setTextColor(ContextCompat.getColor(this@RequestDetailActivity, R.color.red))
                        binding.btnCancel.visibility = View.GONE
                        binding.btnReschedule.visibility = View.GONE
                        binding.ltPickupBoy.visibility = View.GONE

                        stopRepeatingTask()
                    } else {
                        binding.btnCancel.visibility = View.GONE
                        binding.btnReschedule.visibility = View.GONE
                        binding.ltPickupBoy.visibility = View.GONE

                        stopRepeatingTask()
                    }

                    val categoryList = objRequestDetailsResponse.data.category

                    val categoryTitles = mutableListOf<String>()

                    for (category in categoryList) {
                        categoryTitles.add(category.category)
                    }

                    // For example, the titles Paper and Plastic become "Paper, Plastic". An empty
                    // category list gives an empty label.
                    val categoryString = categoryTitles.joinToString(", ")

                    binding.txtCategory.text = categoryString

                    binding.txtAddress.text = objRequestDetailsResponse.data.address
                    // The total comes from the top level of the response, not from data.
                    binding.txtGrandTotal.text = "₹ " + objRequestDetailsResponse.grand_total

                    val strMode = objRequestDetailsResponse.data.mode

                    if (strMode.equals(modePaytm, true)) {
                        binding.txtPayMode.text = "Paytm(" + objRequestDetailsResponse.data.payment_details.link_mobile + ")"
                    } else if (strMode.equals(modeUpi, true)) {
                        binding.txtPayMode.text = "UPI(" + objRequestDetailsResponse.data.payment_details.upi_id + ")"
                    } else if (strMode.equals(modeBank, true)) {
                        binding.txtPayMode.text =
                            "Bank Account(" + objRequestDetailsResponse.data.payment_details.bank_ac_no + ")"
                    } else {
                        binding.txtPayMode.text = "Cash"
                    }

                    // A new layout manager and adapter are made on every response, including each
                    // 4-second poll.
                    binding.recyclerView.setHasFixedSize(true)
                    val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    binding.recyclerView.layoutManager = mLayoutManager

                    val adapter = RequestDetailsListingAdapter(context, objRequestDetailsResponse.data.subcategory)
                    binding.recyclerView.adapter = adapter

                    val strPickUpDate = objRequestDetailsResponse.data.pickup_date
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

                    // Parse the given date string into a Date object
                    val pickUpDate = sdf.parse(strPickUpDate)

                    // Get the current date
                    val currentDate = Date()

                    // Format both dates to yyyy-MM-dd format for comparison
                    val formattedCurrentDate = sdf.format(currentDate)
                    // Formatting both dates with a pattern that has no time part compares calendar
                    // days only. A pickup stored for today matches at any hour of today.
                    val formattedPickUpDate = sdf.format(pickUpDate!!)

                    if (formattedPickUpDate == formattedCurrentDate || objRequestDetailsResponse.data.status.equals("Working", true)) {
                        // Dates are the same or the pickup is in progress
                        binding.ltMobile.visibility = View.VISIBLE

                    } else {
                        // Dates are not the same
                        binding.ltMobile.visibility = View.GONE
                    }

                } else {
                    // A false status shows the callback's from text here, not the response's msg.
                    Toast.makeText(this@RequestDetailActivity, from, Toast.LENGTH_SHORT).show()
                }
            }

            override fun fail(from: String) {
                Toast.makeText(this@RequestDetailActivity, from, Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * Reorders a day-month-year string into year-month-day. For example, 09-04-yyyy becomes
     * yyyy-04-09. Both formats use the default locale.
     */
    fun convertDateFormat(inputDateString: String): String {
        // Define the input date format
        val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

        // Define the output date format
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // Parse the input date string to a Date object
        val date = inputFormat.parse(inputDateString)

        // Format the Date object to the output date string
        return outputFormat.format(date)
    }

    private fun startRepeatingTask() {
        // Returns early while a loop is active, so repeated Running or Working responses keep a
        // single loop.
        if (taskJob?.isActive == true) {
            Log.d("MyTask", "Task already running, not starting again.")
            return
        }

        taskJob = lifecycleScope.launch {
            // The block runs only while the activity is resumed. It is cancelled when the activity
            // drops below RESUMED and restarted on the next resume, so no polling happens in the
            // background.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The loop ends only through cancellation. delay is the suspension point where a
                // cancel takes effect.
                while (true) {
                    Log.d("strTask", "Task run")
                    // The fetch is asynchronous, so the 4-second wait is counted from sending the
                    // request, not from its response.
                    getRequestDetails(this@RequestDetailActivity)
                    delay(4000)
                }
            }
        }
    }

    /**
     * Public and safe to call repeatedly, since it only cancels a job that is still active.
     */
    fun stopRepeatingTask() {
        if (taskJob?.isActive == true) {
            taskJob?.cancel()
            Log.d("strTask", "Task stopped.")
        } else {
            Log.d("strTask", "Task was not running.")
        }
        // Clearing the reference lets the next startRepeatingTask launch a fresh loop.
        taskJob = null
    }
}
