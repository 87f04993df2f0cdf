package app.productdetail.ui;

import app.resources2.DrawableResources;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.ui.components.DropdownMenuItem;
import app.ui.content.ScreenComposableLambda;
import complaint.guide.ui.StateSetterAction;
import cz.pridador.base.lib.product.detail.model.accessories.data.DetailProductListProductsGroup;
import java.util.List;

import app.cart.collect.x5_2;

/**
 * Kind 0 draws an accessories carousel; kind 1 draws a dropdown row whose menu is as wide as a
 * measured size.
 */
public final class ProductGroupComposable implements ke1.f_2 {

    public final int kind;

    public final Object group;

    public final float padding;

    public final Object state;

    public final Object expandedState;

    public final Object priceState;

    public final Object products;

    public final ud1.e_2 callback;

    public ProductGroupComposable(
            DetailProductListProductsGroup group,
            float padding,
            ProductIntentAdapter state,
            ProductIntentAdapter expandedState,
            ProductIntentAdapter priceState,
            ProductIntentAdapter products,
            ProductIntentMapper callback,
            int flags) {
        kind = 0;
        this.group = group;
        this.padding = padding;
        this.state = state;
        this.expandedState = expandedState;
        this.priceState = priceState;
        this.products = products;
        this.callback = callback;
    }

    public ProductGroupComposable(
            float padding,
            h3.g_2 group,
            z2.y0_2 state,
            z2.y0_2 expandedState,
            z2.y0_2 priceState,
            List products,
            h3.g_2 callback) {
        kind = 1;
        this.padding = padding;
        this.group = group;
        this.state = state;
        this.expandedState = expandedState;
        this.priceState = priceState;
        this.products = products;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                DetailProductListProductsGroup group = (DetailProductListProductsGroup) this.group;
                ProductIntentAdapter state = (ProductIntentAdapter) this.state;
                ProductIntentAdapter expandedState = (ProductIntentAdapter) this.expandedState;
                ProductIntentAdapter priceState = (ProductIntentAdapter) this.priceState;
                ProductIntentAdapter products = (ProductIntentAdapter) this.products;
                ProductIntentMapper callback = (ProductIntentMapper) this.callback;
                z2.l composer = (z2.l) composerObj;
                ((Integer) changedObj).getClass();
                int changed = z2.q_2.N(1);
                AccessoriesComposables.AccessoriesGroupCarousel(
                        group,
                        this.padding,
                        state,
                        expandedState,
                        priceState,
                        products,
                        callback,
                        composer,
                        changed);
                return ud1.z_2.a;
            }
            default: {
                h3.g_2 group = (h3.g_2) this.group;
                z2.v2_2 state = (z2.y0_2) this.state;
                z2.y0_2 expandedState = (z2.y0_2) this.expandedState;
                z2.v2_2 priceState = (z2.y0_2) this.priceState;
                List products = (List) this.products;
                h3.g_2 callback = (h3.g_2) this.callback;
                z2.l composer = (z2.l) composerObj;
                int intValue = (Integer) changedObj;
                // Skips this composition when the low two bits of the changed flags equal 2.
                boolean shouldExecute = (intValue & 3) != 2;
                int defaultFlag = intValue & 1;
                z2.p_2 impl = (z2.p_2) composer;
                if (impl.S(defaultFlag, shouldExecute)) {
                    n3.o_2 companion = n3.o_2.a;
                    n3.r_2 modifier =
                            r1.m_2.x(
                                    r1.l2_2.d(
                                            r1.l2_2.b(companion, 0.0F, this.padding, 1),
                                            1.0F),
                                    12,
                                    0.0F,
                                    2);
                    r1.h2_2 rowPolicy =
                            r1.f2_2.a(
                                    r1.k_2.g,
                                    n3.c_2.k,
                                    impl,
                                    54);
                    long hash = impl.T;
                    int hashInt = (int) (hash ^ hash >>> 32);
                    z2.m1_2 localMap = impl.l();
                    n3.r_2 materialized =
                            wd.e_2.O(modifier, impl);
                    n4.i_2.L0.getClass();
                    n4.g_2 constructor = n4.h_2.b;
                    impl.g0();
                    if (impl.S) {
                        impl.k(constructor);
                    } else {
                        impl.q0();
                    }
                    z2.q_2.J(
                            rowPolicy, n4.h_2.f, impl);
                    z2.q_2.J(
                            localMap, n4.h_2.e, impl);
                    z2.q_2.x(
                            impl, hashInt, n4.h_2.g);
                    z2.q_2.F(
                            n4.h_2.h, impl);
                    z2.q_2.J(
                            materialized, n4.h_2.d, impl);
                    DropdownMenuItem value =
                            (DropdownMenuItem) state.getValue();
                    // Passed to the group lambda as its changed flags.
                    Integer integer = 56;
                    group.invoke(value, r1.j2_2.a, impl, integer);
                    // The icon shows the expanded or collapsed drawable to match the current
                    // expanded flag.
                    z3.b_2 painter =
                            rg.b_2.Q(
                                    (((Boolean) expandedState.getValue())
                                                    .booleanValue()
                                            ? DrawableResources.ICON_EXPANDED
                                            : DrawableResources.ICON_COLLAPSED)
                                            .getResId(),
                                    impl,
                                    0);
                    z2.w2_2 accountTheme = AccountTheme.localColors;
                    long iconColor =
                            ((ColorTheme) impl.j(accountTheme))
                                    .getIconColors()
                                    .getDefault();
                    x5_2.b(
                            painter,
                            null,
                            r1.m_2.z(
                                    r1.l2_2.p(companion, 24),
                                    4,
                                    0.0F,
                                    0.0F,
                                    0.0F,
                                    14),
                            iconColor,
                            impl,
                            440,
                            0);
                    impl.q(true);
                    boolean booleanValue =
                            (Boolean) expandedState.getValue();
                    // The click action is created once and kept in the slot table, so
                    // recompositions reuse the same instance.
                    Object onClick = impl.N();
                    if (onClick == z2.k_2.a) {
                        // Kind 19 of StateSetterAction acts on expandedState, which also controls
                        // whether the menu is shown.
                        onClick =
                                new StateSetterAction(
                                        expandedState,
                                        19);
                        impl.n0(onClick);
                    }
                    // The menu width is the stored size's width (upper 32 bits), converted to dp.
                    u2.q_2.a(
                            booleanValue,
                            (ke1.a_2) onClick,
                            r1.l2_2.t(
                                    l1.r_2.f(
                                            companion,
                                            ((ColorTheme)
                                                            impl
                                                                    .j(accountTheme))
                                                    .getBorders()
                                                    .getDefault(),
                                            u3.c0_2.b),
                                    ((l5.c_2)
                                                    impl
                                                            .j(
                                                                    androidx.compose
                                                                            .ui
                                                                            .platform
                                                                            .z1_2
                                                                            .h))
                                            .O(
                                                    Float.intBitsToFloat(
                                                            (int) (((t3.e_2) priceState.getValue()).a >> 32)))),
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    0.0F,
                                    0.0F,
                                    h3.h_2.e(
                                            256204006,
                                            new ScreenComposableLambda(
                                                    products, state, callback, expandedState, 25),
                                            impl),
                                    impl,
                                    48,
                                    2040);
                } else {
                    impl.V();
                }
                return ud1.z_2.a;
            }
        }
    }
}
