/*
 * Room implementation of FifteenDatabase at schema version 3. createOpenHelper wires a delegate
 * that creates, drops, opens and validates the gametable and stone tables; the open helper calls
 * it as the file is created, upgraded or opened. The invalidation tracker watches both tables, and
 * clearAllTables empties them in one transaction. Each DAO is created once per database and then
 * reused.
 */
package ch.zenreren.fifteen.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FifteenDatabase_Impl extends FifteenDatabase {
  // Declared volatile so the double-checked lazy creation in tableDao publishes a fully built DAO
  // to other threads.
  private volatile TableDao _tableDao;

  private volatile StoneDao _stoneDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash must equal the value createAllTables() writes to room_master_table. On open, Room compares
    // the stored hash with these hashes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This definition must match the gametable that Migration_2_3 creates, or onValidateSchema() rejects
        // upgraded databases.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gametable` (`tableid` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`tableid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stone` (`stoneid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tableid` INTEGER NOT NULL, `startx` INTEGER NOT NULL, `starty` INTEGER NOT NULL, `x` INTEGER NOT NULL, `y` INTEGER NOT NULL, `weight` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ff295619a683641161f6801c54ba98ba')");
      }

      // Used when Room recreates the database, as under fallbackToDestructiveMigration. Both
      // tables are dropped first, then every registered callback is told of the destructive
      // migration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `gametable`");
        _db.execSQL("DROP TABLE IF EXISTS `stone`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file; it only forwards the event to each registered
      // callback.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so that the tracker setup and the callbacks below see the open database.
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
        // Removes FTS sync triggers before migrations run; this schema declares no FTS tables, so
        // none are expected.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Reads the actual gametable and stone definitions and compares each with the expected
      // TableInfo. The first difference returns a failed result carrying the expected and found
      // text, which makes Room refuse to open the file.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsGametable = new HashMap<String, TableInfo.Column>(4);
        // The arguments are name, type affinity, not null, primary key position, default value and
        // created-from. Only tableid has a nonzero position, which makes it the single key column.
        _columnsGametable.put("tableid", new TableInfo.Column("tableid", "INTEGER", true, 1, null, 1));
        _columnsGametable.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        _columnsGametable.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        _columnsGametable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGametable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGametable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGametable = new TableInfo("gametable", _columnsGametable, _foreignKeysGametable, _indicesGametable);
        final TableInfo _existingGametable = TableInfo.read(_db, "gametable");
        if (!_infoGametable.equals(_existingGametable)) {
          return new RoomOpenHelper.ValidationResult(false, "gametable(ch.zenreren.fifteen.data.Table).\n"
                  + " Expected:\n" + _infoGametable + "\n"
                  + " Found:\n" + _existingGametable);
        }
        final HashMap<String, TableInfo.Column> _columnsStone = new HashMap<String, TableInfo.Column>(7);
        // Same pattern as for gametable: stoneid alone is the key, and all seven columns must be
        // non-null integers.
        _columnsStone.put("stoneid", new TableInfo.Column("stoneid", "INTEGER", true, 1, null, 1));
        _columnsStone.put("tableid", new TableInfo.Column("tableid", "INTEGER", true, 0, null, 1));
        _columnsStone.put("startx", new TableInfo.Column("startx", "INTEGER", true, 0, null, 1));
        _columnsStone.put("starty", new TableInfo.Column("starty", "INTEGER", true, 0, null, 1));
        _columnsStone.put("x", new TableInfo.Column("x", "INTEGER", true, 0, null, 1));
        _columnsStone.put("y", new TableInfo.Column("y", "INTEGER", true, 0, null, 1));
        _columnsStone.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStone = new TableInfo("stone", _columnsStone, _foreignKeysStone, _indicesStone);
        final TableInfo _existingStone = TableInfo.read(_db, "stone");
        if (!_infoStone.equals(_existingStone)) {
          return new RoomOpenHelper.ValidationResult(false, "stone(ch.zenreren.fifteen.data.Stone).\n"
                  + " Expected:\n" + _infoStone + "\n"
                  + " Found:\n" + _existingStone);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ff295619a683641161f6801c54ba98ba", "753805d886c1ea8ac7431685a10c9bba");
    // The file name comes from the builder configuration (table.db from
    // FifteenDatabase.createInstance), and the callback routes all lifecycle events to the
    // delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps stay empty and only gametable and stone
    // are tracked for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "gametable","stone");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all; endTransaction in finally rolls back if either
      // one throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `gametable`");
      _db.execSQL("DELETE FROM `stone`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run even after a failure. VACUUM is skipped while an outer
      // transaction is still open, because SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO lists the converter classes it needs, so Room can check that they were registered
    // on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TableDao.class, TableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoneDao.class, StoneDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared; upgrades rely on the manual Migration_2_3 and the
    // destructive fallback.
    return Arrays.asList();
  }

  @Override
  public TableDao tableDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check
    // inside the lock stops two threads from each creating a TableDao_Impl.
    if (_tableDao != null) {
      return _tableDao;
    } else {
      synchronized(this) {
        if(_tableDao == null) {
          _tableDao = new TableDao_Impl(this);
        }
        return _tableDao;
      }
    }
  }

  @Override
  public StoneDao stoneDao() {
    // Same lazy pattern as tableDao, guarded by the same lock on this database.
    if (_stoneDao != null) {
      return _stoneDao;
    } else {
      synchronized(this) {
        if(_stoneDao == null) {
          _stoneDao = new StoneDao_Impl(this);
        }
        return _stoneDao;
      }
    }
  }
}
