/*
 * Renders a reward screen backed by Code128RewardViewModel. Code128RewardScreen obtains the view
 * model and derives a loading flag from its state. It passes X3_2.d a state object whose callback
 * sends OnDismissed, plus two content lambdas. Code128RewardContent turns a LoadableState into
 * Loading, ErrorState or Success, and Success lists the current and past rewards, each drawn by
 * Reward with its code, copy button, validity date and confirm button. Every function ends by
 * storing, in scope.d, a lambda that calls it again with the same arguments and changedFlags with
 * bit 0 set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.vision.code128.ui.compose

import A0.A0_2
import A0.G0_2
import A0.T0_2
import A0.q1_2
import A0.r1_2
import A0.v_2
import A0.x_2
import androidx.compose.runtime.internal.ComposableLambdaImpl
import N5.B0_2
import N5.G4_2
import N5.Q5
import N5.p4_2
import N5.u6_2
import O5.K2_2
import O5.K3_2
import O5.N3_2
import O5.X3_2
import O5.i4_2
import O5.j4_2
import O5.n4_2
import O5.o4_2
import O5.t4_2
import O5.x2_2
import O5.x4_2
import S0.t_2
import Z.c_2
import ZC.I0_2
import android.content.Context
import android.graphics.DashPathEffect
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.Q_2
import androidx.compose.ui.platform.b0_2
import androidx.compose.ui.platform.e0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.p0_2
import buttons.ActionButton
import app.alza.button.OnlyText
import app.alza.button.ButtonStyle
import com.google.android.gms.internal.measurement.u1_2
import cz.pridador.base.lib.vision.code128.model.data.Code128Reward
import cz.pridador.base.lib.vision.code128.model.data.Code128Rewards
import cz.pridador.base.lib.vision.code128.viewmodel.reward.Code128RewardIntent.OnDismissed
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import dateformat.DateFormatHolder
import app.resourcestate.ResourceStateBase
import errorview.errorContentOf
import f0.c0_2
import f0.r_2
import f0.y_2
import f1.J_2
import f1.Y_2
import app.cache.MappedFlow
import h1.i_2
import iD.u_2
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.Instant
import loadable.LoadableError
import loadable.LoadableIdle
import loadable.LoadableLoading
import loadable.LoadableState
import loadable.LoadableSuccess
import o1.F_2
import app.theme.color.ColorTheme
import q0.C1_2
import q0.Q1_2
import q0.q4_2
import rewardstrings.Code128RewardStrings
import rewardviewmodel.Code128RewardViewModel
import rewardviewmodel.Code128RewardViewState
import textcontent.TextContent
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography

/**
 * Dispatches on state in a fixed order. LoadableLoading draws Loading, LoadableError draws
 * ErrorState, and LoadableSuccess draws Success after casting data to Code128Rewards, which throws
 * ClassCastException for any other data type. LoadableIdle draws nothing, and any other state
 * reaches the throw.
 */
