/*
 * Inserts an array of entities through one shared compiled statement: subclasses bind each
 * entity's columns, and insert runs the statement once per entity.
 */
package com.gallarel.lumston.vivalinq.data.db.adapters

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

abstract class EntityInsertionAdapter<T>(database: RoomDatabase) : SharedSQLiteStatement(database) {

    protected abstract fun bind(statement: SupportSQLiteStatement, entity: T)

    fun insert(entities: Array<out T>) {
        val stmt = acquire()
        try {
            entities.forEach { entity ->
                bind(stmt, entity)
                stmt.executeInsert()
            }
        } finally {
            // Runs in finally, so the shared statement is handed back even if bind or
            // executeInsert throws partway through the array.
            release(stmt)
        }
    }
}
