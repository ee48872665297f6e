/*
 * Holds a room's title, room type and optional participant list, mapped to JSON through the Gson
 * annotations and sent between Android components as a Parcelable. The write and read paths must
 * keep the same order: title, roomType, a presence int, then the count and each UserRoomPost.
 */
package com.gallarel.lumston.vivalinq.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PostRoom(
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("roomType")
    val roomType: String? = null,
    @Expose
    @SerializedName("participants")
    val participants: List<UserRoomPost>? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(roomType)
        // Participants: presence flag, then count and each item
        val participants = this.participants
        // A null list writes only 0, while an empty list writes 1 then a count of 0, so the reader
        // can restore null and empty as different values.
        if (participants != null) {
            parcel.writeInt(1)
            parcel.writeInt(participants.size)
            for (post in participants) {
                post.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostRoom> {
        override fun createFromParcel(parcel: Parcel): PostRoom {
            val title = parcel.readString()
            val roomType = parcel.readString()
            // Any nonzero flag is read as present and followed by the count.
            val participants = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<UserRoomPost>(size)
                repeat(size) {
                    list.add(UserRoomPost.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
            return PostRoom(title, roomType, participants)
        }

        override fun newArray(size: Int): Array<PostRoom?> {
            return arrayOfNulls(size)
        }
    }
}
