/*
 * Checks a role's permission bitmask against required bits. The mask used is the highest value
 * stored under that role among saved roles of type APP.
 */
package com.gallarel.lumston.vivalinq.util

import android.util.Log
import org.json.JSONArray

object PermissionsValidator {

    fun validate(role: String, required: Int): Boolean {

        // Kotlin's infix and binds tighter than ==. With permission 6 (110): required 4 gives 6
        // and 4 = 4, so true; required 1 gives 0, so false.
        return findPermission(role) and required == required

    }

    fun findPermission(role: String): Int {

        val roles: JSONArray
        try {

            roles = PreferencesManager().getRolesAsJsonArray()

        } catch (e: Exception) {

            return 0

        }

        var highestPermission = 0

        for (i in 0 until roles.length()) {

            try {

                val data = roles.getJSONObject(i)
                if (data.getString("type") == "APP") {

                    Log.d("Permissions", data.toString())
                    // An APP entry without this role throws, and the scan then stops with the
                    // highest value found so far.
                    val permission = data.getInt(role)
                    Log.d("Permissions role: ", permission.toString())
                    // The values are compared, not merged: entries 3 and 4 yield 4, not 7.
                    if (permission > highestPermission) {
                        highestPermission = permission
                    }
                }

            } catch (e: Exception) {

                // Stop at the first malformed entry and keep what was found so far
                return highestPermission

            }

        }

        return highestPermission
    }

}
