/*
 * A named font family: name holds a value such as "serif", and toString returns displayName, such
 * as "FontFamily.Serif".
 */
package ui.text.font;

public final class FontSource extends FontFamilyVariant {

    public final String name;
    public final String displayName;

    public FontSource(String str, String str2) {
        this.name = str;
        this.displayName = str2;
    }

    @Override
    public final String toString() {
        return this.displayName;
    }
}