fun Code128RewardContent(
    state: LoadableState<*>,
    onRetry: () -> Unit,
    onAction: (Any) -> Unit,
    composer: A0.n_2,
    changedFlags: Int
) {
    val composerImpl = composer as v_2
    composerImpl.X(297923215)
    var dirty: Int
    // Each parameter owns three bits of changedFlags: state uses bits 1-3 (0xe), onRetry bits 4-6
    // (0x70) and onAction bits 7-9 (0x380). A slot the caller left at zero is filled here with 4
    // or 2 from composerImpl.f or h, e.g. f(state) true with changedFlags 0 gives dirty 4.
    if ((changedFlags and 0xe) == 0) {
        dirty = (if (composerImpl.f(state)) 4 else 2) or changedFlags
    } else {
        dirty = changedFlags
    }
    if ((changedFlags and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(onRetry)) 32 else 16)
    }
    if ((changedFlags and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.h(onAction)) 256 else 128)
    }
    // The mask 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9. The result equals 146 (2+16+128) only when
    // bit 0 is clear and each slot holds the 2 pattern, e.g. changedFlags 0 with f and both h
    // calls false gives dirty 0x92. Only then, and with B() true, is Q() called and every state
    // branch left out.
    if ((dirty and 0x2db) == 146 && composerImpl.B()) {
        composerImpl.Q()
    } else if (state == LoadableLoading) {
        composerImpl.W(-658303252)
        Loading(composerImpl, 0)
        composerImpl.t(false)
    } else if (state is LoadableError) {
        composerImpl.W(-658301808)
        // dirty and 0x70 keeps only the onRetry slot, which is also ErrorState's second parameter
        // slot; or 8 sets bit 3 in the error slot.
        ErrorState(state.error, onRetry, composerImpl, dirty and 0x70 or 8)
        composerImpl.t(false)
    } else if (state is LoadableSuccess<*>) {
        composerImpl.W(-658298162)
        // dirty shr 3 moves the onAction slot from bits 7-9 to bits 4-6, which is Success's
        // onAction slot, and 0x70 drops the rest; e.g. 0x100 becomes 0x20. Code128Rewards.$stable
        // is or-ed into the low bits.
        Success(
            state.data as Code128Rewards,
            onAction,
            composerImpl,
            dirty shr 3 and 0x70 or Code128Rewards.`$stable`
        )
        composerImpl.t(false)
    } else {
        if (state !is LoadableIdle) {
            throw u1_2.v(-658304441, composerImpl, false)
        }
        composerImpl.W(-658294713)
        composerImpl.t(false)
    }
    // scope.d is set only when v() returns a scope. Its lambda passes changedFlags or 1 through
    // x_2.b0, so bit 0 is set on the repeated call.
    val scope: G0_2? = composerImpl.v()
    if (scope != null) {
        scope.d = { nextComposer: A0.n_2, _: Int ->
            Code128RewardContent(state, onRetry, onAction, nextComposer, x_2.b0(changedFlags or 1))
        }
    }
}

/**
 * Takes no parameters of its own, so its skip test is just changedFlags == 0 together with B().
 */
fun Code128RewardScreen(composer: A0.n_2, changedFlags: Int) {
    val composerImpl = composer as v_2
    composerImpl.X(977384425)
    if (changedFlags == 0 && composerImpl.B()) {
        composerImpl.Q()
    } else {
        composerImpl.W(1729797275)
        // With no ViewModelStoreOwner available the screen fails at once with
        // IllegalStateException instead of building anything.
        val viewModelStoreOwner: p0_2 = G2.b_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners implementing HasDefaultViewModelProviderFactory supply their own creation extras;
        // any other owner falls back to F2.a_2.b.
        val creationExtras: F2.b_2 = if (viewModelStoreOwner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            F2.a_2.b
        }
        val viewModelInstance: ViewModel =
            G4_2.e(Code128RewardViewModel::class.java, viewModelStoreOwner, null, creationExtras, composerImpl)
        composerImpl.t(false)
        // The cast requires G4_2.e to hand back a Code128RewardViewModel; any other type throws
        // ClassCastException here.
        val viewModel = viewModelInstance as Code128RewardViewModel
        // Dismissal is routed to the view model as the OnDismissed intent through onIntent.
        val sheetState: C1_2 = i4_2.e(true, { viewModel.onIntent(OnDismissed) }, 48, composerImpl, 5)
        var cachedFlow: Any? = c_2.p(composerImpl, -1547800990, -977288892)
        // The MappedFlow is built only when the value read back is the sentinel A0.m_2.a, and is
        // then passed to h0. Later passes use the stored value as is, so the same flow over
        // viewModel.state is collected instead of a new one each pass.
        if (cachedFlow === A0.m_2.a) {
            // Only isLoading is taken from each Code128RewardViewState.
            cachedFlow = MappedFlow({ viewState: Code128RewardViewState -> viewState.isLoading }, viewModel.state)
            composerImpl.h0(cachedFlow)
        }
        val isLoadingFlow = cachedFlow as I0_2
        composerImpl.t(false)
        val isLoading: q1_2 = p4_2.a(isLoadingFlow, null, null, null, composerImpl, 7)
        composerImpl.t(false)
        // isLoading.value is cast to Boolean, so it must be a non-null Boolean. When g0.m_2.D
        // returns true for it, n4_2.a is called before X3_2.d.
        if (g0.m_2.D(isLoading.value as Boolean, composerImpl, -1515200728, 566569343)) {
            n4_2.a(null, 0, composerImpl, 1)
        }
        composerImpl.t(false)
        // X3_2.d gets the state from i4_2.e, a lambda wrapping the view model and the shared
        // lambda-1 singleton.
        X3_2.d(
            sheetState, 0L, false, false,
            I0.m_2.b(composerImpl, -1434113950, Code128RewardScreenComposeCode128RewardScreenClosure2x1(viewModel)),
            `ComposableSingletons$Code128RewardScreenComposeKt`.`lambda-1`,
            composerImpl, 221192, 14
        )
        composerImpl.t(false)
    }
    val scope: G0_2? = composerImpl.v()
    if (scope != null) {
        scope.d = { nextComposer: A0.n_2, _: Int ->
            Code128RewardScreen(nextComposer, x_2.b0(changedFlags or 1))
        }
    }
}

