/*
 * Room type converter that stores a BlockType as the string from getType and rebuilds it through
 * BlockType.fromString.
 */
package com.galrovio.serialboxV2.db.converters;

import androidx.room.TypeConverter;

import com.galrovio.serialboxV2.modules.home.BlockType;

public class BlockTypeConverter {
    @TypeConverter
    public static String enumToString(BlockType blockType) {
        // A null blockType throws here, so it is stored as an empty string rather than null.
        try {
            return blockType.getType();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @TypeConverter
    public static BlockType stringToBlockType(String blockType) {
        return BlockType.fromString(blockType);
    }

}
