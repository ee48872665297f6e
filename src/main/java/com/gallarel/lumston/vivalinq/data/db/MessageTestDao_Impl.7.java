package com.gallarel.lumston.vivalinq.data.db;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.gallarel.lumston.vivalinq.data.db.entities.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation that reads, through __db, the messages created by one user whose status
 * is 0, each carrying the title of its room.
 */
public final class MessageTestDao_Impl implements MessageTestDao {
  private final RoomDatabase __db;

  @Override
  public Object getMessagesNotSentSync(final String createdByUser, Continuation<? super List<Message>> $completion) {
    // The LEFT JOIN keeps messages whose room has no matching rooms row; roomName is then NULL
    // rather than the message being dropped.
    final String _sql = "SELECT messages.*, rooms.title as roomName FROM messages LEFT JOIN rooms ON messages.room = rooms._id WHERE messages.status = 0 AND messages.createdBy = ?";
    // The argument count 1 must match the single "?" in the SQL. The statement comes from a shared
    // pool and must be released, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null user binds SQL NULL, and "createdBy = NULL" is never true in SQL, so a null argument
    // always yields an empty list.
    if (createdByUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createdByUser);
    }
    final Callable<List<Message>> _callable = new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        // The query runs only when the coroutine machinery invokes the callable. false and null
        // mean no copied cursor and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up once, before the loop. A missing column throws
          // IllegalArgumentException here, so schema drift fails on the first read instead of
          // mapping wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
          final int _cursorIndexOfRoomName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          // The list is sized from the row count. An empty result gives an empty list, never null.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            final Integer _tmpId;
            // Nullable integer columns are checked with isNull first, because getInt offers no way
            // to tell NULL apart from a stored number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOf_id);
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
            final Boolean _tmpTrash;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTrash);
            }
            // Booleans are stored as integers. Any nonzero value maps to true (2 gives true, 0
            // gives false), and NULL stays null.
            _tmpTrash = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final Boolean _tmpDone;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDone)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfDone);
            }
            _tmpDone = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpFile;
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
            final Integer _tmpFileLocal;
            if (_cursor.isNull(_cursorIndexOfFileLocal)) {
              _tmpFileLocal = null;
            } else {
              _tmpFileLocal = _cursor.getInt(_cursorIndexOfFileLocal);
            }
            final Boolean _tmpLink;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfLink);
            }
            _tmpLink = _tmp_3 == null ? null : _tmp_3 != 0;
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
            final Boolean _tmpIsDocument;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsDocument)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsDocument);
            }
            _tmpIsDocument = _tmp_4 == null ? null : _tmp_4 != 0;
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
            final Boolean _tmpReceived;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfReceived)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfReceived);
            }
            _tmpReceived = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpRoomName;
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            final String _tmpBgAcronym;
            _tmpBgAcronym = _cursor.getString(_cursorIndexOfBgAcronym);
            // showable and roomExists go into primitive booleans, so unlike the other flags they
            // have no null case.
            final boolean _tmpShowable;
            _tmpShowable = _cursor.getInt(_cursorIndexOfShowable) != 0;
            final String _tmpRemoteUser;
            _tmpRemoteUser = _cursor.getString(_cursorIndexOfRemoteUser);
            final boolean _tmpRoomExists;
            _tmpRoomExists = _cursor.getInt(_cursorIndexOfRoomExists) != 0;
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            // The joined roomName column is read but not passed to the entity
            _cursor.getString(_cursorIndexOfRoomName_1);
            // Arguments are positional and must follow the Message constructor's parameter order
            // exactly. Swapping two values of the same type, such as two Strings or two Integers,
            // still compiles but stores each value in the wrong field.
            _item = new Message(_tmpId,_tmp_id,_tmpUserId,_tmpUserFullName,_tmpRoomLocalId,_tmpUserLocalId,_tmpTrash,_tmpAlive,_tmpAnswer,_tmpDone,_tmpFile,_tmpFileLocal,_tmpLink,_tmpBroadcast,_tmpUid,_tmpFileName,_tmpFilePath,_tmpMimeType,_tmpIsDocument,_tmpMessageTitle,_tmpTaskId,_tmpLocalFileUri,_tmpRoom,_tmpText,_tmpCreatedAt,_tmpUpdatedAt,_tmpTypeMsg,_tmpTypeMessage,_tmpCreatedBy,_tmpUpdatedBy,_tmpSent,_tmpSeen,_tmpStatus,_tmpFileStatus,_tmpError,_tmpReceived,_tmpRoomName,_tmpBgAcronym,_tmpShowable,_tmpRemoteUser,_tmpRoomExists,_tmpRoomType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally happens even when mapping
          // throws. After release the statement goes back to the pool, so this callable must not
          // run a second time.
          _cursor.close();
          _statement.release();
        }
      }
    };
    // inTransaction is false, so the read runs outside a transaction. The call suspends, runs the
    // callable off the caller's thread and resumes $completion with the list. The Object return
    // follows the Kotlin suspend convention and is either the result or a suspension marker.
    return CoroutinesRoom.execute(__db, false, _callable, $completion);
  }
}
