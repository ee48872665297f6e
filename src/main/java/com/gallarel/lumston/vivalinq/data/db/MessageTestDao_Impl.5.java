package com.gallarel.lumston.vivalinq.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.gallarel.lumston.vivalinq.data.db.entities.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation backing MessageTestDao; its one query is exposed as LiveData and re-run
 * whenever a table it reads changes.
 */
public final class MessageTestDao_Impl implements MessageTestDao {
  private final RoomDatabase __db;

  /**
   * Loads the broadcast messages of a given sender and maps each cursor
   * row into a Message object.
   */
  @Override
  public LiveData<List<Message>> getBroadcastMessagesDistinct(final String broadcast,
      final String createdBy) {
    // GROUP BY uid keeps one row per message even when the LEFT JOINs match several files, tasks,
    // incidents or delays; SQLite then takes the non-aggregated columns from one of those rows.
    final String _sql = "SELECT uid, messages.*, (users.name|| ' ' ||users.lastName) as userFullName, users.bgAcronym,messages.file, datetime(messages.createdAt,'localtime') as createdAt, COALESCE(messages.localFileUri, files.localFilePath) as filePath,COALESCE(messages.mimeType,files.mimeType) as mimeType,COALESCE(files.isDocument,messages.isDocument) as isDocument, COALESCE(files.fileName,messages.fileName) as fileName, COALESCE(tasks.name,incident_types.name, delay_types.name) as messageTitle, CASE WHEN tasks.name not null THEN 'task' WHEN incidents.comments not null THEN 'incident' WHEN delays.comments not null THEN 'delay'ELSE 'none' END typeMessage, tasks.answer as answer,tasks.done as done,COALESCE(tasks._id,incidents._id) as taskId FROM messages LEFT JOIN files ON messages.file = files._id INNER JOIN users ON users._id = messages.createdBy LEFT JOIN tasks ON tasks.message = messages._id LEFT JOIN incidents ON incidents.message = messages._id LEFT JOIN incident_types ON incidents.incidence = incident_types._id LEFT JOIN delays ON delays.message = messages._id LEFT JOIN delay_types ON delays.delay = delay_types._id WHERE messages.broadcast = ? AND messages.createdBy = ? AND showable = 1 GROUP BY uid ORDER BY createdAt asc";
    // The 2 must equal the number of ? placeholders in the SQL; binding indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and '= NULL' never matches, so a null broadcast or createdBy
    // yields an empty list.
    if (broadcast == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, broadcast);
    }
    _argIndex = 2;
    if (createdBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createdBy);
    }
    // Every table read by the query must be listed here; a change to an unlisted table would not
    // refresh the LiveData. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages","files","users","tasks","incidents","incident_types","delays","delay_types"}, false, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        // Passing null means the query cannot be cancelled once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws IllegalArgumentException if the column is absent, so the SELECT
          // must keep projecting every column Message needs, including those supplied by
          // messages.*.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUids = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfUserLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "userLocalId");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfFileLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLocal");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast");
          final int _cursorIndexOfUid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfIsDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocument");
          final int _cursorIndexOfMessageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTitle");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfLocalFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileUri");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTypeMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "typeMsg");
          final int _cursorIndexOfTypeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "typeMessage");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fileStatus");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "received");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfBgAcronym = CursorUtil.getColumnIndexOrThrow(_cursor, "bgAcronym");
          final int _cursorIndexOfShowable = CursorUtil.getColumnIndexOrThrow(_cursor, "showable");
          final int _cursorIndexOfRemoteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUser");
          final int _cursorIndexOfRoomExists = CursorUtil.getColumnIndexOrThrow(_cursor, "roomExists");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfUserFullName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
          final int _cursorIndexOfBgAcronym1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bgAcronym");
          final int _cursorIndexOfFile1 = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfCreatedAt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfFilePath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfMimeType1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfIsDocument1 = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocument");
          final int _cursorIndexOfFileName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfMessageTitle1 = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTitle");
          final int _cursorIndexOfTypeMessage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "typeMessage");
          final int _cursorIndexOfAnswer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDone1 = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfTaskId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          // Pre-sizes the list to the row count; an empty result gives an empty list, never null.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final Integer _tmpId;
            // isNull is checked first because getInt returns 0 for NULL, which would be
            // indistinguishable from a stored 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpUids;
            _tmpUids = _cursor.getString(_cursorIndexOfUids);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpUserFullName;
            _tmpUserFullName = _cursor.getString(_cursorIndexOfUserFullName);
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final Integer _tmpUserLocalId;
            if (_cursor.isNull(_cursorIndexOfUserLocalId)) {
              _tmpUserLocalId = null;
            } else {
              _tmpUserLocalId = _cursor.getInt(_cursorIndexOfUserLocalId);
            }
            // Boolean columns are tri-state: NULL stays null, 0 becomes false, and any other
            // value, such as 2, becomes true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTrash);
            }
            final Boolean _tmpTrash;
            if (_tmp == null) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _tmp != 0;
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAlive);
            }
            final Boolean _tmpAlive;
            if (_tmp_1 == null) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _tmp_1 != 0;
            }
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDone)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfDone);
            }
            final Boolean _tmpDone;
            if (_tmp_2 == null) {
              _tmpDone = null;
            } else {
              _tmpDone = _tmp_2 != 0;
            }
            final String _tmpFile;
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
            final Integer _tmpFileLocal;
            if (_cursor.isNull(_cursorIndexOfFileLocal)) {
              _tmpFileLocal = null;
            } else {
              _tmpFileLocal = _cursor.getInt(_cursorIndexOfFileLocal);
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfLink);
            }
            final Boolean _tmpLink;
            if (_tmp_3 == null) {
              _tmpLink = null;
            } else {
              _tmpLink = _tmp_3 != 0;
            }
            final String _tmpBroadcast;
            _tmpBroadcast = _cursor.getString(_cursorIndexOfBroadcast);
            final String _tmpUid1;
            _tmpUid1 = _cursor.getString(_cursorIndexOfUid1);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsDocument)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsDocument);
            }
            final Boolean _tmpIsDocument;
            if (_tmp_4 == null) {
              _tmpIsDocument = null;
            } else {
              _tmpIsDocument = _tmp_4 != 0;
            }
            final String _tmpMessageTitle;
            _tmpMessageTitle = _cursor.getString(_cursorIndexOfMessageTitle);
            final String _tmpTaskId;
            // taskId comes from COALESCE of two _id columns and is read as text whatever its
            // stored type.
            _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            final String _tmpLocalFileUri;
            _tmpLocalFileUri = _cursor.getString(_cursorIndexOfLocalFileUri);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Integer _tmpTypeMsg;
            if (_cursor.isNull(_cursorIndexOfTypeMsg)) {
              _tmpTypeMsg = null;
            } else {
              _tmpTypeMsg = _cursor.getInt(_cursorIndexOfTypeMsg);
            }
            final String _tmpTypeMessage;
            _tmpTypeMessage = _cursor.getString(_cursorIndexOfTypeMessage);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Integer _tmpSent;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmpSent = null;
            } else {
              _tmpSent = _cursor.getInt(_cursorIndexOfSent);
            }
            final Integer _tmpSeen;
            if (_cursor.isNull(_cursorIndexOfSeen)) {
              _tmpSeen = null;
            } else {
              _tmpSeen = _cursor.getInt(_cursorIndexOfSeen);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Integer _tmpFileStatus;
            if (_cursor.isNull(_cursorIndexOfFileStatus)) {
              _tmpFileStatus = null;
            } else {
              _tmpFileStatus = _cursor.getInt(_cursorIndexOfFileStatus);
            }
            final Integer _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getInt(_cursorIndexOfError);
            }
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfReceived)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfReceived);
            }
            final Boolean _tmpReceived;
            if (_tmp_5 == null) {
              _tmpReceived = null;
            } else {
              _tmpReceived = _tmp_5 != 0;
            }
            final String _tmpRoomName;
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            final String _tmpBgAcronym;
            _tmpBgAcronym = _cursor.getString(_cursorIndexOfBgAcronym);
            // showable is a primitive field, so it is read without a null check; the WHERE clause
            // only admits rows where showable = 1.
            final boolean _tmpShowable;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfShowable);
            _tmpShowable = _tmp_6 != 0;
            final String _tmpRemoteUser;
            _tmpRemoteUser = _cursor.getString(_cursorIndexOfRemoteUser);
            // roomExists is also primitive; a NULL here would be read as 0 and become false.
            final boolean _tmpRoomExists;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfRoomExists);
            _tmpRoomExists = _tmp_7 != 0;
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final String _tmpUserFullName1;
            _tmpUserFullName1 = _cursor.getString(_cursorIndexOfUserFullName1);
            final String _tmpBgAcronym1;
            _tmpBgAcronym1 = _cursor.getString(_cursorIndexOfBgAcronym1);
            final String _tmpFile1;
            _tmpFile1 = _cursor.getString(_cursorIndexOfFile1);
            final String _tmpCreatedAt1;
            _tmpCreatedAt1 = _cursor.getString(_cursorIndexOfCreatedAt1);
            final String _tmpFilePath1;
            _tmpFilePath1 = _cursor.getString(_cursorIndexOfFilePath1);
            final String _tmpMimeType1;
            _tmpMimeType1 = _cursor.getString(_cursorIndexOfMimeType1);
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsDocument1)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsDocument1);
            }
            final Boolean _tmpIsDocument1;
            if (_tmp_8 == null) {
              _tmpIsDocument1 = null;
            } else {
              _tmpIsDocument1 = _tmp_8 != 0;
            }
            final String _tmpFileName1;
            _tmpFileName1 = _cursor.getString(_cursorIndexOfFileName1);
            final String _tmpMessageTitle1;
            _tmpMessageTitle1 = _cursor.getString(_cursorIndexOfMessageTitle1);
            final String _tmpTypeMessage1;
            _tmpTypeMessage1 = _cursor.getString(_cursorIndexOfTypeMessage1);
            final String _tmpAnswer1;
            _tmpAnswer1 = _cursor.getString(_cursorIndexOfAnswer1);
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDone1)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfDone1);
            }
            final Boolean _tmpDone1;
            if (_tmp_9 == null) {
              _tmpDone1 = null;
            } else {
              _tmpDone1 = _tmp_9 != 0;
            }
            final String _tmpTaskId1;
            _tmpTaskId1 = _cursor.getString(_cursorIndexOfTaskId1);
            // Arguments are positional and must follow the Message constructor's order; note
            // _tmpUid sits after _tmpBroadcast, not first, and swapping two same-typed arguments
            // would compile silently.
            _item = new Message(_tmpId,_tmpUids,_tmpUserId,_tmpUserFullName,_tmpRoomLocalId,_tmpUserLocalId,_tmpTrash,_tmpAlive,_tmpAnswer,_tmpDone,_tmpFile,_tmpFileLocal,_tmpLink,_tmpBroadcast,_tmpUid,_tmpFileName,_tmpFilePath,_tmpMimeType,_tmpIsDocument,_tmpMessageTitle,_tmpTaskId,_tmpLocalFileUri,_tmpRoom,_tmpText,_tmpCreatedAt,_tmpUpdatedAt,_tmpTypeMsg,_tmpTypeMessage,_tmpCreatedBy,_tmpUpdatedBy,_tmpSent,_tmpSeen,_tmpStatus,_tmpFileStatus,_tmpError,_tmpReceived,_tmpRoomName,_tmpBgAcronym,_tmpShowable,_tmpRemoteUser,_tmpRoomExists,_tmpRoomType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or row mapping
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is collected, because every refresh of
        // the LiveData re-executes it; releasing it earlier would break later refreshes.
        _statement.release();
      }
    });
  }
}
