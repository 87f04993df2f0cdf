package app.obroren

import app.flow3.k2_2
import androidx.compose.ui.platform.z1_2
import androidx.lifecycle.n1_2
import buttons.ButtonContent
import buttons.ButtonShape
import buttons.ButtonStyle
import buttons.Buttons
import composelambdas.RestartLambda
import cz.pridador.base.lib.detail.misc.model.data.disclaimer.Disclaimer
import cz.pridador.base.lib.detail.misc.viewmodel.disclaimer.DisclaimerViewModel
import cz.pridador.base.utils.mvi.MviIntent
import designsystem.DesignComponents
import app.ui2.de_2
import flowutils.MappedStateFlow
import intentlambdas.IntentDispatchLambda
import java.util.WeakHashMap
import kotlin.reflect.KFunction1
import app.mvi.ViewState
import qualifier.QualifierFactory
import app.ui3.l2_2
import app.ui3.y2_2
import restartgroups.IntRestartLambda
import restartlambdas.SheetRestartLambda
import sheetactions.SheetActionLambda
import sheetcontent.SheetContentLambda
import themecolors.ThemeColors
import themelocals.ThemeLocals
import app.cart.collect.g7_2
import app.cart.collect.kc_2
import ui.ComposeUtils

fun DisclaimerSheet(
    state: ViewState,
    onDismissRequest: () -> Unit,
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit,
    composer: z2.l,
    changed: Int,
) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(14956166)
    // Each parameter takes two bits of the changed mask: the higher bit marks it as changed, the
    // lower as unchanged, so a recomposition can be skipped when nothing moved.
    val dirty = changed or
        (if (composerImpl.f(state)) 4 else 2) or
        (if (composerImpl.h(onDismissRequest)) 32 else 16) or
        (if (composerImpl.h(onCancelClick)) 256 else 128) or
        (if (composerImpl.h(onConfirmClick)) 2048 else 1024)
    // Skips the body only when every tracked parameter reports unchanged; 0x493 masks the four
    // parameter bit pairs plus the force bit.
    if (composerImpl.S(dirty and 1, (dirty and 0x493) != 1170)) {
        val sheetState = g7_2.f(true, null, composerImpl, 6, 2)
        var rememberedScope = composerImpl.N()
        val empty = z2.k_2.a
        // The coroutine scope is created once and reused across recompositions while the
        // remembered slot is filled.
        if (rememberedScope === empty) {
            rememberedScope = z2.q_2.p(composerImpl)
            composerImpl.n0(rememberedScope)
        }
        val coroutineScope = rememberedScope as xe1.d0_2
        val scopeOrSheetChanged = composerImpl.h(coroutineScope) or composerImpl.f(sheetState)
        var rememberedHide = composerImpl.N()
        // The hide action captures both scope and sheet state, so it is rebuilt whenever either
        // one changes.
        if (scopeOrSheetChanged || rememberedHide === empty) {
            rememberedHide = SheetActionLambda(coroutineScope, sheetState, 8)
            composerImpl.n0(rememberedHide)
        }
        val hideSheet = rememberedHide as () -> Unit
        DesignComponents.ModalSheet(
            null, sheetState, onDismissRequest, 0L, 0L, null, false, false, false, false,
            h3.h_2.e(-499426915, SheetContentLambda(state, onConfirmClick, hideSheet, onCancelClick, 18), composerImpl),
            composerImpl, dirty shl 3 and 0x380, 6, 1017,
        )
    } else {
        // Nothing changed, so the previous output is kept.
        composerImpl.V()
    }
    val restartScope = composerImpl.s()
    if (restartScope != null) {
        // Registers how to re-run this sheet with the same arguments when only its own scope is
        // invalidated.
        restartScope.d = SheetRestartLambda(state, onDismissRequest, onCancelClick, onConfirmClick, changed, 5)
    }
}

