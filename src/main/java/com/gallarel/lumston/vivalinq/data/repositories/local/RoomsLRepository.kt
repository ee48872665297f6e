/*
 * Forwards room, member, flight, icon, document and message queries from an AppDatabase to its
 * DAOs, mostly one call per method. Suspend methods return the DAO result as is, and non-suspend
 * ones return the DAO's own return value. A few methods combine DAO reads: flight data merges
 * seats, flight and passengers, and the two lifecycle-aware room lists load each room's icon
 * before publishing on the main thread. deleteRoom clears the room's rows in many tables and its
 * local files, and removes the room row itself last.
 */
package com.gallarel.lumston.vivalinq.data.repositories.local

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.db.entities.Document
import com.gallarel.lumston.vivalinq.data.db.entities.Flight
import com.gallarel.lumston.vivalinq.data.db.entities.Icon
import com.gallarel.lumston.vivalinq.data.db.entities.JoinRequest
import com.gallarel.lumston.vivalinq.data.db.entities.Passenger
import com.gallarel.lumston.vivalinq.data.db.entities.Room
import com.gallarel.lumston.vivalinq.data.db.entities.RoomExtraField
import com.gallarel.lumston.vivalinq.data.db.entities.RoomKeyField
import com.gallarel.lumston.vivalinq.data.db.entities.RoomMember
import com.gallarel.lumston.vivalinq.data.db.entities.Seat
import com.gallarel.lumston.vivalinq.data.db.entities.Sign
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.models.Chat
import com.gallarel.lumston.vivalinq.models.FlightAndSeatsData
import com.gallarel.lumston.vivalinq.util.Coroutines

import java.io.File

/**
 * Keeps no state of its own beyond db, so each call reads the database afresh and nothing is
 * cached between calls.
 */
