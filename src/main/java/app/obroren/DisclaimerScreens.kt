/*
 * Renders the disclaimer bottom sheet and its parts by driving the Compose Composer directly.
 * DisclaimerRoute resolves a DisclaimerViewModel, derives a contentState flow through
 * PropertyAccessor(11), and builds three remembered callbacks that send intents through
 * acceptIntent. It then calls DisclaimerSheet, which hosts a ModalSheet and hands state and
 * callbacks to its content lambda. DisclaimerPlaceholder draws shimmer lines, and
 * DisclaimerContent lays out an image, a header, a body and two buttons. Every function opens a
 * restart group, may skip when its inputs are unchanged, and on exit registers a lambda that
 * reruns it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.obroren

import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.lifecycle.ViewModelStoreOwner
import app.alza.button.OnlyText
import app.alza.button.ButtonParams
import app.alza.button.ButtonStyle
import buttons.Buttons
import composelambdas.RestartLambda
import cz.pridador.base.lib.detail.misc.model.data.disclaimer.Disclaimer
import cz.pridador.base.lib.detail.misc.viewmodel.disclaimer.DisclaimerViewModel
import mvi.MviIntent
import designsystem.DesignComponents
import app.cache.MappedFlow
import intentlambdas.IntentDispatchLambda
import java.util.WeakHashMap
import kotlin.reflect.KFunction1
import app.mvi.ViewState
import units.QualifierFactory
import spacing.Spacers
import androidx.compose.foundation.layout.fillMaxWidth
import app.ui3.y2_2
import restartgroups.IntRestartLambda
import restartlambdas.SheetRestartLambda
import sheetactions.SheetActionLambda
import sheetcontent.SheetContentLambda
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.cart.collect.BottomSheetCalls
import app.cart.collect.TextCalls
import ui.ComposeUtils
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import coil.compose.rememberAsyncImagePainter

/**
 * Shows state inside a ModalSheet. Confirm, cancel and a hide action go to SheetContentLambda,
 * while onDismissRequest goes to the sheet itself.
 */
