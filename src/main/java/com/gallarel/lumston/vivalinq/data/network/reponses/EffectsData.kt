/*
 * One page of operational effects with page size, page total and count.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.models.Effect

data class EffectsData(
    val operationalEffectsReport: List<Effect>,
    val perPage: Int,
    val pages: Int,
    val count: Int
)
