package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class IncidentStage(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
)
