/*
 * Stores, updates and reads form question rows in the format_questions table for coroutine
 * callers, LiveData observers and one blocking method. Each write binds all 46 FormatQuestion
 * fields by position through one of three adapters: insert-or-ignore, insert-or-replace, or update
 * by id. Each read looks up the same 46 columns by name and passes them to the FormatQuestion
 * constructor in that order. Nullable Booleans travel as NULL, 1 or 0, and the two list fields
 * pass through one shared StringListConverter in both directions. Write methods run inside a
 * transaction; LiveData methods keep their bound statement alive and re-run it whenever the table
 * changes.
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

import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion;
import com.gallarel.lumston.vivalinq.models.RangeOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * FormatQuestionDao over the format_questions table, with the FormatQuestion field names as columns
 * (as ProcessDao_Impl writes them): a question's format is `format`, its key `question`, the key of
 * the question it depends on `parent`, the required flag `isRequired`, the sent flag `sent`, the
 * component type `typeKey` and the encoded image `base64`. answerSet and rangeSet are stored as text
 * through StringListConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormatQuestionDao_Impl implements FormatQuestionDao {
  // The database every adapter, statement and query in this class runs against. Transactions are
  // begun and ended on it, one-shot reads open their cursors through it, and the LiveData methods
  // register with its invalidation tracker, which is how they learn that format_questions has
  // changed and must be read again.
  private final RoomDatabase __db;

  // One converter instance is shared by all writes and reads. toString and fromRangeOptionsList
  // turn answerSet and rangeSet into text on the way in; fromString and toRangeOptionsList turn
  // the stored text back into lists on the way out. Each pair must stay the inverse of the other,
  // or a row saved here will not read back with the same lists.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Insert adapter behind saveQuestionIfNotExists. Its statement uses OR IGNORE, so a row that
  // would clash with an existing row on a unique key is skipped without an error, and the stored
  // row keeps all of its old values, answers and sent flag included.
  private final EntityInsertionAdapter<FormatQuestion> __insertionAdapterOfFormatQuestion;

  // Insert adapter behind saveQuestion. Its statement uses OR REPLACE, so a clashing row is
  // deleted and the new one is written in its place. Its bind body is the same as the OR IGNORE
  // adapter's; only the conflict clause in the SQL differs.
  private final EntityInsertionAdapter<FormatQuestion> __insertionAdapterOfFormatQuestion_1;

  // Update adapter behind updateQuestion. It rewrites all 46 columns of the row whose id equals
  // the entity's id and reports how many rows it changed, which updateQuestion hands back to the
  // caller.
  private final EntityDeletionOrUpdateAdapter<FormatQuestion> __updateAdapterOfFormatQuestion;

  // A compiled statement shared across calls to cleanBase64Pending. Each call acquires it, runs it
  // and hands it back, so repeated cleanups reuse one compiled statement instead of preparing the
  // same SQL every time.
  private final SharedSQLiteStatement __preparedStmtOfCleanBase64Pending;

  // Builds the three entity adapters and the cleanup statement against the given database. Each
  // only keeps the SQL text its createQuery returns; the statement is compiled when it is first
  // acquired, so nothing here touches the database file.
  public FormatQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // First insert adapter: the bind method below is called once per inserted entity, after the
    // compiled statement for createQuery's SQL has been acquired.
    this.__insertionAdapterOfFormatQuestion = new EntityInsertionAdapter<FormatQuestion>(__db) {
      @Override
      public String createQuery() {
        // The 46 column names and 46 placeholders pair up by position: placeholder 1 is id, 7 is
        // isRequired, 26 is question, 40 is sent and 46 is answeredAt. bind must use exactly these
        // positions, so adding, removing or moving a column means changing this list, the
        // placeholder count and every index in bind together, and doing the same in the other two
        // adapters.
        return "INSERT OR IGNORE INTO `format_questions` (`id`,`_id`,`roomLocalId`,`roomsStagesFormatLocalId`,`name`,`typeKey`,`isRequired`,`showDate`,`showHour`,`classIcon`,`classTitle`,`createdBy`,`format`,`formatIdUnique`,`isFlipped`,`label`,`type`,`multipleAnswers`,`answer`,`trigger`,`answerSet`,`rangeSet`,`answerTime`,`idx`,`parent`,`question`,`room`,`roomType`,`level`,`page`,`category`,`notify`,`createdAt`,`updatedAt`,`updatedBy`,`answeredBy`,`answerType`,`alive`,`trash`,`sent`,`sign`,`base64`,`localFile`,`editableTimestamp`,`catchHour`,`answeredAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormatQuestion value) {
        // A null id is bound as NULL instead of a number; what value the new row's id then gets is
        // decided by the id column's own definition in the schema.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // _id is the column getQuestion looks rows up by, so the value bound here decides whether
        // a later getQuestion call can find this row.
        if (value.get_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_id());
        }
        // roomLocalId and the stage format id are nullable Integers. The getter is checked for
        // null before bindLong unboxes it, which is what keeps a missing local id from throwing a
        // NullPointerException during the insert.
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
        // name, like every String column below, is bound as text when present and as NULL when the
        // field is null.
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // typeKey is matched with LIKE '%image%' by cleanBase64Pending, so the text stored here
        // decides whether a row is touched by that cleanup.
        if (value.getTypeKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypeKey());
        }
        // Nullable Booleans are stored in three states: null becomes SQL NULL, true becomes 1 and
        // false becomes 0. For example isRequired = true binds 1 at position 7, which is the value
        // getRequiredQuestions filters on, while isRequired = null binds NULL and so never matches
        // that filter.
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
        // showDate follows the same three-state rule at position 8. The reads later turn 1 back
        // into true, 0 into false and NULL into null, so the unset state survives a save and load
        // round trip.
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
        // showHour at position 9 uses the same NULL, 1 or 0 encoding as the other nullable flags.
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
        // classIcon, classTitle and createdBy are plain nullable text columns at positions 10 to
        // 12.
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
        // format is the column the page, list, required and count queries filter on, each also
        // accepting the room id as a second candidate value.
        if (value.getFormat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFormat());
        }
        // formatIdUnique is a separate column from format; getQuestionsUnique filters on this one
        // instead of format.
        if (value.getFormatIdUnique() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFormatIdUnique());
        }
        final Integer _tmp_3;
        // isFlipped is stored at position 15 as NULL, 1 or 0.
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
        // label and type are plain nullable text at positions 16 and 17.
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
        // multipleAnswers is encoded at position 18 with the same three-state rule.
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
        // answer and trigger are stored as raw text at positions 19 and 20, with no conversion.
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
        final String _tmp_5;
        // answerSet is not stored as a list: the shared converter turns it into one text value.
        // When the converter returns null, the column gets SQL NULL rather than any text, so a
        // null result and an empty string are kept apart in the table.
        _tmp_5 = __stringListConverter.toString(value.getAnswerSet());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_5);
        }
        final String _tmp_6;
        // rangeSet is a list of RangeOptions stored as text through fromRangeOptionsList; every
        // read turns it back with toRangeOptionsList, so a change to the text layout must be made
        // in both converter methods at once.
        _tmp_6 = __stringListConverter.fromRangeOptionsList(value.getRangeSet());
        if (_tmp_6 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_6);
        }
        // answerTime is stored as text, not as a number, at position 23.
        if (value.getAnswerTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAnswerTime());
        }
        // idx is a nullable Integer bound as a long at position 24.
        if (value.getIdx() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getIdx());
        }
        // getDependentQuestionsSync matches this parent column against a caller's LIKE pattern, so
        // the text stored here is what those patterns have to fit.
        if (value.getParent() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getParent());
        }
        // question is the key getQuestionsUnique groups by, so two rows with the same question,
        // formatIdUnique and page come out of that query as a single item.
        if (value.getQuestion() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getQuestion());
        }
        // room and roomType are plain nullable text; note that the room argument of the list
        // queries is compared with format, not with this column.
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
        // level and page are nullable Integers bound as longs at positions 29 and 30.
        if (value.getLevel() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getLevel());
        }
        // page is compared with page = ? in the page-scoped queries. A row stored with a null page
        // is never returned by them, and count(DISTINCT page) in the page counters skips it.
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
        // notify is stored at position 32 as NULL, 1 or 0.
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
        // The four audit text columns at positions 33 to 36 are stored as given; no timestamp is
        // generated here.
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
        // alive at position 38 and trash at 39 are nullable flags using the NULL, 1 or 0 encoding.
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
        final int _tmp_10;
        // sent is a primitive boolean, so there is no null branch: every row written by this
        // adapter carries 1 or 0 in sent. The pending queries select on this column, and
        // cleanBase64Pending resets it to 0.
        _tmp_10 = value.getSent() ? 1 : 0;
        stmt.bindLong(40, _tmp_10);
        if (value.getSign() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSign());
        }
        // base64 is the column cleanBase64Pending clears for image rows whose value starts with
        // http.
        if (value.getBase64() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getBase64());
        }
        // localFile is plain nullable text at position 43.
        if (value.getLocalFile() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getLocalFile());
        }
        final int _tmp_11;
        // editableTimestamp is also a primitive boolean and always binds 1 or 0 at position 44.
        _tmp_11 = value.getEditableTimestamp() ? 1 : 0;
        stmt.bindLong(44, _tmp_11);
        final Integer _tmp_12;
        // catchHour at position 45 goes back to the nullable three-state encoding.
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
        // answeredAt fills the last of the 46 positions; nothing else is bound for an insert.
        if (value.getAnsweredAt() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAnsweredAt());
        }
      }
    };
    // Second insert adapter, with the same bind as the first. Because both bind by position, the
    // two bind bodies must stay identical when a column changes, or one save path would write
    // values into the wrong columns.
    this.__insertionAdapterOfFormatQuestion_1 = new EntityInsertionAdapter<FormatQuestion>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when the new row clashes with an existing one on a unique key, SQLite
        // deletes the old row and inserts this one, so every column takes the new object's value,
        // and a null field wipes out what was stored before.
        return "INSERT OR REPLACE INTO `format_questions` (`id`,`_id`,`roomLocalId`,`roomsStagesFormatLocalId`,`name`,`typeKey`,`isRequired`,`showDate`,`showHour`,`classIcon`,`classTitle`,`createdBy`,`format`,`formatIdUnique`,`isFlipped`,`label`,`type`,`multipleAnswers`,`answer`,`trigger`,`answerSet`,`rangeSet`,`answerTime`,`idx`,`parent`,`question`,`room`,`roomType`,`level`,`page`,`category`,`notify`,`createdAt`,`updatedAt`,`updatedBy`,`answeredBy`,`answerType`,`alive`,`trash`,`sent`,`sign`,`base64`,`localFile`,`editableTimestamp`,`catchHour`,`answeredAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormatQuestion value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // _id is bound at position 2 here too, so a replaced row stays findable by getQuestion
        // under the new object's _id.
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
        // isRequired is encoded the same three-state way as in the other adapters, so
        // getRequiredQuestions sees the same values whichever save path wrote the row.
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
        // format at position 13 is what the list and count queries read, so a replace can move a
        // question into another format's lists.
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
        final String _tmp_5;
        // answerSet goes through the same shared converter instance as in the other adapters, so
        // every write path stores one text layout for it.
        _tmp_5 = __stringListConverter.toString(value.getAnswerSet());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_5);
        }
        final String _tmp_6;
        // rangeSet uses fromRangeOptionsList here as well, keeping the stored text readable by
        // toRangeOptionsList.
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
        // parent is bound at position 25 as in the other adapters.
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
        final int _tmp_10;
        // sent is bound as 1 or 0 here too. Saving an object whose sent is false through
        // saveQuestion therefore writes 0, which places the row among the rows the pending queries
        // select.
        _tmp_10 = value.getSent() ? 1 : 0;
        stmt.bindLong(40, _tmp_10);
        if (value.getSign() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSign());
        }
        // base64 is overwritten with the object's value, so a replace can put back a value
        // cleanBase64Pending had cleared.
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
        final int _tmp_11;
        // editableTimestamp is always 1 or 0, with no null case.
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
    // Update adapter: its statement sets every column and then picks the target row by id, so bind
    // fills positions 1 to 46 and then binds id again at 47.
    this.__updateAdapterOfFormatQuestion = new EntityDeletionOrUpdateAdapter<FormatQuestion>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: if the new values break a constraint, SQLite aborts this statement, undoes its
        // changes and raises an error. That error leaves updateQuestion before
        // setTransactionSuccessful, so the whole transaction rolls back and the row stays as it
        // was.
        return "UPDATE OR ABORT `format_questions` SET `id` = ?,`_id` = ?,`roomLocalId` = ?,`roomsStagesFormatLocalId` = ?,`name` = ?,`typeKey` = ?,`isRequired` = ?,`showDate` = ?,`showHour` = ?,`classIcon` = ?,`classTitle` = ?,`createdBy` = ?,`format` = ?,`formatIdUnique` = ?,`isFlipped` = ?,`label` = ?,`type` = ?,`multipleAnswers` = ?,`answer` = ?,`trigger` = ?,`answerSet` = ?,`rangeSet` = ?,`answerTime` = ?,`idx` = ?,`parent` = ?,`question` = ?,`room` = ?,`roomType` = ?,`level` = ?,`page` = ?,`category` = ?,`notify` = ?,`createdAt` = ?,`updatedAt` = ?,`updatedBy` = ?,`answeredBy` = ?,`answerType` = ?,`alive` = ?,`trash` = ?,`sent` = ?,`sign` = ?,`base64` = ?,`localFile` = ?,`editableTimestamp` = ?,`catchHour` = ?,`answeredAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormatQuestion value) {
        // id is also written into the id column at position 1. Since it is the same value as the
        // WHERE argument at 47, the matched row keeps its id.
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
        // Every column is rewritten, not only changed ones, so a field left null in the object
        // clears the stored value.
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
        // Changing format through an update moves the row between the result sets of the
        // format-filtered queries.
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
        final String _tmp_5;
        // answerSet is converted with the same toString call as on insert.
        _tmp_5 = __stringListConverter.toString(value.getAnswerSet());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_5);
        }
        final String _tmp_6;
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
        // parent can be changed by an update, which changes which dependent-question lookups find
        // this row.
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
        final int _tmp_10;
        // sent is always rewritten as 1 or 0, so updating with sent false returns the row to the
        // pending set.
        _tmp_10 = value.getSent() ? 1 : 0;
        stmt.bindLong(40, _tmp_10);
        if (value.getSign() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSign());
        }
        // An update that sets base64 to a value starting with http on an image row makes it a
        // target of the next cleanBase64Pending call.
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
        // The WHERE argument. A null id binds NULL, and id = NULL is never true in SQL, so no row
        // changes and updateQuestion returns 0.
        if (value.getId() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getId());
        }
      }
    };
    // Argument-free shared statement for cleanBase64Pending; it is acquired and released around
    // each run.
    this.__preparedStmtOfCleanBase64Pending = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite's LIKE ignores case for ASCII letters, so typeKey values such as image,
        // IMAGE_UPLOAD or profileImage all match, and 'http%' matches values starting with http or
        // https. Example: a row with typeKey image, sent 1 and a base64 value starting with https
        // ends with sent 0 and base64 NULL. A row whose base64 is NULL is skipped, since NULL LIKE
        // anything is not true.
        final String _query = "UPDATE format_questions SET sent = 0, base64 = null WHERE typeKey like '%image%' and base64 like 'http%'";
        return _query;
      }
    };
  }

  // Inserts the question unless it clashes with an existing row, inside one transaction. The
  // coroutine resumes with Unit whether the row was written or ignored, so callers cannot tell the
  // two outcomes apart from the result.
  @Override
  public Object saveQuestionIfNotExists(final FormatQuestion question, final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the block as a transaction-using call on its transaction
    // executor; the Callable then opens the transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction commits only if setTransactionSuccessful ran. An exception from insert
        // skips that line, and the finally block then rolls the insert back before the exception
        // reaches the caller.
        __db.beginTransaction();
        try {
          // Uses the OR IGNORE adapter, which acquires its compiled statement, binds the question
          // and releases the statement for the next insert.
          __insertionAdapterOfFormatQuestion.insert(question);
          // Reached only when insert returned normally, ignored rows included.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on every path, so a begun transaction is never left open.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates the stored row with the same id as question and resumes with the number of rows the
  // update changed, 0 when no row has that id or the id is null.
  @Override
  public Object updateQuestion(final FormatQuestion question, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 and takes the count from handle; that count is what the coroutine
        // resumes with.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the 47 values, runs the UPDATE and returns how many rows it changed.
          _total += __updateAdapterOfFormatQuestion.handle(question);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts or replaces the question in one transaction, so after success the table holds this
  // object's values under its key. Resumes with Unit.
  @Override
  public Object saveQuestion(final FormatQuestion question, final Continuation<? super Unit> continuation) {
    // Same transaction executor and begin, mark, end pattern as the other write methods.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the OR REPLACE adapter; saveQuestion and saveQuestionIfNotExists differ only in
          // which insert adapter runs here.
          __insertionAdapterOfFormatQuestion_1.insert(question);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Compares the question argument with the _id column and resumes with the first matching row, or
  // with null when nothing matches.
  @Override
  public Object getQuestion(final String question, final Continuation<? super FormatQuestion> continuation) {
    // One placeholder, compared with _id; no other filter and no ORDER BY.
    final String _sql = "SELECT * FROM format_questions WHERE (_id = ?)";
    // Takes a pooled query holding one argument. It is released in the finally block once the
    // cursor has been read and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and _id = NULL is never true, so a null lookup always resumes
    // with null.
    if (question == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, question);
    }
    // false means no transaction: the single SELECT runs on Room's query executor and its result
    // goes to the continuation.
    return CoroutinesRoom.execute(__db, false, new Callable<FormatQuestion>() {
      @Override
      public FormatQuestion call() throws Exception {
        // Opens the cursor without copying it into memory first. Every read below happens while it
        // is open, which is why it is closed only in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column's position is looked up by name once, before any row is read.
          // getColumnIndexOrThrow fails straight away if the result lacks one of the 46 columns,
          // rather than handing back an index that would read the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfRoomsStagesFormatLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomsStagesFormatLocalId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "typeKey");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showDate");
          final int _cursorIndexOfShowHour = CursorUtil.getColumnIndexOrThrow(_cursor, "showHour");
          final int _cursorIndexOfClassIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "classIcon");
          final int _cursorIndexOfClassTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "classTitle");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfFormatIdUnique = CursorUtil.getColumnIndexOrThrow(_cursor, "formatIdUnique");
          final int _cursorIndexOfIsFlipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlipped");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleAnswers");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
          final int _cursorIndexOfAnswerSet = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSet");
          final int _cursorIndexOfRangeSet = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeSet");
          final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfAnsweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredBy");
          final int _cursorIndexOfAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerType");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "localFile");
          final int _cursorIndexOfEditableTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "editableTimestamp");
          final int _cursorIndexOfCatchHour = CursorUtil.getColumnIndexOrThrow(_cursor, "catchHour");
          final int _cursorIndexOfAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredAt");
          final FormatQuestion _result;
          // Only the first row is read. If several rows share an _id, the rest are ignored, and
          // which one comes first is not fixed because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            // Nullable Integer columns check isNull before getInt, so a NULL stays null instead of
            // turning into a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // getInt reads a 32-bit value. The adapters bind these fields from Integers, so
              // values written through them fit.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            // _id, like the other text columns, is read with getString and passed on as it is.
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final Integer _tmpRoomsStagesFormatLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomsStagesFormatLocalId)) {
              _tmpRoomsStagesFormatLocalId = null;
            } else {
              _tmpRoomsStagesFormatLocalId = _cursor.getInt(_cursorIndexOfRoomsStagesFormatLocalId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTypeKey;
            _tmpTypeKey = _cursor.getString(_cursorIndexOfTypeKey);
            // Booleans are rebuilt from the stored integer: NULL gives null, 0 gives false and any
            // other number gives true, so a stored 2 would read back as true.
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            // The conditional keeps three outcomes; comparing _tmp with 0 directly would unbox a
            // null _tmp and throw.
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpShowDate;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowDate);
            }
            _tmpShowDate = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpShowHour;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowHour)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowHour);
            }
            _tmpShowHour = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpClassIcon;
            _tmpClassIcon = _cursor.getString(_cursorIndexOfClassIcon);
            final String _tmpClassTitle;
            _tmpClassTitle = _cursor.getString(_cursorIndexOfClassTitle);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final String _tmpFormatIdUnique;
            _tmpFormatIdUnique = _cursor.getString(_cursorIndexOfFormatIdUnique);
            final Boolean _tmpIsFlipped;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsFlipped)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlipped);
            }
            _tmpIsFlipped = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Boolean _tmpMultipleAnswers;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMultipleAnswers)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfMultipleAnswers);
            }
            _tmpMultipleAnswers = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpTrigger;
            _tmpTrigger = _cursor.getString(_cursorIndexOfTrigger);
            // answerSet text is handed to fromString, the inverse of the toString call used when
            // writing.
            final List<String> _tmpAnswerSet;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAnswerSet);
            _tmpAnswerSet = __stringListConverter.fromString(_tmp_5);
            // rangeSet text goes through toRangeOptionsList, the inverse of fromRangeOptionsList
            // on write.
            final List<RangeOptions> _tmpRangeSet;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfRangeSet);
            _tmpRangeSet = __stringListConverter.toRangeOptionsList(_tmp_6);
            final String _tmpAnswerTime;
            _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final String _tmpParent;
            // parent and question come back as stored, ready for dependency and grouping logic in
            // the caller.
            _tmpParent = _cursor.getString(_cursorIndexOfParent);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final Boolean _tmpNotify;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpAnsweredBy;
            _tmpAnsweredBy = _cursor.getString(_cursorIndexOfAnsweredBy);
            final String _tmpAnswerType;
            _tmpAnswerType = _cursor.getString(_cursorIndexOfAnswerType);
            final Boolean _tmpAlive;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpTrash;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_9 == null ? null : _tmp_9 != 0;
            // sent and editableTimestamp are primitive booleans on FormatQuestion, so these reads
            // skip the isNull check and compare the integer with 0 directly.
            final boolean _tmpSent;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSent);
            _tmpSent = _tmp_10 != 0;
            final String _tmpSign;
            _tmpSign = _cursor.getString(_cursorIndexOfSign);
            final String _tmpBase64;
            // base64 is returned as stored, NULL after cleanBase64Pending has cleared it.
            _tmpBase64 = _cursor.getString(_cursorIndexOfBase64);
            final String _tmpLocalFile;
            _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
            final boolean _tmpEditableTimestamp;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEditableTimestamp);
            _tmpEditableTimestamp = _tmp_11 != 0;
            final Boolean _tmpCatchHour;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCatchHour)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfCatchHour);
            }
            _tmpCatchHour = _tmp_12 == null ? null : _tmp_12 != 0;
            final String _tmpAnsweredAt;
            _tmpAnsweredAt = _cursor.getString(_cursorIndexOfAnsweredAt);
            // The arguments follow the FormatQuestion constructor's parameter order, which is also
            // the insert statements' column order. Swapping two values of the same type here would
            // still compile but put data into the wrong field.
            _result = new FormatQuestion(_tmpId,_tmp_id,_tmpRoomLocalId,_tmpRoomsStagesFormatLocalId,_tmpName,_tmpTypeKey,_tmpIsRequired,_tmpShowDate,_tmpShowHour,_tmpClassIcon,_tmpClassTitle,_tmpCreatedBy,_tmpFormat,_tmpFormatIdUnique,_tmpIsFlipped,_tmpLabel,_tmpType,_tmpMultipleAnswers,_tmpAnswer,_tmpTrigger,_tmpAnswerSet,_tmpRangeSet,_tmpAnswerTime,_tmpIdx,_tmpParent,_tmpQuestion,_tmpRoom,_tmpRoomType,_tmpLevel,_tmpPage,_tmpCategory,_tmpNotify,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy,_tmpAnsweredBy,_tmpAnswerType,_tmpAlive,_tmpTrash,_tmpSent,_tmpSign,_tmpBase64,_tmpLocalFile,_tmpEditableTimestamp,_tmpCatchHour,_tmpAnsweredAt);
          } else {
            // No matching row gives null, which the caller receives through the continuation.
            _result = null;
          }
          // Returned from inside try, so the finally block still runs before the value reaches the
          // continuation.
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when a read throws, so a
          // failing row leaks neither.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The room id is also accepted as the format, so questions attached to the room come too.
   */
  @Override
  public Object getQuestionsSync(final String format, final String room, final int page, final Continuation<? super List<FormatQuestion>> continuation) {
    // A row qualifies when its format equals either argument and its page equals the given number.
    // Example: format F1, room R1 and page 2 return rows of format F1 on page 2 together with rows
    // whose format is R1 on page 2.
    final String _sql = "SELECT * FROM format_questions WHERE ((format = ? or format = ?) AND page = ?)";
    // Three arguments: the two candidate formats and the page, bound in that order to the three
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null format binds NULL. format = NULL is never true, so only rows matching room come back,
    // and with both arguments null the list is empty.
    if (format == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, format);
    }
    // room fills the second placeholder, the second candidate for format.
    _argIndex = 2;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 3;
    // page is a primitive int, so it is always bound as a number; rows whose page is NULL never
    // match.
    _statement.bindLong(_argIndex, page);
    // Runs the read on Room's query executor without a transaction and resumes the coroutine with
    // the finished list.
    return CoroutinesRoom.execute(__db, false, new Callable<List<FormatQuestion>>() {
      @Override
      public List<FormatQuestion> call() throws Exception {
        // This query runs once, so the statement is released together with the cursor when the
        // call ends.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same 46 name lookups as every other full-row read here; a renamed column fails here
          // before any row is built.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfRoomsStagesFormatLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomsStagesFormatLocalId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "typeKey");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showDate");
          final int _cursorIndexOfShowHour = CursorUtil.getColumnIndexOrThrow(_cursor, "showHour");
          final int _cursorIndexOfClassIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "classIcon");
          final int _cursorIndexOfClassTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "classTitle");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfFormatIdUnique = CursorUtil.getColumnIndexOrThrow(_cursor, "formatIdUnique");
          final int _cursorIndexOfIsFlipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlipped");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleAnswers");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
          final int _cursorIndexOfAnswerSet = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSet");
          final int _cursorIndexOfRangeSet = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeSet");
          final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfAnsweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredBy");
          final int _cursorIndexOfAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerType");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "localFile");
          final int _cursorIndexOfEditableTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "editableTimestamp");
          final int _cursorIndexOfCatchHour = CursorUtil.getColumnIndexOrThrow(_cursor, "catchHour");
          final int _cursorIndexOfAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredAt");
          // The list is sized from the cursor's row count, so adding every row never grows the
          // backing array; an empty cursor gives an empty list, never null.
          final List<FormatQuestion> _result = new ArrayList<FormatQuestion>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row once and stops
          // when the cursor runs out.
          while (_cursor.moveToNext()) {
            final FormatQuestion _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final Integer _tmpRoomsStagesFormatLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomsStagesFormatLocalId)) {
              _tmpRoomsStagesFormatLocalId = null;
            } else {
              _tmpRoomsStagesFormatLocalId = _cursor.getInt(_cursorIndexOfRoomsStagesFormatLocalId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTypeKey;
            _tmpTypeKey = _cursor.getString(_cursorIndexOfTypeKey);
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            // Same three-state decoding as the other reads: NULL to null, 0 to false, any other
            // value to true.
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpShowDate;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowDate);
            }
            _tmpShowDate = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpShowHour;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowHour)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowHour);
            }
            _tmpShowHour = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpClassIcon;
            _tmpClassIcon = _cursor.getString(_cursorIndexOfClassIcon);
            final String _tmpClassTitle;
            _tmpClassTitle = _cursor.getString(_cursorIndexOfClassTitle);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final String _tmpFormatIdUnique;
            _tmpFormatIdUnique = _cursor.getString(_cursorIndexOfFormatIdUnique);
            final Boolean _tmpIsFlipped;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsFlipped)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlipped);
            }
            _tmpIsFlipped = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Boolean _tmpMultipleAnswers;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMultipleAnswers)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfMultipleAnswers);
            }
            _tmpMultipleAnswers = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpTrigger;
            _tmpTrigger = _cursor.getString(_cursorIndexOfTrigger);
            final List<String> _tmpAnswerSet;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAnswerSet);
            // The list fields are decoded per row, so a result of n rows makes 2n converter calls.
            _tmpAnswerSet = __stringListConverter.fromString(_tmp_5);
            final List<RangeOptions> _tmpRangeSet;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfRangeSet);
            // rangeSet is decoded with toRangeOptionsList, matching how every adapter wrote it.
            _tmpRangeSet = __stringListConverter.toRangeOptionsList(_tmp_6);
            final String _tmpAnswerTime;
            _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final String _tmpParent;
            // question is read as text; this query does not group on it, so several rows with one
            // key all appear.
            _tmpParent = _cursor.getString(_cursorIndexOfParent);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final Boolean _tmpNotify;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpAnsweredBy;
            _tmpAnsweredBy = _cursor.getString(_cursorIndexOfAnsweredBy);
            final String _tmpAnswerType;
            _tmpAnswerType = _cursor.getString(_cursorIndexOfAnswerType);
            final Boolean _tmpAlive;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpTrash;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_9 == null ? null : _tmp_9 != 0;
            final boolean _tmpSent;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSent);
            // sent is read without a null check and turned into true for any non-zero value.
            _tmpSent = _tmp_10 != 0;
            final String _tmpSign;
            _tmpSign = _cursor.getString(_cursorIndexOfSign);
            final String _tmpBase64;
            _tmpBase64 = _cursor.getString(_cursorIndexOfBase64);
            final String _tmpLocalFile;
            _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
            final boolean _tmpEditableTimestamp;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEditableTimestamp);
            _tmpEditableTimestamp = _tmp_11 != 0;
            final Boolean _tmpCatchHour;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCatchHour)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfCatchHour);
            }
            _tmpCatchHour = _tmp_12 == null ? null : _tmp_12 != 0;
            final String _tmpAnsweredAt;
            _tmpAnsweredAt = _cursor.getString(_cursorIndexOfAnsweredAt);
            // One new FormatQuestion per row, built in the same constructor order as every other
            // read in this class.
            _item = new FormatQuestion(_tmpId,_tmp_id,_tmpRoomLocalId,_tmpRoomsStagesFormatLocalId,_tmpName,_tmpTypeKey,_tmpIsRequired,_tmpShowDate,_tmpShowHour,_tmpClassIcon,_tmpClassTitle,_tmpCreatedBy,_tmpFormat,_tmpFormatIdUnique,_tmpIsFlipped,_tmpLabel,_tmpType,_tmpMultipleAnswers,_tmpAnswer,_tmpTrigger,_tmpAnswerSet,_tmpRangeSet,_tmpAnswerTime,_tmpIdx,_tmpParent,_tmpQuestion,_tmpRoom,_tmpRoomType,_tmpLevel,_tmpPage,_tmpCategory,_tmpNotify,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy,_tmpAnsweredBy,_tmpAnswerType,_tmpAlive,_tmpTrash,_tmpSent,_tmpSign,_tmpBase64,_tmpLocalFile,_tmpEditableTimestamp,_tmpCatchHour,_tmpAnsweredAt);
            _result.add(_item);
          }
          // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
          return _result;
        } finally {
          // Closing and releasing here ends this call's use of the pooled query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Observable form of the page-scoped query: the returned LiveData loads the list and loads it
  // again whenever format_questions changes, running the query once there is an active observer.
  @Override
  public LiveData<List<FormatQuestion>> getQuestions(final String format, final String room, final int page) {
    // Same filter as the page-scoped getQuestionsSync. The arguments are bound once, here, and
    // reused by every reload.
    final String _sql = "SELECT * FROM format_questions WHERE ((format = ? or format = ?) AND page = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Binding happens on the calling thread; only the query itself runs later on Room's executor.
    int _argIndex = 1;
    if (format == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, format);
    }
    _argIndex = 2;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, page);
    // The table list tells the invalidation tracker which writes should trigger a reload. false
    // means each reload runs as a plain query, not inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"format_questions"}, false, new Callable<List<FormatQuestion>>() {
      @Override
      public List<FormatQuestion> call() throws Exception {
        // The Callable runs on every reload, opening a fresh cursor over the same bound statement
        // each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfRoomsStagesFormatLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomsStagesFormatLocalId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "typeKey");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showDate");
          final int _cursorIndexOfShowHour = CursorUtil.getColumnIndexOrThrow(_cursor, "showHour");
          final int _cursorIndexOfClassIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "classIcon");
          final int _cursorIndexOfClassTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "classTitle");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfFormatIdUnique = CursorUtil.getColumnIndexOrThrow(_cursor, "formatIdUnique");
          final int _cursorIndexOfIsFlipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlipped");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleAnswers");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
          final int _cursorIndexOfAnswerSet = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSet");
          final int _cursorIndexOfRangeSet = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeSet");
          final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfAnsweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredBy");
          final int _cursorIndexOfAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerType");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "localFile");
          final int _cursorIndexOfEditableTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "editableTimestamp");
          final int _cursorIndexOfCatchHour = CursorUtil.getColumnIndexOrThrow(_cursor, "catchHour");
          final int _cursorIndexOfAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredAt");
          // Each reload builds a new list, so observers receive a new list object after every
          // change to the table.
          final List<FormatQuestion> _result = new ArrayList<FormatQuestion>(_cursor.getCount());
          // The cursor is walked from before its first row to its end on every reload.
          while (_cursor.moveToNext()) {
            final FormatQuestion _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final Integer _tmpRoomsStagesFormatLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomsStagesFormatLocalId)) {
              _tmpRoomsStagesFormatLocalId = null;
            } else {
              _tmpRoomsStagesFormatLocalId = _cursor.getInt(_cursorIndexOfRoomsStagesFormatLocalId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTypeKey;
            _tmpTypeKey = _cursor.getString(_cursorIndexOfTypeKey);
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpShowDate;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowDate);
            }
            _tmpShowDate = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpShowHour;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowHour)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowHour);
            }
            _tmpShowHour = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpClassIcon;
            _tmpClassIcon = _cursor.getString(_cursorIndexOfClassIcon);
            final String _tmpClassTitle;
            _tmpClassTitle = _cursor.getString(_cursorIndexOfClassTitle);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final String _tmpFormatIdUnique;
            _tmpFormatIdUnique = _cursor.getString(_cursorIndexOfFormatIdUnique);
            final Boolean _tmpIsFlipped;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsFlipped)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlipped);
            }
            _tmpIsFlipped = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Boolean _tmpMultipleAnswers;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMultipleAnswers)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfMultipleAnswers);
            }
            _tmpMultipleAnswers = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpTrigger;
            _tmpTrigger = _cursor.getString(_cursorIndexOfTrigger);
            final List<String> _tmpAnswerSet;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAnswerSet);
            // answerSet is decoded anew on each reload, so list contents reflect the latest write.
            _tmpAnswerSet = __stringListConverter.fromString(_tmp_5);
            final List<RangeOptions> _tmpRangeSet;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfRangeSet);
            _tmpRangeSet = __stringListConverter.toRangeOptionsList(_tmp_6);
            final String _tmpAnswerTime;
            _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final String _tmpParent;
            _tmpParent = _cursor.getString(_cursorIndexOfParent);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final Boolean _tmpNotify;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpAnsweredBy;
            _tmpAnsweredBy = _cursor.getString(_cursorIndexOfAnsweredBy);
            final String _tmpAnswerType;
            _tmpAnswerType = _cursor.getString(_cursorIndexOfAnswerType);
            final Boolean _tmpAlive;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpTrash;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_9 == null ? null : _tmp_9 != 0;
            final boolean _tmpSent;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSent);
            _tmpSent = _tmp_10 != 0;
            final String _tmpSign;
            _tmpSign = _cursor.getString(_cursorIndexOfSign);
            final String _tmpBase64;
            _tmpBase64 = _cursor.getString(_cursorIndexOfBase64);
            final String _tmpLocalFile;
            _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
            final boolean _tmpEditableTimestamp;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEditableTimestamp);
            _tmpEditableTimestamp = _tmp_11 != 0;
            final Boolean _tmpCatchHour;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCatchHour)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfCatchHour);
            }
            _tmpCatchHour = _tmp_12 == null ? null : _tmp_12 != 0;
            final String _tmpAnsweredAt;
            _tmpAnsweredAt = _cursor.getString(_cursorIndexOfAnsweredAt);
            // Same constructor order as the one-shot reads, so both paths produce equal objects
            // for equal rows.
            _item = new FormatQuestion(_tmpId,_tmp_id,_tmpRoomLocalId,_tmpRoomsStagesFormatLocalId,_tmpName,_tmpTypeKey,_tmpIsRequired,_tmpShowDate,_tmpShowHour,_tmpClassIcon,_tmpClassTitle,_tmpCreatedBy,_tmpFormat,_tmpFormatIdUnique,_tmpIsFlipped,_tmpLabel,_tmpType,_tmpMultipleAnswers,_tmpAnswer,_tmpTrigger,_tmpAnswerSet,_tmpRangeSet,_tmpAnswerTime,_tmpIdx,_tmpParent,_tmpQuestion,_tmpRoom,_tmpRoomType,_tmpLevel,_tmpPage,_tmpCategory,_tmpNotify,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy,_tmpAnsweredBy,_tmpAnswerType,_tmpAlive,_tmpTrash,_tmpSent,_tmpSign,_tmpBase64,_tmpLocalFile,_tmpEditableTimestamp,_tmpCatchHour,_tmpAnsweredAt);
            _result.add(_item);
          }
          // The finished list becomes the LiveData's next value.
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays bound because the next reload
          // needs it with the same arguments.
          _cursor.close();
        }
      }

      // The statement is handed back to the pool only when the garbage collector finalizes this
      // Callable, after the LiveData holding it is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One row per question key within the page.
   */
  @Override
  public LiveData<List<FormatQuestion>> getQuestionsUnique(final String format, final int page) {
    // Filters on formatIdUnique rather than format. Because the other columns are not aggregated,
    // SQLite takes their values from an arbitrary row of each question group, so which duplicate's
    // answer, id or sent flag is shown is not fixed. All rows with a NULL question fall into one
    // shared group.
    final String _sql = "SELECT * FROM format_questions WHERE (formatIdUnique = ? AND page = ?) group by question";
    // Two arguments: the formatIdUnique value and the page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null format binds NULL, which matches no formatIdUnique, so the LiveData emits empty
    // lists.
    if (format == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, format);
    }
    _argIndex = 2;
    // page is bound as a number, as in the other page filters.
    _statement.bindLong(_argIndex, page);
    // Reloads on every change to format_questions, like the other LiveData queries, keeping its
    // bound statement between runs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"format_questions"}, false, new Callable<List<FormatQuestion>>() {
      @Override
      public List<FormatQuestion> call() throws Exception {
        // A fresh cursor per reload over the grouped result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfRoomsStagesFormatLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomsStagesFormatLocalId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "typeKey");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showDate");
          final int _cursorIndexOfShowHour = CursorUtil.getColumnIndexOrThrow(_cursor, "showHour");
          final int _cursorIndexOfClassIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "classIcon");
          final int _cursorIndexOfClassTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "classTitle");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfFormatIdUnique = CursorUtil.getColumnIndexOrThrow(_cursor, "formatIdUnique");
          final int _cursorIndexOfIsFlipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlipped");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleAnswers");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
          final int _cursorIndexOfAnswerSet = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSet");
          final int _cursorIndexOfRangeSet = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeSet");
          final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfAnsweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredBy");
          final int _cursorIndexOfAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerType");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "localFile");
          final int _cursorIndexOfEditableTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "editableTimestamp");
          final int _cursorIndexOfCatchHour = CursorUtil.getColumnIndexOrThrow(_cursor, "catchHour");
          final int _cursorIndexOfAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredAt");
          // The capacity is the number of groups, not the number of stored rows, since the cursor
          // holds one row per question.
          final List<FormatQuestion> _result = new ArrayList<FormatQuestion>(_cursor.getCount());
          // Each grouped row is turned into one FormatQuestion.
          while (_cursor.moveToNext()) {
            final FormatQuestion _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final Integer _tmpRoomsStagesFormatLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomsStagesFormatLocalId)) {
              _tmpRoomsStagesFormatLocalId = null;
            } else {
              _tmpRoomsStagesFormatLocalId = _cursor.getInt(_cursorIndexOfRoomsStagesFormatLocalId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTypeKey;
            _tmpTypeKey = _cursor.getString(_cursorIndexOfTypeKey);
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpShowDate;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowDate);
            }
            _tmpShowDate = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpShowHour;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowHour)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowHour);
            }
            _tmpShowHour = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpClassIcon;
            _tmpClassIcon = _cursor.getString(_cursorIndexOfClassIcon);
            final String _tmpClassTitle;
            _tmpClassTitle = _cursor.getString(_cursorIndexOfClassTitle);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final String _tmpFormatIdUnique;
            _tmpFormatIdUnique = _cursor.getString(_cursorIndexOfFormatIdUnique);
            final Boolean _tmpIsFlipped;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsFlipped)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlipped);
            }
            _tmpIsFlipped = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Boolean _tmpMultipleAnswers;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMultipleAnswers)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfMultipleAnswers);
            }
            _tmpMultipleAnswers = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpTrigger;
            _tmpTrigger = _cursor.getString(_cursorIndexOfTrigger);
            final List<String> _tmpAnswerSet;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAnswerSet);
            _tmpAnswerSet = __stringListConverter.fromString(_tmp_5);
            final List<RangeOptions> _tmpRangeSet;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfRangeSet);
            _tmpRangeSet = __stringListConverter.toRangeOptionsList(_tmp_6);
            final String _tmpAnswerTime;
            _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final String _tmpParent;
            _tmpParent = _cursor.getString(_cursorIndexOfParent);
            final String _tmpQuestion;
            // question here is the group key, so no two items in the list share a non-null
            // question.
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final Boolean _tmpNotify;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpAnsweredBy;
            _tmpAnsweredBy = _cursor.getString(_cursorIndexOfAnsweredBy);
            final String _tmpAnswerType;
            _tmpAnswerType = _cursor.getString(_cursorIndexOfAnswerType);
            final Boolean _tmpAlive;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpTrash;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_9 == null ? null : _tmp_9 != 0;
            final boolean _tmpSent;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSent);
            _tmpSent = _tmp_10 != 0;
            final String _tmpSign;
            _tmpSign = _cursor.getString(_cursorIndexOfSign);
            final String _tmpBase64;
            _tmpBase64 = _cursor.getString(_cursorIndexOfBase64);
            final String _tmpLocalFile;
            _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
            final boolean _tmpEditableTimestamp;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEditableTimestamp);
            _tmpEditableTimestamp = _tmp_11 != 0;
            final Boolean _tmpCatchHour;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCatchHour)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfCatchHour);
            }
            _tmpCatchHour = _tmp_12 == null ? null : _tmp_12 != 0;
            final String _tmpAnsweredAt;
            _tmpAnsweredAt = _cursor.getString(_cursorIndexOfAnsweredAt);
            // Built with the same constructor order as the ungrouped reads.
            _item = new FormatQuestion(_tmpId,_tmp_id,_tmpRoomLocalId,_tmpRoomsStagesFormatLocalId,_tmpName,_tmpTypeKey,_tmpIsRequired,_tmpShowDate,_tmpShowHour,_tmpClassIcon,_tmpClassTitle,_tmpCreatedBy,_tmpFormat,_tmpFormatIdUnique,_tmpIsFlipped,_tmpLabel,_tmpType,_tmpMultipleAnswers,_tmpAnswer,_tmpTrigger,_tmpAnswerSet,_tmpRangeSet,_tmpAnswerTime,_tmpIdx,_tmpParent,_tmpQuestion,_tmpRoom,_tmpRoomType,_tmpLevel,_tmpPage,_tmpCategory,_tmpNotify,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy,_tmpAnsweredBy,_tmpAnswerType,_tmpAlive,_tmpTrash,_tmpSent,_tmpSign,_tmpBase64,_tmpLocalFile,_tmpEditableTimestamp,_tmpCatchHour,_tmpAnsweredAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement is kept for the next reload.
          _cursor.close();
        }
      }

      // Returns the statement to the pool once this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No matching row gives 0.
   */
  @Override
  public Object getPagesCount(final String format, final Continuation<? super Integer> continuation) {
    // Counts distinct non-null pages of the given format; for example rows on pages 1, 1 and 3
    // give 2. GROUP BY format gives one result row when any row matches and none when no row does,
    // which is the case the else branch handles.
    final String _sql = "SELECT count(DISTINCT(page)) FROM format_questions WHERE (format = ? ) group by format";
    // One argument: the format to count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null format binds NULL, matches nothing, and so produces no row.
    if (format == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, format);
    }
    // One-shot read on Room's query executor, no transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The cursor holds at most one row with one column.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The count sits in column 0 of that row.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // The count read from the row is what the coroutine resumes with.
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally like the other one-shot queries.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * parent is a LIKE pattern, so any wildcards come from the caller.
   */
  @Override
  public Object getDependentQuestionsSync(final String parent, final String format, final Continuation<? super List<FormatQuestion>> continuation) {
    // Filters by exact format plus a LIKE match on parent. For example the pattern q1% matches
    // parent values q1, q10 and Q15, since ASCII case is ignored. In a pattern, _ also stands for
    // any single character, so q_1 matches qA1 as well as q_1.
    final String _sql = "SELECT * FROM format_questions WHERE (format = ?) AND parent like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bound in SQL order, format first and parent second, which is the reverse of the method's
    // parameter order.
    int _argIndex = 1;
    if (format == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, format);
    }
    _argIndex = 2;
    // A null parent binds NULL; parent LIKE NULL is never true, so the list is empty.
    if (parent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parent);
    }
    // One-shot read on Room's query executor, resuming the coroutine with the list.
    return CoroutinesRoom.execute(__db, false, new Callable<List<FormatQuestion>>() {
      @Override
      public List<FormatQuestion> call() throws Exception {
        // Same cursor-and-release pattern as the other one-shot list reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfRoomsStagesFormatLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomsStagesFormatLocalId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "typeKey");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showDate");
          final int _cursorIndexOfShowHour = CursorUtil.getColumnIndexOrThrow(_cursor, "showHour");
          final int _cursorIndexOfClassIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "classIcon");
          final int _cursorIndexOfClassTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "classTitle");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfFormatIdUnique = CursorUtil.getColumnIndexOrThrow(_cursor, "formatIdUnique");
          final int _cursorIndexOfIsFlipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlipped");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleAnswers");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
          final int _cursorIndexOfAnswerSet = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSet");
          final int _cursorIndexOfRangeSet = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeSet");
          final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfAnsweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredBy");
          final int _cursorIndexOfAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerType");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "localFile");
          final int _cursorIndexOfEditableTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "editableTimestamp");
          final int _cursorIndexOfCatchHour = CursorUtil.getColumnIndexOrThrow(_cursor, "catchHour");
          final int _cursorIndexOfAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredAt");
          // Sized from the number of matching dependents.
          final List<FormatQuestion> _result = new ArrayList<FormatQuestion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FormatQuestion _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final Integer _tmpRoomsStagesFormatLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomsStagesFormatLocalId)) {
              _tmpRoomsStagesFormatLocalId = null;
            } else {
              _tmpRoomsStagesFormatLocalId = _cursor.getInt(_cursorIndexOfRoomsStagesFormatLocalId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTypeKey;
            _tmpTypeKey = _cursor.getString(_cursorIndexOfTypeKey);
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpShowDate;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowDate);
            }
            _tmpShowDate = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpShowHour;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowHour)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowHour);
            }
            _tmpShowHour = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpClassIcon;
            _tmpClassIcon = _cursor.getString(_cursorIndexOfClassIcon);
            final String _tmpClassTitle;
            _tmpClassTitle = _cursor.getString(_cursorIndexOfClassTitle);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final String _tmpFormatIdUnique;
            _tmpFormatIdUnique = _cursor.getString(_cursorIndexOfFormatIdUnique);
            final Boolean _tmpIsFlipped;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsFlipped)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlipped);
            }
            _tmpIsFlipped = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Boolean _tmpMultipleAnswers;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMultipleAnswers)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfMultipleAnswers);
            }
            _tmpMultipleAnswers = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpTrigger;
            _tmpTrigger = _cursor.getString(_cursorIndexOfTrigger);
            final List<String> _tmpAnswerSet;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAnswerSet);
            _tmpAnswerSet = __stringListConverter.fromString(_tmp_5);
            final List<RangeOptions> _tmpRangeSet;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfRangeSet);
            _tmpRangeSet = __stringListConverter.toRangeOptionsList(_tmp_6);
            final String _tmpAnswerTime;
            _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final String _tmpParent;
            // parent is read back as stored, so a caller can check which pattern match brought
            // each row in.
            _tmpParent = _cursor.getString(_cursorIndexOfParent);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final Boolean _tmpNotify;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpAnsweredBy;
            _tmpAnsweredBy = _cursor.getString(_cursorIndexOfAnsweredBy);
            final String _tmpAnswerType;
            _tmpAnswerType = _cursor.getString(_cursorIndexOfAnswerType);
            final Boolean _tmpAlive;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpTrash;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_9 == null ? null : _tmp_9 != 0;
            final boolean _tmpSent;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSent);
            _tmpSent = _tmp_10 != 0;
            final String _tmpSign;
            _tmpSign = _cursor.getString(_cursorIndexOfSign);
            final String _tmpBase64;
            _tmpBase64 = _cursor.getString(_cursorIndexOfBase64);
            final String _tmpLocalFile;
            _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
            final boolean _tmpEditableTimestamp;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEditableTimestamp);
            _tmpEditableTimestamp = _tmp_11 != 0;
            final Boolean _tmpCatchHour;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCatchHour)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfCatchHour);
            }
            _tmpCatchHour = _tmp_12 == null ? null : _tmp_12 != 0;
            final String _tmpAnsweredAt;
            _tmpAnsweredAt = _cursor.getString(_cursorIndexOfAnsweredAt);
            // Same constructor order as the other reads.
            _item = new FormatQuestion(_tmpId,_tmp_id,_tmpRoomLocalId,_tmpRoomsStagesFormatLocalId,_tmpName,_tmpTypeKey,_tmpIsRequired,_tmpShowDate,_tmpShowHour,_tmpClassIcon,_tmpClassTitle,_tmpCreatedBy,_tmpFormat,_tmpFormatIdUnique,_tmpIsFlipped,_tmpLabel,_tmpType,_tmpMultipleAnswers,_tmpAnswer,_tmpTrigger,_tmpAnswerSet,_tmpRangeSet,_tmpAnswerTime,_tmpIdx,_tmpParent,_tmpQuestion,_tmpRoom,_tmpRoomType,_tmpLevel,_tmpPage,_tmpCategory,_tmpNotify,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy,_tmpAnsweredBy,_tmpAnswerType,_tmpAlive,_tmpTrash,_tmpSent,_tmpSign,_tmpBase64,_tmpLocalFile,_tmpEditableTimestamp,_tmpCatchHour,_tmpAnsweredAt);
            _result.add(_item);
          }
          // Empty when no dependent matches, never null.
          return _result;
        } finally {
          // Cursor and statement are freed on every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Counts distinct pages across both candidate formats; for example format pages 1 and 2 with
  // room pages 2 and 3 give 3. Without GROUP BY the aggregate yields one row even when nothing
  // matches, and count itself then gives 0.
  @Override
  public Object getPagesCount(final String format, final String room, final Continuation<? super Integer> continuation) {
    // count ignores NULL pages, so rows without a page add nothing to the total.
    final String _sql = "SELECT count(DISTINCT(page)) FROM format_questions WHERE (format = ? or format = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null format binds NULL and only room can match.
    if (format == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, format);
    }
    _argIndex = 2;
    // A null room likewise leaves only format to match.
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Runs on the query executor without a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = 0;
          }
          // The distinct page count for both formats together.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Observable list of every page of both candidate formats, reloaded on each change to
  // format_questions.
  @Override
  public LiveData<List<FormatQuestion>> getQuestions(final String format, final String room) {
    // No page filter, so rows with a NULL page are included here, unlike in the page-scoped
    // queries.
    final String _sql = "SELECT * FROM format_questions WHERE (format = ? or format = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both arguments are bound once and reused by every reload.
    if (format == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, format);
    }
    _argIndex = 2;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Registers with the invalidation tracker for format_questions, like the other LiveData
    // queries.
    return __db.getInvalidationTracker().createLiveData(new String[]{"format_questions"}, false, new Callable<List<FormatQuestion>>() {
      @Override
      public List<FormatQuestion> call() throws Exception {
        // A fresh cursor per reload over the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfRoomsStagesFormatLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomsStagesFormatLocalId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "typeKey");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showDate");
          final int _cursorIndexOfShowHour = CursorUtil.getColumnIndexOrThrow(_cursor, "showHour");
          final int _cursorIndexOfClassIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "classIcon");
          final int _cursorIndexOfClassTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "classTitle");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfFormatIdUnique = CursorUtil.getColumnIndexOrThrow(_cursor, "formatIdUnique");
          final int _cursorIndexOfIsFlipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlipped");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleAnswers");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
          final int _cursorIndexOfAnswerSet = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSet");
          final int _cursorIndexOfRangeSet = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeSet");
          final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfAnsweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredBy");
          final int _cursorIndexOfAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerType");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "localFile");
          final int _cursorIndexOfEditableTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "editableTimestamp");
          final int _cursorIndexOfCatchHour = CursorUtil.getColumnIndexOrThrow(_cursor, "catchHour");
          final int _cursorIndexOfAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredAt");
          // Sized for all matching rows across all pages.
          final List<FormatQuestion> _result = new ArrayList<FormatQuestion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FormatQuestion _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final Integer _tmpRoomsStagesFormatLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomsStagesFormatLocalId)) {
              _tmpRoomsStagesFormatLocalId = null;
            } else {
              _tmpRoomsStagesFormatLocalId = _cursor.getInt(_cursorIndexOfRoomsStagesFormatLocalId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTypeKey;
            _tmpTypeKey = _cursor.getString(_cursorIndexOfTypeKey);
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpShowDate;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowDate);
            }
            _tmpShowDate = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpShowHour;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowHour)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowHour);
            }
            _tmpShowHour = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpClassIcon;
            _tmpClassIcon = _cursor.getString(_cursorIndexOfClassIcon);
            final String _tmpClassTitle;
            _tmpClassTitle = _cursor.getString(_cursorIndexOfClassTitle);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final String _tmpFormatIdUnique;
            _tmpFormatIdUnique = _cursor.getString(_cursorIndexOfFormatIdUnique);
            final Boolean _tmpIsFlipped;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsFlipped)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlipped);
            }
            _tmpIsFlipped = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Boolean _tmpMultipleAnswers;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMultipleAnswers)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfMultipleAnswers);
            }
            _tmpMultipleAnswers = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpTrigger;
            _tmpTrigger = _cursor.getString(_cursorIndexOfTrigger);
            final List<String> _tmpAnswerSet;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAnswerSet);
            _tmpAnswerSet = __stringListConverter.fromString(_tmp_5);
            final List<RangeOptions> _tmpRangeSet;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfRangeSet);
            _tmpRangeSet = __stringListConverter.toRangeOptionsList(_tmp_6);
            final String _tmpAnswerTime;
            _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final String _tmpParent;
            _tmpParent = _cursor.getString(_cursorIndexOfParent);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final Boolean _tmpNotify;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpAnsweredBy;
            _tmpAnsweredBy = _cursor.getString(_cursorIndexOfAnsweredBy);
            final String _tmpAnswerType;
            _tmpAnswerType = _cursor.getString(_cursorIndexOfAnswerType);
            final Boolean _tmpAlive;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpTrash;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_9 == null ? null : _tmp_9 != 0;
            final boolean _tmpSent;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSent);
            _tmpSent = _tmp_10 != 0;
            final String _tmpSign;
            _tmpSign = _cursor.getString(_cursorIndexOfSign);
            final String _tmpBase64;
            _tmpBase64 = _cursor.getString(_cursorIndexOfBase64);
            final String _tmpLocalFile;
            _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
            final boolean _tmpEditableTimestamp;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEditableTimestamp);
            _tmpEditableTimestamp = _tmp_11 != 0;
            final Boolean _tmpCatchHour;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCatchHour)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfCatchHour);
            }
            _tmpCatchHour = _tmp_12 == null ? null : _tmp_12 != 0;
            final String _tmpAnsweredAt;
            _tmpAnsweredAt = _cursor.getString(_cursorIndexOfAnsweredAt);
            _item = new FormatQuestion(_tmpId,_tmp_id,_tmpRoomLocalId,_tmpRoomsStagesFormatLocalId,_tmpName,_tmpTypeKey,_tmpIsRequired,_tmpShowDate,_tmpShowHour,_tmpClassIcon,_tmpClassTitle,_tmpCreatedBy,_tmpFormat,_tmpFormatIdUnique,_tmpIsFlipped,_tmpLabel,_tmpType,_tmpMultipleAnswers,_tmpAnswer,_tmpTrigger,_tmpAnswerSet,_tmpRangeSet,_tmpAnswerTime,_tmpIdx,_tmpParent,_tmpQuestion,_tmpRoom,_tmpRoomType,_tmpLevel,_tmpPage,_tmpCategory,_tmpNotify,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy,_tmpAnsweredBy,_tmpAnswerType,_tmpAlive,_tmpTrash,_tmpSent,_tmpSign,_tmpBase64,_tmpLocalFile,_tmpEditableTimestamp,_tmpCatchHour,_tmpAnsweredAt);
            _result.add(_item);
          }
          // Each reload hands observers a new list.
          return _result;
        } finally {
          // The statement stays alive for the next reload.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot form of the all-pages list for both candidate formats, resumed with a list instead of
  // observed.
  @Override
  public Object getQuestionsSync(final String format, final String room, final Continuation<? super List<FormatQuestion>> continuation) {
    // Same filter as the LiveData version, with no page condition.
    final String _sql = "SELECT * FROM format_questions WHERE (format = ? or format = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Null arguments bind NULL and match no format.
    if (format == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, format);
    }
    _argIndex = 2;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // Runs once on the query executor; later writes are not seen.
    return CoroutinesRoom.execute(__db, false, new Callable<List<FormatQuestion>>() {
      @Override
      public List<FormatQuestion> call() throws Exception {
        // The statement is released with the cursor, because this query is not re-run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfRoomsStagesFormatLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomsStagesFormatLocalId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "typeKey");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showDate");
          final int _cursorIndexOfShowHour = CursorUtil.getColumnIndexOrThrow(_cursor, "showHour");
          final int _cursorIndexOfClassIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "classIcon");
          final int _cursorIndexOfClassTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "classTitle");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfFormatIdUnique = CursorUtil.getColumnIndexOrThrow(_cursor, "formatIdUnique");
          final int _cursorIndexOfIsFlipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlipped");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleAnswers");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
          final int _cursorIndexOfAnswerSet = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSet");
          final int _cursorIndexOfRangeSet = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeSet");
          final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfAnsweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredBy");
          final int _cursorIndexOfAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerType");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "localFile");
          final int _cursorIndexOfEditableTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "editableTimestamp");
          final int _cursorIndexOfCatchHour = CursorUtil.getColumnIndexOrThrow(_cursor, "catchHour");
          final int _cursorIndexOfAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredAt");
          // Empty when neither format has rows.
          final List<FormatQuestion> _result = new ArrayList<FormatQuestion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FormatQuestion _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final Integer _tmpRoomsStagesFormatLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomsStagesFormatLocalId)) {
              _tmpRoomsStagesFormatLocalId = null;
            } else {
              _tmpRoomsStagesFormatLocalId = _cursor.getInt(_cursorIndexOfRoomsStagesFormatLocalId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTypeKey;
            _tmpTypeKey = _cursor.getString(_cursorIndexOfTypeKey);
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpShowDate;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowDate);
            }
            _tmpShowDate = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpShowHour;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowHour)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowHour);
            }
            _tmpShowHour = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpClassIcon;
            _tmpClassIcon = _cursor.getString(_cursorIndexOfClassIcon);
            final String _tmpClassTitle;
            _tmpClassTitle = _cursor.getString(_cursorIndexOfClassTitle);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final String _tmpFormatIdUnique;
            _tmpFormatIdUnique = _cursor.getString(_cursorIndexOfFormatIdUnique);
            final Boolean _tmpIsFlipped;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsFlipped)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlipped);
            }
            _tmpIsFlipped = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Boolean _tmpMultipleAnswers;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMultipleAnswers)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfMultipleAnswers);
            }
            _tmpMultipleAnswers = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpTrigger;
            _tmpTrigger = _cursor.getString(_cursorIndexOfTrigger);
            final List<String> _tmpAnswerSet;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAnswerSet);
            _tmpAnswerSet = __stringListConverter.fromString(_tmp_5);
            final List<RangeOptions> _tmpRangeSet;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfRangeSet);
            _tmpRangeSet = __stringListConverter.toRangeOptionsList(_tmp_6);
            final String _tmpAnswerTime;
            _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final String _tmpParent;
            _tmpParent = _cursor.getString(_cursorIndexOfParent);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final Boolean _tmpNotify;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpAnsweredBy;
            _tmpAnsweredBy = _cursor.getString(_cursorIndexOfAnsweredBy);
            final String _tmpAnswerType;
            _tmpAnswerType = _cursor.getString(_cursorIndexOfAnswerType);
            final Boolean _tmpAlive;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpTrash;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_9 == null ? null : _tmp_9 != 0;
            final boolean _tmpSent;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSent);
            _tmpSent = _tmp_10 != 0;
            final String _tmpSign;
            _tmpSign = _cursor.getString(_cursorIndexOfSign);
            final String _tmpBase64;
            _tmpBase64 = _cursor.getString(_cursorIndexOfBase64);
            final String _tmpLocalFile;
            _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
            final boolean _tmpEditableTimestamp;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEditableTimestamp);
            _tmpEditableTimestamp = _tmp_11 != 0;
            final Boolean _tmpCatchHour;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCatchHour)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfCatchHour);
            }
            _tmpCatchHour = _tmp_12 == null ? null : _tmp_12 != 0;
            final String _tmpAnsweredAt;
            _tmpAnsweredAt = _cursor.getString(_cursorIndexOfAnsweredAt);
            _item = new FormatQuestion(_tmpId,_tmp_id,_tmpRoomLocalId,_tmpRoomsStagesFormatLocalId,_tmpName,_tmpTypeKey,_tmpIsRequired,_tmpShowDate,_tmpShowHour,_tmpClassIcon,_tmpClassTitle,_tmpCreatedBy,_tmpFormat,_tmpFormatIdUnique,_tmpIsFlipped,_tmpLabel,_tmpType,_tmpMultipleAnswers,_tmpAnswer,_tmpTrigger,_tmpAnswerSet,_tmpRangeSet,_tmpAnswerTime,_tmpIdx,_tmpParent,_tmpQuestion,_tmpRoom,_tmpRoomType,_tmpLevel,_tmpPage,_tmpCategory,_tmpNotify,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy,_tmpAnsweredBy,_tmpAnswerType,_tmpAlive,_tmpTrash,_tmpSent,_tmpSign,_tmpBase64,_tmpLocalFile,_tmpEditableTimestamp,_tmpCatchHour,_tmpAnsweredAt);
            _result.add(_item);
          }
          // The list is returned in SQLite's row order.
          return _result;
        } finally {
          // Frees the cursor and pooled statement even on a failing read.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads the required questions of both candidate formats once and resumes with the list.
  @Override
  public Object getRequiredQuestions(final String format, final String room, final Continuation<? super List<FormatQuestion>> continuation) {
    // isRequired = 1 keeps rows saved with isRequired true; rows saved as false (0) or null (NULL)
    // are left out. Example: three questions stored as 1, 0 and NULL return only the first.
    final String _sql = "SELECT * FROM format_questions WHERE isRequired = 1 AND (format = ? or format = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null format binds NULL and only rows of room can match.
    if (format == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, format);
    }
    _argIndex = 2;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    // One-shot read on Room's query executor.
    return CoroutinesRoom.execute(__db, false, new Callable<List<FormatQuestion>>() {
      @Override
      public List<FormatQuestion> call() throws Exception {
        // Cursor over the required rows only.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfRoomsStagesFormatLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomsStagesFormatLocalId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "typeKey");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showDate");
          final int _cursorIndexOfShowHour = CursorUtil.getColumnIndexOrThrow(_cursor, "showHour");
          final int _cursorIndexOfClassIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "classIcon");
          final int _cursorIndexOfClassTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "classTitle");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfFormatIdUnique = CursorUtil.getColumnIndexOrThrow(_cursor, "formatIdUnique");
          final int _cursorIndexOfIsFlipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlipped");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleAnswers");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
          final int _cursorIndexOfAnswerSet = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSet");
          final int _cursorIndexOfRangeSet = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeSet");
          final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfAnsweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredBy");
          final int _cursorIndexOfAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerType");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "localFile");
          final int _cursorIndexOfEditableTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "editableTimestamp");
          final int _cursorIndexOfCatchHour = CursorUtil.getColumnIndexOrThrow(_cursor, "catchHour");
          final int _cursorIndexOfAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredAt");
          // Sized from the number of required rows found.
          final List<FormatQuestion> _result = new ArrayList<FormatQuestion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FormatQuestion _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final Integer _tmpRoomsStagesFormatLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomsStagesFormatLocalId)) {
              _tmpRoomsStagesFormatLocalId = null;
            } else {
              _tmpRoomsStagesFormatLocalId = _cursor.getInt(_cursorIndexOfRoomsStagesFormatLocalId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTypeKey;
            _tmpTypeKey = _cursor.getString(_cursorIndexOfTypeKey);
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            // Every row here was selected with isRequired = 1, so this decodes to true.
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpShowDate;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowDate);
            }
            _tmpShowDate = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpShowHour;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowHour)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowHour);
            }
            _tmpShowHour = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpClassIcon;
            _tmpClassIcon = _cursor.getString(_cursorIndexOfClassIcon);
            final String _tmpClassTitle;
            _tmpClassTitle = _cursor.getString(_cursorIndexOfClassTitle);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final String _tmpFormatIdUnique;
            _tmpFormatIdUnique = _cursor.getString(_cursorIndexOfFormatIdUnique);
            final Boolean _tmpIsFlipped;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsFlipped)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlipped);
            }
            _tmpIsFlipped = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Boolean _tmpMultipleAnswers;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMultipleAnswers)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfMultipleAnswers);
            }
            _tmpMultipleAnswers = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpTrigger;
            _tmpTrigger = _cursor.getString(_cursorIndexOfTrigger);
            final List<String> _tmpAnswerSet;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAnswerSet);
            _tmpAnswerSet = __stringListConverter.fromString(_tmp_5);
            final List<RangeOptions> _tmpRangeSet;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfRangeSet);
            _tmpRangeSet = __stringListConverter.toRangeOptionsList(_tmp_6);
            final String _tmpAnswerTime;
            _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final String _tmpParent;
            _tmpParent = _cursor.getString(_cursorIndexOfParent);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final Boolean _tmpNotify;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpAnsweredBy;
            _tmpAnsweredBy = _cursor.getString(_cursorIndexOfAnsweredBy);
            final String _tmpAnswerType;
            _tmpAnswerType = _cursor.getString(_cursorIndexOfAnswerType);
            final Boolean _tmpAlive;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpTrash;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_9 == null ? null : _tmp_9 != 0;
            final boolean _tmpSent;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSent);
            _tmpSent = _tmp_10 != 0;
            final String _tmpSign;
            _tmpSign = _cursor.getString(_cursorIndexOfSign);
            final String _tmpBase64;
            _tmpBase64 = _cursor.getString(_cursorIndexOfBase64);
            final String _tmpLocalFile;
            _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
            final boolean _tmpEditableTimestamp;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEditableTimestamp);
            _tmpEditableTimestamp = _tmp_11 != 0;
            final Boolean _tmpCatchHour;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCatchHour)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfCatchHour);
            }
            _tmpCatchHour = _tmp_12 == null ? null : _tmp_12 != 0;
            final String _tmpAnsweredAt;
            _tmpAnsweredAt = _cursor.getString(_cursorIndexOfAnsweredAt);
            _item = new FormatQuestion(_tmpId,_tmp_id,_tmpRoomLocalId,_tmpRoomsStagesFormatLocalId,_tmpName,_tmpTypeKey,_tmpIsRequired,_tmpShowDate,_tmpShowHour,_tmpClassIcon,_tmpClassTitle,_tmpCreatedBy,_tmpFormat,_tmpFormatIdUnique,_tmpIsFlipped,_tmpLabel,_tmpType,_tmpMultipleAnswers,_tmpAnswer,_tmpTrigger,_tmpAnswerSet,_tmpRangeSet,_tmpAnswerTime,_tmpIdx,_tmpParent,_tmpQuestion,_tmpRoom,_tmpRoomType,_tmpLevel,_tmpPage,_tmpCategory,_tmpNotify,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy,_tmpAnsweredBy,_tmpAnswerType,_tmpAlive,_tmpTrash,_tmpSent,_tmpSign,_tmpBase64,_tmpLocalFile,_tmpEditableTimestamp,_tmpCatchHour,_tmpAnsweredAt);
            _result.add(_item);
          }
          // Empty when no question of either format is required.
          return _result;
        } finally {
          // Same cleanup as the other one-shot reads.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking read on the calling thread. Unlike the other reads it is not wrapped in
  // CoroutinesRoom or LiveData, so the caller picks the thread and waits for the list.
  @Override
  public List<FormatQuestion> getPendingQuestionsSync() {
    // Every adapter binds sent as 1 or 0, and cleanBase64Pending sets it to 0, so both rows saved
    // as unsent and image rows reset by that cleanup are matched by the sent = 0 test here.
    final String _sql = "SELECT * FROM format_questions WHERE sent = 0 OR sent = null";
    // No arguments, so the pooled query is taken with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    // The query runs right here, on the caller's thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same 46 column lookups as the other full-row reads.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
      final int _cursorIndexOfRoomsStagesFormatLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomsStagesFormatLocalId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "typeKey");
      final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
      final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showDate");
      final int _cursorIndexOfShowHour = CursorUtil.getColumnIndexOrThrow(_cursor, "showHour");
      final int _cursorIndexOfClassIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "classIcon");
      final int _cursorIndexOfClassTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "classTitle");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfFormatIdUnique = CursorUtil.getColumnIndexOrThrow(_cursor, "formatIdUnique");
      final int _cursorIndexOfIsFlipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlipped");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleAnswers");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
      final int _cursorIndexOfAnswerSet = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSet");
      final int _cursorIndexOfRangeSet = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeSet");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfAnsweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredBy");
      final int _cursorIndexOfAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerType");
      final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
      final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "localFile");
      final int _cursorIndexOfEditableTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "editableTimestamp");
      final int _cursorIndexOfCatchHour = CursorUtil.getColumnIndexOrThrow(_cursor, "catchHour");
      final int _cursorIndexOfAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredAt");
      // Sized from the number of pending rows.
      final List<FormatQuestion> _result = new ArrayList<FormatQuestion>(_cursor.getCount());
      // Walks every pending row once.
      while (_cursor.moveToNext()) {
        final FormatQuestion _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOfId_1);
        final Integer _tmpRoomLocalId;
        if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
          _tmpRoomLocalId = null;
        } else {
          _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
        }
        final Integer _tmpRoomsStagesFormatLocalId;
        if (_cursor.isNull(_cursorIndexOfRoomsStagesFormatLocalId)) {
          _tmpRoomsStagesFormatLocalId = null;
        } else {
          _tmpRoomsStagesFormatLocalId = _cursor.getInt(_cursorIndexOfRoomsStagesFormatLocalId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpTypeKey;
        _tmpTypeKey = _cursor.getString(_cursorIndexOfTypeKey);
        final Boolean _tmpIsRequired;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRequired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
        }
        _tmpIsRequired = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpShowDate;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfShowDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfShowDate);
        }
        _tmpShowDate = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpShowHour;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfShowHour)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfShowHour);
        }
        _tmpShowHour = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpClassIcon;
        _tmpClassIcon = _cursor.getString(_cursorIndexOfClassIcon);
        final String _tmpClassTitle;
        _tmpClassTitle = _cursor.getString(_cursorIndexOfClassTitle);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpFormat;
        _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
        final String _tmpFormatIdUnique;
        _tmpFormatIdUnique = _cursor.getString(_cursorIndexOfFormatIdUnique);
        final Boolean _tmpIsFlipped;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsFlipped)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlipped);
        }
        _tmpIsFlipped = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Boolean _tmpMultipleAnswers;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMultipleAnswers)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfMultipleAnswers);
        }
        _tmpMultipleAnswers = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        final String _tmpTrigger;
        _tmpTrigger = _cursor.getString(_cursorIndexOfTrigger);
        final List<String> _tmpAnswerSet;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfAnswerSet);
        _tmpAnswerSet = __stringListConverter.fromString(_tmp_5);
        final List<RangeOptions> _tmpRangeSet;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfRangeSet);
        _tmpRangeSet = __stringListConverter.toRangeOptionsList(_tmp_6);
        final String _tmpAnswerTime;
        _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
        final Integer _tmpIdx;
        if (_cursor.isNull(_cursorIndexOfIdx)) {
          _tmpIdx = null;
        } else {
          _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
        }
        final String _tmpParent;
        _tmpParent = _cursor.getString(_cursorIndexOfParent);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpRoom;
        _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
        final String _tmpRoomType;
        _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
        final Integer _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        }
        final Integer _tmpPage;
        if (_cursor.isNull(_cursorIndexOfPage)) {
          _tmpPage = null;
        } else {
          _tmpPage = _cursor.getInt(_cursorIndexOfPage);
        }
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final Boolean _tmpNotify;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfNotify)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfNotify);
        }
        _tmpNotify = _tmp_7 == null ? null : _tmp_7 != 0;
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        final String _tmpAnsweredBy;
        _tmpAnsweredBy = _cursor.getString(_cursorIndexOfAnsweredBy);
        final String _tmpAnswerType;
        _tmpAnswerType = _cursor.getString(_cursorIndexOfAnswerType);
        final Boolean _tmpAlive;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAlive)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfAlive);
        }
        _tmpAlive = _tmp_8 == null ? null : _tmp_8 != 0;
        final Boolean _tmpTrash;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfTrash)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfTrash);
        }
        _tmpTrash = _tmp_9 == null ? null : _tmp_9 != 0;
        final boolean _tmpSent;
        final int _tmp_10;
        // sent reads 0 for rows this query selected by sent = 0.
        _tmp_10 = _cursor.getInt(_cursorIndexOfSent);
        _tmpSent = _tmp_10 != 0;
        final String _tmpSign;
        _tmpSign = _cursor.getString(_cursorIndexOfSign);
        final String _tmpBase64;
        _tmpBase64 = _cursor.getString(_cursorIndexOfBase64);
        final String _tmpLocalFile;
        _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
        final boolean _tmpEditableTimestamp;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfEditableTimestamp);
        _tmpEditableTimestamp = _tmp_11 != 0;
        final Boolean _tmpCatchHour;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfCatchHour)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfCatchHour);
        }
        _tmpCatchHour = _tmp_12 == null ? null : _tmp_12 != 0;
        final String _tmpAnsweredAt;
        _tmpAnsweredAt = _cursor.getString(_cursorIndexOfAnsweredAt);
        _item = new FormatQuestion(_tmpId,_tmp_id,_tmpRoomLocalId,_tmpRoomsStagesFormatLocalId,_tmpName,_tmpTypeKey,_tmpIsRequired,_tmpShowDate,_tmpShowHour,_tmpClassIcon,_tmpClassTitle,_tmpCreatedBy,_tmpFormat,_tmpFormatIdUnique,_tmpIsFlipped,_tmpLabel,_tmpType,_tmpMultipleAnswers,_tmpAnswer,_tmpTrigger,_tmpAnswerSet,_tmpRangeSet,_tmpAnswerTime,_tmpIdx,_tmpParent,_tmpQuestion,_tmpRoom,_tmpRoomType,_tmpLevel,_tmpPage,_tmpCategory,_tmpNotify,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy,_tmpAnsweredBy,_tmpAnswerType,_tmpAlive,_tmpTrash,_tmpSent,_tmpSign,_tmpBase64,_tmpLocalFile,_tmpEditableTimestamp,_tmpCatchHour,_tmpAnsweredAt);
        _result.add(_item);
      }
      // Returned directly to the caller; there is no continuation here.
      return _result;
    } finally {
      // Cursor and statement are both freed before returning or throwing.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable pending list. It reloads on every write to format_questions, including the sent
  // reset by cleanBase64Pending, so observers see reset image rows appear in it.
  @Override
  public LiveData<List<FormatQuestion>> getPendingQuestions() {
    // Same filter as getPendingQuestionsSync.
    final String _sql = "SELECT * FROM format_questions WHERE sent = 0 OR sent = null";
    // No arguments; the statement is kept for reloads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reloads whenever format_questions changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"format_questions"}, false, new Callable<List<FormatQuestion>>() {
      @Override
      public List<FormatQuestion> call() throws Exception {
        // A fresh cursor per reload.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRoomLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomLocalId");
          final int _cursorIndexOfRoomsStagesFormatLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomsStagesFormatLocalId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "typeKey");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showDate");
          final int _cursorIndexOfShowHour = CursorUtil.getColumnIndexOrThrow(_cursor, "showHour");
          final int _cursorIndexOfClassIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "classIcon");
          final int _cursorIndexOfClassTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "classTitle");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfFormatIdUnique = CursorUtil.getColumnIndexOrThrow(_cursor, "formatIdUnique");
          final int _cursorIndexOfIsFlipped = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlipped");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleAnswers");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
          final int _cursorIndexOfAnswerSet = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSet");
          final int _cursorIndexOfRangeSet = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeSet");
          final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTime");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfAnsweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredBy");
          final int _cursorIndexOfAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerType");
          final int _cursorIndexOfAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "alive");
          final int _cursorIndexOfTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "trash");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "localFile");
          final int _cursorIndexOfEditableTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "editableTimestamp");
          final int _cursorIndexOfCatchHour = CursorUtil.getColumnIndexOrThrow(_cursor, "catchHour");
          final int _cursorIndexOfAnsweredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "answeredAt");
          // Sized from the current number of pending rows.
          final List<FormatQuestion> _result = new ArrayList<FormatQuestion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FormatQuestion _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            final Integer _tmpRoomLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomLocalId)) {
              _tmpRoomLocalId = null;
            } else {
              _tmpRoomLocalId = _cursor.getInt(_cursorIndexOfRoomLocalId);
            }
            final Integer _tmpRoomsStagesFormatLocalId;
            if (_cursor.isNull(_cursorIndexOfRoomsStagesFormatLocalId)) {
              _tmpRoomsStagesFormatLocalId = null;
            } else {
              _tmpRoomsStagesFormatLocalId = _cursor.getInt(_cursorIndexOfRoomsStagesFormatLocalId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTypeKey;
            _tmpTypeKey = _cursor.getString(_cursorIndexOfTypeKey);
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpShowDate;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowDate);
            }
            _tmpShowDate = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpShowHour;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowHour)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowHour);
            }
            _tmpShowHour = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpClassIcon;
            _tmpClassIcon = _cursor.getString(_cursorIndexOfClassIcon);
            final String _tmpClassTitle;
            _tmpClassTitle = _cursor.getString(_cursorIndexOfClassTitle);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final String _tmpFormatIdUnique;
            _tmpFormatIdUnique = _cursor.getString(_cursorIndexOfFormatIdUnique);
            final Boolean _tmpIsFlipped;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsFlipped)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlipped);
            }
            _tmpIsFlipped = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Boolean _tmpMultipleAnswers;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMultipleAnswers)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfMultipleAnswers);
            }
            _tmpMultipleAnswers = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpTrigger;
            _tmpTrigger = _cursor.getString(_cursorIndexOfTrigger);
            final List<String> _tmpAnswerSet;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAnswerSet);
            _tmpAnswerSet = __stringListConverter.fromString(_tmp_5);
            final List<RangeOptions> _tmpRangeSet;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfRangeSet);
            _tmpRangeSet = __stringListConverter.toRangeOptionsList(_tmp_6);
            final String _tmpAnswerTime;
            _tmpAnswerTime = _cursor.getString(_cursorIndexOfAnswerTime);
            final Integer _tmpIdx;
            if (_cursor.isNull(_cursorIndexOfIdx)) {
              _tmpIdx = null;
            } else {
              _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            }
            final String _tmpParent;
            _tmpParent = _cursor.getString(_cursorIndexOfParent);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final Integer _tmpPage;
            if (_cursor.isNull(_cursorIndexOfPage)) {
              _tmpPage = null;
            } else {
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            }
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final Boolean _tmpNotify;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfNotify)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfNotify);
            }
            _tmpNotify = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            final String _tmpAnsweredBy;
            _tmpAnsweredBy = _cursor.getString(_cursorIndexOfAnsweredBy);
            final String _tmpAnswerType;
            _tmpAnswerType = _cursor.getString(_cursorIndexOfAnswerType);
            final Boolean _tmpAlive;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAlive)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfAlive);
            }
            _tmpAlive = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpTrash;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTrash)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfTrash);
            }
            _tmpTrash = _tmp_9 == null ? null : _tmp_9 != 0;
            final boolean _tmpSent;
            final int _tmp_10;
            // sent is decoded without a null check, like in the other reads.
            _tmp_10 = _cursor.getInt(_cursorIndexOfSent);
            _tmpSent = _tmp_10 != 0;
            final String _tmpSign;
            _tmpSign = _cursor.getString(_cursorIndexOfSign);
            final String _tmpBase64;
            _tmpBase64 = _cursor.getString(_cursorIndexOfBase64);
            final String _tmpLocalFile;
            _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
            final boolean _tmpEditableTimestamp;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfEditableTimestamp);
            _tmpEditableTimestamp = _tmp_11 != 0;
            final Boolean _tmpCatchHour;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCatchHour)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfCatchHour);
            }
            _tmpCatchHour = _tmp_12 == null ? null : _tmp_12 != 0;
            final String _tmpAnsweredAt;
            _tmpAnsweredAt = _cursor.getString(_cursorIndexOfAnsweredAt);
            _item = new FormatQuestion(_tmpId,_tmp_id,_tmpRoomLocalId,_tmpRoomsStagesFormatLocalId,_tmpName,_tmpTypeKey,_tmpIsRequired,_tmpShowDate,_tmpShowHour,_tmpClassIcon,_tmpClassTitle,_tmpCreatedBy,_tmpFormat,_tmpFormatIdUnique,_tmpIsFlipped,_tmpLabel,_tmpType,_tmpMultipleAnswers,_tmpAnswer,_tmpTrigger,_tmpAnswerSet,_tmpRangeSet,_tmpAnswerTime,_tmpIdx,_tmpParent,_tmpQuestion,_tmpRoom,_tmpRoomType,_tmpLevel,_tmpPage,_tmpCategory,_tmpNotify,_tmpCreatedAt,_tmpUpdatedAt,_tmpUpdatedBy,_tmpAnsweredBy,_tmpAnswerType,_tmpAlive,_tmpTrash,_tmpSent,_tmpSign,_tmpBase64,_tmpLocalFile,_tmpEditableTimestamp,_tmpCatchHour,_tmpAnsweredAt);
            _result.add(_item);
          }
          // The latest pending list becomes the LiveData's value.
          return _result;
        } finally {
          // Only the cursor is closed; the statement is reused by later reloads.
          _cursor.close();
        }
      }

      // Returns the statement to the pool when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * For image questions whose base64 holds an http value, clears it and marks the row unsent.
   */
  @Override
  public Object cleanBase64Pending(final Continuation<? super Integer> continuation) {
    // Runs the cleanup inside a transaction on Room's transaction executor and resumes with the
    // number of rows changed.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire hands out the shared compiled statement, or a fresh one if the shared one is
        // already in use; release below makes it available again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfCleanBase64Pending.acquire();
        // The UPDATE runs inside its own transaction, so a failure leaves no row half-changed.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows the UPDATE changed. Example: two image rows
          // holding http values give 2, and a second call right after gives 0 because their base64
          // is now NULL.
          final Integer _result = _stmt.executeUpdateDelete();
          // Marks the transaction for commit only after the UPDATE succeeded.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // The transaction ends before the statement is released, and both happen in finally so a
          // failure still frees the statement.
          __db.endTransaction();
          // Hands the statement back so the next cleanBase64Pending call reuses it.
          __preparedStmtOfCleanBase64Pending.release(_stmt);
        }
      }
    }, continuation);
  }
}
