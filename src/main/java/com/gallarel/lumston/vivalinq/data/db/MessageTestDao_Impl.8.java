package com.gallarel.lumston.vivalinq.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.gallarel.lumston.vivalinq.data.db.entities.Message;
import com.gallarel.lumston.vivalinq.models.Chat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps rows of the messages table and the chat-list query onto Message and Chat objects through
 * Room's SQLite helpers.
 */
public final class MessageTestDao_Impl implements MessageTestDao {
  private final RoomDatabase __db;

  /**
   * Returns the caller's messages with status 0, in no guaranteed order. A null userId binds SQL
   * NULL, and "createdBy = NULL" never matches, so it always gives an empty list.
   */
  @Override
  public List<Message> getMessagesNotSentList(final String userId) {
    final String _sql = "SELECT * FROM messages WHERE status = 0 AND createdBy = ?";
    // The 1 is the number of ? placeholders. The statement comes from Room's shared pool and must
    // be released once and never used again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Blocking read. This is Room's guard that fails fast when the call is made inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied and null means no cancellation signal. The cursor stays
    // open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * must return every column named below. If a Message column is renamed or dropped
      // from the table, this throws IllegalArgumentException instead of silently reading the wrong
      // column.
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
      // Sizes the list to the row count up front. With no matching rows the result is an empty
      // list, never null.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmp_Id;
        _tmp_Id = _cursor.getString(_cursorIndexOf_Id);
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
        // Nullable flags keep three states: NULL becomes null, 0 becomes false and any other
        // integer becomes true, so 2 reads as true.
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
        final boolean _tmpShowable;
        final int _tmp_6;
        // Unlike the other flags, showable is read as a primitive. A NULL in this column reads as
        // 0 and becomes false rather than null.
        _tmp_6 = _cursor.getInt(_cursorIndexOfShowable);
        _tmpShowable = _tmp_6 != 0;
        final String _tmpRemoteUser;
        _tmpRemoteUser = _cursor.getString(_cursorIndexOfRemoteUser);
        final boolean _tmpRoomExists;
        final int _tmp_7;
        // Same as showable: a NULL in roomExists reads as false.
        _tmp_7 = _cursor.getInt(_cursorIndexOfRoomExists);
        _tmpRoomExists = _tmp_7 != 0;
        final String _tmpRoomType;
        _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
        // The argument order must match the Message constructor exactly. Adjacent values of the
        // same type, such as the Integer runs, would compile if swapped but store data in the
        // wrong fields.
        _item = new Message(_tmpId,_tmp_Id,_tmpUserId,_tmpUserFullName,_tmpRoomLocalId,_tmpUserLocalId,_tmpTrash,_tmpAlive,_tmpAnswer,_tmpDone,_tmpFile,_tmpFileLocal,_tmpLink,_tmpBroadcast,_tmpUid,_tmpFileName,_tmpFilePath,_tmpMimeType,_tmpIsDocument,_tmpMessageTitle,_tmpTaskId,_tmpLocalFileUri,_tmpRoom,_tmpText,_tmpCreatedAt,_tmpUpdatedAt,_tmpTypeMsg,_tmpTypeMessage,_tmpCreatedBy,_tmpUpdatedBy,_tmpSent,_tmpSeen,_tmpStatus,_tmpFileStatus,_tmpError,_tmpReceived,_tmpRoomName,_tmpBgAcronym,_tmpShowable,_tmpRemoteUser,_tmpRoomExists,_tmpRoomType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable chat list with one row per room where rooms.belongs = 1. It is re-queried whenever
   * any table the query reads changes.
   */
  @Override
  public LiveData<List<Chat>> getChats(final String userId) {
    // GROUP BY rooms._id together with max() uses SQLite's bare-column rule. lastMessage and
    // lastMessageMimeType come from the message row holding the latest createdAt. A room with no
    // messages still appears, with those columns and lastCreatedAt null. For ONE_TO_ONE rooms the
    // title is name || ' ' || lastName of the other member, so a NULL in either part makes the
    // whole title null. priority is null when the room has no incidents with solvedBy NULL.
    // pending counts seen = 0 rows and is 0 when there are none. lastStage follows messages.room,
    // so it is null for a room without messages.
    final String _sql = "SELECT rooms.id as id , rooms._id as _id, CASE WHEN rooms.roomType = 'ONE_TO_ONE' THEN (remote_user.name || ' ' || remote_user.lastName) ELSE rooms.title END title, rooms.description, rooms.incidenceIcon, remote_member._id as remoteUser, rooms.localTitle, rooms.createdBy, rooms.status, rooms.stdUTC, rooms.staUTC, rooms.etdUTC, rooms.etaUTC, rooms.atdUTC, rooms.ataUTC, flights.matriculation, rooms.flightOperationId, rooms.flightOperation, messages.text as lastMessage, rooms_members.isAdmin as admin, icons._id as icon, icons.iconName, icons.bg as bg, icons.file, icons.localFile, icons.color as color, icons.isImage, datetime(rooms.timer,'localtime') as timer, max(datetime(messages.createdAt,'localtime')) as lastCreatedAt, files.mimeType as lastMessageMimeType, (SELECT count(messages.seen) FROM messages where messages.seen = 0 AND messages.room =rooms._id) as pending, (SELECT max(priority) FROM incidents WHERE room = rooms._id AND solvedBy IS NULL) as priority, (SELECT name FROM rooms_stages WHERE id = (SELECT id FROM rooms_stages WHERE room = messages.room AND status != 0 ORDER BY diagramLevel DESC LIMIT 1 )) as lastStage, rooms.roomType FROM " +
"rooms LEFT JOIN messages ON rooms._id = messages.room LEFT JOIN files ON messages.file = files._id LEFT JOIN flights ON rooms._id = flights.room" +
" LEFT JOIN rooms_members ON rooms._id = rooms_members.room AND rooms_members._id = ? LEFT JOIN rooms_members as remote_member ON rooms._id = remote_member.room AND remote_member._id != ? LEFT JOIN users as remote_user ON remote_user._id = remote_member._id LEFT JOIN icons ON rooms.icon = icons._id" +
" WHERE rooms.belongs = 1 GROUP BY rooms._id ORDER BY datetime(messages.createdAt,'localtime') desc, datetime(rooms.lastActivity,'localtime') desc, datetime(rooms.stdUTC,'localtime') desc";
    // Two placeholders: the first selects the caller's own membership row (admin), the second
    // excludes the caller when finding the remote member.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null userId binds NULL to both. Both the = and the != comparison against NULL never match,
    // so admin and remoteUser come back null, and so do ONE_TO_ONE titles.
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The same userId is bound again for the second placeholder; the two must stay equal for the
    // own/remote split to hold.
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // This list must name every table the SQL reads, including those read only in subqueries
    // (incidents, rooms_stages). A change to an unlisted table would not refresh the LiveData.
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages","incidents","rooms_stages","rooms","files","flights","rooms_members","users","icons"}, false, new Callable<List<Chat>>() {
      @Override
      public List<Chat> call() throws Exception {
        // Runs on each refresh while the LiveData is observed, reusing the same bound statement
        // every time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOf_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIncidenceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceIcon");
          final int _cursorIndexOfRemoteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUser");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStdUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "stdUTC");
          final int _cursorIndexOfStaUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "staUTC");
          final int _cursorIndexOfEtdUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "etdUTC");
          final int _cursorIndexOfEtaUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "etaUTC");
          final int _cursorIndexOfAtdUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "atdUTC");
          final int _cursorIndexOfAtaUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "ataUTC");
          final int _cursorIndexOfMatriculation = CursorUtil.getColumnIndexOrThrow(_cursor, "matriculation");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfFlightOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperation");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
          final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "localFile");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfIsImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isImage");
          final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "timer");
          final int _cursorIndexOfLastCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCreatedAt");
          final int _cursorIndexOfLastMessageMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageMimeType");
          final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfLastStage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStage");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chat _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_Id;
            _tmp_Id = _cursor.getString(_cursorIndexOf_Id);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpIncidenceIcon;
            _tmpIncidenceIcon = _cursor.getString(_cursorIndexOfIncidenceIcon);
            final String _tmpRemoteUser;
            _tmpRemoteUser = _cursor.getString(_cursorIndexOfRemoteUser);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpStdUTC;
            _tmpStdUTC = _cursor.getString(_cursorIndexOfStdUTC);
            final String _tmpStaUTC;
            _tmpStaUTC = _cursor.getString(_cursorIndexOfStaUTC);
            final String _tmpEtdUTC;
            _tmpEtdUTC = _cursor.getString(_cursorIndexOfEtdUTC);
            final String _tmpEtaUTC;
            _tmpEtaUTC = _cursor.getString(_cursorIndexOfEtaUTC);
            final String _tmpAtdUTC;
            _tmpAtdUTC = _cursor.getString(_cursorIndexOfAtdUTC);
            final String _tmpAtaUTC;
            _tmpAtaUTC = _cursor.getString(_cursorIndexOfAtaUTC);
            final String _tmpMatriculation;
            _tmpMatriculation = _cursor.getString(_cursorIndexOfMatriculation);
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpFlightOperation;
            _tmpFlightOperation = _cursor.getString(_cursorIndexOfFlightOperation);
            final String _tmpLastMessage;
            _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            // admin is null when the caller has no rooms_members row for the room; otherwise it is
            // the isAdmin value turned into a boolean.
            final Boolean _tmpAdmin;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAdmin)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAdmin);
            }
            _tmpAdmin = _tmp == null ? null : _tmp != 0;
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
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final Boolean _tmpIsImage;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsImage)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsImage);
            }
            _tmpIsImage = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpTimer;
            _tmpTimer = _cursor.getString(_cursorIndexOfTimer);
            final String _tmpLastCreatedAt;
            _tmpLastCreatedAt = _cursor.getString(_cursorIndexOfLastCreatedAt);
            final String _tmpLastMessageMimeType;
            _tmpLastMessageMimeType = _cursor.getString(_cursorIndexOfLastMessageMimeType);
            // count() never yields NULL, so this branch is only defensive; a room with no unseen
            // messages gives 0.
            final Integer _tmpPending;
            if (_cursor.isNull(_cursorIndexOfPending)) {
              _tmpPending = null;
            } else {
              _tmpPending = _cursor.getInt(_cursorIndexOfPending);
            }
            // max() over no unsolved incidents yields NULL, which stays null here rather than
            // becoming 0.
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final String _tmpLastStage;
            _tmpLastStage = _cursor.getString(_cursorIndexOfLastStage);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            // The eighth constructor argument is always null because the query has no column for
            // it. The argument order must match the Chat constructor; many adjacent arguments are
            // Strings, so a swap would compile unnoticed.
            _item = new Chat(_tmpId,_tmp_Id,_tmpTitle,_tmpDescription,_tmpLastMessage,_tmpLastMessageMimeType,_tmpLastCreatedAt,null,_tmpIcon,_tmpIsImage,_tmpBg,_tmpPending,_tmpRoomType,_tmpAdmin,_tmpIconName,_tmpColor,_tmpFile,_tmpLocalFile,_tmpTimer,_tmpIncidenceIcon,_tmpPriority,_tmpFlightOperation,_tmpFlightOperationId,_tmpRemoteUser,_tmpStatus,_tmpStaUTC,_tmpStdUTC,_tmpEtdUTC,_tmpEtaUTC,_tmpAtdUTC,_tmpAtaUTC,_tmpCreatedBy,_tmpMatriculation,_tmpLastStage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement is reused by later refreshes and must
          // not be released per run.
          _cursor.close();
        }
      }

      // Releases the pooled statement only when this Callable is garbage-collected. Releasing it
      // earlier would let a later refresh run on a statement already returned to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
