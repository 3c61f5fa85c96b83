/*
 * Signs users in either by mobile number or by Google account, asking the server through
 * UtilMethods.checkUser whether the user is registered. The mobile path validates the field, sends
 * the number with the FCM token, and routes registered users to OTPActivity and new users to
 * SignUpActivity. The Google path runs through signIn, onActivityResult, handleSignInResult and
 * checkUserEmail; registered users get a session saved and land on HomeActivity directly. Both
 * paths share hashMap as the request body and clear it first, and both write user fields into the
 * companion object. The FCM token arrives asynchronously from onCreate, so a request carries
 * whatever value fcmToken held at click time.
 */
package com.db.publicjunkknp.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.db.publicjunkknp.R
import com.db.publicjunkknp.databinding.ActivityLoginBinding
import com.db.publicjunkknp.models.login.LoginResponse
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.db.publicjunkknp.utils.BaseActivity
import com.db.publicjunkknp.utils.CustomProgressBar
import com.db.publicjunkknp.utils.UserSession
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson

class LoginActivity : BaseActivity("fb_mobile_login") {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    private lateinit var progressBar: CustomProgressBar
    private lateinit var userSession: UserSession
    private val RC_SIGN_IN = 100

    private val hashMap = HashMap<String, String>()

    /**
     * Companion fields are process-wide, not per instance, so they outlive a recreated activity
     * but not process death; both check methods and handleSignInResult overwrite them.
     */
    companion object {
        var isMap = false
        var mobile = ""
        var name: String? = ""
        var token = ""
        var fcmToken = ""
        var email: String? = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimery))
        applyWindowInsets(findViewById(R.id.main))

        userSession = UserSession(this)

        // requestEmail is needed so that the account returned after sign-in carries an email,
        // which is the only key checkUserEmail sends.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        progressBar = CustomProgressBar()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        binding.btnVerify.setOnClickListener {
            // Lengths count the raw field text, not the trimmed value; empty shows one toast, 1 to
            // 9 characters another, and anything of 10 or more characters goes to the server.
            if (binding.etMobile.text.toString().length == 0) {
                Toast.makeText(
                    this@LoginActivity,
                    "Please Enter Mobile No.",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (binding.etMobile.text.toString().length < 10) {
                Toast.makeText(
                    this@LoginActivity,
                    "Please Enter 10 digit Mobile No.",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Clearing first keeps an "email" key left by an earlier Google attempt out of
                // this mobile request.
                hashMap.clear()
                hashMap["mobile"] = binding.etMobile.text.toString().trim()
                hashMap["fcm_key"] = fcmToken
                mobile = binding.etMobile.text.toString().trim()
                checkUserMobile(this)
            }
        }

        binding.cardGoogleLogin.setOnClickListener {
            signIn()
        }
        generateFCM()
        binding.txtTerms.setOnClickListener {
            goToPages("Terms & Conditions")
        }
        binding.txtPrivacyPolicy.setOnClickListener {
            goToPages("Privacy Policy")
        }

        // Fine location is always requested; POST_NOTIFICATIONS is added only on API 33 and above,
        // where it became a runtime permission.
        val permissions = mutableListOf<String>()
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }

        ActivityCompat.requestPermissions(
            this,
            permissions.toTypedArray(),
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    /**
     * Declared after onCreate but still initialised at construction, so it already holds 1 when
     * onCreate passes it to requestPermissions.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1
    /**
     * The progress dialog is shown before the call and hidden in both callbacks. The response body
     * arrives as a JSON string and is decoded into LoginResponse; status false only shows the
     * server message. Unlike checkUserEmail, no session is saved here, because a registered user
     * still has to pass OTPActivity.
     */
    private fun checkUserMobile(context: Context) {
        progressBar.showProgress(context)
        UtilMethods.checkUser(context, hashMap, object : CallbackResponse {
            override fun success(from: String, message: String, code: Int) {
                progressBar.hideProgress()
                val loginResponse = Gson().fromJson(message, LoginResponse::class.java)
                if (loginResponse.status) {
                    if (loginResponse.is_registered) {
                        mobile = loginResponse.data.mobile
                        name = loginResponse.data.name
                        email = loginResponse.data.email
                        token = loginResponse.token
                        // isMap is true only when the stored latitude is non-empty, for example ""
                        // gives false and any coordinate text gives true.
                        isMap = if (loginResponse.data.latitude.isNotEmpty()) {
                            true
                        } else {
                            false
                        }

                        val intent = Intent(context, OTPActivity::class.java)
                        intent.putExtra("flag", 34)
                        startActivity(intent)
                    } else {
                        // For an unregistered number, flag 54 and the typed mobile are handed to
                        // SignUpActivity.
                        val intent = Intent(context, SignUpActivity::class.java)
                        intent.putExtra("flag", 54)
                        intent.putExtra("mobile", mobile)
                        startActivity(intent)
                    }
                } else {
                    Toast.makeText(context, loginResponse.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun fail(from: String) {
                progressBar.hideProgress()
                Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Sends the same request as checkUserMobile but keyed by email. A registered Google user skips
     * OTP: the session is written here and HomeActivity is opened.
     */
    private fun checkUserEmail(context: Context) {
        progressBar.showProgress(context)
        UtilMethods.checkUser(context, hashMap, object : CallbackResponse {
            override fun success(from: String, message: String, code: Int) {
                progressBar.hideProgress()
                val loginResponse = Gson().fromJson(message, LoginResponse::class.java)
                if (loginResponse.status) {
                    if (loginResponse.is_registered) {
                        mobile = loginResponse.data.mobile
                        name = loginResponse.data.name
                        email = loginResponse.data.email
                        token = loginResponse.token
                        isMap = loginResponse.data.latitude.isNotEmpty()

                        // addMap runs before createUserLoginSession, and only when the server
                        // returned a latitude.
                        if (isMap) {
                            userSession.addMap()
                        }

                        userSession.createUserLoginSession(
                            token,
                            name,
                            mobile,
                            email,
                            isMap
                        )
                        val intent =
                            Intent(this@LoginActivity, HomeActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK empties the back stack, so pressing
                        // back from HomeActivity cannot return to this login screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)

                    } else {
                        // Flag 53 marks the Google route; the name and email come from the
                        // signed-in account, because a failed lookup leaves the companion values
                        // unchanged.
                        val intent = Intent(this@LoginActivity, SignUpActivity::class.java)
                        intent.putExtra("flag", 53)
                        intent.putExtra("name", name)
                        intent.putExtra("email", email)
                        startActivity(intent)
                        Toast.makeText(context, loginResponse.msg, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, loginResponse.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun fail(from: String) {
                progressBar.hideProgress()
                Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * The result comes back to onActivityResult under request code 100.
     */
    private fun signIn() {
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, which jumps to
            // the catch and its toast. On success the account is then read again through
            // getLastSignedInAccount.
            completedTask.getResult(ApiException::class.java)

            val acct = GoogleSignIn.getLastSignedInAccount(this)
            if (acct != null) {
                name = acct.displayName
                val personGivenName = acct.givenName
                val personFamilyName = acct.familyName
                email = acct.email
                val personId = acct.id
                val personPhoto: Uri? = acct.photoUrl
                Log.d("strData", "Person Name: $name Person Email: $email")

                hashMap.clear()
                // Kotlin's toString on a null String? yields the text "null", so an account
                // without an email still sends a request.
                hashMap["email"] = email.toString()
                checkUserEmail(this)
            }

        } catch (e: ApiException) {
            Log.d("strData", e.toString())
            Toast.makeText(this, "Error On Google SignIn", Toast.LENGTH_SHORT).show()
        }
    }

    private val someActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                if (data.getIntExtra("requestCode", -1) == RC_SIGN_IN) {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                    handleSignInResult(task)
                }
            }
        } else {
            Toast.makeText(this, "Error On Google SignIn", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Signing out on every pause clears the cached Google account, so the next tap shows the
     * account chooser again instead of reusing the last account silently.
     */
    override fun onPause() {
        signOut()
        super.onPause()
    }

    /**
     * The completion listener reads isSuccessful but does nothing with it; a failed sign-out is
     * not reported.
     */
    private fun signOut() {
        mGoogleSignInClient.signOut()
            .addOnCompleteListener(this) { task ->
                task.isSuccessful
            }
    }

    /**
     * On failure the listener returns early and fcmToken keeps its previous value. A mobile check
     * sent before this callback runs carries that earlier value.
     */
    private fun generateFCM() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@OnCompleteListener
            }

            // Get new FCM registration token
            fcmToken = task.result

            Log.d("strData", "Fcm Token: $fcmToken")
        })
    }

    /**
     * The flag string is the page title, either "Terms & Conditions" or "Privacy Policy", which
     * InfoPagesActivity receives as its "flag" extra.
     */
    private fun goToPages(flag: String) {
        val intent = Intent(this@LoginActivity, InfoPagesActivity::class.java)
        intent.putExtra("flag", flag)
        startActivity(intent)
    }

}
