/*
 * Loads the user's name, mobile and email from the server into the screen, and lets the user start
 * changing the email or the mobile through one reusable dialog. onCreate wires two buttons that
 * each load a different layout into the same Dialog, check the typed value, and pass it to
 * UpdateDataOTPActivity with a "flag" extra. An email goes there directly with flag 2. A mobile
 * goes there with flag 1, but only after checkUser reports that the number is not registered.
 * getUserProfile runs once at the end of onCreate, and both network methods share the single
 * progressBar, showing it before each request and hiding it in each callback.
 */
package com.db.publicjunkknp.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.db.publicjunkknp.R
import com.db.publicjunkknp.databinding.ActivityProfileBinding
import com.db.publicjunkknp.models.login.LoginResponse
import com.db.publicjunkknp.models.profile.ProfileResponse
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.db.publicjunkknp.utils.BaseActivity
import com.db.publicjunkknp.utils.CustomProgressBar
import com.google.gson.Gson

class ProfileActivity : BaseActivity("fb_mobile_profile") {
    lateinit var binding: ActivityProfileBinding
    /**
     * One Dialog is shared by both change buttons, and each click replaces its content view, so
     * the views looked up afterwards always belong to the layout just loaded.
     */
    private lateinit var dialog : Dialog
    val progressBar = CustomProgressBar()
    /**
     * Request parameters for checkUser; the mobile click clears it before putting "mobile", so no
     * key from an earlier attempt is sent.
     */
    private val hashmap: HashMap<String, String> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val context: Context = this
        setStatusBarColor(this, ContextCompat.getColor(context, R.color.colorPrimery))
        applyWindowInsets(findViewById(R.id.main))
        dialog = Dialog(context)

        binding.btnChangeEmail.setOnClickListener {
            dialog.setContentView(R.layout.askforemail)
            // Window size, animation and transparent background are set again on every click,
            // after setContentView has swapped the layout.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.setCancelable(true)
            dialog.window!!.attributes.windowAnimations = R.style.animation
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val etEmail = dialog.findViewById<EditText>(R.id.etEmail)
            val btnCancel = dialog.findViewById<AppCompatButton>(R.id.btnCancel)
            val btnNext = dialog.findViewById<AppCompatButton>(R.id.btnNext)
            btnNext.setOnClickListener {
            // Checks run in order on the trimmed text: blank first, then UtilMethods.isValidEmail;
            // only text that passes both reaches the intent.
            if (etEmail.text.toString().trim().isEmpty()) {
                Toast.makeText(
                    this@ProfileActivity, "Please Enter Email Address", Toast.LENGTH_SHORT
                ).show()
            } else if (!UtilMethods.isValidEmail(etEmail.text.toString().trim())
            ) {
                Toast.makeText(
                    this@ProfileActivity,
                    "Please Enter Valid Email Address",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val intent = Intent(this, UpdateDataOTPActivity::class.java)
                intent.putExtra("data", etEmail.text.toString().trim())
                // Flag 2 goes with an email value here, while the mobile path sends 1, so
                // UpdateDataOTPActivity receives the same "data" key for both.
                intent.putExtra("flag", 2)
                startActivity(intent)
            }
            }
            btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }

        binding.btnChangeMobile.setOnClickListener {
            dialog.setContentView(R.layout.askformobile)
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.setCancelable(true)
            dialog.window!!.attributes.windowAnimations = R.style.animation
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val etMobile = dialog.findViewById<EditText>(R.id.etMobile)
            val btnCancel = dialog.findViewById<AppCompatButton>(R.id.btnCancel)
            val btnNext = dialog.findViewById<AppCompatButton>(R.id.btnNext)
            btnNext.setOnClickListener {
            // Only emptiness and length are checked: trimmed text of 10 or more characters passes,
            // so "12345678901" (11 characters) goes on to checkUser.
            if (etMobile.text.toString().trim().isEmpty()) {
                Toast.makeText(this@ProfileActivity, "Enter Mobile No.", Toast.LENGTH_SHORT)
                    .show()
            } else if (etMobile.text.toString().trim().length < 10) {
                Toast.makeText(
                    this@ProfileActivity,
                    "Please Enter an valid 10 digit mobile No.",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                hashmap.clear()
                hashmap["mobile"] = etMobile.text.toString().trim()
                // The trimmed number is passed separately as well as through hashmap so that the
                // success callback can put it into the OTP intent.
                checkUser(this, etMobile.text.toString().trim())
            }
            }
            btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }

        // The profile request starts after both listeners are set and runs once per onCreate.
        getUserProfile(context)
    }

    /**
     * Finishes this activity, which returns to the screen below it in the back stack.
     */
    fun back(view: View) {
        finish()
    }

    /**
     * Shows the progress bar, then asks UtilMethods.getProfile for data. Both callbacks hide the
     * bar first. On success, the JSON in message is parsed into ProfileResponse: status true fills
     * the three text views, and status false shows response.msg. On failure, the from string is
     * shown as a toast.
     */
    private fun getUserProfile(context: Context) {
        progressBar.showProgress(context)
        UtilMethods.getProfile(context, object : CallbackResponse {
            override fun success(from: String, message: String, responseCode: Int) {
                progressBar.hideProgress()
                val response = Gson().fromJson(message, ProfileResponse::class.java)
                if (response.status) {
                    binding.txtUser.text = response.data.name
                    binding.txtMobile.text = response.data.mobile
                    binding.txtEmail.text = response.data.email
                }else {
                    Toast.makeText(
                        context,
                        response.msg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun fail(from: String) {
                progressBar.hideProgress()
                Toast.makeText(
                    context,
                    from,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Sends hashmap through UtilMethods.checkUser and parses the reply as LoginResponse. With
     * status true, a registered number gets a toast, while an unregistered one opens
     * UpdateDataOTPActivity with the given mobile and flag 1. With status false, response.msg is
     * shown, and on failure the from string is shown.
     */
    private fun checkUser(context: Context, mobile : String) {
        progressBar.showProgress(context)
        UtilMethods.checkUser(context, hashmap, object : CallbackResponse {
            override fun success(from: String, message: String, code: Int) {
                progressBar.hideProgress()
                val response = Gson().fromJson(message, LoginResponse::class.java)
                if (response.status) {
                    if (response.is_registered) {
                        Toast.makeText(
                            context,
                            "User is already registered!",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The qualified this@ProfileActivity is needed because a bare this here is
                        // the anonymous CallbackResponse, not a Context.
                        val intent = Intent(this@ProfileActivity, UpdateDataOTPActivity::class.java)
                        intent.putExtra("data", mobile)
                        intent.putExtra("flag", 1)
                        this@ProfileActivity.startActivity(intent)
                    }
                } else {
                    Toast.makeText(
                        context,
                        response.msg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun fail(from: String) {
                progressBar.hideProgress()
                Toast.makeText(
                    context,
                    from,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }
}
