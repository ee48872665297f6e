/*
 * Gson type token that keeps the generic List<Format> type for parsing.
 */
package com.gallarel.lumston.vivalinq.services

import com.google.gson.reflect.TypeToken
import com.gallarel.lumston.vivalinq.data.db.entities.Format

class FormatListToken : TypeToken<List<Format>>()
