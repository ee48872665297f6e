/*
 * Empty Room data access interface with no queries declared.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.room.Dao

@Dao
interface RoomStageFormatDao {

}
