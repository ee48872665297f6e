/*
 * Provides Room database access for the `delays` and `delay_types` tables, plus one joined read
 * that also touches `files`. The constructor builds insert, update and delete helpers once, and
 * the methods reuse them against the single `RoomDatabase`. Writes come in two styles: blocking
 * methods that run their own transaction on the calling thread, and methods taking a
 * `Continuation` that hand a `Callable` to `CoroutinesRoom.execute`. Reads either run once or
 * return `LiveData`, which the invalidation tracker re-queries whenever a listed table changes.
 * Booleans are stored as 0/1 integers, and null values round-trip as SQL NULL.
 */
package com.gallarel.lumston.vivalinq.data.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import com.gallarel.lumston.vivalinq.data.db.entities.Delay;
import com.gallarel.lumston.vivalinq.data.db.entities.DelayType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements `DelayDao` by holding one adapter or shared statement per write operation and
 * building each read inline. Every read maps cursor columns by name into `Delay` or `DelayType`
 * constructors. Each write method opens a transaction, marks it successful only after the
 * statement returns, and ends it in `finally`. An exception therefore rolls the write back.
 */
@SuppressWarnings("unchecked")
public final class DelayDao_Impl implements DelayDao {
  /**
   * The database that every adapter, shared statement, transaction and query in this class goes
   * through; it is set once in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Inserts a `Delay` with INSERT OR REPLACE, so a row that collides on a primary or unique key is
   * replaced instead of failing; used by `saveDelay`.
   */
  private final EntityInsertionAdapter<Delay> __insertionAdapterOfDelay;

  /**
   * Inserts a `DelayType` with INSERT OR REPLACE, so re-saving a type with a conflicting key
   * overwrites the stored row; used by `saveDelayType`.
   */
  private final EntityInsertionAdapter<DelayType> __insertionAdapterOfDelayType;

  /**
   * Rewrites every column of an existing `delays` row, matched by its `id`; used by `updateDelay`.
   */
  private final EntityDeletionOrUpdateAdapter<Delay> __updateAdapterOfDelay;

