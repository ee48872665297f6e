/*
 * Four non-null fields: a signed flag plus _id, user and document strings.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class SignedBy(
    val signed: Boolean,
    val _id: String,
    val user: String,
    val document: String
)
