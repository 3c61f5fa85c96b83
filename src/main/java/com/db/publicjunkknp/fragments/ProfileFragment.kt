/*
 * onCreateView builds the profile tab's view, wiring each row to a screen, the share sheet, the
 * store or a link. onResume loads the user's name, mobile and email from the server. Logout goes
 * through a confirmation dialog and then a server call, and the session is ended only when that
 * call reports a true status. Both server calls share one progress bar, shown before the request
 * and hidden in each callback, and both read the reply by parsing the message string with Gson.
 */
package com.db.publicjunkknp.fragments

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.db.publicjunkknp.activities.AllAddressActivity
import com.db.publicjunkknp.activities.ContactUsActivity
import com.db.publicjunkknp.activities.InfoPagesActivity
import com.db.publicjunkknp.activities.ProfileActivity
import com.db.publicjunkknp.activities.UpisOrAccount
import com.db.publicjunkknp.databinding.FragmentProfileBinding
import com.db.publicjunkknp.models.normalResponse.NormalResponse
import com.db.publicjunkknp.models.profile.ProfileResponse
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.db.publicjunkknp.utils.CustomProgressBar
import com.db.publicjunkknp.utils.UserSession
import com.google.gson.Gson

/**
 * The profile tab: the user's details, links to the account screens and info pages, share, rate,
 * the social links kept by HomeFragment, and logout.
 */
class ProfileFragment : Fragment() {

    lateinit var binding: FragmentProfileBinding
    /**
     * One instance serves both getUserProfile and userLogout; each shows it before its request,
     * and all four callbacks hide it.
     */
    val progressBar = CustomProgressBar()
    /**
     * Set in onCreateView and used by the logout success callback; it is lateinit, so reading it
     * earlier throws.
     */
    lateinit var userSession: UserSession

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated with the fragment's own layoutInflater and no container. The
        // returned root is attached by the fragment framework, not here.
        binding = FragmentProfileBinding.inflate(layoutInflater)
        userSession = UserSession(requireActivity())

        binding.rlProfile.setOnClickListener {
            startActivity(Intent(requireActivity(), ProfileActivity::class.java))
        }
        binding.rlMyAddress.setOnClickListener {
            startActivity(Intent(requireActivity(), AllAddressActivity::class.java))
        }
        binding.rlMyUpisOrAccount.setOnClickListener {
            startActivity(Intent(requireActivity(), UpisOrAccount::class.java))
        }
        binding.rlContactUs.setOnClickListener {
            startActivity(Intent(requireActivity(), ContactUsActivity::class.java))
        }
        // Each info row opens the same InfoPagesActivity through goToPages and differs only in the
        // text sent as the "flag" extra. Changing one of these strings changes exactly what the
        // receiving screen is given.
        binding.rlContactInfo.setOnClickListener { goToPages("Contact Info") }
        binding.rlAboutUs.setOnClickListener { goToPages("About Us") }
        binding.rlHowWorks.setOnClickListener { goToPages("How It Works") }
        binding.rlScrabImpact.setOnClickListener { goToPages("Scrab Impact") }
        binding.rlPrivacyPolicy.setOnClickListener { goToPages("Privacy Policy") }
        binding.rlTerms.setOnClickListener { goToPages("Terms & Conditions") }

        binding.rlShare.setOnClickListener {
            // Shares a plain-text store link built from the running package name. The chooser lets
            // the user pick any app that accepts ACTION_SEND.
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + requireActivity().packageName
            )
            startActivity(Intent.createChooser(intent, "Share via"))
        }

        binding.rlRateUs.setOnClickListener {
            val packageName = requireActivity().packageName
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }

        // The social URLs are read from HomeFragment at click time, not copied when the view is
        // built, so whatever they hold when tapped is what gets opened.
        binding.imgFb.setOnClickListener { openLink(HomeFragment.urlFacebook) }
        binding.imgInsta.setOnClickListener { openLink(HomeFragment.urlInstagram) }
        binding.imgTwitter.setOnClickListener { openLink(HomeFragment.urlTwitter) }
        binding.imgLinkedIn.setOnClickListener { openLink(HomeFragment.urlLinkdin) }

        binding.rlLogout.setOnClickListener {
            // Passing null as the No listener just dismisses the dialog; only Yes reaches
            // userLogout.
            val dialogBuilder = AlertDialog.Builder(requireActivity())
            dialogBuilder.setMessage("Are You Sure You Want to Logout?")
                .setTitle("Logout !").setNegativeButton("No", null)
                .setPositiveButton("Yes") { _, _ ->
                    userLogout(requireActivity())
                }
            dialogBuilder.create().show()
        }
        return binding.root
    }

    // Loaded on every resume, so a change made in ProfileActivity shows on return.
    override fun onResume() {
        super.onResume()
        getUserProfile(requireActivity())
    }

    private fun goToPages(flag: String) {
        val intent = Intent(requireActivity(), InfoPagesActivity::class.java)
        intent.putExtra("flag", flag)
        startActivity(intent)
    }

    // The links stay empty until the home tab's slider has loaded.
    private fun openLink(url: String) {
        if (url.isNotEmpty()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * The reply arrives as a JSON string in message. A false status shows the server's msg instead
     * of filling the fields, and a failed call shows the text passed as from.
     */
    private fun getUserProfile(context: Context) {
        progressBar.showProgress(context)
        UtilMethods.getProfile(context, object : CallbackResponse {
            override fun success(from: String?, message: String, responseCode: Int) {
                progressBar.hideProgress()
                val response = Gson().fromJson(message, ProfileResponse::class.java)
                if (response.status) {
                    binding.txtName.text = response.data.name
                    binding.txtMobile.text = response.data.mobile
                    binding.txtEmail.text = response.data.email
                } else {
                    Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun fail(from: String?) {
                progressBar.hideProgress()
                Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun userLogout(context: Context) {
        progressBar.showProgress(context)
        // Ending the local session waits for the server: on a false status or a failed call the
        // user stays logged in and sees a toast.
        UtilMethods.logout(context, object : CallbackResponse {
            override fun success(from: String?, message: String, responseCode: Int) {
                progressBar.hideProgress()
                val response = Gson().fromJson(message, NormalResponse::class.java)
                if (response.status) {
                    userSession.logoutUser(requireActivity())
                } else {
                    Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun fail(from: String?) {
                progressBar.hideProgress()
                Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
