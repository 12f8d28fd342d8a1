/*
 * Holds a Gson-mapped result of error, task id and status strings, plus a map of extra named
 * values.
 */
package com.cydevel.tomford.MyVoice.classes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Results {

    @SerializedName("error")
    @Expose
    var error: String? = null
    @SerializedName("task_id")
    @Expose
    var taskId: String? = null
    @SerializedName("status")
    @Expose
    var status: String? = null
        private set
    val additionalProperties: MutableMap<String, Any> = HashMap()


    /**
     * Reusing a name replaces its earlier value in the map.
     */
    fun setAdditionalProperty(name: String, value: Any) {
        this.additionalProperties[name] = value
    }



}
