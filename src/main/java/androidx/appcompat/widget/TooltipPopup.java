package androidx.appcompat.widget;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.graphics.BlendModeCompat;
import androidx.loader.content.ModernAsyncTask$2;
import androidx.room.EntityInsertionAdapter;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkTagDao_Impl$2;

import coil.util._Logs;

import com.adcolony.sdk.a;
import com.bumptech.glide.GlideBuilder$1;
import com.bumptech.glide.load.engine.EngineJobListener;
import com.bumptech.glide.load.engine.EngineResource$ResourceListener;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.frameme.photoeditor.collagemaker.effects.R;
import com.project.common.data_source.Converters;
import com.project.common.data_source.MyDao;
import com.project.common.data_source.MyDao_Impl$1;
import com.project.common.db_table.FrameChildImageStickerModel;
import com.project.common.db_table.FrameChildImagesModel;
import com.project.common.db_table.FrameChildTextStickerModel;
import com.project.common.db_table.FrameParentModel;
import com.project.common.utils.enums.CollageStyle;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

// The same fields hold different objects depending on which constructor was used.
public final class TooltipPopup implements MyDao {
    /**
     * The DAO methods below cast these fields to Room types. They only work on an instance built
     * with the RoomDatabase constructor. On an instance built from a Context or from the Glide
     * executors, the first cast throws ClassCastException.
     */
    public Object mLayoutParams;
    public Object mTmpDisplayFrame;
    public Object mTmpAnchorPos;
    public Object mTmpAppPos;
    public Object mContext;
    public Object mContentView;
    public Object mMessageView;

