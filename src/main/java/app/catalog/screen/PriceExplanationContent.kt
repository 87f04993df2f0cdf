package app.catalog.screen

import button.ButtonContent
import button.PrimaryButton
import callbacks.ActionLambda
import callbacks.CallbackLambda
import composeoutline.noWhenBranchMatched
import cz.pridador.base.api.catalog.navigation.model.data.PriceExplanation
import decoration.BottomShadow
import errorview.ErrorView
import app.ui2.ma_2
import lambdas.MutableStateLambda
import lambdas.PriceListContentLambda
import loadable.Idle
import loadable.LoadError
import loadable.Loadable
import loadable.Loaded
import loadable.Loading
import n3.o_2
import pricestrings.PriceStrings
import app.ui3.a0_2
import app.ui3.l2_2
import app.ui3.n1_2
import app.ui3.w_2
import texts.resolveString
import theme.AppColors
import themelocals.LocalAppColors
import wd.e_2
import app.common4.p_2
import app.common4.q_2
import app.common4.y0_2

/**
 * One class backs two composable bodies; kind, fixed by which constructor ran, decides how the
 * generic sources and the invoke arguments are cast.
 */
class PriceExplanationContent : (Any?, Any?, Any?, Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val state: Loadable

    @JvmField
    val action: Function0<*>

    @JvmField
    val callback: Function1<*, *>

    @JvmField
    val secondarySource: Any?

    @JvmField
    val tertiarySource: Any?

    constructor(
        state: Loadable,
        action: Function0<*>,
        callback: Function1<*, *>,
        secondarySource: Function1<*, *>,
        tertiarySource: y0_2,
    ) {
        kind = 0
        this.state = state
        this.action = action
        this.callback = callback
        this.secondarySource = secondarySource
        this.tertiarySource = tertiarySource
    }

    /**
     * The arguments are the composer and the changed bitmask; scope and value are not read by
     * either body.
     */
    override fun invoke(scope: Any?, value: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            // Screen content chosen by the loading state
            0 -> {
                val onDetailAction = secondarySource as Function1<*, *>
                val dialogState = tertiarySource as y0_2
                val dirty = changedArg as Int
                // The body is skipped only when the low bit is clear and bit 7 is set, meaning
                // nothing relevant changed since the last composition.
                val changed = (dirty and 0x81) != 128
                val skipFlag = dirty and 1
                val composer = composerArg as p_2
                if (composer.S(skipFlag, changed)) {
                    val state = this.state
                    // Each branch opens its own group with a distinct key and closes it, so
                    // switching between loading states replaces content instead of reusing slots
                    // from another state.
                    if (state is Loading) {
                        composer.c0(783184095)
                        PriceExplanationLoading(composer, 0)
                        composer.q(false)
                    } else {
                        val isError = state is LoadError
                        val empty = z2.k_2.a
                        if (isError) {
                            composer.c0(783185642)
                            val errorModifier = l2_2.d(o_2.a, 1.0f)
                            val retry = action
                            val retryChanged = composer.f(retry)
                            var onRetry = composer.N()
                            // The retry lambda is cached in the slot table and rebuilt only when
                            // the retry action changes, so ErrorView does not see a new callback
                            // on every recomposition.
                            if (retryChanged || onRetry === empty) {
                                onRetry = ActionLambda(13, retry)
                                composer.n0(onRetry)
                            }
                            ErrorView(errorModifier, null, 0L, null, onRetry as Function0<*>, composer, 6, 62)
                            composer.q(false)
                        } else if (state is Loaded) {
                            composer.c0(783189006)
                            val priceExplanation = state.data as PriceExplanation
                            // The three state updaters are cached once and never rebuilt, since
                            // they only wrap the dialog state holder passed at construction.
                            var firstStateUpdate = composer.N()
                            if (firstStateUpdate === empty) {
                                firstStateUpdate = MutableStateLambda(dialogState, 21)
                                composer.n0(firstStateUpdate)
                            }
                            var secondStateUpdate = composer.N()
                            if (secondStateUpdate === empty) {
                                secondStateUpdate = MutableStateLambda(dialogState, 22)
                                composer.n0(secondStateUpdate)
                            }
                            var thirdStateUpdate = composer.N()
                            if (thirdStateUpdate === empty) {
                                thirdStateUpdate = MutableStateLambda(dialogState, 23)
                                composer.n0(thirdStateUpdate)
                            }
                            PriceExplanationDetail(
                                priceExplanation,
                                callback,
                                firstStateUpdate as Function1<*, *>,
                                secondStateUpdate as Function1<*, *>,
                                thirdStateUpdate as Function1<*, *>,
                                onDetailAction,
                                composer,
                                28032,
                            )
                            composer.q(false)
                        } else {
                            // Idle renders an empty group; any other Loadable subtype throws, so a
                            // new subtype needs its own branch here.
                            if (state !is Idle) {
                                throw noWhenBranchMatched(composer, 783183014, false)
                            }
                            composer.c0(783204890)
                            composer.q(false)
                        }
                    }
                } else {
                    // Skipping lets the composer keep the previous output unchanged.
                    composer.V()
                }
                return Unit
            }
            // Scrollable list with a submit button below it
            else -> {
                // In this body the secondary and tertiary sources hold two more loading states
                // that feed the list content.
                val firstState = secondarySource as Loadable
                val secondState = tertiarySource as Loadable
                val dirty = changedArg as Int
                val changed = (dirty and 0x81) != 128
                val skipFlag = dirty and 1
                val composer = composerArg as p_2
                if (composer.S(skipFlag, changed)) {
                    val columnPolicy = a0_2.a(r1.k_2.c, n3.c_2.m, composer, 0)
                    val columnHash = composer.T
                    // The 64-bit composite hash is folded into an Int by XOR of its high and low
                    // halves, the key stored with the node.
                    val columnKey = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocals = composer.l()
                    val modifier = o_2.a
                    val columnModifier = e_2.O(modifier, composer)
                    val nodeFactory = n4.h_2.b
                    composer.g0()
                    // A new node is created on first insertion; otherwise the existing node is
                    // reused and only its properties are updated below.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    val setMeasurePolicy = n4.h_2.f
                    q_2.J(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = n4.h_2.e
                    q_2.J(columnLocals, setLocals, composer)
                    val setCompositeKey = n4.h_2.g
                    q_2.x(composer, columnKey, setCompositeKey)
                    val applyNode = n4.h_2.h
                    q_2.F(applyNode, composer)
                    val setModifier = n4.h_2.d
                    q_2.J(columnModifier, setModifier, composer)
                    // The weight is a positive constant, so this check never fires; it keeps the
                    // weight precondition for the list box.
                    if (!(1.0f > 0.0)) {
                        s1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The list box takes all remaining height, leaving the button box at its
                    // natural size at the bottom.
                    val listBoxModifier = n1_2(1.0f, true).h(l2_2.c)
                    val topStart = n3.c_2.a
                    val listBoxPolicy = r1.r_2.d(topStart, false)
                    val listBoxHash = composer.T
                    val listBoxKey = (listBoxHash xor (listBoxHash ushr 32)).toInt()
                    val listBoxLocals = composer.l()
                    val listBoxMaterialized = e_2.O(listBoxModifier, composer)
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    q_2.J(listBoxPolicy, setMeasurePolicy, composer)
                    q_2.J(listBoxLocals, setLocals, composer)
                    l1.q_2.B(listBoxKey, composer, setCompositeKey, composer, applyNode)
                    q_2.J(listBoxMaterialized, setModifier, composer)
                    val colorsLocal = LocalAppColors
                    val backgroundColor = (composer.j(colorsLocal) as AppColors).background().primary()
                    val rectangle = u3.c0_2.b
                    val listBackground = l1.r_2.f(modifier, backgroundColor, rectangle)
                    val padding = 16f
                    // The list gets 16 on the start, end and bottom and none on top.
                    val listModifier = r1.m_2.z(listBackground, padding, 0.0f, padding, padding, 2)
                    val spacing = r1.k_2.g(8f)
                    val listState = this.state
                    val listStateChanged = composer.h(listState)
                    val callback = this.callback
                    val callbackChanged = listStateChanged or composer.f(callback)
                    val action = this.action
                    // The list lambda is rebuilt when any of the five inputs changes, since it
                    // captures all of them.
                    val inputsChanged = callbackChanged or composer.f(action) or composer.h(firstState) or composer.h(secondState)
                    var listContent = composer.N()
                    val empty = z2.k_2.a
                    if (inputsChanged || listContent === empty) {
                        listContent = PriceListContentLambda(listState, firstState, secondState, callback, action, 9)
                        composer.n0(listContent)
                    }
                    ma_2.a(listModifier, null, null, false, spacing, null, null, false, null, listContent as Function1<*, *>, composer, 24576, 494)
                    val bottomCenter = n3.c_2.h
                    // The shadow sits at the bottom centre of the list box, over the edge meeting
                    // the button area.
                    BottomShadow(w_2.a.a(modifier, bottomCenter), composer, 0)
                    // Closes the list box opened above; the button box is a sibling within the
                    // column.
                    composer.q(true)
                    val buttonBoxModifier = l2_2.d(l1.r_2.f(modifier, (composer.j(colorsLocal) as AppColors).background().primary(), rectangle), 1.0f)
                    val buttonBoxPolicy = r1.r_2.d(topStart, false)
                    val buttonBoxHash = composer.T
                    val buttonBoxKey = (buttonBoxHash xor (buttonBoxHash ushr 32)).toInt()
                    val buttonBoxLocals = composer.l()
                    val buttonBoxMaterialized = e_2.O(buttonBoxModifier, composer)
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    q_2.J(buttonBoxPolicy, setMeasurePolicy, composer)
                    q_2.J(buttonBoxLocals, setLocals, composer)
                    l1.q_2.B(buttonBoxKey, composer, setCompositeKey, composer, applyNode)
                    q_2.J(buttonBoxMaterialized, setModifier, composer)
                    val buttonModifier = r1.m_2.v(modifier, padding)
                    val buttonLabel = ButtonContent(0, 14, resolveString(PriceStrings.submitChanges, composer), null)
                    // The submit lambda depends only on the callback, so it is rebuilt only when
                    // that changes.
                    val submitChanged = composer.f(callback)
                    var onSubmit = composer.N()
                    if (submitChanged || onSubmit === empty) {
                        onSubmit = CallbackLambda(callback, 15)
                        composer.n0(onSubmit)
                    }
                    // The test tag identifies the submit button for UI tests.
                    PrimaryButton(
                        buttonModifier, onSubmit as Function0<*>, null, buttonLabel, null, null, false, false, false, null, null, false,
                        "SubmitChangesButton", null, composer, 6, 384, 12276,
                    )
                    // The first call closes the button box and the second closes the column,
                    // matching the two open nodes.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }

    constructor(
        state: Loadable,
        callback: Function1<*, *>,
        action: Function0<*>,
        secondarySource: Loadable,
        tertiarySource: Loadable,
    ) {
        kind = 1
        this.state = state
        this.callback = callback
        this.action = action
        this.secondarySource = secondarySource
        this.tertiarySource = tertiarySource
    }
}
