/*
 * Builds the account user-data screen with Jetpack Compose. UserDataScreen gets a
 * UserDataViewModel from the current ViewModelStoreOwner and collects its mapped state. It passes
 * that value and an intent callback to a content lambda inside a modal bottom sheet. The other
 * functions draw the scrolling scaffold, the two-form layout, a loading skeleton and a save
 * button. Each function opens a restart group and decides from change flags whether its body may
 * be skipped. Before returning, it registers a restart lambda holding its own arguments, so the
 * runtime can recompose it alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.account.ui

import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.bars.BottomBarLambda
import app.alza.button.compiled.ButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.callbacks.FunctionCallback
import app.composables.ComposableContentLambda
import app.composables.ComposableRestartLambda
import app.cache.MappedFlow
import app.mappers.StateMapper
import app.mvi.BaseViewModel
import app.mvi.DataHolder
import app.references.BoundFunctionReference
import app.restart.RestartLambda
import app.scaffold.Scaffolds
import app.sheet.BottomSheets
import app.skeleton.Skeletons
import resources.StringResources
import app.resource.LocalizedText
import cz.pridador.base.lib.account.model.user.data.UserDataContentState
import cz.pridador.base.lib.account.viewmodel.user.UserDataViewModel
import kotlin.jvm.internal.Reflection
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import app.cart.collect.BottomSheetCalls
import androidx.compose.material3.SheetState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import modifiers.placeholder
import app.ui3.BoxAlignment
import layout.PaddingKt

/**
 * Takes no parameters of its own, so the incoming flag word `i` alone decides whether the body
 * runs or is skipped.
 */
