/*
 * Defines a task row that Room stores in the "tasks" table and that can also be passed between
 * Android components as a Parcelable, with Gson reading the JSON key "taskDate" into date. The
 * private Parcel constructor and writeToParcel form a pair that must list the constructor fields
 * in the same order, so adding, removing or reordering a field means editing both. The properties
 * declared in the class body are not written to the parcel, so a task rebuilt from a parcel has
 * them back at their defaults.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "tasks")
data class Task(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    val _id: String? = null,
    val room: String? = null,
    val name: String? = null,
    val location: String? = null,
    @SerializedName("taskDate")
    val date: String? = null,
    val hour: String? = null,
    val message: String? = null,
    val createdBy: String? = null,
    val createdByName: String? = null,
    val updatedBy: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    var solvedAt: String? = null,
    var solvedBy: String? = null,
    var evidence: String? = null,
    var responsable: String? = null,
    var responsible: String? = null,
    var filePath: String? = null,
    var responsableName: String? = null,
    var details: String? = null,
    var file: String? = null,
    var done: Boolean? = null,
    var answer: String? = null,
    var comments: String? = null,
    val trash: Boolean? = null,
    val alive: Boolean? = null,
    var filesIds: List<String>? = null,
    var flightOperationId: Int? = null
) : Parcelable {

    /**
     * These body properties are outside the primary constructor, so the data class equals,
     * hashCode and copy ignore them.
     */
    var files: List<File>? = null
    var evidenceFile: File?  = null
    var isSelected = false
    var isDownloading = false

    /**
     * Reads values in exactly the order writeToParcel writes them. A nullable Int or Boolean comes
     * as a flag int first: 0 means null and nothing follows, otherwise the next int is the value.
     * For example, done = false is written as 1 then 0 and read back as false, while done = null
     * is written as 0 alone.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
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
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The flag int written first tells the reader whether a value int follows.
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            writeString(_id)
            writeString(room)
            writeString(name)
            writeString(location)
            writeString(date)
            writeString(hour)
            writeString(message)
            writeString(createdBy)
            writeString(createdByName)
            writeString(updatedBy)
            writeString(createdAt)
            writeString(updatedAt)
            writeString(solvedAt)
            writeString(solvedBy)
            writeString(evidence)
            writeString(responsable)
            writeString(responsible)
            writeString(filePath)
            writeString(responsableName)
            writeString(details)
            writeString(file)

            // A Boolean goes in as 1 or 0 after the presence flag, because Parcel here is written
            // one int at a time.
            done?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)

            writeString(answer)
            writeString(comments)

            trash?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)

            alive?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)

            // Pairs with createStringArrayList in the constructor, which also rebuilds a null list
            // as null.
            writeStringList(filesIds)

            flightOperationId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }

    /**
     * The parcel holds no file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for this static CREATOR to rebuild a Task from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Task> {
        override fun createFromParcel(parcel: Parcel): Task {
            return Task(parcel)
        }

        override fun newArray(size: Int): Array<Task?> {
            return arrayOfNulls(size)
        }
    }
}
