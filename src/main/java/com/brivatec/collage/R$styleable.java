/*
 * Lists the attribute resource IDs that make up the CollageView styleable.
 */
package com.brivatec.collage;

public abstract class R$styleable {
    public static final int[] CollageView = {2130968644, 2130968737, 2130969224, 2130969409, 2130969410, 2130969608, 2130969609, 2130969651, 2130969688, 2130969735};
}
