/*
 * Renders the accessories section of a product detail screen with Jetpack Compose, driving the
 * Composer API directly instead of through composable call syntax. AccessoriesSectionContent picks
 * one of three outputs: a loading placeholder, a status screen for error or empty results, or
 * AccessoriesProductList for a successful result. AccessoriesProductList shows the first group in
 * a carousel through AccessoriesGroupCarousel and adds a show-more button below it. Each function
 * opens a restart group and merges the caller's change bits with its own comparisons, three bits
 * per parameter starting at bit 1. It skips its body when everything reads as unchanged, and on
 * exit it registers a restart lambda that holds its original arguments.
 */
@file:Suppress("FunctionName", "UNCHECKED_CAST", "NAME_SHADOWING")

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import app.alza.button.compiled.ButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.StartImage
import app.alza.button.VectorImage
import callbacks.AddAttachmentContinuation
import app.productdetail.ui.ProductDetailStateAction
import app.productdetail.ui.ProductIntentAdapter
import app.cache.KeyedItemList
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.lib.product.detail.model.accessories.data.DetailProductListProducts
import cz.pridador.base.lib.product.detail.model.accessories.data.DetailProductListProductsGroup
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import effects.BadgeStyle
import foundation.BorderKt
import foundation.NodeHashUpdater
import material.IconKt
import androidx.compose.ui.graphics.Color
import graphics.SolidColorFill
import groups.GroupEnds
import icons.CableIcon
import images.Illustrations
import indicators.RowSpacers
import indicators.ToggleOffIcon
import indicators.ToggleOnIcon
import app.labels2.LocalizedLabels
import androidx.compose.foundation.layout.Arrangement
import app.ui.layout.BoxLayout
import androidx.compose.foundation.layout.RowScopeInstance
import app.ui3.ModifierChain
import layout.PaddingKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import layout.RowLayout
import app.cart.collect.TextCalls
import androidx.compose.ui.layout.MeasurePolicy
import app.ui2.ComposeUtils
import node.ComposableLambdaFactory
import androidx.compose.ui.node.ComposeUiNode
import app.theme.color.ColorTheme
import placeholders.ItemPlaceholders
import products.ProductGridSection
import io.ProductPanelsKt
import restarts.IntRestartLambda
import app.productdetail.ui.ProductIntentMapper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import runtime.EmptyHolder
import androidx.compose.runtime.ScopeUpdateScope
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.ResIdImage
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import resources.StringResources
import androidx.compose.ui.text.TextStyle
import app.texts2.LocalizedStrings
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment.Vertical
import app.util2.UtilityFunctions
import vector.IconDefaults
import androidx.compose.ui.graphics.vector.ImageVector
import vector.PathBuilder
import vector.VectorBuilder
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * Accessories section content.
 * Routes loading, error/empty and success states.
 */
