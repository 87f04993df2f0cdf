/*
 * Defines composables for the verified-user payment info screen. RenderPaymentInfoScreen gets the
 * VerifiedUserPaymentViewModel from the current ViewModelStoreOwner and derives content, loading
 * and flag streams from its reservation flow. It shows a spinner while loading and hosts the
 * content in a bottom sheet scaffold. RenderVerifiedUserPaymentDetails lays out the formatted
 * details with separate content and footer lambdas, and RenderIntroSection draws loading
 * placeholders. Each function opens a restart group, skips its body when the composer allows, and
 * registers a restart block with endRestartGroup's scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.obroren

import app.cart.collect.runInComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.cache.MappedFlow
import app.cart.collect.SheetStateFactory
import androidx.compose.runtime.Composer
import app.common4.ComposerUtils
import app.common.util.ErrorHandler
import core.noresult.NoResultHandler
import app.delivery.ui.SectionRenderLambda
import app.flow3.StateStream
import app.inappmessaging.CoreUtils
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import app.modifier.ModifierRoot
import app.mvi.DataHolder
import app.payment.ui2.LambdaWrapper
import app.ui.compose2.ConfirmationScreens
import app.ui.content.ScreenContent
import ui.viewmodel.ViewModelStoreOwnerHelper
import androidx.compose.foundation.layout.Arrangement
import app.ui3.BoxAlignment
import app.ui.layout.BoxLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import app.uihelpers.UiHelpers
import cz.pridador.base.android.order.ui.compose.OrderComposeLambda
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserPaymentInfoDetailsFormatted
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentViewModel
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * With no data parameters, changed alone decides whether the body can be skipped.
 */
