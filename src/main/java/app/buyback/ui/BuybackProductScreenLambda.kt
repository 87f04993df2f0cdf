package app.buyback.ui

import app.flow3.k2_2
import box2box.Box2BoxListContent
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import cache.ErrorResult
import cache.Loading
import cache.SuccessResult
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
import app.ui3.l2_2
import surface.ScreenSurface
import app.theme.color.ColorTheme
import themelocals.LocalColorTheme
import app.common4.v2_2

/**
 * One callable serving three screen bodies; branch picks the body and context/extra hold its typed
 * dependencies, so each constructor must pair branch with matching types.
 */
class BuybackProductScreenLambda private constructor(
    val branch: Int,
    val state: DataHolder,
    val flag: Boolean,
    val context: Any?,
    val extra: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Branch 0: buyback product screen body, driven by the product view model's state holder.
     */
    constructor(
        viewModel: BuybackProductViewModel,
        state: DataHolder,
        flag: Boolean,
        categoryLabel: z2.y0_2,
    ) : this(0, state, flag, viewModel, categoryLabel)

    /**
     * Branch 2: the title sits in context and the list view model in extra, the reverse of the
     * other constructors' order.
     */
    constructor(
        state: DataHolder,
        title: String,
        flag: Boolean,
        viewModel: Box2BoxListViewModel,
    ) : this(2, state, flag, title, viewModel)

    /**
     * Branch 1: delivery-payment surface; content is built only when state is a success.
     */
    constructor(
        state: DataHolder,
        flag: Boolean,
        function: KFunction<*>,
        viewModel: DeliveryPaymentViewModel,
    ) : this(1, state, flag, function, viewModel)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Any branch value other than 0 or 1 falls to the list body, so branch 2 is not checked
        // explicitly.
        when (branch) {
            0 -> {
                val viewModel          = context as BuybackProductViewModel
                val categoryLabel      = extra as v2_2<*>
                val changed            = p4 as Int
                val content            = p3 as z2.p_2
                // Bit 0 of changed plus the 0x81 mask decide whether this body must run; when they
                // show nothing changed, the group is skipped (V) instead.
                if (content.S(changed and 1, (changed and 0x81) != 128)) {
                    val uiState = viewModel.uiState
                    var isLoadingFlow = content.N()
                    val empty = z2.k_2.a
                    // The mapped loading flow is built once and remembered; rebuilding it every
                    // pass would restart the subscription on uiState.
                    if (isLoadingFlow === empty) {
                        isLoadingFlow = MappedFlow(BuybackStateSelector(2), uiState)
                        content.n0(isLoadingFlow)
                    }
                    // Overlays a progress indicator while the mapped state reports loading.
                    if (yj.h_2.o(isLoadingFlow as k2_2<*>, content).value as Boolean) {
                        // Each arm opens a group with its own key and both close at q(false), so
                        // the group structure stays balanced whichever arm runs.
                        content.c0(761505210)
                        LoadingOverlay(null, 0, content, 3)
                    } else {
                        content.c0(759626362)
                    }
                    content.q(false)

                    when {
                        // Loading is compared by equality, the other states by type; a state that
                        // matches none opens and closes its group, then throws.
                        state == Loading -> {
                            content.c0(-30563654)
                            BuybackProductScreens.ProductsContent(content, 0)
                            content.q(false)
                        }
                        state is SuccessResult -> {
                            content.c0(-30561455)
                            val data = (state as SuccessResult).data as BuybackProductsItems
                            val label = categoryLabel.value as String?
                            val outletInvalid = content.h(viewModel)
                            var onOutletClicked = content.N()
                            if (outletInvalid || onOutletClicked === empty) {
                                onOutletClicked = BuybackProductActionLambda(viewModel, 0)
                                content.n0(onOutletClicked)
                            }
                            val continueInvalid = content.h(viewModel)
                            var onContinueClicked = content.N()
                            if (continueInvalid || onContinueClicked === empty) {
                                onContinueClicked = BuybackProductCallback(viewModel, 2)
                                content.n0(onContinueClicked)
                            }
                            val interestInvalid = content.h(viewModel)
                            var onBuybackInterest = content.N()
                            if (interestInvalid || onBuybackInterest === empty) {
                                onBuybackInterest = BuybackProductActionLambda(viewModel, 1)
                                content.n0(onBuybackInterest)
                            }

                            // Selectors 0, 2 and 1 choose which view model action each callback
                            // dispatches; swapping them rewires the buttons.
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
                            content.q(false)
                        }
                        state is ErrorResult -> {
                            content.c0(-30544113)
                            val retryInvalid = content.h(viewModel)
                            var onRetry = content.N()
                            if (retryInvalid || onRetry === empty) {
                                onRetry = BuybackProductCallback(viewModel, 0)
                                content.n0(onRetry)
                            }
                            ReloadButton(
                                onRetry as () -> Any?,
                                content,
                                0,
                            )
                            content.q(false)
                        }
                        // An empty holder deliberately draws nothing but still opens and closes
                        // its group.
                        state is EmptyDataHolder -> {
                            content.c0(-30539851)
                            content.q(false)
                        }
                        else -> {
                            content.c0(-30564606)
                            content.q(false)
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    content.V()
                }
            }
            1 -> {
                val function   = context as KFunction<*>
                val viewModel  = extra as DeliveryPaymentViewModel
                val changed    = p4 as Int
                val content    = p3 as z2.p_2
                if (content.S(changed and 1, (changed and 0x81) != 128)) {
                    val spacing = 0f
                    val arrangement = r1.k_2.g(spacing)
                    val padding = 16f
                    // Padding of 16 on start, end and bottom; the top is left at 0 and the mask 2
                    // marks the top as defaulted.
                    val contentPadding = r1.m_2.d(padding, 0.0f, padding, padding, 2)
                    val backgroundColor = (content.j(LocalColorTheme) as ColorTheme).background().primary()
                    val composable: h3.g_2?
                    if (state is SuccessResult) {
                        content.c0(1803437136)
                        composable = h3.h_2.e(
                            922603656,
                            UiContentLambda(state, 13, function),
                            content,
                        )
                        content.q(false)
                    } else {
                        content.c0(1803728628)
                        content.q(false)
                        composable = null
                    }
                    val modifier = rg.b_2.X(n3.o_2.a, spacing)
                    // The scope lambda captures state, flag, function and view model, so a change
                    // in any of them must replace the remembered instance.
                    val invalid = content.h(state) or content.g(flag) or content.f(function) or content.h(viewModel)
                    var scope = content.N()
                    if (invalid || scope === z2.k_2.a) {
                        scope = DeliveryPaymentScreenLambda(state, function, viewModel, flag, 0)
                        content.n0(scope)
                    }
                    // The trailing integers are packed change and default masks; they must match
                    // the argument list above.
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
                    content.V()
                }
            }
            else -> {
                val title = context as String
                val viewModel = extra as Box2BoxListViewModel
                // This body reads the list state from p2, unlike the others, which ignore p2.
                val listState = p2 as DataHolder
                val composer = p3 as z2.l
                val changed = p4 as Int
                val fillModifier = l2_2.c
                val measurePolicy = r1.r_2.d(n3.c_2.a, false)
                val content = composer as z2.p_2
                val keyHash = content.T
                // Folds the 64-bit compound key into an Int by xoring its high half into its low
                // half.
                val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = content.l()
                val modifier = wd.e_2.O(fillModifier, composer)
                val factory = n4.h_2.b
                // Emits the box node inline: create or reuse it, then apply policy, locals and modifier.
                content.g0()
                if (content.S) {
                    content.k(factory)
                } else {
                    content.q0()
                }
                z2.q_2.J(measurePolicy, n4.h_2.f, composer)
                z2.q_2.J(localMap, n4.h_2.e, composer)
                z2.q_2.x(composer, compoundKey, n4.h_2.g)
                z2.q_2.F(n4.h_2.h, composer)
                z2.q_2.J(modifier, n4.h_2.d, composer)
                val empty = z2.k_2.a
                val firstInvalid = content.h(viewModel)
                var firstHandler = content.N()
                if (firstInvalid || firstHandler === empty) {
                    // Selectors 13 to 17 and 6 to 8 pick distinct list actions; their order must
                    // match Box2BoxListContent's parameter order.
                    firstHandler = ListIntentHandler(viewModel, 13)
                    content.n0(firstHandler)
                }
                val secondInvalid = content.h(viewModel)
                var secondHandler = content.N()
                if (secondInvalid || secondHandler === empty) {
                    secondHandler = ListIntentHandler(viewModel, 14)
                    content.n0(secondHandler)
                }
                val thirdInvalid = content.h(viewModel)
                var thirdHandler = content.N()
                if (thirdInvalid || thirdHandler === empty) {
                    thirdHandler = ListIntentHandler(viewModel, 15)
                    content.n0(thirdHandler)
                }
                val fourthInvalid = content.h(viewModel)
                var fourthHandler = content.N()
                if (fourthInvalid || fourthHandler === empty) {
                    fourthHandler = ListIntentHandler(viewModel, 16)
                    content.n0(fourthHandler)
                }
                val fifthInvalid = content.h(viewModel)
                var fifthHandler = content.N()
                if (fifthInvalid || fifthHandler === empty) {
                    fifthHandler = ListIntentHandler(viewModel, 17)
                    content.n0(fifthHandler)
                }
                val firstActionInvalid = content.h(viewModel)
                var firstAction = content.N()
                if (firstActionInvalid || firstAction === empty) {
                    firstAction = ListActionHandler(viewModel, 6)
                    content.n0(firstAction)
                }
                val secondActionInvalid = content.h(viewModel)
                var secondAction = content.N()
                if (secondActionInvalid || secondAction === empty) {
                    secondAction = ListActionHandler(viewModel, 7)
                    content.n0(secondAction)
                }
                val thirdActionInvalid = content.h(viewModel)
                var thirdAction = content.N()
                if (thirdActionInvalid || thirdAction === empty) {
                    thirdAction = ListActionHandler(viewModel, 8)
                    content.n0(thirdAction)
                }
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
                // True closes the node group opened by g0 above.
                content.q(true)
            }
        }
        return Unit
    }
}
