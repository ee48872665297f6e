/*
 * Carries a flight's route, UTC schedule times as strings, status and nested passenger, mat and
 * seat manifest data.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.Passenger

/**
 * The last four fields have no defaults and must be passed, even if null.
 */
data class GeneralInfoData(
    val _id: String? = null,
    val capacity: Int? = null,
    val flightNumber: Int? = null,
    val from: String? = null,
    val fromICAO: String? = null,
    val to: String? = null,
    val toICAO: String? = null,
    var staUTC: String? = null,
    var stdUTC: String? = null,
    var etdUTC: String? = null,
    var etaUTC: String? = null,
    var atdUTC: String? = null,
    var ataUTC: String? = null,
    var status: String?,
    val passengers: Passenger?,
    val mat: MatData?,
    val seatManifest : SeatManifestData?
)
