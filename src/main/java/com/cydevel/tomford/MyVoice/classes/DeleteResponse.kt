/*
 * Gson response model with an exposed results field, plus a map where callers can store extra
 * named values.
 */
package com.cydevel.tomford.MyVoice.classes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.HashMap

class DeleteResponse {

    @SerializedName("results")
    @Expose
    var results: Results? = null
    /**
     * Starts empty, and setting an existing name replaces its earlier value.
     */
    val additionalProperties: MutableMap<String, Any> = HashMap()

    fun setAdditionalProperty(name: String, value: Any) {
        additionalProperties[name] = value
    }
}
