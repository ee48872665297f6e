/*
 * Wraps a single nullable IconData value, chatMenu, which may be absent.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class OriginalDocumentData(
    val chatMenu: IconData?
)
