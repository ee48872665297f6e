/*
 * Bundles an optional message with an optional file, and either or both may be null.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Message

data class MessageData(val message: Message?,val file:File?)
