package com.gallarel.lumston.vivalinq.data.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.gallarel.lumston.vivalinq.data.db.entities.Message;

/**
 * Implements MessageTestDao over a RoomDatabase by reading rows of the messages table into Message
 * objects, one column per constructor argument.
 */
public final class MessageTestDao_Impl implements MessageTestDao {
  private final RoomDatabase __db;

  /**
   * Looks up a single message by its string key in the _id column, not the integer id column.
   * Returns null when no row matches. A null messageId also yields null, because SQL's "_id =
   * NULL" is never true.
   */
  @Override
  public Message getMessage(String messageId) {
    // LIMIT 1 means that if several rows share an _id, only the first row SQLite returns is mapped
    // and the rest are ignored.
    final String _sql = "SELECT * FROM messages WHERE _id = ? LIMIT 1";
    // The second argument is the number of ? placeholders in _sql. It must change if placeholders
    // are added, or binding index 2 and up will fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null is bound as SQL NULL instead of being passed to bindString. Under SQL equality, NULL
    // matches no row, so the method returns null.
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // Room rejects this blocking call if it runs inside a suspending transaction, so callers in
    // that context need the suspending API instead.
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor to be read directly rather than copied, and null means
    // the query has no cancellation signal. The cursor is therefore live until the finally block
    // closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved before any row is read. A renamed or dropped column throws
      // here even when no row matches, so the entity, the table and this mapping must change
      // together.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // "id" (a nullable integer) and "_id" (the string key the WHERE clause matches) are separate
      // columns. Swapping their indexes would mismatch both type and meaning.
      final int _cursorIndexOf_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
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
      final Message _result;
      // False when no row matched, which is the only path that returns null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        // Nullable integer columns keep SQL NULL as null instead of letting getInt turn it into a
        // number, so "unset" stays distinct from 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOf_Id);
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
        // Nullable booleans are stored as integers and decoded in two steps: NULL stays null,
        // otherwise the value is tested against zero.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfTrash)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfTrash);
        }
        final Boolean _tmpTrash;
        if(_tmp == null) {
          _tmpTrash = null;
        } else {
          // Any nonzero value counts as true, not just 1. For example, 0 gives false, while 1, 2
          // and -1 all give true.
          _tmpTrash = _tmp != 0;
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAlive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAlive);
        }
        final Boolean _tmpAlive;
        if(_tmp_1 == null) {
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
        if(_tmp_2 == null) {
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
        if(_tmp_3 == null) {
          _tmpLink = null;
        } else {
          _tmpLink = _tmp_3 != 0;
        }
        final String _tmpBroadcast;
        _tmpBroadcast = _cursor.getString(_cursorIndexOfBroadcast);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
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
        if(_tmp_4 == null) {
          _tmpIsDocument = null;
        } else {
          _tmpIsDocument = _tmp_4 != 0;
        }
        final String _tmpMessageTitle;
        _tmpMessageTitle = _cursor.getString(_cursorIndexOfMessageTitle);
        final String _tmpTaskId;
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
        // typeMsg is an integer column and typeMessage is a string column. They are read
        // separately and must not be confused when adding fields.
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
        if(_tmp_5 == null) {
          _tmpReceived = null;
        } else {
          _tmpReceived = _tmp_5 != 0;
        }
        final String _tmpRoomName;
        _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        final String _tmpBgAcronym;
        _tmpBgAcronym = _cursor.getString(_cursorIndexOfBgAcronym);
        final boolean _tmpShowable;
        // Unlike trash, alive or received, showable maps to a primitive boolean with no null
        // branch. Any nonzero integer gives true.
        _tmpShowable = _cursor.getInt(_cursorIndexOfShowable) != 0;
        final String _tmpRemoteUser;
        _tmpRemoteUser = _cursor.getString(_cursorIndexOfRemoteUser);
        final boolean _tmpRoomExists;
        // Read the same way as showable: primitive boolean, no null check, nonzero means true.
        _tmpRoomExists = _cursor.getInt(_cursorIndexOfRoomExists) != 0;
        final String _tmpRoomType;
        _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
        // The arguments are positional and must follow the Message constructor's parameter order
        // exactly. Many neighbouring parameters share the type String, Integer or Boolean, so
        // swapping two of them still compiles but stores values in the wrong fields.
        _result = new Message(_tmpId,_tmpMessageId,_tmpUserId,_tmpUserFullName,_tmpRoomLocalId,_tmpUserLocalId,_tmpTrash,_tmpAlive,_tmpAnswer,_tmpDone,_tmpFile,_tmpFileLocal,_tmpLink,_tmpBroadcast,_tmpUid,_tmpFileName,_tmpFilePath,_tmpMimeType,_tmpIsDocument,_tmpMessageTitle,_tmpTaskId,_tmpLocalFileUri,_tmpRoom,_tmpText,_tmpCreatedAt,_tmpUpdatedAt,_tmpTypeMsg,_tmpTypeMessage,_tmpCreatedBy,_tmpUpdatedBy,_tmpSent,_tmpSeen,_tmpStatus,_tmpFileStatus,_tmpError,_tmpReceived,_tmpRoomName,_tmpBgAcronym,_tmpShowable,_tmpRemoteUser,_tmpRoomExists,_tmpRoomType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing sit in finally so they also run when a column lookup throws. Without
      // this, the cursor would leak and the pooled statement would never be returned.
      _cursor.close();
      // Returns the statement to Room's shared pool. It must not be used after this line, because
      // it may be handed to another query.
      _statement.release();
    }
  }

  /**
   * Runs the same query and the same mapping as getMessage. It also returns null when no row
   * matches the given _id, including when messageId is null.
   */
  @Override
  public Message getMessageNullable(String messageId) {
    final String _sql = "SELECT * FROM messages WHERE _id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same null handling as getMessage: a null key is bound as SQL NULL and therefore finds no
    // row.
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // As in getMessage, every column must be present or this throws before the row check. Any
      // change to the messages schema has to be applied to both methods.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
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
      final Message _result;
      // Only the first row under LIMIT 1 is considered. No row leads to the null result below.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOf_Id);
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
        final Integer _tmp;
        // Same integer-to-Boolean decoding as in getMessage: NULL stays null, and any nonzero
        // value (such as 2) becomes true.
        if (_cursor.isNull(_cursorIndexOfTrash)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfTrash);
        }
        final Boolean _tmpTrash;
        if(_tmp == null) {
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
        if(_tmp_1 == null) {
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
        if(_tmp_2 == null) {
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
        if(_tmp_3 == null) {
          _tmpLink = null;
        } else {
          _tmpLink = _tmp_3 != 0;
        }
        final String _tmpBroadcast;
        _tmpBroadcast = _cursor.getString(_cursorIndexOfBroadcast);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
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
        if(_tmp_4 == null) {
          _tmpIsDocument = null;
        } else {
          _tmpIsDocument = _tmp_4 != 0;
        }
        final String _tmpMessageTitle;
        _tmpMessageTitle = _cursor.getString(_cursorIndexOfMessageTitle);
        final String _tmpTaskId;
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
        if(_tmp_5 == null) {
          _tmpReceived = null;
        } else {
          _tmpReceived = _tmp_5 != 0;
        }
        final String _tmpRoomName;
        _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        final String _tmpBgAcronym;
        _tmpBgAcronym = _cursor.getString(_cursorIndexOfBgAcronym);
        final boolean _tmpShowable;
        // Primitive boolean without a null branch, the same as in getMessage. Nonzero means true.
        _tmpShowable = _cursor.getInt(_cursorIndexOfShowable) != 0;
        final String _tmpRemoteUser;
        _tmpRemoteUser = _cursor.getString(_cursorIndexOfRemoteUser);
        final boolean _tmpRoomExists;
        // roomExists follows the same primitive, nonzero-is-true rule as showable.
        _tmpRoomExists = _cursor.getInt(_cursorIndexOfRoomExists) != 0;
        final String _tmpRoomType;
        _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
        // Same positional argument order as in getMessage. If the Message constructor changes,
        // both calls must be updated the same way.
        _result = new Message(_tmpId,_tmpMessageId,_tmpUserId,_tmpUserFullName,_tmpRoomLocalId,_tmpUserLocalId,_tmpTrash,_tmpAlive,_tmpAnswer,_tmpDone,_tmpFile,_tmpFileLocal,_tmpLink,_tmpBroadcast,_tmpUid,_tmpFileName,_tmpFilePath,_tmpMimeType,_tmpIsDocument,_tmpMessageTitle,_tmpTaskId,_tmpLocalFileUri,_tmpRoom,_tmpText,_tmpCreatedAt,_tmpUpdatedAt,_tmpTypeMsg,_tmpTypeMessage,_tmpCreatedBy,_tmpUpdatedBy,_tmpSent,_tmpSeen,_tmpStatus,_tmpFileStatus,_tmpError,_tmpReceived,_tmpRoomName,_tmpBgAcronym,_tmpShowable,_tmpRemoteUser,_tmpRoomExists,_tmpRoomType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both resources are freed on every path, including exceptions from column lookup or row
      // mapping.
      _cursor.close();
      _statement.release();
    }
  }
}
