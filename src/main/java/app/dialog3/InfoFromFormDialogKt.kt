/*
 * Shows a form-driven info dialog inside a bottom sheet. InfoFromFormDialog gets an
 * InfoFromFormViewModel and derives a DataHolder state and a progress flag from its sharedState.
 * It overlays a progress dialog while the flag is true and gives the state and view model to the
 * sheet content. InfoFromFormContent lays out a column and chooses its child from the DataHolder
 * subtype: nothing, an error view with reload, empty content, or a warning popup with a confirm
 * callback. Both functions register restart lambdas so the runtime can rerun them with the same
 * arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.dialog3

import app.cart.collect.runInComposer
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
import androidx.compose.runtime.Composer
import app.cart.collect.EffectCalls
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.materialize

fun InfoFromFormDialog(composer: Composer?, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-2006123209)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        // A missing owner aborts composition with IllegalStateException.
        val owner = app.cart.collect.FoundationCalls.viewModelStoreOwner(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val creationExtras: androidx.lifecycle.viewmodel.CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            androidx.lifecycle.viewmodel.CreationExtras.Empty
        }
        val viewModel = app.cart.collect.runInComposer(composerImpl) { androidx.lifecycle.viewmodel.compose.viewModel(InfoFromFormViewModel::class, owner, null, null, creationExtras) } as InfoFromFormViewModel
        val sharedState = viewModel.sharedState
        var stateFlow = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The mapped flow is created once and kept in the composition.
        if (stateFlow === empty) {
            stateFlow = MappedFlow(PropertySelector(3), sharedState)
            composerImpl.updateRememberedValue(stateFlow)
        }
        // The lifecycle-aware collection must yield a DataHolder, or the cast throws
        // ClassCastException.
        val state = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(stateFlow as kotlinx.coroutines.flow.StateFlow<*>, composerImpl).value as DataHolder<*>
        val progressState = EffectCalls.collectAsState(MappedFlow(PropertySelector(4), sharedState), composerImpl)
        val sheetState = app.cart.collect.BottomSheetCalls.rememberModalBottomSheetState(false, null, composerImpl, 0, 3)
        // The progress dialog is composed in addition to the sheet, not instead of it. The else
        // branch opens an empty group under a different key, so flipping the flag swaps groups
        // cleanly.
        if (progressState.value as Boolean) {
            composerImpl.startReplaceGroup(761505210)
            ConfirmationScreens.ProgressDialog(null, 0, composerImpl, 3)
        } else {
            composerImpl.startReplaceGroup(759626362)
        }
        composerImpl.endReplaceGroup()
        val changedViewModel = composerImpl.changedInstance(viewModel)
        var dismissAction = composerImpl.rememberedValue()
        // The callback is rebuilt when the view model instance changes, so dismissing the sheet
        // always reaches the current view model.
        if (changedViewModel || dismissAction === empty) {
            dismissAction = InfoFormDismissAction(viewModel, 2)
            composerImpl.updateRememberedValue(dismissAction)
        }
        ConfirmationScreens.BottomSheet(
            null, sheetState, dismissAction as () -> Unit, 0L, 0L, null, false, false, false, false,
            androidx.compose.runtime.internal.composableLambda(composerImpl, -543383645, true, ContentLambdaWrapper(state, 26, viewModel)),
            composerImpl, 0, 6, 1017
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // Lets the runtime call this function again when it recomposes.
    composerImpl.endRestartGroup()?.updateScope(ComposableLambdas(changed, 6) as (androidx.compose.runtime.Composer, Int) -> Unit)
}

/**
 * Callers pass changed as the flags for their own arguments, and the comparison results computed
 * below are added to it.
 */
fun InfoFromFormContent(
    changed: Int,
    state: DataHolder<*>,
    onReloadClick: () -> Unit,
    onConfirmClick: Function1<Any?, Unit>,
    composer: Composer?
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(512772003)
    // Bits recording which arguments changed since the last composition.
    val dirty = (if (composerImpl.changed(state)) 4 else 2) or changed or
        (if (composerImpl.changedInstance(onReloadClick)) 32 else 16) or
        (if (composerImpl.changedInstance(onConfirmClick)) 256 else 128)
    // The mask 0x93 keeps bit 0 plus the unchanged bit of each argument (2, 16, 128). The value
    // equals 146 only when all three arguments read as unchanged, and only then can the body be
    // skipped. Example: if state changed, dirty is 4|16|128 = 148, and 148 and 0x93 = 144, so the
    // body runs.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize()
        val modifier = rg.b_2.X(fillMaxSize, 16)
        val measurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
        val keyHash = composerImpl.compositeKeyHashCode
        // Folds the 64-bit key hash into 32 bits by xoring its high half into its low half before
        // truncating.
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(modifier)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        // A node is created only while inserting; on recomposition the existing node is reused.
        // Each Updater.set below applies its value only when inserting or when the value differs
        // from the stored one.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // Exactly one branch runs per composition, each in its own keyed group. An empty holder
        // shows nothing, an error shows a reload view, PrilaNorEmpty shows empty content and a
        // success shows the popup.
        if (state is EmptyDataHolder<*>) {
            composerImpl.startReplaceGroup(-730186637)
            composerImpl.endReplaceGroup()
        } else if (state is ErrorResult) {
            composerImpl.startReplaceGroup(-1409026335)
            ConfirmationScreens.ErrorView(
                fillMaxSize, null, 0L, null, onReloadClick, composerImpl,
                ((dirty shl 15) and 0x380000) or 6, 62
            )
            composerImpl.endReplaceGroup()
        } else if (state == PrilaNorEmpty) {
            composerImpl.startReplaceGroup(-1409021508)
            EmptyContent(composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else {
            // Any other DataHolder subtype ends composition with the exception produced here.
            if (state !is SuccessResult) {
                throw UtilityFunctions.noWhenBranchMatched(composerImpl, -1409028844, false)
            }
            composerImpl.startReplaceGroup(-1409019523)
            val data = state.data as InfoDialogFormattedTextData
            val title = data.title
            val message = data.message
            val buttonText = data.buttonText
            // The confirm callback captures state and onConfirmClick. It is rebuilt when the state
            // bits equal 4 (changed) or the onConfirmClick bits equal 256 (changed); a change to
            // onReloadClick alone keeps the old callback.
            val invalid = (if ((dirty and 0xe) != 4) 0 else 1) or (if ((dirty and 0x380) == 256) 1 else 0)
            var confirmAction = composerImpl.rememberedValue()
            if (invalid != 0 || confirmAction === androidx.compose.runtime.Composer.Empty) {
                confirmAction = ActionIntentCallback(2, state, onConfirmClick)
                composerImpl.updateRememberedValue(confirmAction)
            }
            runInComposer(composerImpl) { PopupWarning(title, message, buttonText, confirmAction as () -> Unit) }
            composerImpl.endReplaceGroup()
        }
        // Closes the column node, so every branch above must leave its groups balanced before this
        // point.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // The restart lambda gets the caller's original changed flags rather than dirty, so a rerun
    // repeats its own comparisons.
    composerImpl.endRestartGroup()?.updateScope(InfoFormRestartLambda(state, onReloadClick, onConfirmClick, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
}
