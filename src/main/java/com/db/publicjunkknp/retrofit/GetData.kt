/*
 * Describes the app's backend API as a Retrofit interface. Every method is a POST, and Retrofit
 * generates the implementation at runtime from the annotations. Each method returns an unexecuted
 * Call, which the caller must execute or enqueue. Most methods send a form-urlencoded body built
 * from a HashMap of field names to values. pickupRequestList sends a single request_type field,
 * pickupRequestAdd sends multipart text fields plus image parts, and several methods send no body
 * at all. Responses are decoded into the model types by the converters of the Retrofit built in
 * RetrofitInstance. That client also adds the bearer token, so no method here takes auth.
 */
package com.db.publicjunkknp.retrofit

import com.db.publicjunkknp.models.addressList.AddressListResponse
import com.db.publicjunkknp.models.categoryList.CategoryListResponse
import com.db.publicjunkknp.models.checkPincode.CheckPincodeResponse
import com.db.publicjunkknp.models.dropdwonData.DropdownDataResponse
import com.db.publicjunkknp.models.homeSlider.HomeSliderResponse
import com.db.publicjunkknp.models.login.LoginResponse
import com.db.publicjunkknp.models.normalResponse.NormalResponse
import com.db.publicjunkknp.models.pages.PagesResponse
import com.db.publicjunkknp.models.payMethods.PayMethodsResponse
import com.db.publicjunkknp.models.profile.ProfileResponse
import com.db.publicjunkknp.models.requestDetails.RequestDetailsResponse
import com.db.publicjunkknp.models.requestList.RequestListResponse
import com.db.publicjunkknp.models.subcategoryList.SubCatListResponse

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL, which must end
 * in a slash. With a base ending in api/, check_user resolves to api/check_user and pages/about_us
 * to api/pages/about_us. For pickupRequestAdd, each String entry of the PartMap becomes a part
 * named by its key, with its value converted by the scalars converter. Each element of the unnamed
 * Part array is appended exactly as built, so the caller sets the image part names and file
 * bodies.
 */
interface GetData {

    //SignIn
    @FormUrlEncoded
    @POST("check_user")
    fun checkUser(
        @FieldMap params: HashMap<String, String>
    ): Call<LoginResponse>

    //SignUp
    @FormUrlEncoded
    @POST("signupUser")
    fun register(
        @FieldMap params: HashMap<String, String>
    ): Call<LoginResponse>

    //Category
    @POST("categoryList")
    fun categoryList(
    ): Call<CategoryListResponse>

    //Sub Category Price
    @FormUrlEncoded
    @POST("subcategoryPriceList")
    fun subCatList(
        @FieldMap params: HashMap<String, String>
    ): Call<SubCatListResponse>

    //Pickup request add
    @Multipart
    @POST("pickupRequestAdd")
    fun pickupRequestAdd(
        @PartMap params: HashMap<String, String>,
        @Part image1: Array<MultipartBody.Part>
    ): Call<NormalResponse>

    //all address
    @POST("allAddress")
    fun addressList(): Call<AddressListResponse>

    //add address
    @FormUrlEncoded
    @POST("addAddress")
    fun addAddress(
        @FieldMap params: HashMap<String, String>
    ): Call<NormalResponse>

    //set default address
    @FormUrlEncoded
    @POST("setDefaultAddress")
    fun setDefaultAddress(
        @FieldMap params: HashMap<String, String>
    ): Call<NormalResponse>

    //delete address
    @FormUrlEncoded
    @POST("deleteAddress")
    fun deleteAddress(
        @FieldMap params: HashMap<String, String>
    ): Call<NormalResponse>

    //Dropdown data
    @FormUrlEncoded
    @POST("cityList")
    fun getCity(
        @FieldMap params: HashMap<String, String>
    ): Call<DropdownDataResponse>

    /**
     * Like getCity, this returns DropdownDataResponse, so the same parsing serves all four
     * location lists. Which filter keys the map needs is decided by the backend, not here. An
     * empty map gives an empty form body rather than an error.
     */
    @FormUrlEncoded
    @POST("stateList")
    fun getState(
        @FieldMap params: HashMap<String, String>
    ): Call<DropdownDataResponse>

