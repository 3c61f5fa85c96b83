/*
 * Sends a free-text message to the server, with the name field pre-filled from the stored session.
 * The send button checks the message, stores it in params and calls contactUs, which posts params
 * and closes the screen when the server reports success.
 */
package com.db.publicjunkknp.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.db.publicjunkknp.R
import com.db.publicjunkknp.databinding.ActivityContactUsBinding
import com.db.publicjunkknp.models.normalResponse.NormalResponse
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.db.publicjunkknp.utils.BaseActivity
import com.db.publicjunkknp.utils.CustomProgressBar
import com.db.publicjunkknp.utils.UserSession
import com.google.gson.Gson
import java.util.HashMap

class ContactUsActivity : BaseActivity("fb_mobile_contact_us") {
    lateinit var binding: ActivityContactUsBinding

    val progressBar = CustomProgressBar()

    /**
     * Kept for the life of the screen, but each press overwrites the single "message" key before
     * the request, so a retry sends the latest text.
     */
    private val params = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimery))
        applyWindowInsets(findViewById(R.id.main))

        val session = UserSession(this)

        binding.etName.setText(session.getData("name"))

        binding.btnSend.setOnClickListener {
            // Only a completely empty message is rejected, so text made only of spaces is still
            // sent.
            if (binding.etMessage.text.toString().length == 0) {
                Toast.makeText(this, "Please Enter Message", Toast.LENGTH_SHORT).show()
            } else {
                params["message"] = binding.etMessage.text.toString()
                contactUs(this)
            }
        }
    }

    fun back(view: View) {
        finish()
    }

    private fun contactUs(context: Context) {
        progressBar.showProgress(context)

        UtilMethods.contactUs(context, params, object : CallbackResponse {
            override fun success(from: String?, message: String?, responseCode: Int) {
                progressBar.hideProgress()

                val gson = Gson()
                val response = gson.fromJson(message, NormalResponse::class.java)
                // On status true the screen closes and the server's msg is shown; on false the
                // screen stays open so the user can edit and resend.
                if (response.status) {
                    finish()
                    Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun fail(from: String?) {
                progressBar.hideProgress()
                // Failures show a fixed text instead of the detail passed in from.
                Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
