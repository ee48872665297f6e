/*
 * Maps five entity kinds (processes, formats, room stages, format questions and room extra fields)
 * to SQLite tables through Room. The constructor builds an insertion adapter for each written
 * entity, one update adapter for stages and two shared delete statements, all bound to one
 * database. Save and update methods run an adapter inside their own transaction on Room's
 * coroutine executor. Read methods bind parameters into a pooled query and copy cursor rows into
 * entity objects column by column, storing nullable booleans as 1, 0 or NULL. One read is exposed
 * as LiveData that re-queries when the processes table changes, and the two delete methods block
 * the calling thread.
 */
package com.gallarel.lumston.vivalinq.data.db;

import android.database.Cursor;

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

import com.gallarel.lumston.vivalinq.data.db.entities.Format;
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion;
import com.gallarel.lumston.vivalinq.data.db.entities.Process;
import com.gallarel.lumston.vivalinq.data.db.entities.RoomExtraField;
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ProcessDao by keeping its adapters and shared statements as final fields created once
 * in the constructor. Every method then reuses them against the same database, so the class holds
 * no per-call state beyond the pooled statements it acquires and releases.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProcessDao_Impl implements ProcessDao {
  // Database that every adapter, shared statement and query here runs against. The
  // beginTransaction and endTransaction pairs in the methods are called on this object, so the
  // adapter calls made between them share its transaction.
  private final RoomDatabase __db;

  // Writes Process rows with INSERT OR ABORT. A uniqueness conflict therefore throws instead of
  // replacing the row, unlike the three other insertion adapters, which all use OR REPLACE.
  private final EntityInsertionAdapter<Process> __insertionAdapterOfProcess;

  // One converter instance per DAO. It is used only while binding FormatQuestion rows, to turn
  // answerSet and rangeSet into single text values. None of the read methods in this class turn
  // those columns back into lists.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Writes Format rows with INSERT OR REPLACE, so a row whose key already exists is deleted and
  // written again with the new values instead of failing.
  private final EntityInsertionAdapter<Format> __insertionAdapterOfFormat;

  // Writes RoomStage rows with INSERT OR REPLACE. It is shared by the single and list overloads of
  // saveStage.
  private final EntityInsertionAdapter<RoomStage> __insertionAdapterOfRoomStage;

  // Writes FormatQuestion rows with INSERT OR REPLACE. It is shared by both saveQuestion overloads
  // and is the only adapter that goes through the string list converter.
  private final EntityInsertionAdapter<FormatQuestion> __insertionAdapterOfFormatQuestion;

  // Rewrites every column of an existing rooms_stages row, finding the row by its id. It is used
  // only by updateStage, and its handle call reports how many rows changed.
  private final EntityDeletionOrUpdateAdapter<RoomStage> __updateAdapterOfRoomStage;

  // Reusable DELETE statement for processes filtered by room. Callers must acquire it and then
  // release it, and the release happens in a finally block so the statement always goes back to
  // the pool.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProcessesByRoom;

  // Reusable DELETE statement for rooms_stages filtered by room. It follows the same acquire and
  // release rule as the processes delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStagesByRoom;

  // Builds every adapter and shared statement against the given database. Each one only supplies
  // its SQL text and binding code here; Room compiles and reuses the statement when a method first
  // uses it.
  public ProcessDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProcess = new EntityInsertionAdapter<Process>(__db) {
      @Override
      public String createQuery() {
        // The eleven placeholders follow the column order listed, and the bind method below fills
        // indices 1 to 11 in that same order. Adding or reordering a column means changing both
        // places together.
        return "INSERT OR ABORT INTO `processes` (`id`,`_id`,`trash`,`alive`,`keyField`,`value`,`room`,`createdBy`,`updatedBy`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Process value) {
        // A null id is bound as SQL NULL rather than skipped, so the statement always receives all
        // eleven values. When the value is present it is widened to a long for bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.get_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_id());
        }
        // Nullable booleans are stored as three states: null becomes NULL, true becomes 1 and
        // false becomes 0. For example, getTrash() returning false binds 0 to index 3, and the
        // read methods turn that 0 back into false.
        final Integer _tmp;
        if (value.getTrash() == null) {
          _tmp = null;
        } else {
          _tmp = value.getTrash() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // Same three-state mapping as trash: alive goes to index 4 as 1, 0 or NULL, so a missing
        // value stays distinct from false.
        final Integer _tmp_1;
        if (value.getAlive() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAlive() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        // The string columns from index 5 through 11 bind NULL when their getter returns null and
        // otherwise bind the text as it is, with no trimming or formatting.
        if (value.getKeyField() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKeyField());
        }
        if (value.getValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue());
        }
        if (value.getRoom() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRoom());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedBy());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdatedBy());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdatedAt());
        }
      }
    };
    this.__insertionAdapterOfFormat = new EntityInsertionAdapter<Format>(__db) {
      @Override
      public String createQuery() {
        // Thirty-four placeholders, filled in the listed order by the bind method below. OR
        // REPLACE means saving a Format whose key is already stored overwrites that row, and the
        // replacement can change its row id.
        return "INSERT OR REPLACE INTO `formats` (`id`,`_id`,`name`,`description`,`finishedBy`,`version`,`room`,`roomType`,`format`,`status`,`stage`,`isRequired`,`idx`,`notify`,`sign`,`signed`,`pdfPath`,`locaPdfPath`,`prevFormat`,`finishedAt`,`process`,`createdAt`,`createdBy`,`updatedAt`,`updatedBy`,`trash`,`alive`,`finishSent`,`updates`,`flightOperationId`,`isSurvey`,`flightName`,`roomName`,`surveyType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Format value) {
        // Format bindings mix three kinds of value: longs for id, version, status, idx and
        // surveyType; text for most columns; and 0/1 flags for the booleans. Each nullable value
        // binds NULL when its getter returns null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.get_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getFinishedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFinishedBy());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getVersion());
        }
        if (value.getRoom() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRoom());
        }
        if (value.getRoomType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRoomType());
        }
        if (value.getFormat() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFormat());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getStatus());
        }
        if (value.getStage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStage());
        }
        // isRequired, notify, sign, signed, trash, alive and updates all use the nullable
        // three-state mapping. For example, a null sign binds NULL at index 15, and true binds 1.
        final Integer _tmp;
        if (value.isRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.isRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.getIdx() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getIdx());
        }
        final Integer _tmp_1;
        if (value.getNotify() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getNotify() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getSign() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getSign() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getSigned() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getSigned() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_3);
        }
        if (value.getPdfPath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPdfPath());
        }
        if (value.getLocaPdfPath() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLocaPdfPath());
        }
        if (value.getPrevFormat() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPrevFormat());
        }
        if (value.getFinishedAt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFinishedAt());
        }
        if (value.getProcess() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProcess());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCreatedAt());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCreatedBy());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUpdatedAt());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUpdatedBy());
        }
        final Integer _tmp_4;
        if (value.getTrash() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getTrash() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getAlive() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getAlive() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_5);
        }
        // finishSent is read as a primitive boolean, so it is never NULL: it binds exactly 1 or 0
        // at index 28, with no null branch.
        final int _tmp_6;
        _tmp_6 = value.getFinishSent() ? 1 : 0;
        stmt.bindLong(28, _tmp_6);
        final Integer _tmp_7;
        if (value.getUpdates() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getUpdates() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_7);
        }
        if (value.getFlightOperationId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFlightOperationId());
        }
        // isSurvey is also a primitive boolean and always binds 1 or 0 at index 31, unlike the
        // nullable flags around it.
        final int _tmp_8;
        _tmp_8 = value.isSurvey() ? 1 : 0;
        stmt.bindLong(31, _tmp_8);
        if (value.getFlightName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getFlightName());
        }
        if (value.getRoomName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getRoomName());
        }
        // surveyType is the last column and fills placeholder 34, so the statement's count matches
        // the column list exactly.
        if (value.getSurveyType() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getSurveyType());
        }
      }
    };
    this.__insertionAdapterOfRoomStage = new EntityInsertionAdapter<RoomStage>(__db) {
      @Override
      public String createQuery() {
        // Twenty-four placeholders in the listed column order. The update adapter further down
        // binds the same 24 values in the same order, then adds one more for its WHERE clause.
        return "INSERT OR REPLACE INTO `rooms_stages` (`id`,`_id`,`time`,`flightOperationId`,`stage`,`name`,`status`,`type`,`room`,`process`,`businessDays`,`roomLocalId`,`createdAt`,`createdBy`,`updatedAt`,`updatedBy`,`trash`,`alive`,`diagramLevel`,`totalStages`,`affectedReturnFlight`,`aproxEndStage`,`timePrevETD`,`typeTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomStage value) {
        // The stage bindings here are copied line for line in the update adapter's bind, so a new
        // RoomStage column has to be added to both.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.get_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_id());
        }
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        // flightOperationId, status, roomLocalId, diagramLevel, totalStages, timePrevETD and
        // typeTime are numeric and go through bindLong. The read methods get them back with
        // getInt.
        if (value.getFlightOperationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFlightOperationId());
        }
        if (value.getStage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStage());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatus());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getRoom() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRoom());
        }
        if (value.getProcess() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProcess());
        }
        // businessDays, trash, alive and affectedReturnFlight use the three-state mapping. A null
        // businessDays binds NULL at index 11, and any stored non-zero value is read back as true.
        final Integer _tmp;
        if (value.getBusinessDays() == null) {
          _tmp = null;
        } else {
          _tmp = value.getBusinessDays() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getRoomLocalId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRoomLocalId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreatedAt());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatedBy());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdatedAt());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdatedBy());
        }
        final Integer _tmp_1;
        if (value.getTrash() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getTrash() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getAlive() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAlive() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        if (value.getDiagramLevel() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getDiagramLevel());
        }
        if (value.getTotalStages() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getTotalStages());
        }
        final Integer _tmp_3;
        if (value.getAffectedReturnFlight() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getAffectedReturnFlight() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_3);
        }
        if (value.getAproxEndStage() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAproxEndStage());
        }
        if (value.getTimePrevETD() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getTimePrevETD());
        }
        if (value.getTypeTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getTypeTime());
        }
      }
    };
    this.__insertionAdapterOfFormatQuestion = new EntityInsertionAdapter<FormatQuestion>(__db) {
      @Override
      public String createQuery() {
        // Forty-six placeholders in the listed column order; the bind method below fills indices 1
        // to 46 in the same sequence. The column named trigger is backquoted like all the others,
        // so the name is taken as a plain identifier.
        return "INSERT OR REPLACE INTO `format_questions` (`id`,`_id`,`roomLocalId`,`roomsStagesFormatLocalId`,`name`,`typeKey`,`isRequired`,`showDate`,`showHour`,`classIcon`,`classTitle`,`createdBy`,`format`,`formatIdUnique`,`isFlipped`,`label`,`type`,`multipleAnswers`,`answer`,`trigger`,`answerSet`,`rangeSet`,`answerTime`,`idx`,`parent`,`question`,`room`,`roomType`,`level`,`page`,`category`,`notify`,`createdAt`,`updatedAt`,`updatedBy`,`answeredBy`,`answerType`,`alive`,`trash`,`sent`,`sign`,`base64`,`localFile`,`editableTimestamp`,`catchHour`,`answeredAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormatQuestion value) {
        // Question bindings use bindLong for the ids, idx, level and page values and bindString
        // for the text fields. The nullable booleans use the three-state mapping, and two list
        // fields go through the converter.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.get_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_id());
        }
        if (value.getRoomLocalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRoomLocalId());
        }
        if (value.getRoomsStagesFormatLocalId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRoomsStagesFormatLocalId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getTypeKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypeKey());
        }
        final Integer _tmp;
        if (value.isRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.isRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        if (value.getShowDate() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getShowDate() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getShowHour() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getShowHour() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.getClassIcon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClassIcon());
        }
        if (value.getClassTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getClassTitle());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedBy());
        }
        if (value.getFormat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFormat());
        }
        if (value.getFormatIdUnique() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFormatIdUnique());
        }
        final Integer _tmp_3;
        if (value.isFlipped() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isFlipped() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_3);
        }
        if (value.getLabel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLabel());
        }
        if (value.getType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getType());
        }
        final Integer _tmp_4;
        if (value.getMultipleAnswers() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getMultipleAnswers() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAnswer());
        }
        if (value.getTrigger() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTrigger());
        }
        // answerSet is turned into one string by the converter. If the converter returns null,
        // index 21 gets NULL. Otherwise the exact string it produces is stored, so its format is
        // set entirely by the converter.
        final String _tmp_5;
        _tmp_5 = __stringListConverter.toString(value.getAnswerSet());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_5);
        }
        final String _tmp_6;
        // rangeSet has its own converter method. The stored text is whatever fromRangeOptionsList
        // produces, so its format is fixed by that method, not here.
        _tmp_6 = __stringListConverter.fromRangeOptionsList(value.getRangeSet());
        if (_tmp_6 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_6);
        }
        if (value.getAnswerTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAnswerTime());
        }
        if (value.getIdx() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getIdx());
        }
        if (value.getParent() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getParent());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getQuestion());
        }
        if (value.getRoom() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRoom());
        }
        if (value.getRoomType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRoomType());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getLevel());
        }
        if (value.getPage() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getPage());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCategory());
        }
        final Integer _tmp_7;
        if (value.getNotify() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getNotify() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_7);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getUpdatedAt());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getUpdatedBy());
        }
        if (value.getAnsweredBy() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAnsweredBy());
        }
        if (value.getAnswerType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getAnswerType());
        }
        final Integer _tmp_8;
        if (value.getAlive() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getAlive() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.getTrash() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getTrash() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_9);
        }
        // sent is a primitive boolean, so index 40 always receives 1 or 0 and never NULL.
        final int _tmp_10;
        _tmp_10 = value.getSent() ? 1 : 0;
        stmt.bindLong(40, _tmp_10);
        if (value.getSign() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSign());
        }
        // base64 and localFile are stored as plain text exactly as they come from the getters,
        // with the same null-to-NULL rule as every other string column.
        if (value.getBase64() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getBase64());
        }
        if (value.getLocalFile() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getLocalFile());
        }
        // editableTimestamp is also primitive and always binds 1 or 0 at index 44; catchHour after
        // it is nullable and can bind NULL.
        final int _tmp_11;
        _tmp_11 = value.getEditableTimestamp() ? 1 : 0;
        stmt.bindLong(44, _tmp_11);
        final Integer _tmp_12;
        if (value.getCatchHour() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getCatchHour() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_12);
        }
        if (value.getAnsweredAt() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAnsweredAt());
        }
      }
    };
    this.__updateAdapterOfRoomStage = new EntityDeletionOrUpdateAdapter<RoomStage>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation during the update throw rather than being
        // resolved. The SET list includes id itself, so the row keeps the id it is matched by,
        // because both values come from the same getter.
        return "UPDATE OR ABORT `rooms_stages` SET `id` = ?,`_id` = ?,`time` = ?,`flightOperationId` = ?,`stage` = ?,`name` = ?,`status` = ?,`type` = ?,`room` = ?,`process` = ?,`businessDays` = ?,`roomLocalId` = ?,`createdAt` = ?,`createdBy` = ?,`updatedAt` = ?,`updatedBy` = ?,`trash` = ?,`alive` = ?,`diagramLevel` = ?,`totalStages` = ?,`affectedReturnFlight` = ?,`aproxEndStage` = ?,`timePrevETD` = ?,`typeTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomStage value) {
        // Indices 1 to 24 match the SET list exactly as in the stage insertion adapter. Index 25
        // below is the WHERE value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.get_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_id());
        }
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        if (value.getFlightOperationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFlightOperationId());
        }
        if (value.getStage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStage());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatus());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getRoom() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRoom());
        }
        if (value.getProcess() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProcess());
        }
        final Integer _tmp;
        if (value.getBusinessDays() == null) {
          _tmp = null;
        } else {
          _tmp = value.getBusinessDays() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getRoomLocalId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRoomLocalId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreatedAt());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatedBy());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdatedAt());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdatedBy());
        }
        final Integer _tmp_1;
        if (value.getTrash() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getTrash() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getAlive() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAlive() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        if (value.getDiagramLevel() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getDiagramLevel());
        }
        if (value.getTotalStages() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getTotalStages());
        }
        final Integer _tmp_3;
        if (value.getAffectedReturnFlight() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getAffectedReturnFlight() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_3);
        }
        if (value.getAproxEndStage() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAproxEndStage());
        }
        if (value.getTimePrevETD() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getTimePrevETD());
        }
        if (value.getTypeTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getTypeTime());
        }
        // The 25th placeholder is the WHERE id value. If getId() is null it binds NULL, and since
        // id = NULL is never true in SQL, the update matches no row and handle returns 0.
        if (value.getId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getId());
        }
      }
    };
    // SharedSQLiteStatement compiles this DELETE once and hands the same statement object to each
    // acquire call.
    this.__preparedStmtOfDeleteProcessesByRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM processes WHERE room = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStagesByRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rooms_stages WHERE room = ?";
        return _query;
      }
    };
  }

  // Inserts one Process as a suspending call. CoroutinesRoom.execute with inTransaction true runs
  // the callable on Room's executor and resumes the continuation with the returned row id.
  @Override
  public Object saveProcess(final Process process, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert runs between beginTransaction and endTransaction. setTransactionSuccessful is
        // reached only if the insert returns normally, so an OR ABORT conflict throws past it and
        // endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the SQLite row id of the new row as a Long, and that value is
          // the suspend result.
          final Long _result = __insertionAdapterOfProcess.insertAndReturnId(process);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts or replaces one Format and returns its row id. With OR REPLACE, saving an existing key
  // yields the id of the newly written row.
  @Override
  public Object saveFormat(final Format format, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfFormat.insertAndReturnId(format);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts or replaces every Format in the list inside one transaction. If any element throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written
  // from the list. An empty list commits an empty transaction and returns Unit.
  @Override
  public Object saveFormat(final List<Format> format, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert iterates the list and reuses the same compiled statement for each element,
          // rebinding all 34 values every time.
          __insertionAdapterOfFormat.insert(format);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts or replaces one RoomStage and returns its row id, following the same transaction
  // pattern as saveProcess.
  @Override
  public Object saveStage(final RoomStage stage, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRoomStage.insertAndReturnId(stage);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // List form of saveStage. All stages are written in one transaction, so either all of them are
  // committed or, if one throws, none are.
  @Override
  public Object saveStage(final List<RoomStage> stage,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRoomStage.insert(stage);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts or replaces one FormatQuestion and returns its row id. The answerSet and rangeSet
  // values pass through the converter while binding.
  @Override
  public Object saveQuestion(final FormatQuestion question,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfFormatQuestion.insertAndReturnId(question);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes all questions in the list inside one transaction. A throw from any element, including
  // one raised by the converter, rolls back the whole list.
  @Override
  public Object saveQuestion(final List<FormatQuestion> question,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFormatQuestion.insert(question);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates one stage matched by id and returns how many rows changed. The result is 0 when no row
  // has that id, or when the id is null.
  @Override
  public Object updateStage(final RoomStage stage, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 and takes the count from handle. With a single entity the result is 0
        // or 1 when id is a unique key.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfRoomStage.handle(stage);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking delete of every process whose room equals the argument. It runs on the caller's
  // thread, unlike the suspending methods above.
  @Override
  public void deleteProcessesByRoom(final String room) {
    // Room throws here if the call is made inside a suspending transaction, because this method
    // does its work on the current thread instead of going through the coroutine executor.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProcessesByRoom.acquire();
    int _argIndex = 1;
    // A null room binds NULL. Since room = NULL is never true in SQL, the delete then removes no
    // rows rather than removing the rows whose room is null.
    if (room == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, room);
    }
    // The delete runs in its own transaction and commits only if executeUpdateDelete returns
    // without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction in the same finally block, so the shared
      // statement goes back even when the delete throws.
      __preparedStmtOfDeleteProcessesByRoom.release(_stmt);
    }
  }

  // Blocking delete of every stage with the given room. It uses the same assert, null rule,
  // transaction and release order as deleteProcessesByRoom.
  @Override
  public void deleteStagesByRoom(final String room) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStagesByRoom.acquire();
    int _argIndex = 1;
    if (room == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, room);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStagesByRoom.release(_stmt);
    }
  }

  // Returns LiveData holding every process for a room. The query runs when the LiveData becomes
  // active and again each time the processes table is invalidated, so observers receive a fresh
  // list after each write to that table.
  @Override
  public LiveData<List<Process>> getProcesses(final String room) {
    final String _sql = "SELECT * FROM processes WHERE room = ?";
    // Acquires a pooled query with one argument slot. The statement stays bound to this room for
    // the whole life of the returned LiveData, because the callable below reruns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // The array names the tables whose changes trigger a re-query; only processes is listed. The
    // false argument means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"processes"}, false, new Callable<List<Process>>() {
      @Override
      public List<Process> call() throws Exception {
        // DBUtil.query runs the bound statement. The false argument asks for no cursor copy, and
        // null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the SELECT * column order does not matter.
          // getColumnIndexOrThrow throws if a column is absent, which makes a table that does not
          // match the entity fail fast.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfKeyField = CursorUtil.getColumnIndexOrThrow(_cursor, "keyField");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // The cursor's row count is used as the initial capacity. A room with no processes
          // yields an empty list, never null.
          final List<Process> _result = new ArrayList<Process>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Process _item;
            final Integer _tmpId;
            // Integer columns check isNull first, because getInt returns 0 for NULL and would make
            // a missing id look like 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final Boolean _tmpTrash;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTrash);
            }
            // Any stored non-zero value becomes true, and only 0 becomes false. For example, a
            // stored 1 gives true and NULL gives null, which mirrors the 1/0/NULL mapping used
            // when binding.
            _tmpTrash = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_1 == null ? null : _tmp_1 != 0;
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
            // The arguments must follow the Process constructor's parameter order: id, _id, trash,
            // alive, keyField, value, room, createdBy, updatedBy, createdAt, updatedAt.
            _item = new Process(_tmpId,_tmp_id,_tmpTrash,_tmpAlive,_tmpKeyField,_tmpValue,_tmpRoom,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement is not released here, because
          // the LiveData may run the same callable again later.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable object is finalized, so it stays
      // held while the LiveData is reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same processes-by-room query once as a suspending call, rather than as LiveData. The
  // false flag means no transaction is opened around the read.
  @Override
  public Object getProcessesSync(final String room,
      final Continuation<? super List<Process>> continuation) {
    final String _sql = "SELECT * FROM processes WHERE room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<Process>>() {
      @Override
      public List<Process> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfKeyField = CursorUtil.getColumnIndexOrThrow(_cursor, "keyField");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // The mapping below is the same as in getProcesses, column for column. A room with no
          // rows resumes the caller with an empty list.
          final List<Process> _result = new ArrayList<Process>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Process _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final Boolean _tmpTrash;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_1 == null ? null : _tmp_1 != 0;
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
            _item = new Process(_tmpId,_tmp_id,_tmpTrash,_tmpAlive,_tmpKeyField,_tmpValue,_tmpRoom,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Because this query runs only once, the statement is released in the same finally block
          // as the cursor close, right after the read.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads every extra field row whose process column equals the argument. A null argument binds
  // NULL and yields an empty list, since process = NULL matches nothing.
  @Override
  public Object getExtraFields(final String process,
      final Continuation<? super List<RoomExtraField>> continuation) {
    final String _sql = "SELECT * FROM room_extra_fields WHERE process = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (process == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, process);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<RoomExtraField>>() {
      @Override
      public List<RoomExtraField> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfExtraProcessField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraProcessField");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // Each row becomes a RoomExtraField with its thirteen values in constructor order. trash
          // and alive use the non-zero-is-true rule and keep null for NULL.
          final List<RoomExtraField> _result = new ArrayList<RoomExtraField>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomExtraField _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpExtraProcessField;
            _tmpExtraProcessField = _cursor.getString(_cursorIndexOfExtraProcessField);
            final Boolean _tmpTrash;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            _item = new RoomExtraField(_tmpId,_tmp_id,_tmpRoom,_tmpProcess,_tmpExtraProcessField,_tmpTrash,_tmpAlive,_tmpName,_tmpValue,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads the extra fields of a process, joining each row to the extra field in the given room
  // whose _id equals its extraProcessField. The LEFT JOIN keeps rows without a match, and a row
  // that matches several joined rows appears once for each match.
  @Override
  public Object getExtraFieldsWithName(final String process, final String room,
      final Continuation<? super List<RoomExtraField>> continuation) {
    // The room placeholder sits in the ON clause before the process placeholder in WHERE, which is
    // why room is bound at index 1 and process at index 2, the reverse of the parameter order.
    final String _sql = "SELECT room_extra_fields.*, named_ef.name  FROM room_extra_fields LEFT JOIN room_extra_fields as named_ef ON (named_ef._id = room_extra_fields.extraProcessField AND named_ef.room = ?) WHERE room_extra_fields.process = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // _argIndex is set to 2 explicitly, so the two bindings stay tied to their placeholders
    // however the lines above are changed.
    _argIndex = 2;
    if (process == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, process);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<RoomExtraField>>() {
      @Override
      public List<RoomExtraField> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfExtraProcessField = CursorUtil.getColumnIndexOrThrow(_cursor, "extraProcessField");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Rows are mapped exactly as in getExtraFields. An empty result gives an empty list.
          final List<RoomExtraField> _result = new ArrayList<RoomExtraField>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomExtraField _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpExtraProcessField;
            _tmpExtraProcessField = _cursor.getString(_cursorIndexOfExtraProcessField);
            final Boolean _tmpTrash;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpName_1;
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            _item = new RoomExtraField(_tmpId,_tmp_id,_tmpRoom,_tmpProcess,_tmpExtraProcessField,_tmpTrash,_tmpAlive,_tmpName,_tmpValue,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Finds one stage by room and by _id and returns it, or null when no row matches. LIMIT 1 means
  // that if several rows match, only the first one SQLite returns is used.
  @Override
  public Object getStageByRoom(final String room, final String stageId,
      final Continuation<? super RoomStage> continuation) {
    final String _sql = "SELECT * FROM rooms_stages WHERE room = ? AND _id = ? LIMIT 1";
    // Two argument slots, with room at 1 and stageId at 2, in the order the placeholders appear. A
    // null for either one makes the query match nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 2;
    if (stageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stageId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<RoomStage>() {
      @Override
      public RoomStage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
          final RoomStage _result;
          // moveToFirst is false on an empty cursor, and the method then returns null instead of
          // throwing.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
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
            // Nullable flags use the non-zero-is-true rule. For example, a stored 0 for
            // businessDays gives false, while NULL gives null.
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
            // The 24 values are passed in RoomStage constructor order, the same order the
            // insertion adapter binds them.
            _result = new RoomStage(_tmpId,_tmp_id,_tmpTime,_tmpFlightOperationId,_tmpStage,_tmpName,_tmpStatus,_tmpType,_tmpRoom,_tmpProcess,_tmpBusinessDays,_tmpRoomLocalId,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpDiagramLevel,_tmpTotalStages,_tmpAffectedReturnFlight,_tmpAproxEndStage,_tmpTimePrevETD,_tmpTypeTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Uses the same SQL, binding and row mapping as getStageByRoom, and likewise resumes with null
  // when no stage has this room and _id.
  @Override
  public Object getStageByRoomNullable(final String room, final String stageId,
      final Continuation<? super RoomStage> continuation) {
    final String _sql = "SELECT * FROM rooms_stages WHERE room = ? AND _id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 2;
    if (stageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stageId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<RoomStage>() {
      @Override
      public RoomStage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
          final RoomStage _result;
          // When a row exists, every column is copied, with the isNull checks keeping NULL
          // integers as null rather than 0.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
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
            _result = new RoomStage(_tmpId,_tmp_id,_tmpTime,_tmpFlightOperationId,_tmpStage,_tmpName,_tmpStatus,_tmpType,_tmpRoom,_tmpProcess,_tmpBusinessDays,_tmpRoomLocalId,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpDiagramLevel,_tmpTotalStages,_tmpAffectedReturnFlight,_tmpAproxEndStage,_tmpTimePrevETD,_tmpTypeTime);
          } else {
            // An empty cursor gives null. The cursor and statement are still closed and released
            // in the finally block below.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