fun DisclaimerSheet(
    state: ViewState,
    onDismissRequest: () -> Unit,
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(14956166)
    // Each parameter takes three bits after bit 0. The composer's comparison adds 4 (changed) or 2
    // (same) for state, 32/16 for onDismissRequest, 256/128 for onCancelClick and 2048/1024 for
    // onConfirmClick, ORed with the caller's bits.
    val dirty = changed or
        (if (composerImpl.changed(state)) 4 else 2) or
        (if (composerImpl.changedInstance(onDismissRequest)) 32 else 16) or
        (if (composerImpl.changedInstance(onCancelClick)) 256 else 128) or
        (if (composerImpl.changedInstance(onConfirmClick)) 2048 else 1024)
    // 0x493 keeps bit 0 and each parameter's "same" bit. With changed = 0 and all four equal,
    // dirty is 2|16|128|1024 = 1170, the mask leaves 1170, and the body may be skipped. A changed
    // state gives 1172, which masks to 1168, so the body runs.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val sheetState = BottomSheetCalls.rememberModalBottomSheetState(true, null, composerImpl, 6, 2)
        val composedScope = app.cart.collect.EffectCalls.rememberCoroutineScope(composerImpl)
        // Remembered slots are read by position, so this read must stay at the same point in call
        // order. Only the first composition stores composedScope; later passes keep that first
        // scope.
        var rememberedScope = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (rememberedScope === empty) {
            rememberedScope = composedScope
            composerImpl.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as kotlinx.coroutines.CoroutineScope
        // The hide action is rebuilt on the first pass or whenever the scope instance or the sheet
        // state differs from last time, so it is not left holding an earlier sheet or scope.
        val scopeOrSheetChanged = composerImpl.changedInstance(coroutineScope) or composerImpl.changed(sheetState)
        var rememberedHide = composerImpl.rememberedValue()
        if (scopeOrSheetChanged || rememberedHide === empty) {
            rememberedHide = SheetActionLambda(coroutineScope, sheetState, 8)
            composerImpl.updateRememberedValue(rememberedHide)
        }
        val hideSheet = rememberedHide as () -> Unit
        // dirty shl 3 and 0x380 moves onDismissRequest's bits 4–6 to bits 7–9, the slot for
        // ModalSheet's third argument, so its skip check reuses this comparison. The other
        // parameters' bits are dropped.
        DesignComponents.ModalSheet(
            null, sheetState, onDismissRequest, 0L, 0L, null, false, false, false, false,
            androidx.compose.runtime.internal.composableLambda(composerImpl, -499426915, true, SheetContentLambda(state, onConfirmClick, hideSheet, onCancelClick, 18)),
            composerImpl, dirty shl 3 and 0x380, 6, 1017,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup yields null when no restart is needed. Otherwise SheetRestartLambda stores
    // the four arguments and the original changed value, not dirty, so a rerun compares them
    // again.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(SheetRestartLambda(state, onDismissRequest, onCancelClick, onConfirmClick, changed, 5) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Route entry that owns the view model and wires it to DisclaimerSheet. It has no parameters, so
 * only the caller's changed bits decide whether it can skip.
 */
fun DisclaimerRoute(composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1124494688)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        // Throws IllegalStateException when composed outside anything that provides
        // LocalViewModelStoreOwner.
        val owner: ViewModelStoreOwner = app.cart.collect.FoundationCalls.viewModelStoreOwner(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Creation extras come from the owner's default factory when it has one; otherwise
        // CreationExtras.Empty is passed to the resolver.
        val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
        val viewModel = ComposeUtils.resolveViewModel(
            DisclaimerViewModel::class,
            owner, null, extras, composerImpl,
        ) as DisclaimerViewModel
        val stateFlow = viewModel.stateFlow
        var rememberedFlow = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The mapped flow is built on the first composition only, so later passes hand the same
        // flow to the collector instead of a new one. PropertyAccessor(11) picks
        // DisclaimerViewState.contentState out of each emitted state.
        if (rememberedFlow === empty) {
            rememberedFlow = MappedFlow(PropertyAccessor(11), stateFlow)
            composerImpl.updateRememberedValue(rememberedFlow)
        }
        val contentState = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(rememberedFlow as StateFlow<Any?>, composerImpl)
        val viewModelChanged = composerImpl.changedInstance(viewModel)
        var rememberedIntent = composerImpl.rememberedValue()
        // acceptIntent is referenced again only when a different view model instance arrives, so
        // the three callbacks below stay the same across ordinary recompositions.
        if (viewModelChanged || rememberedIntent === empty) {
            val acceptIntent: KFunction1<MviIntent, Unit> = viewModel::acceptIntent
            composerImpl.updateRememberedValue(acceptIntent)
            rememberedIntent = acceptIntent
        }
        val onIntent = rememberedIntent as KFunction1<MviIntent, Unit>
        val value = contentState.value as ViewState
        // Dismiss, cancel and confirm each get their own slot, read in this fixed order, and each
        // is rebuilt only when onIntent changes. The second argument of IntentDispatchLambda
        // differs per callback: 28 for dismiss and 29 for cancel.
        val intentChanged = composerImpl.changed(onIntent)
        var rememberedDismiss = composerImpl.rememberedValue()
        if (intentChanged || rememberedDismiss === empty) {
            rememberedDismiss = IntentDispatchLambda(onIntent, 28)
            composerImpl.updateRememberedValue(rememberedDismiss)
        }
        val onDismissRequest = rememberedDismiss as () -> Unit
        val intentChangedForCancel = composerImpl.changed(onIntent)
        var rememberedCancel = composerImpl.rememberedValue()
        if (intentChangedForCancel || rememberedCancel === empty) {
            rememberedCancel = IntentDispatchLambda(onIntent, 29)
            composerImpl.updateRememberedValue(rememberedCancel)
        }
        val onCancelClick = rememberedCancel as () -> Unit
        val intentChangedForConfirm = composerImpl.changed(onIntent)
        var rememberedConfirm = composerImpl.rememberedValue()
        if (intentChangedForConfirm || rememberedConfirm === empty) {
            // Confirm uses DisclaimerIntentLambda rather than IntentDispatchLambda, still wrapping
            // the same onIntent.
            rememberedConfirm = DisclaimerIntentLambda(onIntent, 0)
            composerImpl.updateRememberedValue(rememberedConfirm)
        }
        // changed = 0 tells DisclaimerSheet nothing is known about its arguments, so it compares
        // each one itself.
        DisclaimerSheet(value, onDismissRequest, onCancelClick, rememberedConfirm as () -> Unit, composerImpl, 0)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // IntRestartLambda carries only changed and the number 24, which is enough to rerun this
        // parameterless function.
        restartScope.updateScope(IntRestartLambda(changed, 24) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws a loading skeleton: a Top/Start column with a 100dp shimmer title line at 20sp W500, then
 * two 160dp shimmer lines at 14sp, separated by spacers of 12 and 2.
 */
fun DisclaimerPlaceholder(composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(26715045)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val measurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
        val compositeKey = composerImpl.compositeKeyHashCode
        // The 64-bit composite key is folded into an Int by XORing its halves; for example,
        // 0x0000_0001_0000_0002 becomes 3.
        val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val modifierRoot = androidx.compose.ui.Modifier.Companion
        val materialized = composerImpl.materialize(modifierRoot)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        // startReusableNode must be matched by the endNode at the end of the column. inserting is
        // true only when the node does not exist yet; otherwise useNode reuses the existing one.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        // Updater.set writes a value into the node only when inserting or when it differs from the
        // value applied last time.
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val titleWeight = androidx.compose.ui.text.font.FontWeight.W500
        val titleSize = QualifierFactory.sp(20)
        TextCalls.Text(
            "", ComposeUtils.shimmer(modifierRoot.width(100f.dp), false, null, 31), 0L, null, titleSize, null,
            titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597446, 0, 262060,
        )
        val columnScope = androidx.compose.foundation.layout.ColumnScopeInstance
        Spacers.verticalSpace(columnScope, 12f, composerImpl, 54)
        val firstLineSize = QualifierFactory.sp(14)
        val lineWidth = 160f
        TextCalls.Text(
            "", ComposeUtils.shimmer(modifierRoot.width(lineWidth.dp), false, null, 31), 0L, null, firstLineSize, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24582, 0, 262124,
        )
        Spacers.verticalSpace(columnScope, 2f, composerImpl, 54)
        val secondLineSize = QualifierFactory.sp(14)
        TextCalls.Text(
            "", ComposeUtils.shimmer(modifierRoot.width(lineWidth.dp), false, null, 31), 0L, null, secondLineSize, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24582, 0, 262124,
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(IntRestartLambda(changed, 25) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Lays out a centred, scrollable column spaced 16dp apart. It holds an optional 44dp image, an
 * optional header and optional centred body text, then a full-width confirm button and a flat
 * cancel button, each button with its own tag string.
 */
fun DisclaimerContent(
    disclaimer: Disclaimer,
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-116080647)
    val dirty = changed or
        (if (composerImpl.changed(disclaimer)) 4 else 2) or
        (if (composerImpl.changedInstance(onCancelClick)) 32 else 16) or
        (if (composerImpl.changedInstance(onConfirmClick)) 256 else 128)
    // Same skip rule as DisclaimerSheet, with three parameters. 0x93 keeps bit 0 and the "same"
    // bits 2, 16 and 128, so all-unchanged arguments give 146 and the body may be skipped.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val insetHolders: WeakHashMap<*, *> = y2_2.w
        // The insets are turned into PaddingValues and combined with the current layout direction,
        // so start and end resolve to the correct side in right-to-left layouts.
        val insets = app.cart.collect.LayoutCalls.asPaddingValues(r1.f_2.f(composerImpl).e, composerImpl)
        val layoutDirection = composerImpl.consume(LocalLayoutDirection) as androidx.compose.ui.unit.LayoutDirection
        val centerHorizontally = androidx.compose.ui.Alignment.Companion.CenterHorizontally
        val spacing = 16f
        val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp)
        // Start, top and end each add the 16dp spacing to the inset, while bottom uses the inset
        // alone. A 24dp start inset, for instance, yields 40dp of start padding.
        val startPadding = insets.calculateStartPadding(layoutDirection).value + spacing
        val topPadding = insets.c() + spacing
        val bottomPadding = insets.b()
        val endPadding = insets.calculateEndPadding(layoutDirection).value + spacing
        val modifierRoot = androidx.compose.ui.Modifier.Companion
        // Padding is applied before verticalScroll, so the padded frame stays fixed while the
        // content inside it scrolls.
        val modifier = modifierRoot.padding(start = startPadding.dp, top = topPadding.dp, end = endPadding.dp, bottom = bottomPadding.dp).verticalScroll(app.cart.collect.FoundationCalls.rememberScrollState(composerImpl),
            true)
        val measurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(arrangement, centerHorizontally, composerImpl, 54)
        val compositeKey = composerImpl.compositeKeyHashCode
        val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(modifier)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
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
        val bodyImage = disclaimer.bodyImage
        // Each optional part sits in a replace group whose key differs between its null and
        // non-null branches, so the composer treats a switch between them as new content rather
        // than reusing the old slots.
        if (bodyImage == null) {
            composerImpl.startReplaceGroup(259498658)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(259498659)
            app.cart.collect.FoundationCalls.Image(
                app.cart.collect.runInComposer(composerImpl) { rememberAsyncImagePainter(bodyImage) }, null, modifierRoot.size(44f.dp), null, null,
                0.0f, null, composerImpl, 440, 120,
            )
            composerImpl.endReplaceGroup()
        }
        val header = disclaimer.header
        // Unlike the image and the body, both header branches share the single endReplaceGroup
        // below.
        if (header == null) {
            composerImpl.startReplaceGroup(259723532)
        } else {
            composerImpl.startReplaceGroup(259723533)
            // The header colour is the primary text colour from the current LocalThemeColors.
            val headerColor = (composerImpl.consume(AccountTheme.LocalThemeColors) as ColorTheme).textColors().primary()
            DesignComponents.HeaderText(null, header, androidx.compose.ui.graphics.Color(headerColor), composerImpl, 0, 1)
        }
        composerImpl.endReplaceGroup()
        if (disclaimer.bodyText == null) {
            composerImpl.startReplaceGroup(259851097)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(259851098)
            val bodyText = disclaimer.bodyText
            val text = bodyText ?: ""
            TextCalls.Text(
                text, null, (composerImpl.consume(AccountTheme.LocalThemeColors) as ColorTheme).gray9, null, 0L, null,
                null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 261114,
            )
            composerImpl.endReplaceGroup()
        }
        val fullWidth = modifierRoot.fillMaxWidth(1.0f)
        val confirmStyle = ButtonStyle.SECONDARY
        val confirmShape = ButtonParams.ROUNDED
        // dirty shr 3 and 0x70 moves onConfirmClick's bits 7–9 down to 4–6, the slot for Button's
        // second argument; 0x186 adds fixed bits for other arguments.
        Buttons.Button(
            fullWidth, onConfirmClick, confirmStyle, OnlyText(0, 30, disclaimer.submitText, null), null, null,
            false, false, false, null, confirmShape, false, "DisclaimerConfirmButton", null, composerImpl,
            dirty shr 3 and 0x70 or 0x186, 390, 11248,
        )
        // onCancelClick already occupies bits 4–6, so dirty and 0x70 passes its comparison to
        // Button without shifting.
        Buttons.Button(
            null, onCancelClick, ButtonStyle.FLAT_SECONDARY, OnlyText(0, 30, disclaimer.cancelText, null), null,
            null, false, false, false, null, null, false, "DisclaimerCancelButton", null, composerImpl,
            dirty and 0x70 or 0x180, 384, 12273,
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // RestartLambda stores the three arguments plus the caller's changed bits, so this content
        // can rerun on its own.
        restartScope.updateScope(RestartLambda(disclaimer, onCancelClick, onConfirmClick, changed, 9) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
