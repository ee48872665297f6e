/*
 * Holds hand-written Room migrations. MIGRATION_1_2 moves users onto a new table definition in
 * four steps: create users2, copy the rows, drop users, then rename users2. The steps must run in
 * this order, because the rename can only take the users name once the old table is gone.
 */
package com.gallarel.lumston.vivalinq.data.db

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {
    // Rebuilds the users table with the new schema, copying the existing rows over
    val MIGRATION_1_2: Migration =  object : Migration(1, 2){
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE `users2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT UNIQUE, `avatarLocalPath` TEXT NULL, `avatarPath` TEXT NULL, `avatarFile` TEXT NULL, `status` TINYINT NULL, `createdBy` TEXT NULL, `updatedBy` TEXT NULL, `trash` TINYINT NULL, `alive` TINYINT NULL, `isAdmin` TINYINT NULL, `checkin` TEXT NULL, `acronym` TEXT NULL, `bgAcronym` TEXT NULL, `firstLogin` TINYINT NULL, `name` TEXT NULL, `lastName` TEXT NULL, `email` TEXT NULL, `createdAt` TEXT NULL, `updatedAt` TEXT NULL, `selected` TINYINT NULL, `rol` TEXT NULL, `baseName` TEXT NULL, `base` TEXT NULL, `role` TEXT NULL);")
            Log.d("MIGTRATION CREATION", "FINISHED")
            // SELECT * copies by position, so the old users table must have exactly 25 columns in
            // this same order, or the insert fails.
            database.execSQL("INSERT INTO users2 SELECT * FROM users;")
            Log.d("MIGTRATION INSERTION", "FINISHED")
            database.execSQL("DROP TABLE users;")
            Log.d("MIGTRATION DROP", "FINISHED")
            database.execSQL("ALTER TABLE users2 RENAME TO users;")
            Log.d("MIGTRATION ALTER", "FINISHED")
        }
    }
}
