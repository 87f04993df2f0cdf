package app.buyback.ui;

import app.actions.AppActionClick;
import app.order.ui2.OrderComposablesKt2;
import app.order.ui2.OrderProductItemData;
import app.resources.BuybackStrings;
import app.text.StringResources;
import app.theme.color.ThemeColors;
import app.theme.color.ColorTheme;
import app.theme.style.ThemeTypographyKey;

import cz.pridador.base.lib.buyback.model.detail.data.BuybackDetailProduct;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;
import cz.pridador.base.utils.action.model.data.AppAction;

import app.ui3.f2_2;
import app.ui3.h2_2;

import app.cart.collect.kc_2;

import app.common4.w2_2;

/**
 * Composable body for one buyback product row; the constructor used fixes which branch of invoke
 * runs, and the field values are read on every recomposition.
 */
public final class BuybackProductDetailContent implements ke1.f_2 {
    // Selects which of the merged composable bodies runs.
    public final int variant;
    public final BuybackDetailProduct product;
    public final ke1.d_2 onAction;

    public BuybackProductDetailContent(BuybackDetailProduct product, ke1.d_2 onAction) {
        variant = 0;
        this.product = product;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    z2.l composer = (z2.l) composerArg;
                    int changed = (Integer) changedArg;
                    // Bits 0 and 1 of the changed mask equal to 2 mean no argument changed, so the
                    // body may be skipped when the composer allows it.
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    z2.p_2 composerImpl = (z2.p_2) composer;
                    // When this returns false the whole row is skipped and the previous output
                    // stays in place.
                    if (composerImpl.S(changedBit, shouldRender)) {
                        n3.i_2 verticalAlignment = n3.c_2.k;
                        r1.i_2 arrangement = r1.k_2.g(12);
                        // Groups opened with c0 must each be closed by a matching q(false), or the
                        // composer's group stack goes out of balance.
                        composerImpl.c0(1788673270);
                        n3.o_2 modifierCompanion = n3.o_2.a;
                        n3.r_2 rowModifier = r1.m_2.v(modifierCompanion, 16);
                        BuybackDetailProduct product = this.product;
                        AppAction productDetailAction = product.getProductDetailAction();
                        // Only a product with a detail action gets a click handler on its row; the
                        // two distinct group keys keep the null and non-null paths apart in the
                        // slot table.
                        if (productDetailAction == null) {
                            composerImpl.c0(1598439632);
                        } else {
                            composerImpl.c0(1598439633);
                            ke1.d_2 onAction = this.onAction;
                            // The click lambda is rebuilt only when onAction or the action
                            // changes, or when the slot is still empty; otherwise the remembered
                            // instance is reused.
                            boolean invalid = composerImpl.f(onAction) | composerImpl.f(productDetailAction);
                            Object onClick = composerImpl.N();
                            if (invalid || onClick == z2.k_2.a) {
                                onClick = new AppActionClick(9, productDetailAction, onAction);
                                composerImpl.n0(onClick);
                            }
                            // The clickable modifier built here is not assigned, so rowModifier
                            // stays the plain padded modifier that the row uses below.
                            l1.r_2.m(rowModifier, (ke1.a_2) onClick, null, false, 15);
                        }
                        // These two calls close the branch group and the outer group opened just
                        // above.
                        composerImpl.q(false);
                        composerImpl.q(false);
                        h2_2 rowMeasurePolicy = f2_2.a(arrangement, verticalAlignment, composerImpl, 54);
                        long rowKeyHash = composerImpl.T;
                        // Folds the 64-bit composer key into an int by XORing its high and low
                        // halves, for example 0x0000000100000002 becomes 3.
                        int rowCompoundKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                        z2.m1_2 rowLocalMap = composerImpl.l();
                        n3.r_2 rowMaterialized = wd.e_2.O(rowModifier, composerImpl);
                        n4.i_2.L0.getClass();
                        n4.g_2 nodeFactory = n4.h_2.b;
                        composerImpl.g0();
                        // While inserting a new composition the node is created; otherwise the
                        // existing node is reused and only updated.
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        n4.f_2 setMeasurePolicy = n4.h_2.f;
                        z2.q_2.J(rowMeasurePolicy, setMeasurePolicy, composerImpl);
                        n4.f_2 setLocalMap = n4.h_2.e;
                        z2.q_2.J(rowLocalMap, setLocalMap, composerImpl);
                        Integer rowKey = rowCompoundKey;
                        n4.f_2 setCompositeKey = n4.h_2.g;
                        z2.q_2.x(composerImpl, rowKey, setCompositeKey);
                        n4.e_2 applyNode = n4.h_2.h;
                        z2.q_2.F(applyNode, composerImpl);
                        n4.f_2 setModifier = n4.h_2.d;
                        z2.q_2.J(rowMaterialized, setModifier, composerImpl);
                        OrderComposablesKt2.ProductImage(new OrderProductItemData(product.getImgUrl(), 1.0F), composerImpl, 0);
                        // The column is laid out with 4 units of spacing between its children.
                        r1.c0_2 columnMeasurePolicy = r1.a0_2.a(r1.k_2.g(4), n3.c_2.m, composerImpl, 6);
                        long columnKeyHash = composerImpl.T;
                        int columnCompoundKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                        z2.m1_2 columnLocalMap = composerImpl.l();
                        n3.r_2 columnMaterialized = wd.e_2.O(modifierCompanion, composerImpl);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        z2.q_2.J(columnMeasurePolicy, setMeasurePolicy, composerImpl);
                        z2.q_2.J(columnLocalMap, setLocalMap, composerImpl);
                        l1.q_2.B(columnCompoundKey, composerImpl, setCompositeKey, composerImpl, applyNode);
                        z2.q_2.J(columnMaterialized, setModifier, composerImpl);
                        String name = product.getName();
                        w2_2 colorsLocal = ColorTheme.localColors;
                        long nameColor = ((ThemeColors) composerImpl.j(colorsLocal)).getText().primary();
                        w2_2 typographyLocal = ThemeTypographyKey.localTypography;
                        kc_2.b(name, null, nameColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((AlzaTextTypography) composerImpl.j(typographyLocal)).getHeadline4Medium(), composerImpl, 0, 0, 131066);
                        String serialNumber = product.getSerialNumber();
                        // The serial number line is drawn only when the product has a serial
                        // number, shown as the label, then ": ", then the value.
                        if (serialNumber == null) {
                            composerImpl.c0(-930418015);
                        } else {
                            composerImpl.c0(-930418014);
                            kc_2.b(l1.q_2.q(StringResources.stringResource(BuybackStrings.serialNumberLabel, composerImpl), ": ", serialNumber), null,
                                    ((ThemeColors) composerImpl.j(colorsLocal)).getText().secondary(), null, 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, ((AlzaTextTypography) composerImpl.j(typographyLocal)).getBody2Regular(), composerImpl, 0, 0,
                                    131066);
                        }
                        // Closes the serial number group, then the column node and the row node,
                        // in that order.
                        composerImpl.q(false);
                        composerImpl.q(true);
                        composerImpl.q(true);
                    } else {
                        // Skipped recomposition: the composer is told to keep the existing
                        // children unchanged.
                        composerImpl.V();
                    }
                    return ud1.z_2.a;
                }
            default:
                {
                    z2.l composer = (z2.l) composerArg;
                    ((Integer) changedArg).getClass();
                    // The default branch forwards to ProductDetail with changed flags of its own,
                    // regardless of the value passed in.
                    int updatedChanged = z2.q_2.N(1);
                    BuybackDetailComposables.ProductDetail(product, this.onAction, composer, updatedChanged);
                    return ud1.z_2.a;
                }
        }
    }

    /**
     * The extra int only tells this constructor apart from the first; its value is ignored and
     * variant is always set to 1.
     */
    public BuybackProductDetailContent(BuybackDetailProduct product, ke1.d_2 onAction, int marker) {
        variant = 1;
        this.product = product;
        this.onAction = onAction;
    }
}
