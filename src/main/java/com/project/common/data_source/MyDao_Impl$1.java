/*
 * Turns each draft entity into the parameters of one INSERT, for whichever of the four draft
 * tables its classId selects. createQuery supplies the SQL, whose column list fixes the order of
 * values. bind then fills placeholder n with the value of the nth listed column, read from the
 * entity. Nullable text and blobs go through bindText and bindBlob, so a null becomes SQL NULL.
 * Float arrays, int lists and bitmaps pass through the owning dao's Converters first, booleans
 * become 1 or 0, and enums become their names.
 */
package com.project.common.data_source;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.project.common.db_table.FrameChildImageStickerModel;
import com.project.common.db_table.FrameChildImagesModel;
import com.project.common.db_table.FrameChildTextStickerModel;
import com.project.common.db_table.FrameParentModel;

/**
 * The insert adapters of MyDao_Impl, one class for the four draft tables chosen by classId: 0 parent
 * frames, 1 child images, 2 image stickers, 3 text stickers. An id of 0 lets SQLite pick the row id.
 */
public final class MyDao_Impl$1 extends EntityInsertionAdapter<Object> {
    /**
     * Kept only so the shared Converters instance can be reached when binding.
     */
    private final MyDao_Impl dao;
    /**
     * Fixed at construction. It picks both the SQL text and the branch of bind, so the two always
     * agree.
     */
    private final int classId;

    /**
     * One adapter is built per table. The entity later handed to bind must be of the class that
     * this classId selects, or the cast in bind throws ClassCastException.
     */
    public MyDao_Impl$1(MyDao_Impl dao, RoomDatabase database, int classId) {
        super(database);
        this.dao = dao;
        this.classId = classId;
    }

    /**
     * Every converted column of this adapter uses the dao's single Converters instance.
     */
    private Converters converters() {
        return this.dao.__converters;
    }

    /**
     * A bare bindString rejects null, so nullable text columns take this route to store SQL NULL
     * instead.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) statement.bindNull(index); else statement.bindString(index, value);
    }

    /**
     * Same null handling for blob columns. For example, a missing bitmap becomes NULL, not an
     * empty blob.
     */
    private static void bindBlob(SupportSQLiteStatement statement, int index, byte[] value) {
        if (value == null) statement.bindNull(index); else statement.bindBlob(index, value);
    }

