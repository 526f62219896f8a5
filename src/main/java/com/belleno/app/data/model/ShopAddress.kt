/*
 * Address entry with an id plus optional name, phone, province, city, district and detail text.
 */
package com.belleno.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName pins the Gson JSON key for the default-address flag to isDefault.
 */
data class ShopAddress(val id: Int, val name: String? = null, val phone: String? = null, val province: String? = null, val city: String? = null, val district: String? = null, val detail: String? = null, @SerializedName("isDefault") val isDefault: Boolean = false)
