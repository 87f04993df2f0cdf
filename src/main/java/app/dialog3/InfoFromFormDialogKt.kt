package app.dialog3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.payment.ui2.ActionIntentCallback
import components.EmptyContent
import app.ui2.PopupWarning
import app.util2.UtilityFunctions
import contentlambdas.ContentLambdaWrapper
import cz.pridador.base.api.dialog.api.model.data.InfoDialogFormattedTextData
import cz.pridador.base.lib.dialog.viewmodel.infofromform.InfoFromFormViewModel
import app.ui.compose2.ConfirmationScreens
import app.compose3.ComposableLambdas
import app.compose3.PropertySelector
import dismissactions.InfoFormDismissAction
import app.cache.MappedFlow
import formrestart.InfoFormRestartLambda
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import app.common4.k_2
import app.common4.l
import app.common4.p_2
import app.common4.q_2

fun InfoFromFormDialog(composer: l?, changed: Int) {
    val composerImpl = composer as p_2
    composerImpl.e0(-2006123209)
    if (composerImpl.S(changed and 1, changed != 0)) {
        val owner = r7.a_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val creationExtras: q7.c_2 = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            q7.a_2.b
        }
        val viewModel = rg.b_2.m0(InfoFromFormViewModel::class, owner, null, creationExtras, composerImpl) as InfoFromFormViewModel
        val sharedState = viewModel.sharedState
        var stateFlow = composerImpl.N()
        val empty = k_2.a
        // The mapped flow is created once and kept in the composition.
        if (stateFlow === empty) {
            stateFlow = MappedFlow(PropertySelector(3), sharedState)
            composerImpl.n0(stateFlow)
        }
        val state = yj.h_2.o(stateFlow as af1.k2_2<*>, composerImpl).value as DataHolder
        // Unlike the state flow, this mapped flow is rebuilt on every composition rather than
        // remembered.
        val progressState = q_2.n(MappedFlow(PropertySelector(4), sharedState), composerImpl)
        val sheetState = u2.g7_2.f(false, null, composerImpl, 0, 3)
        // The progress dialog is shown on top of, not instead of, the bottom sheet.
        if (progressState.value as Boolean) {
            composerImpl.c0(761505210)
            ConfirmationScreens.ProgressDialog(null, 0, composerImpl, 3)
        } else {
            composerImpl.c0(759626362)
        }
        composerImpl.q(false)
        val changedViewModel = composerImpl.h(viewModel)
        var dismissAction = composerImpl.N()
        // Each callback is remembered and recreated only when the view model instance changes, so
        // children see a stable lambda across recompositions.
        if (changedViewModel || dismissAction === empty) {
            dismissAction = InfoFormDismissAction(viewModel, 2)
            composerImpl.n0(dismissAction)
        }
        ConfirmationScreens.BottomSheet(
            null, sheetState, dismissAction as () -> Unit, 0L, 0L, null, false, false, false, false,
            h3.h_2.e(-543383645, ContentLambdaWrapper(state, 26, viewModel), composerImpl),
            composerImpl, 0, 6, 1017
        )
    } else {
        composerImpl.V()
    }
    // Lets the runtime call this function again when it recomposes.
    composerImpl.s()?.d = ComposableLambdas(changed, 6)
}

fun InfoFromFormContent(
    changed: Int,
    state: DataHolder,
    onReloadClick: () -> Unit,
    onConfirmClick: Function1<Any?, Unit>,
    composer: l?
) {
    val composerImpl = composer as p_2
    composerImpl.e0(512772003)
    // Bits recording which arguments changed since the last composition.
    val dirty = (if (composerImpl.f(state)) 4 else 2) or changed or
        (if (composerImpl.h(onReloadClick)) 32 else 16) or
        (if (composerImpl.h(onConfirmClick)) 256 else 128)
    // Skips the body only when every tracked argument bit reads "unchanged": 0x93 masks the state,
    // onReloadClick and onConfirmClick bits plus the force bit, and 146 (2+16+128) means all three
    // are unchanged with no force.
    if (composerImpl.S(dirty and 1, (dirty and 0x93) != 146)) {
        val fillMaxSize = r1.l2_2.c
        val modifier = rg.b_2.X(fillMaxSize, 16)
        val measurePolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
        val keyHash = composerImpl.T
        // Folds the 64-bit group key into an Int by XOR-ing its high and low halves.
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val materializedModifier = wd.e_2.O(modifier, composerImpl)
        val nodeFactory = n4.h_2.b
        // A new layout node is created on first composition; on recomposition the existing node is
        // reused and only its properties below are updated.
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        q_2.J(localMap, n4.h_2.e, composerImpl)
        q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        q_2.F(n4.h_2.h, composerImpl)
        q_2.J(materializedModifier, n4.h_2.d, composerImpl)
        if (state is EmptyDataHolder) {
            composerImpl.c0(-730186637)
            composerImpl.q(false)
        } else if (state is ErrorResult) {
            composerImpl.c0(-1409026335)
            ConfirmationScreens.ErrorView(
                fillMaxSize, null, 0L, null, onReloadClick, composerImpl,
                ((dirty shl 15) and 0x380000) or 6, 62
            )
            composerImpl.q(false)
        } else if (state == PrilaNorEmpty) {
            composerImpl.c0(-1409021508)
            EmptyContent(composerImpl, 0)
            composerImpl.q(false)
        } else {
            if (state !is SuccessResult) {
                // DataHolder is expected to be one of the four handled kinds; anything else throws
                // rather than drawing nothing.
                throw UtilityFunctions.noWhenBranchMatched(composerImpl, -1409028844, false)
            }
            composerImpl.c0(-1409019523)
            val data = state.data as InfoDialogFormattedTextData
            val title = data.title
            val message = data.message
            val buttonText = data.buttonText
            // The confirm callback is rebuilt when state changed (bits 0xe equal 4) or
            // onConfirmClick changed (bits 0x380 equal 256); otherwise the remembered one is
            // reused.
            val invalid = (if ((dirty and 0xe) != 4) 0 else 1) or (if ((dirty and 0x380) == 256) 1 else 0)
            var confirmAction = composerImpl.N()
            if (invalid != 0 || confirmAction === k_2.a) {
                confirmAction = ActionIntentCallback(2, state, onConfirmClick)
                composerImpl.n0(confirmAction)
            }
            PopupWarning(title, message, buttonText, confirmAction as () -> Unit, composerImpl, 0)
            composerImpl.q(false)
        }
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    composerImpl.s()?.d = InfoFormRestartLambda(state, onReloadClick, onConfirmClick, changed)
}
