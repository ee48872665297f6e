package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoutePoint(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
)
