/*
 * Holds eight composable bodies behind one Function3 and picks one by caseIndex each time invoke
 * runs with a receiver scope, the Composer and the change-flag Int. Each constructor stores six
 * captured values in capture1 to capture6, and each case casts them back to the types it needs, so
 * the field a caller fills must match the case it selects. Every case first checks the flags and
 * either draws or calls skipToGroupEnd to keep the previous output. Callbacks and derived objects
 * live in remembered slots that are rebuilt when their inputs change, and conditional parts are
 * wrapped in replace groups so the slot order stays stable across recompositions. The cases cover
 * a buy-section row with an animated amount picker, two lazy columns, a delivery-payment item, a
 * watchdog form, an attachment picker, a chat navigation host, a continue button and a
 * shopping-list picker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import activity.ResultLauncher
import app.intent.payment.MultiInvokeFunction0
import android.view.View
import animation.AnimationSpec
import animation.Animator
import animation.ComposeState
import animation.TransitionAnimations
import camera.image.HashCombiner
import app.dynamicform.AttachmentPickerKt
import app.dynamicform.PdfPickerLauncher
import attachments.PickAttachmentAction
import box2box.RecipientActions
import box2boxres.Box2BoxStrings
import app.alza.button.ButtonAlignment
import app.alza.button.compiled.ButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.EndImage
import app.alza.button.ResIdImage
import carddefaults.CardDefaults
import cards.Cards
import cart.CartDefaults
import coroutines.LocalizedTexts
import app.mvi.ScopedViewModel
import app.crosssell.ui.ServiceActions
import crosssellactions.CrossSellItemActions
import app.crosssell.ui.ProductActions
import app.crosssell.ui.ProductContentLambda
import app.crosssell.ui.RecommendedProductActions
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams
import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipientItems
import cz.pridador.base.lib.chat.viewmodel.archive.ArchiveViewModel
import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel
import cz.pridador.base.lib.crosssell.model.CrossSellData
import cz.pridador.base.lib.deliverypayment.model.data.calmevan.CalmeVanInfo
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryPaymentItems
import cz.pridador.base.lib.detail.watchdog.model.data.WatchdogState
import cz.pridador.base.lib.dynamicform.viewmodel.image.DynamicFormPickImageViewModel
import cz.pridador.base.lib.product.detail.model.general.data.ProductBuySection
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerViewModel
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import deliverypayment.DeliveryPaymentActions
import deliverypayment.DeliveryPaymentCallback
import app.ui.compose3.DeliveryPaymentUiKt
import app.messaging.internal.CoroutineHelpers
import flow.ObservableFlow
import flows.DataHolderWrap
import flowstates.FlowStates
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.font.FontWeight
import foundation.BorderKt
import foundation.LayoutNodeHelpers
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import app.resources2.DrawableResources
import inputs.TextFields
import intents.IntentDispatcher
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import lambdas.ListItemTap
import app.comparison.ScreenLambda
import lambdas.TransitionValueLambda
import androidx.compose.foundation.layout.Arrangement
import layout.ArrangementScope
import app.ui3.BoxConstraintsScope
import app.ui3.BoxLayoutBuilder
import layout.BoxMeasurePolicies
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import layout.PaddingKt
import layout.SizeKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import lazyanim.AnimationContext
import androidx.compose.foundation.lazy.LazyItemScope
import lazylist.ListState
import app.ui4.TextLayoutStateFactory
import app.productdetail.ui.EmitCallback
import material.TextComposables
import app.common.util.ErrorHandler
import navargs.NavArguments
import androidx.navigation.NavHostController
import navigation.ChatConfig
import navigation.ChatDetails
import androidx.compose.ui.node.ComposeUiNode
import picker.ImagePickerState
import pickerstate.PickerEmpty
import pickerstate.PickerError
import pickerstate.PickerLoaded
import pickerstate.PickerState
import pickerui.ShoppingListPickerKt
import resources.StringResources
import routes.ChatDetailRoute
import chat.ui.ChatFunctionSwitch
import routes.ChatListRoute
import routes.ChatRoute
import routes.ConversationRoute
import extensions.ListModifiers
import app.common4.ComposerUtils
import androidx.compose.runtime.State
import app.buyback.ui.ComposeScreenLambda
import app.localization2.ListStrings
import snapshots.Snapshots
import text.KeyboardOptions
import text.TransitionSpecLambda
import textstyle.ListSpacing
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import units.DpValue
import app.lanvinor.LanviNorStrings
import widgets.ChatRouteBuilder
import widgets.ChatScreenKt
import app.ui2.ComposeStubs
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * Composable content lambdas of several screens; [caseIndex] selects which one runs.
 */
