/*
 * Supplies lazy-list item content that draws one horizontal row per index, each row holding the
 * products in buybackProducts[index]. The Row is built by hand: a measure policy with 12 dp
 * spacing and top alignment, 12 dp horizontal padding, and a layout node that is created on first
 * insert or reused afterwards. Inside the row, each product gets a width of itemSpacing dp, 6 dp
 * vertical padding and a remembered click action. A product that is the preload trigger requests
 * the next page while more pages exist. Work is skipped when scope and index are unchanged, as in
 * the other item lambdas.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.buyback.ui

import cz.pridador.base.lib.buyback.model.product.data.BuybackProduct
import cz.pridador.base.utils.action.model.data.PaginatedList
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize

/**
 * itemSpacing is applied as each product's width, so 150f gives 150 dp-wide items.
 */
class BuybackProductsContent(
    val buybackProducts: ArrayList<List<BuybackProduct>>,
    val itemSpacing: Float,
    val onProductClick: (BuybackProduct) -> Unit,
    val paginatedList: PaginatedList,
    val onLoadMore: () -> Unit,
) : (androidx.compose.foundation.lazy.LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composerImpl.changed(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(index)) 32 else 16)
        }
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // An index past the outer list's end throws IndexOutOfBoundsException.
            val products = buybackProducts[index]
            composerImpl.startReplaceGroup(-1525566623)
            // Row of products spaced and padded horizontally by 12
            val spacing = 12f
            val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp)
            val modifier = androidx.compose.ui.Modifier.Companion.padding(horizontal = spacing.dp)
            val measurePolicy = app.ui3.RowCalls.rowMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.Top, composerImpl, 6)
            val keyHash = composerImpl.compositeKeyHashCode
            // Folds the Long key hash into an Int by XORing its high and low 32 bits. For example,
            // 0x00000001_00000002 becomes 1 xor 2 = 3.
            val compositeKeyHash = ((keyHash ushr 32) xor keyHash).toInt()
            val localMap = composerImpl.currentCompositionLocalMap
            // Resolves the modifier against the current composition before it is stored on the
            // node.
            val materializedModifier = composerImpl.materialize(modifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            composerImpl.startReusableNode()
            // During first insertion a new node is created; on later compositions the existing
            // node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            // These updates write the measure policy, locals, key hash and modifier onto the node.
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            // Wraps the loop in its own group so the row's product count can vary between
            // compositions.
            composerImpl.startReplaceGroup(1592229423)
            for (product in products) {
                val itemModifier = androidx.compose.ui.Modifier.Companion.width(itemSpacing.dp).padding(vertical = 6f.dp)
                val onClick = onProductClick
                // Remembered slots are taken in product order, so each product keeps its own
                // cached click action only while the order stays the same.
                val invalid = composerImpl.changed(onClick) or composerImpl.changed(product)
                var clickAction = composerImpl.rememberedValue()
                if (invalid || clickAction === androidx.compose.runtime.Composer.Empty) {
                    clickAction = BuybackProductClick(onClick, product, 0)
                    composerImpl.updateRememberedValue(clickAction)
                }
                BuybackUserInfoComposablesKt.BuybackProductItem(itemModifier, product, clickAction as () -> Unit, composerImpl, 0, 0)
                // Requests the next page once the preload trigger item is shown
                if (paginatedList.hasNext && paginatedList.valueTriggerPreload == product) {
                    onLoadMore.invoke()
                }
            }
            f0.p0_2.y(composerImpl, false, true, false)
        } else {
            // Keeps the row composed previously for this index.
            composerImpl.skipToGroupEnd()
        }
    }
}
