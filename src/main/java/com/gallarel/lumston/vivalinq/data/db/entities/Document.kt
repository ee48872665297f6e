/*
 * Document is a Room entity stored in the "documents" table that can also be passed between
 * Android components as a Parcelable. writeToParcel writes the constructor fields one after
 * another, and Creator.createFromParcel reads them back in the same order to call the constructor.
 * Each nullable Int or Boolean is written as a presence flag followed by its value. Both methods
 * must keep exactly the same field order and encoding.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.gallarel.lumston.vivalinq.data.network.reponses.FileData

@Entity(tableName = "documents")
@TypeConverters(Converters::class)
data class Document(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var _id: String? = null,
    val imagesPath: List<String>? = null,
    val title: String? = null,

    val icon: String? = null,
    val bg: String? = null,
    var room: String? = null,
    var copyPath: String? = null,
    var localFile: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    var updates: Boolean? = true,
    var sign: String? = null,
    var flightOperation: String? = null,
    val reportVersion: Int? = null,
    val pathWBS: String? = null,
    val reportType: String? = null,
    val path: String? = null,
    var signed : Boolean? = null,
    val reportLastModify:String? = null
): Parcelable {


    @Ignore
    var file: FileData? = null
        private set

    @Ignore
    var user: UserCanSign? = null

    /**
     * Arguments follow the constructor's field order; a new field must be added at the same
     * position here and in writeToParcel.
     */
    class Creator : Parcelable.Creator<Document> {
        // Nullable numbers and booleans are preceded by a presence flag
        override fun createFromParcel(parcel: Parcel) = Document(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Document>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Document> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // For example, id = 5 writes 1 then 5, while null writes only 0, so the reader reads one
        // int or two.
        if (id != null) {
            writeInt(1)
            writeInt(id!!)
        } else {
            writeInt(0)
        }
        writeString(_id)
        writeStringList(imagesPath)
        writeString(title)
        writeString(icon)
        writeString(bg)
        writeString(room)
        writeString(copyPath)
        writeString(localFile)
        writeString(createdAt)
        writeString(updatedAt)
        // For example, updates = false writes 1 then 0, and createFromParcel turns the second int
        // back into false.
        if (updates != null) {
            writeInt(1)
            writeInt(if (updates!!) 1 else 0)
        } else {
            writeInt(0)
        }
        writeString(sign)
        writeString(flightOperation)
        if (reportVersion != null) {
            writeInt(1)
            writeInt(reportVersion)
        } else {
            writeInt(0)
        }
        writeString(pathWBS)
        writeString(reportType)
        writeString(path)
        if (signed != null) {
            writeInt(1)
            writeInt(if (signed!!) 1 else 0)
        } else {
            writeInt(0)
        }
        writeString(reportLastModify)


    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0


}
