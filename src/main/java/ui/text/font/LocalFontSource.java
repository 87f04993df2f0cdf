/*
 * The default font family, which prints as "FontFamily.Default"; FontFamily.DEFAULT holds the
 * instance.
 */
package ui.text.font;

public final class LocalFontSource extends FontFamilyVariant {

    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
