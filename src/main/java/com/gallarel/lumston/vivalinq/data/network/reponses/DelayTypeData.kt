/*
 * Carries the DelayType codes as a list whose type is non-nullable.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.DelayType

data class DelayTypeData (
    val codes: List<DelayType>
)
