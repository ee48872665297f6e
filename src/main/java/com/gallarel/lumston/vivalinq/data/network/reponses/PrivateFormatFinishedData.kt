/*
 * Pairs two Format values, actualFormat and newFormat, and neither may be null.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.Format

data class PrivateFormatFinishedData (
    val actualFormat: Format,
    val newFormat: Format
)
