/*
 * Stores and reads chat messages through Room over one RoomDatabase. The constructor builds an
 * insert adapter, an update adapter and two shared statements, and each query rebuilds Message or
 * Chat objects column by column from a cursor. Suspending methods pass a Callable to
 * CoroutinesRoom.execute. Blocking methods assert they are outside a suspending transaction and
 * then query on the calling thread. LiveData methods give a Callable to the invalidation tracker,
 * which reruns it whenever a listed table changes. Every write sits between beginTransaction and
 * endTransaction, so a throw before setTransactionSuccessful rolls it back, and nullable Booleans
 * are stored as 1, 0 or NULL.
 */
package com.gallarel.lumston.vivalinq.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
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
 * Room implementation of {@link MessageTestDao}: sets up the adapters and
 * statements for messages and saves, updates, deletes and marks messages as seen.
 */
@SuppressWarnings({"unchecked"})
public final  class MessageTestDao_Impl implements MessageTestDao {
    // The database that every adapter, shared statement and query in this class runs against. Each
    // write method opens and closes its own transaction on it. Android nests transactions, so a
    // caller that has already begun a transaction on the same thread folds these writes into its
    // own. That outer transaction commits only if every inner one was marked successful.
    private final RoomDatabase __db;

    // Holds one compiled INSERT that is reused across calls. Its bind method fills 42 placeholders
    // from a Message in the exact column order of createQuery. Both save overloads go through this
    // adapter.
    private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

    // Holds one compiled UPDATE keyed on the integer id column. It rewrites all 42 columns of the
    // matching row, and both update and updateSync route through it.
    private final EntityDeletionOrUpdateAdapter<Message> __updateAdapterOfMessage;

    // Reusable DELETE for one room. acquire hands out the cached compiled statement and release
    // hands it back, so every acquire needs a release in a finally block or later callers cannot
    // reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteMessages;

    // Reusable UPDATE that sets seen to 1. It follows the same acquire and release contract as the
    // room delete statement, and updateSeen is its only user.
    private final SharedSQLiteStatement __preparedStmtOfUpdateSeen;

    // Only stores the database and creates the adapter and statement objects. Each anonymous class
    // supplies its SQL through createQuery, and that SQL is compiled when a method first acquires
    // the statement, not here.
    public MessageTestDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The insert adapter's createQuery and bind must agree on column count and order. There
        // are 42 columns, 42 placeholders and bind indexes 1 to 42.
        this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means that when the new row clashes with an existing row on
                // the primary key or a unique column, SQLite deletes the old row and inserts this
                // one. Saving a message whose key already exists therefore overwrites the whole
                // row, and fields left null on the Message become NULL in the table. The column
                // list here fixes the meaning of each bind index below.
                return "INSERT OR REPLACE INTO `messages` (`id`,`_id`,`userId`,`userFullName`,`roomLocalId`,`userLocalId`,`trash`,`alive`,`answer`,`done`,`file`,`fileLocal`,`link`,`broadcast`,`uid`,`fileName`,`filePath`,`mimeType`,`isDocument`,`messageTitle`,`taskId`,`localFileUri`,`room`,`text`,`createdAt`,`updatedAt`,`typeMsg`,`typeMessage`,`createdBy`,`updatedBy`,`sent`,`seen`,`status`,`fileStatus`,`error`,`received`,`roomName`,`bgAcronym`,`showable`,`remoteUser`,`roomExists`,`roomType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Message value) {
                // A null local id is bound as NULL, not as 0. Every nullable field follows this
                // pattern: check for null, then bindNull or bind the typed value at the same
                // index.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }

                // _id is bound as text, so the lookups by _id in getMessage and getMessageNullable
                // compare strings.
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

                // roomLocalId and userLocalId are boxed integers bound with bindLong. A null stays
                // NULL in the table, so they can be told apart from 0 when read back.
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

                // A nullable Boolean first becomes a nullable Integer: null stays null, true
                // becomes 1, false becomes 0. Then it is bound as NULL or as that number. For
                // example, trash = false stores 0 and trash = null stores NULL, so all three
                // states survive a save and reload.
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

                // answer, file, broadcast and the other String fields go straight to bindString
                // when non-null. Their text is stored as given.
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

