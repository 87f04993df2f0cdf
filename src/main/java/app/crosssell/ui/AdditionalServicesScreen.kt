/*
 * Renders the additional-services step as a bottom sheet and its content by calling the Compose
 * composer API directly. AdditionalServicesScreen gets the view model from the current
 * ViewModelStoreOwner and opens the sheet. AdditionalServicesContent chooses what to show from the
 * content state and sends Success and Processing data to ServiceGroupList, which builds a scaffold
 * with a list body and a bottom bar. ContinueFooter and HeaderText each build one layout node by
 * hand. Every function wraps its work in a restart group, registers a restart lambda, and passes
 * per-parameter change bits down so that callees can skip work whose inputs are unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.crosssell.ui

import additionalservices.view.AdditionalServicesInvoker
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.alza.button.compiled.ButtonKt
import buttons.ButtonLabel
import buttons.ButtonType
import app.preconditions.Preconditions
import app.theme.color.ColorTheme
import coroutines.CompositionScope
import cz.pridador.base.android.order.ui.compose.ServiceListRestarter
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesContentState
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesItems
import cz.pridador.base.lib.crosssell.viewmodel.additionalservices.AdditionalServicesViewModel
import app.ui.compose2.ConfirmationScreens
import app.util2.UtilityFunctions
import androidx.lifecycle.viewmodel.CreationExtras.Empty
import graphics.Palette
import androidx.compose.foundation.layout.Arrangement
import app.ui3.ModifierChain
import app.ui3.BoxLayoutBuilder
import androidx.compose.foundation.layout.LayoutWeightElement
import listcontent.ContentRestartLambda
import material.SheetStates
import app.cart.collect.TextCalls
import modifiers.ModifierMaterializer
import androidx.compose.ui.node.ComposeUiNode
import restart.RestartLambda
import androidx.compose.runtime.Composer
import app.common4.ComposerUtils
import runtime.ValueState
import scaffold.LazyListScopeHelper
import sheets.ServiceListBody
import sheets.ServiceListBottomBar
import sheets.SheetContentLambda
import app.payment.ui2.LabelledTextContent
import ui.viewmodel.ViewModelStoreOwnerHelper
import app.theme.style.AccountTheme
import ui.AlignmentKey
import androidx.compose.ui.Modifier
import viewmodels.ViewModelFactories
import widgets.FooterRestartLambda
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * This function takes no parameters of its own, so changed carries only the caller's flags. When
 * changed is 0 and bit 0 is clear, the composer may skip the body and keep the sheet exactly as it
 * was last composed.
 */
