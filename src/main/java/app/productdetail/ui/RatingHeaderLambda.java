/*
 * Composable Function2 holding a rating header's title, data, numeric rating and click handler,
 * redrawn on each invoke through ProductDetailComposables.RatingHeader.
 */
package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailRatingHeader;

public final class RatingHeaderLambda implements kotlin.jvm.functions.Function2 {
    public final ProductDetailRatingHeader header;

    /**
     * Rating value passed through as given; this class applies no bounds.
     */
    public final float rating;

    public final String title;

    public final kotlin.jvm.functions.Function0 onClick;

    public RatingHeaderLambda(
            String title,
            ProductDetailRatingHeader header,
            float rating,
            kotlin.jvm.functions.Function0 onClick,
            int ignored) {
        this.title = title;
        this.header = header;
        this.rating = rating;
        this.onClick = onClick;
    }

    /**
     * @param obj  composer for this composition
     * @param obj2 int: change flags
     * @return {@code Unit} in all cases
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The passed change flags are unboxed and dropped; RatingHeader receives the four stored
        // values and flags from updateChangedFlags(1).
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        ProductDetailComposables.RatingHeader(
                this.title,
                this.header,
                this.rating,
                this.onClick,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
