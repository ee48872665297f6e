/*
 * Implements the room DAO through Room, over the rooms table and the tables that hang off a room.
 * Writes are suspend calls on Room's transaction executor, each in its own transaction, through
 * insert, update and upsert adapters built once in the constructor. The delete-by-room calls and
 * the flight, seat and passenger reads are blocking calls on the caller's thread. Reads either
 * return LiveData that reruns when its table changes or run once as suspend calls. Each table
 * binds through one helper and reads through one converter, so its column order lives in one
 * place.
 */
package com.gallarel.lumston.vivalinq.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallarel.lumston.vivalinq.data.db.entities.Flight;
import com.gallarel.lumston.vivalinq.data.db.entities.Icon;
import com.gallarel.lumston.vivalinq.data.db.entities.JoinRequest;
import com.gallarel.lumston.vivalinq.data.db.entities.Passenger;
import com.gallarel.lumston.vivalinq.data.db.entities.Room;
import com.gallarel.lumston.vivalinq.data.db.entities.RoomExtraField;
import com.gallarel.lumston.vivalinq.data.db.entities.RoomKeyField;
import com.gallarel.lumston.vivalinq.data.db.entities.Seat;
import com.gallarel.lumston.vivalinq.models.Chat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps the rooms table and the tables that hang off a room (key and extra fields, flight, seats,
 * passengers, icons, join requests). Columns carry the entities' field names; a room is matched
 * by its server id (_id), while updates go by the local key (id). A room counts as deleted when
 * alive = 0, it belongs to the user when belongs = 1, and it is still to join when belongs = 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDao_Impl implements RoomDao {
  // Holds the connection, the transactions and the invalidation tracker that drives every LiveData
  // here.
  private final RoomDatabase __db;

  // Single-room insert with OR REPLACE. On a key clash the stored row is deleted and the new row
  // is written whole, so any field left null on the object becomes NULL in the table.
  private final EntityInsertionAdapter<Room> __insertionAdapterOfRoom;

  // Second room insert adapter; it writes the same columns through the same binder and differs
  // from the first only in its conflict clause.
  private final EntityInsertionAdapter<Room> __insertionAdapterOfRoom_1;

  // The child-table inserts for key fields, extra fields, seats, flights, join requests and icons
  // all use OR REPLACE. Only the passenger insert uses OR IGNORE.
  private final EntityInsertionAdapter<RoomKeyField> __insertionAdapterOfRoomKeyField;

  private final EntityInsertionAdapter<RoomExtraField> __insertionAdapterOfRoomExtraField;

  private final EntityInsertionAdapter<Seat> __insertionAdapterOfSeat;

  private final EntityInsertionAdapter<Flight> __insertionAdapterOfFlight;

  private final EntityInsertionAdapter<JoinRequest> __insertionAdapterOfJoinRequest;

  private final EntityInsertionAdapter<Icon> __insertionAdapterOfIcon;

  private final EntityInsertionAdapter<Passenger> __insertionAdapterOfPassenger;

  // Room update with OR REPLACE: if the new values collide with another row's unique key, SQLite
  // deletes that other row, so this update still goes through.
  private final EntityDeletionOrUpdateAdapter<Room> __updateAdapterOfRoom;

  // The flight and icon updates use OR ABORT, so a unique clash throws and rolls back the call's
  // transaction rather than removing the other row.
  private final EntityDeletionOrUpdateAdapter<Flight> __updateAdapterOfFlight;

  private final EntityDeletionOrUpdateAdapter<Icon> __updateAdapterOfIcon;

  // Both halves are written without an OR clause, so a clash reaches the upsertion adapter as an
  // exception and is not resolved by SQLite itself.
  private final EntityUpsertionAdapter<Room> __upsertionAdapterOfRoom;

  // Each delete-by-room statement is compiled once and lent out per call through acquire and
  // release. It takes one text argument, bound as NULL when the argument is null.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExtraFields;

  private final SharedSQLiteStatement __preparedStmtOfDeleteKeyFields;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteJoinRequests;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBroadcastRooms;

  // The only shared statement that takes a number; its argument is bound with bindLong rather than
  // as text.
  private final SharedSQLiteStatement __preparedStmtOfDeletePastRooms;

  // Builds every adapter and shared statement up front; their SQL never changes, so each is
  // compiled at most once and then reused.
  public RoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // An insertion adapter supplies only its SQL and a bind step; the base class acquires the
    // statement, binds the entity, executes the insert and releases the statement.
    this.__insertionAdapterOfRoom = new EntityInsertionAdapter<Room>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `rooms` (`id`,`_id`,`adminId`,`scheduledTo`,`timer`,`roomType`,`incidenceIcon`,`status`,`trash`,`alive`,`title`,`localTitle`,`remoteUser`,`description`,`updatedAt`,`updatedBy`,`lastActivity`,`createdAt`,`createdBy`,`icon`,`bg`,`belongs`,`pendingJoin`,`joinSent`,`isSelected`,`staUTC`,`stdUTC`,`etdUTC`,`etaUTC`,`atdUTC`,`ataUTC`,`flightOperation`,`flightOperationId`,`statusFlight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Shares __bindRoom with the update and upsert adapters, so every room column list in this
      // class must keep the same 34-column order.
      @Override
      public void bind(SupportSQLiteStatement stmt, Room value) {
        __bindRoom(stmt, value);
      }
    };
    // Uses the same 34 columns and binder as the single-room insert, so both inserts write
    // identical values for a room.
    this.__insertionAdapterOfRoom_1 = new EntityInsertionAdapter<Room>(__db) {
      @Override
      public String createQuery() {
        // The list save keeps rows already stored.
        return "INSERT OR IGNORE INTO `rooms` (`id`,`_id`,`adminId`,`scheduledTo`,`timer`,`roomType`,`incidenceIcon`,`status`,`trash`,`alive`,`title`,`localTitle`,`remoteUser`,`description`,`updatedAt`,`updatedBy`,`lastActivity`,`createdAt`,`createdBy`,`icon`,`bg`,`belongs`,`pendingJoin`,`joinSent`,`isSelected`,`staUTC`,`stdUTC`,`etdUTC`,`etaUTC`,`atdUTC`,`ataUTC`,`flightOperation`,`flightOperationId`,`statusFlight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Room value) {
        __bindRoom(stmt, value);
      }
    };
    // Key fields are written whole: under OR REPLACE, any field left null on the object overwrites
    // the stored value with NULL.
    this.__insertionAdapterOfRoomKeyField = new EntityInsertionAdapter<RoomKeyField>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `room_key_fields` (`id`,`_id`,`room`,`trash`,`alive`,`name`,`keyboardType`,`createdBy`,`updatedBy`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomKeyField value) {
        __bindRoomKeyField(stmt, value);
      }
    };
    this.__insertionAdapterOfRoomExtraField = new EntityInsertionAdapter<RoomExtraField>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `room_extra_fields` (`id`,`_id`,`room`,`process`,`extraProcessField`,`trash`,`alive`,`name`,`value`,`createdBy`,`updatedBy`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomExtraField value) {
        __bindRoomExtraField(stmt, value);
      }
    };
    // Seat columns keep the capitalised field names; `Default` is quoted because DEFAULT is an SQL
    // keyword and would not parse bare.
    this.__insertionAdapterOfSeat = new EntityInsertionAdapter<Seat>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `seats` (`id`,`_id`,`room`,`PaxType`,`LiftStatus`,`Default`,`LegStatus`,`UnitDesignator`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Seat value) {
        __bindSeat(stmt, value);
      }
    };
    // from and to are SQL keywords, so every flight statement that names them must keep them
    // quoted.
    this.__insertionAdapterOfFlight = new EntityInsertionAdapter<Flight>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `flights` (`id`,`_id`,`capacity`,`flightNumber`,`from`,`fromICAO`,`to`,`toICAO`,`room`,`operationId`,`flightId`,`matriculation`,`STD_UTC`,`STA_UTC`,`ETD_UTC`,`ETA_UTC`,`ATD_UTC`,`ATA_UTC`,`status`,`seatManifest`,`roomLocalId`,`passengersLocalId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Flight value) {
        __bindFlight(stmt, value);
      }
    };
    // Join requests store two flags, isReceived and sent, and __bindJoinRequest always binds them
    // as 0 or 1.
    this.__insertionAdapterOfJoinRequest = new EntityInsertionAdapter<JoinRequest>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `join_requests` (`id`,`_id`,`room`,`user`,`createdAt`,`updatedAt`,`isReceived`,`sent`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JoinRequest value) {
        __bindJoinRequest(stmt, value);
      }
    };
    this.__insertionAdapterOfIcon = new EntityInsertionAdapter<Icon>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `icons` (`id`,`_id`,`bg`,`isImage`,`file`,`localFile`,`trash`,`alive`,`name`,`iconName`,`color`,`createdBy`,`updatedBy`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Icon value) {
        __bindIcon(stmt, value);
      }
    };
    this.__insertionAdapterOfPassenger = new EntityInsertionAdapter<Passenger>(__db) {
      @Override
      public String createQuery() {
        // The key is a non-null Int, so 0 (unset) is turned into NULL and SQLite assigns a new id.
        return "INSERT OR IGNORE INTO `passengers` (`id`,`_id`,`room`,`passengersId`,`adtd`,`chdd`,`infd`,`evtd`,`totald`,`adtb`,`chdb`,`infb`,`evtb`,`totalb`,`adtns`,`chdns`,`infns`,`evtns`,`totalns`,`expected`,`totalconexiones`,`totalptas`,`roomLocalId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds 23 values. Only parameter 1 goes through nullif, so any other field set to 0 is
      // stored as 0, not as NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Passenger value) {
        __bindPassenger(stmt, value);
      }
    };
    this.__updateAdapterOfRoom = new EntityDeletionOrUpdateAdapter<Room>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `rooms` SET `id` = ?,`_id` = ?,`adminId` = ?,`scheduledTo` = ?,`timer` = ?,`roomType` = ?,`incidenceIcon` = ?,`status` = ?,`trash` = ?,`alive` = ?,`title` = ?,`localTitle` = ?,`remoteUser` = ?,`description` = ?,`updatedAt` = ?,`updatedBy` = ?,`lastActivity` = ?,`createdAt` = ?,`createdBy` = ?,`icon` = ?,`bg` = ?,`belongs` = ?,`pendingJoin` = ?,`joinSent` = ?,`isSelected` = ?,`staUTC` = ?,`stdUTC` = ?,`etdUTC` = ?,`etaUTC` = ?,`atdUTC` = ?,`ataUTC` = ?,`flightOperation` = ?,`flightOperationId` = ?,`statusFlight` = ? WHERE `id` = ?";
      }

      // Binds the 34 columns, then the local key again as parameter 35 for WHERE id = ?. A null id
      // matches no row, and the update changes nothing.
      @Override
      public void bind(SupportSQLiteStatement stmt, Room value) {
        __bindRoom(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getId());
        }
      }
    };
    this.__updateAdapterOfFlight = new EntityDeletionOrUpdateAdapter<Flight>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `flights` SET `id` = ?,`_id` = ?,`capacity` = ?,`flightNumber` = ?,`from` = ?,`fromICAO` = ?,`to` = ?,`toICAO` = ?,`room` = ?,`operationId` = ?,`flightId` = ?,`matriculation` = ?,`STD_UTC` = ?,`STA_UTC` = ?,`ETD_UTC` = ?,`ETA_UTC` = ?,`ATD_UTC` = ?,`ATA_UTC` = ?,`status` = ?,`seatManifest` = ?,`roomLocalId` = ?,`passengersLocalId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Flight value) {
        // 22 columns plus the key at 23. The key is also set in SET from the same value, so the
        // flight keeps its local id.
        __bindFlight(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getId());
        }
      }
    };
    this.__updateAdapterOfIcon = new EntityDeletionOrUpdateAdapter<Icon>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `icons` SET `id` = ?,`_id` = ?,`bg` = ?,`isImage` = ?,`file` = ?,`localFile` = ?,`trash` = ?,`alive` = ?,`name` = ?,`iconName` = ?,`color` = ?,`createdBy` = ?,`updatedBy` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Icon value) {
        // 15 columns plus the key at 16, the same pattern as the flight update.
        __bindIcon(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
      }
    };
    // Insert first; when the insert hits a unique constraint the row is updated by its key
    // instead, and the call returns -1.
    this.__upsertionAdapterOfRoom = new EntityUpsertionAdapter<Room>(new EntityInsertionAdapter<Room>(__db) {
      @Override
      public String createQuery() {
        // The insert half has no conflict clause, so a clash raises an exception, which the
        // upsertion adapter catches before it tries the update.
        return "INSERT INTO `rooms` (`id`,`_id`,`adminId`,`scheduledTo`,`timer`,`roomType`,`incidenceIcon`,`status`,`trash`,`alive`,`title`,`localTitle`,`remoteUser`,`description`,`updatedAt`,`updatedBy`,`lastActivity`,`createdAt`,`createdBy`,`icon`,`bg`,`belongs`,`pendingJoin`,`joinSent`,`isSelected`,`staUTC`,`stdUTC`,`etdUTC`,`etaUTC`,`atdUTC`,`ataUTC`,`flightOperation`,`flightOperationId`,`statusFlight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Room value) {
        __bindRoom(stmt, value);
      }
    }, new EntityDeletionOrUpdateAdapter<Room>(__db) {
      @Override
      public String createQuery() {
        // Runs only after the insert failed on a unique constraint, and rewrites whichever row has
        // the caller's local id. A null id matches no row.
        return "UPDATE `rooms` SET `id` = ?,`_id` = ?,`adminId` = ?,`scheduledTo` = ?,`timer` = ?,`roomType` = ?,`incidenceIcon` = ?,`status` = ?,`trash` = ?,`alive` = ?,`title` = ?,`localTitle` = ?,`remoteUser` = ?,`description` = ?,`updatedAt` = ?,`updatedBy` = ?,`lastActivity` = ?,`createdAt` = ?,`createdBy` = ?,`icon` = ?,`bg` = ?,`belongs` = ?,`pendingJoin` = ?,`joinSent` = ?,`isSelected` = ?,`staUTC` = ?,`stdUTC` = ?,`etdUTC` = ?,`etaUTC` = ?,`atdUTC` = ?,`ataUTC` = ?,`flightOperation` = ?,`flightOperationId` = ?,`statusFlight` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Room value) {
        __bindRoom(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getId());
        }
      }
    });
    // Extra fields and key fields are deleted by their room column, the same value that
    // getExtraFields and getKeyField filter on.
    this.__preparedStmtOfDeleteExtraFields = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM room_extra_fields WHERE room = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteKeyFields = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM room_key_fields WHERE room = ?";
        return _query;
      }
    };
    // Deletes by server id with exact equality, unlike the LIKE lookups in getRoomAsync and
    // getRoomSync, so a '%' or '_' in the argument is taken literally here.
    this.__preparedStmtOfDeleteRoomById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rooms WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteJoinRequests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM join_requests WHERE room = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBroadcastRooms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rooms carry no broadcast flag: a room's place in broadcast lists is its broadcast_rooms
        // links, and these go with the room.
        final String _query = "DELETE FROM broadcast_rooms WHERE room = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePastRooms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Past rooms are flight rooms and deleted one-to-one rooms. createdAt is compared as
        // text with a 'YYYY-MM-DD' date, so the cutoff holds for ISO-8601 values.
        final String _query = "DELETE FROM rooms WHERE ((roomType = 'FLIGHT') OR (roomType = 'ONE_TO_ONE' AND alive = 0)) AND createdAt < date('now', '-' || ? || ' days')";
        return _query;
      }
    };
  }

  // Saves one room with OR REPLACE and returns the rowid that SQLite reports for the written row.
  @Override
  public Object save(final Room message, final Continuation<? super Long> continuation) {
    // true sends the callable to Room's transaction executor; if the caller is already inside a
    // transaction, the callable runs there directly.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfRoom.insertAndReturnId(message);
          // Only a call that reaches setTransactionSuccessful commits; an exception skips it, and
          // endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates by local id and returns Unit, so the count from handle is dropped; a room with no
  // matching row passes without any error.
  @Override
  public Object update(final Room room, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRoom.handle(room);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the insert and any fallback update inside one transaction, so if the update also fails
  // the call throws and no change is kept.
  @Override
  public Object upsert(final Room message, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __upsertionAdapterOfRoom.upsertAndReturnId(message);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Saves the list in one transaction. An exception keeps none of it, and rooms that collide with
  // stored rows are skipped without error. An empty list commits an empty transaction.
  @Override
  public Object save(final List<Room> rooms, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert(Iterable) binds and executes once per room, reusing the one compiled statement.
          __insertionAdapterOfRoom_1.insert(rooms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Key fields, extra fields, seats, join requests and icons all save this way: OR REPLACE, their
  // own transaction, and the written rowid returned.
  @Override
  public Object saveKeyField(final RoomKeyField efield, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfRoomKeyField.insertAndReturnId(efield);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveExtraField(final RoomExtraField efield, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfRoomExtraField.insertAndReturnId(efield);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveSeat(final Seat seat, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfSeat.insertAndReturnId(seat);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the rows changed: 0 when no flight has that local id or the id is null. A unique clash
  // on another column throws.
  @Override
  public Object updateFlight(final Flight flight, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfFlight.handle(flight);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Saves the flight with OR REPLACE and drops the rowid, unlike the other single saves that
  // return it.
  @Override
  public Object saveFlight(final Flight flight, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFlight.insert(flight);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveJoinRequest(final JoinRequest join, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfJoinRequest.insertAndReturnId(join);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveIcon(final Icon icon, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfIcon.insertAndReturnId(icon);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same shape as updateFlight: OR ABORT, with the count of changed rows returned.
  @Override
  public Object updateIcon(final Icon icon, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfIcon.handle(icon);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // OR IGNORE: a passenger row that collides with a stored one is dropped without error, and the
  // stored row stays as it was. No id is returned.
  @Override
  public Object savePassenger(final Passenger passenger, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPassenger.insert(passenger);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The delete-by-room methods below are blocking calls on the caller's thread, each in its own
  // transaction. A null room binds NULL, and room = NULL matches no row, so nothing is deleted.
  @Override
  public void deleteExtraFields(final String room) {
    // Fails fast when called from inside a suspending transaction, which this blocking path must
    // not run in.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExtraFields.acquire();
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
      // The shared statement goes back after endTransaction, whether the delete succeeded or
      // threw.
      __preparedStmtOfDeleteExtraFields.release(_stmt);
    }
  }

  // Deletes every key field whose room column equals the argument; the count of deleted rows is
  // not returned.
  @Override
  public void deleteKeyFields(final String room) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKeyFields.acquire();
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
      __preparedStmtOfDeleteKeyFields.release(_stmt);
    }
  }

  // Deletes the rooms row or rows with this server id; nothing is returned, so a missing room is
  // not reported.
  @Override
  public void deleteRoomById(final String room) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoomById.acquire();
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
      __preparedStmtOfDeleteRoomById.release(_stmt);
    }
  }

  // Deletes every join request tied to the room, whatever its sent or isReceived flag.
  @Override
  public void deleteJoinRequests(final String room) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJoinRequests.acquire();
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
      __preparedStmtOfDeleteJoinRequests.release(_stmt);
    }
  }

  // Touches only broadcast_rooms; the room's own row in rooms stays in place.
  @Override
  public void deleteBroadcastRooms(final String room) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBroadcastRooms.acquire();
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
      __preparedStmtOfDeleteBroadcastRooms.release(_stmt);
    }
  }

  // Unlike the other deletes, this one suspends, and it acquires and binds its statement inside
  // the callable, on the transaction executor.
  @Override
  public Object deletePastRooms(final int days, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired on the executor thread, so the shared statement is held only while this delete
        // runs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePastRooms.acquire();
        int _argIndex = 1;
        // With days = 30 the modifier is '-30 days', and date() gives the UTC calendar date thirty
        // days back. A createdAt on that same date has the same prefix but is longer, so it sorts
        // after the bare date and is kept; only earlier dates are removed. days = 0 removes
        // matching rooms from before today.
        _stmt.bindLong(_argIndex, days);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, and the call discards it.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePastRooms.release(_stmt);
        }
      }
    }, continuation);
  }

  // Every room not deleted: alive IS NOT 0 keeps rows where alive is 1 or NULL, whereas alive != 0
  // would drop the NULL ones. The largest _id comes first.
  @Override
  public LiveData<List<Room>> getMessages() {
    final String _sql = "SELECT * FROM rooms WHERE alive IS NOT 0 ORDER BY _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only the rooms table, so changes in messages or icons do not rerun it.
    return __db.getInvalidationTracker().createLiveData(new String[] {"rooms"}, false, new Callable<List<Room>>() {
      @Override
      public List<Room> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Room> _result = new ArrayList<Room>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Room(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every rerun of the LiveData reuses this statement, so it is released only when the
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // belongs = 0 is an exact match. Rooms written through __bindRoom always hold 0 or 1, so any
  // room not marked as belonging is returned here.
  @Override
  public LiveData<List<Room>> getRoomsToJoin() {
    final String _sql = "SELECT * FROM rooms WHERE belongs = 0 AND alive IS NOT 0 ORDER BY _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"rooms"}, false, new Callable<List<Room>>() {
      @Override
      public List<Room> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Room> _result = new ArrayList<Room>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Room(_cursor));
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

  // Same filter and order as getRoomsBelongsSync, but this one reruns on every change to rooms
  // while observed.
  @Override
  public LiveData<List<Room>> getRoomsBelongsAsync() {
    final String _sql = "SELECT * FROM rooms WHERE belongs = 1 AND alive IS NOT 0 ORDER BY _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"rooms"}, false, new Callable<List<Room>>() {
      @Override
      public List<Room> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Room> _result = new ArrayList<Room>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Room(_cursor));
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

  // One-shot read. The statement is released in finally, since nothing will run it again.
  @Override
  public Object getRoomsBelongsSync(final Continuation<? super List<Room>> continuation) {
    final String _sql = "SELECT * FROM rooms WHERE belongs = 1 AND alive IS NOT 0 ORDER BY _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the callable on Room's query executor without opening a transaction, unlike the
    // writes.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Room>>() {
      @Override
      public List<Room> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Room> _result = new ArrayList<Room>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Room(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same room types as deletePastRooms but with no date cutoff, and at most 500 rows, largest _id
  // first. Flight rooms come back whether alive or not.
  @Override
  public Object getPastRooms(final Continuation<? super List<Room>> continuation) {
    final String _sql = "SELECT * FROM rooms WHERE (roomType = 'FLIGHT') OR (roomType = 'ONE_TO_ONE' AND alive = 0) ORDER BY _id DESC LIMIT 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Room>>() {
      @Override
      public List<Room> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Room> _result = new ArrayList<Room>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Room(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // There is no alive filter and no ORDER BY, so deleted rooms with a pending join are included,
  // and the order is not fixed.
  @Override
  public Object getJoinRoomsNotSent(final Continuation<? super List<Room>> continuation) {
    // A join asked for (pendingJoin) whose request has not reached the server yet (joinSent).
    final String _sql = "SELECT * FROM rooms WHERE pendingJoin = 1 AND joinSent = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Room>>() {
      @Override
      public List<Room> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Room> _result = new ArrayList<Room>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Room(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // LIKE with no wildcard in the argument acts as equality, except that ASCII letters match
  // case-insensitively; a '%' or '_' in the argument widens the match. Of several matches the
  // largest _id is returned, and no match gives null.
  @Override
  public LiveData<Room> getRoomAsync(final String room) {
    final String _sql = "SELECT * FROM rooms WHERE _id LIKE ? ORDER BY _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"rooms"}, false, new Callable<Room>() {
      @Override
      public Room call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Room _result;
          // moveToFirst is false on an empty result, which yields null rather than an exception,
          // and the LiveData then emits null.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Room(_cursor);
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

  // getRoomSync and getRoomSyncNullable share one body, so both return null when no room matches.
  @Override
  public Object getRoomSync(final String room, final Continuation<? super Room> continuation) {
    return __getRoomLike(room, continuation);
  }

  @Override
  public Object getRoomSyncNullable(final String room, final Continuation<? super Room> continuation) {
    return __getRoomLike(room, continuation);
  }

  // One-shot form of getRoomAsync's query: the statement is acquired and bound on the calling
  // thread, then released after its single run on the query executor.
  private Object __getRoomLike(final String room, final Continuation<? super Room> continuation) {
    final String _sql = "SELECT * FROM rooms WHERE _id LIKE ? ORDER BY _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<Room>() {
      @Override
      public Room call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Room _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Room(_cursor);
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

  // No ORDER BY: when more than one one-to-one room has this remote user, the query does not fix
  // which comes first. None found gives null.
  @Override
  public Object getOneToOneRoomSync(final String remoteUser, final Continuation<? super Room> continuation) {
    final String _sql = "SELECT * FROM rooms WHERE remoteUser = ? AND roomType = 'ONE_TO_ONE'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (remoteUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteUser);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<Room>() {
      @Override
      public Room call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Room _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Room(_cursor);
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

  // Each LEFT JOIN keeps the room even without messages, files, membership, user or icon. A
  // missing join yields NULL fields, and a room with no messages gets a NULL lastCreatedAt.
  @Override
  public Object getChatOneToOne(final String remoteUser, final String user,
      final Continuation<? super Chat> continuation) {
    // The room whose remote user is remoteUser, read as a chat like the chat list reads it: admin
    // comes from the local user's membership, the title from the remote user's name.
    final String _sql = "SELECT rooms.id as id, rooms._id as _id, CASE WHEN rooms.roomType = 'ONE_TO_ONE' THEN (remote_user.name || ' ' || remote_user.lastName) ELSE rooms.title END title, rooms.description, rooms.incidenceIcon, messages.text as lastMessage, rooms.timer as timer, rooms_members.isAdmin as admin, rooms.remoteUser as remoteUser, icons._id as icon, icons.iconName, icons.bg as bg, icons.file, icons.localFile, icons.isImage, max(datetime(messages.createdAt,'localtime')) as lastCreatedAt, files.mimeType as lastMessageMimeType, (SELECT count(messages.seen) FROM messages where messages.seen = 0 AND messages.room = rooms._id) as pending, (SELECT max(priority) FROM incidents WHERE room = rooms._id AND solvedBy IS NULL) as priority, rooms.roomType FROM rooms LEFT JOIN messages ON rooms._id = messages.room LEFT JOIN files ON messages.file = files._id LEFT JOIN rooms_members ON rooms._id = rooms_members.room AND rooms_members._id = ? LEFT JOIN users as remote_user ON remote_user._id = rooms.remoteUser LEFT JOIN icons ON rooms.icon = icons._id WHERE rooms.remoteUser = ? GROUP BY rooms._id ORDER BY rooms.id DESC LIMIT 1";
    // With one max() in a grouped query, SQLite fills the bare columns from the row holding that
    // max, so lastMessage and lastMessageMimeType come from the latest message. pending counts
    // messages with seen = 0; priority is the highest among unsolved incidents, or NULL when there
    // are none. A NULL name or lastName makes the one-to-one title NULL, since || with NULL gives
    // NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The local user comes first in the SQL (membership join), the remote user second.
    int _argIndex = 1;
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user);
    }
    _argIndex = 2;
    if (remoteUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteUser);
    }
    // GROUP BY gives one row per room with this remote user, of any room type. ORDER BY rooms.id
    // DESC LIMIT 1 keeps the one with the largest local id, and no such room gives null.
    return CoroutinesRoom.execute(__db, false, new Callable<Chat>() {
      @Override
      public Chat call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes resolve by the aliases in the SELECT, such as lastMessage and admin; renaming
          // an alias without changing the name here throws at run time.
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
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final Chat _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id = _cursor.getString(_cursorIndexOf_id);
            final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpIncidenceIcon = _cursor.getString(_cursorIndexOfIncidenceIcon);
            final String _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            final String _tmpTimer = _cursor.getString(_cursorIndexOfTimer);
            final Boolean _tmpAdmin;
            // admin is NULL when the local user has no membership row in the room, and it stays
            // null in the Chat instead of becoming false.
            if (_cursor.isNull(_cursorIndexOfAdmin)) {
              _tmpAdmin = null;
            } else {
              _tmpAdmin = _cursor.getInt(_cursorIndexOfAdmin) != 0;
            }
            final String _tmpRemoteUser = _cursor.getString(_cursorIndexOfRemoteUser);
            final String _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
            final String _tmpBg = _cursor.getString(_cursorIndexOfBg);
            final String _tmpFile = _cursor.getString(_cursorIndexOfFile);
            final String _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
            final Boolean _tmpIsImage;
            if (_cursor.isNull(_cursorIndexOfIsImage)) {
              _tmpIsImage = null;
            } else {
              _tmpIsImage = _cursor.getInt(_cursorIndexOfIsImage) != 0;
            }
            final String _tmpLastCreatedAt = _cursor.getString(_cursorIndexOfLastCreatedAt);
            final String _tmpLastMessageMimeType = _cursor.getString(_cursorIndexOfLastMessageMimeType);
            final Integer _tmpPending;
            // pending comes from count(), which gives 0 for no unseen messages, so in practice
            // this value is a number and not null.
            if (_cursor.isNull(_cursorIndexOfPending)) {
              _tmpPending = null;
            } else {
              _tmpPending = _cursor.getInt(_cursorIndexOfPending);
            }
            final Integer _tmpPriority;
            // priority comes from max() over no rows when no incident is open, which is NULL, so
            // here it does stay null.
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final String _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            // Arguments follow the Chat constructor, not the column order: lastMessageMimeType
            // comes before lastCreatedAt. Slots the query does not select are passed as null.
            _result = new Chat(_tmpId,_tmp_id,_tmpTitle,_tmpDescription,_tmpLastMessage,_tmpLastMessageMimeType,_tmpLastCreatedAt,null,_tmpIcon,_tmpIsImage,_tmpBg,_tmpPending,_tmpRoomType,_tmpAdmin,_tmpIconName,null,_tmpFile,_tmpLocalFile,_tmpTimer,_tmpIncidenceIcon,_tmpPriority,null,null,_tmpRemoteUser,null,null,null,null,null,null,null,null,null,null);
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

  // Only fields with no process are returned, ordered by local id ascending. A room with none
  // gives an empty list.
  @Override
  public Object getExtraFields(final String room, final Continuation<? super List<RoomExtraField>> continuation) {
    final String _sql = "SELECT * FROM room_extra_fields WHERE room = ? AND process IS NULL ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<RoomExtraField>>() {
      @Override
      public List<RoomExtraField> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RoomExtraField> _result = new ArrayList<RoomExtraField>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_RoomExtraField(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // A room can have several key fields; the one with the lowest local id is returned, or null when
  // there is none.
  @Override
  public Object getKeyField(final String room, final Continuation<? super RoomKeyField> continuation) {
    final String _sql = "SELECT * FROM room_key_fields WHERE room = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<RoomKeyField>() {
      @Override
      public RoomKeyField call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final RoomKeyField _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_RoomKeyField(_cursor);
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

  // Watches only the flights table, and the key is bound once, so a later change to the room's
  // flightOperation does not switch this LiveData to another flight.
  @Override
  public LiveData<Flight> getFlight(final String flightOperation) {
    // A flight's _id is the flight operation that its room names.
    final String _sql = "SELECT * FROM flights WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (flightOperation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flightOperation);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"flights"}, false, new Callable<Flight>() {
      @Override
      public Flight call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Flight _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Flight(_cursor);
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

  // Blocking reads: getFlightSync looks up by room and getFlightByOperationSync by _id, both
  // through __getFlight. With no ORDER BY, the first row SQLite returns wins when several match.
  @Override
  public Flight getFlightSync(final String room) {
    final String _sql = "SELECT * FROM flights WHERE room = ?";
    return __getFlight(_sql, room);
  }

  @Override
  public Flight getFlightByOperationSync(final String flightOperation) {
    final String _sql = "SELECT * FROM flights WHERE _id = ?";
    return __getFlight(_sql, flightOperation);
  }

  // Binds the one argument, checks that no suspending transaction is open, then queries on the
  // caller's thread. The cursor and statement are released on every exit.
  private Flight __getFlight(final String _sql, final String arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (arg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Flight _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Flight(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Any change to the seats table reruns this query, whatever room the change belongs to.
  @Override
  public LiveData<List<Seat>> getSeats(final String room) {
    // Seats have no passenger name; they come in seat order.
    final String _sql = "SELECT * FROM seats WHERE room = ? ORDER BY UnitDesignator";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"seats"}, false, new Callable<List<Seat>>() {
      @Override
      public List<Seat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Seat> _result = new ArrayList<Seat>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Seat(_cursor));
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

  // Blocking twin of getSeats, with the same filter and order; the statement is released after the
  // single run.
  @Override
  public List<Seat> getSeatsSync(final String room) {
    final String _sql = "SELECT * FROM seats WHERE room = ? ORDER BY UnitDesignator";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Seat> _result = new ArrayList<Seat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Seat(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read that returns null when the room has no passenger row.
  @Override
  public Passenger getPassengersSync(final String room) {
    // Passenger counts carry no name, so the last row stored for the room is returned.
    final String _sql = "SELECT * FROM passengers WHERE room = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Passenger _result;
      // ORDER BY id DESC puts the largest local id first, so moveToFirst lands on it.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Passenger(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LIMIT 1 stops at the first match; no icon with that _id gives null.
  @Override
  public Object getIcon(final String id, final Continuation<? super Icon> continuation) {
    final String _sql = "SELECT * FROM icons WHERE _id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<Icon>() {
      @Override
      public Icon call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Icon _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Icon(_cursor);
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

  // Binds every column in the order of the column lists above; update statements add the key
  // after them.
  private void __bindRoom(final SupportSQLiteStatement stmt, final Room value) {
    // Parameter 1 is the local key. Update statements bind it a second time after these 34, so
    // neither the insert nor the update order may change alone.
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
    if (value.getAdminId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getAdminId());
    }
    if (value.getScheduledTo() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getScheduledTo());
    }
    if (value.getTimer() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getTimer());
    }
    if (value.getRoomType() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getRoomType());
    }
    if (value.getIncidenceIcon() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getIncidenceIcon());
    }
    if (value.getStatus() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getStatus());
    }
    // A nullable Boolean becomes 1, 0 or NULL; alive below and every bind helper in this class use
    // the same mapping.
    final Integer _tmp = value.getTrash() == null ? null : (value.getTrash() ? 1 : 0);
    if (_tmp == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, _tmp);
    }
    final Integer _tmp_1 = value.getAlive() == null ? null : (value.getAlive() ? 1 : 0);
    if (_tmp_1 == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, _tmp_1);
    }
    if (value.getTitle() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getTitle());
    }
    if (value.getLocalTitle() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getLocalTitle());
    }
    if (value.getRemoteUser() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getRemoteUser());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getDescription());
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
    if (value.getLastActivity() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.getLastActivity());
    }
    if (value.getCreatedAt() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.getCreatedAt());
    }
    if (value.getCreatedBy() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.getCreatedBy());
    }
    if (value.getIcon() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.getIcon());
    }
    if (value.getBg() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.getBg());
    }
    // belongs, pendingJoin, joinSent and isSelected are primitives, so they always bind 0 or 1 and
    // never NULL; the filters belongs = 0, belongs = 1 and joinSent = 0 rely on that.
    final int _tmp_2 = value.getBelongs() ? 1 : 0;
    stmt.bindLong(22, _tmp_2);
    final int _tmp_3 = value.getPendingJoin() ? 1 : 0;
    stmt.bindLong(23, _tmp_3);
    final int _tmp_4 = value.getJoinSent() ? 1 : 0;
    stmt.bindLong(24, _tmp_4);
    final int _tmp_5 = value.isSelected() ? 1 : 0;
    stmt.bindLong(25, _tmp_5);
    if (value.getStaUTC() == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindString(26, value.getStaUTC());
    }
    if (value.getStdUTC() == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindString(27, value.getStdUTC());
    }
    if (value.getEtdUTC() == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindString(28, value.getEtdUTC());
    }
    if (value.getEtaUTC() == null) {
      stmt.bindNull(29);
    } else {
      stmt.bindString(29, value.getEtaUTC());
    }
    if (value.getAtdUTC() == null) {
      stmt.bindNull(30);
    } else {
      stmt.bindString(30, value.getAtdUTC());
    }
    if (value.getAtaUTC() == null) {
      stmt.bindNull(31);
    } else {
      stmt.bindString(31, value.getAtaUTC());
    }
    if (value.getFlightOperation() == null) {
      stmt.bindNull(32);
    } else {
      stmt.bindString(32, value.getFlightOperation());
    }
    // flightOperationId binds as a number with bindLong, while flightOperation binds as text.
    if (value.getFlightOperationId() == null) {
      stmt.bindNull(33);
    } else {
      stmt.bindLong(33, value.getFlightOperationId());
    }
    if (value.getStatusFlight() == null) {
      stmt.bindNull(34);
    } else {
      stmt.bindString(34, value.getStatusFlight());
    }
  }

  // 11 values in room_key_fields column order. There is no key-field update adapter, so no WHERE
  // parameter follows.
  private void __bindRoomKeyField(final SupportSQLiteStatement stmt, final RoomKeyField value) {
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
    final Integer _tmp = value.getTrash() == null ? null : (value.getTrash() ? 1 : 0);
    if (_tmp == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, _tmp);
    }
    final Integer _tmp_1 = value.getAlive() == null ? null : (value.getAlive() ? 1 : 0);
    if (_tmp_1 == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, _tmp_1);
    }
    if (value.getName() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getName());
    }
    if (value.getKeyboardType() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getKeyboardType());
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
  }

  // 13 values in room_extra_fields order; a process left null is what getExtraFields selects on.
  private void __bindRoomExtraField(final SupportSQLiteStatement stmt, final RoomExtraField value) {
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
    if (value.getProcess() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getProcess());
    }
    if (value.getExtraProcessField() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getExtraProcessField());
    }
    final Integer _tmp = value.getTrash() == null ? null : (value.getTrash() ? 1 : 0);
    if (_tmp == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, _tmp);
    }
    final Integer _tmp_1 = value.getAlive() == null ? null : (value.getAlive() ? 1 : 0);
    if (_tmp_1 == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, _tmp_1);
    }
    if (value.getName() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getName());
    }
    if (value.getValue() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getValue());
    }
    if (value.getCreatedBy() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getCreatedBy());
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
  }

  // The seat id is non-null and binds directly, without the nullif that the passenger insert
  // applies to its id.
  private void __bindSeat(final SupportSQLiteStatement stmt, final Seat value) {
    stmt.bindLong(1, value.getId());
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
    if (value.getPaxType() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getPaxType());
    }
    if (value.getLiftStatus() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getLiftStatus());
    }
    if (value.getDefault() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getDefault());
    }
    if (value.getLegStatus() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getLegStatus());
    }
    if (value.getUnitDesignator() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getUnitDesignator());
    }
  }

  // 22 values. capacity, flightNumber, operationId, roomLocalId and passengersLocalId bind as
  // integers; the times, codes and status bind as text.
  private void __bindFlight(final SupportSQLiteStatement stmt, final Flight value) {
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
    if (value.getCapacity() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getCapacity());
    }
    if (value.getFlightNumber() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getFlightNumber());
    }
    if (value.getFrom() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getFrom());
    }
    if (value.getFromICAO() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getFromICAO());
    }
    if (value.getTo() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getTo());
    }
    if (value.getToICAO() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getToICAO());
    }
    if (value.getRoom() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getRoom());
    }
    if (value.getOperationId() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, value.getOperationId());
    }
    if (value.getFlightId() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getFlightId());
    }
    if (value.getMatriculation() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getMatriculation());
    }
    if (value.getSTD_UTC() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getSTD_UTC());
    }
    if (value.getSTA_UTC() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getSTA_UTC());
    }
    if (value.getETD_UTC() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getETD_UTC());
    }
    if (value.getETA_UTC() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.getETA_UTC());
    }
    if (value.getATD_UTC() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.getATD_UTC());
    }
    if (value.getATA_UTC() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.getATA_UTC());
    }
    if (value.getStatus() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.getStatus());
    }
    if (value.getSeatManifest() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.getSeatManifest());
    }
    if (value.getRoomLocalId() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindLong(21, value.getRoomLocalId());
    }
    if (value.getPassengersLocalId() == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindLong(22, value.getPassengersLocalId());
    }
  }

  // 8 values; the two flags at 7 and 8 are primitives and always bind 0 or 1.
  private void __bindJoinRequest(final SupportSQLiteStatement stmt, final JoinRequest value) {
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
    if (value.getUser() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getUser());
    }
    if (value.getCreatedAt() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getCreatedAt());
    }
    if (value.getUpdatedAt() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getUpdatedAt());
    }
    final int _tmp = value.isReceived() ? 1 : 0;
    stmt.bindLong(7, _tmp);
    final int _tmp_1 = value.getSent() ? 1 : 0;
    stmt.bindLong(8, _tmp_1);
  }

  // 15 values; isImage, trash and alive are nullable Booleans and keep NULL apart from false.
  private void __bindIcon(final SupportSQLiteStatement stmt, final Icon value) {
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
    if (value.getBg() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getBg());
    }
    final Integer _tmp = value.isImage() == null ? null : (value.isImage() ? 1 : 0);
    if (_tmp == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, _tmp);
    }
    if (value.getFile() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getFile());
    }
    if (value.getLocalFile() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getLocalFile());
    }
    final Integer _tmp_1 = value.getTrash() == null ? null : (value.getTrash() ? 1 : 0);
    if (_tmp_1 == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, _tmp_1);
    }
    final Integer _tmp_2 = value.getAlive() == null ? null : (value.getAlive() ? 1 : 0);
    if (_tmp_2 == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindLong(8, _tmp_2);
    }
    if (value.getName() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getName());
    }
    if (value.getIconName() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getIconName());
    }
    if (value.getColor() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getColor());
    }
    if (value.getCreatedBy() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getCreatedBy());
    }
    if (value.getUpdatedBy() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getUpdatedBy());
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
  }

  // 23 values; every count binds as an integer or NULL. Parameter 1 is the raw id, which the
  // insert SQL turns from 0 into NULL.
  private void __bindPassenger(final SupportSQLiteStatement stmt, final Passenger value) {
    stmt.bindLong(1, value.getId());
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
    if (value.getPassengersId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getPassengersId());
    }
    if (value.getAdtd() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getAdtd());
    }
    if (value.getChdd() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getChdd());
    }
    if (value.getInfd() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.getInfd());
    }
    if (value.getEvtd() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindLong(8, value.getEvtd());
    }
    if (value.getTotald() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, value.getTotald());
    }
    if (value.getAdtb() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, value.getAdtb());
    }
    if (value.getChdb() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindLong(11, value.getChdb());
    }
    if (value.getInfb() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindLong(12, value.getInfb());
    }
    if (value.getEvtb() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindLong(13, value.getEvtb());
    }
    if (value.getTotalb() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindLong(14, value.getTotalb());
    }
    if (value.getAdtns() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindLong(15, value.getAdtns());
    }
    if (value.getChdns() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindLong(16, value.getChdns());
    }
    if (value.getInfns() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindLong(17, value.getInfns());
    }
    if (value.getEvtns() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindLong(18, value.getEvtns());
    }
    if (value.getTotalns() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindLong(19, value.getTotalns());
    }
    if (value.getExpected() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindLong(20, value.getExpected());
    }
    if (value.getTotalconexiones() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindLong(21, value.getTotalconexiones());
    }
    if (value.getTotalptas() == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindLong(22, value.getTotalptas());
    }
    if (value.getRoomLocalId() == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindLong(23, value.getRoomLocalId());
    }
  }

  // Reads one row by column name into the entity's constructor, in its parameter order.
  private Room __entityCursorConverter_Room(final Cursor _cursor) {
    // Indexes are resolved each time a row is converted, not once per query; a missing column
    // throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "adminId");
    final int _cursorIndexOfScheduledTo = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledTo");
    final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "timer");
    final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
    final int _cursorIndexOfIncidenceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceIcon");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
    final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfLocalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "localTitle");
    final int _cursorIndexOfRemoteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUser");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
    final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
    final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
    final int _cursorIndexOfBelongs = CursorUtil.getColumnIndexOrThrow(_cursor, "belongs");
    final int _cursorIndexOfPendingJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingJoin");
    final int _cursorIndexOfJoinSent = CursorUtil.getColumnIndexOrThrow(_cursor, "joinSent");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
    final int _cursorIndexOfStaUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "staUTC");
    final int _cursorIndexOfStdUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "stdUTC");
    final int _cursorIndexOfEtdUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "etdUTC");
    final int _cursorIndexOfEtaUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "etaUTC");
    final int _cursorIndexOfAtdUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "atdUTC");
    final int _cursorIndexOfAtaUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "ataUTC");
    final int _cursorIndexOfFlightOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperation");
    final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
    final int _cursorIndexOfStatusFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "statusFlight");
    // The local id is nullable, so a NULL id stays null instead of becoming 0.
    final Integer _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getInt(_cursorIndexOfId);
    }
    final String _tmp_id = _cursor.getString(_cursorIndexOf_id);
    final String _tmpAdminId = _cursor.getString(_cursorIndexOfAdminId);
    final String _tmpScheduledTo = _cursor.getString(_cursorIndexOfScheduledTo);
    final String _tmpTimer = _cursor.getString(_cursorIndexOfTimer);
    final String _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
    final String _tmpIncidenceIcon = _cursor.getString(_cursorIndexOfIncidenceIcon);
    final String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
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
    final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
    final String _tmpLocalTitle = _cursor.getString(_cursorIndexOfLocalTitle);
    final String _tmpRemoteUser = _cursor.getString(_cursorIndexOfRemoteUser);
    final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
    final String _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
    final String _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
    final String _tmpLastActivity = _cursor.getString(_cursorIndexOfLastActivity);
    final String _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
    final String _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
    final String _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
    final String _tmpBg = _cursor.getString(_cursorIndexOfBg);
    // The four flags are read without a null check, unlike trash and alive, because __bindRoom
    // always stores them as 0 or 1.
    final boolean _tmpBelongs = _cursor.getInt(_cursorIndexOfBelongs) != 0;
    final boolean _tmpPendingJoin = _cursor.getInt(_cursorIndexOfPendingJoin) != 0;
    final boolean _tmpJoinSent = _cursor.getInt(_cursorIndexOfJoinSent) != 0;
    final boolean _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
    final String _tmpStaUTC = _cursor.getString(_cursorIndexOfStaUTC);
    final String _tmpStdUTC = _cursor.getString(_cursorIndexOfStdUTC);
    final String _tmpEtdUTC = _cursor.getString(_cursorIndexOfEtdUTC);
    final String _tmpEtaUTC = _cursor.getString(_cursorIndexOfEtaUTC);
    final String _tmpAtdUTC = _cursor.getString(_cursorIndexOfAtdUTC);
    final String _tmpAtaUTC = _cursor.getString(_cursorIndexOfAtaUTC);
    final String _tmpFlightOperation = _cursor.getString(_cursorIndexOfFlightOperation);
    final Integer _tmpFlightOperationId;
    if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
      _tmpFlightOperationId = null;
    } else {
      _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
    }
    final String _tmpStatusFlight = _cursor.getString(_cursorIndexOfStatusFlight);
    // Arguments follow the Room constructor order, which here matches the column order of the bind
    // helper.
    return new Room(_tmpId,_tmp_id,_tmpAdminId,_tmpScheduledTo,_tmpTimer,_tmpRoomType,_tmpIncidenceIcon,_tmpStatus,_tmpTrash,_tmpAlive,_tmpTitle,_tmpLocalTitle,_tmpRemoteUser,_tmpDescription,_tmpUpdatedAt,_tmpUpdatedBy,_tmpLastActivity,_tmpCreatedAt,_tmpCreatedBy,_tmpIcon,_tmpBg,_tmpBelongs,_tmpPendingJoin,_tmpJoinSent,_tmpIsSelected,_tmpStaUTC,_tmpStdUTC,_tmpEtdUTC,_tmpEtaUTC,_tmpAtdUTC,_tmpAtaUTC,_tmpFlightOperation,_tmpFlightOperationId,_tmpStatusFlight);
  }

  // Key fields map back the same way: nullable id, text fields as they are, and trash and alive as
  // nullable Booleans.
  private RoomKeyField __entityCursorConverter_RoomKeyField(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
    final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
    final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfKeyboardType = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardType");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
    final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final Integer _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getInt(_cursorIndexOfId);
    }
    final String _tmp_id = _cursor.getString(_cursorIndexOf_id);
    final String _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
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
    final String _tmpName = _cursor.getString(_cursorIndexOfName);
    final String _tmpKeyboardType = _cursor.getString(_cursorIndexOfKeyboardType);
    final String _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
    final String _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
    final String _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
    final String _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
    return new RoomKeyField(_tmpId,_tmp_id,_tmpRoom,_tmpTrash,_tmpAlive,_tmpName,_tmpKeyboardType,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt);
  }

  // Extra fields map back in constructor order; process and extraProcessField stay as text, NULL
  // included.
  private RoomExtraField __entityCursorConverter_RoomExtraField(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
    final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
    final int _cursorIndexOfExtraProcessField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraProcessField");
    final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
    final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
    final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final Integer _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getInt(_cursorIndexOfId);
    }
    final String _tmp_id = _cursor.getString(_cursorIndexOf_id);
    final String _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
    final String _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
    final String _tmpExtraProcessField = _cursor.getString(_cursorIndexOfExtraProcessField);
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
    final String _tmpName = _cursor.getString(_cursorIndexOfName);
    final String _tmpValue = _cursor.getString(_cursorIndexOfValue);
    final String _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
    final String _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
    final String _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
    final String _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
    return new RoomExtraField(_tmpId,_tmp_id,_tmpRoom,_tmpProcess,_tmpExtraProcessField,_tmpTrash,_tmpAlive,_tmpName,_tmpValue,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt);
  }

  // Reads the seat row; the id has no null check, matching the non-null id that __bindSeat stores.
  private Seat __entityCursorConverter_Seat(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
    final int _cursorIndexOfPaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "PaxType");
    final int _cursorIndexOfLiftStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "LiftStatus");
    final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "Default");
    final int _cursorIndexOfLegStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "LegStatus");
    final int _cursorIndexOfUnitDesignator = CursorUtil.getColumnIndexOrThrow(_cursor, "UnitDesignator");
    final int _tmpId = _cursor.getInt(_cursorIndexOfId);
    final String _tmp_id = _cursor.getString(_cursorIndexOf_id);
    final String _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
    final String _tmpPaxType = _cursor.getString(_cursorIndexOfPaxType);
    final String _tmpLiftStatus = _cursor.getString(_cursorIndexOfLiftStatus);
    final String _tmpDefault = _cursor.getString(_cursorIndexOfDefault);
    final String _tmpLegStatus = _cursor.getString(_cursorIndexOfLegStatus);
    final String _tmpUnitDesignator = _cursor.getString(_cursorIndexOfUnitDesignator);
    return new Seat(_tmpId,_tmp_id,_tmpRoom,_tmpPaxType,_tmpLiftStatus,_tmpDefault,_tmpLegStatus,_tmpUnitDesignator);
  }

  // Each Integer field goes through isNull first, so NULL stays null instead of becoming a number.
  private Flight __entityCursorConverter_Flight(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
    final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flightNumber");
    final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
    final int _cursorIndexOfFromICAO = CursorUtil.getColumnIndexOrThrow(_cursor, "fromICAO");
    final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
    final int _cursorIndexOfToICAO = CursorUtil.getColumnIndexOrThrow(_cursor, "toICAO");
    final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
    final int _cursorIndexOfOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "operationId");
    final int _cursorIndexOfFlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightId");
    final int _cursorIndexOfMatriculation = CursorUtil.getColumnIndexOrThrow(_cursor, "matriculation");
    final int _cursorIndexOfSTD_UTC = CursorUtil.getColumnIndexOrThrow(_cursor, "STD_UTC");
    final int _cursorIndexOfSTA_UTC = CursorUtil.getColumnIndexOrThrow(_cursor, "STA_UTC");
    final int _cursorIndexOfETD_UTC = CursorUtil.getColumnIndexOrThrow(_cursor, "ETD_UTC");
    final int _cursorIndexOfETA_UTC = CursorUtil.getColumnIndexOrThrow(_cursor, "ETA_UTC");
    final int _cursorIndexOfATD_UTC = CursorUtil.getColumnIndexOrThrow(_cursor, "ATD_UTC");
    final int _cursorIndexOfATA_UTC = CursorUtil.getColumnIndexOrThrow(_cursor, "ATA_UTC");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfSeatManifest = CursorUtil.getColumnIndexOrThrow(_cursor, "seatManifest");
    final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
    final int _cursorIndexOfPassengersLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "passengersLocalId");
    final Integer _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getInt(_cursorIndexOfId);
    }
    final String _tmp_id = _cursor.getString(_cursorIndexOf_id);
    final Integer _tmpCapacity;
    if (_cursor.isNull(_cursorIndexOfCapacity)) {
      _tmpCapacity = null;
    } else {
      _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
    }
    final Integer _tmpFlightNumber;
    if (_cursor.isNull(_cursorIndexOfFlightNumber)) {
      _tmpFlightNumber = null;
    } else {
      _tmpFlightNumber = _cursor.getInt(_cursorIndexOfFlightNumber);
    }
    final String _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
    final String _tmpFromICAO = _cursor.getString(_cursorIndexOfFromICAO);
    final String _tmpTo = _cursor.getString(_cursorIndexOfTo);
    final String _tmpToICAO = _cursor.getString(_cursorIndexOfToICAO);
    final String _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
    final Integer _tmpOperationId;
    if (_cursor.isNull(_cursorIndexOfOperationId)) {
      _tmpOperationId = null;
    } else {
      _tmpOperationId = _cursor.getInt(_cursorIndexOfOperationId);
    }
    final String _tmpFlightId = _cursor.getString(_cursorIndexOfFlightId);
    final String _tmpMatriculation = _cursor.getString(_cursorIndexOfMatriculation);
    final String _tmpSTD_UTC = _cursor.getString(_cursorIndexOfSTD_UTC);
    final String _tmpSTA_UTC = _cursor.getString(_cursorIndexOfSTA_UTC);
    final String _tmpETD_UTC = _cursor.getString(_cursorIndexOfETD_UTC);
    final String _tmpETA_UTC = _cursor.getString(_cursorIndexOfETA_UTC);
    final String _tmpATD_UTC = _cursor.getString(_cursorIndexOfATD_UTC);
    final String _tmpATA_UTC = _cursor.getString(_cursorIndexOfATA_UTC);
    final String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
    final String _tmpSeatManifest = _cursor.getString(_cursorIndexOfSeatManifest);
    final Integer _tmpRoomLocalId;
    if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
      _tmpRoomLocalId = null;
    } else {
      _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
    }
    final Integer _tmpPassengersLocalId;
    if (_cursor.isNull(_cursorIndexOfPassengersLocalId)) {
      _tmpPassengersLocalId = null;
    } else {
      _tmpPassengersLocalId = _cursor.getInt(_cursorIndexOfPassengersLocalId);
    }
    return new Flight(_tmpId,_tmp_id,_tmpCapacity,_tmpFlightNumber,_tmpFrom,_tmpFromICAO,_tmpTo,_tmpToICAO,_tmpRoom,_tmpOperationId,_tmpFlightId,_tmpMatriculation,_tmpSTD_UTC,_tmpSTA_UTC,_tmpETD_UTC,_tmpETA_UTC,_tmpATD_UTC,_tmpATA_UTC,_tmpStatus,_tmpSeatManifest,_tmpRoomLocalId,_tmpPassengersLocalId);
  }

  // Icons map back with isImage, trash and alive as nullable Booleans, so a stored NULL stays
  // distinct from false.
  private Icon __entityCursorConverter_Icon(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
    final int _cursorIndexOfIsImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isImage");
    final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
    final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "localFile");
    final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
    final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
    final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final Integer _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getInt(_cursorIndexOfId);
    }
    final String _tmp_id = _cursor.getString(_cursorIndexOf_id);
    final String _tmpBg = _cursor.getString(_cursorIndexOfBg);
    final Boolean _tmpIsImage;
    if (_cursor.isNull(_cursorIndexOfIsImage)) {
      _tmpIsImage = null;
    } else {
      _tmpIsImage = _cursor.getInt(_cursorIndexOfIsImage) != 0;
    }
    final String _tmpFile = _cursor.getString(_cursorIndexOfFile);
    final String _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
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
    final String _tmpName = _cursor.getString(_cursorIndexOfName);
    final String _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
    final String _tmpColor = _cursor.getString(_cursorIndexOfColor);
    final String _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
    final String _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
    final String _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
    final String _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
    return new Icon(_tmpId,_tmp_id,_tmpBg,_tmpIsImage,_tmpFile,_tmpLocalFile,_tmpTrash,_tmpAlive,_tmpName,_tmpIconName,_tmpColor,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt);
  }

  // The passenger id is read as a plain int, while every count keeps NULL apart from 0 through
  // isNull.
  private Passenger __entityCursorConverter_Passenger(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
    final int _cursorIndexOfPassengersId = CursorUtil.getColumnIndexOrThrow(_cursor, "passengersId");
    final int _cursorIndexOfAdtd = CursorUtil.getColumnIndexOrThrow(_cursor, "adtd");
    final int _cursorIndexOfChdd = CursorUtil.getColumnIndexOrThrow(_cursor, "chdd");
    final int _cursorIndexOfInfd = CursorUtil.getColumnIndexOrThrow(_cursor, "infd");
    final int _cursorIndexOfEvtd = CursorUtil.getColumnIndexOrThrow(_cursor, "evtd");
    final int _cursorIndexOfTotald = CursorUtil.getColumnIndexOrThrow(_cursor, "totald");
    final int _cursorIndexOfAdtb = CursorUtil.getColumnIndexOrThrow(_cursor, "adtb");
    final int _cursorIndexOfChdb = CursorUtil.getColumnIndexOrThrow(_cursor, "chdb");
    final int _cursorIndexOfInfb = CursorUtil.getColumnIndexOrThrow(_cursor, "infb");
    final int _cursorIndexOfEvtb = CursorUtil.getColumnIndexOrThrow(_cursor, "evtb");
    final int _cursorIndexOfTotalb = CursorUtil.getColumnIndexOrThrow(_cursor, "totalb");
    final int _cursorIndexOfAdtns = CursorUtil.getColumnIndexOrThrow(_cursor, "adtns");
    final int _cursorIndexOfChdns = CursorUtil.getColumnIndexOrThrow(_cursor, "chdns");
    final int _cursorIndexOfInfns = CursorUtil.getColumnIndexOrThrow(_cursor, "infns");
    final int _cursorIndexOfEvtns = CursorUtil.getColumnIndexOrThrow(_cursor, "evtns");
    final int _cursorIndexOfTotalns = CursorUtil.getColumnIndexOrThrow(_cursor, "totalns");
    final int _cursorIndexOfExpected = CursorUtil.getColumnIndexOrThrow(_cursor, "expected");
    final int _cursorIndexOfTotalconexiones = CursorUtil.getColumnIndexOrThrow(_cursor, "totalconexiones");
    final int _cursorIndexOfTotalptas = CursorUtil.getColumnIndexOrThrow(_cursor, "totalptas");
    final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
    final int _tmpId = _cursor.getInt(_cursorIndexOfId);
    final String _tmp_id = _cursor.getString(_cursorIndexOf_id);
    final String _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
    final Integer _tmpPassengersId;
    if (_cursor.isNull(_cursorIndexOfPassengersId)) {
      _tmpPassengersId = null;
    } else {
      _tmpPassengersId = _cursor.getInt(_cursorIndexOfPassengersId);
    }
    final Integer _tmpAdtd;
    if (_cursor.isNull(_cursorIndexOfAdtd)) {
      _tmpAdtd = null;
    } else {
      _tmpAdtd = _cursor.getInt(_cursorIndexOfAdtd);
    }
    final Integer _tmpChdd;
    if (_cursor.isNull(_cursorIndexOfChdd)) {
      _tmpChdd = null;
    } else {
      _tmpChdd = _cursor.getInt(_cursorIndexOfChdd);
    }
    final Integer _tmpInfd;
    if (_cursor.isNull(_cursorIndexOfInfd)) {
      _tmpInfd = null;
    } else {
      _tmpInfd = _cursor.getInt(_cursorIndexOfInfd);
    }
    final Integer _tmpEvtd;
    if (_cursor.isNull(_cursorIndexOfEvtd)) {
      _tmpEvtd = null;
    } else {
      _tmpEvtd = _cursor.getInt(_cursorIndexOfEvtd);
    }
    final Integer _tmpTotald;
    if (_cursor.isNull(_cursorIndexOfTotald)) {
      _tmpTotald = null;
    } else {
      _tmpTotald = _cursor.getInt(_cursorIndexOfTotald);
    }
    final Integer _tmpAdtb;
    if (_cursor.isNull(_cursorIndexOfAdtb)) {
      _tmpAdtb = null;
    } else {
      _tmpAdtb = _cursor.getInt(_cursorIndexOfAdtb);
    }
    final Integer _tmpChdb;
    if (_cursor.isNull(_cursorIndexOfChdb)) {
      _tmpChdb = null;
    } else {
      _tmpChdb = _cursor.getInt(_cursorIndexOfChdb);
    }
    final Integer _tmpInfb;
    if (_cursor.isNull(_cursorIndexOfInfb)) {
      _tmpInfb = null;
    } else {
      _tmpInfb = _cursor.getInt(_cursorIndexOfInfb);
    }
    final Integer _tmpEvtb;
    if (_cursor.isNull(_cursorIndexOfEvtb)) {
      _tmpEvtb = null;
    } else {
      _tmpEvtb = _cursor.getInt(_cursorIndexOfEvtb);
    }
    final Integer _tmpTotalb;
    if (_cursor.isNull(_cursorIndexOfTotalb)) {
      _tmpTotalb = null;
    } else {
      _tmpTotalb = _cursor.getInt(_cursorIndexOfTotalb);
    }
    final Integer _tmpAdtns;
    if (_cursor.isNull(_cursorIndexOfAdtns)) {
      _tmpAdtns = null;
    } else {
      _tmpAdtns = _cursor.getInt(_cursorIndexOfAdtns);
    }
    final Integer _tmpChdns;
    if (_cursor.isNull(_cursorIndexOfChdns)) {
      _tmpChdns = null;
    } else {
      _tmpChdns = _cursor.getInt(_cursorIndexOfChdns);
    }
    final Integer _tmpInfns;
    if (_cursor.isNull(_cursorIndexOfInfns)) {
      _tmpInfns = null;
    } else {
      _tmpInfns = _cursor.getInt(_cursorIndexOfInfns);
    }
    final Integer _tmpEvtns;
    if (_cursor.isNull(_cursorIndexOfEvtns)) {
      _tmpEvtns = null;
    } else {
      _tmpEvtns = _cursor.getInt(_cursorIndexOfEvtns);
    }
    final Integer _tmpTotalns;
    if (_cursor.isNull(_cursorIndexOfTotalns)) {
      _tmpTotalns = null;
    } else {
      _tmpTotalns = _cursor.getInt(_cursorIndexOfTotalns);
    }
    final Integer _tmpExpected;
    if (_cursor.isNull(_cursorIndexOfExpected)) {
      _tmpExpected = null;
    } else {
      _tmpExpected = _cursor.getInt(_cursorIndexOfExpected);
    }
    final Integer _tmpTotalconexiones;
    if (_cursor.isNull(_cursorIndexOfTotalconexiones)) {
      _tmpTotalconexiones = null;
    } else {
      _tmpTotalconexiones = _cursor.getInt(_cursorIndexOfTotalconexiones);
    }
    final Integer _tmpTotalptas;
    if (_cursor.isNull(_cursorIndexOfTotalptas)) {
      _tmpTotalptas = null;
    } else {
      _tmpTotalptas = _cursor.getInt(_cursorIndexOfTotalptas);
    }
    final Integer _tmpRoomLocalId;
    if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
      _tmpRoomLocalId = null;
    } else {
      _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
    }
    return new Passenger(_tmpId,_tmp_id,_tmpRoom,_tmpPassengersId,_tmpAdtd,_tmpChdd,_tmpInfd,_tmpEvtd,_tmpTotald,_tmpAdtb,_tmpChdb,_tmpInfb,_tmpEvtb,_tmpTotalb,_tmpAdtns,_tmpChdns,_tmpInfns,_tmpEvtns,_tmpTotalns,_tmpExpected,_tmpTotalconexiones,_tmpTotalptas,_tmpRoomLocalId);
  }
}
