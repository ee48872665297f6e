package com.gallarel.lumston.vivalinq.data.db;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallarel.lumston.vivalinq.data.db.entities.Incident;
import com.gallarel.lumston.vivalinq.data.db.entities.IncidentType;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Room implementation of IncidentDao: statement adapters built in the constructor and the
// transactional DAO methods that use them.
public final class IncidentDao_Impl implements IncidentDao {
    private final RoomDatabase __db;

    /**
     * One converter instance serves both Incident adapters, so filesIds is encoded the same way on
     * insert and on update.
     */
    private final StringListConverter __stringListConverter = new StringListConverter();

    private final EntityInsertionAdapter<Incident> __insertionAdapterOfIncident;

    private final EntityInsertionAdapter<IncidentType> __insertionAdapterOfIncidentType;

    private final EntityDeletionOrUpdateAdapter<Incident> __updateAdapterOfIncident;

    private final SharedSQLiteStatement __preparedStmtOfDeleteIncidentTypeSync;

    private final SharedSQLiteStatement __preparedStmtOfDeleteIncidentsByRoom;

    /**
     * Every adapter and shared statement is built once here against the same database and reused
     * for all later calls.
     */
    public IncidentDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfIncident = new EntityInsertionAdapter<Incident>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // INSERT OR REPLACE: when the new row conflicts with an existing one on the
                // primary key or a unique column, SQLite deletes the old row and writes the new
                // one in full. Any column left unset on the entity ends up NULL instead of keeping
                // its stored value. Placeholder n takes bind index n, so adding or moving a column
                // means changing this list and every index below together.
                return "INSERT OR REPLACE INTO `incidents` (`id`,`_id`,`comments`,`room`,`incidence`,`file`,`process`,`stage`,`done`,`priority`,`message`,`messageLocalId`,`answerComments`,`answer`,`evidence`,`solvedBy`,`prevIncidence`,`solvedAt`,`alive`,`trash`,`createdBy`,`updatedBy`,`createdAt`,`updatedAt`,`sent`,`filesIds`,`category`,`incidenceType`,`filePath`,`flightOperationId`,`flightOperation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Incident entity) {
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
                // Nullable Booleans are stored as 1, 0 or NULL, so all three states survive a
                // round trip: true binds 1, false binds 0, and null stays NULL instead of becoming
                // false. alive, trash and sent follow the same rule.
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
                // Numeric columns (priority, messageLocalId, flightOperationId) bind as 64-bit
                // integers. A null value binds NULL, not 0.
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
                // The filesIds list is stored as one string column through the shared converter.
                // When the converter returns null, the column is written as NULL.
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
            }
        };
        // Insert adapter for incident_types. It uses the same replace-on-conflict rule as
        // incidents, and bind indices 1 to 11 follow the column order in its query.
        this.__insertionAdapterOfIncidentType = new EntityInsertionAdapter<IncidentType>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `incident_types` (`id`,`_id`,`code`,`alive`,`trash`,`name`,`idStage`,`createdBy`,`updatedBy`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final IncidentType entity) {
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
                if (entity.getCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCode());
                }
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
                if (entity.getName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getName());
                }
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
        // Update adapter: rewrites all 31 columns of the row matched by id, including id itself
        // with the same value.
        this.__updateAdapterOfIncident = new EntityDeletionOrUpdateAdapter<Incident>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // UPDATE OR ABORT: a constraint violation stops this statement, undoes its change
                // and throws out of handle(), so the surrounding transaction rolls back. The SET
                // order and bind indices 1 to 31 must stay identical to the insert adapter's
                // column list.
                return "UPDATE OR ABORT `incidents` SET `id` = ?,`_id` = ?,`comments` = ?,`room` = ?,`incidence` = ?,`file` = ?,`process` = ?,`stage` = ?,`done` = ?,`priority` = ?,`message` = ?,`messageLocalId` = ?,`answerComments` = ?,`answer` = ?,`evidence` = ?,`solvedBy` = ?,`prevIncidence` = ?,`solvedAt` = ?,`alive` = ?,`trash` = ?,`createdBy` = ?,`updatedBy` = ?,`createdAt` = ?,`updatedAt` = ?,`sent` = ?,`filesIds` = ?,`category` = ?,`incidenceType` = ?,`filePath` = ?,`flightOperationId` = ?,`flightOperation` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Incident entity) {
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
                // The 32nd placeholder is the WHERE key, bound from the same id as placeholder 1.
                // An Incident with a null id binds NULL here, and `id = NULL` is never true in
                // SQL, so such an update changes no rows and handle() returns 0.
                if (entity.getId() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, entity.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteIncidentTypeSync = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM incident_types WHERE _id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteIncidentsByRoom = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM incidents WHERE room = ?";
                return _query;
            }
        };
    }

    @Override
    public Object saveIncident(final Incident incident,
            final Continuation<? super Long> __continuation) {
        // The true flag asks for the transactional dispatcher, so the call suspends instead of
        // blocking the caller's thread. The explicit transaction below still wraps the single
        // insert.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Only setTransactionSuccessful marks the work for commit. If the insert throws,
                // that line is skipped and endTransaction in finally rolls the work back.
                __db.beginTransaction();
                try {
                    // Suspends with the row id of the row just written. After a replace, that is
                    // the id of the new row, not the deleted one.
                    final Long _result = __insertionAdapterOfIncident.insertAndReturnId(incident);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, __continuation);
    }

    /**
     * Writes one incident type under the replace rule and suspends with its row id.
     */
    @Override
    public Object saveIncidentTypeSync(final IncidentType incidentType,
            final Continuation<? super Long> __continuation) {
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
     * Batch variant: writes every type in the list under the replace rule.
     */
    @Override
    public Object saveIncidentTypeSync(final List<IncidentType> incidentType,
            final Continuation<? super Unit> __continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The whole list is written inside one transaction, so a failure on any row
                    // rolls back the entire batch. An empty list writes nothing and still commits.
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
     * Overwrites every column of the row whose id equals the incident's id. It never inserts a
     * missing row.
     */
    @Override
    public Object updateIncident(final Incident incident,
            final Continuation<? super Integer> __continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle() returns the number of rows changed. It is 0 when no incident has
                    // this id.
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
     * Deletes by the `_id` text column, not by the numeric `id` key.
     */
    @Override
    public Object deleteIncidentTypeSync(final String id,
            final Continuation<? super Integer> __continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The shared statement is compiled once and reused. acquire() hands it out, and
                // the argument is bound before the transaction begins.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIncidentTypeSync.acquire();
                int _argIndex = 1;
                // A null id binds NULL, and `_id = NULL` matches no row, so the call deletes
                // nothing and returns 0.
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, id);
                }
                __db.beginTransaction();
                try {
                    // The suspend result is the number of deleted rows.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    // Release runs in finally, after endTransaction, so the statement goes back
                    // for reuse even when the delete throws.
                    __preparedStmtOfDeleteIncidentTypeSync.release(_stmt);
                }
            }
        }, __continuation);
    }

    /**
     * Deletes every incident whose room column equals room, in a single statement.
     */
    @Override
    public Object deleteIncidentsByRoom(final String room,
            final Continuation<? super Unit> __continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIncidentsByRoom.acquire();
                int _argIndex = 1;
                // The same null rule as deleteIncidentTypeSync applies: a null room matches no row
                // and nothing is deleted.
                if (room == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, room);
                }
                __db.beginTransaction();
                try {
                    // The affected row count is discarded, so callers get Unit whether zero or
                    // many rows were removed.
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
}
