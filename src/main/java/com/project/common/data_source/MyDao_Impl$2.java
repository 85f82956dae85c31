/*
 * Supplies one reusable delete by id for parent_frame_model, which MyDao_Impl acquires, binds to
 * the single placeholder and releases around each call.
 */
package com.project.common.data_source;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** The shared delete statement of MyDao_Impl.deleteParentFrame. */
public final class MyDao_Impl$2 extends SharedSQLiteStatement {
    public MyDao_Impl$2(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM parent_frame_model WHERE id = ?";
    }
}
