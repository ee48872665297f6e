/*
 * Carries the generic List<UserData> type so Gson can parse user arrays.
 */
package com.gallarel.lumston.vivalinq.services

import com.google.gson.reflect.TypeToken
import com.gallarel.lumston.vivalinq.data.network.reponses.UserData

class UserListTypeToken : TypeToken<List<UserData>>() {

}
