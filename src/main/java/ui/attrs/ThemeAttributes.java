package ui.attrs;

public abstract class ThemeAttributes {

    // Framework attribute ids followed by the app's own attribute ids
    public static final int[] themeAttributeIds = {
        16842948,
        16842987,
        16842993,
        2130969176,
        2130969177,
        2130969178,
        2130969179,
        2130969180,
        2130969380,
        2130969757,
        2130969836,
        2130969858,
    };
}
