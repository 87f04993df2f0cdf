package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailRatingHeader;

/**
 * Holds the rating header arguments for a composable slot. The last constructor int is discarded.
 */
public final class RatingHeaderLambda implements ke1.f_2 {
    public final ProductDetailRatingHeader header;

    public final float rating;

    public final String title;

    public final ke1.a_2 onClick;

    public RatingHeaderLambda(
            String title,
            ProductDetailRatingHeader header,
            float rating,
            ke1.a_2 onClick,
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
        z2.l composer = (z2.l) obj;
        ((Integer) obj2).intValue();
        // The caller's change flags are dropped. N(1) forces the header to evaluate its own
        // parameters.
        ProductDetailComposables.RatingHeader(
                this.title,
                this.header,
                this.rating,
                this.onClick,
                composer,
                z2.q_2.N(1));
        return ud1.z_2.a;
    }
}
