/*
 * Implements the Room database behind AppDatabase, with three tables: favourite_frames,
 * recents_frames and recent_search_model. createOpenDelegate supplies the create, drop and
 * schema-validation steps that Room runs when it opens the database at schema version 8.
 * createInvalidationTracker and clearAllTables name the same three tables, so change notifications
 * and clears cover all of them. Each DAO getter lazily builds one instance that every caller
 * shares, and passes this database in so the DAO runs its statements through it. No type
 * converters, auto-migration specs or auto migrations are declared.
 */
package com.project.common.repo.room.helper;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLite;
import androidx.room.migration.AutoMigrationSpec;
import com.project.common.data_source.RecentSearchDao;
import com.project.common.data_source.RecentSearchDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The cached DAO instances are volatile so that a value written inside a getter's synchronized
  // block is visible to threads that read it on the unlocked fast path.
  private volatile FavouriteDao _favouriteDao;

  private volatile RecentsDao _recentsDao;

  private volatile RecentSearchDao _recentSearchDao;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // The second argument is the same identity string that createAllTables writes into
    // room_master_table. Room compares that stored value when it opens the database to detect a
    // schema that does not match this code.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(8, "ff2ccf51aeb085a57991b461730b438e", "a2d4a1400c78783be73aa7bacec66ce2") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // IF NOT EXISTS lets these statements run against a file where the tables already exist.
        // AUTOINCREMENT on id means SQLite never reuses the id of a deleted row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favourite_frames` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isFavourite` INTEGER NOT NULL, `frame` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recents_frames` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `frame` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recent_search_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchValue` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id 42 keeps exactly one identity row, which is
        // overwritten rather than duplicated on repeat runs.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ff2ccf51aeb085a57991b461730b438e')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the three entity tables are dropped; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `favourite_frames`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recents_frames`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recent_search_model`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Sets up change tracking on each opened connection. The LiveData queries in the DAOs
        // depend on this to rerun after writes to their tables.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes any full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The tables are checked one after another. For each, the expected columns are built here
        // and compared with what TableInfo.read finds in the file. In each Column, the boolean is
        // NOT NULL and the following int is the primary-key position: 1 for id, 0 otherwise. For
        // example, frame is nullable TEXT, matching its CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsFavouriteFrames = new HashMap<String, TableInfo.Column>(3);
        _columnsFavouriteFrames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteFrames.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteFrames.put("frame", new TableInfo.Column("frame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteFrames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouriteFrames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteFrames = new TableInfo("favourite_frames", _columnsFavouriteFrames, _foreignKeysFavouriteFrames, _indicesFavouriteFrames);
        final TableInfo _existingFavouriteFrames = TableInfo.read(connection, "favourite_frames");
        if (!_infoFavouriteFrames.equals(_existingFavouriteFrames)) {
          // The first mismatch returns a failure whose message names the table and entity class
          // and shows both descriptions. Any tables after it are not checked.
          return new RoomOpenDelegate.ValidationResult(false, "favourite_frames(com.project.common.repo.room.model.FavouriteModel).\n"
                  + " Expected:\n" + _infoFavouriteFrames + "\n"
                  + " Found:\n" + _existingFavouriteFrames);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentsFrames = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentsFrames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentsFrames.put("frame", new TableInfo.Column("frame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentsFrames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentsFrames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentsFrames = new TableInfo("recents_frames", _columnsRecentsFrames, _foreignKeysRecentsFrames, _indicesRecentsFrames);
        final TableInfo _existingRecentsFrames = TableInfo.read(connection, "recents_frames");
        if (!_infoRecentsFrames.equals(_existingRecentsFrames)) {
          return new RoomOpenDelegate.ValidationResult(false, "recents_frames(com.project.common.repo.room.model.RecentsModel).\n"
                  + " Expected:\n" + _infoRecentsFrames + "\n"
                  + " Found:\n" + _existingRecentsFrames);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentSearchModel = new HashMap<String, TableInfo.Column>(3);
        _columnsRecentSearchModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchModel.put("searchValue", new TableInfo.Column("searchValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchModel.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearchModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearchModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearchModel = new TableInfo("recent_search_model", _columnsRecentSearchModel, _foreignKeysRecentSearchModel, _indicesRecentSearchModel);
        final TableInfo _existingRecentSearchModel = TableInfo.read(connection, "recent_search_model");
        if (!_infoRecentSearchModel.equals(_existingRecentSearchModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "recent_search_model(com.project.common.db_table.RecentSearchTable).\n"
                  + " Expected:\n" + _infoRecentSearchModel + "\n"
                  + " Found:\n" + _existingRecentSearchModel);
        }
        // Reached only when all three tables match their expected descriptions.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, invalidation covers exactly the three tables named below. A
    // new table must be added to this list, or its LiveData queries will not refresh.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favourite_frames","recents_frames","recent_search_model");
  }

  @Override
  public void clearAllTables() {
    // The false argument tells the clear that no table has foreign keys, which agrees with the
    // empty foreign-key sets in onValidateSchema.
    super.performClear(false, "favourite_frames", "recents_frames", "recent_search_model");
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs. All three lists
    // are empty here.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavouriteDao.class, FavouriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentsDao.class, RecentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentSearchDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set of auto-migration specs is empty, and getAutoMigrations below likewise returns an
    // empty list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Uses double-checked lazy creation. The fast path returns an existing instance without locking.
  // Otherwise the null check is repeated while holding this database's monitor, so two racing
  // threads end up sharing one FavouriteDao_Impl.
  @Override
  public FavouriteDao favouriteDao() {
    if (_favouriteDao != null) {
      return _favouriteDao;
    } else {
      synchronized(this) {
        if(_favouriteDao == null) {
          _favouriteDao = new FavouriteDao_Impl(this);
        }
        return _favouriteDao;
      }
    }
  }

  // Uses the same double-checked pattern as favouriteDao and locks the same monitor.
  @Override
  public RecentsDao recentsDao() {
    if (_recentsDao != null) {
      return _recentsDao;
    } else {
      synchronized(this) {
        if(_recentsDao == null) {
          _recentsDao = new RecentsDao_Impl(this);
        }
        return _recentsDao;
      }
    }
  }

  // Uses the same double-checked pattern as favouriteDao and locks the same monitor.
  @Override
  public RecentSearchDao recentSearchDao() {
    if (_recentSearchDao != null) {
      return _recentSearchDao;
    } else {
      synchronized(this) {
        if(_recentSearchDao == null) {
          _recentSearchDao = new RecentSearchDao_Impl(this);
        }
        return _recentSearchDao;
      }
    }
  }
}
