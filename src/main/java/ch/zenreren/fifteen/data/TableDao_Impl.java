/*
 * Reads and writes gametable rows through the RoomDatabase passed in, converting GameState to and
 * from the stored integer with GameStateConverter. Each write runs in its own transaction, which
 * commits only when the statement finishes. loadWithRelations joins a table to its stones in two
 * steps inside one transaction. It first collects the tableid keys of the matching rows into a
 * LongSparseArray of empty lists, then has the private fetch helper fill those lists from the
 * stone table, and finally builds a TableRelation from the first row.
 */
package ch.zenreren.fifteen.data;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import ch.zenreren.puzzle.data.GameStateConverter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TableDao_Impl implements TableDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Table> __insertionAdapterOfTable;

  private final EntityDeletionOrUpdateAdapter<Table> __deletionAdapterOfTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGameState;

  public TableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTable = new EntityInsertionAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        // tableid is bound as given, with no nullif as in the stone insert, so a Table with
        // tableId 0 is stored under key 0 rather than a database-chosen key.
        return "INSERT OR ABORT INTO `gametable` (`tableid`,`height`,`width`,`state`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Table entity) {
        statement.bindLong(1, entity.tableId);
        statement.bindLong(2, entity.height);
        statement.bindLong(3, entity.width);
        // Maps the GameState to the integer kept in the state column. The loaders turn it back
        // with the int overload of the same method.
        statement.bindLong(4, GameStateConverter.toGameState(entity.state));
      }
    };
    this.__deletionAdapterOfTable = new EntityDeletionOrUpdateAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        // Only tableid is bound, so the other fields of the Table passed to delete do not affect
        // which row is removed.
        return "DELETE FROM `gametable` WHERE `tableid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Table entity) {
        statement.bindLong(1, entity.tableId);
      }
    };
    this.__preparedStmtOfUpdateGameState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE gametable SET state = ? WHERE tableId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Table... table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // INSERT OR ABORT means a conflict on any table throws. The whole batch is then rolled back,
      // because the transaction is never marked successful.
      __insertionAdapterOfTable.insert(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Table table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTable.handle(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGameState(final int tableId, final int state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGameState.acquire();
    int _argIndex = 1;
    // state goes to slot 1 and tableId to slot 2, matching the placeholder order. An unknown
    // tableId changes no row.
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, tableId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGameState.release(_stmt);
    }
  }

  @Override
  public List<Table> loadAll() {
    final String _sql = "SELECT * FROM gametable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableid");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      // With an empty gametable the loop never runs and the list is empty, not null.
      final List<Table> _result = new ArrayList<Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Table _item;
        _item = new Table();
        _item.tableId = _cursor.getInt(_cursorIndexOfTableId);
        _item.height = _cursor.getInt(_cursorIndexOfHeight);
        _item.width = _cursor.getInt(_cursorIndexOfWidth);
        _item.state = GameStateConverter.toGameState(_cursor.getInt(_cursorIndexOfState));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Table loadById(final int tableId) {
    final String _sql = "SELECT * FROM gametable WHERE tableid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableid");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final Table _result;
      // Only the first row is read. With no match the method returns null, so callers must check
      // for it.
      if(_cursor.moveToFirst()) {
        _result = new Table();
        _result.tableId = _cursor.getInt(_cursorIndexOfTableId);
        _result.height = _cursor.getInt(_cursorIndexOfHeight);
        _result.width = _cursor.getInt(_cursorIndexOfWidth);
        _result.state = GameStateConverter.toGameState(_cursor.getInt(_cursorIndexOfState));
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
  public TableRelation loadWithRelations(final int tableId) {
    final String _sql = "SELECT * FROM gametable WHERE tableid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tableId);
    __db.assertNotSuspendingTransaction();
    // Both queries run inside one transaction, so the table row and its stones come from the same
    // database state. The transaction is marked successful only after the result is built, and
    // endTransaction in the outer finally runs after the cursor is closed.
    __db.beginTransaction();
    try {
      // The true flag allows DBUtil to copy the cursor contents before they are read. This cursor
      // is walked twice below.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableid");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        // Maps each tableid to the list its stones will be added to. Duplicate keys share one
        // list, so each table id is queried once.
        final LongSparseArray<ArrayList<Stone>> _collectionStones = new LongSparseArray<ArrayList<Stone>>();
        while (_cursor.moveToNext()) {
          // A row with a NULL tableid gets no entry here and later ends up with an empty stone
          // list.
          if (!_cursor.isNull(_cursorIndexOfTableId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfTableId);
            ArrayList<Stone> _tmpStonesCollection = _collectionStones.get(_tmpKey);
            if (_tmpStonesCollection == null) {
              _tmpStonesCollection = new ArrayList<Stone>();
              _collectionStones.put(_tmpKey, _tmpStonesCollection);
            }
          }
        }
        // Rewinds to before the first row. The second pass starts with moveToFirst.
        _cursor.moveToPosition(-1);
        // Fills the lists held in _collectionStones in place and returns nothing.
        __fetchRelationshipstoneAschZenrerenFifteenDataStone(_collectionStones);
        final TableRelation _result;
        if(_cursor.moveToFirst()) {
          final Table _tmpTable;
          // A Table is built unless all four columns are NULL. In that case table stays null while
          // stones may still be set.
          if ( ! (_cursor.isNull(_cursorIndexOfTableId) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfState)) ) {
            _tmpTable = new Table();
            _tmpTable.tableId = _cursor.getInt(_cursorIndexOfTableId);
            _tmpTable.height = _cursor.getInt(_cursorIndexOfHeight);
            _tmpTable.width = _cursor.getInt(_cursorIndexOfWidth);
            _tmpTable.state = GameStateConverter.toGameState(_cursor.getInt(_cursorIndexOfState));
          } else {
            _tmpTable = null;
          }
          ArrayList<Stone> _tmpStonesCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfTableId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfTableId);
            _tmpStonesCollection_1 = _collectionStones.get(_tmpKey_1);
          }
          final List<Stone> _tmpStones;
          // stones is never null in a returned relation. A table with no stone rows gets a new
          // empty list, so table 7 with no stones yields stones of size 0.
          if(_tmpStonesCollection_1 != null) {
            _tmpStones = _tmpStonesCollection_1;
          } else {
            _tmpStones = new ArrayList<Stone>();
          }
          _result = new TableRelation();
          _result.table = _tmpTable;
          _result.stones = _tmpStones;
        } else {
          // When no gametable row has this id, the method returns null rather than an empty
          // relation.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads every stone whose tableid is a key of _map and appends it to that key's list. Results
   * reach the caller only through these shared list objects.
   */
  private void __fetchRelationshipstoneAschZenrerenFifteenDataStone(
      final LongSparseArray<ArrayList<Stone>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > 999)  {
      LongSparseArray<ArrayList<Stone>> _tmpInnerMap = new LongSparseArray<ArrayList<Stone>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipstoneAschZenrerenFifteenDataStone(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Stone>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipstoneAschZenrerenFifteenDataStone(_tmpInnerMap);
      }
      return;
    }
    // Builds one ? per key, so three keys give IN (?,?,?). The keys are then bound in keyAt order,
    // one for each placeholder.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `stoneid`,`tableid`,`startx`,`starty`,`x`,`y`,`weight` FROM `stone` WHERE `tableid` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a tableid column the rows cannot be matched to a list, so every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tableid");
      if(_itemKeyIndex == -1) {
        return;
      }
      // Fixed indices hold because the SELECT names the seven columns in exactly this order.
      // Reordering that list requires changing these indices.
      final int _cursorIndexOfStoneId = 0;
      final int _cursorIndexOfTableId = 1;
      final int _cursorIndexOfStartX = 2;
      final int _cursorIndexOfStartY = 3;
      final int _cursorIndexOfX = 4;
      final int _cursorIndexOfY = 5;
      final int _cursorIndexOfWeight = 6;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row whose key is not in _map is skipped. Stones are appended in cursor order.
          final ArrayList<Stone> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Stone _item_1;
            _item_1 = new Stone();
            _item_1.stoneId = _cursor.getLong(_cursorIndexOfStoneId);
            _item_1.tableId = _cursor.getInt(_cursorIndexOfTableId);
            _item_1.startX = _cursor.getInt(_cursorIndexOfStartX);
            _item_1.startY = _cursor.getInt(_cursorIndexOfStartY);
            _item_1.x = _cursor.getInt(_cursorIndexOfX);
            _item_1.y = _cursor.getInt(_cursorIndexOfY);
            _item_1.weight = _cursor.getInt(_cursorIndexOfWeight);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reports no type converter classes for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
