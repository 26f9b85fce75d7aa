/*
 * Keeps one process-wide Room database for notification entries, built lazily from the app context
 * or installed through setSDbInstance, and hands out its DAO.
 */
package miui.notification.aggregation.db

import androidx.room.Room
import androidx.room.RoomDatabase
import core.app.base.AppHolder

abstract class SbnDatabase : RoomDatabase() {

    companion object {
        private lateinit var sDbInstance : SbnDatabase

        /**
         * Throws UninitializedPropertyAccessException if called before setSDbInstance or
         * getOrCreateDatabase has assigned the instance.
         */
        fun getSDbInstance(): SbnDatabase {
            return sDbInstance
        }

        fun setSDbInstance(database: SbnDatabase) {
            sDbInstance = database;
        }

        fun getOrCreateDatabase() : SbnDatabase {
            // Double-checked lazy creation of the shared database instance
            if (!::sDbInstance.isInitialized) {
                synchronized(this) {
                    if (!::sDbInstance.isInitialized) {
                        sDbInstance = Room.databaseBuilder(
                            AppHolder.getAppContext(), SbnDatabase::class.java, "sbn_entity_db"
                        ).apply {
                            // Without this, Room throws when a DAO query runs on the main thread.
                            allowMainThreadQueries()
                        }.build()
                    }
                }
            }
            return getSDbInstance();
        }

        fun getSbnDao() : SbnDao {
            // The first DAO request therefore builds the database if nothing set it earlier.
            return getOrCreateDatabase().sbnDao()
        }
    }

    abstract fun sbnDao() : SbnDao;
}
