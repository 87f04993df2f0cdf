/*
 * Composable Function2 that holds an accessories product group, its column count, two paddings and
 * five callbacks. On each invoke it redraws them by calling
 * AccessoriesComposables.AccessoriesGroupProducts with the composer it receives.
 */
package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.model.accessories.data.DetailProductListProductsGroup;

public final class ProductsGroupLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Column count forwarded unchanged; no range check is made here.
     */
    public final int columnCount;

    public final DetailProductListProductsGroup group;

    public final float horizontalPadding;

    public final float verticalPadding;

    public final kotlin.jvm.functions.Function1 callback1;

    public final kotlin.jvm.functions.Function1 callback2;

    public final kotlin.jvm.functions.Function1 callback3;

    public final kotlin.jvm.functions.Function1 callback4;

    public final kotlin.jvm.functions.Function1 callback5;

    /**
     * Keeps callback1 to callback5 in parameter order and passes them on in that same order.
     */
    public ProductsGroupLambda(
            DetailProductListProductsGroup group,
            int columnCount,
            float horizontalPadding,
            float verticalPadding,
            kotlin.jvm.functions.Function1 callback1,
            kotlin.jvm.functions.Function1 callback2,
            kotlin.jvm.functions.Function1 callback3,
            kotlin.jvm.functions.Function1 callback4,
            kotlin.jvm.functions.Function1 callback5,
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
        // The incoming change flags are unboxed but not used; the call below receives flags
        // computed by updateChangedFlags from a constant, so the caller's flags do not change what
        // is passed.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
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
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3457));
        return kotlin.Unit.INSTANCE;
    }
}
