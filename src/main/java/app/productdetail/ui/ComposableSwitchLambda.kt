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
import texts.TextResolver
import textvalues.TextValue
import textvalues.TextValues
import theme.ColorTokens
import theme.ThemeColors
import themelocals.ThemeLocals
import transitions.TransitionLambdas
import app.cart.collect.cc_2
import app.cart.collect.kc_2
import app.cart.collect.o9
import app.cart.collect.yb
import web.WebViewModel
import websection.ActionLambdas
import websection.ViewModelActions
import websection.ViewModelCallbacks
import websection.WebFlagSelector
import websection.WebSection
import widgets.EmptySlots
import widgets.HeaderBar

/**
 * Holds the captured values of several composable lambdas in seven untyped slots; kind picks which
 * body invoke runs and how the slots are cast. Callers must fill the slots in the order the chosen
 * branch reads them, or the casts fail at runtime.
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
) : ke1.g_2 {
    /**
     * The slot order here differs from the parameter order: onStateChange goes into the third slot
     * and screenHandler into the fourth, because branch 2 reads them from those positions.
     * Swapping them in the delegation breaks the casts in branch 2.
     */
    constructor(
        viewModel: WebViewModel,
        webParams: WebParams,
        screenHandler: ScreenHandler,
        actionDispatcher: ActionDispatcher,
        onStateChange: ke1.d_2,
        primaryState: z2.y0_2,
        secondaryState: z2.y0_2,
    ) : this(
        viewModel, webParams, onStateChange, screenHandler, actionDispatcher, primaryState, secondaryState, 2
    )

    /**
     * Every branch follows the same pattern: it decodes the changed bitmask, skips the body when
     * nothing relevant changed, and returns the shared Unit value. Branches 0 to 2 take the
     * receiver as their single tracked parameter, while the else branch only uses the force and
     * skip bits.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val transition = first as j1.t1_2
                val transitionSpec = second as SpecSelector
                val onAmountChange = third as ke1.d_2
                val amountInCart = fourth as AmountInCart
                val constraints = fifth as r1.y_2
                val colors = sixth as ThemeColors
                val stepperStyle = seventh as u3.t0_2
                val rowScope = receiver as r1.i2_2
                val composerParam = composer as z2.l
                var dirty = (changed as Int).toInt()
                // When the low bits of changed are 0, the caller has no stability information
                // about the receiver. The receiver is then compared against the composer's stored
                // value, and the result is recorded as 4 (changed) or 2 (same).
                if ((dirty and 6) == 0) {
                    dirty = (dirty or ((if ((composerParam as z2.p_2).f(rowScope)) 4 else 2)))
                }
                // Masking with 19 keeps the receiver's changed bits and the force bit. A value of
                // 18 means "unchanged and not forced", and in that case the body may be skipped.
                val shouldRun = (dirty and 19) != 18
                val skipBit = dirty and 1
                val composerImpl = composerParam as z2.p_2
                if (composerImpl.S(skipBit, shouldRun)) {
                    val converter = j1.d_2.k
                    val seeking = transition.g()
                    val transitionState = transition.a
                    val empty = z2.k_2.a
                    var initialState: Any?
                    if (!seeking) {
                        composerImpl.c0(1666573488)
                        val transitionChanged = composerImpl.f(transition)
                        initialState = composerImpl.N()
                        if (transitionChanged || initialState === empty) {
                            // Reads the current state without recording the read in the active snapshot.
                            val snapshot = l3.r_2.e()
                            val readObserver = snapshot?.e()
                            val previous = l3.r_2.h(snapshot)
                            try {
                                initialState = transitionState.v()
                            } finally {
                                // The previous snapshot and read observer must be restored even if
                                // v() throws, or later reads would run in the wrong snapshot.
                                l3.r_2.l(snapshot, previous, readObserver)
                            }
                            composerImpl.n0(initialState)
                        }
                        composerImpl.q(false)
                    } else {
                        // While seeking, the state is read live on every pass rather than cached.
                        // The group is still opened and closed so the slot layout matches the
                        // other path.
                        composerImpl.c0(1666827533)
                        composerImpl.q(false)
                        initialState = transitionState.v()
                    }
                    val initialFlag = initialState as Boolean
                    composerImpl.c0(588129928)
                    // A true flag selects the full b() size and false selects half of c(). For
                    // example, c() = 200 gives an initial size of 100.
                    val initialSize =
                        if (initialFlag) (constraints as r1.z_2).b() else ((constraints as r1.z_2).c() / 2)
                    composerImpl.q(false)
                    val initialDp = l5.f_2(initialSize)
                    val transitionChangedForTarget = composerImpl.f(transition)
                    var targetFlagState = composerImpl.N()
                    if (transitionChangedForTarget || targetFlagState === empty) {
                        // The target flag and the segment are derived states keyed on the
                        // transition. They are rebuilt only when the transition instance changes
                        // or on the first composition.
                        targetFlagState = z2.q_2.r(TransitionLambdas(transition, 10))
                        composerImpl.n0(targetFlagState)
                    }
                    val targetFlag = (targetFlagState as z2.v2_2).value as Boolean
                    composerImpl.c0(588129928)
                    val targetSize =
                        if (targetFlag) (constraints as r1.z_2).b() else ((constraints as r1.z_2).c() / 2)
                    composerImpl.q(false)
                    val targetDp = l5.f_2(targetSize)
                    val transitionChangedForSegment = composerImpl.f(transition)
                    var segmentState = composerImpl.N()
                    if (transitionChangedForSegment || segmentState === empty) {
                        segmentState = z2.q_2.r(TransitionLambdas(transition, 11))
                        composerImpl.n0(segmentState)
                    }
                    // Animates the stepper's size between the initial and target sizes, using the
                    // spec that transitionSpec picks for the current segment.
                    val sizeAnimation = j1.w1_2.c(
                        transition,
                        initialDp,
                        targetDp,
                        transitionSpec.invoke((segmentState as z2.v2_2).value, composerImpl, 0) as j1.z_2,
                        converter,
                        composerImpl,
                        0
                    )
                    val shape = fe.g1_2.b()
                    val modifier = n3.o_2.a
                    AmountStepper.content(
                        colors,
                        stepperStyle,
                        amountInCart,
                        r1.l2_2.t(r1.l2_2.c(modifier, 1.0f), (sizeAnimation.j.value as l5.f_2).a),
                        shape,
                        onAmountChange,
                        composerImpl
                    )
                    val textColor = (composerImpl.j(ThemeLocals.colors) as ThemeColors).palette().primary()
                    // Shows the amount followed by a label picked for that same number, for
                    // example "3" plus the label for 3. The text takes the remaining row weight
                    // and is tagged "IncDecCount".
                    kc_2.b(
                        amountInCart.amount.toString() + " " + TextResolver.resolve(
                            AmountLabels.shared.forAmount.invoke(amountInCart.amount) as TextValue, composerImpl
                        ),
                        androidx.compose.ui.platform.q0_2.s(
                            rowScope.a(r1.m_2.w(modifier, 12.0f, 6.0f), 1.0f, true),
                            "IncDecCount"
                        ),
                        textColor,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        j5.k_2(3),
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
                    // The skip path: the composer reuses the previously emitted content.
                    composerImpl.V()
                }
                return ud1.z_2.a
            }

            1 -> {
                val fieldValue = first as d5.z_2
                // A null slotContent falls back to EmptySlots.none below, so the field always
                // receives a non-null slot.
                val slotContent = second as ke1.f_2?
                val transformation = third as d5.j0_2
                val interactionSource = fourth as p1.j_2
                val hintText = fifth as String
                val onAction = sixth as ke1.a_2
                val endContent = seventh as ke1.f_2
                val innerTextField = receiver as ke1.f_2
                val composerParam = composer as z2.l
                var dirty = (changed as Int).toInt()
                if ((dirty and 6) == 0) {
                    dirty = (dirty or ((if ((composerParam as z2.p_2).h(innerTextField)) 4 else 2)))
                }
                val shouldRun = (dirty and 19) != 18
                val skipBit = dirty and 1
                val composerImpl = composerParam as z2.p_2
                if (composerImpl.S(skipBit, shouldRun)) {
                    val defaults = cc_2.a
                    val text = fieldValue.a.b
                    val defaultColors = cc_2.c(composerImpl)
                    val fieldColor = ColorTokens.FIELD_BACKGROUND
                    // Every listed colour slot gets the same field background, so the field looks
                    // the same whether it is focused, unfocused or disabled. The slots passed as
                    // null or 0L keep their defaults, as chosen by the -6385 mask.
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
                    val slot = slotContent ?: EmptySlots.none
                    val zeroPadding = 0.0f
                    // All-zero content padding lets the caller's layout control the spacing around
                    // the inner text field.
                    val padding = r1.a2_2(zeroPadding, zeroPadding, zeroPadding, zeroPadding)
                    defaults.b(
                        text,
                        innerTextField,
                        true,
                        true,
                        transformation,
                        interactionSource,
                        h3.h_2.e(1881132152, HintText(hintText, 2), composerImpl),
                        slot,
                        h3.h_2.e(-1203794679, ComponentLambdas(fieldValue, onAction, endContent, 16), composerImpl),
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
                    composerImpl.V()
                }
                return ud1.z_2.a
            }

            2 -> {
                val viewModel = first as WebViewModel
                val webParams = second as WebParams
                val screenHandler = fourth as ScreenHandler
                val actionDispatcher = fifth as ActionDispatcher
                val onStateChange = third as ke1.d_2
                val primaryState = sixth as z2.y0_2
                val secondaryState = seventh as z2.y0_2
                val sectionModifier = receiver as n3.r_2
                val composerParam = composer as z2.l
                var dirty = (changed as Int).toInt()
                if ((dirty and 6) == 0) {
                    dirty = (dirty or ((if ((composerParam as z2.p_2).f(sectionModifier)) 4 else 2)))
                }
                val shouldRun = (dirty and 19) != 18
                val skipBit = dirty and 1
                val composerImpl = composerParam as z2.p_2
                if (composerImpl.S(skipBit, shouldRun)) {
                    val stateFlow = viewModel.state
                    var firstFlagFlow = composerImpl.N()
                    val empty = z2.k_2.a
                    // Each mapped flag flow is created once per composition and never re-keyed. If
                    // viewModel is replaced, these flows keep reading the old viewModel's state.
                    if (firstFlagFlow === empty) {
                        firstFlagFlow = MappedFlow(FlagSelector(28), stateFlow)
                        composerImpl.n0(firstFlagFlow)
                    }
                    val firstFlag = yj.h_2.o(firstFlagFlow as af1.k2_2, composerImpl)
                    var secondFlagFlow = composerImpl.N()
                    if (secondFlagFlow === empty) {
                        secondFlagFlow = MappedFlow(FlagSelector(29), stateFlow)
                        composerImpl.n0(secondFlagFlow)
                    }
                    val secondFlag = yj.h_2.o(secondFlagFlow as af1.k2_2, composerImpl)
                    var thirdFlagFlow = composerImpl.N()
                    if (thirdFlagFlow === empty) {
                        thirdFlagFlow = MappedFlow(WebFlagSelector(0), stateFlow)
                        composerImpl.n0(thirdFlagFlow)
                    }
                    val thirdFlag = yj.h_2.o(thirdFlagFlow as af1.k2_2, composerImpl)
                    val style = webParams.style
                    val firstFlagValue = firstFlag.value as Boolean
                    val secondFlagValue = secondFlag.value as Boolean
                    val thirdFlagValue = thirdFlag.value as Boolean
                    // Each callback is rebuilt only when the value it captures changes, so
                    // WebSection sees stable lambda instances across recompositions.
                    val screenHandlerChanged = composerImpl.h(screenHandler)
                    var screenAction = composerImpl.N()
                    if (screenHandlerChanged || screenAction === empty) {
                        screenAction = ScreenHandlerAction(screenHandler, 2)
                        composerImpl.n0(screenAction)
                    }
                    val onScreenAction = screenAction as ke1.a_2
                    val dispatcherChanged = composerImpl.h(actionDispatcher)
                    var dispatchAction = composerImpl.N()
                    if (dispatcherChanged || dispatchAction === empty) {
                        dispatchAction = ActionLambdas(actionDispatcher, 0)
                        composerImpl.n0(dispatchAction)
                    }
                    val onDispatch = dispatchAction as ke1.a_2
                    // The state callback is keyed only on onStateChange. primaryState and
                    // secondaryState are captured at creation and are not checked for change.
                    val callbackChanged = composerImpl.f(onStateChange)
                    var stateCallback = composerImpl.N()
                    if (callbackChanged || stateCallback === empty) {
                        stateCallback = StateCallback(onStateChange, primaryState, secondaryState)
                        composerImpl.n0(stateCallback)
                    }
                    val onStateCallback = stateCallback as ke1.f_2
                    val viewModelChangedForAction = composerImpl.h(viewModel)
                    var viewModelAction = composerImpl.N()
                    if (viewModelChangedForAction || viewModelAction === empty) {
                        viewModelAction = ViewModelActions(viewModel, 0)
                        composerImpl.n0(viewModelAction)
                    }
                    val onViewModelAction = viewModelAction as ke1.a_2
                    val viewModelChangedForFirstCallback = composerImpl.h(viewModel)
                    var firstCallback = composerImpl.N()
                    if (viewModelChangedForFirstCallback || firstCallback === empty) {
                        firstCallback = ViewModelCallbacks(viewModel, 0)
                        composerImpl.n0(firstCallback)
                    }
                    val onFirstCallback = firstCallback as ke1.d_2
                    val viewModelChangedForSecondCallback = composerImpl.h(viewModel)
                    var secondCallback = composerImpl.N()
                    if (viewModelChangedForSecondCallback || secondCallback === empty) {
                        secondCallback = ViewModelCallbacks(viewModel, 1)
                        composerImpl.n0(secondCallback)
                    }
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
                        secondCallback as ke1.d_2,
                        composerImpl,
                        dirty and 14
                    )
                } else {
                    composerImpl.V()
                }
                return ud1.z_2.a
            }

            else -> {
                val navController = first as u7.y_2
                val code = second as String
                val events = third as af1.j_2
                val sheetState = fourth as o9
                val visibilityState = fifth as z2.y0_2
                val services = sixth as ServiceProvider
                val routeHandler = seventh as RouteHandler
                val columnScope = receiver as r1.d0_2
                val composerParam = composer as z2.l
                val dirty = (changed as Int).toInt()
                // This lambda has no tracked receiver, so only the force bit (16) and the skip bit
                // matter. A value of 16 alone allows skipping.
                val shouldRun = (dirty and 17) != 16
                val skipBit = dirty and 1
                val composerImpl = composerParam as z2.p_2
                val execute = composerImpl.S(skipBit, shouldRun)
                val unit = ud1.z_2.a
                if (execute) {
                    // The side effect restarts whenever the nav controller, code or events change.
                    // Unit is used as its key, and the effect lambda itself is re-keyed here.
                    val effectKeysChanged = composerImpl.h(navController) or composerImpl.f(code) or composerImpl.h(events)
                    var effect = composerImpl.N()
                    val empty = z2.k_2.a
                    if (effectKeysChanged || effect === empty) {
                        effect = SheetEffect(navController, code, events, null, 1)
                        composerImpl.n0(effect)
                    }
                    z2.q_2.g(unit, effect as ke1.f_2, composerImpl)
                    // Column layout node emitted inline.
                    val measurePolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
                    val keyHash = composerImpl.T
                    // Folds the 64-bit group key hash into an Int by XORing its high and low
                    // halves.
                    val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composerImpl.l()
                    val materialized = wd.e_2.O(n3.o_2.a, composerImpl)
                    val nodeFactory = n4.h_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
                    z2.q_2.J(localMap, n4.h_2.e, composerImpl)
                    z2.q_2.x(composerImpl, compoundKey, n4.h_2.g)
                    z2.q_2.F(n4.h_2.h, composerImpl)
                    z2.q_2.J(materialized, n4.h_2.d, composerImpl)
                    var scope = composerImpl.N()
                    if (scope === empty) {
                        scope = z2.q_2.p(composerImpl)
                        composerImpl.n0(scope)
                    }
                    val coroutineScope = scope as xe1.d0_2
                    val initialFlag = false
                    val producerKeysChanged = composerImpl.h(navController) or composerImpl.f(code)
                    var producer = composerImpl.N()
                    if (producerKeysChanged || producer === empty) {
                        producer = SheetProducer(navController, code, null, 1)
                        composerImpl.n0(producer)
                    }
                    // Starts as false until the producer emits. It restarts when the nav
                    // controller or code changes.
                    val producedFlag = z2.q_2.D(initialFlag, producer as ke1.f_2, composerImpl)
                    var textHolder = composerImpl.N()
                    if (textHolder === empty) {
                        // The title, header flag and step index are held across recompositions.
                        // Step contents write into textState and stepState to update the header
                        // and the indicator.
                        textHolder = z2.q_2.A(TextValues.of(""))
                        composerImpl.n0(textHolder)
                    }
                    val textState = textHolder as z2.y0_2
                    var flagHolder = composerImpl.N()
                    if (flagHolder === empty) {
                        flagHolder = z2.q_2.A(initialFlag)
                        composerImpl.n0(flagHolder)
                    }
                    val flagState: z2.v2_2 = flagHolder as z2.y0_2
                    var stepHolder = composerImpl.N()
                    if (stepHolder === empty) {
                        stepHolder = z2.e1_2(0)
                        composerImpl.n0(stepHolder)
                    }
                    val stepState = stepHolder as z2.e1_2
                    val flagValue = flagState.value as Boolean
                    val producedValue = producedFlag.value as Boolean
                    val title = TextResolver.resolve(textState.value as TextValue, composerImpl)
                    var visibilityAction = composerImpl.N()
                    if (visibilityAction === empty) {
                        visibilityAction = StateLambdas(visibilityState, 25)
                        composerImpl.n0(visibilityAction)
                    }
                    val firstAction = visibilityAction as ke1.a_2
                    val navChanged = composerImpl.h(navController)
                    var navAction = composerImpl.N()
                    if (navChanged || navAction === empty) {
                        navAction = SheetActions(navController, 8)
                        composerImpl.n0(navAction)
                    }
                    HeaderBar.show(
                        flagValue,
                        producedValue,
                        title,
                        0L,
                        firstAction,
                        navAction as ke1.a_2,
                        null,
                        composerImpl,
                        24576,
                        72
                    )
                    StepIndicator.show(stepState.h(), composerImpl, 0)
                    val sheetKeysChanged = composerImpl.h(coroutineScope) or composerImpl.f(sheetState)
                    var sheetAction = composerImpl.N()
                    if (sheetKeysChanged || sheetAction === empty) {
                        sheetAction = SheetLambdas(coroutineScope, sheetState, 17)
                        composerImpl.n0(sheetAction)
                    }
                    // The back handler is disabled (the first argument is false). The action is
                    // keyed on the coroutine scope and the sheet state.
                    j9.f_2.a(false, sheetAction as ke1.a_2, 0, composerImpl, 1)
                    var routeHolder = composerImpl.N()
                    // The start route string is built once and reused. It names the graph's start
                    // destination.
                    if (routeHolder === empty) {
                        val routeKind = RouteKind.SCREEN
                        routeHolder = RouteSpec("box2BoxStart", null, null, routeKind, 6).build()
                        composerImpl.n0(routeHolder)
                    }
                    val startRoute = routeHolder as String
                    var graph = composerImpl.N()
                    // The navigation graph is built only once and is never rebuilt, even if
                    // services or the nav controller change later. Routes are registered in order:
                    // start, then the first to fourth steps.
                    if (graph === empty) {
                        val navigators = navController.b.t
                        val graphBuilder = u7.v_2(navigators, startRoute, null)
                        val startDestination = StartDestination(1)
                        val startRouteName = startDestination.route()
                        val startContent = StepContents.start
                        jd_2.a(graphBuilder, startRouteName, startDestination.arguments, null, null, null, null, startContent, 248)
                        val firstStep = FirstStep()
                        val firstRoute = firstStep.route()
                        val firstArguments = firstStep.arguments()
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
                            h3.g_2(firstContent, true, -1703182968),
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
                            h3.g_2(secondContent, true, 225616760),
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
                            h3.g_2(thirdContent, true, -1993037941),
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
                            h3.g_2(fourthContent, true, -144210419),
                            248
                        )
                        graph = graphBuilder.c()
                        composerImpl.n0(graph)
                    }
                    val navGraph = graph as u7.u_2
                    b9.s_2.a(
                        h3.h_2.e(-145340750, SheetHostContent(routeHandler, navController, navGraph, 1), composerImpl),
                        composerImpl,
                        6
                    )
                    // Closes the column node opened above. It must pair with g0(), or the slot
                    // table becomes unbalanced.
                    composerImpl.q(true)
                } else {
                    composerImpl.V()
                }
                return unit
            }
        }
    }
}
