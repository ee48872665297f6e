/*
 * Defines the Room entity stored in the role table, made Parcelable through Parcelize so a role
 * can be passed between Android components.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

/**
 * Only tripulation lacks a default, so every caller must supply it, while alive starts as true.
 */
@Entity(tableName = "role")
@Parcelize
data class Role(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val _id: String? = null,
    val nameRol: String? = null,
    var codeRol: String? = null,
    var tripulation: Boolean,
    // quien lo creó
    val createdBy: String? = null,
    // quien lo actualizó
    val updatedBy: String? = null,
    val trash: Boolean? = null,
    val alive: Boolean? = true,
    // cuando se creó
    val createdAt: String? = null,
    // cuando se actualizó
    val updatedAt: String? = null,
    var permissions: List<String>? = null
): Parcelable
