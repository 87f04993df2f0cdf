package app.buyback.ui

import app.actions.ItemClickAction
import cz.pridador.base.lib.buyback.model.list.data.ArchiveBuyback
import cz.pridador.base.lib.buyback.model.product.data.BuybackProduct
import cz.pridador.base.utils.action.model.data.PaginatedList

/**
 * Lazy list item content; itemType 0 renders archive buyback cards, any other value renders
 * fixed-width product items.
 */
class BuybackListItems2(
    val buybacks: List<Any?>,
    val onItemClick: (Any?) -> Any?,
    val paginatedList: PaginatedList,
    val onLoadMore: () -> Unit,
    val itemType: Int,
) : (t1.d_2, Int, z2.l, Int) -> Unit {

    override fun invoke(scope: t1.d_2, index: Int, composer: z2.l, changed: Int) {
        when (itemType) {
            0 -> {
                val composerImpl = composer as z2.p_2
                var dirty = changed
                // Merges in change bits for scope and index only if the caller has not already
                // supplied them.
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composerImpl.f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.d(index)) 32 else 16)
                }
                // Skips recomposition when neither scope nor index changed and the composer allows
                // it.
                if (composerImpl.S(dirty and 1, (dirty and 0x93) != 146)) {
                    // The cast assumes the list passed with itemType 0 holds only ArchiveBuyback
                    // values; another type throws.
                    val buyback = buybacks[index] as ArchiveBuyback
                    composerImpl.c0(567177727)
                    val onClick = onItemClick
                    val invalid = composerImpl.f(onClick) or composerImpl.f(buyback)
                    var clickAction = composerImpl.N()
                    // The remembered click action is recreated only when the callback or item
                    // changes.
                    if (invalid || clickAction === z2.k_2.a) {
                        clickAction = ItemClickAction(onClick, 8, buyback)
                        composerImpl.n0(clickAction)
                    }
                    BuybackListScreenComposablesKt.ArchiveBuybackCard(buyback, clickAction as () -> Unit, composerImpl, 0)
                    // Requests the next page once the preload trigger item is shown
                    if (paginatedList.valueTriggerPreload == buyback) {
                        if (paginatedList.hasNext) {
                            onLoadMore.invoke()
                        }
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.V()
                }
            }

            else -> {
                val composerImpl = composer as z2.p_2
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composerImpl.f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.d(index)) 32 else 16)
                }
                if (composerImpl.S(dirty and 1, (dirty and 0x93) != 146)) {
                    // Other item types require BuybackProduct entries.
                    val product = buybacks[index] as BuybackProduct
                    composerImpl.c0(-461190550)
                    // Each product item is 160 wide.
                    val modifier = r1.l2_2.t(n3.o_2.a, 160f)
                    val onClick = onItemClick
                    val invalid = composerImpl.f(onClick) or composerImpl.f(product)
                    var clickAction = composerImpl.N()
                    if (invalid || clickAction === z2.k_2.a) {
                        clickAction = BuybackProductClick(onClick, product, 1)
                        composerImpl.n0(clickAction)
                    }
                    BuybackUserInfoComposablesKt.BuybackProductItem(modifier, product, clickAction as () -> Unit, composerImpl, 6, 0)
                    // This branch does not check hasNext, so onLoadMore can be called even after
                    // the last page.
                    if (paginatedList.valueTriggerPreload == product) {
                        onLoadMore.invoke()
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.V()
                }
            }
        }
    }
}
