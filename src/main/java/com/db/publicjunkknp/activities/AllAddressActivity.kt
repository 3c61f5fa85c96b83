/*
 * Lists the user's saved addresses fetched from the server and lets the user add a new one on the
 * map screen. onCreate reads the launch mode, wires the add button and starts the first fetch.
 * getAddressList parses the reply into a RecyclerView whose adapter gets this activity as its
 * ClickListener, and onClick fetches the list again. Pressing back returns result code 1 to the
 * caller.
 */
package com.db.publicjunkknp.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.db.publicjunkknp.R
import com.db.publicjunkknp.adapters.AddressListAdapter
import com.db.publicjunkknp.databinding.ActivityAllAddressBinding
import com.db.publicjunkknp.interfaces.ClickListener
import com.db.publicjunkknp.models.addressList.AddressListResponse
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.db.publicjunkknp.utils.BaseActivity
import com.db.publicjunkknp.utils.CustomProgressBar
import com.google.gson.Gson

class AllAddressActivity : BaseActivity("fb_mobile_all_address"), ClickListener {

    lateinit var binding: ActivityAllAddressBinding

    private val progressBar = CustomProgressBar()
    var from = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimery))
        applyWindowInsets(findViewById(R.id.main))

        // getStringExtra returns null when the extra is absent, and "" + turns that into the
        // text "null", so from is never null and only the exact value "pickup" takes the pick-up
        // branch below.
        from = "" + intent.getStringExtra("from")

        // In pick-up mode the mode is forwarded to MapsActivity and this screen closes, so the map
        // screen replaces it; otherwise this screen stays underneath it.
        binding.fabAddNew.setOnClickListener {
            if (from == "pickup") {
                val i = Intent(this, MapsActivity::class.java)
                i.putExtra("from", from)
                startActivity(i)
                finish()
            } else {
                startActivity(Intent(this, MapsActivity::class.java))
            }
        }

        getAddressList(this)

    }

    private fun getAddressList(context: Context) {
        // The progress dialog is shown before the request and hidden first in both the success and
        // failure callbacks, so it does not stay up after a reply.
        progressBar.showProgress(context)

        UtilMethods.addressList(context, object : CallbackResponse {
            override fun success(from: String?, message: String?, responseCode: Int) {
                progressBar.hideProgress()

                val gson = Gson()
                // The raw reply body is parsed here, and a status of false shows the server's msg
                // without touching the list.
                val response = gson.fromJson(message, AddressListResponse::class.java)
                if (response.status) {
                    binding.recyclerView.setHasFixedSize(true)
                    // A new adapter and layout manager are set on every successful fetch, so a
                    // refresh from onClick replaces the whole list.
                    val adapter = AddressListAdapter(
                        context,
                        response.data,
                        this@AllAddressActivity
                    )
                    binding.recyclerView.setLayoutManager(
                        LinearLayoutManager(context)
                    )
                    binding.recyclerView.setAdapter(adapter)
                } else {
                    Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun fail(from: String?) {
                progressBar.hideProgress()
                // The failure text passed to fail is shown as it is.
                Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun back(view: View) {
        finish()
    }

    override fun onClick() {
        getAddressList(this)
    }

    override fun onBackPressed() {
        // The result code is set before super finishes the activity, so the caller receives 1.
        setResult(1)
        super.onBackPressed()
        finish()

    }
}
