/*
 * Shows a pickup request's address, date and subcategories, lets the user attach up to four
 * photos, and sends them with the order fields to the server. onCreate copies category,
 * subcategory, address and date values from ScheduleDateActivity's companion fields into hasmap,
 * turning the date into year-first form. It also fills the subcategory list from the parsed
 * subcategory JSON. A photo tap sets imageFlag before opening the picker, so onActivityResult
 * knows which of the four slots the returned image fills. The confirm button copies picked files
 * into fileMap and calls addPickup only when at least one exists; getDeffaultPayMode runs at start
 * and again when the payment screen returns.
 */
package com.db.publicjunkknp.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.db.publicjunkknp.R
import com.db.publicjunkknp.adapters.ConfirSubCatAdapter
import com.db.publicjunkknp.databinding.ActivityPickupConfirmationBinding
import com.db.publicjunkknp.models.normalResponse.NormalResponse
import com.db.publicjunkknp.models.payMethods.PayMethodsResponse
import com.db.publicjunkknp.models.sendModel.SubCatIdModel
import com.db.publicjunkknp.retrofit.CallbackResponse
import com.db.publicjunkknp.retrofit.UtilMethods
import com.db.publicjunkknp.utils.BaseActivity
import com.db.publicjunkknp.utils.CustomProgressBar
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

class PickupConfirmationActivity : BaseActivity("fb_mobile_pickup_confirmation") {

    lateinit var binding: ActivityPickupConfirmationBinding
    lateinit var catJson: String
    lateinit var subCatJson: String
    lateinit var addressId: String
    lateinit var selectedDate : String
    val progressBar = CustomProgressBar()
    /**
     * Text fields of the request, under the keys category_id, subcategory_id, address_id and
     * pickup_date, all set once in onCreate.
     */
    val hasmap = HashMap<String, String>()

    private var strImage1 = ""
    private var strImage2 = ""
    private var strImage3 = ""
    private var strImage4 = ""
    /**
     * Filled only when confirm is tapped, from the file slots that are non-null, under the keys
     * image1 to image4; no entry is ever removed.
     */
    val fileMap = HashMap<String, File>()

