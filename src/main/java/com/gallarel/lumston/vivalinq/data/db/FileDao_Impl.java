/*
 * Maps rows of the `files` table to File objects and back for a RoomDatabase, implementing
 * FileDao. Writes go through three reusable helpers built once in the constructor: an INSERT OR
 * REPLACE adapter, an UPDATE OR ABORT adapter matched on `id`, and a shared DELETE statement
 * filtered by room. Each write runs inside its own database transaction on Room's coroutine
 * executor. Reads bind their arguments into a pooled RoomSQLiteQuery, look up every column by name
 * in a Cursor and build one File per row through its 21-argument constructor, turning stored 0/1
 * integers back into Booleans and SQL NULL into null. Suspending reads release their query after
 * one run, the single blocking read runs on the caller's thread, and the LiveData reads keep their
 * query until the callable is finalized because they run again whenever `files` changes.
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

import com.gallarel.lumston.vivalinq.data.db.entities.File;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds no row data of its own. Each method takes a cursor or statement, uses it and gives it
 * back, so the only state shared across calls is the database handle and the three reusable write
 * helpers built in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FileDao_Impl implements FileDao {
  // Every query, transaction and invalidation-tracker call goes through this database. The
  // adapters and the shared delete statement below are bound to the same instance.
  private final RoomDatabase __db;

  // Insert helper used by both saveFile and upsertFile. Its SQL replaces any row whose key
  // collides with the new one instead of failing.
  private final EntityInsertionAdapter<File> __insertionAdapterOfFile;

  // Update helper used only by updateFile. It rewrites every column of the row whose `id` equals
  // the entity's id.
  private final EntityDeletionOrUpdateAdapter<File> __updateAdapterOfFile;

  // Reusable DELETE filtered by room. acquire hands out the cached compiled statement when it is
  // free and a newly compiled one when it is held, so concurrent deletes never share bound
  // arguments. release returns the cached one for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFilesByRoom;

  // Builds the three write helpers once. None of them compiles SQL here; each statement is created
  // from its createQuery text the first time it is acquired.
  public FileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFile = new EntityInsertionAdapter<File>(__db) {
      @Override
      public String createQuery() {
        // The 21 columns listed here fix the bind positions used below: `id` is 1, `_id` is 2, and
        // so on up to `thumbnailPath` at 21. Because of OR REPLACE, a row that collides on a
        // unique or primary key is deleted and the new one is written in its place. A save whose
        // key already exists therefore overwrites every column, including the ones the caller left
        // null.
        return "INSERT OR REPLACE INTO `files` (`id`,`_id`,`room`,`roomLocalId`,`isDocument`,`trash`,`alive`,`createdBy`,`updatedBy`,`fileName`,`mimeType`,`filePath`,`size`,`createdAt`,`updatedAt`,`showableInMedia`,`localFilePath`,`messageLocalId`,`thumbnail`,`thumbnailName`,`thumbnailPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, File value) {
        // Each nullable field is bound as SQL NULL when it is absent, because the binder's methods
        // take a primitive long or a non-null string. The Integer fields id, roomLocalId and
        // messageLocalId go in as 64-bit longs.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // `_id` is a separate text value at position 2, distinct from the integer `id` at position
        // 1. The reads below look rows up by this text value.
        if (value.get_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_id());
        }
        // room is the text value that deleteFilesByRoom, getFilesFromRoom, getImagesFiles and
        // getDocumentFiles all filter on.
        if (value.getRoom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoom());
        }
        if (value.getRoomLocalId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRoomLocalId());
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0 and null stays NULL, so
        // the column keeps three states. For example, isDocument = false binds 0, which
        // getImagesFiles later matches with `isDocument = 0`.
        final Integer _tmp;
        if (value.isDocument() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDocument() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.getTrash() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getTrash() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getAlive() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAlive() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // createdBy and updatedBy are plain text. Nothing in this class checks or fills them in.
        if (value.getCreatedBy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedBy());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdatedBy());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFileName());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMimeType());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFilePath());
        }
        // size is bound as a string rather than a number. Every read below returns it through
        // getString, so it round-trips as text.
        if (value.getSize() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSize());
        }
        // Timestamps are opaque strings to this layer. No method here parses them or orders rows
        // by them.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdatedAt());
        }
        // Uses the same 1/0/NULL encoding as the three flags above, at position 16.
        final Integer _tmp_3;
        if (value.getShowableInMedia() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getShowableInMedia() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_3);
        }
        // localFilePath decides whether a row shows up in getImagesFiles, which requires it to be
        // non-null.
        if (value.getLocalFilePath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocalFilePath());
        }
        // messageLocalId is bound as a long at position 18, or as NULL when absent.
        if (value.getMessageLocalId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getMessageLocalId());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getThumbnail());
        }
        if (value.getThumbnailName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getThumbnailName());
        }
        if (value.getThumbnailPath() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getThumbnailPath());
        }
      }
    };
    // Shares the insert helper's bind order for positions 1 to 21 and adds the key at position 22.
    // Any change to the column list must be made in both SQL strings and both bind methods
    // together, or values will land in the wrong columns.
    this.__updateAdapterOfFile = new EntityDeletionOrUpdateAdapter<File>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation, such as a duplicate value in a unique column,
        // makes the statement fail with an exception and undoes its changes. It does not replace
        // the other row the way the insert does. The row is found by `id`, and `id` is also
        // rewritten in the SET list, to the same value.
        return "UPDATE OR ABORT `files` SET `id` = ?,`_id` = ?,`room` = ?,`roomLocalId` = ?,`isDocument` = ?,`trash` = ?,`alive` = ?,`createdBy` = ?,`updatedBy` = ?,`fileName` = ?,`mimeType` = ?,`filePath` = ?,`size` = ?,`createdAt` = ?,`updatedAt` = ?,`showableInMedia` = ?,`localFilePath` = ?,`messageLocalId` = ?,`thumbnail` = ?,`thumbnailName` = ?,`thumbnailPath` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, File value) {
        // Positions 1 to 21 mirror the insert binder exactly, so the SET list receives values in
        // the order its placeholders appear.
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
        if (value.getRoom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoom());
        }
        if (value.getRoomLocalId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRoomLocalId());
        }
        final Integer _tmp;
        if (value.isDocument() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDocument() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.getTrash() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getTrash() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getAlive() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAlive() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedBy());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdatedBy());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFileName());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMimeType());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFilePath());
        }
        if (value.getSize() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSize());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdatedAt());
        }
        final Integer _tmp_3;
        if (value.getShowableInMedia() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getShowableInMedia() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_3);
        }
        if (value.getLocalFilePath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocalFilePath());
        }
        if (value.getMessageLocalId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getMessageLocalId());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getThumbnail());
        }
        if (value.getThumbnailName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getThumbnailName());
        }
        if (value.getThumbnailPath() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getThumbnailPath());
        }
        // Position 22 feeds the WHERE clause with the same id as position 1. A null id binds NULL,
        // and `id = NULL` is never true in SQL, so that update changes no row and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteFilesByRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The room argument is the only placeholder. A null room binds NULL, and because `room =
        // NULL` is never true, it removes nothing rather than removing rows whose room is NULL.
        final String _query = "DELETE FROM files WHERE room = ?";
        return _query;
      }
    };
  }

  // Runs on Room's transaction executor (the true argument) and suspends the caller until the
  // insert finishes. The caller resumes with the SQLite rowid of the written row. When OR REPLACE
  // resolves a key collision, that rowid belongs to the replacement row.
  @Override
  public Object saveFile(final File file, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction makes the write atomic. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the insert back before the
        // exception reaches the caller.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfFile.insertAndReturnId(file);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Uses the same SQL and helper as saveFile, so the two behave identically here. Both insert when
  // no key collides, replace the old row when one does, and return the rowid either way.
  @Override
  public Object upsertFile(final File file, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfFile.insertAndReturnId(file);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspends until the UPDATE has run inside its own transaction, then returns Unit. The count of
  // changed rows that handle reports is discarded, so the result does not tell a caller whether
  // any row had a matching id.
  @Override
  public Object updateFile(final File file, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and executes the shared update statement once. An abort on a
          // constraint error propagates as an exception past setTransactionSuccessful, so the
          // transaction is rolled back.
          __updateAdapterOfFile.handle(file);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes every row whose room equals the argument, in a transaction on the transaction
  // executor. It resumes with Unit whether zero rows or many were deleted.
  @Override
  public Object deleteFilesByRoom(final String room, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts, because binding needs
        // no open transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFilesByRoom.acquire();
        int _argIndex = 1;
        if (room == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, room);
        }
        // Everything from here on sits inside the try, so a failure during execution still reaches
        // the finally block, which ends the transaction and gives the statement back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The order matters: the transaction is closed first, then the statement is released so
          // later deletes can reuse the compiled DELETE. Without release, the cached statement
          // would stay marked as held, and every later delete would compile its own.
          __db.endTransaction();
          __preparedStmtOfDeleteFilesByRoom.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending read of all rows for one room. The query is acquired and bound on the caller's
  // thread before the callable goes to Room's query executor (the false argument means no
  // transaction). The query is released inside the callable after its single run.
  @Override
  public Object getFilesFromRoom(final String room, final Continuation<? super List<File>> continuation) {
    final String _sql = "SELECT * FROM files WHERE room = ?";
    // acquire takes a pooled query object sized for one argument instead of allocating a new one.
    // It returns to the pool through release in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // With a null room the bound NULL matches no row, so the caller resumes with an empty list
    // rather than the rows that have no room.
    return CoroutinesRoom.execute(__db, false, new Callable<List<File>>() {
      @Override
      public List<File> call() throws Exception {
        // Passing false for maybeCopy reads the live cursor directly rather than a copy. The null
        // cancellation signal means the query cannot be cancelled partway through.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the row loop, so the loop reads by
          // position. getColumnIndexOrThrow throws IllegalArgumentException if SELECT * no longer
          // returns a column of that name, for instance after a schema change drops it.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The text column `_id` gets its own index variable, separate from the integer `id`.
          // Mixing the two up would put the wrong value in the wrong constructor slot.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfIsDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocument");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfShowableInMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "showableInMedia");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
          final int _cursorIndexOfMessageLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLocalId");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailName");
          final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
          // Sizing the list from getCount avoids regrowth. An empty result yields an empty list,
          // never null.
          final List<File> _result = new ArrayList<File>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final File _item;
            final Integer _tmpId;
            // isNull must be checked before getInt, because getInt returns 0 for a NULL cell.
            // Without the check, a missing id would come back as 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            // Text columns need no null check: getString returns null for a NULL cell, so the
            // value passes straight through.
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            // Two steps turn the stored integer back into a Boolean. NULL stays null, 0 becomes
            // false, and any other value, for example 1 or 5, becomes true.
            final Boolean _tmpIsDocument;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDocument)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDocument);
            }
            if (_tmp_1 == null) {
              _tmpIsDocument = null;
            } else {
              _tmpIsDocument = _tmp_1 != 0;
            }
            final Boolean _tmpTrash;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTrash);
            }
            if (_tmp_2 == null) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _tmp_2 != 0;
            }
            final Boolean _tmpAlive;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAlive);
            }
            if (_tmp_3 == null) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _tmp_3 != 0;
            }
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Boolean _tmpShowableInMedia;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShowableInMedia)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShowableInMedia);
            }
            if (_tmp_4 == null) {
              _tmpShowableInMedia = null;
            } else {
              _tmpShowableInMedia = _tmp_4 != 0;
            }
            final String _tmpLocalFilePath;
            _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            final Integer _tmpMessageLocalId;
            if (_cursor.isNull(_cursorIndexOfMessageLocalId)) {
              _tmpMessageLocalId = null;
            } else {
              _tmpMessageLocalId = _cursor.getInt(_cursorIndexOfMessageLocalId);
            }
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpThumbnailName;
            _tmpThumbnailName = _cursor.getString(_cursorIndexOfThumbnailName);
            final String _tmpThumbnailPath;
            _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            // The arguments follow the File constructor's parameter order, which matches the
            // table's column order. Swapping neighbours of the same type, such as createdBy and
            // updatedBy, would still compile and would silently exchange their values.
            _item = new File(_tmpId,_tmp_id,_tmpRoom,_tmpRoomLocalId,_tmpIsDocument,_tmpTrash,_tmpAlive,_tmpCreatedBy,_tmpUpdatedBy,_tmpFileName,_tmpMimeType,_tmpFilePath,_tmpSize,_tmpCreatedAt,_tmpUpdatedAt,_tmpShowableInMedia,_tmpLocalFilePath,_tmpMessageLocalId,_tmpThumbnail,_tmpThumbnailName,_tmpThumbnailPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both cleanup steps run even if mapping throws. The cursor is closed and the query
          // returned to the pool; releasing here is possible because this callable runs only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Observable read of all rows with the given MIME type. The returned LiveData runs the callable
  // when it gains an active observer, and again each time the invalidation tracker reports a
  // change to `files`, delivering a fresh list on each run.
  @Override
  public LiveData<List<File>> getFiles(final String mimeType) {
    final String _sql = "SELECT * FROM files WHERE mimeType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mimeType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mimeType);
    }
    // The table array names what to watch, and false means each run is not wrapped in a
    // transaction. A write to `files` through any method above therefore refreshes this list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"files"}, false, new Callable<List<File>>() {
      @Override
      public List<File> call() throws Exception {
        // The same bound statement is reused on every re-run, which is why it is released only in
        // finalize and not after the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfIsDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocument");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfShowableInMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "showableInMedia");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
          final int _cursorIndexOfMessageLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLocalId");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailName");
          final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
          // The list is sized from the live cursor's count. The loop then visits each row once in
          // the order SQLite returns them; with no ORDER BY, that order is not guaranteed.
          final List<File> _result = new ArrayList<File>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final File _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final Boolean _tmpIsDocument;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDocument)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDocument);
            }
            if (_tmp_1 == null) {
              _tmpIsDocument = null;
            } else {
              _tmpIsDocument = _tmp_1 != 0;
            }
            final Boolean _tmpTrash;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTrash);
            }
            if (_tmp_2 == null) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _tmp_2 != 0;
            }
            final Boolean _tmpAlive;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAlive);
            }
            if (_tmp_3 == null) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _tmp_3 != 0;
            }
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Boolean _tmpShowableInMedia;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShowableInMedia)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShowableInMedia);
            }
            if (_tmp_4 == null) {
              _tmpShowableInMedia = null;
            } else {
              _tmpShowableInMedia = _tmp_4 != 0;
            }
            final String _tmpLocalFilePath;
            _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            final Integer _tmpMessageLocalId;
            if (_cursor.isNull(_cursorIndexOfMessageLocalId)) {
              _tmpMessageLocalId = null;
            } else {
              _tmpMessageLocalId = _cursor.getInt(_cursorIndexOfMessageLocalId);
            }
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpThumbnailName;
            _tmpThumbnailName = _cursor.getString(_cursorIndexOfThumbnailName);
            final String _tmpThumbnailPath;
            _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            _item = new File(_tmpId,_tmp_id,_tmpRoom,_tmpRoomLocalId,_tmpIsDocument,_tmpTrash,_tmpAlive,_tmpCreatedBy,_tmpUpdatedBy,_tmpFileName,_tmpMimeType,_tmpFilePath,_tmpSize,_tmpCreatedAt,_tmpUpdatedAt,_tmpShowableInMedia,_tmpLocalFilePath,_tmpMessageLocalId,_tmpThumbnail,_tmpThumbnailName,_tmpThumbnailPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query stays acquired for the next
          // invalidation.
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable itself is garbage collected, which happens only
      // after the LiveData holding it is no longer reachable. Until then, the statement stays out
      // of the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending read of the rows whose `_id` appears in the given list. The SQL is assembled at
  // call time because the number of placeholders equals the list size. Result order follows the
  // database, not the order of fileIds, and ids with no matching row add nothing. An id that
  // appears twice still yields its row only once. fileIds must not be null, since size is called
  // on it directly.
  @Override
  public Object getFilesFromListSync(final List<String> fileIds,
      final Continuation<? super List<File>> continuation) {
    // The builder accumulates the text `SELECT * FROM files WHERE _id IN (` followed by the
    // placeholders and a closing parenthesis.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM files WHERE _id IN (");
    final int _inputSize = fileIds.size();
    // Appends one ? per id, separated by commas, so three ids give `_id IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has one argument per id and no others, so _argCount equals the list size. The
    // leading 0 counts the fixed arguments before the list, of which there are none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order starting at position 1, so the second id lands on the second ?. A null
    // element binds NULL, which matches no row because `_id = NULL` is never true.
    for (String _item : fileIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Reading happens on Room's query executor without a transaction. The statement built above
    // travels into the callable already bound.
    return CoroutinesRoom.execute(__db, false, new Callable<List<File>>() {
      @Override
      public List<File> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfIsDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocument");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfShowableInMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "showableInMedia");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
          final int _cursorIndexOfMessageLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLocalId");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailName");
          final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
          final List<File> _result = new ArrayList<File>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Named _item_1 because _item is already taken by the loop variable over fileIds in
            // the enclosing method.
            final File _item_1;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final Boolean _tmpIsDocument;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDocument)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDocument);
            }
            if (_tmp_1 == null) {
              _tmpIsDocument = null;
            } else {
              _tmpIsDocument = _tmp_1 != 0;
            }
            final Boolean _tmpTrash;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTrash);
            }
            if (_tmp_2 == null) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _tmp_2 != 0;
            }
            final Boolean _tmpAlive;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAlive);
            }
            if (_tmp_3 == null) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _tmp_3 != 0;
            }
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Boolean _tmpShowableInMedia;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShowableInMedia)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShowableInMedia);
            }
            if (_tmp_4 == null) {
              _tmpShowableInMedia = null;
            } else {
              _tmpShowableInMedia = _tmp_4 != 0;
            }
            final String _tmpLocalFilePath;
            _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            final Integer _tmpMessageLocalId;
            if (_cursor.isNull(_cursorIndexOfMessageLocalId)) {
              _tmpMessageLocalId = null;
            } else {
              _tmpMessageLocalId = _cursor.getInt(_cursorIndexOfMessageLocalId);
            }
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpThumbnailName;
            _tmpThumbnailName = _cursor.getString(_cursorIndexOfThumbnailName);
            final String _tmpThumbnailPath;
            _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            _item_1 = new File(_tmpId,_tmp_id,_tmpRoom,_tmpRoomLocalId,_tmpIsDocument,_tmpTrash,_tmpAlive,_tmpCreatedBy,_tmpUpdatedBy,_tmpFileName,_tmpMimeType,_tmpFilePath,_tmpSize,_tmpCreatedAt,_tmpUpdatedAt,_tmpShowableInMedia,_tmpLocalFilePath,_tmpMessageLocalId,_tmpThumbnail,_tmpThumbnailName,_tmpThumbnailPath);
            _result.add(_item_1);
          }
          // The list holds one File per matching row, or is empty when no id matched.
          return _result;
        } finally {
          _cursor.close();
          // Released here because this query object serves this one call only.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking single-row lookup by `_id`, run on the calling thread rather than through a coroutine
  // executor. It returns the first matching row, or null when none matches.
  @Override
  public File getFile(final String fileId) {
    // LIMIT 1 caps the result at one row. If several rows share an `_id`, this SQL does not fix
    // which one comes back.
    final String _sql = "SELECT * FROM files WHERE _id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileId);
    }
    // Throws if called from a coroutine context inherited from a suspending transaction, where a
    // blocking query on this thread could not join that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
      final int _cursorIndexOfIsDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocument");
      final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
      final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfShowableInMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "showableInMedia");
      final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _cursorIndexOfMessageLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLocalId");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfThumbnailName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailName");
      final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
      final File _result;
      // moveToFirst returns false on an empty cursor. That sends the method to the null branch
      // instead of reading cells from a row that does not exist.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOfId_1);
        final String _tmpRoom;
        _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
        final Integer _tmpRoomLocalId;
        if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
          _tmpRoomLocalId = null;
        } else {
          _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
        }
        final Boolean _tmpIsDocument;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDocument)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDocument);
        }
        if (_tmp == null) {
          _tmpIsDocument = null;
        } else {
          _tmpIsDocument = _tmp != 0;
        }
        final Boolean _tmpTrash;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTrash)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
        }
        if (_tmp_1 == null) {
          _tmpTrash = null;
        } else {
          _tmpTrash = _tmp_1 != 0;
        }
        final Boolean _tmpAlive;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAlive)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAlive);
        }
        if (_tmp_2 == null) {
          _tmpAlive = null;
        } else {
          _tmpAlive = _tmp_2 != 0;
        }
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpMimeType;
        _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final Boolean _tmpShowableInMedia;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfShowableInMedia)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfShowableInMedia);
        }
        if (_tmp_3 == null) {
          _tmpShowableInMedia = null;
        } else {
          _tmpShowableInMedia = _tmp_3 != 0;
        }
        final String _tmpLocalFilePath;
        _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
        final Integer _tmpMessageLocalId;
        if (_cursor.isNull(_cursorIndexOfMessageLocalId)) {
          _tmpMessageLocalId = null;
        } else {
          _tmpMessageLocalId = _cursor.getInt(_cursorIndexOfMessageLocalId);
        }
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final String _tmpThumbnailName;
        _tmpThumbnailName = _cursor.getString(_cursorIndexOfThumbnailName);
        final String _tmpThumbnailPath;
        _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
        _result = new File(_tmpId,_tmp_id,_tmpRoom,_tmpRoomLocalId,_tmpIsDocument,_tmpTrash,_tmpAlive,_tmpCreatedBy,_tmpUpdatedBy,_tmpFileName,_tmpMimeType,_tmpFilePath,_tmpSize,_tmpCreatedAt,_tmpUpdatedAt,_tmpShowableInMedia,_tmpLocalFilePath,_tmpMessageLocalId,_tmpThumbnail,_tmpThumbnailName,_tmpThumbnailPath);
      } else {
        // Callers must handle null: an unknown fileId, or a null one that binds NULL and matches
        // nothing, yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released right after the single read; the returned File holds only copied
      // values, not the cursor.
      _statement.release();
    }
  }

  // Suspending form of getFile, with the same SQL and mapping. The query runs through
  // CoroutinesRoom.execute, and the caller resumes with the File or null. It makes no separate
  // suspending-transaction check, because execute already runs on the transaction's dispatcher
  // when the caller is inside one.
  @Override
  public Object getFileSync(final String fileId, final Continuation<? super File> continuation) {
    final String _sql = "SELECT * FROM files WHERE _id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileId);
    }
    // The false argument means no transaction is opened. The read uses the query executor unless
    // the caller's context already carries a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<File>() {
      @Override
      public File call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfIsDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocument");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfShowableInMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "showableInMedia");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
          final int _cursorIndexOfMessageLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLocalId");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailName");
          final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
          final File _result;
          // An empty result resumes the caller with null rather than throwing.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final Boolean _tmpIsDocument;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDocument)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDocument);
            }
            if (_tmp == null) {
              _tmpIsDocument = null;
            } else {
              _tmpIsDocument = _tmp != 0;
            }
            final Boolean _tmpTrash;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
            }
            if (_tmp_1 == null) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _tmp_1 != 0;
            }
            final Boolean _tmpAlive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAlive);
            }
            if (_tmp_2 == null) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _tmp_2 != 0;
            }
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Boolean _tmpShowableInMedia;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfShowableInMedia)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfShowableInMedia);
            }
            if (_tmp_3 == null) {
              _tmpShowableInMedia = null;
            } else {
              _tmpShowableInMedia = _tmp_3 != 0;
            }
            final String _tmpLocalFilePath;
            _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            final Integer _tmpMessageLocalId;
            if (_cursor.isNull(_cursorIndexOfMessageLocalId)) {
              _tmpMessageLocalId = null;
            } else {
              _tmpMessageLocalId = _cursor.getInt(_cursorIndexOfMessageLocalId);
            }
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpThumbnailName;
            _tmpThumbnailName = _cursor.getString(_cursorIndexOfThumbnailName);
            final String _tmpThumbnailPath;
            _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            _result = new File(_tmpId,_tmp_id,_tmpRoom,_tmpRoomLocalId,_tmpIsDocument,_tmpTrash,_tmpAlive,_tmpCreatedBy,_tmpUpdatedBy,_tmpFileName,_tmpMimeType,_tmpFilePath,_tmpSize,_tmpCreatedAt,_tmpUpdatedAt,_tmpShowableInMedia,_tmpLocalFilePath,_tmpMessageLocalId,_tmpThumbnail,_tmpThumbnailName,_tmpThumbnailPath);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Cleanup runs whether or not a row was found, so the pooled query is never kept past
          // this call.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Observable list of one room's non-document files that have a local copy. A row qualifies when
  // localFilePath is set and isDocument is 0 or NULL. For example, a row with isDocument NULL and
  // localFilePath set appears here but never in getDocumentFiles, while a row with isDocument 0
  // and no localFilePath appears in neither.
  @Override
  public LiveData<List<File>> getImagesFiles(final String room) {
    // The explicit `isDocument is null` test is needed because `isDocument = 0` is not true for
    // NULL. Without it, rows saved with a null isDocument flag would drop out of this list.
    final String _sql = "SELECT * FROM files WHERE localFilePath is not null AND (isDocument = 0 or isDocument is null) AND room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // The list refreshes on any change to `files`, even one in another room, and the filter is
    // reapplied on each run.
    return __db.getInvalidationTracker().createLiveData(new String[] {"files"}, false, new Callable<List<File>>() {
      @Override
      public List<File> call() throws Exception {
        // Every run reads with the room value bound when the method was called. Watching a
        // different room needs a new call and a new LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfIsDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocument");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfShowableInMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "showableInMedia");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
          final int _cursorIndexOfMessageLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLocalId");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailName");
          final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
          // The list may be empty but is never null, so observers receive an empty list when a
          // room has no qualifying files.
          final List<File> _result = new ArrayList<File>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final File _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final Boolean _tmpIsDocument;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDocument)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDocument);
            }
            if (_tmp_1 == null) {
              _tmpIsDocument = null;
            } else {
              _tmpIsDocument = _tmp_1 != 0;
            }
            final Boolean _tmpTrash;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTrash);
            }
            if (_tmp_2 == null) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _tmp_2 != 0;
            }
            final Boolean _tmpAlive;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAlive);
            }
            if (_tmp_3 == null) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _tmp_3 != 0;
            }
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Boolean _tmpShowableInMedia;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShowableInMedia)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShowableInMedia);
            }
            if (_tmp_4 == null) {
              _tmpShowableInMedia = null;
            } else {
              _tmpShowableInMedia = _tmp_4 != 0;
            }
            final String _tmpLocalFilePath;
            _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            final Integer _tmpMessageLocalId;
            if (_cursor.isNull(_cursorIndexOfMessageLocalId)) {
              _tmpMessageLocalId = null;
            } else {
              _tmpMessageLocalId = _cursor.getInt(_cursorIndexOfMessageLocalId);
            }
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpThumbnailName;
            _tmpThumbnailName = _cursor.getString(_cursorIndexOfThumbnailName);
            final String _tmpThumbnailPath;
            _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            _item = new File(_tmpId,_tmp_id,_tmpRoom,_tmpRoomLocalId,_tmpIsDocument,_tmpTrash,_tmpAlive,_tmpCreatedBy,_tmpUpdatedBy,_tmpFileName,_tmpMimeType,_tmpFilePath,_tmpSize,_tmpCreatedAt,_tmpUpdatedAt,_tmpShowableInMedia,_tmpLocalFilePath,_tmpMessageLocalId,_tmpThumbnail,_tmpThumbnailName,_tmpThumbnailPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, while the statement lives on until finalize.
          _cursor.close();
        }
      }

      // This query follows the same lifetime rule as in getFiles: it returns to the pool only when
      // this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of one room's rows flagged as documents. Only isDocument = 1 qualifies; NULL,
  // 0 and any other integer are left out, even though the Boolean mapping reads any nonzero value
  // as true. localFilePath is not checked here, so documents without a local copy are included.
  @Override
  public LiveData<List<File>> getDocumentFiles(final String room) {
    final String _sql = "SELECT * FROM files WHERE isDocument = 1 AND room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // A null room binds NULL, so the list stays empty, yet it still runs again on every change to
    // `files`.
    return __db.getInvalidationTracker().createLiveData(new String[] {"files"}, false, new Callable<List<File>>() {
      @Override
      public List<File> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfIsDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocument");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfShowableInMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "showableInMedia");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
          final int _cursorIndexOfMessageLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLocalId");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailName");
          final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailPath");
          // Each row's isDocument comes back as true, since only rows stored with exactly 1 pass
          // the filter.
          final List<File> _result = new ArrayList<File>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final File _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final Boolean _tmpIsDocument;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDocument)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDocument);
            }
            if (_tmp_1 == null) {
              _tmpIsDocument = null;
            } else {
              _tmpIsDocument = _tmp_1 != 0;
            }
            final Boolean _tmpTrash;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTrash);
            }
            if (_tmp_2 == null) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _tmp_2 != 0;
            }
            final Boolean _tmpAlive;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAlive);
            }
            if (_tmp_3 == null) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _tmp_3 != 0;
            }
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Boolean _tmpShowableInMedia;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShowableInMedia)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShowableInMedia);
            }
            if (_tmp_4 == null) {
              _tmpShowableInMedia = null;
            } else {
              _tmpShowableInMedia = _tmp_4 != 0;
            }
            final String _tmpLocalFilePath;
            _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            final Integer _tmpMessageLocalId;
            if (_cursor.isNull(_cursorIndexOfMessageLocalId)) {
              _tmpMessageLocalId = null;
            } else {
              _tmpMessageLocalId = _cursor.getInt(_cursorIndexOfMessageLocalId);
            }
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpThumbnailName;
            _tmpThumbnailName = _cursor.getString(_cursorIndexOfThumbnailName);
            final String _tmpThumbnailPath;
            _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            _item = new File(_tmpId,_tmp_id,_tmpRoom,_tmpRoomLocalId,_tmpIsDocument,_tmpTrash,_tmpAlive,_tmpCreatedBy,_tmpUpdatedBy,_tmpFileName,_tmpMimeType,_tmpFilePath,_tmpSize,_tmpCreatedAt,_tmpUpdatedAt,_tmpShowableInMedia,_tmpLocalFilePath,_tmpMessageLocalId,_tmpThumbnail,_tmpThumbnailName,_tmpThumbnailPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the bound query is kept for later invalidations.
          _cursor.close();
        }
      }

      // The bound query goes back to the pool only here, once the callable is garbage collected,
      // because each invalidation of `files` re-runs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
