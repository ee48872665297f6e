package com.gallarel.lumston.vivalinq.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallarel.lumston.vivalinq.data.db.entities.Message;
import com.gallarel.lumston.vivalinq.models.Chat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements MessageTestDao against the Room database __db. Each query binds its arguments by
 * position and maps result columns to constructor arguments by position.
 */
public final class MessageTestDao_Impl implements MessageTestDao {
  private final RoomDatabase __db;

  @Override
  public Chat getChatByRoom(String user, String room) {
    // Grouping by rooms._id with max() lets SQLite take bare columns such as messages.text and
    // files.mimeType from the row holding the latest local createdAt, so lastMessage and
    // lastMessageMimeType belong to the newest message. For ONE_TO_ONE rooms the title joins the
    // remote user's name and lastName, and it is NULL if either part is NULL, because || yields
    // NULL when either operand is NULL.
    final String _sql = "SELECT rooms.id as id, rooms._id as _id, CASE WHEN rooms.roomType = 'ONE_TO_ONE' THEN (remote_user.name || ' ' || remote_user.lastName) ELSE rooms.title END title, rooms.description, rooms.incidenceIcon, messages.text as lastMessage, rooms.timer as timer, rooms_members.isAdmin as admin, remote_member._id as remoteUser, icons._id as icon, icons.iconName, icons.bg as bg, icons.file, icons.localFile, icons.isImage, max(datetime(messages.createdAt,'localtime')) as lastCreatedAt, files.mimeType as lastMessageMimeType, (SELECT count(messages.seen) FROM messages where messages.seen = 0 AND messages.room =rooms._id) as pending, rooms.roomType, (SELECT max(priority) FROM incidents WHERE room = ? AND solvedBy IS NULL) as priority, rooms.roomType FROM rooms LEFT JOIN messages ON rooms._id = messages.room LEFT JOIN files ON messages.file = files._id LEFT JOIN rooms_members ON rooms._id = rooms_members.room AND rooms_members._id = ?  LEFT JOIN rooms_members as remote_member ON rooms._id = remote_member.room AND remote_member._id != ? LEFT JOIN users as remote_user ON remote_user._id = remote_member._id LEFT JOIN icons ON rooms.icon = icons._id WHERE rooms._id = ? GROUP BY rooms._id ORDER BY datetime(messages.createdAt,'localtime') desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Placeholders bind in the order they appear in the SQL text: room for the priority subquery,
    // user for the rooms_members join, user again for the remote_member join, and room for the
    // WHERE clause. Moving a ? in the SQL means reordering these binds to match.
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 2;
    // A null user makes both member joins compare against NULL, which never matches, so admin and
    // remoteUser come back null for every room.
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user);
    }
    _argIndex = 3;
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user);
    }
    _argIndex = 4;
    // A null room matches no row in the WHERE clause, so the method returns null.
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Checks that this blocking query is not running inside a suspending transaction before the
    // cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIncidenceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceIcon");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "timer");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      final int _cursorIndexOfRemoteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUser");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "localFile");
      final int _cursorIndexOfIsImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isImage");
      final int _cursorIndexOfLastCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCreatedAt");
      final int _cursorIndexOfLastMessageMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageMimeType");
      final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfRoomType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
      final Chat _result;
      // The WHERE on rooms._id, together with GROUP BY, gives at most one row. No row means the
      // room is absent, and the method returns null.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOf_id);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpIncidenceIcon;
        _tmpIncidenceIcon = _cursor.getString(_cursorIndexOfIncidenceIcon);
        final String _tmpLastMessage;
        _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        final String _tmpTimer;
        _tmpTimer = _cursor.getString(_cursorIndexOfTimer);
        final Boolean _tmpAdmin;
        final Integer _tmp;
        // admin is NULL when the user has no rooms_members row for this room, and it stays null
        // rather than becoming false. Any non-zero value maps to true; for example, 2 gives true.
        if (_cursor.isNull(_cursorIndexOfAdmin)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAdmin);
        }
        _tmpAdmin = _tmp == null ? null : _tmp != 0;
        final String _tmpRemoteUser;
        _tmpRemoteUser = _cursor.getString(_cursorIndexOfRemoteUser);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final String _tmpIconName;
        _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
        final String _tmpBg;
        _tmpBg = _cursor.getString(_cursorIndexOfBg);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final String _tmpLocalFile;
        _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
        final Boolean _tmpIsImage;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsImage)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsImage);
        }
        _tmpIsImage = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpLastCreatedAt;
        _tmpLastCreatedAt = _cursor.getString(_cursorIndexOfLastCreatedAt);
        final String _tmpLastMessageMimeType;
        _tmpLastMessageMimeType = _cursor.getString(_cursorIndexOfLastMessageMimeType);
        final Integer _tmpPending;
        // The count subquery counts only messages whose seen equals 0, so a room with no unseen
        // messages yields 0 here.
        if (_cursor.isNull(_cursorIndexOfPending)) {
          _tmpPending = null;
        } else {
          _tmpPending = _cursor.getInt(_cursorIndexOfPending);
        }
        final String _tmpRoomType;
        _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
        final Integer _tmpPriority;
        // priority is the highest value among this room's incidents whose solvedBy is NULL. It is
        // null when there are no incidents or all of them are solved.
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        final String _tmpRoomType_1;
        _tmpRoomType_1 = _cursor.getString(_cursorIndexOfRoomType_1);
        // Arguments are positional and must follow the Chat constructor order. The null slots are
        // Chat fields this query does not select.
        _result = new Chat(_tmpId,_tmp_id,_tmpTitle,_tmpDescription,_tmpLastMessage,_tmpLastMessageMimeType,_tmpLastCreatedAt,null,_tmpIcon,_tmpIsImage,_tmpBg,_tmpPending,_tmpRoomType,_tmpAdmin,_tmpIconName,null,_tmpFile,_tmpLocalFile,_tmpTimer,_tmpIncidenceIcon,_tmpPriority,null,null,_tmpRemoteUser,null,null,null,null,null,null,null,null,null,null);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including a throw from getColumnIndexOrThrow when a column is missing.
      // The cursor is closed before the statement is released, because release returns the query
      // to Room's shared pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Message>> getLinks(final String room) {
    // A null room makes the filter room = NULL, which matches nothing, so the list is empty. link
    // = 1 selects only rows where link is stored as exactly 1.
    final String _sql = "SELECT * FROM messages WHERE link = 1 AND room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // The same bound statement is re-run every time the messages table is invalidated. That is why
    // it is released in finalize and not after each query. Only writes to messages trigger a
    // refresh; changes to other tables do not.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // The list is sized from the row count, so it does not grow while it is being filled.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            final Integer _tmpId;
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
            // NULL is preserved as a null Boolean. Any non-zero integer is true, and 0 is false.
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
            // showable and roomExists are primitive booleans. A NULL column reads as 0 through
            // getInt, so it becomes false instead of null.
            final boolean _tmpShowable;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfShowable);
            _tmpShowable = _tmp_6 != 0;
            final String _tmpRemoteUser;
            _tmpRemoteUser = _cursor.getString(_cursorIndexOfRemoteUser);
            final boolean _tmpRoomExists;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfRoomExists);
            _tmpRoomExists = _tmp_7 != 0;
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            // Arguments are positional and must follow the Message constructor order; adding a
            // column means inserting its value at the matching slot.
            _item = new Message(_tmpId,_tmp_id,_tmpUserId,_tmpUserFullName,_tmpRoomLocalId,_tmpUserLocalId,_tmpTrash,_tmpAlive,_tmpAnswer,_tmpDone,_tmpFile,_tmpFileLocal,_tmpLink,_tmpBroadcast,_tmpUid,_tmpFileName,_tmpFilePath,_tmpMimeType,_tmpIsDocument,_tmpMessageTitle,_tmpTaskId,_tmpLocalFileUri,_tmpRoom,_tmpText,_tmpCreatedAt,_tmpUpdatedAt,_tmpTypeMsg,_tmpTypeMessage,_tmpCreatedBy,_tmpUpdatedBy,_tmpSent,_tmpSeen,_tmpStatus,_tmpFileStatus,_tmpError,_tmpReceived,_tmpRoomName,_tmpBgAcronym,_tmpShowable,_tmpRemoteUser,_tmpRoomExists,_tmpRoomType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This runs only when the callable is garbage collected, so the statement is held until
        // then. It is released exactly once.
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteMessages(final List<String> rooms,
      final Continuation<? super Unit> continuation) {
    // The second argument marks the work as transactional, so it runs on Room's transaction
    // executor. The suspending caller resumes with Unit when the work finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on each call because the number of placeholders equals rooms.size().
        // For example, three rooms give IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM messages WHERE room in (");
        // An empty list produces IN (), which SQLite accepts and which deletes nothing. A list
        // longer than SQLite's host parameter limit makes compileStatement throw. rooms itself
        // must not be null, since size() is called on it.
        StringUtil.appendPlaceholders(_stringBuilder, rooms.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : rooms) {
          // A null entry binds NULL, which no room value equals inside IN, so it removes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          // Bind indexes are 1-based and advance once per list entry, including null entries.
          _argIndex ++;
        }
        // The transaction opens after binding. setTransactionSuccessful is reached only if the
        // delete does not throw, so on failure endTransaction rolls the delete back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

}
