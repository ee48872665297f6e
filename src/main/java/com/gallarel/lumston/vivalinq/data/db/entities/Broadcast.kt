/*
 * Room entity for table broadcasts that is also Parcelable by hand. writeToParcel writes the
 * constructor fields in order, and Creator reads them back in exactly that order. The nullable id,
 * trash and alive are each preceded by a presence flag, while sent is always written.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "broadcasts")
data class Broadcast(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var _id: String? = null,
    var name: String? = null,
    val description: String? = null,
    val createdAt: String? = null,
    val createdby: String? = null,
    val updatedAt: String? = null,
    val updatedBy: String? = null,
    val trash: Boolean? = null,
    val alive: Boolean? = null,
    var sent: Boolean = true,
    var roomsIds: List<String>? = null
) : Parcelable {
    /**
     * Declared in the body, so data-class equals, hashCode, copy and toString ignore it, and it is
     * never parcelled, so it is null after unparcelling.
     */
    var rooms: List<BroadcastRoom>? = null

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    // Nullable values are written with a leading presence flag (1 = present, 0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied into a local so the smart cast to Int works on the mutable var.
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(_id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(createdAt)
        parcel.writeString(createdby)
        parcel.writeString(updatedAt)
        parcel.writeString(updatedBy)
        val trash = this.trash
        if (trash != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (trash) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val alive = this.alive
        if (alive != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (alive) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // Written without a flag because sent is non-null.
        parcel.writeInt(if (sent) 1 else 0)
        // A null list is still written, and createStringArrayList reads it back as null.
        parcel.writeStringList(roomsIds)
    }

    class Creator : Parcelable.Creator<Broadcast> {
        override fun createFromParcel(parcel: Parcel): Broadcast {
            // Argument order must match the writes, since each readInt consumes the next slot. For
            // example, a null id reads flag 0 and takes one int, while a present id reads flag 1
            // and then the value.
            return Broadcast(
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
                parcel.readInt() != 0,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Broadcast?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Broadcast> = Creator()
    }
}
