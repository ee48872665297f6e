/*
 * Maps the incidents, incident_types, processes and rooms_stages tables to entity objects for
 * Room. Writes go through insert, update and delete statements that are built once in the
 * constructor and reused. Every write method wraps its statement in begin, mark-successful and end
 * transaction calls, and runs as a suspend call through CoroutinesRoom. Reads take three shapes:
 * blocking methods that query and close at once, suspend methods that do the same through a Room
 * dispatcher, and LiveData methods that keep a bound query and re-run it whenever a listed table
 * changes. Each read rebuilds entities column by column and turns stored 0/1 flags into nullable
 * Booleans.
 */
package com.gallarel.lumston.vivalinq.data.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallarel.lumston.vivalinq.data.db.entities.Incident;
import com.gallarel.lumston.vivalinq.data.db.entities.IncidentType;
import com.gallarel.lumston.vivalinq.data.db.entities.Process;
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Room implementation of IncidentDao: statement adapters built in the constructor and the
// transactional DAO methods that use them.
public final class IncidentDao_Impl implements IncidentDao {
    /**
     * The one database behind every adapter, shared statement and query in this class. Each
     * adapter built in the constructor is tied to it, every transaction begins and ends on it, and
     * every read cursor is opened against it. Replacing it after construction would leave the
     * adapters pointing at the old instance, which is why it is final and set once.
     */
    private final RoomDatabase __db;

    /**
     * One converter instance serves every Incident read and write of the filesIds column. toString
     * turns the entity's list into the single string bound at position 26 by both the insert and
     * update adapters. fromString turns that stored string back into a list whenever incident rows
     * are read. The write and read sides therefore have to stay inverse to each other for a list
     * to survive a save and reload.
     */
    private final StringListConverter __stringListConverter = new StringListConverter();

    /**
     * Builds and binds the 31-column INSERT OR REPLACE for incidents. saveIncident is the method
     * here that uses it, through insertAndReturnId, which acquires the compiled statement, binds
     * one entity, executes it and releases it again.
     */
    private final EntityInsertionAdapter<Incident> __insertionAdapterOfIncident;

    /**
     * Insert adapter for incident_types, shared by both saveIncidentTypeSync overloads. The
     * single-entity form returns the row ID of the written row. The list form writes every element
     * through one acquired statement and returns nothing.
     */
    private final EntityInsertionAdapter<IncidentType> __insertionAdapterOfIncidentType;

    /**
     * Update adapter for incidents, used by updateIncident. It rewrites all 31 columns of the row
     * whose integer id equals the entity's id, and reports how many rows it changed.
     */
    private final EntityDeletionOrUpdateAdapter<Incident> __updateAdapterOfIncident;

