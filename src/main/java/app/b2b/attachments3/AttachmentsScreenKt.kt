/*
 * Composes the attachments screen. AttachmentsScreen maps the view model's imageState into a
 * content flow and a progress-dialog flow, and passes both, with the view model, to
 * ScreenLayout.render. LoadingPlaceholder draws a column of placeholder blocks, and
 * FileUploadField embeds content driven by a remembered dispatch lambda. Each function opens a
 * restart group and may skip its body when its changed-flags show no parameter change. On exit,
 * each registers a lambda that re-runs it with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.b2b.attachments3

import kotlinx.coroutines.flow.StateFlow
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
import androidx.compose.ui.Modifier
import app.ui3.ColumnCalls
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composer
import app.cart.collect.EffectCalls
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import modifiers.placeholder
import app.ui3.BoxAlignment

fun AttachmentsScreen(viewModel: B2bAttachmentsViewModel, composer: Composer, i: Int) {
    val imageState = viewModel.imageState
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(734990860)
    // viewModel adds 4 when it has changed and 2 when it has not. With i = 0 and no change the
    // flags are 2, and 2 and 3 = 2 tells shouldExecute that no parameter changed, so the body may
    // be skipped.
    val iUpdateChangedFlags = (if (composerImpl.changedInstance(viewModel)) 4 else 2) or i
    if (composerImpl.shouldExecute((iUpdateChangedFlags and 3) != 2, iUpdateChangedFlags and 1)) {
        var objRememberedValue = composerImpl.rememberedValue()
        // This value is remembered without a key, so the mapped flow is built once. It keeps
        // mapping the imageState read on first composition, even if a different viewModel arrives
        // later.
        if (objRememberedValue === androidx.compose.runtime.Composer.Empty) {
            objRememberedValue = MappedFlow(ConstraintLambda(2), imageState)
            composerImpl.updateRememberedValue(objRememberedValue)
        }
        // ConstraintLambda(2) yields contentState, which is collected with lifecycle awareness and
        // cast to DataHolder; the cast throws if the state holds another type.
        val dataHolder = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(objRememberedValue as StateFlow<Any?>, composerImpl).value as DataHolder<*>
        // classId 3 falls to ConstraintLambda's last branch, progressDialogVisible. The State
        // object itself is handed on so the content lambda can read it.
        val progressDialogVisibleState = EffectCalls.collectAsState(MappedFlow(ConstraintLambda(3), imageState), composerImpl)
        // Two keyed composable lambdas go to the layout: one built over viewModel alone, and one
        // over the dialog state, the DataHolder and viewModel.
        ScreenLayout.render(
            24624,
            13,
            androidx.compose.runtime.internal.composableLambda(composerImpl, -2043903648, true, AttachmentsScreenLambda(viewModel)),
            androidx.compose.runtime.internal.composableLambda(composerImpl, -668417702, true, ComposeLambda(progressDialogVisibleState, dataHolder, viewModel, 26)),
            null,
            null,
            composerImpl
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup returns null when the body read nothing that can invalidate this group.
    // Otherwise the scope re-calls this function with the same viewModel and flags.
    val recomposeScope = composerImpl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(AttachmentsScreenLambda(viewModel, i) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

fun LoadingPlaceholder(composer: Composer, i: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-540847332)
    // With no parameters, only a nonzero i from the caller counts as a change, so i = 0 lets the
    // composer skip the whole column.
    if (composerImpl.shouldExecute(i != 0, i and 1)) {
        // Column node with the placeholder rows
        val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
        val compoundKeyHash = composerImpl.compositeKeyHashCode
        // Folds the upper 32 bits of the Long key hash into the lower ones, so the Int stored on
        // the node keeps information from both halves.
        val keyHash = (compoundKeyHash xor (compoundKeyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val modifier = Modifier.Companion
        val materializedModifier = composerImpl.materialize(modifier)
        val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        // A new node is created only while inserting. On recomposition the node already at this
        // position is reused, and each Updater.set below writes only when its value differs.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val smallSpacing = 12f
        val horizontalPadding = modifier.padding(horizontal = smallSpacing.dp)
        val largeSpacing = 16f
        // The blocks stack top to bottom. First comes a 200 by 24 dp block inset 12 dp sideways
        // and 16 dp down, then a full-width 40 dp block after 12 dp and a full-width 140 dp block
        // after 16 dp. Last is a block 28 dp lower that fills the remaining height.
        BoxAlignment.Box(horizontalPadding.padding(top = largeSpacing.dp).size(200f.dp, 24f.dp).placeholder(true), composerImpl, 0)
        BoxAlignment.Box(modifier.padding(horizontal = smallSpacing.dp).fillMaxWidth(1.0f).padding(top = smallSpacing.dp).height(40f.dp).placeholder(true), composerImpl, 0)
        BoxAlignment.Box(modifier.padding(horizontal = smallSpacing.dp).fillMaxWidth(1.0f).padding(top = largeSpacing.dp).height(140f.dp).placeholder(true), composerImpl, 0)
        BoxAlignment.Box(modifier.padding(top = 28f.dp).fillMaxWidth(1.0f).fillMaxHeight(1.0f).placeholder(true), composerImpl, 0)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val recomposeScope = composerImpl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(IntRestartLambda(i, 9) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

fun FileUploadField(
    b2bAttachmentsInfoFormatted: B2bAttachmentsInfoFormatted,
    b2bAttachmentsViewModel: B2bAttachmentsViewModel,
    composer: Composer,
    i: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1318759353)
    val iUpdateChangedFlags = (if (composerImpl.changed(b2bAttachmentsInfoFormatted)) 4 else 2) or i or
        (if (composerImpl.changedInstance(b2bAttachmentsViewModel)) 32 else 16)
    // The info parameter uses 4 or 2 and the viewModel uses 32 or 16. Mask 0x13 keeps bit 1 plus
    // both unchanged bits, so i = 0 with nothing changed gives 2 or 16 = 18, which allows a skip.
    if (composerImpl.shouldExecute((iUpdateChangedFlags and 0x13) != 18, iUpdateChangedFlags and 1)) {
        val infoChanged = (iUpdateChangedFlags and 0xe) == 4
        val invalid = composerImpl.changedInstance(b2bAttachmentsViewModel) or infoChanged
        var objRememberedValue = composerImpl.rememberedValue()
        // The dispatch lambda captures both arguments, so it is rebuilt when the view model
        // instance or the info changes and reused otherwise.
        if (invalid || objRememberedValue === androidx.compose.runtime.Composer.Empty) {
            objRememberedValue = CaseDispatchLambda(b2bAttachmentsInfoFormatted, 2, b2bAttachmentsViewModel)
            composerImpl.updateRememberedValue(objRememberedValue)
        }
        ComposeStubs.embedContent(
            null, null, null, false, null, null, null, false, null,
            objRememberedValue as kotlin.Function1<Any?, Any?>, composerImpl, 0, 511
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val recomposeScope = composerImpl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(LambdaWrapper(b2bAttachmentsInfoFormatted, b2bAttachmentsViewModel, i, 8) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
