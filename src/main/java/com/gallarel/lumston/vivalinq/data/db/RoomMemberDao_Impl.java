/*
 * Stores and reads room membership rows and join requests in a SQLite database through the
 * androidx Room library, implementing RoomMemberDao. Writes go through adapters and shared
 * statements built once in the constructor; each runs inside its own transaction on Room's
 * coroutine executor and reports back through a Kotlin Continuation. Reads come in three forms:
 * LiveData lists that re-run their query whenever the watched tables change, suspending one-shot
 * queries, and blocking calls that run on the caller's thread. Each read maps cursor columns by
 * name into User, RoomMember or JoinRequest objects, turning integer flags into Booleans and the
 * modules text into a list through StringListConverter. The sent column links several methods:
 * rows whose sent is 0 are returned by getMembersNotSent, and the two update methods set it to 1,
 * either for all such rows or for one member of one room.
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

import com.gallarel.lumston.vivalinq.data.db.entities.JoinRequest;
import com.gallarel.lumston.vivalinq.data.db.entities.RoomMember;
import com.gallarel.lumston.vivalinq.data.db.entities.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomMemberDao_Impl implements RoomMemberDao {
  // Shared by every method. The adapters and statements are bound to it, each write opens and
  // closes its own transaction on it, and it also supplies the invalidation tracker that drives
  // the LiveData reads.
  private final RoomDatabase __db;

  // One converter instance serves both directions. toString is used when binding the modules
  // column in the two insert adapters, and fromString when reading it back in getMemberByEmail and
  // getMembersNotSent, so both sides must agree on the text format.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Backs both save overloads. Its INSERT OR IGNORE leaves an existing row untouched when the new
  // row would break the table's primary key or a unique constraint, and the call still completes
  // without an error.
  private final EntityInsertionAdapter<RoomMember> __insertionAdapterOfRoomMember;

  // Backs upsert. It writes the same 24 columns with the same bindings as the adapter above, but
  // INSERT OR REPLACE deletes any conflicting row before inserting. Every column of the old row is
  // therefore overwritten, including columns the caller left null.
  private final EntityInsertionAdapter<RoomMember> __insertionAdapterOfRoomMember_1;

  // Deletes join_requests rows by id only; deleteJoinRequest ignores every other field of the
  // JoinRequest it is given.
  private final EntityDeletionOrUpdateAdapter<JoinRequest> __deletionAdapterOfJoinRequest;

  // Each SharedSQLiteStatement holds one compiled statement. Callers take it with acquire and hand
  // it back with release. A caller that acquires while another holds it gets a fresh statement
  // instead of waiting, so a missing release only costs the reuse.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMembersNotSent;

  // Takes two arguments, room then member _id, and sets sent = 1 for that pair whatever its
  // current value is.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMemberRoomsNotSent;

  // Removes one member from one room. The match is on the room text and the member's _id, not on
  // the numeric id column.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMemberRoom;

  // Removes every member row of one room in a single statement, whatever the rows' other flags.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMembersRoom;

  // Deletes join requests by room and user, unlike the id-based adapter above, so it removes every
  // row that shares the pair.
  private final SharedSQLiteStatement __preparedStmtOfDeleteJoinRequest;

  // Builds every adapter and statement against the given database but prepares no SQL yet. A
  // statement is compiled only when a method first acquires or uses it. The database must stay
  // open for as long as this object is used, since every method goes through __db.
  public RoomMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Used through insert, which acquires the statement, calls bind below, runs executeInsert and
    // releases the statement in a finally block.
    this.__insertionAdapterOfRoomMember = new EntityInsertionAdapter<RoomMember>(__db) {
      @Override
      public String createQuery() {
        // The 24 column names line up one-to-one with placeholders 1 to 24, which bind fills.
        // Adding, removing or reordering a column means changing this list and every index in
        // bind, and making the same change in the replace adapter below.
        return "INSERT OR IGNORE INTO `rooms_members` (`id`,`_id`,`avatar`,`status`,`createdBy`,`updatedBy`,`trash`,`alive`,`isAdmin`,`acronym`,`bgAcronym`,`room`,`roomLocalId`,`name`,`lastName`,`email`,`createdAt`,`updatedAt`,`sent`,`modules`,`checkin`,`permissionAdmin`,`permissionChat`,`isTripulation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomMember value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // A non-null id is unboxed and widened to long for bindLong; the read side narrows it
          // back with getInt.
          stmt.bindLong(1, value.getId());
        }
        if (value.get_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_id());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        // Booleans take two steps. null stays null and binds NULL, true becomes 1 and false
        // becomes 0; for example, status true stores 1. Keeping NULL apart from 0 matters because
        // filters such as sent = 0 or isTripulation = 1 never match NULL.
        final Integer _tmp;
        if (value.getStatus() == null) {
          _tmp = null;
        } else {
          _tmp = value.getStatus() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedBy());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedBy());
        }
        final Integer _tmp_1;
        if (value.getTrash() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getTrash() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        // alive is stored the same way. The member queries below filter on users.alive, not on
        // this column, so the value written here does not decide whom those queries return.
        final Integer _tmp_2;
        if (value.getAlive() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAlive() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        // The User queries read back the isAdmin stored here, because they select
        // rooms_members.isAdmin under the isAdmin alias.
        final Integer _tmp_3;
        if (value.isAdmin() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isAdmin() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        if (value.getAcronym() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcronym());
        }
        if (value.getBgAcronym() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBgAcronym());
        }
        // room and _id together are the key that the update and delete statements match on. A row
        // stored with a null room can never be reached by them, because room = ? with NULL is
        // never true.
        if (value.getRoom() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRoom());
        }
        // Widened to long for binding; the reads turn it back into an Integer with getInt after an
        // isNull check.
        if (value.getRoomLocalId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getRoomLocalId());
        }
        if (value.getName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmail());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdatedAt());
        }
        // sent decides whether getMembersNotSent returns this row. Only a stored 0 matches, so
        // saving with sent false makes the row pending, true skips it, and null leaves it outside
        // both that query and updateMembersNotSent.
        final Integer _tmp_4;
        if (value.getSent() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getSent() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_4);
        }
        // The list becomes one text column through the converter. Only the converter's result is
        // checked for null, not the list itself, so what the converter returns for a null or empty
        // list decides between NULL and a text value.
        final String _tmp_5 = __stringListConverter.toString(value.getModules());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_5);
        }
        // checkin is stored as plain text. getMembers, getMembership and getGroundteam select this
        // column back under the checkin alias.
        if (value.getCheckin() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCheckin());
        }
        final Integer _tmp_6;
        if (value.getPermissionAdmin() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getPermissionAdmin() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getPermissionChat() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getPermissionChat() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_7);
        }
        final Integer _tmp_8;
        // isTripulation decides whether a member appears in getMembership (stored 1) or
        // getGroundteam (stored 0). NULL puts the member in neither, although getMembers still
        // lists them.
        if (value.isTripulation() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isTripulation() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_8);
        }
      }
    };
    this.__insertionAdapterOfRoomMember_1 = new EntityInsertionAdapter<RoomMember>(__db) {
      @Override
      public String createQuery() {
        // Same column list as the ignore adapter; only the conflict clause differs. With OR
        // REPLACE, a new row whose key matches an existing one first removes that row, so none of
        // the old row's values survive.
        return "INSERT OR REPLACE INTO `rooms_members` (`id`,`_id`,`avatar`,`status`,`createdBy`,`updatedBy`,`trash`,`alive`,`isAdmin`,`acronym`,`bgAcronym`,`room`,`roomLocalId`,`name`,`lastName`,`email`,`createdAt`,`updatedAt`,`sent`,`modules`,`checkin`,`permissionAdmin`,`permissionChat`,`isTripulation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomMember value) {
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
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        final Integer _tmp;
        if (value.getStatus() == null) {
          _tmp = null;
        } else {
          _tmp = value.getStatus() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedBy());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedBy());
        }
        final Integer _tmp_1;
        if (value.getTrash() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getTrash() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getAlive() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAlive() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isAdmin() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isAdmin() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        if (value.getAcronym() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcronym());
        }
        if (value.getBgAcronym() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBgAcronym());
        }
        if (value.getRoom() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRoom());
        }
        if (value.getRoomLocalId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getRoomLocalId());
        }
        if (value.getName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmail());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdatedAt());
        }
        final Integer _tmp_4;
        if (value.getSent() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getSent() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_4);
        }
        final String _tmp_5 = __stringListConverter.toString(value.getModules());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_5);
        }
        if (value.getCheckin() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCheckin());
        }
        final Integer _tmp_6;
        if (value.getPermissionAdmin() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getPermissionAdmin() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getPermissionChat() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getPermissionChat() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.isTripulation() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isTripulation() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_8);
        }
      }
    };
    // handle acquires this DELETE, binds the id, runs executeUpdateDelete and releases the
    // statement.
    this.__deletionAdapterOfJoinRequest = new EntityDeletionOrUpdateAdapter<JoinRequest>(__db) {
      @Override
      public String createQuery() {
        // Only the id is compared, so two JoinRequest objects with the same id delete the same row
        // even if their room or user differ.
        return "DELETE FROM `join_requests` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JoinRequest value) {
        // A null id binds NULL, and id = NULL is never true in SQL, so a request that has no id
        // deletes nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateMembersNotSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only an exact 0 flips to 1; rows whose sent is NULL or already 1 are untouched. There
        // are no placeholders, so nothing is bound before it runs.
        final String _query = "UPDATE rooms_members SET sent = 1 WHERE sent = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMemberRoomsNotSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Argument 1 is room and argument 2 is the member's _id. Unlike the statement above, it
        // does not check the current sent value.
        final String _query = "UPDATE rooms_members SET sent = 1 WHERE room = ? AND _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMemberRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The numeric id column plays no part; the delete is keyed only by the room and _id pair.
        final String _query = "DELETE FROM rooms_members WHERE room = ? AND _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMembersRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rooms_members WHERE room = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteJoinRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the room and user columns of join_requests, both bound as text.
        final String _query = "DELETE FROM join_requests WHERE room = ? AND user = ?";
        return _query;
      }
    };
  }

  // Runs as a suspend call. CoroutinesRoom.execute with true runs the Callable on Room's
  // transaction executor, or directly if this thread already holds a transaction, and resumes the
  // Continuation with Unit or the thrown exception. The Object return and the Continuation
  // parameter are how a Kotlin suspend function looks from Java.
  @Override
  public Object save(final RoomMember member, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the insert atomic. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRoomMember.insert(member);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs in finally on both paths and commits only if
          // setTransactionSuccessful was reached. After the outermost transaction ends, Room
          // refreshes its invalidation tracker, which is what re-runs the LiveData queries that
          // watch rooms_members.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Follows the same flow as save but uses the replace adapter. For example, calling save with a
  // member whose key already exists keeps the old values, while calling upsert with the same
  // object stores the new ones.
  @Override
  public Object upsert(final RoomMember member, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRoomMember_1.insert(member);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts each element inside one transaction using the ignore adapter. Elements that collide
  // with existing rows, or with earlier elements of the same list, are skipped and the rest still
  // commit. Any other exception rolls back the whole list. An empty list opens and commits a
  // transaction that writes nothing.
  @Override
  public Object save(final List<RoomMember> member, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRoomMember.insert(member);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes one join request by its id through the deletion adapter. handle returns the number of
  // rows removed, but that count is dropped, so the caller cannot tell whether anything matched.
  @Override
  public Object deleteJoinRequest(final JoinRequest joinRequest, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfJoinRequest.handle(joinRequest);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Marks every pending member as sent in one UPDATE. Because it matches on sent = 0 rather than
  // on ids, it also flips rows that became pending after an earlier getMembersNotSent read.
  @Override
  public Object updateMembersNotSent(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back to the shared slot even when executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMembersNotSent.acquire();
        __db.beginTransaction();
        try {
          // The number of changed rows returned here is dropped; the suspend call reports only
          // completion or failure.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMembersNotSent.release(_stmt);
        }
      }
    }, continuation);
  }

  // Marks the row whose room equals room and whose _id equals member as sent. The parameter named
  // member is compared with the _id column, not with id.
  @Override
  public Object updateMemberRoomsNotSent(final String room, final String member,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMemberRoomsNotSent.acquire();
        // Arguments are bound in the order of the ? marks: room first, then member. A null in
        // either binds NULL, and because a comparison with NULL is never true, the update then
        // changes no rows instead of failing.
        int _argIndex = 1;
        if (room == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, room);
        }
        _argIndex = 2;
        if (member == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, member);
        }
        // Binding happens before beginTransaction; only the execution runs inside the transaction.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMemberRoomsNotSent.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes the single membership row keyed by room and member _id. The same member's rows in
  // other rooms, and the room's other members, stay. A null in either argument deletes nothing.
  @Override
  public Object deleteMemberRoom(final String room, final String member,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMemberRoom.acquire();
        int _argIndex = 1;
        if (room == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, room);
        }
        _argIndex = 2;
        if (member == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, member);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMemberRoom.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears all member rows of one room. Because room = NULL never matches, a null room deletes
  // nothing, and rows whose room is NULL cannot be removed this way.
  @Override
  public Object deleteMembersRoom(final String room, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMembersRoom.acquire();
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
          __preparedStmtOfDeleteMembersRoom.release(_stmt);
        }
      }
    }, continuation);
  }

  // Overload of the entity-based delete that is keyed by the room and user pair instead of id. It
  // works for a request whose local id is not known and removes every request with that pair.
  @Override
  public Object deleteJoinRequest(final String room, final String user,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJoinRequest.acquire();
        int _argIndex = 1;
        if (room == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, room);
        }
        _argIndex = 2;
        if (user == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, user);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteJoinRequest.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a LiveData of the active users in a room. Each row is the full users row, with the
  // membership's isAdmin and checkin and the role name from role_members selected under aliases.
  // The query is prepared and bound once here, and the Callable re-runs it each time the tracker
  // reports a change to rooms_members, users or role_members while the LiveData has observers.
  @Override
  public LiveData<List<User>> getMembers(final String room) {
    // The INNER JOIN drops members that have no users row; the LEFT JOIN keeps users without a
    // matching role and gives them a NULL role. users.alive = 1 excludes both 0 and NULL. In
    // SQLite an ascending sort places NULL names first.
    final String _sql = "SELECT users.*, rooms_members.isAdmin as isAdmin, role_members.nameRol as role, rooms_members.checkin as checkin FROM rooms_members INNER JOIN users ON rooms_members._id = users._id LEFT JOIN role_members ON role_members._id = users.role WHERE rooms_members.room = ? AND users.alive = 1 ORDER BY users.name ASC";
    // The 1 is the number of ? placeholders. RoomSQLiteQuery.acquire takes a pooled query object
    // that must be released, and here that happens only in finalize below, because the LiveData
    // may re-run the query at any time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // The tracker watches exactly the tables in this list. If the SQL gains a join to another
    // table, that table's name must be added here, or changes to it will not refresh observers.
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"rooms_members","users","role_members"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // false means the cursor is not copied into memory first, and null means there is no
        // cancellation signal. The cursor is closed in finally after every run, so each refresh
        // opens a new one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name on each run. getColumnIndexOrThrow throws
          // IllegalArgumentException if a name is missing from the result, so each name looked up
          // must come from users.* or an alias in the SQL.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAvatarLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarLocalPath");
          final int _cursorIndexOfAvatarPath = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarPath");
          final int _cursorIndexOfAvatarFile = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFile");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final int _cursorIndexOfChecking = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin");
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
          final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAdmin_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfChecking_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin");
          // Presized to the row count. An empty result gives an empty list, never null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _item;
            final Integer _tmpId;
            // Integer columns are checked with isNull first, because getInt has no way to return
            // NULL; a stored NULL id therefore stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpId_1;
            // Text columns are read directly. An SQLite cursor returns null for a NULL column, so
            // no isNull check is needed here.
            _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpAvatarLocalPath;
            _tmpAvatarLocalPath = _cursor.getString(_cursorIndexOfAvatarLocalPath);
            final String _tmpAvatarPath;
            _tmpAvatarPath = _cursor.getString(_cursorIndexOfAvatarPath);
            final String _tmpAvatarFile;
            _tmpAvatarFile = _cursor.getString(_cursorIndexOfAvatarFile);
            final Boolean _tmpStatus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfStatus);
            }
            // NULL maps to null, 0 to false and any other integer to true; a stored 2, for
            // example, reads as true.
            _tmpStatus = _tmp == null ? null : _tmp != 0;
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsAdmin;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAdmin)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAdmin);
            }
            _tmpIsAdmin = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpChecking;
            _tmpChecking = _cursor.getString(_cursorIndexOfChecking);
            final String _tmpAcronym;
            _tmpAcronym = _cursor.getString(_cursorIndexOfAcronym);
            final String _tmpBgAcronym;
            _tmpBgAcronym = _cursor.getString(_cursorIndexOfBgAcronym);
            final Boolean _tmpFirstLogin;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFirstLogin);
            }
            _tmpFirstLogin = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Boolean _tmpSelected;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSelected)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSelected);
            }
            _tmpSelected = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpRol;
            _tmpRol = _cursor.getString(_cursorIndexOfRol);
            final String _tmpBaseName;
            _tmpBaseName = _cursor.getString(_cursorIndexOfBaseName);
            final String _tmpBase;
            _tmpBase = _cursor.getString(_cursorIndexOfBase);
            final String _tmpJob;
            _tmpJob = _cursor.getString(_cursorIndexOfJob);
            final Boolean _tmpAdmin;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAdmin_1)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfAdmin_1);
            }
            _tmpAdmin = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final String _tmpChecking_1;
            _tmpChecking_1 = _cursor.getString(_cursorIndexOfChecking_1);
            // The arguments are positional and must follow the User constructor's order. Swapping
            // two neighbouring arguments of the same type, such as two Strings, still compiles but
            // fills the wrong fields.
            _item = new User(_tmpId,_tmpId_1,_tmpAvatarLocalPath,_tmpAvatarPath,_tmpAvatarFile,_tmpStatus,_tmpCreatedBy,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpIsAdmin,_tmpChecking,_tmpAcronym,_tmpBgAcronym,_tmpFirstLogin,_tmpName,_tmpLastName,_tmpEmail,_tmpCreatedAt,_tmpUpdatedAt,_tmpSelected,_tmpRol,_tmpBaseName,_tmpBase,_tmpJob);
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

  // Same projection and mapping as getMembers, limited to members stored with isTripulation = 1.
  @Override
  public LiveData<List<User>> getMembership(final String room) {
    // The only difference from getMembers is the isTripulation = 1 filter. Members whose
    // isTripulation is NULL are left out here and also in getGroundteam.
    final String _sql = "SELECT users.*, rooms_members.isAdmin as isAdmin, role_members.nameRol as role, rooms_members.checkin as checkin FROM rooms_members INNER JOIN users ON rooms_members._id = users._id LEFT JOIN role_members ON role_members._id = users.role WHERE rooms_members.room = ? AND users.alive = 1 AND rooms_members.isTripulation = 1 ORDER BY users.name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Watches the same three tables as getMembers because the SQL reads the same joins; a change
    // to any of them re-runs the whole query, not just the rows that changed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"rooms_members","users","role_members"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // Each run reuses the statement bound once above, so the room value stays fixed for the
        // lifetime of this LiveData; to observe another room, call the method again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAvatarLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarLocalPath");
          final int _cursorIndexOfAvatarPath = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarPath");
          final int _cursorIndexOfAvatarFile = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFile");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final int _cursorIndexOfChecking = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin");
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
          final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAdmin_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfChecking_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin");
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          // The loop builds one User per row in cursor order, which the ORDER BY in the SQL fixes
          // to ascending users.name.
          while(_cursor.moveToNext()) {
            final User _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpId_1;
            _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpAvatarLocalPath;
            _tmpAvatarLocalPath = _cursor.getString(_cursorIndexOfAvatarLocalPath);
            final String _tmpAvatarPath;
            _tmpAvatarPath = _cursor.getString(_cursorIndexOfAvatarPath);
            final String _tmpAvatarFile;
            _tmpAvatarFile = _cursor.getString(_cursorIndexOfAvatarFile);
            final Boolean _tmpStatus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfStatus);
            }
            _tmpStatus = _tmp == null ? null : _tmp != 0;
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsAdmin;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAdmin)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAdmin);
            }
            _tmpIsAdmin = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpChecking;
            _tmpChecking = _cursor.getString(_cursorIndexOfChecking);
            final String _tmpAcronym;
            _tmpAcronym = _cursor.getString(_cursorIndexOfAcronym);
            final String _tmpBgAcronym;
            _tmpBgAcronym = _cursor.getString(_cursorIndexOfBgAcronym);
            final Boolean _tmpFirstLogin;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFirstLogin);
            }
            _tmpFirstLogin = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Boolean _tmpSelected;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSelected)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSelected);
            }
            _tmpSelected = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpRol;
            _tmpRol = _cursor.getString(_cursorIndexOfRol);
            final String _tmpBaseName;
            _tmpBaseName = _cursor.getString(_cursorIndexOfBaseName);
            final String _tmpBase;
            _tmpBase = _cursor.getString(_cursorIndexOfBase);
            final String _tmpJob;
            _tmpJob = _cursor.getString(_cursorIndexOfJob);
            final Boolean _tmpAdmin;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAdmin_1)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfAdmin_1);
            }
            _tmpAdmin = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final String _tmpChecking_1;
            _tmpChecking_1 = _cursor.getString(_cursorIndexOfChecking_1);
            // The same positional User construction as in getMembers; a change to the User
            // constructor must be made here and in each of the other User queries.
            _item = new User(_tmpId,_tmpId_1,_tmpAvatarLocalPath,_tmpAvatarPath,_tmpAvatarFile,_tmpStatus,_tmpCreatedBy,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpIsAdmin,_tmpChecking,_tmpAcronym,_tmpBgAcronym,_tmpFirstLogin,_tmpName,_tmpLastName,_tmpEmail,_tmpCreatedAt,_tmpUpdatedAt,_tmpSelected,_tmpRol,_tmpBaseName,_tmpBase,_tmpJob);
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

  // Counterpart of getMembership, returning members stored with isTripulation = 0. Together the
  // two return the same rows as getMembers, except those whose isTripulation is NULL.
  @Override
  public LiveData<List<User>> getGroundteam(final String room) {
    // ORDER BY users.name sorts by the user's name, not by the name column stored on the member
    // row.
    final String _sql = "SELECT users.*, rooms_members.isAdmin as isAdmin, role_members.nameRol as role, rooms_members.checkin as checkin FROM rooms_members INNER JOIN users ON rooms_members._id = users._id LEFT JOIN role_members ON role_members._id = users.role WHERE rooms_members.room = ? AND users.alive = 1 AND rooms_members.isTripulation = 0 ORDER BY users.name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"rooms_members","users","role_members"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // Runs on the invalidation tracker's refresh path rather than the caller's thread; any
        // exception raised while mapping surfaces there, not at the call site.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAvatarLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarLocalPath");
          final int _cursorIndexOfAvatarPath = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarPath");
          final int _cursorIndexOfAvatarFile = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFile");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final int _cursorIndexOfChecking = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin");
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
          final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAdmin_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfChecking_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin");
          // The cursor is read from its first row to its last; moveToNext returns false at once on
          // an empty result, leaving the list empty.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpId_1;
            _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpAvatarLocalPath;
            _tmpAvatarLocalPath = _cursor.getString(_cursorIndexOfAvatarLocalPath);
            final String _tmpAvatarPath;
            _tmpAvatarPath = _cursor.getString(_cursorIndexOfAvatarPath);
            final String _tmpAvatarFile;
            _tmpAvatarFile = _cursor.getString(_cursorIndexOfAvatarFile);
            final Boolean _tmpStatus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfStatus);
            }
            _tmpStatus = _tmp == null ? null : _tmp != 0;
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsAdmin;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAdmin)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAdmin);
            }
            _tmpIsAdmin = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpChecking;
            _tmpChecking = _cursor.getString(_cursorIndexOfChecking);
            final String _tmpAcronym;
            _tmpAcronym = _cursor.getString(_cursorIndexOfAcronym);
            final String _tmpBgAcronym;
            _tmpBgAcronym = _cursor.getString(_cursorIndexOfBgAcronym);
            final Boolean _tmpFirstLogin;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFirstLogin);
            }
            _tmpFirstLogin = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Boolean _tmpSelected;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSelected)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSelected);
            }
            _tmpSelected = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpRol;
            _tmpRol = _cursor.getString(_cursorIndexOfRol);
            final String _tmpBaseName;
            _tmpBaseName = _cursor.getString(_cursorIndexOfBaseName);
            final String _tmpBase;
            _tmpBase = _cursor.getString(_cursorIndexOfBase);
            final String _tmpJob;
            _tmpJob = _cursor.getString(_cursorIndexOfJob);
            final Boolean _tmpAdmin;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAdmin_1)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfAdmin_1);
            }
            _tmpAdmin = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final String _tmpChecking_1;
            _tmpChecking_1 = _cursor.getString(_cursorIndexOfChecking_1);
            // Rows become User objects with the same 25 positional arguments as the two methods
            // above.
            _item = new User(_tmpId,_tmpId_1,_tmpAvatarLocalPath,_tmpAvatarPath,_tmpAvatarFile,_tmpStatus,_tmpCreatedBy,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpIsAdmin,_tmpChecking,_tmpAcronym,_tmpBgAcronym,_tmpFirstLogin,_tmpName,_tmpLastName,_tmpEmail,_tmpCreatedAt,_tmpUpdatedAt,_tmpSelected,_tmpRol,_tmpBaseName,_tmpBase,_tmpJob);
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

  // Returns the active users in a room, leaving out the user whose _id equals userId. Unlike the
  // three queries above, the SQL has no ORDER BY, so the row order is whatever SQLite produces.
  @Override
  public LiveData<List<User>> getMembershipExceptMe(final String room, final String userId) {
    // users._id != ? with a null userId is NULL for every row, so the result is empty rather than
    // every member. A real id must be passed to leave out just that one user.
    final String _sql = "SELECT users.*, rooms_members.isAdmin as isAdmin, role_members.nameRol as role FROM rooms_members INNER JOIN users ON rooms_members._id = users._id LEFT JOIN role_members ON role_members._id = users.role WHERE rooms_members.room = ? AND users.alive = 1 AND users._id != ?";
    // Two placeholders: room at 1 and userId at 2, in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The observed tables match the joins in the SQL, so a change to the excluded user's row still
    // triggers a refresh even though that row is never returned.
    return __db.getInvalidationTracker().createLiveData(new String[] {"rooms_members","users","role_members"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // Mapping follows the same column names as getMembers. The lookups fail with
        // IllegalArgumentException if the result lacks any of them, and that exception surfaces on
        // the refresh path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAvatarLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarLocalPath");
          final int _cursorIndexOfAvatarPath = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarPath");
          final int _cursorIndexOfAvatarFile = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFile");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final int _cursorIndexOfChecking = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin");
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
          final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAdmin_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpId_1;
            _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpAvatarLocalPath;
            _tmpAvatarLocalPath = _cursor.getString(_cursorIndexOfAvatarLocalPath);
            final String _tmpAvatarPath;
            _tmpAvatarPath = _cursor.getString(_cursorIndexOfAvatarPath);
            final String _tmpAvatarFile;
            _tmpAvatarFile = _cursor.getString(_cursorIndexOfAvatarFile);
            final Boolean _tmpStatus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfStatus);
            }
            _tmpStatus = _tmp == null ? null : _tmp != 0;
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsAdmin;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAdmin)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAdmin);
            }
            _tmpIsAdmin = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpChecking;
            _tmpChecking = _cursor.getString(_cursorIndexOfChecking);
            final String _tmpAcronym;
            _tmpAcronym = _cursor.getString(_cursorIndexOfAcronym);
            final String _tmpBgAcronym;
            _tmpBgAcronym = _cursor.getString(_cursorIndexOfBgAcronym);
            final Boolean _tmpFirstLogin;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFirstLogin);
            }
            _tmpFirstLogin = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Boolean _tmpSelected;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSelected)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSelected);
            }
            _tmpSelected = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpRol;
            _tmpRol = _cursor.getString(_cursorIndexOfRol);
            final String _tmpBaseName;
            _tmpBaseName = _cursor.getString(_cursorIndexOfBaseName);
            final String _tmpBase;
            _tmpBase = _cursor.getString(_cursorIndexOfBase);
            final String _tmpJob;
            _tmpJob = _cursor.getString(_cursorIndexOfJob);
            final Boolean _tmpAdmin;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAdmin_1)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfAdmin_1);
            }
            _tmpAdmin = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            // User construction is the same as in the other user queries; only the SQL above
            // decides which rows reach it.
            _item = new User(_tmpId,_tmpId_1,_tmpAvatarLocalPath,_tmpAvatarPath,_tmpAvatarFile,_tmpStatus,_tmpCreatedBy,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpIsAdmin,_tmpChecking,_tmpAcronym,_tmpBgAcronym,_tmpFirstLogin,_tmpName,_tmpLastName,_tmpEmail,_tmpCreatedAt,_tmpUpdatedAt,_tmpSelected,_tmpRol,_tmpBaseName,_tmpBase,_tmpJob);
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

  // Blocking form of getMembershipExceptMe with the same SQL. It runs once on the caller's thread
  // and returns a plain list that does not update later.
  @Override
  public List<User> getMembershipExceptMeSync(final String room, final String userId) {
    final String _sql = "SELECT users.*, rooms_members.isAdmin as isAdmin, role_members.nameRol as role FROM rooms_members INNER JOIN users ON rooms_members._id = users._id LEFT JOIN role_members ON role_members._id = users.role WHERE rooms_members.room = ? AND users.alive = 1 AND users._id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Throws IllegalStateException if called from a coroutine context that belongs to a suspending
    // transaction while this thread does not hold that transaction. This stops a blocking query
    // from waiting on a transaction that its own caller holds.
    __db.assertNotSuspendingTransaction();
    // The query runs at once on the calling thread; nothing here switches threads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAvatarLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarLocalPath");
      final int _cursorIndexOfAvatarPath = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarPath");
      final int _cursorIndexOfAvatarFile = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFile");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
      final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
      final int _cursorIndexOfChecking = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin");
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
      final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfAdmin_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      // Rows are mapped in the unspecified order the SQL produces; callers that need a stable
      // order must sort the list themselves.
      while(_cursor.moveToNext()) {
        final User _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpId_1;
        _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
        final String _tmpAvatarLocalPath;
        _tmpAvatarLocalPath = _cursor.getString(_cursorIndexOfAvatarLocalPath);
        final String _tmpAvatarPath;
        _tmpAvatarPath = _cursor.getString(_cursorIndexOfAvatarPath);
        final String _tmpAvatarFile;
        _tmpAvatarFile = _cursor.getString(_cursorIndexOfAvatarFile);
        final Boolean _tmpStatus;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = _tmp == null ? null : _tmp != 0;
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        final Boolean _tmpTrash;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTrash)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
        }
        _tmpTrash = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpAlive;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAlive)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAlive);
        }
        _tmpAlive = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpIsAdmin;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdmin)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfAdmin);
        }
        _tmpIsAdmin = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpChecking;
        _tmpChecking = _cursor.getString(_cursorIndexOfChecking);
        final String _tmpAcronym;
        _tmpAcronym = _cursor.getString(_cursorIndexOfAcronym);
        final String _tmpBgAcronym;
        _tmpBgAcronym = _cursor.getString(_cursorIndexOfBgAcronym);
        final Boolean _tmpFirstLogin;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfFirstLogin);
        }
        _tmpFirstLogin = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final Boolean _tmpSelected;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSelected)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfSelected);
        }
        _tmpSelected = _tmp_5 == null ? null : _tmp_5 != 0;
        final String _tmpRol;
        _tmpRol = _cursor.getString(_cursorIndexOfRol);
        final String _tmpBaseName;
        _tmpBaseName = _cursor.getString(_cursorIndexOfBaseName);
        final String _tmpBase;
        _tmpBase = _cursor.getString(_cursorIndexOfBase);
        final String _tmpJob;
        _tmpJob = _cursor.getString(_cursorIndexOfJob);
        final Boolean _tmpAdmin;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAdmin_1)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfAdmin_1);
        }
        _tmpAdmin = _tmp_6 == null ? null : _tmp_6 != 0;
        final String _tmpRole;
        _tmpRole = _cursor.getString(_cursorIndexOfRole);
        // Builds each User with the same positional arguments as the LiveData variant, so both
        // methods return equal objects for the same rows.
        _item = new User(_tmpId,_tmpId_1,_tmpAvatarLocalPath,_tmpAvatarPath,_tmpAvatarFile,_tmpStatus,_tmpCreatedBy,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpIsAdmin,_tmpChecking,_tmpAcronym,_tmpBgAcronym,_tmpFirstLogin,_tmpName,_tmpLastName,_tmpEmail,_tmpCreatedAt,_tmpUpdatedAt,_tmpSelected,_tmpRol,_tmpBaseName,_tmpBase,_tmpJob);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released on every path, including when mapping
      // throws. Nothing outlives this call, unlike the LiveData methods, which release only in
      // finalize.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the membership of the active user with the given email in the given room, limited to
  // isTripulation = 1. It returns the first matching row or null. The parameters arrive as email
  // then room, but the SQL binds room first.
  @Override
  public RoomMember getMemberByEmail(final String email, final String room) {
    // Matches on users.email, not on the email column of rooms_members, so the user's current
    // email decides the match.
    final String _sql = "SELECT rooms_members.*, role_members.nameRol as role FROM rooms_members INNER JOIN users ON rooms_members._id = users._id LEFT JOIN role_members ON role_members._id = users.role WHERE rooms_members.room = ? AND users.email = ? AND users.alive = 1 AND rooms_members.isTripulation = 1 ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bound as room at 1 and email at 2, following the ? marks in the SQL rather than the order of
    // the method's parameters.
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 2;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These names come from rooms_members.*, so the list must follow that table's columns; it is
      // the same set the insert adapters write.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
      final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
      final int _cursorIndexOfAcronym = CursorUtil.getColumnIndexOrThrow(_cursor, "acronym");
      final int _cursorIndexOfBgAcronym = CursorUtil.getColumnIndexOrThrow(_cursor, "bgAcronym");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfModules = CursorUtil.getColumnIndexOrThrow(_cursor, "modules");
      final int _cursorIndexOfCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin");
      final int _cursorIndexOfPermissionAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionAdmin");
      final int _cursorIndexOfPermissionChat = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionChat");
      final int _cursorIndexOfIsTripulation = CursorUtil.getColumnIndexOrThrow(_cursor, "isTripulation");
      final RoomMember _result;
      // Only the first row is mapped. If several rows match, the ORDER BY decides which one is
      // returned; an empty result returns null, and callers must handle that.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpId_1;
        _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final Boolean _tmpStatus;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = _tmp == null ? null : _tmp != 0;
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        final Boolean _tmpTrash;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTrash)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
        }
        _tmpTrash = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpAlive;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAlive)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAlive);
        }
        _tmpAlive = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpIsAdmin;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsAdmin);
        }
        _tmpIsAdmin = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpAcronym;
        _tmpAcronym = _cursor.getString(_cursorIndexOfAcronym);
        final String _tmpBgAcronym;
        _tmpBgAcronym = _cursor.getString(_cursorIndexOfBgAcronym);
        final String _tmpRoom;
        _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
        final Integer _tmpRoomLocalId;
        if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
          _tmpRoomLocalId = null;
        } else {
          // roomLocalId keeps null apart from 0 by checking isNull before getInt, in the same way
          // as id.
          _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final Boolean _tmpSent;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSent)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfSent);
        }
        _tmpSent = _tmp_4 == null ? null : _tmp_4 != 0;
        final List<String> _tmpModules;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfModules);
        // The converter turns the stored text back into a list. Its behaviour for a NULL column
        // decides what modules holds here.
        _tmpModules = __stringListConverter.fromString(_tmp_5);
        final String _tmpCheckin;
        _tmpCheckin = _cursor.getString(_cursorIndexOfCheckin);
        final Boolean _tmpPermissionAdmin;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPermissionAdmin)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfPermissionAdmin);
        }
        _tmpPermissionAdmin = _tmp_6 == null ? null : _tmp_6 != 0;
        final Boolean _tmpPermissionChat;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPermissionChat)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfPermissionChat);
        }
        _tmpPermissionChat = _tmp_7 == null ? null : _tmp_7 != 0;
        final Boolean _tmpIsTripulation;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsTripulation)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsTripulation);
        }
        _tmpIsTripulation = _tmp_8 == null ? null : _tmp_8 != 0;
        // 24 positional arguments that must follow the RoomMember constructor and the column order
        // used by the insert adapters.
        _result = new RoomMember(_tmpId,_tmpId_1,_tmpAvatar,_tmpStatus,_tmpCreatedBy,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpIsAdmin,_tmpAcronym,_tmpBgAcronym,_tmpRoom,_tmpRoomLocalId,_tmpName,_tmpLastName,_tmpEmail,_tmpCreatedAt,_tmpUpdatedAt,_tmpSent,_tmpModules,_tmpCheckin,_tmpPermissionAdmin,_tmpPermissionChat,_tmpIsTripulation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of the join requests for a room, each paired with the requesting user's full name
  // built in the SQL. The INNER JOIN drops requests whose user has no users row.
  @Override
  public LiveData<List<JoinRequest>> getJoinRequestsByRoom(final String room) {
    // || joins name, a space and lastName; for example, name X and lastName Y give X Y. If either
    // part is NULL, the whole expression is NULL in SQLite.
    final String _sql = "SELECT join_requests.*, (users.name || ' ' || users.lastName ) as user FROM join_requests INNER JOIN users ON users._id = join_requests.user WHERE room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Only join_requests and users are watched, because this query has no role join.
    return __db.getInvalidationTracker().createLiveData(new String[] {"join_requests","users"}, false, new Callable<List<JoinRequest>>() {
      @Override
      public List<JoinRequest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfUser_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final List<JoinRequest> _result = new ArrayList<JoinRequest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final JoinRequest _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpId_1;
            _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsReceived;
            final int _tmp;
            // isReceived and sent are read straight into primitive booleans with no isNull check.
            // Nonzero gives true and 0 gives false, so these fields can never be null.
            _tmp = _cursor.getInt(_cursorIndexOfIsReceived);
            _tmpIsReceived = _tmp != 0;
            final boolean _tmpSent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSent);
            _tmpSent = _tmp_1 != 0;
            // JoinRequest takes eight positional arguments in this order, which the entity-reading
            // code in getJoinRequest also follows.
            _item = new JoinRequest(_tmpId,_tmpId_1,_tmpRoom,_tmpUser,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsReceived,_tmpSent);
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

  // Suspending one-shot read of every member row with sent = 0, across all rooms. execute gets
  // false, so the query runs on Room's query executor without a transaction.
  @Override
  public Object getMembersNotSent(Continuation<? super List<RoomMember>> continuation) {
    // Rows whose sent is NULL are not returned; this matches updateMembersNotSent, which also
    // leaves them alone.
    final String _sql = "SELECT * FROM rooms_members WHERE sent = 0";
    // 0 placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<RoomMember>>() {
      @Override
      public List<RoomMember> call() throws Exception {
        // Runs once when the coroutine is dispatched. The result is a snapshot, and rows written
        // afterwards need another call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final int _cursorIndexOfAcronym = CursorUtil.getColumnIndexOrThrow(_cursor, "acronym");
          final int _cursorIndexOfBgAcronym = CursorUtil.getColumnIndexOrThrow(_cursor, "bgAcronym");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfModules = CursorUtil.getColumnIndexOrThrow(_cursor, "modules");
          final int _cursorIndexOfCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin");
          final int _cursorIndexOfPermissionAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionAdmin");
          final int _cursorIndexOfPermissionChat = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionChat");
          final int _cursorIndexOfIsTripulation = CursorUtil.getColumnIndexOrThrow(_cursor, "isTripulation");
          final List<RoomMember> _result = new ArrayList<RoomMember>(_cursor.getCount());
          // Each pending row becomes a RoomMember with all 24 columns. Every Boolean field keeps
          // NULL as null, except sent, which is always false here because of the filter.
          while(_cursor.moveToNext()) {
            final RoomMember _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpId_1;
            _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final Boolean _tmpStatus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfStatus);
            }
            _tmpStatus = _tmp == null ? null : _tmp != 0;
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpIsAdmin;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsAdmin);
            }
            _tmpIsAdmin = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpAcronym;
            _tmpAcronym = _cursor.getString(_cursorIndexOfAcronym);
            final String _tmpBgAcronym;
            _tmpBgAcronym = _cursor.getString(_cursorIndexOfBgAcronym);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Boolean _tmpSent;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfSent);
            }
            _tmpSent = _tmp_4 == null ? null : _tmp_4 != 0;
            final List<String> _tmpModules;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfModules);
            // Modules text goes back through the converter, the same path as in getMemberByEmail.
            _tmpModules = __stringListConverter.fromString(_tmp_5);
            final String _tmpCheckin;
            _tmpCheckin = _cursor.getString(_cursorIndexOfCheckin);
            final Boolean _tmpPermissionAdmin;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPermissionAdmin)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfPermissionAdmin);
            }
            _tmpPermissionAdmin = _tmp_6 == null ? null : _tmp_6 != 0;
            final Boolean _tmpPermissionChat;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPermissionChat)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfPermissionChat);
            }
            _tmpPermissionChat = _tmp_7 == null ? null : _tmp_7 != 0;
            final Boolean _tmpIsTripulation;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsTripulation)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsTripulation);
            }
            _tmpIsTripulation = _tmp_8 == null ? null : _tmp_8 != 0;
            _item = new RoomMember(_tmpId,_tmpId_1,_tmpAvatar,_tmpStatus,_tmpCreatedBy,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpIsAdmin,_tmpAcronym,_tmpBgAcronym,_tmpRoom,_tmpRoomLocalId,_tmpName,_tmpLastName,_tmpEmail,_tmpCreatedAt,_tmpUpdatedAt,_tmpSent,_tmpModules,_tmpCheckin,_tmpPermissionAdmin,_tmpPermissionChat,_tmpIsTripulation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released inside call because this Callable runs only once. The query goes back to the
          // pool after the cursor is closed, on both the normal and the exception path.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending lookup of the request for one room and user pair. It returns the first match or
  // null.
  @Override
  public Object getJoinRequest(final String room, final String user,
      Continuation<? super JoinRequest> continuation) {
    // Selects only join_requests columns, so the user field holds the stored user value, not the
    // full name built in getJoinRequestsByRoom.
    final String _sql = "SELECT * FROM join_requests WHERE room = ? AND user = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 2;
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user);
    }
    // Arguments are bound before the coroutine starts; the Callable only runs the query and maps
    // the row.
    return CoroutinesRoom.execute(__db, false, new Callable<JoinRequest>() {
      @Override
      public JoinRequest call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Eight columns are looked up, and each must exist in join_requests or the lookup throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final JoinRequest _result;
          // At most one JoinRequest comes back. If the pair occurs more than once, which row comes
          // first is up to SQLite, because the SQL has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpId_1;
            _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpUser;
            _tmpUser = _cursor.getString(_cursorIndexOfUser);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsReceived;
            final int _tmp;
            // As in getJoinRequestsByRoom, these flags are primitive: any nonzero value becomes
            // true and 0 becomes false.
            _tmp = _cursor.getInt(_cursorIndexOfIsReceived);
            _tmpIsReceived = _tmp != 0;
            final boolean _tmpSent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSent);
            _tmpSent = _tmp_1 != 0;
            _result = new JoinRequest(_tmpId,_tmpId_1,_tmpRoom,_tmpUser,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsReceived,_tmpSent);
          } else {
            // A null result resumes the continuation with no request; this is the only signal that
            // nothing was found.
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
}
