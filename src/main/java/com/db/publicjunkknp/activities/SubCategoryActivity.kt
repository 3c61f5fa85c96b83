/*
 * Shows the sub-categories of a category passed in as a JSON string, collects the user's picks and
 * hands both on to ScheduleDateActivity. onCreate reads the "json" extra, wires the Next button
 * and then starts the sub-category request. A successful response resets the selection and
 * installs an adapter that reports picks back through onSelected and onUnselected. Those callbacks
 * edit listSubCatIdSend, which is the list the Next button serialises.
 */
package com.db.publicjunkknp.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.db.publicjunkknp.R
import com.db.publicjunkknp.adapters.SubcategoryListAdapter
import com.db.publicjunkknp.databinding.ActivitySubCategoryBinding
import com.db.publicjunkknp.interfaces.SubCatClick
import com.db.publicjunkknp.models.sendModel.SubCatIdModel
import com.db.publicjunkknp.models.subcategoryList.SubCatListResponse
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.db.publicjunkknp.utils.BaseActivity
import com.db.publicjunkknp.utils.CustomProgressBar
import com.google.gson.Gson

class SubCategoryActivity : BaseActivity("fb_mobile_sub_category"), SubCatClick {
    lateinit var binding: ActivitySubCategoryBinding
    /**
     * Holds the raw "json" extra. It is forwarded unchanged as "cat" and is also sent as the
     * category_id request value.
     */
    var jsonCat: String = ""
    private var listSubCatIdSend = ArrayList<SubCatIdModel>()
    val progressBar = CustomProgressBar()

    /**
     * Reused across requests. Each call to getSuCatData overwrites category_id, so no stale value
     * stays behind.
     */
    private val params = HashMap<String, String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimery))
        applyWindowInsets(findViewById(R.id.main))
        // If the extra is missing, Kotlin's toString on null yields the text "null" rather than
        // throwing.
        jsonCat = intent.getStringExtra("json").toString()
        Log.d("strData", "Json : $jsonCat")
        binding.btnNext.setOnClickListener {
            val gson = Gson()
            // Serialises the current selection as a JSON array of SubCatIdModel. listSubCatIdSend
            // stays empty until a successful sub-category load.
            val json = gson.toJson(listSubCatIdSend)
            Log.d("strData", "listSize: ${listSubCatIdSend.size}")
            // With no picks the user sees a toast and stays on this screen, so
            // ScheduleDateActivity never receives an empty selection.
            if (listSubCatIdSend.size < 1) {
                Toast.makeText(this, "Please Select Any Category", Toast.LENGTH_SHORT).show()
            } else {
                Log.d("strData", "json: $json")

                for (i in listSubCatIdSend) {
                    Log.d("strData", "$i")
                }
                val intent = Intent(this, ScheduleDateActivity::class.java)
                intent.putExtra("cat", jsonCat)
                intent.putExtra("subCat", json)
                startActivity(intent)
            }
        }



        getSuCatData(this, jsonCat)

    }

    private fun getSuCatData(context: Context, catId: String) {
        // The whole category string from the intent goes out as category_id.
        params["category_id"] = catId
        // The progress bar is hidden in both success and fail, so every outcome of the request
        // dismisses it.
        progressBar.showProgress(context)
        UtilMethods.getSubCatList(context, params, object : CallbackResponse {
            override fun success(from: String, message: String, responseCode: Int) {
                progressBar.hideProgress()
                val data = Gson().fromJson(message, SubCatListResponse::class.java)
                if (data.status) {
                    // Starts a fresh selection before the new adapter is attached, so picks made
                    // against an earlier list are not sent.
                    listSubCatIdSend = arrayListOf()
                    binding.rvSubCat.setHasFixedSize(true)
                    binding.rvSubCat.layoutManager =
                        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    // this@SubCategoryActivity is needed because a bare this here would be the
                    // CallbackResponse object, not the SubCatClick listener.
                    val adapter = SubcategoryListAdapter(context, data.data, this@SubCategoryActivity)
                    binding.rvSubCat.adapter = adapter
                } else {
                    // On a false status the message is shown and the list and adapter are left
                    // unchanged.
                    Toast.makeText(context, data.msg, Toast.LENGTH_SHORT).show()
                }

            }

            override fun fail(from: String) {
                progressBar.hideProgress()
                Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
            }

        })

    }


    fun back(view: View) {
        finish()
    }

    /**
     * Each call appends, so reporting the same id twice stores two entries. For example, selecting
     * "5" twice gives a size of 2.
     */
    override fun onSelected(id: String, name: String, price: String) {
        Log.d("strData", "Selected id: $id")
        val obj = SubCatIdModel("", "", "")
        obj.id = id
        obj.name = name
        obj.price = price
        try {
            listSubCatIdSend.add(obj)

        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            Log.d("strData", "Exception : ${e.message}")

        }

    }

    override fun onUnselected(id: String) {
        try {
            // removeIf drops every entry with a matching id, so both copies of "5" from the
            // example above disappear at once.
            listSubCatIdSend.removeIf { it.id == id }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            Log.d("strData", "Exception : ${e.message}")

        }
    }
}
