/*
 * Implements the user DAO on Room. Each write runs one adapter or shared statement inside its own
 * transaction through CoroutinesRoom.execute, so an exception skips setTransactionSuccessful and
 * endTransaction rolls the write back. Reads come in two forms. LiveData built by the invalidation
 * tracker reruns its query whenever a watched table changes. Suspending one-shot queries run
 * through __executeUsers or an inline callable. User inserts and the update all bind through
 * __bindUser, and every user read builds rows through __entityCursorConverter_User, so the SQL
 * column lists, the binder and the User constructor must stay in the same order.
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

import com.gallarel.lumston.vivalinq.data.db.entities.Base;
import com.gallarel.lumston.vivalinq.data.db.entities.RoleMember;
import com.gallarel.lumston.vivalinq.data.db.entities.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps the users table, with the role_members and bases rows saved beside it. A user is matched by
 * its server id (_id), pages go by the local id, and a user counts as deleted unless alive = 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database that every adapter, statement and query here runs against; its invalidation tracker
  // drives the LiveData results.
  private final RoomDatabase __db;

  // Turns the role's permissions list into one text column and back.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // INSERT OR REPLACE writer for a single user, used only by save(User).
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // INSERT OR IGNORE writer for users, used by saveIfNotExists and by save(List), so neither of
  // them overwrites a stored row.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser_1;

  // Writes role_members rows, replacing a row that clashes on a key.
  private final EntityInsertionAdapter<RoleMember> __insertionAdapterOfRoleMember;

  // Writes bases rows, replacing a row that clashes on a key.
  private final EntityInsertionAdapter<Base> __insertionAdapterOfBase;

  // Rewrites every column of a user row matched by its local id.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // One compiled soft-delete statement that each softDeleteUser call borrows and returns.
  private final SharedSQLiteStatement __preparedStmtOfSoftDeleteUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // On a clash with the primary key or a unique constraint, SQLite deletes the stored row
        // and inserts this one. Every column is overwritten, including ones the caller left null.
        return "INSERT OR REPLACE INTO `users` (`id`,`_id`,`avatarLocalPath`,`avatarPath`,`avatarFile`,`status`,`createdBy`,`updatedBy`,`trash`,`alive`,`isAdmin`,`checkin`,`acronym`,`bgAcronym`,`firstLogin`,`name`,`lastName`,`email`,`createdAt`,`updatedAt`,`selected`,`rol`,`baseName`,`base`,`role`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        __bindUser(stmt, value);
      }
    };
    this.__insertionAdapterOfUser_1 = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Keeps the stored user; insertAndReturnId then gives -1.
        return "INSERT OR IGNORE INTO `users` (`id`,`_id`,`avatarLocalPath`,`avatarPath`,`avatarFile`,`status`,`createdBy`,`updatedBy`,`trash`,`alive`,`isAdmin`,`checkin`,`acronym`,`bgAcronym`,`firstLogin`,`name`,`lastName`,`email`,`createdAt`,`updatedAt`,`selected`,`rol`,`baseName`,`base`,`role`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        __bindUser(stmt, value);
      }
    };
    this.__insertionAdapterOfRoleMember = new EntityInsertionAdapter<RoleMember>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `role_members` (`id`,`_id`,`nameRol`,`permissions`,`createdBy`,`alive`,`trash`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoleMember value) {
        __bindRoleMember(stmt, value);
      }
    };
    this.__insertionAdapterOfBase = new EntityInsertionAdapter<Base>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bases` (`id`,`_id`,`base`,`ICAO`,`updatedAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Base value) {
        __bindBase(stmt, value);
      }
    };
    // Uses the same 25-column binding as the inserts, plus the key in slot 26.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // There are twenty-six placeholders. The first 25 set every column from __bindUser, and
        // the last is the WHERE key. OR REPLACE means a new value that clashes with another row's
        // unique key removes that other row.
        return "UPDATE OR REPLACE `users` SET `id` = ?,`_id` = ?,`avatarLocalPath` = ?,`avatarPath` = ?,`avatarFile` = ?,`status` = ?,`createdBy` = ?,`updatedBy` = ?,`trash` = ?,`alive` = ?,`isAdmin` = ?,`checkin` = ?,`acronym` = ?,`bgAcronym` = ?,`firstLogin` = ?,`name` = ?,`lastName` = ?,`email` = ?,`createdAt` = ?,`updatedAt` = ?,`selected` = ?,`rol` = ?,`baseName` = ?,`base` = ?,`role` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        __bindUser(stmt, value);
        // A user without a local id binds NULL, and id = NULL matches no row, so update changes
        // nothing and returns 0.
        if (value.getId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getId());
        }
      }
    };
    this.__preparedStmtOfSoftDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows that are still alive change, so a repeat call for the same _id updates zero
        // rows. The row stays stored, and only queries that filter on alive = 1 stop returning it.
        final String _query = "UPDATE users SET alive = 0 WHERE _id = ? AND alive = 1";
        return _query;
      }
    };
  }

  // Writes one user with replace semantics and returns the rowid that insertAndReturnId reports
  // for it.
  @Override
  public Object save(final User user, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The commit happens only if setTransactionSuccessful is reached. An exception jumps to
        // endTransaction, which then rolls the insert back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfUser.insertAndReturnId(user);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Works like save(User) but keeps any stored row on a clash.
  @Override
  public Object saveIfNotExists(final User user, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfUser_1.insertAndReturnId(user);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Stores one role row, with its permissions list flattened by the converter field.
  @Override
  public Object saveRoleMember(final RoleMember role, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRoleMember.insert(role);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the count that handle reports, which is 0 when no stored row has the user's local id.
  @Override
  public Object update(final User user, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfUser.handle(user);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes the whole list in one transaction, so a failure on any user rolls back all of them.
  // Unlike save(User), users that clash with stored rows are skipped, not replaced. An empty list
  // commits with no change.
  @Override
  public Object save(final List<User> user, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUser_1.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Stores one base row with replace semantics.
  @Override
  public Object saveBase(final Base base, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBase.insert(base);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // A null id binds NULL, and _id = NULL is never true, so no row is marked.
  @Override
  public Object softDeleteUser(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the transaction and handed back in the finally block after
        // the transaction ends. The next call can therefore reuse it even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteUser.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          // The changed-row count is dropped, so the caller cannot tell whether any row was
          // marked.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSoftDeleteUser.release(_stmt);
        }
      }
    }, continuation);
  }

  // Live list of alive users other than the given server id. A null id makes _id <> NULL unknown
  // for every row, so the list is empty.
  @Override
  public LiveData<List<User>> getUsersExceptMe(final String id) {
    final String _sql = "SELECT * FROM users WHERE alive = 1 AND _id <> ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __createLiveUsers(new String[] {"users"}, _statement);
  }

  // One-shot form of getUsersExceptMe, with the same null rule.
  @Override
  public Object getUsersExceptMeSync(final String id, final Continuation<? super List<User>> continuation) {
    final String _sql = "SELECT * FROM users WHERE alive = 1 AND _id <> ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __executeUsers(_statement, continuation);
  }

  @Override
  public Object getUsersExceptMeSinceSync(final int last, final String id,
      final Continuation<? super List<User>> continuation) {
    // Users stored after the local id last, strictly.
    final String _sql = "SELECT * FROM users WHERE alive = 1 AND id > ? AND _id <> ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // With last = 10, rows with local id 10 and below are skipped and 11 onward are returned,
    // still limited to alive users other than id.
    _statement.bindLong(_argIndex, last);
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __executeUsers(_statement, continuation);
  }

  // Returns the first matching row, or null when none matches. There is no alive filter, so a
  // soft-deleted user is still found.
  @Override
  public Object getUserByIdSync(final String id, final Continuation<? super User> continuation) {
    final String _sql = "SELECT * FROM users WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // false runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_User(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this callable runs only once.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Live form of getUserByIdSync, which emits null while no row matches.
  @Override
  public LiveData<User> getUserById(final String id) {
    final String _sql = "SELECT * FROM users WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"users"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_User(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query runs again on every change to users, so the statement is kept until the callable
      // itself is collected rather than released after the first run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Every stored user, soft-deleted ones included, with no ORDER BY.
  @Override
  public LiveData<List<User>> getUsers() {
    final String _sql = "SELECT * FROM users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __createLiveUsers(new String[] {"users"}, _statement);
  }

  // Alive users who are not in the given room, sorted by local id. A member row whose alive is
  // NULL still counts as in the room, because the subquery excludes only alive = 0.
  @Override
  public LiveData<List<User>> getUsersExceptMembers(final String room) {
    final String _sql = "SELECT * FROM users WHERE _id NOT IN (SELECT _id FROM rooms_members WHERE room = ? AND alive IS NOT 0) AND alive = 1 ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // rooms_members is watched too, so a membership change in the room refreshes the list.
    return __createLiveUsers(new String[] {"users","rooms_members"}, _statement);
  }

  // Users whose server id appears in the list, each returned once even when an id repeats; null
  // items bind NULL, which matches nothing.
  @Override
  public Object getUsersIn(final List<String> list, final Continuation<? super List<User>> continuation) {
    // One placeholder per id: three ids give IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM users WHERE _id IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count, so every ? receives a bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __executeUsers(_statement, continuation);
  }

  // Live form of getUsersExceptMeSinceSync: id is the local-id threshold and me is the excluded
  // server id.
  @Override
  public LiveData<List<User>> getUsersSinceExceptMe(final int id, final String me) {
    final String _sql = "SELECT * FROM users WHERE alive = 1 AND id > ? AND _id <> ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (me == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, me);
    }
    return __createLiveUsers(new String[] {"users"}, _statement);
  }

  // text is bound as given, so the caller supplies any % wildcards. name and lastName are joined
  // with no space, so "%aLo%" matches Ana Lopez through "AnaLopez". A NULL in either part makes
  // the joined value NULL, and that user never matches.
  @Override
  public Object getUsersByNameExcept(final String id, final String text,
      final Continuation<? super List<User>> continuation) {
    // The pattern is the first placeholder and the excluded id the second, the reverse of the
    // parameter order.
    final String _sql = "SELECT * FROM users WHERE name||lastName LIKE ? AND alive = 1 AND _id <> ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __executeUsers(_statement, continuation);
  }

  // Shared LiveData builder: tables lists what the invalidation tracker watches, and the callable
  // reruns the query from scratch each time one of them changes.
  private LiveData<List<User>> __createLiveUsers(final String[] tables, final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(tables, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count; no matching rows gives an empty list, never null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_User(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same lifetime rule as getUserById: the statement must outlive every rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot list query on Room's executor without a transaction. The statement is released after
  // its single run, so it cannot be passed here twice.
  private Object __executeUsers(final RoomSQLiteQuery _statement,
      final Continuation<? super List<User>> continuation) {
    return CoroutinesRoom.execute(__db, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_User(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Binds every column in the order of the column lists above; the update adds the key after them.
  private void __bindUser(final SupportSQLiteStatement stmt, final User value) {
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
    if (value.getAvatarLocalPath() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getAvatarLocalPath());
    }
    if (value.getAvatarPath() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getAvatarPath());
    }
    if (value.getAvatarFile() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getAvatarFile());
    }
    // Nullable Booleans are stored as 1, 0 or NULL. The reader turns NULL back into null and any
    // nonzero value into true.
    final Integer _tmp = value.getStatus() == null ? null : (value.getStatus() ? 1 : 0);
    if (_tmp == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, _tmp);
    }
    if (value.getCreatedBy() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getCreatedBy());
    }
    if (value.getUpdatedBy() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getUpdatedBy());
    }
    final Integer _tmp_1 = value.getTrash() == null ? null : (value.getTrash() ? 1 : 0);
    if (_tmp_1 == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, _tmp_1);
    }
    final Integer _tmp_2 = value.getAlive() == null ? null : (value.getAlive() ? 1 : 0);
    if (_tmp_2 == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, _tmp_2);
    }
    final Integer _tmp_3 = value.isAdmin() == null ? null : (value.isAdmin() ? 1 : 0);
    if (_tmp_3 == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindLong(11, _tmp_3);
    }
    if (value.getCheckin() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getCheckin());
    }
    if (value.getAcronym() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getAcronym());
    }
    if (value.getBgAcronym() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getBgAcronym());
    }
    final Integer _tmp_4 = value.getFirstLogin() == null ? null : (value.getFirstLogin() ? 1 : 0);
    if (_tmp_4 == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindLong(15, _tmp_4);
    }
    if (value.getName() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.getName());
    }
    if (value.getLastName() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.getLastName());
    }
    if (value.getEmail() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.getEmail());
    }
    if (value.getCreatedAt() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.getCreatedAt());
    }
    if (value.getUpdatedAt() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.getUpdatedAt());
    }
    final Integer _tmp_5 = value.getSelected() == null ? null : (value.getSelected() ? 1 : 0);
    if (_tmp_5 == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindLong(21, _tmp_5);
    }
    if (value.getRol() == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, value.getRol());
    }
    if (value.getBaseName() == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, value.getBaseName());
    }
    if (value.getBase() == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, value.getBase());
    }
    if (value.getRole() == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindString(25, value.getRole());
    }
  }

  // Eight columns, in the order of the role_members insert.
  private void __bindRoleMember(final SupportSQLiteStatement stmt, final RoleMember value) {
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
    if (value.getNameRol() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getNameRol());
    }
    // The permissions list becomes one text value through the converter; a null list stays NULL.
    final String _tmp = __stringListConverter.toString(value.getPermissions());
    if (_tmp == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp);
    }
    if (value.getCreatedBy() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getCreatedBy());
    }
    final Integer _tmp_1 = value.getAlive() == null ? null : (value.getAlive() ? 1 : 0);
    if (_tmp_1 == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, _tmp_1);
    }
    final Integer _tmp_2 = value.getTrash() == null ? null : (value.getTrash() ? 1 : 0);
    if (_tmp_2 == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, _tmp_2);
    }
    if (value.getCreatedAt() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getCreatedAt());
    }
  }

  // Five columns, in the order of the bases insert.
  private void __bindBase(final SupportSQLiteStatement stmt, final Base value) {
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
    if (value.getBase() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getBase());
    }
    if (value.getICAO() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getICAO());
    }
    if (value.getUpdatedAt() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getUpdatedAt());
    }
  }

  // Reads one row by column name into User's constructor, in its parameter order.
  private User __entityCursorConverter_User(final Cursor _cursor) {
    // Indexes are looked up by name for every row, and a missing column throws, so each query here
    // selects all users columns.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfAvatarLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarLocalPath");
    final int _cursorIndexOfAvatarPath = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarPath");
    final int _cursorIndexOfAvatarFile = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFile");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
    final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
    final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
    final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
    final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
    final int _cursorIndexOfCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin");
    final int _cursorIndexOfAcronym = CursorUtil.getColumnIndexOrThrow(_cursor, "acronym");
    final int _cursorIndexOfBgAcronym = CursorUtil.getColumnIndexOrThrow(_cursor, "bgAcronym");
    final int _cursorIndexOfFirstLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLogin");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
    final int _cursorIndexOfRol = CursorUtil.getColumnIndexOrThrow(_cursor, "rol");
    final int _cursorIndexOfBaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "baseName");
    final int _cursorIndexOfBase = CursorUtil.getColumnIndexOrThrow(_cursor, "base");
    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
    final Integer _tmpId;
    // A NULL local id is kept as null rather than read as 0.
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getInt(_cursorIndexOfId);
    }
    final String _tmp_id = _cursor.getString(_cursorIndexOf_id);
    final String _tmpAvatarLocalPath = _cursor.getString(_cursorIndexOfAvatarLocalPath);
    final String _tmpAvatarPath = _cursor.getString(_cursorIndexOfAvatarPath);
    final String _tmpAvatarFile = _cursor.getString(_cursorIndexOfAvatarFile);
    final Boolean _tmpStatus;
    if (_cursor.isNull(_cursorIndexOfStatus)) {
      _tmpStatus = null;
    } else {
      _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
    }
    final String _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
    final String _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
    final Boolean _tmpTrash;
    if (_cursor.isNull(_cursorIndexOfTrash)) {
      _tmpTrash = null;
    } else {
      _tmpTrash = _cursor.getInt(_cursorIndexOfTrash) != 0;
    }
    final Boolean _tmpAlive;
    if (_cursor.isNull(_cursorIndexOfAlive)) {
      _tmpAlive = null;
    } else {
      _tmpAlive = _cursor.getInt(_cursorIndexOfAlive) != 0;
    }
    final Boolean _tmpIsAdmin;
    if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
      _tmpIsAdmin = null;
    } else {
      _tmpIsAdmin = _cursor.getInt(_cursorIndexOfIsAdmin) != 0;
    }
    final String _tmpCheckin = _cursor.getString(_cursorIndexOfCheckin);
    final String _tmpAcronym = _cursor.getString(_cursorIndexOfAcronym);
    final String _tmpBgAcronym = _cursor.getString(_cursorIndexOfBgAcronym);
    final Boolean _tmpFirstLogin;
    if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
      _tmpFirstLogin = null;
    } else {
      _tmpFirstLogin = _cursor.getInt(_cursorIndexOfFirstLogin) != 0;
    }
    final String _tmpName = _cursor.getString(_cursorIndexOfName);
    final String _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
    final String _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
    final String _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
    final String _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
    final Boolean _tmpSelected;
    if (_cursor.isNull(_cursorIndexOfSelected)) {
      _tmpSelected = null;
    } else {
      _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
    }
    final String _tmpRol = _cursor.getString(_cursorIndexOfRol);
    final String _tmpBaseName = _cursor.getString(_cursorIndexOfBaseName);
    final String _tmpBase = _cursor.getString(_cursorIndexOfBase);
    final String _tmpRole = _cursor.getString(_cursorIndexOfRole);
    // The argument order must match User's constructor exactly, because a swapped pair of
    // same-typed values would still compile and fill the wrong fields.
    return new User(_tmpId,_tmp_id,_tmpAvatarLocalPath,_tmpAvatarPath,_tmpAvatarFile,_tmpStatus,_tmpCreatedBy,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpIsAdmin,_tmpCheckin,_tmpAcronym,_tmpBgAcronym,_tmpFirstLogin,_tmpName,_tmpLastName,_tmpEmail,_tmpCreatedAt,_tmpUpdatedAt,_tmpSelected,_tmpRol,_tmpBaseName,_tmpBase,_tmpRole);
  }
}