/**
 * Has no skip branch: every call runs the whole body, including the retry-callback check below.
 */
private fun ErrorState(error: ResourceStateBase, onRetry: () -> Unit, composer: A0.n_2, changedFlags: Int) {
    val composerImpl = composer as v_2
    composerImpl.X(-962831482)
    val modifier: M0.l_2 =
        androidx.compose.foundation.layout.d_2.w(androidx.compose.foundation.layout.d_2.c, false, 3)
    val alignment: M0.d_2 = M0.a_2.e
    composerImpl.W(733328855)
    val measurePolicy: J_2 = r_2.c(alignment, false, composerImpl)
    composerImpl.W(-1323940314)
    val compositeKeyHash = composerImpl.P
    val localMap: A0_2 = composerImpl.o()
    val constructor: h1.n_2 = i_2.b
    val content: ComposableLambdaImpl = Y_2.j(modifier)
    // The layout below needs composerImpl.a to be an A0.e_2; otherwise x_2.J() runs and a
    // NullPointerException is thrown.
    if (composerImpl.a !is A0.e_2) {
        x_2.J()
        throw NullPointerException()
    }
    composerImpl.Z()
    if (composerImpl.O) {
        composerImpl.n(constructor)
    } else {
        composerImpl.k0()
    }
    x_2.Y(composerImpl, i_2.e, measurePolicy)
    x_2.Y(composerImpl, i_2.d, localMap)
    val setCompositeKeyHash: h1.h_2 = i_2.f
    // The key hash is written when O is set or when the value read by L() differs from
    // compositeKeyHash.
    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
        Q7.d_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
    }
    Q7.d_2.o(0, content, T0_2(composerImpl), composerImpl, 2058660585)
    composerImpl.W(-1374311912)
    // For the onRetry slot s = changedFlags and 0x70: s of 0x20 or 0x60 counts as changed without
    // a check, and s of 0x10 or 0x30 counts as unchanged. s of 0 or 0x40, 0x50, 0x70 asks
    // f(onRetry); e.g. s = 0 gives 0x30 xor 0x30... rather 0 xor 0x30 = 0x30 > 32, so f decides.
    val onRetryChanged =
        (changedFlags and 0x70 xor 0x30) > 32 && composerImpl.f(onRetry) || (changedFlags and 0x30) == 32
    var cachedRetry: Any? = composerImpl.L()
    // The wrapper is rebuilt when onRetry counts as changed or the slot holds the sentinel, so it
    // calls the onRetry of the pass that rebuilt it.
    if (onRetryChanged || cachedRetry === A0.m_2.a) {
        cachedRetry = { onRetry() }
        composerImpl.h0(cachedRetry)
    }
    @Suppress("UNCHECKED_CAST")
    val retryClick = cachedRetry as () -> Unit
    composerImpl.t(false)
    // errorContentOf receives the error and retryClick, and its result is passed to j4_2.a.
    j4_2.a(null, errorContentOf(error, null, null, retryClick), composerImpl, 0, 1)
    val scope: G0_2? = org.bouncycastle.math.ec.a_2.j(composerImpl, false, true, false, false)
    if (scope != null) {
        scope.d = { nextComposer: A0.n_2, _: Int ->
            ErrorState(error, onRetry, nextComposer, x_2.b0(changedFlags or 1))
        }
    }
}

/**
 * Draws only Q1_2.a with fixed arguments inside a box aligned by M0.a_2.e. It takes no data, so it
 * reruns only when changedFlags is non-zero or B() is false.
 */