class RoomsLRepository(
    private val db: AppDatabase
) {

    suspend fun getPastRooms() = db.getRoomDao().getPastRooms()

    suspend fun deletePastRooms(days : Int) = db.getRoomDao().deletePastRooms(days)

    /**
     * Takes room ids and removes their messages in a single DAO call; the room rows and other room
     * data are left untouched.
     */
    suspend fun deleteMessagesFromRooms(rooms: List<String>) {
        db.getMessageDao().deleteMessages(rooms)
    }
    suspend fun saveRoom(room : Room) = db.getRoomDao().save(room)

    suspend fun saveRooms(rooms : List<Room>) = db.getRoomDao().save(rooms)

    suspend fun upsertRoom(room: Room) : Long = db.getRoomDao().upsert(room)

    suspend fun saveIcon(icon: Icon) : Long = db.getRoomDao().saveIcon(icon)

    suspend fun getIcon(id: String) : Icon = db.getRoomDao().getIcon(id)

    suspend fun updateIcon(icon: Icon) : Int = db.getRoomDao().updateIcon(icon)

    suspend fun saveJoinRequest(joinRequest: JoinRequest) {
        db.getRoomDao().saveJoinRequest(joinRequest)
    }

    suspend fun updateRoom(room: Room) = db.getRoomDao().update(room)

    /**
     * Makes the same DAO call as updateFlight2 but drops its Int result, for callers that do not
     * need to check the update.
     */
    suspend fun updateFlight(flight: Flight) {
        db.getRoomDao().updateFlight(flight)
    }

    /**
     * Returns the DAO's Int result so callers can inspect what the update reported.
     */
    suspend fun updateFlight2(flight: Flight) : Int = db.getRoomDao().updateFlight(flight)

    suspend fun getJoinRoomsNotSent() : List<Room> = db.getRoomDao().getJoinRoomsNotSent()

    suspend fun saveMember(member: RoomMember) = db.getRoomMemberDao().save(member)

    suspend fun saveRoomExtraField(efield: RoomExtraField) {
        db.getRoomDao().saveExtraField(efield)
    }

    suspend fun saveRoomKeyField(kfield: RoomKeyField) {
        db.getRoomDao().saveKeyField(kfield)
    }

    fun getParticipants(room : String) = db.getRoomMemberDao().getMembers(room)

    fun getMembership(room : String) = db.getRoomMemberDao().getMembership(room)

    fun getGroundteam(room : String) = db.getRoomMemberDao().getGroundteam(room)

    fun getMembershipExceptMe(room : String, me : String) = db.getRoomMemberDao().getMembershipExceptMe(room, me)

    /**
     * Differs from getMembershipExceptMe only by the DAO method it reaches; both exclude the
     * member passed as me.
     */
    fun getMembershipExceptMeSync(room : String, me : String) = db.getRoomMemberDao().getMembershipExceptMeSync(room, me)

    suspend fun getUser(id : String) = db.getUserDao().getUserByIdSync(id)

    suspend fun getKeyField(room : String) = db.getRoomDao().getKeyField(room)

    suspend fun getExtraFields(room : String) = db.getRoomDao().getExtraFields(room)

    fun getRoomsToJoin() = db.getRoomDao().getRoomsToJoin()

    fun getSign(user : String) = db.getSignDao().getSignLive(user)

    suspend fun getDocument(room: String, reportType : String) = db.getDocumentsDao().getDocumentSync(room, reportType)

    suspend fun saveSeat(seat: Seat) = db.getRoomDao().saveSeat(seat)

    suspend fun saveFlight(flight: Flight) = db.getRoomDao().saveFlight(flight)

    suspend fun savePassengers(passenger: Passenger) = db.getRoomDao().savePassenger(passenger)

    /**
     * Returns an empty MutableLiveData at once and fills it later, so observers see no value until
     * the background reads finish.
     */
    fun getFlightData(room : String) : LiveData<FlightAndSeatsData> {
        val data = MutableLiveData<FlightAndSeatsData>()
        // Runs the three reads as separate DAO calls with no transaction around them, then builds
        // one FlightAndSeatsData from the results.
        Coroutines.io {
            val seats = db.getRoomDao().getSeatsSync(room)
            val flight = db.getRoomDao().getFlightSync(room)
            val passengers = db.getRoomDao().getPassengersSync(room)
            val fData = FlightAndSeatsData(seats, flight, passengers)
            // MutableLiveData.value may only be set on the main thread, so the result is handed
            // back there before it is published.
            Coroutines.main {
                data.value = fData
            }
        }
        return data
    }

    /**
     * Makes the same three reads as getFlightData, but in the caller's coroutine, and returns the
     * combined result directly instead of through LiveData.
     */
    suspend fun getFlightDataSync(room: String) : FlightAndSeatsData {
        val seats = db.getRoomDao().getSeatsSync(room)
        val flight = db.getRoomDao().getFlightSync(room)
        val passengers = db.getRoomDao().getPassengersSync(room)
        return FlightAndSeatsData(seats, flight, passengers)
    }

    fun getSeats(room : String) = db.getRoomDao().getSeats(room)

    fun getFlight(flightOperation : String) = db.getRoomDao().getFlight(flightOperation)

    fun getFlightByOperationSync(flightOperation : String) = db.getRoomDao().getFlightByOperationSync(flightOperation)

    /**
     * Makes the same flight lookup by room that getFlightData uses, without the seats and
     * passengers.
     */
    suspend fun getFlightByRoom(room : String) = db.getRoomDao().getFlightSync(room)

    /**
     * Observes the DAO's rooms-to-join source for as long as lifecycleOwner allows, and starts a
     * fresh background pass on each emission.
     */
    fun getRoomsToJoin(lifecycleOwner: LifecycleOwner) : LiveData<List<Room>> {
        val list = MutableLiveData<List<Room>>()
        val rooms = db.getRoomDao().getRoomsToJoin()
        rooms.observe(lifecycleOwner, Observer { rms ->
            Coroutines.io {
                // Only rooms with an icon are kept, each with its icon loaded
                val rs = ArrayList<Room>()
                for(room in rms) {
                    room.icon?.let {
                        // Issues one icon query per room, so a list of ten rooms with icons costs
                        // ten extra reads on each emission.
                        room.iconObject = getIcon(it)
                        rs.add(room)
                    }
                }
                Coroutines.main {
                    // Replaces the whole published list on each pass, so an emission where no room
                    // has an icon publishes an empty list.
                    list.value = rs
                }
            }
        })
        return list
    }

    suspend fun getRoomsBelongsSync(): List<Room> = db.getRoomDao().getRoomsBelongsSync()

    /**
     * Follows the same observe, load-icons and publish steps as the getRoomsToJoin overload, but
     * over the rooms from getRoomsBelongsAsync.
     */
    fun getRoomsBelongsAsync(lifecycleOwner: LifecycleOwner) : LiveData<List<Room>> {
        val list = MutableLiveData<List<Room>>()
        db.getRoomDao().getRoomsBelongsAsync().observe(lifecycleOwner, Observer { rms ->
            Coroutines.io {
                // Only rooms with an icon are kept, each with its icon loaded
                val rs = ArrayList<Room>()
                for(room in rms) {
                    room.icon?.let {
                        room.iconObject = getIcon(it)
                        rs.add(room)
                    }
                }
                Coroutines.main {
                    list.value = rs
                }
            }
        })
        return list
    }

    suspend fun getRoom(room : String) = db.getRoomDao().getRoomSync(room)

    suspend fun getOneToOneRoom(remoteUser: String, user: String) : Chat = db.getRoomDao().getChatOneToOne(remoteUser, user)

    fun getRoomAsync(room : String) = db.getRoomDao().getRoomAsync(room)

    fun getRoomAsChat(user: String, room: String) = db.getMessageDao().getChatByRoom(user, room)

    /**
     * Uses a separate DAO query from getRoom; callers that need to handle a missing room use this
     * one.
     */
    suspend fun getRoomNullable(room : String) = db.getRoomDao().getRoomSyncNullable(room)

    fun saveAll(rooms: List<Room>) {
    }

    /**
     * Deletes the room's dependent rows first and the room row last, so if any DAO call throws,
     * the later steps are skipped and the room row stays.
     */
    suspend fun deleteRoom(room : String) {
        db.getMessageDao().deleteMessages(room)
        db.getIncidentsDao().deleteIncidentsByRoom(room)
        db.getTasksDao().deleteTasksByRoom(room)
        db.getDelayDao().deleteDelaysByRoom(room)
        db.getRoomMemberDao().deleteMembersRoom(room)
        db.getProcessDao().deleteProcessesByRoom(room)
        db.getProcessDao().deleteStagesByRoom(room)
        db.getFormatDao().deleteFormatsByRoom(room)
        db.getRoomDao().deleteBroadcastRooms(room)
        db.getRoomDao().deleteExtraFields(room)
        db.getRoomDao().deleteKeyFields(room)
        db.getRoomDao().deleteJoinRequests(room)
        db.getNotificationDao().deleteNotificationsByRoom(room)
        // Documents are read before deleteDocumentsByRoom runs, because their localFile paths are
        // needed to remove the files from disk.
        val documents = db.getDocumentsDao().getDocumentsByRoom(room)
        for (document in documents){
            // Failures on one document's file are ignored and the loop moves on, so the database
            // rows are still deleted afterwards.
            try {
                document.localFile?.let {
                    val file = File(it)
                    if(file.exists()) file.delete()
                }
            }catch (e : Exception){

            }
        }
        db.getDocumentsDao().deleteDocumentsByRoom(room)
        // File records are read before deleteFilesByRoom, for the same reason: the stored paths
        // are the only way to find the local copies.
        val files = db.getFileDao().getFilesFromRoom(room)
        for(file in files) {
            try {
                file.localFilePath?.let {
                    val lfile = File(it)
                    if(lfile.exists()) lfile.delete()
                }
                // Shares one try block with the local file, so if deleting the local file throws,
                // the thumbnail for that record is not deleted.
                file.thumbnailPath?.let {
                    val ffile = File(it)
                    if(ffile.exists()) ffile.delete()
                }
            }catch (e : Exception) {
            }
        }
        db.getFileDao().deleteFilesByRoom(room)
        // Removes the room row only after all its related rows and files have been processed.
        db.getRoomDao().deleteRoomById(room)
    }
}