    /**
     * Shared compiled DELETE of incident types by their string _id. One statement object is reused
     * across calls, so each use must acquire it, bind its argument, execute it and release it, in
     * that order, before another caller can have it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteIncidentTypeSync;

    /**
     * Shared compiled DELETE that removes every incident of one room. deleteIncidentsByRoom uses
     * it with the same acquire, bind, execute and release sequence as the type delete.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteIncidentsByRoom;

    /**
     * Builds every write adapter and shared statement against the given database. Each one
     * compiles its SQL only when first acquired, by calling createQuery, so constructing them here
     * runs no SQL.
     */
    public IncidentDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Each bind call below fills placeholder N with the field named at position N of the
        // column list in createQuery. Adding, removing or reordering a column needs the same
        // change in the SQL string, in this bind method and in the update adapter further down.
        // Otherwise the count of placeholders and bound values no longer matches, or values land
        // silently in the wrong columns.
        this.__insertionAdapterOfIncident = new EntityInsertionAdapter<Incident>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE means that a row colliding on a primary or unique key is deleted and
                // the new one inserted. Saving an Incident whose key already exists therefore
                // overwrites the stored row instead of failing. Columns that are null in the
                // entity are written as NULL; they are not kept from the old row.
                return "INSERT OR REPLACE INTO `incidents` (`id`,`_id`,`comments`,`room`,`incidence`,`file`,`process`,`stage`,`done`,`priority`,`message`,`messageLocalId`,`answerComments`,`answer`,`evidence`,`solvedBy`,`prevIncidence`,`solvedAt`,`alive`,`trash`,`createdBy`,`updatedBy`,`createdAt`,`updatedAt`,`sent`,`filesIds`,`category`,`incidenceType`,`filePath`,`flightOperationId`,`flightOperation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Every field is nullable, so each one is checked and bound as NULL when absent. No
            // position is skipped, which means every placeholder is overwritten on every call even
            // though the same compiled statement is reused between calls.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Incident entity) {
                // id is an Integer unboxed into bindLong. A null id binds NULL and leaves the
                // column's value to the table definition.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                // _id is the string key that the lookups, the type delete and the joins in this
                // class compare on. It is a different column from the integer id that the update
                // matches on.
                if (entity.get_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.get_id());
                }
                if (entity.getComments() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getComments());
                }
                // room is the string that the room-based reads and deleteIncidentsByRoom filter
                // on, so an incident saved with a null room is never returned by those reads.
                if (entity.getRoom() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getRoom());
                }
                // incidence holds the string that the joined reads compare with
                // incident_types._id, and file, bound next, holds the one they compare with
                // files._id.
                if (entity.getIncidence() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getIncidence());
                }
                if (entity.getFile() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getFile());
                }
                if (entity.getProcess() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getProcess());
                }
                if (entity.getStage() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getStage());
                }
                // Boolean fields pass through an Integer so that three states survive the round
                // trip: true binds 1, false binds 0, and null binds NULL. For example, done =
                // false stores 0, and every read maps 0 back to false, because 0 != 0 is false.
                final Integer _tmp;
                if (entity.getDone() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getDone() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp);
                }
                // priority is an Integer widened to long by bindLong. A null priority binds NULL
                // rather than 0, so reads can tell an unset priority from a zero one.
                if (entity.getPriority() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getPriority());
                }
                if (entity.getMessage() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getMessage());
                }
                // messageLocalId is bound as a long in the same way, and the reads bring it back
                // with getInt into an Integer.
                if (entity.getMessageLocalId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getMessageLocalId());
                }
                if (entity.getAnswerComments() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getAnswerComments());
                }
                if (entity.getAnswer() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getAnswer());
                }
                if (entity.getEvidence() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getEvidence());
                }
                if (entity.getSolvedBy() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getSolvedBy());
                }
                if (entity.getPrevIncidence() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getPrevIncidence());
                }
                // solvedAt, like createdAt and updatedAt further down, is bound as text exactly as
                // given, with no conversion or formatting here.
                if (entity.getSolvedAt() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getSolvedAt());
                }
                // alive at position 19 uses the same 1, 0 or NULL encoding as done.
                final Integer _tmp_1;
                if (entity.getAlive() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = entity.getAlive() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, _tmp_1);
                }
                // trash at position 20 follows the same encoding: true gives 1, false gives 0, and
                // null gives NULL.
                final Integer _tmp_2;
                if (entity.getTrash() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = entity.getTrash() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, _tmp_2);
                }
                if (entity.getCreatedBy() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getCreatedBy());
                }
                if (entity.getUpdatedBy() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getUpdatedBy());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getCreatedAt());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getUpdatedAt());
                }
                // sent at position 25. false stores 0, which is the value that getIncidentsNotSent
                // and getIncidentsNotSentSync select on. A null sent stores NULL, which sent = 0
                // does not match, so such an incident is not returned by those reads, just as one
                // saved with sent = true is not.
                final Integer _tmp_3;
                if (entity.getSent() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = entity.getSent() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, _tmp_3);
                }
                // The converter turns the list into one string. If it returns null, NULL is bound,
                // so the column never keeps the value bound on the previous call.
                final String _tmp_4 = __stringListConverter.toString(entity.getFilesIds());
                if (_tmp_4 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, _tmp_4);
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getCategory());
                }
                if (entity.getIncidenceType() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getIncidenceType());
                }
                if (entity.getFilePath() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getFilePath());
                }
                // flightOperationId, an Integer, binds as a long at position 30. flightOperation
                // at position 31 is a separate string field and is bound independently of it.
                if (entity.getFlightOperationId() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, entity.getFlightOperationId());
                }
                if (entity.getFlightOperation() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, entity.getFlightOperation());
                }
            }
        };
        // Insert adapter for incident_types with 11 placeholders. Its column order is the same as
        // the IncidentType constructor order used in getIncidentTypesSync, which makes the two
        // easy to check against each other.
        this.__insertionAdapterOfIncidentType = new EntityInsertionAdapter<IncidentType>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE again: re-saving a type whose key already exists replaces that row
                // instead of failing, so the list overload can write a whole set of types over
                // existing ones without deleting them first.
                return "INSERT OR REPLACE INTO `incident_types` (`id`,`_id`,`code`,`alive`,`trash`,`name`,`idStage`,`createdBy`,`updatedBy`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final IncidentType entity) {
                // The same null-or-value pattern as the incident adapter: the integer id binds as
                // a long, or as NULL when it is absent.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                // _id is the string key that deleteIncidentTypeSync removes by and that the
                // incident joins compare incidents.incidence against.
                if (entity.get_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.get_id());
                }
                if (entity.getCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCode());
                }
                // alive binds 1 for true, 0 for false and NULL for null. getIncidentTypesSync
                // keeps only rows with alive = 1, so of these three states only true makes a type
                // visible there.
                final Integer _tmp;
                if (entity.getAlive() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getAlive() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp);
                }
                // trash uses the same 1, 0 or NULL encoding at position 5.
                final Integer _tmp_1;
                if (entity.getTrash() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = entity.getTrash() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp_1);
                }
                // name is the column that the joined incident reads select as incidenceType.
                if (entity.getName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getName());
                }
                // idStage is a plain string bound at position 7 with no conversion.
                if (entity.getIdStage() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getIdStage());
                }
                if (entity.getCreatedBy() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCreatedBy());
                }
                if (entity.getUpdatedBy() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getUpdatedBy());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getCreatedAt());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getUpdatedAt());
                }
            }
        };
        // Update adapter whose handle method binds one Incident and runs the UPDATE, returning the
        // number of rows changed.
        this.__updateAdapterOfIncident = new EntityDeletionOrUpdateAdapter<Incident>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement with an exception. The
                // SET list writes id as well, from the same value that the WHERE clause matches
                // on, so the row keeps its id. Fields that are null in the entity overwrite the
                // stored values with NULL; this is a full-row rewrite, not a partial patch.
                return "UPDATE OR ABORT `incidents` SET `id` = ?,`_id` = ?,`comments` = ?,`room` = ?,`incidence` = ?,`file` = ?,`process` = ?,`stage` = ?,`done` = ?,`priority` = ?,`message` = ?,`messageLocalId` = ?,`answerComments` = ?,`answer` = ?,`evidence` = ?,`solvedBy` = ?,`prevIncidence` = ?,`solvedAt` = ?,`alive` = ?,`trash` = ?,`createdBy` = ?,`updatedBy` = ?,`createdAt` = ?,`updatedAt` = ?,`sent` = ?,`filesIds` = ?,`category` = ?,`incidenceType` = ?,`filePath` = ?,`flightOperationId` = ?,`flightOperation` = ? WHERE `id` = ?";
            }

            // Positions 1 to 31 are bound exactly as in the insert adapter; only position 32 is
            // extra, for the WHERE clause.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Incident entity) {
                // Both uses of the id, at position 1 and at position 32, read getId, so they
                // always carry the same value within one call.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                if (entity.get_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.get_id());
                }
                if (entity.getComments() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getComments());
                }
                if (entity.getRoom() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getRoom());
                }
                if (entity.getIncidence() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getIncidence());
                }
                if (entity.getFile() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getFile());
                }
                if (entity.getProcess() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getProcess());
                }
                if (entity.getStage() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getStage());
                }
                // The Boolean encoding matches the insert adapter's, so an updated row reads back
                // the same way as an inserted one.
                final Integer _tmp;
                if (entity.getDone() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getDone() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp);
                }
                if (entity.getPriority() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getPriority());
                }
                if (entity.getMessage() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getMessage());
                }
                if (entity.getMessageLocalId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getMessageLocalId());
                }
                if (entity.getAnswerComments() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getAnswerComments());
                }
                if (entity.getAnswer() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getAnswer());
                }
                if (entity.getEvidence() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getEvidence());
                }
                if (entity.getSolvedBy() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getSolvedBy());
                }
                if (entity.getPrevIncidence() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getPrevIncidence());
                }
                if (entity.getSolvedAt() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getSolvedAt());
                }
                final Integer _tmp_1;
                if (entity.getAlive() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = entity.getAlive() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, _tmp_1);
                }
                final Integer _tmp_2;
                if (entity.getTrash() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = entity.getTrash() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, _tmp_2);
                }
                if (entity.getCreatedBy() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getCreatedBy());
                }
                if (entity.getUpdatedBy() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getUpdatedBy());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getCreatedAt());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getUpdatedAt());
                }
                final Integer _tmp_3;
                if (entity.getSent() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = entity.getSent() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, _tmp_3);
                }
                // filesIds goes through the same shared converter as on insert, so both write
                // paths store the same string for the same list.
                final String _tmp_4 = __stringListConverter.toString(entity.getFilesIds());
                if (_tmp_4 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, _tmp_4);
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getCategory());
                }
                if (entity.getIncidenceType() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getIncidenceType());
                }
                if (entity.getFilePath() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getFilePath());
                }
                if (entity.getFlightOperationId() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, entity.getFlightOperationId());
                }
                if (entity.getFlightOperation() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, entity.getFlightOperation());
                }
                // Position 32 is the WHERE placeholder and repeats the id bound at position 1. A
                // null id binds NULL here, and id = NULL is never true in SQL, so handle then
                // changes nothing and returns 0. For example, an entity with id 7 runs SET id = 7,
                // ... WHERE id = 7.
                if (entity.getId() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, entity.getId());
                }
            }
        };
        // Matches on _id, the string key, not on the integer id column; a type is removed only
        // when its _id string equals the argument exactly.
        this.__preparedStmtOfDeleteIncidentTypeSync = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM incident_types WHERE _id = ?";
                return _query;
            }
        };
        // One argument, the room string. Every incident row with that room is removed in a single
        // statement.
        this.__preparedStmtOfDeleteIncidentsByRoom = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // With a NULL argument, room = NULL matches no row, so a null room deletes nothing
                // rather than clearing rows whose room is NULL.
                final String _query = "DELETE FROM incidents WHERE room = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts or replaces one incident in its own transaction as a suspend call, and resumes the
     * caller with the row ID that insertAndReturnId reports for the written row.
     */
    @Override
    public Object saveIncident(final Incident incident,
            final Continuation<? super Long> __continuation) {
        // true tells CoroutinesRoom the block is a transaction, so Room dispatches it through its
        // transaction context and the SQL does not run on the suspending caller's context.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls the write back before the exception reaches the caller.
                __db.beginTransaction();
                try {
                    final Long _result = __insertionAdapterOfIncident.insertAndReturnId(incident);
                    // Marking success must come after the write and before endTransaction.
                    // endTransaction commits only when this call was made; otherwise it rolls
                    // back.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, __continuation);
    }

    /**
     * The same insert-in-a-transaction pattern for a single incident type, resuming with the row
     * ID of the written row.
     */
    @Override
    public Object saveIncidentTypeSync(final IncidentType incidentType,
            final Continuation<? super Long> __continuation) {
        // true again asks for a transactional run through Room's transaction context.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    final Long _result = __insertionAdapterOfIncidentType.insertAndReturnId(incidentType);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, __continuation);
    }

    /**
     * Inserts every type in the list inside one transaction, so either every row is written or, if
     * any insert throws, none are. An empty list commits a transaction that writes nothing and
     * still resumes with Unit.
     */
    @Override
    public Object saveIncidentTypeSync(final List<IncidentType> incidentType,
            final Continuation<? super Unit> __continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // insert on an iterable acquires the statement once and rebinds it for each
                    // element, rather than compiling the SQL once per entity.
                    __insertionAdapterOfIncidentType.insert(incidentType);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, __continuation);
    }

    /**
     * Runs the UPDATE for one incident in a transaction and resumes with the number of rows whose
     * id matched. The result is 0 when no row has that id or when the id is null.
     */
    @Override
    public Object updateIncident(final Incident incident,
            final Continuation<? super Integer> __continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle acquires the update statement, binds the entity, executes it and
                    // releases it, returning the affected-row count.
                    final int _total = __updateAdapterOfIncident.handle(incident);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, __continuation);
    }

    /**
     * Deletes the incident types whose _id equals the given string, and resumes with how many rows
     * were removed.
     */
    @Override
    public Object deleteIncidentTypeSync(final String id,
            final Continuation<? super Integer> __continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // acquire hands out the shared compiled statement. The finally below hands it back
                // on every path, so the next caller can reuse it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIncidentTypeSync.acquire();
                int _argIndex = 1;
                // A null id binds NULL, and _id = NULL matches no row, so the result is then 0.
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, id);
                }
                // The argument is bound before the transaction begins; only the execute step runs
                // inside it.
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns how many rows the DELETE removed, and that count
                    // becomes the method's result.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    // Releasing after endTransaction, in finally, returns the statement for reuse
                    // whether the delete committed or was rolled back.
                    __preparedStmtOfDeleteIncidentTypeSync.release(_stmt);
                }
            }
        }, __continuation);
    }

    /**
     * Removes every incident row of one room in a transaction. The affected count from
     * executeUpdateDelete is discarded, and the call resumes with Unit whether zero or many rows
     * went.
     */
    @Override
    public Object deleteIncidentsByRoom(final String room,
            final Continuation<? super Unit> __continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The same acquire, bind, execute and release sequence as deleteIncidentTypeSync,
                // on the other shared statement.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIncidentsByRoom.acquire();
                int _argIndex = 1;
                // A null room binds NULL. room = NULL never holds, so nothing is deleted.
                if (room == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, room);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteIncidentsByRoom.release(_stmt);
                }
            }
        }, __continuation);
    }

  /**
   * Blocking lookup of one incident by its string _id, through the same joined query as
   * getIncidentAsync, so the join rules noted there hold here too. It runs on the caller's thread
   * and returns null when the query yields no row.
   */
  @Override
  public Incident getIncidentSync(String incidentId) {
    // LIMIT 1 keeps at most one row even if several incidents share an _id. With no ORDER BY,
    // which of them comes first is up to SQLite.
    final String _sql = "SELECT incidents.*, datetime(incidents.createdAt,'localtime') as createdAt, incident_types.name as incidenceType, files.localFilePath as filePath FROM incidents INNER JOIN incident_types ON incidents.incidence = incident_types._id LEFT JOIN files ON incidents.file = files._id WHERE incidents._id = ? LIMIT 1";
    // acquire takes a pooled query object sized for one argument. release in finally returns it to
    // the pool, so it must not be used once this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (incidentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, incidentId);
    }
    // Room's guard, which throws if this blocking query runs under a coroutine context inherited
    // from a suspending transaction that this thread does not hold.
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly instead of copying it into memory first; null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException when a name is missing, so renaming a column in the SQL or
      // in the table makes this method fail at run time instead of returning partial data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfIncidence = CursorUtil.getColumnIndexOrThrow(_cursor, "incidence");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLocalId");
      final int _cursorIndexOfAnswerComments = CursorUtil.getColumnIndexOrThrow(_cursor, "answerComments");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
      final int _cursorIndexOfSolvedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedBy");
      final int _cursorIndexOfPrevIncidence = CursorUtil.getColumnIndexOrThrow(_cursor, "prevIncidence");
      final int _cursorIndexOfSolvedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedAt");
      final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
      final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfFilesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "filesIds");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIncidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
      final int _cursorIndexOfFlightOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperation");
      // These three repeat names already looked up above. With the same cursor and the same name,
      // each call returns the same index as its counterpart, so each _1 value reads the same
      // column as the plain one.
      final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIncidenceType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceType");
      final int _cursorIndexOfFilePath_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final Incident _result;
      // moveToFirst returns false on an empty result, and the method then yields null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        // Numeric fields are read only when the column is not NULL, so a stored NULL stays null in
        // the entity instead of turning into a number.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmp_id;
        // Text fields are passed on exactly as getString returns them, with no trimming or
        // parsing.
        _tmp_id = _cursor.getString(_cursorIndexOfId_1);
        final String _tmpComments;
        _tmpComments = _cursor.getString(_cursorIndexOfComments);
        final String _tmpRoom;
        _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
        final String _tmpIncidence;
        _tmpIncidence = _cursor.getString(_cursorIndexOfIncidence);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final String _tmpProcess;
        _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
        final String _tmpStage;
        _tmpStage = _cursor.getString(_cursorIndexOfStage);
        // done comes back first as an Integer and then as a Boolean: NULL gives null, 0 gives
        // false, and any other value gives true. For example, a stored 1 gives true, and a stored
        // 2 would give true as well.
        final Boolean _tmpDone;
        final Integer _tmpDone_1;
        if (_cursor.isNull(_cursorIndexOfDone)) {
          _tmpDone_1 = null;
        } else {
          _tmpDone_1 = _cursor.getInt(_cursorIndexOfDone);
        }
        if (_tmpDone_1 == null) {
          _tmpDone = null;
        } else {
          _tmpDone = _tmpDone_1 != 0;
        }
        final Integer _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final Integer _tmpMessageLocalId;
        if (_cursor.isNull(_cursorIndexOfMessageLocalId)) {
          _tmpMessageLocalId = null;
        } else {
          _tmpMessageLocalId = _cursor.getInt(_cursorIndexOfMessageLocalId);
        }
        final String _tmpAnswerComments;
        _tmpAnswerComments = _cursor.getString(_cursorIndexOfAnswerComments);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        final String _tmpEvidence;
        _tmpEvidence = _cursor.getString(_cursorIndexOfEvidence);
        final String _tmpSolvedBy;
        _tmpSolvedBy = _cursor.getString(_cursorIndexOfSolvedBy);
        final String _tmpPrevIncidence;
        _tmpPrevIncidence = _cursor.getString(_cursorIndexOfPrevIncidence);
        final String _tmpSolvedAt;
        _tmpSolvedAt = _cursor.getString(_cursorIndexOfSolvedAt);
        final Boolean _tmpAlive;
        final Integer _tmpAlive_1;
        if (_cursor.isNull(_cursorIndexOfAlive)) {
          _tmpAlive_1 = null;
        } else {
          _tmpAlive_1 = _cursor.getInt(_cursorIndexOfAlive);
        }
        if (_tmpAlive_1 == null) {
          _tmpAlive = null;
        } else {
          _tmpAlive = _tmpAlive_1 != 0;
        }
        final Boolean _tmpTrash;
        final Integer _tmpTrash_1;
        if (_cursor.isNull(_cursorIndexOfTrash)) {
          _tmpTrash_1 = null;
        } else {
          _tmpTrash_1 = _cursor.getInt(_cursorIndexOfTrash);
        }
        if (_tmpTrash_1 == null) {
          _tmpTrash = null;
        } else {
          _tmpTrash = _tmpTrash_1 != 0;
        }
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        // createdAt is read from the column that the name lookup found; in this joined query that
        // name may also refer to the local-time alias, and the code takes whichever index
        // getColumnIndexOrThrow returned.
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final Boolean _tmpSent;
        final Integer _tmpSent_1;
        if (_cursor.isNull(_cursorIndexOfSent)) {
          _tmpSent_1 = null;
        } else {
          _tmpSent_1 = _cursor.getInt(_cursorIndexOfSent);
        }
        if (_tmpSent_1 == null) {
          _tmpSent = null;
        } else {
          _tmpSent = _tmpSent_1 != 0;
        }
        // filesIds is stored as one string, and the shared converter's fromString rebuilds the
        // list that toString produced when the row was written.
        final List<String> _tmpFilesIds;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFilesIds);
        _tmpFilesIds = __stringListConverter.fromString(_tmp);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpIncidenceType;
        _tmpIncidenceType = _cursor.getString(_cursorIndexOfIncidenceType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final Integer _tmpFlightOperationId;
        if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
          _tmpFlightOperationId = null;
        } else {
          _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
        }
        final String _tmpFlightOperation;
        _tmpFlightOperation = _cursor.getString(_cursorIndexOfFlightOperation);
        final String _tmpCreatedAt_1;
        _tmpCreatedAt_1 = _cursor.getString(_cursorIndexOfCreatedAt_1);
        final String _tmpIncidenceType_1;
        _tmpIncidenceType_1 = _cursor.getString(_cursorIndexOfIncidenceType_1);
        final String _tmpFilePath_1;
        _tmpFilePath_1 = _cursor.getString(_cursorIndexOfFilePath_1);
        // The 31 arguments follow the insert adapter's column order. The constructor maps them by
        // position, so arguments in the wrong order would still compile but would fill the wrong
        // fields.
        _result = new Incident(_tmpId,_tmp_id,_tmpComments,_tmpRoom,_tmpIncidence,_tmpFile,_tmpProcess,_tmpStage,_tmpDone,_tmpPriority,_tmpMessage,_tmpMessageLocalId,_tmpAnswerComments,_tmpAnswer,_tmpEvidence,_tmpSolvedBy,_tmpPrevIncidence,_tmpSolvedAt,_tmpAlive,_tmpTrash,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpSent,_tmpFilesIds,_tmpCategory,_tmpIncidenceType,_tmpFilePath,_tmpFlightOperationId,_tmpFlightOperation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run on every path, including when a
      // column lookup or a conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SQL, binding and mapping as getIncidentSync and returns null in the same way
   * when no row matches; the two methods differ only in their names.
   */
  @Override
  public Incident getIncidentSyncNullable(String incidentId) {
    // The same joined query, LIMIT 1 and _id filter as getIncidentSync.
    final String _sql = "SELECT incidents.*, datetime(incidents.createdAt,'localtime') as createdAt, incident_types.name as incidenceType, files.localFilePath as filePath FROM incidents INNER JOIN incident_types ON incidents.incidence = incident_types._id LEFT JOIN files ON incidents.file = files._id WHERE incidents._id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (incidentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, incidentId);
    }
    // A blocking call on the caller's thread, guarded like getIncidentSync against use under a
    // suspending transaction's context.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfIncidence = CursorUtil.getColumnIndexOrThrow(_cursor, "incidence");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLocalId");
      final int _cursorIndexOfAnswerComments = CursorUtil.getColumnIndexOrThrow(_cursor, "answerComments");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
      final int _cursorIndexOfSolvedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedBy");
      final int _cursorIndexOfPrevIncidence = CursorUtil.getColumnIndexOrThrow(_cursor, "prevIncidence");
      final int _cursorIndexOfSolvedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedAt");
      final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
      final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfFilesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "filesIds");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIncidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
      final int _cursorIndexOfFlightOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperation");
      final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIncidenceType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceType");
      final int _cursorIndexOfFilePath_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final Incident _result;
      // With no matching row, _result stays null and the method returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOfId_1);
        final String _tmpComments;
        _tmpComments = _cursor.getString(_cursorIndexOfComments);
        final String _tmpRoom;
        _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
        final String _tmpIncidence;
        _tmpIncidence = _cursor.getString(_cursorIndexOfIncidence);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final String _tmpProcess;
        _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
        final String _tmpStage;
        _tmpStage = _cursor.getString(_cursorIndexOfStage);
        final Boolean _tmpDone;
        final Integer _tmpDone_1;
        if (_cursor.isNull(_cursorIndexOfDone)) {
          _tmpDone_1 = null;
        } else {
          _tmpDone_1 = _cursor.getInt(_cursorIndexOfDone);
        }
        if (_tmpDone_1 == null) {
          _tmpDone = null;
        } else {
          _tmpDone = _tmpDone_1 != 0;
        }
        final Integer _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final Integer _tmpMessageLocalId;
        if (_cursor.isNull(_cursorIndexOfMessageLocalId)) {
          _tmpMessageLocalId = null;
        } else {
          _tmpMessageLocalId = _cursor.getInt(_cursorIndexOfMessageLocalId);
        }
        final String _tmpAnswerComments;
        _tmpAnswerComments = _cursor.getString(_cursorIndexOfAnswerComments);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        final String _tmpEvidence;
        _tmpEvidence = _cursor.getString(_cursorIndexOfEvidence);
        final String _tmpSolvedBy;
        _tmpSolvedBy = _cursor.getString(_cursorIndexOfSolvedBy);
        final String _tmpPrevIncidence;
        _tmpPrevIncidence = _cursor.getString(_cursorIndexOfPrevIncidence);
        final String _tmpSolvedAt;
        _tmpSolvedAt = _cursor.getString(_cursorIndexOfSolvedAt);
        final Boolean _tmpAlive;
        final Integer _tmpAlive_1;
        if (_cursor.isNull(_cursorIndexOfAlive)) {
          _tmpAlive_1 = null;
        } else {
          _tmpAlive_1 = _cursor.getInt(_cursorIndexOfAlive);
        }
        if (_tmpAlive_1 == null) {
          _tmpAlive = null;
        } else {
          _tmpAlive = _tmpAlive_1 != 0;
        }
        final Boolean _tmpTrash;
        final Integer _tmpTrash_1;
        if (_cursor.isNull(_cursorIndexOfTrash)) {
          _tmpTrash_1 = null;
        } else {
          _tmpTrash_1 = _cursor.getInt(_cursorIndexOfTrash);
        }
        if (_tmpTrash_1 == null) {
          _tmpTrash = null;
        } else {
          _tmpTrash = _tmpTrash_1 != 0;
        }
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final Boolean _tmpSent;
        final Integer _tmpSent_1;
        if (_cursor.isNull(_cursorIndexOfSent)) {
          _tmpSent_1 = null;
        } else {
          _tmpSent_1 = _cursor.getInt(_cursorIndexOfSent);
        }
        if (_tmpSent_1 == null) {
          _tmpSent = null;
        } else {
          _tmpSent = _tmpSent_1 != 0;
        }
        // The filesIds string becomes a list through the converter, as in every Incident read
        // here.
        final List<String> _tmpFilesIds;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFilesIds);
        _tmpFilesIds = __stringListConverter.fromString(_tmp);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpIncidenceType;
        _tmpIncidenceType = _cursor.getString(_cursorIndexOfIncidenceType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final Integer _tmpFlightOperationId;
        if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
          _tmpFlightOperationId = null;
        } else {
          _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
        }
        final String _tmpFlightOperation;
        _tmpFlightOperation = _cursor.getString(_cursorIndexOfFlightOperation);
        final String _tmpCreatedAt_1;
        _tmpCreatedAt_1 = _cursor.getString(_cursorIndexOfCreatedAt_1);
        final String _tmpIncidenceType_1;
        _tmpIncidenceType_1 = _cursor.getString(_cursorIndexOfIncidenceType_1);
        final String _tmpFilePath_1;
        _tmpFilePath_1 = _cursor.getString(_cursorIndexOfFilePath_1);
        // Constructor arguments in the insert adapter's column order.
        _result = new Incident(_tmpId,_tmp_id,_tmpComments,_tmpRoom,_tmpIncidence,_tmpFile,_tmpProcess,_tmpStage,_tmpDone,_tmpPriority,_tmpMessage,_tmpMessageLocalId,_tmpAnswerComments,_tmpAnswer,_tmpEvidence,_tmpSolvedBy,_tmpPrevIncidence,_tmpSolvedAt,_tmpAlive,_tmpTrash,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpSent,_tmpFilesIds,_tmpCategory,_tmpIncidenceType,_tmpFilePath,_tmpFlightOperationId,_tmpFlightOperation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData for the incident with the given _id, which Room re-queries whenever
   * incidents, incident_types or files change while the LiveData has active observers. It emits
   * null when no row matches.
   */
  @Override
  public LiveData<Incident> getIncidentAsync(final String id) {
    // The INNER JOIN drops an incident whose incidence has no incident_types row, so such an
    // incident reads as null here. The LEFT JOIN keeps incidents without a file, and their
    // filePath is null. datetime(..., 'localtime') turns the stored createdAt into device local
    // time as "YYYY-MM-DD HH:MM:SS".
    final String _sql = "SELECT incidents.*, datetime(incidents.createdAt,'localtime') as createdAt, incident_types.name as incidenceType, files.localFilePath as filePath FROM incidents INNER JOIN incident_types ON incidents.incidence = incident_types._id LEFT JOIN files ON incidents.file = files._id WHERE incidents._id = ? LIMIT 1";
    // The query is acquired and bound once here, outside call, because every re-run of call reuses
    // the same bound query; for that reason call never releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The table list must cover every table the SQL reads, since only changes to these three
    // trigger a re-run. false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"incidents","incident_types","files"}, false, new Callable<Incident>() {
      @Override
      public Incident call() throws Exception {
        // call runs on Room's query executor each time the data is invalidated, and each run opens
        // and closes its own cursor over the shared bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up on every run, so each re-run reflects the cursor it
          // actually received.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfIncidence = CursorUtil.getColumnIndexOrThrow(_cursor, "incidence");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLocalId");
          final int _cursorIndexOfAnswerComments = CursorUtil.getColumnIndexOrThrow(_cursor, "answerComments");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
          final int _cursorIndexOfSolvedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedBy");
          final int _cursorIndexOfPrevIncidence = CursorUtil.getColumnIndexOrThrow(_cursor, "prevIncidence");
          final int _cursorIndexOfSolvedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedAt");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfFilesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "filesIds");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfIncidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceType");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfFlightOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperation");
          final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIncidenceType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceType");
          final int _cursorIndexOfFilePath_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final Incident _result;
          // If moveToFirst returns false there is no row, and the LiveData then holds null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            // The string key is read into _tmpLocalId and passed as the constructor's second
            // argument, the same slot that _tmp_id fills in the blocking reads.
            final String _tmpLocalId;
            _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpIncidence;
            _tmpIncidence = _cursor.getString(_cursorIndexOfIncidence);
            final String _tmpFile;
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpDone;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDone)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDone);
            }
            // The ternary form of the same rule: NULL stays null, 0 gives false, and any other
            // value gives true.
            _tmpDone = _tmp == null ? null : _tmp != 0;
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final Integer _tmpMessageLocalId;
            if (_cursor.isNull(_cursorIndexOfMessageLocalId)) {
              _tmpMessageLocalId = null;
            } else {
              _tmpMessageLocalId = _cursor.getInt(_cursorIndexOfMessageLocalId);
            }
            final String _tmpAnswerComments;
            _tmpAnswerComments = _cursor.getString(_cursorIndexOfAnswerComments);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpEvidence;
            _tmpEvidence = _cursor.getString(_cursorIndexOfEvidence);
            final String _tmpSolvedBy;
            _tmpSolvedBy = _cursor.getString(_cursorIndexOfSolvedBy);
            final String _tmpPrevIncidence;
            _tmpPrevIncidence = _cursor.getString(_cursorIndexOfPrevIncidence);
            final String _tmpSolvedAt;
            _tmpSolvedAt = _cursor.getString(_cursorIndexOfSolvedAt);
            final Boolean _tmpAlive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpTrash;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Boolean _tmpSent;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSent);
            }
            _tmpSent = _tmp_3 == null ? null : _tmp_3 != 0;
            final List<String> _tmpFilesIds;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFilesIds);
            // filesIds is rebuilt from its stored string by the converter.
            _tmpFilesIds = __stringListConverter.fromString(_tmp_4);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpIncidenceType;
            _tmpIncidenceType = _cursor.getString(_cursorIndexOfIncidenceType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpFlightOperation;
            _tmpFlightOperation = _cursor.getString(_cursorIndexOfFlightOperation);
            final String _tmpCreatedAt_1;
            _tmpCreatedAt_1 = _cursor.getString(_cursorIndexOfCreatedAt_1);
            final String _tmpIncidenceType_1;
            _tmpIncidenceType_1 = _cursor.getString(_cursorIndexOfIncidenceType_1);
            final String _tmpFilePath_1;
            _tmpFilePath_1 = _cursor.getString(_cursorIndexOfFilePath_1);
            // A fresh Incident is built on every run, so observers receive a new object after each
            // re-run, even when the row has not changed.
            _result = new Incident(_tmpId,_tmpLocalId,_tmpComments,_tmpRoom,_tmpIncidence,_tmpFile,_tmpProcess,_tmpStage,_tmpDone,_tmpPriority,_tmpMessage,_tmpMessageLocalId,_tmpAnswerComments,_tmpAnswer,_tmpEvidence,_tmpSolvedBy,_tmpPrevIncidence,_tmpSolvedAt,_tmpAlive,_tmpTrash,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpSent,_tmpFilesIds,_tmpCategory,_tmpIncidenceType,_tmpFilePath,_tmpFlightOperationId,_tmpFlightOperation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize releases the pooled query only when the garbage collector finalizes the callable,
      // because the query has to outlive every run of call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData list of every incident in one room through the joined query, re-run whenever
   * incidents, incident_types or files change.
   */
  @Override
  public LiveData<List<Incident>> getIncidentsByRoom(final String id) {
    // There is no LIMIT and no ORDER BY, so the list holds every matching row in whatever order
    // SQLite returns them.
    final String _sql = "SELECT incidents.*, datetime(incidents.createdAt,'localtime') as createdAt, incident_types.name as incidenceType, files.localFilePath as filePath FROM incidents INNER JOIN incident_types ON incidents.incidence = incident_types._id LEFT JOIN files ON incidents.file = files._id WHERE incidents.room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The same three tables as getIncidentAsync, because this SQL reads the same joins.
    return __db.getInvalidationTracker().createLiveData(new String[]{"incidents","incident_types","files"}, false, new Callable<List<Incident>>() {
      @Override
      public List<Incident> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfIncidence = CursorUtil.getColumnIndexOrThrow(_cursor, "incidence");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLocalId");
          final int _cursorIndexOfAnswerComments = CursorUtil.getColumnIndexOrThrow(_cursor, "answerComments");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
          final int _cursorIndexOfSolvedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedBy");
          final int _cursorIndexOfPrevIncidence = CursorUtil.getColumnIndexOrThrow(_cursor, "prevIncidence");
          final int _cursorIndexOfSolvedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedAt");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfFilesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "filesIds");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfIncidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceType");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfFlightOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperation");
          final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIncidenceType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceType");
          final int _cursorIndexOfFilePath_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          // getCount sizes the list up front. An empty result gives an empty list, never null.
          final List<Incident> _result = new ArrayList<Incident>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and the
          // loop ends after the last one.
          while(_cursor.moveToNext()) {
            final Incident _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpLocalId;
            _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpIncidence;
            _tmpIncidence = _cursor.getString(_cursorIndexOfIncidence);
            final String _tmpFile;
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpDone;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDone)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDone);
            }
            // null, 0 and non-zero map to null, false and true, as in the other Incident reads.
            _tmpDone = _tmp == null ? null : _tmp != 0;
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final Integer _tmpMessageLocalId;
            if (_cursor.isNull(_cursorIndexOfMessageLocalId)) {
              _tmpMessageLocalId = null;
            } else {
              _tmpMessageLocalId = _cursor.getInt(_cursorIndexOfMessageLocalId);
            }
            final String _tmpAnswerComments;
            _tmpAnswerComments = _cursor.getString(_cursorIndexOfAnswerComments);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpEvidence;
            _tmpEvidence = _cursor.getString(_cursorIndexOfEvidence);
            final String _tmpSolvedBy;
            _tmpSolvedBy = _cursor.getString(_cursorIndexOfSolvedBy);
            final String _tmpPrevIncidence;
            _tmpPrevIncidence = _cursor.getString(_cursorIndexOfPrevIncidence);
            final String _tmpSolvedAt;
            _tmpSolvedAt = _cursor.getString(_cursorIndexOfSolvedAt);
            final Boolean _tmpAlive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpTrash;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Boolean _tmpSent;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSent);
            }
            _tmpSent = _tmp_3 == null ? null : _tmp_3 != 0;
            final List<String> _tmpFilesIds;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFilesIds);
            _tmpFilesIds = __stringListConverter.fromString(_tmp_4);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpIncidenceType;
            _tmpIncidenceType = _cursor.getString(_cursorIndexOfIncidenceType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpFlightOperation;
            _tmpFlightOperation = _cursor.getString(_cursorIndexOfFlightOperation);
            final String _tmpCreatedAt_1;
            _tmpCreatedAt_1 = _cursor.getString(_cursorIndexOfCreatedAt_1);
            final String _tmpIncidenceType_1;
            _tmpIncidenceType_1 = _cursor.getString(_cursorIndexOfIncidenceType_1);
            final String _tmpFilePath_1;
            _tmpFilePath_1 = _cursor.getString(_cursorIndexOfFilePath_1);
            // Each row becomes a new Incident with its arguments in the insert adapter's column
            // order.
            _item = new Incident(_tmpId,_tmpLocalId,_tmpComments,_tmpRoom,_tmpIncidence,_tmpFile,_tmpProcess,_tmpStage,_tmpDone,_tmpPriority,_tmpMessage,_tmpMessageLocalId,_tmpAnswerComments,_tmpAnswer,_tmpEvidence,_tmpSolvedBy,_tmpPrevIncidence,_tmpSolvedAt,_tmpAlive,_tmpTrash,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpSent,_tmpFilesIds,_tmpCategory,_tmpIncidenceType,_tmpFilePath,_tmpFlightOperationId,_tmpFlightOperation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released at finalization, not after call, for the same reason as in
        // getIncidentAsync.
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of a room's incidents straight from the incidents table, with no joins. It
   * therefore also returns incidents that have no matching incident_types row, and createdAt comes
   * back as stored rather than converted to local time.
   */
  @Override
  public List<Incident> getIncidentsByRoomSync(final String room) {
    // A plain SELECT * with one placeholder. incidenceType and filePath here are the incidents
    // table's own columns, since no join supplies them.
    final String _sql = "SELECT * FROM incidents WHERE room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // The same guard as in getIncidentSync: this method blocks its caller and must not run under a
    // suspending transaction's context.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfIncidence = CursorUtil.getColumnIndexOrThrow(_cursor, "incidence");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLocalId");
      final int _cursorIndexOfAnswerComments = CursorUtil.getColumnIndexOrThrow(_cursor, "answerComments");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
      final int _cursorIndexOfSolvedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedBy");
      final int _cursorIndexOfPrevIncidence = CursorUtil.getColumnIndexOrThrow(_cursor, "prevIncidence");
      final int _cursorIndexOfSolvedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedAt");
      final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
      final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfFilesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "filesIds");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIncidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
      final int _cursorIndexOfFlightOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperation");
      // The list starts with capacity for every row. With no rows it stays empty and is returned
      // as it is.
      final List<Incident> _result = new ArrayList<Incident>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Incident _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOf_id);
        final String _tmpComments;
        _tmpComments = _cursor.getString(_cursorIndexOfComments);
        final String _tmpRoom;
        _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
        final String _tmpIncidence;
        _tmpIncidence = _cursor.getString(_cursorIndexOfIncidence);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final String _tmpProcess;
        _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
        final String _tmpStage;
        _tmpStage = _cursor.getString(_cursorIndexOfStage);
        // The Integer is read first and the Boolean kept in a separate variable: the same null,
        // false and true mapping, written in two steps.
        final Integer _tmpDone;
        if (_cursor.isNull(_cursorIndexOfDone)) {
          _tmpDone = null;
        } else {
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
        }
        final Boolean _tmpDone_1;
        if (_tmpDone == null) {
          _tmpDone_1 = null;
        } else {
          _tmpDone_1 = _tmpDone != 0;
        }
        final Integer _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final Integer _tmpMessageLocalId;
        if (_cursor.isNull(_cursorIndexOfMessageLocalId)) {
          _tmpMessageLocalId = null;
        } else {
          _tmpMessageLocalId = _cursor.getInt(_cursorIndexOfMessageLocalId);
        }
        final String _tmpAnswerComments;
        _tmpAnswerComments = _cursor.getString(_cursorIndexOfAnswerComments);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        final String _tmpEvidence;
        _tmpEvidence = _cursor.getString(_cursorIndexOfEvidence);
        final String _tmpSolvedBy;
        _tmpSolvedBy = _cursor.getString(_cursorIndexOfSolvedBy);
        final String _tmpPrevIncidence;
        _tmpPrevIncidence = _cursor.getString(_cursorIndexOfPrevIncidence);
        final String _tmpSolvedAt;
        _tmpSolvedAt = _cursor.getString(_cursorIndexOfSolvedAt);
        final Integer _tmpAlive;
        if (_cursor.isNull(_cursorIndexOfAlive)) {
          _tmpAlive = null;
        } else {
          _tmpAlive = _cursor.getInt(_cursorIndexOfAlive);
        }
        final Boolean _tmpAlive_1;
        if (_tmpAlive == null) {
          _tmpAlive_1 = null;
        } else {
          _tmpAlive_1 = _tmpAlive != 0;
        }
        final Integer _tmpTrash;
        if (_cursor.isNull(_cursorIndexOfTrash)) {
          _tmpTrash = null;
        } else {
          _tmpTrash = _cursor.getInt(_cursorIndexOfTrash);
        }
        final Boolean _tmpTrash_1;
        if (_tmpTrash == null) {
          _tmpTrash_1 = null;
        } else {
          _tmpTrash_1 = _tmpTrash != 0;
        }
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final Integer _tmpSent;
        if (_cursor.isNull(_cursorIndexOfSent)) {
          _tmpSent = null;
        } else {
          _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        }
        final Boolean _tmpSent_1;
        if (_tmpSent == null) {
          _tmpSent_1 = null;
        } else {
          _tmpSent_1 = _tmpSent != 0;
        }
        final String _tmpFilesIds;
        _tmpFilesIds = _cursor.getString(_cursorIndexOfFilesIds);
        final List<String> _tmpFilesIds_1;
        // The stored string goes through the shared converter to rebuild the list.
        _tmpFilesIds_1 = __stringListConverter.fromString(_tmpFilesIds);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpIncidenceType;
        _tmpIncidenceType = _cursor.getString(_cursorIndexOfIncidenceType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final Integer _tmpFlightOperationId;
        if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
          _tmpFlightOperationId = null;
        } else {
          _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
        }
        final String _tmpFlightOperation;
        _tmpFlightOperation = _cursor.getString(_cursorIndexOfFlightOperation);
        // The argument order matches the insert adapter's columns; the _1 variables hold the
        // converted Booleans and the list.
        _item = new Incident(_tmpId,_tmp_id,_tmpComments,_tmpRoom,_tmpIncidence,_tmpFile,_tmpProcess,_tmpStage,_tmpDone_1,_tmpPriority,_tmpMessage,_tmpMessageLocalId,_tmpAnswerComments,_tmpAnswer,_tmpEvidence,_tmpSolvedBy,_tmpPrevIncidence,_tmpSolvedAt,_tmpAlive_1,_tmpTrash_1,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpSent_1,_tmpFilesIds_1,_tmpCategory,_tmpIncidenceType,_tmpFilePath,_tmpFlightOperationId,_tmpFlightOperation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled query released whether the loop finishes or throws.
      _statement.release();
    }
  }

  /**
   * LiveData of a room's incidents through the joined query. It runs the same SQL as
   * getIncidentsByRoom and is re-run when incidents, incident_types or files change.
   */
  @Override
  public LiveData<List<Incident>> getIncidentsByRoomAsync(final String room) {
    // The INNER JOIN drops incidents whose incidence matches no incident_types._id, while the
    // LEFT JOIN keeps incidents with no matching file and gives them a NULL filePath. The aliases
    // createdAt, incidenceType and filePath repeat names that incidents.* already contains, so the
    // result holds two columns under each of those names.
    final String _sql = "SELECT incidents.*, datetime(incidents.createdAt,'localtime') as createdAt, incident_types.name as incidenceType, files.localFilePath as filePath FROM incidents INNER JOIN incident_types ON incidents.incidence = incident_types._id LEFT JOIN files ON incidents.file = files._id WHERE incidents.room = ?";
    // Acquired and bound once; every re-run of call reuses it, and finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // false: the query is not wrapped in a transaction when it re-runs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"incidents","incident_types","files"}, false, new Callable<List<Incident>>() {
      @Override
      public List<Incident> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfIncidence = CursorUtil.getColumnIndexOrThrow(_cursor, "incidence");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLocalId");
          final int _cursorIndexOfAnswerComments = CursorUtil.getColumnIndexOrThrow(_cursor, "answerComments");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
          final int _cursorIndexOfSolvedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedBy");
          final int _cursorIndexOfPrevIncidence = CursorUtil.getColumnIndexOrThrow(_cursor, "prevIncidence");
          final int _cursorIndexOfSolvedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedAt");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfFilesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "filesIds");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfIncidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceType");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfFlightOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperation");
          final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIncidenceType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceType");
          final int _cursorIndexOfFilePath_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          // An empty result gives an empty list.
          final List<Incident> _result = new ArrayList<Incident>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Incident _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOf_id);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpIncidence;
            _tmpIncidence = _cursor.getString(_cursorIndexOfIncidence);
            final String _tmpFile;
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            // Booleans use the two-variable form: an Integer or null from the cursor, then null,
            // false for 0, or true for anything else.
            final Integer _tmpDone;
            if (_cursor.isNull(_cursorIndexOfDone)) {
              _tmpDone = null;
            } else {
              _tmpDone = _cursor.getInt(_cursorIndexOfDone);
            }
            final Boolean _tmpDone_1;
            if (_tmpDone == null) {
              _tmpDone_1 = null;
            } else {
              _tmpDone_1 = _tmpDone != 0;
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final Integer _tmpMessageLocalId;
            if (_cursor.isNull(_cursorIndexOfMessageLocalId)) {
              _tmpMessageLocalId = null;
            } else {
              _tmpMessageLocalId = _cursor.getInt(_cursorIndexOfMessageLocalId);
            }
            final String _tmpAnswerComments;
            _tmpAnswerComments = _cursor.getString(_cursorIndexOfAnswerComments);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpEvidence;
            _tmpEvidence = _cursor.getString(_cursorIndexOfEvidence);
            final String _tmpSolvedBy;
            _tmpSolvedBy = _cursor.getString(_cursorIndexOfSolvedBy);
            final String _tmpPrevIncidence;
            _tmpPrevIncidence = _cursor.getString(_cursorIndexOfPrevIncidence);
            final String _tmpSolvedAt;
            _tmpSolvedAt = _cursor.getString(_cursorIndexOfSolvedAt);
            final Integer _tmpAlive;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _cursor.getInt(_cursorIndexOfAlive);
            }
            final Boolean _tmpAlive_1;
            if (_tmpAlive == null) {
              _tmpAlive_1 = null;
            } else {
              _tmpAlive_1 = _tmpAlive != 0;
            }
            final Integer _tmpTrash;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _cursor.getInt(_cursorIndexOfTrash);
            }
            final Boolean _tmpTrash_1;
            if (_tmpTrash == null) {
              _tmpTrash_1 = null;
            } else {
              _tmpTrash_1 = _tmpTrash != 0;
            }
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Integer _tmpSent;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmpSent = null;
            } else {
              _tmpSent = _cursor.getInt(_cursorIndexOfSent);
            }
            final Boolean _tmpSent_1;
            if (_tmpSent == null) {
              _tmpSent_1 = null;
            } else {
              _tmpSent_1 = _tmpSent != 0;
            }
            final String _tmpFilesIds;
            _tmpFilesIds = _cursor.getString(_cursorIndexOfFilesIds);
            final List<String> _tmpFilesIds_1;
            // filesIds is rebuilt by the shared converter.
            _tmpFilesIds_1 = __stringListConverter.fromString(_tmpFilesIds);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpIncidenceType;
            _tmpIncidenceType = _cursor.getString(_cursorIndexOfIncidenceType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpFlightOperation;
            _tmpFlightOperation = _cursor.getString(_cursorIndexOfFlightOperation);
            // The aliased join columns are read but not passed to the entity.
            _cursor.getString(_cursorIndexOfCreatedAt_1);
            _cursor.getString(_cursorIndexOfIncidenceType_1);
            _cursor.getString(_cursorIndexOfFilePath_1);
            // The Incident is built from the values read above, in the insert adapter's column
            // order.
            _item = new Incident(_tmpId,_tmp_id,_tmpComments,_tmpRoom,_tmpIncidence,_tmpFile,_tmpProcess,_tmpStage,_tmpDone_1,_tmpPriority,_tmpMessage,_tmpMessageLocalId,_tmpAnswerComments,_tmpAnswer,_tmpEvidence,_tmpSolvedBy,_tmpPrevIncidence,_tmpSolvedAt,_tmpAlive_1,_tmpTrash_1,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpSent_1,_tmpFilesIds_1,_tmpCategory,_tmpIncidenceType,_tmpFilePath,_tmpFlightOperationId,_tmpFlightOperation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released when the callable is finalized, since it serves every
        // re-run.
        _statement.release();
      }
    });
  }

  /**
   * LiveData of every processes row with the given room, re-run whenever the processes table
   * changes. The fully qualified entity name refers to the same class as the imported Process used
   * by getFoliosSync.
   */
  @Override
  public LiveData<List<com.gallarel.lumston.vivalinq.data.db.entities.Process>> getFolios(final String room) {
    // A null room binds NULL, and room = NULL matches nothing, so the list is then empty.
    final String _sql = "SELECT * FROM processes WHERE room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Only processes is tracked, because it is the one table this SQL reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"processes"}, false, new Callable<List<com.gallarel.lumston.vivalinq.data.db.entities.Process>>() {
      @Override
      public List<com.gallarel.lumston.vivalinq.data.db.entities.Process> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          // keyField and value are read as plain strings, with no conversion.
          final int _cursorIndexOfKeyField = CursorUtil.getColumnIndexOrThrow(_cursor, "keyField");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<com.gallarel.lumston.vivalinq.data.db.entities.Process> _result = new ArrayList<com.gallarel.lumston.vivalinq.data.db.entities.Process>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final com.gallarel.lumston.vivalinq.data.db.entities.Process _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOf_id);
            final Integer _tmpTrash;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _cursor.getInt(_cursorIndexOfTrash);
            }
            // trash and alive use the Integer-then-Boolean mapping: NULL gives null, 0 gives
            // false, and anything else gives true.
            final Boolean _tmpTrash_1;
            if (_tmpTrash == null) {
              _tmpTrash_1 = null;
            } else {
              _tmpTrash_1 = _tmpTrash != 0;
            }
            final Integer _tmpAlive;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _cursor.getInt(_cursorIndexOfAlive);
            }
            final Boolean _tmpAlive_1;
            if (_tmpAlive == null) {
              _tmpAlive_1 = null;
            } else {
              _tmpAlive_1 = _tmpAlive != 0;
            }
            final String _tmpKeyField;
            _tmpKeyField = _cursor.getString(_cursorIndexOfKeyField);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            // Process takes trash before alive, the reverse of Incident's alive-then-trash order.
            // Swapping the two Booleans here would still compile and would silently mix up the
            // flags.
            _item = new com.gallarel.lumston.vivalinq.data.db.entities.Process(_tmpId,_tmp_id,_tmpTrash_1,_tmpAlive_1,_tmpKeyField,_tmpValue,_tmpRoom,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released at finalization, because every re-run of call reuses the bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of one room's processes that returns the list directly, or an empty list when
   * nothing matches.
   */
  @Override
  public List<Process> getFoliosSync(final String room) {
    final String _sql = "SELECT * FROM processes WHERE room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Guards against running a blocking query under a suspending transaction's context.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
      final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
      final int _cursorIndexOfKeyField = CursorUtil.getColumnIndexOrThrow(_cursor, "keyField");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final List<Process> _result = new ArrayList<Process>(_cursor.getCount());
      // One Process per row, in cursor order.
      while(_cursor.moveToNext()) {
        final Process _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmp__id;
        _tmp__id = _cursor.getString(_cursorIndexOfId_);
        final Boolean _tmpTrash;
        final Integer _tmp_trash;
        if (_cursor.isNull(_cursorIndexOfTrash)) {
          _tmp_trash = null;
        } else {
          _tmp_trash = _cursor.getInt(_cursorIndexOfTrash);
        }
        if (_tmp_trash == null) {
          _tmpTrash = null;
        } else {
          _tmpTrash = _tmp_trash != 0;
        }
        final Boolean _tmpAlive;
        final Integer _tmp_alive;
        if (_cursor.isNull(_cursorIndexOfAlive)) {
          _tmp_alive = null;
        } else {
          _tmp_alive = _cursor.getInt(_cursorIndexOfAlive);
        }
        if (_tmp_alive == null) {
          _tmpAlive = null;
        } else {
          _tmpAlive = _tmp_alive != 0;
        }
        final String _tmpKeyField;
        _tmpKeyField = _cursor.getString(_cursorIndexOfKeyField);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpRoom;
        _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        // The same argument order as in getFolios: id, _id, trash, alive, and then the strings.
        _item = new Process(_tmpId,_tmp__id,_tmpTrash,_tmpAlive,_tmpKeyField,_tmpValue,_tmpRoom,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of a room's processes. The SQL, the tracked table and the mapping are the same as in
   * getFolios, written with the imported Process name.
   */
  @Override
  public LiveData<List<Process>> getFoliosAsync(final String room) {
    final String _sql = "SELECT * FROM processes WHERE room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Tracks only processes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"processes"}, false, new Callable<List<Process>>() {
      @Override
      public List<Process> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfKeyField = CursorUtil.getColumnIndexOrThrow(_cursor, "keyField");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<Process> _result = new ArrayList<Process>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Process _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp__id;
            _tmp__id = _cursor.getString(_cursorIndexOfId_);
            final Boolean _tmpTrash;
            final Integer _tmp_trash;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_trash = null;
            } else {
              _tmp_trash = _cursor.getInt(_cursorIndexOfTrash);
            }
            if (_tmp_trash == null) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _tmp_trash != 0;
            }
            final Boolean _tmpAlive;
            final Integer _tmp_alive;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_alive = null;
            } else {
              _tmp_alive = _cursor.getInt(_cursorIndexOfAlive);
            }
            if (_tmp_alive == null) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _tmp_alive != 0;
            }
            final String _tmpKeyField;
            _tmpKeyField = _cursor.getString(_cursorIndexOfKeyField);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            // Argument order: id, _id, trash, alive, keyField, value and room, then createdBy,
            // updatedBy, createdAt and updatedAt.
            _item = new Process(_tmpId,_tmp__id,_tmpTrash,_tmpAlive,_tmpKeyField,_tmpValue,_tmpRoom,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released at finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of the rooms_stages rows that match both the room and the process, re-run when
   * rooms_stages changes.
   */
  @Override
  public LiveData<List<RoomStage>> getStages(final String room, final String process) {
    final String _sql = "SELECT * FROM rooms_stages WHERE room = ? AND process = ?";
    // Sized for two arguments. _argIndex goes from 1 to 2, so room fills the first placeholder and
    // process the second. A null in either binds NULL, which matches nothing and gives an empty
    // list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 2;
    if (process == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, process);
    }
    // Only rooms_stages is tracked, so changes to other tables leave this list as it is.
    return __db.getInvalidationTracker().createLiveData(new String[]{"rooms_stages"}, false, new Callable<List<RoomStage>>() {
      @Override
      public List<RoomStage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // time and aproxEndStage are read as strings, while timePrevETD and typeTime below are
          // read as Integers.
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          // businessDays, affectedReturnFlight, trash and alive are the Boolean columns of this
          // entity, and they use the same null, 0 and non-zero mapping as the other flags.
          final int _cursorIndexOfBusinessDays = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDays");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          // diagramLevel and totalStages are nullable Integers, read only when the column is not
          // NULL.
          final int _cursorIndexOfDiagramLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "diagramLevel");
          final int _cursorIndexOfTotalStages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStages");
          final int _cursorIndexOfAffectedReturnFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "affectedReturnFlight");
          final int _cursorIndexOfAproxEndStage = CursorUtil.getColumnIndexOrThrow(_cursor, "aproxEndStage");
          final int _cursorIndexOfTimePrevETD = CursorUtil.getColumnIndexOrThrow(_cursor, "timePrevETD");
          final int _cursorIndexOfTypeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTime");
          // An empty result gives an empty list.
          final List<RoomStage> _result = new ArrayList<RoomStage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomStage _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp__id;
            _tmp__id = _cursor.getString(_cursorIndexOfId_);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final Boolean _tmpBusinessDays;
            final Integer _tmp_businessDays;
            if (_cursor.isNull(_cursorIndexOfBusinessDays)) {
              _tmp_businessDays = null;
            } else {
              _tmp_businessDays = _cursor.getInt(_cursorIndexOfBusinessDays);
            }
            if (_tmp_businessDays == null) {
              _tmpBusinessDays = null;
            } else {
              _tmpBusinessDays = _tmp_businessDays != 0;
            }
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_trash;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_trash = null;
            } else {
              _tmp_trash = _cursor.getInt(_cursorIndexOfTrash);
            }
            if (_tmp_trash == null) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _tmp_trash != 0;
            }
            final Boolean _tmpAlive;
            final Integer _tmp_alive;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_alive = null;
            } else {
              _tmp_alive = _cursor.getInt(_cursorIndexOfAlive);
            }
            if (_tmp_alive == null) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _tmp_alive != 0;
            }
            final Integer _tmpDiagramLevel;
            if (_cursor.isNull(_cursorIndexOfDiagramLevel)) {
              _tmpDiagramLevel = null;
            } else {
              _tmpDiagramLevel = _cursor.getInt(_cursorIndexOfDiagramLevel);
            }
            final Integer _tmpTotalStages;
            if (_cursor.isNull(_cursorIndexOfTotalStages)) {
              _tmpTotalStages = null;
            } else {
              _tmpTotalStages = _cursor.getInt(_cursorIndexOfTotalStages);
            }
            final Boolean _tmpAffectedReturnFlight;
            final Integer _tmp_affectedReturnFlight;
            if (_cursor.isNull(_cursorIndexOfAffectedReturnFlight)) {
              _tmp_affectedReturnFlight = null;
            } else {
              _tmp_affectedReturnFlight = _cursor.getInt(_cursorIndexOfAffectedReturnFlight);
            }
            if (_tmp_affectedReturnFlight == null) {
              _tmpAffectedReturnFlight = null;
            } else {
              _tmpAffectedReturnFlight = _tmp_affectedReturnFlight != 0;
            }
            final String _tmpAproxEndStage;
            _tmpAproxEndStage = _cursor.getString(_cursorIndexOfAproxEndStage);
            final Integer _tmpTimePrevETD;
            if (_cursor.isNull(_cursorIndexOfTimePrevETD)) {
              _tmpTimePrevETD = null;
            } else {
              _tmpTimePrevETD = _cursor.getInt(_cursorIndexOfTimePrevETD);
            }
            final Integer _tmpTypeTime;
            if (_cursor.isNull(_cursorIndexOfTypeTime)) {
              _tmpTypeTime = null;
            } else {
              _tmpTypeTime = _cursor.getInt(_cursorIndexOfTypeTime);
            }
            // RoomStage takes 24 arguments. Here createdAt precedes createdBy and updatedAt
            // precedes updatedBy, unlike the Incident and Process constructors, so copying an
            // argument list from those entities would misplace the strings.
            _item = new RoomStage(_tmpId,_tmp__id,_tmpTime,_tmpFlightOperationId,_tmpStage,_tmpName,_tmpStatus,_tmpType,_tmpRoom,_tmpProcess,_tmpBusinessDays,_tmpRoomLocalId,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpDiagramLevel,_tmpTotalStages,_tmpAffectedReturnFlight,_tmpAproxEndStage,_tmpTimePrevETD,_tmpTypeTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of every rooms_stages row of one room, whatever its process, re-run when rooms_stages
   * changes.
   */
  @Override
  public LiveData<List<RoomStage>> getStages(final String room) {
    // There is only one placeholder, so the query is acquired with a size of one.
    final String _sql = "SELECT * FROM rooms_stages WHERE room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Only rooms_stages is tracked.
    return __db.getInvalidationTracker().createLiveData(new String[]{"rooms_stages"}, false, new Callable<List<RoomStage>>() {
      @Override
      public List<RoomStage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfBusinessDays = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDays");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfDiagramLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "diagramLevel");
          final int _cursorIndexOfTotalStages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStages");
          final int _cursorIndexOfAffectedReturnFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "affectedReturnFlight");
          final int _cursorIndexOfAproxEndStage = CursorUtil.getColumnIndexOrThrow(_cursor, "aproxEndStage");
          final int _cursorIndexOfTimePrevETD = CursorUtil.getColumnIndexOrThrow(_cursor, "timePrevETD");
          final int _cursorIndexOfTypeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTime");
          // An empty result gives an empty list.
          final List<RoomStage> _result = new ArrayList<RoomStage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomStage _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp__id;
            _tmp__id = _cursor.getString(_cursorIndexOfId_);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final Boolean _tmpBusinessDays;
            final Integer _tmp_businessDays;
            if (_cursor.isNull(_cursorIndexOfBusinessDays)) {
              _tmp_businessDays = null;
            } else {
              _tmp_businessDays = _cursor.getInt(_cursorIndexOfBusinessDays);
            }
            if (_tmp_businessDays == null) {
              _tmpBusinessDays = null;
            } else {
              _tmpBusinessDays = _tmp_businessDays != 0;
            }
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_trash;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_trash = null;
            } else {
              _tmp_trash = _cursor.getInt(_cursorIndexOfTrash);
            }
            if (_tmp_trash == null) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _tmp_trash != 0;
            }
            final Boolean _tmpAlive;
            final Integer _tmp_alive;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_alive = null;
            } else {
              _tmp_alive = _cursor.getInt(_cursorIndexOfAlive);
            }
            if (_tmp_alive == null) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _tmp_alive != 0;
            }
            final Integer _tmpDiagramLevel;
            if (_cursor.isNull(_cursorIndexOfDiagramLevel)) {
              _tmpDiagramLevel = null;
            } else {
              _tmpDiagramLevel = _cursor.getInt(_cursorIndexOfDiagramLevel);
            }
            final Integer _tmpTotalStages;
            if (_cursor.isNull(_cursorIndexOfTotalStages)) {
              _tmpTotalStages = null;
            } else {
              _tmpTotalStages = _cursor.getInt(_cursorIndexOfTotalStages);
            }
            final Boolean _tmpAffectedReturnFlight;
            final Integer _tmp_affectedReturnFlight;
            if (_cursor.isNull(_cursorIndexOfAffectedReturnFlight)) {
              _tmp_affectedReturnFlight = null;
            } else {
              _tmp_affectedReturnFlight = _cursor.getInt(_cursorIndexOfAffectedReturnFlight);
            }
            if (_tmp_affectedReturnFlight == null) {
              _tmpAffectedReturnFlight = null;
            } else {
              _tmpAffectedReturnFlight = _tmp_affectedReturnFlight != 0;
            }
            final String _tmpAproxEndStage;
            _tmpAproxEndStage = _cursor.getString(_cursorIndexOfAproxEndStage);
            final Integer _tmpTimePrevETD;
            if (_cursor.isNull(_cursorIndexOfTimePrevETD)) {
              _tmpTimePrevETD = null;
            } else {
              _tmpTimePrevETD = _cursor.getInt(_cursorIndexOfTimePrevETD);
            }
            final Integer _tmpTypeTime;
            if (_cursor.isNull(_cursorIndexOfTypeTime)) {
              _tmpTypeTime = null;
            } else {
              _tmpTypeTime = _cursor.getInt(_cursorIndexOfTypeTime);
            }
            // The same 24-argument order as in the two-argument getStages.
            _item = new RoomStage(_tmpId,_tmp__id,_tmpTime,_tmpFlightOperationId,_tmpStage,_tmpName,_tmpStatus,_tmpType,_tmpRoom,_tmpProcess,_tmpBusinessDays,_tmpRoomLocalId,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpDiagramLevel,_tmpTotalStages,_tmpAffectedReturnFlight,_tmpAproxEndStage,_tmpTimePrevETD,_tmpTypeTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released at finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspend read of one room's stages. CoroutinesRoom.execute with false dispatches call once
   * through Room's query context, outside a transaction, and resumes the caller with the list.
   */
  @Override
  public Object getStagesSync(final String room,
      final Continuation<? super List<RoomStage>> $completion) {
    final String _sql = "SELECT * FROM rooms_stages WHERE room = ?";
    // Bound before the suspend call; call uses it and then releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // false: no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, new Callable<List<RoomStage>>() {
      @Override
      public List<RoomStage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCouchDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfBusinessDays = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDays");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfDiagramLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "diagramLevel");
          final int _cursorIndexOfTotalStages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStages");
          final int _cursorIndexOfAffectedReturnFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "affectedReturnFlight");
          final int _cursorIndexOfAproxEndStage = CursorUtil.getColumnIndexOrThrow(_cursor, "aproxEndStage");
          final int _cursorIndexOfTimePrevETD = CursorUtil.getColumnIndexOrThrow(_cursor, "timePrevETD");
          final int _cursorIndexOfTypeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTime");
          final List<RoomStage> _result = new ArrayList<RoomStage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomStage _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpCouchDbId;
            _tmpCouchDbId = _cursor.getString(_cursorIndexOfCouchDbId);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final Boolean _tmpBusinessDays;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBusinessDays)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBusinessDays);
            }
            // businessDays is mapped with the ternary: null stays null, 0 gives false, and
            // anything else gives true.
            _tmpBusinessDays = _tmp == null ? null : _tmp != 0;
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpDiagramLevel;
            if (_cursor.isNull(_cursorIndexOfDiagramLevel)) {
              _tmpDiagramLevel = null;
            } else {
              _tmpDiagramLevel = _cursor.getInt(_cursorIndexOfDiagramLevel);
            }
            final Integer _tmpTotalStages;
            if (_cursor.isNull(_cursorIndexOfTotalStages)) {
              _tmpTotalStages = null;
            } else {
              _tmpTotalStages = _cursor.getInt(_cursorIndexOfTotalStages);
            }
            final Boolean _tmpAffectedReturnFlight;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAffectedReturnFlight)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAffectedReturnFlight);
            }
            _tmpAffectedReturnFlight = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpAproxEndStage;
            _tmpAproxEndStage = _cursor.getString(_cursorIndexOfAproxEndStage);
            final Integer _tmpTimePrevETD;
            if (_cursor.isNull(_cursorIndexOfTimePrevETD)) {
              _tmpTimePrevETD = null;
            } else {
              _tmpTimePrevETD = _cursor.getInt(_cursorIndexOfTimePrevETD);
            }
            final Integer _tmpTypeTime;
            if (_cursor.isNull(_cursorIndexOfTypeTime)) {
              _tmpTypeTime = null;
            } else {
              _tmpTypeTime = _cursor.getInt(_cursorIndexOfTypeTime);
            }
            // The argument order is the same as in getStages, with the string key passed second.
            _item = new RoomStage(_tmpId,_tmpCouchDbId,_tmpTime,_tmpFlightOperationId,_tmpStage,_tmpName,_tmpStatus,_tmpType,_tmpRoom,_tmpProcess,_tmpBusinessDays,_tmpRoomLocalId,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpDiagramLevel,_tmpTotalStages,_tmpAffectedReturnFlight,_tmpAproxEndStage,_tmpTimePrevETD,_tmpTypeTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData reads, the pooled query is released in call's own finally, since
          // this callable is run once.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspend read of the stages that match both room and process. It runs call once through Room's
   * query context and resumes with the list, which is empty when nothing matches.
   */
  @Override
  public Object getStagesSync(final String room, final String process,
      final Continuation<? super List<RoomStage>> $completion) {
    final String _sql = "SELECT * FROM rooms_stages WHERE room = ? AND process = ?";
    // Two arguments, bound in placeholder order: room first, then process.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // The index moves to the second placeholder before process is bound.
    _argIndex = 2;
    if (process == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, process);
    }
    // false: the read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<RoomStage>>() {
      @Override
      public List<RoomStage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCouchDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfBusinessDays = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDays");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfDiagramLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "diagramLevel");
          final int _cursorIndexOfTotalStages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStages");
          final int _cursorIndexOfAffectedReturnFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "affectedReturnFlight");
          final int _cursorIndexOfAproxEndStage = CursorUtil.getColumnIndexOrThrow(_cursor, "aproxEndStage");
          final int _cursorIndexOfTimePrevETD = CursorUtil.getColumnIndexOrThrow(_cursor, "timePrevETD");
          final int _cursorIndexOfTypeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTime");
          final List<RoomStage> _result = new ArrayList<RoomStage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomStage _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpCouchDbId;
            _tmpCouchDbId = _cursor.getString(_cursorIndexOfCouchDbId);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final Boolean _tmpBusinessDays;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBusinessDays)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBusinessDays);
            }
            _tmpBusinessDays = _tmp == null ? null : _tmp != 0;
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpDiagramLevel;
            if (_cursor.isNull(_cursorIndexOfDiagramLevel)) {
              _tmpDiagramLevel = null;
            } else {
              _tmpDiagramLevel = _cursor.getInt(_cursorIndexOfDiagramLevel);
            }
            final Integer _tmpTotalStages;
            if (_cursor.isNull(_cursorIndexOfTotalStages)) {
              _tmpTotalStages = null;
            } else {
              _tmpTotalStages = _cursor.getInt(_cursorIndexOfTotalStages);
            }
            final Boolean _tmpAffectedReturnFlight;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAffectedReturnFlight)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAffectedReturnFlight);
            }
            _tmpAffectedReturnFlight = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpAproxEndStage;
            _tmpAproxEndStage = _cursor.getString(_cursorIndexOfAproxEndStage);
            final Integer _tmpTimePrevETD;
            if (_cursor.isNull(_cursorIndexOfTimePrevETD)) {
              _tmpTimePrevETD = null;
            } else {
              _tmpTimePrevETD = _cursor.getInt(_cursorIndexOfTimePrevETD);
            }
            final Integer _tmpTypeTime;
            if (_cursor.isNull(_cursorIndexOfTypeTime)) {
              _tmpTypeTime = null;
            } else {
              _tmpTypeTime = _cursor.getInt(_cursorIndexOfTypeTime);
            }
            // Built in the same 24-argument order as the other stage reads.
            _item = new RoomStage(_tmpId,_tmpCouchDbId,_tmpTime,_tmpFlightOperationId,_tmpStage,_tmpName,_tmpStatus,_tmpType,_tmpRoom,_tmpProcess,_tmpBusinessDays,_tmpRoomLocalId,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpDiagramLevel,_tmpTotalStages,_tmpAffectedReturnFlight,_tmpAproxEndStage,_tmpTimePrevETD,_tmpTypeTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, on every path.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * LiveData of one room's stages, with the same SQL and mapping as getStages(room), re-run when
   * rooms_stages changes.
   */
  @Override
  public LiveData<List<RoomStage>> getStagesAsync(final String room) {
    final String _sql = "SELECT * FROM rooms_stages WHERE room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Only rooms_stages is tracked.
    return __db.getInvalidationTracker().createLiveData(new String[]{"rooms_stages"}, false, new Callable<List<RoomStage>>() {
      @Override
      public List<RoomStage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdString = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfBusinessDays = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDays");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfDiagramLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "diagramLevel");
          final int _cursorIndexOfTotalStages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStages");
          final int _cursorIndexOfAffectedReturnFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "affectedReturnFlight");
          final int _cursorIndexOfAproxEndStage = CursorUtil.getColumnIndexOrThrow(_cursor, "aproxEndStage");
          final int _cursorIndexOfTimePrevETD = CursorUtil.getColumnIndexOrThrow(_cursor, "timePrevETD");
          final int _cursorIndexOfTypeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTime");
          // An empty result gives an empty list.
          final List<RoomStage> _result = new ArrayList<RoomStage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomStage _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpIdString;
            _tmpIdString = _cursor.getString(_cursorIndexOfIdString);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final Boolean _tmpBusinessDays;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBusinessDays)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBusinessDays);
            }
            // The Boolean is built from the nullable Integer: null stays null, 0 gives false, and
            // anything else gives true.
            if (_tmp == null) {
              _tmpBusinessDays = null;
            } else {
              _tmpBusinessDays = _tmp != 0;
            }
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
            }
            if (_tmp_1 == null) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _tmp_1 != 0;
            }
            final Boolean _tmpAlive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAlive);
            }
            if (_tmp_2 == null) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _tmp_2 != 0;
            }
            final Integer _tmpDiagramLevel;
            if (_cursor.isNull(_cursorIndexOfDiagramLevel)) {
              _tmpDiagramLevel = null;
            } else {
              _tmpDiagramLevel = _cursor.getInt(_cursorIndexOfDiagramLevel);
            }
            final Integer _tmpTotalStages;
            if (_cursor.isNull(_cursorIndexOfTotalStages)) {
              _tmpTotalStages = null;
            } else {
              _tmpTotalStages = _cursor.getInt(_cursorIndexOfTotalStages);
            }
            final Boolean _tmpAffectedReturnFlight;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAffectedReturnFlight)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAffectedReturnFlight);
            }
            if (_tmp_3 == null) {
              _tmpAffectedReturnFlight = null;
            } else {
              _tmpAffectedReturnFlight = _tmp_3 != 0;
            }
            final String _tmpAproxEndStage;
            _tmpAproxEndStage = _cursor.getString(_cursorIndexOfAproxEndStage);
            final Integer _tmpTimePrevETD;
            if (_cursor.isNull(_cursorIndexOfTimePrevETD)) {
              _tmpTimePrevETD = null;
            } else {
              _tmpTimePrevETD = _cursor.getInt(_cursorIndexOfTimePrevETD);
            }
            final Integer _tmpTypeTime;
            if (_cursor.isNull(_cursorIndexOfTypeTime)) {
              _tmpTypeTime = null;
            } else {
              _tmpTypeTime = _cursor.getInt(_cursorIndexOfTypeTime);
            }
            // The same 24-argument order as the other stage reads.
            _item = new RoomStage(_tmpId,_tmpIdString,_tmpTime,_tmpFlightOperationId,_tmpStage,_tmpName,_tmpStatus,_tmpType,_tmpRoom,_tmpProcess,_tmpBusinessDays,_tmpRoomLocalId,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpDiagramLevel,_tmpTotalStages,_tmpAffectedReturnFlight,_tmpAproxEndStage,_tmpTimePrevETD,_tmpTypeTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released at finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of the stages that match room and process, with the same SQL and mapping as
   * getStages(room, process).
   */
  @Override
  public LiveData<List<RoomStage>> getStagesAsync(final String room, final String process) {
    final String _sql = "SELECT * FROM rooms_stages WHERE room = ? AND process = ?";
    // Two arguments, bound room first and process second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 2;
    if (process == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, process);
    }
    // Only rooms_stages is tracked.
    return __db.getInvalidationTracker().createLiveData(new String[]{"rooms_stages"}, false, new Callable<List<RoomStage>>() {
      @Override
      public List<RoomStage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdString = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfBusinessDays = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDays");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfDiagramLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "diagramLevel");
          final int _cursorIndexOfTotalStages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStages");
          final int _cursorIndexOfAffectedReturnFlight = CursorUtil.getColumnIndexOrThrow(_cursor, "affectedReturnFlight");
          final int _cursorIndexOfAproxEndStage = CursorUtil.getColumnIndexOrThrow(_cursor, "aproxEndStage");
          final int _cursorIndexOfTimePrevETD = CursorUtil.getColumnIndexOrThrow(_cursor, "timePrevETD");
          final int _cursorIndexOfTypeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTime");
          final List<RoomStage> _result = new ArrayList<RoomStage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomStage _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpIdString;
            _tmpIdString = _cursor.getString(_cursorIndexOfIdString);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final Boolean _tmpBusinessDays;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBusinessDays)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBusinessDays);
            }
            if (_tmp == null) {
              _tmpBusinessDays = null;
            } else {
              _tmpBusinessDays = _tmp != 0;
            }
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
            }
            if (_tmp_1 == null) {
              _tmpTrash = null;
            } else {
              _tmpTrash = _tmp_1 != 0;
            }
            final Boolean _tmpAlive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAlive);
            }
            if (_tmp_2 == null) {
              _tmpAlive = null;
            } else {
              _tmpAlive = _tmp_2 != 0;
            }
            final Integer _tmpDiagramLevel;
            if (_cursor.isNull(_cursorIndexOfDiagramLevel)) {
              _tmpDiagramLevel = null;
            } else {
              _tmpDiagramLevel = _cursor.getInt(_cursorIndexOfDiagramLevel);
            }
            final Integer _tmpTotalStages;
            if (_cursor.isNull(_cursorIndexOfTotalStages)) {
              _tmpTotalStages = null;
            } else {
              _tmpTotalStages = _cursor.getInt(_cursorIndexOfTotalStages);
            }
            final Boolean _tmpAffectedReturnFlight;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAffectedReturnFlight)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAffectedReturnFlight);
            }
            if (_tmp_3 == null) {
              _tmpAffectedReturnFlight = null;
            } else {
              _tmpAffectedReturnFlight = _tmp_3 != 0;
            }
            final String _tmpAproxEndStage;
            _tmpAproxEndStage = _cursor.getString(_cursorIndexOfAproxEndStage);
            final Integer _tmpTimePrevETD;
            if (_cursor.isNull(_cursorIndexOfTimePrevETD)) {
              _tmpTimePrevETD = null;
            } else {
              _tmpTimePrevETD = _cursor.getInt(_cursorIndexOfTimePrevETD);
            }
            final Integer _tmpTypeTime;
            if (_cursor.isNull(_cursorIndexOfTypeTime)) {
              _tmpTypeTime = null;
            } else {
              _tmpTypeTime = _cursor.getInt(_cursorIndexOfTypeTime);
            }
            // The same 24-argument order.
            _item = new RoomStage(_tmpId,_tmpIdString,_tmpTime,_tmpFlightOperationId,_tmpStage,_tmpName,_tmpStatus,_tmpType,_tmpRoom,_tmpProcess,_tmpBusinessDays,_tmpRoomLocalId,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpDiagramLevel,_tmpTotalStages,_tmpAffectedReturnFlight,_tmpAproxEndStage,_tmpTimePrevETD,_tmpTypeTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released at finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of the incidents whose sent column is 0, re-run when incidents changes. A NULL sent
   * never equals 0 in SQL, so an incident saved with sent = null is left out, along with those
   * saved as true.
   */
  @Override
  public LiveData<List<Incident>> getIncidentsNotSent() {
    // Reads incidents alone, with no joins, so incidenceType, filePath and createdAt are the
    // values stored in the table.
    final String _sql = "SELECT * FROM incidents WHERE sent = 0";
    // Acquired with zero arguments, because the SQL has no placeholders and nothing needs binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only incidents is tracked, matching the one table the SQL reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"incidents"}, false, new Callable<List<Incident>>() {
      @Override
      public List<Incident> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfIncidence = CursorUtil.getColumnIndexOrThrow(_cursor, "incidence");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLocalId");
          final int _cursorIndexOfAnswerComments = CursorUtil.getColumnIndexOrThrow(_cursor, "answerComments");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
          final int _cursorIndexOfSolvedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedBy");
          final int _cursorIndexOfPrevIncidence = CursorUtil.getColumnIndexOrThrow(_cursor, "prevIncidence");
          final int _cursorIndexOfSolvedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedAt");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfFilesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "filesIds");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfIncidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceType");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfFlightOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperation");
          // An empty list when no incident is pending.
          final List<Incident> _result = new ArrayList<Incident>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Incident _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpIncidence;
            _tmpIncidence = _cursor.getString(_cursorIndexOfIncidence);
            final String _tmpFile;
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpDone;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDone)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDone);
            }
            _tmpDone = _tmp == null ? null : _tmp != 0;
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final Integer _tmpMessageLocalId;
            if (_cursor.isNull(_cursorIndexOfMessageLocalId)) {
              _tmpMessageLocalId = null;
            } else {
              _tmpMessageLocalId = _cursor.getInt(_cursorIndexOfMessageLocalId);
            }
            final String _tmpAnswerComments;
            _tmpAnswerComments = _cursor.getString(_cursorIndexOfAnswerComments);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpEvidence;
            _tmpEvidence = _cursor.getString(_cursorIndexOfEvidence);
            final String _tmpSolvedBy;
            _tmpSolvedBy = _cursor.getString(_cursorIndexOfSolvedBy);
            final String _tmpPrevIncidence;
            _tmpPrevIncidence = _cursor.getString(_cursorIndexOfPrevIncidence);
            final String _tmpSolvedAt;
            _tmpSolvedAt = _cursor.getString(_cursorIndexOfSolvedAt);
            final Boolean _tmpAlive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpTrash;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Boolean _tmpSent;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSent);
            }
            // sent is mapped back like the other flags. Every row here has sent 0, so each result
            // carries sent = false.
            _tmpSent = _tmp_3 == null ? null : _tmp_3 != 0;
            final List<String> _tmpFilesIds;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFilesIds);
            // filesIds is rebuilt by the shared converter.
            _tmpFilesIds = __stringListConverter.fromString(_tmp_4);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpIncidenceType;
            _tmpIncidenceType = _cursor.getString(_cursorIndexOfIncidenceType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpFlightOperation;
            _tmpFlightOperation = _cursor.getString(_cursorIndexOfFlightOperation);
            // The arguments follow the insert adapter's column order.
            _item = new Incident(_tmpId,_tmp_id,_tmpComments,_tmpRoom,_tmpIncidence,_tmpFile,_tmpProcess,_tmpStage,_tmpDone,_tmpPriority,_tmpMessage,_tmpMessageLocalId,_tmpAnswerComments,_tmpAnswer,_tmpEvidence,_tmpSolvedBy,_tmpPrevIncidence,_tmpSolvedAt,_tmpAlive,_tmpTrash,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpSent,_tmpFilesIds,_tmpCategory,_tmpIncidenceType,_tmpFilePath,_tmpFlightOperationId,_tmpFlightOperation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released at finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The suspend form of getIncidentsNotSent: the same SQL and mapping, run once through Room's
   * query context, resuming with the list of incidents whose sent is 0.
   */
  @Override
  public Object getIncidentsNotSentSync(final Continuation<? super List<Incident>> continuation) {
    final String _sql = "SELECT * FROM incidents WHERE sent = 0";
    // Zero arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false: no transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Incident>>() {
      @Override
      public List<Incident> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfIncidence = CursorUtil.getColumnIndexOrThrow(_cursor, "incidence");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLocalId");
          final int _cursorIndexOfAnswerComments = CursorUtil.getColumnIndexOrThrow(_cursor, "answerComments");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "evidence");
          final int _cursorIndexOfSolvedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedBy");
          final int _cursorIndexOfPrevIncidence = CursorUtil.getColumnIndexOrThrow(_cursor, "prevIncidence");
          final int _cursorIndexOfSolvedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "solvedAt");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfFilesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "filesIds");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfIncidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "incidenceType");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfFlightOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperation");
          final List<Incident> _result = new ArrayList<Incident>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Incident _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpIncidence;
            _tmpIncidence = _cursor.getString(_cursorIndexOfIncidence);
            final String _tmpFile;
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpDone;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDone)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDone);
            }
            _tmpDone = _tmp == null ? null : _tmp != 0;
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final Integer _tmpMessageLocalId;
            if (_cursor.isNull(_cursorIndexOfMessageLocalId)) {
              _tmpMessageLocalId = null;
            } else {
              _tmpMessageLocalId = _cursor.getInt(_cursorIndexOfMessageLocalId);
            }
            final String _tmpAnswerComments;
            _tmpAnswerComments = _cursor.getString(_cursorIndexOfAnswerComments);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpEvidence;
            _tmpEvidence = _cursor.getString(_cursorIndexOfEvidence);
            final String _tmpSolvedBy;
            _tmpSolvedBy = _cursor.getString(_cursorIndexOfSolvedBy);
            final String _tmpPrevIncidence;
            _tmpPrevIncidence = _cursor.getString(_cursorIndexOfPrevIncidence);
            final String _tmpSolvedAt;
            _tmpSolvedAt = _cursor.getString(_cursorIndexOfSolvedAt);
            final Boolean _tmpAlive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpTrash;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Boolean _tmpSent;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSent);
            }
            // As in the LiveData form, every returned row has sent 0, which maps to false.
            _tmpSent = _tmp_3 == null ? null : _tmp_3 != 0;
            final List<String> _tmpFilesIds;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFilesIds);
            _tmpFilesIds = __stringListConverter.fromString(_tmp_4);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpIncidenceType;
            _tmpIncidenceType = _cursor.getString(_cursorIndexOfIncidenceType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final Integer _tmpFlightOperationId;
            if (_cursor.isNull(_cursorIndexOfFlightOperationId)) {
              _tmpFlightOperationId = null;
            } else {
              _tmpFlightOperationId = _cursor.getInt(_cursorIndexOfFlightOperationId);
            }
            final String _tmpFlightOperation;
            _tmpFlightOperation = _cursor.getString(_cursorIndexOfFlightOperation);
            _item = new Incident(_tmpId,_tmp_id,_tmpComments,_tmpRoom,_tmpIncidence,_tmpFile,_tmpProcess,_tmpStage,_tmpDone,_tmpPriority,_tmpMessage,_tmpMessageLocalId,_tmpAnswerComments,_tmpAnswer,_tmpEvidence,_tmpSolvedBy,_tmpPrevIncidence,_tmpSolvedAt,_tmpAlive,_tmpTrash,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpSent,_tmpFilesIds,_tmpCategory,_tmpIncidenceType,_tmpFilePath,_tmpFlightOperationId,_tmpFlightOperation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in call's finally, after the single run.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspend read of the incident types whose alive is 1; types stored with alive 0 or NULL are
   * skipped. Of the values the insert adapter writes, only the 1 for true matches.
   */
  @Override
  public Object getIncidentTypesSync(final Continuation<? super List<IncidentType>> continuation) {
    final String _sql = "SELECT * FROM incident_types WHERE alive = 1";
    // Zero arguments, because the filter value is written into the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false: the read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<IncidentType>>() {
      @Override
      public List<IncidentType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdStage = CursorUtil.getColumnIndexOrThrow(_cursor, "idStage");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<IncidentType> _result = new ArrayList<IncidentType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IncidentType _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final Boolean _tmpAlive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAlive);
            }
            // alive is still converted even though the filter fixes it: a stored 1 gives true, so
            // every returned type has alive = true.
            _tmpAlive = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpTrash;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTrash);
            }
            // trash is not filtered and can come back as null, false or true.
            _tmpTrash = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIdStage;
            _tmpIdStage = _cursor.getString(_cursorIndexOfIdStage);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            // The arguments follow the insert adapter's column order for incident_types: id, _id,
            // code, alive, trash, name and idStage, then the createdBy, updatedBy, createdAt and
            // updatedAt strings.
            _item = new IncidentType(_tmpId,_tmp_id,_tmpCode,_tmpAlive,_tmpTrash,_tmpName,_tmpIdStage,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed and the pooled query released after the single run, on every
          // path.
          _statement.release();
        }
      }
    }, continuation);
  }
}
