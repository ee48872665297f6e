/*
 * Wraps one private SharedPreferences file for typed reads and writes of strings, string sets,
 * booleans, ints and Gson-encoded lists. Call the companion's instance() first: it sets the shared
 * preferences handle that every instance method reads, and before that writes are skipped.
 */
package com.gallarel.lumston.vivalinq.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gallarel.lumston.vivalinq.models.Role
import org.json.JSONArray

@SuppressLint("CommitPrefEdits")
class PreferencesManager {

    companion object {
        private var PREF = "linq-preferences"
        var preferencesManager: PreferencesManager? = null
        var sharedPreferences: SharedPreferences? = null

        /**
         * Re-fetches the preferences on every call, so the last context passed wins, while the
         * same PreferencesManager object is created once and reused.
         */
        fun instance(context: Context): PreferencesManager {
            sharedPreferences = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)
            if (preferencesManager == null)
                preferencesManager = PreferencesManager()
            return preferencesManager!!
        }

    }

    /**
     * Like the other setters, this opens an editor, puts one value and applies it, which updates
     * memory at once and writes to disk in the background.
     */
    fun setString(key: String, value: String) {
        val editor = sharedPreferences?.edit()
        editor?.putString(key, value)
        editor?.apply()
    }

    fun setStringSet(key: String, set: Set<String>) {
        val editor = sharedPreferences?.edit()
        editor?.putStringSet(key, set)
        editor?.apply()
    }

    fun setBoolean(key: String, value: Boolean) {
        val editor = sharedPreferences?.edit()
        editor?.putBoolean(key, value)
        editor?.apply()
    }

    fun setNumber(key: String, value: Int) {
        val editor = sharedPreferences?.edit()
        editor?.putInt(key, value)
        editor?.apply()
    }

    /**
     * Stores the list as one JSON array string, which getArrayAsJson can read back from the same
     * key.
     */
    fun<T> setArrayAsJson(key: String, array: List<T>) {
        val type = object : TypeToken<List<T>>() {}.type
        val json = Gson().toJsonTree(array, type)
        val jsonArray = json.asJsonArray
        setString(key, jsonArray.toString())
    }

    /**
     * Decodes the JSON text stored under "rols" into Role objects with Gson.
     */
    fun getRoles(): List<Role> {
        val type = object : TypeToken<ArrayList<Role>>() {}.type
        val s = sharedPreferences?.getString("rols", "")
        return Gson().fromJson(s!!, type)
    }
    
    fun getRolesAsJsonArray(): JSONArray {
        val jsonText: String? = sharedPreferences?.getString("rols","")
        return JSONArray(jsonText)
    }

    fun<T> getArrayAsJson(key: String): List<T> {
        val type = object : TypeToken<List<T>>() {}.type
        val s = sharedPreferences?.getString(key, "")
        return Gson().fromJson(s!!, type)
    }


    /**
     * The caller's default is returned when the key is absent.
     */
    fun getString(key: String, s: String? = ""): String {
        return sharedPreferences?.getString(key, s!!)!!
    }

    fun getBoolean(key: String, b: Boolean? = false): Boolean {
        return sharedPreferences?.getBoolean(key, b!!)!!
    }

    fun getNumber(key: String, integer: Int? = 0): Int {
        return sharedPreferences?.getInt(key, integer!!)!!
    }

    /**
     * Gives an empty set for a missing key and null only before instance() has run.
     */
    fun getStringSet(key: String): Set<String>?  = sharedPreferences?.getStringSet(key, emptySet())




}
