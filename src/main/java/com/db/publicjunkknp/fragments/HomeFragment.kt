/*
 * Shows the home screen: a self-advancing image slider and a card for the user's current pickup
 * request. The state of that card also decides whether a new pickup may be raised. onCreateView
 * wires the click and refresh listeners and starts getHomeSlider. Only that call's success path
 * builds the slider, stores the social links in the companion fields and then chains into
 * getRequestListData, so the card loads after the slider reply. getRequestListData sets isActive,
 * which the raise button reads to choose between a Snackbar and opening the pickup screen. The
 * slider timer started in addSlider is cancelled in onDestroyView.
 */
package com.db.publicjunkknp.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.db.publicjunkknp.R
import com.db.publicjunkknp.activities.AllAddressActivity
import com.db.publicjunkknp.activities.RaisePickupActivity
import com.db.publicjunkknp.activities.RequestDetailActivity
import com.db.publicjunkknp.adapters.SliderAdapter
import com.db.publicjunkknp.databinding.FragmentHomeBinding
import com.db.publicjunkknp.models.homeSlider.HomeSliderResponse
import com.db.publicjunkknp.models.normalResponse.NormalResponse
import com.db.publicjunkknp.models.requestList.RequestListResponse
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.db.publicjunkknp.utils.CustomProgressBar
import com.db.publicjunkknp.utils.UserSession
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class HomeFragment : Fragment() {

    lateinit var binding: FragmentHomeBinding
    /**
     * Advances the slider by one page. It is built in addSlider and posted from the timer thread
     * through handler.
     */
    lateinit var update: Runnable
    lateinit var handler: Handler
    private var currentPage = 0
    /**
     * Number of slider images, set in addSlider. The last index, totalPages - 1, drives both the
     * wrap-around and the background switch.
     */
    private var totalPages = 0
    /**
     * True only while the last current-request reply held at least one request. An empty list, a
     * false status or a failure sets it to false, and btnRaise reads it.
     */
    private var isActive = false
    lateinit var userSession: UserSession
    /**
     * Kept so onDestroyView can cancel it; it is null until addSlider runs.
     */
    private var timer: Timer? = null
    private val images = ArrayList<String>()
    private val delayMs = 500L
    /**
     * Used as both the first delay and the interval of the slider timer, so the first page change
     * comes 3 s after the slider is built, then every 3 s.
     */
    private val periodMs = 3000L
    private val progressBar = CustomProgressBar()
    /**
     * Sent as the slider request parameters; nothing in this class puts entries into it.
     */
    private val hashMap = HashMap<String, String>()
    /**
     * Tracks the background the pager has now, so onPageScrolled sets a colour only when it
     * changes rather than on each scroll frame.
     */
    private var isOpaque = true
    /**
     * Id of the request shown in the card, passed as the "id" extra to RequestDetailActivity. It
     * stays empty until a non-empty current list arrives.
     */
    private var requestId = ""

    /**
     * Social links filled from the slider reply. Because they live in the companion, they are
     * shared by all instances, keep their last values and stay empty until a slider reply with a
     * true status.
     */
    companion object {
        var urlFacebook = ""
        var urlTwitter = ""
        var urlInstagram = ""
        var urlLinkdin = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(layoutInflater)
        binding.viewPager.setPadding(40, 0, 90, 0)

        binding.btnRaise.setOnClickListener {
            // isActive reflects the last current-request reply, so before that reply arrives it is
            // false and the raise screen opens.
            if (isActive) {
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    "An Request is already running . You can add more scrap items when driver reached.",
                    Snackbar.LENGTH_SHORT
                ).show()
            } else {
                startActivity(Intent(requireActivity(), RaisePickupActivity::class.java))
            }
        }
        // Hidden until getRequestListData finds a current request.
        binding.rlRequest.visibility = View.GONE
        userSession = UserSession(requireActivity())
        // Loads the slider first; its success callback then loads the current request.
        getHomeSlider(requireActivity())

        binding.rlRequest.setOnClickListener {
            val intent = Intent(requireActivity(), RequestDetailActivity::class.java)
            intent.putExtra("id",requestId)
            startActivity(intent)
        }

        binding.rlLocation.setOnClickListener {
            startActivity(Intent(requireActivity(), AllAddressActivity::class.java))
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Refresh reloads only the request card, not the slider. The swipe spinner is cleared
            // at once, and the reply is awaited only under progressBar.
            getRequestListData(requireActivity())
            binding.swipeRefreshLayout.isRefreshing = false
        }
        return binding.root
    }

    /**
     * Requests slider images and social links, fills the slider, then chains to
     * getRequestListData. images is cleared first so a repeat call does not append to the earlier
     * list.
     */
    private fun getHomeSlider(context: Context) {
        images.clear()
        progressBar.showProgress(context)
        UtilMethods.homeSlider(requireActivity(),hashMap, object : CallbackResponse {
            override fun success(from: String?, message: String, responseCode: Int) {
                progressBar.hideProgress()
                // The user may have left this screen before the reply came.
                if (!isAdded) return
                val response = Gson().fromJson(message, HomeSliderResponse::class.java)
                if (response.status) {
                    // Each data item adds its image string in reply order, which becomes the page
                    // order of the slider.
                    for (data in response.data) {
                        images.add(data.image)
                    }
                    Log.d("strData", "images array $images")
                    addSlider(images)
                    urlFacebook = response.socialIcons.facebookURL
                    urlInstagram = response.socialIcons.instagramURL
                    urlTwitter = response.socialIcons.twitterURL
                    urlLinkdin = response.socialIcons.linkdinURL
                }
                // Runs even when status is false, so the request card still loads without a
                // slider.
                getRequestListData(requireActivity())
            }

            override fun fail(from: String?) {
                // On failure the request list is not fetched, so rlRequest stays hidden and
                // isActive stays false until a swipe refresh.
                progressBar.hideProgress()
                Toast.makeText(context, "Something Went Wrong!", Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    /**
     * Builds the pager over images, ties the dots indicator to it, switches the background near
     * the last page and starts the auto-advance timer. Each call creates a new Timer and stores it
     * in timer.
     */
    private fun addSlider(images: ArrayList<String>) {
        totalPages = images.size
        binding.viewPager.adapter = SliderAdapter(requireActivity(), images)
        binding.dotsIndicator.attachTo(binding.viewPager)
        binding.viewPager.adapter!!.notifyDataSetChanged()

        binding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The background is transparent only when the reported position is the last page
                // with a positive offset. Any other scroll state puts colorPrimery back.
                if (position == totalPages - 1 && positionOffset > 0) {
                    // First opaque to transparent
                    if (isOpaque) {
                        binding.viewPager.setBackgroundColor(Color.TRANSPARENT)
                        isOpaque = false
                    }
                } else {
                    // Transparent to opaque
                    if (!isOpaque) {
                        binding.viewPager.setBackgroundColor(resources.getColor(R.color.colorPrimery))
                        isOpaque = true
                    }
                }
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Advances the slider one page at a time, wrapping back to the first page
        handler = Handler()
        update = Runnable {
            // On the last page it jumps back to index 0. For example, with 4 images the pages go
            // 0, 1, 2, 3, 0.
            if (binding.viewPager.currentItem == totalPages - 1) {
                binding.viewPager.setCurrentItem(0, true)
            } else {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
            }
        }


        // The TimerTask runs on the Timer's own thread. The page change is posted to the handler
        // created above, so it runs on that handler's looper. First tick after periodMs, then every
        // periodMs.
        Timer().also { timer = it }.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, periodMs, periodMs)
    }

    override fun onDestroyView() {
        // Stops the slider timer, which would otherwise keep paging this view after it is gone.
        timer?.cancel()
        super.onDestroyView()
    }

    /**
     * Calls the logout service and ends the local session through userSession only when the
     * reply's status is true. A false status leaves the session as it is and shows no message.
     */
    private fun userLogout(context: Context){
        progressBar.showProgress(context)
        UtilMethods.logout(context, object : CallbackResponse {
            override fun success(from: String?, message: String, responseCode: Int) {
                progressBar.hideProgress()
                val response = Gson().fromJson(message, NormalResponse::class.java)
                if (response.status) {
                    userSession.logoutUser(requireActivity())
                }
            }

            override fun fail(from: String?) {
                progressBar.hideProgress()
                Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    /**
     * Fetches the "current" request list and shows only its first entry in the card. An empty list
     * or a false status hides the card. Those cases and a failure all clear isActive.
     */
    private fun getRequestListData(context: Context){
        progressBar.showProgress(context)
        UtilMethods.getRequestList(context,"current", object : CallbackResponse {
            override fun success(from: String?, message: String, responseCode: Int) {
                progressBar.hideProgress()
                val response = Gson().fromJson(message, RequestListResponse::class.java)
                if (response.status) {
                    if(!response.data.isEmpty()){
                        // Any current request makes btnRaise show the Snackbar instead of opening
                        // the raise screen.
                        isActive = true
                        binding.txtOrderId.text = "#"+response.data[0].order_id
                        binding.rlRequest.visibility = View.VISIBLE
                        requestId = response.data[0].id.toString()
                        binding.txtName.text = response.data[0].name
                        binding.txtBookingDate.text = response.data[0].booking_date
                        binding.txtPickupDate.text = response.data[0].pickup_date
                        binding.txtPayStatus.text = response.data[0].status
                        binding.txtAddress.text = response.data[0].address
                        // The driver block is chosen in this order. An empty driver name hides it
                        // whatever the status. Otherwise a "Complete" status (case-insensitive)
                        // hides it and replaces txtPayStatus with payment text, and "Cancel" hides
                        // it. Any other status shows the driver's details.
                        if(response.data[0].driver.name.isEmpty()){
                            binding.ltPickupBoy.visibility = View.GONE
                        } else if(response.data[0].status.equals("Complete",true)){
                            binding.ltPickupBoy.visibility = View.GONE
                            binding.txtPayStatus.visibility = View.VISIBLE
                            // payment_collection is compared as the string "0": "0" shows in
                            // progress, and any other value shows transferred.
                            if(response.data[0].payment_collection=="0")
                                binding.txtPayStatus.text = "Payment in progress"
                            else
                                binding.txtPayStatus.text = "Payment transferred"
                        } else if(response.data[0].status.equals("Cancel",true)){
                            binding.ltPickupBoy.visibility = View.GONE
                        }
                        else {
                            binding.ltPickupBoy.visibility = View.VISIBLE
                            binding.rlRequest.visibility = View.VISIBLE
                            binding.txtDriverName.text = response.data[0].driver.name
                            binding.txtDriverMobile.text = response.data[0].driver.mobile
                            val pickupDate = response.data[0].pickup_date
                            // Both the pickup date and now go through the same yyyy-MM-dd
                            // formatter, so they are compared by calendar day only. A pickup dated
                            // today shows ltMobile at any hour.
                            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            val date: Date = formatter.parse(pickupDate)
                            val newStringDate = formatter.format(Date())
                            val passDate = formatter.format(date)
                            if(passDate==newStringDate){
                                binding.ltMobile.visibility = View.VISIBLE
                            } else {
                                binding.ltMobile.visibility = View.GONE
                            }
                        }
                        val catArray=response.data[0].category
                        val categoryList = arrayListOf<String>()
                        for (cat in catArray)
                        {
                            categoryList.add(cat.category)
                        }
                        // Category names are joined with the default ", " separator, in reply
                        // order.
                        binding.txtCategory.text = categoryList.joinToString()
                    } else {
                        isActive = false
                        binding.rlRequest.visibility = View.GONE
                    }
                } else {
                    isActive = false
                    Log.d("strResponse",from.toString())
                    binding.rlRequest.visibility = View.GONE
                }
            }

            override fun fail(from: String?) {
                // The card keeps whatever it showed before, but isActive is cleared, so raising a
                // pickup is allowed. The Toast shows the text passed to fail.
                isActive = false
                progressBar.hideProgress()
                Toast.makeText(context, from, Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }
}
