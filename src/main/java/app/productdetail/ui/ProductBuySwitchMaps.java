/*
 * Fills, once at class load, two arrays that map the ordinal of a ButtonStyle or
 * QuickOrderButtonTheme constant to a small case number. Constants not listed keep 0.
 */
package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.model.general.data.ProductBuySection;

// Ordinal lookup tables used by switch statements over the buy section enums.
public abstract class ProductBuySwitchMaps {
    public static final int[] $SwitchMap$cz$alza$base$lib$product$detail$model$general$data$ProductBuySection$ButtonStyle;
    public static final int[] $SwitchMap$cz$alza$base$lib$product$detail$model$general$data$ProductBuySection$QuickOrderButtonTheme;

    static {
        // Sizing the array from values() keeps every ordinal in range for the writes that follow.
        int[] styleMap = new int[ProductBuySection.ButtonStyle.values().length];
        // Each write has its own try, so a constant missing at run time leaves its slot 0 instead
        // of failing class initialisation.
        try {
            styleMap[ProductBuySection.ButtonStyle.FLOATING_NO_BACKGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[ProductBuySection.ButtonStyle.DEFAULT_WITH_BACKGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$lib$product$detail$model$general$data$ProductBuySection$ButtonStyle = styleMap;
        // The case numbers are fixed, not ordinals. For example, TERTIARY maps to 3 whatever its
        // position in the enum, and any other theme reads 0.
        int[] themeMap = new int[ProductBuySection.QuickOrderButtonTheme.values().length];
        try {
            themeMap[ProductBuySection.QuickOrderButtonTheme.PRIMARY_TINTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[ProductBuySection.QuickOrderButtonTheme.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[ProductBuySection.QuickOrderButtonTheme.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$lib$product$detail$model$general$data$ProductBuySection$QuickOrderButtonTheme = themeMap;
    }
}
