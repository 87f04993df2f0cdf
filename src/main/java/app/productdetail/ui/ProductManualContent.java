package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.model.general.data.ProductManual;

import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import util.AppIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cart.collect.kc_2;
import app.cart.collect.x5_2;

/**
 * Draws a single row for a product manual: its icon, a name that fills the width left over, and a
 * trailing icon.
 */
public final class ProductManualContent implements Function2 {
    public final ProductManual manual;

    public ProductManualContent(ProductManual productManual) {
        this.manual = productManual;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        z2.l composer = (z2.l) obj;
        int intValue = ((Number) obj2).intValue();
        boolean shouldRun = (intValue & 3) != 2;
        z2.p_2 composerImpl = (z2.p_2) composer;
        if (composerImpl.S(intValue & 1, shouldRun)) {
            // Row: manual icon, manual name, close icon
            float spacing = 12;
            r1.i_2 arrangement = r1.k_2.g(spacing);
            n3.r_2 modifier = r1.m_2.w(n3.o_2.a, spacing, 8);
            r1.h2_2 measurePolicy = r1.f2_2.a(arrangement, n3.c_2.k, composerImpl, 54);
            // The 64-bit composite key is folded into an int by XORing its high and low halves,
            // and that value is stored in the layout node.
            long keyHash = composerImpl.T;
            int cacheHash = (int) (keyHash ^ keyHash >>> 32);
            z2.m1_2 localMap = composerImpl.l();
            n3.r_2 materialized = wd.e_2.O(modifier, composerImpl);
            n4.g_2 constructor = n4.h_2.b;
            // Whether a new node is created or the existing one is reused depends on whether the
            // composer is inserting; the property setters below run in both cases.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl);
            z2.q_2.J(localMap, n4.h_2.e, composerImpl);
            z2.q_2.x(composerImpl, cacheHash, n4.h_2.g);
            z2.q_2.F(n4.h_2.h, composerImpl);
            z2.q_2.J(materialized, n4.h_2.d, composerImpl);
            a4.g_2 icon = AppIcons.manual();
            z2.w2_2 localColors = AccountTheme.LocalColors;
            long tint = ((ColorTheme) composerImpl.j(localColors)).icons().tint();
            l1.r_2.c(icon, null, new u3.o_2(tint, 5), composerImpl, 48, 60);
            String name = this.manual.getName();
            // The weight is the constant 1.0, so this check never fails.
            if (!(1.0f > 0.0)) {
                s1.a_2.a("invalid weight; must be greater than zero");
            }
            // A filling weight of 1 lets the name take the width left between the two icons.
            kc_2.b(name, new r1.n1_2(1.0f, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 0, 0, 262140);
            x5_2.a(m0.c_2.a(), null, null, ((ColorTheme) composerImpl.j(localColors)).icons().tint(), composerImpl, 48, 4);
            // Closes the node group opened by g0 above; any change to this block must keep the two
            // calls paired.
            composerImpl.q(true);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
