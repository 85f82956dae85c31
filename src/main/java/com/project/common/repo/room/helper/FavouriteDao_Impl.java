/*
 * Runs FavouriteDao's SQL against the favourite_frames table through the database passed to the
 * constructor. insert and delete execute as blocking write transactions, and checkExist as a
 * blocking read-only call. getAll returns LiveData that reruns its query whenever favourite_frames
 * changes. Rows map to FavouriteModel, with isFavourite stored as 0 or 1 and frame as nullable
 * text.
 */
package com.project.common.repo.room.helper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.project.common.repo.room.model.FavouriteModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteDao_Impl implements FavouriteDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<FavouriteModel> __insertAdapterOfFavouriteModel;

  public FavouriteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs one fixed insert statement with a binder that fills its three parameters
    // from a FavouriteModel.
    this.__insertAdapterOfFavouriteModel = new EntityInsertAdapter<FavouriteModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh autoincrement id. For
        // example, id 0 adds a new row, while id 5 replaces whatever row already has id 5.
        return "INSERT OR REPLACE INTO `favourite_frames` (`id`,`isFavourite`,`frame`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FavouriteModel entity) {
        statement.bindLong(1, entity.getId());
        // A boolean is stored as 1 for true and 0 for false. getAll reads any non-zero value back
        // as true.
        final int _tmp = entity.isFavourite() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getFrame() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFrame());
        }
      }
    };
  }

  @Override
  public void insert(final FavouriteModel item) {
    // The arguments mark the call as not read-only and run the insert inside a transaction,
    // blocking the calling thread until it finishes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfFavouriteModel.insert(_connection, item);
      return null;
    });
  }

  @Override
  public void delete(final String item) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Removes every row whose frame equals the argument. A null argument deletes nothing,
      // because frame = NULL never matches in SQL.
      final String _sql = "DELETE FROM favourite_frames WHERE frame = ?";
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
        // Closing in finally releases the statement even when binding or step throws.
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<FavouriteModel>> getAll() {
    // The query runs outside a transaction and is repeated whenever favourite_frames is
    // invalidated, so observers receive a fresh full list after each change.
    return __db.getInvalidationTracker().createLiveData(new String[] {"favourite_frames"}, false, (_connection) -> {
      final String _sql = "SELECT * FROM favourite_frames";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, because SELECT * does not
        // fix their order in code. A missing column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIsFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavourite");
        final int _columnIndexOfFrame = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frame");
        final List<FavouriteModel> _result = new ArrayList<FavouriteModel>();
        while (_stmt.step()) {
          final FavouriteModel _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final boolean _tmpIsFavourite;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavourite));
          _tmpIsFavourite = _tmp != 0;
          final String _tmpFrame;
          if (_stmt.isNull(_columnIndexOfFrame)) {
            _tmpFrame = null;
          } else {
            _tmpFrame = _stmt.getText(_columnIndexOfFrame);
          }
          _item = new FavouriteModel(_tmpId,_tmpIsFavourite,_tmpFrame);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean checkExist(final String frame) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // EXISTS returns a single row holding 1 or 0. A null frame yields 0, because = NULL never
      // matches.
      final String _sql = "SELECT EXISTS (SELECT * FROM favourite_frames WHERE frame = ?)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (frame == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, frame);
        }
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          // This branch is a fallback for when step returns no row.
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
