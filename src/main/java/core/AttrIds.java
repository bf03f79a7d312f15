/*
 * Holds a single static array of thirteen integer ids that callers read directly; the class has no
 * methods.
 */
package core;

/**
 * Styleable attribute ids.
 */
public final class AttrIds {
    public static final int[] attrIds = {
            16843071,
            16843072,
            2130903177,
            2130903178,
            2130903179,
            2130903181,
            2130903182,
            2130903183,
            2130903354,
            2130903355,
            2130903357,
            2130903358,
            2130903360
    };

}
