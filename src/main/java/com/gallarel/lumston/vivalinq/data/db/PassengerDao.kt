/*
 * Room DAO interface that declares no methods, so it adds no database operations.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.room.Dao

@Dao
interface PassengerDao {
}
