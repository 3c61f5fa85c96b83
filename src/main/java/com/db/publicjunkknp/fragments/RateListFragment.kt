/*
 * Fetches the rate list from the server each time the view is created and shows it in a vertical
 * RecyclerView through SubcategoryListAdapter. The reply message is parsed with Gson. A true
 * status installs the layout manager and adapter; a false status or a failed call shows a toast
 * and leaves the list without an adapter.
 */
package com.db.publicjunkknp.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.db.publicjunkknp.adapters.SubcategoryListAdapter
import com.db.publicjunkknp.databinding.FragmentRateListBinding
import com.db.publicjunkknp.interfaces.SubCatClick
import com.db.publicjunkknp.models.subcategoryList.SubCatListResponse
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.db.publicjunkknp.utils.CustomProgressBar
import com.google.gson.Gson

/**
 * Shows every category with its items, prices and units. The list is only for reading, so
 * selections are ignored.
 */
class RateListFragment : Fragment(), SubCatClick {

    lateinit var binding: FragmentRateListBinding
    /**
     * Shown before the request and hidden in both the success and fail callbacks.
     */
    val progressBar = CustomProgressBar()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRateListBinding.inflate(layoutInflater)
        getRateListData(requireActivity())
        return binding.root
    }

    private fun getRateListData(context: Context) {
        progressBar.showProgress(context)
        UtilMethods.getRateList(context, object : CallbackResponse {
            override fun success(from: String?, message: String, responseCode: Int) {
                progressBar.hideProgress()
                val response = Gson().fromJson(message, SubCatListResponse::class.java)
                if (response.status) {
                    // The layout manager and adapter are set only after a successful reply, and
                    // the fragment itself is passed as the adapter's SubCatClick listener.
                    binding.recyclerView.layoutManager =
                        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    binding.recyclerView.adapter =
                        SubcategoryListAdapter(context, response.data, this@RateListFragment)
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

    /**
     * Selection callbacks from the adapter land here and are dropped, so no state is kept between
     * taps.
     */
    override fun onSelected(id: String, name: String, price: String) {}

    override fun onUnselected(id: String) {}
}
