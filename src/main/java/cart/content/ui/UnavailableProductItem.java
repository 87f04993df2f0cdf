package cart.content.ui;

import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;

import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProduct;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;

import app.ui2.ImageComposablesKt;

import app.ui3.f2_2;
import app.ui3.h2_2;
import app.ui3.l2_2;

import app.cart.collect.kc_2;

import app.common4.m1_2;
import app.common4.w2_2;

public final class UnavailableProductItem implements ke1.f_2 {
    public final int variant;
    public final QuariFenProduct product;

    /**
     * Whatever this constructor is given, variant is always 1, so invoke renders the full card;
     * the int argument is ignored.
     */
    public UnavailableProductItem(QuariFenProduct quariFenProduct, int i) {
        this.variant = 1;
        this.product = quariFenProduct;
    }

    /**
     * Variant 0 renders the compact row layout built inline in invoke.
     */
    public UnavailableProductItem(QuariFenProduct quariFenProduct) {
        this.variant = 0;
        this.product = quariFenProduct;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // One class serves two composable lambdas; variant picks which body runs.
        switch (this.variant) {
            case 0:
                {
                    z2.l composer = (z2.l) obj;
                    int intValue = (Integer) obj2;
                    // The low two bits of the changed mask equal to 2 mean no inputs changed, so
                    // composition may be skipped.
                    boolean shouldCompose = (intValue & 3) != 2;
                    int changed = intValue & 1;
                    z2.p_2 composerImpl = (z2.p_2) composer;
                    if (composerImpl.S(changed, shouldCompose)) {
                        // Row: product image next to a column with the name and the reason
                        n3.i_2 alignmentKey = n3.c_2.k;
                        r1.i_2 arrangement = r1.k_2.g(12);
                        n3.o_2 modifierFactory = n3.o_2.a;
                        n3.r_2 rowModifier = r1.m_2.v(l2_2.d(modifierFactory, 1.0F), 24);
                        h2_2 measurePolicy = f2_2.a(arrangement, alignmentKey, composerImpl, 54);
                        long rowKeyHash = composerImpl.T;
                        // Folds the 64-bit composer key to an int by xoring its high and low
                        // halves.
                        int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                        m1_2 compositionLocalMap = composerImpl.l();
                        n3.r_2 materializedRowModifier = wd.e_2.O(rowModifier, composerImpl);
                        n4.i_2.L0.getClass();
                        n4.g_2 constructor = n4.h_2.b;
                        // Node start, create-or-reuse, setter calls and the closing q(true) must
                        // stay in this order and balanced, or the composer's slot table goes out
                        // of step.
                        composerImpl.g0();
                        // A new node is created only while inserting; on recomposition the
                        // existing node is reused.
                        if (composerImpl.S) {
                            composerImpl.k(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        n4.f_2 setMeasurePolicy = n4.h_2.f;
                        z2.q_2.J(measurePolicy, setMeasurePolicy, composerImpl);
                        n4.f_2 setCompositionLocalMap = n4.h_2.e;
                        z2.q_2.J(compositionLocalMap, setCompositionLocalMap, composerImpl);
                        Integer rowKeyValue = rowKey;
                        n4.f_2 setCompositeKey = n4.h_2.g;
                        z2.q_2.x(composerImpl, rowKeyValue, setCompositeKey);
                        n4.e_2 nodeInit = n4.h_2.h;
                        z2.q_2.F(nodeInit, composerImpl);
                        n4.f_2 setModifier = n4.h_2.d;
                        z2.q_2.J(materializedRowModifier, setModifier, composerImpl);
                        QuariFenProduct quariFenProduct = this.product;
                        // The image is drawn 60 units square at half opacity to mark the product
                        // as unavailable.
                        l1.r_2.d(ImageComposablesKt.asPainter$default(quariFenProduct.getImageUrl(), null, null, composerImpl, 0, 62), null,
                                r3.h_2.a(l2_2.p(modifierFactory, 60), 0.5F), null, null, 0.0F, null, composerImpl, 440, 120);
                        // The inner column repeats the row's node setup with its own key, policy
                        // and modifier.
                        r1.c0_2 columnMeasurePolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0);
                        long columnKeyHash = composerImpl.T;
                        int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                        m1_2 compositionLocalMap2 = composerImpl.l();
                        n3.r_2 materializedColumnModifier = wd.e_2.O(modifierFactory, composerImpl);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        z2.q_2.J(columnMeasurePolicy, setMeasurePolicy, composerImpl);
                        z2.q_2.J(compositionLocalMap2, setCompositionLocalMap, composerImpl);
                        l1.q_2.B(columnKey, composerImpl, setCompositeKey, composerImpl, nodeInit);
                        z2.q_2.J(materializedColumnModifier, setModifier, composerImpl);
                        String name = quariFenProduct.getProductAction().getName();
                        // A null product name is shown as an empty string instead of failing.
                        String str = name == null ? "" : name;
                        w2_2 typographyKey = ThemeTypographyKey.typography;
                        x4.o0_2 body1Medium = ((AlzaTextTypography) composerImpl.j(typographyKey)).getBody1Medium();
                        w2_2 colorsKey = AccountTheme.colors;
                        // Name and reason are both limited to two lines with the same ellipsis
                        // settings.
                        kc_2.b(str, null, ((ColorTheme) composerImpl.j(colorsKey)).getText().getPrimary(), null, 0L, null, null, 0L, null, null, 0L,
                                2, false, 1, 0, null, body1Medium, composerImpl, 0, 24960, 110586);
                        String reason = quariFenProduct.getReason();
                        x4.o0_2 body1Regular = ((AlzaTextTypography) composerImpl.j(typographyKey)).getBody1Regular();
                        kc_2.b(reason, null, ((ColorTheme) composerImpl.j(colorsKey)).getOrange700_0d7_KjU(), null, 0L, null, null, 0L,
                                null, null, 0L, 2, false, 1, 0, null, body1Regular, composerImpl, 0, 24960, 110586);
                        // Two closes: the first ends the column, the second the row, matching the
                        // two node starts.
                        composerImpl.q(true);
                        composerImpl.q(true);
                    } else {
                        // Skipping keeps the previous output when nothing changed.
                        composerImpl.V();
                    }
                    return ud1.z_2.a;
                }
            default:
                {
                    z2.l composer2 = (z2.l) obj;
                    ((Integer) obj2).getClass();
                    // Forces the changed mask so the card always recomposes with this product.
                    int changed2 = z2.q_2.N(1);
                    UnavailableProductsUi.UnavailableProductCard(this.product, composer2, changed2);
                    return ud1.z_2.a;
                }
        }
    }
}