    public TooltipPopup(Context context) {
        this.mLayoutParams = new WindowManager.LayoutParams();
        this.mTmpDisplayFrame = new Rect();
        this.mTmpAnchorPos = new int[2];
        this.mTmpAppPos = new int[2];
        this.mContext = context;
        // The layout is inflated with a null root, so it is not attached to any parent yet.
        // mMessageView is the TextView with id message inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        this.mContentView = view;
        this.mMessageView = (TextView) view.findViewById(R.id.message);
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) this.mLayoutParams;
        layoutParams.setTitle("TooltipPopup");
        layoutParams.packageName = ((Context) this.mContext).getPackageName();
        // Platform constants: type 1002 is TYPE_APPLICATION_SUB_PANEL, so the popup window is
        // attached to an app window.
        layoutParams.type = 1002;
        // -2 is WRAP_CONTENT, so the window sizes itself to the inflated tooltip layout.
        layoutParams.width = -2;
        layoutParams.height = -2;
        // -3 is PixelFormat.TRANSLUCENT, which lets the tooltip's transparent corners show
        // through.
        layoutParams.format = -3;
        layoutParams.windowAnimations = R.style.Animation_AppCompat_Tooltip;
        // 24 is FLAG_NOT_FOCUSABLE (8) plus FLAG_NOT_TOUCHABLE (16). The tooltip never takes focus
        // or touches from the window beneath it.
        layoutParams.flags = 24;
    }

    /**
     * The casts in the DAO methods need this layout. mContext is the database and mMessageView the
     * Converters. mContentView, mLayoutParams, mTmpDisplayFrame and mTmpAnchorPos are the insert
     * adapters for parents, child images, image stickers and text stickers. mTmpAppPos is the
     * shared delete statement. Reassigning one of these sends rows to the wrong table or fails a
     * cast.
     */
    public TooltipPopup(RoomDatabase database) {
        this.mMessageView = new Converters();
        this.mContext = database;
        this.mContentView = new MyDao_Impl$1(this, database, 0);
        this.mLayoutParams = new MyDao_Impl$1(this, database, 1);
        this.mTmpDisplayFrame = new MyDao_Impl$1(this, database, 2);
        this.mTmpAnchorPos = new MyDao_Impl$1(this, database, 3);
        this.mTmpAppPos = new WorkTagDao_Impl$2(this, database, 1);
    }

    /**
     * In this layout mContext, mContentView, mMessageView and mLayoutParams hold the disk cache,
     * source, unlimited source and animation executors. mTmpDisplayFrame and mTmpAnchorPos hold
     * the two listeners.
     */
    public TooltipPopup(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor,
            GlideExecutor sourceUnlimitedExecutor, GlideExecutor animationExecutor,
            EngineJobListener engineJobListener, EngineResource$ResourceListener resourceListener) {
        this.mTmpAppPos = a.threadSafe(150, new GlideBuilder$1(this, 5));
        this.mContext = diskCacheExecutor;
        this.mContentView = sourceExecutor;
        this.mMessageView = sourceUnlimitedExecutor;
        this.mLayoutParams = animationExecutor;
        this.mTmpDisplayFrame = engineJobListener;
        this.mTmpAnchorPos = resourceListener;
    }

    public static CollageStyle __CollageStyle_stringToEnum(String str) {
        // Dereferencing str makes a null argument throw NullPointerException before the switch.
        // Matching is exact and case-sensitive, so "regular" or " REGULAR" is rejected with
        // IllegalArgumentException.
        str.getClass();
        switch (str) {
            case "REGULAR":
                return CollageStyle.REGULAR;
            case "IRREGULAR":
                return CollageStyle.IRREGULAR;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
    }
    
    public static BlendModeCompat __BlendModeCompat_stringToEnum(String str) {
        // A null argument throws here before the switch. The labels spell the enum constant names
        // exactly, so stored text must match a constant name character for character, or the read
        // fails.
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
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
    }

    @Override
    public final void addFrameChildImageData(FrameChildImagesModel frameChildImagesModel) {
        ((RoomDatabase) this.mContext).assertNotSuspendingTransaction();
        ((RoomDatabase) this.mContext).beginTransaction();
        // setTransactionSuccessful comes after the insert inside try. If the insert throws, it is
        // skipped and endTransaction in finally rolls the insert back instead of committing a
        // partial write.
        try {
            ((EntityInsertionAdapter) this.mLayoutParams).insert(frameChildImagesModel);
            ((RoomDatabase) this.mContext).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.mContext).endTransaction();
        }
    }

    @Override
    public final void addFrameChildImageStickerData(FrameChildImageStickerModel frameChildImageStickerModel) {
        ((RoomDatabase) this.mContext).assertNotSuspendingTransaction();
        ((RoomDatabase) this.mContext).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.mTmpDisplayFrame).insert(frameChildImageStickerModel);
            ((RoomDatabase) this.mContext).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.mContext).endTransaction();
        }
    }

    @Override
    public final void addFrameChildTextStickerData(FrameChildTextStickerModel frameChildTextStickerModel) {
        ((RoomDatabase) this.mContext).assertNotSuspendingTransaction();
        ((RoomDatabase) this.mContext).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.mTmpAnchorPos).insert(frameChildTextStickerModel);
            ((RoomDatabase) this.mContext).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.mContext).endTransaction();
        }
    }

    @Override
    public final long addFrameParentData(FrameParentModel frameParentModel) {
        ((RoomDatabase) this.mContext).assertNotSuspendingTransaction();
        ((RoomDatabase) this.mContext).beginTransaction();
        try {
            // The id is taken while the transaction is still open. The commit happens in
            // endTransaction in the finally block, after the return value is computed, so a commit
            // failure surfaces as an exception rather than as a returned id.
            long id = ((EntityInsertionAdapter) this.mContentView).insertAndReturnId(frameParentModel);
            ((RoomDatabase) this.mContext).setTransactionSuccessful();
            return id;
        } finally {
            ((RoomDatabase) this.mContext).endTransaction();
        }
    }

    /**
     * This removes the parent row with the given id. Child rows are not deleted here.
     */
    @Override
    public final void deleteParentFrame(long id) {
        ((RoomDatabase) this.mContext).assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction begins. The outer
        // finally releases it even when beginTransaction or the delete throws, so later calls can
        // acquire it again. An id with no matching row deletes nothing and does not throw.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.mTmpAppPos).acquire();
        statement.bindLong(1, id);
        try {
            ((RoomDatabase) this.mContext).beginTransaction();
            try {
                statement.executeUpdateDelete();
                ((RoomDatabase) this.mContext).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) this.mContext).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) this.mTmpAppPos).release(statement);
        }
    }

    @Override
    public final Flow readAllParentFrame() {
        // The query has no placeholders, so it is acquired with an argument count of 0.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(0, "SELECT * FROM parent_frame_model");
        // The table list decides which changes make Room re-run the query. Every write to
        // parent_frame_model makes the flow emit the full table again, while writes to the child
        // tables do not.
        return Room.createFlow((RoomDatabase) this.mContext, new String[] {"parent_frame_model"}, new ModernAsyncTask$2(this, roomQuery));
    }

    @Override
    public final FrameParentModel readDraftType(long id) {
        // This runs the same query and the same column mapping as readParentFrame. It returns null
        // when no row has the given id.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(1, "SELECT * FROM parent_frame_model WHERE id = ?");
        roomQuery.bindLong(1, id);
        ((RoomDatabase) this.mContext).assertNotSuspendingTransaction();
        Cursor cursor = _Logs.query((RoomDatabase) this.mContext, roomQuery);
        try {
            // Column indices are resolved once by name before any row is read, so the column order
            // of SELECT * does not affect the mapping.
            int indexOfId = _Logs.getColumnIndexOrThrow(cursor, "id");
            int indexOfName = _Logs.getColumnIndexOrThrow(cursor, "name");
            int indexOfFramePath = _Logs.getColumnIndexOrThrow(cursor, "framePath");
            int indexOfType = _Logs.getColumnIndexOrThrow(cursor, "type");
            int indexOfMask = _Logs.getColumnIndexOrThrow(cursor, "mask");
            int indexOfBgPath = _Logs.getColumnIndexOrThrow(cursor, "bgPath");
            int indexOfThumbnailPath = _Logs.getColumnIndexOrThrow(cursor, "thumbnailPath");
            int indexOfBlurRadius = _Logs.getColumnIndexOrThrow(cursor, "blurRadius");
            int indexOfBorderBgColor = _Logs.getColumnIndexOrThrow(cursor, "borderBgColor");
            int indexOfBorderBgColorOpacity = _Logs.getColumnIndexOrThrow(cursor, "borderBgColorOpacity");
            int indexOfBorderSize = _Logs.getColumnIndexOrThrow(cursor, "borderSize");
            int indexOfBorderRadius = _Logs.getColumnIndexOrThrow(cursor, "borderRadius");
            int indexOfPieces = _Logs.getColumnIndexOrThrow(cursor, "pieces");
            int indexOfTheme = _Logs.getColumnIndexOrThrow(cursor, "theme");
            int indexOfCollageType = _Logs.getColumnIndexOrThrow(cursor, "collageType");
            int indexOfTemplatePosition = _Logs.getColumnIndexOrThrow(cursor, "templatePosition");
            int indexOfCollageBg = _Logs.getColumnIndexOrThrow(cursor, "collageBg");
            int indexOfEditor = _Logs.getColumnIndexOrThrow(cursor, "editor");
            int indexOfSelectedId = _Logs.getColumnIndexOrThrow(cursor, "selectedId");
            int indexOfOriginalWidth = _Logs.getColumnIndexOrThrow(cursor, "originalWidth");
            int indexOfOriginalHeight = _Logs.getColumnIndexOrThrow(cursor, "originalHeight");
            int indexOfBorderBgColorPosition = _Logs.getColumnIndexOrThrow(cursor, "borderBgColorPosition");
            int indexOfPadding = _Logs.getColumnIndexOrThrow(cursor, "padding");
            int indexOfCollageStyle = _Logs.getColumnIndexOrThrow(cursor, "collageStyle");
            int indexOfEffectMatix = _Logs.getColumnIndexOrThrow(cursor, "effectMatix");
            int indexOfRatio = _Logs.getColumnIndexOrThrow(cursor, "ratio");
            int indexOfIsComplexShapes = _Logs.getColumnIndexOrThrow(cursor, "isComplexShapes");
            int indexOfCategoryName = _Logs.getColumnIndexOrThrow(cursor, "categoryName");
            FrameParentModel frameParentModel = null;
            // moveToFirst reads at most one row. If several rows matched, only the first would be
            // returned and the rest ignored.
            if (cursor.moveToFirst()) {
                long frameId = cursor.getLong(indexOfId);
                String name = cursor.isNull(indexOfName) ? null : cursor.getString(indexOfName);
                String framePath = cursor.isNull(indexOfFramePath) ? null : cursor.getString(indexOfFramePath);
                String type = cursor.isNull(indexOfType) ? null : cursor.getString(indexOfType);
                String mask = cursor.isNull(indexOfMask) ? null : cursor.getString(indexOfMask);
                String bgPath = cursor.isNull(indexOfBgPath) ? null : cursor.getString(indexOfBgPath);
                String thumbnailPath = cursor.isNull(indexOfThumbnailPath) ? null : cursor.getString(indexOfThumbnailPath);
                // Numeric columns are read without an isNull check. Only text and blob columns are
                // turned into null when the column is NULL.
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
                // collageStyle is passed to the converter without an isNull check, unlike the text
                // columns around it. A NULL value therefore reaches the converter's null check,
                // and any text other than REGULAR or IRREGULAR throws IllegalArgumentException,
                // which aborts the whole read.
                CollageStyle collageStyle = __CollageStyle_stringToEnum(cursor.getString(indexOfCollageStyle));
                String effectMatixString = cursor.isNull(indexOfEffectMatix) ? null : cursor.getString(indexOfEffectMatix);
                // The matrix is stored as text and rebuilt by the Converters instance. A NULL
                // column passes null to the converter rather than skipping the call.
                float[] effectMatix = ((Converters) this.mMessageView).toFloatArray(effectMatixString);
                String ratio = cursor.isNull(indexOfRatio) ? null : cursor.getString(indexOfRatio);
                // The flag is stored as an integer, so any non-zero value, not only 1, reads as
                // true.
                boolean isComplexShapes = cursor.getInt(indexOfIsComplexShapes) != 0;
                String categoryName = cursor.isNull(indexOfCategoryName) ? null : cursor.getString(indexOfCategoryName);
                // Twenty-eight values are passed positionally. Several neighbouring arguments
                // share a type, for example the four floats from blurRadius to borderRadius, so a
                // change in argument order would not be caught by the compiler.
                frameParentModel = new FrameParentModel(frameId, name, framePath, type, mask, bgPath, thumbnailPath, blurRadius, borderBgColor, borderBgColorOpacity, borderSize, borderRadius, pieces, theme, collageType, templatePosition, collageBg, editor, selectedId, originalWidth, originalHeight, borderBgColorPosition, padding, collageStyle, effectMatix, ratio, isComplexShapes, categoryName);
            }
            return frameParentModel;
        } finally {
            // Closing the cursor and releasing the pooled query both sit in finally, so they run
            // on the null result, the normal return and a throwing converter alike. roomQuery must
            // not be touched after release.
            cursor.close();
            roomQuery.release();
        }
    }

    /**
     * This returns every child image with the given parentId, or an empty list when there is none.
     */
    @Override
    public final List readImages(long parentId) {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(1, "SELECT * FROM frame_child_images_model WHERE parentId = ?");
        roomQuery.bindLong(1, parentId);
        ((RoomDatabase) this.mContext).assertNotSuspendingTransaction();
        Cursor cursor = _Logs.query((RoomDatabase) this.mContext, roomQuery);
        try {
            int indexOfId = _Logs.getColumnIndexOrThrow(cursor, "id");
            int indexOfParentId = _Logs.getColumnIndexOrThrow(cursor, "parentId");
            int indexOfOriginalPath = _Logs.getColumnIndexOrThrow(cursor, "originalPath");
            int indexOfCroppedPath = _Logs.getColumnIndexOrThrow(cursor, "croppedPath");
            int indexOfFilterMatrix = _Logs.getColumnIndexOrThrow(cursor, "filterMatrix");
            int indexOfDotPositionList = _Logs.getColumnIndexOrThrow(cursor, "dotPositionList");
            int indexOfFilterPosition = _Logs.getColumnIndexOrThrow(cursor, "filterPosition");
            int indexOfFilterOpacity = _Logs.getColumnIndexOrThrow(cursor, "filterOpacity");
            int indexOfAdjustPosition = _Logs.getColumnIndexOrThrow(cursor, "adjustPosition");
            int indexOfAdjustmentValue = _Logs.getColumnIndexOrThrow(cursor, "adjustmentValue");
            int indexOfImagePosition = _Logs.getColumnIndexOrThrow(cursor, "imagePosition");
            int indexOfBrightnessValue = _Logs.getColumnIndexOrThrow(cursor, "brightnessValue");
            int indexOfContrastValue = _Logs.getColumnIndexOrThrow(cursor, "contrastValue");
            int indexOfHighlightValue = _Logs.getColumnIndexOrThrow(cursor, "highlightValue");
            int indexOfShadowValue = _Logs.getColumnIndexOrThrow(cursor, "shadowValue");
            int indexOfSharpenValue = _Logs.getColumnIndexOrThrow(cursor, "sharpenValue");
            int indexOfSaturationValue = _Logs.getColumnIndexOrThrow(cursor, "saturationValue");
            int indexOfWarmthValue = _Logs.getColumnIndexOrThrow(cursor, "warmthValue");
            int indexOfHueValue = _Logs.getColumnIndexOrThrow(cursor, "hueValue");
            int indexOfTintValue = _Logs.getColumnIndexOrThrow(cursor, "tintValue");
            int indexOfColorValue = _Logs.getColumnIndexOrThrow(cursor, "colorValue");
            int indexOfExposureValue = _Logs.getColumnIndexOrThrow(cursor, "exposureValue");
            int indexOfVignetteValue = _Logs.getColumnIndexOrThrow(cursor, "vignetteValue");
            int indexOfPreviousVignetteValue = _Logs.getColumnIndexOrThrow(cursor, "previousVignetteValue");
            int indexOfImageMatrix = _Logs.getColumnIndexOrThrow(cursor, "imageMatrix");
            int indexOfPercentX = _Logs.getColumnIndexOrThrow(cursor, "percentX");
            int indexOfPercentY = _Logs.getColumnIndexOrThrow(cursor, "percentY");
            int indexOfPercentHeight = _Logs.getColumnIndexOrThrow(cursor, "percentHeight");
            int indexOfPercentWidth = _Logs.getColumnIndexOrThrow(cursor, "percentWidth");
            int indexOfPercentX1 = _Logs.getColumnIndexOrThrow(cursor, "percentX1");
            int indexOfPercentY1 = _Logs.getColumnIndexOrThrow(cursor, "percentY1");
            int indexOfImgPerScaleX = _Logs.getColumnIndexOrThrow(cursor, "imgPerScaleX");
            int indexOfImgPerScaleY = _Logs.getColumnIndexOrThrow(cursor, "imgPerScaleY");
            int indexOfImgPerSkewX = _Logs.getColumnIndexOrThrow(cursor, "imgPerSkewX");
            int indexOfImgPerSkewY = _Logs.getColumnIndexOrThrow(cursor, "imgPerSkewY");
            int indexOfRotation = _Logs.getColumnIndexOrThrow(cursor, "rotation");
            int indexOfCollagePiece = _Logs.getColumnIndexOrThrow(cursor, "collagePiece");
            int indexOfViewRotation = _Logs.getColumnIndexOrThrow(cursor, "viewRotation");
            int indexOfEffectMatrix = _Logs.getColumnIndexOrThrow(cursor, "effectMatrix");
            int indexOfEffectBitmap = _Logs.getColumnIndexOrThrow(cursor, "effectBitmap");
            int indexOfEffectMode = _Logs.getColumnIndexOrThrow(cursor, "effectMode");
            int indexOfEffectOpacity = _Logs.getColumnIndexOrThrow(cursor, "effectOpacity");
            int indexOfMaskBitmap = _Logs.getColumnIndexOrThrow(cursor, "maskBitmap");
            int indexOfMaskMatrix = _Logs.getColumnIndexOrThrow(cursor, "maskMatrix");
            int indexOfX = _Logs.getColumnIndexOrThrow(cursor, "x");
            int indexOfY = _Logs.getColumnIndexOrThrow(cursor, "y");
            int indexOfWidth = _Logs.getColumnIndexOrThrow(cursor, "width");
            int indexOfHeight = _Logs.getColumnIndexOrThrow(cursor, "height");
            int indexOfIsLast = _Logs.getColumnIndexOrThrow(cursor, "isLast");
            // The list is presized to the row count. When no row has the parentId, the loop never
            // runs and an empty list, not null, is returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // moveToNext starts from the position before the first row, so every matching row is
            // visited exactly once, in the order the query returns them.
            while (cursor.moveToNext()) {
                long imageId = cursor.getLong(indexOfId);
                long imageParentId = cursor.getLong(indexOfParentId);
                String originalPath = cursor.isNull(indexOfOriginalPath) ? null : cursor.getString(indexOfOriginalPath);
                String croppedPath = cursor.isNull(indexOfCroppedPath) ? null : cursor.getString(indexOfCroppedPath);
                String filterMatrixString = cursor.isNull(indexOfFilterMatrix) ? null : cursor.getString(indexOfFilterMatrix);
                // filterMatrix, imageMatrix, effectMatrix and maskMatrix all go through the same
                // text-to-float[] converter. dotPositionList uses the integer list converter.
                float[] filterMatrix = ((Converters) this.mMessageView).toFloatArray(filterMatrixString);
                String dotPositionString = cursor.isNull(indexOfDotPositionList) ? null : cursor.getString(indexOfDotPositionList);
                List<Integer> dotPositionList = ((Converters) this.mMessageView).toIntList(dotPositionString);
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
                float[] imageMatrix = ((Converters) this.mMessageView).toFloatArray(imageMatrixString);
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
                float[] effectMatrix = ((Converters) this.mMessageView).toFloatArray(effectMatrixString);
                // Each row's blobs become Bitmap objects held by the returned list, so all of them
                // stay referenced as long as the caller keeps the list.
                byte[] effectBlob = cursor.isNull(indexOfEffectBitmap) ? null : cursor.getBlob(indexOfEffectBitmap);
                Bitmap effectBitmap = ((Converters) this.mMessageView).toBitmap(effectBlob);
                // Unlike collageStyle, a NULL effectMode column gives a null mode and never
                // reaches the converter, so only non-NULL unknown text throws here.
                BlendModeCompat effectMode = cursor.isNull(indexOfEffectMode) ? null : __BlendModeCompat_stringToEnum(cursor.getString(indexOfEffectMode));
                float effectOpacity = cursor.getFloat(indexOfEffectOpacity);
                byte[] maskBlob = cursor.isNull(indexOfMaskBitmap) ? null : cursor.getBlob(indexOfMaskBitmap);
                Bitmap maskBitmap = ((Converters) this.mMessageView).toBitmap(maskBlob);
                String maskMatrixString = cursor.isNull(indexOfMaskMatrix) ? null : cursor.getString(indexOfMaskMatrix);
                float[] maskMatrix = ((Converters) this.mMessageView).toFloatArray(maskMatrixString);
                // The argument order must match the model's constructor exactly. Long runs of
                // float values, from brightnessValue to previousVignetteValue and from percentX to
                // rotation, would compile in any order.
                FrameChildImagesModel frameChildImagesModel = new FrameChildImagesModel(imageId, imageParentId, originalPath, croppedPath, filterMatrix, dotPositionList, filterPosition, filterOpacity, adjustPosition, adjustmentValue, imagePosition, brightnessValue, contrastValue, highlightValue, shadowValue, sharpenValue, saturationValue, warmthValue, hueValue, tintValue, colorValue, exposureValue, vignetteValue, previousVignetteValue, imageMatrix, percentX, percentY, percentHeight, percentWidth, percentX1, percentY1, imgPerScaleX, imgPerScaleY, imgPerSkewX, imgPerSkewY, rotation, collagePiece, viewRotation, effectMatrix, effectBitmap, effectMode, effectOpacity, maskBitmap, maskMatrix);
                // x, y, width, height and isLast are not constructor arguments, so they are copied
                // from the row through setters after the model is built. Dropping these lines
                // would lose those stored values on read.
                frameChildImagesModel.setX(cursor.getFloat(indexOfX));
                frameChildImagesModel.setY(cursor.getFloat(indexOfY));
                frameChildImagesModel.setWidth(cursor.getInt(indexOfWidth));
                frameChildImagesModel.setHeight(cursor.getInt(indexOfHeight));
                // isLast uses the same integer rule: any non-zero value means true.
                frameChildImagesModel.setLast(cursor.getInt(indexOfIsLast) != 0);
                arrayList.add(frameChildImagesModel);
            }
            return arrayList;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }

    @Override
    public final FrameParentModel readParentFrame(long id) {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(1, "SELECT * FROM parent_frame_model WHERE id = ?");
        roomQuery.bindLong(1, id);
        ((RoomDatabase) this.mContext).assertNotSuspendingTransaction();
        Cursor cursor = _Logs.query((RoomDatabase) this.mContext, roomQuery);
        try {
            int indexOfId = _Logs.getColumnIndexOrThrow(cursor, "id");
            int indexOfName = _Logs.getColumnIndexOrThrow(cursor, "name");
            int indexOfFramePath = _Logs.getColumnIndexOrThrow(cursor, "framePath");
            int indexOfType = _Logs.getColumnIndexOrThrow(cursor, "type");
            int indexOfMask = _Logs.getColumnIndexOrThrow(cursor, "mask");
            int indexOfBgPath = _Logs.getColumnIndexOrThrow(cursor, "bgPath");
            int indexOfThumbnailPath = _Logs.getColumnIndexOrThrow(cursor, "thumbnailPath");
            int indexOfBlurRadius = _Logs.getColumnIndexOrThrow(cursor, "blurRadius");
            int indexOfBorderBgColor = _Logs.getColumnIndexOrThrow(cursor, "borderBgColor");
            int indexOfBorderBgColorOpacity = _Logs.getColumnIndexOrThrow(cursor, "borderBgColorOpacity");
            int indexOfBorderSize = _Logs.getColumnIndexOrThrow(cursor, "borderSize");
            int indexOfBorderRadius = _Logs.getColumnIndexOrThrow(cursor, "borderRadius");
            int indexOfPieces = _Logs.getColumnIndexOrThrow(cursor, "pieces");
            int indexOfTheme = _Logs.getColumnIndexOrThrow(cursor, "theme");
            int indexOfCollageType = _Logs.getColumnIndexOrThrow(cursor, "collageType");
            int indexOfTemplatePosition = _Logs.getColumnIndexOrThrow(cursor, "templatePosition");
            int indexOfCollageBg = _Logs.getColumnIndexOrThrow(cursor, "collageBg");
            int indexOfEditor = _Logs.getColumnIndexOrThrow(cursor, "editor");
            int indexOfSelectedId = _Logs.getColumnIndexOrThrow(cursor, "selectedId");
            int indexOfOriginalWidth = _Logs.getColumnIndexOrThrow(cursor, "originalWidth");
            int indexOfOriginalHeight = _Logs.getColumnIndexOrThrow(cursor, "originalHeight");
            int indexOfBorderBgColorPosition = _Logs.getColumnIndexOrThrow(cursor, "borderBgColorPosition");
            int indexOfPadding = _Logs.getColumnIndexOrThrow(cursor, "padding");
            int indexOfCollageStyle = _Logs.getColumnIndexOrThrow(cursor, "collageStyle");
            int indexOfEffectMatix = _Logs.getColumnIndexOrThrow(cursor, "effectMatix");
            int indexOfRatio = _Logs.getColumnIndexOrThrow(cursor, "ratio");
            int indexOfIsComplexShapes = _Logs.getColumnIndexOrThrow(cursor, "isComplexShapes");
            int indexOfCategoryName = _Logs.getColumnIndexOrThrow(cursor, "categoryName");
            FrameParentModel frameParentModel = null;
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
                // This has the same rule as in readDraftType: collageStyle has no isNull guard, so
                // a NULL or unknown value throws instead of producing a model.
                CollageStyle collageStyle = __CollageStyle_stringToEnum(cursor.getString(indexOfCollageStyle));
                String effectMatixString = cursor.isNull(indexOfEffectMatix) ? null : cursor.getString(indexOfEffectMatix);
                float[] effectMatix = ((Converters) this.mMessageView).toFloatArray(effectMatixString);
                String ratio = cursor.isNull(indexOfRatio) ? null : cursor.getString(indexOfRatio);
                boolean isComplexShapes = cursor.getInt(indexOfIsComplexShapes) != 0;
                String categoryName = cursor.isNull(indexOfCategoryName) ? null : cursor.getString(indexOfCategoryName);
                // This constructor call must keep the same argument order as the one in
                // readDraftType.
                frameParentModel = new FrameParentModel(frameId, name, framePath, type, mask, bgPath, thumbnailPath, blurRadius, borderBgColor, borderBgColorOpacity, borderSize, borderRadius, pieces, theme, collageType, templatePosition, collageBg, editor, selectedId, originalWidth, originalHeight, borderBgColorPosition, padding, collageStyle, effectMatix, ratio, isComplexShapes, categoryName);
            }
            return frameParentModel;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }

    /**
     * This returns every image sticker with the given parentId, or an empty list when there is
     * none.
     */
    @Override
    public final List readStickerImage(long parentId) {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(1, "SELECT * FROM frame_child_image_sticker_model WHERE parentId = ?");
        roomQuery.bindLong(1, parentId);
        ((RoomDatabase) this.mContext).assertNotSuspendingTransaction();
        Cursor cursor = _Logs.query((RoomDatabase) this.mContext, roomQuery);
        try {
            int indexOfId = _Logs.getColumnIndexOrThrow(cursor, "id");
            int indexOfParentId = _Logs.getColumnIndexOrThrow(cursor, "parentId");
            int indexOfDrawable = _Logs.getColumnIndexOrThrow(cursor, "drawable");
            int indexOfPositionMatrix = _Logs.getColumnIndexOrThrow(cursor, "positionMatrix");
            int indexOfTag = _Logs.getColumnIndexOrThrow(cursor, "tag");
            int indexOfBlurRadius = _Logs.getColumnIndexOrThrow(cursor, "blurRadius");
            int indexOfAlphaValue = _Logs.getColumnIndexOrThrow(cursor, "alphaValue");
            int indexOfOriginalBitmap = _Logs.getColumnIndexOrThrow(cursor, "originalBitmap");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long stickerId = cursor.getLong(indexOfId);
                long stickerParentId = cursor.getLong(indexOfParentId);
                // drawable and originalBitmap are stored as blobs. A NULL column hands null to the
                // bitmap converter, so each sticker may carry no bitmap.
                byte[] drawableBlob = cursor.isNull(indexOfDrawable) ? null : cursor.getBlob(indexOfDrawable);
                Bitmap drawable = ((Converters) this.mMessageView).toBitmap(drawableBlob);
                String positionMatrixString = cursor.isNull(indexOfPositionMatrix) ? null : cursor.getString(indexOfPositionMatrix);
                // The position matrix is stored as text and rebuilt as float[] per row.
                float[] positionMatrix = ((Converters) this.mMessageView).toFloatArray(positionMatrixString);
                String tag = cursor.isNull(indexOfTag) ? null : cursor.getString(indexOfTag);
                float blurRadius = cursor.getFloat(indexOfBlurRadius);
                float alphaValue = cursor.getFloat(indexOfAlphaValue);
                byte[] originalBlob = cursor.isNull(indexOfOriginalBitmap) ? null : cursor.getBlob(indexOfOriginalBitmap);
                Bitmap originalBitmap = ((Converters) this.mMessageView).toBitmap(originalBlob);
                // The constructor arguments are positional. blurRadius and alphaValue are both
                // floats, so swapping them compiles without error.
                arrayList.add(new FrameChildImageStickerModel(stickerId, stickerParentId, drawable, positionMatrix, tag, blurRadius, alphaValue, originalBitmap));
            }
            return arrayList;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }

    /**
     * This returns every text sticker with the given parentId, or an empty list when there is
     * none. The parent row itself is not checked.
     */
    @Override
    public final List readStickerText(long parentId) {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(1, "SELECT * FROM frame_child_text_sticker_model WHERE parentId = ?");
        roomQuery.bindLong(1, parentId);
        ((RoomDatabase) this.mContext).assertNotSuspendingTransaction();
        Cursor cursor = _Logs.query((RoomDatabase) this.mContext, roomQuery);
        try {
            int indexOfId = _Logs.getColumnIndexOrThrow(cursor, "id");
            int indexOfParentId = _Logs.getColumnIndexOrThrow(cursor, "parentId");
            int indexOfFontName = _Logs.getColumnIndexOrThrow(cursor, "fontName");
            int indexOfFontPosition = _Logs.getColumnIndexOrThrow(cursor, "fontPosition");
            int indexOfText = _Logs.getColumnIndexOrThrow(cursor, "text");
            int indexOfFontColor = _Logs.getColumnIndexOrThrow(cursor, "fontColor");
            int indexOfFontColorPosition = _Logs.getColumnIndexOrThrow(cursor, "fontColorPosition");
            int indexOfFontColorOpacity = _Logs.getColumnIndexOrThrow(cursor, "fontColorOpacity");
            int indexOfTextBg = _Logs.getColumnIndexOrThrow(cursor, "textBg");
            int indexOfTextBgColor = _Logs.getColumnIndexOrThrow(cursor, "textBgColor");
            int indexOfTextBgColorPosition = _Logs.getColumnIndexOrThrow(cursor, "textBgColorPosition");
            int indexOfTextBgColorOpacity = _Logs.getColumnIndexOrThrow(cursor, "textBgColorOpacity");
            int indexOfTextStickerPosTag = _Logs.getColumnIndexOrThrow(cursor, "textStickerPosTag");
            int indexOfPositionMatrix = _Logs.getColumnIndexOrThrow(cursor, "positionMatrix");
            int indexOfFontResource = _Logs.getColumnIndexOrThrow(cursor, "fontResource");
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
                int textBg = cursor.getInt(indexOfTextBg);
                int textBgColor = cursor.getInt(indexOfTextBgColor);
                int textBgColorPosition = cursor.getInt(indexOfTextBgColorPosition);
                float textBgColorOpacity = cursor.getFloat(indexOfTextBgColorOpacity);
                String textStickerPosTag = cursor.isNull(indexOfTextStickerPosTag) ? null : cursor.getString(indexOfTextStickerPosTag);
                String positionMatrixString = cursor.isNull(indexOfPositionMatrix) ? null : cursor.getString(indexOfPositionMatrix);
                float[] positionMatrix = ((Converters) this.mMessageView).toFloatArray(positionMatrixString);
                int fontResource = cursor.getInt(indexOfFontResource);
                // Fifteen values are passed positionally. A reordered constructor would silently
                // swap same-typed fields such as fontColor and textBg.
                arrayList.add(new FrameChildTextStickerModel(stickerId, stickerParentId, fontName, fontPosition, text, fontColor, fontColorPosition, fontColorOpacity, textBg, textBgColor, textBgColorPosition, textBgColorOpacity, textStickerPosTag, positionMatrix, fontResource));
            }
            return arrayList;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }
}
