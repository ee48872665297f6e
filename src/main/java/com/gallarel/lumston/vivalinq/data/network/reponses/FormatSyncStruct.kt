/*
 * Carries two Format lists, formatsHistory and formats, and either list may be null.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.Format

data class FormatSyncStruct(
    val formatsHistory: List<Format>?,
    val formats: List<Format>?
)
