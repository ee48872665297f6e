/*
 * Bundles a ReportChange list with three non-null Int fields: perPage, pages and count.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.models.ReportChange

data class ReportChangeData(
    val reportChangeEquipment: List<ReportChange>,
    val perPage: Int,
    val pages: Int,
    val count: Int
)
