/*
 * Draws one row of the product detail page inside a lazy list, and picks the content from the
 * row's ProductDetailSequenceItem. invoke reads the row's own item and its two neighbours from
 * productDetail.sequence. From them it derives a row position and the vertical and horizontal
 * insets, and it remembers each in the composer so that each one is rebuilt only when its inputs
 * change. It then opens one layout node with the padded, animated modifier and emits at most one
 * section for the item, feeding it data from productDetail and the matching constructor callbacks.
 * The constructor properties are only passed through to those sections.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import app.cache.KeyedItem
import app.common.errors.ComposerErrors
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import app.common4.ComposerUtils
import app.productdetail.flow.ProductDetailContentState
import app.theme.style.AccountTheme
import app.theme.color.ColorTheme
import app.ui.compose2.DimensionsKt
import app.ui.compose2.SpacerHelper
import app.ui.draw.Backgrounds
import androidx.compose.ui.graphics.RectangleShape
import app.ui.content.ActionHandlerLambda
import app.ui.lambdas.DerivedValueLambda
import app.ui.lambdas.IndexedActionLambda
import app.ui.layout.BoxLayout
import app.ui3.FixedPadding
import androidx.compose.foundation.layout.PaddingValues
import app.ui3.Paddings
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui4.LazyItemScopeKt
import app.util2.UtilityFunctions
import cz.pridador.base.api.catalog.api.model.data.DeliveryPromo
import cz.pridador.base.api.catalog.api.model.data.ProductPromo
import cz.pridador.base.api.product.detail.api.model.general.data.ProductDetailSequenceItem
import cz.pridador.base.lib.product.detail.model.general.data.LegalInfo
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.lib.product.detail.model.general.data.ProductAdditionalBuy
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailBanner
import cz.pridador.base.lib.product.detail.model.general.data.ProductPreview
import cz.pridador.base.lib.product.detail.model.general.data.TransportService
import cz.pridador.base.lib.product.detail.model.promo.data.ProductCashbackInfo
import io.DeliveryPromoView
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Renders one row of the product detail sequence inside an indexed lazy list.
 */
