/*
 * Builds, once at class load, a table from each ProductVariantValue.Availability ordinal to a
 * fixed case number: Discontinued 1, InStock 2, OutOfStock 3, PreOrder 4, BackOrder 5.
 */
package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariantValue;

// Maps enum ordinals to switch case labels.
public abstract class AvailabilityMapping {
    public static final int[] $SwitchMap$cz$alza$base$lib$product$detail$model$variants$data$ProductVariantValue$Availability;

    static {
        // The array is sized by the enum's current constant count, so every slot starts at 0, a
        // value that matches no case.
        int[] ordinals = new int[ProductVariantValue.Availability.values().length];
        try {
            // If a constant is absent at runtime, NoSuchFieldError is caught, its slot stays 0,
            // and the remaining constants still load.
            ordinals[ProductVariantValue.Availability.Discontinued.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductVariantValue.Availability.InStock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductVariantValue.Availability.OutOfStock.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductVariantValue.Availability.PreOrder.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductVariantValue.Availability.BackOrder.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$lib$product$detail$model$variants$data$ProductVariantValue$Availability = ordinals;
    }
}
