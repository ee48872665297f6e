/*
 * Room data access for chat rooms and the data tied to them: key and extra fields, flights, seats,
 * passengers, join requests, icons and one-to-one chats. Most reads come in two forms: a LiveData
 * form that emits again when its tables change, and a one-shot suspend or blocking form. The
 * join_state and deleted columns split rooms into rooms to join, rooms belonged to and past rooms.
 * The delete queries clean up by room id, broadcast flag or age.
 */
package com.gallarel.lumston.vivalinq.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.gallarel.lumston.vivalinq.data.db.entities.Flight
import com.gallarel.lumston.vivalinq.data.db.entities.Icon
import com.gallarel.lumston.vivalinq.data.db.entities.JoinRequest
import com.gallarel.lumston.vivalinq.data.db.entities.Passenger
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.data.db.entities.RoomExtraField
import com.gallarel.lumston.vivalinq.data.db.entities.RoomKeyField
import com.gallarel.lumston.vivalinq.data.db.entities.Seat
import com.gallarel.lumston.vivalinq.models.Chat

@Dao
interface RoomDao {
    /**
     * Replaces any room with the same key and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(message: Room): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(room: Room)

    @Upsert(entity = Room::class)
    suspend fun upsert(message: Room): Long

    /**
     * Unlike the single save, a room already stored is left unchanged rather than replaced.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun save(rooms: List<Room>)

    /**
     * Lists rooms not flagged deleted, in descending room_id order.
     */
    @Query("SELECT * FROM rooms WHERE deleted = 0 ORDER BY room_id DESC")
    fun getMessages(): LiveData<List<Room>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveKeyField(efield: RoomKeyField): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveExtraField(efield: RoomExtraField): Long

    @Query("SELECT * FROM extra_fields WHERE field_room = :room ORDER BY field_order")
    suspend fun getExtraFields(room: String): List<RoomExtraField>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSeat(seat: Seat): Long

    @Update
    suspend fun updateFlight(flight: Flight): Int

    @Query("DELETE FROM extra_fields WHERE field_room = :room")
    fun deleteExtraFields(room: String)

    @Query("DELETE FROM key_fields WHERE field_room = :room")
    fun deleteKeyFields(room: String)

    @Query("DELETE FROM rooms WHERE room_id = :room")
    fun deleteRoomById(room: String)

    @Query("DELETE FROM join_requests WHERE join_room = :room")
    fun deleteJoinRequests(room: String)

    /**
     * Rooms with join_state 1 or no state. Rows with a null state also appear in
     * getRoomsBelongsAsync and getRoomsBelongsSync.
     */
    @Query("SELECT * FROM rooms WHERE (join_state = 1 OR join_state IS NULL) AND deleted = 0 ORDER BY room_id DESC")
    fun getRoomsToJoin(): LiveData<List<Room>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveFlight(flight: Flight)

    /**
     * Several rows may match, and only the first by field_order is returned.
     */
    @Query("SELECT * FROM key_fields WHERE field_room = :room order by field_order")
    suspend fun getKeyField(room: String): RoomKeyField

    @Query("SELECT * FROM flights WHERE flight_operation = :flightOperation")
    fun getFlight(flightOperation: String): LiveData<Flight>

    /**
     * Not suspend, so it blocks the calling thread. The flight is looked up by room, not by
     * operation.
     */
    @Query("SELECT * FROM flights WHERE flight_room = :room")
    fun getFlightSync(room: String): Flight

    @Query("SELECT * FROM seats WHERE seat_room = :room ORDER BY seat_last_name")
    fun getSeats(room: String): LiveData<List<Seat>>

    @Query("SELECT * FROM seats WHERE seat_room = :room ORDER BY seat_last_name")
    fun getSeatsSync(room: String): List<Seat>

    /**
     * Returns only the room's first passenger by first name.
     */
    @Query("SELECT * FROM passengers WHERE pass_room = :room ORDER BY pass_firstname")
    fun getPassengersSync(room: String): Passenger

    /**
     * LIKE turns % and _ in the argument into wildcards and ignores ASCII case, so a pattern can
     * match several rooms. The single result is the one with the highest room_id.
     */
    @Query("SELECT * FROM rooms WHERE room_id like :room ORDER BY room_id DESC")
    fun getRoomAsync(room: String): LiveData<Room>

    @Query("SELECT * FROM rooms WHERE room_id like :room ORDER BY room_id DESC")
    suspend fun getRoomSync(room: String): Room

    @Query("SELECT * FROM rooms WHERE room_id like :room ORDER BY room_id DESC")
    suspend fun getRoomSyncNullable(room: String): Room?

    @Query("SELECT * FROM flights WHERE flight_operation = :flightOperation")
    fun getFlightByOperationSync(flightOperation: String): Flight

    @Query("SELECT * FROM rooms WHERE (join_state = 2 OR join_state IS NULL) AND deleted = 0 ORDER BY room_id DESC")
    fun getRoomsBelongsAsync(): LiveData<List<Room>>

    @Query("SELECT * FROM rooms WHERE (join_state = 2 OR join_state IS NULL) AND deleted = 0 ORDER BY room_id DESC")
    suspend fun getRoomsBelongsSync(): List<Room>

    /**
     * Removes every broadcast room except the one whose id is passed, so at most that one
     * broadcast room remains.
     */
    @Query("DELETE FROM rooms WHERE room_broadcast = 1 AND room_id <> :room")
    fun deleteBroadcastRooms(room: String)

    /**
     * Past rooms are chat_type 2 rooms, or chat_type 1 rooms flagged deleted, capped at the 500
     * highest room_ids.
     */
    @Query("SELECT * FROM rooms WHERE (chat_type = 2) OR (chat_type = 1 AND deleted = 1 ) ORDER BY room_id DESC limit 500")
    suspend fun getPastRooms(): List<Room>

    /**
     * SQL builds the date modifier from days: with 30 it becomes '-30 days', and rows whose
     * created_at compares below the UTC date 30 days ago are removed. It uses the same filter as
     * getPastRooms.
     */
    @Query("DELETE FROM rooms WHERE ((chat_type = 2) OR (chat_type = 1 AND deleted = 1)) AND created_at < date('now', '-' || :days || ' days')")
    suspend fun deletePastRooms(days: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveJoinRequest(join: JoinRequest): Long

    /**
     * Matches the room whose id equals the remote user's id, of chat_type 1, with join_state 1, 2
     * or null.
     */
    @Query("SELECT * FROM rooms WHERE room_id = :remoteUser and chat_type = 1 and (join_state = 2 or join_state = 1 or join_state is null)")
    suspend fun getOneToOneRoomSync(remoteUser: String): Room

    /**
     * Reads the chats table into the Chat model, comparing the remote user with chat_name and the
     * user with chat_room.
     */
    @Query("SELECT * FROM chats WHERE chat_name = :remoteUser AND chat_room = :user")
    suspend fun getChatOneToOne(remoteUser: String, user: String): Chat

    @Query("SELECT * FROM icons WHERE icon_id = :id LIMIT 1")
    suspend fun getIcon(id: String): Icon

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveIcon(icon: Icon): Long

    /**
     * Rewrites an existing icon by primary key and returns rows changed. Unlike saveIcon, it never
     * inserts.
     */
    @Update()
    suspend fun updateIcon(icon: Icon): Int

    /**
     * A passenger already stored under the same key is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun savePassenger(passenger: Passenger)

    @Query("SELECT * FROM rooms WHERE join_not_sent = 1")
    suspend fun getJoinRoomsNotSent(): List<Room>

}
