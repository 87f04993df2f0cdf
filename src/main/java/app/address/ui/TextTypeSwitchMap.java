/*
 * Builds a table with one slot per TextType constant: slot 1 holds 1, slot 0 holds 2, and every
 * other slot stays 0.
 */
package app.address.ui;

import text.TextType;

// Maps TextType ordinals to switch case indices.
public abstract class TextTypeSwitchMap {
    public static final int[] $SwitchMap$text$TextType;

    static {
        int[] map = new int[TextType.values().length];
        try {
            TextType type = TextType.TEXT;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TextType type = TextType.TEXT;
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$text$TextType = map;
    }
}
