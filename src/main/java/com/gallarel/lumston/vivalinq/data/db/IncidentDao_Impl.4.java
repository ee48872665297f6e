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
 * Room-backed implementation of IncidentDao with one blocking query and two LiveData queries. Each
 * maps cursor rows to entities by looking columns up by name, not by position.
 */
public final class IncidentDao_Impl implements IncidentDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves every row and every call of this DAO.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  @Override
  public List<Incident> getIncidentsByRoomSync(final String room) {
    final String _sql = "SELECT * FROM incidents WHERE room = ?";
    // The statement is taken from Room's shared pool, sized for one argument, and must be released
    // exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite placeholders are numbered from 1, not 0.
    int _argIndex = 1;
    // A null room binds SQL NULL, and "room = NULL" is never true. A null argument therefore
    // yields an empty list, not the rows whose room is NULL.
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Room checks the calling context before this blocking query runs and throws instead of
    // querying when the call is not allowed there.
    __db.assertNotSuspendingTransaction();
    // false uses the cursor as returned instead of copying it, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when a name is missing from the result. Every name here must
      // exist in the incidents table, and renaming an entity column without updating these lookups
      // fails on the first query.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
      // The list is presized from the row count. A query with no matching rows returns an empty
      // list, never null.
      final List<Incident> _result = new ArrayList<Incident>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Incident _item;
        final Integer _tmpId;
        // The isNull check runs first because getInt has no way to return null. Without it, a NULL
        // id would reach the entity as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOf_id);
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
        final Integer _tmpDone;
        if (_cursor.isNull(_cursorIndexOfDone)) {
          _tmpDone = null;
        } else {
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
        }
        final Boolean _tmpDone_1;
        if (_tmpDone == null) {
          _tmpDone_1 = null;
        } else {
          // Any nonzero stored value maps to true, so 1 and 2 both give true. A NULL column stays
          // null rather than becoming false, so callers see three states.
          _tmpDone_1 = _tmpDone != 0;
        }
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
        final Integer _tmpAlive;
        if (_cursor.isNull(_cursorIndexOfAlive)) {
          _tmpAlive = null;
        } else {
          _tmpAlive = _cursor.getInt(_cursorIndexOfAlive);
        }
        final Boolean _tmpAlive_1;
        if (_tmpAlive == null) {
          _tmpAlive_1 = null;
        } else {
          _tmpAlive_1 = _tmpAlive != 0;
        }
        final Integer _tmpTrash;
        if (_cursor.isNull(_cursorIndexOfTrash)) {
          _tmpTrash = null;
        } else {
          _tmpTrash = _cursor.getInt(_cursorIndexOfTrash);
        }
        final Boolean _tmpTrash_1;
        if (_tmpTrash == null) {
          _tmpTrash_1 = null;
        } else {
          _tmpTrash_1 = _tmpTrash != 0;
        }
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final Integer _tmpSent;
        if (_cursor.isNull(_cursorIndexOfSent)) {
          _tmpSent = null;
        } else {
          _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        }
        final Boolean _tmpSent_1;
        if (_tmpSent == null) {
          _tmpSent_1 = null;
        } else {
          _tmpSent_1 = _tmpSent != 0;
        }
        final String _tmpFilesIds;
        _tmpFilesIds = _cursor.getString(_cursorIndexOfFilesIds);
        final List<String> _tmpFilesIds_1;
        // filesIds is stored as one text column and expanded into a list by the shared converter.
        // What a NULL column becomes is decided by that converter.
        _tmpFilesIds_1 = __stringListConverter.fromString(_tmpFilesIds);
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
        // Arguments are positional and must follow the Incident constructor's parameter order
        // exactly. Swapping two String arguments still compiles but puts values in the wrong
        // fields.
        _item = new Incident(_tmpId,_tmp_id,_tmpComments,_tmpRoom,_tmpIncidence,_tmpFile,_tmpProcess,_tmpStage,_tmpDone_1,_tmpPriority,_tmpMessage,_tmpMessageLocalId,_tmpAnswerComments,_tmpAnswer,_tmpEvidence,_tmpSolvedBy,_tmpPrevIncidence,_tmpSolvedAt,_tmpAlive_1,_tmpTrash_1,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpSent_1,_tmpFilesIds_1,_tmpCategory,_tmpIncidenceType,_tmpFilePath,_tmpFlightOperationId,_tmpFlightOperation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement returned even when a lookup, conversion or
      // constructor throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Incident>> getIncidentsByRoomAsync(final String room) {
    // The INNER JOIN drops incidents whose incidenceType matches no incident_types._id, while the
    // LEFT JOIN keeps incidents with no matching file and gives them a NULL filePath. The aliases
    // createdAt, incidenceType and filePath repeat names that incidents.* already contains, so the
    // result holds two columns under each of those names.
    final String _sql = "SELECT incidents.*, datetime(incidents.createdAt,'localtime') as createdAt, incident_types.name as incidenceType, files.localFilePath as filePath FROM incidents INNER JOIN incident_types ON incidents.incidenceType = incident_types._id LEFT JOIN files ON incidents.file = files._id WHERE incidents.room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // A write to any of incidents, incident_types or files re-runs the query, so all three joined
    // tables are listed. A table joined later must be added here, or its changes will not refresh
    // observers. The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"incidents","incident_types","files"}, false, new Callable<List<Incident>>() {
      @Override
      public List<Incident> call() throws Exception {
        // This runs on every invalidation, so each emission is a fresh list read from the current
        // table contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
          // These lookups pass the same names as the createdAt, incidenceType and filePath lookups
          // above, so each returns the same index as its earlier counterpart.
          final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIncidenceType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceType");
          final int _cursorIndexOfFilePath_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          // Presized from the row count, as in the blocking query; no matching rows gives an empty
          // list.
          final List<Incident> _result = new ArrayList<Incident>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Incident _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOf_id);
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
            final Integer _tmpDone;
            if (_cursor.isNull(_cursorIndexOfDone)) {
              _tmpDone = null;
            } else {
              _tmpDone = _cursor.getInt(_cursorIndexOfDone);
            }
            final Boolean _tmpDone_1;
            if (_tmpDone == null) {
              _tmpDone_1 = null;
            } else {
              _tmpDone_1 = _tmpDone != 0;
            }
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
            final Integer _tmpAlive;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _cursor.getInt(_cursorIndexOfAlive);
            }
            final Boolean _tmpAlive_1;
            if (_tmpAlive == null) {
              _tmpAlive_1 = null;
            } else {
              _tmpAlive_1 = _tmpAlive != 0;
            }
            final Integer _tmpTrash;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _cursor.getInt(_cursorIndexOfTrash);
            }
            final Boolean _tmpTrash_1;
            if (_tmpTrash == null) {
              _tmpTrash_1 = null;
            } else {
              _tmpTrash_1 = _tmpTrash != 0;
            }
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Integer _tmpSent;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmpSent = null;
            } else {
              _tmpSent = _cursor.getInt(_cursorIndexOfSent);
            }
            final Boolean _tmpSent_1;
            if (_tmpSent == null) {
              _tmpSent_1 = null;
            } else {
              _tmpSent_1 = _tmpSent != 0;
            }
            final String _tmpFilesIds;
            _tmpFilesIds = _cursor.getString(_cursorIndexOfFilesIds);
            final List<String> _tmpFilesIds_1;
            _tmpFilesIds_1 = __stringListConverter.fromString(_tmpFilesIds);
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
            // The aliased join columns are read but not passed to the entity.
            _cursor.getString(_cursorIndexOfCreatedAt_1);
            _cursor.getString(_cursorIndexOfIncidenceType_1);
            _cursor.getString(_cursorIndexOfFilePath_1);
            // Same positional order as the blocking query; both mappings must change together when
            // Incident changes.
            _item = new Incident(_tmpId,_tmp_id,_tmpComments,_tmpRoom,_tmpIncidence,_tmpFile,_tmpProcess,_tmpStage,_tmpDone_1,_tmpPriority,_tmpMessage,_tmpMessageLocalId,_tmpAnswerComments,_tmpAnswer,_tmpEvidence,_tmpSolvedBy,_tmpPrevIncidence,_tmpSolvedAt,_tmpAlive_1,_tmpTrash_1,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpSent_1,_tmpFilesIds_1,_tmpCategory,_tmpIncidenceType,_tmpFilePath,_tmpFlightOperationId,_tmpFlightOperation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is collected, not after each run. The
        // LiveData re-runs the same bound statement every time an observed table changes. The
        // cursor, by contrast, is opened and closed on every run.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<com.gallarel.lumston.vivalinq.data.db.entities.Process>> getFolios(final String room) {
    final String _sql = "SELECT * FROM processes WHERE room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the incident queries, a null room matches no rows and the LiveData emits an empty
    // list.
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Only processes is observed, matching the single table in the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"processes"}, false, new Callable<List<com.gallarel.lumston.vivalinq.data.db.entities.Process>>() {
      @Override
      public List<com.gallarel.lumston.vivalinq.data.db.entities.Process> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every name here must exist in the processes table; a missing column throws before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfKeyField = CursorUtil.getColumnIndexOrThrow(_cursor, "keyField");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<com.gallarel.lumston.vivalinq.data.db.entities.Process> _result = new ArrayList<com.gallarel.lumston.vivalinq.data.db.entities.Process>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final com.gallarel.lumston.vivalinq.data.db.entities.Process _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOf_id);
            final Integer _tmpTrash;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _cursor.getInt(_cursorIndexOfTrash);
            }
            final Boolean _tmpTrash_1;
            if (_tmpTrash == null) {
              _tmpTrash_1 = null;
            } else {
              // Nonzero means true and NULL stays null, as with the incident flags.
              _tmpTrash_1 = _tmpTrash != 0;
            }
            final Integer _tmpAlive;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _cursor.getInt(_cursorIndexOfAlive);
            }
            final Boolean _tmpAlive_1;
            if (_tmpAlive == null) {
              _tmpAlive_1 = null;
            } else {
              _tmpAlive_1 = _tmpAlive != 0;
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
            // Arguments are positional and must match the Process constructor order; trash comes
            // before alive here, the reverse of the incident order.
            _item = new com.gallarel.lumston.vivalinq.data.db.entities.Process(_tmpId,_tmp_id,_tmpTrash_1,_tmpAlive_1,_tmpKeyField,_tmpValue,_tmpRoom,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt);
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
