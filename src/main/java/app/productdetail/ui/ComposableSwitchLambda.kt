/*
 * Renders one of four pieces of Compose UI from a single three-argument body, chosen by `kind`: an
 * animated amount stepper with a count label (0), a text field decoration with hint and trailing
 * content (1), a web section wired to a view model's flags and callbacks (2), or, for any other
 * value, a column with a header, a step indicator, back handling and a four-step navigation graph.
 * The seven untyped fields carry the captured values for whichever branch runs, and that branch
 * casts them back. Every branch follows the same path: fold the receiver's change bits into the
 * mask, decide whether to run or skip to the group end, then cache lambdas and states in the
 * composer, keyed on the values they capture.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import actions.ActionDispatcher
import callbacks.StateCallback
import components.ComponentLambdas
import components.SpecSelector
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.web.navigation.model.WebParams
import destinations.StartDestination
import app.ui2.jd_2
import app.cache.MappedFlow
import labels.AmountLabels
import routes.RouteKind
import routes.RouteSpec
import routing.RouteHandler
import screens.ScreenHandler
import screens.ScreenHandlerAction
import selectors.FlagSelector
import services.ServiceProvider
import serviceviews.ServiceStepLambda
import sheet.SheetActions
import sheet.SheetEffect
import sheet.SheetHostContent
import sheet.SheetProducer
import states.StateLambdas
import steps.FirstStep
import steps.FourthStep
import steps.SecondStep
import steps.ThirdStep
import stepviews.StepContents
import stepviews.StepIndicator
import stepviews.StepLambdas
import resources.StringResources
import app.resource.LocalizedText
import textvalues.TextValues
import theme.ColorTokens
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import transitions.TransitionLambdas
import app.cart.collect.cc_2
import app.cart.collect.TextCalls
import androidx.compose.material3.SheetState
import app.cart.collect.yb
import web.WebViewModel
import websection.ActionLambdas
import websection.ViewModelActions
import websection.ViewModelCallbacks
import websection.WebFlagSelector
import websection.WebSection
import widgets.EmptySlots
import widgets.HeaderBar
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag

/**
 * Holds the captured values as untyped fields that `invoke` casts back to the types its branch
 * expects. A caller must therefore fill `first` to `seventh` in the order the chosen branch reads
 * them. A wrong type only fails, with a ClassCastException, when the branch runs during
 * composition, not at construction.
 */
class ComposableSwitchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val kind: Int,
) : kotlin.Function3<Any?, Any?, Any?, Any?> {
    /**
     * Builds the kind 2 variant. The parameter order differs from the field order: `onStateChange`
     * goes into `third` and `screenHandler` into `fourth`, which is the layout branch 2 reads
     * back.
     */
    constructor(
        viewModel: WebViewModel,
        webParams: WebParams,
        screenHandler: ScreenHandler,
        actionDispatcher: ActionDispatcher,
        onStateChange: kotlin.Function1<Any?, Any?>,
        primaryState: androidx.compose.runtime.MutableState<*>,
        secondaryState: androidx.compose.runtime.MutableState<*>,
    ) : this(
        viewModel, webParams, onStateChange, screenHandler, actionDispatcher, primaryState, secondaryState, 2
    )

    /**
     * `receiver` is the branch's scope, modifier or inner field lambda, `composer` is the active
     * Composer, and `changed` is the caller's change mask as an Int. Each branch returns Unit.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val transition = first as j1.t1_2
                val transitionSpec = second as SpecSelector
                val onAmountChange = third as kotlin.Function1<Any?, Any?>
                val amountInCart = fourth as AmountInCart
                val constraints = fifth as androidx.compose.foundation.layout.BoxWithConstraintsScope
                val colors = sixth as ColorTheme
                val stepperStyle = seventh as u3.t0_2
                val rowScope = receiver as androidx.compose.foundation.layout.RowScope
                val composerParam = composer as androidx.compose.runtime.Composer
                // The low bits of the mask describe the receiver. If bits 1 and 2 (mask 6) are
                // both clear, the receiver's state is unknown, so the composer is asked and the
                // result is recorded as 4 or 2.
                var dirty = (changed as Int).toInt()
                if ((dirty and 6) == 0) {
                    dirty = (dirty or ((if ((composerParam as androidx.compose.runtime.Composer).f(rowScope)) 4 else 2)))
                }
                // The body may be skipped only when the masked bits equal 18. For example, a mask
                // of 18 gives 18 and 19 = 18, so shouldRun is false; a mask of 20 gives 16 and
                // runs.
                val shouldRun = (dirty and 19) != 18
                val skipBit = dirty and 1
                val composerImpl = composerParam as androidx.compose.runtime.Composer
                // When this returns false, the else branch calls skipToGroupEnd, so the stepper
                // and the label keep what they emitted last time.
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    val converter = j1.d_2.k
                    val seeking = transition.g()
                    val transitionState = transition.a
                    val empty = androidx.compose.runtime.Composer.Empty
                    var initialState: Any?
                    if (!seeking) {
                        // The two replace groups in the `seeking` if/else have different keys, so
                        // switching between the branches replaces the group instead of reusing
                        // slots from the other branch.
                        composerImpl.startReplaceGroup(1666573488)
                        val transitionChanged = composerImpl.changed(transition)
                        initialState = composerImpl.rememberedValue()
                        // The starting state is recomputed only for a new transition instance or
                        // on first composition; otherwise the value remembered earlier is reused.
                        if (transitionChanged || initialState === empty) {
                            // Reads the current state without recording the read in the active snapshot.
                            val snapshot = l3.r_2.e()
                            val readObserver = snapshot?.e()
                            val previous = l3.r_2.h(snapshot)
                            try {
                                initialState = transitionState.v()
                            } finally {
                                l3.r_2.l(snapshot, previous, readObserver)
                            }
                            composerImpl.updateRememberedValue(initialState)
                        }
                        composerImpl.endReplaceGroup()
                    } else {
                        // In this path the group is empty and the state is read directly on every
                        // composition, with nothing remembered.
                        composerImpl.startReplaceGroup(1666827533)
                        composerImpl.endReplaceGroup()
                        initialState = transitionState.v()
                    }
                    val initialFlag = initialState as Boolean
                    composerImpl.startReplaceGroup(588129928)
                    // A true flag takes the full value of `b()`, and a false one takes half of
                    // `c()`. For example, if `c()` gives 300, the width is 150.
                    val initialSize =
                        if (initialFlag) (constraints as r1.z_2).b() else ((constraints as r1.z_2).c() / 2)
                    composerImpl.endReplaceGroup()
                    val initialDp = androidx.compose.ui.unit.Dp(initialSize)
                    val transitionChangedForTarget = composerImpl.changed(transition)
                    var targetFlagState = composerImpl.rememberedValue()
                    // The target flag is held in a derived state created from TransitionLambdas
                    // kind 10. It is recreated only when the transition instance changes, so
                    // reading it here subscribes this scope to that derived value.
                    if (transitionChangedForTarget || targetFlagState === empty) {
                        targetFlagState = androidx.compose.runtime.derivedStateOf(TransitionLambdas(transition, 10))
                        composerImpl.updateRememberedValue(targetFlagState)
                    }
                    val targetFlag = (targetFlagState as androidx.compose.runtime.State<*>).value as Boolean
                    composerImpl.startReplaceGroup(588129928)
                    val targetSize =
                        if (targetFlag) (constraints as r1.z_2).b() else ((constraints as r1.z_2).c() / 2)
                    composerImpl.endReplaceGroup()
                    val targetDp = androidx.compose.ui.unit.Dp(targetSize)
                    val transitionChangedForSegment = composerImpl.changed(transition)
                    var segmentState = composerImpl.rememberedValue()
                    // A second derived state, from TransitionLambdas kind 11, feeds
                    // `transitionSpec`, which picks the animation spec for the current segment.
                    if (transitionChangedForSegment || segmentState === empty) {
                        segmentState = androidx.compose.runtime.derivedStateOf(TransitionLambdas(transition, 11))
                        composerImpl.updateRememberedValue(segmentState)
                    }
                    // Animates a Dp between the start and target widths computed above, using the
                    // spec from `transitionSpec` and the Dp converter fetched before the branch.
                    val sizeAnimation = j1.w1_2.c(
                        transition,
                        initialDp,
                        targetDp,
                        transitionSpec.invoke((segmentState as androidx.compose.runtime.State<*>).value, composerImpl, 0) as j1.z_2,
                        converter,
                        composerImpl,
                        0
                    )
                    val shape = fe.g1_2.b()
                    val modifier = androidx.compose.ui.Modifier.Companion
                    // The stepper fills the full height. Its width is the current animated Dp
                    // value, so it grows or shrinks as the transition moves between the two sizes.
                    AmountStepper.content(
                        colors,
                        stepperStyle,
                        amountInCart,
                        modifier.fillMaxHeight(1.0f).width(((sizeAnimation.j.value as androidx.compose.ui.unit.Dp).value).dp),
                        shape,
                        onAmountChange,
                        composerImpl
                    )
                    // Reads the theme from the AccountTheme composition local, so the label
                    // follows whichever theme an enclosing provider supplies.
                    val textColor = (composerImpl.consume(AccountTheme.colors) as ColorTheme).palette().primary()
                    // The label joins the number and a localized word chosen for that amount. For
                    // an amount of 3 it shows "3 " followed by the label AmountLabels returns for
                    // 3. The "IncDecCount" test tag lets UI tests find it.
                    TextCalls.Text(
                        amountInCart.amount.toString() + " " + StringResources.resolve(
                            AmountLabels.shared.forAmount.invoke(amountInCart.amount) as LocalizedText, composerImpl
                        ),
                        (
                            rowScope.a(modifier.padding(horizontal = 12.0f.dp, vertical = 6.0f.dp), 1.0f, true)).testTag(
                            "IncDecCount"
                        ),
                        textColor,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        androidx.compose.ui.text.style.TextAlign.Center,
                        0L,
                        3,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composerImpl,
                        0,
                        24960,
                        240632
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                // Kind 1 decorates a text field: `innerTextField` is the receiver, and the other
                // values come from the seven fields in order.
                val fieldValue = first as androidx.compose.ui.text.input.TextFieldValue
                val slotContent = second as kotlin.Function2<Any?, Any?, Any?>?
                val transformation = third as d5.j0_2
                val interactionSource = fourth as androidx.compose.foundation.interaction.MutableInteractionSource
                val hintText = fifth as String
                val onAction = sixth as kotlin.Function0<Any?>
                val endContent = seventh as kotlin.Function2<Any?, Any?, Any?>
                val innerTextField = receiver as kotlin.Function2<Any?, Any?, Any?>
                val composerParam = composer as androidx.compose.runtime.Composer
                var dirty = (changed as Int).toInt()
                // Same change-bit merge as kind 0, applied to the inner field lambda.
                if ((dirty and 6) == 0) {
                    dirty = (dirty or ((if ((composerParam as androidx.compose.runtime.Composer).h(innerTextField)) 4 else 2)))
                }
                val shouldRun = (dirty and 19) != 18
                val skipBit = dirty and 1
                val composerImpl = composerParam as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    val defaults = cc_2.a
                    val text = fieldValue.a.b
                    val defaultColors = cc_2.c(composerImpl)
                    val fieldColor = ColorTokens.FIELD_BACKGROUND
                    // Starts from the default colours and replaces several colour slots with the
                    // single FIELD_BACKGROUND token, so those slots share one background.
                    val colors = yb.a(
                        defaultColors,
                        fieldColor,
                        fieldColor,
                        fieldColor,
                        fieldColor,
                        null,
                        fieldColor,
                        fieldColor,
                        0L,
                        0L,
                        -6385
                    )
                    // A null slot from the caller falls back to EmptySlots.none, so the decoration
                    // always receives a non-null lambda.
                    val slot = slotContent ?: EmptySlots.none
                    val zeroPadding = 0.0f
                    // Builds a padding value with all four sides set to zero.
                    val padding = r1.a2_2(zeroPadding, zeroPadding, zeroPadding, zeroPadding)
                    // The hint lambda wraps `hintText`, and the trailing lambda captures the field
                    // value, `onAction` and `endContent`. Shifting the mask left by 3 and masking
                    // with 112 moves the receiver's bits into the next parameter's slot, matching
                    // `innerTextField` being passed second. For example, a mask of 4 becomes 32.
                    defaults.b(
                        text,
                        innerTextField,
                        true,
                        true,
                        transformation,
                        interactionSource,
                        androidx.compose.runtime.internal.composableLambda(composerImpl, 1881132152, true, HintText(hintText, 2)),
                        slot,
                        androidx.compose.runtime.internal.composableLambda(composerImpl, -1203794679, true, ComponentLambdas(fieldValue, onAction, endContent, 16)),
                        null,
                        colors,
                        padding,
                        null,
                        composerImpl,
                        ((dirty shl 3) and 112) or 0x6036d80,
                        102236166,
                        161984
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                // Fields are read in constructor order: `third` holds the state callback and
                // `fourth` the screen handler.
                val viewModel = first as WebViewModel
                val webParams = second as WebParams
                val screenHandler = fourth as ScreenHandler
                val actionDispatcher = fifth as ActionDispatcher
                val onStateChange = third as kotlin.Function1<Any?, Any?>
                val primaryState = sixth as androidx.compose.runtime.MutableState<*>
                val secondaryState = seventh as androidx.compose.runtime.MutableState<*>
                val sectionModifier = receiver as androidx.compose.ui.Modifier
                val composerParam = composer as androidx.compose.runtime.Composer
                var dirty = (changed as Int).toInt()
                // Same change-bit merge, applied to the modifier passed as the receiver.
                if ((dirty and 6) == 0) {
                    dirty = (dirty or ((if ((composerParam as androidx.compose.runtime.Composer).f(sectionModifier)) 4 else 2)))
                }
                val shouldRun = (dirty and 19) != 18
                val skipBit = dirty and 1
                val composerImpl = composerParam as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    // All three flag flows map this one state flow through different selectors.
                    val stateFlow = viewModel.state
                    var firstFlagFlow = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // The mapped flows have no key. They are built on first composition and kept
                    // for as long as this slot stays in the composition.
                    if (firstFlagFlow === empty) {
                        firstFlagFlow = MappedFlow(FlagSelector(28), stateFlow)
                        composerImpl.updateRememberedValue(firstFlagFlow)
                    }
                    // Collecting as state makes later flag changes recompose this scope. The
                    // current value is read below as a Boolean.
                    val firstFlag = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(firstFlagFlow as kotlinx.coroutines.flow.StateFlow<Any?>, composerImpl)
                    var secondFlagFlow = composerImpl.rememberedValue()
                    if (secondFlagFlow === empty) {
                        secondFlagFlow = MappedFlow(FlagSelector(29), stateFlow)
                        composerImpl.updateRememberedValue(secondFlagFlow)
                    }
                    val secondFlag = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(secondFlagFlow as kotlinx.coroutines.flow.StateFlow<Any?>, composerImpl)
                    var thirdFlagFlow = composerImpl.rememberedValue()
                    if (thirdFlagFlow === empty) {
                        thirdFlagFlow = MappedFlow(WebFlagSelector(0), stateFlow)
                        composerImpl.updateRememberedValue(thirdFlagFlow)
                    }
                    val thirdFlag = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(thirdFlagFlow as kotlinx.coroutines.flow.StateFlow<Any?>, composerImpl)
                    val style = webParams.style
                    val firstFlagValue = firstFlag.value as Boolean
                    val secondFlagValue = secondFlag.value as Boolean
                    val thirdFlagValue = thirdFlag.value as Boolean
                    // Lambdas that capture a handler are rebuilt when a different instance is
                    // passed. `changedInstance` compares by identity, while `changed` compares by
                    // equality.
                    val screenHandlerChanged = composerImpl.changedInstance(screenHandler)
                    var screenAction = composerImpl.rememberedValue()
                    if (screenHandlerChanged || screenAction === empty) {
                        screenAction = ScreenHandlerAction(screenHandler, 2)
                        composerImpl.updateRememberedValue(screenAction)
                    }
                    val onScreenAction = screenAction as kotlin.Function0<Any?>
                    val dispatcherChanged = composerImpl.changedInstance(actionDispatcher)
                    var dispatchAction = composerImpl.rememberedValue()
                    if (dispatcherChanged || dispatchAction === empty) {
                        dispatchAction = ActionLambdas(actionDispatcher, 0)
                        composerImpl.updateRememberedValue(dispatchAction)
                    }
                    val onDispatch = dispatchAction as kotlin.Function0<Any?>
                    // The callback is keyed only on `onStateChange`, although it also captures
                    // both mutable states.
                    val callbackChanged = composerImpl.changed(onStateChange)
                    var stateCallback = composerImpl.rememberedValue()
                    if (callbackChanged || stateCallback === empty) {
                        // Both MutableState objects are captured as they are, so the callback can
                        // read or write the states the caller owns.
                        stateCallback = StateCallback(onStateChange, primaryState, secondaryState)
                        composerImpl.updateRememberedValue(stateCallback)
                    }
                    val onStateCallback = stateCallback as kotlin.Function2<Any?, Any?, Any?>
                    val viewModelChangedForAction = composerImpl.changedInstance(viewModel)
                    var viewModelAction = composerImpl.rememberedValue()
                    if (viewModelChangedForAction || viewModelAction === empty) {
                        viewModelAction = ViewModelActions(viewModel, 0)
                        composerImpl.updateRememberedValue(viewModelAction)
                    }
                    val onViewModelAction = viewModelAction as kotlin.Function0<Any?>
                    // The two view-model callbacks differ only by the kind number passed to
                    // ViewModelCallbacks, 0 or 1, and each is remembered in its own slot.
                    val viewModelChangedForFirstCallback = composerImpl.changedInstance(viewModel)
                    var firstCallback = composerImpl.rememberedValue()
                    if (viewModelChangedForFirstCallback || firstCallback === empty) {
                        firstCallback = ViewModelCallbacks(viewModel, 0)
                        composerImpl.updateRememberedValue(firstCallback)
                    }
                    val onFirstCallback = firstCallback as kotlin.Function1<Any?, Any?>
                    val viewModelChangedForSecondCallback = composerImpl.changedInstance(viewModel)
                    var secondCallback = composerImpl.rememberedValue()
                    if (viewModelChangedForSecondCallback || secondCallback === empty) {
                        secondCallback = ViewModelCallbacks(viewModel, 1)
                        composerImpl.updateRememberedValue(secondCallback)
                    }
                    // `dirty and 14` passes on only the receiver's change bits, so WebSection can
                    // skip when the modifier is unchanged.
                    WebSection.content(
                        sectionModifier,
                        style,
                        onScreenAction,
                        onDispatch,
                        firstFlagValue,
                        onStateCallback,
                        secondFlagValue,
                        thirdFlagValue,
                        onViewModelAction,
                        onFirstCallback,
                        secondCallback as kotlin.Function1<Any?, Any?>,
                        composerImpl,
                        dirty and 14
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // This branch handles every kind other than 0, 1 and 2.
                val navController = first as u7.y_2
                val code = second as String
                val events = third as kotlinx.coroutines.flow.Flow<Any?>
                val sheetState = fourth as SheetState
                val visibilityState = fifth as androidx.compose.runtime.MutableState<*>
                val services = sixth as ServiceProvider
                val routeHandler = seventh as RouteHandler
                val columnScope = receiver as androidx.compose.foundation.layout.ColumnScope
                val composerParam = composer as androidx.compose.runtime.Composer
                // The receiver is a ColumnScope and is never checked for changes, so only the bits
                // in mask 17 decide whether to skip.
                val dirty = (changed as Int).toInt()
                // For example, a mask of 16 gives 16 and 17 = 16, which allows a skip; a mask of 0
                // gives 0 and runs.
                val shouldRun = (dirty and 17) != 16
                val skipBit = dirty and 1
                val composerImpl = composerParam as androidx.compose.runtime.Composer
                val execute = composerImpl.shouldExecute(shouldRun, skipBit)
                val unit = Unit
                if (execute) {
                    // The effect is rebuilt when the nav controller, the code or the events flow
                    // changes.
                    val effectKeysChanged = composerImpl.changedInstance(navController) or composerImpl.changed(code) or composerImpl.changedInstance(events)
                    var effect = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (effectKeysChanged || effect === empty) {
                        effect = SheetEffect(navController, code, events, null, 1)
                        composerImpl.updateRememberedValue(effect)
                    }
                    // The effect is launched with Unit as its key.
                    app.cart.collect.EffectCalls.LaunchedEffect(unit, effect as kotlin.Function2<Any?, Any?, Any?>, composerImpl)
                    // Column layout node emitted inline.
                    val measurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
                    // The column node stores the key hash as an Int. The 64-bit value is folded by
                    // xoring its high half into its low half. For example, 0x1_0000_0002 becomes 2
                    // xor 1 = 3.
                    val keyHash = composerImpl.compositeKeyHashCode
                    val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    // Resolves the plain Modifier against the current composition context before
                    // it is applied to the node.
                    val materialized = composerImpl.materialize(androidx.compose.ui.Modifier.Companion)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // This starts the node that `endNode` closes below. All content emitted
                    // between the two becomes children of this column.
                    composerImpl.startReusableNode()
                    // On first insertion a new layout node is created; on recomposition the
                    // existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // These updaters apply the measure policy, composition locals, key hash and
                    // modifier to the node, and each setter runs only when its value differs from
                    // the one stored.
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compoundKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // The coroutine scope from `rememberCoroutineScope` is stored in an extra slot
                    // only when that slot is empty, so the value from the first composition is
                    // kept.
                    val composedScope = app.cart.collect.EffectCalls.rememberCoroutineScope(composerImpl)
                    var scope = composerImpl.rememberedValue()
                    if (scope === empty) {
                        scope = composedScope
                        composerImpl.updateRememberedValue(scope)
                    }
                    val coroutineScope = scope as kotlinx.coroutines.CoroutineScope
                    val initialFlag = false
                    // The producer is keyed on the nav controller and the code, but not on the
                    // events flow.
                    val producerKeysChanged = composerImpl.changedInstance(navController) or composerImpl.changed(code)
                    var producer = composerImpl.rememberedValue()
                    if (producerKeysChanged || producer === empty) {
                        producer = SheetProducer(navController, code, null, 1)
                        composerImpl.updateRememberedValue(producer)
                    }
                    // The produced flag is false until the producer sets a value, so the header
                    // first renders with false.
                    val producedFlag = app.cart.collect.EffectCalls.produceState(initialFlag, producer as kotlin.Function2<Any?, Any?, Any?>, composerImpl)
                    // The title text lives in one remembered state that is shared with the step
                    // lambdas below, which can replace it and so change the header title.
                    var textHolder = composerImpl.rememberedValue()
                    if (textHolder === empty) {
                        textHolder = androidx.compose.runtime.mutableStateOf(TextValues.of(""))
                        composerImpl.updateRememberedValue(textHolder)
                    }
                    val textState = textHolder as androidx.compose.runtime.MutableState<*>
                    var flagHolder = composerImpl.rememberedValue()
                    // This flag starts false, and the branch only reads it, as the header's first
                    // argument.
                    if (flagHolder === empty) {
                        flagHolder = androidx.compose.runtime.mutableStateOf(initialFlag)
                        composerImpl.updateRememberedValue(flagHolder)
                    }
                    val flagState: androidx.compose.runtime.State<*> = flagHolder as androidx.compose.runtime.MutableState<*>
                    var stepHolder = composerImpl.rememberedValue()
                    if (stepHolder === empty) {
                        // The step counter starts at 0 and is shared with the step lambdas, which
                        // can move it; the indicator reads it.
                        stepHolder = androidx.compose.runtime.mutableIntStateOf(0)
                        composerImpl.updateRememberedValue(stepHolder)
                    }
                    val stepState = stepHolder as androidx.compose.runtime.MutableIntState
                    val flagValue = flagState.value as Boolean
                    val producedValue = producedFlag.value as Boolean
                    // Resolving the title here means that a change to the text state recomposes
                    // the header.
                    val title = StringResources.resolve(textState.value as LocalizedText, composerImpl)
                    var visibilityAction = composerImpl.rememberedValue()
                    // The visibility action has no key and is created once, around the caller's
                    // visibility state.
                    if (visibilityAction === empty) {
                        visibilityAction = StateLambdas(visibilityState, 25)
                        composerImpl.updateRememberedValue(visibilityAction)
                    }
                    val firstAction = visibilityAction as kotlin.Function0<Any?>
                    val navChanged = composerImpl.changedInstance(navController)
                    var navAction = composerImpl.rememberedValue()
                    if (navChanged || navAction === empty) {
                        navAction = SheetActions(navController, 8)
                        composerImpl.updateRememberedValue(navAction)
                    }
                    // The header receives both flags, the resolved title, the visibility action
                    // and the navigation action.
                    HeaderBar.show(
                        flagValue,
                        producedValue,
                        title,
                        0L,
                        firstAction,
                        navAction as kotlin.Function0<Any?>,
                        null,
                        composerImpl,
                        24576,
                        72
                    )
                    StepIndicator.show(stepState.h(), composerImpl, 0)
                    // The back action is rebuilt when the coroutine scope or the sheet state
                    // changes, so it always acts on the current sheet.
                    val sheetKeysChanged = composerImpl.changedInstance(coroutineScope) or composerImpl.changed(sheetState)
                    var sheetAction = composerImpl.rememberedValue()
                    if (sheetKeysChanged || sheetAction === empty) {
                        sheetAction = SheetLambdas(coroutineScope, sheetState, 17)
                        composerImpl.updateRememberedValue(sheetAction)
                    }
                    // The back handler is enabled (the first argument takes its default). The action is
                    // keyed on the coroutine scope and the sheet state.
                    app.cart.collect.runInComposer(composerImpl) { androidx.activity.compose.BackHandler(onBack = sheetAction as () -> Unit) }
                    var routeHolder = composerImpl.rememberedValue()
                    // The start route string is built once from the "box2BoxStart" spec and reused
                    // as the graph's start route.
                    if (routeHolder === empty) {
                        val routeKind = RouteKind.SCREEN
                        routeHolder = RouteSpec("box2BoxStart", null, null, routeKind, 6).build()
                        composerImpl.updateRememberedValue(routeHolder)
                    }
                    val startRoute = routeHolder as String
                    var graph = composerImpl.rememberedValue()
                    // The graph has no key. It is built on first composition and then kept, so it
                    // holds the services, text state and step state captured then, along with the
                    // nav controller's navigators.
                    if (graph === empty) {
                        val navigators = navController.b.t
                        val graphBuilder = u7.v_2(navigators, startRoute, null)
                        val startDestination = StartDestination(1)
                        val startRouteName = startDestination.route()
                        val startContent = StepContents.start
                        // The start destination is registered first, then the four steps in order.
                        // Each registration passes null for the same four optional arguments and
                        // the same trailing 248.
                        jd_2.a(graphBuilder, startRouteName, startDestination.arguments, null, null, null, null, startContent, 248)
                        val firstStep = FirstStep()
                        val firstRoute = firstStep.route()
                        val firstArguments = firstStep.arguments()
                        // The first, third and fourth steps share StepLambdas with kinds 2, 0 and
                        // 1, all writing to the same text and step states.
                        val firstContent =
                            StepLambdas(textState, stepState, 2)
                        jd_2.a(
                            graphBuilder,
                            firstRoute,
                            firstArguments,
                            null,
                            null,
                            null,
                            null,
                            androidx.compose.runtime.internal.composableLambdaInstance(-1703182968, true, firstContent),
                            248
                        )
                        val secondStep = SecondStep()
                        val secondRoute = secondStep.route()
                        val secondArguments = secondStep.arguments()
                        // Only the second step receives the service provider.
                        val secondContent = ServiceStepLambda(services, textState, stepState, 7)
                        jd_2.a(
                            graphBuilder,
                            secondRoute,
                            secondArguments,
                            null,
                            null,
                            null,
                            null,
                            androidx.compose.runtime.internal.composableLambdaInstance(225616760, true, secondContent),
                            248
                        )
                        val thirdStep = ThirdStep()
                        val thirdRoute = thirdStep.route()
                        val thirdArguments = thirdStep.arguments()
                        val thirdContent =
                            StepLambdas(textState, stepState, 0)
                        jd_2.a(
                            graphBuilder,
                            thirdRoute,
                            thirdArguments,
                            null,
                            null,
                            null,
                            null,
                            androidx.compose.runtime.internal.composableLambdaInstance(-1993037941, true, thirdContent),
                            248
                        )
                        val fourthStep = FourthStep()
                        val fourthRoute = fourthStep.route()
                        val fourthArguments = fourthStep.arguments()
                        val fourthContent =
                            StepLambdas(textState, stepState, 1)
                        jd_2.a(
                            graphBuilder,
                            fourthRoute,
                            fourthArguments,
                            null,
                            null,
                            null,
                            null,
                            androidx.compose.runtime.internal.composableLambdaInstance(-144210419, true, fourthContent),
                            248
                        )
                        // Builds the graph from everything registered above and stores it for
                        // later compositions.
                        graph = graphBuilder.c()
                        composerImpl.updateRememberedValue(graph)
                    }
                    val navGraph = graph as u7.u_2
                    // The host content gets the route handler, the nav controller and the built
                    // graph.
                    b9.s_2.a(
                        androidx.compose.runtime.internal.composableLambda(composerImpl, -145340750, true, SheetHostContent(routeHandler, navController, navGraph, 1)),
                        composerImpl,
                        6
                    )
                    // Closes the column node that was started above. Every child must be emitted
                    // before this call.
                    composerImpl.endNode()
                } else {
                    // When skipped, the column and its children keep what they emitted last time.
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
