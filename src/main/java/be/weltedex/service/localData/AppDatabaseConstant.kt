/*
 * Holds the database file name, the schema version and the chain of migrations for the journeys
 * table. Every migration only adds columns with ALTER TABLE, so stored rows survive an upgrade and
 * take each new column's default. Room runs the steps in sequence from the installed version up to
 * VERSION. For example, a database at version 14 runs 14→15, then 15→16, then 16→17.
 */
package be.weltedex.service.localData

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AppDatabaseConstant{
    object Configs {
        const val DATABASE_NAME = "app_it_database"
        const val VERSION = 17
    }

    object TableName {
        /**
         * The migration SQL uses this table name. It has to equal the name the entity maps to and
         * the name written in the DAO queries.
         */
        const val JOURNEYS = "journeys"
    }

    object Migrations {
        /**
         * Migration(startVersion, endVersion): Room picks these by their version pair, so the
         * numbers must link without gaps from 1 up to VERSION.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // After the steps run, Room compares the table with the JourneyResponse entity, so
                // the column name, type and default written here must match what the entity
                // declares, or opening fails.
                database.execSQL("ALTER TABLE ${TableName.JOURNEYS} ADD COLUMN subscription TEXT DEFAULT NULL")
            }
        }

        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ${TableName.JOURNEYS} ADD COLUMN lang_homescreen TEXT DEFAULT NULL")
            }
        }

        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite adds one column per ALTER TABLE statement, so a step that adds two
                // columns runs two statements.
                database.execSQL("ALTER TABLE ${TableName.JOURNEYS} ADD COLUMN offline_status INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE ${TableName.JOURNEYS} ADD COLUMN last_updated_at INTEGER DEFAULT NULL")
            }
        }

        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows read 0 in the new column until they are rewritten. Columns added
                // with DEFAULT NULL read NULL instead.
                database.execSQL("ALTER TABLE ${TableName.JOURNEYS} ADD COLUMN is_show_date INTEGER DEFAULT 0")
            }
        }

        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ${TableName.JOURNEYS} ADD COLUMN default_homepage TEXT DEFAULT NULL")
            }
        }

        val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ${TableName.JOURNEYS} ADD COLUMN homescreen_custom TEXT DEFAULT NULL")
            }
        }

        val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ${TableName.JOURNEYS} ADD COLUMN allow_chat INTEGER DEFAULT 0")
            }
        }

        val MIGRATION_8_9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ${TableName.JOURNEYS} ADD COLUMN photo_page INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE ${TableName.JOURNEYS} ADD COLUMN photo_page_who_can TEXT DEFAULT NULL")
            }
        }

        val MIGRATION_9_10: Migration = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ${TableName.JOURNEYS} ADD COLUMN show_global_map TEXT DEFAULT NULL")
            }
        }

        val MIGRATION_10_11: Migration = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ${TableName.JOURNEYS} ADD COLUMN menu_settings TEXT DEFAULT NULL")
            }
        }

        val MIGRATION_11_12: Migration = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ${TableName.JOURNEYS} ADD COLUMN qr_code INTEGER DEFAULT 0")
            }
        }

        val MIGRATION_12_13: Migration = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ${TableName.JOURNEYS} ADD COLUMN enable_qr_code INTEGER DEFAULT 0")
            }
        }

        val MIGRATION_13_14: Migration = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ${TableName.JOURNEYS} ADD COLUMN is_show_global_map INTEGER DEFAULT 0")
            }
        }

        val MIGRATION_14_15: Migration = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Unlike most integer columns here, this one and total_unread default to NULL, so
                // old rows hold no value rather than 0.
                database.execSQL("ALTER TABLE ${TableName.JOURNEYS} ADD COLUMN chat_to_admin INTEGER DEFAULT null")
            }
        }

        val MIGRATION_15_16: Migration = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ${TableName.JOURNEYS} ADD COLUMN total_unread INTEGER DEFAULT null")
            }
        }

        val MIGRATION_16_17: Migration = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ${TableName.JOURNEYS} ADD COLUMN travels_category_structure INTEGER DEFAULT 0")
            }
        }

    }
}
