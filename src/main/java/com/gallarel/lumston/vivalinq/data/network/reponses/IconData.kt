/*
 * Holds optional title, icon and bg strings, all defaulting to null.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class IconData(
    val title: String? = null,
    val icon: String? = null,
    val bg: String? = null

)
