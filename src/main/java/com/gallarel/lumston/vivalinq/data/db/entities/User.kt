/*
 * Room entity for the users table that Gson also fills from JSON and Android can pass between
 * components as a Parcelable. The table has two keys: `id` is a local key that Room generates, and
 * `_id` is a string key with a unique index. Only the constructor properties go into the parcel.
 * `writeToParcel` writes them in one fixed order, and `createFromParcel` reads them back in that
 * same order to rebuild the object. Properties declared in the class body are left out of the
 * parcel and come back as their defaults.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Index
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import com.gallarel.lumston.vivalinq.models.Role

/**
 * The unique index rejects a second row with the same `_id`, but SQLite lets several rows have a
 * NULL `_id`.
 */
@Entity(tableName = "users", indices = [Index(value = ["_id"], unique = true)])
data class User(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val _id: String? = null,
    var avatarLocalPath: String? = null,
    var avatarPath: String? = null,
    var avatarFile: String? = null,
    val status: Boolean? = null,
    val createdBy: String? = null,
    val updatedBy: String? = null,
    val trash: Boolean? = null,
    val alive: Boolean? = true,
    val isAdmin: Boolean? = null,
    val checkin: String? = null,
    val acronym: String? = null,
    val bgAcronym: String? = null,
    val firstLogin: Boolean? = null,
    @SerializedName("nameUser")
    val name: String? = null,
    @SerializedName("lastNameUser")
    val lastName: String? = null,
    val email: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    var selected: Boolean? = false,
    var rol: String? = null,
    var baseName: String? = null,
    var base: String? = null,
    var role: String? = null
): Parcelable {

    /**
     * Body properties are outside the data class's `equals`, `hashCode` and `copy`, and are not
     * written to the parcel.
     */
    var avatar: File? = null
    /**
     * Room leaves `modules` out of the table. Its setter is private, so outside Kotlin code can
     * only read it.
     */
    @Ignore
    var modules: List<String>? = null
        private set
    var rolId: RoleMember? = null
    var baseId: String? = null
    var rols: List<Role>? = null



    /**
     * Kotlin templates print null as "null", so name "A" with lastName null gives "A null".
     */
    override fun toString(): String {
        return "$name $lastName"
    }



    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    // Nullable Int and Boolean values are written behind a 1/0 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // For example, id 5 is written as the ints 1, 5, while a null id is written as a single 0.
        if (id != null) {
            writeInt(1)
            writeInt(id)
        } else {
            writeInt(0)
        }
        writeString(_id)
        writeString(avatarLocalPath)
        writeString(avatarPath)
        writeString(avatarFile)
        if (status != null) {
            writeInt(1)
            writeInt(if (status) 1 else 0)
        } else {
            writeInt(0)
        }
        writeString(createdBy)
        writeString(updatedBy)
        if (trash != null) {
            writeInt(1)
            writeInt(if (trash) 1 else 0)
        } else {
            writeInt(0)
        }
        if (alive != null) {
            writeInt(1)
            writeInt(if (alive) 1 else 0)
        } else {
            writeInt(0)
        }
        if (isAdmin != null) {
            writeInt(1)
            writeInt(if (isAdmin) 1 else 0)
        } else {
            writeInt(0)
        }
        writeString(checkin)
        writeString(acronym)
        writeString(bgAcronym)
        if (firstLogin != null) {
            writeInt(1)
            writeInt(if (firstLogin) 1 else 0)
        } else {
            writeInt(0)
        }
        writeString(name)
        writeString(lastName)
        writeString(email)
        writeString(createdAt)
        writeString(updatedAt)
        // `selected` is a public `var`, so Kotlin cannot smart-cast it after the null check and
        // needs `!!`.
        if (selected != null) {
            writeInt(1)
            writeInt(if (selected!!) 1 else 0)
        } else {
            writeInt(0)
        }
        // Any property added here must also be read at the same position in `createFromParcel`, or
        // every later value will be misread.
        writeString(rol)
        writeString(baseName)
        writeString(base)
        writeString(role)
    }

    /**
     * The companion object named CREATOR provides the static CREATOR field that Android requires
     * to rebuild a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User = with(parcel) {
            // Kotlin evaluates these arguments left to right, matching the write order. For each
            // flagged value the flag is read first, and the value is read only if the flag is 1.
            // So flag 1 then value 0 gives false, and flag 0 gives null without consuming a second
            // int.
            User(
                if (readInt() != 0) readInt() else null,
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() != 0) readInt() != 0 else null,
                readString(),
                readString(),
                if (readInt() != 0) readInt() != 0 else null,
                if (readInt() != 0) readInt() != 0 else null,
                if (readInt() != 0) readInt() != 0 else null,
                readString(),
                readString(),
                readString(),
                if (readInt() != 0) readInt() != 0 else null,
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() != 0) readInt() != 0 else null,
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        /**
         * Parcel calls this to size arrays of users, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls<User?>(size)
        }
    }

}
