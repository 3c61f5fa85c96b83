/*
 * Collects one payout method (a Paytm mobile number, a UPI address or bank details) and sends it
 * to the server. The integer extra "flag" picks which of the three input layouts is shown. Each
 * update button validates its fields, writes them plus a "mode" key into the shared params map,
 * and passes that map to addPayModes. A server reply whose status is true sets result 1 and closes
 * the screen.
 */
package com.db.publicjunkknp.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.db.publicjunkknp.R
import com.db.publicjunkknp.databinding.ActivityLinkAccountBinding
import com.db.publicjunkknp.models.normalResponse.NormalResponse
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.db.publicjunkknp.utils.BaseActivity
import com.db.publicjunkknp.utils.CustomProgressBar
import com.google.gson.Gson

class LinkAccount : BaseActivity("fb_mobile_link_account") {
    lateinit var binding: ActivityLinkAccountBinding
    /**
     * Copied from the "flag" intent extra in onCreate; 1, 2 and 3 are the only values that switch
     * a layout.
     */
    var flag = 0
    val progressBar=CustomProgressBar()
    /**
     * Shared by all three buttons, which write their keys into this one map before each request.
     */
    val params =HashMap<String,String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val color = ContextCompat.getColor(this, R.color.colorPrimery)
        setStatusBarColor(this,color)
        applyWindowInsets(findViewById(R.id.main))
        flag =intent.getIntExtra("flag", 0)
        // Any flag other than 1, 2 or 3, including the default 0, calls no layout setter.
        when (flag) {
            1 -> {
                setPaytmLayout()
            }

            2 -> {
                setUpiLayout()
            }

            3 -> {
                setBankLayout()
            }

        }
        binding.btnPaytmUpdate.setOnClickListener {
            if (binding.etMobileNo.text.toString().trim().isEmpty()) {
                Toast.makeText(this@LinkAccount, "Please Enter Mobile No.", Toast.LENGTH_SHORT).show()
            } else if (binding.etMobileNo.text.toString().trim().length < 10 || binding.etMobileNo.text.toString().trim().length > 10) {
                Toast.makeText(this@LinkAccount, "Please Enter Valid 10 digit Mobile No.", Toast.LENGTH_SHORT).show()
            } else {
                params["paytm_mobile"]=binding.etMobileNo.text.toString().trim()
                params["mode"]="paytm"
                addPayModes(this,params)
            }
        }
        binding.btnBankUpdate.setOnClickListener {
            // Fields are checked in order and only the first empty one is reported, so bank name
            // is checked before account number and IFSC.
            if (binding.etBankName.text.toString().trim().isEmpty()) {
                Toast.makeText(this@LinkAccount, "Please Enter Bank Name", Toast.LENGTH_SHORT).show()
            } else if (binding.etAccountNumber.text.toString().trim().isEmpty()) {
                Toast.makeText(this@LinkAccount, "Please Enter Account Number", Toast.LENGTH_SHORT).show()
            } else if (binding.etIFSC.text.toString().trim().isEmpty()) {
                Toast.makeText(this@LinkAccount, "Please Enter IFSC Code", Toast.LENGTH_SHORT).show()
            } else {
                params["bank_name"]=binding.etBankName.text.toString().trim()
                params["bank_ac_no"]=binding.etAccountNumber.text.toString().trim()
                params["ifsc_code"]=binding.etIFSC.text.toString().trim()
                params["mode"]="bank"

                addPayModes(this,params)
            }
        }
        binding.btnUPIUpdate.setOnClickListener {
            if (binding.etUpiAddress.text.toString().trim().isEmpty()) {
                Toast.makeText(this@LinkAccount, "Please Enter Upi Address", Toast.LENGTH_SHORT).show()
            } else {
                params["upi_id"]=binding.etUpiAddress.text.toString().trim()
                params["mode"]="upi"
                addPayModes(this,params)
            }
        }
    }

    /**
     * Shows the progress bar, then hands the map to UtilMethods.addPayModes, and hides the bar
     * again in both callbacks.
     */
    private fun addPayModes(context: Context, hashMap: HashMap<String, String>) {
        progressBar.showProgress(context)
        UtilMethods.addPayModes(context,hashMap,
            object : CallbackResponse {
                override fun success(from: String?, message: String?, responseCode: Int) {
                    progressBar.hideProgress()
                    // The success callback's message is parsed as JSON into NormalResponse; status
                    // decides whether the screen closes, and msg is shown either way.
                    val normalResponse= Gson().fromJson(message, NormalResponse::class.java)
                    if (normalResponse.status){
                        // Result 1 tells the launching screen that a pay mode was saved; finish is
                        // called before the toast, which uses the passed context.
                        setResult(1)
                        this@LinkAccount.finish()
                        Toast.makeText(context, normalResponse.msg, Toast.LENGTH_SHORT).show()
                    }else{
                        Toast.makeText(context, normalResponse.msg, Toast.LENGTH_SHORT).show()
                    }
                }

                // On failure the callback's from string is shown as the toast text and the screen
                // stays open.
                override fun fail(from: String?) {
                    progressBar.hideProgress()
                    Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * The three layout setters each show one section, hide the other two and set the matching
     * title.
     */
    private fun setPaytmLayout() {
        binding.ltPaytm.visibility = View.VISIBLE
        binding.ltBank.visibility = View.GONE
        binding.ltUpi.visibility = View.GONE
        binding.txtTitle.text = "Paytm Wallet"
    }

    private fun setBankLayout() {
        binding.ltPaytm.visibility = View.GONE
        binding.ltBank.visibility = View.VISIBLE
        binding.ltUpi.visibility = View.GONE
        binding.txtTitle.text = "Bank Account"
    }

    private fun setUpiLayout() {
        binding.ltPaytm.visibility = View.GONE
        binding.ltBank.visibility = View.GONE
        binding.ltUpi.visibility = View.VISIBLE
        binding.txtTitle.text = "UPI"
    }

     /**
      * Closes the screen without calling setResult itself, unlike onBackPressed.
      */
     fun back(view: View) {
         finish()
    }

    override fun onBackPressed() {
        // The system back path sets result 1 as well, so the caller gets the same code whether or
        // not anything was saved.
        setResult(1)
        super.onBackPressed()
        finish()
    }
}