fun RenderIntroSection(composer: Composer, changed: Int) {
    val localComposer = composer as Composer
    localComposer.startRestartGroup(54907801)
    if (localComposer.shouldExecute(changed != 0, changed and 1)) {
        val padding = PaddingValues(12f, 20f, 12f, 20f)
        val modifier = ModifierRoot.INSTANCE
        val paddedModifier = modifier.padding(padding.dp)
        val measurePolicy = BoxLayout.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, localComposer, 48)
        val keyHash = localComposer.compositeKeyHashCode
        // Folds the 64-bit composite key hash into an Int by XOR of its high and low halves; for
        // example, 0x0000000100000002 gives 1 xor 0x100000002 = 0x100000003, which toInt truncates
        // to 3.
        val compositeKeyHash = (keyHash ushr 32 xor keyHash).toInt()
        val localMap = localComposer.currentCompositionLocalMap
        val materializedModifier = ErrorHandler.materialize(paddedModifier, localComposer)
        val nodeConstructor = ComposeUiNode.Constructor
        // A node is created while the composer is inserting and reused otherwise; the Updater
        // calls that follow configure that node, so they must stay between startNode and endNode.
        localComposer.startNode()
        if (localComposer.inserting) {
            localComposer.createNode(nodeConstructor)
        } else {
            localComposer.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(localComposer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(localComposer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(localComposer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(localComposer).reconcile(ComposeUiNode.InitNode)
        androidx.compose.runtime.Updater<Nothing>(localComposer).set(materializedModifier, ComposeUiNode.SetModifier)
        // Loading placeholders: an 80x80 block and a full-width 400 high block below it
        val imageModifier = modifier.size(80f.dp, 80f.dp)
        val imagePlaceholder = UiHelpers.placeholder(imageModifier, false, null, 31)
        BoxAlignment.spacer(imagePlaceholder, localComposer, 0)
        // The 48 dp top padding separates the full-width placeholder from the 80x80 one above it.
        val offsetModifier = modifier.padding(top = 48f.dp)
        val widthModifier = offsetModifier.fillMaxWidth(1.0f)
        val heightModifier = widthModifier.height(400f.dp)
        val contentPlaceholder = UiHelpers.placeholder(heightModifier, false, null, 31)
        BoxAlignment.spacer(contentPlaceholder, localComposer, 0)
        localComposer.endNode()
    } else {
        localComposer.skipToGroupEnd()
    }
    val scope = localComposer.endRestartGroup()
    if (scope != null) {
        // The restart block captures changed and is registered only when endRestartGroup returns a
        // scope.
        val restartBlock = AppActionHolder(changed, 10) as Function2<Composer?, Int, Unit>
        scope.updateScope(restartBlock as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

fun RenderVerifiedUserPaymentDetails(
    details: VerifiedUserPaymentInfoDetailsFormatted,
    onContentAction: Function1<Any?, Any?>,
    onFooterAction: Function1<Any?, Any?>,
    footerFlag: Boolean,
    onFooterPrimary: Function0<Unit>,
    onFooterSecondary: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    val localComposer = composer as Composer
    localComposer.startRestartGroup(581057269)
    // Each parameter adds one bit to the changed mask, the higher of a pair when the composer
    // reports a change and the lower otherwise; with changed = 0 and only details changed, the
    // mask is 4 | 16 | 128 | 1024 | 8192 | 65536 = 74900.
    var tempId = localComposer.changed(details)
    var shiftedTemp = if (tempId) 4 else 2
    val temp = changed or shiftedTemp
    tempId = localComposer.changedInstance(onContentAction)
    shiftedTemp = if (tempId) 32 else 16
    val temp1 = temp or shiftedTemp
    tempId = localComposer.changedInstance(onFooterAction)
    shiftedTemp = if (tempId) 256 else 128
    val temp2 = temp1 or shiftedTemp
    tempId = localComposer.changed(footerFlag)
    val temp3 = temp2 or if (tempId) 2048 else 1024
    tempId = localComposer.changedInstance(onFooterPrimary)
    shiftedTemp = if (tempId) 16384 else 8192
    val temp4 = temp3 or shiftedTemp
    tempId = localComposer.changedInstance(onFooterSecondary)
    shiftedTemp = if (tempId) 131072 else 65536
    val combinedTemp = temp4 or shiftedTemp
    // The first argument is false, which allows skipping, only when no parameter reported a change
    // and bit 0 is clear: with changed = 0 and nothing changed, the mask is 74898, and 74898 and
    // 74899 equals 74898; in the details-changed case, 74900 and 74899 gives 74896, so the body
    // runs.
    val shouldExec = localComposer.shouldExecute((combinedTemp and 74899) != 74898, combinedTemp and 1)
    if (shouldExec) {
        val spacing = androidx.compose.foundation.layout.Arrangement.spacedBy(32f.dp)
        // Content and footer are wrapped with composableLambda under fixed keys, and each captures
        // details and its callbacks at this point.
        val contentLambda = androidx.compose.runtime.internal.composableLambda(
            localComposer,
            -1849949683, true,
            LambdaWrapper(details, 27, onContentAction) as Function2<Composer?, Int, Unit>
        )
        val contentItems = UiHelpers.wrapItem(contentLambda)
        val footerLambda = androidx.compose.runtime.internal.composableLambda(
            localComposer,
            -1106757129, true,
            OrderComposeLambda(details, footerFlag, onFooterPrimary, onFooterSecondary, onFooterAction) as Function2<Composer?, Int, Unit>
        )
        // The 32 dp spacing and centered horizontal alignment apply to the list; contentItems and
        // footerLambda are the only content slots filled.
        ConfirmationScreens.drawListItem(
            null,
            null,
            true,
            null,
            null,
            null,
            0L,
            0L,
            spacing,
            Alignment.CenterHorizontally,
            null,
            null,
            contentItems,
            null,
            footerLambda,
            localComposer,
            905973120,
            24960,
            11507
        )
    } else {
        localComposer.skipToGroupEnd()
    }
    val endRestartResult = localComposer.endRestartGroup()
    if (endRestartResult != null) {
        // The restart block captures every argument plus the original changed, so a restart
        // redraws with the same inputs.
        val scopeBlock = SectionRenderLambda(
            details, onContentAction, onFooterAction, footerFlag, onFooterPrimary, onFooterSecondary, changed
        ) as Function2<Composer?, Int, Unit>
        endRestartResult.updateScope(scopeBlock as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

fun RenderPaymentInfoScreen(composer: Composer, changed: Int) {
    val localComposer = composer as Composer
    localComposer.startRestartGroup(518899604)
    if (localComposer.shouldExecute(changed != 0, changed and 1)) {
        // Without an owner, no view model can be obtained, so composition fails with
        // IllegalStateException.
        val owner = ViewModelStoreOwnerHelper.current(localComposer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners with a default factory supply their creation extras; others fall back to
        // NoResultHandler.instance.
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else NoResultHandler.instance
        val viewModel = UiHelpers.viewModel(
            VerifiedUserPaymentViewModel::class,
            owner,
            null,
            extras,
            localComposer
        ) as VerifiedUserPaymentViewModel
        val stateFlow = viewModel.reservation
        // The content mapping is remembered and built only on first composition, while the loading
        // mapping below is constructed inline on each pass.
        var remembered = localComposer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // Comparing with Composer.Empty detects a slot that has never been written.
        if (remembered == empty) {
            remembered = MappedFlow(
                PropertyAccessor(25) as Function1<Any?, Any?>,
                stateFlow
            )
            localComposer.updateRememberedValue(remembered)
        }
        val contentState = runInComposer(localComposer) { CoreUtils.collectFlowAsState(remembered as StateStream) }
        val content = contentState.value as DataHolder<*>
        val sheetState = SheetStateFactory.rememberSheetState(true, null, localComposer, 6, 2)
        val loadingState = ComposerUtils.collectAsState(
            MappedFlow(
                PropertyAccessor(27) as Function1<Any?, Any?>,
                stateFlow
            ),
            localComposer
        )
        // This rememberedValue call reads the next slot, so these reads must happen in the same
        // order on every composition.
        remembered = localComposer.rememberedValue()
        if (remembered == empty) {
            remembered = MappedFlow(
                PropertyAccessor(26) as Function1<Any?, Any?>,
                stateFlow
            )
            localComposer.updateRememberedValue(remembered)
        }
        val flagState = runInComposer(localComposer) { CoreUtils.collectFlowAsState(remembered as StateStream) }
        val flag = flagState.value as Boolean
        val isLoading = loadingState.value as Boolean
        // The two branches open replaceable groups under different keys, and the shared
        // endReplaceGroup closes whichever one was opened, so the spinner is inserted or removed
        // as a unit.
        if (isLoading) {
            localComposer.startReplaceableGroup(761505210)
            ConfirmationScreens.Spinner(null, 0, localComposer, 3)
        } else {
            localComposer.startReplaceableGroup(759626362)
        }
        localComposer.endReplaceGroup()
        val viewModelChanged = localComposer.changedInstance(viewModel)
        var onDismiss = localComposer.rememberedValue()
        if (viewModelChanged || onDismiss == empty) {
            // FalseFlagEmitCont with index 0 becomes the sheet's dismiss callback and is rebuilt
            // only when the view model instance changes.
            onDismiss = FalseFlagEmitCont(viewModel, 0)
            localComposer.updateRememberedValue(onDismiss)
        }
        // The sheet content captures the content, view model and flag read above.
        val screenContent = androidx.compose.runtime.internal.composableLambda(
            localComposer,
            -1590165080, true,
            ScreenContent(content, viewModel, flag, 7) as Function2<Composer?, Int, Unit>
        )
        ConfirmationScreens.bottomSheetScaffold(
            null,
            sheetState,
            onDismiss as Function0<Unit>,
            0L,
            0L,
            null,
            false,
            false,
            false,
            false,
            screenContent,
            localComposer,
            0,
            6,
            1017
        )
    } else {
        localComposer.skipToGroupEnd()
    }
    val scope = localComposer.endRestartGroup()
    if (scope != null) {
        // This restart block uses index 9, while RenderIntroSection's uses 10, and both capture
        // only changed.
        val restartBlock = AppActionHolder(changed, 9) as Function2<Composer?, Int, Unit>
        scope.updateScope(restartBlock as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