fun UserDataScreen(l: androidx.compose.runtime.Composer, i: Int) {
    val composer = l as androidx.compose.runtime.Composer
    composer.startRestartGroup(1762983577)
    if (composer.shouldExecute(i != 0, i and 1)) {
        // A screen without a ViewModelStoreOwner cannot host the view model, so a missing owner
        // fails right away instead of returning null.
        val storeOwner: ViewModelStoreOwner = app.cart.collect.FoundationCalls.viewModelStoreOwner(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners that supply default creation extras pass them on, so the view model factory can
        // read saved state or arguments. Other owners get empty extras.
        val extras: androidx.lifecycle.viewmodel.CreationExtras = if (storeOwner is HasDefaultViewModelProviderFactory)
            storeOwner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
        val viewModel: BaseViewModel<*> = app.cart.collect.runInComposer(composer) { androidx.lifecycle.viewmodel.compose.viewModel(Reflection.getOrCreateKotlinClass(UserDataViewModel::class.java), storeOwner, null, null, extras) } as UserDataViewModel
        // The remembered slots below are read in a fixed order. Each rememberedValue call returns
        // the next stored slot, so adding, removing or reordering remember steps would hand values
        // to the wrong variables.
        val viewModelChanged = composer.changedInstance(viewModel)
        var referenceValue = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The bound reference to acceptIntent is rebuilt only when the view model instance changes
        // or nothing is stored yet (Composer.Empty). Otherwise the same object is reused, and it
        // stays equal for the change checks further down.
        if (viewModelChanged || referenceValue === empty) {
            val reference = BoundFunctionReference(
                1, viewModel, UserDataViewModel::class.java, "acceptIntent",
                "acceptIntent(Lcz/pridador/base/utils/mvi/MviIntent;)V", 0, 4
            )
            composer.updateRememberedValue(reference)
            referenceValue = reference
        }
        val onIntent = referenceValue as re1.f_2
        val stateFlow: StateFlow<*> = viewModel.state
        var mappedFlow = composer.rememberedValue()
        // The mapped flow is created once per composition slot and is not keyed on the view model.
        // Later recompositions keep the first mapper and state flow.
        if (mappedFlow === empty) {
            mappedFlow = MappedFlow(StateMapper(4), stateFlow)
            composer.updateRememberedValue(mappedFlow)
        }
        // Collection follows the lifecycle of the current owner. The collected value is cast to
        // DataHolder, and the content lambda receives it.
        val value = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(mappedFlow as StateFlow<Any?>, composer).value as DataHolder<*>
        // The sheet state is remembered by the called helper, so it keeps its expanded or hidden
        // position across recompositions.
        val sheetState: SheetState = BottomSheetCalls.rememberModalBottomSheetState(true, null, composer, 6, 2)
        val intentChanged = composer.changed(onIntent)
        var onDismiss = composer.rememberedValue()
        // The dismiss callback wraps the intent reference. It is rebuilt only when that reference
        // is no longer equal, which keeps the bottom sheet from seeing a new lambda on every pass.
        if (intentChanged || onDismiss === empty) {
            onDismiss = FunctionCallback(onIntent, 7)
            composer.updateRememberedValue(onDismiss)
        }
        // The sheet content is a remembered composable lambda. It captures the collected value and
        // the intent callback, so the sheet body recomposes when the value changes.
        BottomSheets.BottomSheet(
            null, sheetState, onDismiss as kotlin.Function0<Any?>, 0L, 0L, null, false, false, false, false,
            androidx.compose.runtime.internal.composableLambda(composer, 155865200, true, ComposableContentLambda(value, 21, onIntent)), composer, 0, 6, 1017
        )
    } else {
        // When skipped, the runtime keeps the previously emitted group untouched.
        composer.skipToGroupEnd()
    }
    // Lets the runtime restart this function on recomposition
    val scope: ScopeUpdateScope? = composer.endRestartGroup()
    // endRestartGroup returns null when this group has no scope that could be invalidated. In that
    // case no restart lambda is registered.
    if (scope != null) {
        scope.updateScope(UserDataScreenRestart(i, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Lays out the form screen: a vertically scrolling scaffold whose bottom bar gets the state and
 * the save callback, and whose body gets the state, every field callback and the retry callback.
 */
fun UserDataContent(
    contentState: DataHolder<*>,
    onNameChanged: kotlin.Function1<Any?, Any?>,
    onStreetChanged: kotlin.Function1<Any?, Any?>,
    onCityChanged: kotlin.Function1<Any?, Any?>,
    onZipChanged: kotlin.Function1<Any?, Any?>,
    onPrefixChanged: kotlin.Function1<Any?, Any?>,
    onPhoneChanged: kotlin.Function1<Any?, Any?>,
    onEmailChanged: kotlin.Function1<Any?, Any?>,
    onVatParamChanged: kotlin.Function1<Any?, Any?>,
    onAccountNumberChanged: kotlin.Function1<Any?, Any?>,
    onBankCodeChanged: kotlin.Function1<Any?, Any?>,
    onBicChanged: kotlin.Function1<Any?, Any?>,
    onIbanChanged: kotlin.Function1<Any?, Any?>,
    onBankOwnerNameChanged: kotlin.Function1<Any?, Any?>,
    onInternalOrderNumberChanged: kotlin.Function1<Any?, Any?>,
    onRetryClicked: kotlin.Function0<Any?>,
    onSaveClicked: kotlin.Function0<Any?>,
    l: androidx.compose.runtime.Composer,
    i: Int
) {
    val composer = l as androidx.compose.runtime.Composer
    composer.startRestartGroup(-385327702)
    // Change flags per parameter, used to decide whether the body can be skipped
    val flags1 = i or (if (composer.changed(contentState)) 4 else 2)
    val flags2 = flags1 or (if (composer.changedInstance(onNameChanged)) 32 else 16)
    val flags3 = flags2 or (if (composer.changedInstance(onStreetChanged)) 256 else 128)
    val flags4 = flags3 or (if (composer.changedInstance(onCityChanged)) 2048 else 1024)
    val flags5 = flags4 or (if (composer.changedInstance(onZipChanged)) 16384 else 8192)
    val flags6 = flags5 or (if (composer.changedInstance(onPrefixChanged)) 131072 else 65536)
    // Only ten slots fit in one Int after the low force bit, so the callbacks from
    // onBankCodeChanged onward start again from slot 0 in flags8.
    val flags7 = flags6 or (if (composer.changedInstance(onPhoneChanged)) 1048576 else 524288) or
        (if (composer.changedInstance(onEmailChanged)) 8388608 else 4194304) or
        (if (composer.changedInstance(onVatParamChanged)) 67108864 else 33554432) or
        (if (composer.changedInstance(onAccountNumberChanged)) 536870912 else 268435456)
    val flags8 = (if (composer.changedInstance(onBankCodeChanged)) 4 else 2) or (if (!composer.changedInstance(onBicChanged)) 16 else 32) or
        (if (composer.changedInstance(onIbanChanged)) 256 else 128) or
        (if (composer.changedInstance(onBankOwnerNameChanged)) 2048 else 1024) or
        (if (composer.changedInstance(onInternalOrderNumberChanged)) 16384 else 8192) or
        (if (composer.changedInstance(onRetryClicked)) 131072 else 65536) or
        (if (composer.changedInstance(onSaveClicked)) 1048576 else 524288)
    // Masking keeps the force bit plus the "unchanged" bit of every slot. The results equal
    // 306783378 (ten unchanged slots) and 599186 (seven unchanged slots) only when no parameter
    // changed and nothing forces execution; only then may the body be skipped.
    if (composer.shouldExecute((flags7 and 0x12492493) != 306783378 || (flags8 and 0x92493) != 599186, flags7 and 1)) {
        val spacing = 0f
        // Spacing and padding are both zero here, so the scaffold adds no gap between children and
        // no inner padding.
        val arrangement: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp)
        val padding = PaddingKt.paddingValues(spacing, spacing, spacing, spacing)
        Scaffolds.ScreenScaffold(
            null, androidx.compose.ui.Modifier.Companion.verticalScroll(app.cart.collect.FoundationCalls.rememberScrollState(composer), true), arrangement, null, padding, 0L, 16, 0L, 0L, false, false,
            false,
            kotlin.collections.listOf(androidx.compose.runtime.internal.composableLambda(composer, 895733456, true, BottomBarLambda(contentState, onSaveClicked, 2))),
            androidx.compose.runtime.internal.composableLambda(
                composer,
                228164038, true,
                UserDataContentBody(
                    contentState, onNameChanged, onStreetChanged, onCityChanged, onZipChanged, onPrefixChanged,
                    onPhoneChanged, onEmailChanged, onVatParamChanged, onAccountNumberChanged, onBankCodeChanged,
                    onBicChanged, onIbanChanged, onBankOwnerNameChanged, onInternalOrderNumberChanged, onRetryClicked
                )
            ),
            composer, 1597824, 3456, 4009
        )
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda captures all seventeen arguments and the original flags, so a restart
    // replays this call with the same inputs.
    val scope: ScopeUpdateScope? = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(UserDataContentRestart(
            contentState, onNameChanged, onStreetChanged, onCityChanged, onZipChanged, onPrefixChanged,
            onPhoneChanged, onEmailChanged, onVatParamChanged, onAccountNumberChanged, onBankCodeChanged,
            onBicChanged, onIbanChanged, onBankOwnerNameChanged, onInternalOrderNumberChanged, onRetryClicked,
            onSaveClicked, i
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws the loading placeholder: a padded column holding skeleton rows followed by two fixed-size
 * placeholder boxes.
 */
fun UserDataSkeleton(l: androidx.compose.runtime.Composer, i: Int) {
    val composer = l as androidx.compose.runtime.Composer
    composer.startRestartGroup(640733997)
    if (composer.shouldExecute(i != 0, i and 1)) {
        // The value 16 is used both as the column padding and as the height of the two placeholder
        // boxes.
        val padding = 16f
        val modifierCompanion = androidx.compose.ui.Modifier.Companion
        val paddedModifier: androidx.compose.ui.Modifier = modifierCompanion.padding(padding.dp)
        val spacing = 8f
        val measurePolicy: MeasurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp), androidx.compose.ui.Alignment.Companion.Start, composer, 6)
        val key = composer.compositeKeyHashCode
        // Folds the 64-bit key into an Int by xoring its high and low halves. For example, a key
        // of 0x0000000100000002 gives 0x1 xor 0x2 = 3.
        val compositeKeyHash = (key xor (key ushr 32)).toInt()
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier: androidx.compose.ui.Modifier = composer.materialize(paddedModifier)
        val constructor: () -> androidx.compose.ui.node.ComposeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        // The node is created only while inserting new content. On recomposition the existing node
        // is reused, and the Updater calls below only touch properties whose values differ.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // The measure policy, locals, key hash and modifier must be set before the children are
        // emitted. Every composable called between startReusableNode and endNode becomes a child
        // of this column.
        androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // The rows share the column's 8 dp spacing. The two boxes after them are 180 dp and 148 dp
        // wide, with the placeholder modifier drawing their shimmer.
        Skeletons.SkeletonRows(ColumnScopeInstance, spacing, composer, 54)
        BoxAlignment.Box(modifierCompanion.width(180f.dp).height(padding.dp).placeholder(), composer, 0)
        BoxAlignment.Box(modifierCompanion.width(148f.dp).height(padding.dp).placeholder(), composer, 0)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartLambda(i, 29) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws a full-width secondary button whose label is resolved from the localized text and whose
 * click calls onClick.
 */
fun SaveDataButton(i: Int, text: LocalizedText, onClick: kotlin.Function0<Any?>, modifier: androidx.compose.ui.Modifier, l: androidx.compose.runtime.Composer) {
    val composer = l as androidx.compose.runtime.Composer
    composer.startRestartGroup(-1917030248)
    // The modifier slot is set to a fixed 0x30 instead of being compared. Only text and onClick
    // can mark the call as changed. For example, if both are unchanged, flags are 2|0x30|128 =
    // 0xB2, and masked with 0x93 that gives 146, so the body may be skipped. If only the text
    // changes, flags are 0xB4, the mask gives 144 and the body runs.
    val flags = i or (if (composer.changed(text)) 4 else 2) or 0x30 or (if (composer.changedInstance(onClick)) 256 else 128)
    val usedModifier: androidx.compose.ui.Modifier
    if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
        val modifierCompanion = androidx.compose.ui.Modifier.Companion
        // Shifting flags right by 3 moves onClick's slot from bits 7–9 into bits 4–6, which
        // matches the Button's second parameter. The value 0x180 supplies fixed bits for its third
        // slot.
        ButtonKt.Button(
            modifierCompanion.fillMaxWidth(1.0f), onClick, ButtonStyle.SECONDARY,
            OnlyText(0, 30, StringResources.resolve(text, composer), null), null, null,
            false, false, false, null, null, false, "SaveDataButton", null, composer,
            ((flags shr 3) and 0x70) or 0x180, 384, 12272
        )
        // The restart lambda receives Modifier.Companion after the body ran, and the caller's
        // modifier when the body was skipped.
        usedModifier = modifierCompanion
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope: ScopeUpdateScope? = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComposableRestartLambda(text, usedModifier, onClick, i, 23) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Stacks a basic-info form above a firm-and-bank form in a top-aligned column. The change flags
 * are split so that each form gets its own parameters in slot order.
 */
fun UserDataLayout(
    modifier: androidx.compose.ui.Modifier,
    state: UserDataContentState,
    onNameChanged: kotlin.Function1<Any?, Any?>,
    onStreetChanged: kotlin.Function1<Any?, Any?>,
    onCityChanged: kotlin.Function1<Any?, Any?>,
    onZipChanged: kotlin.Function1<Any?, Any?>,
    onPrefixChanged: kotlin.Function1<Any?, Any?>,
    onPhoneChanged: kotlin.Function1<Any?, Any?>,
    onEmailChanged: kotlin.Function1<Any?, Any?>,
    onVatParamChanged: kotlin.Function1<Any?, Any?>,
    onAccountNumberChanged: kotlin.Function1<Any?, Any?>,
    onBankCodeChanged: kotlin.Function1<Any?, Any?>,
    onBicChanged: kotlin.Function1<Any?, Any?>,
    onIbanChanged: kotlin.Function1<Any?, Any?>,
    onInternalOrderNumberChanged: kotlin.Function1<Any?, Any?>,
    onBankOwnerNameChanged: kotlin.Function1<Any?, Any?>,
    l: androidx.compose.runtime.Composer,
    i: Int
) {
    val composer = l as androidx.compose.runtime.Composer
    composer.startRestartGroup(60278200)
    // The value 6 fills the modifier slot with fixed bits, so state starts at slot 1 (16 or 32)
    // and onNameChanged at slot 2.
    val flags1 = i or 6 or (if (composer.changed(state)) 32 else 16) or (if (composer.changedInstance(onNameChanged)) 256 else 128)
    val flags2 = flags1 or (if (composer.changedInstance(onStreetChanged)) 2048 else 1024) or
        (if (composer.changedInstance(onCityChanged)) 16384 else 8192) or
        (if (composer.changedInstance(onZipChanged)) 131072 else 65536) or
        (if (composer.changedInstance(onPrefixChanged)) 1048576 else 524288) or
        (if (composer.changedInstance(onPhoneChanged)) 8388608 else 4194304) or
        (if (composer.changedInstance(onEmailChanged)) 67108864 else 33554432) or
        (if (composer.changedInstance(onVatParamChanged)) 536870912 else 268435456)
    // The six callbacks from onAccountNumberChanged onward do not fit in the first word, so they
    // restart at slot 0 here. Their unchanged pattern is 74898, checked below.
    val flags3 = (if (composer.changedInstance(onAccountNumberChanged)) 4 else 2) or
        (if (composer.changedInstance(onBankCodeChanged)) 32 else 16) or
        (if (composer.changedInstance(onBicChanged)) 256 else 128) or
        (if (composer.changedInstance(onIbanChanged)) 2048 else 1024) or
        (if (composer.changedInstance(onInternalOrderNumberChanged)) 16384 else 8192) or
        (if (composer.changedInstance(onBankOwnerNameChanged)) 131072 else 65536)
    val usedModifier: androidx.compose.ui.Modifier
    if (composer.shouldExecute((flags2 and 0x12492493) != 306783378 || (flags3 and 0x12493) != 74898, flags2 and 1)) {
        val measurePolicy: MeasurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer, 0)
        val key = composer.compositeKeyHashCode
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val modifierCompanion = androidx.compose.ui.Modifier.Companion
        val compositeKeyHash = (key xor (key ushr 32)).toInt()
        val materializedModifier: androidx.compose.ui.Modifier = composer.materialize(modifierCompanion)
        val constructor: () -> androidx.compose.ui.node.ComposeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // Shifting right by 3 drops the modifier slot, so state lands in slot 0. The mask
        // 0x1fffffe keeps the slots of state and the seven callbacks passed to BasicInfoForm and
        // clears the force bit.
        val shiftedFlags = flags2 shr 3
        HeaderCardKt.BasicInfoForm(
            state, onNameChanged, onStreetChanged, onCityChanged, onZipChanged, onPrefixChanged, onPhoneChanged,
            onEmailChanged, composer, shiftedFlags and 0x1fffffe
        )
        // The second form's flags are rebuilt from the pieces. State comes from shiftedFlags.
        // onVatParamChanged moves from bits 28–30 to slot 1: for example, 536870912 shifted right
        // by 24 is 0x20. flags3 shifted left by 6 moves onAccountNumberChanged from slot 0 to slot
        // 2, and the remaining callbacks follow it in order.
        val movedFlags = flags3 shl 6
        HeaderCardKt.FirmAndBankForm(
            state, onVatParamChanged, onAccountNumberChanged, onBankCodeChanged, onBicChanged, onIbanChanged,
            onInternalOrderNumberChanged, onBankOwnerNameChanged, composer,
            (shiftedFlags and 0xe) or ((flags2 shr 24) and 0x70) or (movedFlags and 0x380) or
                (movedFlags and 0x1c00) or (0xe000 and movedFlags) or (0x70000 and movedFlags) or
                (0x380000 and movedFlags) or (movedFlags and 0x1c00000)
        )
        // Closes the column node. Both forms emitted above became its children.
        composer.endNode()
        usedModifier = modifierCompanion
    } else {
        composer.skipToGroupEnd()
        // The restart lambda receives Modifier.Companion after the body ran, and the caller's
        // modifier when the body was skipped.
        usedModifier = modifier
    }
    val scope: ScopeUpdateScope? = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(UserDataLayoutRestart(
            usedModifier, state, onNameChanged, onStreetChanged, onCityChanged, onZipChanged, onPrefixChanged,
            onPhoneChanged, onEmailChanged, onVatParamChanged, onAccountNumberChanged, onBankCodeChanged,
            onBicChanged, onIbanChanged, onInternalOrderNumberChanged, onBankOwnerNameChanged, i
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
