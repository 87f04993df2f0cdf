package ui.text.font;

/**
 * An abstract FontFamily subtype shared by FontSource and LocalFontSource; it adds no members.
 */
public abstract class FontFamilyVariant extends FontFamily {
}
