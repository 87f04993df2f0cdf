/*
 * Lookup table from AvailabilityType ordinal to a fixed case number from 1 to 8. A switch can then
 * branch on these stable values whatever order the enum constants have at runtime.
 */
package io;

import cz.pridador.base.api.product.api.model.data.AvailabilityType;

// Maps AvailabilityType ordinals to switch case indices.
public abstract class AvailabilityTypeMapping {
    public static final int[] $SwitchMap$cz$alza$base$api$catalog$api$model$data$AvailabilityType;

    static {
        // The array is sized from the enum as it is at runtime, so every ordinal is a valid index.
        // Constants that are not listed keep 0 and fall to a switch's default branch.
        int[] is = new int[AvailabilityType.values().length];
        // Each entry has its own try, so a constant missing at runtime raises NoSuchFieldError, is
        // skipped, and the remaining entries still fill.
        try {
            is[AvailabilityType.IN_STOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AvailabilityType.EN_ROUTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AvailabilityType.IN_STOCK_OPEN_BOX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AvailabilityType.IN_STOCK_BROWN_QUALITY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AvailabilityType.OTHER_PREORDER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AvailabilityType.LOOKING_FORWARD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[AvailabilityType.LOOKING_FORWARD_KNOWN_DATE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[AvailabilityType.OTHER_DROPSHIP.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$api$catalog$api$model$data$AvailabilityType = is;
    }
}
