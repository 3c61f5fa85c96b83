/*
 * Bundles slider Data entries with social icons; Gson fills socialIcons from the social_icons key.
 */
package com.db.publicjunkknp.models.homeSlider

import com.google.gson.annotations.SerializedName

data class HomeSliderResponse(
    val data: List<Data>,
    val msg: String,
    val status: Boolean,
    @SerializedName("social_icons")
    val socialIcons: SocialIcons
)
