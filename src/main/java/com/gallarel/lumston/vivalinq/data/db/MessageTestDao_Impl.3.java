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
 * Room implementation of {@link MessageTestDao}.
 */
public final class MessageTestDao_Impl implements MessageTestDao {
    /**
     * Database that runs the query, and whose invalidation tracker decides when the LiveData
     * reloads.
     */
    private final RoomDatabase __db;

    /**
     * Live query that loads the messages of a room, mapping each result row onto a Message.
     */
    @Override
    public LiveData<List<Message>> getMessages(String roomOid) {
        // The joins decide which messages appear. INNER JOIN users drops any message whose
        // createdBy has no matching users row. The LEFT JOINs keep messages with no file, task,
        // incident or delay and leave those columns NULL. If more than one task, incident or delay
        // row points at the same message, that message comes back once per combination. Rows are
        // sorted ascending by createdAt, so the oldest comes first, and rows with equal createdAt
        // have no defined order.
        final String sql = "SELECT messages.*, "
                + "(users.name|| ' ' ||users.lastName) as userFullName, "
                + "users.bgAcronym, "
                + "messages.file, "
                + "datetime(messages.createdAt,'localtime') as createdAt, "
                + "COALESCE(messages.localFileUri, files.localFilePath) as filePath,"
                + "COALESCE(messages.mimeType,files.mimeType) as mimeType,"
                + "COALESCE(files.isDocument,messages.isDocument) as isDocument, "
                + "COALESCE(files.fileName,messages.fileName) as fileName, "
                + "COALESCE(tasks.name,incident_types.name, delay_types.name) as messageTitle,"
                + " CASE WHEN tasks._id not null THEN 'task' WHEN incidents._id not null THEN 'incident' WHEN delays._id not null THEN 'delay' ELSE 'none' END typeMessage, "
                + "tasks.answer as answer,"
                + "tasks.done as done,"
                + "COALESCE(tasks._id,incidents._id) as taskId "
                + "FROM messages "
                + "LEFT JOIN files ON messages.file = files._id "
                + "INNER JOIN users ON users._id = messages.createdBy "
                + "LEFT JOIN tasks ON tasks.message = messages._id "
                + "LEFT JOIN incidents ON incidents.message = messages._id "
                + "LEFT JOIN incident_types ON incidents.incidenceType = incident_types._id "
                + "LEFT JOIN delays ON delays.message = messages._id "
                + "LEFT JOIN delay_types ON delays.delay = delay_types._id "
                + "WHERE messages.room = ? "
                + "ORDER BY createdAt asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        // A null room id binds SQL NULL, and messages.room = NULL is never true. So a null roomOid
        // yields an empty list, not the messages that have no room.
        if (roomOid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, roomOid);
        }
        // A write to any of these eight tables re-runs the query and pushes a fresh list to
        // observers. A table added to the joins must also be added here, or changes to it will not
        // refresh the list. The false flag runs each query outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"messages", "files",
                "users", "tasks", "incidents", "incident_types", "delays", "delay_types"}, false,
                new Callable<List<Message>>() {
                    @Override
                    public List<Message> call() throws Exception {
                        // This callable runs again on every invalidation while the LiveData is
                        // active. Each run reuses the same statement, still bound to roomOid,
                        // which is why the statement is not released after the query.
                        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            // Every name looked up here must exist in the result set. Unaliased
                            // names such as id, userId, roomLocalId, showable, roomExists or
                            // roomType can come only from messages.*. Renaming or dropping any of
                            // them in the messages table makes every run throw
                            // IllegalArgumentException instead of returning partial data.
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfOid = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
                            final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
                            final int _cursorIndexOfUserLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "userLocalId");
                            final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
                            final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
                            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                            final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
                            final int _cursorIndexOfOidFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
                            final int _cursorIndexOfLocalFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLocal");
                            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                            final int _cursorIndexOfBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast");
                            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
                            final int _cursorIndexOfIsDocument2 = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocument");
                            final int _cursorIndexOfMessageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTitle");
                            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
                            final int _cursorIndexOfLocalFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localFileUri");
                            final int _cursorIndexOfOidRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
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
                            final int _cursorIndexOfRoomBGAcronym = CursorUtil.getColumnIndexOrThrow(_cursor, "bgAcronym");
                            final int _cursorIndexOfShowable = CursorUtil.getColumnIndexOrThrow(_cursor, "showable");
                            final int _cursorIndexOfOidRemoteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUser");
                            final int _cursorIndexOfRoomExists = CursorUtil.getColumnIndexOrThrow(_cursor, "roomExists");
                            final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
                            final int _cursorIndexOfUserFullName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
                            final int _cursorIndexOfBgAcronym = CursorUtil.getColumnIndexOrThrow(_cursor, "bgAcronym");
                            final int _cursorIndexOfOidFile2 = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
                            final int _cursorIndexOfCreatedAt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                            final int _cursorIndexOfFilePath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                            final int _cursorIndexOfMimeType2 = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
                            final int _cursorIndexOfIsDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocument");
                            final int _cursorIndexOfFileName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                            final int _cursorIndexOfMessageTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTitle");
                            final int _cursorIndexOfTypeMessage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "typeMessage");
                            final int _cursorIndexOfAnswer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                            final int _cursorIndexOfDone2 = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
                            final int _cursorIndexOfTaskId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
                            // Calling getCount runs the query and fills the cursor before the loop
                            // starts. A room with no matching messages yields an empty list, never
                            // null.
                            final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
                            while(_cursor.moveToNext()) {
                                final Message _item;
                                final Integer _tmpId;
                                // getInt returns 0 for a NULL column. Nullable integers therefore
                                // check isNull first, so a missing value stays null and is not
                                // confused with a stored 0.
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                                }
                                final String _tmpOid;
                                _tmpOid = _cursor.getString(_cursorIndexOfOid);
                                final String _tmpUserId;
                                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                                final String _tmpFullName;
                                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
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
                                // Booleans are stored as integers. NULL stays null, 0 gives false,
                                // and any other value, such as 1 or 2, gives true.
                                if (_tmp == null) {
                                    _tmpTrash = null;
                                } else {
                                    _tmpTrash = _tmp != 0;
                                }
                                final Boolean _tmpAlive;
                                final Integer _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfAlive)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getInt(_cursorIndexOfAlive);
                                }
                                if (_tmp_1 == null) {
                                    _tmpAlive = null;
                                } else {
                                    _tmpAlive = _tmp_1 != 0;
                                }
                                final String _tmpAnswer;
                                _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                                final Boolean _tmpDone;
                                final Integer _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfDone)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getInt(_cursorIndexOfDone);
                                }
                                if (_tmp_2 == null) {
                                    _tmpDone = null;
                                } else {
                                    _tmpDone = _tmp_2 != 0;
                                }
                                final String _tmpOidFile;
                                _tmpOidFile = _cursor.getString(_cursorIndexOfOidFile);
                                final Integer _tmpLocalFileId;
                                if (_cursor.isNull(_cursorIndexOfLocalFileId)) {
                                    _tmpLocalFileId = null;
                                } else {
                                    _tmpLocalFileId = _cursor.getInt(_cursorIndexOfLocalFileId);
                                }
                                final Boolean _tmpLink;
                                final Integer _tmp_3;
                                if (_cursor.isNull(_cursorIndexOfLink)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getInt(_cursorIndexOfLink);
                                }
                                if (_tmp_3 == null) {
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
                                // filePath is the message's localFileUri if set, otherwise the
                                // joined file's localFilePath. It is NULL when the message has no
                                // local URI and no matching files row.
                                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                                final String _tmpMimeType;
                                _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                                final Boolean _tmpIsDocument;
                                final Integer _tmp_4;
                                if (_cursor.isNull(_cursorIndexOfIsDocument2)) {
                                    _tmp_4 = null;
                                } else {
                                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsDocument2);
                                }
                                if (_tmp_4 == null) {
                                    _tmpIsDocument = null;
                                } else {
                                    _tmpIsDocument = _tmp_4 != 0;
                                }
                                final String _tmpMessageTitle;
                                // messageTitle is NULL for a message with no task, incident or
                                // delay, or when a linked incident or delay has no matching type
                                // row.
                                _tmpMessageTitle = _cursor.getString(_cursorIndexOfMessageTitle);
                                final String _tmpTaskId;
                                // taskId is read as text whatever its stored type. It is NULL for
                                // plain messages and for messages linked only to a delay.
                                _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
                                final String _tmpLocalFileUri;
                                _tmpLocalFileUri = _cursor.getString(_cursorIndexOfLocalFileUri);
                                final String _tmpOidRoom;
                                _tmpOidRoom = _cursor.getString(_cursorIndexOfOidRoom);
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
                                // typeMessage is never NULL, because the CASE always ends in
                                // 'none'.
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
                                if (_tmp_5 == null) {
                                    _tmpReceived = null;
                                } else {
                                    _tmpReceived = _tmp_5 != 0;
                                }
                                final String _tmpRoomName;
                                _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                                final String _tmpRoomBGAcronym;
                                _tmpRoomBGAcronym = _cursor.getString(_cursorIndexOfRoomBGAcronym);
                                final Boolean _tmpShowable;
                                final Integer _tmp_6;
                                // showable is read without a NULL check, so a NULL column becomes
                                // false, never null.
                                _tmp_6 = _cursor.getInt(_cursorIndexOfShowable);
                                _tmpShowable = _tmp_6 != 0;
                                final String _tmpOidRemoteUser;
                                _tmpOidRemoteUser = _cursor.getString(_cursorIndexOfOidRemoteUser);
                                final Boolean _tmpRoomExists;
                                final Integer _tmp_7;
                                // roomExists is also read without a NULL check, so NULL maps to
                                // false.
                                _tmp_7 = _cursor.getInt(_cursorIndexOfRoomExists);
                                _tmpRoomExists = _tmp_7 != 0;
                                final String _tmpRoomType;
                                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                                final String _tmpUserFullName2;
                                _tmpUserFullName2 = _cursor.getString(_cursorIndexOfUserFullName2);
                                final String _tmpBgAcronym;
                                _tmpBgAcronym = _cursor.getString(_cursorIndexOfBgAcronym);
                                final String _tmpOidFile2;
                                _tmpOidFile2 = _cursor.getString(_cursorIndexOfOidFile2);
                                final String _tmpCreatedAt2;
                                _tmpCreatedAt2 = _cursor.getString(_cursorIndexOfCreatedAt2);
                                final String _tmpFilePath2;
                                _tmpFilePath2 = _cursor.getString(_cursorIndexOfFilePath2);
                                final String _tmpMimeType2;
                                _tmpMimeType2 = _cursor.getString(_cursorIndexOfMimeType2);
                                final Boolean _tmpIsDocument1;
                                final Integer _tmp_8;
                                if (_cursor.isNull(_cursorIndexOfIsDocument)) {
                                    _tmp_8 = null;
                                } else {
                                    _tmp_8 = _cursor.getInt(_cursorIndexOfIsDocument);
                                }
                                if (_tmp_8 == null) {
                                    _tmpIsDocument1 = null;
                                } else {
                                    _tmpIsDocument1 = _tmp_8 != 0;
                                }
                                final String _tmpFileName2;
                                _tmpFileName2 = _cursor.getString(_cursorIndexOfFileName2);
                                final String _tmpMessageTitle2;
                                _tmpMessageTitle2 = _cursor.getString(_cursorIndexOfMessageTitle2);
                                final String _tmpTypeMessage2;
                                _tmpTypeMessage2 = _cursor.getString(_cursorIndexOfTypeMessage2);
                                final String _tmpAnswer2;
                                _tmpAnswer2 = _cursor.getString(_cursorIndexOfAnswer2);
                                final Boolean _tmpDone1;
                                final Integer _tmp_9;
                                if (_cursor.isNull(_cursorIndexOfDone2)) {
                                    _tmp_9 = null;
                                } else {
                                    _tmp_9 = _cursor.getInt(_cursorIndexOfDone2);
                                }
                                if (_tmp_9 == null) {
                                    _tmpDone1 = null;
                                } else {
                                    _tmpDone1 = _tmp_9 != 0;
                                }
                                final String _tmpTaskId2;
                                _tmpTaskId2 = _cursor.getString(_cursorIndexOfTaskId2);
                                // Arguments are matched to the Message constructor by position,
                                // and many neighbours share a type. Swapping two String or Integer
                                // arguments still compiles but puts values in the wrong fields, so
                                // this order must follow the constructor exactly.
                                _item = new Message(_tmpId,_tmpOid,_tmpUserId,_tmpFullName,_tmpRoomLocalId,_tmpUserLocalId,_tmpTrash,_tmpAlive,_tmpAnswer,_tmpDone,_tmpOidFile,_tmpLocalFileId,_tmpLink,_tmpBroadcast,_tmpUid,_tmpFileName,_tmpFilePath,_tmpMimeType,_tmpIsDocument,_tmpMessageTitle,_tmpTaskId,_tmpLocalFileUri,_tmpOidRoom,_tmpText,_tmpCreatedAt,_tmpUpdatedAt,_tmpTypeMsg,_tmpTypeMessage,_tmpCreatedBy,_tmpUpdatedBy,_tmpSent,_tmpSeen,_tmpStatus,_tmpFileStatus,_tmpError,_tmpReceived,_tmpRoomName,_tmpRoomBGAcronym,_tmpShowable,_tmpOidRemoteUser,_tmpRoomExists,_tmpRoomType);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // Closing in finally frees the cursor even when a column lookup or a
                            // row mapping throws partway through.
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        // The statement goes back to Room's shared pool only when the callable
                        // itself is collected. Releasing it earlier would leave later refreshes
                        // without their bound query.
                        _statement.release();
                    }
                });
    }
}