private fun Loading(composer: A0.n_2, changedFlags: Int) {
    val composerImpl = composer as v_2
    composerImpl.X(-653283104)
    if (changedFlags == 0 && composerImpl.B()) {
        composerImpl.Q()
    } else {
        val modifier: M0.l_2 =
            androidx.compose.foundation.layout.d_2.w(androidx.compose.foundation.layout.d_2.c, false, 3)
        val alignment: M0.d_2 = M0.a_2.e
        composerImpl.W(733328855)
        val measurePolicy: J_2 = r_2.c(alignment, false, composerImpl)
        composerImpl.W(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap: A0_2 = composerImpl.o()
        val constructor: h1.n_2 = i_2.b
        val content: ComposableLambdaImpl = Y_2.j(modifier)
        if (composerImpl.a !is A0.e_2) {
            x_2.J()
            throw NullPointerException()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.k0()
        }
        x_2.Y(composerImpl, i_2.e, measurePolicy)
        x_2.Y(composerImpl, i_2.d, localMap)
        val setCompositeKeyHash: h1.h_2 = i_2.f
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            Q7.d_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        Q7.d_2.o(0, content, T0_2(composerImpl), composerImpl, 2058660585)
        Q1_2.a(0.0f, 0, 0, 31, 0L, 0L, composerImpl, null)
        c_2.x(composerImpl, false, true, false, false)
    }
    val scope: G0_2? = composerImpl.v()
    if (scope != null) {
        scope.d = { nextComposer: A0.n_2, _: Int ->
            Loading(nextComposer, x_2.b0(changedFlags or 1))
        }
    }
}

/**
 * Checks two slots, reward in bits 1-3 and onAction in bits 4-6; the onAction bits are computed
 * only inside the skip test. The mask 0x5b keeps bits 0, 1, 3, 4 and 6 and must equal 18, e.g.
 * changedFlags 0 with f and h false gives 2 or 16 = 18.
 */
internal fun Reward(reward: Code128Reward, onAction: (Any) -> Unit, composer: A0.n_2, changedFlags: Int) {
    val composerImpl = composer as v_2
    composerImpl.X(-1210154497)
    val dirty: Int = if ((changedFlags and 0xe) == 0) {
        (if (composerImpl.f(reward)) 4 else 2) or changedFlags
    } else {
        changedFlags
    }
    if (((if ((changedFlags and 0x70) == 0) dirty or (if (composerImpl.h(onAction)) 32 else 16) else dirty) and 0x5b) == 18 &&
        composerImpl.B()
    ) {
        composerImpl.Q()
    } else {
        // The whole card is one content lambda passed to O5.r_2.a. It runs on the inner composer
        // with its own changed word, not this function's dirty bits.
        O5.r_2.a(null, null, null, "claimRewardButton", I0.m_2.b(composerImpl, 674152978, content@{ contentComposer: A0.n_2, contentChanged: Int ->
            if ((contentChanged and 0xb) == 2) {
                val skippingComposer = contentComposer as v_2
                if (skippingComposer.B()) {
                    skippingComposer.Q()
                    return@content
                }
            }
            val modifierCompanion = M0.i_2.a
            val horizontalPadding = 12f
            val columnModifier: M0.l_2 =
                androidx.compose.foundation.layout.a_2.m(modifierCompanion, horizontalPadding, 0.0f, 2)
            val cardComposer = contentComposer as v_2
            cardComposer.W(-483455358)
            val columnMeasurePolicy: J_2 = y_2.a(f0.l_2.c, M0.a_2.m, cardComposer)
            cardComposer.W(-1323940314)
            val columnKeyHash = cardComposer.P
            val columnLocalMap: A0_2 = cardComposer.o()
            val constructor: h1.n_2 = i_2.b
            val columnContent: ComposableLambdaImpl = Y_2.j(columnModifier)
            // Read once and reused before the row and the box below; composerImpl.a is not read
            // again there.
            val hasValidApplier = cardComposer.a is A0.e_2
            if (!hasValidApplier) {
                x_2.J()
                throw NullPointerException()
            }
            cardComposer.Z()
            if (cardComposer.O) {
                cardComposer.n(constructor)
            } else {
                cardComposer.k0()
            }
            val setMeasurePolicy: h1.h_2 = i_2.e
            x_2.Y(cardComposer, setMeasurePolicy, columnMeasurePolicy)
            val setLocalMap: h1.h_2 = i_2.d
            x_2.Y(cardComposer, setLocalMap, columnLocalMap)
            val setCompositeKeyHash: h1.h_2 = i_2.f
            if (cardComposer.O || cardComposer.L() != columnKeyHash) {
                Q7.d_2.n(columnKeyHash, cardComposer, columnKeyHash, setCompositeKeyHash)
            }
            Q7.d_2.o(0, columnContent, T0_2(cardComposer), cardComposer, 2058660585)
            // defaultFlags 2 tells Title to ignore the null style and use headline2Medium.
            Title(reward.title, null, cardComposer, 8, 2)
            Q5.a(
                u6_2.e(reward.imgUrl, null, cardComposer, 0, 14), null,
                androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.c(modifierCompanion, 1.5f),
                    1.0f
                ), null, null, 0.0f, null, cardComposer, 440, 120
            )
            // The clipboard manager, context and codeCopiedMessage are resolved during this pass
            // and captured by both click lambdas below. A click uses these values, not ones looked
            // up at click time.
            val clipboardManager = cardComposer.l(e0_2.d) as b0_2
            val context = cardComposer.l(Q_2.b) as Context
            val codeCopiedMessage: String = N3_2.f(Code128RewardStrings.codeCopiedMessage, cardComposer)
            val localColors: r1_2 = LocalColorTheme
            val borderColor: Long = (cardComposer.l(localColors) as ColorTheme).border.primary
            val fullWidth: M0.l_2 = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
            val smallSpacing = 4f
            val codeBoxModifier: M0.l_2 =
                androidx.compose.foundation.layout.a_2.l(fullWidth, smallSpacing, smallSpacing)
            cardComposer.W(-769848330)
            // The border builder is rebuilt when e(borderColor) reports a change or the slot holds
            // the sentinel, so the captured colour follows the theme. At density 2.5 the stroke is
            // 2.5 px, dash and gap are each 5 px (2 × density) and the corner radius is 10 px (4 ×
            // density).
            val borderColorChanged = cardComposer.e(borderColor)
            var cachedBorder: Any? = cardComposer.L()
            if (borderColorChanged || cachedBorder === A0.m_2.a) {
                // Dashed rounded border drawn behind the code
                cachedBorder = { cacheScope: P0.d_2 ->
                    val strokeWidth = 1 * cacheScope.density
                    val dashLength = 2f
                    val intervals = floatArrayOf(cacheScope.density * dashLength, cacheScope.density * dashLength)
                    val effect = DashPathEffect(intervals, 0.0f)
                    val pathEffect = S0.i_2(effect)
                    val stroke = U0.i_2(strokeWidth, 0.0f, 0, 0, pathEffect, 14)
                    val cornerRadiusPx = cacheScope.density * 4
                    val cornerRadius: Long = o4_2.b(cornerRadiusPx, cornerRadiusPx)
                    cacheScope.a { drawScope: U0.e_2 ->
                        U0.d_2.m(drawScope, borderColor, 0L, 0L, cornerRadius, stroke, 230)
                    }
                }
                cardComposer.h0(cachedBorder)
            }
            @Suppress("UNCHECKED_CAST")
            val buildBorder = cachedBorder as (P0.d_2) -> P0.g_2
            cardComposer.t(false)
            val borderedModifier: M0.l_2 = androidx.compose.ui.draw.a_2.b(codeBoxModifier, buildBorder)
            val innerPadding = 8f
            val paddedModifier: M0.l_2 = androidx.compose.foundation.layout.a_2.k(borderedModifier, innerPadding)
            val rowMeasurePolicy: J_2 = A0.o_2.y(innerPadding, cardComposer, 693286680, M0.a_2.k, cardComposer)
            cardComposer.W(-1323940314)
            val rowKeyHash = cardComposer.P
            val rowLocalMap: A0_2 = cardComposer.o()
            val rowContent: ComposableLambdaImpl = Y_2.j(paddedModifier)
            if (!hasValidApplier) {
                x_2.J()
                throw NullPointerException()
            }
            cardComposer.Z()
            if (cardComposer.O) {
                cardComposer.n(constructor)
            } else {
                cardComposer.k0()
            }
            x_2.Y(cardComposer, setMeasurePolicy, rowMeasurePolicy)
            x_2.Y(cardComposer, setLocalMap, rowLocalMap)
            if (cardComposer.O || cardComposer.L() != rowKeyHash) {
                Q7.d_2.n(rowKeyHash, cardComposer, rowKeyHash, setCompositeKeyHash)
            }
            Q7.d_2.o(0, rowContent, T0_2(cardComposer), cardComposer, 2058660585)
            if (!(1.0f > 0.0)) {
                val message = org.bouncycastle.math.ec.a_2.p("invalid weight ", "; must be greater than zero", 1.0f)
                throw IllegalArgumentException(message.toString())
            }
            // The box holding the code gets a LayoutWeightElement with fill true, so it takes the
            // row's leftover width beside the copy button that follows it.
            val weightElement = LayoutWeightElement(x4_2.c(1.0f, Float.MAX_VALUE), true)
            cardComposer.W(733328855)
            val boxMeasurePolicy: J_2 = r_2.c(M0.a_2.a, false, cardComposer)
            cardComposer.W(-1323940314)
            val boxKeyHash = cardComposer.P
            val boxLocalMap: A0_2 = cardComposer.o()
            val boxContent: ComposableLambdaImpl = Y_2.j(weightElement)
            if (!hasValidApplier) {
                x_2.J()
                throw NullPointerException()
            }
            cardComposer.Z()
            if (cardComposer.O) {
                cardComposer.n(constructor)
            } else {
                cardComposer.k0()
            }
            x_2.Y(cardComposer, setMeasurePolicy, boxMeasurePolicy)
            x_2.Y(cardComposer, setLocalMap, boxLocalMap)
            if (cardComposer.O || cardComposer.L() != boxKeyHash) {
                Q7.d_2.n(boxKeyHash, cardComposer, boxKeyHash, setCompositeKeyHash)
            }
            Q7.d_2.o(0, boxContent, T0_2(cardComposer), cardComposer, 2058660585)
            K3_2.a(
                reward.code,
                I0.m_2.b(cardComposer, -148497777, Code128RewardScreenComposeRewardClosure1x1x2x1x1(reward)),
                cardComposer,
                48
            )
            cardComposer.t(false)
            cardComposer.t(true)
            cardComposer.t(false)
            cardComposer.t(false)
            // Copies the code to the clipboard and shows a confirmation message
            val copyCode: () -> Unit = {
                val codeText = o1.e_2(6, reward.code, null)
                (clipboardManager as androidx.compose.ui.platform.h_2).a(codeText)
                K2_2.e(0, context, codeCopiedMessage)
            }
            val secondaryType = ButtonStyle.SECONDARY
            val copyButtonContent =
                OnlyText(0, 6, N3_2.f(Code128RewardStrings.copyCodeLabel, cardComposer), null)
            // The secondary copy button only copies and shows the message; it never calls
            // onAction.
            ActionButton(
                null, copyCode, secondaryType, copyButtonContent, null, false, false, null, null,
                "claimRewardButton", cardComposer, 805306752, 497
            )
            c_2.x(cardComposer, false, true, false, false)
            val validityModifier: M0.l_2 = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                0.0f, smallSpacing, 1
            )
            val validUntilLabel: String = N3_2.f(Code128RewardStrings.validUntilLabel, cardComposer)
            // The date text depends on the default Locale and the zone from iD.x_2.a() at the
            // moment this lambda runs. reward.validity is converted by t4_2.d, and its a part is
            // formatted with DateFormatHolder's dateFormatter.
            val locale = Locale.getDefault()
            val dateFormats = DateFormatHolder(locale)
            val validity: Instant = reward.validity
            val localValidity: u_2 = t4_2.d(validity, iD.x_2.a())
            val formatter: DateTimeFormatter = dateFormats.dateFormatter
            val formattedValidity: String = localValidity.a.format(formatter)
            // The text is the label, one space, then the formatted date, drawn in gray8 with
            // B0_2.e(12).
            q4_2.b(
                validUntilLabel + " " + formattedValidity, validityModifier,
                (cardComposer.l(localColors) as ColorTheme).gray8, B0_2.e(12), null, null, null, 0L,
                null, A1.i_2(3), 0L, 0, false, 0, 0, null, null, cardComposer, 3120, 0, 130544
            )
            // The primary button repeats copyCode's three steps and then calls onAction with
            // reward.confirmAction. Its label is confirmAction.name, or an empty string when name
            // is null.
            ActionButton(
                androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                    0.0f, horizontalPadding, 1
                ),
                {
                    val codeText = o1.e_2(6, reward.code, null)
                    (clipboardManager as androidx.compose.ui.platform.h_2).a(codeText)
                    K2_2.e(0, context, codeCopiedMessage)
                    onAction(reward.confirmAction)
                },
                ButtonStyle.PRIMARY,
                OnlyText(0, 6, reward.confirmAction.name ?: "", null), null,
                false, false, null, null, "claimRewardButton", cardComposer, 805306758, 496
            )
            c_2.x(cardComposer, false, true, false, false)
        }), composerImpl, 27648, 7)
    }
    val scope: G0_2? = composerImpl.v()
    if (scope != null) {
        scope.d = { nextComposer: A0.n_2, _: Int ->
            Reward(reward, onAction, nextComposer, x_2.b0(changedFlags or 1))
        }
    }
}

