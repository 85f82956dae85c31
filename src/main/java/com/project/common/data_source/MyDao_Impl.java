/*
 * Stores and loads collage drafts through Room: one row per draft in parent_frame_model, plus
 * child rows in frame_child_images_model, frame_child_image_sticker_model and
 * frame_child_text_sticker_model, each linked to its draft by a parentId column. Each write runs
 * inside its own database transaction, either through one of four insertion adapters or through a
 * shared delete statement. Each read binds an id to a pooled RoomSQLiteQuery, looks up columns by
 * name, and turns text and blob columns into arrays, lists, bitmaps and enums through the shared
 * Converters instance and the two string-to-enum helpers. addFrameParentData returns the new row
 * id, and the three child readers filter on parentId, so that id is what joins a draft to its
 * children.
 */
package com.project.common.data_source;

import android.database.Cursor;
import android.graphics.Bitmap;

import androidx.core.graphics.BlendModeCompat;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import com.project.common.db_table.FrameChildImageStickerModel;
import com.project.common.db_table.FrameChildImagesModel;
import com.project.common.db_table.FrameChildTextStickerModel;
import com.project.common.db_table.FrameParentModel;
import com.project.common.utils.enums.CollageStyle;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

// Room implementation of MyDao (the drafts tables).
public final class MyDao_Impl implements MyDao {
    /**
     * The database every method runs against; each blocking method checks it for a suspending
     * transaction before touching it.
     */
    final RoomDatabase __db;
    /**
     * All four adapters are typed with Object, so the compiler accepts any model passed to any
     * adapter; only the classId given in the constructor ties an adapter to its table.
     */
    private final EntityInsertionAdapter<Object> __insertionAdapterOfFrameParentModel;
    private final EntityInsertionAdapter<Object> __insertionAdapterOfFrameChildImagesModel;
    private final EntityInsertionAdapter<Object> __insertionAdapterOfFrameChildImageStickerModel;
    private final EntityInsertionAdapter<Object> __insertionAdapterOfFrameChildTextStickerModel;
    /**
     * A single converter instance shared by all read methods, which pass it stored strings and
     * blobs to get float arrays, an int list and bitmaps back.
     */
    final Converters __converters;
    /**
     * A reusable compiled statement; every acquire must be paired with a release, as
     * deleteParentFrame does in its outer finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteParentFrame;

    /**
     * The insert adapters are one class, MyDao_Impl$1, told by its classId which table it writes
     * (see there); MyDao_Impl$2 is the shared delete statement.
     */
    public MyDao_Impl(RoomDatabase database) {
        // The converters are assigned before any adapter is built, so adapters that receive this
        // already see a non-null __converters.
        this.__converters = new Converters();
        this.__db = database;
        // The classIds follow the field names: 0 for the parent table, 1 for child images, 2 for
        // image stickers and 3 for text stickers.
        this.__insertionAdapterOfFrameParentModel = new MyDao_Impl$1(this, database, 0);
        this.__insertionAdapterOfFrameChildImagesModel = new MyDao_Impl$1(this, database, 1);
        this.__insertionAdapterOfFrameChildImageStickerModel = new MyDao_Impl$1(this, database, 2);
        this.__insertionAdapterOfFrameChildTextStickerModel = new MyDao_Impl$1(this, database, 3);
        // Unlike the insert adapters, the delete statement gets only the database and not this, so
        // it never uses the converters.
        this.__preparedStmtOfDeleteParentFrame = new MyDao_Impl$2(database);
    }

