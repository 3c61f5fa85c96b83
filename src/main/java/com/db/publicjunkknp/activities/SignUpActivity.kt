/*
 * Collects name, email, mobile and account type for a new account and asks the server whether the
 * contact is already registered before starting OTPActivity. The intent's flag decides which
 * contact is fixed: with 54 the mobile from the intent is locked and the email is checked,
 * otherwise the email is locked and the mobile is checked. Values are kept in companion fields of
 * this class and of LoginActivity, which stay set after this screen closes. The two check methods
 * differ only in the toast shown for a registered contact.
 */
package com.db.publicjunkknp.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.db.publicjunkknp.R
import com.db.publicjunkknp.databinding.ActivitySignUpBinding
import com.db.publicjunkknp.models.login.LoginResponse
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.db.publicjunkknp.utils.BaseActivity
import com.db.publicjunkknp.utils.CustomProgressBar
import com.google.gson.Gson
import java.util.HashMap

class SignUpActivity : BaseActivity("fb_mobile_sign_up") {
    lateinit var binding: ActivitySignUpBinding
    /**
     * Read from the intent in onCreate; 54 selects the email path, and any other value, including
     * the default 0, selects the mobile path.
     */
    private var flag: Int=0
    lateinit var progressBar: CustomProgressBar
    companion object {
        var strName=""
        var strMobile=""
        var strEmail=""
        /**
         * As a companion field this survives across instances, so each visit clears it in onCreate
         * and only this visit's selection passes the check below.
         */
        var strAcType=""
    }
    /**
     * Request body for checkUser; it is cleared before each submit, so it holds exactly one key,
     * email or mobile.
     */
    private val hashMap = HashMap<String, String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        flag=intent.getIntExtra("flag",0)
        progressBar = CustomProgressBar()
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimery))
        applyWindowInsets(findViewById(R.id.main))
        // These lines write into LoginActivity's companion fields, so that screen's stored values
        // are replaced too.
        LoginActivity.mobile="" + intent.getStringExtra("mobile")
        LoginActivity.email="" + intent.getStringExtra("email")
        strName="" + intent.getStringExtra("name")
        strAcType=""
        // The locked field is made unfocusable and filled from the intent, while the other stays
        // editable; only the mobile path also pre-fills the name.
        if (flag==54){
            binding.etMobile.isCursorVisible=false
            binding.etMobile.isFocusable=false
            binding.etEmail.isCursorVisible=true
            binding.etEmail.isFocusable=true
            binding.etMobile.setText(LoginActivity.mobile)
        }
        else{
            binding.etEmail.isCursorVisible=false
            binding.etEmail.isFocusable=false
            binding.etMobile.isCursorVisible=true
            binding.etMobile.isFocusable=true
            binding.etEmail.setText(LoginActivity.email)
            binding.etName.setText(strName)
        }

        binding.btnSignup.setOnClickListener {
            // Checks run in order and stop at the first failure: empty name, name shorter than two
            // characters after trimming, email, mobile, then account type, so a one-letter name is
            // reported before an empty email.
            if (binding.etName.text.toString().trim().isEmpty()){
                Toast.makeText(this, "Please Enter Name", Toast.LENGTH_SHORT).show()
            }
            else if (binding.etName.text.toString().trim().length<2){
                Toast.makeText(this, "Name should have at least two characters", Toast.LENGTH_SHORT).show()
            }
            else if (binding.etEmail.text.toString().trim().isEmpty()){
                Toast.makeText(this, "Please Enter Email", Toast.LENGTH_SHORT).show()
            }
            else if (binding.etMobile.text.toString().trim().isEmpty()){
                Toast.makeText(this, "Please Enter Mobile No.", Toast.LENGTH_SHORT).show()
            }
            else if (strAcType.isEmpty()){
                Toast.makeText(this, "Please Select Account Type", Toast.LENGTH_SHORT).show()
            }
            else{
                // Only the field that was editable is sent to the server.
                if (flag==54){
                    hashMap.clear()
                    hashMap.put("email",binding.etEmail.text.toString().trim())
                    checkUserEmail(this)
                }
                else{
                    hashMap.clear()
                    hashMap.put("mobile",binding.etMobile.text.toString().trim())
                    checkUserMobile(this)
                }
            }
        }

        // Tapping one tile marks it selected and the other plain; the last tap decides strAcType.
        binding.ltHouse.setOnClickListener {
            binding.ltHouse.setBackgroundResource(R.drawable.selected_bg_primery_corner)
            binding.ltCorporate.setBackgroundResource(R.drawable.bg_stroke)
            // Setting a background resource can replace a view's padding with the drawable's, so
            // 5dp is applied again to both tiles after the swap.
            binding.ltHouse.setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5))
            binding.ltCorporate.setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5))
            strAcType="household"
        }

        binding.ltCorporate.setOnClickListener {
            binding.ltCorporate.setBackgroundResource(R.drawable.selected_bg_primery_corner)
            binding.ltHouse.setBackgroundResource(R.drawable.bg_stroke)
            binding.ltHouse.setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5))
            binding.ltCorporate.setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5))
            strAcType="corporate"
        }
    }
    /**
     * Scales by screen density and truncates: 5dp at density 2.75 gives 13.75, returned as 13.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }
    /**
     * Sends hashMap to UtilMethods.checkUser and parses the reply as a LoginResponse. A true
     * status with is_registered true stops with a toast; any other is_registered saves the trimmed
     * fields to the companion and opens OTPActivity with flag 35. A false status or a failed call
     * shows the server or failure message.
     */
    private fun checkUserMobile(context: Context) {
        progressBar.showProgress(context)
        UtilMethods.checkUser(context,hashMap, object : CallbackResponse {
            override fun success(from: String, message: String, code: Int) {
                progressBar.hideProgress()
                val gson = Gson()
                val response = gson.fromJson(message, LoginResponse::class.java)
                if (response.status){
                    // Comparing to true treats anything but true, null included, as not
                    // registered.
                    if (response.is_registered==true) {
                        Toast.makeText(context,"Mobile is Registered", Toast.LENGTH_SHORT).show()
                    }
                    else {
                        // The fields are read again here, when the reply arrives, not when the
                        // button was pressed.
                        strName=binding.etName.text.toString().trim()
                        strEmail=binding.etEmail.text.toString().trim()
                        strMobile=binding.etMobile.text.toString().trim()
                        val intent = Intent(this@SignUpActivity, OTPActivity::class.java)
                        intent.putExtra("flag", 35)
                        startActivity(intent)
                    }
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
    /**
     * Same flow as checkUserMobile, used on the email path, with an email-specific toast when the
     * contact is already registered.
     */
    private fun checkUserEmail(context: Context) {
        progressBar.showProgress(context)
        UtilMethods.checkUser(context,hashMap, object : CallbackResponse {
            override fun success(from: String, message: String, code: Int) {
                progressBar.hideProgress()
                val gson = Gson()
                val response = gson.fromJson(message, LoginResponse::class.java)
                if (response.status){
                    if (response.is_registered==true) {
                        Toast.makeText(context,"Email is Registered", Toast.LENGTH_SHORT).show()
                    }
                    else {
                        strName=binding.etName.text.toString().trim()
                        strEmail=binding.etEmail.text.toString().trim()
                        strMobile=binding.etMobile.text.toString().trim()
                        val intent = Intent(this@SignUpActivity, OTPActivity::class.java)
                        intent.putExtra("flag", 35)
                        startActivity(intent)
                    }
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
}
