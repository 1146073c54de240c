package com.motorola.tag.ota

import com.google.gson.annotations.SerializedName

/**
 * Used to translate Cloud's OTA json response
 */
data class CloudOTACacheJson(
    var version: String,
    var size: Double,
    var about: String?,
    var sha256: String?,
    var details: String,
    var isForceOTA: Boolean = false,
    @SerializedName("about_data")
    var localizedAboutMap: Map<String, String>?
)
