/*
 * Maps rows of the rooms_stages SQLite table to RoomStage objects and back, on top of an androidx
 * Room database. The two writes go through statement objects built once in the constructor. One is
 * a full-row update matched on the integer id column. The other changes only status, matched on
 * the _id text column. Both run inside a transaction through CoroutinesRoom.execute, so callers
 * suspend instead of blocking. Reads come in two shapes: suspend lookups by (_id, room) that yield
 * one RoomStage or null, and LiveData lists filtered by process or by room and sorted by
 * diagramLevel, which rerun when the invalidation tracker reports a change to rooms_stages; every
 * read keeps SQL NULL as Java null and turns stored 0/1 integers into Boolean.
 */
package com.gallarel.lumston.vivalinq.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements RoomStageDao over a single RoomDatabase; apart from the two reusable write statements
 * created in the constructor, each method builds its own query objects, so calls share no mutable
 * state besides those statements and the database.
 */
@SuppressWarnings("unchecked")
public final class RoomStageDao_Impl implements RoomStageDao {
  /**
   * Database that every query, update and transaction in this class runs against; it also supplies
   * the invalidation tracker that drives the LiveData reads, so a write through any DAO on this
   * database that touches rooms_stages refreshes those lists.
   */
  private final RoomDatabase __db;

  /**
   * Full-row update adapter: bind() fills 25 parameters, the 24 SET columns followed by the id in
   * the WHERE clause, and handle() runs the statement for one entity; changing a column means
   * changing bind and createQuery together.
   */
  private final EntityDeletionOrUpdateAdapter<RoomStage> __updateAdapterOfRoomStage;