class ProductDetailItemsRenderer(
    val productDetail: ProductDetailContentState,
    val wideLayout: Boolean,
    val listScope: LazyListState,
    val availabilityState: DetailActionLambda,
    val availabilityToggle: DetailActionLambda,
    val availabilityItemState: ItemState,
    val cashbackToggle: DetailActionLambda,
    val hooksState: State<*>,
    val servicesState: DetailActionLambda,
    val servicesAction: DetailActionLambda,
    val servicesExpanded: DetailActionLambda,
    val servicesLayout: DetailActionLambda,
    val servicesSelection: DetailActionLambda,
    val servicesPadding: ActionHandlerLambda,
    val prideRexState: DetailActionLambda,
    val promoActions: DetailClickLambda,
    val userActionsState: ItemState,
    val userActions: DetailCallbackLambda,
    val variantsState: ItemState,
    val variantsAction: ItemState,
    val variantsLayout: ItemState,
    val benchmarkContent: DetailCallbackLambda,
    val hooksExpandedState: DetailActionLambda,
    val legalToggle: DetailActionLambda,
    val additionalBuyToggle: DetailActionLambda,
    val additionalBuyState: DetailActionLambda,
    val bannerState: DetailActionLambda,
    val legalState: ItemState,
    val additionalBuyContent: DetailCallbackLambda,
    val additionalBuyLayout: ItemState,
    val bannerContent: ItemState,
    val previewState: ItemState,
    val previewContent: DetailCallbackLambda,
    val previewAction: DetailCallbackLambda,
) : (Any?, Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Called once per row with the item scope, the row index, the KeyedItem at that index, the
     * composer and the caller's change flags, and every path returns Unit. The index has to match
     * the keyed item's place in productDetail.sequence.items, because the neighbours are looked up
     * there at index - 1 and index + 1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        val state = productDetail
        val sequence = state.sequence
        val itemScope = p1 as LazyItemScope
        val index = p2 as Int
        val keyedItem = p3 as KeyedItem
        val composer = p4 as Composer
        val changed = p5 as Int
        // Rows whose item is in this collection get a full-width secondary-surface background
        // instead of the usual insets. Membership is checked both for the row and for its next
        // neighbour.
        val borderedItems = ProductDetailSequence.borderedItems
        var dirty: Int
        // Each argument owns a slot in changed: bits 1–2 for itemScope, bits 4–5 for index and
        // bits 7–8 for keyedItem. When the caller left a slot at zero, the composer is asked, and
        // the slot becomes "changed" (4, 32 or 256) or "same" (2, 16 or 128). Otherwise the
        // caller's bits are kept.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(keyedItem)) 256 else 128
        }
        // The body is skipped only when the masked flags equal 1170. That means all three slots
        // read "same", bit 10 came set from the caller, and bit 0 is clear; bit 0 is also handed
        // to shouldExecute. For example, changed = 0 with nothing different gives dirty = 146,
        // whose masked value is not 1170, so the row is composed.
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val entity = keyedItem.item as ProductDetailSequenceItem
            val product: OldProductDetail = state.product
            // getOrNull turns an out-of-range index into null. Index 0 asks for -1, so the first
            // row has no previous item, and in the same way the last row gets no next item.
            val previousKeyed = sequence.items.getOrNull(index - 1) as KeyedItem?
            val previous: ProductDetailSequenceItem? = if (previousKeyed != null) {
                previousKeyed.item as ProductDetailSequenceItem
            } else {
                null
            }
            val nextKeyed = sequence.items.getOrNull(index + 1) as KeyedItem?
            val next: ProductDetailSequenceItem? = if (nextKeyed != null) {
                nextKeyed.item as ProductDetailSequenceItem
            } else {
                null
            }

            // Position of the row within a run of neighbouring sequence items
            val positionInvalid = composer.changed(entity) or composer.changed(previous) or composer.changed(next)
            // Composer.value marks a slot where nothing has been stored yet. So the first pass
            // always computes the position, and later passes recompute it only when entity,
            // previous or next differs.
            var rowPosition = composer.rememberedValue()
            if (positionInvalid || rowPosition === Composer.value) {
                // The three SequenceItemContains flags are lazy, so a neighbour's flag is
                // evaluated only when the branch chain reaches it. An ORPHAN row evaluates neither
                // neighbour.
                val inSequence = lazy(SequenceItemContains(entity, 0))
                val hasPrevious = lazy(SequenceItemContains(previous, 1))
                val hasNext = lazy(SequenceItemContains(next, 2))
                // Example: the row's flag true, previous flag true and next flag false gives LAST.
                // Both neighbour flags false gives SINGLE.
                rowPosition = if (!inSequence.value) {
                    RowPosition.ORPHAN
                } else if (!hasPrevious.value && !hasNext.value) {
                    RowPosition.SINGLE
                } else if (!hasPrevious.value) {
                    RowPosition.FIRST
                } else if (!hasNext.value) {
                    RowPosition.LAST
                } else {
                    RowPosition.MIDDLE
                }
                composer.updateRememberedValue(rowPosition)
            }
            val position = rowPosition as RowPosition

            val verticalInvalid = composer.changed(entity) or composer.changed(previous) or composer.changed(next)
            var verticalPadding = composer.rememberedValue()
            // Spacer rows and bordered rows get zero insets here. Otherwise the second value is 8
            // when a non-spacer item comes before, and the fourth is 8 when the next item is
            // bordered. For example, a row after Variants and before a bordered item gets 8 in
            // both, while the first row gets 0 in the second.
            if (verticalInvalid || verticalPadding === Composer.value) {
                val spacer = ProductDetailSequenceItem.Spacer
                verticalPadding = if (entity == spacer) {
                    val zero = 0f
                    FixedPadding(zero, zero, zero, zero)
                } else if (borderedItems.contains(entity)) {
                    val zero = 0f
                    FixedPadding(zero, zero, zero, zero)
                } else {
                    Paddings.fromCssSides(
                        0f,
                        if (previous != spacer && previous != null) 8f else 0f,
                        0f,
                        if (borderedItems.contains(next)) 8f else 0f,
                        5
                    )
                }
                composer.updateRememberedValue(verticalPadding)
            }
            val verticalValues = verticalPadding as PaddingValues

            val wide = wideLayout
            val horizontalInvalid = composer.changed(wide) or composer.changed(entity)
            var horizontalPadding = composer.rememberedValue()
            // Recomputed when wideLayout or the row's item changes. Plain rows get 224 from
            // Paddings.horizontal in the wide layout and 0 otherwise. Spacer and bordered rows get
            // zero, and bordered rows add the same 224 after their background.
            if (horizontalInvalid || horizontalPadding === Composer.value) {
                val start = if (wide) 224f else 0f
                horizontalPadding = if (entity == ProductDetailSequenceItem.Spacer) {
                    val zero = 0f
                    FixedPadding(zero, zero, zero, zero)
                } else if (borderedItems.contains(entity)) {
                    val zero = 0f
                    FixedPadding(zero, zero, zero, zero)
                } else {
                    Paddings.horizontal(2, start, 0f)
                }
                composer.updateRememberedValue(horizontalPadding)
            }
            val horizontalValues = horizontalPadding as PaddingValues

            // The ListStateEffect is kept while listScope stays the same instance and is rebuilt
            // when it changes. It is handed to ComposerUtils.effect under the key Unit on every
            // composed row.
            val listState = listScope
            val effectInvalid = composer.changed(listState)
            var listEffect = composer.rememberedValue()
            if (effectInvalid || listEffect === Composer.value) {
                listEffect = ListStateEffect(listState, null, 1)
                composer.updateRememberedValue(listEffect)
            }
            ComposerUtils.effect(Unit, listEffect as Function2<*, *, *>, composer)

            val empty = Modifier.Companion
            // Order matters here: the vertical and then horizontal insets come before any
            // background. Plain rows are therefore indented, while bordered rows, whose insets are
            // zero, paint the background across the full width and only then pad their content.
            var modifier = Paddings.padding(Paddings.padding(empty.fillMaxWidth(1f), verticalValues), horizontalValues)
            if (borderedItems.contains(entity)) {
                // The bordered and plain branches each open and close their own replaceable group
                // with a distinct key, so the composer can tell them apart when a row switches
                // between them.
                composer.startReplaceableGroup(110475292)
                modifier = Backgrounds.background(
                        modifier,
                        (composer.consume(AccountTheme.colors) as ColorTheme).surfaces.secondary,
                        RectangleShape
                    ).padding(horizontal = (if (wide) 224f else 0f).dp)
                // Only bordered rows get this extra padding, chosen by the ordinal of the row
                // position. Ordinal 0 adds 8 dp at the top, 2 adds it at the bottom, and 3 adds it
                // on both sides, while 1 and 4 add none. Any other ordinal throws
                // NoWhenBranchMatchedException.
                when (position.ordinal) {
                    0 -> modifier = modifier.padding(top = 8f.dp)
                    1 -> modifier = modifier.padding(vertical = 0f.dp)
                    2 -> modifier = modifier.padding(bottom = 8f.dp)
                    3 -> modifier = modifier.padding(vertical = 8f.dp)
                    4 -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceableGroup(110476395)
                composer.endReplaceGroup()
            }

            // The finished modifier is passed through LazyItemScopeKt.animateItem with this row's
            // item scope, and the result becomes the modifier of the box node below.
            val itemModifier = LazyItemScopeKt.animateItem(itemScope, modifier)
            val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
            val keyHash = composer.compositeKeyHashCode
            // Folds the Long key hash into an Int by xoring its upper half into the lower half.
            // For example, 0x1_0000_0002 becomes 3.
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composer.currentCompositionLocalMap
            val materialized = UtilityFunctions.materialize(itemModifier, composer)
            val factory = ComposeUiNode.Constructor
            // Box node wrapping the content of the row
            composer.startReusableNode()
            // A node is created on first insertion and reused on later passes. The Updater calls
            // then set the measure policy, locals, hash and modifier, and the node stays open
            // until endNode after the content.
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
            // Exactly one content branch runs per row, picked by comparing the item with each
            // ProductDetailSequenceItem constant. Each branch opens a group with its own key and
            // closes it before endNode.
            if (entity == ProductDetailSequenceItem.AdditionalBuy) {
                composer.startReplaceableGroup(-631890829)
                val additionalBuy: ProductAdditionalBuy? = state.additionalBuy
                // When the data is missing, an empty group with a different key is opened and
                // nothing is drawn. Both cases are closed by the two endReplaceGroup calls that
                // follow, and Banner, LegalClause and Preview use the same pattern.
                if (additionalBuy == null) {
                    composer.startReplaceableGroup(-631890830)
                } else {
                    composer.startReplaceableGroup(-631890829)
                    ProductDetailSections.additionalBuySection(
                        state.additionalBuyOptions, additionalBuy, hooksExpandedState, legalToggle,
                        additionalBuyToggle, additionalBuyState, bannerState, legalState, additionalBuyContent,
                        additionalBuyLayout, composer, 0
                    )
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            } else {
                val isAvailability = entity == ProductDetailSequenceItem.Availability
                // availabilityItemState is the availability section's last callback and is also
                // the action passed to the delivery promo view.
                val itemActions = availabilityItemState
                if (isAvailability) {
                    composer.startReplaceableGroup(-1960021910)
                    ProductDetailSections.availabilitySection(
                        state.productAvailability, availabilityState, availabilityToggle, itemActions, composer, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    val isBanner = entity == ProductDetailSequenceItem.Banner
                    // previewState is handed as the action to both the banner section and the
                    // legal info section.
                    val linkAction = previewState
                    if (isBanner) {
                        composer.startReplaceableGroup(-630769001)
                        val banner: ProductDetailBanner? = state.productDetailBanner
                        if (banner == null) {
                            composer.startReplaceableGroup(-630769002)
                        } else {
                            composer.startReplaceableGroup(-630769001)
                            ProductDetailBlocks.bannerSection(null, banner, bannerContent, linkAction, composer, 0)
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    } else if (entity == ProductDetailSequenceItem.Cashbacks) {
                        composer.startReplaceableGroup(-1959999969)
                        val cashbacks: ProductCashbackInfo? = state.cashbacks
                        val toggle = cashbackToggle
                        // The click lambda is remembered and rebuilt only when cashbackToggle
                        // changes. cashbacks may be null and is passed on as it is.
                        val toggleInvalid = composer.changed(toggle)
                        var onCashbackClick = composer.rememberedValue()
                        if (toggleInvalid || onCashbackClick === Composer.value) {
                            onCashbackClick = IndexedActionLambda(10, toggle)
                            composer.updateRememberedValue(onCashbackClick)
                        }
                        ProductDetailBlocks.cashbackSection(null, cashbacks, onCashbackClick as Function1<*, *>, composer, 0)
                        composer.endReplaceGroup()
                    } else if (entity == ProductDetailSequenceItem.DeliveryPromo) {
                        composer.startReplaceableGroup(-630241753)
                        // Takes the first entry that is a DeliveryPromo, or null when the list
                        // holds none or is empty.
                        val promo = product.deliveryPromos.firstOrNull { it is DeliveryPromo } as DeliveryPromo?
                        DeliveryPromoView.renderPromo(
                            DimensionsKt.dialogPadding(empty, composer), promo, itemActions, composer, 0, 0
                        )
                        composer.endReplaceGroup()
                    } else if (entity == ProductDetailSequenceItem.HooksAndServices) {
                        composer.startReplaceableGroup(-629916129)
                        val transportServices: List<TransportService> = product.transportServices
                        val hooks = state.hooks
                        // The derived state is recreated whenever productDetail changes, and
                        // reading .value during composition makes this row observe it. The flag
                        // passed after the selection is true only when the product has more than
                        // three services: 4 services give true, 3 give false.
                        val stateInvalid = composer.changed(state)
                        var selectedServices = composer.rememberedValue()
                        val hooks2 = hooksState
                        if (stateInvalid || selectedServices === Composer.value) {
                            selectedServices = androidx.compose.runtime.derivedStateOf(DerivedValueLambda(state, 22, hooks2))
                            composer.updateRememberedValue(selectedServices)
                        }
                        ProductDetailSequence.hooksAndServicesSection(
                            transportServices, hooks, (selectedServices as State<*>).value as List<*>,
                            product.services.size > 3, hooks2, servicesState, servicesAction, servicesExpanded,
                            servicesLayout, servicesSelection, servicesPadding, composer, 0, 0
                        )
                        composer.endReplaceGroup()
                    } else if (entity == ProductDetailSequenceItem.LegalClause) {
                        composer.startReplaceableGroup(-628996948)
                        val legalInfo: LegalInfo? = product.legalInfo
                        if (legalInfo == null) {
                            composer.startReplaceableGroup(-628996949)
                        } else {
                            composer.startReplaceableGroup(-628996948)
                            ProductDetailSections.legalInfoSection(legalInfo, linkAction, composer, 0)
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    } else if (entity == ProductDetailSequenceItem.Preview) {
                        composer.startReplaceableGroup(-628713670)
                        val productPreview: ProductPreview? = state.productPreview
                        if (productPreview == null) {
                            composer.startReplaceableGroup(-628713671)
                        } else {
                            composer.startReplaceableGroup(-628713670)
                            PreviewSection.content(productPreview, previewContent, previewAction, composer, 0)
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    } else if (entity == ProductDetailSequenceItem.PrideRex) {
                        composer.startReplaceableGroup(-1959933587)
                        ProductDetailBlocks.prideRexSection(state.prideRex, prideRexState, composer, 0)
                        composer.endReplaceGroup()
                    } else if (entity == ProductDetailSequenceItem.Promos) {
                        composer.startReplaceableGroup(-1959926529)
                        val promos: List<ProductPromo>? = product.promos
                        // Null promos are replaced with an empty list, so the section always
                        // receives a list.
                        ProductDetailSections.promoList(0, promos ?: emptyList(), promoActions, null, composer)
                        composer.endReplaceGroup()
                    } else if (entity == ProductDetailSequenceItem.Spacer) {
                        composer.startReplaceableGroup(-1959920016)
                        SpacerHelper.spacer(empty, 8f, composer, false)
                        composer.endReplaceGroup()
                    } else if (entity == ProductDetailSequenceItem.UserActions) {
                        composer.startReplaceableGroup(-1959916621)
                        UserActionsSection.userActions(null, state.productActions, userActionsState, userActions, composer, 0)
                        composer.endReplaceGroup()
                    } else if (entity == ProductDetailSequenceItem.Variants) {
                        composer.startReplaceableGroup(-1959908217)
                        ProductDetailSequence.variantsSection(
                            state.variantSection, variantsState, variantsAction, variantsLayout, composer, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        // An item that matches none of the branches above and is not
                        // CommodityBenchmark ends composition with the error from
                        // ComposerErrors.noWhenBranch.
                        if (entity != ProductDetailSequenceItem.CommodityBenchmark) {
                            throw ComposerErrors.noWhenBranch(composer, -1960045323, false)
                        }
                        composer.startReplaceableGroup(-1959897963)
                        ProductDetailSequence.commodityBenchmarkSection(state.commodityBenchmark, benchmarkContent, composer, 0)
                        composer.endReplaceGroup()
                    }
                }
            }
            composer.endNode()
            return Unit
        }
        // When the flags allow skipping, the composer keeps the row's previous output and no node
        // or group is opened.
        composer.skipToGroupEnd()
        return Unit
    }
}
