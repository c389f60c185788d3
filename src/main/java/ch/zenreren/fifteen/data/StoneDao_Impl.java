package ch.zenreren.fifteen.data;

import android.database.Cursor;

import androidx.room.a0_2;
import androidx.room.h_2;
import androidx.room.i_2;
import androidx.room.u_2;
import androidx.room.x_2;

import e0.a_2;
import e0.b_2;

import g0.n_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each write runs in its own transaction. setTransactionSuccessful is reached only when the
 * statement did not throw, and endTransaction runs in finally either way.
 */
@SuppressWarnings("unchecked")
public final class StoneDao_Impl implements StoneDao {
  private final u_2 __db;

  private final i_2<Stone> __insertionAdapterOfStone;

  private final h_2<Stone> __deletionAdapterOfStone;

  private final a0_2 __preparedStmtOfUpdateCoordinates;

  private final a0_2 __preparedStmtOfResetFromTable;

  private final a0_2 __preparedStmtOfDeleteTableStones;

  public StoneDao_Impl(u_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfStone = new i_2<Stone>(__db) {
      @Override
      public String e() {
        // nullif binds a stoneId of 0 as NULL rather than 0, so a new Stone left at the default 0
        // is not stored with id 0.
        return "INSERT OR ABORT INTO `stone` (`stoneid`,`tableid`,`startx`,`starty`,`x`,`y`,`weight`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void i(n_2 statement, Stone entity) {
        // Bind positions 1 to 7 follow the column list in the INSERT above, so reordering one
        // requires reordering the other.
        statement.W0(1, entity.stoneId);
        statement.W0(2, entity.tableId);
        statement.W0(3, entity.startX);
        statement.W0(4, entity.startY);
        statement.W0(5, entity.x);
        statement.W0(6, entity.y);
        statement.W0(7, entity.weight);
      }
    };
    this.__deletionAdapterOfStone = new h_2<Stone>(__db) {
      @Override
      public String e() {
        return "DELETE FROM `stone` WHERE `stoneid` = ?";
      }

      @Override
      public void i(n_2 statement, Stone entity) {
        statement.W0(1, entity.stoneId);
      }
    };
    this.__preparedStmtOfUpdateCoordinates = new a0_2(__db) {
      @Override
      public String e() {
        final String _query = "UPDATE stone SET x = ?, y = ? WHERE stoneid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetFromTable = new a0_2(__db) {
      @Override
      public String e() {
        // Moves every stone of one table back to its start position. The weight and id columns are
        // left as they are.
        final String _query = "UPDATE stone SET x = startx, y = starty WHERE tableid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableStones = new a0_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM stone WHERE tableid = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final Stone... stones) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfStone.l(stones);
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
      __deletionAdapterOfStone.k(stones);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCoordinates(final long stoneId, final int x, final int y) {
    __db.assertNotSuspendingTransaction();
    // The statement is obtained before the transaction begins. h(_stmt) runs in finally after
    // endTransaction, so it also runs when y() throws.
    final n_2 _stmt = __preparedStmtOfUpdateCoordinates.b();
    int _argIndex = 1;
    // Parameter order matches the SQL: x, then y, then stoneId in the WHERE clause.
    _stmt.W0(_argIndex, x);
    _argIndex = 2;
    _stmt.W0(_argIndex, y);
    _argIndex = 3;
    _stmt.W0(_argIndex, stoneId);
    __db.beginTransaction();
    try {
      _stmt.y();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCoordinates.h(_stmt);
    }
  }

  @Override
  public void resetFromTable(final long tableId) {
    __db.assertNotSuspendingTransaction();
    final n_2 _stmt = __preparedStmtOfResetFromTable.b();
    int _argIndex = 1;
    _stmt.W0(_argIndex, tableId);
    __db.beginTransaction();
    try {
      _stmt.y();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetFromTable.h(_stmt);
    }
  }

  @Override
  public void deleteTableStones(final int tableId) {
    __db.assertNotSuspendingTransaction();
    final n_2 _stmt = __preparedStmtOfDeleteTableStones.b();
    int _argIndex = 1;
    _stmt.W0(_argIndex, tableId);
    __db.beginTransaction();
    try {
      _stmt.y();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableStones.h(_stmt);
    }
  }

  @Override
  public List<Stone> loadByTableId(final int tableId) {
    final String _sql = "SELECT * FROM stone WHERE tableid = ?";
    final x_2 _statement = x_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.W0(_argIndex, tableId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoneId = a_2.e(_cursor, "stoneid");
      final int _cursorIndexOfTableId = a_2.e(_cursor, "tableid");
      final int _cursorIndexOfStartX = a_2.e(_cursor, "startx");
      final int _cursorIndexOfStartY = a_2.e(_cursor, "starty");
      final int _cursorIndexOfX = a_2.e(_cursor, "x");
      final int _cursorIndexOfY = a_2.e(_cursor, "y");
      final int _cursorIndexOfWeight = a_2.e(_cursor, "weight");
      final List<Stone> _result = new ArrayList<Stone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Stone _item;
        _item = new Stone();
        // stoneId is read as a long, and every other column as an int.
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
      _statement.f();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