  /**
   * Reusable DELETE-by-room statement; callers must `acquire` it before binding and `release` it
   * afterwards so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDelaysByRoom;

  /**
   * Reusable DELETE of one delay type matched on `_id`; it follows the same acquire/release
   * pairing as the by-room delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDelayType;

  /**
   * Creates all five write helpers up front against `__db`, so later calls reuse them instead of
   * rebuilding SQL text and bind logic each time.
   */
  public DelayDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The `bind` method below must fill positions 1 to 19 in exactly the column order listed in
    // `createQuery`; reordering either one alone would write values into the wrong columns.
    this.__insertionAdapterOfDelay = new EntityInsertionAdapter<Delay>(__db) {
      @Override
      public String createQuery() {
        // Nineteen columns and nineteen placeholders; adding a field to `Delay` means extending
        // this list, the `bind` code, the update adapter and every cursor read below.
        return "INSERT OR REPLACE INTO `delays` (`id`,`_id`,`alive`,`comments`,`createdAt`,`createdBy`,`delay`,`duration`,`file`,`message`,`process`,`room`,`stage`,`trash`,`updatedAt`,`updatedBy`,`sent`,`flightOperationId`,`flightOperation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Delay value) {
        // Each nullable field binds SQL NULL explicitly instead of being skipped, so every
        // placeholder is always filled and the positions stay aligned.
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
        // Nullable `Boolean` is stored as an integer: true becomes 1, false becomes 0, and null
        // stays NULL. For example, `alive = false` binds 0 at position 3.
        final Integer _tmp;
        if (value.getAlive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAlive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getComments() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComments());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedBy());
        }
        // `delay` holds a string key; `getDelaysByRoom` joins it against `delay_types._id`, so it
        // is expected to carry a delay type's `_id`.
        if (value.getDelay() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDelay());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDuration());
        }
        // `file` holds a string key that `getDelaysByRoom` left-joins against `files._id`.
        if (value.getFile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFile());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMessage());
        }
        if (value.getProcess() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProcess());
        }
        if (value.getRoom() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRoom());
        }
        if (value.getStage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStage());
        }
        // `trash` uses the same true→1, false→0, null→NULL conversion, bound at position 14.
        final Integer _tmp_1;
        if (value.getTrash() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getTrash() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdatedAt());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdatedBy());
        }
        // `sent` uses the same conversion at position 17; `getDelaysNotSent` later selects rows
        // where this column equals 0.
        final Integer _tmp_2;
        if (value.getSent() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getSent() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        // `flightOperationId` is a numeric reference and is bound as a long, unlike the string
        // `flightOperation` that follows it.
        if (value.getFlightOperationId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getFlightOperationId());
        }
        if (value.getFlightOperation() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFlightOperation());
        }
      }
    };
    // Insert adapter for `delay_types`: thirteen columns bound in the order of the column list,
    // with the same null handling as the `Delay` adapter.
    this.__insertionAdapterOfDelayType = new EntityInsertionAdapter<DelayType>(__db) {
      @Override
      public String createQuery() {
        // The column names are backtick-quoted, which lets `group` be used as a column name even
        // though GROUP is an SQL keyword.
        return "INSERT OR REPLACE INTO `delay_types` (`id`,`_id`,`codeDelays`,`createdBy`,`updatedBy`,`createdAt`,`updatedAt`,`timeDelay`,`alive`,`name`,`trash`,`group`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final DelayType value) {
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
        if (value.getCodeDelays() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCodeDelays());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedBy());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatedBy());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdatedAt());
        }
        // `timeDelay` is a nullable integer and is bound as a long at position 8.
        if (value.getTimeDelay() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTimeDelay());
        }
        // In `DelayType`, `alive` is a string and is bound with `bindString`, unlike the Boolean
        // `alive` of `Delay`, which is stored as 0/1.
        if (value.getAlive() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAlive());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        // `trash` is the only Boolean in `DelayType`; it is stored as 1, 0 or NULL at position 11.
        final Integer _tmp;
        if (value.getTrash() == null) {
          _tmp = null;
        } else {
          _tmp = value.getTrash() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getGroup() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroup());
        }
        if (value.getType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getType());
        }
      }
    };
    // The update adapter shares the insert adapter's 19-column binding and adds the `id` once more
    // for the WHERE clause.
    this.__updateAdapterOfDelay = new EntityDeletionOrUpdateAdapter<Delay>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: if the new values break a constraint, SQLite undoes this statement and
        // raises an error. `updateDelay` then ends its transaction without marking success, so
        // nothing is kept.
        return "UPDATE OR ABORT `delays` SET `id` = ?,`_id` = ?,`alive` = ?,`comments` = ?,`createdAt` = ?,`createdBy` = ?,`delay` = ?,`duration` = ?,`file` = ?,`message` = ?,`process` = ?,`room` = ?,`stage` = ?,`trash` = ?,`updatedAt` = ?,`updatedBy` = ?,`sent` = ?,`flightOperationId` = ?,`flightOperation` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Delay value) {
        // Positions 1–19 repeat the insert binding exactly; the SET list and the INSERT column
        // list share the same order.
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
        final Integer _tmp;
        if (value.getAlive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAlive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getComments() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComments());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedBy());
        }
        if (value.getDelay() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDelay());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDuration());
        }
        if (value.getFile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFile());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMessage());
        }
        if (value.getProcess() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProcess());
        }
        if (value.getRoom() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRoom());
        }
        if (value.getStage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStage());
        }
        final Integer _tmp_1;
        if (value.getTrash() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getTrash() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdatedAt());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdatedBy());
        }
        final Integer _tmp_2;
        if (value.getSent() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getSent() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        if (value.getFlightOperationId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getFlightOperationId());
        }
        if (value.getFlightOperation() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFlightOperation());
        }
        // Position 20 is the WHERE `id`. If `id` is null, `id = NULL` matches no row in SQL, so
        // the update changes nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getId());
        }
      }
    };
    // The statement binds `room` at index 1 at call time. `deleteDelaysByRoom` acquires it per
    // call and releases it in `finally`.
    this.__preparedStmtOfDeleteDelaysByRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If null is bound, `room = NULL` is never true in SQL, so no rows are deleted and the
        // count returned is 0.
        final String _query = "DELETE FROM delays WHERE room = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDelayType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the string `_id`, not the integer `id`; a null argument deletes nothing, for
        // the same `= NULL` reason.
        final String _query = "DELETE FROM delay_types WHERE _id = ?";
        return _query;
      }
    };
  }

  /**
   * Blocking insert that returns the SQLite row id of the stored row. Under REPLACE, a conflicting
   * row is deleted and a new one inserted, and the id of the inserted row is returned.
   */
  @Override
  public long saveDelay(final Delay delay) {
    // Guards against running this blocking write while a suspending (coroutine) transaction is
    // active, since the two would not share one transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDelay.insertAndReturnId(delay);
      // Marking success before `endTransaction` commits the insert. If `insertAndReturnId` throws,
      // this line is skipped and the `finally` rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend-style insert: `CoroutinesRoom.execute` runs the `Callable` with the transaction flag
   * set to true and resumes `continuation` with `Unit` when done.
   */
  @Override
  public Object saveDelayType(final DelayType delayType,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The `Callable` still opens an explicit transaction around the insert, so a failure
        // inside `insert` leaves `delay_types` unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDelayType.insert(delayType);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking update of one `Delay` matched by `id`. The affected-row count from `handle` is
   * discarded, so a caller cannot tell whether any row matched.
   */
  @Override
  public void updateDelay(final Delay delay) {
    // The same blocking-call guard as in `saveDelay`; this must run before `beginTransaction`.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDelay.handle(delay);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend-style delete of every delay whose `room` equals the argument; it resumes with the
   * number of rows removed.
   */
  @Override
  public Object deleteDelaysByRoom(final String room,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts. It is released
        // only in the `finally`, after `endTransaction`, so it is handed back even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDelaysByRoom.acquire();
        int _argIndex = 1;
        if (room == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, room);
        }
        __db.beginTransaction();
        try {
          // `executeUpdateDelete` returns the affected row count. For example, three rows with
          // room "A" give 3, and no match gives 0.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDelaysByRoom.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspend-style delete of delay types whose `_id` equals `id`; it resumes with the count
   * removed, normally 0 or 1 unless `_id` repeats.
   */
  @Override
  public Object deleteDelayType(final String id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The acquire, bind, transaction and release order matches `deleteDelaysByRoom`. Releasing
        // before the delete finished would let another call rebind the same statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDelayType.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDelayType.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Observable list of every row in `delays`. The query is prepared once here and re-run by the
   * `Callable` each time the invalidation tracker reports a change to `delays`.
   */
  @Override
  public LiveData<List<Delay>> getDelays() {
    final String _sql = "SELECT * FROM delays";
    // This `RoomSQLiteQuery` lives as long as the `LiveData`. It is released only in `finalize`
    // below, not after each run, because every re-query needs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists the tables whose changes trigger a re-query; the false flag means the
    // query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"delays"}, false, new Callable<List<Delay>>() {
      @Override
      public List<Delay> call() throws Exception {
        // The query runs with no cancellation signal; the cursor is closed in the `finally` after
        // the list is built.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the order of columns from
          // `SELECT *` does not matter. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfFlightOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperation");
          // The list is sized to the cursor's row count, so an empty table yields an empty list,
          // not null.
          final List<Delay> _result = new ArrayList<Delay>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Delay _item;
            final Integer _tmpId;
            // `id` is read with `getInt` into an `Integer`, and a NULL column stays null. Values
            // beyond the int range would not survive this read.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final Boolean _tmpAlive;
            final Integer _tmp;
            // Integer to Boolean: NULL becomes null, 0 becomes false, and any other value becomes
            // true. For example, 1 and 2 both read as true.
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp == null ? null : _tmp != 0;
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpDelay;
            _tmpDelay = _cursor.getString(_cursorIndexOfDelay);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            final String _tmpFile;
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpTrash;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpSent;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSent);
            }
            _tmpSent = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpFlightOperation;
            _tmpFlightOperation = _cursor.getString(_cursorIndexOfFlightOperation);
            // Arguments are passed positionally, so their order must match the `Delay`
            // constructor's parameter order, which here also follows the table's column order.
            _item = new Delay(_tmpId,_tmp_id,_tmpAlive,_tmpComments,_tmpCreatedAt,_tmpCreatedBy,_tmpDelay,_tmpDuration,_tmpFile,_tmpMessage,_tmpProcess,_tmpRoom,_tmpStage,_tmpTrash,_tmpUpdatedAt,_tmpUpdatedBy,_tmpSent,_tmpFlightOperationId,_tmpFlightOperation);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays open for the next invalidation.
          _cursor.close();
        }
      }

      // Releases the shared query when the `Callable` is garbage-collected, which ends the
      // prepared statement's life along with the `LiveData`'s.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of delays for one room, joined with `delay_types` and `files`. INNER JOIN
   * drops any delay whose `delay` key has no matching `delay_types._id`, while LEFT JOIN keeps
   * delays that have no matching file.
   */
  @Override
  public LiveData<List<Delay>> getDelaysByRoom(final String room) {
    // The aliases give `delay_types.name` and `files.localFilePath` the names `delay` and `file`,
    // which are the same names as columns already in `delays.*`, so the result has two columns of
    // each name.
    final String _sql = "SELECT delays.*, delay_types.name as delay, files.localFilePath as file FROM delays INNER JOIN delay_types ON delays.delay = delay_types._id LEFT JOIN files ON delays.file = files._id WHERE delays.room = ?";
    // The room argument is bound once here, when the `LiveData` is created; every later re-run
    // queries that same room.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null makes `delays.room = NULL` false for every row, so the `LiveData` emits an
    // empty list.
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // The query re-runs when any of `delays`, `delay_types` or `files` changes, since each of them
    // can alter the joined result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"delays","delay_types","files"}, false, new Callable<List<Delay>>() {
      @Override
      public List<Delay> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfFlightOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperation");
          final int _cursorIndexOfDelay_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
          final int _cursorIndexOfFile_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final List<Delay> _result = new ArrayList<Delay>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Delay _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final Boolean _tmpAlive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp == null ? null : _tmp != 0;
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpDelay;
            _tmpDelay = _cursor.getString(_cursorIndexOfDelay);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            final String _tmpFile;
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpTrash;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpSent;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSent);
            }
            _tmpSent = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpFlightOperation;
            _tmpFlightOperation = _cursor.getString(_cursorIndexOfFlightOperation);
            final String _tmpDelay_1;
            _tmpDelay_1 = _cursor.getString(_cursorIndexOfDelay_1);
            final String _tmpFile_1;
            _tmpFile_1 = _cursor.getString(_cursorIndexOfFile_1);
            // The `Delay` is built from `_tmpDelay` and `_tmpFile`, which are read from the
            // indices found at the first name lookup.
            _item = new Delay(_tmpId,_tmp_id,_tmpAlive,_tmpComments,_tmpCreatedAt,_tmpCreatedBy,_tmpDelay,_tmpDuration,_tmpFile,_tmpMessage,_tmpProcess,_tmpRoom,_tmpStage,_tmpTrash,_tmpUpdatedAt,_tmpUpdatedBy,_tmpSent,_tmpFlightOperationId,_tmpFlightOperation);
            _result.add(_item);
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

  /**
   * Observable list of delays whose `sent` column equals 0. Rows with `sent` NULL are excluded,
   * because `NULL = 0` is not true in SQL, and rows with `sent` 1 are excluded as well.
   */
  @Override
  public LiveData<List<Delay>> getDelaysNotSent() {
    final String _sql = "SELECT * FROM delays WHERE sent = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only `delays` is observed. Saving a `Delay` with `sent = true` changes that table, so the
    // re-query drops it from this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"delays"}, false, new Callable<List<Delay>>() {
      @Override
      public List<Delay> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfFlightOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperation");
          final List<Delay> _result = new ArrayList<Delay>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Delay _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final Boolean _tmpAlive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp == null ? null : _tmp != 0;
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpDelay;
            _tmpDelay = _cursor.getString(_cursorIndexOfDelay);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            final String _tmpFile;
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpTrash;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpSent;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSent);
            }
            _tmpSent = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpFlightOperation;
            _tmpFlightOperation = _cursor.getString(_cursorIndexOfFlightOperation);
            _item = new Delay(_tmpId,_tmp_id,_tmpAlive,_tmpComments,_tmpCreatedAt,_tmpCreatedBy,_tmpDelay,_tmpDuration,_tmpFile,_tmpMessage,_tmpProcess,_tmpRoom,_tmpStage,_tmpTrash,_tmpUpdatedAt,_tmpUpdatedBy,_tmpSent,_tmpFlightOperationId,_tmpFlightOperation);
            _result.add(_item);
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

  /**
   * One-shot suspend read of unsent delays: the same filter and mapping as `getDelaysNotSent`, but
   * it runs once and resumes `continuation` with the list.
   */
  @Override
  public Object getDelaysNotSentSync(final Continuation<? super List<Delay>> continuation) {
    final String _sql = "SELECT * FROM delays WHERE sent = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Delay>>() {
      @Override
      public List<Delay> call() throws Exception {
        // The query and cursor belong to this single run only, which is why the statement is
        // released in the `finally` below rather than in a `finalize`.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfFlightOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperation");
          final List<Delay> _result = new ArrayList<Delay>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Delay _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final Boolean _tmpAlive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp == null ? null : _tmp != 0;
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpDelay;
            _tmpDelay = _cursor.getString(_cursorIndexOfDelay);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            final String _tmpFile;
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpTrash;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpSent;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSent);
            }
            _tmpSent = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpFlightOperation;
            _tmpFlightOperation = _cursor.getString(_cursorIndexOfFlightOperation);
            _item = new Delay(_tmpId,_tmp_id,_tmpAlive,_tmpComments,_tmpCreatedAt,_tmpCreatedBy,_tmpDelay,_tmpDuration,_tmpFile,_tmpMessage,_tmpProcess,_tmpRoom,_tmpStage,_tmpTrash,_tmpUpdatedAt,_tmpUpdatedBy,_tmpSent,_tmpFlightOperationId,_tmpFlightOperation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released right after the cursor closes, since the `Callable` will not
          // run again.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking read of every delay type on the caller's thread, with no transaction; it returns a
   * plain list that does not update later.
   */
  @Override
  public List<DelayType> getDelayTypesSync() {
    final String _sql = "SELECT * FROM delay_types";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The guard runs before the query. A blocking read inside an active suspending transaction
    // fails here instead of running outside it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Thirteen columns are looked up by name; their order matches the `DelayType` constructor
      // call below, not necessarily the table's physical order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCodeDelays = CursorUtil.getColumnIndexOrThrow(_cursor, "codeDelays");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfTimeDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDelay");
      final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<DelayType> _result = new ArrayList<DelayType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DelayType _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOfId_1);
        final String _tmpCodeDelays;
        _tmpCodeDelays = _cursor.getString(_cursorIndexOfCodeDelays);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        // `timeDelay` is kept nullable: a NULL column gives null instead of 0.
        final Integer _tmpTimeDelay;
        if (_cursor.isNull(_cursorIndexOfTimeDelay)) {
          _tmpTimeDelay = null;
        } else {
          _tmpTimeDelay = _cursor.getInt(_cursorIndexOfTimeDelay);
        }
        // `alive` is read back as a string, matching how the insert adapter wrote it.
        final String _tmpAlive;
        _tmpAlive = _cursor.getString(_cursorIndexOfAlive);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        // `trash` is the only Boolean column here, converted with NULL→null, 0→false and any other
        // value→true.
        final Boolean _tmpTrash;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfTrash)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfTrash);
        }
        _tmpTrash = _tmp == null ? null : _tmp != 0;
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item = new DelayType(_tmpId,_tmp_id,_tmpCodeDelays,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpTimeDelay,_tmpAlive,_tmpName,_tmpTrash,_tmpGroup,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and statement are both freed in `finally`, so a missing column that throws
      // above still releases them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable counterpart of `getDelayTypesSync`: the same query and mapping, re-run whenever
   * `delay_types` changes, for example after `saveDelayType` or `deleteDelayType`.
   */
  @Override
  public LiveData<List<DelayType>> getDelayTypesAsync() {
    final String _sql = "SELECT * FROM delay_types";
    // As in `getDelays`, this statement is kept for the `LiveData`'s lifetime and released only in
    // `finalize`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"delay_types"}, false, new Callable<List<DelayType>>() {
      @Override
      public List<DelayType> call() throws Exception {
        // Each invalidation opens a fresh cursor on the retained statement; the cursor is closed
        // in the `finally` below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCodeDelays = CursorUtil.getColumnIndexOrThrow(_cursor, "codeDelays");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTimeDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDelay");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<DelayType> _result = new ArrayList<DelayType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DelayType _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpCodeDelays;
            _tmpCodeDelays = _cursor.getString(_cursorIndexOfCodeDelays);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Integer _tmpTimeDelay;
            if (_cursor.isNull(_cursorIndexOfTimeDelay)) {
              _tmpTimeDelay = null;
            } else {
              _tmpTimeDelay = _cursor.getInt(_cursorIndexOfTimeDelay);
            }
            final String _tmpAlive;
            _tmpAlive = _cursor.getString(_cursorIndexOfAlive);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Boolean _tmpTrash;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp == null ? null : _tmp != 0;
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            // Arguments are positional and must keep the `DelayType` constructor's order; in
            // particular, `_tmpAlive` is a `String` and `_tmpTrash` is a `Boolean`.
            _item = new DelayType(_tmpId,_tmp_id,_tmpCodeDelays,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpTimeDelay,_tmpAlive,_tmpName,_tmpTrash,_tmpGroup,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the prepared query once the `Callable`, and with it the `LiveData`'s query source,
      // is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
