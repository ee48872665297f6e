/*
 * Reads and writes the broadcasts table and its room links for coroutine and LiveData callers.
 * Writes go through adapters and a shared statement built once in the constructor, and
 * CoroutinesRoom.execute runs each write inside its own transaction. The two bind helpers and
 * three cursor converters at the end hold the column order and names every statement relies on.
 * Suspend reads release their pooled query after one run. The LiveData reads keep theirs and rerun
 * it whenever the invalidation tracker reports a write to a watched table.
 */
package com.gallarel.lumston.vivalinq.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallarel.lumston.vivalinq.data.db.entities.Broadcast;
import com.gallarel.lumston.vivalinq.data.db.entities.BroadcastRoom;
import com.gallarel.lumston.vivalinq.data.db.entities.Room;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps the broadcasts table and its links to rooms (broadcast_rooms: diffusion holds the
 * broadcast's _id, room the room's _id).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BroadcastDao_Impl implements BroadcastDao {
  // Every adapter, statement and query here runs against this database, and its invalidation
  // tracker drives the LiveData reads.
  private final RoomDatabase __db;

  // Turns the roomsIds list into one text column and back.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Each adapter and the shared statement hold the SQL for one write and reuse one compiled
  // statement across calls.
  private final EntityInsertionAdapter<Broadcast> __insertionAdapterOfBroadcast;

  private final EntityInsertionAdapter<BroadcastRoom> __insertionAdapterOfBroadcastRoom;

  private final EntityDeletionOrUpdateAdapter<Broadcast> __updateAdapterOfBroadcast;

  private final EntityDeletionOrUpdateAdapter<BroadcastRoom> __deletionAdapterOfBroadcastRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBroadcastRooms;

  public BroadcastDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE: a Broadcast whose id already exists is skipped, and save returns -1. With
    // a null id, SQLite assigns the next AUTOINCREMENT id. broadcasts has no unique index on _id,
    // so only a clash on id triggers the ignore; saving the same _id twice with null ids stores
    // two rows.
    this.__insertionAdapterOfBroadcast = new EntityInsertionAdapter<Broadcast>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `broadcasts` (`id`,`_id`,`name`,`description`,`createdAt`,`createdby`,`updatedAt`,`updatedBy`,`trash`,`alive`,`sent`,`roomsIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Broadcast value) {
        __bindBroadcast(stmt, value);
      }
    };
    // INSERT OR REPLACE: a link whose id already exists replaces that row. Saving the same
    // diffusion and room twice with null ids keeps two rows, and getBroadcastRoomsSelected then
    // returns that room twice.
    this.__insertionAdapterOfBroadcastRoom = new EntityInsertionAdapter<BroadcastRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `broadcast_rooms` (`id`,`_id`,`diffusion`,`room`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BroadcastRoom value) {
        __bindBroadcastRoom(stmt, value);
      }
    };
    // Sets all twelve columns, id included, and matches on the id bound at position 13. A
    // Broadcast with a null id binds NULL there, which matches no row, so update returns 0. On a
    // constraint failure, OR ABORT undoes just this statement and throws.
    this.__updateAdapterOfBroadcast = new EntityDeletionOrUpdateAdapter<Broadcast>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `broadcasts` SET `id` = ?,`_id` = ?,`name` = ?,`description` = ?,`createdAt` = ?,`createdby` = ?,`updatedAt` = ?,`updatedBy` = ?,`trash` = ?,`alive` = ?,`sent` = ?,`roomsIds` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Broadcast value) {
        __bindBroadcast(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId());
        }
      }
    };
    // Deletes by id alone and ignores the other BroadcastRoom fields; a null id deletes nothing.
    this.__deletionAdapterOfBroadcastRoom = new EntityDeletionOrUpdateAdapter<BroadcastRoom>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `broadcast_rooms` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BroadcastRoom value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Removes every link of one broadcast at once. Each call acquires the statement, and
    // deleteBroadcastRooms releases it in its finally block so the next call can reuse it.
    this.__preparedStmtOfDeleteBroadcastRooms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM broadcast_rooms WHERE diffusion = ?";
        return _query;
      }
    };
  }

  @Override
  public Object save(final Broadcast broadcast, final Continuation<? super Long> continuation) {
    // With true, CoroutinesRoom.execute runs the callable on the database's transaction executor
    // and suspends the caller. The Object return carries either the result or the suspension
    // marker, as Kotlin suspend functions do. Example: with null id and a table whose last issued
    // id is 7, save returns 8. If the insert throws, endTransaction runs without
    // setTransactionSuccessful and the insert is rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfBroadcast.insertAndReturnId(broadcast);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Broadcast broadcast, final Continuation<? super Integer> continuation) {
    // handle returns the number of rows changed: 1 when the id matched, 0 otherwise.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfBroadcast.handle(broadcast);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteBroadcastRoom(final BroadcastRoom broadcastRoom,
      final Continuation<? super Integer> continuation) {
    // Returns the number of rows removed, 0 when no row had that id.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfBroadcastRoom.handle(broadcastRoom);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteBroadcastRooms(final String broadcast,
      final Continuation<? super Integer> continuation) {
    // A null broadcast binds NULL, and diffusion = NULL is never true in SQL, so nothing is
    // deleted and the result is 0. With links ('b1','r1') and ('b1','r2'), passing 'b1' returns 2.
    // The argument is bound before the transaction starts, and the statement is released after
    // endTransaction even when the delete throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBroadcastRooms.acquire();
        int _argIndex = 1;
        if (broadcast == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, broadcast);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBroadcastRooms.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object saveBroadcastRoom(final BroadcastRoom broadcastRoom,
      final Continuation<? super Unit> continuation) {
    // Unlike save, this discards the new row id and returns Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBroadcastRoom.insert(broadcastRoom);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Broadcast>> getBroadcastsAsync() {
    // alive = 1 drops rows whose alive is 0 or NULL, because NULL = 1 is not true. Only broadcasts
    // is watched, so link changes alone do not rerun this query.
    final String _sql = "SELECT * FROM broadcasts WHERE alive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"broadcasts"}, false, new Callable<List<Broadcast>>() {
      @Override
      public List<Broadcast> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Broadcast> _result = new ArrayList<Broadcast>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Broadcast(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every rerun of the LiveData reuses the same pooled query, so it goes back to the pool only
      // when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getBroadcastsSync(final Continuation<? super List<Broadcast>> continuation) {
    final String _sql = "SELECT * FROM broadcasts WHERE alive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same query as getBroadcastsAsync, run once. false keeps it out of a transaction, and the
    // statement is released in finally after that single run.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Broadcast>>() {
      @Override
      public List<Broadcast> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Broadcast> _result = new ArrayList<Broadcast>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Broadcast(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getBroadcastSync(final String broadcast,
      final Continuation<? super Broadcast> continuation) {
    // broadcasts._id has no unique index, so several live rows may share it, and moveToFirst takes
    // whichever SQLite returns first. No match, a row with alive not 1, or a null broadcast (which
    // binds NULL and matches nothing) all give null.
    final String _sql = "SELECT * FROM broadcasts WHERE alive = 1 AND _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (broadcast == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, broadcast);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<Broadcast>() {
      @Override
      public Broadcast call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Broadcast _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Broadcast(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getBroadcastRooms(final String broadcast,
      final Continuation<? super List<BroadcastRoom>> continuation) {
    // There is no alive filter because broadcast_rooms has no alive column. A null broadcast
    // matches nothing and yields an empty list.
    final String _sql = "SELECT * FROM broadcast_rooms WHERE diffusion = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (broadcast == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, broadcast);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<BroadcastRoom>>() {
      @Override
      public List<BroadcastRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BroadcastRoom> _result = new ArrayList<BroadcastRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_BroadcastRoom(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Room>> getBroadcastRoomsSelected(final String broadcast) {
    // Links are deleted outright rather than flagged, so every stored link is live. Only the
    // rooms' columns are selected, so the shared names (id, _id, createdAt, ...) are the room's.
    final String _sql = "SELECT rooms.* FROM broadcast_rooms INNER JOIN rooms ON broadcast_rooms.room = rooms._id WHERE broadcast_rooms.diffusion = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (broadcast == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, broadcast);
    }
    // Both tables are watched, so a new link or a changed room reruns the query. Rooms are not
    // filtered by alive here. A link whose room value is null or matches no rooms._id drops out of
    // the inner join.
    return __db.getInvalidationTracker().createLiveData(new String[] {"broadcast_rooms","rooms"}, false, new Callable<List<Room>>() {
      @Override
      public List<Room> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Room> _result = new ArrayList<Room>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Room(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Binds every column in the order of the column lists above; the update adds the key after them.
  private void __bindBroadcast(final SupportSQLiteStatement stmt, final Broadcast value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.get_id() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.get_id());
    }
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getDescription());
    }
    if (value.getCreatedAt() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getCreatedAt());
    }
    if (value.getCreatedby() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getCreatedby());
    }
    if (value.getUpdatedAt() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getUpdatedAt());
    }
    if (value.getUpdatedBy() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getUpdatedBy());
    }
    // trash and alive are nullable Booleans: true binds 1, false 0 and null NULL. This mirrors the
    // cursor converter's isNull check.
    final Integer _tmp = value.getTrash() == null ? null : (value.getTrash() ? 1 : 0);
    if (_tmp == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, _tmp);
    }
    final Integer _tmp_1 = value.getAlive() == null ? null : (value.getAlive() ? 1 : 0);
    if (_tmp_1 == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, _tmp_1);
    }
    // sent is a non-null boolean, matching its NOT NULL column, so it is always bound.
    final int _tmp_2 = value.getSent() ? 1 : 0;
    stmt.bindLong(11, _tmp_2);
    // roomsIds passes through StringListConverter; when that yields null, the column is stored as
    // NULL.
    final String _tmp_3 = __stringListConverter.toString(value.getRoomsIds());
    if (_tmp_3 == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, _tmp_3);
    }
  }

  // Positions 1 to 6 follow the column list of the broadcast_rooms insert. The delete adapter
  // binds only id and does not use this helper.
  private void __bindBroadcastRoom(final SupportSQLiteStatement stmt, final BroadcastRoom value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.get_id() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.get_id());
    }
    if (value.getDiffusion() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getDiffusion());
    }
    if (value.getRoom() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getRoom());
    }
    if (value.getCreatedAt() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getCreatedAt());
    }
    if (value.getUpdatedAt() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getUpdatedAt());
    }
  }

  // Reads one row by column name into the entity's constructor, in its parameter order.
  private Broadcast __entityCursorConverter_Broadcast(final Cursor _cursor) {
    // getColumnIndexOrThrow throws when a name is missing from the result. Every query feeding
    // this converter must therefore return all broadcasts columns, as SELECT * does.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfCreatedby = CursorUtil.getColumnIndexOrThrow(_cursor, "createdby");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
    final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
    final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
    final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
    final int _cursorIndexOfRoomsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "roomsIds");
    // id is read through getInt into an Integer, keeping null for a NULL key.
    final Integer _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getInt(_cursorIndexOfId);
    }
    // getString returns null for a NULL column, so the text fields need no isNull check.
    final String _tmp_id = _cursor.getString(_cursorIndexOf_id);
    final String _tmpName = _cursor.getString(_cursorIndexOfName);
    final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
    final String _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
    final String _tmpCreatedby = _cursor.getString(_cursorIndexOfCreatedby);
    final String _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
    final String _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
    final Boolean _tmpTrash;
    if (_cursor.isNull(_cursorIndexOfTrash)) {
      _tmpTrash = null;
    } else {
      // Any nonzero value reads as true, so a stored 2 also gives true.
      _tmpTrash = _cursor.getInt(_cursorIndexOfTrash) != 0;
    }
    final Boolean _tmpAlive;
    if (_cursor.isNull(_cursorIndexOfAlive)) {
      _tmpAlive = null;
    } else {
      _tmpAlive = _cursor.getInt(_cursorIndexOfAlive) != 0;
    }
    // sent skips the null check because its column is NOT NULL.
    final boolean _tmpSent = _cursor.getInt(_cursorIndexOfSent) != 0;
    // A NULL roomsIds column reaches fromString as null, and the entity gets whatever the
    // converter returns for it.
    final List<String> _tmpRoomsIds = __stringListConverter.fromString(_cursor.getString(_cursorIndexOfRoomsIds));
    // Values are passed by position, so this order must follow Broadcast's constructor parameters.
    // Two String parameters swapped there would still compile here and would fill the wrong
    // fields.
    return new Broadcast(_tmpId,_tmp_id,_tmpName,_tmpDescription,_tmpCreatedAt,_tmpCreatedby,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpSent,_tmpRoomsIds);
  }

  // Reads a broadcast_rooms row. It has no flags, so only id needs an isNull check.
  private BroadcastRoom __entityCursorConverter_BroadcastRoom(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfDiffusion = CursorUtil.getColumnIndexOrThrow(_cursor, "diffusion");
    final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final Integer _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getInt(_cursorIndexOfId);
    }
    final String _tmp_id = _cursor.getString(_cursorIndexOf_id);
    final String _tmpDiffusion = _cursor.getString(_cursorIndexOfDiffusion);
    final String _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
    final String _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
    final String _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
    return new BroadcastRoom(_tmpId,_tmp_id,_tmpDiffusion,_tmpRoom,_tmpCreatedAt,_tmpUpdatedAt);
  }

  // Within this class, only getBroadcastRoomsSelected calls this converter.
  private Room __entityCursorConverter_Room(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "adminId");
    final int _cursorIndexOfScheduledTo = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledTo");
    final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "timer");
    final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
    final int _cursorIndexOfIncidenceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceIcon");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
    final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfLocalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "localTitle");
    final int _cursorIndexOfRemoteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUser");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
    final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
    final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
    final int _cursorIndexOfBelongs = CursorUtil.getColumnIndexOrThrow(_cursor, "belongs");
    final int _cursorIndexOfPendingJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingJoin");
    final int _cursorIndexOfJoinSent = CursorUtil.getColumnIndexOrThrow(_cursor, "joinSent");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
    final int _cursorIndexOfStaUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "staUTC");
    final int _cursorIndexOfStdUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "stdUTC");
    final int _cursorIndexOfEtdUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "etdUTC");
    final int _cursorIndexOfEtaUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "etaUTC");
    final int _cursorIndexOfAtdUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "atdUTC");
    final int _cursorIndexOfAtaUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "ataUTC");
    final int _cursorIndexOfFlightOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperation");
    final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
    final int _cursorIndexOfStatusFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "statusFlight");
    final Integer _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getInt(_cursorIndexOfId);
    }
    final String _tmp_id = _cursor.getString(_cursorIndexOf_id);
    final String _tmpAdminId = _cursor.getString(_cursorIndexOfAdminId);
    final String _tmpScheduledTo = _cursor.getString(_cursorIndexOfScheduledTo);
    final String _tmpTimer = _cursor.getString(_cursorIndexOfTimer);
    final String _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
    final String _tmpIncidenceIcon = _cursor.getString(_cursorIndexOfIncidenceIcon);
    // status is TEXT in rooms and is read here as a String.
    final String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
    final Boolean _tmpTrash;
    if (_cursor.isNull(_cursorIndexOfTrash)) {
      _tmpTrash = null;
    } else {
      _tmpTrash = _cursor.getInt(_cursorIndexOfTrash) != 0;
    }
    final Boolean _tmpAlive;
    if (_cursor.isNull(_cursorIndexOfAlive)) {
      _tmpAlive = null;
    } else {
      _tmpAlive = _cursor.getInt(_cursorIndexOfAlive) != 0;
    }
    final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
    final String _tmpLocalTitle = _cursor.getString(_cursorIndexOfLocalTitle);
    final String _tmpRemoteUser = _cursor.getString(_cursorIndexOfRemoteUser);
    final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
    final String _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
    final String _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
    final String _tmpLastActivity = _cursor.getString(_cursorIndexOfLastActivity);
    final String _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
    final String _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
    final String _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
    final String _tmpBg = _cursor.getString(_cursorIndexOfBg);
    // belongs, pendingJoin, joinSent and isSelected come from NOT NULL columns and are read
    // straight into primitive booleans. trash and alive above keep null.
    final boolean _tmpBelongs = _cursor.getInt(_cursorIndexOfBelongs) != 0;
    final boolean _tmpPendingJoin = _cursor.getInt(_cursorIndexOfPendingJoin) != 0;
    final boolean _tmpJoinSent = _cursor.getInt(_cursorIndexOfJoinSent) != 0;
    final boolean _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
    final String _tmpStaUTC = _cursor.getString(_cursorIndexOfStaUTC);
    final String _tmpStdUTC = _cursor.getString(_cursorIndexOfStdUTC);
    final String _tmpEtdUTC = _cursor.getString(_cursorIndexOfEtdUTC);
    final String _tmpEtaUTC = _cursor.getString(_cursorIndexOfEtaUTC);
    final String _tmpAtdUTC = _cursor.getString(_cursorIndexOfAtdUTC);
    final String _tmpAtaUTC = _cursor.getString(_cursorIndexOfAtaUTC);
    final String _tmpFlightOperation = _cursor.getString(_cursorIndexOfFlightOperation);
    // flightOperationId is a nullable INTEGER column, kept as null when absent.
    final Integer _tmpFlightOperationId;
    if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
      _tmpFlightOperationId = null;
    } else {
      _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
    }
    final String _tmpStatusFlight = _cursor.getString(_cursorIndexOfStatusFlight);
    // As with Broadcast, the arguments are positional and must follow Room's constructor
    // parameters one for one.
    return new Room(_tmpId,_tmp_id,_tmpAdminId,_tmpScheduledTo,_tmpTimer,_tmpRoomType,_tmpIncidenceIcon,_tmpStatus,_tmpTrash,_tmpAlive,_tmpTitle,_tmpLocalTitle,_tmpRemoteUser,_tmpDescription,_tmpUpdatedAt,_tmpUpdatedBy,_tmpLastActivity,_tmpCreatedAt,_tmpCreatedBy,_tmpIcon,_tmpBg,_tmpBelongs,_tmpPendingJoin,_tmpJoinSent,_tmpIsSelected,_tmpStaUTC,_tmpStdUTC,_tmpEtdUTC,_tmpEtaUTC,_tmpAtdUTC,_tmpAtaUTC,_tmpFlightOperation,_tmpFlightOperationId,_tmpStatusFlight);
  }
}