/**
 * Single-slot skip: the mask 0xb keeps bits 0, 1 and 3 and must equal 2, e.g. changedFlags 0 with
 * f(title) false gives dirty 2. dirty and 0xe then forwards only the title slot to q4_2.b.
 */
internal fun SectionTitle(title: String, composer: A0.n_2, changedFlags: Int) {
    val composerImpl = composer as v_2
    composerImpl.X(1131406882)
    val dirty: Int = if ((changedFlags and 0xe) == 0) {
        (if (composerImpl.f(title)) 4 else 2) or changedFlags
    } else {
        changedFlags
    }
    if ((dirty and 0xb) == 2 && composerImpl.B()) {
        composerImpl.Q()
    } else {
        val fullWidth: M0.l_2 = androidx.compose.foundation.layout.d_2.d(M0.i_2.a, 1.0f)
        val horizontalPadding = 16f
        val paddedModifier: M0.l_2 =
            androidx.compose.foundation.layout.a_2.n(fullWidth, horizontalPadding, 24f, horizontalPadding, 8f)
        val headline1Bold: F_2 = (composerImpl.l(LocalTextTypography) as AlzaTextTypography).headline1Bold
        q4_2.b(
            title, paddedModifier, (composerImpl.l(LocalColorTheme) as ColorTheme).text.primary, 0L, null, null,
            null, 0L, null, A1.i_2(3), 0L, 0, false, 0, 0, null, headline1Bold, composerImpl, dirty and 0xe, 0, 65016
        )
    }
    val scope: G0_2? = composerImpl.v()
    if (scope != null) {
        scope.d = { nextComposer: A0.n_2, _: Int ->
            SectionTitle(title, nextComposer, x_2.b0(changedFlags or 1))
        }
    }
}

