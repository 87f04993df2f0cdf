package app.buyback.ui

import cz.pridador.base.lib.buyback.model.product.data.BuybackProduct
import cz.pridador.base.utils.action.model.data.PaginatedList

/**
 * Lazy list item content that renders one row of buyback products per index.
 */
class BuybackProductsContent(
    val buybackProducts: ArrayList<List<BuybackProduct>>,
    val itemSpacing: Float,
    val onProductClick: (BuybackProduct) -> Unit,
    val paginatedList: PaginatedList,
    val onLoadMore: () -> Unit,
) : (t1.d_2, Int, z2.l, Int) -> Unit {

    override fun invoke(scope: t1.d_2, index: Int, composer: z2.l, changed: Int) {
        val composerImpl = composer as z2.p_2
        var dirty = changed
        // Records in bits 1-2 whether the scope changed, unless the caller already supplied that
        // state.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composerImpl.f(scope)) 4 else 2)
        }
        // Records in bits 4-5 whether the index changed, unless the caller already supplied that
        // state.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.d(index)) 32 else 16)
        }
        // Skips the body only when neither scope nor index changed and the composer allows
        // skipping; otherwise it recomposes the row.
        if (composerImpl.S(dirty and 1, (dirty and 0x93) != 146)) {
            val products = buybackProducts[index]
            composerImpl.c0(-1525566623)
            // Row of products spaced and padded horizontally by 12
            val spacing = 12f
            val arrangement = r1.k_2.g(spacing)
            val modifier = r1.m_2.x(n3.o_2.a, spacing, 0f, 2)
            val measurePolicy = r1.f2_2.a(arrangement, n3.c_2.j, composerImpl, 6)
            val keyHash = composerImpl.T
            // Folds the 64-bit key hash into an Int by XOR-ing its high and low halves.
            val compositeKeyHash = ((keyHash ushr 32) xor keyHash).toInt()
            val localMap = composerImpl.l()
            val materializedModifier = wd.e_2.O(modifier, composerImpl)
            val nodeFactory = n4.h_2.b
            composerImpl.g0()
            // Creates a new layout node on first insertion and reuses the existing one on
            // recomposition.
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.q0()
            }
            z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
            z2.q_2.J(localMap, n4.h_2.e, composerImpl)
            z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, composerImpl)
            z2.q_2.J(materializedModifier, n4.h_2.d, composerImpl)
            composerImpl.c0(1592229423)
            for (product in products) {
                val itemModifier = r1.m_2.x(r1.l2_2.t(n3.o_2.a, itemSpacing), 0f, 6f, 1)
                val onClick = onProductClick
                val invalid = composerImpl.f(onClick) or composerImpl.f(product)
                var clickAction = composerImpl.N()
                // The click lambda is remembered and rebuilt only when the callback or product
                // changes, or on first composition.
                if (invalid || clickAction === z2.k_2.a) {
                    clickAction = BuybackProductClick(onClick, product, 0)
                    composerImpl.n0(clickAction)
                }
                BuybackUserInfoComposablesKt.BuybackProductItem(itemModifier, product, clickAction as () -> Unit, composerImpl, 0, 0)
                // Requests the next page once the preload trigger item is shown
                if (paginatedList.hasNext && paginatedList.valueTriggerPreload == product) {
                    onLoadMore.invoke()
                }
            }
            f0.p0_2.y(composerImpl, false, true, false)
        } else {
            composerImpl.V()
        }
    }
}
