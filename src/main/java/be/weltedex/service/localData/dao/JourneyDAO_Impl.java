/*
 * Stores and loads JourneyResponse records in the journeys SQLite table through Room, exposing
 * each operation as a Kotlin suspend function that takes a Continuation and hands its work to
 * CoroutinesRoom.execute. Writes go through one of three routes: two entity adapters that bind all
 * 44 columns of a record, four reusable single statements, or DELETE statements built at call time
 * from an id array. Each write runs inside a transaction on the database given to the constructor.
 * Reads run a SELECT, find every column by name, and rebuild each row into a JourneyResponse,
 * turning stored text back into nested objects and stored numbers back into dates through the
 * shared converter fields. The isHomeDefault flag links several methods: removeAllJourneyDefault
 * clears it, updateItemAsDefault sets it by code, and getCurrentJourney and getClosestJourneys
 * select on it.
 */
package be.weltedex.service.localData.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import be.weltedex.service.localData.support.AdvertisementConverter;
import be.weltedex.service.localData.support.DateConverter;
import be.weltedex.service.localData.support.HomeLangConverter;
import be.weltedex.service.localData.support.HomeScreenCustomConverter;
import be.weltedex.service.localData.support.HomeSettingConverter;
import be.weltedex.service.localData.support.ImagesConverter;
import be.weltedex.service.localData.support.JourneyTravellerConverter;
import be.weltedex.service.localData.support.SubscriptionConverter;
import be.weltedex.service.localData.support.UserConverter;
import be.weltedex.service.localData.support.WorkspaceConverter;
import be.weltedex.service.model.response.Attachment;
import be.weltedex.service.model.response.advertisement.Advertisement;
import be.weltedex.service.model.response.journey.HomeScreenCustomMenu;
import be.weltedex.service.model.response.journey.JourneyResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements every JourneyDAO operation against one RoomDatabase. The instance holds no row data
 * of its own, only the database, two entity adapters, four reusable statements and ten converter
 * objects that all methods share. Callers see Kotlin suspend functions, which from Java take a
 * trailing Continuation and return Object. The value a caller actually receives, or the exception
 * a Callable throws, travels back through that Continuation once CoroutinesRoom.execute finishes.
 */
public final class JourneyDAO_Impl implements JourneyDAO {
  /**
   * Every statement, cursor and transaction in this class runs on this database. Each write method
   * calls beginTransaction, then setTransactionSuccessful after the work, then endTransaction in a
   * finally block. Because of that order, a thrown exception rolls the work back instead of
   * committing it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole JourneyResponse rows with INSERT OR REPLACE; save passes one record and
   * insertAllJourneys passes an array, each inside its own transaction. Because the statement
   * replaces on conflict, a record that clashes with an existing row on a unique column overwrites
   * that row rather than failing.
   */
  private final EntityInsertionAdapter<JourneyResponse> __insertionAdapterOfJourneyResponse;

  /**
   * Rewrites an existing row, found by its id, with all 44 column values from a record; only
   * update uses it. Unlike the insertion adapter it never adds a row, so a record whose id is not
   * in the table changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<JourneyResponse> __updateAdapterOfJourneyResponse;

  /**
   * Turns the five date columns (created_at, from_date, to_date, updated_at, last_updated_at) into
   * Long values when binding, and back into java.util.Date when reading. getClosestJourneys
   * divides the stored from_date and to_date by 1000 before reading them as Unix seconds, so its
   * date test relies on this converter writing milliseconds. A null Long read from the cursor is
   * handed to fromTimestamp unchanged.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Serialises the HomeLangSettings object into the lang_homescreen column with toJson and
   * rebuilds it with toHomeLangSettings. When the column is NULL, the read path passes null to
   * toHomeLangSettings, so the field ends up as whatever that method returns for null.
   */
  private final HomeLangConverter __homeLangConverter = new HomeLangConverter();

  /**
   * One converter handles six columns that all hold a HomeScreenSettings value:
   * homescreen_settings, menu_settings, tabs, show_global_map, available_tabs and first_item_tabs.
   * The same toJson and toHomeScreenSettings pair serves each of them. A change to its text format
   * therefore affects all six columns at once, and rows written before such a change are read back
   * with the new parsing.
   */
  private final HomeSettingConverter __homeSettingConverter = new HomeSettingConverter();

  /**
   * Stores the List of HomeScreenCustomMenu in homescreen_custom as one text value and reads it
   * back with toHomeScreenCustomMenu. The whole list lives in a single cell, so through this DAO
   * it can only be replaced as a unit, never changed element by element.
   */
  private final HomeScreenCustomConverter __homeScreenCustomConverter = new HomeScreenCustomConverter();

  /**
   * Keeps the List of Attachment in the images column as a single text value, written by toJson
   * and rebuilt by toImage.
   */
  private final ImagesConverter __imagesConverter = new ImagesConverter();

  /**
   * Holds the UserResponse for the user column. user_id is a separate integer column bound
   * straight from getUserId, so the two are stored independently and nothing in this class
   * compares them.
   */
  private final UserConverter __userConverter = new UserConverter();

  /**
   * Converts the Workspace object for the workspace column, which is kept apart from the
   * workspace_id integer column in the same way as user and user_id.
   */
  private final WorkspaceConverter __workspaceConverter = new WorkspaceConverter();

  /**
   * Converts the Subscription for the subscription column via toJson on write and toSubscription
   * on read.
   */
  private final SubscriptionConverter __subscriptionConverter = new SubscriptionConverter();

  /**
   * Stores the List of Advertisement in the ads column as text; toAdvertisement rebuilds it on
   * read.
   */
  private final AdvertisementConverter __advertisementConverter = new AdvertisementConverter();

  /**
   * Stores the JourneyTraveller for the traveler column; toJourneyTraveller rebuilds it on read.
   */
  private final JourneyTravellerConverter __journeyTravellerConverter = new JourneyTravellerConverter();

  /**
   * Reusable statement that writes only id, name, keyword and from_date. insertOrUpdateJourney
   * acquires it for each call and releases it afterwards, so the compiled SQL is reused across
   * calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfInsertOrUpdateJourney;

  /**
   * Reusable statement with no parameters that empties the journeys table; used by destroyDB.
   */
  private final SharedSQLiteStatement __preparedStmtOfDestroyDB;

