package app.obroren

import app.flow3.k2_2
import androidx.lifecycle.n1_2
import composelambdas.ContentLambda
import composelambdas.RestartLambda
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserPaymentConditionsFormatted
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions.VerifiedUserPaymentConditionsViewModel
import designsystem.DesignComponents
import flowutils.MappedStateFlow
import app.mvi.ViewState
import navigation.NavigationReference
import app.ui3.a2_2
import app.ui3.l2_2
import sheetactions.ComposableActionLambda
import app.cart.collect.g7_2
import ui.ComposeUtils

fun ConditionsPlaceholder(composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-706843101)
    if (composerImpl.S(changed and 1, changed != 0)) {
        val verticalPadding = 20f
        val horizontalPadding = 12f
        // Gives 12 of horizontal and 20 of vertical padding around the placeholder column.
        val padding = a2_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        val modifierRoot = n3.o_2.a
        val paddedModifier = r1.m_2.u(modifierRoot, padding)
        val centerHorizontally = n3.c_2.n
        val measurePolicy = r1.a0_2.a(r1.k_2.c, centerHorizontally, composerImpl, 48)
        val compositeKey = composerImpl.T
        val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
        val localMap = composerImpl.l()
        val materialized = wd.e_2.O(paddedModifier, composerImpl)
        val nodeFactory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, keyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        val imageSize = 80f
        r1.r_2.a(ComposeUtils.shimmer(l2_2.q(modifierRoot, imageSize, imageSize), false, null, 31), composerImpl, 0)
        // The 400-high full-width bar sits 48 below the 80x80 image block.
        r1.r_2.a(
            ComposeUtils.shimmer(
                l2_2.f(l2_2.d(r1.m_2.z(modifierRoot, 0.0f, 48f, 0.0f, 0.0f, 13), 1.0f), 400f),
                false,
                null,
                31,
            ),
            composerImpl,
            0,
        )
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val restartScope = composerImpl.s()
    if (restartScope != null) {
        restartScope.d = ConditionsRestartLambda(changed, 6)
    }
}

fun ConditionsContent(
    formatted: VerifiedUserPaymentConditionsFormatted,
    onReferenceClick: (NavigationReference) -> Unit,
    onContinueClick: () -> Unit,
    composer: z2.l,
    changed: Int,
) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-1431061498)
    val dirty = changed or
        (if (composerImpl.f(formatted)) 4 else 2) or
        (if (composerImpl.h(onReferenceClick)) 32 else 16) or
        (if (composerImpl.h(onContinueClick)) 256 else 128)
    // 0x93 masks the three parameter bit pairs plus the force bit; the body is skipped only when
    // all three parameters are unchanged.
    if (composerImpl.S(dirty and 1, (dirty and 0x93) != 146)) {
        val centerHorizontally = n3.c_2.n
        DesignComponents.ScrollableScreen(
            null, null, true, null, null, null, 0L, 0L, r1.k_2.g(32f), centerHorizontally, null, null,
            ComposeUtils.slot(h3.h_2.e(806752238, ComposableActionLambda(23, onContinueClick), composerImpl)),
            null,
            h3.h_2.e(-1902381244, ContentLambda(formatted, 12, onReferenceClick), composerImpl),
            composerImpl, 905973120, 24960, 11507,
        )
    } else {
        composerImpl.V()
    }
    val restartScope = composerImpl.s()
    if (restartScope != null) {
        // Re-runs the content with the same arguments when only this scope is invalidated.
        restartScope.d = RestartLambda(changed, 10, formatted, onContinueClick, onReferenceClick)
    }
}

fun ConditionsRoute(composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(782248660)
    if (composerImpl.S(changed and 1, changed != 0)) {
        val owner: n1_2 = r7.a_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = if (owner is androidx.lifecycle.m_2) owner.defaultViewModelCreationExtras else q7.a_2.b
        val viewModel = ComposeUtils.resolveViewModel(
            VerifiedUserPaymentConditionsViewModel::class,
            owner, null, extras, composerImpl,
        ) as VerifiedUserPaymentConditionsViewModel
        val stateFlow = viewModel.stateFlow
        var rememberedFlow = composerImpl.N()
        val empty = z2.k_2.a
        if (rememberedFlow === empty) {
            // Id 21 selects the conditions content state.
            rememberedFlow = MappedStateFlow(PropertyAccessor(21), stateFlow)
            composerImpl.n0(rememberedFlow)
        }
        val value = yj.h_2.o(rememberedFlow as k2_2, composerImpl).value as ViewState
        val sheetState = g7_2.f(true, null, composerImpl, 6, 2)
        // The progress flag is collected without remembering its mapped flow.
        if (z2.q_2.n(MappedStateFlow(PropertyAccessor(22), stateFlow), composerImpl).value as Boolean) {
            composerImpl.c0(761505210)
            DesignComponents.LoadingOverlay(null, 0, composerImpl, 3)
        } else {
            composerImpl.c0(759626362)
        }
        composerImpl.q(false)
        val viewModelChanged = composerImpl.h(viewModel)
        var rememberedDismiss = composerImpl.N()
        // The dismiss handler is rebuilt when the view model changes, so it always targets the
        // current instance.
        if (viewModelChanged || rememberedDismiss === empty) {
            rememberedDismiss = ConditionsDismissLambda(viewModel, 0)
            composerImpl.n0(rememberedDismiss)
        }
        DesignComponents.ModalSheet(
            null, sheetState, rememberedDismiss as () -> Unit, 0L, 0L, null, false, false, false, false,
            h3.h_2.e(-476059928, ContentLambda(value, 11, viewModel), composerImpl),
            composerImpl, 0, 6, 1017,
        )
    } else {
        composerImpl.V()
    }
    val restartScope = composerImpl.s()
    if (restartScope != null) {
        restartScope.d = ConditionsRestartLambda(changed, 5)
    }
}
