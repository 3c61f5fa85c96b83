/*
 * Turns Retrofit replies into calls on a CallbackResponse, so every screen handles every endpoint
 * through the same two methods. ApiCallback does all the work for any body type: Retrofit calls
 * onResponse or onFailure on it, and it forwards the outcome to the listener given at
 * construction. The one-line subclasses below only fix the body type for each endpoint and add no
 * behaviour, so a change to ApiCallback reaches all of them. Only the body's JSON text reaches the
 * listener, which must parse it back into the type it expects.
 */
package com.db.publicjunkknp.retrofit

import android.content.Context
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
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A reply goes to success with the body's msg as from, the body as JSON and the HTTP code; an
 * error reply or a failed call goes to fail with a text to show.
 */
open class ApiCallback<T>(private val callbackResponse: CallbackResponse) : Callback<T> {
    /**
     * A reply counts as success only when its status is 2xx and its body is non-null. A 204 reply
     * has a null body in Retrofit, so it goes to fail as Server error 204, please try again.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            // Gson serializes the typed body back into a JSON tree, so msg can be read by name
            // whatever T is. With Gson's default settings, null fields are left out of the tree.
            val json = Gson().toJsonTree(body).asJsonObject
            // A missing or null msg yields an empty from. Example: a 200 body that serializes to
            // {"msg":"Saved"} calls success("Saved", "{\"msg\":\"Saved\"}", 200).
            callbackResponse.success(json.get("msg")?.asString ?: "", json.toString(), response.code())
        } else {
            // Non-2xx codes arrive here with the code put into the text, e.g. a 500 gives Server
            // error 500, please try again. The error body is not read.
            callbackResponse.fail("Server error ${response.code()}, please try again")
        }
    }

    /**
     * Network errors, timeouts and body conversion failures all reach onFailure. The throwable is
     * dropped and only a fixed message is passed on.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        callbackResponse.fail("Could not reach the server, please try again")
    }
}

/**
 * Each class below only binds T to one endpoint's reply type. Several share a type; for example,
 * the four dropdown lookups all use DropdownDataResponse.
 */
class CheckUserCallback(callbackResponse: CallbackResponse) : ApiCallback<LoginResponse>(callbackResponse)
class UserRegisterCallback(callbackResponse: CallbackResponse) : ApiCallback<LoginResponse>(callbackResponse)
class GetCountryCallback(callbackResponse: CallbackResponse) : ApiCallback<DropdownDataResponse>(callbackResponse)
class GetStateCallback(callbackResponse: CallbackResponse) : ApiCallback<DropdownDataResponse>(callbackResponse)
class GetCityCallback(callbackResponse: CallbackResponse) : ApiCallback<DropdownDataResponse>(callbackResponse)
class GetPincodeCallback(callbackResponse: CallbackResponse) : ApiCallback<DropdownDataResponse>(callbackResponse)
class AddAddressCallback(callbackResponse: CallbackResponse) : ApiCallback<NormalResponse>(callbackResponse)
class AddressListCallback(callbackResponse: CallbackResponse) : ApiCallback<AddressListResponse>(callbackResponse)
class HomeSliderCallback(context: Context, callbackResponse: CallbackResponse) : ApiCallback<HomeSliderResponse>(callbackResponse)
class SetDefaultAddressCallback(callbackResponse: CallbackResponse) : ApiCallback<NormalResponse>(callbackResponse)
class DeleteAddressCallback(callbackResponse: CallbackResponse) : ApiCallback<NormalResponse>(callbackResponse)
class PickupRequestRescheduleCallback(callbackResponse: CallbackResponse) : ApiCallback<NormalResponse>(callbackResponse)
class LogoutCallback(callbackResponse: CallbackResponse) : ApiCallback<NormalResponse>(callbackResponse)
class ContactInfoCallback(callbackResponse: CallbackResponse) : ApiCallback<PagesResponse>(callbackResponse)
class SetDefaultPayMethodsCallback(callbackResponse: CallbackResponse) : ApiCallback<NormalResponse>(callbackResponse)
class AddPayModesCallback(callbackResponse: CallbackResponse) : ApiCallback<NormalResponse>(callbackResponse)
class ScrabImpactCallback(callbackResponse: CallbackResponse) : ApiCallback<PagesResponse>(callbackResponse)
class HowItWorksCallback(callbackResponse: CallbackResponse) : ApiCallback<PagesResponse>(callbackResponse)
class AboutUsCallback(callbackResponse: CallbackResponse) : ApiCallback<PagesResponse>(callbackResponse)
class TermsAndConditionCallback(callbackResponse: CallbackResponse) : ApiCallback<PagesResponse>(callbackResponse)
class PrivacyPolicyCallback(callbackResponse: CallbackResponse) : ApiCallback<PagesResponse>(callbackResponse)
class GetSubCatListCallback(callbackResponse: CallbackResponse) : ApiCallback<SubCatListResponse>(callbackResponse)
class UpdateProfileDataCallback(callbackResponse: CallbackResponse) : ApiCallback<NormalResponse>(callbackResponse)
class ContactUsCallback(callbackResponse: CallbackResponse) : ApiCallback<NormalResponse>(callbackResponse)
class SendEmailOTPCallback(callbackResponse: CallbackResponse) : ApiCallback<NormalResponse>(callbackResponse)
class AddPickupRequestCallback(callbackResponse: CallbackResponse) : ApiCallback<NormalResponse>(callbackResponse)
class PickupRequestCancelCallback(callbackResponse: CallbackResponse) : ApiCallback<NormalResponse>(callbackResponse)
class PickupRequestDetailsCallback(callbackResponse: CallbackResponse) : ApiCallback<RequestDetailsResponse>(callbackResponse)
class GetRequestListCallback(callbackResponse: CallbackResponse) : ApiCallback<RequestListResponse>(callbackResponse)
class GetRateListCallback(callbackResponse: CallbackResponse) : ApiCallback<SubCatListResponse>(callbackResponse)
class GetPayMethodsCallback(callbackResponse: CallbackResponse) : ApiCallback<PayMethodsResponse>(callbackResponse)
class GetProfileCallback(callbackResponse: CallbackResponse) : ApiCallback<ProfileResponse>(callbackResponse)
class CheckPincodeCallback(callbackResponse: CallbackResponse) : ApiCallback<CheckPincodeResponse>(callbackResponse)
class CategoryListCallback(callbackResponse: CallbackResponse) : ApiCallback<CategoryListResponse>(callbackResponse)
