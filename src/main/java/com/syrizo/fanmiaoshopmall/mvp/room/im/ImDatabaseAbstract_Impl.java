/*
 * Builds and opens the Room database for the two message tables, im_chat_content and
 * im_conversation, at schema version 1. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, validates and opens the tables; on open it hands the database to the base class
 * and starts the invalidation tracker, which watches exactly those two tables. The DAO accessors
 * each create one DAO lazily and share this database instance with it, and clearAllTables empties
 * both tables inside one transaction before reclaiming space. The table definitions appear twice,
 * in the CREATE statements and in onValidateSchema, and must change together with the identity
 * hash.
 */
package com.syrizo.fanmiaoshopmall.mvp.room.im;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syrizo.fanmiaoshopmall.mvp.room.im.dao.ImChatContentEntityDao;
import com.syrizo.fanmiaoshopmall.mvp.room.im.dao.ImChatContentEntityDao_Impl;
import com.syrizo.fanmiaoshopmall.mvp.room.im.dao.ImConversationEntityDao;
import com.syrizo.fanmiaoshopmall.mvp.room.im.dao.ImConversationEntityDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImDatabaseAbstract_Impl extends ImDatabaseAbstract {
  // Created on the first call to imChatContentEntityDao; volatile so a DAO built under the lock by
  // one thread is seen fully built by another thread reading it outside the lock.
  private volatile ImChatContentEntityDao _imChatContentEntityDao;

  private volatile ImConversationEntityDao _imConversationEntityDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) sets the schema version to 1; opening a file stored at another version makes
    // RoomOpenHelper look for migrations, and getAutoMigrations declares none.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs for a new database file; IF NOT EXISTS makes a repeat call harmless. The id column
        // may be null on insert so SQLite assigns the next AUTOINCREMENT value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `im_chat_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `create_time` INTEGER NOT NULL, `send_time` INTEGER NOT NULL, `sc_user_id` TEXT NOT NULL, `msg_type` TEXT NOT NULL, `session_id` TEXT NOT NULL, `sender_id` TEXT NOT NULL, `content` TEXT NOT NULL, `is_send` INTEGER NOT NULL, `is_read` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `im_conversation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `create_time` INTEGER NOT NULL, `receive_type` TEXT NOT NULL, `session_id` TEXT NOT NULL, `sc_user_id` TEXT NOT NULL, `user_name` TEXT NOT NULL, `user_head_pic_url` TEXT NOT NULL, `remote_user_name` TEXT NOT NULL, `remote_user_head_pic_url` TEXT NOT NULL, `latest_message_type` TEXT NOT NULL, `latest_message` TEXT NOT NULL, `latest_message_time` INTEGER NOT NULL, `has_not_read_count` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same hash that is passed as the identity hash below, so a later open can tell
        // the file was created from this schema; the fixed row id keeps a single row that each
        // create replaces.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '46d42bbb5faf6db59e43463e18f66bab')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the two data tables, not room_master_table, then tells each registered
        // callback that the data was destroyed.
        db.execSQL("DROP TABLE IF EXISTS `im_chat_content`");
        db.execSQL("DROP TABLE IF EXISTS `im_conversation`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Passes the new database on to the callbacks in registration order; mCallbacks may be
        // null when none were added.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set and the tracker initialised before the user callbacks run, so any
        // query or observer a callback starts already sees an open, tracked database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any full-text sync triggers before a migration runs; no such tables are defined
        // here, so onPostMigrate has nothing to restore.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file; id is the only column with primary key position 1 and the only one allowed
        // null, matching the CREATE statement. A column added to the CREATE statement but not
        // here, or the reverse, makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsImChatContent = new HashMap<String, TableInfo.Column>(10);
        _columnsImChatContent.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChatContent.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChatContent.put("send_time", new TableInfo.Column("send_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChatContent.put("sc_user_id", new TableInfo.Column("sc_user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChatContent.put("msg_type", new TableInfo.Column("msg_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChatContent.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChatContent.put("sender_id", new TableInfo.Column("sender_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChatContent.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChatContent.put("is_send", new TableInfo.Column("is_send", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImChatContent.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImChatContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImChatContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImChatContent = new TableInfo("im_chat_content", _columnsImChatContent, _foreignKeysImChatContent, _indicesImChatContent);
        final TableInfo _existingImChatContent = TableInfo.read(db, "im_chat_content");
        // Returns at the first mismatch, so when both tables differ only im_chat_content is
        // reported; RoomOpenHelper then refuses to open with the Expected/Found text.
        if (!_infoImChatContent.equals(_existingImChatContent)) {
          return new RoomOpenHelper.ValidationResult(false, "im_chat_content(com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImChatContentEntity).\n"
                  + " Expected:\n" + _infoImChatContent + "\n"
                  + " Found:\n" + _existingImChatContent);
        }
        final HashMap<String, TableInfo.Column> _columnsImConversation = new HashMap<String, TableInfo.Column>(13);
        _columnsImConversation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImConversation.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImConversation.put("receive_type", new TableInfo.Column("receive_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImConversation.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImConversation.put("sc_user_id", new TableInfo.Column("sc_user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImConversation.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImConversation.put("user_head_pic_url", new TableInfo.Column("user_head_pic_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImConversation.put("remote_user_name", new TableInfo.Column("remote_user_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImConversation.put("remote_user_head_pic_url", new TableInfo.Column("remote_user_head_pic_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImConversation.put("latest_message_type", new TableInfo.Column("latest_message_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImConversation.put("latest_message", new TableInfo.Column("latest_message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImConversation.put("latest_message_time", new TableInfo.Column("latest_message_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImConversation.put("has_not_read_count", new TableInfo.Column("has_not_read_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImConversation = new TableInfo("im_conversation", _columnsImConversation, _foreignKeysImConversation, _indicesImConversation);
        final TableInfo _existingImConversation = TableInfo.read(db, "im_conversation");
        if (!_infoImConversation.equals(_existingImConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "im_conversation(com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImConversationEntity).\n"
                  + " Expected:\n" + _infoImConversation + "\n"
                  + " Found:\n" + _existingImConversation);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "46d42bbb5faf6db59e43463e18f66bab", "b50fdc5412f0ee7d3b7a38a04394beb9");
    // The file name and opener factory come from the builder's configuration; a null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No full-text shadow tables or views exist, so both maps are empty; observers may only name
    // the two tables listed, and a write to either notifies the observers of it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "im_chat_content","im_conversation");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since deleting and vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both tables are emptied in one transaction, so a failure leaves both unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `im_chat_content`");
      _db.execSQL("DELETE FROM `im_conversation`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction even on failure; the checkpoint writes the write-ahead log back
      // into the main database file before space is reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; when the caller already holds an outer
      // transaction, the endTransaction above closed only the nested level, inTransaction stays
      // true and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // ImChatContentEntityDao_Impl contributes an empty list, as it needs no type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ImChatContentEntityDao.class, ImChatContentEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImConversationEntityDao.class, ImConversationEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared; a new empty set is returned on each call.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, so no schema change is migrated automatically.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ImChatContentEntityDao imChatContentEntityDao() {
    // Double-checked locking: the unsynchronised read returns a built DAO cheaply, and the second
    // null check inside the lock stops two threads that both saw null from building two DAOs.
    if (_imChatContentEntityDao != null) {
      return _imChatContentEntityDao;
    } else {
      synchronized(this) {
        if(_imChatContentEntityDao == null) {
          _imChatContentEntityDao = new ImChatContentEntityDao_Impl(this);
        }
        return _imChatContentEntityDao;
      }
    }
  }

  @Override
  public ImConversationEntityDao imConversationEntityDao() {
    if (_imConversationEntityDao != null) {
      return _imConversationEntityDao;
    } else {
      // Same double-checked pattern as imChatContentEntityDao, locked on the same database
      // instance.
      synchronized(this) {
        if(_imConversationEntityDao == null) {
          _imConversationEntityDao = new ImConversationEntityDao_Impl(this);
        }
        return _imConversationEntityDao;
      }
    }
  }
}
