/*
 * Gson type token that keeps the generic List<Process> type for parsing.
 */
package com.gallarel.lumston.vivalinq.services

import com.google.gson.reflect.TypeToken
import com.gallarel.lumston.vivalinq.data.db.entities.Process

class ProcessListToken : TypeToken<List<Process>>()
