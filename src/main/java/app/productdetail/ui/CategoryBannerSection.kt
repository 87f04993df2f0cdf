/*
 * Renders one of two product-detail sections as a composable lambda. An instance built by the
 * banner constructor draws a category action banner, and one built by the alternatives constructor
 * draws product alternatives. Both constructors fill the same shared fields, and variant tells
 * invoke how to cast them back, so each field's meaning depends on which constructor ran. Compose
 * calls invoke with a scope, the Composer and the changed bits, and invoke either emits content or
 * skips the group. On the banner path a height derived state and a graphics-layer block are
 * remembered, then a layout node is opened, configured, filled with the carousel and closed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import app.catalog.ui.BannerHeightProvider
import app.category.ui.actionBannerCarousel
import app.category.ui.bannerBackgroundColor
import cz.pridador.base.api.catalog.api.model.data.CategoryActionBanner
import cz.pridador.base.api.catalog.api.model.data.CategoryActionBannerCarousel
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clipToBounds; import androidx.compose.ui.graphics.graphicsLayer

/**
 * Variant 1 comes from the banner constructor and 0 from the alternatives constructor; invoke
 * treats any value other than 0 as the banner case.
 */
class CategoryBannerSection : kotlin.Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val variant: Int

    /**
     * Holds the CategoryActionBanner for variant 1 or the AlternativesSection for variant 0, and
     * invoke casts it to a non-null type in both cases, so it must be set before invoke runs.
     */
    @JvmField
    val content: Any?

    @JvmField
    val contentState: Any?

    @JvmField
    val dimension: Float

    /**
     * Carousel for variant 1 and second callback for variant 0. For variant 0, firstAction and
     * secondAction hold SectionCallback values and thirdAction a SectionEventCallback; for variant
     * 1 all three go straight to actionBannerCarousel.
     */
    @JvmField
    val contentExtra: Any?

    @JvmField
    val firstAction: kotlin.Function1<*, *>?

    @JvmField
    val secondAction: kotlin.Function1<*, *>?

    @JvmField
    val thirdAction: kotlin.Function1<*, *>?

    constructor(
        banner: CategoryActionBanner?,
        listState: androidx.compose.foundation.lazy.LazyListState?,
        dimension: Float,
        carousel: CategoryActionBannerCarousel?,
        firstAction: kotlin.Function1<*, *>?,
        secondAction: kotlin.Function1<*, *>?,
        thirdAction: kotlin.Function1<*, *>?,
    ) {
        variant = 1
        content = banner
        contentState = listState
        this.dimension = dimension
        contentExtra = carousel
        this.firstAction = firstAction
        this.secondAction = secondAction
        this.thirdAction = thirdAction
    }

    /**
     * Returns Unit on both paths. The scope is only cast, and changed is read as an Int bit set
     * that decides whether the group runs or is skipped with skipToGroupEnd.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                // The casts mirror the alternatives constructor, so contentState, contentExtra,
                // firstAction, secondAction and thirdAction become the five callbacks in that
                // order.
                val section = content as ProductDetailSection.AlternativesSection
                val first = contentState as SectionCallback?
                val second = contentExtra as SectionCallback?
                val third = firstAction as SectionCallback?
                val fourth = secondAction as SectionCallback?
                val fifth = thirdAction as SectionEventCallback?
                scope as androidx.compose.foundation.layout.ColumnScope
                val flags = changed as Int
                // False only when the masked bits equal exactly 16: changed=16 gives false, while
                // changed=17 or 0 gives true.
                val shouldCompose = (flags and 0x11) != 16
                val startedComposer = composer as androidx.compose.runtime.Composer
                if (startedComposer.shouldExecute(shouldCompose, flags and 1)) {
                    // Passes 0 as the changed argument of ProductAlternatives.
                    ProductAlternatives(
                        section.alternatives,
                        dimension,
                        first,
                        second,
                        third,
                        fourth,
                        fifth,
                        startedComposer,
                        0
                    )
                } else {
                    startedComposer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val banner = content as CategoryActionBanner
                val listState = contentState as androidx.compose.foundation.lazy.LazyListState?
                val carousel = contentExtra as CategoryActionBannerCarousel?
                scope as u1.p_2
                val flags = changed as Int
                val shouldCompose = (flags and 0x11) != 16
                val startedComposer = composer as androidx.compose.runtime.Composer
                if (startedComposer.shouldExecute(shouldCompose, flags and 1)) {
                    val density = startedComposer.consume(LocalDensity) as androidx.compose.ui.unit.Density
                    // Remembered slots are matched by position, so heightState must be read before
                    // layerBlock on every pass; reordering them or reading one conditionally would
                    // hand each the other's value.
                    var heightState = startedComposer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (heightState === empty) {
                        // Built only when the slot is Empty, so the listState, density and
                        // dimension from the first composition stay in the provider on later
                        // passes.
                        heightState = androidx.compose.runtime.derivedStateOf(BannerHeightProvider(listState, density, dimension))
                        startedComposer.updateRememberedValue(heightState)
                    }
                    val bannerHeight = heightState as androidx.compose.runtime.State<*>
                    val backgroundColor = bannerBackgroundColor(banner.type, startedComposer)
                    val rectangleShape = androidx.compose.ui.graphics.RectangleShape
                    // The background with a rectangle shape is applied first. The screen width in
                    // dp from LocalConfiguration then goes to r1.l2_2.n, and the result is clipped
                    // to its bounds.
                    val bannerModifier = r1.l2_2.n(
                            androidx.compose.ui.Modifier.Companion.background(backgroundColor, rectangleShape),
                            (startedComposer.consume(LocalConfiguration) as Configuration).screenWidthDp
                        ).clipToBounds()
                    var layerBlock = startedComposer.rememberedValue()
                    if (layerBlock === empty) {
                        // Remembered once, so graphicsLayer receives the same block instance on
                        // each pass. The block is given the height state object rather than its
                        // current value.
                        layerBlock = StateLayerBlock(bannerHeight, 8)
                        startedComposer.updateRememberedValue(layerBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val layeredModifier = bannerModifier.graphicsLayer(layerBlock as androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)
                    // Top-start alignment, and min constraints are not propagated to children.
                    val boxMeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                    val compoundKey = startedComposer.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by xoring its halves: 0x100000002
                    // gives 0x100000003, whose low 32 bits are 3.
                    val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
                    val localMap = startedComposer.currentCompositionLocalMap
                    val materializedModifier = startedComposer.materialize(layeredModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // startReusableNode pairs with the endNode after the carousel. createNode runs
                    // only while inserting new content; otherwise the existing node is reused.
                    startedComposer.startReusableNode()
                    if (startedComposer.inserting) {
                        startedComposer.createNode(nodeFactory)
                    } else {
                        startedComposer.useNode()
                    }
                    // The node gets its measure policy, composition locals, key hash and modifier
                    // before any child is emitted.
                    androidx.compose.runtime.Updater<Nothing>(startedComposer).set(boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(startedComposer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(startedComposer).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(startedComposer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(startedComposer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // Emitted between node start and endNode, so the carousel becomes the box's
                    // child.
                    actionBannerCarousel(banner, carousel, firstAction, secondAction, thirdAction, startedComposer, 0)
                    startedComposer.endNode()
                } else {
                    startedComposer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Variant 0 constructor. The section is nullable here but is cast to non-null in invoke.
     */
    constructor(
        section: ProductDetailSection.AlternativesSection?,
        dimension: Float,
        first: SectionCallback?,
        second: SectionCallback?,
        third: SectionCallback?,
        fourth: SectionCallback?,
        fifth: SectionEventCallback?,
    ) {
        variant = 0
        content = section
        this.dimension = dimension
        contentState = first
        contentExtra = second
        firstAction = third
        secondAction = fourth
        thirdAction = fifth
    }
}
