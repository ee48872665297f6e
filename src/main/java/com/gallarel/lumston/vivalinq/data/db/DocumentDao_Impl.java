/*
 * Stores Document and UserCanSign entities in SQLite through Room and reads them back. Writes use
 * one of two paths. Four entity adapters do insert-or-replace and update-by-id for each entity,
 * and five shared DELETE statements cover the rest; all are built once in the constructor against
 * the same database. Reads bind a pooled query, walk the cursor by column name and rebuild
 * entities through their all-fields constructors. Suspending methods hand a Callable to
 * CoroutinesRoom.execute, the two LiveData methods hand one to the invalidation tracker, and
 * deleteDocumentsByRoom and getDocumentsByRoom block the calling thread. Documents are reached by
 * integer id for updates, by string _id for deletes and single lookups, and by room for bulk work.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallarel.lumston.vivalinq.data.db.entities.Document;
import com.gallarel.lumston.vivalinq.data.db.entities.UserCanSign;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * DocumentDao over the documents and user_can_sign tables, with the entities' field names as
 * columns: a document's room is `room`, its report type `reportType`; a signer row links `user` and
 * `document`. Neither Document nor UserCanSign has an alive flag, so every stored row is live: the
 * two soft deletes (updateById, updateUserCanSign(user, document)) remove the rows, which is what
 * the reads that filtered on alive then see. imagesPath is stored as text through
 * StringListConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentDao_Impl implements DocumentDao {
  // The one database that every adapter, shared statement and query here is bound to; each write
  // brackets its work with this object's beginTransaction and endTransaction.
  private final RoomDatabase __db;

  // One converter instance shared by both Document adapters and all four Document readers, so the
  // text written by toString is always read back by the same object's fromString.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Insert adapter for documents; under INSERT OR REPLACE, a row that collides on a primary key or
  // unique column makes SQLite delete the old row and write the new one rather than fail.
  private final EntityInsertionAdapter<Document> __insertionAdapterOfDocument;

  // Update adapter for documents that picks its row only by the integer id column, so the string
  // _id plays no part in which row is rewritten.
  private final EntityDeletionOrUpdateAdapter<Document> __updateAdapterOfDocument;

  // Insert-or-replace adapter for user_can_sign rows, used by saveUserCanSing.
  private final EntityInsertionAdapter<UserCanSign> __insertionAdapterOfUserCanSign;

  // Update adapter for user_can_sign that matches on id alone; used by the single-entity
  // updateUserCanSign.
  private final EntityDeletionOrUpdateAdapter<UserCanSign> __updateAdapterOfUserCanSign;

  // Deletes documents by string _id; a shared statement is compiled on first acquire and reused,
  // so each user must release it once done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Runs the same DELETE by _id as the statement above, kept as a separate shared statement and
  // used only by updateById.
  private final SharedSQLiteStatement __preparedStmtOfUpdateById;

  // Deletes every document whose room equals the bound value; used by the blocking
  // deleteDocumentsByRoom.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDocumentsByRoom;

  // DELETE on user_can_sign with the document bound first and the user second;
  // updateUserCanSign(user, docuemnt, ...) binds its arguments in that order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserCanSign;

  // The same DELETE with user first and document second, matching deleteUserCanSign's parameter
  // order; for the same pair both statements remove the same rows.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserCanSign;

  // Only builds adapters and statement holders; none of them compiles SQL or touches the database
  // until first acquired, so constructing the DAO runs no queries.
  public DocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL once; bind then fills the compiled statement from one Document
    // each time insertAndReturnId runs.
    this.__insertionAdapterOfDocument = new EntityInsertionAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        // Columns and placeholders must stay in step with bind below, because placeholder n
        // receives whatever bind writes at index n. A new column has to be added here, in bind, in
        // the update adapter, and in every reader's lookup and constructor call.
        return "INSERT OR REPLACE INTO `documents` (`id`,`_id`,`imagesPath`,`title`,`icon`,`bg`,`room`,`copyPath`,`localFile`,`createdAt`,`updatedAt`,`updates`,`sign`,`flightOperation`,`reportVersion`,`pathWBS`,`reportType`,`path`,`signed`,`reportLastModify`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        // Each nullable field binds SQL NULL explicitly, because bindLong would fail when unboxing
        // a null Integer and bindString does not accept null; the same pattern repeats for every
        // column.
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
        final String _tmp;
        // The list is flattened to one string first, and a null result from the converter is
        // stored as SQL NULL.
        _tmp = __stringListConverter.toString(value.getImagesPath());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
        if (value.getBg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBg());
        }
        if (value.getRoom() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRoom());
        }
        if (value.getCopyPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCopyPath());
        }
        if (value.getLocalFile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalFile());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdatedAt());
        }
        final Integer _tmp_1;
        // Booleans are stored as integers: true becomes 1, false 0, and null stays NULL, so the
        // three states of a Boolean survive the round trip.
        if (value.getUpdates() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getUpdates() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        if (value.getSign() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSign());
        }
        if (value.getFlightOperation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFlightOperation());
        }
        if (value.getReportVersion() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getReportVersion());
        }
        if (value.getPathWBS() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPathWBS());
        }
        if (value.getReportType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReportType());
        }
        if (value.getPath() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPath());
        }
        final Integer _tmp_2;
        if (value.getSigned() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getSigned() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_2);
        }
        if (value.getReportLastModify() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReportLastModify());
        }
      }
    };
    this.__updateAdapterOfDocument = new EntityDeletionOrUpdateAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, then selects the row through a 21st placeholder holding
        // the id. OR ABORT makes a constraint clash fail the statement; the exception leaves
        // handle before setTransactionSuccessful, so the caller's transaction rolls back.
        return "UPDATE OR ABORT `documents` SET `id` = ?,`_id` = ?,`imagesPath` = ?,`title` = ?,`icon` = ?,`bg` = ?,`room` = ?,`copyPath` = ?,`localFile` = ?,`createdAt` = ?,`updatedAt` = ?,`updates` = ?,`sign` = ?,`flightOperation` = ?,`reportVersion` = ?,`pathWBS` = ?,`reportType` = ?,`path` = ?,`signed` = ?,`reportLastModify` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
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
        final String _tmp;
        _tmp = __stringListConverter.toString(value.getImagesPath());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
        if (value.getBg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBg());
        }
        if (value.getRoom() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRoom());
        }
        if (value.getCopyPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCopyPath());
        }
        if (value.getLocalFile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalFile());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdatedAt());
        }
        final Integer _tmp_1;
        if (value.getUpdates() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getUpdates() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        if (value.getSign() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSign());
        }
        if (value.getFlightOperation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFlightOperation());
        }
        if (value.getReportVersion() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getReportVersion());
        }
        if (value.getPathWBS() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPathWBS());
        }
        if (value.getReportType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReportType());
        }
        if (value.getPath() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPath());
        }
        final Integer _tmp_2;
        if (value.getSigned() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getSigned() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_2);
        }
        if (value.getReportLastModify() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReportLastModify());
        }
        // Placeholder 21 is the WHERE id; a null id binds NULL, and id = NULL is never true, so
        // such a Document updates no row and handle reports 0.
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getId());
        }
      }
    };
    // Insert adapter for signer rows, following the same bind-by-position rules as the Document
    // adapters.
    this.__insertionAdapterOfUserCanSign = new EntityInsertionAdapter<UserCanSign>(__db) {
      @Override
      public String createQuery() {
        // Four columns, id, user, document and signed, under the same REPLACE conflict rule as
        // documents.
        return "INSERT OR REPLACE INTO `user_can_sign` (`id`,`user`,`document`,`signed`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCanSign value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUser() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser());
        }
        if (value.getDocument() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocument());
        }
        // signed uses the same 1, 0 or NULL encoding as the Document flags.
        final Integer _tmp;
        if (value.getSigned() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSigned() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__updateAdapterOfUserCanSign = new EntityDeletionOrUpdateAdapter<UserCanSign>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all four columns and picks the row by the fifth placeholder, the id.
        return "UPDATE OR ABORT `user_can_sign` SET `id` = ?,`user` = ?,`document` = ?,`signed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCanSign value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUser() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser());
        }
        if (value.getDocument() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocument());
        }
        final Integer _tmp;
        if (value.getSigned() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSigned() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // A null id here matches no row, so the update changes nothing and returns 0.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    // Shared statements bind by position, so the order of the question marks in each query fixes
    // the order in which its caller must bind arguments.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM documents WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM documents WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDocumentsByRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM documents WHERE room = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserCanSign = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // document is placeholder 1 and user placeholder 2, the reverse of the statement below.
        final String _query = "DELETE FROM user_can_sign WHERE document = ? and user = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserCanSign = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // user first, document second; AND means only the exact pair is removed, and a NULL on
        // either side matches nothing.
        final String _query = "DELETE FROM user_can_sign WHERE user = ? and document = ?";
        return _query;
      }
    };
  }

  // Yields through the continuation the row id that insertAndReturnId reports for the written row;
  // the Object return is either that result or the coroutine suspension marker, as in every
  // suspending method here.
  @Override
  public Object save(final Document document, final Continuation<? super Long> continuation) {
    // true runs the Callable on Room's transaction executor, as every suspending write here does;
    // the suspending reads pass false.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDocument.insertAndReturnId(document);
          // Marking success before returning lets endTransaction commit; if the insert throws,
          // this line is skipped and the finally block rolls the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final String document, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is bound before the transaction starts, and the release in finally hands
        // it back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // A null _id binds NULL, and _id = NULL matches nothing, so the call deletes no row and
        // returns 0.
        if (document == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, document);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete yields the number of rows removed: 1 when one document had that
          // _id, 0 when none did.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Document document, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // handle returns how many rows the UPDATE changed, 0 when no row carries the document's
        // id; _total only carries that count out.
        int _total = 0;
        __db.beginTransaction();
        try {
          // The whole Document is rewritten, so any field left null on the passed object
          // overwrites the stored value with NULL.
          _total += __updateAdapterOfDocument.handle(document);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Takes the document out of every read below (documents have no alive column).
   */
  @Override
  public Object updateById(final String document, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Same steps as deleteById: acquire, bind the _id or NULL, delete inside a transaction,
        // then release; the result counts deleted rows.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateById.acquire();
        int _argIndex = 1;
        if (document == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, document);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void deleteDocumentsByRoom(final String room) {
    // Runs on the calling thread rather than through CoroutinesRoom; this check throws when called
    // from a coroutine context that belongs to a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocumentsByRoom.acquire();
    int _argIndex = 1;
    // A null room deletes nothing, since room = NULL never holds.
    if (room == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, room);
    }
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, so a caller cannot tell whether the room held any
      // documents.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement goes back whether the delete
      // committed or threw.
      __preparedStmtOfDeleteDocumentsByRoom.release(_stmt);
    }
  }

  /**
   * Returns every document stored for the room.
   */
  @Override
  public List<Document> getDocumentsByRoom(final String room) {
    final String _sql = "SELECT * FROM documents WHERE room = ?";
    // Pooled query with one bind argument; it must be released exactly once, which the finally
    // block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null room binds NULL, so the result is an empty list, never null.
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // This read also runs on the calling thread, under the same suspending-transaction check as
    // deleteDocumentsByRoom.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed; every row is read before returning, and the cursor is
    // closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name rather than by position, so their order in the table does
      // not matter; a missing column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfImagesPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesPath");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfCopyPath = CursorUtil.getColumnIndexOrThrow(_cursor, "copyPath");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "localFile");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "updates");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfFlightOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperation");
      final int _cursorIndexOfReportVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "reportVersion");
      final int _cursorIndexOfPathWBS = CursorUtil.getColumnIndexOrThrow(_cursor, "pathWBS");
      final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "reportType");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
      final int _cursorIndexOfReportLastModify = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLastModify");
      // Capacity is preset to the row count, so three matching rows allocate space for three.
      final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Document _item;
        final Integer _tmpId;
        // id is nullable in Document, so a NULL cell becomes null rather than the 0 that getInt
        // returns for NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmp_id;
        // String columns need no null check, because getString returns null for a NULL cell.
        _tmp_id = _cursor.getString(_cursorIndexOfId_1);
        final List<String> _tmpImagesPath;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfImagesPath);
        // The converter rebuilds the list from the stored text, and fromString alone decides what
        // a NULL cell turns into.
        _tmpImagesPath = __stringListConverter.fromString(_tmp);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final String _tmpBg;
        _tmpBg = _cursor.getString(_cursorIndexOfBg);
        final String _tmpRoom;
        _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
        final String _tmpCopyPath;
        _tmpCopyPath = _cursor.getString(_cursorIndexOfCopyPath);
        final String _tmpLocalFile;
        _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final Boolean _tmpUpdates;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdates)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUpdates);
        }
        // Decodes the integer flag: NULL gives null, 0 gives false, and any other value, such as 1
        // or 5, gives true.
        _tmpUpdates = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpSign;
        _tmpSign = _cursor.getString(_cursorIndexOfSign);
        final String _tmpFlightOperation;
        _tmpFlightOperation = _cursor.getString(_cursorIndexOfFlightOperation);
        final Integer _tmpReportVersion;
        // reportVersion keeps a NULL as null; a stored 3 comes back as Integer 3.
        if (_cursor.isNull(_cursorIndexOfReportVersion)) {
          _tmpReportVersion = null;
        } else {
          _tmpReportVersion = _cursor.getInt(_cursorIndexOfReportVersion);
        }
        final String _tmpPathWBS;
        _tmpPathWBS = _cursor.getString(_cursorIndexOfPathWBS);
        final String _tmpReportType;
        _tmpReportType = _cursor.getString(_cursorIndexOfReportType);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final Boolean _tmpSigned;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSigned)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSigned);
        }
        _tmpSigned = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpReportLastModify;
        _tmpReportLastModify = _cursor.getString(_cursorIndexOfReportLastModify);
        // Arguments follow the insert adapter's column order; swapping two String arguments here
        // would still compile but would put values in the wrong fields.
        _item = new Document(_tmpId,_tmp_id,_tmpImagesPath,_tmpTitle,_tmpIcon,_tmpBg,_tmpRoom,_tmpCopyPath,_tmpLocalFile,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdates,_tmpSign,_tmpFlightOperation,_tmpReportVersion,_tmpPathWBS,_tmpReportType,_tmpPath,_tmpSigned,_tmpReportLastModify);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the pooled query keeps the query from being reused
      // while its results are still open.
      _cursor.close();
      _statement.release();
    }
  }

  // Same query and mapping as getDocumentsByRoom, delivered as LiveData; the room argument is
  // fixed when the LiveData is created.
  @Override
  public LiveData<List<Document>> getDocumentsByRoomAsync(final String room) {
    final String _sql = "SELECT * FROM documents WHERE room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // The array names the tables whose changes rerun this query; only documents is listed because
    // the query reads nothing else, and false runs the Callable outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"documents"}, false, new Callable<List<Document>>() {
      @Override
      public List<Document> call() throws Exception {
        // Unlike the one-shot reads, the statement is not released after the query, because the
        // Callable runs again on each invalidation and needs its binding kept.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfImagesPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesPath");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfCopyPath = CursorUtil.getColumnIndexOrThrow(_cursor, "copyPath");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "localFile");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "updates");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfFlightOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperation");
          final int _cursorIndexOfReportVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "reportVersion");
          final int _cursorIndexOfPathWBS = CursorUtil.getColumnIndexOrThrow(_cursor, "pathWBS");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "reportType");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
          final int _cursorIndexOfReportLastModify = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLastModify");
          final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Document _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final List<String> _tmpImagesPath;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImagesPath);
            _tmpImagesPath = __stringListConverter.fromString(_tmp);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpBg;
            _tmpBg = _cursor.getString(_cursorIndexOfBg);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpCopyPath;
            _tmpCopyPath = _cursor.getString(_cursorIndexOfCopyPath);
            final String _tmpLocalFile;
            _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Boolean _tmpUpdates;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdates)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfUpdates);
            }
            _tmpUpdates = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpSign;
            _tmpSign = _cursor.getString(_cursorIndexOfSign);
            final String _tmpFlightOperation;
            _tmpFlightOperation = _cursor.getString(_cursorIndexOfFlightOperation);
            final Integer _tmpReportVersion;
            if (_cursor.isNull(_cursorIndexOfReportVersion)) {
              _tmpReportVersion = null;
            } else {
              _tmpReportVersion = _cursor.getInt(_cursorIndexOfReportVersion);
            }
            final String _tmpPathWBS;
            _tmpPathWBS = _cursor.getString(_cursorIndexOfPathWBS);
            final String _tmpReportType;
            _tmpReportType = _cursor.getString(_cursorIndexOfReportType);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final Boolean _tmpSigned;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSigned)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSigned);
            }
            _tmpSigned = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpReportLastModify;
            _tmpReportLastModify = _cursor.getString(_cursorIndexOfReportLastModify);
            _item = new Document(_tmpId,_tmp_id,_tmpImagesPath,_tmpTitle,_tmpIcon,_tmpBg,_tmpRoom,_tmpCopyPath,_tmpLocalFile,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdates,_tmpSign,_tmpFlightOperation,_tmpReportVersion,_tmpPathWBS,_tmpReportType,_tmpPath,_tmpSigned,_tmpReportLastModify);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when this Callable object is finalized, once the
        // LiveData holding it is no longer reachable.
        _statement.release();
      }
    });
  }

  /**
   * Both arguments are substring matches; null when no document matches. The report type is
   * matched on reportType, where the downloaded flight documents carry it (they have no title).
   */
  @Override
  public Object getDocumentSync(final String room, final String reportType, final Continuation<? super Document> continuation) {
    // The surrounding '%' lets the argument match anywhere: room 'B2' matches 'HANGAR-B2-EAST'.
    // SQLite's LIKE ignores ASCII case by default, and a % or _ inside an argument acts as a
    // wildcard. A null argument makes the whole pattern NULL, so no row matches and the result is
    // null.
    final String _sql = "SELECT * FROM documents WHERE room like '%' || ? || '%' and reportType like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 2;
    if (reportType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reportType);
    }
    // Binding happens on the calling thread before this call; the read then runs on Room's query
    // executor because inTransaction is false.
    return CoroutinesRoom.execute(__db, false, new Callable<Document>() {
      @Override
      public Document call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfImagesPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesPath");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfCopyPath = CursorUtil.getColumnIndexOrThrow(_cursor, "copyPath");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "localFile");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "updates");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfFlightOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperation");
          final int _cursorIndexOfReportVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "reportVersion");
          final int _cursorIndexOfPathWBS = CursorUtil.getColumnIndexOrThrow(_cursor, "pathWBS");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "reportType");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
          final int _cursorIndexOfReportLastModify = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLastModify");
          final Document _result;
          // Only the first row is used; with no ORDER BY, SQLite decides which of several matching
          // rows comes first.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final List<String> _tmpImagesPath;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImagesPath);
            _tmpImagesPath = __stringListConverter.fromString(_tmp);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpBg;
            _tmpBg = _cursor.getString(_cursorIndexOfBg);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpCopyPath;
            _tmpCopyPath = _cursor.getString(_cursorIndexOfCopyPath);
            final String _tmpLocalFile;
            _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Boolean _tmpUpdates;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdates)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfUpdates);
            }
            _tmpUpdates = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpSign;
            _tmpSign = _cursor.getString(_cursorIndexOfSign);
            final String _tmpFlightOperation;
            _tmpFlightOperation = _cursor.getString(_cursorIndexOfFlightOperation);
            final Integer _tmpReportVersion;
            if (_cursor.isNull(_cursorIndexOfReportVersion)) {
              _tmpReportVersion = null;
            } else {
              _tmpReportVersion = _cursor.getInt(_cursorIndexOfReportVersion);
            }
            final String _tmpPathWBS;
            _tmpPathWBS = _cursor.getString(_cursorIndexOfPathWBS);
            final String _tmpReportType;
            _tmpReportType = _cursor.getString(_cursorIndexOfReportType);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final Boolean _tmpSigned;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSigned)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSigned);
            }
            _tmpSigned = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpReportLastModify;
            _tmpReportLastModify = _cursor.getString(_cursorIndexOfReportLastModify);
            _result = new Document(_tmpId,_tmp_id,_tmpImagesPath,_tmpTitle,_tmpIcon,_tmpBg,_tmpRoom,_tmpCopyPath,_tmpLocalFile,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdates,_tmpSign,_tmpFlightOperation,_tmpReportVersion,_tmpPathWBS,_tmpReportType,_tmpPath,_tmpSigned,_tmpReportLastModify);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released together with the cursor, since this Callable runs only once.
          _statement.release();
        }
      }
    }, continuation);
  }

  // LiveData for one document looked up by its string _id, rerun on every change to documents; it
  // emits null while no row has that _id, for example after deleteById removes it.
  @Override
  public LiveData<Document> getDocumentAsync(final String id) {
    final String _sql = "SELECT * FROM documents WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"documents"}, false, new Callable<Document>() {
      @Override
      public Document call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfImagesPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesPath");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfCopyPath = CursorUtil.getColumnIndexOrThrow(_cursor, "copyPath");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "localFile");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "updates");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfFlightOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperation");
          final int _cursorIndexOfReportVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "reportVersion");
          final int _cursorIndexOfPathWBS = CursorUtil.getColumnIndexOrThrow(_cursor, "pathWBS");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "reportType");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
          final int _cursorIndexOfReportLastModify = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLastModify");
          final Document _result;
          // Should several rows share the _id, only the first one returned is emitted.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final List<String> _tmpImagesPath;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImagesPath);
            _tmpImagesPath = __stringListConverter.fromString(_tmp);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpBg;
            _tmpBg = _cursor.getString(_cursorIndexOfBg);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpCopyPath;
            _tmpCopyPath = _cursor.getString(_cursorIndexOfCopyPath);
            final String _tmpLocalFile;
            _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Boolean _tmpUpdates;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdates)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfUpdates);
            }
            _tmpUpdates = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpSign;
            _tmpSign = _cursor.getString(_cursorIndexOfSign);
            final String _tmpFlightOperation;
            _tmpFlightOperation = _cursor.getString(_cursorIndexOfFlightOperation);
            final Integer _tmpReportVersion;
            if (_cursor.isNull(_cursorIndexOfReportVersion)) {
              _tmpReportVersion = null;
            } else {
              _tmpReportVersion = _cursor.getInt(_cursorIndexOfReportVersion);
            }
            final String _tmpPathWBS;
            _tmpPathWBS = _cursor.getString(_cursorIndexOfPathWBS);
            final String _tmpReportType;
            _tmpReportType = _cursor.getString(_cursorIndexOfReportType);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final Boolean _tmpSigned;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSigned)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSigned);
            }
            _tmpSigned = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpReportLastModify;
            _tmpReportLastModify = _cursor.getString(_cursorIndexOfReportLastModify);
            _result = new Document(_tmpId,_tmp_id,_tmpImagesPath,_tmpTitle,_tmpIcon,_tmpBg,_tmpRoom,_tmpCopyPath,_tmpLocalFile,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdates,_tmpSign,_tmpFlightOperation,_tmpReportVersion,_tmpPathWBS,_tmpReportType,_tmpPath,_tmpSigned,_tmpReportLastModify);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Inserts or replaces one signer row in its own transaction and yields the row id that
  // insertAndReturnId reports.
  @Override
  public Object saveUserCanSing(final UserCanSign userCanSign, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Goes through the signer insert adapter, whose bind writes id, user, document and
          // signed in column order.
          final Long _result = __insertionAdapterOfUserCanSign.insertAndReturnId(userCanSign);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites the signer row chosen by id and yields the changed-row count, which is 0 when the id
  // is null or not stored.
  @Override
  public Object updateUserCanSign(final UserCanSign userCanSign, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Every column is overwritten, so a null user, document or signed on the passed object
          // stores NULL.
          _total += __updateAdapterOfUserCanSign.handle(userCanSign);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Revokes one user's signing right on one document (user_can_sign has no alive column).
   */
  @Override
  public Object updateUserCanSign(final String user, final String docuemnt, final Continuation<? super Integer> continuation) {
    // Removes the rows for this user and document pair and yields how many were deleted; the count
    // is 0 when either argument is null.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserCanSign.acquire();
        int _argIndex = 1;
        // The parameters come as (user, docuemnt) but the SQL puts document first, so docuemnt
        // binds to placeholder 1 and user to placeholder 2.
        if (docuemnt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, docuemnt);
        }
        _argIndex = 2;
        if (user == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, user);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, so the statement goes back even when the delete
          // fails.
          __preparedStmtOfUpdateUserCanSign.release(_stmt);
        }
      }
    }, continuation);
  }

  // All signer rows for one document, read once on Room's query executor; the list is empty when
  // none match or document is null.
  @Override
  public Object getUsersCanSign(final String document, final Continuation<? super List<UserCanSign>> continuation) {
    final String _sql = "SELECT * FROM user_can_sign WHERE document = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (document == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, document);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<UserCanSign>>() {
      @Override
      public List<UserCanSign> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
          final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
          // Each row is rebuilt with the same NULL handling as documents: id and signed keep NULL
          // as null, and strings come back as stored.
          final List<UserCanSign> _result = new ArrayList<UserCanSign>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserCanSign _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final String _tmpDocument;
            _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
            final Boolean _tmpSigned;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSigned)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSigned);
            }
            // signed decodes 0 to false, any other value to true, and NULL to null.
            _tmpSigned = _tmp == null ? null : _tmp != 0;
            _item = new UserCanSign(_tmpId,_tmpUser,_tmpDocument,_tmpSigned);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released right after the cursor closes, because this read runs only once.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Yields the single signer row for a document and user pair, or null when there is none; if the
  // pair is stored more than once, only the first row returned is used.
  @Override
  public Object getUsersCanSign(final String document, final String user, final Continuation<? super UserCanSign> continuation) {
    // Arguments bind in placeholder order, document to 1 and user to 2, which here matches the
    // parameter order.
    final String _sql = "SELECT * FROM user_can_sign WHERE document = ? and user = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (document == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, document);
    }
    _argIndex = 2;
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<UserCanSign>() {
      @Override
      public UserCanSign call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
          final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
          final UserCanSign _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final String _tmpDocument;
            _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
            final Boolean _tmpSigned;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSigned)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSigned);
            }
            _tmpSigned = _tmp == null ? null : _tmp != 0;
            _result = new UserCanSign(_tmpId,_tmpUser,_tmpDocument,_tmpSigned);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Deletes the same rows as updateUserCanSign(user, docuemnt, ...), through a separate statement
  // whose placeholders follow this method's (user, document) order, and yields the deleted-row
  // count.
  @Override
  public Object deleteUserCanSign(final String user, final String document, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserCanSign.acquire();
        // user goes to placeholder 1 and document to 2; a null in either position makes the delete
        // match nothing.
        int _argIndex = 1;
        if (user == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, user);
        }
        _argIndex = 2;
        if (document == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, document);
        }
        __db.beginTransaction();
        try {
          // Runs inside its own transaction; if the delete throws, setTransactionSuccessful is
          // skipped and endTransaction rolls it back.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUserCanSign.release(_stmt);
        }
      }
    }, continuation);
  }
}
