/*
 * Maps one form question to a Room row in format_questions and to a Gson-parsed JSON object,
 * holding both the question's definition and its locally entered answer. Every column is a
 * constructor property, so data-class equality, hashing, copying and printing cover only stored
 * fields, while the @Ignore fields in the body hold in-memory links between questions.
 */
package com.gallarel.lumston.vivalinq.data.db.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.gallarel.lumston.vivalinq.models.RangeOptions

/**
 * With id left null, Room lets SQLite assign the key on insert. The unique index rejects a second
 * row with the same formatIdUnique and _id pair, but SQLite treats NULLs as distinct, so rows
 * lacking either value never collide. The format property reads the JSON key formatId yet is
 * stored in a column named format.
 */
@Entity(tableName = "format_questions", indices = [Index(value = ["formatIdUnique", "_id"], unique = true)])
data class FormatQuestion (    @PrimaryKey(autoGenerate = true)
                           val id: Int? = null,
                           val _id: String? = null,
                           val roomLocalId: Int? = null,
                           val roomsStagesFormatLocalId: Int? = null,
                           val name: String? = null,
                           var typeKey: String? = null,
                           val isRequired: Boolean? = false,
                           var showDate: Boolean? = null,
                           var showHour: Boolean? = null,
                           val classIcon: String? = null,
                           val classTitle: String? = null,
                           val createdBy: String? = null,
                           @SerializedName("formatId") var format: String? = null,
                           var formatIdUnique: String? = null,
                           val isFlipped: Boolean? = null,
                           val label: String? = null,
                           val type: String? = null,
                           val multipleAnswers: Boolean? = null,
                           var answer: String? = null,
                           val trigger: String? = null,
                           val answerSet: List<String>? = null,
                           val rangeSet: List<RangeOptions>? = null,
                           var answerTime: String? = null,
                           val idx: Int? = null,
                           val parent: String? = null,
                           val question: String? = null,
                           var room: String? = null,
                           var roomType: String? = null,
                           val level: Int? = null,
                           var page: Int? = null,
                           val category: String? = null,
                           val notify: Boolean? = null,
                           val createdAt: String? = null,
                           val updatedAt: String? = null,
                           var updatedBy: String? = null,
                           var answeredBy: String? = null,
                           var answerType: String? = null,
                           val alive: Boolean? = null,
                           val trash: Boolean? = null,
                           var sent: Boolean = true,
                           var sign: String? = null,
                           var base64: String? = null,
                           var localFile: String? = null,
                           var editableTimestamp: Boolean = false,
                           var catchHour: Boolean? = null,
                           var answeredAt: String? = null){
    // Runtime-only state, kept out of the table and out of equals/hashCode
    @Ignore var dependents: MutableList<FormatQuestion>? = null
    // Data-class toString covers only constructor properties, so a question linked both ways
    // through these fields does not recurse when printed.
    @Ignore var dependent: FormatQuestion? = null

    // copy() goes through the constructor, so a copied question gets these fields back at their
    // defaults (null, false, true) and they must be set again.
    @Ignore var isKeyField: Boolean = false
    @Ignore var isReactive = true
}
