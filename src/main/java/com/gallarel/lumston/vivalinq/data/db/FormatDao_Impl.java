/*
 * Stores and loads Format records in the SQLite table formats through Room, as the implementation
 * of FormatDao. The constructor builds three entity adapters (insert-or-ignore, insert-or-replace,
 * update by id) and five shared statements for status updates and deletes; nothing runs against
 * the database until a method uses them. Suspending methods return Object and pass a Callable plus
 * the caller's Continuation to CoroutinesRoom.execute. LiveData methods register their Callable
 * with the invalidation tracker for formats, so the query reruns after writes to that table. The
 * three delete methods block on the calling thread. Every write runs between beginTransaction and
 * endTransaction, and each reused statement is handed back in a finally block or, for LiveData
 * queries, when the Callable is finalized.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * FormatDao over the formats table. Columns carry the Format field names, as in ProcessDao_Impl:
 * the room is `room`, the stage `stage`, the room type `roomType`, the creation time `createdAt`,
 * and the "not yet sent" flag of a finished format is `finishSent` (0 until the finish reaches the
 * server). Format has no finish token column, so getPendingFinishFormats filters on the other
 * three conditions only.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormatDao_Impl implements FormatDao {
  // Database handle shared by all adapters, statements and queries. Transactions, query execution
  // and LiveData invalidation all go through this one object, so writes made here wake the
  // LiveData queries built on it.
  private final RoomDatabase __db;

  // Insert adapter whose SQL uses OR IGNORE. When a row clashes with a stored key or unique
  // constraint, SQLite skips it without an error and the stored row keeps its old values.
  // saveFormat is its only user.
  private final EntityInsertionAdapter<Format> __insertionAdapterOfFormat;

  // Second insert adapter with the same column list and bind order, but OR REPLACE. A clashing
  // stored row is removed and the new one written in its place. saveFormatifNotExist is its only
  // user.
  private final EntityInsertionAdapter<Format> __insertionAdapterOfFormat_1;

  // Update adapter that rewrites all 34 columns of the row whose id equals the entity's id. OR
  // ABORT makes a constraint clash fail the statement, and the surrounding transaction then rolls
  // back.
  private final EntityDeletionOrUpdateAdapter<Format> __updateAdapterOfFormat;

  // Reused compiled statement for updateStatus(format, room, status). acquire hands it out and
  // release returns it, so a caller has to release it before the next acquire can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Reused statement for updateStatus(format, status), which has no room filter.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus_1;

  // Reused statement for deleteFormatsByRoom. It has one placeholder, the room.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFormatsByRoom;

  // Reused statement for deleteFormat. It has one placeholder, matched with LIKE against _id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFormat;

  // Reused statement for deleteFormatsByDate. It has two placeholders: room type, then the age in
  // days.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFormatsByDate;

  // Only builds the adapters and statements and supplies their SQL text through createQuery. No
  // query runs here, so creating the object costs no database work.
  public FormatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE insert adapter. The SQL text from createQuery and the bind order below have to
    // stay in step column for column.
    this.__insertionAdapterOfFormat = new EntityInsertionAdapter<Format>(__db) {
      @Override
      public String createQuery() {
        // 34 columns and 34 placeholders, in a fixed order that bind uses as its positions. For
        // example, position 7 is room, 10 is status, 11 is stage, 27 is alive and 28 is
        // finishSent.
        return "INSERT OR IGNORE INTO `formats` (`id`,`_id`,`name`,`description`,`finishedBy`,`version`,`room`,`roomType`,`format`,`status`,`stage`,`isRequired`,`idx`,`notify`,`sign`,`signed`,`pdfPath`,`locaPdfPath`,`prevFormat`,`finishedAt`,`process`,`createdAt`,`createdBy`,`updatedAt`,`updatedBy`,`trash`,`alive`,`finishSent`,`updates`,`flightOperationId`,`isSurvey`,`flightName`,`roomName`,`surveyType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes one Format into the statement, one placeholder per column. Nullable object fields
      // become SQL NULL instead of throwing, so a partly filled Format can still be stored.
      @Override
      public void bind(SupportSQLiteStatement stmt, Format value) {
        // id is a boxed Integer. A null id binds NULL, and a non-null one is widened to long for
        // bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // _id is the text key that the status updates and deletes look up. It is a separate column
        // from the numeric id, and the names differ only by the leading underscore.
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
        // room is text. The room-scoped reads and updateStatus(format, room, status) compare it
        // for equality.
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
        // status is a nullable integer. The reads compare it with 0, 2 and "< 2", and the two
        // updateStatus methods overwrite it.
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
        // Nullable Boolean is stored in three states: null becomes SQL NULL, true becomes 1, false
        // becomes 0. The reads turn them back the same way, so a missing value stays apart from
        // false.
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
        // notify follows the same three-state Boolean rule as isRequired, stored in position 14.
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
        // sign uses the three-state Boolean encoding in position 15.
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
        // signed uses the three-state Boolean encoding in position 16.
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
        // finishedAt is stored as text, exactly as the Format carries it. No date conversion
        // happens here.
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
        // trash uses the three-state Boolean encoding in position 26.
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
        // alive uses the three-state Boolean encoding in position 27. The "not finished" and
        // pending-finish reads require alive = 1, so a NULL or 0 here keeps the row out of them.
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
        // finishSent is a primitive boolean, so it is always bound as 0 or 1 and never as NULL.
        // The pending-finish query depends on it being exactly 0 for unsent rows.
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
        // isSurvey is a primitive boolean and is always bound as 0 or 1.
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
        // surveyType is a nullable integer, bound with bindLong when present.
        if (value.getSurveyType() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getSurveyType());
        }
      }
    };
    // OR REPLACE insert adapter. Its bind body repeats the OR IGNORE adapter position for
    // position, so adding or moving a column means changing all three adapters and every cursor
    // mapping to match.
    this.__insertionAdapterOfFormat_1 = new EntityInsertionAdapter<Format>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any stored row that clashes on a key or unique constraint before it
        // inserts. Unlike OR IGNORE, the incoming values win.
        return "INSERT OR REPLACE INTO `formats` (`id`,`_id`,`name`,`description`,`finishedBy`,`version`,`room`,`roomType`,`format`,`status`,`stage`,`isRequired`,`idx`,`notify`,`sign`,`signed`,`pdfPath`,`locaPdfPath`,`prevFormat`,`finishedAt`,`process`,`createdAt`,`createdBy`,`updatedAt`,`updatedBy`,`trash`,`alive`,`finishSent`,`updates`,`flightOperationId`,`isSurvey`,`flightName`,`roomName`,`surveyType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same binding as the first adapter: 34 values in the column order of the INSERT above.
      @Override
      public void bind(SupportSQLiteStatement stmt, Format value) {
        // A non-null id that matches a stored row makes REPLACE overwrite that row. A null id
        // binds NULL.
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
        // finishSent is written from the object as it stands. A replace therefore stores whatever
        // flag the caller's Format carries, whether 0 or 1.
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
        // isSurvey is primitive and is bound as 0 or 1.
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
        if (value.getSurveyType() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getSurveyType());
        }
      }
    };
    // Update adapter. handle binds one Format and runs the UPDATE, with the row chosen by id.
    this.__updateAdapterOfFormat = new EntityDeletionOrUpdateAdapter<Format>(__db) {
      @Override
      public String createQuery() {
        // 35 placeholders: 34 for SET in the same order as the inserts, then id once more for
        // WHERE. id is set to its own value, so the key does not change.
        return "UPDATE OR ABORT `formats` SET `id` = ?,`_id` = ?,`name` = ?,`description` = ?,`finishedBy` = ?,`version` = ?,`room` = ?,`roomType` = ?,`format` = ?,`status` = ?,`stage` = ?,`isRequired` = ?,`idx` = ?,`notify` = ?,`sign` = ?,`signed` = ?,`pdfPath` = ?,`locaPdfPath` = ?,`prevFormat` = ?,`finishedAt` = ?,`process` = ?,`createdAt` = ?,`createdBy` = ?,`updatedAt` = ?,`updatedBy` = ?,`trash` = ?,`alive` = ?,`finishSent` = ?,`updates` = ?,`flightOperationId` = ?,`isSurvey` = ?,`flightName` = ?,`roomName` = ?,`surveyType` = ? WHERE `id` = ?";
      }

      // Binds positions 1 to 34 exactly as the insert adapters do, then adds the WHERE key at 35.
      @Override
      public void bind(SupportSQLiteStatement stmt, Format value) {
        // Position 1 sets id to the entity's id. Position 35 below repeats it to pick the row.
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
        // isRequired uses the same three-state Boolean encoding as the inserts, so an update can
        // also clear it back to NULL.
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
        // An update writes the object's finishSent as well. Saving a stale Format through update
        // can therefore change the stored sent flag.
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
        if (value.getSurveyType() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getSurveyType());
        }
        // The 35th placeholder is the WHERE key. With a null id, "id = NULL" is not true in SQL,
        // so no row is updated and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getId());
        }
      }
    };
    // Statement for the room-scoped status change.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches _id by plain equality, not the substring LIKE used by the reads. Along with the
        // new status it sets finishSent to 0, so a row moved to status 2 this way shows up in
        // getPendingFinishFormats.
        final String _query = "UPDATE formats SET status = ?, finishSent = 0 WHERE _id = ? and room = ?";
        return _query;
      }
    };
    // Statement for the status change without a room filter.
    this.__preparedStmtOfUpdateStatus_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no room condition, every row whose _id equals the argument is updated, whatever
        // room it is in.
        final String _query = "UPDATE formats SET status = ?, finishSent = 0 WHERE _id = ?";
        return _query;
      }
    };
    // Statement behind deleteFormatsByRoom. The room is its only bound value.
    this.__preparedStmtOfDeleteFormatsByRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // room binds to the single placeholder. The date bound in the last condition is computed
        // by SQLite from the device clock in local time when the statement runs, not when it is
        // compiled.
        final String _query = "DELETE FROM formats WHERE room = ? AND status = 0 or status = null and createdAt < datetime('now', 'localtime', '-30 day')";
        return _query;
      }
    };
    // Statement behind deleteFormat.
    this.__preparedStmtOfDeleteFormat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE with no added wildcards compares the whole _id. It is still LIKE, though: ASCII
        // letters compare without regard to case, and a '%' or '_' inside the argument acts as a
        // wildcard.
        final String _query = "DELETE FROM formats WHERE (_id like ?)";
        return _query;
      }
    };
    // Statement behind deleteFormatsByDate.
    this.__preparedStmtOfDeleteFormatsByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The day count is joined into the modifier text. For example, 7 gives '-7 day', and
        // datetime('now','localtime','-7 day') is the local time seven days ago. createdAt is
        // compared to that as text in YYYY-MM-DD HH:MM:SS form, so the order is right only when
        // stored values use the same layout.
        final String _query = "DELETE FROM formats WHERE roomType = ? and createdAt < datetime('now', 'localtime', '-' || ? || ' day')";
        return _query;
      }
    };
  }

  // Runs the OR IGNORE insert through CoroutinesRoom.execute and suspends the caller until it
  // finishes. A Format that clashes with a stored row leaves that row as it was.
  @Override
  public Object saveFormat(final Format format, final Continuation<? super Unit> continuation) {
    // true asks Room to run the Callable as a transaction. The Callable also opens its own
    // transaction below, which nests inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, end. If insert throws, setTransactionSuccessful is never reached
        // and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFormat.insert(format);
          // Must follow the insert and come before endTransaction. Without it the transaction ends
          // unsuccessful and the insert is undone.
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value that resumes a Kotlin suspend function declared to return
          // nothing.
          return Unit.INSTANCE;
        } finally {
          // In finally, so the transaction is closed even when the insert throws.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites the stored row that has the same id. If no row has that id, nothing changes and no
  // error is raised.
  @Override
  public Object update(final Format format, final Continuation<? super Unit> continuation) {
    // Same transactional suspend wrapper as saveFormat, with the update adapter in place of the
    // insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the Format and runs the UPDATE. It returns the number of rows changed,
          // which is discarded here.
          __updateAdapterOfFormat.handle(format);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * finishSent = 0 marks the format unsent again, so getPendingFinishFormats picks it up.
   */
  @Override
  public Object updateStatus(final String format, final String room, final int status, final Continuation<? super Unit> continuation) {
    // The statement is acquired and bound inside the Callable, so the work happens on the thread
    // CoroutinesRoom.execute runs it on, not the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared compiled statement. The finally block below hands it back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // Binding follows placeholder order in the SQL: 1 status, 2 _id, 3 room. That is not the
        // parameter order of this method.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        // A null format binds NULL, and "_id = NULL" matches no row, so the update changes
        // nothing.
        if (format == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, format);
        }
        _argIndex = 3;
        // A null room likewise makes "room = NULL" false, and no row is updated.
        if (room == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, room);
        }
        // The transaction opens after binding, so a failure while binding never leaves an open
        // transaction.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the changed-row count. It is ignored here, so updating an
          // _id that is not stored passes silently.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returns the statement after the transaction ends, on success and on failure alike, so
          // the next caller can acquire it.
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  // Two-argument form. It sets status and clears finishSent for every row with this exact _id, in
  // any room.
  @Override
  public Object updateStatus(final String format, final int status, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Uses the second shared statement, whose SQL has no room condition.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus_1.acquire();
        int _argIndex = 1;
        // Placeholder 1 is status, 2 is _id. A null format binds NULL and matches nothing.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        if (format == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, format);
        }
        // Same transaction pattern as the room-scoped form.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally so the shared statement is not held after an exception.
          __preparedStmtOfUpdateStatus_1.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * _id is matched as a substring; the first matching row is returned, or null.
   */
  @Override
  public Object getFormat(final String format, final String room, final Continuation<? super Format> continuation) {
    // The pattern is built in SQL. For example, format "A1" gives '%A1%', which matches "A1",
    // "XA1" and "A12". A null format turns the whole pattern into NULL, and LIKE NULL matches
    // nothing. With several matches and no ORDER BY, which row SQLite returns first is not fixed.
    final String _sql = "SELECT * FROM formats WHERE room = ? AND _id like '%' || ? || '%'";
    // Takes a pooled query object with room for two arguments. It is released in the finally block
    // of call once the single read is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // room goes to placeholder 1, the first ? in the SQL, and format to placeholder 2 inside the
    // LIKE pattern.
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 2;
    if (format == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, format);
    }
    // false means no transaction for a plain read. CoroutinesRoom.execute runs the Callable off
    // the caller's thread and resumes the continuation with its result.
    return CoroutinesRoom.execute(__db, false, new Callable<Format>() {
      @Override
      public Format call() throws Exception {
        // false means the cursor is not copied into memory, and null means no cancellation signal.
        // The cursor is read directly and closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws if a column is missing, for example when the table's
          // schema and Format disagree.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // _id gets the suffixed variable name because the numeric id column already uses the
          // plain one.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFinishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedBy");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
          final int _cursorIndexOfPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPath");
          final int _cursorIndexOfLocaPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "locaPdfPath");
          final int _cursorIndexOfPrevFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "prevFormat");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfFinishSent = CursorUtil.getColumnIndexOrThrow(_cursor, "finishSent");
          final int _cursorIndexOfUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "updates");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfIsSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurvey");
          final int _cursorIndexOfFlightName = CursorUtil.getColumnIndexOrThrow(_cursor, "flightName");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          // Assigned on both branches below. It stays null when no row matched.
          final Format _result;
          // Only the first row is read. moveToFirst returns false on an empty result, which leads
          // to the null branch.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            // Integer columns are checked with isNull before getInt, so a stored NULL comes back
            // as null and not as 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            // getString returns null for a NULL column, so text columns need no separate check.
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpFinishedBy;
            _tmpFinishedBy = _cursor.getString(_cursorIndexOfFinishedBy);
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final Integer _tmpStatus;
            // status may be NULL in the table. Keeping it null here lets callers tell "no status"
            // apart from status 0.
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpIsRequired;
            // Integer holder for the three-state Boolean. NULL maps to null, and any non-zero
            // value to true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            // For example, stored 1 or 2 gives true, 0 gives false, and NULL gives null.
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final Boolean _tmpNotify;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpSign;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSign);
            }
            _tmpSign = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpSigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSigned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSigned);
            }
            _tmpSigned = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpPdfPath;
            _tmpPdfPath = _cursor.getString(_cursorIndexOfPdfPath);
            final String _tmpLocaPdfPath;
            _tmpLocaPdfPath = _cursor.getString(_cursorIndexOfLocaPdfPath);
            final String _tmpPrevFormat;
            _tmpPrevFormat = _cursor.getString(_cursorIndexOfPrevFormat);
            final String _tmpFinishedAt;
            _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_5 == null ? null : _tmp_5 != 0;
            // finishSent is read with no isNull check because Format holds it as a primitive
            // boolean. Any non-zero value becomes true.
            final boolean _tmpFinishSent;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFinishSent);
            _tmpFinishSent = _tmp_6 != 0;
            final Boolean _tmpUpdates;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdates)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfUpdates);
            }
            _tmpUpdates = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpFlightOperationId;
            _tmpFlightOperationId = _cursor.getString(_cursorIndexOfFlightOperationId);
            final boolean _tmpIsSurvey;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSurvey);
            _tmpIsSurvey = _tmp_8 != 0;
            final String _tmpFlightName;
            _tmpFlightName = _cursor.getString(_cursorIndexOfFlightName);
            final String _tmpRoomName;
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            final Integer _tmpSurveyType;
            if (_cursor.isNull(_cursorIndexOfSurveyType)) {
              _tmpSurveyType = null;
            } else {
              _tmpSurveyType = _cursor.getInt(_cursorIndexOfSurveyType);
            }
            // Arguments go in the column order of the INSERT statements. Format's constructor has
            // to take them in exactly this order, so a reorder in Format must be mirrored here and
            // in the other mappings.
            _result = new Format(_tmpId,_tmp_id,_tmpName,_tmpDescription,_tmpFinishedBy,_tmpVersion,_tmpRoom,_tmpRoomType,_tmpFormat,_tmpStatus,_tmpStage,_tmpIsRequired,_tmpIdx,_tmpNotify,_tmpSign,_tmpSigned,_tmpPdfPath,_tmpLocaPdfPath,_tmpPrevFormat,_tmpFinishedAt,_tmpProcess,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpFinishSent,_tmpUpdates,_tmpFlightOperationId,_tmpIsSurvey,_tmpFlightName,_tmpRoomName,_tmpSurveyType);
          } else {
            // No matching row, so the continuation resumes with null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, whether mapping succeeds or throws.
          _cursor.close();
          // The pooled query object goes back to the pool here. This method does not use it again.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same substring match on _id as getFormat, but with no room condition, so a match in any room
  // can be returned.
  @Override
  public Object getFormatNullable(final String format, final Continuation<? super Format> continuation) {
    // One placeholder only, the LIKE pattern. "B7" becomes '%B7%'.
    final String _sql = "SELECT * FROM formats WHERE _id like '%' || ? || '%'";
    // Pooled query with one argument slot, released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (format == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, format);
    }
    // Read without a transaction. The result is a one-time snapshot, not kept up to date.
    return CoroutinesRoom.execute(__db, false, new Callable<Format>() {
      @Override
      public Format call() throws Exception {
        // Same cursor handling as getFormat. The cursor is closed in finally and the query
        // released.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFinishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedBy");
          // version is a nullable integer column. The isNull check below keeps a missing version
          // as null.
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
          final int _cursorIndexOfPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPath");
          final int _cursorIndexOfLocaPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "locaPdfPath");
          final int _cursorIndexOfPrevFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "prevFormat");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfFinishSent = CursorUtil.getColumnIndexOrThrow(_cursor, "finishSent");
          final int _cursorIndexOfUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "updates");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfIsSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurvey");
          final int _cursorIndexOfFlightName = CursorUtil.getColumnIndexOrThrow(_cursor, "flightName");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final Format _result;
          // First row only. An empty result gives null, hence the nullable result.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpFinishedBy;
            _tmpFinishedBy = _cursor.getString(_cursorIndexOfFinishedBy);
            final Integer _tmpVersion;
            // NULL version becomes null, not 0.
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Integer _tmpIdx;
            // idx is a nullable integer and is kept null when stored as NULL.
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final Boolean _tmpNotify;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpSign;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSign);
            }
            _tmpSign = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpSigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSigned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSigned);
            }
            _tmpSigned = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpPdfPath;
            _tmpPdfPath = _cursor.getString(_cursorIndexOfPdfPath);
            final String _tmpLocaPdfPath;
            _tmpLocaPdfPath = _cursor.getString(_cursorIndexOfLocaPdfPath);
            final String _tmpPrevFormat;
            _tmpPrevFormat = _cursor.getString(_cursorIndexOfPrevFormat);
            final String _tmpFinishedAt;
            _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_5 == null ? null : _tmp_5 != 0;
            final boolean _tmpFinishSent;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFinishSent);
            _tmpFinishSent = _tmp_6 != 0;
            final Boolean _tmpUpdates;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdates)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfUpdates);
            }
            _tmpUpdates = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpFlightOperationId;
            _tmpFlightOperationId = _cursor.getString(_cursorIndexOfFlightOperationId);
            final boolean _tmpIsSurvey;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSurvey);
            _tmpIsSurvey = _tmp_8 != 0;
            final String _tmpFlightName;
            _tmpFlightName = _cursor.getString(_cursorIndexOfFlightName);
            final String _tmpRoomName;
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            final Integer _tmpSurveyType;
            if (_cursor.isNull(_cursorIndexOfSurveyType)) {
              _tmpSurveyType = null;
            } else {
              _tmpSurveyType = _cursor.getInt(_cursorIndexOfSurveyType);
            }
            // Same constructor argument order as the column list.
            _result = new Format(_tmpId,_tmp_id,_tmpName,_tmpDescription,_tmpFinishedBy,_tmpVersion,_tmpRoom,_tmpRoomType,_tmpFormat,_tmpStatus,_tmpStage,_tmpIsRequired,_tmpIdx,_tmpNotify,_tmpSign,_tmpSigned,_tmpPdfPath,_tmpLocaPdfPath,_tmpPrevFormat,_tmpFinishedAt,_tmpProcess,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpFinishSent,_tmpUpdates,_tmpFlightOperationId,_tmpIsSurvey,_tmpFlightName,_tmpRoomName,_tmpSurveyType);
          } else {
            // No row matched the pattern.
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and statement are released together, because this query runs once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same SQL, binding and mapping as getFormat(format, room), so the two return the same row for
  // the same arguments.
  @Override
  public Object getFormatNullable(final String format, final String room, final Continuation<? super Format> continuation) {
    // room equality plus substring _id match. A null room or null format matches nothing.
    final String _sql = "SELECT * FROM formats WHERE room = ? AND _id like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is room, placeholder 2 is the _id pattern.
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 2;
    if (format == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, format);
    }
    // Suspending read outside a transaction, resumed with one Format or null.
    return CoroutinesRoom.execute(__db, false, new Callable<Format>() {
      @Override
      public Format call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFinishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedBy");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
          final int _cursorIndexOfPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPath");
          final int _cursorIndexOfLocaPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "locaPdfPath");
          final int _cursorIndexOfPrevFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "prevFormat");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfFinishSent = CursorUtil.getColumnIndexOrThrow(_cursor, "finishSent");
          final int _cursorIndexOfUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "updates");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfIsSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurvey");
          final int _cursorIndexOfFlightName = CursorUtil.getColumnIndexOrThrow(_cursor, "flightName");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final Format _result;
          // Reads at most one row, even when several _id values contain the pattern.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpFinishedBy;
            _tmpFinishedBy = _cursor.getString(_cursorIndexOfFinishedBy);
            final Integer _tmpVersion;
            // Nullable integer, checked with isNull like id and status.
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final Boolean _tmpNotify;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpSign;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSign);
            }
            _tmpSign = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpSigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSigned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSigned);
            }
            _tmpSigned = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpPdfPath;
            _tmpPdfPath = _cursor.getString(_cursorIndexOfPdfPath);
            final String _tmpLocaPdfPath;
            _tmpLocaPdfPath = _cursor.getString(_cursorIndexOfLocaPdfPath);
            final String _tmpPrevFormat;
            _tmpPrevFormat = _cursor.getString(_cursorIndexOfPrevFormat);
            final String _tmpFinishedAt;
            _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_5 == null ? null : _tmp_5 != 0;
            final boolean _tmpFinishSent;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFinishSent);
            _tmpFinishSent = _tmp_6 != 0;
            final Boolean _tmpUpdates;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdates)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfUpdates);
            }
            _tmpUpdates = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpFlightOperationId;
            _tmpFlightOperationId = _cursor.getString(_cursorIndexOfFlightOperationId);
            final boolean _tmpIsSurvey;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSurvey);
            _tmpIsSurvey = _tmp_8 != 0;
            final String _tmpFlightName;
            _tmpFlightName = _cursor.getString(_cursorIndexOfFlightName);
            final String _tmpRoomName;
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            final Integer _tmpSurveyType;
            if (_cursor.isNull(_cursorIndexOfSurveyType)) {
              _tmpSurveyType = null;
            } else {
              _tmpSurveyType = _cursor.getInt(_cursorIndexOfSurveyType);
            }
            // Arguments in column order, matching the other mappings.
            _result = new Format(_tmpId,_tmp_id,_tmpName,_tmpDescription,_tmpFinishedBy,_tmpVersion,_tmpRoom,_tmpRoomType,_tmpFormat,_tmpStatus,_tmpStage,_tmpIsRequired,_tmpIdx,_tmpNotify,_tmpSign,_tmpSigned,_tmpPdfPath,_tmpLocaPdfPath,_tmpPrevFormat,_tmpFinishedAt,_tmpProcess,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpFinishSent,_tmpUpdates,_tmpFlightOperationId,_tmpIsSurvey,_tmpFlightName,_tmpRoomName,_tmpSurveyType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Released in finally, since the suspend query is not rerun.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Observable form of getFormat. The arguments are bound once here, so the LiveData keeps
  // querying the same room and pattern for its whole life.
  @Override
  public LiveData<Format> getFormatAsync(final String format, final String room) {
    // Same filter as getFormat: exact room and substring _id.
    final String _sql = "SELECT * FROM formats WHERE room = ? AND _id like '%' || ? || '%'";
    // This query object is not released after each run. It is kept for every rerun and freed only
    // in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 2;
    if (format == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, format);
    }
    // The Callable reruns whenever the tracker sees a write to formats, while the LiveData is
    // observed. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"formats"}, false, new Callable<Format>() {
      @Override
      public Format call() throws Exception {
        // A fresh cursor on each rerun, over the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFinishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedBy");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
          final int _cursorIndexOfPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPath");
          final int _cursorIndexOfLocaPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "locaPdfPath");
          final int _cursorIndexOfPrevFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "prevFormat");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfFinishSent = CursorUtil.getColumnIndexOrThrow(_cursor, "finishSent");
          final int _cursorIndexOfUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "updates");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfIsSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurvey");
          final int _cursorIndexOfFlightName = CursorUtil.getColumnIndexOrThrow(_cursor, "flightName");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final Format _result;
          // An empty result pushes null to observers, for example after the matching row is
          // deleted.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpFinishedBy;
            _tmpFinishedBy = _cursor.getString(_cursorIndexOfFinishedBy);
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final Boolean _tmpNotify;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpSign;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSign);
            }
            _tmpSign = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpSigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSigned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSigned);
            }
            _tmpSigned = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpPdfPath;
            _tmpPdfPath = _cursor.getString(_cursorIndexOfPdfPath);
            final String _tmpLocaPdfPath;
            _tmpLocaPdfPath = _cursor.getString(_cursorIndexOfLocaPdfPath);
            final String _tmpPrevFormat;
            _tmpPrevFormat = _cursor.getString(_cursorIndexOfPrevFormat);
            final String _tmpFinishedAt;
            _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_4;
            // trash is a three-state Boolean, decoded from NULL, 0 or non-zero.
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_5 == null ? null : _tmp_5 != 0;
            final boolean _tmpFinishSent;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFinishSent);
            _tmpFinishSent = _tmp_6 != 0;
            final Boolean _tmpUpdates;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdates)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfUpdates);
            }
            _tmpUpdates = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpFlightOperationId;
            _tmpFlightOperationId = _cursor.getString(_cursorIndexOfFlightOperationId);
            final boolean _tmpIsSurvey;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSurvey);
            _tmpIsSurvey = _tmp_8 != 0;
            final String _tmpFlightName;
            _tmpFlightName = _cursor.getString(_cursorIndexOfFlightName);
            final String _tmpRoomName;
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            final Integer _tmpSurveyType;
            if (_cursor.isNull(_cursorIndexOfSurveyType)) {
              _tmpSurveyType = null;
            } else {
              _tmpSurveyType = _cursor.getInt(_cursorIndexOfSurveyType);
            }
            // A new Format is built on every rerun. Observers get a new object, not the old one
            // changed in place.
            _result = new Format(_tmpId,_tmp_id,_tmpName,_tmpDescription,_tmpFinishedBy,_tmpVersion,_tmpRoom,_tmpRoomType,_tmpFormat,_tmpStatus,_tmpStage,_tmpIsRequired,_tmpIdx,_tmpNotify,_tmpSign,_tmpSigned,_tmpPdfPath,_tmpLocaPdfPath,_tmpPrevFormat,_tmpFinishedAt,_tmpProcess,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpFinishSent,_tmpUpdates,_tmpFlightOperationId,_tmpIsSurvey,_tmpFlightName,_tmpRoomName,_tmpSurveyType);
          } else {
            // No row now matches, so observers receive null.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed. The statement stays bound for the next rerun.
          _cursor.close();
        }
      }

      // Runs when the Callable is garbage-collected, which is what finally frees the bound query.
      // When that happens depends on the collector.
      @Override
      protected void finalize() {
        // Returns the kept query object to the pool. Until then it stays held by this LiveData.
        _statement.release();
      }
    });
  }

  // Observable lookup by substring of _id across all rooms. It reruns on writes to formats.
  @Override
  public LiveData<Format> getFormatByIdAsync(final String format) {
    // "C" as format gives '%C%', which matches every _id containing C. The first row SQLite
    // returns is the one emitted.
    final String _sql = "SELECT * FROM formats WHERE _id like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (format == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, format);
    }
    // Registered on the formats table only. Writes to other tables do not rerun it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"formats"}, false, new Callable<Format>() {
      @Override
      public Format call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFinishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedBy");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
          final int _cursorIndexOfPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPath");
          final int _cursorIndexOfLocaPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "locaPdfPath");
          final int _cursorIndexOfPrevFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "prevFormat");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfFinishSent = CursorUtil.getColumnIndexOrThrow(_cursor, "finishSent");
          final int _cursorIndexOfUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "updates");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfIsSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurvey");
          final int _cursorIndexOfFlightName = CursorUtil.getColumnIndexOrThrow(_cursor, "flightName");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final Format _result;
          // First row only, or null when nothing matches.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpFinishedBy;
            _tmpFinishedBy = _cursor.getString(_cursorIndexOfFinishedBy);
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final Boolean _tmpNotify;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpSign;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSign);
            }
            _tmpSign = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpSigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSigned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSigned);
            }
            _tmpSigned = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpPdfPath;
            _tmpPdfPath = _cursor.getString(_cursorIndexOfPdfPath);
            final String _tmpLocaPdfPath;
            _tmpLocaPdfPath = _cursor.getString(_cursorIndexOfLocaPdfPath);
            final String _tmpPrevFormat;
            _tmpPrevFormat = _cursor.getString(_cursorIndexOfPrevFormat);
            final String _tmpFinishedAt;
            _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_5 == null ? null : _tmp_5 != 0;
            final boolean _tmpFinishSent;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFinishSent);
            _tmpFinishSent = _tmp_6 != 0;
            final Boolean _tmpUpdates;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdates)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfUpdates);
            }
            _tmpUpdates = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpFlightOperationId;
            _tmpFlightOperationId = _cursor.getString(_cursorIndexOfFlightOperationId);
            final boolean _tmpIsSurvey;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSurvey);
            _tmpIsSurvey = _tmp_8 != 0;
            final String _tmpFlightName;
            _tmpFlightName = _cursor.getString(_cursorIndexOfFlightName);
            final String _tmpRoomName;
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            final Integer _tmpSurveyType;
            if (_cursor.isNull(_cursorIndexOfSurveyType)) {
              _tmpSurveyType = null;
            } else {
              _tmpSurveyType = _cursor.getInt(_cursorIndexOfSurveyType);
            }
            _result = new Format(_tmpId,_tmp_id,_tmpName,_tmpDescription,_tmpFinishedBy,_tmpVersion,_tmpRoom,_tmpRoomType,_tmpFormat,_tmpStatus,_tmpStage,_tmpIsRequired,_tmpIdx,_tmpNotify,_tmpSign,_tmpSigned,_tmpPdfPath,_tmpLocaPdfPath,_tmpPrevFormat,_tmpFinishedAt,_tmpProcess,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpFinishSent,_tmpUpdates,_tmpFlightOperationId,_tmpIsSurvey,_tmpFlightName,_tmpRoomName,_tmpSurveyType);
          } else {
            // Observers get null when no _id contains the pattern.
            _result = null;
          }
          return _result;
        } finally {
          // The statement is kept for the next rerun. Only the cursor closes.
          _cursor.close();
        }
      }

      // Frees the query object once the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of every row with this exact room value, in whatever order SQLite returns them.
  @Override
  public LiveData<List<Format>> getFormatsByRoom(final String room) {
    // Plain equality, so a null room, which binds NULL, gives an empty list.
    final String _sql = "SELECT * FROM formats WHERE room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Reruns the list query after every write to formats, including writes to other rooms.
    return __db.getInvalidationTracker().createLiveData(new String[]{"formats"}, false, new Callable<List<Format>>() {
      @Override
      public List<Format> call() throws Exception {
        // Reads the whole result through one cursor for each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFinishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedBy");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
          final int _cursorIndexOfPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPath");
          final int _cursorIndexOfLocaPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "locaPdfPath");
          final int _cursorIndexOfPrevFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "prevFormat");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfFinishSent = CursorUtil.getColumnIndexOrThrow(_cursor, "finishSent");
          final int _cursorIndexOfUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "updates");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfIsSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurvey");
          final int _cursorIndexOfFlightName = CursorUtil.getColumnIndexOrThrow(_cursor, "flightName");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          // Sized from the row count to avoid regrowth. An empty result gives an empty list, not
          // null.
          final List<Format> _result = new ArrayList<Format>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, starting with
          // the first.
          while (_cursor.moveToNext()) {
            final Format _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpFinishedBy;
            _tmpFinishedBy = _cursor.getString(_cursorIndexOfFinishedBy);
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final Boolean _tmpNotify;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpSign;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSign);
            }
            _tmpSign = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpSigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSigned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSigned);
            }
            _tmpSigned = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpPdfPath;
            _tmpPdfPath = _cursor.getString(_cursorIndexOfPdfPath);
            final String _tmpLocaPdfPath;
            _tmpLocaPdfPath = _cursor.getString(_cursorIndexOfLocaPdfPath);
            final String _tmpPrevFormat;
            _tmpPrevFormat = _cursor.getString(_cursorIndexOfPrevFormat);
            final String _tmpFinishedAt;
            _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_5 == null ? null : _tmp_5 != 0;
            final boolean _tmpFinishSent;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFinishSent);
            _tmpFinishSent = _tmp_6 != 0;
            final Boolean _tmpUpdates;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdates)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfUpdates);
            }
            _tmpUpdates = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpFlightOperationId;
            _tmpFlightOperationId = _cursor.getString(_cursorIndexOfFlightOperationId);
            final boolean _tmpIsSurvey;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSurvey);
            _tmpIsSurvey = _tmp_8 != 0;
            final String _tmpFlightName;
            _tmpFlightName = _cursor.getString(_cursorIndexOfFlightName);
            final String _tmpRoomName;
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            final Integer _tmpSurveyType;
            if (_cursor.isNull(_cursorIndexOfSurveyType)) {
              _tmpSurveyType = null;
            } else {
              _tmpSurveyType = _cursor.getInt(_cursorIndexOfSurveyType);
            }
            // One Format per row, built in column order.
            _item = new Format(_tmpId,_tmp_id,_tmpName,_tmpDescription,_tmpFinishedBy,_tmpVersion,_tmpRoom,_tmpRoomType,_tmpFormat,_tmpStatus,_tmpStage,_tmpIsRequired,_tmpIdx,_tmpNotify,_tmpSign,_tmpSigned,_tmpPdfPath,_tmpLocaPdfPath,_tmpPrevFormat,_tmpFinishedAt,_tmpProcess,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpFinishSent,_tmpUpdates,_tmpFlightOperationId,_tmpIsSurvey,_tmpFlightName,_tmpRoomName,_tmpSurveyType);
            // Kept in cursor order, since the query has no ORDER BY.
            _result.add(_item);
          }
          // The caller receives a new list on each rerun.
          return _result;
        } finally {
          // The cursor is closed. The statement is kept for reruns.
          _cursor.close();
        }
      }

      // Releases the bound query when the Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * REPLACE, like the interface says: a stored format with the same key is overwritten.
   */
  @Override
  public Object saveFormatifNotExist(final Format format, final Continuation<? super Unit> continuation) {
    // Suspending wrapper around the replace adapter, run with Room's transaction flag.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Explicit transaction: begin, insert, mark successful, end.
        __db.beginTransaction();
        try {
          // Uses the OR REPLACE adapter, not the OR IGNORE adapter that saveFormat uses.
          __insertionAdapterOfFormat_1.insert(format);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction even if the insert throws. An unmarked transaction is rolled
          // back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking delete that runs on the caller's thread and returns nothing, so the number of removed
  // rows is not reported.
  @Override
  public void deleteFormatsByRoom(final String room) {
    // Throws if called inside a suspending Room transaction, where a blocking call like this is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // Acquires the shared delete statement. It is released in the finally below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormatsByRoom.acquire();
    int _argIndex = 1;
    // room is bound to the single placeholder. A null room binds NULL.
    if (room == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, room);
    }
    // The delete runs in its own transaction.
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction in finally. Without setTransactionSuccessful, for example after an
      // exception, the delete rolls back.
      __db.endTransaction();
      // Returns the shared statement whether or not the delete succeeded.
      __preparedStmtOfDeleteFormatsByRoom.release(_stmt);
    }
  }

  /**
   * Only format is bound; the query does not filter on room.
   */
  @Override
  public void deleteFormat(final String room, final String format) {
    // Fails fast when called inside a suspending transaction, because this method blocks.
    __db.assertNotSuspendingTransaction();
    // Shared statement with a single LIKE placeholder.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormat.acquire();
    int _argIndex = 1;
    // format binds to placeholder 1. A null value makes "_id like NULL" false, so nothing is
    // deleted.
    if (format == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, format);
    }
    // The delete is wrapped in a transaction and rolled back if it throws before being marked
    // successful.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction, then returns the statement, in that order and on every path.
      __db.endTransaction();
      __preparedStmtOfDeleteFormat.release(_stmt);
    }
  }

  /**
   * status = null is never true in SQL; it stays as the interface writes it.
   */
  @Override
  public LiveData<List<Format>> getFormatsByRoomAndStatus(final String room, final Integer status) {
    // status binds to placeholder 1 and room to 2. Because of the "status = null" clause, passing
    // a null status returns no rows; getFormatsByRoomAndStatusNull uses IS NULL for that case.
    final String _sql = "SELECT * FROM formats WHERE (status = ? OR status = null) and room = ?";
    // Two argument slots, kept for reruns and freed in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null Integer binds NULL, not 0, so it does not match rows with status 0.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, status);
    }
    _argIndex = 2;
    // room is placeholder 2, matched by equality.
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Reruns on writes to formats while observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"formats"}, false, new Callable<List<Format>>() {
      @Override
      public List<Format> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFinishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedBy");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
          final int _cursorIndexOfPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPath");
          final int _cursorIndexOfLocaPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "locaPdfPath");
          final int _cursorIndexOfPrevFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "prevFormat");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfFinishSent = CursorUtil.getColumnIndexOrThrow(_cursor, "finishSent");
          final int _cursorIndexOfUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "updates");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfIsSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurvey");
          final int _cursorIndexOfFlightName = CursorUtil.getColumnIndexOrThrow(_cursor, "flightName");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          // Empty list when no row matches, never null.
          final List<Format> _result = new ArrayList<Format>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Format _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpFinishedBy;
            _tmpFinishedBy = _cursor.getString(_cursorIndexOfFinishedBy);
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final Boolean _tmpNotify;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpSign;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSign);
            }
            _tmpSign = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpSigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSigned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSigned);
            }
            _tmpSigned = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpPdfPath;
            _tmpPdfPath = _cursor.getString(_cursorIndexOfPdfPath);
            final String _tmpLocaPdfPath;
            _tmpLocaPdfPath = _cursor.getString(_cursorIndexOfLocaPdfPath);
            final String _tmpPrevFormat;
            _tmpPrevFormat = _cursor.getString(_cursorIndexOfPrevFormat);
            final String _tmpFinishedAt;
            _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_5 == null ? null : _tmp_5 != 0;
            final boolean _tmpFinishSent;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFinishSent);
            _tmpFinishSent = _tmp_6 != 0;
            final Boolean _tmpUpdates;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdates)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfUpdates);
            }
            _tmpUpdates = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpFlightOperationId;
            _tmpFlightOperationId = _cursor.getString(_cursorIndexOfFlightOperationId);
            final boolean _tmpIsSurvey;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSurvey);
            _tmpIsSurvey = _tmp_8 != 0;
            final String _tmpFlightName;
            _tmpFlightName = _cursor.getString(_cursorIndexOfFlightName);
            final String _tmpRoomName;
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            final Integer _tmpSurveyType;
            if (_cursor.isNull(_cursorIndexOfSurveyType)) {
              _tmpSurveyType = null;
            } else {
              _tmpSurveyType = _cursor.getInt(_cursorIndexOfSurveyType);
            }
            _item = new Format(_tmpId,_tmp_id,_tmpName,_tmpDescription,_tmpFinishedBy,_tmpVersion,_tmpRoom,_tmpRoomType,_tmpFormat,_tmpStatus,_tmpStage,_tmpIsRequired,_tmpIdx,_tmpNotify,_tmpSign,_tmpSigned,_tmpPdfPath,_tmpLocaPdfPath,_tmpPrevFormat,_tmpFinishedAt,_tmpProcess,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpFinishSent,_tmpUpdates,_tmpFlightOperationId,_tmpIsSurvey,_tmpFlightName,_tmpRoomName,_tmpSurveyType);
            _result.add(_item);
          }
          // A new list per run, in SQLite's returned order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the query object after the LiveData's Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of the rows in a room whose status has never been set, meaning it is stored as NULL.
  @Override
  public LiveData<List<Format>> getFormatsByRoomAndStatusNull(final String room) {
    // IS NULL is true for NULL values, unlike "= null". A row with status 0 is not included.
    final String _sql = "SELECT * FROM formats WHERE status is null and room = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only room is bound. A null room matches nothing, since "room = NULL" is not true.
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Reruns on any write to formats, for example after updateStatus fills in a status.
    return __db.getInvalidationTracker().createLiveData(new String[]{"formats"}, false, new Callable<List<Format>>() {
      @Override
      public List<Format> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFinishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedBy");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
          final int _cursorIndexOfPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPath");
          final int _cursorIndexOfLocaPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "locaPdfPath");
          final int _cursorIndexOfPrevFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "prevFormat");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfFinishSent = CursorUtil.getColumnIndexOrThrow(_cursor, "finishSent");
          final int _cursorIndexOfUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "updates");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfIsSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurvey");
          final int _cursorIndexOfFlightName = CursorUtil.getColumnIndexOrThrow(_cursor, "flightName");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          // Empty result gives an empty list.
          final List<Format> _result = new ArrayList<Format>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Format _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpFinishedBy;
            _tmpFinishedBy = _cursor.getString(_cursorIndexOfFinishedBy);
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final Boolean _tmpNotify;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpSign;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSign);
            }
            _tmpSign = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpSigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSigned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSigned);
            }
            _tmpSigned = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpPdfPath;
            _tmpPdfPath = _cursor.getString(_cursorIndexOfPdfPath);
            final String _tmpLocaPdfPath;
            _tmpLocaPdfPath = _cursor.getString(_cursorIndexOfLocaPdfPath);
            final String _tmpPrevFormat;
            _tmpPrevFormat = _cursor.getString(_cursorIndexOfPrevFormat);
            final String _tmpFinishedAt;
            _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_5 == null ? null : _tmp_5 != 0;
            final boolean _tmpFinishSent;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFinishSent);
            _tmpFinishSent = _tmp_6 != 0;
            final Boolean _tmpUpdates;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdates)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfUpdates);
            }
            _tmpUpdates = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpFlightOperationId;
            _tmpFlightOperationId = _cursor.getString(_cursorIndexOfFlightOperationId);
            final boolean _tmpIsSurvey;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSurvey);
            _tmpIsSurvey = _tmp_8 != 0;
            final String _tmpFlightName;
            _tmpFlightName = _cursor.getString(_cursorIndexOfFlightName);
            final String _tmpRoomName;
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            final Integer _tmpSurveyType;
            if (_cursor.isNull(_cursorIndexOfSurveyType)) {
              _tmpSurveyType = null;
            } else {
              _tmpSurveyType = _cursor.getInt(_cursorIndexOfSurveyType);
            }
            _item = new Format(_tmpId,_tmp_id,_tmpName,_tmpDescription,_tmpFinishedBy,_tmpVersion,_tmpRoom,_tmpRoomType,_tmpFormat,_tmpStatus,_tmpStage,_tmpIsRequired,_tmpIdx,_tmpNotify,_tmpSign,_tmpSigned,_tmpPdfPath,_tmpLocaPdfPath,_tmpPrevFormat,_tmpFinishedAt,_tmpProcess,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpFinishSent,_tmpUpdates,_tmpFlightOperationId,_tmpIsSurvey,_tmpFlightName,_tmpRoomName,_tmpSurveyType);
            _result.add(_item);
          }
          // Returned in SQLite's order. No sorting is applied.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Three-argument form of the status query, which also requires an exact stage.
  @Override
  public LiveData<List<Format>> getFormatsByRoomAndStatus(final String room, final Integer status, final String stage) {
    // Placeholders in order: status, room, stage. A null stage or room matches no rows, because
    // plain "=" is never true against NULL.
    final String _sql = "SELECT * FROM formats WHERE (status = ? OR status = null) and room = ? and stage = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null status binds NULL, which matches no stored status through "status = ?".
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, status);
    }
    _argIndex = 2;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 3;
    // stage is placeholder 3, compared for exact text equality.
    if (stage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stage);
    }
    // Observed on the formats table, like the other list queries.
    return __db.getInvalidationTracker().createLiveData(new String[]{"formats"}, false, new Callable<List<Format>>() {
      @Override
      public List<Format> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFinishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedBy");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
          final int _cursorIndexOfPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPath");
          final int _cursorIndexOfLocaPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "locaPdfPath");
          final int _cursorIndexOfPrevFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "prevFormat");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfFinishSent = CursorUtil.getColumnIndexOrThrow(_cursor, "finishSent");
          final int _cursorIndexOfUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "updates");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfIsSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurvey");
          final int _cursorIndexOfFlightName = CursorUtil.getColumnIndexOrThrow(_cursor, "flightName");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final List<Format> _result = new ArrayList<Format>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Format _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpFinishedBy;
            _tmpFinishedBy = _cursor.getString(_cursorIndexOfFinishedBy);
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final Boolean _tmpNotify;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpSign;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSign);
            }
            _tmpSign = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpSigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSigned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSigned);
            }
            _tmpSigned = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpPdfPath;
            _tmpPdfPath = _cursor.getString(_cursorIndexOfPdfPath);
            final String _tmpLocaPdfPath;
            _tmpLocaPdfPath = _cursor.getString(_cursorIndexOfLocaPdfPath);
            final String _tmpPrevFormat;
            _tmpPrevFormat = _cursor.getString(_cursorIndexOfPrevFormat);
            final String _tmpFinishedAt;
            _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_5 == null ? null : _tmp_5 != 0;
            final boolean _tmpFinishSent;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFinishSent);
            _tmpFinishSent = _tmp_6 != 0;
            final Boolean _tmpUpdates;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdates)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfUpdates);
            }
            _tmpUpdates = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpFlightOperationId;
            _tmpFlightOperationId = _cursor.getString(_cursorIndexOfFlightOperationId);
            final boolean _tmpIsSurvey;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSurvey);
            _tmpIsSurvey = _tmp_8 != 0;
            final String _tmpFlightName;
            _tmpFlightName = _cursor.getString(_cursorIndexOfFlightName);
            final String _tmpRoomName;
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            final Integer _tmpSurveyType;
            if (_cursor.isNull(_cursorIndexOfSurveyType)) {
              _tmpSurveyType = null;
            } else {
              _tmpSurveyType = _cursor.getInt(_cursorIndexOfSurveyType);
            }
            _item = new Format(_tmpId,_tmp_id,_tmpName,_tmpDescription,_tmpFinishedBy,_tmpVersion,_tmpRoom,_tmpRoomType,_tmpFormat,_tmpStatus,_tmpStage,_tmpIsRequired,_tmpIdx,_tmpNotify,_tmpSign,_tmpSigned,_tmpPdfPath,_tmpLocaPdfPath,_tmpPrevFormat,_tmpFinishedAt,_tmpProcess,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpFinishSent,_tmpUpdates,_tmpFlightOperationId,_tmpIsSurvey,_tmpFlightName,_tmpRoomName,_tmpSurveyType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of rows in a room and stage whose status is NULL or below 2 and whose alive flag is
  // 1.
  @Override
  public LiveData<List<Format>> getFormatsNotFinished(final String room, final String stage) {
    // For example, status NULL, 0 or 1 is included and 2 or 3 is left out. Rows with alive NULL or
    // 0 are left out because "alive = 1" is false for them.
    final String _sql = "SELECT * FROM formats WHERE (status is null or status < 2) and room = ? and stage = ? and alive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binding follows the SQL: room is placeholder 1, stage is placeholder 2.
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 2;
    if (stage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stage);
    }
    // Reruns on writes to formats. Finishing a format, for example by moving it to status 2, drops
    // it from the next emitted list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"formats"}, false, new Callable<List<Format>>() {
      @Override
      public List<Format> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFinishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedBy");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
          final int _cursorIndexOfPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPath");
          final int _cursorIndexOfLocaPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "locaPdfPath");
          final int _cursorIndexOfPrevFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "prevFormat");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfFinishSent = CursorUtil.getColumnIndexOrThrow(_cursor, "finishSent");
          final int _cursorIndexOfUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "updates");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfIsSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurvey");
          final int _cursorIndexOfFlightName = CursorUtil.getColumnIndexOrThrow(_cursor, "flightName");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          // An empty list when nothing in the room and stage is pending.
          final List<Format> _result = new ArrayList<Format>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Format _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpFinishedBy;
            _tmpFinishedBy = _cursor.getString(_cursorIndexOfFinishedBy);
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final Boolean _tmpNotify;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpSign;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSign);
            }
            _tmpSign = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpSigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSigned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSigned);
            }
            _tmpSigned = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpPdfPath;
            _tmpPdfPath = _cursor.getString(_cursorIndexOfPdfPath);
            final String _tmpLocaPdfPath;
            _tmpLocaPdfPath = _cursor.getString(_cursorIndexOfLocaPdfPath);
            final String _tmpPrevFormat;
            _tmpPrevFormat = _cursor.getString(_cursorIndexOfPrevFormat);
            final String _tmpFinishedAt;
            _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_5;
            // alive is decoded as a three-state Boolean here too, though the filter already
            // requires it to be 1.
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_5 == null ? null : _tmp_5 != 0;
            final boolean _tmpFinishSent;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFinishSent);
            _tmpFinishSent = _tmp_6 != 0;
            final Boolean _tmpUpdates;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdates)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfUpdates);
            }
            _tmpUpdates = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpFlightOperationId;
            _tmpFlightOperationId = _cursor.getString(_cursorIndexOfFlightOperationId);
            final boolean _tmpIsSurvey;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSurvey);
            _tmpIsSurvey = _tmp_8 != 0;
            final String _tmpFlightName;
            _tmpFlightName = _cursor.getString(_cursorIndexOfFlightName);
            final String _tmpRoomName;
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            final Integer _tmpSurveyType;
            if (_cursor.isNull(_cursorIndexOfSurveyType)) {
              _tmpSurveyType = null;
            } else {
              _tmpSurveyType = _cursor.getInt(_cursorIndexOfSurveyType);
            }
            _item = new Format(_tmpId,_tmp_id,_tmpName,_tmpDescription,_tmpFinishedBy,_tmpVersion,_tmpRoom,_tmpRoomType,_tmpFormat,_tmpStatus,_tmpStage,_tmpIsRequired,_tmpIdx,_tmpNotify,_tmpSign,_tmpSigned,_tmpPdfPath,_tmpLocaPdfPath,_tmpPrevFormat,_tmpFinishedAt,_tmpProcess,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpFinishSent,_tmpUpdates,_tmpFlightOperationId,_tmpIsSurvey,_tmpFlightName,_tmpRoomName,_tmpSurveyType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Room-wide form of getFormatsNotFinished, with no stage condition.
  @Override
  public LiveData<List<Format>> getFormatsNotFinished(final String room) {
    // Same status and alive rule as the staged form, limited only by room.
    final String _sql = "SELECT * FROM formats WHERE (status is null or status < 2) and room = ? and alive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Live list that reruns whenever formats changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"formats"}, false, new Callable<List<Format>>() {
      @Override
      public List<Format> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFinishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedBy");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
          final int _cursorIndexOfPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPath");
          final int _cursorIndexOfLocaPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "locaPdfPath");
          final int _cursorIndexOfPrevFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "prevFormat");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfFinishSent = CursorUtil.getColumnIndexOrThrow(_cursor, "finishSent");
          final int _cursorIndexOfUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "updates");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfIsSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurvey");
          final int _cursorIndexOfFlightName = CursorUtil.getColumnIndexOrThrow(_cursor, "flightName");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final List<Format> _result = new ArrayList<Format>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Format _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpFinishedBy;
            _tmpFinishedBy = _cursor.getString(_cursorIndexOfFinishedBy);
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final Boolean _tmpNotify;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpSign;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSign);
            }
            _tmpSign = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpSigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSigned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSigned);
            }
            _tmpSigned = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpPdfPath;
            _tmpPdfPath = _cursor.getString(_cursorIndexOfPdfPath);
            final String _tmpLocaPdfPath;
            _tmpLocaPdfPath = _cursor.getString(_cursorIndexOfLocaPdfPath);
            final String _tmpPrevFormat;
            _tmpPrevFormat = _cursor.getString(_cursorIndexOfPrevFormat);
            final String _tmpFinishedAt;
            _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_5 == null ? null : _tmp_5 != 0;
            final boolean _tmpFinishSent;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFinishSent);
            _tmpFinishSent = _tmp_6 != 0;
            final Boolean _tmpUpdates;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdates)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfUpdates);
            }
            _tmpUpdates = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpFlightOperationId;
            _tmpFlightOperationId = _cursor.getString(_cursorIndexOfFlightOperationId);
            final boolean _tmpIsSurvey;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSurvey);
            _tmpIsSurvey = _tmp_8 != 0;
            final String _tmpFlightName;
            _tmpFlightName = _cursor.getString(_cursorIndexOfFlightName);
            final String _tmpRoomName;
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            final Integer _tmpSurveyType;
            if (_cursor.isNull(_cursorIndexOfSurveyType)) {
              _tmpSurveyType = null;
            } else {
              _tmpSurveyType = _cursor.getInt(_cursorIndexOfSurveyType);
            }
            _item = new Format(_tmpId,_tmp_id,_tmpName,_tmpDescription,_tmpFinishedBy,_tmpVersion,_tmpRoom,_tmpRoomType,_tmpFormat,_tmpStatus,_tmpStage,_tmpIsRequired,_tmpIdx,_tmpNotify,_tmpSign,_tmpSigned,_tmpPdfPath,_tmpLocaPdfPath,_tmpPrevFormat,_tmpFinishedAt,_tmpProcess,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpFinishSent,_tmpUpdates,_tmpFlightOperationId,_tmpIsSurvey,_tmpFlightName,_tmpRoomName,_tmpSurveyType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of the rows that match both room and stage exactly.
  @Override
  public LiveData<List<Format>> getFormats(final String stage, final String room) {
    // The SQL lists room first and stage second. Binding follows that order, not the method's
    // stage-then-room parameter order.
    final String _sql = "SELECT * FROM formats WHERE room = ? and stage = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // room, the method's second parameter, fills placeholder 1.
    int _argIndex = 1;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 2;
    // stage, the method's first parameter, fills placeholder 2.
    if (stage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stage);
    }
    // Reruns on writes to formats while observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"formats"}, false, new Callable<List<Format>>() {
      @Override
      public List<Format> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFinishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedBy");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
          final int _cursorIndexOfPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPath");
          final int _cursorIndexOfLocaPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "locaPdfPath");
          final int _cursorIndexOfPrevFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "prevFormat");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfFinishSent = CursorUtil.getColumnIndexOrThrow(_cursor, "finishSent");
          final int _cursorIndexOfUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "updates");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfIsSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurvey");
          final int _cursorIndexOfFlightName = CursorUtil.getColumnIndexOrThrow(_cursor, "flightName");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final List<Format> _result = new ArrayList<Format>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Format _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpFinishedBy;
            _tmpFinishedBy = _cursor.getString(_cursorIndexOfFinishedBy);
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final Boolean _tmpNotify;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpSign;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSign);
            }
            _tmpSign = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpSigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSigned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSigned);
            }
            _tmpSigned = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpPdfPath;
            _tmpPdfPath = _cursor.getString(_cursorIndexOfPdfPath);
            final String _tmpLocaPdfPath;
            _tmpLocaPdfPath = _cursor.getString(_cursorIndexOfLocaPdfPath);
            final String _tmpPrevFormat;
            _tmpPrevFormat = _cursor.getString(_cursorIndexOfPrevFormat);
            final String _tmpFinishedAt;
            _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_5 == null ? null : _tmp_5 != 0;
            final boolean _tmpFinishSent;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFinishSent);
            _tmpFinishSent = _tmp_6 != 0;
            final Boolean _tmpUpdates;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdates)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfUpdates);
            }
            _tmpUpdates = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpFlightOperationId;
            _tmpFlightOperationId = _cursor.getString(_cursorIndexOfFlightOperationId);
            final boolean _tmpIsSurvey;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSurvey);
            _tmpIsSurvey = _tmp_8 != 0;
            final String _tmpFlightName;
            _tmpFlightName = _cursor.getString(_cursorIndexOfFlightName);
            final String _tmpRoomName;
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            final Integer _tmpSurveyType;
            if (_cursor.isNull(_cursorIndexOfSurveyType)) {
              _tmpSurveyType = null;
            } else {
              _tmpSurveyType = _cursor.getInt(_cursorIndexOfSurveyType);
            }
            _item = new Format(_tmpId,_tmp_id,_tmpName,_tmpDescription,_tmpFinishedBy,_tmpVersion,_tmpRoom,_tmpRoomType,_tmpFormat,_tmpStatus,_tmpStage,_tmpIsRequired,_tmpIdx,_tmpNotify,_tmpSign,_tmpSigned,_tmpPdfPath,_tmpLocaPdfPath,_tmpPrevFormat,_tmpFinishedAt,_tmpProcess,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpFinishSent,_tmpUpdates,_tmpFlightOperationId,_tmpIsSurvey,_tmpFlightName,_tmpRoomName,_tmpSurveyType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of every row with this exact roomType, across rooms and statuses.
  @Override
  public LiveData<List<Format>> getFormatsByType(final String roomType) {
    // Equality on roomType. A null argument gives an empty list.
    final String _sql = "SELECT * FROM formats WHERE roomType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // roomType is the only bound value.
    if (roomType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomType);
    }
    // Registered on formats, so a deleteFormatsByDate for this type pushes a shorter list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"formats"}, false, new Callable<List<Format>>() {
      @Override
      public List<Format> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFinishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedBy");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
          final int _cursorIndexOfPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPath");
          final int _cursorIndexOfLocaPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "locaPdfPath");
          final int _cursorIndexOfPrevFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "prevFormat");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfFinishSent = CursorUtil.getColumnIndexOrThrow(_cursor, "finishSent");
          final int _cursorIndexOfUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "updates");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfIsSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurvey");
          final int _cursorIndexOfFlightName = CursorUtil.getColumnIndexOrThrow(_cursor, "flightName");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final List<Format> _result = new ArrayList<Format>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Format _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpFinishedBy;
            _tmpFinishedBy = _cursor.getString(_cursorIndexOfFinishedBy);
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final Boolean _tmpNotify;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpSign;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSign);
            }
            _tmpSign = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpSigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSigned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSigned);
            }
            _tmpSigned = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpPdfPath;
            _tmpPdfPath = _cursor.getString(_cursorIndexOfPdfPath);
            final String _tmpLocaPdfPath;
            _tmpLocaPdfPath = _cursor.getString(_cursorIndexOfLocaPdfPath);
            final String _tmpPrevFormat;
            _tmpPrevFormat = _cursor.getString(_cursorIndexOfPrevFormat);
            final String _tmpFinishedAt;
            _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_5 == null ? null : _tmp_5 != 0;
            final boolean _tmpFinishSent;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFinishSent);
            _tmpFinishSent = _tmp_6 != 0;
            final Boolean _tmpUpdates;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdates)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfUpdates);
            }
            _tmpUpdates = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpFlightOperationId;
            _tmpFlightOperationId = _cursor.getString(_cursorIndexOfFlightOperationId);
            final boolean _tmpIsSurvey;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSurvey);
            _tmpIsSurvey = _tmp_8 != 0;
            final String _tmpFlightName;
            _tmpFlightName = _cursor.getString(_cursorIndexOfFlightName);
            final String _tmpRoomName;
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            final Integer _tmpSurveyType;
            if (_cursor.isNull(_cursorIndexOfSurveyType)) {
              _tmpSurveyType = null;
            } else {
              _tmpSurveyType = _cursor.getInt(_cursorIndexOfSurveyType);
            }
            _item = new Format(_tmpId,_tmp_id,_tmpName,_tmpDescription,_tmpFinishedBy,_tmpVersion,_tmpRoom,_tmpRoomType,_tmpFormat,_tmpStatus,_tmpStage,_tmpIsRequired,_tmpIdx,_tmpNotify,_tmpSign,_tmpSigned,_tmpPdfPath,_tmpLocaPdfPath,_tmpPrevFormat,_tmpFinishedAt,_tmpProcess,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpFinishSent,_tmpUpdates,_tmpFlightOperationId,_tmpIsSurvey,_tmpFlightName,_tmpRoomName,_tmpSurveyType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Finished (status 2), live formats whose finish has not been sent yet.
   */
  @Override
  public Object getPendingFinishFormats(final Continuation<? super List<Format>> continuation) {
    // Rows that need status exactly 2, alive 1 and finishSent 0. Rows holding NULL in any of these
    // three columns are not returned.
    final String _sql = "SELECT * FROM formats WHERE status = 2 and alive = 1 and finishSent = 0";
    // No placeholders, so the query object is acquired with zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A suspending one-time read, not observed. Rows that become pending later are not seen until
    // it is called again.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Format>>() {
      @Override
      public List<Format> call() throws Exception {
        // Plain read outside a transaction, over a cursor closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFinishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedBy");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
          final int _cursorIndexOfPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPath");
          final int _cursorIndexOfLocaPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "locaPdfPath");
          final int _cursorIndexOfPrevFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "prevFormat");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfFinishSent = CursorUtil.getColumnIndexOrThrow(_cursor, "finishSent");
          final int _cursorIndexOfUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "updates");
          final int _cursorIndexOfFlightOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOperationId");
          final int _cursorIndexOfIsSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurvey");
          final int _cursorIndexOfFlightName = CursorUtil.getColumnIndexOrThrow(_cursor, "flightName");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          // An empty list when nothing is waiting to be sent.
          final List<Format> _result = new ArrayList<Format>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Format _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpFinishedBy;
            _tmpFinishedBy = _cursor.getString(_cursorIndexOfFinishedBy);
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpStage;
            _tmpStage = _cursor.getString(_cursorIndexOfStage);
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final Boolean _tmpNotify;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpSign;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSign);
            }
            _tmpSign = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpSigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSigned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSigned);
            }
            _tmpSigned = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpPdfPath;
            _tmpPdfPath = _cursor.getString(_cursorIndexOfPdfPath);
            final String _tmpLocaPdfPath;
            _tmpLocaPdfPath = _cursor.getString(_cursorIndexOfLocaPdfPath);
            final String _tmpPrevFormat;
            _tmpPrevFormat = _cursor.getString(_cursorIndexOfPrevFormat);
            final String _tmpFinishedAt;
            _tmpFinishedAt = _cursor.getString(_cursorIndexOfFinishedAt);
            final String _tmpProcess;
            _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final Boolean _tmpTrash;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpAlive;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_5 == null ? null : _tmp_5 != 0;
            final boolean _tmpFinishSent;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFinishSent);
            _tmpFinishSent = _tmp_6 != 0;
            final Boolean _tmpUpdates;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdates)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfUpdates);
            }
            _tmpUpdates = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpFlightOperationId;
            _tmpFlightOperationId = _cursor.getString(_cursorIndexOfFlightOperationId);
            final boolean _tmpIsSurvey;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSurvey);
            _tmpIsSurvey = _tmp_8 != 0;
            final String _tmpFlightName;
            _tmpFlightName = _cursor.getString(_cursorIndexOfFlightName);
            final String _tmpRoomName;
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            final Integer _tmpSurveyType;
            if (_cursor.isNull(_cursorIndexOfSurveyType)) {
              _tmpSurveyType = null;
            } else {
              _tmpSurveyType = _cursor.getInt(_cursorIndexOfSurveyType);
            }
            _item = new Format(_tmpId,_tmp_id,_tmpName,_tmpDescription,_tmpFinishedBy,_tmpVersion,_tmpRoom,_tmpRoomType,_tmpFormat,_tmpStatus,_tmpStage,_tmpIsRequired,_tmpIdx,_tmpNotify,_tmpSign,_tmpSigned,_tmpPdfPath,_tmpLocaPdfPath,_tmpPrevFormat,_tmpFinishedAt,_tmpProcess,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpTrash,_tmpAlive,_tmpFinishSent,_tmpUpdates,_tmpFlightOperationId,_tmpIsSurvey,_tmpFlightName,_tmpRoomName,_tmpSurveyType);
            _result.add(_item);
          }
          // A snapshot list built from the cursor.
          return _result;
        } finally {
          // Closes the cursor whether mapping succeeded or threw.
          _cursor.close();
          // Released at once, because this query is not rerun.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking delete that reports how many rows of the given roomType were older than the given
  // number of days.
  @Override
  public int deleteFormatsByDate(final String roomType, final int days) {
    // Rejects a call made from inside a suspending transaction, since this method blocks the
    // thread.
    __db.assertNotSuspendingTransaction();
    // Shared statement with two placeholders: roomType, then days.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormatsByDate.acquire();
    int _argIndex = 1;
    // A null roomType binds NULL and deletes nothing.
    if (roomType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roomType);
    }
    _argIndex = 2;
    // days is bound as an integer and turned into text by the || concatenation. For example, 30
    // gives '-30 day', and 0 gives '-0 day', which is the current local time.
    _stmt.bindLong(_argIndex, days);
    // The delete and its count come from inside one transaction.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows deleted, and that number is returned to the
      // caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // Returned from inside try. The finally block still ends the transaction before the value
      // reaches the caller.
      return _result;
    } finally {
      // The transaction was marked successful just before, so the delete is committed here.
      __db.endTransaction();
      // Returns the shared statement after the transaction closes.
      __preparedStmtOfDeleteFormatsByDate.release(_stmt);
    }
  }
}
