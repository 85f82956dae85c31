/*
 * Runs the id-only SELECT over parent_frame_model, then loads each full row through the DAO's
 * single-row reader and collects the results into a list.
 */
package com.project.common.data_source;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.project.common.db_table.FrameParentModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The query behind MyDao_Impl.readAllParentFrame, run again by the flow whenever
 * parent_frame_model changes: every parent row, mapped as readParentFrame maps one.
 */
public final class MyDao_Impl$3 implements Callable<List<FrameParentModel>> {
    private final MyDao_Impl dao;
    private final RoomSQLiteQuery query;

    public MyDao_Impl$3(MyDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<FrameParentModel> call() {
        // __db is package-visible on MyDao_Impl so this callable can query through the same
        // database.
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            List<FrameParentModel> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each id costs a second query, so n rows make n+1 queries; a null result is
                // skipped rather than added.
                FrameParentModel model = this.dao.readParentFrame(cursor.getLong(indexOfId));
                if (model != null) list.add(model);
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // Release waits for finalization because the flow re-runs call() with this same query on
        // every table change.
        this.query.release();
    }
}
