package shoppinglist.ui

import app.cache.KeyedItemList
import app.theme.color.ColorTheme
import cz.pridador.base.shoppinglist.model.data.ShoppingListTab
import app.buyback.ui.ListContentLambda
import app.theme.style.AccountTheme

/**
 * Box content for one shopping list tab: a lazy product list with an actions bar that is drawn
 * only when there is something to act on.
 */
class ShoppingListRefreshContent(
    val lazyListState: t1.v_2,
    val tab: ShoppingListTab,
    val onContentEvent: () -> Any?,
    val onItemEvent: (Any?) -> Any?,
    val onItemChange: (Any?, Any?) -> Any?,
    val onItemUpdate: (Any?, Any?) -> Any?,
    val onItemSelect: (Any?) -> Any?,
    val onItemOpen: (Any?) -> Any?,
    val onItemAction: (Any?) -> Any?,
    val onItemToggle: (Any?) -> Any?,
    val onItemDetail: (Any?) -> Any?,
    val actionsEnabled: Boolean,
    val onActionsEvent: (Any?) -> Any?,
) : (r1.v_2, z2.l, Int) -> Unit {

    override fun invoke(boxScope: r1.v_2, composer: z2.l, changed: Int) {
        var dirty = changed
        // Bits 1-2 of the mask hold the box scope's change state; when both are clear it is
        // unknown, so it is compared now, giving 4 when changed and 2 when equal.
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as z2.p_2).f(boxScope)) 4 else 2
        }
        // With the mask bits 0x13 reading exactly 18, the scope is known equal and no forced
        // recompose was asked for, so the body may be skipped.
        val shouldCompose = (dirty and 0x13) != 18
        val forceSkip = dirty and 1
        val composerImpl = composer as z2.p_2
        if (composerImpl.S(forceSkip, shouldCompose)) {
            val spacing = 12f
            val contentPadding = r1.m_2.d(spacing, 0.0f, spacing, 56f, 2)
            val arrangement = r1.k_2.g(spacing)
            val modifier = r1.l2_2.c
            // The list content lambda is rebuilt only when the tab or one of its callbacks
            // changes; the same order of comparisons must be kept, since each one reads a
            // remembered slot.
            var invalid = composerImpl.f(tab)
            invalid = invalid or composerImpl.f(onContentEvent)
            invalid = invalid or composerImpl.f(onItemEvent)
            invalid = invalid or composerImpl.f(onItemChange)
            invalid = invalid or composerImpl.f(onItemUpdate)
            invalid = invalid or composerImpl.f(onItemSelect)
            invalid = invalid or composerImpl.f(onItemOpen)
            invalid = invalid or composerImpl.f(onItemAction)
            invalid = invalid or composerImpl.f(onItemToggle)
            invalid = invalid or composerImpl.f(onItemDetail)
            var content = composerImpl.N()
            // An empty slot on first composition also forces building, so the remembered value is
            // never null here.
            if (invalid || content === z2.k_2.a) {
                content = ListContentLambda(
                    tab,
                    onContentEvent,
                    onItemEvent,
                    onItemChange,
                    onItemUpdate,
                    onItemSelect,
                    onItemOpen,
                    onItemAction,
                    onItemToggle,
                    onItemDetail
                )
                composerImpl.n0(content)
            }
            @Suppress("UNCHECKED_CAST")
            fe.ma_2.a(
                modifier,
                lazyListState,
                contentPadding,
                false,
                arrangement,
                null,
                null,
                false,
                null,
                content as (Any?) -> Any?,
                composerImpl,
                24966,
                488
            )
            // A tab whose products have not loaded counts as having none.
            val products = tab.productsInList.dataOrNull() as KeyedItemList?
            if (products != null && !products.items.isEmpty() || tab.isListSharable) {
                // Both branches open a group with a distinct key so that switching between them
                // does not reuse the other branch's slots.
                composerImpl.c0(-2007818745)
                val gray2 = (composerImpl.j(AccountTheme.localColorTheme) as ColorTheme).gray2
                val shape = u3.c0_2.b
                ShoppingListComposables2.ActionsBar(
                    boxScope.a(l1.r_2.f(n3.o_2.a, gray2, shape), n3.c_2.h),
                    tab,
                    actionsEnabled,
                    onActionsEvent,
                    composerImpl,
                    0
                )
            } else {
                composerImpl.c0(-2030928284)
            }
            // Closes the group opened by either branch above.
            composerImpl.q(false)
        } else {
            // Nothing changed, so the previous output is kept.
            composerImpl.V()
        }
    }
}
