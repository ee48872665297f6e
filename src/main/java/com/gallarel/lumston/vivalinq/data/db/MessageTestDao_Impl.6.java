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
 * Room query that reads the messages not yet sent (status 0) by a given creator,
 * together with the title of their room, as live data.
 */
public final class MessageTestDao_Impl implements MessageTestDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<Message>> getMessagesNotSent(final String userId) {
    // status 0 marks a message not yet sent. The inner join drops messages whose room has no
    // matching rooms._id.
    final String _sql = "SELECT messages.*, rooms.title as roomName FROM messages INNER JOIN rooms ON messages.room = rooms._id WHERE messages.status = 0 AND messages.createdBy = ?";
    // The statement declares one argument, which is the creator id bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indexes are 1-based.
    int _argIndex = 1;
    // A null userId binds SQL NULL, and "createdBy = NULL" is never true in SQL, so a null id
    // always yields an empty list rather than the messages with no creator.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Any write to either the messages or the rooms table re-runs the query, so renaming a room
    // also refreshes this list. The false flag means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages","rooms"}, false, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        // The false flag returns the cursor directly without copying it. The null means there is
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the name is missing from the result, so these names must match
          // the columns of messages.* plus the roomName alias taken from rooms.title.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnderscoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
          // The list is presized to the row count. A query with no rows gives an empty list, never
          // null.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext reads the first row on its first
          // pass.
          while(_cursor.moveToNext()) {
            final Message _item;
            final Integer _tmpId;
            // getInt cannot report NULL, so nullable integer columns are checked with isNull first
            // to keep NULL distinct from a stored 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfUnderscoreId);
            final String userId;
            userId = _cursor.getString(_cursorIndexOfUserId);
            final String userFullName;
            userFullName = _cursor.getString(_cursorIndexOfUserFullName);
            final Integer roomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              roomLocalId = null;
            } else {
              roomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final Integer userLocalId;
            if (_cursor.isNull(_cursorIndexOfUserLocalId)) {
              userLocalId = null;
            } else {
              userLocalId = _cursor.getInt(_cursorIndexOfUserLocalId);
            }
            // Boolean columns are stored as integers. NULL stays null, 0 becomes false, and any
            // other value becomes true, so 2 reads as true.
            final Boolean trash;
            final Integer _tmpTrash;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _cursor.getInt(_cursorIndexOfTrash);
            }
            if (_tmpTrash == null) {
              trash = null;
            } else {
              trash = _tmpTrash != 0;
            }
            final Boolean alive;
            final Integer _tmpAlive;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _cursor.getInt(_cursorIndexOfAlive);
            }
            if (_tmpAlive == null) {
              alive = null;
            } else {
              alive = _tmpAlive != 0;
            }
            final String answer;
            answer = _cursor.getString(_cursorIndexOfAnswer);
            final Boolean done;
            final Integer _tmpDone;
            if (_cursor.isNull(_cursorIndexOfDone)) {
              _tmpDone = null;
            } else {
              _tmpDone = _cursor.getInt(_cursorIndexOfDone);
            }
            if (_tmpDone == null) {
              done = null;
            } else {
              done = _tmpDone != 0;
            }
            final String file;
            file = _cursor.getString(_cursorIndexOfFile);
            final Integer fileLocal;
            if (_cursor.isNull(_cursorIndexOfFileLocal)) {
              fileLocal = null;
            } else {
              fileLocal = _cursor.getInt(_cursorIndexOfFileLocal);
            }
            final Boolean link;
            final Integer _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getInt(_cursorIndexOfLink);
            }
            if (_tmpLink == null) {
              link = null;
            } else {
              link = _tmpLink != 0;
            }
            final String broadcast;
            broadcast = _cursor.getString(_cursorIndexOfBroadcast);
            final String uid;
            uid = _cursor.getString(_cursorIndexOfUid);
            final String fileName;
            fileName = _cursor.getString(_cursorIndexOfFileName);
            final String filePath;
            filePath = _cursor.getString(_cursorIndexOfFilePath);
            final String mimeType;
            mimeType = _cursor.getString(_cursorIndexOfMimeType);
            final Boolean isDocument;
            final Integer _tmpIsDocument;
            if (_cursor.isNull(_cursorIndexOfIsDocument)) {
              _tmpIsDocument = null;
            } else {
              _tmpIsDocument = _cursor.getInt(_cursorIndexOfIsDocument);
            }
            if (_tmpIsDocument == null) {
              isDocument = null;
            } else {
              isDocument = _tmpIsDocument != 0;
            }
            final String messageTitle;
            messageTitle = _cursor.getString(_cursorIndexOfMessageTitle);
            final String taskId;
            taskId = _cursor.getString(_cursorIndexOfTaskId);
            final String localFileUri;
            localFileUri = _cursor.getString(_cursorIndexOfLocalFileUri);
            final String room;
            room = _cursor.getString(_cursorIndexOfRoom);
            final String text;
            text = _cursor.getString(_cursorIndexOfText);
            final String createdAt;
            createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String updatedAt;
            updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Integer typeMsg;
            if (_cursor.isNull(_cursorIndexOfTypeMsg)) {
              typeMsg = null;
            } else {
              typeMsg = _cursor.getInt(_cursorIndexOfTypeMsg);
            }
            final String typeMessage;
            typeMessage = _cursor.getString(_cursorIndexOfTypeMessage);
            final String createdBy;
            createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String updatedBy;
            updatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Integer sent;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              sent = null;
            } else {
              sent = _cursor.getInt(_cursorIndexOfSent);
            }
            final Integer seen;
            if (_cursor.isNull(_cursorIndexOfSeen)) {
              seen = null;
            } else {
              seen = _cursor.getInt(_cursorIndexOfSeen);
            }
            final Integer status;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              status = null;
            } else {
              status = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Integer fileStatus;
            if (_cursor.isNull(_cursorIndexOfFileStatus)) {
              fileStatus = null;
            } else {
              fileStatus = _cursor.getInt(_cursorIndexOfFileStatus);
            }
            final Integer error;
            if (_cursor.isNull(_cursorIndexOfError)) {
              error = null;
            } else {
              error = _cursor.getInt(_cursorIndexOfError);
            }
            final Boolean received;
            final Integer _tmpReceived;
            if (_cursor.isNull(_cursorIndexOfReceived)) {
              _tmpReceived = null;
            } else {
              _tmpReceived = _cursor.getInt(_cursorIndexOfReceived);
            }
            if (_tmpReceived == null) {
              received = null;
            } else {
              received = _tmpReceived != 0;
            }
            final String roomName;
            roomName = _cursor.getString(_cursorIndexOfRoomName);
            final String bgAcronym;
            bgAcronym = _cursor.getString(_cursorIndexOfBgAcronym);
            // showable and roomExists are primitive booleans with no null check, so these columns
            // are expected never to be NULL.
            final boolean showable;
            final int _tmpShowable;
            _tmpShowable = _cursor.getInt(_cursorIndexOfShowable);
            showable = _tmpShowable != 0;
            final String remoteUser;
            remoteUser = _cursor.getString(_cursorIndexOfRemoteUser);
            final boolean roomExists;
            final int _tmpRoomExists;
            _tmpRoomExists = _cursor.getInt(_cursorIndexOfRoomExists);
            roomExists = _tmpRoomExists != 0;
            final String roomType;
            roomType = _cursor.getString(_cursorIndexOfRoomType);
            // The joined room title column is read but not passed to the message
            _cursor.getString(_cursorIndexOfRoomName_1);
            // The arguments are positional and must follow the order of the Message constructor
            // parameters. roomName here is the value read through the first roomName index.
            _item = new Message(_tmpId,_tmp_id,userId,userFullName,roomLocalId,userLocalId,trash,alive,answer,done,file,fileLocal,link,broadcast,uid,fileName,filePath,mimeType,isDocument,messageTitle,taskId,localFileUri,room,text,createdAt,updatedAt,typeMsg,typeMessage,createdBy,updatedBy,sent,seen,status,fileStatus,error,received,roomName,bgAcronym,showable,remoteUser,roomExists,roomType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a read throws. The statement stays
          // open for the next run.
          _cursor.close();
        }
      }

      // The statement is returned to the pool only when this callable is collected, not after each
      // call, because the live data runs call() again on every invalidation and needs the bound
      // statement each time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