    /**
     * Maps a stored collageStyle name back to the enum by exact, case-sensitive match; for example
     * "REGULAR" gives CollageStyle.REGULAR, while "regular" falls through to the exception.
     */
    public static CollageStyle __CollageStyle_stringToEnum(String str) {
        // getClass() throws NullPointerException for a null argument before the switch runs, and
        // the two parent readers call this without an isNull check, so a NULL collageStyle column
        // makes the whole read fail.
        str.getClass();
        switch (str) {
            case "REGULAR":
                return CollageStyle.REGULAR;
            case "IRREGULAR":
                return CollageStyle.IRREGULAR;
            default:
                // The message carries the raw stored value, which shows what text was actually in
                // the column.
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
    }
    
    /**
     * Turns a stored blend-mode name into BlendModeCompat; each case matches the constant's own
     * spelling, so the stored text must be the exact upper-case enum name.
     */
    public static BlendModeCompat __BlendModeCompat_stringToEnum(String str) {
        // readImages calls this only after checking the column for NULL, so on that path the null
        // check here never fires.
        str.getClass();
        switch (str) {
            case "CLEAR":
                return BlendModeCompat.CLEAR;
            case "SRC":
                return BlendModeCompat.SRC;
            case "DST":
                return BlendModeCompat.DST;
            case "SRC_OVER":
                return BlendModeCompat.SRC_OVER;
            case "DST_OVER":
                return BlendModeCompat.DST_OVER;
            case "SRC_IN":
                return BlendModeCompat.SRC_IN;
            case "DST_IN":
                return BlendModeCompat.DST_IN;
            case "SRC_OUT":
                return BlendModeCompat.SRC_OUT;
            case "DST_OUT":
                return BlendModeCompat.DST_OUT;
            case "SRC_ATOP":
                return BlendModeCompat.SRC_ATOP;
            case "DST_ATOP":
                return BlendModeCompat.DST_ATOP;
            case "XOR":
                return BlendModeCompat.XOR;
            case "PLUS":
                return BlendModeCompat.PLUS;
            case "MODULATE":
                return BlendModeCompat.MODULATE;
            case "SCREEN":
                return BlendModeCompat.SCREEN;
            case "OVERLAY":
                return BlendModeCompat.OVERLAY;
            case "DARKEN":
                return BlendModeCompat.DARKEN;
            case "LIGHTEN":
                return BlendModeCompat.LIGHTEN;
            case "COLOR_DODGE":
                return BlendModeCompat.COLOR_DODGE;
            case "COLOR_BURN":
                return BlendModeCompat.COLOR_BURN;
            case "HARD_LIGHT":
                return BlendModeCompat.HARD_LIGHT;
            case "SOFT_LIGHT":
                return BlendModeCompat.SOFT_LIGHT;
            case "DIFFERENCE":
                return BlendModeCompat.DIFFERENCE;
            case "EXCLUSION":
                return BlendModeCompat.EXCLUSION;
            case "MULTIPLY":
                return BlendModeCompat.MULTIPLY;
            case "HUE":
                return BlendModeCompat.HUE;
            case "SATURATION":
                return BlendModeCompat.SATURATION;
            case "COLOR":
                return BlendModeCompat.COLOR;
            case "LUMINOSITY":
                return BlendModeCompat.LUMINOSITY;
            default:
                // Any name missing from the cases above, such as a lower-case "multiply", ends up
                // here and aborts the row mapping of readImages.
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
    }

    /**
     * Inserts one child image row through adapter 1 inside its own transaction; the conflict rule
     * lives in the adapter, not here.
     */
    @Override
    public final void addFrameChildImageData(FrameChildImagesModel frameChildImagesModel) {
        // Room throws IllegalStateException here when this blocking call is made from a coroutine
        // context inherited from a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFrameChildImagesModel.insert(frameChildImagesModel);
            // Marking success only after the insert returns means a thrown insert skips this line,
            // and endTransaction then rolls the write back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Same transaction pattern as addFrameChildImageData, writing an image sticker row through
     * adapter 2.
     */
    @Override
    public final void addFrameChildImageStickerData(FrameChildImageStickerModel frameChildImageStickerModel) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The model's bitmap and matrix fields are converted for storage inside the adapter.
            this.__insertionAdapterOfFrameChildImageStickerModel.insert(frameChildImageStickerModel);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Same transaction pattern, writing a text sticker row through adapter 3.
     */
    @Override
    public final void addFrameChildTextStickerData(FrameChildTextStickerModel frameChildTextStickerModel) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFrameChildTextStickerModel.insert(frameChildTextStickerModel);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts the draft row through adapter 0 and returns its row id, which callers need as the
     * parentId of child rows.
     */
    @Override
    public final long addFrameParentData(FrameParentModel frameParentModel) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // insertAndReturnId gives the SQLite row id of the new row, or -1 when the insert did
            // not happen.
            long id = this.__insertionAdapterOfFrameParentModel.insertAndReturnId(frameParentModel);
            this.__db.setTransactionSuccessful();
            // Returning from inside try still runs the finally block, so the transaction commits
            // before the caller gets the id.
            return id;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes by id with the shared prepared statement; deleting an id that no longer exists is
     * not an error.
     */
    @Override
    public final void deleteParentFrame(long id) {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands back the cached compiled statement when it is free, so binding happens on
        // the reused object.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteParentFrame.acquire();
        // Binding index 1 is the first ? placeholder, since SQLite parameters are 1-based.
        statement.bindLong(1, id);
        try {
            this.__db.beginTransaction();
            try {
                // The affected-row count returned here is ignored, so a delete that matches 0 rows
                // completes silently.
                statement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // Releasing in an outer finally returns the statement even if the transaction throws;
            // without it, later calls could not reuse the cached statement.
            this.__preparedStmtOfDeleteParentFrame.release(statement);
        }
    }

    /**
     * Returns a Flow of parent rows instead of a one-time list; the result type is raw, so callers
     * cast the emitted value.
     */
    @Override
    public final Flow readAllParentFrame() {
        // The query takes 0 bind arguments; it is handed to MyDao_Impl$3 together with this and is
        // not released in this method.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM parent_frame_model", 0);
        // Room re-runs the callable and emits again whenever parent_frame_model is invalidated by
        // a write; false means the query is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[] {"parent_frame_model"}, new MyDao_Impl$3(this, roomQuery));
    }

    /**
     * Runs the same SQL and builds the same FrameParentModel as readParentFrame, returning null
     * when no row has the id.
     */
    @Override
    public final FrameParentModel readDraftType(long id) {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM parent_frame_model WHERE id = ?", 1);
        roomQuery.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        // The query runs on the calling thread; false turns off cursor copying, and null means no
        // cancellation signal.
        Cursor cursor = DBUtil.query(this.__db, roomQuery, false, null);
        try {
            // Column indexes are looked up once by name before iterating; a missing column throws
            // IllegalArgumentException, so a column renamed in the entity must also be renamed in
            // these strings.
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int indexOfFramePath = CursorUtil.getColumnIndexOrThrow(cursor, "framePath");
            int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int indexOfMask = CursorUtil.getColumnIndexOrThrow(cursor, "mask");
            int indexOfBgPath = CursorUtil.getColumnIndexOrThrow(cursor, "bgPath");
            int indexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailPath");
            int indexOfBlurRadius = CursorUtil.getColumnIndexOrThrow(cursor, "blurRadius");
            int indexOfBorderBgColor = CursorUtil.getColumnIndexOrThrow(cursor, "borderBgColor");
            int indexOfBorderBgColorOpacity = CursorUtil.getColumnIndexOrThrow(cursor, "borderBgColorOpacity");
            int indexOfBorderSize = CursorUtil.getColumnIndexOrThrow(cursor, "borderSize");
            int indexOfBorderRadius = CursorUtil.getColumnIndexOrThrow(cursor, "borderRadius");
            int indexOfPieces = CursorUtil.getColumnIndexOrThrow(cursor, "pieces");
            int indexOfTheme = CursorUtil.getColumnIndexOrThrow(cursor, "theme");
            int indexOfCollageType = CursorUtil.getColumnIndexOrThrow(cursor, "collageType");
            int indexOfTemplatePosition = CursorUtil.getColumnIndexOrThrow(cursor, "templatePosition");
            int indexOfCollageBg = CursorUtil.getColumnIndexOrThrow(cursor, "collageBg");
            int indexOfEditor = CursorUtil.getColumnIndexOrThrow(cursor, "editor");
            int indexOfSelectedId = CursorUtil.getColumnIndexOrThrow(cursor, "selectedId");
            int indexOfOriginalWidth = CursorUtil.getColumnIndexOrThrow(cursor, "originalWidth");
            int indexOfOriginalHeight = CursorUtil.getColumnIndexOrThrow(cursor, "originalHeight");
            int indexOfBorderBgColorPosition = CursorUtil.getColumnIndexOrThrow(cursor, "borderBgColorPosition");
            int indexOfPadding = CursorUtil.getColumnIndexOrThrow(cursor, "padding");
            int indexOfCollageStyle = CursorUtil.getColumnIndexOrThrow(cursor, "collageStyle");
            int indexOfEffectMatix = CursorUtil.getColumnIndexOrThrow(cursor, "effectMatix");
            int indexOfRatio = CursorUtil.getColumnIndexOrThrow(cursor, "ratio");
            int indexOfIsComplexShapes = CursorUtil.getColumnIndexOrThrow(cursor, "isComplexShapes");
            int indexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            // Stays null when the query matches nothing, which is how callers see a missing draft.
            FrameParentModel frameParentModel = null;
            // Only the first row is read; any further rows with the same id would be ignored.
            if (cursor.moveToFirst()) {
                long frameId = cursor.getLong(indexOfId);
                // Text columns are checked with isNull so a SQL NULL reaches the model as null
                // rather than through getString.
                String name = cursor.isNull(indexOfName) ? null : cursor.getString(indexOfName);
                String framePath = cursor.isNull(indexOfFramePath) ? null : cursor.getString(indexOfFramePath);
                String type = cursor.isNull(indexOfType) ? null : cursor.getString(indexOfType);
                String mask = cursor.isNull(indexOfMask) ? null : cursor.getString(indexOfMask);
                String bgPath = cursor.isNull(indexOfBgPath) ? null : cursor.getString(indexOfBgPath);
                String thumbnailPath = cursor.isNull(indexOfThumbnailPath) ? null : cursor.getString(indexOfThumbnailPath);
                float blurRadius = cursor.getFloat(indexOfBlurRadius);
                int borderBgColor = cursor.getInt(indexOfBorderBgColor);
                float borderBgColorOpacity = cursor.getFloat(indexOfBorderBgColorOpacity);
                float borderSize = cursor.getFloat(indexOfBorderSize);
                float borderRadius = cursor.getFloat(indexOfBorderRadius);
                int pieces = cursor.getInt(indexOfPieces);
                int theme = cursor.getInt(indexOfTheme);
                int collageType = cursor.getInt(indexOfCollageType);
                int templatePosition = cursor.getInt(indexOfTemplatePosition);
                String collageBg = cursor.isNull(indexOfCollageBg) ? null : cursor.getString(indexOfCollageBg);
                String editor = cursor.isNull(indexOfEditor) ? null : cursor.getString(indexOfEditor);
                long selectedId = cursor.getLong(indexOfSelectedId);
                int originalWidth = cursor.getInt(indexOfOriginalWidth);
                int originalHeight = cursor.getInt(indexOfOriginalHeight);
                int borderBgColorPosition = cursor.getInt(indexOfBorderBgColorPosition);
                float padding = cursor.getFloat(indexOfPadding);
                // collageStyle is stored as the enum's name and read with no NULL check, unlike
                // the text columns around it.
                CollageStyle collageStyle = __CollageStyle_stringToEnum(cursor.getString(indexOfCollageStyle));
                String effectMatixString = cursor.isNull(indexOfEffectMatix) ? null : cursor.getString(indexOfEffectMatix);
                // The stored string, or null, goes to the shared converter, which decides how a
                // missing value becomes a float array.
                float[] effectMatix = this.__converters.toFloatArray(effectMatixString);
                String ratio = cursor.isNull(indexOfRatio) ? null : cursor.getString(indexOfRatio);
                // SQLite keeps booleans as integers, so any nonzero value reads as true: 1 gives
                // true and 0 gives false.
                boolean isComplexShapes = cursor.getInt(indexOfIsComplexShapes) != 0;
                String categoryName = cursor.isNull(indexOfCategoryName) ? null : cursor.getString(indexOfCategoryName);
                // The 28 constructor arguments are positional, so swapping two of the same type,
                // for example borderSize and borderRadius, would still compile but load the wrong
                // values.
                frameParentModel = new FrameParentModel(frameId, name, framePath, type, mask, bgPath, thumbnailPath, blurRadius, borderBgColor, borderBgColorOpacity, borderSize, borderRadius, pieces, theme, collageType, templatePosition, collageBg, editor, selectedId, originalWidth, originalHeight, borderBgColorPosition, padding, collageStyle, effectMatix, ratio, isComplexShapes, categoryName);
            }
            return frameParentModel;
        } finally {
            // The cursor is closed and the query released back to Room's pool even when mapping
            // throws, such as on an unknown collageStyle.
            cursor.close();
            roomQuery.release();
        }
    }

    /**
     * Loads every child image row for one draft; an id with no children gives an empty list, not
     * null.
     */
    @Override
    public final List readImages(long parentId) {
        // There is no ORDER BY, so list order is whatever SQLite returns; callers that need an
        // order must sort by a column such as imagePosition.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM frame_child_images_model WHERE parentId = ?", 1);
        roomQuery.bindLong(1, parentId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomQuery, false, null);
        try {
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            int indexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(cursor, "originalPath");
            int indexOfCroppedPath = CursorUtil.getColumnIndexOrThrow(cursor, "croppedPath");
            int indexOfFilterMatrix = CursorUtil.getColumnIndexOrThrow(cursor, "filterMatrix");
            int indexOfDotPositionList = CursorUtil.getColumnIndexOrThrow(cursor, "dotPositionList");
            int indexOfFilterPosition = CursorUtil.getColumnIndexOrThrow(cursor, "filterPosition");
            int indexOfFilterOpacity = CursorUtil.getColumnIndexOrThrow(cursor, "filterOpacity");
            int indexOfAdjustPosition = CursorUtil.getColumnIndexOrThrow(cursor, "adjustPosition");
            int indexOfAdjustmentValue = CursorUtil.getColumnIndexOrThrow(cursor, "adjustmentValue");
            int indexOfImagePosition = CursorUtil.getColumnIndexOrThrow(cursor, "imagePosition");
            int indexOfBrightnessValue = CursorUtil.getColumnIndexOrThrow(cursor, "brightnessValue");
            int indexOfContrastValue = CursorUtil.getColumnIndexOrThrow(cursor, "contrastValue");
            int indexOfHighlightValue = CursorUtil.getColumnIndexOrThrow(cursor, "highlightValue");
            int indexOfShadowValue = CursorUtil.getColumnIndexOrThrow(cursor, "shadowValue");
            int indexOfSharpenValue = CursorUtil.getColumnIndexOrThrow(cursor, "sharpenValue");
            int indexOfSaturationValue = CursorUtil.getColumnIndexOrThrow(cursor, "saturationValue");
            int indexOfWarmthValue = CursorUtil.getColumnIndexOrThrow(cursor, "warmthValue");
            int indexOfHueValue = CursorUtil.getColumnIndexOrThrow(cursor, "hueValue");
            int indexOfTintValue = CursorUtil.getColumnIndexOrThrow(cursor, "tintValue");
            int indexOfColorValue = CursorUtil.getColumnIndexOrThrow(cursor, "colorValue");
            int indexOfExposureValue = CursorUtil.getColumnIndexOrThrow(cursor, "exposureValue");
            int indexOfVignetteValue = CursorUtil.getColumnIndexOrThrow(cursor, "vignetteValue");
            int indexOfPreviousVignetteValue = CursorUtil.getColumnIndexOrThrow(cursor, "previousVignetteValue");
            int indexOfImageMatrix = CursorUtil.getColumnIndexOrThrow(cursor, "imageMatrix");
            int indexOfPercentX = CursorUtil.getColumnIndexOrThrow(cursor, "percentX");
            int indexOfPercentY = CursorUtil.getColumnIndexOrThrow(cursor, "percentY");
            int indexOfPercentHeight = CursorUtil.getColumnIndexOrThrow(cursor, "percentHeight");
            int indexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(cursor, "percentWidth");
            int indexOfPercentX1 = CursorUtil.getColumnIndexOrThrow(cursor, "percentX1");
            int indexOfPercentY1 = CursorUtil.getColumnIndexOrThrow(cursor, "percentY1");
            int indexOfImgPerScaleX = CursorUtil.getColumnIndexOrThrow(cursor, "imgPerScaleX");
            int indexOfImgPerScaleY = CursorUtil.getColumnIndexOrThrow(cursor, "imgPerScaleY");
            int indexOfImgPerSkewX = CursorUtil.getColumnIndexOrThrow(cursor, "imgPerSkewX");
            int indexOfImgPerSkewY = CursorUtil.getColumnIndexOrThrow(cursor, "imgPerSkewY");
            int indexOfRotation = CursorUtil.getColumnIndexOrThrow(cursor, "rotation");
            int indexOfCollagePiece = CursorUtil.getColumnIndexOrThrow(cursor, "collagePiece");
            int indexOfViewRotation = CursorUtil.getColumnIndexOrThrow(cursor, "viewRotation");
            int indexOfEffectMatrix = CursorUtil.getColumnIndexOrThrow(cursor, "effectMatrix");
            int indexOfEffectBitmap = CursorUtil.getColumnIndexOrThrow(cursor, "effectBitmap");
            int indexOfEffectMode = CursorUtil.getColumnIndexOrThrow(cursor, "effectMode");
            int indexOfEffectOpacity = CursorUtil.getColumnIndexOrThrow(cursor, "effectOpacity");
            int indexOfMaskBitmap = CursorUtil.getColumnIndexOrThrow(cursor, "maskBitmap");
            int indexOfMaskMatrix = CursorUtil.getColumnIndexOrThrow(cursor, "maskMatrix");
            int indexOfX = CursorUtil.getColumnIndexOrThrow(cursor, "x");
            int indexOfY = CursorUtil.getColumnIndexOrThrow(cursor, "y");
            int indexOfWidth = CursorUtil.getColumnIndexOrThrow(cursor, "width");
            int indexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int indexOfIsLast = CursorUtil.getColumnIndexOrThrow(cursor, "isLast");
            // Sizing the list from getCount avoids regrowing it; a count of 0 yields an empty
            // list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // A fresh cursor starts before the first row, so moveToNext visits every row,
            // including the first.
            while (cursor.moveToNext()) {
                long imageId = cursor.getLong(indexOfId);
                long imageParentId = cursor.getLong(indexOfParentId);
                String originalPath = cursor.isNull(indexOfOriginalPath) ? null : cursor.getString(indexOfOriginalPath);
                String croppedPath = cursor.isNull(indexOfCroppedPath) ? null : cursor.getString(indexOfCroppedPath);
                String filterMatrixString = cursor.isNull(indexOfFilterMatrix) ? null : cursor.getString(indexOfFilterMatrix);
                // Four matrix columns (filter, image, effect and mask) go through toFloatArray,
                // each passing null when its column is NULL.
                float[] filterMatrix = this.__converters.toFloatArray(filterMatrixString);
                String dotPositionString = cursor.isNull(indexOfDotPositionList) ? null : cursor.getString(indexOfDotPositionList);
                // The dot positions are stored as one text column and rebuilt into a List<Integer>
                // by the converter.
                List<Integer> dotPositionList = this.__converters.toIntList(dotPositionString);
                int filterPosition = cursor.getInt(indexOfFilterPosition);
                float filterOpacity = cursor.getFloat(indexOfFilterOpacity);
                int adjustPosition = cursor.getInt(indexOfAdjustPosition);
                float adjustmentValue = cursor.getFloat(indexOfAdjustmentValue);
                int imagePosition = cursor.getInt(indexOfImagePosition);
                float brightnessValue = cursor.getFloat(indexOfBrightnessValue);
                float contrastValue = cursor.getFloat(indexOfContrastValue);
                float highlightValue = cursor.getFloat(indexOfHighlightValue);
                float shadowValue = cursor.getFloat(indexOfShadowValue);
                float sharpenValue = cursor.getFloat(indexOfSharpenValue);
                float saturationValue = cursor.getFloat(indexOfSaturationValue);
                float warmthValue = cursor.getFloat(indexOfWarmthValue);
                float hueValue = cursor.getFloat(indexOfHueValue);
                float tintValue = cursor.getFloat(indexOfTintValue);
                float colorValue = cursor.getFloat(indexOfColorValue);
                float exposureValue = cursor.getFloat(indexOfExposureValue);
                float vignetteValue = cursor.getFloat(indexOfVignetteValue);
                float previousVignetteValue = cursor.getFloat(indexOfPreviousVignetteValue);
                String imageMatrixString = cursor.isNull(indexOfImageMatrix) ? null : cursor.getString(indexOfImageMatrix);
                float[] imageMatrix = this.__converters.toFloatArray(imageMatrixString);
                float percentX = cursor.getFloat(indexOfPercentX);
                float percentY = cursor.getFloat(indexOfPercentY);
                float percentHeight = cursor.getFloat(indexOfPercentHeight);
                float percentWidth = cursor.getFloat(indexOfPercentWidth);
                float percentX1 = cursor.getFloat(indexOfPercentX1);
                float percentY1 = cursor.getFloat(indexOfPercentY1);
                float imgPerScaleX = cursor.getFloat(indexOfImgPerScaleX);
                float imgPerScaleY = cursor.getFloat(indexOfImgPerScaleY);
                float imgPerSkewX = cursor.getFloat(indexOfImgPerSkewX);
                float imgPerSkewY = cursor.getFloat(indexOfImgPerSkewY);
                float rotation = cursor.getFloat(indexOfRotation);
                int collagePiece = cursor.getInt(indexOfCollagePiece);
                float viewRotation = cursor.getFloat(indexOfViewRotation);
                String effectMatrixString = cursor.isNull(indexOfEffectMatrix) ? null : cursor.getString(indexOfEffectMatrix);
                float[] effectMatrix = this.__converters.toFloatArray(effectMatrixString);
                // Bitmaps are stored as blobs; a NULL blob is passed on as null for the converter
                // to handle.
                byte[] effectBlob = cursor.isNull(indexOfEffectBitmap) ? null : cursor.getBlob(indexOfEffectBitmap);
                Bitmap effectBitmap = this.__converters.toBitmap(effectBlob);
                // Unlike collageStyle, the blend mode is checked for NULL first, so a missing
                // value gives a null mode instead of an exception.
                BlendModeCompat effectMode = cursor.isNull(indexOfEffectMode) ? null : __BlendModeCompat_stringToEnum(cursor.getString(indexOfEffectMode));
                float effectOpacity = cursor.getFloat(indexOfEffectOpacity);
                byte[] maskBlob = cursor.isNull(indexOfMaskBitmap) ? null : cursor.getBlob(indexOfMaskBitmap);
                Bitmap maskBitmap = this.__converters.toBitmap(maskBlob);
                String maskMatrixString = cursor.isNull(indexOfMaskMatrix) ? null : cursor.getString(indexOfMaskMatrix);
                float[] maskMatrix = this.__converters.toFloatArray(maskMatrixString);
                // The constructor takes 44 positional values in column order; the other 5 columns
                // are not constructor parameters.
                FrameChildImagesModel frameChildImagesModel = new FrameChildImagesModel(imageId, imageParentId, originalPath, croppedPath, filterMatrix, dotPositionList, filterPosition, filterOpacity, adjustPosition, adjustmentValue, imagePosition, brightnessValue, contrastValue, highlightValue, shadowValue, sharpenValue, saturationValue, warmthValue, hueValue, tintValue, colorValue, exposureValue, vignetteValue, previousVignetteValue, imageMatrix, percentX, percentY, percentHeight, percentWidth, percentX1, percentY1, imgPerScaleX, imgPerScaleY, imgPerSkewX, imgPerSkewY, rotation, collagePiece, viewRotation, effectMatrix, effectBitmap, effectMode, effectOpacity, maskBitmap, maskMatrix);
                // x, y, width, height and isLast are applied through setters after construction,
                // so they overwrite whatever the constructor set for them.
                frameChildImagesModel.setX(cursor.getFloat(indexOfX));
                frameChildImagesModel.setY(cursor.getFloat(indexOfY));
                frameChildImagesModel.setWidth(cursor.getInt(indexOfWidth));
                frameChildImagesModel.setHeight(cursor.getInt(indexOfHeight));
                // isLast is stored as an integer; nonzero maps to true.
                frameChildImagesModel.setLast(cursor.getInt(indexOfIsLast) != 0);
                arrayList.add(frameChildImagesModel);
            }
            return arrayList;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }

    /**
     * Same query and mapping as readDraftType, reading the single draft row for this id or
     * returning null.
     */
    @Override
    public final FrameParentModel readParentFrame(long id) {
        // The id is bound as parameter 1, the only placeholder in this statement.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM parent_frame_model WHERE id = ?", 1);
        roomQuery.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomQuery, false, null);
        try {
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int indexOfFramePath = CursorUtil.getColumnIndexOrThrow(cursor, "framePath");
            int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int indexOfMask = CursorUtil.getColumnIndexOrThrow(cursor, "mask");
            int indexOfBgPath = CursorUtil.getColumnIndexOrThrow(cursor, "bgPath");
            int indexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailPath");
            int indexOfBlurRadius = CursorUtil.getColumnIndexOrThrow(cursor, "blurRadius");
            int indexOfBorderBgColor = CursorUtil.getColumnIndexOrThrow(cursor, "borderBgColor");
            int indexOfBorderBgColorOpacity = CursorUtil.getColumnIndexOrThrow(cursor, "borderBgColorOpacity");
            int indexOfBorderSize = CursorUtil.getColumnIndexOrThrow(cursor, "borderSize");
            int indexOfBorderRadius = CursorUtil.getColumnIndexOrThrow(cursor, "borderRadius");
            int indexOfPieces = CursorUtil.getColumnIndexOrThrow(cursor, "pieces");
            int indexOfTheme = CursorUtil.getColumnIndexOrThrow(cursor, "theme");
            int indexOfCollageType = CursorUtil.getColumnIndexOrThrow(cursor, "collageType");
            int indexOfTemplatePosition = CursorUtil.getColumnIndexOrThrow(cursor, "templatePosition");
            int indexOfCollageBg = CursorUtil.getColumnIndexOrThrow(cursor, "collageBg");
            int indexOfEditor = CursorUtil.getColumnIndexOrThrow(cursor, "editor");
            int indexOfSelectedId = CursorUtil.getColumnIndexOrThrow(cursor, "selectedId");
            int indexOfOriginalWidth = CursorUtil.getColumnIndexOrThrow(cursor, "originalWidth");
            int indexOfOriginalHeight = CursorUtil.getColumnIndexOrThrow(cursor, "originalHeight");
            int indexOfBorderBgColorPosition = CursorUtil.getColumnIndexOrThrow(cursor, "borderBgColorPosition");
            int indexOfPadding = CursorUtil.getColumnIndexOrThrow(cursor, "padding");
            int indexOfCollageStyle = CursorUtil.getColumnIndexOrThrow(cursor, "collageStyle");
            int indexOfEffectMatix = CursorUtil.getColumnIndexOrThrow(cursor, "effectMatix");
            int indexOfRatio = CursorUtil.getColumnIndexOrThrow(cursor, "ratio");
            int indexOfIsComplexShapes = CursorUtil.getColumnIndexOrThrow(cursor, "isComplexShapes");
            int indexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            FrameParentModel frameParentModel = null;
            // With no matching row, moveToFirst returns false and the method returns the null set
            // just above.
            if (cursor.moveToFirst()) {
                long frameId = cursor.getLong(indexOfId);
                String name = cursor.isNull(indexOfName) ? null : cursor.getString(indexOfName);
                String framePath = cursor.isNull(indexOfFramePath) ? null : cursor.getString(indexOfFramePath);
                String type = cursor.isNull(indexOfType) ? null : cursor.getString(indexOfType);
                String mask = cursor.isNull(indexOfMask) ? null : cursor.getString(indexOfMask);
                String bgPath = cursor.isNull(indexOfBgPath) ? null : cursor.getString(indexOfBgPath);
                String thumbnailPath = cursor.isNull(indexOfThumbnailPath) ? null : cursor.getString(indexOfThumbnailPath);
                float blurRadius = cursor.getFloat(indexOfBlurRadius);
                int borderBgColor = cursor.getInt(indexOfBorderBgColor);
                float borderBgColorOpacity = cursor.getFloat(indexOfBorderBgColorOpacity);
                float borderSize = cursor.getFloat(indexOfBorderSize);
                float borderRadius = cursor.getFloat(indexOfBorderRadius);
                int pieces = cursor.getInt(indexOfPieces);
                int theme = cursor.getInt(indexOfTheme);
                int collageType = cursor.getInt(indexOfCollageType);
                int templatePosition = cursor.getInt(indexOfTemplatePosition);
                String collageBg = cursor.isNull(indexOfCollageBg) ? null : cursor.getString(indexOfCollageBg);
                String editor = cursor.isNull(indexOfEditor) ? null : cursor.getString(indexOfEditor);
                long selectedId = cursor.getLong(indexOfSelectedId);
                int originalWidth = cursor.getInt(indexOfOriginalWidth);
                int originalHeight = cursor.getInt(indexOfOriginalHeight);
                int borderBgColorPosition = cursor.getInt(indexOfBorderBgColorPosition);
                float padding = cursor.getFloat(indexOfPadding);
                // A NULL or unrecognised collageStyle here throws from
                // __CollageStyle_stringToEnum, and the finally block still closes the cursor.
                CollageStyle collageStyle = __CollageStyle_stringToEnum(cursor.getString(indexOfCollageStyle));
                String effectMatixString = cursor.isNull(indexOfEffectMatix) ? null : cursor.getString(indexOfEffectMatix);
                float[] effectMatix = this.__converters.toFloatArray(effectMatixString);
                String ratio = cursor.isNull(indexOfRatio) ? null : cursor.getString(indexOfRatio);
                boolean isComplexShapes = cursor.getInt(indexOfIsComplexShapes) != 0;
                String categoryName = cursor.isNull(indexOfCategoryName) ? null : cursor.getString(indexOfCategoryName);
                frameParentModel = new FrameParentModel(frameId, name, framePath, type, mask, bgPath, thumbnailPath, blurRadius, borderBgColor, borderBgColorOpacity, borderSize, borderRadius, pieces, theme, collageType, templatePosition, collageBg, editor, selectedId, originalWidth, originalHeight, borderBgColorPosition, padding, collageStyle, effectMatix, ratio, isComplexShapes, categoryName);
            }
            return frameParentModel;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }

    /**
     * Loads all image stickers of one draft as a list of FrameChildImageStickerModel, empty when
     * the draft has none.
     */
    @Override
    public final List readStickerImage(long parentId) {
        // The rows are filtered only by parentId, with no ordering clause.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM frame_child_image_sticker_model WHERE parentId = ?", 1);
        roomQuery.bindLong(1, parentId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomQuery, false, null);
        try {
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            int indexOfDrawable = CursorUtil.getColumnIndexOrThrow(cursor, "drawable");
            int indexOfPositionMatrix = CursorUtil.getColumnIndexOrThrow(cursor, "positionMatrix");
            int indexOfTag = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
            int indexOfBlurRadius = CursorUtil.getColumnIndexOrThrow(cursor, "blurRadius");
            int indexOfAlphaValue = CursorUtil.getColumnIndexOrThrow(cursor, "alphaValue");
            int indexOfOriginalBitmap = CursorUtil.getColumnIndexOrThrow(cursor, "originalBitmap");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long stickerId = cursor.getLong(indexOfId);
                long stickerParentId = cursor.getLong(indexOfParentId);
                // The sticker image and its original are both stored as blobs and rebuilt into
                // bitmaps by the shared converter.
                byte[] drawableBlob = cursor.isNull(indexOfDrawable) ? null : cursor.getBlob(indexOfDrawable);
                Bitmap drawable = this.__converters.toBitmap(drawableBlob);
                // The position matrix comes back from text through the same toFloatArray path used
                // for the other matrices.
                String positionMatrixString = cursor.isNull(indexOfPositionMatrix) ? null : cursor.getString(indexOfPositionMatrix);
                float[] positionMatrix = this.__converters.toFloatArray(positionMatrixString);
                String tag = cursor.isNull(indexOfTag) ? null : cursor.getString(indexOfTag);
                float blurRadius = cursor.getFloat(indexOfBlurRadius);
                float alphaValue = cursor.getFloat(indexOfAlphaValue);
                byte[] originalBlob = cursor.isNull(indexOfOriginalBitmap) ? null : cursor.getBlob(indexOfOriginalBitmap);
                Bitmap originalBitmap = this.__converters.toBitmap(originalBlob);
                // The 8 constructor arguments follow the column order read above.
                arrayList.add(new FrameChildImageStickerModel(stickerId, stickerParentId, drawable, positionMatrix, tag, blurRadius, alphaValue, originalBitmap));
            }
            return arrayList;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }

    /**
     * Loads all text stickers of one draft; like the other child readers it never returns null.
     */
    @Override
    public final List readStickerText(long parentId) {
        // Same parentId filter as the other child tables, so the id returned by addFrameParentData
        // is the key for all three.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM frame_child_text_sticker_model WHERE parentId = ?", 1);
        roomQuery.bindLong(1, parentId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomQuery, false, null);
        try {
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            int indexOfFontName = CursorUtil.getColumnIndexOrThrow(cursor, "fontName");
            int indexOfFontPosition = CursorUtil.getColumnIndexOrThrow(cursor, "fontPosition");
            int indexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int indexOfFontColor = CursorUtil.getColumnIndexOrThrow(cursor, "fontColor");
            int indexOfFontColorPosition = CursorUtil.getColumnIndexOrThrow(cursor, "fontColorPosition");
            int indexOfFontColorOpacity = CursorUtil.getColumnIndexOrThrow(cursor, "fontColorOpacity");
            int indexOfTextBg = CursorUtil.getColumnIndexOrThrow(cursor, "textBg");
            int indexOfTextBgColor = CursorUtil.getColumnIndexOrThrow(cursor, "textBgColor");
            int indexOfTextBgColorPosition = CursorUtil.getColumnIndexOrThrow(cursor, "textBgColorPosition");
            int indexOfTextBgColorOpacity = CursorUtil.getColumnIndexOrThrow(cursor, "textBgColorOpacity");
            int indexOfTextStickerPosTag = CursorUtil.getColumnIndexOrThrow(cursor, "textStickerPosTag");
            int indexOfPositionMatrix = CursorUtil.getColumnIndexOrThrow(cursor, "positionMatrix");
            int indexOfFontResource = CursorUtil.getColumnIndexOrThrow(cursor, "fontResource");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long stickerId = cursor.getLong(indexOfId);
                long stickerParentId = cursor.getLong(indexOfParentId);
                String fontName = cursor.isNull(indexOfFontName) ? null : cursor.getString(indexOfFontName);
                int fontPosition = cursor.getInt(indexOfFontPosition);
                String text = cursor.isNull(indexOfText) ? null : cursor.getString(indexOfText);
                int fontColor = cursor.getInt(indexOfFontColor);
                int fontColorPosition = cursor.getInt(indexOfFontColorPosition);
                float fontColorOpacity = cursor.getFloat(indexOfFontColorOpacity);
                // textBg is read as an int column, and the colors are read as plain ints rather
                // than converted.
                int textBg = cursor.getInt(indexOfTextBg);
                int textBgColor = cursor.getInt(indexOfTextBgColor);
                int textBgColorPosition = cursor.getInt(indexOfTextBgColorPosition);
                float textBgColorOpacity = cursor.getFloat(indexOfTextBgColorOpacity);
                String textStickerPosTag = cursor.isNull(indexOfTextStickerPosTag) ? null : cursor.getString(indexOfTextStickerPosTag);
                String positionMatrixString = cursor.isNull(indexOfPositionMatrix) ? null : cursor.getString(indexOfPositionMatrix);
                // The position matrix is the only converted column in this table; every other
                // field is a primitive or a string.
                float[] positionMatrix = this.__converters.toFloatArray(positionMatrixString);
                int fontResource = cursor.getInt(indexOfFontResource);
                // The 15 positional constructor arguments must stay in this order; several
                // neighbours share a type and would compile if swapped.
                arrayList.add(new FrameChildTextStickerModel(stickerId, stickerParentId, fontName, fontPosition, text, fontColor, fontColorPosition, fontColorOpacity, textBg, textBgColor, textBgColorPosition, textBgColorOpacity, textStickerPosTag, positionMatrix, fontResource));
            }
            return arrayList;
        } finally {
            // Closing the cursor and then releasing the query frees both even when a row fails to
            // map.
            cursor.close();
            roomQuery.release();
        }
    }
}
