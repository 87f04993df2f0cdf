/*
 * Hosts three unrelated composable screen bodies behind one four-argument lambda, picked by a
 * branch number that only the secondary constructors set. Branch 0 renders the buyback product
 * screen from a DataHolder, with a loading overlay driven by the view model's shared state. Branch
 * 1 builds a ScreenSurface for delivery and payment. Branch 2 emits a full-size box around
 * Box2BoxListContent. In each branch, callbacks handed to child composables are remembered in
 * composer slots and rebuilt only when their inputs change, and those slots are read strictly in
 * call order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.buyback.ui

import app.cart.collect.runInComposer
import kotlinx.coroutines.flow.StateFlow
import box2box.Box2BoxListContent
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListViewModel
import cz.pridador.base.lib.buyback.model.product.data.BuybackProductsItems
import cz.pridador.base.lib.buyback.viewmodel.product.BuybackProductViewModel
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentViewModel
import app.delivery.ui2.UiContentLambda
import app.ui.compose3.DeliveryPaymentScreenLambda
import app.cache.MappedFlow
import handlers.ListActionHandler
import handlers.ListIntentHandler
import kotlin.reflect.KFunction
import loading.LoadingOverlay
import androidx.compose.foundation.layout.fillMaxSize
import surface.ScreenSurface
import app.theme.color.ColorTheme
import app.theme.style.LocalColorTheme
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize

/**
 * The private constructor stores context and extra untyped. Each secondary constructor pairs a
 * branch number with the exact types that branch casts them back to, so the casts in invoke hold
 * for any instance built through those constructors.
 */
