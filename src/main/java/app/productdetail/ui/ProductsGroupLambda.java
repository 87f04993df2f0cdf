package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.model.accessories.data.DetailProductListProductsGroup;

/**
 * Holds the arguments of one product group cell and forwards them to AccessoriesGroupProducts. The
 * last constructor argument is discarded.
 */
public final class ProductsGroupLambda implements ke1.f_2 {
    public final int columnCount;

    public final DetailProductListProductsGroup group;

    public final float horizontalPadding;

    public final float verticalPadding;

    public final ke1.d_2 callback1;

    public final ke1.d_2 callback2;

    public final ke1.d_2 callback3;

    public final ke1.d_2 callback4;

    public final ke1.d_2 callback5;

    public ProductsGroupLambda(
            DetailProductListProductsGroup group,
            int columnCount,
            float horizontalPadding,
            float verticalPadding,
            ke1.d_2 callback1,
            ke1.d_2 callback2,
            ke1.d_2 callback3,
            ke1.d_2 callback4,
            ke1.d_2 callback5,
            int ignored) {
        this.group = group;
        this.columnCount = columnCount;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.callback5 = callback5;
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
        // The change flags from obj2 are ignored. N(3457) passes a fixed changed value, so the
        // callee cannot skip based on caller stability. The callbacks are passed in the order they
        // were given to the constructor.
        AccessoriesComposables.AccessoriesGroupProducts(
                this.group,
                this.columnCount,
                this.horizontalPadding,
                this.verticalPadding,
                this.callback1,
                this.callback2,
                this.callback3,
                this.callback4,
                this.callback5,
                composer,
                z2.q_2.N(3457));
        return ud1.z_2.a;
    }
}
