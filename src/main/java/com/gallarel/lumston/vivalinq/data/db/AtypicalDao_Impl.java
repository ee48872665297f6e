package com.gallarel.lumston.vivalinq.data.db;

import androidx.room.RoomDatabase;

/**
 * AtypicalDao declares no queries, so this implementation only holds the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AtypicalDao_Impl implements AtypicalDao {
  private final RoomDatabase __db;

  public AtypicalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