class BuybackProductScreenLambda private constructor(
    val branch: Int,
    val state: DataHolder<*>,
    val flag: Boolean,
    val context: Any?,
    val extra: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Sets branch 0: viewModel becomes context and categoryLabel becomes extra.
     */
    constructor(
        viewModel: BuybackProductViewModel,
        state: DataHolder<*>,
        flag: Boolean,
        categoryLabel: androidx.compose.runtime.MutableState<*>,
    ) : this(0, state, flag, viewModel, categoryLabel)

    /**
     * Sets branch 2: the title String becomes context and the Box2BoxListViewModel becomes extra.
     */
    constructor(
        state: DataHolder<*>,
        title: String,
        flag: Boolean,
        viewModel: Box2BoxListViewModel,
    ) : this(2, state, flag, title, viewModel)

    /**
     * Sets branch 1: the function reference becomes context and the DeliveryPaymentViewModel
     * becomes extra.
     */
    constructor(
        state: DataHolder<*>,
        flag: Boolean,
        function: KFunction<*>,
        viewModel: DeliveryPaymentViewModel,
    ) : this(1, state, flag, function, viewModel)

    /**
     * Branches 0 and 1 read the composer from p3 and the changed mask from p4, and they ignore p1
     * and p2. Branch 2 also takes the list state from p2.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (branch) {
            0 -> {
                val viewModel          = context as BuybackProductViewModel
                val categoryLabel      = extra as State<*>
                val changed            = p4 as Int
                val content            = p3 as androidx.compose.runtime.Composer
                // For changed = 128, 128 and 0x81 is 128, so the first argument is false and the
                // body may be skipped. For changed = 129 the result is 129, which asks for the
                // body to run.
                if (content.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    val uiState = viewModel.sharedState
                    var isLoadingFlow = content.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // The mapped loading flow is built only when its slot is empty, that is, on
                    // first composition. Later recompositions reuse that flow, since no input is
                    // checked here.
                    if (isLoadingFlow === empty) {
                        isLoadingFlow = MappedFlow(BuybackStateSelector(2), uiState)
                        content.updateRememberedValue(isLoadingFlow)
                    }
                    // Overlays a progress indicator while the mapped state reports loading.
                    if (app.cart.collect.EffectCalls.collectAsStateWithLifecycle(isLoadingFlow as StateFlow<*>, content).value as Boolean) {
                        // Both arms open a replace group so that the single endReplaceGroup below
                        // stays balanced. The empty group keeps the slot layout the same whether
                        // or not the overlay shows.
                        content.startReplaceGroup(761505210)
                        LoadingOverlay(null, 0, content, 3)
                    } else {
                        content.startReplaceGroup(759626362)
                    }
                    content.endReplaceGroup()

                    // PrilaNorEmpty is compared by equality before the type checks run. Each case
                    // opens its own replace group, so switching state replaces the previous case's
                    // slots instead of misreading them.
                    when {
                        state == PrilaNorEmpty -> {
                            content.startReplaceGroup(-30563654)
                            BuybackProductScreens.ProductsContent(content, 0)
                            content.endReplaceGroup()
                        }
                        state is SuccessResult -> {
                            content.startReplaceGroup(-30561455)
                            // A successful result must carry BuybackProductsItems, or this cast
                            // throws.
                            val data = (state as SuccessResult).data as BuybackProductsItems
                            // A null label is passed through to ProductItem unchanged, and a
                            // non-String value fails the cast.
                            val label = categoryLabel.value as String?
                            val outletInvalid = content.changedInstance(viewModel)
                            // The three callbacks are remembered in consecutive slots, and each is
                            // rebuilt when viewModel changes by identity. Branch 0 of
                            // BuybackProductActionLambda dispatches OnProductClicked and branch 1
                            // dispatches OnSearchTermChanged.
                            var onOutletClicked = content.rememberedValue()
                            if (outletInvalid || onOutletClicked === empty) {
                                onOutletClicked = BuybackProductActionLambda(viewModel, 0)
                                content.updateRememberedValue(onOutletClicked)
                            }
                            val continueInvalid = content.changedInstance(viewModel)
                            var onContinueClicked = content.rememberedValue()
                            if (continueInvalid || onContinueClicked === empty) {
                                onContinueClicked = ProductIntentAction(viewModel, 2)
                                content.updateRememberedValue(onContinueClicked)
                            }
                            val interestInvalid = content.changedInstance(viewModel)
                            var onBuybackInterest = content.rememberedValue()
                            if (interestInvalid || onBuybackInterest === empty) {
                                onBuybackInterest = BuybackProductActionLambda(viewModel, 1)
                                content.updateRememberedValue(onBuybackInterest)
                            }

                            BuybackProductScreens.ProductItem(
                                data,
                                label,
                                this.flag,
                                onOutletClicked as (Any?) -> Any?,
                                onContinueClicked as () -> Any?,
                                onBuybackInterest as (Any?) -> Any?,
                                content,
                                0,
                            )
                            content.endReplaceGroup()
                        }
                        // Retry is a ProductIntentAction bound to the view model. It is remembered
                        // per viewModel instance and run by ReloadButton.
                        state is ErrorResult -> {
                            content.startReplaceGroup(-30544113)
                            val retryInvalid = content.changedInstance(viewModel)
                            var onRetry = content.rememberedValue()
                            if (retryInvalid || onRetry === empty) {
                                onRetry = ProductIntentAction(viewModel, 0)
                                content.updateRememberedValue(onRetry)
                            }
                            runInComposer(content) { ReloadButton(onRetry as () -> Any?) }
                            content.endReplaceGroup()
                        }
                        // An empty holder renders nothing, but it still opens and closes a group.
                        state is EmptyDataHolder<*> -> {
                            content.startReplaceGroup(-30539851)
                            content.endReplaceGroup()
                        }
                        else -> {
                            // Any other DataHolder closes its group first, so the composer is
                            // balanced when NoWhenBranchMatchedException propagates.
                            content.startReplaceGroup(-30564606)
                            content.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    content.skipToGroupEnd()
                }
            }
            1 -> {
                val function   = context as KFunction<*>
                val viewModel  = extra as DeliveryPaymentViewModel
                val changed    = p4 as Int
                val content    = p3 as androidx.compose.runtime.Composer
                if (content.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    val spacing = 0f
                    val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp)
                    val padding = 16f
                    // Children are spaced 0 dp apart, and the content gets 16 dp of padding on the
                    // start, end and bottom but none on top.
                    val contentPadding = androidx.compose.foundation.layout.PaddingValues(start = padding.dp, end = padding.dp, bottom = padding.dp)
                    // The background is the primary background color of the theme provided through
                    // LocalColorTheme.
                    val backgroundColor = (content.consume(LocalColorTheme) as ColorTheme).background().primary()
                    // Only a successful state supplies a composable slot, which wraps
                    // UiContentLambda with the state and function. For any other state,
                    // ScreenSurface receives null there.
                    val composable: androidx.compose.runtime.internal.ComposableLambda?
                    if (state is SuccessResult) {
                        content.startReplaceGroup(1803437136)
                        composable = androidx.compose.runtime.internal.composableLambda(
                            content,
                            922603656, true,
                            UiContentLambda(state, 13, function)
                        )
                        content.endReplaceGroup()
                    } else {
                        content.startReplaceGroup(1803728628)
                        content.endReplaceGroup()
                        composable = null
                    }
                    val modifier = rg.b_2.X(androidx.compose.ui.Modifier.Companion, spacing)
                    // The scope lambda is rebuilt when state or viewModel changes by identity, or
                    // when flag or function changes by equality.
                    val invalid = content.changedInstance(state) or content.changed(flag) or content.changed(function) or content.changedInstance(viewModel)
                    var scope = content.rememberedValue()
                    if (invalid || scope === androidx.compose.runtime.Composer.Empty) {
                        scope = DeliveryPaymentScreenLambda(state, function, viewModel, flag, 0)
                        content.updateRememberedValue(scope)
                    }
                    // ScreenSurface receives the arrangement and padding set above, the theme
                    // background, the optional composable and the remembered scope.
                    ScreenSurface(
                        null,
                        modifier,
                        arrangement,
                        null,
                        contentPadding,
                        0L,
                        0.0f,
                        0L,
                        backgroundColor,
                        false,
                        false,
                        false,
                        null,
                        composable,
                        scope as (Any?) -> Any?,
                        content,
                        24960,
                        0,
                        7913,
                    )
                } else {
                    content.skipToGroupEnd()
                }
            }
            else -> {
                // This branch runs without a skip check, so the box and its list are emitted again
                // on every invocation.
                val title = context as String
                val viewModel = extra as Box2BoxListViewModel
                // The list state comes from the lambda argument p2, while this.state is the holder
                // captured at construction, and both go to Box2BoxListContent.
                val listState = p2 as DataHolder<*>
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = p4 as Int
                // The box fills the available size and aligns its children to the top start.
                val fillModifier = androidx.compose.ui.Modifier.fillMaxSize()
                val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                val content = composer as androidx.compose.runtime.Composer
                val keyHash = content.compositeKeyHashCode
                // Folds the 64-bit key hash into an Int. For keyHash = 0x2_0000_0005 the shift
                // gives 0x2, the xor gives 0x2_0000_0007, and toInt gives 7.
                val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = content.currentCompositionLocalMap
                val modifier = composer.materialize(fillModifier)
                val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                // Emits the box node inline: create or reuse it, then apply policy, locals and modifier.
                content.startReusableNode()
                if (content.inserting) {
                    content.createNode(factory)
                } else {
                    content.useNode()
                }
                // Updater.set writes a property only when the node is new or the value differs
                // from the one applied in the previous composition.
                androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<Nothing>(composer).set(compoundKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.Updater<Nothing>(composer).set(modifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                // Eight handlers follow in a fixed slot order, and each is rebuilt only when
                // viewModel changes by identity. Reordering or removing one would shift every
                // later slot and hand a stored value to the wrong callback.
                val empty = androidx.compose.runtime.Composer.Empty
                val firstInvalid = content.changedInstance(viewModel)
                var firstHandler = content.rememberedValue()
                if (firstInvalid || firstHandler === empty) {
                    // ListIntentHandler codes 13 to 17 produce the five single-argument callbacks.
                    firstHandler = ListIntentHandler(viewModel, 13)
                    content.updateRememberedValue(firstHandler)
                }
                val secondInvalid = content.changedInstance(viewModel)
                var secondHandler = content.rememberedValue()
                if (secondInvalid || secondHandler === empty) {
                    secondHandler = ListIntentHandler(viewModel, 14)
                    content.updateRememberedValue(secondHandler)
                }
                val thirdInvalid = content.changedInstance(viewModel)
                var thirdHandler = content.rememberedValue()
                if (thirdInvalid || thirdHandler === empty) {
                    thirdHandler = ListIntentHandler(viewModel, 15)
                    content.updateRememberedValue(thirdHandler)
                }
                val fourthInvalid = content.changedInstance(viewModel)
                var fourthHandler = content.rememberedValue()
                if (fourthInvalid || fourthHandler === empty) {
                    fourthHandler = ListIntentHandler(viewModel, 16)
                    content.updateRememberedValue(fourthHandler)
                }
                val fifthInvalid = content.changedInstance(viewModel)
                var fifthHandler = content.rememberedValue()
                if (fifthInvalid || fifthHandler === empty) {
                    fifthHandler = ListIntentHandler(viewModel, 17)
                    content.updateRememberedValue(fifthHandler)
                }
                val firstActionInvalid = content.changedInstance(viewModel)
                var firstAction = content.rememberedValue()
                if (firstActionInvalid || firstAction === empty) {
                    // ListActionHandler codes 6 to 8 produce the three no-argument callbacks.
                    firstAction = ListActionHandler(viewModel, 6)
                    content.updateRememberedValue(firstAction)
                }
                val secondActionInvalid = content.changedInstance(viewModel)
                var secondAction = content.rememberedValue()
                if (secondActionInvalid || secondAction === empty) {
                    secondAction = ListActionHandler(viewModel, 7)
                    content.updateRememberedValue(secondAction)
                }
                val thirdActionInvalid = content.changedInstance(viewModel)
                var thirdAction = content.rememberedValue()
                if (thirdActionInvalid || thirdAction === empty) {
                    thirdAction = ListActionHandler(viewModel, 8)
                    content.updateRememberedValue(thirdAction)
                }
                // The mask passed on is (changed shr 3) and 0xe. For changed = 0x7F, the shift
                // gives 15 and masking with 0xe leaves 14, so bit 0 and everything above bit 3 are
                // cleared.
                Box2BoxListContent(
                    listState,
                    this.state,
                    title,
                    this.flag,
                    firstHandler as (Any?) -> Any?,
                    secondHandler as (Any?) -> Any?,
                    thirdHandler as (Any?) -> Any?,
                    fourthHandler as (Any?) -> Any?,
                    fifthHandler as (Any?) -> Any?,
                    firstAction as () -> Any?,
                    secondAction as () -> Any?,
                    thirdAction as () -> Any?,
                    composer,
                    changed shr 3 and 0xe,
                )
                // endNode closes the node opened by startReusableNode and must come after all
                // content emitted into the box.
                content.endNode()
            }
        }
        // All three branches return Unit as the lambda's result.
        return Unit
    }
}