fun AccessoriesSectionContent(
    section: ProductDetailSection.AccessoriesSection,
    horizontalPadding: Float,
    productClick: ItemState,
    buyClick: ItemState,
    decreaseClick: ItemState,
    increaseClick: ItemState,
    priceExplanationClick: DetailActionLambda,
    onShowAllClick: ClickableTextLambda,
    composer: Composer?,
    changed: Int
) {
    // The nullable composer is cast before any group is opened, so a null composer fails here
    // rather than leaving a group half open.
    val composer = composer as Composer
    // The integer key identifies this group in the slot table and must stay the same between
    // compositions. Every startRestartGroup is paired with the endRestartGroup below, on the skip
    // path as well as on the executing path.
    composer.startRestartGroup(-1301568760)
    // Each parameter owns a three-bit slot starting at bit 1, shifted by 3 per parameter. Within a
    // slot, 4 marks the value as different from the last composition and 2 marks it as the same.
    // Section and horizontalPadding are compared by equality, while the callbacks are compared by
    // identity. For example, a new section with the same padding and callbacks gives
    // 4|16|128|1024|8192|65536|524288|4194304.
    val localChanged: Int = changed or
        (if (composer.changed(section)) 4 else 2) or
        (if (composer.changed(horizontalPadding)) 32 else 16) or
        (if (composer.changedInstance(productClick)) 256 else 128) or
        (if (composer.changedInstance(buyClick)) 2048 else 1024) or
        (if (composer.changedInstance(decreaseClick)) 16384 else 8192) or
        (if (composer.changedInstance(increaseClick)) 131072 else 65536) or
        (if (composer.changedInstance(priceExplanationClick)) 1048576 else 524288) or
        (if (composer.changedInstance(onShowAllClick)) 8388608 else 4194304)
    // 0x492493 keeps bit 0 and the "same" bit of all eight slots. The masked value equals 0x492492
    // (4793490) only when every slot reads same and bit 0 is clear, and only then may the composer
    // skip. A section change (4 instead of 2 in slot 0) gives 0x492490, so the body runs.
    if (!composer.shouldExecute((localChanged and 0x492493) != 4793490, localChanged and 1)) {
        // Skipping leaves the content emitted by the previous composition in place.
        composer.skipToGroupEnd()
    } else {
        // The branches are tested in this order, and a state matching none of the checked types
        // reaches the throw at the end.
        val state = section.accessoriesState
        if (state is PrilaNorEmpty) {
            // Each branch sits in a replace group with its own key. A switch from loading to
            // success therefore discards the old branch's slots instead of reusing them for
            // different content.
            composer.startReplaceGroup(-972077872)
            // Passing 0 lets the placeholder skip on recomposition, since it has no parameters
            // that could change.
            AccessoriesLoadingPlaceholder(composer, 0)
            composer.endReplaceGroup()
        } else if (state is ErrorResult || state is EmptyDataHolder<*>) {
            composer.startReplaceGroup(-69523701)
            // Error and empty results share one full-width status screen, built from the
            // unavailable illustration and the localized unavailable title and message.
            ConfirmationScreens.statusScreen(
                6,
                226,
                0L,
                ResIdImage(0.0f, Illustrations.unavailable.resId, 6),
                null,
                null,
                StringResources.resolve(LocalizedLabels.unavailableTitle, composer),
                StringResources.resolve(LocalizedLabels.unavailableMessage, composer),
                Modifier.fillMaxWidth(1.0f),
                null,
                composer
            )
            composer.endReplaceGroup()
        } else if (state is SuccessResult<*>) {
            composer.startReplaceGroup(-972061642)
            // The success payload is cast to DetailProductListProducts, so any other data type
            // fails with ClassCastException, and its value list is passed on. 0x1fffff0 keeps
            // slots 1 to 7 (bits 4 to 24), which line up with the callee's parameters. It drops
            // slot 0 because the callee receives the extracted list rather than section, and it
            // also drops bit 0.
            AccessoriesProductList(
                (state.data as DetailProductListProducts).value,
                horizontalPadding,
                productClick,
                buyClick,
                decreaseClick,
                increaseClick,
                priceExplanationClick,
                onShowAllClick,
                composer,
                localChanged and 0x1fffff0
            )
            composer.endReplaceGroup()
        } else {
            // A state outside the three handled families ends here, and the exception thrown is
            // whatever unexpectedBranch returns for this key.
            throw UtilityFunctions.unexpectedBranch(composer, -972079616, false)
        }
    }
    // endRestartGroup returns a scope only when this group can be recomposed on its own; with null
    // there is nothing to register.
    val endGroup: ScopeUpdateScope? = composer.endRestartGroup()
    if (endGroup != null) {
        // The restart lambda captures the original arguments and the caller's changed value, not
        // localChanged, so a recomposition of only this group starts again from the caller's bits.
        endGroup.updateScope(AccessoriesSectionLambda(
            section,
            horizontalPadding,
            productClick,
            buyClick,
            decreaseClick,
            increaseClick,
            priceExplanationClick,
            onShowAllClick,
            changed,
            0
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows the first accessories group followed by a button that shows more accessories.
 */
fun AccessoriesProductList(
    products: List<DetailProductListProductsGroup>,
    horizontalPadding: Float,
    productClick: ItemState,
    buyClick: ItemState,
    decreaseClick: ItemState,
    increaseClick: ItemState,
    priceExplanationClick: DetailActionLambda,
    onShowAllClick: ClickableTextLambda,
    composer: Composer?,
    changed: Int
) {
    val composer = composer as Composer
    composer.startRestartGroup(1598894548)
    // The slot layout matches AccessoriesSectionContent, except that products, a list, is compared
    // by identity with changedInstance.
    val localChanged: Int = changed or
        (if (composer.changedInstance(products)) 4 else 2) or
        (if (composer.changed(horizontalPadding)) 32 else 16) or
        (if (composer.changedInstance(productClick)) 256 else 128) or
        (if (composer.changedInstance(buyClick)) 2048 else 1024) or
        (if (composer.changedInstance(decreaseClick)) 16384 else 8192) or
        (if (composer.changedInstance(increaseClick)) 131072 else 65536) or
        (if (composer.changedInstance(priceExplanationClick)) 1048576 else 524288) or
        (if (composer.changedInstance(onShowAllClick)) 8388608 else 4194304)
    // The mask and the expected value match AccessoriesSectionContent: the body is skipped only
    // when all eight slots read same and bit 0 is clear.
    if (!composer.shouldExecute((localChanged and 0x492493) != 4793490, localChanged and 1)) {
        composer.skipToGroupEnd()
    } else {
        // The column policy uses top arrangement and start alignment, so the carousel is placed
        // above the button.
        val bl: MeasurePolicy = BoxLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        // The composite key hash, the current locals and the materialized modifier are captured
        // for this position before the node is opened.
        val hashCode: Int = composer.compositeKeyHashCode.hashCode()
        val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val modifierCompanion: Modifier.Companion = Modifier.Companion
        val modifier: Modifier = ComposeUtils.materialize(modifierCompanion, composer)
        val factory: ComposableLambdaFactory = ComposeUiNode.Constructor

        // startReusableNode opens a layout node, which is created from ComposeUiNode.Constructor
        // while inserting and reused otherwise. The node has to be open before the carousel and
        // button are emitted so they attach to it, and it stays open until endNode.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // Each Updater.set applies its setter when inserting or when the value differs from the
        // one stored for this node. Measure policy, locals and key hash are applied in this order,
        // then reconcile(checkNode), then the modifier.
        androidx.compose.runtime.Updater<Nothing>(composer).set(bl, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composer).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.checkNode)
        androidx.compose.runtime.Updater<Nothing>(composer).set(modifier, ComposeUiNode.SetModifier)

        // products.first() throws NoSuchElementException on an empty list, so this path needs at
        // least one group; later groups are not rendered by this function. 0x3ffff0 keeps slots 1
        // to 6 (horizontalPadding through priceExplanationClick), which match the carousel's
        // positions. It drops slot 0 because the carousel gets a single group, slot 7 because the
        // carousel takes no onShowAllClick, and bit 0.
        AccessoriesGroupCarousel(
            products = products.first(),
            horizontalPadding = horizontalPadding,
            productClick = productClick,
            buyClick = buyClick,
            decreaseClick = decreaseClick,
            increaseClick = increaseClick,
            priceExplanationClick = priceExplanationClick,
            composer = composer,
            changed = localChanged and 0x3ffff0
        )

        val style: ButtonStyle = ButtonStyle.SECONDARY
        // The cable icon vector is built once and cached
        var cableIcon: ImageVector? = CableIcon.cached
        // CableIcon.cached is shared across calls. The first composition that finds it null builds
        // the vector and stores it, and later compositions reuse that same ImageVector.
        if (cableIcon == null) {
            val vectorBuilder = VectorBuilder("Rounded.Cable", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType: Int = IconDefaults.fillType
            val fillColor: Long = Color.defaultColor
            val fill = SolidColorFill(fillColor)
            // PathBuilder records drawing commands. Relative commands are offsets from the current
            // point, and the others use absolute coordinates in the icon's viewport.
            val pathBuilder = PathBuilder(0)
            pathBuilder.moveTo(20.0f, 5.0f)
            pathBuilder.verticalLineTo(4.0f)
            pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            pathBuilder.horizontalLineToRelative(-2.0f)
            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            pathBuilder.verticalLineToRelative(1.0f)
            pathBuilder.horizontalLineToRelative(0.0f)
            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            pathBuilder.verticalLineToRelative(3.0f)
            pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            pathBuilder.horizontalLineToRelative(1.0f)
            pathBuilder.lineToRelative(0.0f, 6.91f)
            pathBuilder.curveToRelative(0.0f, 1.04f, -0.76f, 1.98f, -1.79f, 2.08f)
            pathBuilder.curveTo(14.01f, 19.11f, 13.0f, 18.17f, 13.0f, 17.0f)
            pathBuilder.lineToRelative(0.0f, -9.86f)
            pathBuilder.curveToRelative(0.0f, -2.13f, -1.61f, -3.99f, -3.74f, -4.13f)
            pathBuilder.curveTo(6.93f, 2.86f, 5.0f, 4.7f, 5.0f, 7.0f)
            pathBuilder.verticalLineToRelative(7.0f)
            pathBuilder.horizontalLineTo(4.0f)
            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            pathBuilder.verticalLineToRelative(3.0f)
            pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            pathBuilder.horizontalLineToRelative(0.0f)
            pathBuilder.verticalLineToRelative(1.0f)
            pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            pathBuilder.horizontalLineToRelative(2.0f)
            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            pathBuilder.verticalLineToRelative(-1.0f)
            pathBuilder.horizontalLineToRelative(0.0f)
            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            pathBuilder.verticalLineToRelative(-3.0f)
            pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            pathBuilder.horizontalLineTo(7.0f)
            pathBuilder.lineToRelative(0.0f, -6.91f)
            pathBuilder.curveToRelative(0.0f, -1.04f, 0.76f, -1.98f, 1.79f, -2.08f)
            pathBuilder.curveTo(9.99f, 4.89f, 11.0f, 5.83f, 11.0f, 7.0f)
            pathBuilder.lineToRelative(0.0f, 9.86f)
            pathBuilder.curveToRelative(0.0f, 2.13f, 1.61f, 3.99f, 3.74f, 4.13f)
            pathBuilder.curveTo(17.07f, 21.14f, 19.0f, 19.3f, 19.0f, 17.0f)
            pathBuilder.verticalLineToRelative(-7.0f)
            pathBuilder.horizontalLineToRelative(1.0f)
            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            pathBuilder.verticalLineTo(6.0f)
            pathBuilder.curveTo(21.0f, 5.45f, 20.55f, 5.0f, 20.0f, 5.0f)
            pathBuilder.lineTo(20.0f, 5.0f)
            pathBuilder.close()
            // close() ends the single subpath, addPath attaches the recorded nodes with the solid
            // fill, and build() produces the ImageVector that is then cached.
            VectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, fill)
            cableIcon = vectorBuilder.build()
            CableIcon.cached = cableIcon
        }

        // The icon and the localized show-more text together form the button's start image.
        val vectorImage = VectorImage(cableIcon)
        val showMoreText: String = StringResources.resolve(LocalizedStrings.showMoreAccessories, composer)
        val startImage = StartImage(vectorImage, showMoreText, null, false, 28)

        // The button is padded by horizontalPadding on both sides and 6 dp vertically. The changed
        // value shifts onShowAllClick's slot (bits 22 to 24) down by 18 to bits 4 to 6, the slot
        // of the button's second argument. It then adds the fixed bits 0x1180 for the style and
        // start-image slots.
        ButtonKt.button(
            modifierCompanion.padding(horizontal = horizontalPadding.dp, vertical = 6.dp),
            onShowAllClick,
            style,
            startImage,
            null,
            null,
            false,
            false,
            false,
            null,
            null,
            false,
            "ShowMoreAccessoriesButton",
            null,
            composer,
            ((localChanged shr 18) and 0x70) or 0x1180,
            384,
            12272
        )

        // endNode closes the column opened above; it runs only on the executing path, matching
        // startReusableNode.
        composer.endNode()
    }
    val endGroup: ScopeUpdateScope? = composer.endRestartGroup()
    if (endGroup != null) {
        // This uses the same restart lambda class as AccessoriesSectionContent, built here with
        // the list and a final argument of 1 instead of 0.
        endGroup.updateScope(AccessoriesSectionLambda(
            products,
            horizontalPadding,
            productClick,
            buyClick,
            decreaseClick,
            increaseClick,
            priceExplanationClick,
            onShowAllClick,
            changed,
            1
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Single group carousel - displays one accessories group as a carousel.
 */
fun AccessoriesGroupCarousel(
    products: DetailProductListProductsGroup,
    horizontalPadding: Float,
    productClick: ItemState,
    buyClick: ItemState,
    decreaseClick: ItemState,
    increaseClick: ItemState,
    priceExplanationClick: DetailActionLambda,
    composer: Composer?,
    changed: Int
) {
    val composer = composer as Composer
    composer.startRestartGroup(785462925)
    // The seven slots are laid out like the first seven of AccessoriesProductList, but here
    // products is compared by equality.
    val localChanged: Int = changed or
        (if (composer.changed(products)) 4 else 2) or
        (if (composer.changed(horizontalPadding)) 32 else 16) or
        (if (composer.changedInstance(productClick)) 256 else 128) or
        (if (composer.changedInstance(buyClick)) 2048 else 1024) or
        (if (composer.changedInstance(decreaseClick)) 16384 else 8192) or
        (if (composer.changedInstance(increaseClick)) 131072 else 65536) or
        (if (composer.changedInstance(priceExplanationClick)) 1048576 else 524288)
    // 0x92493 covers bit 0 and the "same" bits of seven slots, and 599186 is 0x92492, the value
    // when all seven read same.
    if (!composer.shouldExecute((localChanged and 0x92493) != 599186, localChanged and 1)) {
        composer.skipToGroupEnd()
    } else {
        // The carousel's padding values are derived from horizontalPadding alone.
        val carouselParams: PaddingValues = PaddingKt.paddingValues(2, horizontalPadding, 0.0f)
        val productList: List<ProductWithAction> = products.products
        // The key selector is remembered once for this call site. KeyedItemList therefore receives
        // the same instance on every composition, and the selector never registers as a change.
        var keySelector = composer.rememberedValue()
        if (keySelector === EmptyHolder.empty) {
            keySelector = AddAttachmentContinuation(28)
            composer.updateRememberedValue(keySelector)
        }
        // KeyedItemList pairs the group's products with the selector and is rebuilt each time this
        // body runs.
        val state2 = KeyedItemList(productList, null, keySelector as (ProductWithAction) -> Any)
        val shifted = localChanged shl 6
        // productCarousel takes productClick, buyClick, increaseClick, decreaseClick and
        // priceExplanationClick as arguments 4 to 8. Shifting by 6 moves productClick and buyClick
        // from slots 2 and 3 to slots 4 and 5 (0x7e000), and priceExplanationClick from slot 6 to
        // slot 8 (0xe000000). Because increase and decrease swap order, increaseClick moves one
        // slot with shl 3 (5 to 6, 0x380000) and decreaseClick moves three with shl 9 (4 to 7,
        // 0x1c00000).
        ProductGridSection.productCarousel(
            null,
            state2,
            0,
            0,
            productClick,
            buyClick,
            increaseClick,
            decreaseClick,
            priceExplanationClick,
            carouselParams,
            0.0f,
            0.0f,
            false,
            null,
            composer,
            ((localChanged shl 9) and 0x1c00000) or
                ((0x7e000 and shifted) or ((localChanged shl 3) and 0x380000)) or
                (shifted and 0xe000000),
            0,
            15373
        )
    }
    val endGroup: ScopeUpdateScope? = composer.endRestartGroup()
    if (endGroup != null) {
        // The restart lambda keeps the group, the padding, the callbacks and the caller's changed
        // value.
        endGroup.updateScope(AccessoriesGroupCarouselRestart(
            products,
            horizontalPadding,
            productClick,
            buyClick,
            decreaseClick,
            increaseClick,
            priceExplanationClick,
            changed
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Header for a group - group name with a state icon; clicking it calls titleClick with the group.
 */
fun AccessoriesGroupHeader(
    accessoriesGroup: DetailProductListProductsGroup,
    showNavigation: Boolean,
    titleClick: (DetailProductListProductsGroup) -> Unit,
    composer: Composer?,
    changed: Int
) {
    val markerRegion = composer as Composer
    markerRegion.startRestartGroup(2145238707)
    // There are three slots: the group and showNavigation are compared by equality, and titleClick
    // is compared by identity.
    val localChanged: Int = changed or
        (if (markerRegion.changed(accessoriesGroup)) 4 else 2) or
        (if (markerRegion.changed(showNavigation)) 32 else 16) or
        (if (markerRegion.changedInstance(titleClick)) 256 else 128)
    // 0x93 covers bit 0 and the "same" bits of the three slots, and 146 is 0x92, the value when
    // all three read same.
    if (!markerRegion.shouldExecute((localChanged and 0x93) != 146, localChanged and 1)) {
        markerRegion.skipToGroupEnd()
    } else {
        val centerVertically: Vertical = Alignment.CenterVertically
        val modifierCompanion: Modifier.Companion = Modifier.Companion
        val fullWidthModifier: Modifier = modifierCompanion.fillMaxWidth(1.0f)
        val sidePadding = 12.0f
        val paddedModifier: Modifier = fullWidthModifier.padding(horizontal = sidePadding.dp)
        // The click callback is recreated when the group or titleClick changed
        val invalid: Boolean = ((localChanged and 0xe) == 4) or ((localChanged and 0x380) == 256)
        var rememberedValue = markerRegion.rememberedValue()
        if (invalid || rememberedValue === EmptyHolder.empty) {
            // The stored object is later cast to () -> Unit for the click handler, so it must
            // implement that function type.
            rememberedValue = ProductDetailStateAction(titleClick, 11, accessoriesGroup)
            markerRegion.updateRememberedValue(rememberedValue)
        }
        // The clickable area is the padded full-width row. The 14 dp top and 12 dp bottom padding
        // come after clickable, so they lie inside the area that reacts to taps.
        val borderedModifier: Modifier = BorderKt.clickable(paddedModifier, rememberedValue as () -> Unit, null, false, 15).padding(top = 14.0f.dp, bottom = sidePadding.dp)
        // The row policy uses start arrangement and centers its children vertically.
        val bl: MeasurePolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, centerVertically, markerRegion, 48)
        val hashCode: Int = markerRegion.compositeKeyHashCode.hashCode()
        val currentCompositionLocalMap: CompositionLocalMap = markerRegion.currentCompositionLocalMap
        val modifier: Modifier = ComposeUtils.materialize(borderedModifier, markerRegion)
        val factory: ComposableLambdaFactory = ComposeUiNode.Constructor
        // The row node follows the same open, set and close sequence as the column in
        // AccessoriesProductList, closed by endNode below.
        markerRegion.startReusableNode()
        if (markerRegion.inserting) {
            markerRegion.createNode(factory)
        } else {
            markerRegion.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(markerRegion).set(bl, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(markerRegion).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(markerRegion).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(markerRegion).reconcile(ComposeUiNode.checkNode)
        androidx.compose.runtime.Updater<Nothing>(markerRegion).set(modifier, ComposeUiNode.SetModifier)

        val rowScope: RowScopeInstance = RowScopeInstance
        // Weight 1 with fill gives the title all the width left after the spacer and the icon,
        // which pushes the icon to the end of the row.
        val weightedModifier: Modifier = rowScope.weight(modifierCompanion, 1.0f, true)
        val name: String = accessoriesGroup.name
        // consume reads the current typography and colors from composition locals, and the casts
        // require the providers to supply AlzaTextTypography and ColorTheme.
        val headline4Medium: TextStyle =
            (markerRegion.consume(ThemeTypographyKey.typography) as AlzaTextTypography).headline4Medium
        val colorsLocal: CompositionLocal<*> = AccountTheme.colors

        // The group name is drawn in headline4Medium using the theme's text color.
        TextCalls.Text(
            name,
            weightedModifier,
            (markerRegion.consume(colorsLocal) as ColorTheme).text.color(),
            null,
            0L,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            headline4Medium,
            markerRegion,
            0,
            0,
            131064
        )

        // A spacer of sidePadding, 12, separates the title from the icon.
        RowSpacers.spacer(rowScope, sidePadding, markerRegion, 54)

        // The icon is the "on" toggle when showNavigation is true and the "off" toggle otherwise,
        // tinted with the theme's blue500.
        IconKt.Icon(
            if (showNavigation) ToggleOnIcon.vector() else ToggleOffIcon.vector(),
            null,
            null,
            (markerRegion.consume(colorsLocal) as ColorTheme).blue500,
            markerRegion,
            48,
            4
        )

        markerRegion.endNode()
    }
    val endGroup: ScopeUpdateScope? = markerRegion.endRestartGroup()
    if (endGroup != null) {
        // The restart lambda keeps the group, showNavigation, titleClick and the caller's changed
        // value.
        endGroup.updateScope(ProductIntentMapper(accessoriesGroup, showNavigation, titleClick, changed, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Hosts the content of a single group.
 */
fun AccessoriesGroupContent(
    group: DetailProductListProductsGroup?,
    isExpanded: Boolean,
    productClick: (ProductWithAction) -> Unit,
    buyClick: (ProductWithAction) -> Unit,
    decreaseClick: (ProductWithAction) -> Unit,
    increaseClick: (ProductWithAction) -> Unit,
    priceExplanationClick: (ProductWithAction) -> Unit,
    composer: Composer?,
    changed: Int
) {
    val composer = composer as Composer
    composer.startRestartGroup(134801367)
    // Only parameters whose change state the caller left open are compared here
    var localChanged: Int = if ((changed and 6) == 0) {
        (if (composer.changed(group)) 4 else 2) or changed
    } else {
        // When the caller has already set the group's slot (bits 1 to 3), that state is kept and
        // group is not compared.
        changed
    }
    // Each of the checks below works the same way: a slot that is zero in changed is filled from a
    // fresh comparison, and a nonzero slot is kept. For example, AccessoriesLoadingPlaceholder
    // passes 1797558 (0x1B6DB6), which has 0b011 in all seven slots, so no comparison runs here.
    if ((changed and 0x30) == 0) {
        localChanged = localChanged or (if (composer.changed(isExpanded)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        localChanged = localChanged or (if (composer.changedInstance(productClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        localChanged = localChanged or (if (composer.changedInstance(buyClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        localChanged = localChanged or (if (composer.changedInstance(decreaseClick)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        localChanged = localChanged or (if (composer.changedInstance(increaseClick)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        localChanged = localChanged or (if (composer.changedInstance(priceExplanationClick)) 1048576 else 524288)
    }
    // For that value, localChanged and 0x92493 equals 0x92492 (599186), so the body may be skipped
    // on recomposition. A slot reading different or a set bit 0 forces it to run.
    if (!composer.shouldExecute((localChanged and 0x92493) != 599186, localChanged and 1)) {
        composer.skipToGroupEnd()
    } else {
        // The body is wrapped in a tracked composableLambda keyed -2121449535. The runtime keeps
        // one lambda instance for this key and updates it with the new
        // AccessoriesGroupContentBody, which captures the current group, isExpanded and five
        // callbacks. group may be null, as it is when the loading placeholder calls this function.
        ModifierChain.container(
            null,
            null,
            androidx.compose.runtime.internal.composableLambda(
                composer,
                -2121449535, true,
                AccessoriesGroupContentBody(
                    group,
                    isExpanded,
                    productClick,
                    buyClick,
                    decreaseClick,
                    increaseClick,
                    priceExplanationClick
                )
            ),
            composer,
            3072,
            7
        )
    }
    val endGroup: ScopeUpdateScope? = composer.endRestartGroup()
    if (endGroup != null) {
        // The restart lambda keeps all seven arguments and the caller's changed value.
        endGroup.updateScope(AccessoriesGroupContentRestart(
            group,
            isExpanded,
            productClick,
            buyClick,
            decreaseClick,
            increaseClick,
            priceExplanationClick,
            changed
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows rows of product tiles from a single group.
 */
fun AccessoriesGroupProducts(
    group: DetailProductListProductsGroup,
    tilesPerRow: Int,
    horizontalPadding: Float,
    verticalPadding: Float,
    productClick: (ProductWithAction) -> Unit,
    buyClick: (ProductWithAction) -> Unit,
    decreaseClick: (ProductWithAction) -> Unit,
    increaseClick: (ProductWithAction) -> Unit,
    priceExplanationClick: (ProductWithAction) -> Unit,
    composer: Composer?,
    changed: Int
) {
    val composer = composer as Composer
    composer.startRestartGroup(1040967774)
    // Seven comparisons cover nine parameters. horizontalPadding and verticalPadding, in slots 2
    // and 3, are not compared and take their state only from changed, and the callback slots start
    // at slot 4 (bits 13 to 15).
    val localChanged: Int = changed or
        (if (composer.changed(group)) 4 else 2) or
        (if (composer.changed(tilesPerRow)) 32 else 16) or
        (if (composer.changedInstance(productClick)) 16384 else 8192) or
        (if (composer.changedInstance(buyClick)) 131072 else 65536) or
        (if (composer.changedInstance(decreaseClick)) 1048576 else 524288) or
        (if (composer.changedInstance(increaseClick)) 8388608 else 4194304) or
        (if (composer.changedInstance(priceExplanationClick)) 67108864 else 33554432)
    // 0x2492493 covers bit 0 and the "same" bits of all nine slots, and 38347922 is 0x2492492.
    if (!composer.shouldExecute((localChanged and 0x2492493) != 38347922, localChanged and 1)) {
        composer.skipToGroupEnd()
    } else {
        // The outer box uses top-start alignment. Its node opens first and the column node opens
        // inside it, so the rows become children of the column.
        val boxPolicy: MeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxHashCode: Int = composer.compositeKeyHashCode.hashCode()
        val boxCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val modifierCompanion: Modifier.Companion = Modifier.Companion
        val boxModifier: Modifier = ComposeUtils.materialize(modifierCompanion, composer)
        val factory: ComposableLambdaFactory = ComposeUiNode.Constructor

        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composer).set(boxCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composer).set(boxHashCode, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.checkNode)
        androidx.compose.runtime.Updater<Nothing>(composer).set(boxModifier, ComposeUiNode.SetModifier)

        // The column stacks the rows from the top and aligns them to the start.
        val bl: MeasurePolicy = BoxLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val hashCode: Int = composer.compositeKeyHashCode.hashCode()
        val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val modifier: Modifier = ComposeUtils.materialize(modifierCompanion, composer)

        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composer).set(bl, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composer).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeHashUpdater.updateCompositeKeyHash(
            hashCode,
            composer,
            ComposeUiNode.SetCompositeKeyHash,
            composer,
            ComposeUiNode.checkNode
        )
        androidx.compose.runtime.Updater<Nothing>(composer).set(modifier, ComposeUiNode.SetModifier)

        // The replace group around the loop lets the number of rows change from one composition to
        // the next.
        composer.startReplaceGroup(-412410589)
        // chunked splits the products into rows of tilesPerRow with a shorter last row; for
        // example, 5 products with tilesPerRow 2 give rows of 2, 2 and 1. tilesPerRow must be
        // positive or chunked throws IllegalArgumentException, and an empty group emits no rows.
        val products: List<List<ProductWithAction>> = group.products.chunked(tilesPerRow)
        var i = 0
        val length = products.size
        while (i < length) {
            val element = products[i++]
            val row: List<ProductWithAction> = element
            // hasAction becomes true at the first product in the row with a non-null onBuyClick.
            // It is computed per row, so rows can differ.
            var hasAction = false
            for (item in row) {
                if (item.onBuyClick != null) {
                    hasAction = true
                    break
                }
            }
            val shifted = localChanged shl 3
            // productRow takes tilesPerRow and the five callbacks as arguments 4 to 9. shl 9 moves
            // tilesPerRow from slot 1 to slot 4 (0xe000), and shl 3 moves productClick and
            // buyClick from slots 4 and 5 to slots 5 and 6. increaseClick already sits in slot 7,
            // shl 6 moves decreaseClick from slot 6 to slot 8, and shl 3 moves
            // priceExplanationClick from slot 8 to slot 9. 0x1b0 sets fixed bits for both
            // paddings, and the row slot stays empty because the row differs on each pass.
            ProductPanelsKt.productRow(
                null,
                horizontalPadding,
                verticalPadding,
                row,
                tilesPerRow,
                productClick,
                buyClick,
                increaseClick,
                decreaseClick,
                priceExplanationClick,
                hasAction,
                null,
                composer,
                ((localChanged shl 9) and 0xe000) or 0x1b0 or (0x70000 and shifted) or (0x380000 and shifted) or
                    (localChanged and 0x1c00000) or (0xe000000 and (localChanged shl 6)) or
                    (shifted and 0x70000000),
                5121
            )
        }
        // When this call is reached, the replace group from before the loop and both layout nodes
        // are still open; nothing else in this function closes them.
        GroupEnds.endGroups(composer, false, true, true)
    }
    val endGroup: ScopeUpdateScope? = composer.endRestartGroup()
    if (endGroup != null) {
        // The restart lambda keeps all nine arguments and the caller's changed value.
        endGroup.updateScope(AccessoriesGroupProductsRestart(
            group,
            tilesPerRow,
            horizontalPadding,
            verticalPadding,
            productClick,
            buyClick,
            decreaseClick,
            increaseClick,
            priceExplanationClick,
            changed
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * A row of two placeholder product tiles.
 */
fun AccessoriesProductRowPlaceholder(
    tilesPerRow: Int,
    composer: Composer?,
    changed: Int
) {
    val composer = composer as Composer
    composer.startRestartGroup(1851757622)
    // Only tilesPerRow is compared. Its slot is bits 1 to 3, so the skip check masks 3 (bit 0 plus
    // its "same" bit) and expects 2.
    val localChanged: Int = (if (composer.changed(tilesPerRow)) 4 else 2) or changed
    if (!composer.shouldExecute((localChanged and 3) != 2, localChanged and 1)) {
        composer.skipToGroupEnd()
    } else {
        val horizontalPadding = 16.0f
        // Two null entries stand for the two placeholder tiles, so productRow receives nullable
        // items on this path.
        val placeholders: List<ProductWithAction?> = listOf(null, null)

        // Each of the five callbacks is remembered in its own slot, and the slots are read in this
        // order. The first composition stores the PlaceholderCallbacks instances and an
        // AddAttachmentContinuation, and later ones get the same objects back. The order of these
        // blocks must stay fixed, because slots are matched by position.
        var productClick = composer.rememberedValue()
        if (productClick === EmptyHolder.empty) {
            productClick = PlaceholderCallbacks.productClick
            composer.updateRememberedValue(productClick)
        }

        var buyClick = composer.rememberedValue()
        if (buyClick === EmptyHolder.empty) {
            buyClick = PlaceholderCallbacks.buyClick
            composer.updateRememberedValue(buyClick)
        }

        var increaseClick = composer.rememberedValue()
        if (increaseClick === EmptyHolder.empty) {
            increaseClick = PlaceholderCallbacks.increaseClick
            composer.updateRememberedValue(increaseClick)
        }

        var decreaseClick = composer.rememberedValue()
        if (decreaseClick === EmptyHolder.empty) {
            decreaseClick = PlaceholderCallbacks.decreaseClick
            composer.updateRememberedValue(decreaseClick)
        }

        var priceExplanationClick = composer.rememberedValue()
        if (priceExplanationClick === EmptyHolder.empty) {
            priceExplanationClick = AddAttachmentContinuation(27)
            composer.updateRememberedValue(priceExplanationClick)
        }

        // The row gets 16 dp horizontal padding, no vertical padding and a false action flag. shl
        // 12 moves tilesPerRow from slot 0 into slot 4 (0xe000), its argument position, and
        // 0x36db0c30 supplies fixed bits for the other arguments.
        ProductPanelsKt.productRow(
            null,
            horizontalPadding,
            0.0f,
            placeholders,
            tilesPerRow,
            productClick as (ProductWithAction) -> Unit,
            buyClick as (ProductWithAction) -> Unit,
            increaseClick as (ProductWithAction) -> Unit,
            decreaseClick as (ProductWithAction) -> Unit,
            priceExplanationClick as (ProductWithAction) -> Unit,
            false,
            null,
            composer,
            ((localChanged shl 12) and 0xe000) or 0x36db0c30,
            7173
        )
    }
    val endGroup: ScopeUpdateScope? = composer.endRestartGroup()
    if (endGroup != null) {
        // The restart lambda keeps tilesPerRow and the caller's changed value.
        endGroup.updateScope(IntRestartLambda(tilesPerRow, changed, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Placeholder shown while the accessories are loading.
 */
fun AccessoriesLoadingPlaceholder(
    composer: Composer?,
    changed: Int
) {
    val currentComposer = composer as Composer
    currentComposer.startRestartGroup(-941015956)
    // With no parameters, changed is the only input: the body may be skipped when changed is 0 and
    // must run when it is nonzero.
    if (!currentComposer.shouldExecute(changed != 0, changed and 1)) {
        currentComposer.skipToGroupEnd()
    } else {
        var o: Int = 0
        // Each of the three iterations emits the same block. A 200 by 16 dp placeholder bar with
        // 12 dp side padding comes first, then a 12 dp spacer, group content with a null group, an
        // 8 dp spacer, an item placeholder and a final 12 dp spacer.
        while (o < 3) {
            val borderWidth: Float = 12.0f
            val outerModifier: Modifier.Companion = Modifier.Companion

            val shimmerModifier: Modifier = outerModifier.padding(horizontal = borderWidth.dp)

            val shimmerWidth = 200
            val sizedModifier: Modifier = shimmerModifier.size((shimmerWidth.toFloat()).dp, 16.0f.dp)
            val backgroundModifier: Modifier = BadgeStyle.placeholder(sizedModifier, true, null, 30)

            BoxLayout.box(backgroundModifier, currentComposer, 0)

            ModifierChain.spacer(outerModifier.height(12.0f.dp), currentComposer)

            // These remember calls sit inside the loop, so each iteration reads its own five
            // slots, fifteen in all. The iteration count and call order must stay fixed, or a
            // later composition would read a value stored for a different call.
            var lambda = currentComposer.rememberedValue()
            if (lambda === EmptyHolder.empty) {
                lambda = AddAttachmentContinuation(29)
                currentComposer.updateRememberedValue(lambda)
            }

            var startIcon = currentComposer.rememberedValue()
            if (startIcon === EmptyHolder.empty) {
                startIcon = SelectorLambda(0)
                currentComposer.updateRememberedValue(startIcon)
            }

            var innerContent = currentComposer.rememberedValue()
            if (innerContent === EmptyHolder.empty) {
                innerContent = SelectorLambda(1)
                currentComposer.updateRememberedValue(innerContent)
            }

            var accentColor = currentComposer.rememberedValue()
            if (accentColor === EmptyHolder.empty) {
                accentColor = AddAttachmentContinuation(25)
                currentComposer.updateRememberedValue(accentColor)
            }

            var buttonEffect = currentComposer.rememberedValue()
            if (buttonEffect === EmptyHolder.empty) {
                buttonEffect = AddAttachmentContinuation(26)
                currentComposer.updateRememberedValue(buttonEffect)
            }

            // The null group and false isExpanded go with changed 1797558, which marks all seven
            // slots 0b011. AccessoriesGroupContent therefore makes no comparisons and may skip on
            // recomposition.
            AccessoriesGroupContent(
                group = null,
                isExpanded = false,
                productClick = lambda as (ProductWithAction) -> Unit,
                buyClick = startIcon as (ProductWithAction) -> Unit,
                decreaseClick = innerContent as (ProductWithAction) -> Unit,
                increaseClick = accentColor as (ProductWithAction) -> Unit,
                priceExplanationClick = buttonEffect as (ProductWithAction) -> Unit,
                composer = currentComposer,
                changed = 1797558
            )

            ModifierChain.spacer(outerModifier.height(8.0f.dp), currentComposer)

            ItemPlaceholders.placeholder(null, false, null, currentComposer, 0, 15)

            ModifierChain.spacer(outerModifier.height(12.0f.dp), currentComposer)
            o++
        }
    }
    val endGroup: ScopeUpdateScope? = currentComposer.endRestartGroup()
    if (endGroup != null) {
        // The restart lambda keeps only changed, because this function takes no other input.
        endGroup.updateScope(ProductIntentAdapter(changed, 23) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
