/*
 * Declares the app's Room database. The @Database list fixes the tables and the schema version,
 * the type converters map non-primitive entity fields, and Room implements each abstract getter to
 * hand out a DAO bound to this database. The companion object keeps one shared instance, built
 * lazily on the first AppDatabase(context) call and returned to every later caller. The data lives
 * in a file named Linq.db. When no migration path covers a version change, the database is wiped
 * and recreated.
 */
package com.gallarel.lumston.vivalinq.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.gallarel.lumston.vivalinq.data.db.entities.Atypical
import com.gallarel.lumston.vivalinq.data.db.entities.Broadcast
import com.gallarel.lumston.vivalinq.data.db.entities.BroadcastRoom
import com.gallarel.lumston.vivalinq.data.db.entities.Checkin
import com.gallarel.lumston.vivalinq.data.db.entities.Delay
import com.gallarel.lumston.vivalinq.data.db.entities.DelayType
import com.gallarel.lumston.vivalinq.data.db.entities.Document
import com.gallarel.lumston.vivalinq.data.db.entities.File
import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.data.db.entities.FormatQuestion
import com.gallarel.lumston.vivalinq.data.db.entities.Incident
import com.gallarel.lumston.vivalinq.data.db.entities.IncidentStage
import com.gallarel.lumston.vivalinq.data.db.entities.IncidentType
import com.gallarel.lumston.vivalinq.data.db.entities.Message
import com.gallarel.lumston.vivalinq.data.db.entities.Notification
import com.gallarel.lumston.vivalinq.data.db.entities.Process
import com.gallarel.lumston.vivalinq.data.db.entities.Role
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage
import com.gallarel.lumston.vivalinq.data.db.entities.RoomUser
import com.gallarel.lumston.vivalinq.data.db.entities.RoutePoint
import com.gallarel.lumston.vivalinq.data.db.entities.User
import com.gallarel.lumston.vivalinq.data.db.entities.UserCanSign
import com.gallarel.lumston.vivalinq.data.db.entities.Base
import com.gallarel.lumston.vivalinq.data.db.entities.Flight
import com.gallarel.lumston.vivalinq.data.db.entities.Icon
import com.gallarel.lumston.vivalinq.data.db.entities.JoinRequest
import com.gallarel.lumston.vivalinq.data.db.entities.Passenger
import com.gallarel.lumston.vivalinq.data.db.entities.RoleMember
import com.gallarel.lumston.vivalinq.data.db.entities.RoomExtraField
import com.gallarel.lumston.vivalinq.data.db.entities.RoomKeyField
import com.gallarel.lumston.vivalinq.data.db.entities.RoomMember
import com.gallarel.lumston.vivalinq.data.db.entities.Seat
import com.gallarel.lumston.vivalinq.data.db.entities.Sign
import com.gallarel.lumston.vivalinq.data.db.entities.Task
import com.gallarel.lumston.vivalinq.data.db.entities.Room as Room_Row

/**
 * Every class listed here becomes a table. Adding or changing an entity needs version raised above
 * 4, or Room refuses to open the database.
 */
@Database(
    entities = [Room_Row::class,
                User::class,
                Role::class,
                RoomUser::class,
                RoomStage::class,
                Process::class,
                Format::class,
                RoutePoint::class,
                Checkin::class,
                Incident::class,
                IncidentStage::class,
                IncidentType::class,
                Delay::class,
                DelayType::class,
                Broadcast::class,
                BroadcastRoom::class,
                FormatQuestion::class,
                Atypical::class,
                File::class,
                Document::class,
                UserCanSign::class,
                Message::class,
                Notification::class,
                RoomMember::class,
                JoinRequest::class,
                Task::class,
                RoleMember::class,
                RoomExtraField::class,
                RoomKeyField::class,
                Flight::class,
                Seat::class,
                Passenger::class,
                Icon::class,
                Sign::class,
                Base::class],
    version = 4
)
/**
 * Converters listed here apply to every entity and DAO in this database. Any field or parameter
 * type they handle can therefore be used in any table or query.
 */
@TypeConverters(ListConverter::class, BooleanConverter::class, RoomUserConverter::class, StringToListConverter::class)
abstract class AppDatabase : RoomDatabase(){




    abstract fun getRoomDao(): RoomDao
    abstract fun getBroadcastDao(): BroadcastDao
    abstract fun getRoomMemberDao(): RoomMemberDao
    abstract fun getUserDao(): UserDao
    abstract fun getStageDao(): RoomStageDao
    abstract fun getProcessDao(): ProcessDao
    abstract fun getFormatDao(): FormatDao
    abstract fun getMessageDao(): MessageTestDao
    abstract fun getSignDao(): SignDao
    abstract fun getTasksDao(): TaskDao
    abstract fun getFileDao(): FileDao
    abstract fun getIncidentsDao(): IncidentDao
    abstract fun getDelayDao(): DelayDao
    abstract fun getFormatQuestionDao(): FormatQuestionDao
    abstract fun getAtypicalDao(): AtypicalDao
    abstract fun getDocumentsDao(): DocumentDao
    abstract fun getNotificationDao(): NotificationDao


    companion object{
        @Volatile
        private var instance: AppDatabase? = null
        /**
         * A private monitor, so no outside code can synchronize on the same object and stall
         * database creation.
         */
        private val LOCK = Any()

        /**
         * Double-checked locking. The fast path returns the cached instance without taking the
         * lock. Only when it is null does a thread enter LOCK. The second null check stops a
         * thread that waited on the lock from building a second database after another thread has
         * already built one.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK){
            instance ?: buildDatabase(context).also {
                instance = it
            }
        }

        /**
         * applicationContext keeps the singleton from holding an Activity or other short-lived
         * context passed in by the caller. With fallbackToDestructiveMigration, an upgrade that
         * has no registered migration path drops every table and its rows, then recreates the
         * schema at version 4.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context.applicationContext, AppDatabase::class.java,
                "Linq.db")
                .fallbackToDestructiveMigration()
                .build()
    }
}