fun DisclaimerRoute(composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(1124494688)
    // The route has no parameters, so it re-runs its body whenever any changed bit is set or
    // recomposition is forced.
    if (composerImpl.S(changed and 1, changed != 0)) {
        // Throws when no view model store owner is provided in the composition, because the view
        // model cannot be resolved without one.
        val owner: n1_2 = r7.a_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners that supply default creation extras pass them on; other owners get the empty
        // default.
        val extras = if (owner is androidx.lifecycle.m_2) owner.defaultViewModelCreationExtras else q7.a_2.b
        val viewModel = ComposeUtils.resolveViewModel(
            DisclaimerViewModel::class,
            owner, null, extras, composerImpl,
        ) as DisclaimerViewModel
        val stateFlow = viewModel.stateFlow
        var rememberedFlow = composerImpl.N()
        val empty = z2.k_2.a
        // The mapped flow is remembered once, so collection keeps the same flow instead of
        // restarting on every recomposition.
        if (rememberedFlow === empty) {
            rememberedFlow = MappedStateFlow(PropertyAccessor(11), stateFlow)
            composerImpl.n0(rememberedFlow)
        }
        val contentState = yj.h_2.o(rememberedFlow as k2_2, composerImpl)
        val viewModelChanged = composerImpl.h(viewModel)
        var rememberedIntent = composerImpl.N()
        // The intent handler is re-bound when the view model instance changes, and the dismiss,
        // cancel and confirm lambdas below depend on it.
        if (viewModelChanged || rememberedIntent === empty) {
            val acceptIntent: KFunction1<MviIntent, Unit> = viewModel::acceptIntent
            composerImpl.n0(acceptIntent)
            rememberedIntent = acceptIntent
        }
        val onIntent = rememberedIntent as KFunction1<MviIntent, Unit>
        val value = contentState.value as ViewState
        val intentChanged = composerImpl.f(onIntent)
        var rememberedDismiss = composerImpl.N()
        if (intentChanged || rememberedDismiss === empty) {
            rememberedDismiss = IntentDispatchLambda(onIntent, 28)
            composerImpl.n0(rememberedDismiss)
        }
        val onDismissRequest = rememberedDismiss as () -> Unit
        val intentChangedForCancel = composerImpl.f(onIntent)
        var rememberedCancel = composerImpl.N()
        if (intentChangedForCancel || rememberedCancel === empty) {
            rememberedCancel = IntentDispatchLambda(onIntent, 29)
            composerImpl.n0(rememberedCancel)
        }
        val onCancelClick = rememberedCancel as () -> Unit
        val intentChangedForConfirm = composerImpl.f(onIntent)
        var rememberedConfirm = composerImpl.N()
        if (intentChangedForConfirm || rememberedConfirm === empty) {
            rememberedConfirm = DisclaimerIntentLambda(onIntent, 0)
            composerImpl.n0(rememberedConfirm)
        }
        // Passing 0 as changed makes the sheet compare every argument itself.
        DisclaimerSheet(value, onDismissRequest, onCancelClick, rememberedConfirm as () -> Unit, composerImpl, 0)
    } else {
        composerImpl.V()
    }
    val restartScope = composerImpl.s()
    if (restartScope != null) {
        restartScope.d = IntRestartLambda(changed, 24)
    }
}

