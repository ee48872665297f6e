package com.gallarel.lumston.vivalinq.data.db;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room data-access implementation of IncidentDao. Both queries read rooms_stages and map every
 * column of each row into a RoomStage.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IncidentDao_Impl implements IncidentDao {
  private final RoomDatabase __db;

  @Override
  public Object getStagesSync(final String room,
      final Continuation<? super List<RoomStage>> $completion) {
    // Suspending lookup of all stages for one room. It returns Object because the coroutine
    // machinery may return a suspend marker instead of the list. No rows gives an empty list,
    // never null.
    final String _sql = "SELECT * FROM rooms_stages WHERE room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null room is bound as SQL NULL. Since "room = NULL" is never true in SQLite, a null room
    // matches no rows and yields an empty list, not the rows whose room is null.
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // The query runs later on Room's coroutine executor, not on the caller's thread. The false
    // flag means no transaction is opened, so reads from both overloads are not isolated from
    // concurrent writes.
    return CoroutinesRoom.execute(__db, false, new Callable<List<RoomStage>>() {
      @Override
      public List<RoomStage> call() throws Exception {
        // The statement came from Room's shared pool. It may only be used inside this callable,
        // and it goes back to the pool in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * means the column positions follow the table layout, so each index is looked
          // up by name once, before the loop. A renamed or dropped column throws
          // IllegalArgumentException here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The "_id" column fills the couchDbId field. It is a separate column from the integer
          // "id".
          final int _cursorIndexOfCouchDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
          // Presized from the row count so adding rows does not regrow the list. A zero count is
          // fine and gives an empty list.
          final List<RoomStage> _result = new ArrayList<RoomStage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomStage _item;
            final Integer _tmpId;
            // getInt returns 0 for SQL NULL, so every nullable integer column is checked with
            // isNull first. Without the check, a missing value would read as a real 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpCouchDbId;
            // String columns need no isNull check, because getString already returns null for SQL
            // NULL.
            _tmpCouchDbId = _cursor.getString(_cursorIndexOfCouchDbId);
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
            // Booleans are stored as INTEGER. NULL stays null, 0 becomes false and any other value
            // becomes true, so a stored 2 or -1 also reads as true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBusinessDays)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBusinessDays);
            }
            _tmpBusinessDays = _tmp == null ? null : _tmp != 0;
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
            _tmpTrash = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_2 == null ? null : _tmp_2 != 0;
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
            _tmpAffectedReturnFlight = _tmp_3 == null ? null : _tmp_3 != 0;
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
            // Arguments are positional and must stay in the order of RoomStage's constructor
            // parameters. Swapping two fields of the same type, such as createdBy and updatedBy,
            // would compile but store values in the wrong fields.
            _item = new RoomStage(_tmpId,_tmpCouchDbId,_tmpTime,_tmpFlightOperationId,_tmpStage,_tmpName,_tmpStatus,_tmpType,_tmpRoom,_tmpProcess,_tmpBusinessDays,_tmpRoomLocalId,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpDiagramLevel,_tmpTotalStages,_tmpAffectedReturnFlight,_tmpAproxEndStage,_tmpTimePrevETD,_tmpTypeTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same mapping as the single-argument overload, but narrowed to one room and process pair.
  @Override
  public Object getStagesSync(final String room, final String process,
      final Continuation<? super List<RoomStage>> $completion) {
    final String _sql = "SELECT * FROM rooms_stages WHERE room = ? AND process = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes start at 1 and follow the order of the placeholders: 1 is room and 2 is
    // process.
    int _argIndex = 1;
    // If either argument is null, its "= NULL" test is never true, so the whole query returns an
    // empty list.
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 2;
    if (process == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, process);
    }
    // Runs off the caller's thread without a transaction, like the single-argument overload.
    return CoroutinesRoom.execute(__db, false, new Callable<List<RoomStage>>() {
      @Override
      public List<RoomStage> call() throws Exception {
        // This callable is the only place the pooled statement may be used, and it is released in
        // the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Any missing column name throws here, before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCouchDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
          while (_cursor.moveToNext()) {
            final RoomStage _item;
            final Integer _tmpId;
            // Nullable integers are checked with isNull first, so that SQL NULL does not become 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpCouchDbId;
            _tmpCouchDbId = _cursor.getString(_cursorIndexOfCouchDbId);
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
            // A zero value maps to false, any other value to true, and NULL stays null.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBusinessDays)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBusinessDays);
            }
            _tmpBusinessDays = _tmp == null ? null : _tmp != 0;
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
            _tmpTrash = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_2 == null ? null : _tmp_2 != 0;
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
            _tmpAffectedReturnFlight = _tmp_3 == null ? null : _tmp_3 != 0;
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
            // Arguments must match RoomStage's constructor order exactly. Same-typed neighbours
            // would swap silently if reordered.
            _item = new RoomStage(_tmpId,_tmpCouchDbId,_tmpTime,_tmpFlightOperationId,_tmpStage,_tmpName,_tmpStatus,_tmpType,_tmpRoom,_tmpProcess,_tmpBusinessDays,_tmpRoomLocalId,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpDiagramLevel,_tmpTotalStages,_tmpAffectedReturnFlight,_tmpAproxEndStage,_tmpTimePrevETD,_tmpTypeTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
