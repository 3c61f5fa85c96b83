/*
 * Provides the app's network entry points as static helpers, plus an email format check. Every
 * request helper follows the same path. It checks connectivity, gets a Retrofit object from
 * RetrofitInstance for the given context, makes a GetData proxy, builds one Call and enqueues it
 * with an endpoint-specific callback object that wraps the caller's CallbackResponse. Nothing is
 * kept between calls, so the helpers can be called in any order and from any screen. Offline calls
 * stop at a toast. Errors raised while building or queuing a request are sent to
 * callbackResponse.fail.
 */
package com.db.publicjunkknp.retrofit

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.widget.Toast
import java.io.File
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * All members sit in the companion object, so callers use them as UtilMethods.getCity(...) without
 * creating an instance, and the class itself holds no fields.
 */
class UtilMethods {
    companion object {
        // Checks validation of Email
        fun isValidEmail(email: String): Boolean {
            return Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE).matcher(email)
                    .matches()
        }

        // Checks Internet Connection Status
        private fun isNetworkAvailable(context: Context?): Boolean {
            // getSystemService returns a general object, so the result is cast to
            // ConnectivityManager before its network queries can be used.
            val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            // When no network is active, activeNetwork is null and no capabilities come back, so
            // the null check below makes the result false rather than throwing.
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

            // The INTERNET capability only says the network is set up to reach the internet. A
            // request can still fail after this returns true, and that failure is delivered
            // through the enqueued callback, not here.
            return networkCapabilities != null &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        /**
         * The same steps apply to checkUser and to every helper after it. When offline, only a
         * toast is shown and callbackResponse receives no call at all, so a caller that shows a
         * loader must not rely on a reply in that case. When online, params goes unchanged to
         * GetData.checkUser and the reply is handled by CheckUserCallback.
         */
        fun checkUser(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    // A new service proxy is created on every call.
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val checkUserReq = retrofit.create(GetData::class.java)
                    val call = checkUserReq.checkUser(params)
                    // enqueue returns at once and the request runs in the background. Server
                    // replies and transport errors reach CheckUserCallback later, while this catch
                    // covers only errors raised while building or queuing the call.
                    call.enqueue(CheckUserCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Some exceptions carry no message, and toString then gives at least the
                    // exception's class name, so fail always receives a non-null string.
                    val strResponse = e.message ?: e.toString()
                    // fail is called before logging, so the caller hears about the error whether
                    // or not logging is seen.
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                // Toast.LENGTH_SHORT shows the message briefly. Nothing is retried and no callback
                // follows.
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * The params map is passed unchanged to GetData.register, and UserRegisterCallback
         * receives the outcome together with callbackResponse.
         */
        fun userRegister(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val registerReq = retrofit.create(GetData::class.java)
                    val call = registerReq.register(params)
                    // Each helper builds a new Call, because a Retrofit Call can be executed or
                    // enqueued only once.
                    call.enqueue(UserRegisterCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Sends params to GetData.getCountry and hands the reply to GetCountryCallback. The
         * offline and exception handling match checkUser.
         */
        fun getCountry(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val getCountryReq = retrofit.create(GetData::class.java)
                    val call = getCountryReq.getCountry(params)
                    call.enqueue(GetCountryCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Sends params to GetData.getState, and the reply goes to GetStateCallback along with
         * callbackResponse.
         */
        fun getState(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val getStateReq = retrofit.create(GetData::class.java)
                    val call = getStateReq.getState(params)
                    call.enqueue(GetStateCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Sends params to GetData.getCity. GetCityCallback receives the result.
         */
        fun getCity(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val getCityReq = retrofit.create(GetData::class.java)
                    val call = getCityReq.getCity(params)
                    call.enqueue(GetCityCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Sends params to GetData.getPincode, with GetPincodeCallback handling the reply.
         */
        fun getPincode(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val getPincodeReq = retrofit.create(GetData::class.java)
                    val call = getPincodeReq.getPincode(params)
                    call.enqueue(GetPincodeCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Sends the params map to GetData.addAddress, and AddAddressCallback gets the outcome.
         */
        fun addAddress(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val addAddressReq = retrofit.create(GetData::class.java)
                    val call = addAddressReq.addAddress(params)
                    call.enqueue(AddAddressCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Takes no params map, because GetData.addressList is called with no arguments. Whatever
         * the request needs beyond its path must come from the Retrofit object that
         * RetrofitInstance builds from the context.
         */
        fun addressList(context: Context?, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val addressListReq = retrofit.create(GetData::class.java)
                    val call = addressListReq.addressList()
                    call.enqueue(AddressListCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * This is the only helper that requires a non-null Activity, because that same Activity is
         * handed to HomeSliderCallback along with callbackResponse. A null context cannot be
         * passed here.
         */
        fun homeSlider(context: Activity, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val homeSliderReq = retrofit.create(GetData::class.java)
                    val call = homeSliderReq.homeSlider(params)
                    // Unlike the other callbacks, HomeSliderCallback receives the Activity itself,
                    // so the Activity is referenced until the reply arrives.
                    call.enqueue(HomeSliderCallback(context, callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Sends params to GetData.setDefaultAddress, and SetDefaultAddressCallback handles the
         * reply.
         */
        fun setDefaultAddress(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val setDefaultAddressReq = retrofit.create(GetData::class.java)
                    val call = setDefaultAddressReq.setDefaultAddress(params)
                    call.enqueue(SetDefaultAddressCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Sends params to GetData.deleteAddress, and DeleteAddressCallback receives the result.
         */
        fun deleteAddress(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val deleteAddressReq = retrofit.create(GetData::class.java)
                    val call = deleteAddressReq.deleteAddress(params)
                    call.enqueue(DeleteAddressCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * The helper name differs from the interface method: params goes to
         * GetData.requestReschedule, and the reply goes to PickupRequestRescheduleCallback.
         */
        fun pickupRequestReschedule(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val pickupRequestRescheduleReq = retrofit.create(GetData::class.java)
                    val call = pickupRequestRescheduleReq.requestReschedule(params)
                    call.enqueue(PickupRequestRescheduleCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Takes no params and calls GetData.userLogout. The offline branch means no logout request
         * is sent while there is no connection, and the caller is not told.
         */
        fun logout(context: Context?, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val logoutReq = retrofit.create(GetData::class.java)
                    val call = logoutReq.userLogout()
                    call.enqueue(LogoutCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Sends params to GetData.contactInfo, and ContactInfoCallback gets the reply.
         */
        fun contactInfo(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val contactInfoReq = retrofit.create(GetData::class.java)
                    val call = contactInfoReq.contactInfo(params)
                    call.enqueue(ContactInfoCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * The plural helper name maps to the singular GetData.setDefaultPayMethod.
         * SetDefaultPayMethodsCallback handles the response.
         */
        fun setDefaultPayMethods(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val setDefaultPayMethodsReq = retrofit.create(GetData::class.java)
                    val call = setDefaultPayMethodsReq.setDefaultPayMethod(params)
                    call.enqueue(SetDefaultPayMethodsCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Sends params to GetData.addPaymentModes, and AddPayModesCallback receives the result.
         */
        fun addPayModes(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val addPayModesReq = retrofit.create(GetData::class.java)
                    val call = addPayModesReq.addPaymentModes(params)
                    call.enqueue(AddPayModesCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Sends params to GetData.scrabImpact, with ScrabImpactCallback handling the reply.
         */
        fun scrabImpact(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val scrabImpactReq = retrofit.create(GetData::class.java)
                    val call = scrabImpactReq.scrabImpact(params)
                    call.enqueue(ScrabImpactCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Sends params to GetData.howItWorks, and HowItWorksCallback gets the response.
         */
        fun howItWorks(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val howItWorksReq = retrofit.create(GetData::class.java)
                    val call = howItWorksReq.howItWorks(params)
                    call.enqueue(HowItWorksCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Sends params to GetData.aboutUs, and AboutUsCallback gets the result.
         */
        fun aboutUs(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val aboutUsReq = retrofit.create(GetData::class.java)
                    val call = aboutUsReq.aboutUs(params)
                    call.enqueue(AboutUsCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * The helper name is singular but calls GetData.termsAndConditions.
         * TermsAndConditionCallback handles the reply.
         */
        fun termsAndCondition(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val termsAndConditionsReq = retrofit.create(GetData::class.java)
                    val call = termsAndConditionsReq.termsAndConditions(params)
                    call.enqueue(TermsAndConditionCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Sends params to GetData.privacyPolicy, and PrivacyPolicyCallback receives the response.
         */
        fun privacyPolicy(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val privacyPolicyReq = retrofit.create(GetData::class.java)
                    val call = privacyPolicyReq.privacyPolicy(params)
                    call.enqueue(PrivacyPolicyCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Sends params to GetData.subCatList, and GetSubCatListCallback gets the reply.
         */
        fun getSubCatList(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val categoryListReq = retrofit.create(GetData::class.java)
                    val call = categoryListReq.subCatList(params)
                    call.enqueue(GetSubCatListCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Sends params to GetData.updateProfile, with UpdateProfileDataCallback handling the
         * outcome.
         */
        fun updateProfileData(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val updateProfileDataReq = retrofit.create(GetData::class.java)
                    val call = updateProfileDataReq.updateProfile(params)
                    call.enqueue(UpdateProfileDataCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Sends params to GetData.contactUs, and ContactUsCallback gets the result.
         */
        fun contactUs(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val contactUsReq = retrofit.create(GetData::class.java)
                    val call = contactUsReq.contactUs(params)
                    call.enqueue(ContactUsCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Sends params to GetData.sendOtpEmail, and SendEmailOTPCallback receives the reply.
         * Nothing here calls isValidEmail, so any format check must happen before this call.
         */
        fun sendEmailOTP(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val sendEmailOTPReq = retrofit.create(GetData::class.java)
                    val call = sendEmailOTPReq.sendOtpEmail(params)
                    call.enqueue(SendEmailOTPCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * This is the only helper that uploads files. The text fields in params go next to up to
         * four image parts built from the images map, and the parts are built and logged before
         * the try block.
         */
        fun addPickupRequest(context: Context?, params: HashMap<String, String>, images: HashMap<String, File>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                // Only these four keys are read from images. Any other key in the map is ignored,
                // and a missing key is simply skipped.
                val temp = arrayOf("image1","image2","image3","image4")

                // The map-then-filterNotNull keeps the fixed order and drops absent entries. For
                // example, images holding image3 and image1 gives two parts, image1 then image3,
                // and an empty map gives an empty array.
                val multipartBodyParts = temp.map { fieldName ->
                    images[fieldName]?.let { file ->
                        val requestFile = file.asRequestBody("image/jpeg".toMediaType())
                        // asRequestBody reads the file when the body is written, which happens
                        // after enqueue, so the file must still exist while the upload runs. Every
                        // part is labelled image/jpeg whatever the file really holds.
                        MultipartBody.Part.createFormData(fieldName, file.name, requestFile)  // Use the actual fieldName
                    }
                }.filterNotNull()

                // Logging each MultipartBody.Part for verification
                multipartBodyParts.forEach { part ->
                    val contentDisposition = part.headers?.get("Content-Disposition")
                    // For a header such as form-data; name="image1"; filename="pic.jpg", this
                    // takes the text between name=" and the next quote, giving image1. The line
                    // below gives pic.jpg the same way.
                    val name = contentDisposition?.substringAfter("name=\"")?.substringBefore("\"")
                    val filename = contentDisposition?.substringAfter("filename=\"")?.substringBefore("\"")
                    // These log lines use the same "strResponse" tag as the error logs, so a
                    // filter on that tag shows both.
                    Log.d("strResponse", "Part: ${part.body.contentType()} Name: $name Filename: $filename")
                }

                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val addPickupRequestReq = retrofit.create(GetData::class.java)
                    // The parts go as an array in the order image1 to image4.
                    val call = addPickupRequestReq.pickupRequestAdd(params, multipartBodyParts.toTypedArray())
                    // AddPickupRequestCallback receives the reply. Upload failures after this
                    // point go there, not to the catch below.
                    call.enqueue(AddPickupRequestCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Sends params to GetData.pickupRequestCancel, and PickupRequestCancelCallback handles the
         * result.
         */
        fun pickupRequestCancel(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val pickupRequestCancelReq = retrofit.create(GetData::class.java)
                    val call = pickupRequestCancelReq.pickupRequestCancel(params)
                    call.enqueue(PickupRequestCancelCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Sends params to GetData.requestDetails, and PickupRequestDetailsCallback receives the
         * reply.
         */
        fun pickupRequestDetails(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val pickupRequestDetailsReq = retrofit.create(GetData::class.java)
                    val call = pickupRequestDetailsReq.requestDetails(params)
                    call.enqueue(PickupRequestDetailsCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * This is the only helper that takes a single String instead of a map. requestType goes
         * as-is to GetData.pickupRequestList, and GetRequestListCallback handles the response.
         */
        fun getRequestList(context: Context?, requestType: String, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val pickupRequestListReq = retrofit.create(GetData::class.java)
                    val call = pickupRequestListReq.pickupRequestList(requestType)
                    call.enqueue(GetRequestListCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Takes no params and calls GetData.rateList, and GetRateListCallback gets the reply.
         */
        fun getRateList(context: Context?, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val rateListReq = retrofit.create(GetData::class.java)
                    val call = rateListReq.rateList()
                    call.enqueue(GetRateListCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Takes no params and calls GetData.getPaymentModes, and GetPayMethodsCallback handles the
         * result.
         */
        fun getPayMethods(context: Context?, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val getPaymentModesReq = retrofit.create(GetData::class.java)
                    val call = getPaymentModesReq.getPaymentModes()
                    call.enqueue(GetPayMethodsCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Takes no params and calls GetData.userProfile, and GetProfileCallback receives the
         * response.
         */
        fun getProfile(context: Context?, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val profileReq = retrofit.create(GetData::class.java)
                    val call = profileReq.userProfile()
                    call.enqueue(GetProfileCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Sends params to GetData.checkPincode, which is a separate endpoint from getPincode
         * above, and CheckPincodeCallback handles the reply.
         */
        fun checkPincode(context: Context?, params: HashMap<String, String>, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val checkPincodeReq = retrofit.create(GetData::class.java)
                    val call = checkPincodeReq.checkPincode(params)
                    call.enqueue(CheckPincodeCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Takes no params and calls GetData.categoryList. The reply goes to CategoryListCallback,
         * with the same offline and exception handling as every other helper.
         */
        fun categoryList(context: Context?, callbackResponse: CallbackResponse) {
            if (isNetworkAvailable(context)) {
                try {
                    val retrofit = RetrofitInstance.getRetrofitInstance(context)
                    val categoryListReq = retrofit.create(GetData::class.java)
                    val call = categoryListReq.categoryList()
                    call.enqueue(CategoryListCallback(callbackResponse))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val strResponse = e.message ?: e.toString()
                    callbackResponse.fail(strResponse)
                    Log.d("strResponse", strResponse)
                }
            } else {
                Toast.makeText(context, "Please Check Your Internet Connection !", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