    /**
     * The text is compiled into a statement that bind then fills, so each placeholder's position
     * must match the matching bindX index exactly.
     */
    @Override
    protected String createQuery() {
        // Any classId other than 0, 1 or 2 falls through to the text sticker table.
        switch (this.classId) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL, so SQLite picks the next
                // autoincrement id. For example, an entity with id 0 gets the next free id, while
                // one with id 12 keeps 12 and aborts if 12 exists. There are 28 columns and 28
                // placeholders.
                return "INSERT OR ABORT INTO `parent_frame_model` (`id`,`name`,`framePath`,`type`,`mask`,`bgPath`,`thumbnailPath`,`blurRadius`,`borderBgColor`,`borderBgColorOpacity`,`borderSize`,`borderRadius`,`pieces`,`theme`,`collageType`,`templatePosition`,`collageBg`,`editor`,`selectedId`,`originalWidth`,`originalHeight`,`borderBgColorPosition`,`padding`,`collageStyle`,`effectMatix`,`ratio`,`isComplexShapes`,`categoryName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // There are 49 columns and 49 placeholders. Placeholder 40 is effectBitmap and 43
                // is maskBitmap, both bound as blobs.
                return "INSERT OR ABORT INTO `frame_child_images_model` (`id`,`parentId`,`originalPath`,`croppedPath`,`filterMatrix`,`dotPositionList`,`filterPosition`,`filterOpacity`,`adjustPosition`,`adjustmentValue`,`imagePosition`,`brightnessValue`,`contrastValue`,`highlightValue`,`shadowValue`,`sharpenValue`,`saturationValue`,`warmthValue`,`hueValue`,`tintValue`,`colorValue`,`exposureValue`,`vignetteValue`,`previousVignetteValue`,`imageMatrix`,`percentX`,`percentY`,`percentHeight`,`percentWidth`,`percentX1`,`percentY1`,`imgPerScaleX`,`imgPerScaleY`,`imgPerSkewX`,`imgPerSkewY`,`rotation`,`collagePiece`,`viewRotation`,`effectMatrix`,`effectBitmap`,`effectMode`,`effectOpacity`,`maskBitmap`,`maskMatrix`,`x`,`y`,`width`,`height`,`isLast`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // There are 8 columns and 8 placeholders. drawable and originalBitmap are bitmap
                // blobs, and positionMatrix is comma-joined text.
                return "INSERT OR ABORT INTO `frame_child_image_sticker_model` (`id`,`parentId`,`drawable`,`positionMatrix`,`tag`,`blurRadius`,`alphaValue`,`originalBitmap`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            default:
                // There are 15 columns and 15 placeholders, ending with fontResource.
                return "INSERT OR ABORT INTO `frame_child_text_sticker_model` (`id`,`parentId`,`fontName`,`fontPosition`,`text`,`fontColor`,`fontColorPosition`,`fontColorOpacity`,`textBg`,`textBgColor`,`textBgColorPosition`,`textBgColorOpacity`,`textStickerPosTag`,`positionMatrix`,`fontResource`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Fills the statement compiled from createQuery for one entity. Each branch binds every
     * placeholder from 1 up to that table's column count.
     */
    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.classId) {
            case 0: {
                FrameParentModel value = (FrameParentModel) entity;
                // The id goes first, and an id of 0 here becomes NULL through nullif in the SQL.
                statement.bindLong(1, value.getId());
                bindText(statement, 2, value.getName());
                bindText(statement, 3, value.getFramePath());
                bindText(statement, 4, value.getType());
                bindText(statement, 5, value.getMask());
                bindText(statement, 6, value.getBgPath());
                bindText(statement, 7, value.getThumbnailPath());
                // Float fields are widened to double for the REAL column.
                statement.bindDouble(8, value.getBlurRadius());
                statement.bindLong(9, value.getBorderBgColor());
                statement.bindDouble(10, value.getBorderBgColorOpacity());
                statement.bindDouble(11, value.getBorderSize());
                statement.bindDouble(12, value.getBorderRadius());
                statement.bindLong(13, value.getPieces());
                statement.bindLong(14, value.getTheme());
                statement.bindLong(15, value.getCollageType());
                statement.bindLong(16, value.getTemplatePosition());
                bindText(statement, 17, value.getCollageBg());
                bindText(statement, 18, value.getEditor());
                statement.bindLong(19, value.getSelectedId());
                statement.bindLong(20, value.getOriginalWidth());
                statement.bindLong(21, value.getOriginalHeight());
                statement.bindLong(22, value.getBorderBgColorPosition());
                statement.bindDouble(23, value.getPadding());
                // collageStyle is dereferenced directly, so a null value throws
                // NullPointerException before the insert. The column is NOT NULL too. The enum's
                // name is stored, for example a constant named GRID is stored as "GRID".
                statement.bindString(24, value.getCollageStyle().name());
                // The float array is joined with commas. For example, [1.0, 0.5] is stored as
                // "1.0,0.5", and a null array is stored as NULL.
                bindText(statement, 25, converters().fromFloatArray(value.getEffectMatix()));
                bindText(statement, 26, value.getRatio());
                // true is stored as 1 and false as 0.
                statement.bindLong(27, value.isComplexShapes() ? 1 : 0);
                bindText(statement, 28, value.getCategoryName());
                return;
            }
            case 1: {
                FrameChildImagesModel value = (FrameChildImagesModel) entity;
                // Child rows reach their draft only through parentId, which the caller must set to
                // the parent's id from addFrameParentData.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getParentId());
                bindText(statement, 3, value.getOriginalPath());
                bindText(statement, 4, value.getCroppedPath());
                bindText(statement, 5, converters().fromFloatArray(value.getFilterMatrix()));
                // The int list is joined with commas. For example, [2, 5, 7] is stored as "2,5,7",
                // and an empty list is stored as "".
                bindText(statement, 6, converters().fromIntList(value.getDotPositionList()));
                statement.bindLong(7, value.getFilterPosition());
                statement.bindDouble(8, value.getFilterOpacity());
                statement.bindLong(9, value.getAdjustPosition());
                statement.bindDouble(10, value.getAdjustmentValue());
                statement.bindLong(11, value.getImagePosition());
                statement.bindDouble(12, value.getBrightnessValue());
                statement.bindDouble(13, value.getContrastValue());
                statement.bindDouble(14, value.getHighlightValue());
                statement.bindDouble(15, value.getShadowValue());
                statement.bindDouble(16, value.getSharpenValue());
                statement.bindDouble(17, value.getSaturationValue());
                statement.bindDouble(18, value.getWarmthValue());
                statement.bindDouble(19, value.getHueValue());
                statement.bindDouble(20, value.getTintValue());
                statement.bindDouble(21, value.getColorValue());
                statement.bindDouble(22, value.getExposureValue());
                statement.bindDouble(23, value.getVignetteValue());
                statement.bindDouble(24, value.getPreviousVignetteValue());
                bindText(statement, 25, converters().fromFloatArray(value.getImageMatrix()));
                statement.bindDouble(26, value.getPercentX());
                statement.bindDouble(27, value.getPercentY());
                statement.bindDouble(28, value.getPercentHeight());
                statement.bindDouble(29, value.getPercentWidth());
                statement.bindDouble(30, value.getPercentX1());
                statement.bindDouble(31, value.getPercentY1());
                statement.bindDouble(32, value.getImgPerScaleX());
                statement.bindDouble(33, value.getImgPerScaleY());
                statement.bindDouble(34, value.getImgPerSkewX());
                statement.bindDouble(35, value.getImgPerSkewY());
                statement.bindDouble(36, value.getRotation());
                statement.bindLong(37, value.getCollagePiece());
                statement.bindDouble(38, value.getViewRotation());
                bindText(statement, 39, converters().fromFloatArray(value.getEffectMatrix()));
                // Each bitmap is compressed to PNG at quality 100 on every insert, which can make
                // large rows. A null bitmap is stored as NULL.
                bindBlob(statement, 40, converters().fromBitmap(value.getEffectBitmap()));
                // Unlike collageStyle, effectMode is null-checked first, so a missing mode is
                // stored as NULL.
                bindText(statement, 41, value.getEffectMode() == null ? null : value.getEffectMode().name());
                statement.bindDouble(42, value.getEffectOpacity());
                bindBlob(statement, 43, converters().fromBitmap(value.getMaskBitmap()));
                bindText(statement, 44, converters().fromFloatArray(value.getMaskMatrix()));
                statement.bindDouble(45, value.getX());
                statement.bindDouble(46, value.getY());
                statement.bindLong(47, value.getWidth());
                statement.bindLong(48, value.getHeight());
                // isLast is stored as 1 or 0, like isComplexShapes.
                statement.bindLong(49, value.isLast() ? 1 : 0);
                return;
            }
            case 2: {
                FrameChildImageStickerModel value = (FrameChildImageStickerModel) entity;
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getParentId());
                // Both sticker bitmaps, here and at placeholder 8, pass through the same PNG
                // conversion.
                bindBlob(statement, 3, converters().fromBitmap(value.getDrawable()));
                bindText(statement, 4, converters().fromFloatArray(value.getPositionMatrix()));
                bindText(statement, 5, value.getTag());
                statement.bindDouble(6, value.getBlurRadius());
                statement.bindDouble(7, value.getAlphaValue());
                bindBlob(statement, 8, converters().fromBitmap(value.getOriginalBitmap()));
                return;
            }
            default: {
                // This branch serves classId 3 and any other value not matched above.
                FrameChildTextStickerModel value = (FrameChildTextStickerModel) entity;
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getParentId());
                bindText(statement, 3, value.getFontName());
                statement.bindLong(4, value.getFontPosition());
                bindText(statement, 5, value.getText());
                statement.bindLong(6, value.getFontColor());
                statement.bindLong(7, value.getFontColorPosition());
                statement.bindDouble(8, value.getFontColorOpacity());
                statement.bindLong(9, value.getTextBg());
                statement.bindLong(10, value.getTextBgColor());
                statement.bindLong(11, value.getTextBgColorPosition());
                statement.bindDouble(12, value.getTextBgColorOpacity());
                bindText(statement, 13, value.getTextStickerPosTag());
                bindText(statement, 14, converters().fromFloatArray(value.getPositionMatrix()));
                // The final placeholder, number 15, matching the last column in createQuery's text
                // sticker statement.
                statement.bindLong(15, value.getFontResource());
                return;
            }
        }
    }
}