    private var fileImage1 : File? = null
    private var fileImage2 : File? = null
    private var fileImage3 : File? = null
    private var fileImage4 : File? = null
    /**
     * Stays 0 until a photo view is tapped; values 1 to 4 choose the slot that onActivityResult
     * fills, and any other value leaves every slot unchanged.
     */
    private var imageFlag : Int = 0
    private lateinit var uri: Uri

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPickupConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimery))
        applyWindowInsets(findViewById(R.id.main))
        catJson = ScheduleDateActivity.catJson
        subCatJson = ScheduleDateActivity.subCatJson
        addressId = ScheduleDateActivity.addressId
        // The shown date must be in day-month-year form; convertDateFormat turns it into
        // year-month-day for the request, while the label keeps the original text.
        selectedDate = convertDateFormat(ScheduleDateActivity.formattedDateView)
        binding.txtAddress.text = ScheduleDateActivity.addressString
        binding.txtDate.text = ScheduleDateActivity.formattedDateView
        hasmap["category_id"] = catJson
        hasmap["subcategory_id"] = subCatJson
        hasmap["address_id"] = addressId
        hasmap["pickup_date"] = selectedDate
        val gson = Gson()
        // The same JSON string is sent unchanged as subcategory_id and is parsed here only to
        // build the confirmation list, so it must be a JSON array of SubCatIdModel.
        val jsonArray = gson.fromJson(subCatJson, Array<SubCatIdModel>::class.java)
        val listData = jsonArray.toList()

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        val adapter = ConfirSubCatAdapter(this, listData)
        binding.recyclerView.adapter = adapter

        binding.btnConfirm.setOnClickListener {
            // Only slots that hold a picked file are copied, and entries from earlier taps stay in
            // the map.
            fileImage1?.let { it1 -> fileMap["image1"] = it1 }
            fileImage2?.let { it1 -> fileMap["image2"] = it1 }
            fileImage3?.let { it1 -> fileMap["image3"] = it1 }
            fileImage4?.let { it1 -> fileMap["image4"] = it1 }

            if (fileMap.isNotEmpty()){
                addPickup(this)
            }else{
                Toast.makeText(this, "Please Select at least One Image.", Toast.LENGTH_SHORT).show()
            }

        }
        binding.txtChangeDate.setOnClickListener {
            val nextIntent = Intent(this, ScheduleDateActivity::class.java)
            // Passes the current category and subcategory JSON so the date screen can be rebuilt;
            // this screen is not finished and stays on the back stack.
            nextIntent.putExtra("cat", catJson)
            nextIntent.putExtra("subCat", subCatJson)
            startActivity(nextIntent)
        }
        binding.txtChangePayMethod.setOnClickListener {
            val nextIntent = Intent(this, UpisOrAccount::class.java)
            nextIntent.putExtra("flag","pickup")
            // Request code 1 makes onActivityResult reload the default payment text, whatever
            // result code the screen returns.
            startActivityForResult(nextIntent,1)
        }
        getDeffaultPayMode(this)

        binding.imgImage1.setOnClickListener {
            imageFlag = 1
            openImagePicker()
        }

        binding.imgImage2.setOnClickListener {
            imageFlag = 2
            openImagePicker()
        }

        binding.imgImage3.setOnClickListener {
            imageFlag = 3
            openImagePicker()
        }

        binding.imgImage4.setOnClickListener {
            imageFlag = 4
            openImagePicker()
        }


    }

    private fun openImagePicker() {
        // Crops, compresses toward a 2048 KB limit and caps the result at 1200 by 1200 pixels; the
        // picked image comes back through onActivityResult.
        ImagePicker.with(this)
            .crop()
            .compress(2048)
            .maxResultSize(1200, 1200)
            .start()
    }

    fun back(view: View) {
        finish()
    }

    private fun getDeffaultPayMode(context: Context) {
        progressBar.showProgress(context)
        UtilMethods.getPayMethods(context, object : CallbackResponse {
            override fun success(from: String?, message: String?, responseCode: Int) {
                progressBar.hideProgress()
                val gson = Gson()
                val responseData = gson.fromJson(message, PayMethodsResponse::class.java)

                // A false status is shown as having no default method, and the label then asks the
                // user to add one.
                if (responseData.status){
                    val payModeName = responseData.default_payMode.name
                    val payModeNumber = responseData.default_payMode.number
                    binding.txtPayDefault.text = "$payModeName - $payModeNumber"
                }else{
                    binding.txtPayDefault.text = "Please Add Payment Acceptence Method"
                }

            }

            override fun fail(from: String?) {
                progressBar.hideProgress()
                Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
            }
        })
    }


    private fun addPickup(context: Context) {
        progressBar.showProgress(this)
        UtilMethods.addPickupRequest(context, hasmap, fileMap, object : CallbackResponse {
            override fun success(from: String?, message: String?, responseCode: Int) {
                progressBar.hideProgress()

                val gson = Gson()
                val responseData = gson.fromJson(message, NormalResponse::class.java)
                if (responseData.status){
                    val intent = Intent(context, RequestSuccessActivity::class.java)
                    // Together, CLEAR_TASK and NEW_TASK end the current task, so pressing back on
                    // the success screen does not return to the request flow.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
                // The server message is shown whether the status was true or false.
                Toast.makeText(context, responseData.msg, Toast.LENGTH_SHORT).show()

            }

            override fun fail(from: String?) {
                progressBar.hideProgress()
                Toast.makeText(context, from, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Both formats use the default locale; input that does not match the dd-MM-yyyy pattern makes
     * parse throw, which onCreate does not catch.
     */
    fun convertDateFormat(inputDateString: String): String {
        val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // Parse the input date string
        val date = inputFormat.parse(inputDateString)

        // Format the date to the desired output format
        return outputFormat.format(date)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This check and the result-code check below are separate, so one result can pass both.
        if (requestCode == 1){
            getDeffaultPayMode(this)
        }
        if (resultCode == RESULT_OK) {
            // The picker returns the image location as the intent's data uri.
            uri = data?.data!! // uri is a 'Uri' object
            try {
                val bitmap = MediaStore.Images.Media
                    .getBitmap(contentResolver, uri)

                // getRealPathFromURI turns the uri into a file path that the upload uses through
                // fileMap.
                val realPathFromURI = getRealPathFromURI(uri)
                val file = File(realPathFromURI)

                if (imageFlag == 1){
                    // The slot's preview and file are set only when the PNG Base64 encoding comes
                    // out non-empty.
                    strImage1 = convert(bitmap)
                    if (strImage1.isNotEmpty()){
                        binding.imgImage1.setImageBitmap(bitmap)
                        fileImage1 = file
                        val fileSizeInBytes = file.length()
                        // Divides by 1,048,576 bytes per MB, so a 1,572,864-byte file logs as 1.5.
                        val fileSizeInMB = fileSizeInBytes.toDouble() / (1024 * 1024)
                        Log.d("strData", "Image Size: $fileSizeInMB")
                    }


                }else if (imageFlag == 2){
                    strImage2 = convert(bitmap)
                    if (strImage2.isNotEmpty()){
                        binding.imgImage2.setImageBitmap(bitmap)
                        fileImage2 = file
                    }
                }else if (imageFlag == 3){
                    strImage3 = convert(bitmap)
                    if (strImage3.isNotEmpty()){
                        binding.imgImage3.setImageBitmap(bitmap)
                        fileImage3 = file
                    }
                }else if (imageFlag == 4){
                    strImage4 = convert(bitmap)
                    if (strImage4.isNotEmpty()){
                        binding.imgImage4.setImageBitmap(bitmap)
                        fileImage4 = file
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads the DATA column of the first row of the content query; when the query gives no cursor,
     * it falls back to the uri's own path.
     */
    private fun getRealPathFromURI(uri: Uri): String? {
        val cursor = this.contentResolver.query(uri, null, null, null, null)
        return if (cursor == null) {
            uri.path
        } else {
            cursor.moveToFirst()
            val idx: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            val result = cursor.getString(idx)
            cursor.close()
            result
        }
    }



    private fun convert(bitmap: Bitmap): String {
        val outputStream = ByteArrayOutputStream()
        // PNG is lossless, so the Bitmap API ignores the quality value 0 here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream)
        return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
    }


}
