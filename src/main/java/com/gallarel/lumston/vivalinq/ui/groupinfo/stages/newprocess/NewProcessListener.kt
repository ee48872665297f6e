/*
 * Callbacks the view model uses to tell the fragment that room fields have loaded, that a save
 * finished, or that something failed with a message.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.stages.newprocess

import com.gallarel.lumston.vivalinq.data.db.entities.RoomExtraField
import com.gallarel.lumston.vivalinq.data.db.entities.RoomKeyField

interface NewProcessListener {
    fun onDataLoaded(keyField: RoomKeyField?, extraFields: List<RoomExtraField>?)
    fun onSaveProcess()
    fun onFailure(message: String)
}
