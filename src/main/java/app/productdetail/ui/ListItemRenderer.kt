/*
 * Renders one lazy-list or carousel item for several unrelated screens, with the constructor's
 * `$tag` choosing which screen's item body runs and the other three fields given a different
 * meaning for each tag. Each call receives the item scope, the item index, the Composer and the
 * caller's changed bitmask, all typed Any? and cast inside the chosen branch, so a field of the
 * wrong type for its tag throws at composition time. Tags 0 to 9 and the fallback branch follow
 * the same steps. They merge the caller's change bits with the composer's own checks to decide
 * whether to skip, then open a replace group and look the item up by index. They then remember any
 * click lambda built from captured values, call the item composable and close the group. Tag 10
 * never skips and instead emits a box layout node around carousel content supplied in `$index`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import app.cart.collect.runInComposer
import camera.image.HashCombiner
import app.buyback.ui.BuybackActionDispatcher
import app.buyback.ui.BuybackComposablesKt
import app.buyback.ui.BuybackSpecificationList
import material.DividerKt
import app.cart.collect.TextCalls
import app.cart.collect.ViewInitializerFactory
import app.carousel.CarouselHost
import app.carousel.CarouselItem
import app.carousel.CarouselState
import app.carousel.SnapHelper
import app.carousel.SnapScrollState
import app.carousel.SnapTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.comparison.ActionInvoker
import app.crosssell.ui.CrossSellComposablesKt
import app.crosssell.ui.RecommendedProductActions
import app.crosssell.ui.ServiceSelectAction
import app.delivery.ui.DeliveryActionHandler
import app.effects.TracingBridgeEffectKt
import app.obroren.GalsaLixComposablesKt
import androidx.compose.runtime.internal.ComposableLambda
import app.pager.CarouselScope
import app.subscription.CancellationReasonAdapter
import app.subscription.CalneVikScreens
import app.tasks.ClickableModifiers
import app.tasks.ErrorFactory
import app.common.util.ErrorHandler
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.threading.HashHelper
import app.ui.components.ActionButton
import app.ui.components.ActionButtonOptions
import app.compose.lambda.MyReviewComposables
import app.ui.compose3.DeliveryPaymentActions
import app.ui.compose3.DeliveryPaymentUiKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import app.ui.layout.BoxLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui4.LazyItemScopeImpl
import chat.ui.ConversationScreens
import cz.pridador.base.api.cart.content.api.model.data.OrderItemService
import cz.pridador.base.api.chat.api.model.data.Conversation
import cz.pridador.base.cart.content.model.data.PickServiceInfo
import cz.pridador.base.lib.oblavel.model.data.OblaVelCancellationReasons
import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecification
import cz.pridador.base.lib.crosssell.model.RecommendationGroupData
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryOptionItem
import cz.pridador.base.lib.deliverypayment.model.data.utility.OrderComplementaryUtility
import cz.pridador.base.lib.detail.review.common.model.list.data.MyReview
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListViewModel
import cz.pridador.base.lib.product.detail.model.general.data.ProductManual
import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import cz.pridador.base.utils.form.model.data.Value
import layout.measure.OffsetModifiers

/**
 * The four values are fixed at construction. The meaning of `$items`, `$onClick` and `$index`
 * depends entirely on `$tag`: for example, `$index` is an ItemState for tag 0, a one-argument
 * callback for tag 1 and a list of conversations in the fallback branch.
 */
