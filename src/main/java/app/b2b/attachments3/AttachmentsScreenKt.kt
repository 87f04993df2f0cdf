package app.b2b.attachments3

import app.flow3.k2_2
import app.cache.MappedFlow
import app.common.IntRestartLambda
import app.comparison.ComposeLambda
import app.mvi.DataHolder
import app.payment.ui2.LambdaWrapper
import app.ui.dispatch.CaseDispatchLambda
import app.ui.screen.ScreenLayout
import app.ui2.ComposeStubs
import cz.pridador.base.lib.b2b.model.data.B2bAttachmentsInfoFormatted
import cz.pridador.base.lib.b2b.viewmodel.attachments.B2bAttachmentsViewModel
import n3.o_2
import app.ui3.a0_2
import app.ui3.l2_2
import app.common4.l
import app.common4.p_2
import app.common4.q_2

/**
 * Renders the attachments screen; bit 0 of i forces composition, and the two low bits carry
 * whether viewModel changed.
 */
fun AttachmentsScreen(viewModel: B2bAttachmentsViewModel, composer: l, i: Int) {
    val imageState = viewModel.imageState
    val composerImpl = composer as p_2
    composerImpl.e0(734990860)
    // 4 marks viewModel as changed and 2 as unchanged, ORed into the flags from the caller; this
    // is identity-based, so a new viewModel instance counts as a change.
    val iUpdateChangedFlags = (if (composerImpl.h(viewModel)) 4 else 2) or i
    // Skips the body only when the two low bits equal 2 (viewModel unchanged) and bit 0 is clear,
    // so forced recomposition always runs the body.
    if (composerImpl.S(iUpdateChangedFlags and 1, (iUpdateChangedFlags and 3) != 2)) {
        var objRememberedValue = composerImpl.N()
        // The MappedFlow is built once and remembered; creating it on every pass would restart
        // collection of the content state each time.
        if (objRememberedValue === z2.k_2.a) {
            objRememberedValue = MappedFlow(ConstraintLambda(2), imageState)
            composerImpl.n0(objRememberedValue)
        }
        val dataHolder = yj.h_2.o(objRememberedValue as k2_2, composerImpl).value as DataHolder
        // This flow is created again on every pass and collected into the progress dialog
        // visibility state.
        val progressDialogVisibleState = q_2.n(MappedFlow(ConstraintLambda(3), imageState), composerImpl)
        ScreenLayout.render(
            24624,
            13,
            h3.h_2.e(-2043903648, AttachmentsScreenLambda(viewModel), composerImpl),
            h3.h_2.e(-668417702, ComposeLambda(progressDialogVisibleState, dataHolder, viewModel, 26), composerImpl),
            null,
            null,
            composerImpl
        )
    } else {
        // Skipped branch: the previous output is kept unchanged.
        composerImpl.V()
    }
    val recomposeScope = composerImpl.s()
    if (recomposeScope != null) {
        // Registers a restart lambda with the original flags, so this function alone can recompose
        // later with the same viewModel.
        recomposeScope.d = AttachmentsScreenLambda(viewModel, i)
    }
}

/**
 * Draws a static column of placeholder blocks; the only input is i, so bit 0 decides whether to
 * skip.
 */
