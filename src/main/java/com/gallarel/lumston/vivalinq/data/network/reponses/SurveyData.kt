/*
 * Survey summary payload holding answered and total counts, a percentage kept as text, and the
 * surveys as Format entities.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.Format

data class SurveyData(val surveysAnswered: Int, val count: Int, val percentage: String, val surveys: List<Format>)
