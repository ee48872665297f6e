/*
 * Pairs a DocumentData with its SignedBy record; either may be null.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class SignData(
    val document: DocumentData?,
    val signedBy: SignedBy?
)
