/*
 * Gson model of one flight leg: lowercase JSON keys map onto uppercase properties, while times,
 * leg code and delay stay nullable strings.
 */
package com.gallarel.lumston.vivalinq.models

import com.google.gson.annotations.SerializedName

/**
 * ATD_UTC and ATA_UTC carry no annotation, so Gson reads them under their own property names.
 */
data class Affectation (
    val _id: String,
    @SerializedName(value = "flt")
    val FLT: Int,
    @SerializedName("std")
    var STD_UTC: String?=null,
    @SerializedName("sta")
    var STA_UTC: String?=null,
    @SerializedName("etd")
    var ETD_UTC: String?=null,
    @SerializedName("eta")
    var ETA_UTC: String?=null,
    var ATD_UTC: String?=null,
    var ATA_UTC: String?=null,
    @SerializedName("reg")
    var REG: String,
    @SerializedName("legcd")
    val LEGCD: String?=null,
    @SerializedName("dep")
    val DEP: String,
    @SerializedName("arr")
    val ARR: String,
    @SerializedName("dly1")
    val DLY1: String?=null)
