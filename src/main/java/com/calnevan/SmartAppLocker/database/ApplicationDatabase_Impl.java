/*
 * Provides the Room-backed implementation of ApplicationDatabase for two tables, Question and
 * Incident, at schema version 1. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops and checks those tables and records an identity hash that Room compares on later opens.
 * createInvalidationTracker tells Room which tables to watch for changes, clearAllTables empties
 * both tables off the main thread, and getApplicationDAO hands out one lazily built DAO per
 * database instance.
 */
package com.calnevan.SmartAppLocker.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  // Cached DAO, built on first request; volatile so the unlocked null check in getApplicationDAO
  // sees a fully published instance from another thread.
  private volatile ApplicationDAO _applicationDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1, and the two hash strings passed after it are checked
    // against the one stored in room_master_table to decide whether the on-disk schema matches
    // this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only questionId and CorrectOption are NOT NULL; every text column accepts null, and
        // validateMigration below expects exactly these nullability flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`questionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Question` TEXT, `Option1` TEXT, `Option2` TEXT, `Option3` TEXT, `Option4` TEXT, `CorrectOption` INTEGER NOT NULL, `Type` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Incident` (`incidentid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `incident` TEXT)");
        // A single fixed-id row is written with INSERT OR REPLACE, so re-running creation
        // overwrites the stored identity hash instead of adding a second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59e02085f7bc29f042d97e8896ca4d86')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `Question`");
        _db.execSQL("DROP TABLE IF EXISTS `Incident`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered on the builder, so the loop is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and invalidation tracker are set up before user callbacks run, so
        // a callback that queries or observes tables finds them ready.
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
        // Removes full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // on disk; a primary-key position of 1 marks the id column, 0 marks a column outside the
        // key.
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(8);
        _columnsQuestion.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 1));
        _columnsQuestion.put("Question", new TableInfo.Column("Question", "TEXT", false, 0));
        _columnsQuestion.put("Option1", new TableInfo.Column("Option1", "TEXT", false, 0));
        _columnsQuestion.put("Option2", new TableInfo.Column("Option2", "TEXT", false, 0));
        _columnsQuestion.put("Option3", new TableInfo.Column("Option3", "TEXT", false, 0));
        _columnsQuestion.put("Option4", new TableInfo.Column("Option4", "TEXT", false, 0));
        _columnsQuestion.put("CorrectOption", new TableInfo.Column("CorrectOption", "INTEGER", true, 0));
        _columnsQuestion.put("Type", new TableInfo.Column("Type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestion = new TableInfo("Question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(_db, "Question");
        // Any difference in columns, types, nullability, foreign keys or indices fails the open,
        // and the message prints both the expected and the found description.
        if (! _infoQuestion.equals(_existingQuestion)) {
          throw new IllegalStateException("Migration didn't properly handle Question(com.calnevan.SmartAppLocker.database.Question).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsIncident = new HashMap<String, TableInfo.Column>(3);
        _columnsIncident.put("incidentid", new TableInfo.Column("incidentid", "INTEGER", true, 1));
        _columnsIncident.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsIncident.put("incident", new TableInfo.Column("incident", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncident = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIncident = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncident = new TableInfo("Incident", _columnsIncident, _foreignKeysIncident, _indicesIncident);
        final TableInfo _existingIncident = TableInfo.read(_db, "Incident");
        if (! _infoIncident.equals(_existingIncident)) {
          throw new IllegalStateException("Migration didn't properly handle Incident(com.calnevan.SmartAppLocker.database.Incident).\n"
                  + " Expected:\n" + _infoIncident + "\n"
                  + " Found:\n" + _existingIncident);
        }
      }
    }, "59e02085f7bc29f042d97e8896ca4d86", "c2babba92d28913278d9a7e07accfa61");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text shadow tables and no views, so only the
    // two named tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Question","Incident");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below run
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Question`");
      _db.execSQL("DELETE FROM `Incident`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction even if a delete failed; the WAL checkpoint flushes pages first,
      // and VACUUM is skipped while an outer transaction is still open because SQLite refuses
      // VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ApplicationDAO getApplicationDAO() {
    // Double-checked locking: the fast path skips the lock once built, and the second null check
    // inside the lock stops two threads from each creating a DAO.
    if (_applicationDAO != null) {
      return _applicationDAO;
    } else {
      synchronized(this) {
        if(_applicationDAO == null) {
          _applicationDAO = new ApplicationDAO_Impl(this);
        }
        return _applicationDAO;
      }
    }
  }
}
