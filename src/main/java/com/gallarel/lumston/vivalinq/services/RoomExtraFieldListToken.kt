/*
 * Gson type token that keeps the generic List<RoomExtraField> type for parsing.
 */
package com.gallarel.lumston.vivalinq.services

import com.google.gson.reflect.TypeToken
import com.gallarel.lumston.vivalinq.data.db.entities.RoomExtraField

class RoomExtraFieldListToken : TypeToken<List<RoomExtraField>>()
