/*
 * Implements the recent-search queries on connections from the given RoomDatabase. Inserts go
 * through one insert adapter, built once in the constructor, which supplies the SQL and binds an
 * entity's three fields in column order. Each delete prepares its own statement inside a blocking
 * write transaction. The list query is wrapped in invalidation-tracker LiveData tied to
 * recent_search_model, so any write to that table, including the ones made here, makes observers
 * get a re-read list.
 */
package com.project.common.data_source;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.project.common.db_table.RecentSearchTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for recent_search_model. Every call except getAll blocks the calling thread on the
 * database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchDao_Impl implements RecentSearchDao {
  // Source of every connection used here and of the invalidation tracker behind getAll.
  private final RoomDatabase __db;

  // Built once and reused by each insert, pairing the SQL text with the binding of one entity.
  private final EntityInsertAdapter<RecentSearchTable> __insertAdapterOfRecentSearchTable;

  public RecentSearchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRecentSearchTable = new EntityInsertAdapter<RecentSearchTable>() {
      @Override
      @NonNull
      public String createQuery() {
        // An id of 0 becomes NULL so SQLite picks a new id.
        return "INSERT OR ABORT INTO `recent_search_model` (`id`,`searchValue`,`timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RecentSearchTable entity) {
        // Binding positions follow the column list; with id 0 nullif yields NULL and a new id is
        // generated, while id 7 is stored as 7 and an id already present aborts the insert with an
        // error.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getSearchValue());
        statement.bindLong(3, entity.getTimestamp());
      }
    };
  }

  @Override
  public void insert(final RecentSearchTable item) {
    // Writable and in a transaction, blocking until done; the lambda returns null only because
    // performBlocking expects a result.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfRecentSearchTable.insert(_connection, item);
      return null;
    });
  }

  @Override
  public void delete(final String searchValue) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Removes every row of this word.
      final String _sql = "DELETE FROM recent_search_model WHERE searchValue = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, searchValue);
        // One step runs the delete; a word with no matching rows removes nothing and raises no
        // error.
        _stmt.step();
        return null;
      } finally {
        // Closing in finally releases the statement even when binding or stepping throws.
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<RecentSearchTable>> getAll() {
    // Emits a fresh list, newest first, each time recent_search_model changes while observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"recent_search_model"}, false, (_connection) -> {
      final String _sql = "SELECT * FROM recent_search_model ORDER BY timestamp DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name once per run, so a missing column throws instead of reading
        // the wrong position.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSearchValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "searchValue");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final List<RecentSearchTable> _result = new ArrayList<RecentSearchTable>();
        // Each step moves to the next row; an empty table yields an empty list, never null.
        while (_stmt.step()) {
          final RecentSearchTable _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpSearchValue;
          _tmpSearchValue = _stmt.getText(_columnIndexOfSearchValue);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item = new RecentSearchTable(_tmpId,_tmpSearchValue,_tmpTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM recent_search_model";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because the three columns hold only longs and text.
    return Collections.emptyList();
  }
}
