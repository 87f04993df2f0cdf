/*
 * Builds three lookup tables when the class loads, one each for OrderBy,
 * ActionCategoryCarouselVariant and CategoryActionBannerType. Each table turns a constant's
 * ordinal into a small fixed case number. Code that switches on one of these enums can index the
 * table with ordinal() and branch on the stored number, and that number stays the same even if the
 * enum's constants are reordered.
 */
package app.catalog.ui;

import cz.pridador.base.api.catalog.api.model.data.CategoryActionBannerType;
import cz.pridador.base.api.catalog.api.model.data.OrderBy;
import cz.pridador.base.lib.catalog.model.data.ActionCategoryCarouselVariant;

public abstract class EnumOrdinalMaps {
    /**
     * Each array has one slot per enum constant; a slot for a constant not listed below holds 0.
     */
    public static final int[] $SwitchMap$cz$alza$base$api$catalog$api$model$data$OrderBy;
    public static final int[] $SwitchMap$cz$alza$base$lib$catalog$model$data$ActionCategoryCarouselVariant;
    public static final int[] $SwitchMap$cz$alza$base$api$catalog$api$model$data$CategoryActionBannerType;

    static {
        // The size comes from values().length at run time, so every ordinal the loaded enum can
        // produce is a valid index.
        int[] orderByMap = new int[OrderBy.values().length];
        // Each entry sits in its own try block. If the loaded enum lacks that constant, the
        // NoSuchFieldError is caught, that slot stays 0 and the remaining entries are still
        // filled.
        try {
            // Case numbers start at 1 and follow the listed order; for example, CHEAPEST maps to 4
            // and UNIT_PRICE maps to 9.
            orderByMap[OrderBy.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orderByMap[OrderBy.SELLING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            orderByMap[OrderBy.EXPENSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            orderByMap[OrderBy.CHEAPEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            orderByMap[OrderBy.RATING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            orderByMap[OrderBy.DISCOUNT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            orderByMap[OrderBy.NEWEST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            orderByMap[OrderBy.NEWEST_BF.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            orderByMap[OrderBy.UNIT_PRICE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after its array is fully filled.
        $SwitchMap$cz$alza$base$api$catalog$api$model$data$OrderBy = orderByMap;
        int[] carouselVariantMap = new int[ActionCategoryCarouselVariant.values().length];
        try {
            carouselVariantMap[ActionCategoryCarouselVariant.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            carouselVariantMap[ActionCategoryCarouselVariant.VARIANT1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            carouselVariantMap[ActionCategoryCarouselVariant.VARIANT2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$lib$catalog$model$data$ActionCategoryCarouselVariant = carouselVariantMap;
        int[] bannerTypeMap = new int[CategoryActionBannerType.values().length];
        try {
            bannerTypeMap[CategoryActionBannerType.TYPE1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bannerTypeMap[CategoryActionBannerType.TYPE2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bannerTypeMap[CategoryActionBannerType.TYPE3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            bannerTypeMap[CategoryActionBannerType.TYPE4.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$api$catalog$api$model$data$CategoryActionBannerType = bannerTypeMap;
    }
}
