package com.gallarel.lumston.vivalinq.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.gallarel.lumston.vivalinq.data.db.entities.Incident;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation. Each query returns LiveData that re-runs the query whenever any of the
 * tables listed for it changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IncidentDao_Impl implements IncidentDao {

  // Converts the stored filesIds text into a List<String> for each row read. One instance is
  // shared by both queries.
  private final StringListConverter __stringListConverter = new StringListConverter();

  private final RoomDatabase __db;

  // Emits the incident whose _id matches, or null when no row matches. A null id binds SQL NULL,
  // and "= NULL" never matches, so the value is then always null.
  @Override
  public LiveData<Incident> getIncidentAsync(final String id) {
    // The INNER JOIN drops an incident whose incidenceType has no incident_types row, so such an
    // incident reads as null here. The LEFT JOIN keeps incidents without a file, and their
    // filePath is null. datetime(..., 'localtime') turns the stored createdAt into device local
    // time as "YYYY-MM-DD HH:MM:SS".
    final String _sql = "SELECT incidents.*, datetime(incidents.createdAt,'localtime') as createdAt, incident_types.name as incidenceType, files.localFilePath as filePath FROM incidents INNER JOIN incident_types ON incidents.incidenceType = incident_types._id LEFT JOIN files ON incidents.file = files._id WHERE incidents._id = ? LIMIT 1";
    // The statement outlives this method because the LiveData may run it many times. It goes back
    // to the pool only in finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Listing all three tables means a change to a type name or a file path also refreshes this
    // incident. Passing false runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"incidents","incident_types","files"}, false, new Callable<Incident>() {
      @Override
      public Incident call() throws Exception {
        // This runs on every refresh, not just once, so the cursor is opened and closed each time
        // while the bound statement is reused.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups throw if a name is absent. Renaming an entity field or an SQL alias
          // without updating these names fails at query time, not at compile time.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfIncidence = CursorUtil.getColumnIndexOrThrow(_cursor, "incidence");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLocalId");
          final int _cursorIndexOfAnswerComments = CursorUtil.getColumnIndexOrThrow(_cursor, "answerComments");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
          final int _cursorIndexOfSolvedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedBy");
          final int _cursorIndexOfPrevIncidence = CursorUtil.getColumnIndexOrThrow(_cursor, "prevIncidence");
          final int _cursorIndexOfSolvedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedAt");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfFilesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "filesIds");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfIncidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceType");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfFlightOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperation");
          // The result has two createdAt columns, one from incidents.* and one from the datetime()
          // alias. Looking up the same name always gives the same index, so _1 reads exactly the
          // column already read above.
          final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // Same name as the earlier incidenceType lookup, so this index always equals that one.
          final int _cursorIndexOfIncidenceType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceType");
          // Same name as the earlier filePath lookup, so this index always equals that one.
          final int _cursorIndexOfFilePath_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final Incident _result;
          // LIMIT 1 means at most one row. An empty cursor gives null rather than an exception.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            // Cursor.getInt returns 0 for SQL NULL, so nullable integer columns are checked with
            // isNull first to keep null apart from a real 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpLocalId;
            // getString returns null for a NULL column, so string fields need no isNull check.
            _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpIncidence;
            _tmpIncidence = _cursor.getString(_cursorIndexOfIncidence);
            final String _tmpFile;
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpDone;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDone)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDone);
            }
            // Booleans are stored as integers. NULL stays null, 0 becomes false, and any other
            // value becomes true, so 2 also reads as true.
            _tmpDone = _tmp == null ? null : _tmp != 0;
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final Integer _tmpMessageLocalId;
            if (_cursor.isNull(_cursorIndexOfMessageLocalId)) {
              _tmpMessageLocalId = null;
            } else {
              _tmpMessageLocalId = _cursor.getInt(_cursorIndexOfMessageLocalId);
            }
            final String _tmpAnswerComments;
            _tmpAnswerComments = _cursor.getString(_cursorIndexOfAnswerComments);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpEvidence;
            _tmpEvidence = _cursor.getString(_cursorIndexOfEvidence);
            final String _tmpSolvedBy;
            _tmpSolvedBy = _cursor.getString(_cursorIndexOfSolvedBy);
            final String _tmpPrevIncidence;
            _tmpPrevIncidence = _cursor.getString(_cursorIndexOfPrevIncidence);
            final String _tmpSolvedAt;
            _tmpSolvedAt = _cursor.getString(_cursorIndexOfSolvedAt);
            final Boolean _tmpAlive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpTrash;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Boolean _tmpSent;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSent);
            }
            _tmpSent = _tmp_3 == null ? null : _tmp_3 != 0;
            final List<String> _tmpFilesIds;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFilesIds);
            // The converter receives the raw column text, which may be null when the column is
            // NULL.
            _tmpFilesIds = __stringListConverter.fromString(_tmp_4);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpIncidenceType;
            _tmpIncidenceType = _cursor.getString(_cursorIndexOfIncidenceType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpFlightOperation;
            _tmpFlightOperation = _cursor.getString(_cursorIndexOfFlightOperation);
            final String _tmpCreatedAt_1;
            _tmpCreatedAt_1 = _cursor.getString(_cursorIndexOfCreatedAt_1);
            final String _tmpIncidenceType_1;
            _tmpIncidenceType_1 = _cursor.getString(_cursorIndexOfIncidenceType_1);
            final String _tmpFilePath_1;
            _tmpFilePath_1 = _cursor.getString(_cursorIndexOfFilePath_1);
            // The argument order must match the Incident constructor's parameter order exactly.
            // Adjacent values of the same type would be swapped silently.
            _result = new Incident(_tmpId,_tmpLocalId,_tmpComments,_tmpRoom,_tmpIncidence,_tmpFile,_tmpProcess,_tmpStage,_tmpDone,_tmpPriority,_tmpMessage,_tmpMessageLocalId,_tmpAnswerComments,_tmpAnswer,_tmpEvidence,_tmpSolvedBy,_tmpPrevIncidence,_tmpSolvedAt,_tmpAlive,_tmpTrash,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpSent,_tmpFilesIds,_tmpCategory,_tmpIncidenceType,_tmpFilePath,_tmpFlightOperationId,_tmpFlightOperation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement only when the callable is garbage-collected. Releasing it
      // earlier would break later refreshes that reuse its bindings.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every incident in the given room, in SQLite's unspecified order since there is no ORDER
  // BY. A null id binds SQL NULL and always yields an empty list, never null.
  @Override
  public LiveData<List<Incident>> getIncidentsByRoom(final String id) {
    // This query joins incident_types on incidents.incidence, while getIncidentAsync joins on
    // incidents.incidenceType. The two methods can therefore disagree on which incidents appear
    // and which type name they carry. Rows without a matching type are left out, and rows without
    // a file get a null filePath.
    final String _sql = "SELECT incidents.*, datetime(incidents.createdAt,'localtime') as createdAt, incident_types.name as incidenceType, files.localFilePath as filePath FROM incidents INNER JOIN incident_types ON incidents.incidence = incident_types._id LEFT JOIN files ON incidents.file = files._id WHERE incidents.room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Any change to incidents, incident_types or files re-runs the query and emits a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"incidents","incident_types","files"}, false, new Callable<List<Incident>>() {
      @Override
      public List<Incident> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfIncidence = CursorUtil.getColumnIndexOrThrow(_cursor, "incidence");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLocalId");
          final int _cursorIndexOfAnswerComments = CursorUtil.getColumnIndexOrThrow(_cursor, "answerComments");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
          final int _cursorIndexOfSolvedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedBy");
          final int _cursorIndexOfPrevIncidence = CursorUtil.getColumnIndexOrThrow(_cursor, "prevIncidence");
          final int _cursorIndexOfSolvedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedAt");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfFilesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "filesIds");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfIncidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceType");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfFlightOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperation");
          // Same name as the earlier createdAt lookup, so this index always equals that one and
          // reads the same value.
          final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIncidenceType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceType");
          final int _cursorIndexOfFilePath_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          // The list is pre-sized to the row count. Zero rows gives an empty list.
          final List<Incident> _result = new ArrayList<Incident>(_cursor.getCount());
          // moveToNext from the initial position before the first row visits every row exactly
          // once.
          while(_cursor.moveToNext()) {
            final Incident _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpLocalId;
            _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpIncidence;
            _tmpIncidence = _cursor.getString(_cursorIndexOfIncidence);
            final String _tmpFile;
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpDone;
            final Integer _tmp;
            // NULL is checked before getInt, which would otherwise turn a missing flag into false.
            if (_cursor.isNull(_cursorIndexOfDone)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDone);
            }
            _tmpDone = _tmp == null ? null : _tmp != 0;
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final Integer _tmpMessageLocalId;
            if (_cursor.isNull(_cursorIndexOfMessageLocalId)) {
              _tmpMessageLocalId = null;
            } else {
              _tmpMessageLocalId = _cursor.getInt(_cursorIndexOfMessageLocalId);
            }
            final String _tmpAnswerComments;
            _tmpAnswerComments = _cursor.getString(_cursorIndexOfAnswerComments);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpEvidence;
            _tmpEvidence = _cursor.getString(_cursorIndexOfEvidence);
            final String _tmpSolvedBy;
            _tmpSolvedBy = _cursor.getString(_cursorIndexOfSolvedBy);
            final String _tmpPrevIncidence;
            _tmpPrevIncidence = _cursor.getString(_cursorIndexOfPrevIncidence);
            final String _tmpSolvedAt;
            _tmpSolvedAt = _cursor.getString(_cursorIndexOfSolvedAt);
            final Boolean _tmpAlive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpTrash;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Boolean _tmpSent;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSent);
            }
            _tmpSent = _tmp_3 == null ? null : _tmp_3 != 0;
            final List<String> _tmpFilesIds;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFilesIds);
            // The converter is called once per row. Its cost scales with the number of incidents
            // in the room on every refresh.
            _tmpFilesIds = __stringListConverter.fromString(_tmp_4);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpIncidenceType;
            _tmpIncidenceType = _cursor.getString(_cursorIndexOfIncidenceType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpFlightOperation;
            _tmpFlightOperation = _cursor.getString(_cursorIndexOfFlightOperation);
            final String _tmpCreatedAt_1;
            _tmpCreatedAt_1 = _cursor.getString(_cursorIndexOfCreatedAt_1);
            final String _tmpIncidenceType_1;
            _tmpIncidenceType_1 = _cursor.getString(_cursorIndexOfIncidenceType_1);
            final String _tmpFilePath_1;
            _tmpFilePath_1 = _cursor.getString(_cursorIndexOfFilePath_1);
            // Must keep the same argument order as the single-row mapping above. Both mappings
            // have to change together when Incident's fields change.
            _item = new Incident(_tmpId,_tmpLocalId,_tmpComments,_tmpRoom,_tmpIncidence,_tmpFile,_tmpProcess,_tmpStage,_tmpDone,_tmpPriority,_tmpMessage,_tmpMessageLocalId,_tmpAnswerComments,_tmpAnswer,_tmpEvidence,_tmpSolvedBy,_tmpPrevIncidence,_tmpSolvedAt,_tmpAlive,_tmpTrash,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpSent,_tmpFilesIds,_tmpCategory,_tmpIncidenceType,_tmpFilePath,_tmpFlightOperationId,_tmpFlightOperation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same rule as above: the statement stays bound for all refreshes and is released only at
      // garbage collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
