package com.gallarel.lumston.vivalinq.data.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.gallarel.lumston.vivalinq.data.db.entities.Incident;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IncidentDao_Impl implements IncidentDao {
  private final RoomDatabase __db;

  // One converter instance serves every query in this DAO.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Blocking lookup of one incident by its _id. Returns null when no row matches, when the id is
  // null, or when the incident's type row is missing.
  @Override
  public Incident getIncidentSync(String incidentId) {
    // incidents.* already carries a createdAt column, so the local-time value is added under the
    // same name and the result has two columns called createdAt. datetime(...,'localtime') reads
    // the stored value as UTC and returns it as local 'YYYY-MM-DD HH:MM:SS', or NULL if SQLite
    // cannot parse it. The INNER JOIN drops any incident whose incidence has no incident_types
    // row, so such an id yields null. The LEFT JOIN keeps incidents without a file, and their
    // filePath is then NULL.
    final String _sql = "SELECT incidents.*, datetime(incidents.createdAt,'localtime') as createdAt, incident_types.name as incidenceType, files.localFilePath as filePath FROM incidents INNER JOIN incident_types ON incidents.incidence = incident_types._id LEFT JOIN files ON incidents.file = files._id WHERE incidents._id = ? LIMIT 1";
    // Statements come from a shared pool and are sized for exactly one bind argument, the single
    // '?' in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and "_id = NULL" never matches, so a null argument always
    // returns null.
    if (incidentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, incidentId);
    }
    // This throws if the calling thread is inside a suspending Room transaction, where a blocking
    // query could not see that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, so rows are read live from the database. null means no
    // cancellation signal, so the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the name is missing from the result. A renamed entity field or a
      // changed alias fails here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
      // This looks up the same name as the createdAt lookup above, so both indexes are equal and
      // both reads see the same one of the two createdAt columns.
      final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIncidenceType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceType");
      final int _cursorIndexOfFilePath_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final Incident _result;
      // LIMIT 1 and the id filter give at most one row, so only the first row is read. An empty
      // result returns null instead of throwing.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        // isNull is checked first because getInt returns 0 for NULL, which would make a missing id
        // look like a real 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOfId_1);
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
        // SQLite has no boolean type. NULL stays null, 0 becomes false, and any other integer
        // becomes true, so 2 and -1 both give true.
        final Boolean _tmpDone;
        final Integer _tmpDone_1;
        if (_cursor.isNull(_cursorIndexOfDone)) {
          _tmpDone_1 = null;
        } else {
          _tmpDone_1 = _cursor.getInt(_cursorIndexOfDone);
        }
        if (_tmpDone_1 == null) {
          _tmpDone = null;
        } else {
          _tmpDone = _tmpDone_1 != 0;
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
        final Boolean _tmpAlive;
        final Integer _tmpAlive_1;
        if (_cursor.isNull(_cursorIndexOfAlive)) {
          _tmpAlive_1 = null;
        } else {
          _tmpAlive_1 = _cursor.getInt(_cursorIndexOfAlive);
        }
        if (_tmpAlive_1 == null) {
          _tmpAlive = null;
        } else {
          _tmpAlive = _tmpAlive_1 != 0;
        }
        final Boolean _tmpTrash;
        final Integer _tmpTrash_1;
        if (_cursor.isNull(_cursorIndexOfTrash)) {
          _tmpTrash_1 = null;
        } else {
          _tmpTrash_1 = _cursor.getInt(_cursorIndexOfTrash);
        }
        if (_tmpTrash_1 == null) {
          _tmpTrash = null;
        } else {
          _tmpTrash = _tmpTrash_1 != 0;
        }
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final Boolean _tmpSent;
        final Integer _tmpSent_1;
        if (_cursor.isNull(_cursorIndexOfSent)) {
          _tmpSent_1 = null;
        } else {
          _tmpSent_1 = _cursor.getInt(_cursorIndexOfSent);
        }
        if (_tmpSent_1 == null) {
          _tmpSent = null;
        } else {
          _tmpSent = _tmpSent_1 != 0;
        }
        final List<String> _tmpFilesIds;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFilesIds);
        // filesIds is stored as one text column and turned into a list by the shared converter.
        // Its format and null handling are set entirely by StringListConverter.
        _tmpFilesIds = __stringListConverter.fromString(_tmp);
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
        // The arguments are positional and must follow the Incident constructor's parameter order
        // exactly. Two adjacent values of the same type, such as createdAt and updatedAt, would
        // still compile if swapped.
        _result = new Incident(_tmpId,_tmp_id,_tmpComments,_tmpRoom,_tmpIncidence,_tmpFile,_tmpProcess,_tmpStage,_tmpDone,_tmpPriority,_tmpMessage,_tmpMessageLocalId,_tmpAnswerComments,_tmpAnswer,_tmpEvidence,_tmpSolvedBy,_tmpPrevIncidence,_tmpSolvedAt,_tmpAlive,_tmpTrash,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpSent,_tmpFilesIds,_tmpCategory,_tmpIncidenceType,_tmpFilePath,_tmpFlightOperationId,_tmpFlightOperation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same query and mapping as getIncidentSync, so it has the same null cases.
  @Override
  public Incident getIncidentSyncNullable(String incidentId) {
    // Same query as getIncidentSync. A change to one must be made to both, or the two methods will
    // return different shapes.
    final String _sql = "SELECT incidents.*, datetime(incidents.createdAt,'localtime') as createdAt, incident_types.name as incidenceType, files.localFilePath as filePath FROM incidents INNER JOIN incident_types ON incidents.incidence = incident_types._id LEFT JOIN files ON incidents.file = files._id WHERE incidents._id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (incidentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, incidentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
      // Same name as the earlier createdAt lookup, so it returns the same index.
      final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIncidenceType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceType");
      final int _cursorIndexOfFilePath_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final Incident _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOfId_1);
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
        final Integer _tmpDone_1;
        if (_cursor.isNull(_cursorIndexOfDone)) {
          _tmpDone_1 = null;
        } else {
          _tmpDone_1 = _cursor.getInt(_cursorIndexOfDone);
        }
        if (_tmpDone_1 == null) {
          _tmpDone = null;
        } else {
          _tmpDone = _tmpDone_1 != 0;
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
        final Boolean _tmpAlive;
        final Integer _tmpAlive_1;
        if (_cursor.isNull(_cursorIndexOfAlive)) {
          _tmpAlive_1 = null;
        } else {
          _tmpAlive_1 = _cursor.getInt(_cursorIndexOfAlive);
        }
        if (_tmpAlive_1 == null) {
          _tmpAlive = null;
        } else {
          _tmpAlive = _tmpAlive_1 != 0;
        }
        final Boolean _tmpTrash;
        final Integer _tmpTrash_1;
        if (_cursor.isNull(_cursorIndexOfTrash)) {
          _tmpTrash_1 = null;
        } else {
          _tmpTrash_1 = _cursor.getInt(_cursorIndexOfTrash);
        }
        if (_tmpTrash_1 == null) {
          _tmpTrash = null;
        } else {
          _tmpTrash = _tmpTrash_1 != 0;
        }
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final Boolean _tmpSent;
        final Integer _tmpSent_1;
        if (_cursor.isNull(_cursorIndexOfSent)) {
          _tmpSent_1 = null;
        } else {
          _tmpSent_1 = _cursor.getInt(_cursorIndexOfSent);
        }
        if (_tmpSent_1 == null) {
          _tmpSent = null;
        } else {
          _tmpSent = _tmpSent_1 != 0;
        }
        // As in getIncidentSync, the stored text is turned into a list only by the converter.
        final List<String> _tmpFilesIds;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFilesIds);
        _tmpFilesIds = __stringListConverter.fromString(_tmp);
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
        // Positional arguments; the order must match the Incident constructor as in
        // getIncidentSync.
        _result = new Incident(_tmpId,_tmp_id,_tmpComments,_tmpRoom,_tmpIncidence,_tmpFile,_tmpProcess,_tmpStage,_tmpDone,_tmpPriority,_tmpMessage,_tmpMessageLocalId,_tmpAnswerComments,_tmpAnswer,_tmpEvidence,_tmpSolvedBy,_tmpPrevIncidence,_tmpSolvedAt,_tmpAlive,_tmpTrash,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpSent,_tmpFilesIds,_tmpCategory,_tmpIncidenceType,_tmpFilePath,_tmpFlightOperationId,_tmpFlightOperation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