/**
 * Uses the same two-slot flag scheme and 0x5b == 18 skip test as Reward, with rewards in bits 1-3
 * and onAction in bits 4-6.
 */
private fun Success(rewards: Code128Rewards, onAction: (Any) -> Unit, composer: A0.n_2, changedFlags: Int) {
    val composerImpl = composer as v_2
    composerImpl.X(121336064)
    val dirty: Int = if ((changedFlags and 0xe) == 0) {
        (if (composerImpl.f(rewards)) 4 else 2) or changedFlags
    } else {
        changedFlags
    }
    if (((if ((changedFlags and 0x70) == 0) dirty or (if (composerImpl.h(onAction)) 32 else 16) else dirty) and 0x5b) == 18 &&
        composerImpl.B()
    ) {
        composerImpl.Q()
    } else {
        val fullWidth: M0.l_2 = androidx.compose.foundation.layout.d_2.d(M0.i_2.a, 1.0f)
        val itemSpacing: f0.g_2 = f0.l_2.g(8f)
        val centerHorizontally: M0.b_2 = M0.a_2.n
        val contentPadding = 16f
        // contentPadding 16 fills all four values of c0_2 and is passed once more on its own;
        // items are spaced with f0.l_2.g(8f).
        x2_2.b(
            fullWidth, null, itemSpacing, centerHorizontally,
            c0_2(contentPadding, contentPadding, contentPadding, contentPadding), t_2.h, contentPadding,
            0L, 0L, false, true, null, null,
            { listScope: g0.v_2 ->
                if (rewards.currentReward == null && rewards.pastRewards == null) {
                    // Added only when both fields are null. An empty but non-null pastRewards
                    // skips it, so the list then shows the lambda-4 header with no rows under it.
                    g0.m_2.l(
                        listScope, null, null,
                        `ComposableSingletons$Code128RewardScreenComposeKt`.`lambda-2`, 3
                    )
                }
                val currentReward = rewards.currentReward
                if (currentReward != null) {
                    // The current reward gets the lambda-3 header and then its own item. That item
                    // passes currentReward.code as the second argument, where the header items
                    // pass null.
                    g0.m_2.l(
                        listScope, null, null,
                        `ComposableSingletons$Code128RewardScreenComposeKt`.`lambda-3`, 3
                    )
                    val code = currentReward.code
                    val currentRewardContent = Code128RewardScreenComposeSuccessClosure1x1x1(currentReward, onAction)
                    g0.m_2.l(listScope, code, null, ComposableLambdaImpl(-1270425752, currentRewardContent, true), 2)
                }
                val pastRewards: List<Code128Reward>? = rewards.pastRewards
                if (pastRewards != null) {
                    // All past rewards are added in one call for pastRewards.size entries.
                    // contentTypeAt and itemContent each capture the list, and itemContent also
                    // captures onAction.
                    g0.m_2.l(
                        listScope, null, null,
                        `ComposableSingletons$Code128RewardScreenComposeKt`.`lambda-4`, 3
                    )
                    val defaultContentType = Code128RewardScreenComposeSuccessLambdaLambdaInlinedItemsDefaultClosure14x13x1
                    val size = pastRewards.size
                    val contentTypeAt = Code128RewardScreenComposeSuccessLambdaLambdaInlinedItemsDefaultClosure14x13x3(
                        defaultContentType,
                        pastRewards
                    )
                    val itemContent = Code128RewardScreenComposeSuccessLambdaLambdaInlinedItemsDefaultClosure14x13x4(
                        pastRewards,
                        onAction
                    )
                    val composableItemContent = ComposableLambdaImpl(-632812321, itemContent, true)
                    (listScope as g0.h_2).h(size, null, contentTypeAt, composableItemContent)
                }
                // This closing item is always added, even when both currentReward and pastRewards
                // are null.
                val lastItemContent = Code128RewardScreenComposeSuccessClosure1x3(rewards, onAction)
                g0.m_2.l(listScope, null, null, ComposableLambdaImpl(-170374829, lastItemContent, true), 3)
            },
            composerImpl, 1797510, 6, 7042
        )
    }
    val scope: G0_2? = composerImpl.v()
    if (scope != null) {
        scope.d = { nextComposer: A0.n_2, _: Int ->
            Success(rewards, onAction, nextComposer, x_2.b0(changedFlags or 1))
        }
    }
}

