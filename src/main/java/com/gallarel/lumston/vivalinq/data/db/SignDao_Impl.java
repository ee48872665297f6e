/*
 * Writes and reads single Sign rows through a RoomDatabase. saveSign runs an insert on a coroutine
 * inside a transaction. getSign runs a blocking lookup by user. getSignLive returns LiveData that
 * re-runs the same lookup whenever the signs table changes. Both read paths map a cursor row to a
 * Sign the same way, and return null when no row matches.
 */
package com.gallarel.lumston.vivalinq.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallarel.lumston.vivalinq.data.db.entities.Sign;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * SignDao over the signs table, with the Sign entity's columns id, base64 and user.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SignDao_Impl implements SignDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Sign> __insertionAdapterOfSign;

  public SignDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter holds the insert SQL and binds a Sign's fields to its three placeholders in
    // column order.
    this.__insertionAdapterOfSign = new EntityInsertionAdapter<Sign>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing key or unique constraint is replaced rather than
        // rejected, so saving the same sign again does not fail.
        return "INSERT OR REPLACE INTO `signs` (`id`,`base64`,`user`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sign value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBase64() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBase64());
        }
        if (value.getUser() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser());
        }
      }
    };
  }

  @Override
  public Object saveSign(final Sign sign, final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable on its transaction executor while the calling
    // coroutine suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert is committed only when setTransactionSuccessful is reached; if insert throws,
        // endTransaction rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSign.insert(sign);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Sign getSign(final String user) {
    // With LIMIT 1 and no ORDER BY, only one row comes back when several share a user, and which
    // one is not fixed.
    final String _sql = "SELECT * FROM signs WHERE user = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null makes the query `user = NULL`, which SQL never treats as true, so a null user
    // always yields a null Sign.
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user);
    }
    // This blocking read throws if called from within a suspending transaction rather than risk a
    // deadlock on Room's executor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final Sign _result;
      // An empty cursor means no match, so the result is null instead of an exception.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        // id is read as a nullable Long so that a NULL column yields null rather than 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpBase64;
        _tmpBase64 = _cursor.getString(_cursorIndexOfBase64);
        final String _tmpUser;
        _tmpUser = _cursor.getString(_cursorIndexOfUser);
        _result = new Sign(_tmpId,_tmpBase64,_tmpUser);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to Room's shared pool only after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public LiveData<Sign> getSignLive(final String user) {
    final String _sql = "SELECT * FROM signs WHERE user = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user);
    }
    // The callable runs again each time Room sees a write to signs while the LiveData is observed;
    // the false flag means it reads outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"signs"}, false, new Callable<Sign>() {
      @Override
      public Sign call() throws Exception {
        // The statement is kept open here, not released, because every re-run of the query reuses
        // it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final Sign _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpBase64;
            _tmpBase64 = _cursor.getString(_cursorIndexOfBase64);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            _result = new Sign(_tmpId,_tmpBase64,_tmpUser);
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
        // Release is left until this callable is garbage collected, since the LiveData may query
        // again at any time before then.
        _statement.release();
      }
    });
  }
}
