/*
 * Holds a map of decoded images, created by a constructor whose argument chooses the setup.
 */
package com.brivatec.collage.irregular.utils;

import java.util.ArrayList;
import java.util.HashMap;

public final class ResultContainer {
    public static ResultContainer instance;
    public final HashMap mDecodedImageMap;

    /**
     * Kind 1 creates only the map. Any other value also builds three lists that are never stored,
     * so both paths leave just an empty map.
     */
    public ResultContainer(int kind) {
        switch (kind) {
            case 1:
                this.mDecodedImageMap = new HashMap<>();
                return;
            default:
                new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                this.mDecodedImageMap = new HashMap<>();
                return;
        }
    }
}
