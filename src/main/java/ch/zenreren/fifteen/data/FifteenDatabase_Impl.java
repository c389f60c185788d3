package ch.zenreren.fifteen.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import g0.j_2;
import g0.k_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of FifteenDatabase at schema version 3, the end version of Migration_2_3.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FifteenDatabase_Impl extends FifteenDatabase {
  private volatile TableDao _tableDao;

  private volatile StoneDao _stoneDao;

  @Override
  protected k_2 createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash must equal the value a() writes to room_master_table. On open, Room compares
    // the stored hash with these hashes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void a(j_2 _db) {
        // This definition must match the gametable that Migration_2_3 creates, or g() rejects
        // upgraded databases.
        _db.x("CREATE TABLE IF NOT EXISTS `gametable` (`tableid` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`tableid`))");
        _db.x("CREATE TABLE IF NOT EXISTS `stone` (`stoneid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tableid` INTEGER NOT NULL, `startx` INTEGER NOT NULL, `starty` INTEGER NOT NULL, `x` INTEGER NOT NULL, `y` INTEGER NOT NULL, `weight` INTEGER NOT NULL)");
        _db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed row id of 42 keeps a single hash row; REPLACE overwrites it.
        _db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ff295619a683641161f6801c54ba98ba')");
      }

      // Drops both tables before the callbacks are told, so they see an empty schema.
      @Override
      public void b(j_2 _db) {
        _db.x("DROP TABLE IF EXISTS `gametable`");
        _db.x("DROP TABLE IF EXISTS `stone`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(j_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(j_2 _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void f(j_2 _db) {
        e0.b_2.a(_db);
      }

      @Override
      public void e(j_2 _db) {
      }

      // Checks the live schema against the expected columns. A difference in type, nullability or
      // primary key position (1 on tableid and stoneid, 0 elsewhere) fails the check, and the
      // message lists what was expected and found.
      @Override
      public RoomOpenHelper.ValidationResult g(j_2 _db) {
        // Capacity 4 matches the four gametable columns. Add one when a column is added.
        final HashMap<String, e0.e_2.a_2> _columnsGametable = new HashMap<String, e0.e_2.a_2>(4);
        _columnsGametable.put("tableid", new e0.e_2.a_2("tableid", "INTEGER", true, 1, null, 1));
        _columnsGametable.put("height", new e0.e_2.a_2("height", "INTEGER", true, 0, null, 1));
        _columnsGametable.put("width", new e0.e_2.a_2("width", "INTEGER", true, 0, null, 1));
        _columnsGametable.put("state", new e0.e_2.a_2("state", "INTEGER", true, 0, null, 1));
        final HashSet<e0.e_2.c_2> _foreignKeysGametable = new HashSet<e0.e_2.c_2>(0);
        final HashSet<e0.e_2.e_3> _indicesGametable = new HashSet<e0.e_2.e_3>(0);
        final e0.e_2 _infoGametable = new e0.e_2("gametable", _columnsGametable, _foreignKeysGametable, _indicesGametable);
        final e0.e_2 _existingGametable = e0.e_2.a(_db, "gametable");
        if (!_infoGametable.equals(_existingGametable)) {
          return new RoomOpenHelper.ValidationResult(false, "gametable(ch.zenreren.fifteen.data.Table).\n"
                  + " Expected:\n" + _infoGametable + "\n"
                  + " Found:\n" + _existingGametable);
        }
        final HashMap<String, e0.e_2.a_2> _columnsStone = new HashMap<String, e0.e_2.a_2>(7);
        _columnsStone.put("stoneid", new e0.e_2.a_2("stoneid", "INTEGER", true, 1, null, 1));
        _columnsStone.put("tableid", new e0.e_2.a_2("tableid", "INTEGER", true, 0, null, 1));
        _columnsStone.put("startx", new e0.e_2.a_2("startx", "INTEGER", true, 0, null, 1));
        _columnsStone.put("starty", new e0.e_2.a_2("starty", "INTEGER", true, 0, null, 1));
        _columnsStone.put("x", new e0.e_2.a_2("x", "INTEGER", true, 0, null, 1));
        _columnsStone.put("y", new e0.e_2.a_2("y", "INTEGER", true, 0, null, 1));
        _columnsStone.put("weight", new e0.e_2.a_2("weight", "INTEGER", true, 0, null, 1));
        final HashSet<e0.e_2.c_2> _foreignKeysStone = new HashSet<e0.e_2.c_2>(0);
        final HashSet<e0.e_2.e_3> _indicesStone = new HashSet<e0.e_2.e_3>(0);
        final e0.e_2 _infoStone = new e0.e_2("stone", _columnsStone, _foreignKeysStone, _indicesStone);
        final e0.e_2 _existingStone = e0.e_2.a(_db, "stone");
        if (!_infoStone.equals(_existingStone)) {
          return new RoomOpenHelper.ValidationResult(false, "stone(ch.zenreren.fifteen.data.Stone).\n"
                  + " Expected:\n" + _infoStone + "\n"
                  + " Found:\n" + _existingStone);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ff295619a683641161f6801c54ba98ba", "753805d886c1ea8ac7431685a10c9bba");
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(configuration.a)
        .d(configuration.b)
        .c(_openCallback)
        .b();
    final k_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these tables notify observers. A new table must be listed here too.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "gametable","stone");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final j_2 _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both tables are cleared in one transaction, so either both are emptied or neither is.
      super.beginTransaction();
      _db.x("DELETE FROM `gametable`");
      _db.x("DELETE FROM `stone`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the checkpoint and VACUUM are attempted even when deletion fails.
      _db.c1("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.q1()) {
        _db.x("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TableDao.class, TableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoneDao.class, StoneDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends d0.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends d0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends d0.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<d0.b_2> getAutoMigrations(
      Map<Class<? extends d0.a_2>, d0.a_2> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public TableDao tableDao() {
    // Double-checked lazy creation. The volatile field and the lock on this give exactly one DAO
    // per database instance.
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
    // Same lazy scheme as tableDao().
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
