/*
 * Stores an icon record as a row of the Room table "icons" and makes it Parcelable so it can
 * travel between Android components. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. CREATOR calls that constructor to rebuild
 * an Icon.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is nullable with autoGenerate, so an Icon built with a null id lets Room assign the key on
 * insert.
 */
@Entity(tableName = "icons")
data class Icon(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    val _id: String?,
    val bg: String?,
    val isImage: Boolean?,
    val file: String?,
    var localFile: String?,
    val trash: Boolean?,
    val alive: Boolean?,
    val name: String,
    val iconName: String? = null,
    val color: String? = null,
    val createdBy: String?,
    val updatedBy: String?,
    val createdAt: String?,
    val updatedAt: String?
) : Parcelable {
    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order must match the constructor's read order exactly; any reordered or dropped
     * write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id = 5 writes 1 then 5, while a null id writes only 0, so the reader skips
        // the second readInt.
        parcel.writeInt(if (id != null) 1 else 0)
        if (id != null) {
            parcel.writeInt(id)
        }
        // Strings carry no extra flag because writeString encodes null itself.
        parcel.writeString(_id)
        parcel.writeString(bg)
        // A Boolean becomes two ints: the presence flag, then 1 for true or 0 for false.
        parcel.writeInt(if (isImage != null) 1 else 0)
        isImage?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeString(file)
        parcel.writeString(localFile)
        parcel.writeInt(if (trash != null) 1 else 0)
        trash?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeInt(if (alive != null) 1 else 0)
        alive?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        // name is non-nullable, so a non-null string is written here, which the reading side
        // asserts with !!.
        parcel.writeString(name)
        parcel.writeString(iconName)
        parcel.writeString(color)
        parcel.writeString(createdBy)
        parcel.writeString(updatedBy)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static CREATOR field to rebuild Icons from parcels.
     */
    companion object CREATOR : Parcelable.Creator<Icon> {
        override fun createFromParcel(parcel: Parcel): Icon {
            return Icon(parcel)
        }

        /**
         * Returns an empty array of the requested size for batches of parcelled Icons.
         */
        override fun newArray(size: Int): Array<Icon?> {
            return arrayOfNulls(size)
        }
    }
}