  /**
   * Reusable statement for the status-only update; each acquire must be paired with a release,
   * otherwise the shared statement stays locked and later calls have to compile fresh copies.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStageStatus;

  /**
   * Only builds the statement holders here; the SQL text from each createQuery is compiled when a
   * statement is first acquired, not during construction.
   */
  public RoomStageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter's handle() acquires its statement, calls bind below with the entity, executes
    // the update and releases the statement, so bind is the only place that decides what value
    // goes into which parameter.
    this.__updateAdapterOfRoomStage = new EntityDeletionOrUpdateAdapter<RoomStage>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, RoomStage value) {
        // Parameter positions follow the SET list in createQuery exactly: 1 is id, 2 is _id, and
        // so on up to 24 for typeTime; a null field binds SQL NULL rather than failing on
        // unboxing.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          // The Integer id unboxes and widens to the long that bindLong takes, so a value such as
          // 42 is stored as the SQLite integer 42.
          statement.bindLong(1, value.getId());
        }
        if (value.get_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.get_id());
        }
        if (value.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTime());
        }
        if (value.getFlightOperationId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getFlightOperationId());
        }
        if (value.getStage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getStage());
        }
        if (value.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getName());
        }
        if (value.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getStatus());
        }
        if (value.getType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getType());
        }
        if (value.getRoom() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getRoom());
        }
        if (value.getProcess() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getProcess());
        }
        // SQLite has no boolean type, so businessDays is stored as an integer: true becomes 1,
        // false becomes 0, and a null Boolean stays NULL through the intermediate Integer instead
        // of being forced to false.
        final Integer _tmp;
        if (value.getBusinessDays() == null) {
          _tmp = null;
        } else {
          _tmp = value.getBusinessDays() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        if (value.getRoomLocalId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getRoomLocalId());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getCreatedAt());
        }
        if (value.getCreatedBy() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getCreatedBy());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getUpdatedAt());
        }
        if (value.getUpdatedBy() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getUpdatedBy());
        }
        // Same three-way mapping for trash: Boolean.TRUE to 1, Boolean.FALSE to 0, null to NULL in
        // parameter 17.
        final Integer _tmp_1;
        if (value.getTrash() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getTrash() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_1);
        }
        // Same conversion for alive into parameter 18; the read paths turn it back with a non-zero
        // test, so a stored 1 returns as true.
        final Integer _tmp_2;
        if (value.getAlive() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAlive() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_2);
        }
        // diagramLevel is the column the two LiveData list queries sort on, so the value written
        // here decides a stage's position in those lists.
        if (value.getDiagramLevel() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.getDiagramLevel());
        }
        if (value.getTotalStages() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, value.getTotalStages());
        }
        // affectedReturnFlight uses the same Boolean to 1/0/NULL encoding, in parameter 21.
        final Integer _tmp_3;
        if (value.getAffectedReturnFlight() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getAffectedReturnFlight() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_3);
        }
        if (value.getAproxEndStage() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getAproxEndStage());
        }
        if (value.getTimePrevETD() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, value.getTimePrevETD());
        }
        if (value.getTypeTime() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, value.getTypeTime());
        }
        // Parameter 25 is the WHERE id, taken from the same getter as parameter 1, so the row is
        // matched by its current id and id is rewritten with that same value; with a null id the
        // condition id = NULL is never true in SQL, so no row changes and no error is raised.
        if (value.getId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, value.getId());
        }
      }

      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement, undo its own changes
        // and throw, which then skips setTransactionSuccessful in update so the surrounding
        // transaction rolls back too.
        return "UPDATE OR ABORT `rooms_stages` SET `id` = ?,`_id` = ?,`time` = ?,`flightOperationId` = ?,`stage` = ?,`name` = ?,`status` = ?,`type` = ?,`room` = ?,`process` = ?,`businessDays` = ?,`roomLocalId` = ?,`createdAt` = ?,`createdBy` = ?,`updatedAt` = ?,`updatedBy` = ?,`trash` = ?,`alive` = ?,`diagramLevel` = ?,`totalStages` = ?,`affectedReturnFlight` = ?,`aproxEndStage` = ?,`timePrevETD` = ?,`typeTime` = ? WHERE `id` = ?";
      }
    };
    // Status-only update, matched on the _id text column rather than on the integer id that the
    // full-row update uses.
    this.__preparedStmtOfUpdateStageStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new status and parameter 2 the _id to match; updateStageStatus binds
        // them in that order.
        final String _query = "UPDATE rooms_stages SET status = ? WHERE _id = ?";
        return _query;
      }
    };
  }

  /**
   * Runs the full-row update with inTransaction set to true, so CoroutinesRoom runs the Callable
   * on Room's transaction dispatcher and resumes the continuation with Unit; the matched-row count
   * that handle() computes is discarded.
   */
  @Override
  public Object update(final RoomStage stage, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction opens before the write so the change is committed only once
        // setTransactionSuccessful is reached; if handle throws, that call is skipped and
        // endTransaction rolls the change back.
        __db.beginTransaction();
        try {
          __updateAdapterOfRoomStage.handle(stage);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs whether the update succeeded or threw, so the transaction is never left open; it
          // commits or rolls back depending on whether it was marked successful.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Sets one stage's status by its _id on Room's transaction dispatcher; the caller suspends until
   * the statement has run and gets Unit back.
   */
  @Override
  public Object updateStageStatus(final String stageId, final int status,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction begins; binding does
        // not touch table data, so only the execute step needs to sit inside the transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStageStatus.acquire();
        int _argIndex = 1;
        // The int status widens to long for bindLong; any int value, negative ones included, is
        // stored unchanged.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        // A null stageId binds NULL, and since _id = NULL never holds in SQL the update then
        // matches zero rows without throwing.
        if (stageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, stageId);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of changed rows, which is ignored here, so an
          // _id that matches nothing completes just like a successful update.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction inside finally, so it goes back to the
          // shared holder on both success and failure and the next call can reuse it.
          __preparedStmtOfUpdateStageStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspend lookup of one stage by its _id within a given room; the arguments are bound to a
   * pooled query on the caller's thread before the read is handed to CoroutinesRoom.
   */
  @Override
  public Object getStage(final String room, final String _id,
      final Continuation<? super RoomStage> continuation) {
    // The placeholders take _id first and room second, the reverse of the method's parameter
    // order, which is why the binding below puts _id in slot 1.
    final String _sql = "SELECT * FROM rooms_stages WHERE _id = ? AND room = ?";
    // RoomSQLiteQuery.acquire takes a query from Room's shared pool sized for two arguments; it
    // must be released exactly once, which the finally block at the end of call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _id);
    }
    _argIndex = 2;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // inTransaction false: the read runs on Room's query dispatcher without opening a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<RoomStage>() {
      @Override
      public RoomStage call() throws Exception {
        // maybeCopy false reads straight from the live cursor rather than a copied window, and the
        // null argument means no cancellation signal is passed to the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query so the row mapping below does
          // not depend on the table's column order; a missing column makes getColumnIndexOrThrow
          // throw IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The _1 suffix tells the text _id column apart from the integer id column looked up
          // just above.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfBusinessDays = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDays");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfDiagramLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "diagramLevel");
          final int _cursorIndexOfTotalStages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStages");
          final int _cursorIndexOfAffectedReturnFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "affectedReturnFlight");
          final int _cursorIndexOfAproxEndStage = CursorUtil.getColumnIndexOrThrow(_cursor, "aproxEndStage");
          final int _cursorIndexOfTimePrevETD = CursorUtil.getColumnIndexOrThrow(_cursor, "timePrevETD");
          final int _cursorIndexOfTypeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTime");
          final RoomStage _result;
          // Only the first matching row is mapped; if several rows share the same _id and room,
          // the rest are ignored, and with no match the result is null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            // isNull is checked first because getInt cannot express SQL NULL; without the check a
            // NULL id would come back as a number instead of null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            // Text columns need no isNull check because Android's Cursor.getString returns null
            // for SQL NULL.
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            // Nullable integer to Boolean: NULL gives null, 0 gives false and any other value
            // gives true, so a stored 2 would also read back as true.
            final Boolean _tmpBusinessDays;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBusinessDays)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBusinessDays);
            }
            if (_tmp == null) {
              _tmpBusinessDays = null;
            } else {
              _tmpBusinessDays = _tmp != 0;
            }
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
            }
            if (_tmp_1 == null) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _tmp_1 != 0;
            }
            final Boolean _tmpAlive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAlive);
            }
            if (_tmp_2 == null) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _tmp_2 != 0;
            }
            final Integer _tmpDiagramLevel;
            if (_cursor.isNull(_cursorIndexOfDiagramLevel)) {
              _tmpDiagramLevel = null;
            } else {
              _tmpDiagramLevel = _cursor.getInt(_cursorIndexOfDiagramLevel);
            }
            final Integer _tmpTotalStages;
            if (_cursor.isNull(_cursorIndexOfTotalStages)) {
              _tmpTotalStages = null;
            } else {
              _tmpTotalStages = _cursor.getInt(_cursorIndexOfTotalStages);
            }
            final Boolean _tmpAffectedReturnFlight;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAffectedReturnFlight)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAffectedReturnFlight);
            }
            if (_tmp_3 == null) {
              _tmpAffectedReturnFlight = null;
            } else {
              _tmpAffectedReturnFlight = _tmp_3 != 0;
            }
            final String _tmpAproxEndStage;
            _tmpAproxEndStage = _cursor.getString(_cursorIndexOfAproxEndStage);
            final Integer _tmpTimePrevETD;
            if (_cursor.isNull(_cursorIndexOfTimePrevETD)) {
              _tmpTimePrevETD = null;
            } else {
              _tmpTimePrevETD = _cursor.getInt(_cursorIndexOfTimePrevETD);
            }
            final Integer _tmpTypeTime;
            if (_cursor.isNull(_cursorIndexOfTypeTime)) {
              _tmpTypeTime = null;
            } else {
              _tmpTypeTime = _cursor.getInt(_cursorIndexOfTypeTime);
            }
            // Constructor arguments must follow RoomStage's declared parameter order, which is
            // also the order of the SET list in the update; swapping two same-typed columns here
            // would compile but put values into the wrong fields.
            _result = new RoomStage(_tmpId,_tmp_id,_tmpTime,_tmpFlightOperationId,_tmpStage,_tmpName,_tmpStatus,_tmpType,_tmpRoom,_tmpProcess,_tmpBusinessDays,_tmpRoomLocalId,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpDiagramLevel,_tmpTotalStages,_tmpAffectedReturnFlight,_tmpAproxEndStage,_tmpTimePrevETD,_tmpTypeTime);
          } else {
            // Empty cursor: the lookup resumes with null, so callers must handle a missing stage.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the query returns both resources on success and on
          // a mapping exception; because the query goes back to the pool, this Callable must not
          // be run a second time.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Runs the same SQL, the same binding order and the same row mapping as getStage, so both resume
   * with a RoomStage or null; the two differ only in the DAO method they implement.
   */
  @Override
  public Object getStageNullable(final String room, final String _id,
      final Continuation<? super RoomStage> continuation) {
    // As in getStage, slot 1 takes _id and slot 2 takes room, even though room comes first in the
    // parameter list.
    final String _sql = "SELECT * FROM rooms_stages WHERE _id = ? AND room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _id);
    }
    _argIndex = 2;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<RoomStage>() {
      @Override
      public RoomStage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfBusinessDays = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDays");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfDiagramLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "diagramLevel");
          final int _cursorIndexOfTotalStages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStages");
          final int _cursorIndexOfAffectedReturnFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "affectedReturnFlight");
          final int _cursorIndexOfAproxEndStage = CursorUtil.getColumnIndexOrThrow(_cursor, "aproxEndStage");
          final int _cursorIndexOfTimePrevETD = CursorUtil.getColumnIndexOrThrow(_cursor, "timePrevETD");
          final int _cursorIndexOfTypeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTime");
          final RoomStage _result;
          // First row only; no matching row yields null through the else branch below.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final Boolean _tmpBusinessDays;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBusinessDays)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBusinessDays);
            }
            if (_tmp == null) {
              _tmpBusinessDays = null;
            } else {
              _tmpBusinessDays = _tmp != 0;
            }
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
            }
            if (_tmp_1 == null) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _tmp_1 != 0;
            }
            final Boolean _tmpAlive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAlive);
            }
            if (_tmp_2 == null) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _tmp_2 != 0;
            }
            final Integer _tmpDiagramLevel;
            if (_cursor.isNull(_cursorIndexOfDiagramLevel)) {
              _tmpDiagramLevel = null;
            } else {
              _tmpDiagramLevel = _cursor.getInt(_cursorIndexOfDiagramLevel);
            }
            final Integer _tmpTotalStages;
            if (_cursor.isNull(_cursorIndexOfTotalStages)) {
              _tmpTotalStages = null;
            } else {
              _tmpTotalStages = _cursor.getInt(_cursorIndexOfTotalStages);
            }
            final Boolean _tmpAffectedReturnFlight;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAffectedReturnFlight)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAffectedReturnFlight);
            }
            if (_tmp_3 == null) {
              _tmpAffectedReturnFlight = null;
            } else {
              _tmpAffectedReturnFlight = _tmp_3 != 0;
            }
            final String _tmpAproxEndStage;
            _tmpAproxEndStage = _cursor.getString(_cursorIndexOfAproxEndStage);
            final Integer _tmpTimePrevETD;
            if (_cursor.isNull(_cursorIndexOfTimePrevETD)) {
              _tmpTimePrevETD = null;
            } else {
              _tmpTimePrevETD = _cursor.getInt(_cursorIndexOfTimePrevETD);
            }
            final Integer _tmpTypeTime;
            if (_cursor.isNull(_cursorIndexOfTypeTime)) {
              _tmpTypeTime = null;
            } else {
              _tmpTypeTime = _cursor.getInt(_cursorIndexOfTypeTime);
            }
            _result = new RoomStage(_tmpId,_tmp_id,_tmpTime,_tmpFlightOperationId,_tmpStage,_tmpName,_tmpStatus,_tmpType,_tmpRoom,_tmpProcess,_tmpBusinessDays,_tmpRoomLocalId,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpDiagramLevel,_tmpTotalStages,_tmpAffectedReturnFlight,_tmpAproxEndStage,_tmpTimePrevETD,_tmpTypeTime);
          } else {
            // Null for no match, the same result getStage gives.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally so the pooled query goes back to Room even when reading a column
          // throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns LiveData of every stage in one process; the query is bound once here and rerun with
   * those same arguments each time the list has to be recomputed.
   */
  @Override
  public LiveData<List<RoomStage>> getStages(final String process) {
    // Ascending diagramLevel order; in SQLite, rows whose diagramLevel is NULL sort before all
    // numbered levels.
    final String _sql = "SELECT * FROM rooms_stages WHERE process = ? ORDER BY diagramLevel asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (process == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, process);
    }
    // The LiveData watches only the rooms_stages table and reruns the Callable on Room's query
    // executor while it has active observers whenever that table is invalidated, for example after
    // updateStageStatus commits.
    return __db.getInvalidationTracker().createLiveData(new String[]{"rooms_stages"}, false, new Callable<List<RoomStage>>() {
      @Override
      public List<RoomStage> call() throws Exception {
        // Each rerun opens a new cursor on the same bound statement, so the statement has to stay
        // alive for as long as the LiveData does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfBusinessDays = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDays");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfDiagramLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "diagramLevel");
          final int _cursorIndexOfTotalStages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStages");
          final int _cursorIndexOfAffectedReturnFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "affectedReturnFlight");
          final int _cursorIndexOfAproxEndStage = CursorUtil.getColumnIndexOrThrow(_cursor, "aproxEndStage");
          final int _cursorIndexOfTimePrevETD = CursorUtil.getColumnIndexOrThrow(_cursor, "timePrevETD");
          final int _cursorIndexOfTypeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTime");
          // Capacity comes from the row count; no matching rows gives an empty list, never null.
          final List<RoomStage> _result = new ArrayList<RoomStage>(_cursor.getCount());
          // A new cursor starts before the first row, so the first moveToNext lands on row 0 and
          // the loop visits every row once.
          while(_cursor.moveToNext()) {
            final RoomStage _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final Boolean _tmpBusinessDays;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBusinessDays)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBusinessDays);
            }
            if (_tmp == null) {
              _tmpBusinessDays = null;
            } else {
              _tmpBusinessDays = _tmp != 0;
            }
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
            }
            if (_tmp_1 == null) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _tmp_1 != 0;
            }
            final Boolean _tmpAlive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAlive);
            }
            if (_tmp_2 == null) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _tmp_2 != 0;
            }
            final Integer _tmpDiagramLevel;
            if (_cursor.isNull(_cursorIndexOfDiagramLevel)) {
              _tmpDiagramLevel = null;
            } else {
              _tmpDiagramLevel = _cursor.getInt(_cursorIndexOfDiagramLevel);
            }
            final Integer _tmpTotalStages;
            if (_cursor.isNull(_cursorIndexOfTotalStages)) {
              _tmpTotalStages = null;
            } else {
              _tmpTotalStages = _cursor.getInt(_cursorIndexOfTotalStages);
            }
            final Boolean _tmpAffectedReturnFlight;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAffectedReturnFlight)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAffectedReturnFlight);
            }
            if (_tmp_3 == null) {
              _tmpAffectedReturnFlight = null;
            } else {
              _tmpAffectedReturnFlight = _tmp_3 != 0;
            }
            final String _tmpAproxEndStage;
            _tmpAproxEndStage = _cursor.getString(_cursorIndexOfAproxEndStage);
            final Integer _tmpTimePrevETD;
            if (_cursor.isNull(_cursorIndexOfTimePrevETD)) {
              _tmpTimePrevETD = null;
            } else {
              _tmpTimePrevETD = _cursor.getInt(_cursorIndexOfTimePrevETD);
            }
            final Integer _tmpTypeTime;
            if (_cursor.isNull(_cursorIndexOfTypeTime)) {
              _tmpTypeTime = null;
            } else {
              _tmpTypeTime = _cursor.getInt(_cursorIndexOfTypeTime);
            }
            // Built with the same argument order as the single-row lookups, so a row reads back
            // identically through either path.
            _item = new RoomStage(_tmpId,_tmp_id,_tmpTime,_tmpFlightOperationId,_tmpStage,_tmpName,_tmpStatus,_tmpType,_tmpRoom,_tmpProcess,_tmpBusinessDays,_tmpRoomLocalId,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpDiagramLevel,_tmpTotalStages,_tmpAffectedReturnFlight,_tmpAproxEndStage,_tmpTimePrevETD,_tmpTypeTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the bound statement is kept because the Callable will
          // run again on the next invalidation.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this Callable is garbage collected, since it is
      // reused by every rerun until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same live-list pattern as getStages, but filtered on the room column instead of process.
   */
  @Override
  public LiveData<List<RoomStage>> getStagesByRoom(final String room) {
    // Sorted ascending by diagramLevel as well, so both list queries give stages in the same
    // relative order.
    final String _sql = "SELECT * FROM rooms_stages WHERE room = ? ORDER BY diagramLevel asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Observes rooms_stages only; changes made to other tables do not trigger a rerun of this
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"rooms_stages"}, false, new Callable<List<RoomStage>>() {
      @Override
      public List<RoomStage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfBusinessDays = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDays");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfDiagramLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "diagramLevel");
          final int _cursorIndexOfTotalStages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStages");
          final int _cursorIndexOfAffectedReturnFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "affectedReturnFlight");
          final int _cursorIndexOfAproxEndStage = CursorUtil.getColumnIndexOrThrow(_cursor, "aproxEndStage");
          final int _cursorIndexOfTimePrevETD = CursorUtil.getColumnIndexOrThrow(_cursor, "timePrevETD");
          final int _cursorIndexOfTypeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTime");
          // Sized from the cursor count; a room with no stages yields an empty list.
          final List<RoomStage> _result = new ArrayList<RoomStage>(_cursor.getCount());
          // Every matching row becomes one RoomStage, added in the cursor's diagramLevel order.
          while(_cursor.moveToNext()) {
            final RoomStage _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final Boolean _tmpBusinessDays;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBusinessDays)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBusinessDays);
            }
            if (_tmp == null) {
              _tmpBusinessDays = null;
            } else {
              _tmpBusinessDays = _tmp != 0;
            }
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
            }
            if (_tmp_1 == null) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _tmp_1 != 0;
            }
            final Boolean _tmpAlive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAlive);
            }
            if (_tmp_2 == null) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _tmp_2 != 0;
            }
            final Integer _tmpDiagramLevel;
            if (_cursor.isNull(_cursorIndexOfDiagramLevel)) {
              _tmpDiagramLevel = null;
            } else {
              _tmpDiagramLevel = _cursor.getInt(_cursorIndexOfDiagramLevel);
            }
            final Integer _tmpTotalStages;
            if (_cursor.isNull(_cursorIndexOfTotalStages)) {
              _tmpTotalStages = null;
            } else {
              _tmpTotalStages = _cursor.getInt(_cursorIndexOfTotalStages);
            }
            final Boolean _tmpAffectedReturnFlight;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAffectedReturnFlight)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAffectedReturnFlight);
            }
            if (_tmp_3 == null) {
              _tmpAffectedReturnFlight = null;
            } else {
              _tmpAffectedReturnFlight = _tmp_3 != 0;
            }
            final String _tmpAproxEndStage;
            _tmpAproxEndStage = _cursor.getString(_cursorIndexOfAproxEndStage);
            final Integer _tmpTimePrevETD;
            if (_cursor.isNull(_cursorIndexOfTimePrevETD)) {
              _tmpTimePrevETD = null;
            } else {
              _tmpTimePrevETD = _cursor.getInt(_cursorIndexOfTimePrevETD);
            }
            final Integer _tmpTypeTime;
            if (_cursor.isNull(_cursorIndexOfTypeTime)) {
              _tmpTypeTime = null;
            } else {
              _tmpTypeTime = _cursor.getInt(_cursorIndexOfTypeTime);
            }
            _item = new RoomStage(_tmpId,_tmp_id,_tmpTime,_tmpFlightOperationId,_tmpStage,_tmpName,_tmpStatus,_tmpType,_tmpRoom,_tmpProcess,_tmpBusinessDays,_tmpRoomLocalId,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpDiagramLevel,_tmpTotalStages,_tmpAffectedReturnFlight,_tmpAproxEndStage,_tmpTimePrevETD,_tmpTypeTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing per run avoids leaking one cursor per invalidation while the statement itself
          // stays bound for later runs.
          _cursor.close();
        }
      }

      // The statement outlives each query run and is handed back to Room's pool only when this
      // Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
