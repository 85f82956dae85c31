/*
 * Supplies the concrete open helper, invalidation tracker and dao for the drafts database. On the
 * first open, createOpenHelper's callback creates the four tables plus Room's master table. On
 * every open, it records the SQLite handle and starts the invalidation tracker, which Flow queries
 * depend on. TABLES is the one list of table names shared by dropping, tracking and clearing, so a
 * new table must be added there as well as to the CREATE statements. myDao lazily builds a single
 * MyDao_Impl, which is shared by all callers.
 */
package com.project.common.data_source;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Room implementation of DraftDatabase, in the shape Room generates. */
public final class DraftDatabase_Impl extends DraftDatabase {
  /**
   * Volatile so that a dao built under the lock in myDao is seen fully built by threads that read
   * it without the lock.
   */
  private volatile MyDao _myDao;

  /**
   * Order matters only for iteration. The names must match the CREATE TABLE statements exactly, or
   * tracking and clearing will miss a table.
   */
  private static final String[] TABLES = {"parent_frame_model", "frame_child_images_model",
      "frame_child_image_sticker_model", "frame_child_text_sticker_model"};

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) must carry the same version as @Database(version = 1). Room compares the stored
    // version with it to decide whether to create or upgrade the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Booleans are stored as INTEGER 0 or 1. FloatArray fields are stored as comma-joined
        // TEXT. The enum collageStyle is TEXT NOT NULL, so it must always be present on insert.
        // The id column autoincrements.
        db.execSQL("CREATE TABLE IF NOT EXISTS `parent_frame_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `framePath` TEXT, `type` TEXT, `mask` TEXT, `bgPath` TEXT, `thumbnailPath` TEXT, `blurRadius` REAL NOT NULL, `borderBgColor` INTEGER NOT NULL, `borderBgColorOpacity` REAL NOT NULL, `borderSize` REAL NOT NULL, `borderRadius` REAL NOT NULL, `pieces` INTEGER NOT NULL, `theme` INTEGER NOT NULL, `collageType` INTEGER NOT NULL, `templatePosition` INTEGER NOT NULL, `collageBg` TEXT, `editor` TEXT, `selectedId` INTEGER NOT NULL, `originalWidth` INTEGER NOT NULL, `originalHeight` INTEGER NOT NULL, `borderBgColorPosition` INTEGER NOT NULL, `padding` REAL NOT NULL, `collageStyle` TEXT NOT NULL, `effectMatix` TEXT, `ratio` TEXT, `isComplexShapes` INTEGER NOT NULL, `categoryName` TEXT)");
        // Child image rows point to their draft through parentId alone, with no foreign key
        // declared. Bitmaps (effectBitmap, maskBitmap) are PNG BLOBs, and matrices and
        // dotPositionList are comma-joined TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `frame_child_images_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `originalPath` TEXT, `croppedPath` TEXT, `filterMatrix` TEXT, `dotPositionList` TEXT, `filterPosition` INTEGER NOT NULL, `filterOpacity` REAL NOT NULL, `adjustPosition` INTEGER NOT NULL, `adjustmentValue` REAL NOT NULL, `imagePosition` INTEGER NOT NULL, `brightnessValue` REAL NOT NULL, `contrastValue` REAL NOT NULL, `highlightValue` REAL NOT NULL, `shadowValue` REAL NOT NULL, `sharpenValue` REAL NOT NULL, `saturationValue` REAL NOT NULL, `warmthValue` REAL NOT NULL, `hueValue` REAL NOT NULL, `tintValue` REAL NOT NULL, `colorValue` REAL NOT NULL, `exposureValue` REAL NOT NULL, `vignetteValue` REAL NOT NULL, `previousVignetteValue` REAL NOT NULL, `imageMatrix` TEXT, `percentX` REAL NOT NULL, `percentY` REAL NOT NULL, `percentHeight` REAL NOT NULL, `percentWidth` REAL NOT NULL, `percentX1` REAL NOT NULL, `percentY1` REAL NOT NULL, `imgPerScaleX` REAL NOT NULL, `imgPerScaleY` REAL NOT NULL, `imgPerSkewX` REAL NOT NULL, `imgPerSkewY` REAL NOT NULL, `rotation` REAL NOT NULL, `collagePiece` INTEGER NOT NULL, `viewRotation` REAL NOT NULL, `effectMatrix` TEXT, `effectBitmap` BLOB, `effectMode` TEXT, `effectOpacity` REAL NOT NULL, `maskBitmap` BLOB, `maskMatrix` TEXT, `x` REAL NOT NULL, `y` REAL NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `isLast` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `frame_child_image_sticker_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `drawable` BLOB, `positionMatrix` TEXT, `tag` TEXT, `blurRadius` REAL NOT NULL, `alphaValue` REAL NOT NULL, `originalBitmap` BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `frame_child_text_sticker_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `fontName` TEXT, `fontPosition` INTEGER NOT NULL, `text` TEXT, `fontColor` INTEGER NOT NULL, `fontColorPosition` INTEGER NOT NULL, `fontColorOpacity` REAL NOT NULL, `textBg` INTEGER NOT NULL, `textBgColor` INTEGER NOT NULL, `textBgColorPosition` INTEGER NOT NULL, `textBgColorOpacity` REAL NOT NULL, `textStickerPosTag` TEXT, `positionMatrix` TEXT, `fontResource` INTEGER NOT NULL)");
        // Room's own bookkeeping table. The row written next holds the identity hash that this
        // helper was given.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3c5f1d27e8b4c60b9d2e7f41c6a8d15')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the four draft tables. room_master_table is left in place.
        for (String table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the handle Room's base class works with, before the tracker is started on it.
        mDatabase = db;
        // Without this step, writes through the dao would not mark the tables as changed, and
        // readAllParentFrame's Flow would not emit again.
        internalInitInvalidationTracker(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3c5f1d27e8b4c60b9d2e7f41c6a8d15", "b7e0d93c4a2f6158e3c9d0a47b2e6f81");
    // The file name comes from the builder's configuration, draft_database in getInstance.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views; only the four tables in
    // TABLES are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, checkpoint and VACUUM are blocking
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together. If one of them throws, the transaction ends without
      // being marked successful and none are kept.
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure, forcing a full write-ahead-log checkpoint so the deletes reach
      // the main database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Records MyDao as needing no type converters supplied from outside.
    _typeConvertersMap.put(MyDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public MyDao myDao() {
    // Fast path without locking. Once _myDao is set, every later call returns that same instance.
    if (_myDao != null) {
      return _myDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads racing on first use build only one
        // MyDao_Impl.
        if(_myDao == null) {
          _myDao = new MyDao_Impl(this);
        }
        return _myDao;
      }
    }
  }
}
