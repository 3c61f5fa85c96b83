/*
 * Holds contact details, app download links and social profile links, filled by Gson from
 * snake_case JSON keys through each annotation.
 */
package com.db.publicjunkknp.models.homeSlider

import com.google.gson.annotations.SerializedName

data class SocialIcons(
    val id: Long,
    @SerializedName("user_type")
    val userType: String,
    val mobile: String,
    val email: String,
    @SerializedName("user_app_url")
    val userAppURL: String,
    @SerializedName("vendor_app_url")
    val vendorAppURL: String,
    @SerializedName("facebook_url")
    val facebookURL: String,
    @SerializedName("instagram_url")
    val instagramURL: String,
    @SerializedName("linkdin_url")
    val linkdinURL: String,
    @SerializedName("twitter_url")
    val twitterURL: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
