package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * room is the only property that can be reassigned after construction; every other column is
 * read-only.
 */
@Entity(tableName = "passengers")
data class Passenger(
        @PrimaryKey
        val id: Int,
        val _id: String?,
        var room: String,
        val passengersId: Int?,
        val adtd: Int?,
        val chdd: Int?,
        val infd: Int?,
        val evtd: Int?,
        val totald: Int?,
        val adtb: Int?,
        val chdb: Int?,
        val infb: Int?,
        val evtb: Int?,
        val totalb: Int?,
        val adtns: Int?,
        val chdns: Int?,
        val infns: Int?,
        val evtns: Int?,
        val totalns: Int?,
        val expected: Int?,
        val totalconexiones: Int?,
        val totalptas: Int?,
        val roomLocalId: Int?
)