class ComposeLambda2 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the body invoke runs. Values 0 through 7 each have their own branch, and any other
     * value, negative ones included, falls through to the shopping-list picker branch. The first
     * constructor fixes it at 5; the other two take it as their last argument.
     */
    val caseIndex: Int
    /**
     * The captures have no fixed type, and each branch casts them to what it needs. A value of the
     * wrong type therefore fails with ClassCastException when invoke runs, not when the object is
     * built. Casts to nullable types let null through, while non-null casts such as the buy
     * section in case 0, the nav controller in case 6 or the recipient items in case 7 throw on
     * null.
     */
    val capture1: Any?
    val capture2: Any?
    val capture3: Any?
    val capture5: Any?
    val capture4: Any?
    val capture6: Any?

    constructor(
        crossSell: CrossSellData?,
        productActions: ProductActions?,
        serviceActions: ServiceActions?,
        recommendedActions: RecommendedProductActions?,
        onEvent: Function1<*, *>?,
        itemActions: CrossSellItemActions?
    ) {
        // Stores the cross-sell inputs for case 5. recommendedActions goes into capture5 and
        // onEvent into capture4, which is the layout case 5 reads back; swapping them would make
        // each cast fail against the other's type.
        this.caseIndex = 5
        this.capture1 = crossSell
        this.capture2 = productActions
        this.capture3 = serviceActions
        this.capture5 = recommendedActions
        this.capture4 = onEvent
        this.capture6 = itemActions
    }

    /**
     * Each argument is stored in the field with the same number, so a positional call fills
     * capture1 to capture6 in order.
     */
    constructor(
        capture1: Any?,
        capture2: Any?,
        capture3: Any?,
        capture4: Any?,
        capture5: Any?,
        capture6: Any?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
        this.capture4 = capture4
        this.capture5 = capture5
        this.capture6 = capture6
    }

    /**
     * Parameter names, not positions, decide the target field. A positional call fills capture1,
     * capture4, capture5, capture2, capture3, capture6 in that order, so the third argument lands
     * in capture5. This matches the order in which cases 1 and 3 read their callbacks back.
     */
    constructor(
        capture1: Any?,
        capture4: Function1<*, *>?,
        capture5: Function1<*, *>?,
        capture2: Function1<*, *>?,
        capture3: Function<*>?,
        capture6: Function1<*, *>?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.capture1 = capture1
        this.capture4 = capture4
        this.capture5 = capture5
        this.capture2 = capture2
        this.capture3 = capture3
        this.capture6 = capture6
    }

    /**
     * Runs the selected body. p1 is that body's receiver: a constraints scope in case 0, a column
     * scope in cases 1, 3, 4, 5 and the default branch, a lazy item scope in cases 2 and 7, and
     * padding values in case 6. p2 is the Composer and p3 is the Compose change-flag Int for p1.
     * Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                // Case 0 draws a full-width row on the surface background in the captured shape.
                // The row holds the buttons, either directly or inside a weighted inner row,
                // followed by an amount picker whose width the captured transition animates.
                val buySection = this.capture1 as ProductBuySection
                val shape = this.capture2 as Shape
                val transition = this.capture3 as ComposeState
                val onAmountChange = this.capture4 as ((Any?) -> Unit)?
                val onQuickOrder = this.capture5 as ((Any?) -> Unit)?
                val amountInCart = this.capture6 as AmountInCart?
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                // dirty starts from the incoming flags. Bit 0 forces a run, and bits 1 to 3
                // describe p1.
                var dirty = p3 as Int
                // When the caller left p1 undecided (bits 1 and 2 both clear), the scope is
                // compared now: 4 marks it changed and 2 marks it unchanged. For example, an
                // incoming 0 becomes 2 if the scope is equal to the last one.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                // The first argument is false only when the masked bits 0x13 equal exactly 18,
                // meaning bit 0 is clear and bits 1 and 4 are set. The force bit is passed as the
                // second argument. For example, dirty 18 skips, while dirty 20 masks to 16 and
                // runs. A skipped pass reuses the previous output through skipToGroupEnd.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    val theme = composer.consume(AccountTheme.LocalColors) as ColorTheme
                    // Quick order counts as visible only when the value is exactly true; null and
                    // false both hide it.
                    val isQuickOrderVisible = buySection.buyBtnQuickOrderVisible.getValue() == true
                    val backgroundColor = theme.getSurface().getDefault()
                    val baseModifier = Modifier.Companion
                    val fillModifier = BorderKt.background(baseModifier, backgroundColor, shape).fillMaxWidth(1.0f)
                    val verticalAlignment = Alignment.CenterVertically
                    val arrangement = Arrangement.Start
                    val rowPolicy = BoxLayoutBuilder.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48)
                    val currentCompositeKeyHash = composer.compositeKeyHashCode
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ErrorHandler.materializeModifier(fillModifier, composer)
                    // compositeKeyHashCode is a Long here. Folding its upper 32 bits into the
                    // lower ones and truncating gives the Int the node stores; for example,
                    // 0x1_0000_0002 becomes 3. Cases 0 and 6 fold their keys the same way.
                    val keyHash = (currentCompositeKeyHash xor (currentCompositeKeyHash ushr 32)).toInt()
                    val factory = ComposeUiNode.Constructor
                    // Emits the row's layout node: a new node while inserting, the existing one on
                    // recomposition. The updater calls that follow set the measure policy,
                    // composition locals, key hash and modifier before any child is emitted. The
                    // endNode at the end of this branch closes the node, so everything emitted in
                    // between becomes a child of the row.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composer).set(keyHash, setKeyHash)
                    val checkDeactivated = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(checkDeactivated)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, setModifier)
                    // One spec lambda instance serves two uses: it goes into the buttons lambda,
                    // and it is invoked below to produce the width animation spec.
                    val transitionSpec = TransitionSpecLambda(26)
                    // The buttons content is wrapped once per run as a composable lambda with key
                    // 880754669. Only one of the two branches below invokes it, so the buttons are
                    // emitted exactly once either way.
                    val buttons = androidx.compose.runtime.internal.composableLambda(
                        composer,
                        880754669, true,
                        ComposableSwitchLambda(transition, transitionSpec, onQuickOrder, amountInCart, scope, theme, shape, 0)
                    )
                    val rowScope = RowScopeInstance
                    // When quick order is hidden, the buttons sit in an inner row weighted 1 with
                    // fill set to true, so they take the space left beside the amount picker. When
                    // quick order is shown, they are emitted straight into the outer row. The two
                    // branches use different replace-group keys, so switching visibility replaces
                    // the slots instead of reusing mismatched ones.
                    if (!isQuickOrderVisible) {
                        composer.startReplaceGroup(-526657352)
                        val weightModifier = rowScope.weight(baseModifier, 1.0f, true)
                        val innerPolicy = BoxLayoutBuilder.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48)
                        val innerCompositeKeyHash = composer.compositeKeyHashCode
                        val innerKeyHash = (innerCompositeKeyHash xor (innerCompositeKeyHash ushr 32)).toInt()
                        val innerLocalMap = composer.currentCompositionLocalMap
                        val innerMaterialized = ErrorHandler.materializeModifier(weightModifier, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.Updater<Nothing>(composer).set(innerPolicy, setMeasurePolicy)
                        androidx.compose.runtime.Updater<Nothing>(composer).set(innerLocalMap, setLocalMap)
                        // Same node setup as the outer row, with the key hash and deactivation
                        // check combined into one helper call; the inner row's own policy, locals
                        // and weighted modifier are applied before the buttons are emitted.
                        LayoutNodeHelpers.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, checkDeactivated)
                        androidx.compose.runtime.Updater<Nothing>(composer).set(innerMaterialized, setModifier)
                        buttons.invoke(rowScope, composer, 54)
                        // Closes only the inner row; it pairs with the startReusableNode in this
                        // branch.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-526495191)
                        buttons.invoke(rowScope, composer, 54)
                        composer.endReplaceGroup()
                    }
                    val dpConverter = Animator.DpConverter
                    val isSeeking = transition.isSeeking()
                    val transitionState = transition.transitionState
                    val empty = androidx.compose.runtime.Composer.Empty
                    var currentState: Any?
                    if (!isSeeking) {
                        composer.startReplaceGroup(1666573488)
                        val transitionChanged = composer.changed(transition)
                        currentState = composer.rememberedValue()
                        if (transitionChanged || currentState === empty) {
                            // Read the current state without registering a snapshot read
                            val snapshot = Snapshots.currentSnapshot()
                            val readObserver = snapshot?.getReadObserver()
                            val previous = Snapshots.makeCurrentNonObservable(snapshot)
                            try {
                                currentState = transitionState.getCurrentState()
                            } finally {
                                // The finally block restores the previous observer even if
                                // getCurrentState throws, so later reads in this composition are
                                // observed again.
                                Snapshots.restoreNonObservable(snapshot, previous, readObserver)
                            }
                            composer.updateRememberedValue(currentState)
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1666827533)
                        composer.endReplaceGroup()
                        currentState = transitionState.getCurrentState()
                    }
                    // The transition's state must be a Boolean here; any other type fails the
                    // cast.
                    val isExpanded = currentState as Boolean
                    composer.startReplaceGroup(1928528864)
                    // The width at the start of the segment is the full maxWidth only when the
                    // state is expanded and quick order is visible; otherwise it is half of
                    // getWidth. For example, a width of 360 gives 180.
                    val initialWidth = if (isExpanded && isQuickOrderVisible) {
                        (scope as BoxConstraintsScope).getMaxWidth()
                    } else {
                        (scope as BoxConstraintsScope).getWidth() / 2
                    }
                    composer.endReplaceGroup()
                    val initialValue = DpValue(initialWidth)
                    val targetChanged = composer.changed(transition)
                    var targetState = composer.rememberedValue()
                    if (targetChanged || targetState === empty) {
                        // The target state is a derived state remembered per transition object.
                        // Its value is read right away, so this composition observes it and runs
                        // again when it changes.
                        targetState = androidx.compose.runtime.derivedStateOf(TransitionValueLambda(transition, 8))
                        composer.updateRememberedValue(targetState)
                    }
                    val isTargetExpanded = (targetState as State<*>).getValue() as Boolean
                    composer.startReplaceGroup(1928528864)
                    // Applies the same rule as the initial width, but to the target state. When
                    // initial and target agree, both widths are equal and the animation has no
                    // distance to cover.
                    val targetWidth = if (isTargetExpanded && isQuickOrderVisible) {
                        (scope as BoxConstraintsScope).getMaxWidth()
                    } else {
                        (scope as BoxConstraintsScope).getWidth() / 2
                    }
                    composer.endReplaceGroup()
                    val targetValue = DpValue(targetWidth)
                    val segmentChanged = composer.changed(transition)
                    var segmentState = composer.rememberedValue()
                    if (segmentChanged || segmentState === empty) {
                        // A second derived state, remembered per transition, is read and handed to
                        // the spec lambda, so the animation spec follows the value that state
                        // yields.
                        segmentState = androidx.compose.runtime.derivedStateOf(TransitionValueLambda(transition, 9))
                        composer.updateRememberedValue(segmentState)
                    }
                    // animateValue moves between the two DpValues through DpConverter. Its
                    // valueState is read in the picker's width modifier below, so this body
                    // recomposes whenever the animated width changes.
                    val widthAnimation = TransitionAnimations.animateValue(
                        transition,
                        initialValue,
                        targetValue,
                        transitionSpec.invoke((segmentState as State<*>).getValue(), composer, 0) as AnimationSpec,
                        dpConverter,
                        composer,
                        0
                    )
                    // CartDefaults.create() runs on every execution of this body; its result is
                    // not remembered.
                    val cartDefaults = CartDefaults.create()
                    // The animated width is applied to the picker through its width modifier.
                    // onAmountChange and amountInCart pass straight through, and a null
                    // amountInCart is allowed by its cast.
                    BuySectionComposables.amountPicker(
                        theme,
                        shape,
                        amountInCart,
                        baseModifier.width(((widthAnimation.valueState.getValue() as DpValue).value).dp),
                        cartDefaults,
                        onAmountChange,
                        composer
                    )
                    // Closes the outer row. Every path through the executing branch reaches this
                    // call exactly once, which keeps node starts and ends paired.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 1 shows the captured entries in a full-size lazy column whose item content
            // keeps the entries and all five callbacks.
            1 -> {
                val entries = this.capture1 as List<*>?
                val onFirst = this.capture4 as ((Any?) -> Unit)?
                val onSecond = this.capture5 as ((Any?) -> Unit)?
                val onThird = this.capture2 as ((Any?) -> Unit)?
                val onFourth = this.capture3 as ((Any?) -> Unit)?
                val onFifth = this.capture6 as ((Any?) -> Unit)?
                val columnScope = p1 as ArrangementScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                // Case 1 never refines p3, so only the incoming flags decide. The body is skipped
                // when the bits under mask 0x11 equal 16, meaning bit 0 is clear and bit 4 is set.
                // For example, 16 skips, while 17 runs because of the force bit.
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    val contentPadding = PaddingKt.paddingValues(1, 0.0f, 12)
                    val fillModifier = SizeKt.fillMaxSize
                    // changedInstance compares the entries by reference, while changed compares
                    // the callbacks with equals. Bitwise or, unlike ||, evaluates every check, so
                    // each comparison reads and updates its own slot on every pass and the slot
                    // order never shifts.
                    val inputsChanged = composer.changedInstance(entries) or composer.changed(onFirst) or
                            composer.changed(onSecond) or composer.changed(onThird) or
                            composer.changed(onFourth) or composer.changed(onFifth)
                    // On first composition rememberedValue returns Composer.Empty, so the content
                    // lambda is always built once. After that it is rebuilt only when one of the
                    // six inputs changed.
                    var content = composer.rememberedValue()
                    if (inputsChanged || content === androidx.compose.runtime.Composer.Empty) {
                        content = ListItemTap(entries, onFirst, onSecond, onThird, onFourth, onFifth)
                        composer.updateRememberedValue(content)
                    }
                    ComposeStubs.lazyColumn(
                        fillModifier, null, contentPadding, false, null, null, null,
                        false, null, content as (Any?) -> Unit, composer, 390, 506
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 2 renders one lazy item for the plus info. It passes the collapsed flag from
            // items, the actions, the three callbacks and an animation context.
            2 -> {
                val plusInfo = this.capture1 as CalmeVanInfo?
                val items = this.capture2 as DeliveryPaymentItems
                val onToggle = this.capture3 as DeliveryPaymentCallback?
                val actions = this.capture4 as DeliveryPaymentActions?
                val onSelect = this.capture5 as DeliveryPaymentCallback?
                val onInfo = this.capture6 as DeliveryPaymentCallback?
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                var dirty = p3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // The three specs are built on every run, not remembered, and bundled into the
                    // AnimationContext handed to the item.
                    val fadeInSpec = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    val one = 1L
                    // Visibility threshold of one pixel in both directions
                    val placementSpec = HashCombiner.keyframeSpec(
                        0.0f, 400.0f, 1, (one shl 32) or (one and 0xffffffffL)
                    )
                    val fadeOutSpec = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    // items must be non-null, because only its cast is non-nullable. plusInfo and
                    // the callbacks may be null and are passed on as they are.
                    DeliveryPaymentUiKt.plusInfoItem(
                        AnimationContext(fadeInSpec, placementSpec, fadeOutSpec),
                        plusInfo,
                        items.isCalmeVanCollapsed,
                        onToggle,
                        actions,
                        onSelect,
                        onInfo,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 3 lays out a title, a label, a card and an optional email field. A null
            // watchdog marks the data as not loaded, and the title and label then show
            // placeholders.
            3 -> {
                val watchdog = this.capture1 as WatchdogState?
                val onFirst = this.capture4 as ((Any?) -> Unit)?
                val onSecond = this.capture5 as ((Any?) -> Unit)?
                val onThird = this.capture2 as ((Any?) -> Unit)?
                val onToggle = this.capture3 as ((Any?, Any?) -> Unit)?
                val onEmailChange = this.capture6 as ((Any?) -> Unit)?
                val columnScope = p1 as ArrangementScope
                val composer = p2 as Composer
                var dirty = p3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(columnScope)) 4 else 2)
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    val title = StringResources.stringResource(LanviNorStrings.title, composer)
                    val localColors = AccountTheme.LocalColors
                    val titleColor = (composer.consume(localColors) as ColorTheme).getText().getPrimary()
                    val titleSize = CoroutineHelpers.sp(16)
                    val fontWeight = FontWeight.Medium
                    val isLoading = watchdog == null
                    val baseModifier = Modifier.Companion
                    TextComposables.text(
                        title, ListModifiers.placeholder(baseModifier, isLoading, null, 30), titleColor, null,
                        titleSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 1597440, 0, 262056
                    )
                    // Every spacer receives the column scope's bits 1 to 3 from dirty with 0x30
                    // added. For example, dirty 4 gives 52. The value is computed once and reused
                    // for all three spacers.
                    val spacerFlags = dirty and 0xe or 0x30
                    CoroutineHelpers.verticalSpacer(columnScope, 12, composer, spacerFlags)
                    val label = watchdog?.label
                    var labelText: String?
                    if (label == null) {
                        composer.startReplaceGroup(2024628050)
                        composer.endReplaceGroup()
                        labelText = null
                    } else {
                        // resolveInGroup gets the group key and may itself return null, which also
                        // leads to the default label.
                        labelText = LocalizedTexts.resolveInGroup(composer, 896594575, label, composer, false)
                    }
                    // Both branches open a replace group with different keys, and the single
                    // endReplaceGroup after the if closes whichever one was opened. The default
                    // string is therefore read in its own group only when needed.
                    if (labelText == null) {
                        composer.startReplaceGroup(896596367)
                        labelText = StringResources.stringResource(LanviNorStrings.defaultLabel, composer)
                    } else {
                        composer.startReplaceGroup(896594228)
                    }
                    composer.endReplaceGroup()
                    // The placeholder depends on the same null check as the title's, so title and
                    // label switch from placeholder to text together.
                    val labelModifier = ListModifiers.placeholder(baseModifier, watchdog == null, null, 30)
                    val labelColor = (composer.consume(localColors) as ColorTheme).getText().getPrimary()
                    val letterSpacing = CoroutineHelpers.em(1.05)
                    val lineHeight = CoroutineHelpers.sp(22)
                    TextComposables.text(
                        labelText, labelModifier, labelColor, null, CoroutineHelpers.sp(14), null, null,
                        letterSpacing, null, null, lineHeight, 0, false, 0, 0, null,
                        null, composer, 100687872, 48, 259816
                    )
                    CoroutineHelpers.verticalSpacer(columnScope, 26, composer, spacerFlags)
                    // The card body is a composable lambda with key 611365268 that receives the
                    // watchdog and four of the callbacks. onEmailChange is not among them; it is
                    // used only by the email field below.
                    Cards.card(
                        null,
                        null,
                        CardDefaults.colors(
                            (composer.consume(localColors) as ColorTheme).getCard().getBackground(), 0L, composer, 0, 14
                        ),
                        CardDefaults.shape(4, 62),
                        null,
                        androidx.compose.runtime.internal.composableLambda(
                            composer,
                            611365268, true,
                            PageTypeContinuation(watchdog, onFirst, onSecond, onThird, onToggle, 5)
                        ),
                        composer,
                        196608,
                        19
                    )
                    CoroutineHelpers.verticalSpacer(columnScope, 24, composer, spacerFlags)
                    val email = watchdog?.email
                    // A missing email draws nothing but still opens a replace group. The single
                    // endReplaceGroup after the if closes it, so both outcomes leave one group
                    // behind.
                    if (email == null) {
                        composer.startReplaceGroup(2027977755)
                    } else {
                        composer.startReplaceGroup(2027977756)
                        val emailLabel = StringResources.stringResource(LanviNorStrings.emailLabel, composer)
                        val value = email.value
                        val required = email.required
                        // Only an Invalid validation state marks the field invalid; every other
                        // state counts as valid.
                        val isValid = email.state !is ValidationState.Invalid
                        val keyboardOptions = KeyboardOptions.create(0, 6, 7, 115)
                        // The change handler wraps onEmailChange and is remembered. It is rebuilt
                        // only when that callback changes by equals, so the text field receives
                        // the same instance across passes.
                        val callbackChanged = composer.changed(onEmailChange)
                        var onValueChange = composer.rememberedValue()
                        if (callbackChanged || onValueChange === androidx.compose.runtime.Composer.Empty) {
                            onValueChange = EmailChangeLambda(onEmailChange, 8)
                            composer.updateRememberedValue(onValueChange)
                        }
                        // The value, required flag and validity all come from the email state. The
                        // string WatchdogEmailField and the keyboard options are passed through as
                        // given.
                        TextFields.textField(
                            null, null, value, null, emailLabel, null, null, 0L, false, null, isValid, null, required,
                            false, false, false, false, 0, null, null, null, keyboardOptions, null, null, 0, null, null, 0,
                            "WatchdogEmailField", null, onValueChange as (Any?) -> Unit, composer, 100663296, 0, 805306368, 0,
                            1608510187
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 4 shows the attachment picker for the image view model. It collects a loading
            // flag and the current attachment from the view model's state and hands over three
            // remembered pick actions. The view model cast is non-null, so a null capture1 fails
            // here on every invoke.
            4 -> {
                val imageState = (this.capture1 as DynamicFormPickImageViewModel).state
                val pickerState = this.capture2 as ImagePickerState?
                val pickLauncher = this.capture3 as ResultLauncher?
                val sheetState = this.capture4 as State<*>?
                val imageLauncher = this.capture5 as ResultLauncher?
                val fileLauncher = this.capture6 as ResultLauncher?
                val columnScope = p1 as ArrangementScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    // Both wrapped flows are created only on first composition, with no key check.
                    // They keep the state object read at that time and are never rebuilt
                    // afterwards.
                    var loadingFlow = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (loadingFlow === empty) {
                        loadingFlow = DataHolderWrap(EmitCallback(12), imageState)
                        composer.updateRememberedValue(loadingFlow)
                    }
                    // collectAsState yields a State whose value is read immediately, so each new
                    // emission recomposes this body. The value must be a Boolean or the cast
                    // fails.
                    val isLoading = FlowStates.collectAsState(loadingFlow as ObservableFlow, composer).getValue() as Boolean
                    var attachmentFlow = composer.rememberedValue()
                    if (attachmentFlow === empty) {
                        attachmentFlow = DataHolderWrap(EmitCallback(13), imageState)
                        composer.updateRememberedValue(attachmentFlow)
                    }
                    val attachment = FlowStates.collectAsState(attachmentFlow as ObservableFlow, composer)
                        .getValue() as DynamicFormPickImageParams.AttachmentValue?
                    val pickChanged = composer.changed(pickerState) or composer.changedInstance(pickLauncher) or
                            composer.changed(sheetState)
                    var onPickAttachment = composer.rememberedValue()
                    if (pickChanged || onPickAttachment === empty) {
                        onPickAttachment = PickAttachmentAction(pickerState, pickLauncher, sheetState, 0)
                        composer.updateRememberedValue(onPickAttachment)
                    }
                    val imageLauncherChanged = composer.changedInstance(imageLauncher)
                    var onPickImage = composer.rememberedValue()
                    if (imageLauncherChanged || onPickImage === empty) {
                        // Image and file picks use the same class, built with 0 for the image
                        // launcher and 1 for the file launcher. Each is remembered against its own
                        // launcher only.
                        onPickImage = PdfPickerLauncher(imageLauncher, 0)
                        composer.updateRememberedValue(onPickImage)
                    }
                    val fileLauncherChanged = composer.changedInstance(fileLauncher)
                    var onPickFile = composer.rememberedValue()
                    if (fileLauncherChanged || onPickFile === empty) {
                        onPickFile = PdfPickerLauncher(fileLauncher, 1)
                        composer.updateRememberedValue(onPickFile)
                    }
                    // The three remembered actions are cast to () -> Unit at this call, and the
                    // loading flag and attachment come from the latest collected values.
                    AttachmentPickerKt.attachmentPicker(
                        isLoading,
                        attachment,
                        onPickAttachment as () -> Unit,
                        onPickImage as () -> Unit,
                        onPickFile as () -> Unit,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 5 renders the cross-sell content in a lazy column painted with the screen
            // background colour. A list state and a coroutine scope tied to this composition drive
            // it.
            5 -> {
                val crossSell = this.capture1 as CrossSellData?
                val productActions = this.capture2 as ProductActions?
                val serviceActions = this.capture3 as ServiceActions?
                val recommendedActions = this.capture5 as RecommendedProductActions?
                val onEvent = this.capture4 as ((Any?) -> Unit)?
                val itemActions = this.capture6 as CrossSellItemActions?
                val columnScope = p1 as ArrangementScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    // The same list state goes both into the content lambda and into lazyColumn,
                    // so the items and the list's scrolling share one state.
                    val listState = TextLayoutStateFactory.rememberListState(0, 0, 3, composer)
                    var rememberedScope = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // The scope is created once, on first composition, and kept after that. The
                    // remembered object must be a ScopedViewModel or the following cast fails.
                    if (rememberedScope === empty) {
                        rememberedScope = ComposerUtils.createCompositionCoroutineScope(composer)
                        composer.updateRememberedValue(rememberedScope)
                    }
                    val coroutineScope = rememberedScope as ScopedViewModel
                    val backgroundModifier = BorderKt.background(
                        SizeKt.fillMaxSize,
                        (composer.consume(AccountTheme.LocalColors) as ColorTheme).getScreen().getBackground(),
                        RectangleShape
                    )
                    // Eight inputs key the content lambda, compared by reference for the
                    // cross-sell data, service actions and scope, and by equals for the others.
                    // The scope is the remembered one, so it matches after the first pass. As in
                    // case 1, bitwise or keeps every check running.
                    val inputsChanged = composer.changedInstance(crossSell) or composer.changed(productActions) or
                            composer.changedInstance(serviceActions) or composer.changedInstance(coroutineScope) or
                            composer.changed(listState) or composer.changed(recommendedActions) or
                            composer.changed(onEvent) or composer.changed(itemActions)
                    var content = composer.rememberedValue()
                    if (inputsChanged || content === empty) {
                        val productContent = ProductContentLambda(
                            crossSell, productActions, serviceActions, coroutineScope, listState,
                            recommendedActions, onEvent, itemActions, 0
                        )
                        composer.updateRememberedValue(productContent)
                        content = productContent
                    }
                    ComposeStubs.lazyColumn(
                        backgroundModifier, listState, null, false, null, null, null, false, null,
                        content as (Any?) -> Unit, composer, 0, 508
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 6 receives PaddingValues as p1. It emits a Box with that padding and hosts a
            // chat navigation graph of three destinations inside it.
            6 -> {
                val navController = this.capture1 as NavHostController
                val detailViewModel = this.capture2 as ChatDetailViewModel?
                val listState = this.capture3 as ListState?
                val coroutineScope = this.capture4 as ScopedViewModel?
                val archiveViewModel = this.capture5 as ArchiveViewModel?
                val dispatcher = this.capture6 as IntentDispatcher?
                val contentPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var dirty = p3 as Int
                // Fills in p1's change bits the same way case 0 does for its scope, but compares
                // the padding values.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(contentPadding)) 4 else 2)
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    val paddedModifier = Modifier.padding(contentPadding.dp)
                    val boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    val currentCompositeKeyHash = composer.compositeKeyHashCode
                    val keyHash = (currentCompositeKeyHash xor (currentCompositeKeyHash ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ErrorHandler.materializeModifier(paddedModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The graph slot has no keys. The destinations, and the view models, list
                    // state, scope and dispatcher captured into their screen lambdas, stay as they
                    // were on the first composition; later changes to those captures do not
                    // rebuild the graph.
                    var graph = composer.rememberedValue()
                    if (graph === androidx.compose.runtime.Composer.Empty) {
                        // The list route serves as the start destination, and it is registered
                        // below as the list screen's route.
                        val startDestination: ChatRoute = ChatListRoute.INSTANCE
                        val startRoute = startDestination.route
                        val navigatorProvider = navController.navigatorProvider
                        val builder = ChatConfig(navigatorProvider, startRoute, null)
                        val detailRoute = ChatDetailRoute.INSTANCE.route
                        // Each destination takes four ChatFunctionSwitch instances: indices 7 to
                        // 10 here, 11 to 14 for the list and 3 to 6 for the conversation, with
                        // index 2 used for the argument.
                        val detailEnter = ChatFunctionSwitch(7)
                        val detailExit = ChatFunctionSwitch(8)
                        val detailPopEnter = ChatFunctionSwitch(9)
                        val detailPopExit = ChatFunctionSwitch(10)
                        val detailScreen = ScreenLambda(detailViewModel, 14, navController)
                        ChatRouteBuilder.composable(
                            builder, detailRoute, null, detailEnter, detailExit, detailPopEnter, detailPopExit,
                            androidx.compose.runtime.internal.composableLambdaInstance(575331354, true, detailScreen), 134
                        )
                        val listRoute = startDestination.route
                        val listEnter = ChatFunctionSwitch(11)
                        val listExit = ChatFunctionSwitch(12)
                        val listPopEnter = ChatFunctionSwitch(13)
                        val listPopExit = ChatFunctionSwitch(14)
                        // The list and conversation screens use the same lambda class, with
                        // indices 5 and 4, and both receive the same listState.
                        val listScreen = ComposeScreenLambda(detailViewModel, listState, coroutineScope, 5)
                        ChatRouteBuilder.composable(
                            builder, listRoute, null, listEnter, listExit, listPopEnter, listPopExit,
                            androidx.compose.runtime.internal.composableLambdaInstance(372098321, true, listScreen), 134
                        )
                        // The conversation route appends /{conversation}, a path placeholder that
                        // the single argument named conversation fills. For example, a base route
                        // R becomes R/{conversation}.
                        val conversationRoute = ConversationRoute.INSTANCE.route.concat("/{conversation}")
                        val arguments = ListModifiers.listOf(NavArguments.navArgument(ChatFunctionSwitch(2), "conversation"))
                        val conversationEnter = ChatFunctionSwitch(3)
                        val conversationExit = ChatFunctionSwitch(4)
                        val conversationPopEnter = ChatFunctionSwitch(5)
                        val conversationPopExit = ChatFunctionSwitch(6)
                        val conversationScreen = ComposeScreenLambda(archiveViewModel, listState, dispatcher, 4)
                        ChatRouteBuilder.composable(
                            builder, conversationRoute, arguments, conversationEnter, conversationExit,
                            conversationPopEnter, conversationPopExit,
                            androidx.compose.runtime.internal.composableLambdaInstance(-983402094, true, conversationScreen), 132
                        )
                        // build() runs only after all three registrations, and the result is
                        // stored so later passes reuse it.
                        graph = builder.build()
                        composer.updateRememberedValue(graph)
                    }
                    // The remembered graph must be a ChatDetails instance for this cast. navHost
                    // then draws the current destination filling the box.
                    ChatScreenKt.navHost(
                        navController, graph as ChatDetails, SizeKt.fillMaxSize,
                        null, null, null, null, null, composer, 384, 504
                    )
                    // Closes the Box node opened above, which makes the nav host its only child.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Case 7 draws a continue button as a lazy item. It uses the secondary style and an
            // end arrow icon labelled with the continue string, and it is enabled only while
            // recipients.canContinue is true.
            7 -> {
                val recipients = this.capture1 as Box2BoxRecipientItems
                val keyboardController = this.capture2 as androidx.compose.ui.platform.SoftwareKeyboardController?
                val focusController = this.capture3 as FocusManager?
                val view = this.capture4 as View?
                val recipientActions = this.capture5 as RecipientActions?
                val onContinue = this.capture6 as (() -> Unit)?
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    val style = ButtonStyle.SECONDARY
                    val icon = EndImage(
                        ResIdImage(DrawableResources.ContinueArrow.getResId(), null, 0.0f, 0.0f, 30),
                        StringResources.stringResource(Box2BoxStrings.continueLabel, composer),
                        28
                    )
                    val alignment = ButtonAlignment.SPACE_BETWEEN
                    val canContinue = recipients.canContinue
                    // The click handler captures the keyboard controller, focus manager, view,
                    // recipient actions and onContinue. It is rebuilt when any of them changes, by
                    // equals for the controller and onContinue and by reference for the rest.
                    val inputsChanged = composer.changed(keyboardController) or composer.changedInstance(focusController) or
                            composer.changedInstance(view) or composer.changedInstance(recipientActions) or
                            composer.changed(onContinue)
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        val continueAction = MultiInvokeFunction0(
                            keyboardController, focusController, view, recipientActions, onContinue, 4
                        )
                        composer.updateRememberedValue(continueAction)
                        onClick = continueAction
                    }
                    // The enabled flag comes from canContinue. The string Box2BoxContinueButton,
                    // the style, the icon and the alignment are passed as given.
                    ButtonKt.button(
                        null, onClick as () -> Unit, style, icon, null, null, canContinue, false, false, alignment,
                        null, false, "Box2BoxContinueButton", null, composer, 805310848, 384, 11697
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Any caseIndex other than 0 to 7 lands here. The shopping-list picker shows a
                // title, then content chosen by the concrete type of the picker state.
                val pickerState = this.capture1 as PickerState?
                val onSelect = this.capture2 as ((Any?, Any?) -> Unit)?
                val newListName = this.capture3 as String?
                val onNameChange = this.capture4 as ((Any?) -> Unit)?
                val onCreate = this.capture5 as (() -> Unit)?
                val viewModel = this.capture6 as ShoppingListPickerViewModel?
                val columnScope = p1 as ArrangementScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    val title = StringResources.stringResource(ListStrings.pickerTitle, composer)
                    val headline2Medium =
                        (composer.consume(ThemeTypographyKey.LocalTypography) as AlzaTextTypography).headline2Medium
                    val titleColor =
                        (composer.consume(AccountTheme.LocalColors) as ColorTheme).getBrandPrimaryLight_0d7_KjU()
                    // The title fills the width and is drawn with headline2Medium from the
                    // typography local, in the light brand colour.
                    TextComposables.text(
                        title, Modifier.fillMaxWidth(1.0f), titleColor, null, 0L,
                        null, null, 0L, null, ListSpacing(3), 0L, 0, false, 0, 0, null, headline2Medium, composer,
                        48, 0, 130040
                    )
                    // Each state type gets its own replace-group key, so switching between states
                    // replaces the previous slots. A loaded state lists its items together with
                    // the create-list inputs. An empty state shows a message and then the
                    // create-list field. An error state hands the view model to errorView. Any
                    // other state, null included, renders nothing but still opens and closes a
                    // group.
                    if (pickerState is PickerLoaded) {
                        composer.startReplaceGroup(-651994745)
                        ShoppingListPickerKt.listItems(
                            pickerState.items as List<*>, onSelect, newListName, onNameChange, onCreate, composer, 0
                        )
                        composer.endReplaceGroup()
                    } else if (pickerState is PickerEmpty) {
                        composer.startReplaceGroup(-651576462)
                        ShoppingListPickerKt.emptyMessage(
                            StringResources.stringResource(ListStrings.emptyListMessage, composer), composer, 0
                        )
                        ShoppingListPickerKt.createListField(newListName, onNameChange, onCreate, composer, 0)
                        composer.endReplaceGroup()
                    } else if (pickerState is PickerError) {
                        composer.startReplaceGroup(-651177492)
                        ShoppingListPickerKt.errorView(viewModel, composer, 8)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-651067535)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
