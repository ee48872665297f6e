/*
 * Builds and runs the app's Room database. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates, drops, opens and checks the schema at version 4, then hands it to the configured SQLite
 * helper factory. The delegate's table list is repeated in dropAllTables,
 * createInvalidationTracker and clearAllTables, so a table added to the schema has to be added in
 * all four places. Each DAO getter builds its implementation on first use, passing this database,
 * and keeps it in a volatile field so later calls share one instance. Callbacks registered on the
 * database run after the delegate's own work on create, open and destructive rebuild.
 */
package com.gallarel.lumston.vivalinq.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set at most once by its getter while holding this object's
  // monitor. volatile lets the getter's unlocked first read see a fully built DAO, not a
  // half-constructed one.
  private volatile RoomDao _roomDao;

  private volatile BroadcastDao _broadcastDao;

  private volatile RoomMemberDao _roomMemberDao;

  private volatile UserDao _userDao;

  private volatile RoomStageDao _roomStageDao;

  private volatile ProcessDao _processDao;

  private volatile FormatDao _formatDao;

  private volatile MessageTestDao _messageTestDao;

  private volatile SignDao _signDao;

  private volatile TaskDao _taskDao;

  private volatile FileDao _fileDao;

  private volatile IncidentDao _incidentDao;

  private volatile DelayDao _delayDao;

  private volatile FormatQuestionDao _formatQuestionDao;

  private volatile AtypicalDao _atypicalDao;

  private volatile DocumentDao _documentDao;

  private volatile NotificationDao _notificationDao;

  // Room calls this once while building the database. The returned helper touches the file only
  // when a database is first requested. At that point the RoomOpenHelper callback runs
  // createAllTables on a fresh file, takes the upgrade path when the stored version is older, and
  // runs onOpen on every open.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(4) sets the schema version kept in the file. Raising it sends existing installs
    // through the builder's migrations, or through dropAllTables then createAllTables when
    // destructive fallback is allowed and no migration covers the step. On each open Room compares
    // the hash stored in room_master_table with the first string after the delegate, then with the
    // second, and throws if neither matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // No table declares foreign keys, so references such as room, roomLocalId or
        // broadcast_rooms.diffusion stay consistent only through the code that writes them. In
        // rooms, belongs, pendingJoin, joinSent and isSelected are NOT NULL, so every insert must
        // give them 0 or 1. trash and alive accept NULL, which the DAOs read back as a null
        // Boolean.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rooms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `adminId` TEXT, `scheduledTo` TEXT, `timer` TEXT, `roomType` TEXT, `incidenceIcon` TEXT, `status` TEXT, `trash` INTEGER, `alive` INTEGER, `title` TEXT, `localTitle` TEXT, `remoteUser` TEXT, `description` TEXT, `updatedAt` TEXT, `updatedBy` TEXT, `lastActivity` TEXT, `createdAt` TEXT, `createdBy` TEXT, `icon` TEXT, `bg` TEXT, `belongs` INTEGER NOT NULL, `pendingJoin` INTEGER NOT NULL, `joinSent` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `staUTC` TEXT, `stdUTC` TEXT, `etdUTC` TEXT, `etaUTC` TEXT, `atdUTC` TEXT, `ataUTC` TEXT, `flightOperation` TEXT, `flightOperationId` INTEGER, `statusFlight` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `avatarLocalPath` TEXT, `avatarPath` TEXT, `avatarFile` TEXT, `status` INTEGER, `createdBy` TEXT, `updatedBy` TEXT, `trash` INTEGER, `alive` INTEGER, `isAdmin` INTEGER, `checkin` TEXT, `acronym` TEXT, `bgAcronym` TEXT, `firstLogin` INTEGER, `name` TEXT, `lastName` TEXT, `email` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `selected` INTEGER, `rol` TEXT, `baseName` TEXT, `base` TEXT, `role` TEXT)");
        // A second user with the same non-null _id is rejected by this index. Rows whose _id is
        // NULL never clash, because SQLite treats NULLs in a unique index as distinct.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_users__id` ON `users` (`_id`)");
        // tripulation is NOT NULL, so a role row cannot be stored without it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `role` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `nameRol` TEXT, `codeRol` TEXT, `tripulation` INTEGER NOT NULL, `createdBy` TEXT, `updatedBy` TEXT, `trash` INTEGER, `alive` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `permissions` TEXT)");
        // Two bare INTEGER columns with no index or constraint, so duplicate pairs and links to
        // missing rows can both be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `roomUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER, `roomId` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rooms_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `time` TEXT, `flightOperationId` INTEGER, `stage` TEXT, `name` TEXT, `status` INTEGER, `type` TEXT, `room` TEXT, `process` TEXT, `businessDays` INTEGER, `roomLocalId` INTEGER, `createdAt` TEXT, `createdBy` TEXT, `updatedAt` TEXT, `updatedBy` TEXT, `trash` INTEGER, `alive` INTEGER, `diagramLevel` INTEGER, `totalStages` INTEGER, `affectedReturnFlight` INTEGER, `aproxEndStage` TEXT, `timePrevETD` INTEGER, `typeTime` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `processes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `trash` INTEGER, `alive` INTEGER, `keyField` TEXT, `value` TEXT, `room` TEXT, `createdBy` TEXT, `updatedBy` TEXT, `createdAt` TEXT, `updatedAt` TEXT)");
        // Here flightOperationId is TEXT with COLLATE NOCASE, so comparisons on it ignore case:
        // 'ab12' equals 'AB12'. In rooms, rooms_stages, incidents, delays and tasks the same name
        // is an INTEGER column. finishSent and isSurvey are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `formats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `name` TEXT, `description` TEXT, `finishedBy` TEXT, `version` INTEGER, `room` TEXT, `roomType` TEXT, `format` TEXT, `status` INTEGER, `stage` TEXT, `isRequired` INTEGER, `idx` INTEGER, `notify` INTEGER, `sign` INTEGER, `signed` INTEGER, `pdfPath` TEXT, `locaPdfPath` TEXT, `prevFormat` TEXT, `finishedAt` TEXT, `process` TEXT, `createdAt` TEXT, `createdBy` TEXT, `updatedAt` TEXT, `updatedBy` TEXT, `trash` INTEGER, `alive` INTEGER, `finishSent` INTEGER NOT NULL, `updates` INTEGER, `flightOperationId` TEXT COLLATE NOCASE, `isSurvey` INTEGER NOT NULL, `flightName` TEXT, `roomName` TEXT, `surveyType` INTEGER)");
        // A formats row with an existing non-null _id is rejected on insert unless the insert uses
        // a conflict clause that ignores or replaces.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_formats__id` ON `formats` (`_id`)");
        // RoutePoint, Checkin and IncidentStage hold only their key column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoutePoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Checkin` (`id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `incidents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `comments` TEXT, `room` TEXT, `incidence` TEXT, `file` TEXT, `process` TEXT, `stage` TEXT, `done` INTEGER, `priority` INTEGER, `message` TEXT, `messageLocalId` INTEGER, `answerComments` TEXT, `answer` TEXT, `evidence` TEXT, `solvedBy` TEXT, `prevIncidence` TEXT, `solvedAt` TEXT, `alive` INTEGER, `trash` INTEGER, `createdBy` TEXT, `updatedBy` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `sent` INTEGER, `filesIds` TEXT, `category` TEXT, `incidenceType` TEXT, `filePath` TEXT, `flightOperationId` INTEGER, `flightOperation` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IncidentStage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `incident_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `code` TEXT, `alive` INTEGER, `trash` INTEGER, `name` TEXT, `idStage` TEXT, `createdBy` TEXT, `updatedBy` TEXT, `createdAt` TEXT, `updatedAt` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `delays` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `alive` INTEGER, `comments` TEXT, `createdAt` TEXT, `createdBy` TEXT, `delay` TEXT, `duration` TEXT, `file` TEXT, `message` TEXT, `process` TEXT, `room` TEXT, `stage` TEXT, `trash` INTEGER, `updatedAt` TEXT, `updatedBy` TEXT, `sent` INTEGER, `flightOperationId` INTEGER, `flightOperation` TEXT)");
        // group is an SQL keyword and works as a name only because it is quoted; a hand-written
        // query must quote it too. alive is TEXT in this table, not INTEGER as elsewhere.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `delay_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `codeDelays` TEXT, `createdBy` TEXT, `updatedBy` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `timeDelay` INTEGER, `alive` TEXT, `name` TEXT, `trash` INTEGER, `group` TEXT, `type` TEXT)");
        // sent is the only NOT NULL flag here. The creator column is spelled createdby, and
        // BroadcastDao_Impl uses exactly that spelling in its statements and cursor reads.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `broadcasts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `name` TEXT, `description` TEXT, `createdAt` TEXT, `createdby` TEXT, `updatedAt` TEXT, `updatedBy` TEXT, `trash` INTEGER, `alive` INTEGER, `sent` INTEGER NOT NULL, `roomsIds` TEXT)");
        // Only id is unique, so the same diffusion and room pair can be stored more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `broadcast_rooms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `diffusion` TEXT, `room` TEXT, `createdAt` TEXT, `updatedAt` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `format_questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `roomLocalId` INTEGER, `roomsStagesFormatLocalId` INTEGER, `name` TEXT, `typeKey` TEXT, `isRequired` INTEGER, `showDate` INTEGER, `showHour` INTEGER, `classIcon` TEXT, `classTitle` TEXT, `createdBy` TEXT, `format` TEXT, `formatIdUnique` TEXT, `isFlipped` INTEGER, `label` TEXT, `type` TEXT, `multipleAnswers` INTEGER, `answer` TEXT, `trigger` TEXT, `answerSet` TEXT, `rangeSet` TEXT, `answerTime` TEXT, `idx` INTEGER, `parent` TEXT, `question` TEXT, `room` TEXT, `roomType` TEXT, `level` INTEGER, `page` INTEGER, `category` TEXT, `notify` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `updatedBy` TEXT, `answeredBy` TEXT, `answerType` TEXT, `alive` INTEGER, `trash` INTEGER, `sent` INTEGER NOT NULL, `sign` TEXT, `base64` TEXT, `localFile` TEXT, `editableTimestamp` INTEGER NOT NULL, `catchHour` INTEGER, `answeredAt` TEXT)");
        // The pair is unique, not each column alone. ('F1','Q1') and ('F2','Q1') can both be
        // stored, but a second ('F1','Q1') is rejected. A row with either value NULL never
        // clashes. sent and editableTimestamp are NOT NULL.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_format_questions_formatIdUnique__id` ON `format_questions` (`formatIdUnique`, `_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `atypical` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `roomId` TEXT, `roomLocalId` INTEGER, `userId` TEXT, `atypicalId` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `files` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `room` TEXT, `roomLocalId` INTEGER, `isDocument` INTEGER, `trash` INTEGER, `alive` INTEGER, `createdBy` TEXT, `updatedBy` TEXT, `fileName` TEXT, `mimeType` TEXT, `filePath` TEXT, `size` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `showableInMedia` INTEGER, `localFilePath` TEXT, `messageLocalId` INTEGER, `thumbnail` TEXT, `thumbnailName` TEXT, `thumbnailPath` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `documents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `imagesPath` TEXT, `title` TEXT, `icon` TEXT, `bg` TEXT, `room` TEXT, `copyPath` TEXT, `localFile` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `updates` INTEGER, `sign` TEXT, `flightOperation` TEXT, `reportVersion` INTEGER, `pathWBS` TEXT, `reportType` TEXT, `path` TEXT, `signed` INTEGER, `reportLastModify` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_can_sign` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user` TEXT, `document` TEXT, `signed` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `userId` TEXT, `userFullName` TEXT, `roomLocalId` INTEGER, `userLocalId` INTEGER, `trash` INTEGER, `alive` INTEGER, `answer` TEXT, `done` INTEGER, `file` TEXT, `fileLocal` INTEGER, `link` INTEGER, `broadcast` TEXT, `uid` TEXT, `fileName` TEXT, `filePath` TEXT, `mimeType` TEXT, `isDocument` INTEGER, `messageTitle` TEXT, `taskId` TEXT, `localFileUri` TEXT, `room` TEXT, `text` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `typeMsg` INTEGER, `typeMessage` TEXT, `createdBy` TEXT, `updatedBy` TEXT, `sent` INTEGER, `seen` INTEGER, `status` INTEGER, `fileStatus` INTEGER, `error` INTEGER, `received` INTEGER, `roomName` TEXT, `bgAcronym` TEXT, `showable` INTEGER NOT NULL, `remoteUser` TEXT, `roomExists` INTEGER NOT NULL, `roomType` TEXT)");
        // id is already the INTEGER PRIMARY KEY, so this index adds no constraint beyond the key.
        // showable and roomExists are NOT NULL.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_id` ON `messages` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `text` TEXT, `createdAt` TEXT, `notificationType` TEXT, `read` INTEGER, `room` TEXT, `format` TEXT, `incidence` TEXT, `task` TEXT, `delay` TEXT, `message` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rooms_members` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `avatar` TEXT, `status` INTEGER, `createdBy` TEXT, `updatedBy` TEXT, `trash` INTEGER, `alive` INTEGER, `isAdmin` INTEGER, `acronym` TEXT, `bgAcronym` TEXT, `room` TEXT, `roomLocalId` INTEGER, `name` TEXT, `lastName` TEXT, `email` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `sent` INTEGER, `modules` TEXT, `checkin` TEXT, `permissionAdmin` INTEGER, `permissionChat` INTEGER, `isTripulation` INTEGER)");
        // isReceived and sent are NOT NULL, so both must be given on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `join_requests` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `room` TEXT, `user` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `isReceived` INTEGER NOT NULL, `sent` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `room` TEXT, `name` TEXT, `location` TEXT, `date` TEXT, `hour` TEXT, `message` TEXT, `createdBy` TEXT, `createdByName` TEXT, `updatedBy` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `solvedAt` TEXT, `solvedBy` TEXT, `evidence` TEXT, `responsable` TEXT, `responsible` TEXT, `filePath` TEXT, `responsableName` TEXT, `details` TEXT, `file` TEXT, `done` INTEGER, `answer` TEXT, `comments` TEXT, `trash` INTEGER, `alive` INTEGER, `filesIds` TEXT, `flightOperationId` INTEGER)");
        // _id, nameRol and permissions are NOT NULL, so inserting a row with any of them null
        // fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `role_members` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT NOT NULL, `nameRol` TEXT NOT NULL, `permissions` TEXT NOT NULL, `createdBy` TEXT, `alive` INTEGER, `trash` INTEGER, `createdAt` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `room_extra_fields` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `room` TEXT, `process` TEXT, `extraProcessField` TEXT, `trash` INTEGER, `alive` INTEGER, `name` TEXT, `value` TEXT, `createdBy` TEXT, `updatedBy` TEXT, `createdAt` TEXT, `updatedAt` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `room_key_fields` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `room` TEXT, `trash` INTEGER, `alive` INTEGER, `name` TEXT, `keyboardType` TEXT, `createdBy` TEXT, `updatedBy` TEXT, `createdAt` TEXT, `updatedAt` TEXT)");
        // from and to are SQL keywords, usable as column names only because they are quoted. The
        // time columns use upper-case names such as STD_UTC, unlike staUTC and stdUTC in rooms.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flights` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `capacity` INTEGER, `flightNumber` INTEGER, `from` TEXT, `fromICAO` TEXT, `to` TEXT, `toICAO` TEXT, `room` TEXT, `operationId` INTEGER, `flightId` TEXT, `matriculation` TEXT, `STD_UTC` TEXT, `STA_UTC` TEXT, `ETD_UTC` TEXT, `ETA_UTC` TEXT, `ATD_UTC` TEXT, `ATA_UTC` TEXT, `status` TEXT, `seatManifest` TEXT, `roomLocalId` INTEGER, `passengersLocalId` INTEGER)");
        // seats and passengers key on a plain INTEGER NOT NULL id without AUTOINCREMENT, so the
        // caller has to supply id. Default is a keyword and must be quoted in any hand-written
        // query.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seats` (`id` INTEGER NOT NULL, `_id` TEXT NOT NULL, `room` TEXT NOT NULL, `PaxType` TEXT, `LiftStatus` TEXT, `Default` TEXT, `LegStatus` TEXT, `UnitDesignator` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `passengers` (`id` INTEGER NOT NULL, `_id` TEXT, `room` TEXT NOT NULL, `passengersId` INTEGER, `adtd` INTEGER, `chdd` INTEGER, `infd` INTEGER, `evtd` INTEGER, `totald` INTEGER, `adtb` INTEGER, `chdb` INTEGER, `infb` INTEGER, `evtb` INTEGER, `totalb` INTEGER, `adtns` INTEGER, `chdns` INTEGER, `infns` INTEGER, `evtns` INTEGER, `totalns` INTEGER, `expected` INTEGER, `totalconexiones` INTEGER, `totalptas` INTEGER, `roomLocalId` INTEGER, PRIMARY KEY(`id`))");
        // name is NOT NULL for icons.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `icons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `bg` TEXT, `isImage` INTEGER, `file` TEXT, `localFile` TEXT, `trash` INTEGER, `alive` INTEGER, `name` TEXT NOT NULL, `iconName` TEXT, `color` TEXT, `createdBy` TEXT, `updatedBy` TEXT, `createdAt` TEXT, `updatedAt` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `signs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `base64` TEXT, `user` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `_id` TEXT, `base` TEXT, `ICAO` TEXT, `updatedAt` TEXT)");
        // dropAllTables leaves room_master_table in place. IF NOT EXISTS and INSERT OR REPLACE let
        // this pair rerun after a destructive rebuild, overwriting the single stored hash row
        // instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must stay equal to the first hash argument given to RoomOpenHelper.
        // Otherwise the next open fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f1c2b9e4d0a8e3b7c5f1a2d9e8b4c70')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `rooms`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `role`");
        _db.execSQL("DROP TABLE IF EXISTS `roomUser`");
        _db.execSQL("DROP TABLE IF EXISTS `rooms_stages`");
        _db.execSQL("DROP TABLE IF EXISTS `processes`");
        _db.execSQL("DROP TABLE IF EXISTS `formats`");
        _db.execSQL("DROP TABLE IF EXISTS `RoutePoint`");
        _db.execSQL("DROP TABLE IF EXISTS `Checkin`");
        _db.execSQL("DROP TABLE IF EXISTS `incidents`");
        _db.execSQL("DROP TABLE IF EXISTS `IncidentStage`");
        _db.execSQL("DROP TABLE IF EXISTS `incident_types`");
        _db.execSQL("DROP TABLE IF EXISTS `delays`");
        _db.execSQL("DROP TABLE IF EXISTS `delay_types`");
        _db.execSQL("DROP TABLE IF EXISTS `broadcasts`");
        _db.execSQL("DROP TABLE IF EXISTS `broadcast_rooms`");
        _db.execSQL("DROP TABLE IF EXISTS `format_questions`");
        _db.execSQL("DROP TABLE IF EXISTS `atypical`");
        _db.execSQL("DROP TABLE IF EXISTS `files`");
        _db.execSQL("DROP TABLE IF EXISTS `documents`");
        _db.execSQL("DROP TABLE IF EXISTS `user_can_sign`");
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        _db.execSQL("DROP TABLE IF EXISTS `notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `rooms_members`");
        _db.execSQL("DROP TABLE IF EXISTS `join_requests`");
        _db.execSQL("DROP TABLE IF EXISTS `tasks`");
        _db.execSQL("DROP TABLE IF EXISTS `role_members`");
        _db.execSQL("DROP TABLE IF EXISTS `room_extra_fields`");
        _db.execSQL("DROP TABLE IF EXISTS `room_key_fields`");
        _db.execSQL("DROP TABLE IF EXISTS `flights`");
        _db.execSQL("DROP TABLE IF EXISTS `seats`");
        _db.execSQL("DROP TABLE IF EXISTS `passengers`");
        _db.execSQL("DROP TABLE IF EXISTS `icons`");
        _db.execSQL("DROP TABLE IF EXISTS `signs`");
        _db.execSQL("DROP TABLE IF EXISTS `bases`");
        // mCallbacks is the builder's callback list; the null check covers a database built
        // without any.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Room calls this after migrations, and when a file lacks room_master_table. With true
      // always returned, a table that differs from its entity surfaces only when a DAO reads it,
      // for instance when getColumnIndexOrThrow cannot find a column.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The tables are the ones createAllTables makes; the schema is taken as it stands.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f1c2b9e4d0a8e3b7c5f1a2d9e8b4c70", "07c4b8e9d2a1f5c7b3e8a0d4e9b2c1f6");
    // Under SupportSQLiteOpenHelper's rules, a null configuration.name gives an in-memory database
    // that is lost when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder and decides which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "rooms", "users", "role",
        "roomUser", "rooms_stages", "processes", "formats", "RoutePoint", "Checkin", "incidents",
        "IncidentStage", "incident_types", "delays", "delay_types", "broadcasts",
        "broadcast_rooms", "format_questions", "atypical", "files", "documents", "user_can_sign",
        "messages", "notifications", "rooms_members", "join_requests", "tasks", "role_members",
        "room_extra_fields", "room_key_fields", "flights", "seats", "passengers", "icons", "signs",
        "bases");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All deletes share one transaction. If any throws, endTransaction runs without
    // setTransactionSuccessful and none of them take effect. Going through super's transaction
    // methods lets the invalidation tracker notify observers of every cleared table.
    try {
      super.beginTransaction();
      // DELETE FROM keeps the AUTOINCREMENT counters in sqlite_sequence. If rooms last issued id
      // 57, the first insert after clearing still gets 58, not 1.
      _db.execSQL("DELETE FROM `rooms`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `role`");
      _db.execSQL("DELETE FROM `roomUser`");
      _db.execSQL("DELETE FROM `rooms_stages`");
      _db.execSQL("DELETE FROM `processes`");
      _db.execSQL("DELETE FROM `formats`");
      _db.execSQL("DELETE FROM `RoutePoint`");
      _db.execSQL("DELETE FROM `Checkin`");
      _db.execSQL("DELETE FROM `incidents`");
      _db.execSQL("DELETE FROM `IncidentStage`");
      _db.execSQL("DELETE FROM `incident_types`");
      _db.execSQL("DELETE FROM `delays`");
      _db.execSQL("DELETE FROM `delay_types`");
      _db.execSQL("DELETE FROM `broadcasts`");
      _db.execSQL("DELETE FROM `broadcast_rooms`");
      _db.execSQL("DELETE FROM `format_questions`");
      _db.execSQL("DELETE FROM `atypical`");
      _db.execSQL("DELETE FROM `files`");
      _db.execSQL("DELETE FROM `documents`");
      _db.execSQL("DELETE FROM `user_can_sign`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `rooms_members`");
      _db.execSQL("DELETE FROM `join_requests`");
      _db.execSQL("DELETE FROM `tasks`");
      _db.execSQL("DELETE FROM `role_members`");
      _db.execSQL("DELETE FROM `room_extra_fields`");
      _db.execSQL("DELETE FROM `room_key_fields`");
      _db.execSQL("DELETE FROM `flights`");
      _db.execSQL("DELETE FROM `seats`");
      _db.execSQL("DELETE FROM `passengers`");
      _db.execSQL("DELETE FROM `icons`");
      _db.execSQL("DELETE FROM `signs`");
      _db.execSQL("DELETE FROM `bases`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Copies the write-ahead log into the main file before VACUUM rewrites it. The returned
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller already had one open around this
      // call, endTransaction leaves it open and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The empty list matches the empty spec set above, so the supplied spec map is not read.
    return Arrays.asList();
  }

  @Override
  public RoomDao getRoomDao() {
    if (_roomDao != null) {
      return _roomDao;
    } else {
      synchronized(this) {
        if(_roomDao == null) {
          _roomDao = new RoomDao_Impl(this);
        }
        return _roomDao;
      }
    }
  }

  @Override
  public BroadcastDao getBroadcastDao() {
    if (_broadcastDao != null) {
      return _broadcastDao;
    } else {
      synchronized(this) {
        if(_broadcastDao == null) {
          _broadcastDao = new BroadcastDao_Impl(this);
        }
        return _broadcastDao;
      }
    }
  }

  @Override
  public RoomMemberDao getRoomMemberDao() {
    if (_roomMemberDao != null) {
      return _roomMemberDao;
    } else {
      synchronized(this) {
        if(_roomMemberDao == null) {
          _roomMemberDao = new RoomMemberDao_Impl(this);
        }
        return _roomMemberDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public RoomStageDao getStageDao() {
    if (_roomStageDao != null) {
      return _roomStageDao;
    } else {
      synchronized(this) {
        if(_roomStageDao == null) {
          _roomStageDao = new RoomStageDao_Impl(this);
        }
        return _roomStageDao;
      }
    }
  }

  @Override
  public ProcessDao getProcessDao() {
    if (_processDao != null) {
      return _processDao;
    } else {
      synchronized(this) {
        if(_processDao == null) {
          _processDao = new ProcessDao_Impl(this);
        }
        return _processDao;
      }
    }
  }

  @Override
  public FormatDao getFormatDao() {
    if (_formatDao != null) {
      return _formatDao;
    } else {
      synchronized(this) {
        if(_formatDao == null) {
          _formatDao = new FormatDao_Impl(this);
        }
        return _formatDao;
      }
    }
  }

  @Override
  public MessageTestDao getMessageDao() {
    if (_messageTestDao != null) {
      return _messageTestDao;
    } else {
      synchronized(this) {
        if(_messageTestDao == null) {
          _messageTestDao = new MessageTestDao_Impl(this);
        }
        return _messageTestDao;
      }
    }
  }

  @Override
  public SignDao getSignDao() {
    if (_signDao != null) {
      return _signDao;
    } else {
      synchronized(this) {
        if(_signDao == null) {
          _signDao = new SignDao_Impl(this);
        }
        return _signDao;
      }
    }
  }

  @Override
  public TaskDao getTasksDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  @Override
  public FileDao getFileDao() {
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized(this) {
        if(_fileDao == null) {
          _fileDao = new FileDao_Impl(this);
        }
        return _fileDao;
      }
    }
  }

  @Override
  public IncidentDao getIncidentsDao() {
    if (_incidentDao != null) {
      return _incidentDao;
    } else {
      synchronized(this) {
        if(_incidentDao == null) {
          _incidentDao = new IncidentDao_Impl(this);
        }
        return _incidentDao;
      }
    }
  }

  @Override
  public DelayDao getDelayDao() {
    if (_delayDao != null) {
      return _delayDao;
    } else {
      synchronized(this) {
        if(_delayDao == null) {
          _delayDao = new DelayDao_Impl(this);
        }
        return _delayDao;
      }
    }
  }

  @Override
  public FormatQuestionDao getFormatQuestionDao() {
    if (_formatQuestionDao != null) {
      return _formatQuestionDao;
    } else {
      synchronized(this) {
        if(_formatQuestionDao == null) {
          _formatQuestionDao = new FormatQuestionDao_Impl(this);
        }
        return _formatQuestionDao;
      }
    }
  }

  @Override
  public AtypicalDao getAtypicalDao() {
    if (_atypicalDao != null) {
      return _atypicalDao;
    } else {
      synchronized(this) {
        if(_atypicalDao == null) {
          _atypicalDao = new AtypicalDao_Impl(this);
        }
        return _atypicalDao;
      }
    }
  }

  @Override
  public DocumentDao getDocumentsDao() {
    if (_documentDao != null) {
      return _documentDao;
    } else {
      synchronized(this) {
        if(_documentDao == null) {
          _documentDao = new DocumentDao_Impl(this);
        }
        return _documentDao;
      }
    }
  }

  @Override
  public NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
