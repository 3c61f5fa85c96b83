/*
 * Loads the pickup categories into a two-column grid, collects the ids the user selects, and sends
 * them on to SubCategoryActivity. The activity passes itself to CategoryAdapter as its
 * CategoryClick, and onSelected and onUnselected add and remove CategoryIdModel entries in
 * listCatIdSend. The Next button serializes that list with Gson and sends it under the "json"
 * extra, refusing to continue while the list is empty. getCategoryData runs once, after the Next
 * listener is set.
 */
package com.db.publicjunkknp.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.db.publicjunkknp.R
import com.db.publicjunkknp.adapters.CategoryAdapter
import com.db.publicjunkknp.databinding.ActivityRaisePickupBinding
import com.db.publicjunkknp.interfaces.CategoryClick
import com.db.publicjunkknp.models.categoryList.CategoryListResponse
import com.db.publicjunkknp.models.sendModel.CategoryIdModel
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.db.publicjunkknp.utils.BaseActivity
import com.db.publicjunkknp.utils.CustomProgressBar
import com.google.gson.Gson

class RaisePickupActivity : BaseActivity("fb_mobile_raise_pickup"), CategoryClick {
    lateinit var binding: ActivityRaisePickupBinding
    val progressBar = CustomProgressBar()
    /**
     * Number of categories in the last successful load; it stays 0 until then.
     */
    var catListSize: Int = 0
    /**
     * A new list is assigned when the category list loads with status true. Until then it is
     * empty, so Next asks for a category.
     */
    var listCatIdSend = ArrayList<CategoryIdModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRaisePickupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val context: Context = this
        setStatusBarColor(this, ContextCompat.getColor(context, R.color.colorPrimery))
        applyWindowInsets(findViewById(R.id.main))

        binding.btnNext1.setOnClickListener {
            // The JSON is built before the size check, so for an empty list it is just "[]" and is
            // discarded.
            val strData = Gson().toJson(listCatIdSend)
            Log.d("strData", "listSize: " + listCatIdSend.size)

             if (listCatIdSend.size < 1) {
                Toast.makeText(
                    this@RaisePickupActivity,
                    "Please Select Any Category",
                    Toast.LENGTH_SHORT
                ).show()
            }else {
                Log.d("strData", "json: " + strData)

                 // Logs each selected model, one line per entry, including duplicates.
                 for (cat in listCatIdSend) {
                     Log.d("strData", "" + cat.toString())
                 }

                // The "json" extra is an array with one element for each entry in listCatIdSend,
                // so two selected categories give an array of two objects.
                val intent = Intent(this, SubCategoryActivity::class.java)
                intent.putExtra("json", strData)
                startActivity(intent)
            }
        }
        getCategoryData(context)
    }

    fun back(view: View) {
        finish()
    }

    private fun getCategoryData(context: Context) {
        progressBar.showProgress(context)
        UtilMethods.categoryList(context, object : CallbackResponse {
            override fun success(from: String, message: String, responseCode: Int) {
                progressBar.hideProgress()
                val response = Gson().fromJson(message, CategoryListResponse::class.java)
                if (response.status) {
                    catListSize = response.data.size
                    // A fresh list replaces any selections recorded before this load, so the ids
                    // always come from the adapter created just below.
                    listCatIdSend = ArrayList<CategoryIdModel>()
                    val categoryAdapter = CategoryAdapter(context, response.data, this@RaisePickupActivity)
                    binding.recyclerView.setHasFixedSize(true)
                    // A span count of 2 lays the categories out two per row.
                    binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
                    binding.recyclerView.adapter = categoryAdapter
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
     * Each call appends a new model without checking for the same id, so selecting one category
     * twice adds two entries; onUnselected later removes both.
     */
    override fun onSelected(catId: String, pos: Int) {
        val model = CategoryIdModel("")
        model.id = catId
        try {
            listCatIdSend.add(model)
        }catch (e : IndexOutOfBoundsException){
            e.printStackTrace()
            Log.d("strData","Exception : "+e.message)
        }
    }

    override fun onUnselected(catId: String, pos: Int) {
        try {
            // Removes every entry with this id, and does nothing when none matches.
            listCatIdSend.removeIf { it.id == catId }
        }catch (e : IndexOutOfBoundsException){
            e.printStackTrace()
            Log.d("strData","Exception : "+e.message)
        }
    }
}