    /**
     * Has the same shape as getState, and only the path differs, so any change to
     * DropdownDataResponse affects the city, state, country and pincode lists together.
     */
    @FormUrlEncoded
    @POST("countryList")
    fun getCountry(
        @FieldMap params: HashMap<String, String>
    ): Call<DropdownDataResponse>

    /**
     * Lists pincodes as dropdown entries. checkPincode below is a separate endpoint with its own
     * CheckPincodeResponse, so validating one pincode does not go through this list.
     */
    @FormUrlEncoded
    @POST("pincodeList")
    fun getPincode(
        @FieldMap params: HashMap<String, String>
    ): Call<DropdownDataResponse>

    //pickupRequestList
    @FormUrlEncoded
    @POST("pickupRequestList")
    fun pickupRequestList(
        @Field("request_type") status: String
    ): Call<RequestListResponse>

    //rateList
    @POST("rateList")
    fun rateList(): Call<SubCatListResponse>

    //checkPincode
    @FormUrlEncoded
    @POST("checkPincode")
    fun checkPincode(
        @FieldMap params: HashMap<String, String>
    ): Call<CheckPincodeResponse>

    //requestDetails
    @FormUrlEncoded
    @POST("pickupRequestDetails")
    fun requestDetails(
        @FieldMap params: HashMap<String, String>
    ): Call<RequestDetailsResponse>

    //homeSlider
    @FormUrlEncoded
    @POST("homeSlider")
    fun homeSlider(
        @FieldMap params: HashMap<String, String>
    ): Call<HomeSliderResponse>

    //sendOtpEmail
    @FormUrlEncoded
    @POST("sendOtp")
    fun sendOtpEmail(
        @FieldMap params: HashMap<String, String>
    ): Call<NormalResponse>

    //getProfile
    @POST("getProfile")
    fun userProfile(): Call<ProfileResponse>

    //updateProfile
    @FormUrlEncoded
    @POST("updateProfile")
    fun updateProfile(
        @FieldMap params: HashMap<String, String>
    ): Call<NormalResponse>

    //Logout
    @POST("logout")
    fun userLogout(): Call<NormalResponse>

    //Get Payment Methods
    @POST("getPaymentModes")
    fun getPaymentModes(): Call<PayMethodsResponse>

    //add pay method
    @FormUrlEncoded
    @POST("addPaymentModes")
    fun addPaymentModes(
        @FieldMap params: HashMap<String, String>
    ): Call<NormalResponse>

    //setDefaultPayMethod
    @FormUrlEncoded
    @POST("setDefaultPaymentModes")
    fun setDefaultPayMethod(
        @FieldMap params: HashMap<String, String>
    ): Call<NormalResponse>

    //contactUs
    @FormUrlEncoded
    @POST("contactUs")
    fun contactUs(
        @FieldMap params: HashMap<String, String>
    ): Call<NormalResponse>

    //pickupRequestCancel
    @FormUrlEncoded
    @POST("pickupRequestCancel")
    fun pickupRequestCancel(
        @FieldMap params: HashMap<String, String>
    ): Call<NormalResponse>

    //requestReschedule
    @FormUrlEncoded
    @POST("pickupRequestReschedule")
    fun requestReschedule(
        @FieldMap params: HashMap<String, String>
    ): Call<NormalResponse>

    //contactInfo
    @FormUrlEncoded
    @POST("pages/contact_info")
    fun contactInfo(
        @FieldMap params: HashMap<String, String>
    ): Call<PagesResponse>

    //aboutUs
    @FormUrlEncoded
    @POST("pages/about_us")
    fun aboutUs(
        @FieldMap params: HashMap<String, String>
    ): Call<PagesResponse>

    //scrabImpact
    @FormUrlEncoded
    @POST("pages/scrab_impact")
    fun scrabImpact(
        @FieldMap params: HashMap<String, String>
    ): Call<PagesResponse>

    //howItWorks
    @FormUrlEncoded
    @POST("pages/how_it_works")
    fun howItWorks(
        @FieldMap params: HashMap<String, String>
    ): Call<PagesResponse>

    //privacyPolicy
    @FormUrlEncoded
    @POST("pages/privacy_policy")
    fun privacyPolicy(
        @FieldMap params: HashMap<String, String>
    ): Call<PagesResponse>

    //termsAndConditions
    @FormUrlEncoded
    @POST("pages/terms&condition")
    fun termsAndConditions(
        @FieldMap params: HashMap<String, String>
    ): Call<PagesResponse>

}
