package com.gallarel.lumston.vivalinq.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.gallarel.lumston.vivalinq.data.db.entities.Incident;
import com.gallarel.lumston.vivalinq.data.db.entities.IncidentType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

// Query methods that read incidents and incident types from the database and map each
// cursor row to an entity.
@SuppressWarnings({"unchecked", "deprecation"})
public final class IncidentDao_Impl implements IncidentDao {
  // Every query and change notification here goes through this database instance.
  private final RoomDatabase __db;

  // One converter instance is reused for every row and every query in this object.
  private final StringListConverter __stringListConverter = new StringListConverter();

  @Override
  public LiveData<List<Incident>> getIncidentsNotSent() {
    // Rows whose sent column is NULL never match, because NULL = 0 is not true in SQL. Only rows
    // stored with exactly 0 are returned.
    final String _sql = "SELECT * FROM incidents WHERE sent = 0";
    // The query has no bind parameters, so no argument count is reserved in the pooled statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The list is queried again whenever the incidents table is invalidated. Every table the query
    // reads must be named in this array, or observers will miss updates. The false means the query
    // does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"incidents"}, false, new Callable<List<Incident>>() {
      @Override
      public List<Incident> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so the row loop only
          // does indexed reads. A renamed or missing column makes this throw instead of returning
          // -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // id and _id are separate columns with different types: id is a nullable integer and _id
          // is a string.
          final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
          // The list is sized from the row count. A query that matches nothing returns an empty
          // list, never null.
          final List<Incident> _result = new ArrayList<Incident>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Incident _item;
            final Integer _tmpId;
            // getInt returns a primitive and cannot report NULL, so the null check must come
            // first. Without it a NULL id could not be told apart from a stored value.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            // String columns need no null check, because getString returns null for a NULL value.
            _tmp_id = _cursor.getString(_cursorIndexOfId_);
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
            // Booleans are stored as integers. NULL maps to null, 0 to false, and any other value,
            // for example 1 or -1, to true.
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
            // filesIds is stored as a single text column and turned into a list by the shared
            // converter. Its handling of a NULL value decides what this field holds.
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
            // Arguments are passed by position and must follow the order of Incident's constructor
            // parameters. Swapping two String columns would compile and silently put values in the
            // wrong fields. A new column needs its read and its argument added here and in
            // getIncidentsNotSentSync.
            _item = new Incident(_tmpId,_tmp_id,_tmpComments,_tmpRoom,_tmpIncidence,_tmpFile,_tmpProcess,_tmpStage,_tmpDone,_tmpPriority,_tmpMessage,_tmpMessageLocalId,_tmpAnswerComments,_tmpAnswer,_tmpEvidence,_tmpSolvedBy,_tmpPrevIncidence,_tmpSolvedAt,_tmpAlive,_tmpTrash,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpSent,_tmpFilesIds,_tmpCategory,_tmpIncidenceType,_tmpFilePath,_tmpFlightOperationId,_tmpFlightOperation);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally means an exception while mapping a row, for example from the
          // converter, does not leave the cursor open.
          _cursor.close();
        }
      }

      // call() runs again on every change to the incidents table, so the statement must outlive
      // any single run. It goes back to the pool only when this callable is collected, not in a
      // finally block.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getIncidentsNotSentSync(final Continuation<? super List<Incident>> continuation) {
    final String _sql = "SELECT * FROM incidents WHERE sent = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false means the query is not wrapped in a transaction. The callable is executed once and
    // its result resumes the continuation.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Incident>>() {
      @Override
      public List<Incident> call() throws Exception {
        // The cursor is not copied into memory first, and no cancellation signal is passed. A long
        // read cannot be interrupted here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
          // The row mapping below must stay identical to getIncidentsNotSent, so both reads
          // produce the same Incident for the same row.
          final List<Incident> _result = new ArrayList<Incident>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Incident _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_);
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
            _item = new Incident(_tmpId,_tmp_id,_tmpComments,_tmpRoom,_tmpIncidence,_tmpFile,_tmpProcess,_tmpStage,_tmpDone,_tmpPriority,_tmpMessage,_tmpMessageLocalId,_tmpAnswerComments,_tmpAnswer,_tmpEvidence,_tmpSolvedBy,_tmpPrevIncidence,_tmpSolvedAt,_tmpAlive,_tmpTrash,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpSent,_tmpFilesIds,_tmpCategory,_tmpIncidenceType,_tmpFilePath,_tmpFlightOperationId,_tmpFlightOperation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This callable runs once per call, so the statement can be released right after the
          // cursor is closed. This differs from the LiveData version above.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getIncidentTypesSync(final Continuation<? super List<IncidentType>> continuation) {
    // Only rows storing exactly 1 are returned. A row with alive NULL or another nonzero value
    // such as 2 is excluded, even though the mapping below would read it as true.
    final String _sql = "SELECT * FROM incident_types WHERE alive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false means the read runs outside a transaction, and the callable runs once per call.
    return CoroutinesRoom.execute(__db, false, new Callable<List<IncidentType>>() {
      @Override
      public List<IncidentType> call() throws Exception {
        // The cursor is read directly, without an in-memory copy or a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdStage = CursorUtil.getColumnIndexOrThrow(_cursor, "idStage");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // An empty result gives an empty list, never null.
          final List<IncidentType> _result = new ArrayList<IncidentType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IncidentType _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final Boolean _tmpAlive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAlive);
            }
            // NULL maps to null, 0 to false, any other stored value to true.
            _tmpAlive = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpTrash;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIdStage;
            _tmpIdStage = _cursor.getString(_cursorIndexOfIdStage);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            // Arguments follow IncidentType's constructor parameter order by position. Two
            // adjacent String values in the wrong place would still compile.
            _item = new IncidentType(_tmpId,_tmp_id,_tmpCode,_tmpAlive,_tmpTrash,_tmpName,_tmpIdStage,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the statement are both released whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
