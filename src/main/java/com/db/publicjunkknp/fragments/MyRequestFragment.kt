/*
 * Lists all of the user's pickup requests in a vertical list. It loads them when the view is
 * created and again on each swipe refresh. Each successful reply attaches a new layout manager and
 * a new MyRequestListAdapter over the returned data. A false status or a failure shows the no-data
 * image instead. The raise button always opens RaisePickupActivity, without the running-request
 * check that HomeFragment applies.
 */
package com.db.publicjunkknp.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.db.publicjunkknp.activities.RaisePickupActivity
import com.db.publicjunkknp.adapters.MyRequestListAdapter
import com.db.publicjunkknp.databinding.FragmentMyRequestBinding
import com.db.publicjunkknp.models.requestList.RequestListResponse
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.db.publicjunkknp.utils.CustomProgressBar
import com.google.gson.Gson

class MyRequestFragment : Fragment() {

    lateinit var binding: FragmentMyRequestBinding
    val progressBar = CustomProgressBar()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyRequestBinding.inflate(layoutInflater)
        getRequestListData(requireActivity())
        binding.btnRaise.setOnClickListener {
            startActivity(Intent(requireActivity(),RaisePickupActivity::class.java))
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            getRequestListData(requireActivity())
            // Cleared at once; the reply is awaited only under progressBar.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        return binding.root
    }

    /**
     * Requests the "all" list rather than the "current" one used by HomeFragment. On a false
     * status or a failure, any adapter set by an earlier reply stays attached behind the no-data
     * image.
     */
    private fun getRequestListData(context: Context){
        progressBar.showProgress(context)
        UtilMethods.getRequestList(context,"all", object : CallbackResponse {
            override fun success(from: String?, message: String, responseCode: Int) {
                progressBar.hideProgress()
                val response = Gson().fromJson(message, RequestListResponse::class.java)
                if (response.status) {
                    binding.recyclerView.layoutManager  = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    binding.recyclerView.setHasFixedSize(true)
                    val adapter = MyRequestListAdapter(context, response.data)
                    binding.recyclerView.adapter = adapter
                    // The image is hidden whenever status is true, including when data is empty.
                    binding.imgNoData.visibility = View.GONE
                } else {
                    binding.imgNoData.visibility = View.VISIBLE
                }
            }

            override fun fail(from: String?) {
                progressBar.hideProgress()
                Toast.makeText(context, from, Toast.LENGTH_SHORT)
                    .show()
                // Shown after the Toast, so a failed load looks the same as a false status.
                binding.imgNoData.visibility = View.VISIBLE
            }
        })
    }
}
