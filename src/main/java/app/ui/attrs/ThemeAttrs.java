/*
 * Exposes one constant int value, held in a public static array.
 */
package app.ui.attrs;

public final class ThemeAttrs {

    public static final int[] themeAttrIds = {2130969405};
}