fun LoadingPlaceholder(composer: l, i: Int) {
    val composerImpl = composer as p_2
    composerImpl.e0(-540847332)
    // Skips unless bit 0 is set or any flag is nonzero.
    if (composerImpl.S(i and 1, i != 0)) {
        // Column node with the placeholder rows
        val measurePolicy = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
        val compoundKeyHash = composerImpl.T
        // Folds the 64-bit compound key into 32 bits by XORing its high and low halves.
        val keyHash = (compoundKeyHash xor (compoundKeyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val modifier = o_2.a
        val materializedModifier = wd.e_2.O(modifier, composerImpl)
        val constructor = n4.h_2.b
        composerImpl.g0()
        // A new node is created on first insertion; otherwise the existing node is reused, and the
        // setters below refresh its policy, locals, key and modifier.
        if (composerImpl.S) {
            composerImpl.k(constructor)
        } else {
            composerImpl.q0()
        }
        q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        q_2.J(localMap, n4.h_2.e, composerImpl)
        q_2.x(composerImpl, keyHash, n4.h_2.g)
        q_2.F(n4.h_2.h, composerImpl)
        q_2.J(materializedModifier, n4.h_2.d, composerImpl)
        val smallSpacing = 12f
        // Placeholder rows are 200x24, full width x 40, full width x 140, then one filling the
        // remaining space, with 16, 12, 16 and 28 top gaps.
        val horizontalPadding = r1.m_2.x(modifier, smallSpacing, 0.0f, 2)
        val largeSpacing = 16f
        r1.r_2.a(
            rg.b_2.d0(l2_2.q(r1.m_2.z(horizontalPadding, 0.0f, largeSpacing, 0.0f, 0.0f, 13), 200f, 24f), true, null, 30),
            composerImpl,
            0
        )
        r1.r_2.a(
            rg.b_2.d0(
                l2_2.f(r1.m_2.z(l2_2.d(r1.m_2.x(modifier, smallSpacing, 0.0f, 2), 1.0f), 0.0f, smallSpacing, 0.0f, 0.0f, 13), 40f),
                true,
                null,
                30
            ),
            composerImpl,
            0
        )
        r1.r_2.a(
            rg.b_2.d0(
                l2_2.f(r1.m_2.z(l2_2.d(r1.m_2.x(modifier, smallSpacing, 0.0f, 2), 1.0f), 0.0f, largeSpacing, 0.0f, 0.0f, 13), 140f),
                true,
                null,
                30
            ),
            composerImpl,
            0
        )
        r1.r_2.a(
            rg.b_2.d0(l2_2.c(l2_2.d(r1.m_2.z(modifier, 0.0f, 28f, 0.0f, 0.0f, 13), 1.0f), 1.0f), true, null, 30),
            composerImpl,
            0
        )
        // Closes the column node opened before the measure policy setup; it must pair with that
        // start.
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val recomposeScope = composerImpl.s()
    if (recomposeScope != null) {
        recomposeScope.d = IntRestartLambda(i, 9)
    }
}

/**
 * Upload field backed by a dispatch lambda that carries both the formatted info and the viewModel.
 */
fun FileUploadField(
    b2bAttachmentsInfoFormatted: B2bAttachmentsInfoFormatted,
    b2bAttachmentsViewModel: B2bAttachmentsViewModel,
    composer: l,
    i: Int
) {
    val composerImpl = composer as p_2
    composerImpl.e0(1318759353)
    // Bits 1-3 carry info changes (4 changed, 2 unchanged) and bits 4-6 carry viewModel changes
    // (32 or 16).
    val iUpdateChangedFlags = (if (composerImpl.f(b2bAttachmentsInfoFormatted)) 4 else 2) or i or
        (if (composerImpl.h(b2bAttachmentsViewModel)) 32 else 16)
    // 0x13 masks bit 0 and both low-bit slots; 18 means both arguments are unchanged, so the body
    // can be skipped.
    if (composerImpl.S(iUpdateChangedFlags and 1, (iUpdateChangedFlags and 0x13) != 18)) {
        // True when the caller's flags or the equality check mark info as changed.
        val infoChanged = (iUpdateChangedFlags and 0xe) == 4
        val invalid = composerImpl.h(b2bAttachmentsViewModel) or infoChanged
        var objRememberedValue = composerImpl.N()
        // Rebuilds the remembered lambda when either argument changes, so it never holds a stale
        // info or viewModel.
        if (invalid || objRememberedValue === z2.k_2.a) {
            objRememberedValue = CaseDispatchLambda(b2bAttachmentsInfoFormatted, 2, b2bAttachmentsViewModel)
            composerImpl.n0(objRememberedValue)
        }
        ComposeStubs.embedContent(
            null, null, null, false, null, null, null, false, null,
            objRememberedValue as ke1.d_2, composerImpl, 0, 511
        )
    } else {
        composerImpl.V()
    }
    val recomposeScope = composerImpl.s()
    if (recomposeScope != null) {
        // The trailing 8 selects which case LambdaWrapper dispatches to.
        recomposeScope.d = LambdaWrapper(b2bAttachmentsInfoFormatted, b2bAttachmentsViewModel, i, 8)
    }
}