fun AdditionalServicesScreen(composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1496207381)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        // Composition stops here if no owner is provided, because the view model cannot be scoped
        // without one.
        val owner = ViewModelStoreOwnerHelper.currentStoreOwner(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Only owners with a default factory supply their own creation extras; every other owner
        // gets Empty extras.
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else Empty
        val viewModel = ViewModelFactories.obtainViewModel(AdditionalServicesViewModel::class, owner, null, extras, composerImpl) as AdditionalServicesViewModel
        var remembered = composerImpl.rememberedValue()
        val empty = Composer.EMPTY
        // The composer returns Composer.EMPTY for a slot that is being written for the first time.
        // The scope is created only then and reused on every later recomposition, so the sheet
        // content always receives the same scope object.
        if (remembered === empty) {
            remembered = ComposerUtils.rememberScope(composerImpl)
            composerImpl.updateRememberedValue(remembered)
        }
        val coroutineScope = remembered as CompositionScope
        // The same sheet state goes to bottomSheet and into SheetContentLambda, so the content
        // works on the sheet that holds it.
        val sheetState = SheetStates.rememberSheetState(true, null, composerImpl, 6, 2)
        val viewModelChanged = composerImpl.changedInstance(viewModel)
        var onDismiss = composerImpl.rememberedValue()
        // The dismiss callback is rebuilt on first composition or when a different view model
        // instance arrives. Otherwise the remembered instance is reused, so bottomSheet gets the
        // same callback object from one recomposition to the next.
        if (viewModelChanged || onDismiss === empty) {
            onDismiss = AdditionalServicesInvoker(viewModel, 3)
            composerImpl.updateRememberedValue(onDismiss)
        }
        // The content is a composable lambda under a fixed key that captures the view model, the
        // remembered scope and the sheet state.
        ConfirmationScreens.bottomSheet(null, sheetState, onDismiss as Function0<*>, 0L, 0L, null, false, false, false, false,
            androidx.compose.runtime.internal.composableLambda(composerImpl, 222730484, true, SheetContentLambda(viewModel, coroutineScope, sheetState, 24)), composerImpl, 0, 6, 1017)
    } else {
        // This branch runs only when nothing changed; the composer keeps what this group emitted
        // before and moves past it.
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup returns null when the body read nothing that can invalidate it, and in that
    // case no restart lambda is registered.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The registered lambda calls this function again with the original changed value when
        // this scope alone is invalidated.
        scope.updateScope(RestartLambda(changed, 19) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows the progress dialog when its flag is set, then draws exactly one of four state views:
 * loading, the service list, the error view, or the service list in processing mode.
 */
fun AdditionalServicesContent(
    progressDialogState: ValueState,
    state: AdditionalServicesContentState,
    onServiceClick: Function2<Any?, Any?, Unit>,
    onServiceInfoClick: Function1<Any?, Unit>,
    onContinueClick: Function1<Any?, Unit>,
    onReloadClick: Function0<Unit>,
    onCloseClick: Function0<Unit>,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-516270554)
    // Each parameter owns a three-bit slot starting at bit 1: it gets 4 when it changed and 2 when
    // it did not. For example, progressDialogState uses bits 1–3 and onCloseClick uses bits 19–21.
    // The caller's changed bits are ORed in as well.
    val dirty = changed or (if (composerImpl.changed(progressDialogState)) 4 else 2) or (if (composerImpl.changed(state)) 32 else 16) or
        (if (composerImpl.changedInstance(onServiceClick)) 256 else 128) or (if (composerImpl.changedInstance(onServiceInfoClick)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onContinueClick)) 16384 else 8192) or (if (composerImpl.changedInstance(onReloadClick)) 131072 else 65536) or
        (if (composerImpl.changedInstance(onCloseClick)) 1048576 else 524288)
    // 599186 (0x92492) sets the value-2 bit of all seven slots. So when every parameter reports
    // unchanged and bit 0 is clear, the masked dirty equals 599186 and the composer may skip the
    // body.
    if (composerImpl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        // The value is cast to Boolean, so this state must always hold a Boolean.
        if (progressDialogState.value as Boolean) {
            // Each branch uses a different replace-group key, so the dialog's group is discarded
            // rather than reused when the flag turns false.
            composerImpl.startReplaceGroup(761505210)
            ConfirmationScreens.progressDialog(null, 0, composerImpl, 3)
        } else {
            // An empty group is opened so that the single endReplaceGroup below always has a group
            // to close.
            composerImpl.startReplaceGroup(759626362)
        }
        composerImpl.endReplaceGroup()
        // Loading is matched by equality, while the other states are matched by type.
        if (state == AdditionalServicesContentState.Loading) {
            composerImpl.startReplaceGroup(2054791459)
            LoadingViews.loading(Palette.defaultTint, false, composerImpl, 54, 0)
            composerImpl.endReplaceGroup()
        } else if (state is AdditionalServicesContentState.Success) {
            composerImpl.startReplaceGroup(2054795842)
            // The flags keep the slots of onServiceClick, onServiceInfoClick and onContinueClick
            // in place, because they sit at the same bits in both functions. onCloseClick is
            // shifted from bits 19–21 to 16–18, and 0x30 fills the processing slot because that
            // argument is a literal. items gets no slot, so ServiceGroupList compares items
            // itself.
            ServiceGroupList(state.data, false, onServiceClick, onServiceInfoClick,
                onContinueClick, onCloseClick, composerImpl,
                (0xe000 and dirty) or ((dirty and 0x380) or 0x30 or (dirty and 0x1c00)) or ((dirty shr 3) and 0x70000))
            composerImpl.endReplaceGroup()
        } else if (state is AdditionalServicesContentState.Error) {
            composerImpl.startReplaceGroup(2054806847)
            // onReloadClick's slot is at bits 16–18. Shifting right by 15 and masking with 0xe
            // moves it to bits 1–3, which is errorContent's first-parameter slot.
            ServicesContentParts.errorContent(onReloadClick, composerImpl, (dirty shr 15) and 0xe)
            composerImpl.endReplaceGroup()
        } else {
            if (state !is AdditionalServicesContentState.Processing) {
                // Any state outside the four handled here ends composition with this exception, so
                // every new state subclass needs its own branch.
                throw UtilityFunctions.noWhenBranchMatched(composerImpl, 2054790131, false)
            }
            composerImpl.startReplaceGroup(2054810209)
            // Processing reuses the Success layout with processing set to true, and passes down
            // exactly the same packed flags as the Success branch.
            ServiceGroupList(state.data, true, onServiceClick,
                onServiceInfoClick, onContinueClick, onCloseClick, composerImpl,
                (dirty and 0x380) or 0x30 or (dirty and 0x1c00) or (dirty and 0xe000) or ((dirty shr 3) and 0x70000))
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures every argument plus the original changed value, so an
        // invalidation replays this exact call.
        scope.updateScope(ContentRestartLambda(progressDialogState, state, onServiceClick, onServiceInfoClick, onContinueClick,
            onReloadClick, onCloseClick, changed, 5) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Builds one row-like node with an optional text in the theme's secondary text color, followed by
 * a continue button that takes weight 1. The button gets !processing and processing as two
 * neighbouring arguments, so those two flags never agree.
 */
fun ContinueFooter(text: String?, buttonText: String?, processing: Boolean, buttonType: ButtonType, onContinueClick: Function0<Unit>, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-771177270)
    // buttonType is compared by ordinal, not by instance. The slots are: text at bits 1–3,
    // buttonText 4–6, processing 7–9, buttonType 10–12, and onContinueClick 13–15.
    val dirty = changed or (if (composerImpl.changed(text)) 4 else 2) or (if (composerImpl.changed(buttonText)) 32 else 16) or (if (composerImpl.changed(processing)) 256 else 128) or
        (if (composerImpl.changed(buttonType.ordinal)) 2048 else 1024) or (if (composerImpl.changedInstance(onContinueClick)) 16384 else 8192)
    // 9362 is 0x2493 without bit 0. The body may be skipped only when all five slots read
    // unchanged and bit 0 is clear.
    if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val modifier = Modifier.padding(horizontal = 4.dp, vertical = 12.dp)
        val measurePolicy = BoxLayoutBuilder.measurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(16F.dp), AlignmentKey.footerRow, composerImpl, 54)
        val keyHash = composerImpl.compositeKeyHashCode
        // compositeKeyHashCode is a Long, and XOR of its upper and lower 32 bits folds it into the
        // Int the node stores. For example, 0x0000000100000002 becomes 3.
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(modifier, composerImpl)
        val factory = ComposeUiNode.Constructor
        // On first composition a new UI node is created; on recomposition the existing node is
        // reused.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(hash, ComposeUiNode.SetCompositeKeyHash)
        // reconcile runs applyUpdate on every composition. The set calls, by contrast, write a
        // value only on insertion or when it differs from the stored one.
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.applyUpdate)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
        // A null text still opens and closes its own keyed group, so switching between null and a
        // value is seen as a change of branch.
        if (text == null) {
            composerImpl.startReplaceGroup(1305959469)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1305959470)
            // dirty and 0xe passes text's own change slot to Text as its first parameter.
            TextCalls.Text(text, null, (composerImpl.consume(AccountTheme.localColorTheme) as ColorTheme).textColors().secondary(), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composerImpl, dirty and 0xe, 0, 262138)
            composerImpl.endReplaceGroup()
        }
        if (!(1.0F > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // The flags move onContinueClick's slot (bits 13–15) to 4–6, buttonType's (10–12) to 7–9,
        // and processing's (7–9) to 22–24. These positions match the button's second, third and
        // eighth parameters.
        ButtonKt.button(LayoutWeightElement(1.0F, true), onContinueClick, buttonType, ButtonLabel(0, 30, buttonText, null), null, null, !processing, processing, false, null,
            null, false, "continueButton", null, composerImpl, ((dirty shr 9) and 0x70) or ((dirty shr 3) and 0x380) or ((dirty shl 15) and 0x1c00000),
            384, 12080)
        // This closes the node opened by startReusableNode, so the text and the button are its
        // children.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(FooterRestartLambda(text, buttonText, processing, buttonType, onContinueClick, changed, 14) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Builds one node with 12 dp padding and 12 dp spacing between its children. The subtitle is
 * emitted before the title, so it takes the first position. Either line is left out when it is
 * null.
 */
fun HeaderText(title: String?, subtitle: String?, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(704110849)
    val dirty = (if (composerImpl.changed(title)) 4 else 2) or changed or (if (composerImpl.changed(subtitle)) 32 else 16)
    // 18 is 0x13 without bit 0: when title and subtitle both report unchanged and bit 0 is clear,
    // the body may be skipped.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val spacing = 12F
        val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp)
        val alignment = AlignmentKey.headerRow
        val modifier = Modifier.padding(spacing.dp)
        val measurePolicy = BoxLayoutBuilder.measurePolicy(arrangement, alignment, composerImpl, 54)
        val keyHash = composerImpl.compositeKeyHashCode
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(modifier, composerImpl)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(hash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.applyUpdate)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
        // Both branches open a replace group, and the one endReplaceGroup below closes whichever
        // was opened. The neighbouring keys keep the null and non-null cases apart.
        if (subtitle == null) {
            composerImpl.startReplaceGroup(-995669471)
        } else {
            composerImpl.startReplaceGroup(-995669470)
            // (dirty shr 3) and 0xe moves subtitle's slot from bits 4–6 into the callee's first
            // slot.
            ServicesContentParts.subtitle(subtitle, composerImpl, (dirty shr 3) and 0xe)
        }
        composerImpl.endReplaceGroup()
        if (title == null) {
            composerImpl.startReplaceGroup(-995596280)
        } else {
            composerImpl.startReplaceGroup(-995596279)
            ServicesContentParts.title(title, composerImpl, dirty and 0xe)
        }
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures changed, title and subtitle so that this call can be
        // replayed.
        scope.updateScope(LabelledTextContent(changed, 2, title, subtitle) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Wraps the service list in a scaffold with the theme's background color. Its bottom bar gets
 * items, processing and the continue and close callbacks; its body gets items, both service
 * callbacks and processing.
 */
fun ServiceGroupList(
    items: AdditionalServicesItems,
    processing: Boolean,
    onServiceClick: Function2<Any?, Any?, Unit>,
    onServiceInfoClick: Function1<Any?, Unit>,
    onContinueClick: Function1<Any?, Unit>,
    onCloseClick: Function0<Unit>,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-750356984)
    // processing is never compared here, so its slot holds only what the caller put in changed;
    // AdditionalServicesContent puts 0x30 there.
    var dirty = changed or (if (composerImpl.changed(items)) 4 else 2) or (if (composerImpl.changedInstance(onServiceClick)) 256 else 128) or (if (composerImpl.changedInstance(onServiceInfoClick)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onContinueClick)) 16384 else 8192)
    // onCloseClick is compared only when bits 16–17 of changed are both clear.
    // AdditionalServicesContent always forwards a set bit there, so calls from it never compare
    // onCloseClick again.
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onCloseClick)) 131072 else 65536)
    }
    // Example: with 0x30 from the caller and every compared slot reading unchanged, dirty and
    // 0x12493 equals 74898, and the scaffold may be skipped.
    if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        LazyListScopeHelper.scaffold(null, null, null, null, ModifierChain.contentPadding(3, 0.0F, 0.0F), 0L, 0.0F, 0L,
            (composerImpl.consume(AccountTheme.localColorTheme) as ColorTheme).surfaceColors().background(),
            true, false, false, androidx.compose.runtime.internal.composableLambda(composerImpl, -1740668171, true, ServiceListBottomBar(items, processing, onContinueClick, onCloseClick)),
            androidx.compose.runtime.internal.composableLambda(composerImpl, -940841180, true, ServiceListBody(items, onServiceClick, onServiceInfoClick, processing, 5)), composerImpl, 805330944, 3456, 3311)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures all six arguments and the original changed value.
        scope.updateScope(ServiceListRestarter(items, processing, onServiceClick, onServiceInfoClick, onContinueClick, onCloseClick, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
