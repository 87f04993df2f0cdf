/*
 * Two lookup tables, built once in the static initializer, turn enum ordinals into fixed case
 * numbers so switches can branch on small ints. PriceType gets 1 to 15 and PriceGroupType gets 1
 * to 7, in the order listed. Any ordinal not listed, or whose constant cannot be found at run
 * time, stays 0, which matches no case. The two tables are independent; the same number means
 * different things in each.
 */
package io;

import cz.pridador.base.api.catalog.api.model.data.PriceGroupType;
import cz.pridador.base.api.catalog.api.model.data.PriceType;

public abstract class PriceSwitchMaps {
    /**
     * Index this table by PriceType.ordinal(). For example, a Normal price reads 15, and an
     * ordinal with no listed constant reads 0.
     */
    public static final int[] $SwitchMap$cz$alza$base$api$catalog$api$model$data$PriceType;
    public static final int[] $SwitchMap$cz$alza$base$api$catalog$api$model$data$PriceGroupType;

    static {
        // The array is sized from values().length, so every ordinal has a valid index, even when
        // the enum has constants missing from the list.
        int[] mapping = new int[PriceType.values().length];
        // Each assignment has its own guard, so one missing constant leaves only its own slot at 0
        // and the rest of the table is still built.
        try {
            mapping[PriceType.Discount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PriceType.SuperPrice.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PriceType.Bazaar.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PriceType.PriceBomb.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PriceType.BlackFriday.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PriceType.Neo.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PriceType.B2BPrice.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PriceType.Isic.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PriceType.Installments.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PriceType.Preorder.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PriceType.News.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PriceType.DiscountCoupon.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PriceType.CalmeVan.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PriceType.NoPrice.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PriceType.Normal.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$api$catalog$api$model$data$PriceType = mapping;
        // Group ranks follow the order listed: None is 1, Bronze 2, Silver 3, Gold 4, B2B 5,
        // Benefit 6 and Isic 7. Isic is 8 in the price table above.
        int[] groupMapping = new int[PriceGroupType.values().length];
        try {
            groupMapping[PriceGroupType.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            groupMapping[PriceGroupType.Bronze.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            groupMapping[PriceGroupType.Silver.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            groupMapping[PriceGroupType.Gold.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            groupMapping[PriceGroupType.B2B.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            groupMapping[PriceGroupType.Benefit.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            groupMapping[PriceGroupType.Isic.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$api$catalog$api$model$data$PriceGroupType = groupMapping;
    }
}
