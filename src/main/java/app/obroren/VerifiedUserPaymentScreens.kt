/*
 * Renders the verified-user payment conditions sheet by driving the Compose Composer directly.
 * ConditionsRoute resolves VerifiedUserPaymentConditionsViewModel and derives flows for
 * contentState and the progress flag through PropertyAccessor(21) and (22). It shows a
 * LoadingOverlay while the flag is true and places a ModalSheet whose content lambda receives the
 * state and the view model. ConditionsContent builds a scrollable screen from the formatted
 * conditions with a continue action, and ConditionsPlaceholder draws a shimmer skeleton.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.obroren

import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModelStoreOwner
import composelambdas.ContentLambda
import composelambdas.RestartLambda
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserPaymentConditionsFormatted
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions.VerifiedUserPaymentConditionsViewModel
import designsystem.DesignComponents
import app.cache.MappedFlow
import app.mvi.ViewState
import navigation.reference.NavigationReference
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import sheetactions.ComposableActionLambda
import app.cart.collect.BottomSheetCalls
import ui.ComposeUtils
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import app.ui3.BoxAlignment
import layout.PaddingKt

/**
 * Skeleton: an 80dp square shimmer box above a full-width 400dp shimmer box offset 48dp down,
 * inside a column whose padding is built from a 12dp horizontal and a 20dp vertical value.
 */
fun ConditionsPlaceholder(composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-706843101)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val verticalPadding = 20f
        val horizontalPadding = 12f
        val padding = PaddingKt.paddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        val modifierRoot = androidx.compose.ui.Modifier.Companion
        val paddedModifier = modifierRoot.padding(padding)
        val centerHorizontally = androidx.compose.ui.Alignment.Companion.CenterHorizontally
        val measurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, centerHorizontally, composerImpl, 48)
        val compositeKey = composerImpl.compositeKeyHashCode
        // The Long key's upper and lower 32 bits are XORed into an Int node hash.
        val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(paddedModifier)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        // Node set-up follows a fixed order: open a reusable node, create it on first insert or
        // reuse it, apply the measure policy, locals, key hash and modifier, emit the children,
        // then call endNode.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val imageSize = 80f
        BoxAlignment.Box(ComposeUtils.shimmer(modifierRoot.size(imageSize.dp, imageSize.dp), false, null, 31), composerImpl, 0)
        BoxAlignment.Box(ComposeUtils.shimmer(
                modifierRoot.padding(top = 48f.dp).fillMaxWidth(1.0f).height(400f.dp),
                false,
                null,
                31,
            ), composerImpl, 0)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ConditionsRestartLambda(changed, 6) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * ScrollableScreen receives the continue action as a slotted lambda and the body as ContentLambda
 * over formatted and onReferenceClick, both spaced 32dp apart and centred.
 */
fun ConditionsContent(
    formatted: VerifiedUserPaymentConditionsFormatted,
    onReferenceClick: (NavigationReference) -> Unit,
    onContinueClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1431061498)
    val dirty = changed or
        (if (composerImpl.changed(formatted)) 4 else 2) or
        (if (composerImpl.changedInstance(onReferenceClick)) 32 else 16) or
        (if (composerImpl.changedInstance(onContinueClick)) 256 else 128)
    // Skip check over three parameters: with all of them unchanged and no force bit, dirty masked
    // by 0x93 equals 146 (2 + 16 + 128), and the body may be skipped.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val centerHorizontally = androidx.compose.ui.Alignment.Companion.CenterHorizontally
        DesignComponents.ScrollableScreen(
            null, null, true, null, null, null, 0L, 0L, androidx.compose.foundation.layout.Arrangement.spacedBy(32f.dp), centerHorizontally, null, null,
            ComposeUtils.slot(androidx.compose.runtime.internal.composableLambda(composerImpl, 806752238, true, ComposableActionLambda(23, onContinueClick))),
            null,
            androidx.compose.runtime.internal.composableLambda(composerImpl, -1902381244, true, ContentLambda(formatted, 12, onReferenceClick)),
            composerImpl, 905973120, 24960, 11507,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // The argument order here differs from the restart in DisclaimerContent: changed and the
        // number 10 come first.
        restartScope.updateScope(RestartLambda(changed, 10, formatted, onContinueClick, onReferenceClick) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Route entry for the conditions sheet; throws IllegalStateException when no ViewModelStoreOwner
 * is available.
 */
fun ConditionsRoute(composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(782248660)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val owner: ViewModelStoreOwner = app.cart.collect.FoundationCalls.viewModelStoreOwner(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
        val viewModel = ComposeUtils.resolveViewModel(
            VerifiedUserPaymentConditionsViewModel::class,
            owner, null, extras, composerImpl,
        ) as VerifiedUserPaymentConditionsViewModel
        val stateFlow = viewModel.stateFlow
        var rememberedFlow = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The content flow is created once and remembered, so recompositions hand the collector
        // the same flow.
        if (rememberedFlow === empty) {
            rememberedFlow = MappedFlow(PropertyAccessor(21), stateFlow)
            composerImpl.updateRememberedValue(rememberedFlow)
        }
        val value = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(rememberedFlow as StateFlow<Any?>, composerImpl).value as ViewState
        // Sheet state is remembered before the conditional overlay, so its slot position does not
        // depend on the progress flag.
        val sheetState = BottomSheetCalls.rememberModalBottomSheetState(true, null, composerImpl, 6, 2)
        // The progress flag is collected without remembering its mapped flow.
        if (app.cart.collect.EffectCalls.collectAsState(MappedFlow(PropertyAccessor(22), stateFlow), composerImpl).value as Boolean) {
            // Separate replace-group keys for the overlay and no-overlay branches let the composer
            // drop the overlay's slots when the flag flips; the endReplaceGroup below closes
            // whichever group was opened.
            composerImpl.startReplaceGroup(761505210)
            DesignComponents.LoadingOverlay(null, 0, composerImpl, 3)
        } else {
            composerImpl.startReplaceGroup(759626362)
        }
        composerImpl.endReplaceGroup()
        val viewModelChanged = composerImpl.changedInstance(viewModel)
        var rememberedDismiss = composerImpl.rememberedValue()
        // The dismiss callback is rebuilt only when a different view model instance arrives, and
        // it is passed straight to ModalSheet.
        if (viewModelChanged || rememberedDismiss === empty) {
            rememberedDismiss = ConditionsDismissLambda(viewModel, 0)
            composerImpl.updateRememberedValue(rememberedDismiss)
        }
        // Unlike DisclaimerSheet, no dirty bits are forwarded here, so ModalSheet compares its own
        // arguments.
        DesignComponents.ModalSheet(
            null, sheetState, rememberedDismiss as () -> Unit, 0L, 0L, null, false, false, false, false,
            androidx.compose.runtime.internal.composableLambda(composerImpl, -476059928, true, ContentLambda(value, 11, viewModel)),
            composerImpl, 0, 6, 1017,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // Reruns with the original changed value through ConditionsRestartLambda, using 5 where
        // the placeholder uses 6.
        restartScope.updateScope(ConditionsRestartLambda(changed, 5) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
