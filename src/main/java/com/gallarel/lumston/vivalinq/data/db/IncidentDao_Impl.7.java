package com.gallarel.lumston.vivalinq.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads rooms_stages rows into RoomStage objects and exposes them as LiveData that refreshes when
 * the table changes.
 */
public final class IncidentDao_Impl implements IncidentDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<RoomStage>> getStagesAsync(final String room) {
    final String _sql = "SELECT * FROM rooms_stages WHERE room = ?";
    // The count passed to acquire must equal the number of ? placeholders, here 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL, "room = NULL" is never true, so binding null here makes the observed list always
    // empty rather than matching rows whose room is NULL.
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // The query reruns on a background executor whenever the invalidation tracker reports a write
    // to rooms_stages. The table name here must match the queried table or changes will not reach
    // observers. The false flag means call() is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"rooms_stages"}, false, new Callable<List<RoomStage>>() {
      @Override
      public List<RoomStage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once, before the loop. Because the query is SELECT *, a
          // table lacking any of these columns throws IllegalArgumentException here on the first
          // run instead of returning partial rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // "_id" is a separate text column from the integer "id" above, and the two go into
          // different constructor parameters.
          final int _cursorIndexOfIdString = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
          // Preallocated to the row count. No matching rows gives an empty list, never null.
          final List<RoomStage> _result = new ArrayList<RoomStage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomStage _item;
            final Integer _tmpId;
            // getInt returns 0 for a SQL NULL, so the null check must come first to keep a missing
            // id distinct from an id of 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpIdString;
            // getString already yields null for a SQL NULL, so text columns need no separate null
            // check.
            _tmpIdString = _cursor.getString(_cursorIndexOfIdString);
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
            // Booleans are stored as integers: NULL maps to null, 0 to false, and any other value
            // to true, so a stored 2 or -1 also reads as true.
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
            // Arguments are positional and must follow the RoomStage constructor order exactly.
            // Adjacent String fields such as createdAt and createdBy would swap silently if
            // reordered, with no compile error.
            _item = new RoomStage(_tmpId,_tmpIdString,_tmpTime,_tmpFlightOperationId,_tmpStage,_tmpName,_tmpStatus,_tmpType,_tmpRoom,_tmpProcess,_tmpBusinessDays,_tmpRoomLocalId,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpDiagramLevel,_tmpTotalStages,_tmpAffectedReturnFlight,_tmpAproxEndStage,_tmpTimePrevETD,_tmpTypeTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally keeps the cursor from leaking when mapping throws. The statement is
          // left bound for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the shared query pool only when this Callable is collected,
        // not after each query. The LiveData reruns call() with the same bound arguments every
        // time rooms_stages changes, so releasing it earlier would let another query reacquire and
        // rebind it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<RoomStage>> getStagesAsync(final String room, final String process) {
    final String _sql = "SELECT * FROM rooms_stages WHERE room = ? AND process = ?";
    // Two placeholders, so the pooled statement is acquired with room for 2 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null room or a null process makes its comparison never true in SQL, so either one being
    // null yields an empty list.
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Index 2 binds the process placeholder. Indexes are 1-based and follow the placeholder order
    // in the SQL.
    _argIndex = 2;
    if (process == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, process);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"rooms_stages"}, false, new Callable<List<RoomStage>>() {
      @Override
      public List<RoomStage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdString = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
            final String _tmpIdString;
            _tmpIdString = _cursor.getString(_cursorIndexOfIdString);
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
            // Same positional order as the one-argument overload. Both mappings must change
            // together when RoomStage gains or reorders a field.
            _item = new RoomStage(_tmpId,_tmpIdString,_tmpTime,_tmpFlightOperationId,_tmpStage,_tmpName,_tmpStatus,_tmpType,_tmpRoom,_tmpProcess,_tmpBusinessDays,_tmpRoomLocalId,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpDiagramLevel,_tmpTotalStages,_tmpAffectedReturnFlight,_tmpAproxEndStage,_tmpTimePrevETD,_tmpTypeTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same rule as the one-argument overload: the pooled statement must outlive every rerun of
        // call(), so it is released only on finalization.
        _statement.release();
      }
    });
  }
}
