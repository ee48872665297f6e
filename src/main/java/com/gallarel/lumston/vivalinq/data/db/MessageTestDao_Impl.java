package com.gallarel.lumston.vivalinq.data.db;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallarel.lumston.vivalinq.data.db.entities.Message;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of {@link MessageTestDao}: sets up the adapters and
 * statements for messages and saves, updates, deletes and marks messages as seen.
 */
@SuppressWarnings({"unchecked"})
public final  class MessageTestDao_Impl implements MessageTestDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

    private final EntityDeletionOrUpdateAdapter<Message> __updateAdapterOfMessage;

    private final SharedSQLiteStatement __preparedStmtOfDeleteMessages;

    private final SharedSQLiteStatement __preparedStmtOfUpdateSeen;

    // All adapters and statements are built here against the one database they will run on. Only
    // their SQL text is fixed at this point; compiling happens when they are first used.
    public MessageTestDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a key is deleted and written again rather
                // than failing. Saving a message whose id already exists overwrites every column
                // of that row. The 42 backticked columns pair one-to-one with the 42 placeholders,
                // in the order bind() fills them.
                return "INSERT OR REPLACE INTO `messages` (`id`,`_id`,`userId`,`userFullName`,`roomLocalId`,`userLocalId`,`trash`,`alive`,`answer`,`done`,`file`,`fileLocal`,`link`,`broadcast`,`uid`,`fileName`,`filePath`,`mimeType`,`isDocument`,`messageTitle`,`taskId`,`localFileUri`,`room`,`text`,`createdAt`,`updatedAt`,`typeMsg`,`typeMessage`,`createdBy`,`updatedBy`,`sent`,`seen`,`status`,`fileStatus`,`error`,`received`,`roomName`,`bgAcronym`,`showable`,`remoteUser`,`roomExists`,`roomType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Message value) {
                // Each index here must equal the column's position in the list above. Adding,
                // removing or reordering a column means renumbering every later bind call and the
                // placeholder count to match.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }

                if (value.get_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.get_id());
                }

                if (value.getUserId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserId());
                }

                if (value.getUserFullName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUserFullName());
                }

                if (value.getRoomLocalId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getRoomLocalId());
                }

                if (value.getUserLocalId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getUserLocalId());
                }

                Integer _tmp;
                if (value.getTrash() == null) {
                    _tmp = null;
                } else {
                    // Boolean columns are stored as integers: true becomes 1, false becomes 0, and
                    // a null Boolean becomes SQL NULL. Three states survive the round trip.
                    _tmp = value.getTrash() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }

                Integer _tmp_1;
                if (value.getAlive() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getAlive() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_1);
                }

                if (value.getAnswer() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAnswer());
                }

                Integer _tmp_2;
                if (value.getDone() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getDone() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_2);
                }

                if (value.getFile() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getFile());
                }

                if (value.getFileLocal() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getFileLocal());
                }

                Integer _tmp_3;
                if (value.getLink() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.getLink() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_3);
                }

                if (value.getBroadcast() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getBroadcast());
                }

                if (value.getUid() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getUid());
                }

                if (value.getFileName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getFileName());
                }

                if (value.getFilePath() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getFilePath());
                }

                if (value.getMimeType() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getMimeType());
                }

                Integer _tmp_4;
                if (value.isDocument() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = value.isDocument() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, _tmp_4);
                }

                if (value.getMessageTitle() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getMessageTitle());
                }

                if (value.getTaskId() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getTaskId());
                }

                if (value.getLocalFileUri() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getLocalFileUri());
                }

                if (value.getRoom() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getRoom());
                }

                if (value.getText() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getText());
                }

                if (value.getCreatedAt() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getCreatedAt());
                }

                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getUpdatedAt());
                }

                if (value.getTypeMsg() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, value.getTypeMsg());
                }

                if (value.getTypeMessage() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getTypeMessage());
                }

                if (value.getCreatedBy() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getCreatedBy());
                }

                if (value.getUpdatedBy() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getUpdatedBy());
                }

                if (value.getSent() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getSent());
                }

                if (value.getSeen() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindLong(32, value.getSeen());
                }

                if (value.getStatus() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, value.getStatus());
                }

                if (value.getFileStatus() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, value.getFileStatus());
                }

                if (value.getError() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindLong(35, value.getError());
                }

                Integer _tmp_5;
                if (value.getReceived() == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = value.getReceived() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindLong(36, _tmp_5);
                }

                if (value.getRoomName() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getRoomName());
                }

                if (value.getBgAcronym() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getBgAcronym());
                }

                final int _tmp_6;
                // showable has no null branch, so this column is always written as 0 or 1 and
                // never as NULL.
                _tmp_6 = value.getShowable() ? 1 : 0;
                stmt.bindLong(39, _tmp_6);

                if (value.getRemoteUser() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getRemoteUser());
                }

                final int _tmp_7;
                // Like showable, roomExists is always written as 0 or 1, never NULL.
                _tmp_7 = value.getRoomExists() ? 1 : 0;
                stmt.bindLong(41, _tmp_7);

                if (value.getRoomType() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getRoomType());
                }
            }
        };
        // The update adapter binds from the same getters as the insert adapter, so the two bind()
        // bodies must change together when the message columns change.
        this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
            @Override
            public String createQuery() {
                // SET lists the same 42 columns in the same order as the insert. A 43rd
                // placeholder carries the id for the WHERE clause, so the update touches at most
                // the row whose stored id equals the message's id. OR ABORT rolls back this
                // statement on a constraint clash and raises an error.
                return "UPDATE OR ABORT `messages` SET `id` = ?,`_id` = ?,`userId` = ?,`userFullName` = ?,`roomLocalId` = ?,`userLocalId` = ?,`trash` = ?,`alive` = ?,`answer` = ?,`done` = ?,`file` = ?,`fileLocal` = ?,`link` = ?,`broadcast` = ?,`uid` = ?,`fileName` = ?,`filePath` = ?,`mimeType` = ?,`isDocument` = ?,`messageTitle` = ?,`taskId` = ?,`localFileUri` = ?,`room` = ?,`text` = ?,`createdAt` = ?,`updatedAt` = ?,`typeMsg` = ?,`typeMessage` = ?,`createdBy` = ?,`updatedBy` = ?,`sent` = ?,`seen` = ?,`status` = ?,`fileStatus` = ?,`error` = ?,`received` = ?,`roomName` = ?,`bgAcronym` = ?,`showable` = ?,`remoteUser` = ?,`roomExists` = ?,`roomType` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Message value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }

                if (value.get_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.get_id());
                }

                if (value.getUserId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserId());
                }

                if (value.getUserFullName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUserFullName());
                }

                if (value.getRoomLocalId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getRoomLocalId());
                }

                if (value.getUserLocalId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getUserLocalId());
                }

                Integer _tmp;
                if (value.getTrash() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getTrash() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }

                Integer _tmp_1;
                if (value.getAlive() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getAlive() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_1);
                }

                if (value.getAnswer() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAnswer());
                }

                Integer _tmp_2;
                if (value.getDone() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getDone() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_2);
                }

                if (value.getFile() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getFile());
                }

                if (value.getFileLocal() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getFileLocal());
                }

                Integer _tmp_3;
                if (value.getLink() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.getLink() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_3);
                }

                if (value.getBroadcast() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getBroadcast());
                }

                if (value.getUid() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getUid());
                }

                if (value.getFileName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getFileName());
                }

                if (value.getFilePath() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getFilePath());
                }

                if (value.getMimeType() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getMimeType());
                }

                Integer _tmp_4;
                if (value.isDocument() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = value.isDocument() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, _tmp_4);
                }

                if (value.getMessageTitle() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getMessageTitle());
                }

                if (value.getTaskId() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getTaskId());
                }

                if (value.getLocalFileUri() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getLocalFileUri());
                }

                if (value.getRoom() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getRoom());
                }

                if (value.getText() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getText());
                }

                if (value.getCreatedAt() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getCreatedAt());
                }

                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getUpdatedAt());
                }

                if (value.getTypeMsg() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, value.getTypeMsg());
                }

                if (value.getTypeMessage() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getTypeMessage());
                }

                if (value.getCreatedBy() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getCreatedBy());
                }

                if (value.getUpdatedBy() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getUpdatedBy());
                }

                if (value.getSent() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getSent());
                }

                if (value.getSeen() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindLong(32, value.getSeen());
                }

                if (value.getStatus() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, value.getStatus());
                }

                if (value.getFileStatus() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, value.getFileStatus());
                }

                if (value.getError() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindLong(35, value.getError());
                }

                Integer _tmp_5;
                if (value.getReceived() == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = value.getReceived() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindLong(36, _tmp_5);
                }

                if (value.getRoomName() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getRoomName());
                }

                if (value.getBgAcronym() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getBgAcronym());
                }

                final int _tmp_6;
                _tmp_6 = value.getShowable() ? 1 : 0;
                stmt.bindLong(39, _tmp_6);

                if (value.getRemoteUser() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getRemoteUser());
                }

                final int _tmp_7;
                _tmp_7 = value.getRoomExists() ? 1 : 0;
                stmt.bindLong(41, _tmp_7);

                if (value.getRoomType() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getRoomType());
                }

                // WHERE `id` = ?
                if (value.getId() == null) {
                    // With a null id the WHERE test `id = NULL` is never true, so the update
                    // changes no row.
                    stmt.bindNull(43);
                } else {
                    stmt.bindLong(43, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteMessages = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A null room is bound as SQL NULL, and `room = NULL` matches nothing, so deleting
                // with a null room removes no rows.
                final String _query = "DELETE FROM messages WHERE room = ?";
                return _query;
            }
        };
        // The seen update is a shared statement, so concurrent calls may compile their own copy
        // while one is in use.
        this.__preparedStmtOfUpdateSeen = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The same createdBy value goes into both placeholders, so any row with a non-null
                // createdBy passes the parenthesised test. Under SQL NULL rules a row whose
                // createdBy is NULL never matches, and neither does any row when the createdBy
                // argument is null. A null room argument also matches no row, because `room =
                // NULL` is never true.
                final String _query = "UPDATE messages SET seen = 1 WHERE room = ? AND (createdBy  = ? OR createdBy  != ?)";
                return _query;
            }
        };
    }

    @Override
    public Object save(final Message message, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // Returns the row id SQLite assigned to the written row. With OR REPLACE a
                    // clashing row is replaced rather than refused.
                    long _result = __insertionAdapterOfMessage.insertAndReturnId(message);
                    // Must come after the write and before the return. If it is skipped or an
                    // exception is thrown first, endTransaction in the finally block rolls the
                    // work back.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Inserts or replaces all given messages as one unit and completes with no value.
    @Override
    public Object save(final List<Message> message, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The whole list is written inside one transaction. If any row throws,
                    // endTransaction runs without the success mark and none of the list is kept.
                    // An empty list commits with no rows written.
                    __insertionAdapterOfMessage.insert(message);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Suspending form of updateSync: rewrites the stored row with the same id as the message,
    // inside a transaction.
    @Override
    public Object update(final Message message, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Rows are matched by id alone. A message whose id is not stored is a silent
                    // no-op, and the count of updated rows that handle() returns is dropped here.
                    __updateAdapterOfMessage.handle(message);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Blocking update for callers outside coroutines; it writes the same way as update().
    @Override
    public void updateSync(Message message) {
        // This blocking method is guarded against being called from inside a suspending Room
        // transaction, where it would wait on the connection that transaction holds.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfMessage.handle(message);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes every message whose room column equals the argument, inside one write transaction.
    @Override
    public Object deleteMessages(final String room, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is compiled once and reused. It is bound before the
                // transaction starts, and the argument is fixed at index 1 because the query has
                // one placeholder.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages.acquire();
                int _argIndex = 1;
                if (room == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, room);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Released in finally so the reusable statement is handed back even when the
                    // delete throws. Release comes after endTransaction so the statement stays
                    // held for the whole transaction.
                    __preparedStmtOfDeleteMessages.release(_stmt);
                }
            }
        }, $completion);
    }

    // Marks every message of a room as seen (seen = 1), whatever its earlier value, inside one
    // write transaction. Rows already at 1 are rewritten unchanged.
    @Override
    public Object updateSeen(final String room, final String createdBy,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSeen.acquire();
                int _argIndex = 1;
                if (room == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, room);
                }
                _argIndex = 2;
                if (createdBy == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, createdBy);
                }
                _argIndex = 3;
                // Placeholder 3 gets the same createdBy value as placeholder 2, with the same null
                // handling. The query has three `?` marks and every one must be bound before it
                // runs.
                if (createdBy == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, createdBy);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Released in finally, after the transaction ends, so a failed update still
                    // returns the shared statement for the next call.
                    __preparedStmtOfUpdateSeen.release(_stmt);
                }
            }
        }, $completion);
    }

}
