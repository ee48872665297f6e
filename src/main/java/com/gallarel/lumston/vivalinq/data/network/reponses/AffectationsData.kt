/*
 * One page of operational affectations, with the per-page size, the page total and the item count.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.models.Affectation

data class AffectationsData (
    val operationalAffectation: List<Affectation>,
    val perPage: Int,
    val pages: Int,
    val count: Int
)
