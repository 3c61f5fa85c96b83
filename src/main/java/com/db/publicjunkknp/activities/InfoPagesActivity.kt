/*
 * Shows one text page, picked by the "flag" extra. onCreate matches the flag against six titles
 * and calls the matching loader. Each loader sets the toolbar title, shows a progress dialog and
 * requests its page through UtilMethods with the shared params map. On success the JSON reply is
 * parsed into PagesResponse; if its status is true, the HTML description is rendered into the text
 * view, and otherwise the server's msg is toasted. The fail callback toasts its message, and both
 * callbacks hide the progress dialog, so each request opens and closes it once.
 */
package com.db.publicjunkknp.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.db.publicjunkknp.R
import com.db.publicjunkknp.databinding.ActivityInfoPagesBinding
import com.db.publicjunkknp.models.pages.PagesResponse
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.db.publicjunkknp.utils.BaseActivity
import com.db.publicjunkknp.utils.CustomProgressBar
import com.google.gson.Gson
import java.util.HashMap

class InfoPagesActivity : BaseActivity("fb_mobile_info_pages") {
    lateinit var binding: ActivityInfoPagesBinding
    /**
     * Holds the page title passed in by the caller, and onCreate uses it to choose the loader.
     */
    var flag = ""
    val progressBar = CustomProgressBar()
    /**
     * One map is sent with every page request; it only ever holds user_type.
     */
    private val params = HashMap<String, String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInfoPagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimery))
        applyWindowInsets(findViewById(R.id.main))

        // Must be filled before any loader runs, since every loader passes this same map.
        params["user_type"] = "user"

        // A missing extra becomes the string "null", which matches no branch below, so the screen
        // stays blank and no request is sent.
        flag = intent.getStringExtra("flag").toString()

        // The titles must match exactly, including case and the "&", or nothing loads.
        when (flag) {
            "How It Works" -> {
                getHowWorks(this)
            }

            "Scrab Impact" -> {
                getScrabImpact(this)
            }

            "Contact Info" -> {
                getContactInfo(this)
            }

            "About Us" -> {
                getAboutUs(this)
            }

            "Terms & Conditions" -> {
                getTermsAndCondition(this)
            }

            "Privacy Policy" -> {
                getPrivacy(this)
            }
        }
    }

    /**
     * Loads the privacy page through UtilMethods.privacyPolicy; the five other loaders below
     * follow the same steps with a different endpoint and title.
     */
    private fun getPrivacy(context: Context) {
        binding.txtToolbar.text = "Privacy Policy"
        progressBar.showProgress(context)
        UtilMethods.privacyPolicy(
            context,
            params,
            object : CallbackResponse {
                override fun success(
                    from: String,
                    message: String,
                    responseCode: Int
                ) {
                    // Hidden before parsing, so the dialog closes even if the reply cannot be
                    // parsed.
                    progressBar.hideProgress()
                    // Gson throws JsonSyntaxException on malformed JSON, and that is not caught in
                    // this callback.
                    val data = Gson().fromJson<PagesResponse>(
                        message,
                        PagesResponse::class.java
                    )
                    // A false status means the server answered but refused, and its msg is shown
                    // in place of the page.
                    if (data.status) {
                        // Turns the server's HTML into styled text, so the tags show as formatting
                        // rather than as raw markup.
                        val html = HtmlCompat.fromHtml(
                            data.data.description,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        binding.simpleTextView.text = html
                    } else {
                        Toast.makeText(context, data.msg, Toast.LENGTH_SHORT).show()
                    }
                }

                // Network or transport failures arrive here with their text, and nothing is drawn
                // in the page view.
                override fun fail(message: String) {
                    progressBar.hideProgress()
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Loads the terms page, and the body is rendered from data.data.description just as the
     * privacy page is.
     */
    private fun getTermsAndCondition(context: Context) {
        binding.txtToolbar.text = "Terms & Conditions"
        progressBar.showProgress(context)
        UtilMethods.termsAndCondition(
            context,
            params,
            object : CallbackResponse {
                override fun success(
                    from: String,
                    message: String,
                    responseCode: Int
                ) {
                    progressBar.hideProgress()
                    val data = Gson().fromJson<PagesResponse>(
                        message,
                        PagesResponse::class.java
                    )
                    if (data.status) {
                        val html = HtmlCompat.fromHtml(
                            data.data.description,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        binding.simpleTextView.text = html
                    } else {
                        Toast.makeText(context, data.msg, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun fail(message: String) {
                    progressBar.hideProgress()
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Loads the About Us page, following the same steps as the other loaders.
     */
    private fun getAboutUs(context: Context) {
        binding.txtToolbar.text = "About Us"
        progressBar.showProgress(context)
        UtilMethods.aboutUs(
            context,
            params,
            object : CallbackResponse {
                override fun success(
                    from: String,
                    message: String,
                    responseCode: Int
                ) {
                    progressBar.hideProgress()
                    val data = Gson().fromJson<PagesResponse>(
                        message,
                        PagesResponse::class.java
                    )
                    if (data.status) {
                        val html = HtmlCompat.fromHtml(
                            data.data.description,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        binding.simpleTextView.text = html
                    } else {
                        Toast.makeText(context, data.msg, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun fail(message: String) {
                    progressBar.hideProgress()
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Loads the contact page; the contact text comes as HTML in the same PagesResponse shape.
     */
    private fun getContactInfo(context: Context) {
        binding.txtToolbar.text = "Contact Info"
        progressBar.showProgress(context)
        UtilMethods.contactInfo(
            context,
            params,
            object : CallbackResponse {
                override fun success(
                    from: String,
                    message: String,
                    responseCode: Int
                ) {
                    progressBar.hideProgress()
                    val data = Gson().fromJson<PagesResponse>(
                        message,
                        PagesResponse::class.java
                    )
                    if (data.status) {
                        val html = HtmlCompat.fromHtml(
                            data.data.description,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        binding.simpleTextView.text = html
                    } else {
                        Toast.makeText(context, data.msg, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun fail(message: String) {
                    progressBar.hideProgress()
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Loads the page chosen by the "Scrab Impact" flag, spelled here exactly as it is in onCreate.
     */
    private fun getScrabImpact(context: Context) {
        binding.txtToolbar.text = "Scrab Impact"
        progressBar.showProgress(context)
        UtilMethods.scrabImpact(
            context,
            params,
            object : CallbackResponse {
                override fun success(
                    from: String,
                    message: String,
                    responseCode: Int
                ) {
                    progressBar.hideProgress()
                    val data = Gson().fromJson<PagesResponse>(
                        message,
                        PagesResponse::class.java
                    )
                    if (data.status) {
                        val html = HtmlCompat.fromHtml(
                            data.data.description,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        binding.simpleTextView.text = html
                    } else {
                        Toast.makeText(context, data.msg, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun fail(message: String) {
                    progressBar.hideProgress()
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Loads the "How It Works" page, and its reply is parsed the same way as the others.
     */
    private fun getHowWorks(context: Context) {
        binding.txtToolbar.text = "How It Works"
        progressBar.showProgress(context)
        UtilMethods.howItWorks(
            context,
            params,
            object : CallbackResponse {
                override fun success(
                    from: String,
                    message: String,
                    responseCode: Int
                ) {
                    progressBar.hideProgress()
                    val data = Gson().fromJson<PagesResponse>(
                        message,
                        PagesResponse::class.java
                    )
                    if (data.status) {
                        val html = HtmlCompat.fromHtml(
                            data.data.description,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        binding.simpleTextView.text = html
                    } else {
                        Toast.makeText(context, data.msg, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun fail(message: String) {
                    progressBar.hideProgress()
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Public with a single View argument, the shape a layout click handler needs; it simply closes
     * this screen.
     */
    fun back(view: View) {
        finish()
    }
}
