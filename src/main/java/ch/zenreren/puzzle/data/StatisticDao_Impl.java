package ch.zenreren.puzzle.data;

import android.database.Cursor;

import androidx.room.a0_2;
import androidx.room.i_2;
import androidx.room.u_2;
import androidx.room.x_2;

import e0.a_2;
import e0.b_2;

import g0.n_2;

import java.util.Collections;
import java.util.List;

/**
 * Each write runs inside its own transaction, and the prepared statement is released after the
 * transaction ends.
 */
public final class StatisticDao_Impl implements StatisticDao {
  private final u_2 __db;

  private final i_2<Statistic> __insertionAdapterOfStatistic;

  private final a0_2 __preparedStmtOfUpdate;

  private final a0_2 __preparedStmtOfUpdate_1;

  private final a0_2 __preparedStmtOfUpdateHighScoreMoreBetter;

  private final a0_2 __preparedStmtOfUpdateHighScoreLessBetter;

  public StatisticDao_Impl(u_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatistic = new i_2<Statistic>(__db) {
      @Override
      public String e() {
        // nullif(?, 0) binds a statisticId of 0 as NULL, so new rows can pass 0 and let the
        // database assign the key.
        return "INSERT OR ABORT INTO `statistic` (`statisticid`,`tableid`,`time`,`moves`,`points`,`highscore`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void i(n_2 statement, Statistic value) {
        statement.W0(1, value.statisticId);
        statement.W0(2, value.tableId);
        statement.W0(3, value.time);
        statement.W0(4, value.moves);
        statement.W0(5, value.points);
        statement.W0(6, value.highScore);
      }
    };
    this.__preparedStmtOfUpdate = new a0_2(__db) {
      @Override
      public String e() {
        // Updates only an existing row for tableId; with no row, nothing is written and nothing is
        // inserted.
        return "UPDATE statistic SET moves = ?, time = ?, points = ?, highscore = ? WHERE tableId = ?";
      }
    };
    this.__preparedStmtOfUpdate_1 = new a0_2(__db) {
      @Override
      public String e() {
        return "UPDATE statistic SET moves = ?, time = ?, points = ? WHERE tableId = ?";
      }
    };
    this.__preparedStmtOfUpdateHighScoreMoreBetter = new a0_2(__db) {
      @Override
      public String e() {
        // Only raises the score. With 120 stored, 150 replaces it and 100 leaves it.
        return "UPDATE statistic SET highscore = ? WHERE tableId = ? AND highscore < ?";
      }
    };
    this.__preparedStmtOfUpdateHighScoreLessBetter = new a0_2(__db) {
      @Override
      public String e() {
        // Lowers the score, or replaces any stored value <= 0, which is treated as unset. With 0
        // stored, 45 is written; with 30 stored, 45 leaves it.
        return "UPDATE statistic SET highscore = ? WHERE tableId = ? AND (highscore > ? OR highscore <= 0)";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Statistic... statistics) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction. If any row aborts on a conflict, setTransactionSuccessful
      // is skipped and none of the rows are kept.
      __insertionAdapterOfStatistic.k(statistics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Statistic loadByTableId(final int tableId) {
    // SQLite column names are case-insensitive, so tableid here and tableId in the updates name
    // the same column.
    final String _sql = "SELECT * FROM statistic WHERE tableid = ?";
    final x_2 _statement = x_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.W0(_argIndex, tableId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStatisticId = a_2.e(_cursor, "statisticid");
      final int _cursorIndexOfTableId = a_2.e(_cursor, "tableid");
      final int _cursorIndexOfTime = a_2.e(_cursor, "time");
      final int _cursorIndexOfMoves = a_2.e(_cursor, "moves");
      final int _cursorIndexOfPoints = a_2.e(_cursor, "points");
      final int _cursorIndexOfHighScore = a_2.e(_cursor, "highscore");
      final Statistic _result;
      // Only the first matching row is read. With no match the result is null.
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
      _statement.f();
    }
  }

  @Override
  public void update(final int tableId, final int moves, final long time, final int points,
      final int highScore) {
    __db.assertNotSuspendingTransaction();
    final n_2 _stmt = __preparedStmtOfUpdate.b();
    int _argIndex = 1;
    // Indices are 1-based and follow the placeholders in order: moves, time, points, highscore,
    // tableId.
    _stmt.W0(_argIndex, moves);
    _argIndex = 2;
    _stmt.W0(_argIndex, time);
    _argIndex = 3;
    _stmt.W0(_argIndex, points);
    _argIndex = 4;
    _stmt.W0(_argIndex, highScore);
    _argIndex = 5;
    _stmt.W0(_argIndex, tableId);
    __db.beginTransaction();
    try {
      _stmt.y();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.h(_stmt);
    }
  }

  @Override
  public void updateHighScoreLessBetter(final int tableId, final long highscore) {
    __db.assertNotSuspendingTransaction();
    final n_2 _stmt = __preparedStmtOfUpdateHighScoreLessBetter.b();
    int _argIndex = 1;
    // The same score is bound twice, as the new value and as the comparison value.
    _stmt.W0(_argIndex, highscore);
    _argIndex = 2;
    _stmt.W0(_argIndex, tableId);
    _argIndex = 3;
    _stmt.W0(_argIndex, highscore);
    __db.beginTransaction();
    try {
      _stmt.y();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHighScoreLessBetter.h(_stmt);
    }
  }

  @Override
  public void updateHighScoreMoreBetter(final int tableId, final long highscore) {
    __db.assertNotSuspendingTransaction();
    final n_2 _stmt = __preparedStmtOfUpdateHighScoreMoreBetter.b();
    int _argIndex = 1;
    _stmt.W0(_argIndex, highscore);
    _argIndex = 2;
    _stmt.W0(_argIndex, tableId);
    _argIndex = 3;
    _stmt.W0(_argIndex, highscore);
    __db.beginTransaction();
    try {
      _stmt.y();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHighScoreMoreBetter.h(_stmt);
    }
  }

  @Override
  public void update(final int tableId, final int moves, final long time, final int points) {
    __db.assertNotSuspendingTransaction();
    final n_2 _stmt = __preparedStmtOfUpdate_1.b();
    int _argIndex = 1;
    _stmt.W0(_argIndex, moves);
    _argIndex = 2;
    _stmt.W0(_argIndex, time);
    _argIndex = 3;
    _stmt.W0(_argIndex, points);
    _argIndex = 4;
    _stmt.W0(_argIndex, tableId);
    __db.beginTransaction();
    try {
      _stmt.y();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_1.h(_stmt);
    }
  }
}
