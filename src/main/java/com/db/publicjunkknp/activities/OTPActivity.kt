/*
 * Confirms a phone number with a six-digit code before it either logs the user in or registers a
 * new account. onCreate reads the number from the previous screen's static fields, wires the
 * buttons and calls sendOtp. sendOtp makes a fresh code, sends it with the number to the server
 * and locks resend for 60 seconds. The verify button compares the typed digits with the latest
 * code. On a match it either builds the session from LoginActivity's values or calls userRegister,
 * and both paths end in openNext. hashMap is shared by both requests, so each request clears it
 * first.
 */
package com.db.publicjunkknp.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.db.publicjunkknp.R
import com.db.publicjunkknp.models.login.LoginResponse
import com.db.publicjunkknp.models.normalResponse.NormalResponse
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.db.publicjunkknp.utils.BaseActivity
import com.db.publicjunkknp.utils.CustomProgressBar
import com.db.publicjunkknp.utils.UserSession
import com.google.gson.Gson

/**
 * Verifies the mobile with a code made here. Flag 34 (login) reads LoginActivity's fields, flag 35
 * (sign-up) reads SignUpActivity's.
 */
class OTPActivity : BaseActivity("fb_mobile_otp") {
    /**
     * Any value but 35 takes the login path, including the default 0 when the extra is absent.
     */
    private var flag = 0
    /**
     * Replaced on every resend, so a code from an earlier send no longer matches.
     */
    private var otp = ""
    private var mobile = ""
    private var timer: CountDownTimer? = null
    val progressBar = CustomProgressBar()
    private val hashMap = HashMap<String, String>()
    lateinit var userSession: UserSession
    lateinit var editTexts: List<EditText>
    lateinit var timerTextView: TextView
    lateinit var resendButton: AppCompatButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otpactivity)
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimery))
        applyWindowInsets(findViewById(R.id.main))
        userSession = UserSession(this)

        flag = intent.getIntExtra("flag", 0)
        // Read before sendOtp runs, because both the shown number and the request body take this
        // value.
        mobile = if (flag == 35) SignUpActivity.strMobile else LoginActivity.mobile

        editTexts = listOf(
            findViewById(R.id.editTextone), findViewById(R.id.editTexttwo),
            findViewById(R.id.editTextthree), findViewById(R.id.editTextfour),
            findViewById(R.id.editTextfive), findViewById(R.id.editTextsix)
        )
        timerTextView = findViewById(R.id.timerTextView)
        resendButton = findViewById(R.id.resendButton)
        findViewById<TextView>(R.id.txtMobileOrEmail).text = mobile

        resendButton.setOnClickListener {
            sendOtp(this)
        }

        findViewById<AppCompatButton>(R.id.btnVerify).setOnClickListener {
            // Each box is trimmed and the boxes are joined in order, so boxes 1 to 6 give
            // "123456". A box holding more than one character makes a longer string, which passes
            // the length check and then fails the comparison.
            val code = editTexts.joinToString("") { it.text.toString().trim() }
            if (code.length < 6) {
                Toast.makeText(this, "Please Enter OTP", Toast.LENGTH_SHORT).show()
            } else if (code != otp) {
                Toast.makeText(this, "Please Enter Valid OTP", Toast.LENGTH_SHORT).show()
            } else if (flag == 35) {
                userRegister(this)
            } else {
                // isMap decides two things: whether the map flag is saved, and where the user goes
                // next (true opens HomeActivity, false opens MapsActivity).
                if (LoginActivity.isMap) {
                    userSession.addMap()
                }
                userSession.createUserLoginSession(
                    LoginActivity.token,
                    LoginActivity.name,
                    LoginActivity.mobile,
                    LoginActivity.email,
                    LoginActivity.isMap
                )
                openNext(if (LoginActivity.isMap) HomeActivity::class.java else MapsActivity::class.java)
            }
        }

        // Runs last because sendOtp touches resendButton and timerTextView, which are lateinit and
        // throw if read before they are assigned.
        sendOtp(this)
    }

    private fun openNext(cls: Class<*>) {
        val intent = Intent(this, cls)
        // CLEAR_TASK with NEW_TASK makes the next screen the only one in a fresh task, so Back
        // cannot return here or to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun sendOtp(context: Context) {
        // The range is inclusive, so the code always has six digits and never starts with zero,
        // matching the six input boxes.
        otp = (100000..999999).random().toString()
        hashMap.clear()
        hashMap["mobile"] = mobile
        hashMap["otp"] = otp
        resendButton.isEnabled = false
        // Cancelling first keeps two timers from writing the label at once after a resend.
        timer?.cancel()
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds left, zero-padded; 45000 ms shows "00:45".
                timerTextView.text = String.format("00:%02d", millisUntilFinished / 1000)
            }

            override fun onFinish() {
                timerTextView.text = "00:00"
                resendButton.isEnabled = true
            }
        }.start()
        progressBar.showProgress(context)
        UtilMethods.sendEmailOTP(context, hashMap, object : CallbackResponse {
            override fun success(from: String, message: String, responseCode: Int) {
                progressBar.hideProgress()
                val response = Gson().fromJson(message, NormalResponse::class.java)
                // A successful send shows nothing; only a false status shows the server's msg.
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

    private fun userRegister(context: Context) {
        // Drops the mobile and otp entries left by sendOtp, so the body carries only the sign-up
        // fields and the FCM token.
        hashMap.clear()
        hashMap["name"] = SignUpActivity.strName
        hashMap["email"] = SignUpActivity.strEmail
        hashMap["mobile"] = SignUpActivity.strMobile
        hashMap["ac_type"] = SignUpActivity.strAcType
        hashMap["fcm_key"] = LoginActivity.fcmToken
        progressBar.showProgress(context)
        UtilMethods.userRegister(context, hashMap, object : CallbackResponse {
            override fun success(from: String, message: String, responseCode: Int) {
                progressBar.hideProgress()
                val response = Gson().fromJson(message, LoginResponse::class.java)
                // A new account is stored with the map flag false and always continues to
                // MapsActivity.
                if (response.status) {
                    userSession.createUserLoginSession(
                        response.token,
                        response.data.name,
                        response.data.mobile,
                        response.data.email,
                        false
                    )
                    openNext(MapsActivity::class.java)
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

    override fun onDestroy() {
        // Stops onTick and onFinish from reaching views after the screen is gone.
        timer?.cancel()
        super.onDestroy()
    }
}
