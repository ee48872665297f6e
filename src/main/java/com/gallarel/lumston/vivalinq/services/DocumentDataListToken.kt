/*
 * Gson type token that keeps the generic List<DocumentData> type for parsing.
 */
package com.gallarel.lumston.vivalinq.services

import com.google.gson.reflect.TypeToken
import com.gallarel.lumston.vivalinq.data.network.reponses.DocumentData

class DocumentDataListToken : TypeToken<List<DocumentData>>()
