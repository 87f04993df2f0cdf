/*
 * Builds, once at class initialisation, a table from ProductDetailBannerType ordinals to 1, 2 and
 * 3 for GREEN, BLUE and RED.
 */
package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailBannerType;

public abstract class BannerTypeMapping {
    public static final int[] $SwitchMap$cz$alza$base$lib$product$detail$model$general$data$ProductDetailBannerType;

    static {
        // Unlisted ordinals stay 0, and a constant missing at run time throws NoSuchFieldError,
        // which is caught and leaves its slot 0.
        int[] mapping = new int[ProductDetailBannerType.values().length];
        try {
            mapping[ProductDetailBannerType.GREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductDetailBannerType.BLUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductDetailBannerType.RED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$lib$product$detail$model$general$data$ProductDetailBannerType = mapping;
    }
}
