/*
 * Holds only the string _id of an assigned-to entry.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class AssignedToData(
    val _id: String
)
