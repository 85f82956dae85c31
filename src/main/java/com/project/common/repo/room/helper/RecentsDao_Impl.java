/*
 * Runs RecentsDao's SQL against the recents_frames table through the database passed to the
 * constructor, storing only an id and a nullable frame. insert and delete run as blocking write
 * transactions. getAll returns LiveData that requeries the whole table after each change to
 * recents_frames and maps every row to a RecentsModel.
 */
package com.project.common.repo.room.helper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.project.common.repo.room.model.RecentsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentsDao_Impl implements RecentsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RecentsModel> __insertAdapterOfRecentsModel;

  public RecentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRecentsModel = new EntityInsertAdapter<RecentsModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) makes an id of 0 insert a new row with a fresh autoincrement id. A nonzero
        // id such as 3 replaces the existing row 3 instead of adding a duplicate.
        return "INSERT OR REPLACE INTO `recents_frames` (`id`,`frame`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RecentsModel entity) {
        // The id is bound as given; the query text decides whether 0 becomes a new row.
        statement.bindLong(1, entity.getId());
        if (entity.getFrame() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFrame());
        }
      }
    };
  }

  @Override
  public void insert(final RecentsModel item) {
    // The write runs inside a transaction and blocks the calling thread until it is done.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfRecentsModel.insert(_connection, item);
      return null;
    });
  }

  @Override
  public void delete(final String item) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Deletes every row with a matching frame, so duplicate frames stored under different ids
      // are all removed. A null argument matches nothing.
      final String _sql = "DELETE FROM recents_frames WHERE frame = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, item);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<RecentsModel>> getAll() {
    // The query reruns whenever recents_frames is invalidated. The false argument means it runs
    // without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"recents_frames"}, false, (_connection) -> {
      final String _sql = "SELECT * FROM recents_frames";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfFrame = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frame");
        // The query has no ORDER BY, so rows arrive in whatever order SQLite returns them. An
        // empty table yields an empty list rather than null.
        final List<RecentsModel> _result = new ArrayList<RecentsModel>();
        while (_stmt.step()) {
          final RecentsModel _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpFrame;
          if (_stmt.isNull(_columnIndexOfFrame)) {
            _tmpFrame = null;
          } else {
            _tmpFrame = _stmt.getText(_columnIndexOfFrame);
          }
          _item = new RecentsModel(_tmpId,_tmpFrame);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // AppDatabase_Impl reads this list when it builds its converter map. It is empty because
    // neither column needs a converter.
    return Collections.emptyList();
  }
}
