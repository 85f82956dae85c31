/*
 * Holds attribute-id arrays for the ImageCropView and RuleView custom views. Each array position
 * is the index used when reading that view's styled attributes.
 */
package com.project.crop;

public abstract class R$styleable {
    public static final int[] ImageCropView = new int[] {2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969624, 2130969738, 2130969739};
    public static final int[] RuleView = new int[] {2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130970111, 2130970112, 2130970113, 2130970114, 2130970115, 2130970116};
}
