/*
 * Implements the notification DAO over one SQLite table through Room. Each write is a suspend call
 * on Room's transaction executor and runs inside its own transaction. The read returns LiveData
 * that reruns its query whenever the table changes, and deleting by room is a blocking call on the
 * caller's thread. The constructor builds the insert, delete and update adapters and one shared
 * delete statement, and every method reuses them. Values bind by position in the order of each
 * column list: twelve for a row, plus the key again for an update.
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

import com.gallarel.lumston.vivalinq.data.db.entities.Notification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * NotificationDao over the notifications table; the room of a notification is `room`.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // The database behind every adapter and query here; its begin, success and end calls bracket
  // each write.
  private final RoomDatabase __db;

  // Insert with OR REPLACE: a stored row whose key clashes with the new one is removed and the new
  // row is written whole, so any field left null on the object overwrites the stored value with
  // NULL.
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  private final EntityDeletionOrUpdateAdapter<Notification> __deletionAdapterOfNotification;

  private final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationsByRoom;

  // Builds all adapters up front; their SQL is fixed, so each statement is compiled at most once
  // and then reused whenever it is free.
  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notifications` (`id`,`title`,`text`,`createdAt`,`notificationType`,`read`,`room`,`format`,`incidence`,`task`,`delay`,`message`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // Each nullable field binds as NULL or as its value. Positions 1 to 12 must follow the
        // column list above, so adding a column shifts every later index here and in the update
        // binder.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        if (value.getNotificationType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotificationType());
        }
        // read is a nullable Boolean stored as an integer: true binds 1, false binds 0 and null
        // binds NULL, so the column keeps three states.
        final Integer _tmp;
        if (value.getRead() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRead() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getRoom() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRoom());
        }
        if (value.getFormat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFormat());
        }
        if (value.getIncidence() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIncidence());
        }
        if (value.getTask() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTask());
        }
        if (value.getDelay() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDelay());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMessage());
        }
      }
    };
    // Deletes by key only. A null id binds NULL, and id = NULL is never true in SQL, so such a
    // notification deletes no row and handle returns 0.
    this.__deletionAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notifications` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // OR ABORT: if the new values clash with another row's unique key, the statement fails and
    // throws, and the surrounding transaction rolls back.
    this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `notifications` SET `id` = ?,`title` = ?,`text` = ?,`createdAt` = ?,`notificationType` = ?,`read` = ?,`room` = ?,`format` = ?,`incidence` = ?,`task` = ?,`delay` = ?,`message` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        if (value.getNotificationType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotificationType());
        }
        final Integer _tmp;
        if (value.getRead() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRead() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getRoom() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRoom());
        }
        if (value.getFormat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFormat());
        }
        if (value.getIncidence() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIncidence());
        }
        if (value.getTask() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTask());
        }
        if (value.getDelay() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDelay());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMessage());
        }
        // Parameter 13 is the WHERE key, bound from the same id as parameter 1, so the row keeps
        // its key; a null id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId());
        }
      }
    };
    // One compiled delete shared by every call; acquire lends it out and release hands it back.
    this.__preparedStmtOfDeleteNotificationsByRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notifications WHERE room = ?";
        return _query;
      }
    };
  }

  // Runs the insert as a suspend call on the transaction executor and returns the rowid that
  // SQLite reports for the written row.
  @Override
  public Object save(final Notification notification, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfNotification.insertAndReturnId(notification);
          // Only a call that reaches setTransactionSuccessful commits; an exception skips it, and
          // endTransaction then rolls the write back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the count of rows changed: 1 when a row has that id, 0 when none does or the id is
  // null.
  @Override
  public Object update(final Notification notification, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfNotification.handle(notification);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the number of rows removed, which is 0 when no row has the notification's id.
  @Override
  public Object delete(final Notification notification, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfNotification.handle(notification);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // There is no ORDER BY, so the list comes in whatever order SQLite returns. While observed, the
  // LiveData reruns the callable each time the notifications table is invalidated. Every rerun
  // reuses the one acquired statement, so it is released only in finalize.
  @Override
  public LiveData<List<Notification>> getNotifications() {
    final String _sql = "SELECT * FROM notifications";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"notifications"}, false, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        // Indexes are looked up by name once per run, before the loop; a missing column throws
        // instead of reading the wrong field.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfIncidence = CursorUtil.getColumnIndexOrThrow(_cursor, "incidence");
          final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
          final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          // Sized to the row count, so the list does not regrow while it fills.
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Notification _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpNotificationType;
            _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
            final Boolean _tmpRead;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRead);
            }
            // Integer back to Boolean: NULL gives null, 0 gives false, and any other value, such
            // as 1 or 2, gives true.
            _tmpRead = _tmp == null ? null : _tmp != 0;
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final String _tmpIncidence;
            _tmpIncidence = _cursor.getString(_cursorIndexOfIncidence);
            final String _tmpTask;
            _tmpTask = _cursor.getString(_cursorIndexOfTask);
            final String _tmpDelay;
            _tmpDelay = _cursor.getString(_cursorIndexOfDelay);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            _item = new Notification(_tmpId,_tmpTitle,_tmpText,_tmpCreatedAt,_tmpNotificationType,_tmpRead,_tmpRoom,_tmpFormat,_tmpIncidence,_tmpTask,_tmpDelay,_tmpMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes after every run; the statement stays acquired for the next rerun.
          _cursor.close();
        }
      }

      // LiveData may rerun the query at any time, so the pooled statement goes back only when the
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking call on the caller's thread that deletes every notification whose room column equals
  // the argument. A null room binds NULL, which room = NULL never matches, so nothing is deleted.
  @Override
  public void deleteNotificationsByRoom(final String room) {
    // Fails fast when called from inside a suspending transaction, which this blocking path must
    // not run in.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationsByRoom.acquire();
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
    } finally {
      __db.endTransaction();
      // The statement returns to the shared slot after the transaction ends, whether the delete
      // succeeded or threw, so the next call can take it.
      __preparedStmtOfDeleteNotificationsByRoom.release(_stmt);
    }
  }
}