  /**
   * Reusable statement that sets isHomeDefault to 0 on every row; used by removeAllJourneyDefault.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllJourneyDefault;

  /**
   * Reusable statement that sets isHomeDefault to 1 on the rows whose code matches its single
   * parameter; used by updateItemAsDefault.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateItemAsDefault;

  /**
   * Builds the two entity adapters and four shared statements around the given database. Each of
   * them is tied to that database, so their writes join whatever transaction the calling method
   * has opened on it.
   */
  public JourneyDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds a JourneyResponse onto the INSERT OR REPLACE statement. Room calls bind once per
    // record, so for insertAllJourneys the same compiled statement is rebound and run for each
    // array element in turn.
    this.__insertionAdapterOfJourneyResponse = new EntityInsertionAdapter<JourneyResponse>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The 44 column names here fix the parameter numbering used by bind: the 1st placeholder
        // is id, the 33rd is isHomeDefault and the 44th is total_unread. Adding, removing or
        // reordering a column means changing both this list and every bind index below in step, or
        // values land in the wrong columns.
        return "INSERT OR REPLACE INTO `journeys` (`id`,`code`,`color`,`content`,`created_at`,`description`,`from_date`,`lang_homescreen`,`homescreen_settings`,`menu_settings`,`tabs`,`show_global_map`,`is_show_global_map`,`available_tabs`,`first_item_tabs`,`homescreen_custom`,`images`,`keyword`,`name`,`slug`,`to_date`,`type`,`type_display`,`updated_at`,`last_updated_at`,`user`,`user_id`,`workspace`,`subscription`,`workspace_id`,`ads`,`traveler`,`isHomeDefault`,`offline_status`,`is_show_date`,`allow_chat`,`chat_to_admin`,`photo_page`,`qr_code`,`enable_qr_code`,`travels_category_structure`,`photo_page_who_can`,`default_homepage`,`total_unread`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 44 placeholders from the record's getters. Nullable strings and numbers get
      // bindNull when absent. Objects go through a converter first and are stored as NULL if the
      // converter returns null. Boolean wrappers become 1, 0 or NULL. Primitive fields (id, type,
      // user_id, workspace_id, isHomeDefault) have no null branch.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final JourneyResponse entity) {
        // id is a primitive int and is bound without a null check, so an unset id is stored as 0
        // rather than NULL.
        statement.bindLong(1, entity.getId());
        // Null-safe pattern for plain String columns, repeated for code, color, content,
        // description, keyword, name, slug, type_display, photo_page_who_can and default_homepage.
        // A null getter result becomes SQL NULL; any other value is stored as text unchanged.
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCode());
        }
        if (entity.getColor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getColor());
        }
        if (entity.getContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContent());
        }
        // Dates are stored as the Long that dateToTimestamp returns, and a null result writes NULL
        // into created_at. The same conversion is applied to from_date, to_date, updated_at and
        // last_updated_at further down.
        final Long _tmp = __dateConverter.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        // from_date is the sort key for getAllJourneys and getClosestJourneys, and one of the two
        // values getClosestJourneys compares with today. The Long written here therefore decides
        // where this record appears in those reads.
        final Long _tmp_1 = __dateConverter.dateToTimestamp(entity.getFromDate());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        // Nested objects are turned into text before binding. The null check is on the converter's
        // output rather than on the getter, so a converter that returns text for a null object
        // stores that text instead of NULL.
        final String _tmp_2 = __homeLangConverter.toJson(entity.getHomeLangScreen());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        // homescreen_settings, menu_settings, tabs, show_global_map, available_tabs and
        // first_item_tabs (parameters 9 to 12, 14 and 15) all pass through this same
        // HomeScreenSettings converter.
        final String _tmp_3 = __homeSettingConverter.toJson(entity.getHomeScreenSettings());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __homeSettingConverter.toJson(entity.getMenuSettings());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __homeSettingConverter.toJson(entity.getTabs());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_5);
        }
        // show_global_map (parameter 12) holds serialised settings text, while is_show_global_map
        // (parameter 13, bound next) holds a 0/1 flag. The two columns are separate despite their
        // similar names.
        final String _tmp_6 = __homeSettingConverter.toJson(entity.getShowGlobalMap());
        if (_tmp_6 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_6);
        }
        // Nullable Boolean to SQLite integer: TRUE binds 1, FALSE binds 0 and null binds NULL, so
        // all three states survive the round trip. The read side maps NULL back to null and any
        // non-zero value to true, so a stored 2 would also read as true.
        final Integer _tmp_7;
        if (entity.isShowGlobalMap() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isShowGlobalMap() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_7);
        }
        final String _tmp_8 = __homeSettingConverter.toJson(entity.getAvailableTabs());
        if (_tmp_8 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_8);
        }
        final String _tmp_9 = __homeSettingConverter.toJson(entity.getFirstItemTabs());
        if (_tmp_9 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_9);
        }
        // homescreen_custom holds a whole list as one text value; parameter 16 is NULL only when
        // toJson itself returns null.
        final String _tmp_10 = __homeScreenCustomConverter.toJson(entity.getHomeScreenCustom());
        if (_tmp_10 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_10);
        }
        // images goes through its own converter into parameter 17, separate from the settings
        // converters above.
        final String _tmp_11 = __imagesConverter.toJson(entity.getImages());
        if (_tmp_11 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_11);
        }
        if (entity.getKeyword() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getKeyword());
        }
        if (entity.getName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getName());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getSlug());
        }
        // to_date, parameter 21, is the second date getClosestJourneys tests. A row whose to_date
        // converts to NULL can pass that filter only through its from_date or its default flag.
        final Long _tmp_12 = __dateConverter.dateToTimestamp(entity.getToDate());
        if (_tmp_12 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_12);
        }
        // type is a primitive int and goes straight into parameter 22 with no NULL case.
        // type_display next to it is a separate nullable string.
        statement.bindLong(22, entity.getType());
        if (entity.getTypeDisplay() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getTypeDisplay());
        }
        // updated_at and, just below, last_updated_at are two independent timestamps, each
        // converted and null-checked separately.
        final Long _tmp_13 = __dateConverter.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_13 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_13);
        }
        final Long _tmp_14 = __dateConverter.dateToTimestamp(entity.getLastUpdatedAt());
        if (_tmp_14 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_14);
        }
        // user is stored as converter text in parameter 26, while user_id, bound next as parameter
        // 27, is a separate primitive int.
        final String _tmp_15 = __userConverter.toJson(entity.getUser());
        if (_tmp_15 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_15);
        }
        // user_id comes from a primitive getter, so it is always bound, with 0 when unset.
        statement.bindLong(27, entity.getUserId());
        final String _tmp_16 = __workspaceConverter.toJson(entity.getWorkspace());
        if (_tmp_16 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_16);
        }
        // subscription is serialised text in parameter 29 and may be NULL, while workspace_id
        // after it never is.
        final String _tmp_17 = __subscriptionConverter.toJson(entity.getSubscription());
        if (_tmp_17 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_17);
        }
        // workspace_id is a primitive int bound directly, independent of the workspace text in
        // parameter 28.
        statement.bindLong(30, entity.getWorkspaceId());
        final String _tmp_18 = __advertisementConverter.toJson(entity.getAds());
        if (_tmp_18 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_18);
        }
        // traveler, parameter 32, is the last converter-backed column in the statement.
        final String _tmp_19 = __journeyTravellerConverter.toJson(entity.getTraveler());
        if (_tmp_19 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_19);
        }
        // isHomeDefault is a primitive boolean, so it is always written as 1 or 0, never NULL.
        // Saving a full record therefore overwrites any flag set earlier by updateItemAsDefault,
        // or cleared by removeAllJourneyDefault, with the record's own value.
        final int _tmp_20 = entity.isHomeDefault() ? 1 : 0;
        statement.bindLong(33, _tmp_20);
        // offline_status is a nullable Integer, bound as a long when present; its numeric value is
        // passed through unchanged.
        if (entity.getOfflineStatus() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getOfflineStatus());
        }
        // The same three-state Boolean mapping is repeated for is_show_date, allow_chat,
        // chat_to_admin, photo_page, qr_code, enable_qr_code and travels_category_structure
        // (parameters 35 to 41).
        final Integer _tmp_21;
        if (entity.isShowDate() == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = entity.isShowDate() ? 1 : 0;
        }
        if (_tmp_21 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_21);
        }
        // allow_chat and chat_to_admin are independent flags; each keeps its own null state, so
        // one can be NULL while the other is 0 or 1.
        final Integer _tmp_22;
        if (entity.getAllowChat() == null) {
          _tmp_22 = null;
        } else {
          _tmp_22 = entity.getAllowChat() ? 1 : 0;
        }
        if (_tmp_22 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_22);
        }
        final Integer _tmp_23;
        if (entity.getChatToAdmin() == null) {
          _tmp_23 = null;
        } else {
          _tmp_23 = entity.getChatToAdmin() ? 1 : 0;
        }
        if (_tmp_23 == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmp_23);
        }
        final Integer _tmp_24;
        if (entity.getPhotoPage() == null) {
          _tmp_24 = null;
        } else {
          _tmp_24 = entity.getPhotoPage() ? 1 : 0;
        }
        if (_tmp_24 == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, _tmp_24);
        }
        final Integer _tmp_25;
        // getQrCode feeds the qr_code column (parameter 39) and getQrCodeEnable feeds
        // enable_qr_code (parameter 40). The getter and column names do not share word order, so
        // match them by parameter index rather than by name.
        if (entity.getQrCode() == null) {
          _tmp_25 = null;
        } else {
          _tmp_25 = entity.getQrCode() ? 1 : 0;
        }
        if (_tmp_25 == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, _tmp_25);
        }
        final Integer _tmp_26;
        if (entity.getQrCodeEnable() == null) {
          _tmp_26 = null;
        } else {
          _tmp_26 = entity.getQrCodeEnable() ? 1 : 0;
        }
        if (_tmp_26 == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, _tmp_26);
        }
        // travels_category_structure is the last Boolean flag, at parameter 41.
        final Integer _tmp_27;
        if (entity.getTravelsCategoryStructure() == null) {
          _tmp_27 = null;
        } else {
          _tmp_27 = entity.getTravelsCategoryStructure() ? 1 : 0;
        }
        if (_tmp_27 == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, _tmp_27);
        }
        // photo_page_who_can is plain text, not a Boolean like the flags before it; a null getter
        // result stores NULL.
        if (entity.getPhotoPageWhoCan() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getPhotoPageWhoCan());
        }
        // default_homepage, parameter 43, is a string and is unrelated to the isHomeDefault flag
        // at parameter 33.
        if (entity.getDefaultHomepage() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getDefaultHomepage());
        }
        // total_unread is the last of the 44 parameters. A null count stores NULL rather than 0,
        // and reads give back null, not 0.
        if (entity.getTotalUnread() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getTotalUnread());
        }
      }
    };
    // Binds a record onto UPDATE OR REPLACE for the update method. The first 44 parameters are
    // bound exactly as the insertion adapter binds them, and the 45th repeats the id for the WHERE
    // clause. The row changed is therefore the one whose id equals the record's id.
    this.__updateAdapterOfJourneyResponse = new EntityDeletionOrUpdateAdapter<JourneyResponse>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SET rewrites all 44 columns, including id itself, which is set to the same value it is
        // matched on; WHERE id = ? is the 45th placeholder. Because of OR REPLACE, if the new
        // values collide with another row on a unique column, SQLite removes that other row
        // instead of failing the update.
        return "UPDATE OR REPLACE `journeys` SET `id` = ?,`code` = ?,`color` = ?,`content` = ?,`created_at` = ?,`description` = ?,`from_date` = ?,`lang_homescreen` = ?,`homescreen_settings` = ?,`menu_settings` = ?,`tabs` = ?,`show_global_map` = ?,`is_show_global_map` = ?,`available_tabs` = ?,`first_item_tabs` = ?,`homescreen_custom` = ?,`images` = ?,`keyword` = ?,`name` = ?,`slug` = ?,`to_date` = ?,`type` = ?,`type_display` = ?,`updated_at` = ?,`last_updated_at` = ?,`user` = ?,`user_id` = ?,`workspace` = ?,`subscription` = ?,`workspace_id` = ?,`ads` = ?,`traveler` = ?,`isHomeDefault` = ?,`offline_status` = ?,`is_show_date` = ?,`allow_chat` = ?,`chat_to_admin` = ?,`photo_page` = ?,`qr_code` = ?,`enable_qr_code` = ?,`travels_category_structure` = ?,`photo_page_who_can` = ?,`default_homepage` = ?,`total_unread` = ? WHERE `id` = ?";
      }

      // Keeps the same order as the SET list. Any column change made to the insert binding has to
      // be copied here too, or update and save will write different columns for the same record.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final JourneyResponse entity) {
        // Parameter 1 sets id in the SET list; parameter 45, bound at the end, uses the same id to
        // choose the row.
        statement.bindLong(1, entity.getId());
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCode());
        }
        if (entity.getColor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getColor());
        }
        if (entity.getContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContent());
        }
        // Dates are converted exactly as in the insert binding, so a record read back and passed
        // to update keeps the same stored Long values.
        final Long _tmp = __dateConverter.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        final Long _tmp_1 = __dateConverter.dateToTimestamp(entity.getFromDate());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        // Converter output is null-checked here the same way as in the insert binding, so update
        // can set any converter column to NULL.
        final String _tmp_2 = __homeLangConverter.toJson(entity.getHomeLangScreen());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __homeSettingConverter.toJson(entity.getHomeScreenSettings());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __homeSettingConverter.toJson(entity.getMenuSettings());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __homeSettingConverter.toJson(entity.getTabs());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_5);
        }
        final String _tmp_6 = __homeSettingConverter.toJson(entity.getShowGlobalMap());
        if (_tmp_6 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_6);
        }
        final Integer _tmp_7;
        if (entity.isShowGlobalMap() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isShowGlobalMap() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_7);
        }
        final String _tmp_8 = __homeSettingConverter.toJson(entity.getAvailableTabs());
        if (_tmp_8 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_8);
        }
        final String _tmp_9 = __homeSettingConverter.toJson(entity.getFirstItemTabs());
        if (_tmp_9 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_9);
        }
        final String _tmp_10 = __homeScreenCustomConverter.toJson(entity.getHomeScreenCustom());
        if (_tmp_10 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_10);
        }
        final String _tmp_11 = __imagesConverter.toJson(entity.getImages());
        if (_tmp_11 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_11);
        }
        if (entity.getKeyword() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getKeyword());
        }
        if (entity.getName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getName());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getSlug());
        }
        final Long _tmp_12 = __dateConverter.dateToTimestamp(entity.getToDate());
        if (_tmp_12 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_12);
        }
        // type at parameter 22 is always rewritten, even when the record carries the primitive
        // default 0.
        statement.bindLong(22, entity.getType());
        if (entity.getTypeDisplay() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getTypeDisplay());
        }
        final Long _tmp_13 = __dateConverter.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_13 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_13);
        }
        final Long _tmp_14 = __dateConverter.dateToTimestamp(entity.getLastUpdatedAt());
        if (_tmp_14 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_14);
        }
        final String _tmp_15 = __userConverter.toJson(entity.getUser());
        if (_tmp_15 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_15);
        }
        // user_id is rewritten from the primitive getter, so update replaces any stored value with
        // the record's own, 0 included.
        statement.bindLong(27, entity.getUserId());
        final String _tmp_16 = __workspaceConverter.toJson(entity.getWorkspace());
        if (_tmp_16 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_16);
        }
        final String _tmp_17 = __subscriptionConverter.toJson(entity.getSubscription());
        if (_tmp_17 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_17);
        }
        statement.bindLong(30, entity.getWorkspaceId());
        final String _tmp_18 = __advertisementConverter.toJson(entity.getAds());
        if (_tmp_18 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_18);
        }
        final String _tmp_19 = __journeyTravellerConverter.toJson(entity.getTraveler());
        if (_tmp_19 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_19);
        }
        // As in the insert binding, the primitive isHomeDefault is always written, so update
        // replaces the stored default flag with the record's value.
        final int _tmp_20 = entity.isHomeDefault() ? 1 : 0;
        statement.bindLong(33, _tmp_20);
        if (entity.getOfflineStatus() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getOfflineStatus());
        }
        final Integer _tmp_21;
        if (entity.isShowDate() == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = entity.isShowDate() ? 1 : 0;
        }
        if (_tmp_21 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_21);
        }
        final Integer _tmp_22;
        if (entity.getAllowChat() == null) {
          _tmp_22 = null;
        } else {
          _tmp_22 = entity.getAllowChat() ? 1 : 0;
        }
        if (_tmp_22 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_22);
        }
        final Integer _tmp_23;
        if (entity.getChatToAdmin() == null) {
          _tmp_23 = null;
        } else {
          _tmp_23 = entity.getChatToAdmin() ? 1 : 0;
        }
        if (_tmp_23 == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmp_23);
        }
        final Integer _tmp_24;
        if (entity.getPhotoPage() == null) {
          _tmp_24 = null;
        } else {
          _tmp_24 = entity.getPhotoPage() ? 1 : 0;
        }
        if (_tmp_24 == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, _tmp_24);
        }
        final Integer _tmp_25;
        if (entity.getQrCode() == null) {
          _tmp_25 = null;
        } else {
          _tmp_25 = entity.getQrCode() ? 1 : 0;
        }
        if (_tmp_25 == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, _tmp_25);
        }
        final Integer _tmp_26;
        if (entity.getQrCodeEnable() == null) {
          _tmp_26 = null;
        } else {
          _tmp_26 = entity.getQrCodeEnable() ? 1 : 0;
        }
        if (_tmp_26 == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, _tmp_26);
        }
        final Integer _tmp_27;
        if (entity.getTravelsCategoryStructure() == null) {
          _tmp_27 = null;
        } else {
          _tmp_27 = entity.getTravelsCategoryStructure() ? 1 : 0;
        }
        if (_tmp_27 == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, _tmp_27);
        }
        if (entity.getPhotoPageWhoCan() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getPhotoPageWhoCan());
        }
        if (entity.getDefaultHomepage() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getDefaultHomepage());
        }
        // total_unread stays nullable on update too, so updating a record with a null count clears
        // the stored count to NULL.
        if (entity.getTotalUnread() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getTotalUnread());
        }
        // The extra 45th binding feeds WHERE id = ?. Since it uses the record's own id, a record
        // whose id has no row updates nothing and inserts nothing.
        statement.bindLong(45, entity.getId());
      }
    };
    // Statement for insertOrUpdateJourney. It names only four columns, so it cannot carry the
    // nested objects or flags that the full insertion adapter writes.
    this.__preparedStmtOfInsertOrUpdateJourney = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On a conflict, INSERT OR REPLACE deletes the clashing row and inserts a fresh one.
        // Columns not named here are therefore not carried over from the old row; they take their
        // column defaults in the new one. Parameters: 1 id, 2 name, 3 keyword, 4 from_date.
        final String _query = "INSERT OR REPLACE INTO journeys(id, name, keyword, from_date) VALUES(?, ?, ?, ?)";
        return _query;
      }
    };
    // Statement for destroyDB; it takes no parameters.
    this.__preparedStmtOfDestroyDB = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row of journeys but leaves the table, its schema and any other tables in
        // place.
        final String _query = "DELETE FROM journeys";
        return _query;
      }
    };
    // Statement for removeAllJourneyDefault; it takes no parameters.
    this.__preparedStmtOfRemoveAllJourneyDefault = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause: every row, whatever its current flag, ends with isHomeDefault
        // = 0.
        final String _query = "UPDATE journeys SET isHomeDefault = 0";
        return _query;
      }
    };
    // Statement for updateItemAsDefault; its only parameter is the code to match.
    this.__preparedStmtOfUpdateItemAsDefault = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets the flag on every row whose code equals the parameter, so if two rows share a code
        // both become default. It does not clear the flag on other rows; that is done by
        // removeAllJourneyDefault.
        final String _query = "UPDATE journeys SET isHomeDefault = 1 WHERE code = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one full record with INSERT OR REPLACE. The Callable is passed to
   * CoroutinesRoom.execute with inTransaction true, which suspends the caller until the Callable
   * finishes. The caller is then resumed with Unit, or with whatever exception the Callable threw.
   */
  @Override
  public Object save(final JourneyResponse item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction wraps the adapter call, so the insert either commits as a whole
        // or is rolled back if it throws.
        __db.beginTransaction();
        try {
          __insertionAdapterOfJourneyResponse.insert(item);
          // Marking success before the finally block is what makes endTransaction commit. If
          // insert throws, this line is skipped, endTransaction rolls the write back, and the
          // exception reaches the caller through the continuation.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole array in one transaction: either every record is written or, if any insert
   * throws, none are. An empty array commits an empty transaction and changes nothing. When two
   * elements conflict on a unique column, they are inserted in array order, so the later element
   * replaces the earlier one and is the one kept.
   */
  @Override
  public Object insertAllJourneys(final JourneyResponse[] journeys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter rebinds and runs its single compiled statement for each element, so a
          // large array costs one execution per record, all inside a single commit.
          __insertionAdapterOfJourneyResponse.insert(journeys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites the row whose id matches item.getId() with every field of item. A missing row leaves
   * the table unchanged and is not reported as an error here.
   */
  @Override
  public Object update(final JourneyResponse item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the record onto the UPDATE OR REPLACE statement and runs it once.
          __updateAdapterOfJourneyResponse.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes a partial row of id, name, keyword and fromDate through the reusable four-column
   * statement. Unlike save, it leaves every other column at its default. Because it replaces on
   * conflict, calling it for an id that already has a full row replaces that row with the partial
   * one. Example: a row with id 5 and a stored code, after insertOrUpdateJourney(5, ...), is a row
   * with id 5 whose code is back at the column default.
   */
  @Override
  public Object insertOrUpdateJourney(final int id, final String name, final String keyword,
      final String fromDate, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands back the shared compiled statement. It has to be paired with release,
        // which the finally block below does, so the statement is free for the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertOrUpdateJourney.acquire();
        // Parameters are bound in SQL order: 1 id, 2 name, 3 keyword, 4 from_date. Each null
        // string binds SQL NULL.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 3;
        if (keyword == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, keyword);
        }
        _argIndex = 4;
        if (fromDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fromDate);
        }
        // Binding happens before the transaction opens; only the execution and the commit are
        // inside it.
        __db.beginTransaction();
        try {
          // executeInsert runs the INSERT OR REPLACE; the row id it returns is not used.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release runs after endTransaction, including when the insert throws, so the shared
          // statement is never left held by a failed call.
          __preparedStmtOfInsertOrUpdateJourney.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes every journey row in one transaction. Only the journeys table is cleared; the database
   * itself stays open and usable for later calls.
   */
  @Override
  public Object destroyDB(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDestroyDB.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, which is discarded. An already
          // empty table is a no-op that still commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction returns the shared statement even when the delete
          // throws.
          __preparedStmtOfDestroyDB.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Clears the home-default flag on all rows. Callers that want a single default call this first
   * and updateItemAsDefault second. The two run as separate transactions, so between them no row
   * is marked default, and a getCurrentJourney call in that window returns null.
   */
  @Override
  public Object removeAllJourneyDefault(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllJourneyDefault.acquire();
        __db.beginTransaction();
        try {
          // Updates every row regardless of its current value, so on a table of 3 rows SQLite
          // reports 3 changes even if only one flag was set; the count is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAllJourneyDefault.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Marks as default every row whose code equals the argument. A null code binds NULL, and in SQL
   * code = NULL is never true, so nothing is updated. A code that matches no row likewise changes
   * nothing and raises no error.
   */
  @Override
  public Object updateItemAsDefault(final String code, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and its single parameter bound before the transaction opens,
        // and released in the finally block after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemAsDefault.acquire();
        int _argIndex = 1;
        if (code == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, code);
        }
        __db.beginTransaction();
        try {
          // Sets the flag to 1 without touching other rows, so any row that was default before
          // stays default unless removeAllJourneyDefault ran first.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateItemAsDefault.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Reads every journey as a full JourneyResponse list. The query goes through
   * CoroutinesRoom.execute with inTransaction false, so it is a plain read without a write
   * transaction. An empty table gives an empty list, never null.
   */
  @Override
  public Object getAllJourneys(final Continuation<? super List<JourneyResponse>> continuation) {
    // Ascending from_date puts the earliest journey first. SQLite sorts NULL before any value in
    // ascending order, so journeys without a from_date come first, and rows with equal from_date
    // have no defined order between them.
    final String _sql = "SELECT * FROM journeys ORDER BY from_date ASC";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for 0 arguments. It is released in
    // the finally block after the cursor closes, which returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<JourneyResponse>>() {
      @Override
      public List<JourneyResponse> call() throws Exception {
        // The cursor covers every column from SELECT *; it is closed in the finally block even if
        // building an item throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row.
          // getColumnIndexOrThrow throws if a name is missing, so renaming a table column without
          // updating these names fails the read instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
          final int _cursorIndexOfHomeLangScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_homescreen");
          final int _cursorIndexOfHomeScreenSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_settings");
          final int _cursorIndexOfMenuSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_settings");
          final int _cursorIndexOfTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "tabs");
          final int _cursorIndexOfShowGlobalMap = CursorUtil.getColumnIndexOrThrow(_cursor, "show_global_map");
          final int _cursorIndexOfIsShowGlobalMap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_global_map");
          final int _cursorIndexOfAvailableTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "available_tabs");
          final int _cursorIndexOfFirstItemTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "first_item_tabs");
          final int _cursorIndexOfHomeScreenCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_custom");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "type_display");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfWorkspace = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          final int _cursorIndexOfAds = CursorUtil.getColumnIndexOrThrow(_cursor, "ads");
          final int _cursorIndexOfTraveler = CursorUtil.getColumnIndexOrThrow(_cursor, "traveler");
          final int _cursorIndexOfIsHomeDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomeDefault");
          final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_status");
          final int _cursorIndexOfIsShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_date");
          final int _cursorIndexOfAllowChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_chat");
          final int _cursorIndexOfChatToAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_to_admin");
          final int _cursorIndexOfPhotoPage = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_page");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code");
          final int _cursorIndexOfQrCodeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_qr_code");
          final int _cursorIndexOfTravelsCategoryStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "travels_category_structure");
          final int _cursorIndexOfPhotoPageWhoCan = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_page_who_can");
          final int _cursorIndexOfDefaultHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_homepage");
          final int _cursorIndexOfTotalUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "total_unread");
          // Presized to the cursor's row count, which is 0 for an empty table.
          final List<JourneyResponse> _result = new ArrayList<JourneyResponse>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and an
          // empty result skips the loop entirely.
          while (_cursor.moveToNext()) {
            final JourneyResponse _item;
            final int _tmpId;
            // id, type, user_id, workspace_id and isHomeDefault are read with getInt and no isNull
            // check, matching the primitive fields they fill.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            // Nullable columns are tested with isNull first, so that SQL NULL becomes Java null
            // rather than a type default.
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            // A timestamp column is read as a Long, keeping NULL as null, and then turned into a
            // Date by fromTimestamp. created_at, from_date, to_date, updated_at and
            // last_updated_at all follow this same two-step read.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final java.util.Date _tmpCreatedAt;
            _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate);
            }
            final java.util.Date _tmpFromDate;
            _tmpFromDate = __dateConverter.fromTimestamp(_tmp_1);
            final be.weltedex.service.model.response.journey.HomeLangSettings _tmpHomeLangScreen;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHomeLangScreen)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfHomeLangScreen);
            }
            // Text columns that hold nested objects are read as a String and handed to the
            // matching converter, including when that String is null.
            _tmpHomeLangScreen = __homeLangConverter.toHomeLangSettings(_tmp_2);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpHomeScreenSettings;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHomeScreenSettings)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfHomeScreenSettings);
            }
            // menu_settings, tabs, show_global_map, available_tabs and first_item_tabs below use
            // this same toHomeScreenSettings call, mirroring the single converter used when
            // writing them.
            _tmpHomeScreenSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_3);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpMenuSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMenuSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMenuSettings);
            }
            _tmpMenuSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_4);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpTabs;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTabs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTabs);
            }
            _tmpTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_5);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpShowGlobalMap;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfShowGlobalMap)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfShowGlobalMap);
            }
            _tmpShowGlobalMap = __homeSettingConverter.toHomeScreenSettings(_tmp_6);
            // Three-state flag read: NULL gives null, 0 gives false, and any other integer gives
            // true. Example: a stored 1 reads as TRUE, a stored 0 as FALSE, and a row written from
            // a null Boolean reads back as null.
            final Boolean _tmpIsShowGlobalMap;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsShowGlobalMap)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsShowGlobalMap);
            }
            if (_tmp_7 == null) {
              _tmpIsShowGlobalMap = null;
            } else {
              _tmpIsShowGlobalMap = _tmp_7 != 0;
            }
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpAvailableTabs;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAvailableTabs)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAvailableTabs);
            }
            _tmpAvailableTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_8);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpFirstItemTabs;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfFirstItemTabs)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfFirstItemTabs);
            }
            _tmpFirstItemTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_9);
            final List<HomeScreenCustomMenu> _tmpHomeScreenCustom;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfHomeScreenCustom)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfHomeScreenCustom);
            }
            // The whole homescreen_custom list is rebuilt from one text cell; its element count
            // comes entirely from the converter.
            _tmpHomeScreenCustom = __homeScreenCustomConverter.toHomeScreenCustomMenu(_tmp_10);
            final List<Attachment> _tmpImages;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfImages);
            }
            // images is rebuilt by toImage from its single text cell.
            _tmpImages = __imagesConverter.toImage(_tmp_11);
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfToDate);
            }
            final java.util.Date _tmpToDate;
            _tmpToDate = __dateConverter.fromTimestamp(_tmp_12);
            final int _tmpType;
            // type is a primitive int read directly, like id.
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeDisplay;
            if (_cursor.isNull(_cursorIndexOfTypeDisplay)) {
              _tmpTypeDisplay = null;
            } else {
              _tmpTypeDisplay = _cursor.getString(_cursorIndexOfTypeDisplay);
            }
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final java.util.Date _tmpUpdatedAt;
            _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_13);
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            final java.util.Date _tmpLastUpdatedAt;
            _tmpLastUpdatedAt = __dateConverter.fromTimestamp(_tmp_14);
            final be.weltedex.service.model.response.UserResponse _tmpUser;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfUser);
            }
            // user is rebuilt from text, while user_id just below is read as a plain int from its
            // own column.
            _tmpUser = __userConverter.toUserResponse(_tmp_15);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final be.weltedex.service.model.response.workspace.Workspace _tmpWorkspace;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfWorkspace)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfWorkspace);
            }
            // workspace is rebuilt from text, independent of the workspace_id int read two steps
            // later.
            _tmpWorkspace = __workspaceConverter.toWorkspace(_tmp_16);
            final be.weltedex.service.model.response.journey.Subscription _tmpSubscription;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfSubscription);
            }
            _tmpSubscription = __subscriptionConverter.toSubscription(_tmp_17);
            final int _tmpWorkspaceId;
            _tmpWorkspaceId = _cursor.getInt(_cursorIndexOfWorkspaceId);
            final List<Advertisement> _tmpAds;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfAds)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfAds);
            }
            // The ads list is rebuilt by toAdvertisement from its single text cell.
            _tmpAds = __advertisementConverter.toAdvertisement(_tmp_18);
            final be.weltedex.service.model.response.journey.JourneyTraveller _tmpTraveler;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfTraveler)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfTraveler);
            }
            // traveler is the last converter-backed field in the row.
            _tmpTraveler = __journeyTravellerConverter.toJourneyTraveller(_tmp_19);
            final boolean _tmpIsHomeDefault;
            final int _tmp_20;
            // isHomeDefault is read as an int and turned into a primitive boolean: 0 is false and
            // any other value is true, with no null state.
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsHomeDefault);
            _tmpIsHomeDefault = _tmp_20 != 0;
            // offline_status keeps NULL as null and otherwise returns the stored integer as it is.
            final Integer _tmpOfflineStatus;
            if (_cursor.isNull(_cursorIndexOfOfflineStatus)) {
              _tmpOfflineStatus = null;
            } else {
              _tmpOfflineStatus = _cursor.getInt(_cursorIndexOfOfflineStatus);
            }
            // is_show_date and the six flags after it use the same NULL, 0, non-zero mapping as
            // is_show_global_map.
            final Boolean _tmpIsShowDate;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfIsShowDate)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfIsShowDate);
            }
            if (_tmp_21 == null) {
              _tmpIsShowDate = null;
            } else {
              _tmpIsShowDate = _tmp_21 != 0;
            }
            final Boolean _tmpAllowChat;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfAllowChat)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfAllowChat);
            }
            if (_tmp_22 == null) {
              _tmpAllowChat = null;
            } else {
              _tmpAllowChat = _tmp_22 != 0;
            }
            final Boolean _tmpChatToAdmin;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfChatToAdmin)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfChatToAdmin);
            }
            if (_tmp_23 == null) {
              _tmpChatToAdmin = null;
            } else {
              _tmpChatToAdmin = _tmp_23 != 0;
            }
            final Boolean _tmpPhotoPage;
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfPhotoPage)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfPhotoPage);
            }
            if (_tmp_24 == null) {
              _tmpPhotoPage = null;
            } else {
              _tmpPhotoPage = _tmp_24 != 0;
            }
            final Boolean _tmpQrCode;
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfQrCode);
            }
            if (_tmp_25 == null) {
              _tmpQrCode = null;
            } else {
              _tmpQrCode = _tmp_25 != 0;
            }
            final Boolean _tmpQrCodeEnable;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfQrCodeEnable)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfQrCodeEnable);
            }
            if (_tmp_26 == null) {
              _tmpQrCodeEnable = null;
            } else {
              _tmpQrCodeEnable = _tmp_26 != 0;
            }
            final Boolean _tmpTravelsCategoryStructure;
            final Integer _tmp_27;
            if (_cursor.isNull(_cursorIndexOfTravelsCategoryStructure)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getInt(_cursorIndexOfTravelsCategoryStructure);
            }
            if (_tmp_27 == null) {
              _tmpTravelsCategoryStructure = null;
            } else {
              _tmpTravelsCategoryStructure = _tmp_27 != 0;
            }
            final String _tmpPhotoPageWhoCan;
            if (_cursor.isNull(_cursorIndexOfPhotoPageWhoCan)) {
              _tmpPhotoPageWhoCan = null;
            } else {
              _tmpPhotoPageWhoCan = _cursor.getString(_cursorIndexOfPhotoPageWhoCan);
            }
            final String _tmpDefaultHomepage;
            if (_cursor.isNull(_cursorIndexOfDefaultHomepage)) {
              _tmpDefaultHomepage = null;
            } else {
              _tmpDefaultHomepage = _cursor.getString(_cursorIndexOfDefaultHomepage);
            }
            // total_unread keeps NULL as null, so an unknown count is not turned into 0.
            final Integer _tmpTotalUnread;
            if (_cursor.isNull(_cursorIndexOfTotalUnread)) {
              _tmpTotalUnread = null;
            } else {
              _tmpTotalUnread = _cursor.getInt(_cursorIndexOfTotalUnread);
            }
            // Arguments are positional and follow JourneyResponse's constructor order, which
            // matches the column order of the insert statement. A field added to the record needs
            // a new column lookup above, a new read block, and a new argument in the right slot
            // here and in the four single-row readers below.
            _item = new JourneyResponse(_tmpId,_tmpCode,_tmpColor,_tmpContent,_tmpCreatedAt,_tmpDescription,_tmpFromDate,_tmpHomeLangScreen,_tmpHomeScreenSettings,_tmpMenuSettings,_tmpTabs,_tmpShowGlobalMap,_tmpIsShowGlobalMap,_tmpAvailableTabs,_tmpFirstItemTabs,_tmpHomeScreenCustom,_tmpImages,_tmpKeyword,_tmpName,_tmpSlug,_tmpToDate,_tmpType,_tmpTypeDisplay,_tmpUpdatedAt,_tmpLastUpdatedAt,_tmpUser,_tmpUserId,_tmpWorkspace,_tmpSubscription,_tmpWorkspaceId,_tmpAds,_tmpTraveler,_tmpIsHomeDefault,_tmpOfflineStatus,_tmpIsShowDate,_tmpAllowChat,_tmpChatToAdmin,_tmpPhotoPage,_tmpQrCode,_tmpQrCodeEnable,_tmpTravelsCategoryStructure,_tmpPhotoPageWhoCan,_tmpDefaultHomepage,_tmpTotalUnread);
            _result.add(_item);
          }
          // Rows appear in the list in the order the query returned them, that is by ascending
          // from_date.
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, on success and on failure
          // alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Picks one journey using today's date from SQLite. A row that is not the default passes only if
   * its from_date or to_date, divided by 1000 and read as Unix seconds, gives a date on or after
   * today; a default row skips the date test. The passing row with the smallest from_date is
   * returned, or null if none passes. Example: from_date 86400999 becomes 86400 seconds through
   * integer division. A non-default row whose two dates are both NULL gives NULL OR NULL and is
   * excluded.
   */
  @Override
  public Object getClosestJourneys(final Continuation<? super JourneyResponse> continuation) {
    // Earliest journey that is the default one or has not ended yet
    final String _sql = "SELECT * FROM journeys WHERE CASE WHEN isHomeDefault = 0 THEN (date(from_date / 1000, 'unixepoch', 'utc') >= date('now') OR date(to_date / 1000, 'unixepoch', 'utc') >= date('now')) ELSE 1 END ORDER BY from_date ASC LIMIT 1";
    // The query has no parameters; today's date comes from date('now') when it runs, so the same
    // table can give different answers on different days.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<JourneyResponse>() {
      @Override
      public JourneyResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same by-name column lookup as getAllJourneys; a missing column throws before any row
          // is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
          final int _cursorIndexOfHomeLangScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_homescreen");
          final int _cursorIndexOfHomeScreenSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_settings");
          final int _cursorIndexOfMenuSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_settings");
          final int _cursorIndexOfTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "tabs");
          final int _cursorIndexOfShowGlobalMap = CursorUtil.getColumnIndexOrThrow(_cursor, "show_global_map");
          final int _cursorIndexOfIsShowGlobalMap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_global_map");
          final int _cursorIndexOfAvailableTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "available_tabs");
          final int _cursorIndexOfFirstItemTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "first_item_tabs");
          final int _cursorIndexOfHomeScreenCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_custom");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "type_display");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfWorkspace = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          final int _cursorIndexOfAds = CursorUtil.getColumnIndexOrThrow(_cursor, "ads");
          final int _cursorIndexOfTraveler = CursorUtil.getColumnIndexOrThrow(_cursor, "traveler");
          final int _cursorIndexOfIsHomeDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomeDefault");
          final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_status");
          final int _cursorIndexOfIsShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_date");
          final int _cursorIndexOfAllowChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_chat");
          final int _cursorIndexOfChatToAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_to_admin");
          final int _cursorIndexOfPhotoPage = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_page");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code");
          final int _cursorIndexOfQrCodeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_qr_code");
          final int _cursorIndexOfTravelsCategoryStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "travels_category_structure");
          final int _cursorIndexOfPhotoPageWhoCan = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_page_who_can");
          final int _cursorIndexOfDefaultHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_homepage");
          final int _cursorIndexOfTotalUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "total_unread");
          final JourneyResponse _result;
          // LIMIT 1 already caps the result at one row; moveToFirst is false only when no row
          // passed the filter, and that case yields null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // Row decoding below follows getAllJourneys field by field, but for one row only.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final java.util.Date _tmpCreatedAt;
            _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate);
            }
            final java.util.Date _tmpFromDate;
            // The from_date read back here is the same stored value the query compared and sorted
            // on.
            _tmpFromDate = __dateConverter.fromTimestamp(_tmp_1);
            final be.weltedex.service.model.response.journey.HomeLangSettings _tmpHomeLangScreen;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHomeLangScreen)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfHomeLangScreen);
            }
            _tmpHomeLangScreen = __homeLangConverter.toHomeLangSettings(_tmp_2);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpHomeScreenSettings;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHomeScreenSettings)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfHomeScreenSettings);
            }
            _tmpHomeScreenSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_3);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpMenuSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMenuSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMenuSettings);
            }
            _tmpMenuSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_4);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpTabs;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTabs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTabs);
            }
            _tmpTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_5);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpShowGlobalMap;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfShowGlobalMap)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfShowGlobalMap);
            }
            _tmpShowGlobalMap = __homeSettingConverter.toHomeScreenSettings(_tmp_6);
            final Boolean _tmpIsShowGlobalMap;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsShowGlobalMap)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsShowGlobalMap);
            }
            if (_tmp_7 == null) {
              _tmpIsShowGlobalMap = null;
            } else {
              _tmpIsShowGlobalMap = _tmp_7 != 0;
            }
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpAvailableTabs;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAvailableTabs)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAvailableTabs);
            }
            _tmpAvailableTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_8);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpFirstItemTabs;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfFirstItemTabs)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfFirstItemTabs);
            }
            _tmpFirstItemTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_9);
            final List<HomeScreenCustomMenu> _tmpHomeScreenCustom;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfHomeScreenCustom)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfHomeScreenCustom);
            }
            // homescreen_custom is rebuilt the same way as in getAllJourneys; any change to that
            // read has to be repeated in this method.
            _tmpHomeScreenCustom = __homeScreenCustomConverter.toHomeScreenCustomMenu(_tmp_10);
            final List<Attachment> _tmpImages;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __imagesConverter.toImage(_tmp_11);
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfToDate);
            }
            final java.util.Date _tmpToDate;
            _tmpToDate = __dateConverter.fromTimestamp(_tmp_12);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeDisplay;
            if (_cursor.isNull(_cursorIndexOfTypeDisplay)) {
              _tmpTypeDisplay = null;
            } else {
              _tmpTypeDisplay = _cursor.getString(_cursorIndexOfTypeDisplay);
            }
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final java.util.Date _tmpUpdatedAt;
            _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_13);
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            final java.util.Date _tmpLastUpdatedAt;
            _tmpLastUpdatedAt = __dateConverter.fromTimestamp(_tmp_14);
            final be.weltedex.service.model.response.UserResponse _tmpUser;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfUser);
            }
            // user is rebuilt from text exactly as in the list read.
            _tmpUser = __userConverter.toUserResponse(_tmp_15);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final be.weltedex.service.model.response.workspace.Workspace _tmpWorkspace;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfWorkspace)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfWorkspace);
            }
            _tmpWorkspace = __workspaceConverter.toWorkspace(_tmp_16);
            final be.weltedex.service.model.response.journey.Subscription _tmpSubscription;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfSubscription);
            }
            _tmpSubscription = __subscriptionConverter.toSubscription(_tmp_17);
            final int _tmpWorkspaceId;
            _tmpWorkspaceId = _cursor.getInt(_cursorIndexOfWorkspaceId);
            final List<Advertisement> _tmpAds;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfAds)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfAds);
            }
            _tmpAds = __advertisementConverter.toAdvertisement(_tmp_18);
            final be.weltedex.service.model.response.journey.JourneyTraveller _tmpTraveler;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfTraveler)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfTraveler);
            }
            _tmpTraveler = __journeyTravellerConverter.toJourneyTraveller(_tmp_19);
            final boolean _tmpIsHomeDefault;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsHomeDefault);
            // Any non-zero isHomeDefault reads as true here; this matches the query's CASE, which
            // treats every value other than 0 as default.
            _tmpIsHomeDefault = _tmp_20 != 0;
            final Integer _tmpOfflineStatus;
            if (_cursor.isNull(_cursorIndexOfOfflineStatus)) {
              _tmpOfflineStatus = null;
            } else {
              _tmpOfflineStatus = _cursor.getInt(_cursorIndexOfOfflineStatus);
            }
            final Boolean _tmpIsShowDate;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfIsShowDate)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfIsShowDate);
            }
            if (_tmp_21 == null) {
              _tmpIsShowDate = null;
            } else {
              _tmpIsShowDate = _tmp_21 != 0;
            }
            final Boolean _tmpAllowChat;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfAllowChat)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfAllowChat);
            }
            if (_tmp_22 == null) {
              _tmpAllowChat = null;
            } else {
              _tmpAllowChat = _tmp_22 != 0;
            }
            final Boolean _tmpChatToAdmin;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfChatToAdmin)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfChatToAdmin);
            }
            if (_tmp_23 == null) {
              _tmpChatToAdmin = null;
            } else {
              _tmpChatToAdmin = _tmp_23 != 0;
            }
            final Boolean _tmpPhotoPage;
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfPhotoPage)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfPhotoPage);
            }
            if (_tmp_24 == null) {
              _tmpPhotoPage = null;
            } else {
              _tmpPhotoPage = _tmp_24 != 0;
            }
            final Boolean _tmpQrCode;
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfQrCode);
            }
            if (_tmp_25 == null) {
              _tmpQrCode = null;
            } else {
              _tmpQrCode = _tmp_25 != 0;
            }
            final Boolean _tmpQrCodeEnable;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfQrCodeEnable)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfQrCodeEnable);
            }
            if (_tmp_26 == null) {
              _tmpQrCodeEnable = null;
            } else {
              _tmpQrCodeEnable = _tmp_26 != 0;
            }
            final Boolean _tmpTravelsCategoryStructure;
            final Integer _tmp_27;
            if (_cursor.isNull(_cursorIndexOfTravelsCategoryStructure)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getInt(_cursorIndexOfTravelsCategoryStructure);
            }
            if (_tmp_27 == null) {
              _tmpTravelsCategoryStructure = null;
            } else {
              _tmpTravelsCategoryStructure = _tmp_27 != 0;
            }
            final String _tmpPhotoPageWhoCan;
            if (_cursor.isNull(_cursorIndexOfPhotoPageWhoCan)) {
              _tmpPhotoPageWhoCan = null;
            } else {
              _tmpPhotoPageWhoCan = _cursor.getString(_cursorIndexOfPhotoPageWhoCan);
            }
            final String _tmpDefaultHomepage;
            if (_cursor.isNull(_cursorIndexOfDefaultHomepage)) {
              _tmpDefaultHomepage = null;
            } else {
              _tmpDefaultHomepage = _cursor.getString(_cursorIndexOfDefaultHomepage);
            }
            final Integer _tmpTotalUnread;
            if (_cursor.isNull(_cursorIndexOfTotalUnread)) {
              _tmpTotalUnread = null;
            } else {
              _tmpTotalUnread = _cursor.getInt(_cursorIndexOfTotalUnread);
            }
            // Built only for the single row that passed the query.
            _result = new JourneyResponse(_tmpId,_tmpCode,_tmpColor,_tmpContent,_tmpCreatedAt,_tmpDescription,_tmpFromDate,_tmpHomeLangScreen,_tmpHomeScreenSettings,_tmpMenuSettings,_tmpTabs,_tmpShowGlobalMap,_tmpIsShowGlobalMap,_tmpAvailableTabs,_tmpFirstItemTabs,_tmpHomeScreenCustom,_tmpImages,_tmpKeyword,_tmpName,_tmpSlug,_tmpToDate,_tmpType,_tmpTypeDisplay,_tmpUpdatedAt,_tmpLastUpdatedAt,_tmpUser,_tmpUserId,_tmpWorkspace,_tmpSubscription,_tmpWorkspaceId,_tmpAds,_tmpTraveler,_tmpIsHomeDefault,_tmpOfflineStatus,_tmpIsShowDate,_tmpAllowChat,_tmpChatToAdmin,_tmpPhotoPage,_tmpQrCode,_tmpQrCodeEnable,_tmpTravelsCategoryStructure,_tmpPhotoPageWhoCan,_tmpDefaultHomepage,_tmpTotalUnread);
          } else {
            // With no matching row the continuation receives null, so callers have to handle a
            // missing journey.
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

  /**
   * Looks up one journey by its code text. Only the first row of the result is decoded, so if
   * several rows share a code the others are ignored. Which one comes first is not fixed, because
   * the query has no ORDER BY.
   */
  @Override
  public Object getExistJourneyByCode(final String code, final Continuation<? super JourneyResponse> continuation) {
    final String _sql = "SELECT * FROM journeys WHERE code = ?";
    // The pooled query is acquired with room for one argument and bound here in the outer method,
    // before the Callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL. Since code = NULL is never true in SQL, the lookup then finds no row
    // and returns null, even if rows with a NULL code exist.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<JourneyResponse>() {
      @Override
      public JourneyResponse call() throws Exception {
        // The statement bound in the outer method runs here. It is released in finally after the
        // cursor closes, so it serves this one call only.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
          final int _cursorIndexOfHomeLangScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_homescreen");
          final int _cursorIndexOfHomeScreenSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_settings");
          final int _cursorIndexOfMenuSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_settings");
          final int _cursorIndexOfTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "tabs");
          final int _cursorIndexOfShowGlobalMap = CursorUtil.getColumnIndexOrThrow(_cursor, "show_global_map");
          final int _cursorIndexOfIsShowGlobalMap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_global_map");
          final int _cursorIndexOfAvailableTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "available_tabs");
          final int _cursorIndexOfFirstItemTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "first_item_tabs");
          final int _cursorIndexOfHomeScreenCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_custom");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "type_display");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfWorkspace = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          final int _cursorIndexOfAds = CursorUtil.getColumnIndexOrThrow(_cursor, "ads");
          final int _cursorIndexOfTraveler = CursorUtil.getColumnIndexOrThrow(_cursor, "traveler");
          final int _cursorIndexOfIsHomeDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomeDefault");
          final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_status");
          final int _cursorIndexOfIsShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_date");
          final int _cursorIndexOfAllowChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_chat");
          final int _cursorIndexOfChatToAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_to_admin");
          final int _cursorIndexOfPhotoPage = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_page");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code");
          final int _cursorIndexOfQrCodeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_qr_code");
          final int _cursorIndexOfTravelsCategoryStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "travels_category_structure");
          final int _cursorIndexOfPhotoPageWhoCan = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_page_who_can");
          final int _cursorIndexOfDefaultHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_homepage");
          final int _cursorIndexOfTotalUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "total_unread");
          final JourneyResponse _result;
          // Only this first row is read; the cursor is closed afterwards without looking at any
          // further matches.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final java.util.Date _tmpCreatedAt;
            _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate);
            }
            final java.util.Date _tmpFromDate;
            _tmpFromDate = __dateConverter.fromTimestamp(_tmp_1);
            final be.weltedex.service.model.response.journey.HomeLangSettings _tmpHomeLangScreen;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHomeLangScreen)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfHomeLangScreen);
            }
            // Each nested field is rebuilt the same way as in getAllJourneys, so any change to the
            // read logic there has to be repeated in this method.
            _tmpHomeLangScreen = __homeLangConverter.toHomeLangSettings(_tmp_2);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpHomeScreenSettings;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHomeScreenSettings)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfHomeScreenSettings);
            }
            _tmpHomeScreenSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_3);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpMenuSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMenuSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMenuSettings);
            }
            _tmpMenuSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_4);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpTabs;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTabs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTabs);
            }
            _tmpTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_5);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpShowGlobalMap;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfShowGlobalMap)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfShowGlobalMap);
            }
            _tmpShowGlobalMap = __homeSettingConverter.toHomeScreenSettings(_tmp_6);
            final Boolean _tmpIsShowGlobalMap;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsShowGlobalMap)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsShowGlobalMap);
            }
            if (_tmp_7 == null) {
              _tmpIsShowGlobalMap = null;
            } else {
              _tmpIsShowGlobalMap = _tmp_7 != 0;
            }
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpAvailableTabs;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAvailableTabs)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAvailableTabs);
            }
            _tmpAvailableTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_8);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpFirstItemTabs;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfFirstItemTabs)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfFirstItemTabs);
            }
            _tmpFirstItemTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_9);
            final List<HomeScreenCustomMenu> _tmpHomeScreenCustom;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfHomeScreenCustom)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfHomeScreenCustom);
            }
            _tmpHomeScreenCustom = __homeScreenCustomConverter.toHomeScreenCustomMenu(_tmp_10);
            final List<Attachment> _tmpImages;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __imagesConverter.toImage(_tmp_11);
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfToDate);
            }
            final java.util.Date _tmpToDate;
            _tmpToDate = __dateConverter.fromTimestamp(_tmp_12);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeDisplay;
            if (_cursor.isNull(_cursorIndexOfTypeDisplay)) {
              _tmpTypeDisplay = null;
            } else {
              _tmpTypeDisplay = _cursor.getString(_cursorIndexOfTypeDisplay);
            }
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_13= null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final java.util.Date _tmpUpdatedAt;
            _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_13);
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            final java.util.Date _tmpLastUpdatedAt;
            _tmpLastUpdatedAt = __dateConverter.fromTimestamp(_tmp_14);
            final be.weltedex.service.model.response.UserResponse _tmpUser;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfUser);
            }
            // user is rebuilt from its text column, exactly as in the other readers.
            _tmpUser = __userConverter.toUserResponse(_tmp_15);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final be.weltedex.service.model.response.workspace.Workspace _tmpWorkspace;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfWorkspace)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfWorkspace);
            }
            _tmpWorkspace = __workspaceConverter.toWorkspace(_tmp_16);
            final be.weltedex.service.model.response.journey.Subscription _tmpSubscription;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfSubscription);
            }
            _tmpSubscription = __subscriptionConverter.toSubscription(_tmp_17);
            final int _tmpWorkspaceId;
            _tmpWorkspaceId = _cursor.getInt(_cursorIndexOfWorkspaceId);
            final List<Advertisement> _tmpAds;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfAds)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfAds);
            }
            _tmpAds = __advertisementConverter.toAdvertisement(_tmp_18);
            final be.weltedex.service.model.response.journey.JourneyTraveller _tmpTraveler;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfTraveler)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfTraveler);
            }
            _tmpTraveler = __journeyTravellerConverter.toJourneyTraveller(_tmp_19);
            final boolean _tmpIsHomeDefault;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsHomeDefault);
            // Any non-zero isHomeDefault becomes true, as in every reader in this class.
            _tmpIsHomeDefault = _tmp_20 != 0;
            final Integer _tmpOfflineStatus;
            if (_cursor.isNull(_cursorIndexOfOfflineStatus)) {
              _tmpOfflineStatus = null;
            } else {
              _tmpOfflineStatus = _cursor.getInt(_cursorIndexOfOfflineStatus);
            }
            final Boolean _tmpIsShowDate;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfIsShowDate)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfIsShowDate);
            }
            if (_tmp_21 == null) {
              _tmpIsShowDate = null;
            } else {
              _tmpIsShowDate = _tmp_21 != 0;
            }
            final Boolean _tmpAllowChat;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfAllowChat)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfAllowChat);
            }
            if (_tmp_22 == null) {
              _tmpAllowChat = null;
            } else {
              _tmpAllowChat = _tmp_22 != 0;
            }
            final Boolean _tmpChatToAdmin;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfChatToAdmin)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfChatToAdmin);
            }
            if (_tmp_23 == null) {
              _tmpChatToAdmin = null;
            } else {
              _tmpChatToAdmin = _tmp_23 != 0;
            }
            final Boolean _tmpPhotoPage;
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfPhotoPage)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfPhotoPage);
            }
            if (_tmp_24 == null) {
              _tmpPhotoPage = null;
            } else {
              _tmpPhotoPage = _tmp_24 != 0;
            }
            final Boolean _tmpQrCode;
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfQrCode);
            }
            if (_tmp_25 == null) {
              _tmpQrCode = null;
            } else {
              _tmpQrCode = _tmp_25 != 0;
            }
            final Boolean _tmpQrCodeEnable;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfQrCodeEnable)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfQrCodeEnable);
            }
            if (_tmp_26 == null) {
              _tmpQrCodeEnable = null;
            } else {
              _tmpQrCodeEnable = _tmp_26 != 0;
            }
            final Boolean _tmpTravelsCategoryStructure;
            final Integer _tmp_27;
            if (_cursor.isNull(_cursorIndexOfTravelsCategoryStructure)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getInt(_cursorIndexOfTravelsCategoryStructure);
            }
            if (_tmp_27 == null) {
              _tmpTravelsCategoryStructure = null;
            } else {
              _tmpTravelsCategoryStructure = _tmp_27 != 0;
            }
            final String _tmpPhotoPageWhoCan;
            if (_cursor.isNull(_cursorIndexOfPhotoPageWhoCan)) {
              _tmpPhotoPageWhoCan = null;
            } else {
              _tmpPhotoPageWhoCan = _cursor.getString(_cursorIndexOfPhotoPageWhoCan);
            }
            final String _tmpDefaultHomepage;
            if (_cursor.isNull(_cursorIndexOfDefaultHomepage)) {
              _tmpDefaultHomepage = null;
            } else {
              _tmpDefaultHomepage = _cursor.getString(_cursorIndexOfDefaultHomepage);
            }
            final Integer _tmpTotalUnread;
            if (_cursor.isNull(_cursorIndexOfTotalUnread)) {
              _tmpTotalUnread = null;
            } else {
              _tmpTotalUnread = _cursor.getInt(_cursorIndexOfTotalUnread);
            }
            // Same positional constructor call as in getAllJourneys; its argument order has to
            // track the record's constructor.
            _result = new JourneyResponse(_tmpId,_tmpCode,_tmpColor,_tmpContent,_tmpCreatedAt,_tmpDescription,_tmpFromDate,_tmpHomeLangScreen,_tmpHomeScreenSettings,_tmpMenuSettings,_tmpTabs,_tmpShowGlobalMap,_tmpIsShowGlobalMap,_tmpAvailableTabs,_tmpFirstItemTabs,_tmpHomeScreenCustom,_tmpImages,_tmpKeyword,_tmpName,_tmpSlug,_tmpToDate,_tmpType,_tmpTypeDisplay,_tmpUpdatedAt,_tmpLastUpdatedAt,_tmpUser,_tmpUserId,_tmpWorkspace,_tmpSubscription,_tmpWorkspaceId,_tmpAds,_tmpTraveler,_tmpIsHomeDefault,_tmpOfflineStatus,_tmpIsShowDate,_tmpAllowChat,_tmpChatToAdmin,_tmpPhotoPage,_tmpQrCode,_tmpQrCodeEnable,_tmpTravelsCategoryStructure,_tmpPhotoPageWhoCan,_tmpDefaultHomepage,_tmpTotalUnread);
          } else {
            // A code with no row, or a null code, ends here with a null result.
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

  /**
   * Looks up one journey by id. The id is bound as a long; an id with no row gives null, and
   * because the query has no LIMIT, any extra matching rows are left unread.
   */
  @Override
  public Object getExistJourneyById(final int id, final Continuation<? super JourneyResponse> continuation) {
    final String _sql = "SELECT * FROM journeys WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A primitive int id has no null case, so the parameter is always bound to a number.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<JourneyResponse>() {
      @Override
      public JourneyResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
          final int _cursorIndexOfHomeLangScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_homescreen");
          final int _cursorIndexOfHomeScreenSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_settings");
          final int _cursorIndexOfMenuSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_settings");
          final int _cursorIndexOfTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "tabs");
          final int _cursorIndexOfShowGlobalMap = CursorUtil.getColumnIndexOrThrow(_cursor, "show_global_map");
          final int _cursorIndexOfIsShowGlobalMap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_global_map");
          final int _cursorIndexOfAvailableTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "available_tabs");
          final int _cursorIndexOfFirstItemTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "first_item_tabs");
          final int _cursorIndexOfHomeScreenCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_custom");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "type_display");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfWorkspace = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          final int _cursorIndexOfAds = CursorUtil.getColumnIndexOrThrow(_cursor, "ads");
          final int _cursorIndexOfTraveler = CursorUtil.getColumnIndexOrThrow(_cursor, "traveler");
          final int _cursorIndexOfIsHomeDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomeDefault");
          final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_status");
          final int _cursorIndexOfIsShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_date");
          final int _cursorIndexOfAllowChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_chat");
          final int _cursorIndexOfChatToAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_to_admin");
          final int _cursorIndexOfPhotoPage = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_page");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code");
          final int _cursorIndexOfQrCodeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_qr_code");
          final int _cursorIndexOfTravelsCategoryStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "travels_category_structure");
          final int _cursorIndexOfPhotoPageWhoCan = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_page_who_can");
          final int _cursorIndexOfDefaultHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_homepage");
          final int _cursorIndexOfTotalUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "total_unread");
          final JourneyResponse _result;
          // moveToFirst is false when no row has this id, which leads to the null result below.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // The id read back equals the one bound above, since it is the WHERE key.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final java.util.Date _tmpCreatedAt;
            _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate);
            }
            final java.util.Date _tmpFromDate;
            _tmpFromDate = __dateConverter.fromTimestamp(_tmp_1);
            final be.weltedex.service.model.response.journey.HomeLangSettings _tmpHomeLangScreen;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHomeLangScreen)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfHomeLangScreen);
            }
            // Nested settings are rebuilt from text here exactly as in the other readers.
            _tmpHomeLangScreen = __homeLangConverter.toHomeLangSettings(_tmp_2);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpHomeScreenSettings;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHomeScreenSettings)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfHomeScreenSettings);
            }
            _tmpHomeScreenSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_3);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpMenuSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMenuSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMenuSettings);
            }
            _tmpMenuSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_4);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpTabs;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTabs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTabs);
            }
            _tmpTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_5);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpShowGlobalMap;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfShowGlobalMap)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfShowGlobalMap);
            }
            _tmpShowGlobalMap = __homeSettingConverter.toHomeScreenSettings(_tmp_6);
            final Boolean _tmpIsShowGlobalMap;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsShowGlobalMap)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsShowGlobalMap);
            }
            if (_tmp_7 == null) {
              _tmpIsShowGlobalMap = null;
            } else {
              _tmpIsShowGlobalMap = _tmp_7 != 0;
            }
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpAvailableTabs;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAvailableTabs)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAvailableTabs);
            }
            _tmpAvailableTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_8);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpFirstItemTabs;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfFirstItemTabs)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfFirstItemTabs);
            }
            _tmpFirstItemTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_9);
            final List<HomeScreenCustomMenu> _tmpHomeScreenCustom;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfHomeScreenCustom)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfHomeScreenCustom);
            }
            _tmpHomeScreenCustom = __homeScreenCustomConverter.toHomeScreenCustomMenu(_tmp_10);
            final List<Attachment> _tmpImages;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __imagesConverter.toImage(_tmp_11);
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfToDate);
            }
            final java.util.Date _tmpToDate;
            _tmpToDate = __dateConverter.fromTimestamp(_tmp_12);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeDisplay;
            if (_cursor.isNull(_cursorIndexOfTypeDisplay)) {
              _tmpTypeDisplay = null;
            } else {
              _tmpTypeDisplay = _cursor.getString(_cursorIndexOfTypeDisplay);
            }
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final java.util.Date _tmpUpdatedAt;
            _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_13);
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            final java.util.Date _tmpLastUpdatedAt;
            _tmpLastUpdatedAt = __dateConverter.fromTimestamp(_tmp_14);
            final be.weltedex.service.model.response.UserResponse _tmpUser;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfUser);
            }
            _tmpUser = __userConverter.toUserResponse(_tmp_15);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final be.weltedex.service.model.response.workspace.Workspace _tmpWorkspace;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfWorkspace)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfWorkspace);
            }
            _tmpWorkspace = __workspaceConverter.toWorkspace(_tmp_16);
            final be.weltedex.service.model.response.journey.Subscription _tmpSubscription;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfSubscription);
            }
            _tmpSubscription = __subscriptionConverter.toSubscription(_tmp_17);
            final int _tmpWorkspaceId;
            _tmpWorkspaceId = _cursor.getInt(_cursorIndexOfWorkspaceId);
            final List<Advertisement> _tmpAds;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfAds)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfAds);
            }
            _tmpAds = __advertisementConverter.toAdvertisement(_tmp_18);
            final be.weltedex.service.model.response.journey.JourneyTraveller _tmpTraveler;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfTraveler)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfTraveler);
            }
            _tmpTraveler = __journeyTravellerConverter.toJourneyTraveller(_tmp_19);
            final boolean _tmpIsHomeDefault;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsHomeDefault);
            // isHomeDefault reads as a primitive boolean, so the record never reports an unknown
            // default state.
            _tmpIsHomeDefault = _tmp_20 != 0;
            final Integer _tmpOfflineStatus;
            if (_cursor.isNull(_cursorIndexOfOfflineStatus)) {
              _tmpOfflineStatus = null;
            } else {
              _tmpOfflineStatus = _cursor.getInt(_cursorIndexOfOfflineStatus);
            }
            final Boolean _tmpIsShowDate;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfIsShowDate)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfIsShowDate);
            }
            if (_tmp_21 == null) {
              _tmpIsShowDate = null;
            } else {
              _tmpIsShowDate = _tmp_21 != 0;
            }
            final Boolean _tmpAllowChat;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfAllowChat)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfAllowChat);
            }
            if (_tmp_22 == null) {
              _tmpAllowChat = null;
            } else {
              _tmpAllowChat = _tmp_22 != 0;
            }
            final Boolean _tmpChatToAdmin;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfChatToAdmin)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfChatToAdmin);
            }
            if (_tmp_23 == null) {
              _tmpChatToAdmin = null;
            } else {
              _tmpChatToAdmin = _tmp_23 != 0;
            }
            final Boolean _tmpPhotoPage;
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfPhotoPage)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfPhotoPage);
            }
            if (_tmp_24 == null) {
              _tmpPhotoPage = null;
            } else {
              _tmpPhotoPage = _tmp_24 != 0;
            }
            final Boolean _tmpQrCode;
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfQrCode);
            }
            if (_tmp_25 == null) {
              _tmpQrCode = null;
            } else {
              _tmpQrCode = _tmp_25 != 0;
            }
            final Boolean _tmpQrCodeEnable;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfQrCodeEnable)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfQrCodeEnable);
            }
            if (_tmp_26 == null) {
              _tmpQrCodeEnable = null;
            } else {
              _tmpQrCodeEnable = _tmp_26 != 0;
            }
            final Boolean _tmpTravelsCategoryStructure;
            final Integer _tmp_27;
            if (_cursor.isNull(_cursorIndexOfTravelsCategoryStructure)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getInt(_cursorIndexOfTravelsCategoryStructure);
            }
            if (_tmp_27 == null) {
              _tmpTravelsCategoryStructure = null;
            } else {
              _tmpTravelsCategoryStructure = _tmp_27 != 0;
            }
            final String _tmpPhotoPageWhoCan;
            if (_cursor.isNull(_cursorIndexOfPhotoPageWhoCan)) {
              _tmpPhotoPageWhoCan = null;
            } else {
              _tmpPhotoPageWhoCan = _cursor.getString(_cursorIndexOfPhotoPageWhoCan);
            }
            final String _tmpDefaultHomepage;
            if (_cursor.isNull(_cursorIndexOfDefaultHomepage)) {
              _tmpDefaultHomepage = null;
            } else {
              _tmpDefaultHomepage = _cursor.getString(_cursorIndexOfDefaultHomepage);
            }
            final Integer _tmpTotalUnread;
            if (_cursor.isNull(_cursorIndexOfTotalUnread)) {
              _tmpTotalUnread = null;
            } else {
              _tmpTotalUnread = _cursor.getInt(_cursorIndexOfTotalUnread);
            }
            // Same positional constructor call as in the other readers.
            _result = new JourneyResponse(_tmpId,_tmpCode,_tmpColor,_tmpContent,_tmpCreatedAt,_tmpDescription,_tmpFromDate,_tmpHomeLangScreen,_tmpHomeScreenSettings,_tmpMenuSettings,_tmpTabs,_tmpShowGlobalMap,_tmpIsShowGlobalMap,_tmpAvailableTabs,_tmpFirstItemTabs,_tmpHomeScreenCustom,_tmpImages,_tmpKeyword,_tmpName,_tmpSlug,_tmpToDate,_tmpType,_tmpTypeDisplay,_tmpUpdatedAt,_tmpLastUpdatedAt,_tmpUser,_tmpUserId,_tmpWorkspace,_tmpSubscription,_tmpWorkspaceId,_tmpAds,_tmpTraveler,_tmpIsHomeDefault,_tmpOfflineStatus,_tmpIsShowDate,_tmpAllowChat,_tmpChatToAdmin,_tmpPhotoPage,_tmpQrCode,_tmpQrCodeEnable,_tmpTravelsCategoryStructure,_tmpPhotoPageWhoCan,_tmpDefaultHomepage,_tmpTotalUnread);
          } else {
            _result = null;
          }
          // Returns the decoded row, or null when the id had no row.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the journey marked as home default. If several rows carry the flag, for example after
   * updateItemAsDefault ran without removeAllJourneyDefault first, the first row SQLite returns is
   * used and the rest are ignored. If no row carries the flag, the result is null.
   */
  @Override
  public Object getCurrentJourney(final Continuation<? super JourneyResponse> continuation) {
    // isHomeDefault = 1 matches only the stored value 1. The bind code in this class writes the
    // flag as 1 or 0, so rows it saved as default match this query.
    final String _sql = "SELECT * FROM journeys WHERE isHomeDefault = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<JourneyResponse>() {
      @Override
      public JourneyResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
          final int _cursorIndexOfHomeLangScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_homescreen");
          final int _cursorIndexOfHomeScreenSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_settings");
          final int _cursorIndexOfMenuSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_settings");
          final int _cursorIndexOfTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "tabs");
          final int _cursorIndexOfShowGlobalMap = CursorUtil.getColumnIndexOrThrow(_cursor, "show_global_map");
          final int _cursorIndexOfIsShowGlobalMap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_global_map");
          final int _cursorIndexOfAvailableTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "available_tabs");
          final int _cursorIndexOfFirstItemTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "first_item_tabs");
          final int _cursorIndexOfHomeScreenCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "homescreen_custom");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "type_display");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfWorkspace = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspace_id");
          final int _cursorIndexOfAds = CursorUtil.getColumnIndexOrThrow(_cursor, "ads");
          final int _cursorIndexOfTraveler = CursorUtil.getColumnIndexOrThrow(_cursor, "traveler");
          final int _cursorIndexOfIsHomeDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomeDefault");
          final int _cursorIndexOfOfflineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_status");
          final int _cursorIndexOfIsShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_date");
          final int _cursorIndexOfAllowChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_chat");
          final int _cursorIndexOfChatToAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_to_admin");
          final int _cursorIndexOfPhotoPage = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_page");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code");
          final int _cursorIndexOfQrCodeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_qr_code");
          final int _cursorIndexOfTravelsCategoryStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "travels_category_structure");
          final int _cursorIndexOfPhotoPageWhoCan = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_page_who_can");
          final int _cursorIndexOfDefaultHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_homepage");
          final int _cursorIndexOfTotalUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "total_unread");
          final JourneyResponse _result;
          // A single default row is the expected case; with none, moveToFirst fails and the result
          // is null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final java.util.Date _tmpCreatedAt;
            _tmpCreatedAt = __dateConverter.fromTimestamp(_tmp);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfFromDate);
            }
            final java.util.Date _tmpFromDate;
            _tmpFromDate = __dateConverter.fromTimestamp(_tmp_1);
            final be.weltedex.service.model.response.journey.HomeLangSettings _tmpHomeLangScreen;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHomeLangScreen)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfHomeLangScreen);
            }
            _tmpHomeLangScreen = __homeLangConverter.toHomeLangSettings(_tmp_2);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpHomeScreenSettings;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHomeScreenSettings)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfHomeScreenSettings);
            }
            // Settings columns are rebuilt with toHomeScreenSettings here as in every other
            // reader.
            _tmpHomeScreenSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_3);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpMenuSettings;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMenuSettings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMenuSettings);
            }
            _tmpMenuSettings = __homeSettingConverter.toHomeScreenSettings(_tmp_4);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpTabs;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTabs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTabs);
            }
            _tmpTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_5);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpShowGlobalMap;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfShowGlobalMap)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfShowGlobalMap);
            }
            _tmpShowGlobalMap = __homeSettingConverter.toHomeScreenSettings(_tmp_6);
            final Boolean _tmpIsShowGlobalMap;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsShowGlobalMap)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsShowGlobalMap);
            }
            if (_tmp_7 == null) {
              _tmpIsShowGlobalMap = null;
            } else {
              _tmpIsShowGlobalMap = _tmp_7 != 0;
            }
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpAvailableTabs;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAvailableTabs)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAvailableTabs);
            }
            _tmpAvailableTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_8);
            final be.weltedex.service.model.response.journey.HomeScreenSettings _tmpFirstItemTabs;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfFirstItemTabs)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfFirstItemTabs);
            }
            _tmpFirstItemTabs = __homeSettingConverter.toHomeScreenSettings(_tmp_9);
            final List<HomeScreenCustomMenu> _tmpHomeScreenCustom;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfHomeScreenCustom)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfHomeScreenCustom);
            }
            _tmpHomeScreenCustom = __homeScreenCustomConverter.toHomeScreenCustomMenu(_tmp_10);
            final List<Attachment> _tmpImages;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __imagesConverter.toImage(_tmp_11);
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfToDate);
            }
            final java.util.Date _tmpToDate;
            _tmpToDate = __dateConverter.fromTimestamp(_tmp_12);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeDisplay;
            if (_cursor.isNull(_cursorIndexOfTypeDisplay)) {
              _tmpTypeDisplay = null;
            } else {
              _tmpTypeDisplay = _cursor.getString(_cursorIndexOfTypeDisplay);
            }
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final java.util.Date _tmpUpdatedAt;
            _tmpUpdatedAt = __dateConverter.fromTimestamp(_tmp_13);
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            final java.util.Date _tmpLastUpdatedAt;
            _tmpLastUpdatedAt = __dateConverter.fromTimestamp(_tmp_14);
            final be.weltedex.service.model.response.UserResponse _tmpUser;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfUser);
            }
            // user is rebuilt from text as in the other readers.
            _tmpUser = __userConverter.toUserResponse(_tmp_15);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final be.weltedex.service.model.response.workspace.Workspace _tmpWorkspace;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfWorkspace)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfWorkspace);
            }
            _tmpWorkspace = __workspaceConverter.toWorkspace(_tmp_16);
            final be.weltedex.service.model.response.journey.Subscription _tmpSubscription;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfSubscription);
            }
            _tmpSubscription = __subscriptionConverter.toSubscription(_tmp_17);
            final int _tmpWorkspaceId;
            _tmpWorkspaceId = _cursor.getInt(_cursorIndexOfWorkspaceId);
            final List<Advertisement> _tmpAds;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfAds)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfAds);
            }
            _tmpAds = __advertisementConverter.toAdvertisement(_tmp_18);
            final be.weltedex.service.model.response.journey.JourneyTraveller _tmpTraveler;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfTraveler)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfTraveler);
            }
            _tmpTraveler = __journeyTravellerConverter.toJourneyTraveller(_tmp_19);
            final boolean _tmpIsHomeDefault;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsHomeDefault);
            // The flag read here is 1 for any row this query returns, so the record always reports
            // true.
            _tmpIsHomeDefault = _tmp_20 != 0;
            final Integer _tmpOfflineStatus;
            if (_cursor.isNull(_cursorIndexOfOfflineStatus)) {
              _tmpOfflineStatus = null;
            } else {
              _tmpOfflineStatus = _cursor.getInt(_cursorIndexOfOfflineStatus);
            }
            final Boolean _tmpIsShowDate;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfIsShowDate)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfIsShowDate);
            }
            if (_tmp_21 == null) {
              _tmpIsShowDate = null;
            } else {
              _tmpIsShowDate = _tmp_21 != 0;
            }
            final Boolean _tmpAllowChat;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfAllowChat)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfAllowChat);
            }
            if (_tmp_22 == null) {
              _tmpAllowChat = null;
            } else {
              _tmpAllowChat = _tmp_22 != 0;
            }
            final Boolean _tmpChatToAdmin;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfChatToAdmin)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfChatToAdmin);
            }
            if (_tmp_23 == null) {
              _tmpChatToAdmin = null;
            } else {
              _tmpChatToAdmin = _tmp_23 != 0;
            }
            final Boolean _tmpPhotoPage;
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfPhotoPage)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfPhotoPage);
            }
            if (_tmp_24 == null) {
              _tmpPhotoPage = null;
            } else {
              _tmpPhotoPage = _tmp_24 != 0;
            }
            final Boolean _tmpQrCode;
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfQrCode);
            }
            if (_tmp_25 == null) {
              _tmpQrCode = null;
            } else {
              _tmpQrCode = _tmp_25 != 0;
            }
            final Boolean _tmpQrCodeEnable;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfQrCodeEnable)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfQrCodeEnable);
            }
            if (_tmp_26 == null) {
              _tmpQrCodeEnable = null;
            } else {
              _tmpQrCodeEnable = _tmp_26 != 0;
            }
            final Boolean _tmpTravelsCategoryStructure;
            final Integer _tmp_27;
            if (_cursor.isNull(_cursorIndexOfTravelsCategoryStructure)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getInt(_cursorIndexOfTravelsCategoryStructure);
            }
            if (_tmp_27 == null) {
              _tmpTravelsCategoryStructure = null;
            } else {
              _tmpTravelsCategoryStructure = _tmp_27 != 0;
            }
            final String _tmpPhotoPageWhoCan;
            if (_cursor.isNull(_cursorIndexOfPhotoPageWhoCan)) {
              _tmpPhotoPageWhoCan = null;
            } else {
              _tmpPhotoPageWhoCan = _cursor.getString(_cursorIndexOfPhotoPageWhoCan);
            }
            final String _tmpDefaultHomepage;
            if (_cursor.isNull(_cursorIndexOfDefaultHomepage)) {
              _tmpDefaultHomepage = null;
            } else {
              _tmpDefaultHomepage = _cursor.getString(_cursorIndexOfDefaultHomepage);
            }
            final Integer _tmpTotalUnread;
            if (_cursor.isNull(_cursorIndexOfTotalUnread)) {
              _tmpTotalUnread = null;
            } else {
              _tmpTotalUnread = _cursor.getInt(_cursorIndexOfTotalUnread);
            }
            // Same positional constructor call as the other readers; keep all five in step when
            // fields change.
            _result = new JourneyResponse(_tmpId,_tmpCode,_tmpColor,_tmpContent,_tmpCreatedAt,_tmpDescription,_tmpFromDate,_tmpHomeLangScreen,_tmpHomeScreenSettings,_tmpMenuSettings,_tmpTabs,_tmpShowGlobalMap,_tmpIsShowGlobalMap,_tmpAvailableTabs,_tmpFirstItemTabs,_tmpHomeScreenCustom,_tmpImages,_tmpKeyword,_tmpName,_tmpSlug,_tmpToDate,_tmpType,_tmpTypeDisplay,_tmpUpdatedAt,_tmpLastUpdatedAt,_tmpUser,_tmpUserId,_tmpWorkspace,_tmpSubscription,_tmpWorkspaceId,_tmpAds,_tmpTraveler,_tmpIsHomeDefault,_tmpOfflineStatus,_tmpIsShowDate,_tmpAllowChat,_tmpChatToAdmin,_tmpPhotoPage,_tmpQrCode,_tmpQrCodeEnable,_tmpTravelsCategoryStructure,_tmpPhotoPageWhoCan,_tmpDefaultHomepage,_tmpTotalUnread);
          } else {
            // No row has the flag set, so the caller receives null.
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

  /**
   * Deletes the rows whose ids appear in the array, in one transaction. The SQL is built per call
   * with one placeholder per element, so it cannot use a reusable statement. Example: ids {3, 7}
   * give DELETE FROM journeys WHERE id IN (?,?), with 3 bound at index 1 and 7 at index 2. Ids
   * with no row are ignored, and a repeated id just matches the same row again.
   */
  @Override
  public Object deleteJourneyById(final int[] ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM journeys WHERE id IN (");
        final int _inputSize = ids.length;
        // appendPlaceholders writes n question marks separated by commas. With n = 0 it writes
        // nothing, giving IN (), which SQLite accepts as an empty list, so an empty array deletes
        // no rows.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // compileStatement prepares the text just built. The number of parameters grows with the
        // array length, and SQLite limits how many host parameters one statement may hold, so the
        // array has to stay within that limit.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Indexes start at 1 and advance in array order, matching the placeholders one for one.
        for (int _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction opens; only the delete and
        // its commit sit inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes every row whose id is not in the array, which keeps only those listed journeys that
   * already exist. Example: with ids {3, 7}, the table keeps at most the rows with ids 3 and 7. An
   * empty array produces NOT IN (), which is true for every row, so every journey is deleted, the
   * same effect as destroyDB.
   */
  @Override
  public Object deleteJourneyByNotInId(final int[] ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM journeys WHERE id NOT IN (");
        final int _inputSize = ids.length;
        // Placeholders are generated exactly as in deleteJourneyById; only the NOT in the SQL
        // differs.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (int _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // Every row outside the list goes in this one statement inside one transaction, so
          // either the whole set is removed or, on failure, none of it.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Reports that no converter instance has to be supplied to Room from outside; every converter
   * this class uses is created in its own field initialisers.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
