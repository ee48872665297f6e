/*
 * Holds one chat room's data as a flat object that Gson fills from JSON and that Android can pass
 * between components as a Parcelable. writeToParcel emits the fields in constructor order, and the
 * nested Creator reads them back in that same order into the primary constructor, so the two lists
 * must be edited together. Nullable Int and Boolean fields carry a presence flag, while strings
 * are written directly. The static CREATOR is what the platform calls to rebuild instances, and
 * the exists flag lives outside both the constructor and the parcel.
 */
package com.gallarel.lumston.vivalinq.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Chat(
        @Expose
        @SerializedName("id")
        var id: Int? = null,

        @Expose
        @SerializedName("_id")
        var _id: String? = null,

        @Expose
        @SerializedName("title")
        var title: String? = null,

        @Expose
        @SerializedName("description")
        var description: String? = null,

        @Expose
        @SerializedName("lastMessage")
        val lastMessage: String? = null,

        @Expose
        @SerializedName("lastMessageMimeType")
        val lastMessageMimeType: String? = null,

        @Expose
        @SerializedName("lastCreatedAt")
        val lastCreatedAt: String? = null,

        @Expose
        @SerializedName("lastActivity")
        val lastActivity: String? = null,

        @Expose
        @SerializedName("icon")
        val icon: String? = null,

        @Expose
        @SerializedName("isImage")
        val isImage:Boolean? = false,

        @Expose
        @SerializedName("bg")
        val bg: String? = null,

        @Expose
        @SerializedName("pending")
        val pending: Int? = null,

        @Expose
        @SerializedName("roomType")
        val roomType: String? = null,

        @Expose
        @SerializedName("admin")
        val admin: Boolean? = null,

        @Expose
        @SerializedName("iconName")
        val iconName: String? = null,

        @Expose
        @SerializedName("color")
        val color: String? = null,

        @Expose
        @SerializedName("file")
        val file: String? = null,

        @Expose
        @SerializedName("localFile")
        val localFile: String? = null,

        @Expose
        @SerializedName("timer")
        val timer: String? = null,

        @Expose
        @SerializedName("incidenceIcon")
        val incidenceIcon: String? = null,

        @Expose
        @SerializedName("priority")
        val priority: Int? = null,

        val flightOperation: String? = null,

        val flightOperationId: Int? = null,

        val remoteUser: String? = null,

        val status: String? = null,

        var staUTC: String? = null,

        var stdUTC: String? = null,

        val etdUTC: String? = null,

        val etaUTC: String? = null,

        val atdUTC: String? = null,

        val ataUTC: String? = null,

        val createdBy: String? = null,

        val matriculation: String? = null,

        val lastStage: String? = null

) : Parcelable {

    // Declared in the body, so it is outside equals, copy and the parcel; an instance rebuilt by
    // Creator always starts with it true, whatever the sender held.
    var exists: Boolean = true

    // Zero means the parcel carries no file descriptors, which holds because only ints and strings
    // are written.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable primitives are written as a presence flag (1/0) followed by the value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Write order is the contract: createFromParcel reads positionally in exactly this
        // sequence, so adding, removing or reordering a field here without the same change there
        // shifts every later value. For example, id = 5 writes 1 then 5, while a null id writes
        // only 0 and the reader skips the value read.
        id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(_id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(lastMessage)
        parcel.writeString(lastMessageMimeType)
        parcel.writeString(lastCreatedAt)
        parcel.writeString(lastActivity)
        parcel.writeString(icon)
        // A Boolean takes the flag plus 1 or 0, so true becomes 1,1, false becomes 1,0 and null
        // becomes a single 0.
        isImage?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(bg)
        pending?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(roomType)
        admin?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(iconName)
        parcel.writeString(color)
        parcel.writeString(file)
        parcel.writeString(localFile)
        parcel.writeString(timer)
        parcel.writeString(incidenceIcon)
        priority?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // Strings need no flag because Parcel.writeString and readString carry null themselves.
        parcel.writeString(flightOperation)
        flightOperationId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(remoteUser)
        parcel.writeString(status)
        parcel.writeString(staUTC)
        parcel.writeString(stdUTC)
        parcel.writeString(etdUTC)
        parcel.writeString(etaUTC)
        parcel.writeString(atdUTC)
        parcel.writeString(ataUTC)
        parcel.writeString(createdBy)
        parcel.writeString(matriculation)
        parcel.writeString(lastStage)
    }

    // Rebuilds a Chat by passing values straight into the constructor's positional parameters, so
    // the argument order below must mirror both the constructor and writeToParcel.
    class Creator : Parcelable.Creator<Chat> {
        override fun createFromParcel(parcel: Parcel): Chat {
            return Chat(
                    if (parcel.readInt() != 0) {
                        // This value is read only when the flag was nonzero; reading it after a 0
                        // flag would consume the next field's data.
                        parcel.readInt()
                    } else {
                        null
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // Any nonzero stored value maps back to true, so 1 yields true and 0
                        // yields false.
                        parcel.readInt() != 0
                    } else {
                        null
                    },
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        parcel.readInt() != 0
                    } else {
                        null
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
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
                    parcel.readString())
        }

        /**
         * Returns an array of nulls for the platform to fill when unparceling arrays of Chat.
         */
        override fun newArray(size: Int): Array<Chat?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Chat> = Creator()
    }

}