                // file holds text and is bound as a string. fileLocal, next, is numeric and bound
                // with bindLong, so the two file columns keep different SQLite types.
                if (value.getFile() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getFile());
                }

                // fileLocal is a boxed number. When null it becomes NULL rather than 0.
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

                // broadcast and uid are plain strings. The broadcast queries later filter and
                // group on these two columns.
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

                // isDocument uses the same tri-state Boolean encoding as trash, with index 19
                // matching its place in the column list.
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

                // typeMsg is numeric and bound with bindLong. typeMessage at index 28 is a
                // separate text column, and the two must not be swapped.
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

                // sent, seen, status, fileStatus and error are boxed integers stored as-is.
                // getMessagesNotSent and its variants select on status = 0, so a null status never
                // counts as unsent.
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

                // received uses the tri-state Boolean encoding: 1, 0 or NULL.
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

                // showable is bound with no null check, so this column always receives 0 or 1 and
                // never NULL. getBroadcastMessagesDistinct keeps only rows where it equals 1.
                final int _tmp_6;
                _tmp_6 = value.getShowable() ? 1 : 0;
                stmt.bindLong(39, _tmp_6);

                if (value.getRemoteUser() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getRemoteUser());
                }

                // roomExists, like showable, is always stored as 0 or 1.
                final int _tmp_7;
                _tmp_7 = value.getRoomExists() ? 1 : 0;
                stmt.bindLong(41, _tmp_7);

                // roomType is the last of the 42 columns. Adding a column means growing the column
                // list, the placeholder list and these indexes together.
                if (value.getRoomType() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getRoomType());
                }
            }
        };
        // The update adapter shares the insert adapter's binding layout for indexes 1 to 42 and
        // adds the key at index 43.
        this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT means a constraint violation aborts this statement, undoes its
                // partial changes and throws to the caller. SET id = ? rewrites the key with the
                // same value that the WHERE clause matches, so the row keeps its id.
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

                // The same tri-state Boolean encoding as in the insert binder: null becomes NULL,
                // true becomes 1, false becomes 0.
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

                // showable is again bound as 0 or 1 with no null branch.
                final int _tmp_6;
                _tmp_6 = value.getShowable() ? 1 : 0;
                stmt.bindLong(39, _tmp_6);

                if (value.getRemoteUser() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getRemoteUser());
                }

                // roomExists is bound as 0 or 1 here as well, matching the insert path.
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
                    // With a null id the WHERE clause compares id = NULL, which is never true, so
                    // handle updates zero rows and raises no error.
                    stmt.bindNull(43);
                } else {
                    stmt.bindLong(43, value.getId());
                }
            }
        };
        // Removes every message of one room. The room string is the only argument, and a NULL
        // argument matches nothing.
        this.__preparedStmtOfDeleteMessages = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The table name is unquoted here, which is equivalent to the backquoted
                // `messages` in the adapters.
                final String _query = "DELETE FROM messages WHERE room = ?";
                return _query;
            }
        };
        // Marks messages as seen for one room while excluding one creator. Its two arguments are
        // bound in updateSeen.
        this.__preparedStmtOfUpdateSeen = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only the messages of others are marked: createdBy is the reading user. A null room
                // argument matches no row, because `room = NULL` is never true.
                final String _query = "UPDATE messages SET seen = 1 WHERE room = ? AND createdBy != ?";
                return _query;
            }
        };
    }

    // Inserts one message and returns its SQLite rowid. CoroutinesRoom.execute with inTransaction
    // true runs the Callable on Room's transaction dispatcher and suspends the caller until it
    // completes. The Long result goes to $completion.
    @Override
    public Object save(final Message message, Continuation<? super Long> $completion) {
        // inTransaction true makes Room run the Callable on its transaction dispatcher. The
        // explicit begin and end calls inside then make the insert atomic.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The transaction opens before the insert so that the insert and the success mark
                // form one unit.
                __db.beginTransaction();
                try {
                    // insertAndReturnId runs the shared INSERT OR REPLACE and returns the rowid of
                    // the row it wrote. If REPLACE removed an older row, the value returned
                    // belongs to the new row.
                    long _result = __insertionAdapterOfMessage.insertAndReturnId(message);
                    // The success mark must come after the insert. If the insert throws, this line
                    // is skipped and endTransaction rolls the change back.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // This runs on every path. It commits if the success mark was set and rolls
                    // back otherwise, then the exception, if any, propagates to the coroutine.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Inserts a whole list in one transaction, so either every message is stored or none are. An
    // empty list opens and commits a transaction that writes nothing. When two elements share a
    // key, REPLACE lets the later element in iteration order win.
    @Override
    public Object save(final List<Message> message, Continuation<? super Unit> $completion) {
        // The Callable returns Unit.INSTANCE because the Kotlin signature has no result to report.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Opening one transaction for the whole list means a failure on any element rolls
                // back the earlier ones too.
                __db.beginTransaction();
                try {
                    // insert(Iterable) binds and executes the shared statement once per element,
                    // in list order.
                    __insertionAdapterOfMessage.insert(message);
                    // Reached only after every element was inserted without an exception.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Overwrites the row whose id equals message.getId(). handle returns the number of rows
    // changed, and that number is dropped, so an update that matches no row completes normally.
    @Override
    public Object update(final Message message, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // A null id or an id with no row leaves the table untouched. A constraint
                    // clash makes UPDATE OR ABORT throw, and the finally block rolls back.
                    __updateAdapterOfMessage.handle(message);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Blocking counterpart of update. It runs the same statement on the calling thread instead of
    // inside a coroutine.
    @Override
    public void updateSync(Message message) {
        // Throws if the current context is inside a suspending Room transaction. Mixing a blocking
        // write into one would bypass the transaction dispatcher that owns the connection.
        __db.assertNotSuspendingTransaction();
        // The same begin, mark and end sequence as the suspending variants, so a throw from handle
        // rolls back.
        __db.beginTransaction();
        try {
            // The affected-row count is ignored here too.
            __updateAdapterOfMessage.handle(message);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes every message stored for one room. A null room binds NULL, and since room = NULL
    // never holds, nothing is deleted.
    @Override
    public Object deleteMessages(final String room, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired and bound before the transaction starts.
                // Binding does not read or change table data, so this order does not affect
                // atomicity.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages.acquire();
                int _argIndex = 1;
                // Placeholder 1 is the only argument, so _argIndex never advances in this method.
                if (room == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, room);
                }
                // Only the execute call sits inside the transaction, because binding has already
                // happened.
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows removed, and that number is
                    // discarded. Zero is not treated as an error.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Released after endTransaction and inside finally, so the cached statement is
                    // returned even when the delete throws.
                    __preparedStmtOfDeleteMessages.release(_stmt);
                }
            }
        }, $completion);
    }

    // Marks the room's messages from other users as seen (seen = 1) inside one write transaction.
    @Override
    public Object updateSeen(final String room, final String createdBy,
            Continuation<? super Unit> $completion) {
        // A null createdBy binds NULL, and createdBy != NULL is never true, so such a call updates
        // nothing. Rows whose own createdBy is NULL are skipped for the same reason. Example: room
        // R holds messages created by A, B and NULL; updateSeen(R, A) sets seen = 1 only on B's
        // row.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquire and bind first, then open the transaction, mirroring deleteMessages.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSeen.acquire();
                int _argIndex = 1;
                if (room == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, room);
                }
                // The second placeholder in the SQL belongs to createdBy, so the index moves to 2
                // before binding it.
                _argIndex = 2;
                if (createdBy == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, createdBy);
                }
                // One UPDATE statement changes every matching row, and the transaction makes that
                // change commit or roll back as a whole.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Returns the cached statement to the shared slot for the next updateSeen
                    // call.
                    __preparedStmtOfUpdateSeen.release(_stmt);
                }
            }
        }, $completion);
    }

  // Blocking lookup of a single message by its _id string, run on the calling thread. It returns
  // null when no row matches. LIMIT 1 keeps only the first matching row if several share one _id.
  @Override
  public Message getMessage(String messageId) {
    // Reads only the messages table, so userFullName, filePath and the other derived fields come
    // back as stored in the row, not as computed by the joins in getMessages.
    final String _sql = "SELECT * FROM messages WHERE _id = ? LIMIT 1";
    // acquire takes a pooled query object sized for one argument. The release in finally hands it
    // back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // Refuses to run blocking I/O from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // maybeCopy false returns the cursor as it comes from the database, and null means there is no
    // cancellation signal. The cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before any row is read. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks any of these 42 names, failing the whole call
      // instead of returning a partly filled Message.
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
      // _result is final and assigned on exactly one branch: a Message when a row exists, null
      // otherwise.
      final Message _result;
      // moveToFirst returns false for an empty result, which leads to the null branch. Otherwise
      // only the first row is read.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        // isNull is checked before getInt because getInt yields 0 for a NULL column. This is the
        // only way a stored NULL id comes back as null instead of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpMessageId;
        // getString already returns null for a NULL column, so String fields need no separate
        // isNull check.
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
        // A stored Boolean is read in two steps: first a nullable Integer, then a Boolean where
        // NULL gives null, 0 gives false and any other number gives true. For example, a stored 2
        // reads as true, and saving it again writes 1.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfTrash)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfTrash);
        }
        // The Boolean is derived from _tmp rather than read again, so each column is fetched only
        // once.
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
        // showable is a primitive boolean with no null branch. A NULL cell reads as 0 through
        // getInt and so becomes false.
        final boolean _tmpShowable;
        _tmpShowable = _cursor.getInt(_cursorIndexOfShowable) != 0;
        final String _tmpRemoteUser;
        _tmpRemoteUser = _cursor.getString(_cursorIndexOfRemoteUser);
        final boolean _tmpRoomExists;
        // roomExists is read the same way as showable: a nonzero value gives true, and 0 or NULL
        // gives false.
        _tmpRoomExists = _cursor.getInt(_cursorIndexOfRoomExists) != 0;
        final String _tmpRoomType;
        _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
        // The constructor arguments follow the same order as the INSERT columns, so a new field
        // has to be added at matching positions in the binders and in every constructor call in
        // this class.
        _result = new Message(_tmpId,_tmpMessageId,_tmpUserId,_tmpUserFullName,_tmpRoomLocalId,_tmpUserLocalId,_tmpTrash,_tmpAlive,_tmpAnswer,_tmpDone,_tmpFile,_tmpFileLocal,_tmpLink,_tmpBroadcast,_tmpUid,_tmpFileName,_tmpFilePath,_tmpMimeType,_tmpIsDocument,_tmpMessageTitle,_tmpTaskId,_tmpLocalFileUri,_tmpRoom,_tmpText,_tmpCreatedAt,_tmpUpdatedAt,_tmpTypeMsg,_tmpTypeMessage,_tmpCreatedBy,_tmpUpdatedBy,_tmpSent,_tmpSeen,_tmpStatus,_tmpFileStatus,_tmpError,_tmpReceived,_tmpRoomName,_tmpBgAcronym,_tmpShowable,_tmpRemoteUser,_tmpRoomExists,_tmpRoomType);
      } else {
        // No matching row returns null, never an empty Message.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled statement in finally frees both even if a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Identical SQL, binding and mapping to getMessage, so it too returns null when nothing matches.
  @Override
  public Message getMessageNullable(String messageId) {
    // The same query text as getMessage, so both methods return the same row for the same _id.
    final String _sql = "SELECT * FROM messages WHERE _id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // The same guard as getMessage: this call blocks, so it must not run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
        _tmpShowable = _cursor.getInt(_cursorIndexOfShowable) != 0;
        final String _tmpRemoteUser;
        _tmpRemoteUser = _cursor.getString(_cursorIndexOfRemoteUser);
        final boolean _tmpRoomExists;
        _tmpRoomExists = _cursor.getInt(_cursorIndexOfRoomExists) != 0;
        final String _tmpRoomType;
        _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
        _result = new Message(_tmpId,_tmpMessageId,_tmpUserId,_tmpUserFullName,_tmpRoomLocalId,_tmpUserLocalId,_tmpTrash,_tmpAlive,_tmpAnswer,_tmpDone,_tmpFile,_tmpFileLocal,_tmpLink,_tmpBroadcast,_tmpUid,_tmpFileName,_tmpFilePath,_tmpMimeType,_tmpIsDocument,_tmpMessageTitle,_tmpTaskId,_tmpLocalFileUri,_tmpRoom,_tmpText,_tmpCreatedAt,_tmpUpdatedAt,_tmpTypeMsg,_tmpTypeMessage,_tmpCreatedBy,_tmpUpdatedBy,_tmpSent,_tmpSeen,_tmpStatus,_tmpFileStatus,_tmpError,_tmpReceived,_tmpRoomName,_tmpBgAcronym,_tmpShowable,_tmpRemoteUser,_tmpRoomExists,_tmpRoomType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

    /**
     * Live query that loads the messages of a room, mapping each result row onto a Message.
     */
    @Override
    public LiveData<List<Message>> getMessages(String roomOid) {
        // The select list begins with messages.* and then selects again, under the same names,
        // userFullName, bgAcronym, file, createdAt, filePath, mimeType, isDocument, fileName,
        // messageTitle, typeMessage, answer, done and taskId. The cursor therefore carries each of
        // those names twice. userFullName joins name and lastName with one space, so "Ana" and
        // "Ruiz" give "Ana Ruiz", and a NULL on either side makes the whole value NULL. createdAt
        // passes through datetime(...,'localtime'), so a stored 10:00 reads as 12:00 on a device
        // at UTC+2.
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
                + "LEFT JOIN incident_types ON incidents.incidence = incident_types._id "
                + "LEFT JOIN delays ON delays.message = messages._id "
                + "LEFT JOIN delay_types ON delays.delay = delay_types._id "
                + "WHERE messages.room = ? "
                + "ORDER BY createdAt asc";
        // The INNER JOIN on users drops any message whose createdBy has no users row, while the
        // LEFT JOINs keep messages that have no file, task, incident or delay. A message matched
        // by two task rows comes out twice. The CASE yields 'task' when a task joined, else
        // 'incident', else 'delay', else 'none'. COALESCE takes its first non-NULL argument, so a
        // NULL localFileUri falls back to files.localFilePath.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        // A null roomOid binds NULL, and messages.room = NULL never holds, so observers receive an
        // empty list.
        if (roomOid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, roomOid);
        }
        // createLiveData reruns the Callable whenever any of the eight listed tables is
        // invalidated while the LiveData has active observers. A write to a table left off this
        // list would not refresh the list. inTransaction false runs each query outside a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"messages", "files",
                "users", "tasks", "incidents", "incident_types", "delays", "delay_types"}, false,
                new Callable<List<Message>>() {
                    @Override
                    public List<Message> call() throws Exception {
                        // The same _statement serves every rerun, which is why it is released in
                        // finalize and not after the cursor closes.
                        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            // Column positions are resolved again on every rerun, once per call
                            // before the row loop.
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
                            // These lookups reuse names already resolved above, so each one
                            // returns the same position as its earlier twin. For example,
                            // _cursorIndexOfUserFullName2 equals _cursorIndexOfFullName, and
                            // _cursorIndexOfIsDocument equals _cursorIndexOfIsDocument2.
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
                            // getCount presizes the list. An empty result yields an empty list,
                            // never null.
                            final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
                            // Builds one Message per cursor row, in the order the SQL produced
                            // them.
                            while(_cursor.moveToNext()) {
                                final Message _item;
                                final Integer _tmpId;
                                // A NULL id stays null instead of becoming 0, using the same
                                // isNull-then-getInt pattern as the single-row reads.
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
                                // Each Boolean here is declared before its raw Integer, but the
                                // rule is unchanged: NULL gives null, 0 gives false, any other
                                // value gives true.
                                final Boolean _tmpTrash;
                                final Integer _tmp;
                                if (_cursor.isNull(_cursorIndexOfTrash)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(_cursorIndexOfTrash);
                                }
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
                                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                                final String _tmpMimeType;
                                _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                                final Boolean _tmpIsDocument;
                                final Integer _tmp_4;
                                // isDocument is read through _cursorIndexOfIsDocument2 here.
                                // Because both indexes hold one position, the value equals the one
                                // read later through _cursorIndexOfIsDocument.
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
                                _tmpMessageTitle = _cursor.getString(_cursorIndexOfMessageTitle);
                                final String _tmpTaskId;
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
                                // showable and roomExists are boxed Booleans here, yet neither can
                                // be null: getInt turns a NULL cell into 0, which maps to false.
                                final Boolean _tmpShowable;
                                final Integer _tmp_6;
                                _tmp_6 = _cursor.getInt(_cursorIndexOfShowable);
                                _tmpShowable = _tmp_6 != 0;
                                final String _tmpOidRemoteUser;
                                _tmpOidRemoteUser = _cursor.getString(_cursorIndexOfOidRemoteUser);
                                final Boolean _tmpRoomExists;
                                final Integer _tmp_7;
                                _tmp_7 = _cursor.getInt(_cursorIndexOfRoomExists);
                                _tmpRoomExists = _tmp_7 != 0;
                                final String _tmpRoomType;
                                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                                // Reads through the twin indexes, which point at the same columns
                                // as the first set. None of these values is passed to the
                                // constructor.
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
                                // The Message receives only the first-read values. The same
                                // positional order as the INSERT columns applies.
                                _item = new Message(_tmpId,_tmpOid,_tmpUserId,_tmpFullName,_tmpRoomLocalId,_tmpUserLocalId,_tmpTrash,_tmpAlive,_tmpAnswer,_tmpDone,_tmpOidFile,_tmpLocalFileId,_tmpLink,_tmpBroadcast,_tmpUid,_tmpFileName,_tmpFilePath,_tmpMimeType,_tmpIsDocument,_tmpMessageTitle,_tmpTaskId,_tmpLocalFileUri,_tmpOidRoom,_tmpText,_tmpCreatedAt,_tmpUpdatedAt,_tmpTypeMsg,_tmpTypeMessage,_tmpCreatedBy,_tmpUpdatedBy,_tmpSent,_tmpSeen,_tmpStatus,_tmpFileStatus,_tmpError,_tmpReceived,_tmpRoomName,_tmpRoomBGAcronym,_tmpShowable,_tmpOidRemoteUser,_tmpRoomExists,_tmpRoomType);
                                _result.add(_item);
                            }
                            // The list goes to the LiveData, and a later table change triggers a
                            // fresh call that builds a new list.
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    // finalize returns the pooled query to Room's pool when this Callable is
                    // garbage-collected, since only then can the LiveData no longer rerun it.
                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

  // Live list of one sender's broadcast messages that belong to no room, refreshed whenever any of
  // the eight joined tables changes.
  @Override
  public LiveData<List<Message>> getBroadcastMessages(String uidBroadcast, String userId) {
    // The same projection and joins as getMessages, with two differences. The CASE tests
    // tasks.name and the comments columns instead of the _id columns, so a task with a NULL name
    // no longer types the message as 'task'. The WHERE clause keeps only rows with the given
    // broadcast and creator and with room IS NULL. IS NULL does match NULL, unlike = NULL.
    final String _sql = "SELECT messages.*, (users.name|| ' ' ||users.lastName) as userFullName, users.bgAcronym,messages.file, datetime(messages.createdAt,'localtime') as createdAt, COALESCE(messages.localFileUri, files.localFilePath) as filePath,COALESCE(messages.mimeType,files.mimeType) as mimeType,COALESCE(files.isDocument,messages.isDocument) as isDocument, COALESCE(files.fileName,messages.fileName) as fileName, COALESCE(tasks.name,incident_types.name, delay_types.name) as messageTitle, CASE WHEN tasks.name not null THEN 'task' WHEN incidents.comments not null THEN 'incident' WHEN delays.comments not null THEN 'delay'ELSE 'none' END typeMessage, tasks.answer as answer,tasks.done as done,COALESCE(tasks._id,incidents._id) as taskId FROM messages LEFT JOIN files ON messages.file = files._id INNER JOIN users ON users._id = messages.createdBy LEFT JOIN tasks ON tasks.message = messages._id LEFT JOIN incidents ON incidents.message = messages._id LEFT JOIN incident_types ON incidents.incidence = incident_types._id LEFT JOIN delays ON delays.message = messages._id LEFT JOIN delay_types ON delays.delay = delay_types._id WHERE messages.broadcast = ? AND messages.createdBy = ? AND messages.room is null ORDER BY createdAt asc";
    // Two placeholders: broadcast first, then createdBy, in the order they appear in the WHERE
    // clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null uidBroadcast binds NULL, so messages.broadcast = NULL matches no row and the list
    // stays empty.
    if (uidBroadcast == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uidBroadcast);
    }
    // The second argument is the creator's id, compared with messages.createdBy.
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The tracked tables match every table in the FROM and JOIN clauses, so a change to a joined
    // row, such as a task's answer, refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages","files","users","tasks","incidents","incident_types","delays","delay_types"}, false, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        // The query runs outside any transaction because inTransaction is false. Each rerun sees
        // the tables as they stand at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
          // The _1 lookups resolve names already resolved above, so each equals its earlier twin,
          // for example _cursorIndexOfUserFullName_1 equals _cursorIndexOfUserFullName.
          final int _cursorIndexOfUserFullName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userFullName");
          final int _cursorIndexOfBgAcronym_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bgAcronym");
          final int _cursorIndexOfFile_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfFilePath_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfMimeType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfIsDocument_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocument");
          final int _cursorIndexOfFileName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfMessageTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTitle");
          final int _cursorIndexOfTypeMessage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "typeMessage");
          final int _cursorIndexOfAnswer_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfDone_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfTaskId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          // Presized from getCount. An empty result gives an empty list.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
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
            // showable is stored in a primitive boolean, so a NULL cell becomes false through
            // getInt returning 0.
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
            // The Message is built before the twin columns are read, using only the first-read
            // values.
            _item = new Message(_tmpId,_tmpRemoteId,_tmpUserId,_tmpUserFullName,_tmpRoomLocalId,_tmpUserLocalId,_tmpTrash,_tmpAlive,_tmpAnswer,_tmpDone,_tmpFile,_tmpFileLocal,_tmpLink,_tmpBroadcast,_tmpUid,_tmpFileName,_tmpFilePath,_tmpMimeType,_tmpIsDocument,_tmpMessageTitle,_tmpTaskId,_tmpLocalFileUri,_tmpRoom,_tmpText,_tmpCreatedAt,_tmpUpdatedAt,_tmpTypeMsg,_tmpTypeMessage,_tmpCreatedBy,_tmpUpdatedBy,_tmpSent,_tmpSeen,_tmpStatus,_tmpFileStatus,_tmpError,_tmpReceived,_tmpRoomName,_tmpBgAcronym,_tmpShowable,_tmpRemoteUser,_tmpRoomExists,_tmpRoomType);
            // The duplicate query columns are read but not passed to the Message.
            final String _tmpUserFullName_1;
            _tmpUserFullName_1 = _cursor.getString(_cursorIndexOfUserFullName_1);
            final String _tmpBgAcronym_1;
            _tmpBgAcronym_1 = _cursor.getString(_cursorIndexOfBgAcronym_1);
            final String _tmpFile_1;
            _tmpFile_1 = _cursor.getString(_cursorIndexOfFile_1);
            final String _tmpCreatedAt_1;
            _tmpCreatedAt_1 = _cursor.getString(_cursorIndexOfCreatedAt_1);
            final String _tmpFilePath_1;
            _tmpFilePath_1 = _cursor.getString(_cursorIndexOfFilePath_1);
            final String _tmpMimeType_1;
            _tmpMimeType_1 = _cursor.getString(_cursorIndexOfMimeType_1);
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsDocument_1)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsDocument_1);
            }
            final Boolean _tmpIsDocument_1;
            if(_tmp_8 == null) {
              _tmpIsDocument_1 = null;
            } else {
              _tmpIsDocument_1 = _tmp_8 != 0;
            }
            final String _tmpFileName_1;
            _tmpFileName_1 = _cursor.getString(_cursorIndexOfFileName_1);
            final String _tmpMessageTitle_1;
            _tmpMessageTitle_1 = _cursor.getString(_cursorIndexOfMessageTitle_1);
            final String _tmpTypeMessage_1;
            _tmpTypeMessage_1 = _cursor.getString(_cursorIndexOfTypeMessage_1);
            final String _tmpAnswer_1;
            _tmpAnswer_1 = _cursor.getString(_cursorIndexOfAnswer_1);
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDone_1)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfDone_1);
            }
            final Boolean _tmpDone_1;
            if(_tmp_9 == null) {
              _tmpDone_1 = null;
            } else {
              _tmpDone_1 = _tmp_9 != 0;
            }
            final String _tmpTaskId_1;
            _tmpTaskId_1 = _cursor.getString(_cursorIndexOfTaskId_1);
            // The item is added to the list only after the extra reads, so the list order still
            // follows the cursor.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on garbage collection for the same reason as in getMessages: the LiveData may
      // rerun this Callable at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads the broadcast messages of a given sender and maps each cursor
   * row into a Message object.
   */
  @Override
  public LiveData<List<Message>> getBroadcastMessagesDistinct(final String broadcast,
      final String createdBy) {
    // GROUP BY uid with no aggregate returns one row per distinct uid, and SQLite fills every
    // other column from one row of each group without a defined choice. Three showable messages
    // sharing uid "u1" therefore come back as one, and all NULL uids form a single group. showable
    // = 1 drops rows holding 0 or NULL. uid is selected first and again inside messages.*.
    final String _sql = "SELECT uid, messages.*, (users.name|| ' ' ||users.lastName) as userFullName, users.bgAcronym,messages.file, datetime(messages.createdAt,'localtime') as createdAt, COALESCE(messages.localFileUri, files.localFilePath) as filePath,COALESCE(messages.mimeType,files.mimeType) as mimeType,COALESCE(files.isDocument,messages.isDocument) as isDocument, COALESCE(files.fileName,messages.fileName) as fileName, COALESCE(tasks.name,incident_types.name, delay_types.name) as messageTitle, CASE WHEN tasks.name not null THEN 'task' WHEN incidents.comments not null THEN 'incident' WHEN delays.comments not null THEN 'delay'ELSE 'none' END typeMessage, tasks.answer as answer,tasks.done as done,COALESCE(tasks._id,incidents._id) as taskId FROM messages LEFT JOIN files ON messages.file = files._id INNER JOIN users ON users._id = messages.createdBy LEFT JOIN tasks ON tasks.message = messages._id LEFT JOIN incidents ON incidents.message = messages._id LEFT JOIN incident_types ON incidents.incidence = incident_types._id LEFT JOIN delays ON delays.message = messages._id LEFT JOIN delay_types ON delays.delay = delay_types._id WHERE messages.broadcast = ? AND messages.createdBy = ? AND showable = 1 GROUP BY uid ORDER BY createdAt asc";
    // Two placeholders: broadcast first, then createdBy.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
    // Tracks the same eight tables as the other message lists, so a change to any joined table
    // regroups the result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages","files","users","tasks","incidents","incident_types","delays","delay_types"}, false, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // uid appears twice in the select list, so _cursorIndexOfUid1 resolves to the same
          // position as _cursorIndexOfUid.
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
          // Holds one Message per uid group after grouping.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            final String _tmpUid;
            // This value from the leading uid column is the one passed to the constructor in the
            // uid position.
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpUids;
            // _tmpUids holds the _id column and goes to the second constructor argument, the slot
            // that _id fills in the other methods.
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
            // It reads the same cell as _tmpUid because the two indexes are equal.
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
            // The constructor gets _tmpUids as _id and _tmpUid as uid. The twin values read above
            // are not passed on.
            _item = new Message(_tmpId,_tmpUids,_tmpUserId,_tmpUserFullName,_tmpRoomLocalId,_tmpUserLocalId,_tmpTrash,_tmpAlive,_tmpAnswer,_tmpDone,_tmpFile,_tmpFileLocal,_tmpLink,_tmpBroadcast,_tmpUid,_tmpFileName,_tmpFilePath,_tmpMimeType,_tmpIsDocument,_tmpMessageTitle,_tmpTaskId,_tmpLocalFileUri,_tmpRoom,_tmpText,_tmpCreatedAt,_tmpUpdatedAt,_tmpTypeMsg,_tmpTypeMessage,_tmpCreatedBy,_tmpUpdatedBy,_tmpSent,_tmpSeen,_tmpStatus,_tmpFileStatus,_tmpError,_tmpReceived,_tmpRoomName,_tmpBgAcronym,_tmpShowable,_tmpRemoteUser,_tmpRoomExists,_tmpRoomType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only on garbage collection, because the LiveData can rerun
      // this Callable until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of one user's messages whose status is 0, each with the room title aliased as
  // roomName. Rows whose status is NULL or nonzero are left out.
  @Override
  public LiveData<List<Message>> getMessagesNotSent(final String userId) {
    // status 0 marks a message not yet sent. The left join keeps messages whose room has no
    // matching rooms._id, with a NULL roomName.
    final String _sql = "SELECT messages.*, rooms.title as roomName FROM messages LEFT JOIN rooms ON messages.room = rooms._id WHERE messages.status = 0 AND messages.createdBy = ?";
    // One placeholder, bound to the creator's id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and createdBy = NULL never holds, so the list is empty.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Only messages and rooms are tracked, matching the two tables in the SQL, so a room rename
    // refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages","rooms"}, false, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // roomName appears both in messages.* and as the rooms.title alias. This lookup and the
          // _1 lookup below therefore resolve to one position.
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfBgAcronym = CursorUtil.getColumnIndexOrThrow(_cursor, "bgAcronym");
          final int _cursorIndexOfShowable = CursorUtil.getColumnIndexOrThrow(_cursor, "showable");
          final int _cursorIndexOfRemoteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUser");
          final int _cursorIndexOfRoomExists = CursorUtil.getColumnIndexOrThrow(_cursor, "roomExists");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          // Equal to _cursorIndexOfRoomName because the name is the same.
          final int _cursorIndexOfRoomName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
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
            _tmp_id = _cursor.getString(_cursorIndexOfUnderscoreId);
            // This local userId shadows the method parameter inside the Callable. That causes no
            // conflict, because the parameter was only needed for binding, before the LiveData was
            // created.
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
            // A Boolean read through an Integer: NULL gives null, 0 gives false, anything else
            // gives true. trash, alive, done, link, isDocument and received all follow this rule.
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
            // Built from the values read through the first set of indexes. Column order follows
            // the INSERT list.
            _item = new Message(_tmpId,_tmp_id,userId,userFullName,roomLocalId,userLocalId,trash,alive,answer,done,file,fileLocal,link,broadcast,uid,fileName,filePath,mimeType,isDocument,messageTitle,taskId,localFileUri,room,text,createdAt,updatedAt,typeMsg,typeMessage,createdBy,updatedBy,sent,seen,status,fileStatus,error,received,roomName,bgAcronym,showable,remoteUser,roomExists,roomType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released when the Callable is finalized, since the LiveData reuses
      // _statement on every rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspending read with the same SQL as getMessagesNotSent. It returns a list once
  // instead of observing the tables.
  @Override
  public Object getMessagesNotSentSync(final String createdByUser, Continuation<? super List<Message>> $completion) {
    // Only messages rows with status 0 and the given creator match. The LEFT JOIN keeps rows whose
    // room has no rooms entry.
    final String _sql = "SELECT messages.*, rooms.title as roomName FROM messages LEFT JOIN rooms ON messages.room = rooms._id WHERE messages.status = 0 AND messages.createdBy = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (createdByUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createdByUser);
    }
    // The Callable runs once, so it can release the statement in its own finally block, unlike the
    // LiveData queries.
    final Callable<List<Message>> _callable = new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        // DBUtil.query returns the cursor without copying it, and the cursor is closed in finally.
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
          final int _cursorIndexOfRoomName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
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
            // The conditional expression compresses the same rule: a null raw value gives null,
            // otherwise the value is compared with 0.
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
            // getInt on a NULL cell returns 0, so showable falls back to false.
            _tmpShowable = _cursor.getInt(_cursorIndexOfShowable) != 0;
            final String _tmpRemoteUser;
            _tmpRemoteUser = _cursor.getString(_cursorIndexOfRemoteUser);
            final boolean _tmpRoomExists;
            _tmpRoomExists = _cursor.getInt(_cursorIndexOfRoomExists) != 0;
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            // The joined roomName column is read but not passed to the entity
            _cursor.getString(_cursorIndexOfRoomName_1);
            // Any row count works, including zero, which produces an empty list.
            _item = new Message(_tmpId,_tmp_id,_tmpUserId,_tmpUserFullName,_tmpRoomLocalId,_tmpUserLocalId,_tmpTrash,_tmpAlive,_tmpAnswer,_tmpDone,_tmpFile,_tmpFileLocal,_tmpLink,_tmpBroadcast,_tmpUid,_tmpFileName,_tmpFilePath,_tmpMimeType,_tmpIsDocument,_tmpMessageTitle,_tmpTaskId,_tmpLocalFileUri,_tmpRoom,_tmpText,_tmpCreatedAt,_tmpUpdatedAt,_tmpTypeMsg,_tmpTypeMessage,_tmpCreatedBy,_tmpUpdatedBy,_tmpSent,_tmpSeen,_tmpStatus,_tmpFileStatus,_tmpError,_tmpReceived,_tmpRoomName,_tmpBgAcronym,_tmpShowable,_tmpRemoteUser,_tmpRoomExists,_tmpRoomType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released right after the single run. Reusing _statement after this
          // point would touch a query already returned to the pool.
          _statement.release();
        }
      }
    };
    // inTransaction false runs the Callable on Room's query dispatcher, or on the current
    // transaction's dispatcher if one is active in the coroutine context, and suspends until the
    // list is ready.
    return CoroutinesRoom.execute(__db, false, _callable, $completion);
  }

  // Blocking one-shot read of a user's unsent messages, status = 0. It reads only the messages
  // table, so roomName and the other derived columns come back as stored.
  @Override
  public List<Message> getMessagesNotSentList(final String userId) {
    // No join and no ordering. Rows arrive in whatever order SQLite scans them.
    final String _sql = "SELECT * FROM messages WHERE status = 0 AND createdBy = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Called on the caller's thread, so it is guarded against running inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the statement released in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Presized from getCount, and empty when nothing is pending.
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
        // NULL gives null, 0 gives false, any other value gives true.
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
        // One Message per row, in cursor order.
        _item = new Message(_tmpId,_tmp_Id,_tmpUserId,_tmpUserFullName,_tmpRoomLocalId,_tmpUserLocalId,_tmpTrash,_tmpAlive,_tmpAnswer,_tmpDone,_tmpFile,_tmpFileLocal,_tmpLink,_tmpBroadcast,_tmpUid,_tmpFileName,_tmpFilePath,_tmpMimeType,_tmpIsDocument,_tmpMessageTitle,_tmpTaskId,_tmpLocalFileUri,_tmpRoom,_tmpText,_tmpCreatedAt,_tmpUpdatedAt,_tmpTypeMsg,_tmpTypeMessage,_tmpCreatedBy,_tmpUpdatedBy,_tmpSent,_tmpSeen,_tmpStatus,_tmpFileStatus,_tmpError,_tmpReceived,_tmpRoomName,_tmpBgAcronym,_tmpShowable,_tmpRemoteUser,_tmpRoomExists,_tmpRoomType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor first, then the pooled query, both closed even if a column lookup threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Live list of the chat rooms the app belongs to, one Chat per room. Each Chat carries the
  // latest message, unread count, open incident priority, current stage and icon data, and the
  // list refreshes when any of nine tables changes.
  @Override
  public LiveData<List<Chat>> getChats(final String userId) {
    // GROUP BY rooms._id yields one row per room. Because max(datetime(messages.createdAt,...)) is
    // the only aggregate, SQLite takes bare columns such as messages.text and files.mimeType from
    // the row holding that maximum, so lastMessage is the text of the newest message. The title
    // CASE uses the other member's full name for ONE_TO_ONE rooms and rooms.title otherwise.
    // pending counts seen = 0 rows: seen values 0, 0, 1 and NULL give 2. priority is the highest
    // unsolved incident priority, or NULL. Only rows with belongs = 1 are kept.
    final String _sql = "SELECT rooms.id as id , rooms._id as _id, CASE WHEN rooms.roomType = 'ONE_TO_ONE' THEN (remote_user.name || ' ' || remote_user.lastName) ELSE rooms.title END title, rooms.description, rooms.incidenceIcon, remote_member._id as remoteUser, rooms.localTitle, rooms.createdBy, rooms.status, rooms.stdUTC, rooms.staUTC, rooms.etdUTC, rooms.etaUTC, rooms.atdUTC, rooms.ataUTC, flights.matriculation, rooms.flightOperationId, rooms.flightOperation, messages.text as lastMessage, rooms_members.isAdmin as admin, icons._id as icon, icons.iconName, icons.bg as bg, icons.file, icons.localFile, icons.color as color, icons.isImage, datetime(rooms.timer,'localtime') as timer, max(datetime(messages.createdAt,'localtime')) as lastCreatedAt, files.mimeType as lastMessageMimeType, (SELECT count(messages.seen) FROM messages where messages.seen = 0 AND messages.room =rooms._id) as pending, (SELECT max(priority) FROM incidents WHERE room = rooms._id AND solvedBy IS NULL) as priority, (SELECT name FROM rooms_stages WHERE id = (SELECT id FROM rooms_stages WHERE room = messages.room AND status != 0 ORDER BY diagramLevel DESC LIMIT 1 )) as lastStage, rooms.roomType FROM " +
"rooms LEFT JOIN messages ON rooms._id = messages.room LEFT JOIN files ON messages.file = files._id LEFT JOIN flights ON rooms._id = flights.room" +
" LEFT JOIN rooms_members ON rooms._id = rooms_members.room AND rooms_members._id = ? LEFT JOIN rooms_members as remote_member ON rooms._id = remote_member.room AND remote_member._id != ? LEFT JOIN users as remote_user ON remote_user._id = remote_member._id LEFT JOIN icons ON rooms.icon = icons._id" +
" WHERE rooms.belongs = 1 GROUP BY rooms._id ORDER BY datetime(messages.createdAt,'localtime') desc, datetime(rooms.lastActivity,'localtime') desc, datetime(rooms.stdUTC,'localtime') desc";
    // Two placeholders, and both carry the same userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 sits in rooms_members._id = ?, selecting the user's own membership row, whose
    // isAdmin becomes admin. A room where the user has no member row still appears, with admin
    // NULL.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Placeholder 2 sits in remote_member._id != ?, joining any other member. For a ONE_TO_ONE
    // room between the user and a member named "Ana" "Ruiz", the title becomes "Ana Ruiz". A NULL
    // userId makes both joins match nothing, leaving admin, remoteUser and that title NULL.
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Nine tables are tracked, including incidents and rooms_stages, which the SQL reads only in
    // subqueries. A new unsolved incident or a stage change therefore refreshes the list too.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages","incidents","rooms_stages","rooms","files","flights","rooms_members","users","icons"}, false, new Callable<List<Chat>>() {
      @Override
      public List<Chat> call() throws Exception {
        // The query runs once per invalidation, with the same two bound arguments each time.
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
          // Presized from getCount. A user in no room with belongs = 1 gets an empty list.
          final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chat _item;
            final Integer _tmpId;
            // The room's local integer id keeps NULL as null, using the same isNull check as the
            // message reads.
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
            // status is read as text here, while the message status columns are read as integers.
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
            // flightOperationId comes straight from rooms. It is an Integer, and NULL stays null.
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
            // isAdmin from the user's own membership row: NULL when there is no such row, false
            // for 0, true otherwise.
            final Boolean _tmpAdmin;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAdmin)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAdmin);
            }
            // The conditional form of the same NULL, 0 and nonzero mapping.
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
            // icons.isImage follows the same tri-state mapping. A room with no icon gives null.
            final Boolean _tmpIsImage;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsImage)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsImage);
            }
            _tmpIsImage = _tmp_1 == null ? null : _tmp_1 != 0;
            // timer has already passed through datetime(...,'localtime') in the SQL, so it arrives
            // as a local time string.
            final String _tmpTimer;
            _tmpTimer = _cursor.getString(_cursorIndexOfTimer);
            // lastCreatedAt is the maximum local-time creation string across the room's messages.
            // It is NULL for a room with no messages.
            final String _tmpLastCreatedAt;
            _tmpLastCreatedAt = _cursor.getString(_cursorIndexOfLastCreatedAt);
            final String _tmpLastMessageMimeType;
            _tmpLastMessageMimeType = _cursor.getString(_cursorIndexOfLastMessageMimeType);
            // pending comes from a COUNT subquery, so it is 0 rather than NULL for a room with no
            // unseen messages. The isNull branch covers the general case.
            final Integer _tmpPending;
            if (_cursor.isNull(_cursorIndexOfPending)) {
              _tmpPending = null;
            } else {
              _tmpPending = _cursor.getInt(_cursorIndexOfPending);
            }
            // NULL when the room has no incident with solvedBy IS NULL, and otherwise the largest
            // such priority.
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            // lastStage is the name of the stage with the highest diagramLevel and nonzero status.
            // The lookup compares with messages.room, so a room with no messages gets NULL here.
            final String _tmpLastStage;
            _tmpLastStage = _cursor.getString(_cursorIndexOfLastStage);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            // The eighth argument is passed as a literal null, not read from the cursor. All other
            // values follow the Chat constructor's parameter order.
            _item = new Chat(_tmpId,_tmp_Id,_tmpTitle,_tmpDescription,_tmpLastMessage,_tmpLastMessageMimeType,_tmpLastCreatedAt,null,_tmpIcon,_tmpIsImage,_tmpBg,_tmpPending,_tmpRoomType,_tmpAdmin,_tmpIconName,_tmpColor,_tmpFile,_tmpLocalFile,_tmpTimer,_tmpIncidenceIcon,_tmpPriority,_tmpFlightOperation,_tmpFlightOperationId,_tmpRemoteUser,_tmpStatus,_tmpStaUTC,_tmpStdUTC,_tmpEtdUTC,_tmpEtaUTC,_tmpAtdUTC,_tmpAtaUTC,_tmpCreatedBy,_tmpMatriculation,_tmpLastStage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query lives as long as the Callable, because every invalidation reruns it with
      // the same bindings.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of the Chat for one room. It returns null when no room has that _id, and it
  // fills fewer fields than getChats.
  @Override
  public Chat getChatByRoom(String user, String room) {
    // Four placeholders in order: the room in the priority subquery, the user in the own-member
    // join, the user in the other-member join, and the room in the WHERE clause. Unlike getChats,
    // timer is taken as stored, with no localtime conversion, and there is no belongs filter.
    // rooms.roomType is selected twice.
    final String _sql = "SELECT rooms.id as id, rooms._id as _id, CASE WHEN rooms.roomType = 'ONE_TO_ONE' THEN (remote_user.name || ' ' || remote_user.lastName) ELSE rooms.title END title, rooms.description, rooms.incidenceIcon, messages.text as lastMessage, rooms.timer as timer, rooms_members.isAdmin as admin, remote_member._id as remoteUser, icons._id as icon, icons.iconName, icons.bg as bg, icons.file, icons.localFile, icons.isImage, max(datetime(messages.createdAt,'localtime')) as lastCreatedAt, files.mimeType as lastMessageMimeType, (SELECT count(messages.seen) FROM messages where messages.seen = 0 AND messages.room =rooms._id) as pending, rooms.roomType, (SELECT max(priority) FROM incidents WHERE room = ? AND solvedBy IS NULL) as priority, rooms.roomType FROM rooms LEFT JOIN messages ON rooms._id = messages.room LEFT JOIN files ON messages.file = files._id LEFT JOIN rooms_members ON rooms._id = rooms_members.room AND rooms_members._id = ?  LEFT JOIN rooms_members as remote_member ON rooms._id = remote_member.room AND remote_member._id != ? LEFT JOIN users as remote_user ON remote_user._id = remote_member._id LEFT JOIN icons ON rooms.icon = icons._id WHERE rooms._id = ? GROUP BY rooms._id ORDER BY datetime(messages.createdAt,'localtime') desc";
    // Four argument slots, filled in the order the placeholders appear in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Slot 1 is the priority subquery's room = ?, so the priority is computed from the bound room
    // rather than from rooms._id.
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Slot 2 finds the caller's own membership row for the admin flag.
    _argIndex = 2;
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user);
    }
    // Slot 3 excludes the caller and joins some other member, whose name becomes the title for a
    // ONE_TO_ONE room.
    _argIndex = 3;
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user);
    }
    // Slot 4 selects the room. A null room leaves the result empty, so the method returns null.
    _argIndex = 4;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Blocking call, so it must not run inside a suspending Room transaction.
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
      // The first lookup of roomType. The second lookup below uses the same name and gets the same
      // position.
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      // Equal to _cursorIndexOfRoomType because roomType appears twice in the select list.
      final int _cursorIndexOfRoomType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
      final Chat _result;
      // GROUP BY rooms._id with WHERE rooms._id = ? yields at most one row, so only the first row
      // is read.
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
        // timer here is the raw rooms.timer text, unlike the localtime-converted value that
        // getChats returns.
        final String _tmpTimer;
        _tmpTimer = _cursor.getString(_cursorIndexOfTimer);
        // admin is null when the user has no membership row in this room.
        final Boolean _tmpAdmin;
        final Integer _tmp;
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
        // A COUNT subquery never yields NULL, so pending is 0 when nothing is unseen.
        final Integer _tmpPending;
        if (_cursor.isNull(_cursorIndexOfPending)) {
          _tmpPending = null;
        } else {
          _tmpPending = _cursor.getInt(_cursorIndexOfPending);
        }
        final String _tmpRoomType;
        _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
        // NULL when no unsolved incident exists for the bound room.
        final Integer _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        final String _tmpRoomType_1;
        _tmpRoomType_1 = _cursor.getString(_cursorIndexOfRoomType_1);
        // Fields this query does not select are passed as literal nulls, including the color slot
        // and every flight and schedule slot. A caller therefore cannot rely on those fields from
        // this method.
        _result = new Chat(_tmpId,_tmp_id,_tmpTitle,_tmpDescription,_tmpLastMessage,_tmpLastMessageMimeType,_tmpLastCreatedAt,null,_tmpIcon,_tmpIsImage,_tmpBg,_tmpPending,_tmpRoomType,_tmpAdmin,_tmpIconName,null,_tmpFile,_tmpLocalFile,_tmpTimer,_tmpIncidenceIcon,_tmpPriority,null,null,_tmpRemoteUser,null,null,null,null,null,null,null,null,null,null);
      } else {
        // An unknown room yields null rather than an empty Chat.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Live list of the messages in one room whose link column is 1, refreshed only when messages
  // changes.
  @Override
  public LiveData<List<Message>> getLinks(final String room) {
    // link = 1 leaves out rows holding 0 or NULL. The result has no ORDER BY, so rows come in scan
    // order.
    final String _sql = "SELECT * FROM messages WHERE link = 1 AND room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null room binds NULL, and room = NULL never holds, so the list stays empty.
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Only messages is tracked because the query reads no other table.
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
          // Presized from getCount, and empty when the room has no link messages.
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
            // Every row here has link = 1, so _tmpLink is always true in practice. The general
            // mapping is kept anyway.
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
            // A NULL showable reads as false through getInt returning 0.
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
            // Every stored column maps one to one into the Message. No derived values are
            // involved, since the SQL is a plain SELECT *.
            _item = new Message(_tmpId,_tmp_id,_tmpUserId,_tmpUserFullName,_tmpRoomLocalId,_tmpUserLocalId,_tmpTrash,_tmpAlive,_tmpAnswer,_tmpDone,_tmpFile,_tmpFileLocal,_tmpLink,_tmpBroadcast,_tmpUid,_tmpFileName,_tmpFilePath,_tmpMimeType,_tmpIsDocument,_tmpMessageTitle,_tmpTaskId,_tmpLocalFileUri,_tmpRoom,_tmpText,_tmpCreatedAt,_tmpUpdatedAt,_tmpTypeMsg,_tmpTypeMessage,_tmpCreatedBy,_tmpUpdatedBy,_tmpSent,_tmpSeen,_tmpStatus,_tmpFileStatus,_tmpError,_tmpReceived,_tmpRoomName,_tmpBgAcronym,_tmpShowable,_tmpRemoteUser,_tmpRoomExists,_tmpRoomType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only once the LiveData's Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes the messages of several rooms in one statement and one transaction. Because the number
  // of placeholders follows rooms.size(), the SQL is built on each call instead of being cached in
  // a shared statement.
  @Override
  public Object deleteMessages(final List<String> rooms,
      final Continuation<? super Unit> continuation) {
    // inTransaction true runs this on Room's transaction dispatcher, and the explicit begin and
    // end calls below make the delete atomic.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // StringUtil.newStringBuilder gives an empty builder for assembling the IN clause.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM messages WHERE room in (");
        // appendPlaceholders writes size question marks joined by commas. Three rooms give "DELETE
        // FROM messages WHERE room in (?,?,?)", and an empty list gives "in ()".
        StringUtil.appendPlaceholders(_stringBuilder, rooms.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh because its placeholder count varies from call to call.
        // A list longer than SQLite's bound-parameter limit makes this call throw before any row
        // is touched.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Indexes start at 1 and advance once per list element, so element i lands on placeholder
        // i + 1.
        int _argIndex = 1;
        for (String _item : rooms) {
          // A null element binds NULL, and room in (NULL) never matches, so that element deletes
          // nothing. Duplicate room names only repeat a value inside the IN list.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The whole multi-room delete commits or rolls back as one unit.
        __db.beginTransaction();
        try {
          // The count of removed rows is ignored, and zero matches is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Commits when the success mark was set and rolls back otherwise. The compiled statement
          // itself is not released or cached here.
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
