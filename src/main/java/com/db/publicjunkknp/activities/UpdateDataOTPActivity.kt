/*
 * Runs a send-then-verify cycle for a changed profile field. onCreate reads the value and picks
 * the field name once. sendOtp and updateProfile both put that value under the same key, so the
 * code request and the update name the same field. The verify button compares the six boxes with
 * the code from the latest sendOtp, and only a match calls updateProfile. hashMap is shared by
 * both requests and is cleared before each one.
 */
package com.db.publicjunkknp.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.db.publicjunkknp.R
import com.db.publicjunkknp.databinding.ActivityUpdateDataOtpactivityBinding
import com.db.publicjunkknp.models.normalResponse.NormalResponse
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.db.publicjunkknp.utils.BaseActivity
import com.db.publicjunkknp.utils.CustomProgressBar
import com.google.gson.Gson

/**
 * Verifies the new value in "data" ("flag" 1 for mobile, 2 for email) with a code made here, then
 * saves it and reopens ProfileActivity, which loads the profile in onCreate.
 */
class UpdateDataOTPActivity : BaseActivity("fb_mobile_update_data_otp") {
    lateinit var binding: ActivityUpdateDataOtpactivityBinding
    private var otp = ""
    private var data = ""
    /**
     * Either "mobile" or "email", fixed for the life of the screen.
     */
    private var key = ""
    private var timer: CountDownTimer? = null
    val progressBar = CustomProgressBar()
    private val hashMap = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateDataOtpactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimery))
        applyWindowInsets(findViewById(R.id.main))

        // If the extra is absent, toString on null gives the text "null", which is then shown and
        // sent as the value.
        data = intent.getStringExtra("data").toString()
        // Only flag 1 selects mobile. Flag 2, a missing extra (0) or any other number selects
        // email.
        key = if (intent.getIntExtra("flag", 0) == 1) "mobile" else "email"
        binding.txtMobileOrEmail.text = data

        binding.resendButton.setOnClickListener {
            sendOtp(this)
        }

        binding.btnVerify.setOnClickListener {
            // Boxes are read in order and trimmed. Fewer than six characters in total gives
            // "Please Enter OTP" before any comparison.
            val code = listOf(
                binding.editTextone, binding.editTexttwo, binding.editTextthree,
                binding.editTextfour, binding.editTextfive, binding.editTextsix
            ).joinToString("") { it.text.toString().trim() }
            if (code.length < 6) {
                Toast.makeText(this, "Please Enter OTP", Toast.LENGTH_SHORT).show()
            } else if (code != otp) {
                Toast.makeText(this, "Please Enter Valid OTP", Toast.LENGTH_SHORT).show()
            } else {
                updateProfile(this)
            }
        }

        // Last in onCreate, so the binding, data and key are all set before the first request is
        // built.
        sendOtp(this)
    }

    private fun sendOtp(context: Context) {
        // The range is inclusive, so the code always has six digits and its first digit is never
        // zero. A resend replaces it, so only the newest code verifies.
        otp = (100000..999999).random().toString()
        hashMap.clear()
        hashMap[key] = data
        hashMap["otp"] = otp
        binding.resendButton.isEnabled = false
        timer?.cancel()
        // Any earlier timer was cancelled just above, so only this one updates the label; 30000 ms
        // left shows "00:30".
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.timerTextView.text = String.format("00:%02d", millisUntilFinished / 1000)
            }

            override fun onFinish() {
                binding.timerTextView.text = "00:00"
                binding.resendButton.isEnabled = true
            }
        }.start()
        progressBar.showProgress(context)
        UtilMethods.sendEmailOTP(context, hashMap, object : CallbackResponse {
            override fun success(from: String, message: String, responseCode: Int) {
                progressBar.hideProgress()
                val response = Gson().fromJson(message, NormalResponse::class.java)
                // Nothing is shown on success; the user just waits for the code.
                if (!response.status) {
                    Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun fail(from: String) {
                progressBar.hideProgress()
                Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun updateProfile(context: Context) {
        // The update body holds only the changed field, without the otp entry that sendOtp added.
        hashMap.clear()
        hashMap[key] = data
        progressBar.showProgress(context)
        UtilMethods.updateProfileData(context, hashMap, object : CallbackResponse {
            override fun success(from: String, message: String, responseCode: Int) {
                progressBar.hideProgress()
                val response = Gson().fromJson(message, NormalResponse::class.java)
                // Shown for both outcomes, so the server's msg reports success as well as failure.
                Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
                if (response.status) {
                    // Clears this screen and recreates ProfileActivity so it shows the new value.
                    val intent = Intent(context, ProfileActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                }
            }

            override fun fail(from: String) {
                progressBar.hideProgress()
                Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        // Cancels the countdown so onTick and onFinish do not write to the binding after the
        // screen is destroyed.
        timer?.cancel()
        super.onDestroy()
    }
}
