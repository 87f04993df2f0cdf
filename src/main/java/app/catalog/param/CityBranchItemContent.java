package app.catalog.param;

import cz.pridador.base.lib.catalog.model.param.data.CityBranch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l4.u0_2;

import app.ui3.f2_2;
import app.ui3.h2_2;
import app.ui3.l2_2;

import app.resources2.DrawableResources;

import app.cart.collect.kc_2;

import app.ui2.ImageComposablesKt;

import app.serialization.factory.o0_2;

import app.common4.m1_2;

/**
 * Draws one branch row: a 48-wide box that holds the icon, followed by the branch name in the
 * given colors.
 */
public final class CityBranchItemContent implements Function2 {
    public final CityBranch branch;
    public final long textColor;
    public final long iconColor;

    public CityBranchItemContent(CityBranch branch, long textColor, long iconColor) {
        this.branch = branch;
        this.textColor = textColor;
        this.iconColor = iconColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z2.l composer = (z2.l) obj;
        int intValue = (Integer) obj2;
        n3.j_2 centerAlignment = n3.c_2.e;
        boolean shouldRender = (intValue & 3) != 2;
        int skipBit = intValue & 1;
        z2.p_2 composerImpl = (z2.p_2) composer;
        if (composerImpl.S(skipBit, shouldRender)) {
            float size = 48;
            n3.o_2 modifierCompanion = n3.o_2.a;
            n3.r_2 rowModifier = l2_2.f(modifierCompanion, size);
            n3.i_2 verticalAlignment = n3.c_2.k;
            h2_2 rowMeasurePolicy = f2_2.a(r1.k_2.a, verticalAlignment, composerImpl, 48);
            long rowKey = composerImpl.T;
            // Same high-half XOR low-half folding as the outer row, here applied to the box key.
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            m1_2 rowLocalMap = composerImpl.l();
            n3.r_2 rowMaterialized = wd.e_2.O(rowModifier, composerImpl);
            n4.i_2.L0.getClass();
            n4.g_2 nodeFactory = n4.h_2.b;
            // Starts the row node; the box node below is nested inside it and must be closed
            // before the row.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            n4.f_2 setMeasurePolicy = n4.h_2.f;
            z2.q_2.J(rowMeasurePolicy, setMeasurePolicy, composerImpl);
            n4.f_2 setLocalMap = n4.h_2.e;
            z2.q_2.J(rowLocalMap, setLocalMap, composerImpl);
            Integer rowKeyHashBoxed = rowKeyHash;
            n4.f_2 setKeyHash = n4.h_2.g;
            z2.q_2.x(composerImpl, rowKeyHashBoxed, setKeyHash);
            n4.e_2 applyKeyHash = n4.h_2.h;
            z2.q_2.F(applyKeyHash, composerImpl);
            n4.f_2 setModifier = n4.h_2.d;
            z2.q_2.J(rowMaterialized, setModifier, composerImpl);
            n3.r_2 boxModifier = l2_2.t(modifierCompanion, size);
            u0_2 boxMeasurePolicy = r1.r_2.d(n3.c_2.a, false);
            long boxKey = composerImpl.T;
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            m1_2 boxLocalMap = composerImpl.l();
            n3.r_2 boxMaterialized = wd.e_2.O(boxModifier, composerImpl);
            // Starts the box node nested in the row, using the same insert-or-reuse rule.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            z2.q_2.J(boxMeasurePolicy, setMeasurePolicy, composerImpl);
            z2.q_2.J(boxLocalMap, setLocalMap, composerImpl);
            l1.q_2.B(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            z2.q_2.J(boxMaterialized, setModifier, composerImpl);
            CityBranch cityBranch = this.branch;
            String iconUrl = cityBranch.getIconUrl();
            r1.w_2 boxScope = r1.w_2.a;
            // Remote icon when a URL is present, otherwise a tinted local drawable.
            if (iconUrl != null) {
                composerImpl.c0(-944905345);
                // The URL is read again here rather than taken from iconUrl, so the null check and
                // this read are separate getter calls.
                l1.r_2.d(ImageComposablesKt.asPainter(cityBranch.getIconUrl(), null, null, composerImpl, 0, 62), "",
                        l2_2.p(boxScope.a(modifierCompanion, centerAlignment), 20), null, null, 0.0F, null, composerImpl, 56,
                        120);
                composerImpl.q(false);
            } else {
                composerImpl.c0(-944614224);
                z3.b_2 painter = rg.b_2.Q(DrawableResources.icMapPin.getResId(), composerImpl, 0);
                // Tints the local pin with iconColor; the remote image is drawn without a filter.
                u3.o_2 colorFilter = new u3.o_2(this.iconColor, 5);
                l1.r_2.d(painter, "", l2_2.p(boxScope.a(modifierCompanion, centerAlignment), 20), null, null, 0.0F,
                        colorFilter, composerImpl, 56, 56);
                composerImpl.q(false);
            }
            // Closes the box node, so the name text that follows is laid out in the row beside the
            // icon box.
            composerImpl.q(true);
            String name = cityBranch.getName();
            b5.w_2 fontWeight = b5.w_2.i;
            long fontSize = mg1.g_2.q0(14);
            long lineHeight = mg1.g_2.q0(22);
            kc_2.b(name, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new o0_2(this.textColor, fontSize, fontWeight, null, 0L, 0, lineHeight, 16646136), composerImpl, 0, 0,
                    131070);
            // Closes the row node opened first.
            composerImpl.q(true);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
