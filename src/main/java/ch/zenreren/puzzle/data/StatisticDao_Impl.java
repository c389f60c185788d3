/*
 * Implements StatisticDao over Room, holding one statistic row per table id. It has an insertion
 * adapter, a lookup by table id and four prepared UPDATE statements. Each write asserts it is not
 * inside a suspending transaction, runs in its own transaction, and returns the shared statement
 * in finally so it can be reused. The lookup builds a Statistic from the first matching row or
 * returns null.
 */
package ch.zenreren.puzzle.data;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class StatisticDao_Impl implements StatisticDao {
  private final RoomDatabase __db;

  /**
   * Compiles one INSERT and binds each entity's six columns in column order.
   */
  private final EntityInsertionAdapter<Statistic> __insertionAdapterOfStatistic;

  /**
   * acquire hands out the cached compiled statement when it is free, and release returns it, so
   * every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfUpdate_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHighScoreMoreBetter;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHighScoreLessBetter;

  public StatisticDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatistic = new EntityInsertionAdapter<Statistic>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a statisticId of 0 into NULL so SQLite assigns the key. OR ABORT
        // fails the insert on a constraint conflict such as a duplicate key.
        return "INSERT OR ABORT INTO `statistic` (`statisticid`,`tableid`,`time`,`moves`,`points`,`highscore`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Statistic value) {
        statement.bindLong(1, value.statisticId);
        statement.bindLong(2, value.tableId);
        statement.bindLong(3, value.time);
        statement.bindLong(4, value.moves);
        statement.bindLong(5, value.points);
        statement.bindLong(6, value.highScore);
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE statistic SET moves = ?, time = ?, points = ?, highscore = ? WHERE tableId = ?";
      }
    };
    this.__preparedStmtOfUpdate_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE statistic SET moves = ?, time = ?, points = ? WHERE tableId = ?";
      }
    };
    this.__preparedStmtOfUpdateHighScoreMoreBetter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the score only when it beats the stored one: stored 120 with new 150 updates,
        // while new 100 keeps 120.
        return "UPDATE statistic SET highscore = ? WHERE tableId = ? AND highscore < ?";
      }
    };
    this.__preparedStmtOfUpdateHighScoreLessBetter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Used where lower is better, and a stored value of 0 or below counts as unset. Stored 0
        // with new 45 gives 45, while stored 30 with new 45 keeps 30.
        return "UPDATE statistic SET highscore = ? WHERE tableId = ? AND (highscore > ? OR highscore <= 0)";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Statistic... statistics) {
    // The whole batch shares one transaction, so a failure on any row rolls back every row of the
    // call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStatistic.insert(statistics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Statistic loadByTableId(final int tableId) {
    final String _sql = "SELECT * FROM statistic WHERE tableid = ?";
    // Acquires a pooled query with one argument slot, released in finally together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up indices by column name and throws if a column is absent, so column order in the
      // schema does not matter.
      final int _cursorIndexOfStatisticId = CursorUtil.getColumnIndexOrThrow(_cursor, "statisticid");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMoves = CursorUtil.getColumnIndexOrThrow(_cursor, "moves");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfHighScore = CursorUtil.getColumnIndexOrThrow(_cursor, "highscore");
      final Statistic _result;
      // Only the first row is read; further rows with the same table id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Statistic();
        _result.statisticId = _cursor.getInt(_cursorIndexOfStatisticId);
        _result.tableId = _cursor.getInt(_cursorIndexOfTableId);
        _result.time = _cursor.getLong(_cursorIndexOfTime);
        _result.moves = _cursor.getInt(_cursorIndexOfMoves);
        _result.points = _cursor.getInt(_cursorIndexOfPoints);
        _result.highScore = _cursor.getLong(_cursorIndexOfHighScore);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final int tableId, final int moves, final long time, final int points,
      final int highScore) {
    __db.assertNotSuspendingTransaction();
    // Binds in placeholder order (moves, time, points, highscore, then tableId), which differs
    // from the parameter order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, moves);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, points);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, highScore);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, tableId);
    __db.beginTransaction();
    try {
      // Changes every row with this table id; when none exists, nothing is written and no row is
      // created.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void updateHighScoreLessBetter(final int tableId, final long highscore) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHighScoreLessBetter.acquire();
    int _argIndex = 1;
    // highscore fills both the SET value and the comparison, so slots 1 and 3 get the same number.
    _stmt.bindLong(_argIndex, highscore);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, tableId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, highscore);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHighScoreLessBetter.release(_stmt);
    }
  }

  @Override
  public void updateHighScoreMoreBetter(final int tableId, final long highscore) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHighScoreMoreBetter.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, highscore);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, tableId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, highscore);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHighScoreMoreBetter.release(_stmt);
    }
  }

  @Override
  public void update(final int tableId, final int moves, final long time, final int points) {
    __db.assertNotSuspendingTransaction();
    // Works like the five-argument update but leaves highscore unchanged.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, moves);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, points);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, tableId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_1.release(_stmt);
    }
  }
}