/**
 * Bit value 2 in defaultFlags means style was not given, and then headline2Medium replaces
 * whatever style was passed. The stored lambda repeats the call with the resolved textStyle and
 * the same defaultFlags, so the default is applied again on each repeat.
 */
private fun Title(title: TextContent, style: F_2?, composer: A0.n_2, changedFlags: Int, defaultFlags: Int) {
    val composerImpl = composer as v_2
    composerImpl.X(2122517065)
    val textStyle: F_2? = if ((defaultFlags and 2) != 0) {
        (composerImpl.l(LocalTextTypography) as AlzaTextTypography).headline2Medium
    } else {
        style
    }
    val modifierCompanion = M0.i_2.a
    val fullWidth: M0.l_2 = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
    composerImpl.W(733328855)
    val measurePolicy: J_2 = r_2.c(M0.a_2.a, false, composerImpl)
    composerImpl.W(-1323940314)
    val compositeKeyHash = composerImpl.P
    val localMap: A0_2 = composerImpl.o()
    val constructor: h1.n_2 = i_2.b
    val content: ComposableLambdaImpl = Y_2.j(fullWidth)
    if (composerImpl.a !is A0.e_2) {
        x_2.J()
        throw NullPointerException()
    }
    composerImpl.Z()
    if (composerImpl.O) {
        composerImpl.n(constructor)
    } else {
        composerImpl.k0()
    }
    x_2.Y(composerImpl, i_2.e, measurePolicy)
    x_2.Y(composerImpl, i_2.d, localMap)
    val setCompositeKeyHash: h1.h_2 = i_2.f
    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
        Q7.d_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
    }
    Q7.d_2.o(0, content, T0_2(composerImpl), composerImpl, 2058660585)
    // F_2.a builds the final style from textStyle with the theme's text.primary colour, and 8f
    // goes to a_2.m for the text's modifier.
    N5.b0_2.a(
        title, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, 8f, 1),
        F_2.a(
            textStyle, (composerImpl.l(LocalColorTheme) as ColorTheme).text.primary, 0L, null, null, 0L, null,
            null, 5, 0L, null, null, 16744446
        ), 0L, 0, 0, null, composerImpl, 56, 120
    )
    val scope: G0_2? = org.bouncycastle.math.ec.a_2.j(composerImpl, false, true, false, false)
    if (scope != null) {
        scope.d = { nextComposer: A0.n_2, _: Int ->
            Title(title, textStyle, nextComposer, x_2.b0(changedFlags or 1), defaultFlags)
        }
    }
}
