package be.weltedex.service.localData;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import be.weltedex.service.localData.dao.JourneyDAO;
import be.weltedex.service.localData.dao.JourneyDAO_Impl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database class Room's compiler would generate for AppDatabase (no annotation processor runs in this
 * build): creates the journeys table that JourneyDAO_Impl reads and writes, and hands out that DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The columns in JourneyDAO_Impl's order; dates are epoch milliseconds, nested objects JSON text.
  static final String CREATE_JOURNEYS = "CREATE TABLE IF NOT EXISTS `journeys` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, "
      + "`color` TEXT, `content` TEXT, `created_at` INTEGER, `description` TEXT, `from_date` INTEGER, `lang_homescreen` TEXT, "
      + "`homescreen_settings` TEXT, `menu_settings` TEXT, `tabs` TEXT, `show_global_map` TEXT, `is_show_global_map` INTEGER, "
      + "`available_tabs` TEXT, `first_item_tabs` TEXT, `homescreen_custom` TEXT, `images` TEXT, `keyword` TEXT, `name` TEXT, "
      + "`slug` TEXT, `to_date` INTEGER, `type` INTEGER NOT NULL, `type_display` TEXT, `updated_at` INTEGER, `last_updated_at` INTEGER, "
      + "`user` TEXT, `user_id` INTEGER NOT NULL, `workspace` TEXT, `subscription` TEXT, `workspace_id` INTEGER NOT NULL, `ads` TEXT, "
      + "`traveler` TEXT, `isHomeDefault` INTEGER NOT NULL, `offline_status` INTEGER, `is_show_date` INTEGER, `allow_chat` INTEGER, "
      + "`chat_to_admin` INTEGER, `photo_page` INTEGER, `qr_code` INTEGER, `enable_qr_code` INTEGER, "
      + "`travels_category_structure` INTEGER, `photo_page_who_can` TEXT, `default_homepage` TEXT, `total_unread` INTEGER, "
      + "PRIMARY KEY(`id`))";

  private volatile JourneyDAO _journeyDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(AppDatabaseConstant.Configs.VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(CREATE_JOURNEYS);
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'be.weltedex.journeys.17')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `journeys`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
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
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "be.weltedex.journeys.17", "be.weltedex.journeys.17");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "journeys");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `journeys`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(JourneyDAO.class, JourneyDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationsSpecs) {
    return Arrays.asList();
  }

  @Override
  public JourneyDAO journeyDao() {
    if (_journeyDAO != null) {
      return _journeyDAO;
    } else {
      synchronized (this) {
        if (_journeyDAO == null) {
          _journeyDAO = new JourneyDAO_Impl(this);
        }
        return _journeyDAO;
      }
    }
  }
}