class ListItemRenderer(
    @JvmField val `$items`: Any?,
    @JvmField val `$onClick`: Any?,
    @JvmField val `$index`: Any?,
    @JvmField val `$tag`: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    // `$tag` selects which kind of list item is rendered.
    override fun invoke(
        itemScope: Any?,
        index: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        // Any tag outside 0 to 10 reaches the final branch, which renders a conversation row; no
        // branch rejects an unexpected tag.
        when (`$tag`) {
            0 -> {
                val scope = itemScope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val composerImpl = composer as Composer
                val changedFlags = (changed as Number).toInt()
                // Both captured fields are cast before the skip check, so a mismatched field type
                // fails even when this item would otherwise be skipped.
                val state = `$index` as ItemState
                val dismissState = `$onClick` as MutableState<*>
                var dirty: Int
                // Bits 1 to 2 (mask 6) carry the caller's knowledge about the scope. When they are
                // zero, the composer compares the scope itself and records 4 for changed or 2 for
                // unchanged; otherwise the caller's bits are kept as they are.
                if ((changedFlags and 6) == 0) {
                    dirty = (if (composerImpl.changed(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                // The index gets the same treatment in bits 4 to 5 (mask 0x30): 32 records a
                // changed index and 16 an unchanged one, merged into dirty without clearing the
                // scope bits.
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.changed(itemIndex)) 32 else 16
                }
                // Skipping is only possible when dirty has bits 1, 4 and 7 set and bit 0 clear.
                // With scope and index both unchanged, dirty gains 2 or 16 = 18 (0x12), and only
                // if the caller also set 0x80 does dirty and 0x93 equal 146 (0x92), making
                // mustRender false.
                val mustRender = (dirty and 0x93) != 146
                // shouldExecute receives whether anything changed plus the force bit (dirty and
                // 1). When it returns false, the else branch calls skipToGroupEnd, which keeps the
                // content composed earlier for this item and leaves the slot table aligned for the
                // next one.
                if (composerImpl.shouldExecute(mustRender, dirty and 1)) {
                    // The index comes from the lazy list, so it must lie within `$items`; an
                    // out-of-range index throws instead of rendering.
                    val manual = (`$items` as List<*>)[itemIndex] as ProductManual
                    // Every startReplaceGroup in this method is closed by a matching
                    // endReplaceGroup before its branch finishes; the integer is the key that
                    // identifies this group in the slot table.
                    composerImpl.startReplaceGroup(-495282481)
                    // The eager `or` runs all three changed calls every time, so this group reads
                    // the same number of slots on each composition. Any change in the state, the
                    // manual or the dismiss state rebuilds the click lambda so that it never holds
                    // stale values.
                    val invalid = composerImpl.changed(dismissState) or composerImpl.changed(state) or
                        composerImpl.changed(manual)
                    // rememberedValue reads the next slot, so it must stay after the three changed
                    // calls to keep the slot order stable between compositions.
                    var onClick = composerImpl.rememberedValue()
                    // androidx.compose.runtime.Composer.Empty marks a slot that has never been written, which is
                    // always the case on the first composition.
                    if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                        // Storing the lambda with updateRememberedValue means later compositions
                        // with unchanged inputs pass ActionButton the same instance rather than a
                        // new onClick.
                        onClick = ManualDismissAction(state, manual, dismissState)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val options = ActionButtonOptions(onClick as Function0<*>, null, null, 6)
                    // The card content is ProductManualContent(manual), wrapped as a tracked
                    // composable lambda under the fixed key -146054793, inside a full-width button
                    // tagged ManualCard.
                    runInComposer(composerImpl) { ActionButton(Modifier.fillMaxWidth(1.0f), options, testTag = "ManualCard", content = androidx.compose.runtime.internal.composableLambda(
                            composerImpl,
                            -146054793, true,
                            ProductManualContent(manual)
                        )) }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                val scope = itemScope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val composerImpl = composer as Composer
                val changedFlags = (changed as Number).toInt()
                // For tag 1, `$onClick` is a two-argument callback, `$index` a one-argument
                // callback and `$items` a BuybackSpecificationList rather than a plain List.
                val onSelect = `$onClick` as Function2<*, *, *>
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = (if (composerImpl.changed(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.changed(itemIndex)) 32 else 16
                }
                val mustRender = (dirty and 0x93) != 146
                if (composerImpl.shouldExecute(mustRender, dirty and 1)) {
                    val specification = (`$items` as BuybackSpecificationList).get(itemIndex) as BuybackSpecification
                    composerImpl.startReplaceGroup(1393151291)
                    // Only onSelect and the specification go into the dispatcher, so they are the
                    // only inputs that rebuild the remembered click lambda; `$index` is passed
                    // straight through and is never checked.
                    val invalid = composerImpl.changed(onSelect) or composerImpl.changed(specification)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = BuybackActionDispatcher(onSelect, 4, specification)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // The trailing 0 gives specificationContent no change information, so it
                    // compares its own parameters.
                    BuybackComposablesKt.specificationContent(
                        specification,
                        onClick as Function1<*, *>,
                        `$index` as Function1<*, *>,
                        composerImpl,
                        0
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            2 -> {
                val scope = itemScope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val composerImpl = composer as Composer
                val changedFlags = (changed as Number).toInt()
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = (if (composerImpl.changed(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.changed(itemIndex)) 32 else 16
                }
                val mustRender = (dirty and 0x93) != 146
                if (composerImpl.shouldExecute(mustRender, dirty and 1)) {
                    val item = (`$items` as List<*>)[itemIndex] as DeliveryOptionItem
                    composerImpl.startReplaceGroup(1403381140)
                    // All three animation specs are rebuilt each time this body runs and handed to
                    // animateItem. That call needs the scope to be a LazyItemScopeImpl, so any
                    // other LazyItemScope implementation fails the cast.
                    val fadeInSpec = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    // x and y of 1 packed into one long
                    val one = 1L
                    // The packed argument evaluates to 0x0000_0001_0000_0001, that is 4294967297,
                    // with 1 in both the low and the high 32 bits.
                    val placementSpec = HashCombiner.keyframeSpec(
                        0.0f,
                        400.0f,
                        1,
                        (one and 0xffffffffL) or (one shl 32)
                    )
                    val fadeOutSpec = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    // For tag 2, both `$onClick` and `$index` are cast to DeliveryPaymentActions
                    // and no click lambda is remembered, so the card receives the action objects
                    // directly.
                    DeliveryPaymentUiKt.DeliveryOptionCard(
                        TracingBridgeEffectKt.animateItem(
                            scope as LazyItemScopeImpl,
                            fadeInSpec,
                            placementSpec,
                            fadeOutSpec
                        ),
                        item,
                        `$onClick` as DeliveryPaymentActions,
                        `$index` as DeliveryPaymentActions,
                        composerImpl,
                        0
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            3 -> {
                val scope = itemScope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val composerImpl = composer as Composer
                val changedFlags = (changed as Number).toInt()
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = (if (composerImpl.changed(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.changed(itemIndex)) 32 else 16
                }
                val mustRender = (dirty and 0x93) != 146
                if (composerImpl.shouldExecute(mustRender, dirty and 1)) {
                    // Tag 3 mirrors tag 2 with identical animation specs but reads
                    // OrderComplementaryUtility items and renders ComplementaryUtilityItem. Its
                    // own group key 1596106171 keeps its group distinct from tag 2's.
                    val utility = (`$items` as List<*>)[itemIndex] as OrderComplementaryUtility
                    composerImpl.startReplaceGroup(1596106171)
                    val fadeInSpec = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    // x and y of 1 packed into one long
                    val one = 1L
                    val placementSpec = HashCombiner.keyframeSpec(
                        0.0f,
                        400.0f,
                        1,
                        (one and 0xffffffffL) or (one shl 32)
                    )
                    val fadeOutSpec = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    DeliveryPaymentUiKt.ComplementaryUtilityItem(
                        TracingBridgeEffectKt.animateItem(
                            scope as LazyItemScopeImpl,
                            fadeInSpec,
                            placementSpec,
                            fadeOutSpec
                        ),
                        utility,
                        `$onClick` as DeliveryPaymentActions,
                        `$index` as DeliveryPaymentActions,
                        composerImpl,
                        0
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            4 -> {
                val scope = itemScope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val composerImpl = composer as Composer
                val changedFlags = (changed as Number).toInt()
                // Tag 4 swaps the roles: `$index` is the selection callback and `$onClick` holds
                // the currently selected reason, which may be null.
                val onReasonSelected = `$index` as Function2<*, *, *>
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = (if (composerImpl.changed(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.changed(itemIndex)) 32 else 16
                }
                val mustRender = (dirty and 0x93) != 146
                if (composerImpl.shouldExecute(mustRender, dirty and 1)) {
                    val reason = (`$items` as List<*>)[itemIndex] as OblaVelCancellationReasons.Reason
                    composerImpl.startReplaceGroup(1453313170)
                    // Selection uses Reason's equals. Since each list item is cast to a non-null
                    // Reason, a null selection never matches and every card renders unselected.
                    val selected = (`$onClick` as OblaVelCancellationReasons.Reason?) == reason
                    // CancellationReasonAdapter captures only the callback, so a changed reason
                    // does not require a new adapter; only a new callback rebuilds it.
                    val invalid = composerImpl.changed(onReasonSelected)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = CancellationReasonAdapter(onReasonSelected)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // The 6 is 0b011 shifted into the first argument's bits, marking the constant
                    // Modifier.Companion as static.
                    CalneVikScreens.CancellationReasonCard(
                        Modifier.Companion,
                        selected,
                        reason,
                        onClick as Function1<*, *>,
                        composerImpl,
                        6,
                        0
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            5 -> {
                val scope = itemScope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val composerImpl = composer as Composer
                val changedFlags = (changed as Number).toInt()
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = (if (composerImpl.changed(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.changed(itemIndex)) 32 else 16
                }
                val mustRender = (dirty and 0x93) != 146
                if (composerImpl.shouldExecute(mustRender, dirty and 1)) {
                    val data = (`$items` as List<*>)[itemIndex] as RecommendationGroupData
                    composerImpl.startReplaceGroup(-658492237)
                    // The changed mask is RecommendationGroupData.`$stable` rather than a value
                    // built from dirty, so this item's own change bits are not forwarded.
                    CrossSellComposablesKt.recommendationGroupSection(
                        data,
                        `$onClick` as Function1<*, *>,
                        `$index` as RecommendedProductActions,
                        composerImpl,
                        RecommendationGroupData.`$stable`
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            6 -> {
                val scope = itemScope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val composerImpl = composer as Composer
                val changedFlags = (changed as Number).toInt()
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = (if (composerImpl.changed(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.changed(itemIndex)) 32 else 16
                }
                val mustRender = (dirty and 0x93) != 146
                if (composerImpl.shouldExecute(mustRender, dirty and 1)) {
                    val option = (`$items` as List<*>)[itemIndex] as Value.SetValue.Option
                    composerImpl.startReplaceGroup(560160502)
                    // `$onClick` is the whole SetValue. The selection is the first entry of its
                    // value, or an empty string when value is null or has no entries; any further
                    // entries are ignored.
                    val value = (`$onClick` as Value.SetValue).value
                    val selected = value?.firstOrNull() ?: ""
                    GalsaLixComposablesKt.optionItem(
                        option,
                        selected,
                        `$index` as Function1<*, *>,
                        composerImpl,
                        0
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            7 -> {
                val scope = itemScope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val composerImpl = composer as Composer
                val changedFlags = (changed as Number).toInt()
                // Tag 7 keeps the pick service info in `$index` and the service callback in
                // `$onClick`, and builds its row node itself instead of calling a row composable.
                val pickServiceInfo = `$index` as PickServiceInfo
                val onServiceClick = `$onClick` as Function1<*, *>
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = (if (composerImpl.changed(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.changed(itemIndex)) 32 else 16
                }
                val mustRender = (dirty and 0x93) != 146
                if (composerImpl.shouldExecute(mustRender, dirty and 1)) {
                    val service = (`$items` as List<*>)[itemIndex] as OrderItemService
                    composerImpl.startReplaceGroup(1090787293)
                    val fillMaxWidth = Modifier.fillMaxWidth(1.0f)
                    // All three captured values invalidate the ServiceSelectAction, so a different
                    // pick service info, a changed service or a new callback each produce a fresh
                    // click action.
                    val invalid = composerImpl.changed(onServiceClick) or composerImpl.changed(pickServiceInfo) or
                        composerImpl.changed(service)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = ServiceSelectAction(1, pickServiceInfo, service, onServiceClick)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val padding = ClickableModifiers.clickable(fillMaxWidth, onClick as Function0<*>, null, false, 15).padding(16.dp)
                    val measurePolicy = BoxLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val keyHash = composerImpl.compositeKeyHashCode
                    // The 64-bit composite key hash is folded into an int by xoring its high half
                    // into its low half. For keyHash 0x0000_0001_0000_0002, keyHash ushr 32 is 1,
                    // the xor gives 0x0000_0001_0000_0003, and toInt keeps 3.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = ErrorHandler.materializeModifier(padding, composerImpl)
                    val factory = ComposeUiNode.Constructor
                    // startReusableNode must be matched by the endNode below. A node is created
                    // only while the composer is inserting, which is this node's first
                    // composition; otherwise the existing node is reused and only updated.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Updater.set applies a value to the node only on insertion or when it differs
                    // from the stored one. These calls must follow createNode or useNode so that
                    // they target the node just started.
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(hash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(modifier, ComposeUiNode.SetModifier)
                    // The text color is read from the AccountTheme.localColors composition local
                    // here, so a change to those colors recomposes this row with the new gray8.
                    TextCalls.Text(
                        service.name,
                        null,
                        (composerImpl.consume(AccountTheme.localColors) as ColorTheme).gray8,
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
                        null,
                        composerImpl,
                        0,
                        0,
                        262138
                    )
                    // endNode closes the node before endReplaceGroup closes the group that
                    // contains it; reversing the two would break the nesting the composer expects.
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            8 -> {
                val scope = itemScope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val composerImpl = composer as Composer
                val changedFlags = (changed as Number).toInt()
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = (if (composerImpl.changed(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.changed(itemIndex)) 32 else 16
                }
                val mustRender = (dirty and 0x93) != 146
                if (composerImpl.shouldExecute(mustRender, dirty and 1)) {
                    val review = (`$items` as List<*>)[itemIndex] as MyReview
                    composerImpl.startReplaceGroup(2138235871)
                    MyReviewComposables.MyReviewItem(
                        review,
                        `$onClick` as MyReviewListViewModel,
                        composerImpl,
                        64
                    )
                    // The preload callback runs during composition itself. It fires each time this
                    // item body executes instead of skipping, so it can fire again on later
                    // recompositions of the same review.
                    if (review.shouldCausePreloading) {
                        (`$index` as Function0<*>).invoke()
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            9 -> {
                val scope = itemScope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val composerImpl = composer as Composer
                val changedFlags = (changed as Number).toInt()
                val onCardClick = `$index` as Function1<*, *>
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = (if (composerImpl.changed(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.changed(itemIndex)) 32 else 16
                }
                val mustRender = (dirty and 0x93) != 146
                if (composerImpl.shouldExecute(mustRender, dirty and 1)) {
                    val paymentCard = (`$items` as List<*>)[itemIndex] as PaymentCard
                    composerImpl.startReplaceGroup(-1739703991)
                    // Tag 9 takes its whole card layout from `$onClick` as a ComposableLambda and
                    // only supplies the modifier, the click action and the inner content.
                    val cardContent = `$onClick` as ComposableLambda
                    val fadeInSpec = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    // x and y of 1 packed into one long
                    val one = 1L
                    // The operands are swapped compared with tags 2 and 3, but OR is commutative,
                    // so the packed long is still 4294967297.
                    val placementSpec = HashCombiner.keyframeSpec(
                        0.0f,
                        400.0f,
                        1,
                        (one shl 32) or (one and 0xffffffffL)
                    )
                    val fadeOutSpec = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    val modifier = TracingBridgeEffectKt.animateItem(
                        scope as LazyItemScopeImpl,
                        fadeInSpec,
                        placementSpec,
                        fadeOutSpec
                    )
                    // The click action captures both the card and the callback, so a change in
                    // either one rebuilds the ActionInvoker.
                    val invalid = composerImpl.changed(paymentCard) or composerImpl.changed(onCardClick)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = ActionInvoker(paymentCard, 20, onCardClick)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // 384 is 3 shifted left by 7, which marks the third argument, the freshly
                    // wrapped DeliveryActionHandler content, as static.
                    cardContent.invoke(
                        modifier,
                        onClick as Function0<*>,
                        androidx.compose.runtime.internal.composableLambda(
                            composerImpl,
                            1120056620, true,
                            DeliveryActionHandler(13, paymentCard)
                        ),
                        composerImpl,
                        384
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            10 -> {
                // The carousel scope is only cast and never used, but the cast still fails if the
                // caller passes another scope type.
                itemScope as CarouselScope
                val itemIndex = (index as Number).toInt()
                val composerImpl = composer as Composer
                val changedFlags = (changed as Number).toInt()
                val carouselState = `$onClick` as CarouselState
                // Tag 10 has no dirty check and no replace group of its own, so it runs in full
                // every time its caller invokes it.
                val empty = androidx.compose.runtime.Composer.Empty
                // The three remembers read consecutive slots, so their order must not change. Each
                // object is created once and kept, since none of them is invalidated. SnapHelper
                // and SnapScrollState share the single SnapTarget created first.
                var targetSlot = composerImpl.rememberedValue()
                if (targetSlot === empty) {
                    targetSlot = SnapTarget()
                    composerImpl.updateRememberedValue(targetSlot)
                }
                val snapTarget = targetSlot as SnapTarget
                var helperSlot = composerImpl.rememberedValue()
                if (helperSlot === empty) {
                    helperSlot = SnapHelper(snapTarget)
                    composerImpl.updateRememberedValue(helperSlot)
                }
                val snapHelper = helperSlot as SnapHelper
                var scrollSlot = composerImpl.rememberedValue()
                if (scrollSlot === empty) {
                    scrollSlot = SnapScrollState(snapTarget)
                    composerImpl.updateRememberedValue(scrollSlot)
                }
                val snapScrollState = scrollSlot as SnapScrollState
                val carouselHost = `$items` as CarouselHost
                // Only the scroll callback depends on carouselState and is rebuilt when it
                // changes. A new CarouselItem is built on every run from the current host and
                // index.
                val invalid = composerImpl.changed(carouselState)
                var onScroll = composerImpl.rememberedValue()
                if (invalid || onScroll === empty) {
                    onScroll = ViewInitializerFactory(8, carouselState)
                    composerImpl.updateRememberedValue(onScroll)
                }
                val carouselItem = CarouselItem(
                    onScroll as Function0<*>,
                    carouselHost,
                    itemIndex,
                    snapTarget,
                    snapScrollState
                )
                val itemModifier = OffsetModifiers.layoutWith(Modifier.Companion, carouselItem)
                val content = `$index` as ComposableLambda
                val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                // Here HashHelper reduces the composite key hash to an int, where tag 7 folds it
                // inline.
                val hash = HashHelper.hashCodeOf(composerImpl.compositeKeyHashCode)
                val localMap = composerImpl.currentCompositionLocalMap
                val modifier = ErrorHandler.materializeModifier(itemModifier, composerImpl)
                val factory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The hash is applied to the node only on first insertion or when it differs from
                // the value held in the next slot.
                if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                    ErrorFactory.setCompositeKeyHash(hash, composerImpl, hash, setKeyHash)
                }
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(modifier, ComposeUiNode.SetModifier)
                // The content receives snapHelper in place of the scope and only the caller's
                // index bits (changedFlags and 0x70, bits 4 to 6), so it gets no change
                // information for its replaced first argument.
                content.invoke(snapHelper, itemIndex, composerImpl, changedFlags and 0x70)
                // This closes the node started by startReusableNode above, after the content has
                // been emitted inside it.
                composerImpl.endNode()
            }
            else -> {
                val scope = itemScope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val composerImpl = composer as Composer
                val changedFlags = (changed as Number).toInt()
                // In this branch `$onClick` is the conversation click callback, while `$index` is
                // a list used only for its lastIndex when deciding on dividers.
                val onConversationClick = `$onClick` as Function1<*, *>
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = (if (composerImpl.changed(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.changed(itemIndex)) 32 else 16
                }
                val mustRender = (dirty and 0x93) != 146
                if (composerImpl.shouldExecute(mustRender, dirty and 1)) {
                    val conversation = (`$items` as List<*>)[itemIndex] as Conversation
                    composerImpl.startReplaceGroup(-814079673)
                    val invalid = composerImpl.changed(onConversationClick) or composerImpl.changed(conversation)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = ActionInvoker(onConversationClick, 24, conversation)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    ConversationScreens.ConversationItem(
                        conversation,
                        onClick as Function0<*>,
                        composerImpl,
                        0
                    )
                    // A divider follows every conversation except the last. With three entries
                    // lastIndex is 2, so rows 0 and 1 get dividers and row 2 does not; an empty
                    // list gives lastIndex -1 and no dividers at all.
                    if (itemIndex < (`$index` as List<*>).lastIndex) {
                        // The two branches open groups with different keys, so the composer can
                        // tell a row with a divider from one without when that choice changes.
                        composerImpl.startReplaceGroup(-1411728128)
                        DividerKt.divider(null, 0.0f, 0L, composerImpl, 0, 7)
                    } else {
                        composerImpl.startReplaceGroup(-819160171)
                    }
                    // The first endReplaceGroup closes the divider or empty group, and the second
                    // closes the item group opened with key -814079673.
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        // Every branch ends here, and the result is always Unit whichever tag ran.
        return Unit
    }
}
