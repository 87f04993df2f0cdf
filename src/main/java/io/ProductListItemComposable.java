package io;

import cz.pridador.base.api.catalog.api.model.data.ProductWithAction;
import ke1.Function1;
import ke1.Function4;
import n3.Modifier;
import ud1.Unit;
import app.common4.ComposerImpl;

import java.util.ArrayList;

/**
 * Lazy-list item that draws one row of up to two products, each taking an equal width.
 */
public final class ProductListItemComposable implements Function4 {
    public final float fraction;
    public final float startPadding;
    public final ArrayList items;
    public final Function1 onItemClick;
    public final boolean showPrice;

    public ProductListItemComposable(ArrayList arrayList, float f, float f2, boolean z, Function1 function1) {
        items = arrayList;
        startPadding = f;
        fraction = f2;
        showPrice = z;
        onItemClick = function1;
    }

    @Override // ke1.Function4
    public final Object invoke(Object $decorate$args, Object $commit, Object $commit2, Object $commit3) {
        // The second argument is the row index into items; the fourth holds the changed-flags.
        int index = ((Number) $commit).intValue();
        int nInt = ((Number) $commit3).intValue();
        // Compose changed-flags for the item scope and the index
        if ((nInt & 6) == 0) {
            nInt |= ((ComposerImpl)$commit2).f((u1.p_2)$decorate$args) ? 4 : 2;
        }
        if ((nInt & 48) == 0) {
            nInt |= ((ComposerImpl)$commit2).d(index) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl)($commit2);
        // Draws only when the low bit is set or the flags do not say nothing changed; otherwise
        // skips.
        if (composerImpl.S(nInt & 1, (nInt & 147) != 146)) {
            // Each element is a pair; its first part is the left product and its second the right
            // one.
            ud1.j_2 item = (ud1.j_2)this.items.get(index);
            composerImpl.c0(691285431);
            r1.f_2 horizontalArrangement = r1.k_2.a;
            // Row spaced by startPadding between children.
            r1.h2_2 rowPolicy = r1.f2_2.a(r1.k_2.g(this.startPadding), n3.c_2.j, composerImpl, 0);
            int hash = a30.a_2.p(composerImpl.T);
            z2.m1_2 compositionLocals = composerImpl.l();
            n3.o_2 modifierCompanion = n3.o_2.a;
            Modifier modifier = wd.e_2.O(modifierCompanion, composerImpl);
            n4.i_2.L0.getClass();
            n4.g_2 constructor = n4.h_2.b;
            composerImpl.g0();
            // Inserting a new node calls the constructor; otherwise the existing node is reused.
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            z2.q_2.J(rowPolicy, n4.h_2.f, composerImpl);
            z2.q_2.J(compositionLocals, n4.h_2.e, composerImpl);
            z2.q_2.x(composerImpl, hash, n4.h_2.g);
            z2.q_2.F(n4.h_2.h, composerImpl);
            z2.q_2.J(modifier, n4.h_2.d, composerImpl);
            r1.j2_2 columnScope = r1.j2_2.a;
            Modifier sizedSecond = r1.l2_2.f(columnScope.a(modifierCompanion, 1.0f, true), this.fraction);
            boolean showPrice2 = this.showPrice;
            Function1 onItemClick2 = this.onItemClick;
            LocalTitleComposables.ProductItem(sizedSecond, (ProductWithAction)item.a, showPrice2, onItemClick2, composerImpl, 0);
            // When there is no right product, an equal-weight spacer takes its place so the left
            // one keeps half the width.
            if (item.b == null && item.a != null) {
                composerImpl.c0(2032235657);
                r1.m_2.e(columnScope.a(modifierCompanion, 1.0f, true), composerImpl);
                composerImpl.q(false);
            } else {
                composerImpl.c0(2031892146);
                sizedSecond = r1.l2_2.f(columnScope.a(modifierCompanion, 1.0f, true), this.fraction);
                LocalTitleComposables.ProductItem(sizedSecond, (ProductWithAction)item.b, this.showPrice, this.onItemClick, composerImpl, 0);
                composerImpl.q(false);
            }
            // Closes the row node and the outer group in reverse order of opening.
            composerImpl.q(true);
            composerImpl.q(false);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
