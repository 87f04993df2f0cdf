/*
 * Acts as one composable lambda with three alternative bodies, chosen by whichever constructor
 * built it and recorded in branch. Branch 0 draws related content for a product detail state.
 * Branch 1 draws a lazy list over the primary surface. The default branch draws one recommendation
 * group as a titled column limited to what fits in one row. The same fields hold different types
 * per branch, so each body casts them back, and the caller has to invoke it with the argument
 * types that body expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import androidx.compose.runtime.Composer
import app.crosssell.ui.CrossSellComposables
import app.crosssell.ui.RecommendedProductActions
import app.mvi.DataHolder
import app.productdetail.flow.ProductDetailContentState
import app.theme.style.AccountTheme
import app.theme.color.ColorTheme
import app.ui.draw.Backgrounds
import androidx.compose.ui.graphics.RectangleShape
import app.ui.lambdas.ListContentLambda
import app.ui.list.ListComposables
import app.ui.semantics.AccessibilityModifiers
import app.cart.collect.TextCalls
import androidx.compose.foundation.layout.Arrangement
import app.ui3.BoxConstraintsScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import app.ui3.ColumnLayout
import androidx.compose.foundation.layout.PaddingValues
import app.ui3.Paddings
import app.ui3.Sizes
import androidx.compose.foundation.lazy.LazyListState
import app.util2.UtilityFunctions
import cz.pridador.base.lib.crosssell.model.RecommendationGroupData
import androidx.compose.ui.node.ComposeUiNode
import kotlin.math.max
import kotlin.math.min
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.text.font.TextWeights
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * invoke takes a scope or padding, the composer and the change flags. Branch 0 ignores the first
 * argument.
 */
class RecommendationLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Set to 0, 1 or 2 by the constructor. Any value other than 0 or 1 runs the recommendation
     * group body.
     */
    val branch: Int
    /**
     * Used as the horizontal padding in branch 0 and as the per-item width in branches 1 and 2.
     */
    val itemWidth: Float
    /**
     * Holds a RecommendationGroupData, a ProductDetailContentState or a LazyListState, depending
     * on the constructor used.
     */
    val content: Any
    /**
     * Holds RecommendedProductActions, an ItemState or a DataHolder, matching the content stored
     * next to it.
     */
    val itemState: Any
    /**
     * In branch 0 this stores an ItemState and is cast back to one.
     */
    val onToggle: Function1<*, *>

    /**
     * Builds the recommendation group variant, which invoke handles in its default branch.
     */
    constructor(
        itemWidth: Float,
        group: RecommendationGroupData,
        actions: RecommendedProductActions,
        onToggle: Function1<*, *>
    ) {
        branch = 2
        this.itemWidth = itemWidth
        content = group
        itemState = actions
        this.onToggle = onToggle
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (branch) {
            0 -> {
                val state = content as ProductDetailContentState
                val itemActions = itemState as ItemState
                val toggleActions = onToggle as ItemState
                val composer = p2 as Composer
                val changed = p3 as Int
                // The body is skipped only when bit 4 of changed is set and bit 0 is clear. For
                // example, changed = 16 skips, while 17 or 0 composes.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ProductDetailSections.relatedContent(
                        Modifier.padding(horizontal = itemWidth.dp),
                        state.dataHolder,
                        itemActions,
                        toggleActions,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val listState = content as LazyListState
                val dataHolder = itemState as DataHolder<*>
                val contentPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // If the caller left contentPadding's slot empty, the composer decides it: 4 when
                // changed, 2 when the same. The body then skips only when the masked flags equal
                // 18, which means "same" padding, bit 4 set and bit 0 clear.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(contentPadding)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = Backgrounds.background(
                        Sizes.fillAll,
                        (composer.consume(AccountTheme.colors) as ColorTheme).surfaces.primary,
                        RectangleShape
                    )
                    val invalid = composer.changedInstance(dataHolder)
                    val toggle = onToggle
                    val listInvalid = invalid or composer.changed(toggle)
                    var listContent = composer.rememberedValue()
                    // The list content lambda is rebuilt when dataHolder is another instance or
                    // onToggle changes, and is kept otherwise.
                    if (listInvalid || listContent === Composer.value) {
                        listContent = ListContentLambda(dataHolder, itemWidth, toggle, 2)
                        composer.updateRememberedValue(listContent)
                    }
                    // Shifting changed left by six and masking with 0x380 moves contentPadding's
                    // bits into the slot of lazyList's third argument. For example, 4 becomes 256.
                    ListComposables.lazyList(
                        modifier, listState, contentPadding, false, null, null, null, false, null,
                        listContent as Function1<*, *>, composer, changed shl 6 and 0x380, 504
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val group = content as RecommendationGroupData
                val actions = itemState as RecommendedProductActions
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val maxWidth = (scope as BoxConstraintsScope).maxWidth()
                    val itemWidth = itemWidth
                    // How many recommendations fit into one row, at least one
                    val visibleCount = max((maxWidth / itemWidth).toInt(), 1)
                    val empty = Modifier.Companion
                    val modifier = empty.padding(top = 20f.dp).padding(horizontal = 12f.dp)
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = UtilityFunctions.materialize(modifier, composer)
                    val factory = ComposeUiNode.Constructor
                    // Column node holding the title, the visible recommendations and the expand button
                    composer.startReusableNode()
                    // The column node is created on insertion and reused later, and it stays open
                    // until endNode after the expand button.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKeyHash, ComposeUiNode.setHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.initialize)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The title shows the group name in gray9 with the strong weight, followed by
                    // a 4 dp spacer.
                    val titleModifier = AccessibilityModifiers.semantics(empty, false, null, 30)
                    TextCalls.Text(
                        group.recommendationGroup.name, titleModifier,
                        (composer.consume(AccountTheme.colors) as ColorTheme).gray9, null, 0L, null, TextWeights.strong, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262072
                    )
                    Paddings.spacer(empty.height(4f.dp), composer)
                    // A collapsed group shows the first min(visibleCount, size) recommendations,
                    // and an expanded group shows all of them. With 5 recommendations and a
                    // visibleCount of 2, that is 2 collapsed and 5 expanded. An empty list gives
                    // subList(0, 0), so nothing is drawn.
                    CrossSellComposables.recommendationRow(
                        group.recommendationGroup.recommendation.subList(
                            0,
                            if (group.expanded) group.recommendationGroup.recommendation.size
                            else min(visibleCount, group.recommendationGroup.recommendation.size)
                        ),
                        actions, itemWidth, composer, 384
                    )
                    // The expand button appears only while the group is collapsed and some
                    // recommendations are hidden. With 5 items and 2 visible it shows; with 2
                    // items it does not. Both cases open a group with its own key, closed by the
                    // single endReplaceGroup below.
                    if (!group.expanded && group.recommendationGroup.recommendation.size > visibleCount) {
                        composer.startReplaceableGroup(206469639)
                        val stable = RecommendationGroupData.`$stable`
                        CrossSellComposables.expandButton(group, onToggle, composer, stable)
                    } else {
                        composer.startReplaceableGroup(185765669)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Builds the branch 0 variant, with toggleActions stored in onToggle.
     */
    constructor(state: ProductDetailContentState, itemWidth: Float, itemActions: ItemState, toggleActions: ItemState) {
        branch = 0
        content = state
        this.itemWidth = itemWidth
        itemState = itemActions
        onToggle = toggleActions
    }

    /**
     * Builds the branch 1 variant, where content holds the list state and itemState holds the data
     * holder.
     */
    constructor(
        listState: LazyListState,
        dataHolder: DataHolder<*>,
        onToggle: Function1<*, *>,
        itemWidth: Float
    ) {
        branch = 1
        content = listState
        itemState = dataHolder
        this.onToggle = onToggle
        this.itemWidth = itemWidth
    }
}
