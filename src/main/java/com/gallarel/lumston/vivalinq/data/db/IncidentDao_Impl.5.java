package com.gallarel.lumston.vivalinq.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.gallarel.lumston.vivalinq.data.db.entities.Process;
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps rows of the "processes" and "rooms_stages" tables to Process and RoomStage objects.
 * getFoliosSync blocks the caller, while every other method returns a LiveData that re-queries
 * whenever its table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IncidentDao_Impl implements IncidentDao {
  private final RoomDatabase __db;

  // Blocking read of every Process in the given room. It must not run on the main thread, and the
  // returned list does not update when the table changes.
  @Override
  public List<Process> getFoliosSync(final String room) {
    final String _sql = "SELECT * FROM processes WHERE room = ?";
    // The statement comes from a shared pool sized by the argument count, which is 1 here. Every
    // path must release it, or the pool entry is lost.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite placeholders are numbered from 1, not 0.
    int _argIndex = 1;
    // Binding null does not select rows whose room is NULL. "room = NULL" is never true in SQL, so
    // a null argument always yields an empty list.
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Rejects a blocking call made from inside a suspending transaction, where this read would
    // otherwise run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // False means the cursor is read in place and not first copied into memory. A null
    // cancellation signal means the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and then reused for every
      // row. If a column is renamed or dropped, the lookup throws here instead of reading the
      // wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
      final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
      final int _cursorIndexOfKeyField = CursorUtil.getColumnIndexOrThrow(_cursor, "keyField");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // getCount only presizes the list. A query with no matching rows returns an empty list,
      // never null.
      final List<Process> _result = new ArrayList<Process>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and ends the loop
      // after the last row.
      while(_cursor.moveToNext()) {
        final Process _item;
        final Integer _tmpId;
        // getInt returns 0 for a NULL cell, so the isNull check is what keeps a missing id (null)
        // distinct from a stored 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmp__id;
        // getString already returns null for a NULL cell, so text columns need no isNull check.
        _tmp__id = _cursor.getString(_cursorIndexOfId_);
        final Boolean _tmpTrash;
        final Integer _tmp_trash;
        // Booleans are stored as integers. A NULL cell stays null, 0 becomes false, and any other
        // value becomes true: 1 and 2 both map to true.
        if (_cursor.isNull(_cursorIndexOfTrash)) {
          _tmp_trash = null;
        } else {
          _tmp_trash = _cursor.getInt(_cursorIndexOfTrash);
        }
        if (_tmp_trash == null) {
          _tmpTrash = null;
        } else {
          _tmpTrash = _tmp_trash != 0;
        }
        final Boolean _tmpAlive;
        final Integer _tmp_alive;
        if (_cursor.isNull(_cursorIndexOfAlive)) {
          _tmp_alive = null;
        } else {
          _tmp_alive = _cursor.getInt(_cursorIndexOfAlive);
        }
        if (_tmp_alive == null) {
          _tmpAlive = null;
        } else {
          _tmpAlive = _tmp_alive != 0;
        }
        final String _tmpKeyField;
        _tmpKeyField = _cursor.getString(_cursorIndexOfKeyField);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpRoom;
        _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        // Arguments are positional, so their order must follow the Process constructor exactly.
        // Adding or reordering a column means updating both the index lookups above and this call.
        _item = new Process(_tmpId,_tmp__id,_tmpTrash,_tmpAlive,_tmpKeyField,_tmpValue,_tmpRoom,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. The statement object must
      // not be touched after release, since the pool may hand it to another query.
      _cursor.close();
      _statement.release();
    }
  }

  // Same query and mapping as getFoliosSync, but delivered as a LiveData. The query runs only
  // while the LiveData has an active observer.
  @Override
  public LiveData<List<Process>> getFoliosAsync(final String room) {
    final String _sql = "SELECT * FROM processes WHERE room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Any committed write to "processes" marks the LiveData stale, and it re-runs the callable
    // while observed. A write to any other table never triggers a refresh. The false flag means
    // the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"processes"}, false, new Callable<List<Process>>() {
      @Override
      public List<Process> call() throws Exception {
        // Each invalidation runs this on Room's background executor, not on the thread that called
        // getFoliosAsync, so any exception surfaces there.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfKeyField = CursorUtil.getColumnIndexOrThrow(_cursor, "keyField");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<Process> _result = new ArrayList<Process>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Process _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp__id;
            _tmp__id = _cursor.getString(_cursorIndexOfId_);
            final Boolean _tmpTrash;
            final Integer _tmp_trash;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_trash = null;
            } else {
              _tmp_trash = _cursor.getInt(_cursorIndexOfTrash);
            }
            if (_tmp_trash == null) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _tmp_trash != 0;
            }
            final Boolean _tmpAlive;
            final Integer _tmp_alive;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_alive = null;
            } else {
              _tmp_alive = _cursor.getInt(_cursorIndexOfAlive);
            }
            if (_tmp_alive == null) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _tmp_alive != 0;
            }
            final String _tmpKeyField;
            _tmpKeyField = _cursor.getString(_cursorIndexOfKeyField);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            _item = new Process(_tmpId,_tmp__id,_tmpTrash,_tmpAlive,_tmpKeyField,_tmpValue,_tmpRoom,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The bound statement must survive, because
          // every later invalidation re-executes this same callable with the same arguments.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This release is the only one for a LiveData query. The statement stays acquired for as
        // long as the LiveData can re-run it, and goes back to the pool only when the garbage
        // collector finalizes the callable, whenever that happens.
        _statement.release();
      }
    });
  }

  // Stages matching both room and process. Two rows with the same room and process are both
  // returned, since nothing here removes duplicates.
  @Override
  public LiveData<List<RoomStage>> getStages(final String room, final String process) {
    final String _sql = "SELECT * FROM rooms_stages WHERE room = ? AND process = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same null rule applies to both arguments. A null room or a null process gives an empty
    // result rather than a partial match.
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // The second placeholder takes process. Each value must be bound to the index of its "?" in
    // the SQL above.
    _argIndex = 2;
    if (process == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, process);
    }
    // Only "rooms_stages" is observed. A change to "processes" does not refresh this list, even
    // though both tables share the room and process values.
    return __db.getInvalidationTracker().createLiveData(new String[]{"rooms_stages"}, false, new Callable<List<RoomStage>>() {
      @Override
      public List<RoomStage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
          // Presized from the row count, and empty when no stage matches. The LiveData then emits
          // an empty list rather than null.
          final List<RoomStage> _result = new ArrayList<RoomStage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomStage _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp__id;
            _tmp__id = _cursor.getString(_cursorIndexOfId_);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            // flightOperationId, status, roomLocalId, diagramLevel, totalStages, timePrevETD and
            // typeTime all use the same isNull guard. NULL becomes null, never 0.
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
            // businessDays, trash, alive and affectedReturnFlight follow the same three-state
            // rule: NULL gives null, 0 gives false, anything else gives true.
            final Boolean _tmpBusinessDays;
            final Integer _tmp_businessDays;
            if (_cursor.isNull(_cursorIndexOfBusinessDays)) {
              _tmp_businessDays = null;
            } else {
              _tmp_businessDays = _cursor.getInt(_cursorIndexOfBusinessDays);
            }
            if (_tmp_businessDays == null) {
              _tmpBusinessDays = null;
            } else {
              _tmpBusinessDays = _tmp_businessDays != 0;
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
            final Integer _tmp_trash;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_trash = null;
            } else {
              _tmp_trash = _cursor.getInt(_cursorIndexOfTrash);
            }
            if (_tmp_trash == null) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _tmp_trash != 0;
            }
            final Boolean _tmpAlive;
            final Integer _tmp_alive;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_alive = null;
            } else {
              _tmp_alive = _cursor.getInt(_cursorIndexOfAlive);
            }
            if (_tmp_alive == null) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _tmp_alive != 0;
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
            final Integer _tmp_affectedReturnFlight;
            if (_cursor.isNull(_cursorIndexOfAffectedReturnFlight)) {
              _tmp_affectedReturnFlight = null;
            } else {
              _tmp_affectedReturnFlight = _cursor.getInt(_cursorIndexOfAffectedReturnFlight);
            }
            if (_tmp_affectedReturnFlight == null) {
              _tmpAffectedReturnFlight = null;
            } else {
              _tmpAffectedReturnFlight = _tmp_affectedReturnFlight != 0;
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
            // All 24 values are passed by position in the RoomStage constructor order. Swapping
            // two String or two Integer arguments still compiles but silently stores fields under
            // the wrong names.
            _item = new RoomStage(_tmpId,_tmp__id,_tmpTime,_tmpFlightOperationId,_tmpStage,_tmpName,_tmpStatus,_tmpType,_tmpRoom,_tmpProcess,_tmpBusinessDays,_tmpRoomLocalId,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpDiagramLevel,_tmpTotalStages,_tmpAffectedReturnFlight,_tmpAproxEndStage,_tmpTimePrevETD,_tmpTypeTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the two-argument statement when the LiveData's callable is collected. Until then,
      // the pool slot stays taken.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Overload that ignores process and returns every stage in the room. Its row mapping repeats the
  // two-argument version and must change along with it.
  @Override
  public LiveData<List<RoomStage>> getStages(final String room) {
    final String _sql = "SELECT * FROM rooms_stages WHERE room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"rooms_stages"}, false, new Callable<List<RoomStage>>() {
      @Override
      public List<RoomStage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
          final List<RoomStage> _result = new ArrayList<RoomStage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomStage _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp__id;
            _tmp__id = _cursor.getString(_cursorIndexOfId_);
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
            final Integer _tmp_businessDays;
            if (_cursor.isNull(_cursorIndexOfBusinessDays)) {
              _tmp_businessDays = null;
            } else {
              _tmp_businessDays = _cursor.getInt(_cursorIndexOfBusinessDays);
            }
            if (_tmp_businessDays == null) {
              _tmpBusinessDays = null;
            } else {
              _tmpBusinessDays = _tmp_businessDays != 0;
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
            final Integer _tmp_trash;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_trash = null;
            } else {
              _tmp_trash = _cursor.getInt(_cursorIndexOfTrash);
            }
            if (_tmp_trash == null) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _tmp_trash != 0;
            }
            final Boolean _tmpAlive;
            final Integer _tmp_alive;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_alive = null;
            } else {
              _tmp_alive = _cursor.getInt(_cursorIndexOfAlive);
            }
            if (_tmp_alive == null) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _tmp_alive != 0;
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
            final Integer _tmp_affectedReturnFlight;
            if (_cursor.isNull(_cursorIndexOfAffectedReturnFlight)) {
              _tmp_affectedReturnFlight = null;
            } else {
              _tmp_affectedReturnFlight = _cursor.getInt(_cursorIndexOfAffectedReturnFlight);
            }
            if (_tmp_affectedReturnFlight == null) {
              _tmpAffectedReturnFlight = null;
            } else {
              _tmpAffectedReturnFlight = _tmp_affectedReturnFlight != 0;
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
            _item = new RoomStage(_tmpId,_tmp__id,_tmpTime,_tmpFlightOperationId,_tmpStage,_tmpName,_tmpStatus,_tmpType,_tmpRoom,_tmpProcess,_tmpBusinessDays,_tmpRoomLocalId,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpDiagramLevel,_tmpTotalStages,_tmpAffectedReturnFlight,_tmpAproxEndStage,_tmpTimePrevETD,_tmpTypeTime);
            _result.add(_item);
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
}