fun DisclaimerPlaceholder(composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(26715045)
    if (composerImpl.S(changed and 1, changed != 0)) {
        val measurePolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
        val compositeKey = composerImpl.T
        // Folds the 64-bit composite key into an Int by XORing its high and low halves.
        val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
        val localMap = composerImpl.l()
        val modifierRoot = n3.o_2.a
        val materialized = wd.e_2.O(modifierRoot, composerImpl)
        val nodeFactory = n4.h_2.b
        composerImpl.g0()
        // A new layout node is created on first insertion; otherwise the existing node is reused.
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        // Measure policy, locals, key hash and modifier are written to the node in this order on
        // every pass.
        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, keyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        val titleWeight = b5.w_2.d
        val titleSize = QualifierFactory.sp(20)
        // Empty texts with shimmer modifiers stand in for the title and two body lines while
        // content loads.
        kc_2.b(
            "", ComposeUtils.shimmer(l2_2.t(modifierRoot, 100f), false, null, 31), 0L, null, titleSize, null,
            titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597446, 0, 262060,
        )
        val columnScope = r1.e0_2.a
        QualifierFactory.VerticalSpace(columnScope, 12f, composerImpl, 54)
        val firstLineSize = QualifierFactory.sp(14)
        val lineWidth = 160f
        kc_2.b(
            "", ComposeUtils.shimmer(l2_2.t(modifierRoot, lineWidth), false, null, 31), 0L, null, firstLineSize, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24582, 0, 262124,
        )
        QualifierFactory.VerticalSpace(columnScope, 2f, composerImpl, 54)
        val secondLineSize = QualifierFactory.sp(14)
        kc_2.b(
            "", ComposeUtils.shimmer(l2_2.t(modifierRoot, lineWidth), false, null, 31), 0L, null, secondLineSize, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24582, 0, 262124,
        )
        // Closes the column node opened above.
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val restartScope = composerImpl.s()
    if (restartScope != null) {
        restartScope.d = IntRestartLambda(changed, 25)
    }
}

fun DisclaimerContent(
    disclaimer: Disclaimer,
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit,
    composer: z2.l,
    changed: Int,
) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-116080647)
    val dirty = changed or
        (if (composerImpl.f(disclaimer)) 4 else 2) or
        (if (composerImpl.h(onCancelClick)) 32 else 16) or
        (if (composerImpl.h(onConfirmClick)) 256 else 128)
    if (composerImpl.S(dirty and 1, (dirty and 0x93) != 146)) {
        val insetHolders: WeakHashMap<*, *> = y2_2.w
        val insets = r1.m_2.g(r1.f_2.f(composerImpl).e, composerImpl)
        val layoutDirection = composerImpl.j(z1_2.n) as l5.m_2
        val centerHorizontally = n3.c_2.n
        val spacing = 16f
        val arrangement = r1.k_2.g(spacing)
        // Side paddings follow the layout direction, so start and end swap in right-to-left
        // layouts; 16 is added to each of them and to the top, but not to the bottom.
        val startPadding = r1.m_2.j(insets, layoutDirection) + spacing
        val topPadding = insets.c() + spacing
        val bottomPadding = insets.b()
        val endPadding = r1.m_2.i(insets, layoutDirection) + spacing
        val modifierRoot = n3.o_2.a
        val modifier = l1.r_2.s(
            r1.m_2.y(modifierRoot, startPadding, topPadding, endPadding, bottomPadding),
            l1.r_2.r(composerImpl),
            true,
        )
        val measurePolicy = r1.a0_2.a(arrangement, centerHorizontally, composerImpl, 54)
        val compositeKey = composerImpl.T
        val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
        val localMap = composerImpl.l()
        val materialized = wd.e_2.O(modifier, composerImpl)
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
        val bodyImage = disclaimer.bodyImage
        // Each optional field opens its own group with a distinct key, so the tree shape stays
        // stable whether or not the field is present.
        if (bodyImage == null) {
            composerImpl.c0(259498658)
            composerImpl.q(false)
        } else {
            composerImpl.c0(259498659)
            l1.r_2.d(
                de_2.e(bodyImage, null, null, composerImpl, 0, 62), null, l2_2.p(modifierRoot, 44f), null, null,
                0.0f, null, composerImpl, 440, 120,
            )
            composerImpl.q(false)
        }
        val header = disclaimer.header
        if (header == null) {
            composerImpl.c0(259723532)
        } else {
            composerImpl.c0(259723533)
            val headerColor = (composerImpl.j(ThemeLocals.LocalThemeColors) as ThemeColors).textColors().primary()
            DesignComponents.HeaderText(null, header, u3.w_2(headerColor), composerImpl, 0, 1)
        }
        // One group close covers both header branches.
        composerImpl.q(false)
        if (disclaimer.bodyText == null) {
            composerImpl.c0(259851097)
            composerImpl.q(false)
        } else {
            composerImpl.c0(259851098)
            val bodyText = disclaimer.bodyText
            // Falls back to an empty string even though the branch is entered only when bodyText
            // is not null.
            val text = bodyText ?: ""
            kc_2.b(
                text, null, (composerImpl.j(ThemeLocals.LocalThemeColors) as ThemeColors).gray9, null, 0L, null,
                null, 0L, null, j5.k_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 261114,
            )
            composerImpl.q(false)
        }
        val fullWidth = l2_2.d(modifierRoot, 1.0f)
        val confirmStyle = ButtonStyle.SECONDARY
        val confirmShape = ButtonShape.ROUNDED
        // The test tags on the confirm and cancel buttons identify them for UI lookups.
        Buttons.Button(
            fullWidth, onConfirmClick, confirmStyle, ButtonContent(0, 30, disclaimer.submitText, null), null, null,
            false, false, false, null, confirmShape, false, "DisclaimerConfirmButton", null, composerImpl,
            dirty shr 3 and 0x70 or 0x186, 390, 11248,
        )
        Buttons.Button(
            null, onCancelClick, ButtonStyle.FLAT_SECONDARY, ButtonContent(0, 30, disclaimer.cancelText, null), null,
            null, false, false, false, null, null, false, "DisclaimerCancelButton", null, composerImpl,
            dirty and 0x70 or 0x180, 384, 12273,
        )
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val restartScope = composerImpl.s()
    if (restartScope != null) {
        restartScope.d = RestartLambda(disclaimer, onCancelClick, onConfirmClick, changed, 9)
    }
}
