/*
 * Persists and reads task records in a local SQLite database through Room, behind the TaskDao
 * interface. Writes go through pre-built statements created once in the constructor: an
 * insert-or-replace adapter, an update adapter keyed on the numeric id, and two shared statements
 * for marking a task resolved by its string _id and for deleting a room's tasks. Reads run SELECT
 * queries that join each task to the users and files tables, so that display names, a local file
 * path and a local-time date come back with it. The read paths return either observable LiveData
 * that re-queries when the tasks, users or files tables change, or a one-shot suspending result.
 * Each write opens a transaction on the shared database, marks it successful only after the
 * statement runs, and ends it in a finally block.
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

import com.gallarel.lumston.vivalinq.data.db.entities.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements TaskDao on top of one RoomDatabase. Each field below is built once per instance and
 * reused for every call, so the SQL text, the column order and the bind positions must stay in
 * step with each other and with the Task constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl implements TaskDao {
  // The database every statement, transaction and query in this class runs on; the invalidation
  // tracker used by the LiveData reads also comes from it.
  private final RoomDatabase __db;

  // Writes a whole Task row. Because the SQL is INSERT OR REPLACE, a row that collides on a unique
  // key is removed and replaced by the new values, not merged with them.
  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  // Turns the filesIds list into the single string stored in the filesIds column and back. Both
  // write adapters and all read paths use this one instance, so the stored form depends only on
  // this converter.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Rewrites every column of the row whose id matches the Task's id; used only by updateTask.
  private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;

  // Reusable statement behind resolveTask; it must be acquired before binding and released
  // afterwards so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfResolveTask;

  // Reusable statement behind deleteTasksByRoom, with the same acquire-then-release rule as the
  // resolve statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTasksByRoom;

  // Builds all four statements up front against the given database. The adapters only supply SQL
  // text and binding code here, and they run only when a DAO method calls them.
  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // The 29 placeholders are filled by position, so the column list here and the index used
        // for each value in bind must keep the same order; adding a column means changing both and
        // the update SQL too.
        return "INSERT OR REPLACE INTO `tasks` (`id`,`_id`,`room`,`name`,`location`,`date`,`hour`,`message`,`createdBy`,`createdByName`,`updatedBy`,`createdAt`,`updatedAt`,`solvedAt`,`solvedBy`,`evidence`,`responsable`,`responsible`,`filePath`,`responsableName`,`details`,`file`,`done`,`answer`,`comments`,`trash`,`alive`,`filesIds`,`flightOperationId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies each Task property into its placeholder. A null Java value becomes SQL NULL, and a
      // present value is bound as a long or a string to match its column.
      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // The numeric id goes in as a long when present. saveTask returns the row id that SQLite
        // reports for this insert.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The string _id is separate from the numeric id: resolveTask and every read in this class
        // find tasks by _id, while the update adapter matches on id.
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
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocation());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        if (value.getHour() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHour());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessage());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedBy());
        }
        if (value.getCreatedByName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedByName());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdatedBy());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdatedAt());
        }
        if (value.getSolvedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSolvedAt());
        }
        if (value.getSolvedBy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSolvedBy());
        }
        if (value.getEvidence() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEvidence());
        }
        if (value.getResponsable() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getResponsable());
        }
        if (value.getResponsible() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getResponsible());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFilePath());
        }
        if (value.getResponsableName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getResponsableName());
        }
        if (value.getDetails() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDetails());
        }
        if (value.getFile() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFile());
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0, and a null Boolean
        // stays NULL, so a task with an unknown done state is not read back as false.
        final Integer _tmp;
        if (value.getDone() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDone() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp);
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAnswer());
        }
        if (value.getComments() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getComments());
        }
        // The trash flag uses the same 1/0/NULL encoding as done, so reads can decode it with the
        // same "nonzero means true" rule.
        final Integer _tmp_1;
        if (value.getTrash() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getTrash() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_1);
        }
        // The alive flag follows the same 1/0/NULL encoding.
        final Integer _tmp_2;
        if (value.getAlive() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAlive() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_2);
        }
        // The list is converted first, and whatever the converter returns decides the binding: a
        // null result stores NULL, anything else is stored as text.
        final String _tmp_3 = __stringListConverter.toString(value.getFilesIds());
        if (_tmp_3 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_3);
        }
        // flightOperationId is written as a long here but read back with getInt, so values that
        // need more than 32 bits would not survive the round trip.
        if (value.getFlightOperationId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getFlightOperationId());
        }
      }
    };
    // UPDATE OR ABORT stops the statement and undoes its own changes if it breaks a constraint,
    // such as writing an id or _id that another row already holds.
    this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // There are 30 placeholders: 1 to 29 set the columns in the same order as the insert, and
        // the 30th is the id in the WHERE clause.
        return "UPDATE OR ABORT `tasks` SET `id` = ?,`_id` = ?,`room` = ?,`name` = ?,`location` = ?,`date` = ?,`hour` = ?,`message` = ?,`createdBy` = ?,`createdByName` = ?,`updatedBy` = ?,`createdAt` = ?,`updatedAt` = ?,`solvedAt` = ?,`solvedBy` = ?,`evidence` = ?,`responsable` = ?,`responsible` = ?,`filePath` = ?,`responsableName` = ?,`details` = ?,`file` = ?,`done` = ?,`answer` = ?,`comments` = ?,`trash` = ?,`alive` = ?,`filesIds` = ?,`flightOperationId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // Binding positions 1 to 29 mirror the insert adapter exactly, so both writes store any
        // given Task the same way.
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
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocation());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        if (value.getHour() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHour());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessage());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedBy());
        }
        if (value.getCreatedByName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedByName());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdatedBy());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdatedAt());
        }
        if (value.getSolvedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSolvedAt());
        }
        if (value.getSolvedBy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSolvedBy());
        }
        if (value.getEvidence() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEvidence());
        }
        if (value.getResponsable() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getResponsable());
        }
        if (value.getResponsible() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getResponsible());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFilePath());
        }
        if (value.getResponsableName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getResponsableName());
        }
        if (value.getDetails() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDetails());
        }
        if (value.getFile() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFile());
        }
        // Same 1/0/NULL encoding of done as on insert, so an update never changes how the flag is
        // stored.
        final Integer _tmp;
        if (value.getDone() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDone() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp);
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAnswer());
        }
        if (value.getComments() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getComments());
        }
        final Integer _tmp_1;
        if (value.getTrash() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getTrash() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getAlive() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAlive() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_2);
        }
        // filesIds goes through the same converter as on insert; the column is overwritten even
        // when the list has not changed.
        final String _tmp_3 = __stringListConverter.toString(value.getFilesIds());
        if (_tmp_3 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_3);
        }
        if (value.getFlightOperationId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getFlightOperationId());
        }
        // The task's own id also fills the WHERE placeholder. If id is null the condition becomes
        // id = NULL, which SQL never treats as true, so no row is updated and updateTask returns
        // 0.
        if (value.getId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getId());
        }
      }
    };
    // Marks a task as resolved: done is set to the stored true value 1 and answer to the given
    // text, on every row whose string _id matches.
    this.__preparedStmtOfResolveTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tasks SET done = 1, answer = ? WHERE _id = ?";
        return _query;
      }
    };
    // Deletes every task stored under one room value; used by deleteTasksByRoom.
    this.__preparedStmtOfDeleteTasksByRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tasks WHERE room = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one task from a coroutine. CoroutinesRoom.execute with true runs the
  // callable inside a transaction, away from the caller's thread, and resumes the continuation
  // with the new row id.
  @Override
  public Object saveTask(final Task task, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Begin, mark successful, then end in finally. If the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back, and the
        // exception reaches the caller through the continuation.
        __db.beginTransaction();
        try {
          // insertAndReturnId gives back the row id SQLite reports for the insert; when a conflict
          // causes a replace, this is the id of the newly written row.
          long _result = __insertionAdapterOfTask.insertAndReturnId(task);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking update of one task matched by its numeric id. It returns the number of rows changed:
  // 1 when the id exists, 0 when it is absent or null.
  @Override
  public int updateTask(final Task task) {
    // A blocking DAO call must not run inside a transaction that a suspending call has opened, and
    // this check enforces that before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the Task through the update adapter, runs the UPDATE and returns how many
      // rows were affected.
      int _total = __updateAdapterOfTask.handle(task);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Sets done and the answer text on the task with the given _id. No count is returned, so callers
  // cannot tell whether a row matched.
  @Override
  public void resolveTask(String _id, String answer) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding and, as the finally block shows, handed back
    // even if execution fails, so the next resolve call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResolveTask.acquire();
    // The placeholder order is the reverse of the parameter order: answer fills position 1 (the
    // SET value) and _id fills position 2 (the WHERE value). Swapping them would write the id into
    // answer and match nothing.
    int _argIndex = 1;
    // A null answer clears the stored answer to NULL while still setting done to 1.
    if (answer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, answer);
    }
    _argIndex = 2;
    // A null _id binds NULL, and _id = NULL is never true in SQL, so the call then changes no
    // rows.
    if (_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _id);
    }
    // Binding is done before the transaction opens; only the execution runs inside it, so a
    // failure rolls back the partial update.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released, which keeps the statement owned
      // until its work has been committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfResolveTask.release(_stmt);
    }
  }

  // Removes all tasks of a room in one statement and one transaction. A null room binds NULL, and
  // room = NULL is never true, so nothing is deleted in that case.
  @Override
  public void deleteTasksByRoom(String room) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTasksByRoom.acquire();
    int _argIndex = 1;
    if (room == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, room);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but the count is ignored here and
      // the method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTasksByRoom.release(_stmt);
    }
  }

  // Observes a single task by its string _id. The query adds the responsible user's full name, the
  // creator's full name and the attached file's local path, and turns the stored date into local
  // time with SQLite's datetime(..., 'localtime').
  @Override
  public LiveData<Task> getTask(String _id) {
    // LEFT JOINs keep the task even when the responsible user, the creator or the file row is
    // missing; in that case the joined values are NULL. For a user with name "first" and lastName
    // "last", responsableName is "first last", and SQLite's || yields NULL if either part is NULL.
    final String _sql = "SELECT tasks.*, (users.name || ' ' || users.lastName) as responsableName, files.localFilePath as filePath, datetime(tasks.date,'localtime') as date, (creator.name || ' ' || creator.lastName) as createdByName FROM tasks LEFT JOIN users ON tasks.responsible = users._id LEFT JOIN users as creator ON tasks.createdBy = creator._id LEFT JOIN files ON tasks.file = files._id WHERE tasks._id = ? LIMIT 1";
    // The bound query is created once and re-run each time the LiveData refreshes, so it is
    // released in finalize rather than after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _id);
    }
    // Changes to any of the three listed tables mark this query stale and make it run again while
    // the LiveData is observed. This covers user renames and file path changes, not just task
    // edits. The false means the callable does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tasks","users","files"}, false, new Callable<Task>() {
      @Override
      public Task call() throws Exception {
        // Runs the query on the library's background executor; the false and null mean the cursor
        // is not copied into memory and no cancellation signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run, before any row is read.
          // getColumnIndexOrThrow throws if a name is missing, so renaming a column or alias in
          // the SQL without updating these names breaks the read at runtime.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByName");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSolvedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedAt");
          final int _cursorIndexOfSolvedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedBy");
          final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
          final int _cursorIndexOfResponsable = CursorUtil.getColumnIndexOrThrow(_cursor, "responsable");
          final int _cursorIndexOfResponsible = CursorUtil.getColumnIndexOrThrow(_cursor, "responsible");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfResponsableName = CursorUtil.getColumnIndexOrThrow(_cursor, "responsableName");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfFilesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "filesIds");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfResponsableName_ = CursorUtil.getColumnIndexOrThrow(_cursor, "responsableName");
          final int _cursorIndexOfFilePath_ = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfDate_ = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreatedByName_ = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByName");
          final Task _result;
          // LIMIT 1 allows at most one row. When no task has this _id, the callable returns null
          // and the LiveData emits null, so observers must handle a missing task.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            // The id is checked for NULL before getInt, so a NULL column stays a null Integer
            // instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            // Text columns are read directly; a NULL column gives a null String, so no separate
            // isNull check is needed.
            _tmp_id = _cursor.getString(_cursorIndexOfId_);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpHour;
            _tmpHour = _cursor.getString(_cursorIndexOfHour);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpCreatedByName;
            _tmpCreatedByName = _cursor.getString(_cursorIndexOfCreatedByName);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpSolvedAt;
            _tmpSolvedAt = _cursor.getString(_cursorIndexOfSolvedAt);
            final String _tmpSolvedBy;
            _tmpSolvedBy = _cursor.getString(_cursorIndexOfSolvedBy);
            final String _tmpEvidence;
            _tmpEvidence = _cursor.getString(_cursorIndexOfEvidence);
            final String _tmpResponsable;
            _tmpResponsable = _cursor.getString(_cursorIndexOfResponsable);
            final String _tmpResponsible;
            _tmpResponsible = _cursor.getString(_cursorIndexOfResponsible);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpResponsableName;
            _tmpResponsableName = _cursor.getString(_cursorIndexOfResponsableName);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final String _tmpFile;
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
            final Boolean _tmpDone;
            final Integer _tmp;
            // Decodes the stored flag: NULL stays null, 0 becomes false, and any other number
            // becomes true. For example 1 and also 2 both read as true.
            if (_cursor.isNull(_cursorIndexOfDone)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDone);
            }
            if (_tmp == null) {
              _tmpDone = null;
            } else {
              _tmpDone = _tmp != 0;
            }
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            // trash is decoded the same way as done, so a NULL in the database reaches the Task as
            // null, not as false.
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
            // alive uses the same NULL / zero / nonzero decoding.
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
            final String _tmpFilesIds;
            _tmpFilesIds = _cursor.getString(_cursorIndexOfFilesIds);
            final List<String> _tmpFilesIds_;
            // The stored string is turned back into a list by the same converter the write
            // adapters use; what comes back for a NULL column depends on that converter.
            _tmpFilesIds_ = __stringListConverter.fromString(_tmpFilesIds);
            final Integer _tmpFlightOperationId;
            // flightOperationId is read as a 32-bit int into a nullable Integer, with NULL kept as
            // null.
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpResponsableName_;
            _tmpResponsableName_ = _cursor.getString(_cursorIndexOfResponsableName_);
            final String _tmpFilePath_;
            _tmpFilePath_ = _cursor.getString(_cursorIndexOfFilePath_);
            final String _tmpDate_;
            _tmpDate_ = _cursor.getString(_cursorIndexOfDate_);
            final String _tmpCreatedByName_;
            _tmpCreatedByName_ = _cursor.getString(_cursorIndexOfCreatedByName_);
            // The arguments are passed by position and must follow the Task constructor's
            // parameter order exactly; the display values read above (responsable name, file path,
            // date, creator name) fill the matching slots.
            _result = new Task(_tmpId,_tmp_id,_tmpRoom,_tmpName,_tmpLocation,_tmpDate,_tmpHour,_tmpMessage,_tmpCreatedBy,_tmpCreatedByName,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpSolvedAt,_tmpSolvedBy,_tmpEvidence,_tmpResponsable,_tmpResponsible,_tmpFilePath,_tmpResponsableName,_tmpDetails,_tmpFile,_tmpDone,_tmpAnswer,_tmpComments,_tmpTrash,_tmpAlive,_tmpFilesIds_,_tmpFlightOperationId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including when mapping throws, while the query
          // itself stays open for the next refresh.
          _cursor.close();
        }
      }

      // Releasing the query in finalize returns it only when the callable is garbage-collected,
      // which keeps the statement alive for as long as the LiveData can refresh.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspending lookup of a task by _id, returning the Task or null. Unlike getTask, it
  // does not join the creator, so createdByName comes only from the value stored in the tasks row.
  @Override
  public Object getTaskSync(String _id, Continuation<? super Task> $completion) {
    // Same responsible-user name, file path and local-time date columns as getTask, with LIMIT 1
    // and LEFT JOINs, so a missing user or file gives NULL for those values.
    final String _sql = "SELECT tasks.*, (users.name || ' ' || users.lastName) as responsableName, files.localFilePath as filePath, datetime(tasks.date,'localtime') as date FROM tasks LEFT JOIN users ON tasks.responsible = users._id LEFT JOIN files ON tasks.file = files._id WHERE tasks._id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _id);
    }
    // The false runs the query outside a transaction; CoroutinesRoom.execute moves the work off
    // the calling thread and resumes the continuation with the result.
    return CoroutinesRoom.execute(__db, false, new Callable<Task>() {
      @Override
      public Task call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name lookups work as in getTask, so the SQL and these names must change together.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByName");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSolvedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedAt");
          final int _cursorIndexOfSolvedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedBy");
          final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
          final int _cursorIndexOfResponsable = CursorUtil.getColumnIndexOrThrow(_cursor, "responsable");
          final int _cursorIndexOfResponsible = CursorUtil.getColumnIndexOrThrow(_cursor, "responsible");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfResponsableName = CursorUtil.getColumnIndexOrThrow(_cursor, "responsableName");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfFilesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "filesIds");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfResponsableName_ = CursorUtil.getColumnIndexOrThrow(_cursor, "responsableName");
          final int _cursorIndexOfFilePath_ = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfDate_ = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final Task _result;
          // Returns the first and only row mapped into a Task, or null when no task matches; a
          // null _id binds NULL and therefore always gives null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpHour;
            _tmpHour = _cursor.getString(_cursorIndexOfHour);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpCreatedByName;
            _tmpCreatedByName = _cursor.getString(_cursorIndexOfCreatedByName);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpSolvedAt;
            _tmpSolvedAt = _cursor.getString(_cursorIndexOfSolvedAt);
            final String _tmpSolvedBy;
            _tmpSolvedBy = _cursor.getString(_cursorIndexOfSolvedBy);
            final String _tmpEvidence;
            _tmpEvidence = _cursor.getString(_cursorIndexOfEvidence);
            final String _tmpResponsable;
            _tmpResponsable = _cursor.getString(_cursorIndexOfResponsable);
            final String _tmpResponsible;
            _tmpResponsible = _cursor.getString(_cursorIndexOfResponsible);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpResponsableName;
            _tmpResponsableName = _cursor.getString(_cursorIndexOfResponsableName);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final String _tmpFile;
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
            final Boolean _tmpDone;
            final Integer _tmp;
            // done is decoded the same way as in getTask: NULL stays null, 0 becomes false and any
            // other value becomes true.
            if (_cursor.isNull(_cursorIndexOfDone)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDone);
            }
            if (_tmp == null) {
              _tmpDone = null;
            } else {
              _tmpDone = _tmp != 0;
            }
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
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
            final String _tmpFilesIds;
            _tmpFilesIds = _cursor.getString(_cursorIndexOfFilesIds);
            final List<String> _tmpFilesIds_;
            // filesIds is decoded with the shared converter, so every read path turns the stored
            // string into the same kind of list.
            _tmpFilesIds_ = __stringListConverter.fromString(_tmpFilesIds);
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpResponsableName_;
            _tmpResponsableName_ = _cursor.getString(_cursorIndexOfResponsableName_);
            final String _tmpFilePath_;
            _tmpFilePath_ = _cursor.getString(_cursorIndexOfFilePath_);
            final String _tmpDate_;
            _tmpDate_ = _cursor.getString(_cursorIndexOfDate_);
            // The creator name here is whatever the tasks row holds; saving a Task written from
            // getTask stores the joined name back into that column.
            _result = new Task(_tmpId,_tmp_id,_tmpRoom,_tmpName,_tmpLocation,_tmpDate,_tmpHour,_tmpMessage,_tmpCreatedBy,_tmpCreatedByName,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpSolvedAt,_tmpSolvedBy,_tmpEvidence,_tmpResponsable,_tmpResponsible,_tmpFilePath,_tmpResponsableName,_tmpDetails,_tmpFile,_tmpDone,_tmpAnswer,_tmpComments,_tmpTrash,_tmpAlive,_tmpFilesIds_,_tmpFlightOperationId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and then the query are released in finally because this query runs only
          // once, on success or failure alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observes every task stored under one room value, with the same joined display columns as
  // getTaskSync. There is no ORDER BY, so the order of the list is whatever SQLite returns.
  @Override
  public LiveData<List<Task>> getTasksByRoom(String room) {
    final String _sql = "SELECT tasks.*, (users.name ||' ' || users.lastName) as responsableName, files.localFilePath as filePath, datetime(tasks.date,'localtime') as date FROM tasks LEFT JOIN users ON tasks.responsible = users._id LEFT JOIN files ON tasks.file = files._id WHERE tasks.room = ?";
    // Created once with one argument slot and re-run on every refresh; released in finalize for
    // the same reason as in getTask.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Watching users and files as well as tasks means a change to a joined name or file path also
    // refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tasks","users","files"}, false, new Callable<List<Task>>() {
      @Override
      public List<Task> call() throws Exception {
        // Each refresh opens a new cursor over the bound query; the work runs away from the thread
        // that observes the LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved once per refresh and reused for every row in the loop below.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByName");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSolvedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedAt");
          final int _cursorIndexOfSolvedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedBy");
          final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
          final int _cursorIndexOfResponsable = CursorUtil.getColumnIndexOrThrow(_cursor, "responsable");
          final int _cursorIndexOfResponsible = CursorUtil.getColumnIndexOrThrow(_cursor, "responsible");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfResponsableName = CursorUtil.getColumnIndexOrThrow(_cursor, "responsableName");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfFilesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "filesIds");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfResponsableName_ = CursorUtil.getColumnIndexOrThrow(_cursor, "responsableName");
          final int _cursorIndexOfFilePath_ = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfDate_ = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // The list is presized to the cursor's row count to avoid growing while rows are added.
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once. An empty
          // result leaves the list empty, and the LiveData emits an empty list, never null.
          while(_cursor.moveToNext()) {
            final Task _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpHour;
            _tmpHour = _cursor.getString(_cursorIndexOfHour);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpCreatedByName;
            _tmpCreatedByName = _cursor.getString(_cursorIndexOfCreatedByName);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpSolvedAt;
            _tmpSolvedAt = _cursor.getString(_cursorIndexOfSolvedAt);
            final String _tmpSolvedBy;
            _tmpSolvedBy = _cursor.getString(_cursorIndexOfSolvedBy);
            final String _tmpEvidence;
            _tmpEvidence = _cursor.getString(_cursorIndexOfEvidence);
            final String _tmpResponsable;
            _tmpResponsable = _cursor.getString(_cursorIndexOfResponsable);
            final String _tmpResponsible;
            _tmpResponsible = _cursor.getString(_cursorIndexOfResponsible);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpResponsableName;
            _tmpResponsableName = _cursor.getString(_cursorIndexOfResponsableName);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final String _tmpFile;
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
            final Boolean _tmpDone;
            final Integer _tmp;
            // Flags are decoded per row with the same NULL / 0 / nonzero rule used for single-task
            // reads.
            if (_cursor.isNull(_cursorIndexOfDone)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDone);
            }
            if (_tmp == null) {
              _tmpDone = null;
            } else {
              _tmpDone = _tmp != 0;
            }
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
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
            final String _tmpFilesIds;
            _tmpFilesIds = _cursor.getString(_cursorIndexOfFilesIds);
            final List<String> _tmpFilesIds_;
            // Each row's filesIds string is converted separately, so every Task gets its own list.
            _tmpFilesIds_ = __stringListConverter.fromString(_tmpFilesIds);
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpResponsableName_;
            _tmpResponsableName_ = _cursor.getString(_cursorIndexOfResponsableName_);
            final String _tmpFilePath_;
            _tmpFilePath_ = _cursor.getString(_cursorIndexOfFilePath_);
            final String _tmpDate_;
            _tmpDate_ = _cursor.getString(_cursorIndexOfDate_);
            // Builds one Task per row with the same argument order as the single-task reads.
            _item = new Task(_tmpId,_tmp_id,_tmpRoom,_tmpName,_tmpLocation,_tmpDate,_tmpHour,_tmpMessage,_tmpCreatedBy,_tmpCreatedByName,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpSolvedAt,_tmpSolvedBy,_tmpEvidence,_tmpResponsable,_tmpResponsible,_tmpFilePath,_tmpResponsableName,_tmpDetails,_tmpFile,_tmpDone,_tmpAnswer,_tmpComments,_tmpTrash,_tmpAlive,_tmpFilesIds_,_tmpFlightOperationId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each refresh, even if mapping a row throws.
          _cursor.close();
        }
      }

      // Returns the shared query only when the callable is garbage-collected, because a live
      // observer may still trigger another refresh.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Like getTasksByRoom but also filtered by tasks.responsible, so only tasks assigned to the
  // given user in that room are emitted. A null room or responsible binds NULL, and the match then
  // returns an empty list.
  @Override
  public LiveData<List<Task>> getMyTasksByRoom(String room, String responsible) {
    final String _sql = "SELECT tasks.*, (users.name || ' ' || users.lastName) as responsableName, files.localFilePath as filePath, datetime(tasks.date,'localtime') as date FROM tasks LEFT JOIN users ON tasks.responsible = users._id LEFT JOIN files ON tasks.file = files._id WHERE tasks.room = ? AND tasks.responsible = ?";
    // Two argument slots: position 1 is the room and position 2 the responsible user, in the same
    // order as the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // The index is moved to 2 before binding responsible; binding both at 1 would overwrite room
    // and leave the second placeholder unbound.
    _argIndex = 2;
    if (responsible == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, responsible);
    }
    // Refreshes when tasks, users or files change, so a reassignment or a renamed responsible user
    // shows up in the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tasks","users","files"}, false, new Callable<List<Task>>() {
      @Override
      public List<Task> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByName");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSolvedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedAt");
          final int _cursorIndexOfSolvedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedBy");
          final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
          final int _cursorIndexOfResponsable = CursorUtil.getColumnIndexOrThrow(_cursor, "responsable");
          final int _cursorIndexOfResponsible = CursorUtil.getColumnIndexOrThrow(_cursor, "responsible");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfResponsableName = CursorUtil.getColumnIndexOrThrow(_cursor, "responsableName");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfFilesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "filesIds");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfResponsableName_ = CursorUtil.getColumnIndexOrThrow(_cursor, "responsableName");
          final int _cursorIndexOfFilePath_ = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfDate_ = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // Presized from the row count; the list holds only tasks matching both the room and the
          // responsible user.
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          // Walks the rows from the start, and gives an empty list when none match.
          while(_cursor.moveToNext()) {
            final Task _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpHour;
            _tmpHour = _cursor.getString(_cursorIndexOfHour);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpCreatedByName;
            _tmpCreatedByName = _cursor.getString(_cursorIndexOfCreatedByName);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpSolvedAt;
            _tmpSolvedAt = _cursor.getString(_cursorIndexOfSolvedAt);
            final String _tmpSolvedBy;
            _tmpSolvedBy = _cursor.getString(_cursorIndexOfSolvedBy);
            final String _tmpEvidence;
            _tmpEvidence = _cursor.getString(_cursorIndexOfEvidence);
            final String _tmpResponsable;
            _tmpResponsable = _cursor.getString(_cursorIndexOfResponsable);
            final String _tmpResponsible;
            _tmpResponsible = _cursor.getString(_cursorIndexOfResponsible);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpResponsableName;
            _tmpResponsableName = _cursor.getString(_cursorIndexOfResponsableName);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final String _tmpFile;
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
            final Boolean _tmpDone;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDone)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDone);
            }
            if (_tmp == null) {
              _tmpDone = null;
            } else {
              _tmpDone = _tmp != 0;
            }
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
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
            final String _tmpFilesIds;
            _tmpFilesIds = _cursor.getString(_cursorIndexOfFilesIds);
            final List<String> _tmpFilesIds_;
            _tmpFilesIds_ = __stringListConverter.fromString(_tmpFilesIds);
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpResponsableName_;
            _tmpResponsableName_ = _cursor.getString(_cursorIndexOfResponsableName_);
            final String _tmpFilePath_;
            _tmpFilePath_ = _cursor.getString(_cursorIndexOfFilePath_);
            final String _tmpDate_;
            _tmpDate_ = _cursor.getString(_cursorIndexOfDate_);
            // Each row maps to a Task with the same positional constructor call as the other read
            // paths, so a change to Task's parameters must be made in every read method.
            _item = new Task(_tmpId,_tmp_id,_tmpRoom,_tmpName,_tmpLocation,_tmpDate,_tmpHour,_tmpMessage,_tmpCreatedBy,_tmpCreatedByName,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpSolvedAt,_tmpSolvedBy,_tmpEvidence,_tmpResponsable,_tmpResponsible,_tmpFilePath,_tmpResponsableName,_tmpDetails,_tmpFile,_tmpDone,_tmpAnswer,_tmpComments,_tmpTrash,_tmpAlive,_tmpFilesIds_,_tmpFlightOperationId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor after each refresh whether or not mapping succeeded.
          _cursor.close();
        }
      }

      // Releases the shared two-argument query only when the callable is garbage-collected, after
      // the LiveData can no longer refresh.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
