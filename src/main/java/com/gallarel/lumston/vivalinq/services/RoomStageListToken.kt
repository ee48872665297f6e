/*
 * Gson type token that keeps the generic List<RoomStage> type for parsing.
 */
package com.gallarel.lumston.vivalinq.services

import com.google.gson.reflect.TypeToken
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage

class RoomStageListToken : TypeToken<List<RoomStage>>()
