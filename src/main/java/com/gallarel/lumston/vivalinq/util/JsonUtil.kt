/*
 * Converts between objects and org.json JSONObject by passing JSON text through Gson, building a
 * new Gson on each call.
 */
package com.gallarel.lumston.vivalinq.util

import com.google.gson.Gson
import org.json.JSONObject

object JsonUtil {

    fun dataToJson(data: Any) : JSONObject{
        return JSONObject(Gson().toJson(data))
    }

    inline fun <reified T> jsonToData(data: JSONObject, key: String) : T {
        // The value under key is turned to text and parsed as T; JSONObject throws if key is
        // absent.
        return Gson().fromJson(data[key].toString(), T::class.java)
    }

    inline fun <reified T> jsonToData(data: JSONObject) : T {
        return Gson().fromJson(data.toString(), T::class.java)
    }

}
