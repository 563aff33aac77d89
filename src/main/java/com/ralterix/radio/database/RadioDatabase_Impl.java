/*
 * Implements the Room database declared by RadioDatabase. It builds the SQLite open helper, names
 * the three tables the invalidation tracker watches, wipes them on request, and lazily creates
 * each DAO. Opening goes through RadioDatabaseOpenHelperDelegate, which uses the static accessors
 * at the bottom to reach the base class's protected callback list and database field. The DAO
 * fields are volatile and filled under the instance lock, so all callers of a getter share one DAO
 * per database object.
 */
package com.ralterix.radio.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.RadioDatabaseOpenHelperDelegate;

import dao.ChannelMusicDaoSupport;
import dao.AppDataStore;
import app.channel.db.ChannelDeleteStatement;
import dao.LocalMusicDao;
import app.channel.db.LocalMusicDeleteUpdateAdapter;
import app.channel.db.MusicEntityInsertAdapter;
import app.channel.db.JalleRaDeleteStatement;
import app.channel.db.JalleRaDeleteUpdateAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RadioDatabase_Impl extends RadioDatabase {
  // Each DAO field stays null until its getter first runs. Volatile lets the unlocked null check
  // see a value published by another thread.
  public volatile LocalMusicDao _localMusicDao;

  public volatile AppDataStore _channelDao;

  public volatile ChannelMusicDaoSupport _jalleRaDao;

  @NonNull
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration
      ) {
    // RoomOpenHelper takes the delegate and two hash strings, which it checks against the hash
    // recorded in the opened database file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RadioDatabaseOpenHelperDelegate(this), "ae3f8965bd55829d9c61f558b6be3117", "9eaef2f16e208b182d8e3e060b48282f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @NonNull
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty, so no shadow tables or views are tracked. Observers are notified only
    // for writes to these three table names.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_local_music","tb_channel","tb_channel_music");
  }

  @Override
  public final void clearAllTables() {
    // Room throws here when this is called on the main thread, unless the builder allowed
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction. If any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every table back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_local_music`");
      _db.execSQL("DELETE FROM `tb_channel`");
      _db.execSQL("DELETE FROM `tb_channel_music`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs after endTransaction, so the checkpoint sees the committed deletes. VACUUM
      // cannot run inside a transaction, so it is skipped when the caller already had an outer one
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, meaning none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocalMusicDao.class, Collections.emptyList());
    _typeConvertersMap.put(AppDataStore.class, Collections.emptyList());
    _typeConvertersMap.put(ChannelMusicDaoSupport.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Both this set and the list below are empty, so Room gets no automatic migration specs or
    // migrations.
    return _autoMigrationSpecsSet;
  }

  @NonNull
  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public final LocalMusicDao getLocalMusicDao() {
    // Double-checked locking: the first check avoids the lock once the DAO exists. The second
    // check, inside the lock, stops two threads from each building one.
    if (_localMusicDao != null) {
      return _localMusicDao;
    } else {
      synchronized(this) {
        if(_localMusicDao == null) {
          _localMusicDao = new LocalMusicDao(this);
        }
        return _localMusicDao;
      }
    }
  }

  @Override
  public final AppDataStore getChannelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new AppDataStore(this);
        }
        return _channelDao;
      }
    }
  }

  @Override
  public final ChannelMusicDaoSupport getJalleRaDao() {
    if (_jalleRaDao != null) {
      return _jalleRaDao;
    } else {
      synchronized(this) {
        if(_jalleRaDao == null) {
          // This DAO is wired up field by field rather than through a constructor.
          final ChannelMusicDaoSupport dao = new ChannelMusicDaoSupport();
          dao.database = this;
          dao.insertAdapter = new MusicEntityInsertAdapter(dao, this, 1);
          dao.deleteByIdStatement = new JalleRaDeleteStatement(this, 0);
          dao.deleteByChannelStatement = new JalleRaDeleteStatement(this, 1);
          dao.updateAdapter = new JalleRaDeleteUpdateAdapter(this, 1);
          // The field is published only after every member is wired. A thread that sees it
          // non-null through the unlocked check therefore also sees a complete DAO.
          _jalleRaDao = dao;
        }
        return _jalleRaDao;
      }
    }
  }

  // Accessors for the open helper delegate, which cannot reach the protected fields directly.
  public static List<? extends Callback> getDropCallbacks(RadioDatabase_Impl database) {
    // All three callback accessors return the same mCallbacks list of the base class.
    return database.mCallbacks;
  }

  public static List<? extends Callback> getCreateCallbacks(RadioDatabase_Impl database) {
    return database.mCallbacks;
  }

  public static void setDatabase(RadioDatabase_Impl database, SupportSQLiteDatabase openDatabase) {
    // Lets the delegate point the base class's mDatabase at the database it has just opened.
    database.mDatabase = openDatabase;
  }

  public static List<? extends Callback> getOpenCallbacks(RadioDatabase_Impl database) {
    return database.mCallbacks;
  }

  // Made public for the open helper delegate, which lives in another package.
  @Override
  public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }
}
