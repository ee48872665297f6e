/*
 * Defines the chat-room record that is stored in the "rooms" table, mapped from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the constructor properties in one fixed order, so any added or reordered field has
 * to change both. Properties declared in the class body sit outside that path and are never
 * parcelled.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.gallarel.lumston.vivalinq.data.network.reponses.MembershipStructSocket

/**
 * Room generates the primary key on insert when id is null. The JSON key "idx" fills id, "statusN"
 * fills status and "status" fills statusFlight.
 */
@Entity(tableName = "rooms")
data class Room(
    @SerializedName("idx")
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    val _id: String? = null,
    val adminId: String? = null,
    val scheduledTo: String? = null,
    var timer: String? = null,
    var roomType: String? = null,
    val incidenceIcon: String? = null,
    @SerializedName("statusN")
    var status: String? = null,
    val trash: Boolean? = null,
    val alive: Boolean? = null,
    var title: String? = null,
    var localTitle: String? = null,
    var remoteUser: String? = null,
    var description: String? = null,
    val updatedAt: String? = null,
    val updatedBy: String? = null,
    var lastActivity: String? = null,
    val createdAt: String? = null,
    val createdBy: String? = null,
    var icon: String? = null,
    var bg: String? = null,
    var belongs: Boolean = true,
    var pendingJoin: Boolean = false,
    var joinSent: Boolean = true,
    var isSelected: Boolean = false,
    var staUTC: String? = null,
    var stdUTC: String? = null,
    var etdUTC: String? = null,
    var etaUTC: String? = null,
    var atdUTC: String? = null,
    var ataUTC: String? = null,
    var flightOperation: String? = null,
    val flightOperationId: Int? = null,
    @SerializedName("status")
    var statusFlight: String? = null
) :
    Parcelable {
    /**
     * These body properties are not constructor parameters, so the generated equals, hashCode,
     * copy and toString ignore them. writeToParcel does not write them either, so a room rebuilt
     * from a Parcel has them all null.
     */
    var iconObject: Icon? = null
    var passengers : Passenger? = null
    var memberships : List<MembershipStructSocket>? = null
    var users : List<String>? = null
    var matriculation : String? = null

    /**
     * A nullable Int or Boolean is written as a presence marker, followed by the value only when
     * it is present. For example, id = 5 writes 1 then 5, while a null id writes only 0. Strings
     * go through writeString, which carries null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(_id)
        parcel.writeString(adminId)
        parcel.writeString(scheduledTo)
        parcel.writeString(timer)
        parcel.writeString(roomType)
        parcel.writeString(incidenceIcon)
        parcel.writeString(status)
        // The Boolean is stored as 1 or 0 after the marker, so null, false and true each survive
        // the round trip.
        if (trash != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (trash!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (alive != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (alive!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeString(localTitle)
        parcel.writeString(remoteUser)
        parcel.writeString(description)
        parcel.writeString(updatedAt)
        parcel.writeString(updatedBy)
        parcel.writeString(lastActivity)
        parcel.writeString(createdAt)
        parcel.writeString(createdBy)
        parcel.writeString(icon)
        parcel.writeString(bg)
        // These four flags are non-null, so each is a single 1 or 0 with no presence marker.
        parcel.writeInt(if (belongs) 1 else 0)
        parcel.writeInt(if (pendingJoin) 1 else 0)
        parcel.writeInt(if (joinSent) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(staUTC)
        parcel.writeString(stdUTC)
        parcel.writeString(etdUTC)
        parcel.writeString(etaUTC)
        parcel.writeString(atdUTC)
        parcel.writeString(ataUTC)
        parcel.writeString(flightOperation)
        // flightOperationId is a val, so the null check smart-casts it and no !! is needed.
        if (flightOperationId != null) {
            parcel.writeInt(1)
            parcel.writeInt(flightOperationId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(statusFlight)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator through the static field named CREATOR, which naming
     * the companion provides.
     */
    companion object CREATOR : Parcelable.Creator<Room> {
        // Reads the values in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): Room {
            // The arguments are positional, so each read must line up with both the constructor
            // parameter order and the write order. If a marker read returns 0, the field becomes
            // null and its value read is skipped. For example, a leading 0 makes id null, and the
            // next read is already the _id string.
            return Room(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for filling while a typed
         * array is unparcelled.
         */
        override fun newArray(size: Int): Array<Room?> {
            return arrayOfNulls(size)
        }
    }
}
