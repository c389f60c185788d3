/*
 * Stores and reads Stone rows in the stone table through the RoomDatabase passed to the
 * constructor. The constructor builds one insert adapter, one delete adapter and three reusable
 * statements. Every write method runs its work inside its own transaction and marks it successful
 * only after the statement finishes, so a thrown exception rolls the change back. loadByTableId is
 * the only read, and it maps each row to a new Stone field by field.
 */
package ch.zenreren.fifteen.data;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class StoneDao_Impl implements StoneDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Stone> __insertionAdapterOfStone;

  private final EntityDeletionOrUpdateAdapter<Stone> __deletionAdapterOfStone;

  /**
   * Each SharedSQLiteStatement compiles its query once and hands out that same statement through
   * acquire. Callers must give it back with release after use so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCoordinates;

  private final SharedSQLiteStatement __preparedStmtOfResetFromTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTableStones;

  public StoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStone = new EntityInsertionAdapter<Stone>(__db) {
      @Override
      public String createQuery() {
        // nullif binds NULL instead of 0 when stoneId is 0, so a new Stone with stoneId 0 is
        // inserted with a NULL key. The ids array returned by insert then holds the row ids the
        // database assigned.
        return "INSERT OR ABORT INTO `stone` (`stoneid`,`tableid`,`startx`,`starty`,`x`,`y`,`weight`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Stone entity) {
        // Parameters are bound in the column order of the INSERT above. Changing either order
        // alone would write values into the wrong columns.
        statement.bindLong(1, entity.stoneId);
        statement.bindLong(2, entity.tableId);
        statement.bindLong(3, entity.startX);
        statement.bindLong(4, entity.startY);
        statement.bindLong(5, entity.x);
        statement.bindLong(6, entity.y);
        statement.bindLong(7, entity.weight);
      }
    };
    this.__deletionAdapterOfStone = new EntityDeletionOrUpdateAdapter<Stone>(__db) {
      @Override
      public String createQuery() {
        // Only stoneid is bound, so every other field of a Stone passed to delete is ignored.
        return "DELETE FROM `stone` WHERE `stoneid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Stone entity) {
        statement.bindLong(1, entity.stoneId);
      }
    };
    this.__preparedStmtOfUpdateCoordinates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE stone SET x = ?, y = ? WHERE stoneid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetFromTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE stone SET x = startx, y = starty WHERE tableid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableStones = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stone WHERE tableid = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final Stone... stones) {
    // Room's guard, checked before any blocking work starts on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per element of stones, in the same order. With INSERT OR ABORT a
      // conflict throws, setTransactionSuccessful is then skipped, and endTransaction rolls back
      // every row of the call, not only the failing one.
      long[] _result = __insertionAdapterOfStone.insertAndReturnIdsArray(stones);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Stone... stones) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each stone by id. An id with no row simply affects zero rows and raises no error.
      __deletionAdapterOfStone.handleMultiple(stones);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCoordinates(final long stoneId, final int x, final int y) {
    __db.assertNotSuspendingTransaction();
    // The statement is obtained before the transaction begins. release(_stmt) runs in finally after
    // endTransaction, so it also runs when executeUpdateDelete() throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoordinates.acquire();
    int _argIndex = 1;
    // x, y and stoneId must go to slots 1, 2 and 3 to match SET x = ?, y = ? WHERE stoneid = ?. An
    // unknown stoneId updates nothing.
    _stmt.bindLong(_argIndex, x);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, y);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, stoneId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCoordinates.release(_stmt);
    }
  }

  @Override
  public void resetFromTable(final long tableId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetFromTable.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, tableId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetFromTable.release(_stmt);
    }
  }

  @Override
  public void deleteTableStones(final int tableId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableStones.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, tableId);
    __db.beginTransaction();
    try {
      // Removes all stones with this tableid in one statement and leaves the gametable row
      // untouched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableStones.release(_stmt);
    }
  }

  @Override
  public List<Stone> loadByTableId(final int tableId) {
    final String _sql = "SELECT * FROM stone WHERE tableid = ?";
    // Takes a pooled query object sized for one argument. It is handed back by release in the
    // finally block, together with closing the cursor, even if mapping a row throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails if a column is missing from the SELECT * result, so a renamed
      // column shows up here as an exception rather than as silent zero values.
      final int _cursorIndexOfStoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "stoneid");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableid");
      final int _cursorIndexOfStartX = CursorUtil.getColumnIndexOrThrow(_cursor, "startx");
      final int _cursorIndexOfStartY = CursorUtil.getColumnIndexOrThrow(_cursor, "starty");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      // Sized from the row count. With no matching stones the loop never runs and an empty list,
      // not null, is returned.
      final List<Stone> _result = new ArrayList<Stone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Stone _item;
        _item = new Stone();
        _item.stoneId = _cursor.getLong(_cursorIndexOfStoneId);
        _item.tableId = _cursor.getInt(_cursorIndexOfTableId);
        _item.startX = _cursor.getInt(_cursorIndexOfStartX);
        _item.startY = _cursor.getInt(_cursorIndexOfStartY);
        _item.x = _cursor.getInt(_cursorIndexOfX);
        _item.y = _cursor.getInt(_cursorIndexOfY);
        _item.weight = _cursor.getInt(_cursorIndexOfWeight);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no type converter classes for these queries.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
