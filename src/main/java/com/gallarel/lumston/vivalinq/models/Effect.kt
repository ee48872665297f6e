/*
 * Gson model with the same fields and key mapping as Affectation, so one JSON leg record can be
 * read into either class.
 */
package com.gallarel.lumston.vivalinq.models

import com.google.gson.annotations.SerializedName

/**
 * Only FLT, REG, DEP and ARR lack defaults; the other fields start as null when built in Kotlin.
 */
data class Effect(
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
