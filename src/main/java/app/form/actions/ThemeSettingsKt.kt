/*
 * Renders a theme-mode picker with Jetpack Compose and connects it to ThemeSettingsViewModel.
 * ThemeSettingsScreen resolves the view model, maps its state flow to the current ThemeMode, and
 * passes that mode to ThemeModeSection together with a callback built on the view model's
 * acceptIntent. ThemeModeSection hosts a modal bottom sheet. ThemeModeSelector lays out a titled
 * scrollable column holding a row of three ThemeOptionItem entries, one each for system, light and
 * dark. Each function works directly on the Composer: it opens a restart group, decides from the
 * changed flags whether to emit its nodes or skip, and hands the closing scope an object for
 * restarting. The remember slots in each function are read in call order, so that order must stay
 * the same on every pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.form.actions

import app.cart.collect.runInComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import callbacks.ClickableTextLambda
import callbacks.PageTypeContinuation
import app.productdetail.ui.ProductDetailStateAction
import app.theme.color.ColorTheme
import cz.pridador.base.api.settings.api.model.ThemeMode
import cz.pridador.base.lib.settings.viewmodel.theme.ThemeSettingsViewModel
import cz.pridador.base.style.res.model.data.ColorBaseTheme
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import mvi.MviIntent
import app.cache.MappedFlow
import icons.IconResIds
import account.address.edit.AddressMenuSelector
import mvi.ViewModelStateHolder
import app.ui.compose2.ConfirmationScreens
import spacing.Spacers
import strings.ThemeStringKeys
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.verticalScroll
import resources.StringResources

/**
 * Draws one option as a padded column centered horizontally. The column holds a square clickable
 * image capped at 110dp wide, a 12dp gap, a label colored blue500 when selected and gray8
 * otherwise, and a radio button. Clicking the image or the radio button calls onClick, and the
 * item never changes selected itself.
 */
fun ThemeOptionItem(
    modifier: androidx.compose.ui.Modifier,
    icon: z3.b_2,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl: androidx.compose.runtime.Composer = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1048784543)
    // Builds the dirty mask from one three-bit slot per parameter. A parameter adds the higher bit
    // when the composer reports a new value and the lower bit when it matches: modifier 4/2, icon
    // 32/16, text 256/128, selected 2048/1024, onClick 16384/8192. Incoming changed bits are ORed
    // in, so a caller can already mark a parameter.
    val dirty = changed or (if (composerImpl.changed(modifier)) {
            4
        } else {
            2
        }) or (if (composerImpl.changedInstance(icon)) {
            32
        } else {
            16
        }) or (if (composerImpl.changed(text)) {
            256
        } else {
            128
        }) or (if (composerImpl.changed(selected)) {
            2048
        } else {
            1024
        }) or (if (composerImpl.changedInstance(onClick)) {
            16384
        } else {
            8192
        })
    // Skips only when every parameter set its unchanged bit and bit 0 is clear, which gives
    // 2+16+128+1024+8192 = 9362. If only text changes, 256 replaces 128 and falls outside the 9363
    // mask, so the masked value is 9234 and the body runs.
    if (composerImpl.shouldExecute((dirty and 9363) != 9362, dirty and 1)) {
        val horizontalAlignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Companion.CenterHorizontally
        val paddedModifier: androidx.compose.ui.Modifier = modifier.padding(8f.dp)
        val measurePolicy: androidx.compose.ui.layout.MeasurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, composerImpl, 48)
        val keyHash: Long = composerImpl.compositeKeyHashCode
        // Folds the 64-bit key hash into an int by xoring its two halves; for example,
        // 0x0000000100000002 gives 1 xor 2 = 3.
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val materializedModifier: androidx.compose.ui.Modifier = composerImpl.materialize(paddedModifier)
        val nodeFactory: () -> androidx.compose.ui.node.ComposeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        // Emits the layout node, then applies its policy, locals, key hash and modifier
        composerImpl.startReusableNode()
        // A node is created only while the composer is inserting this position for the first time;
        // otherwise the existing node is reused, and the setters below touch it only when a value
        // differs.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        // Unlike set, reconcile applies its block on every pass, not only when a value changes.
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // Caps the width at 110dp, fills any narrower width, and makes the height equal to the
        // width: a 300dp-wide slot gives a 110x110 image, and an 80dp slot gives 80x80.
        val imageModifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.Companion.widthIn(max = 110f.dp).fillMaxWidth(1.0f).aspectRatio(1.0f)
        // Bits 13 to 15 (57344) form onClick's slot; a value of 16384 means the composer saw a new
        // onClick, so the cached wrapper must be rebuilt.
        val invalidOnClick = (dirty and 57344) == 16384
        var rememberedValue: Any? = composerImpl.rememberedValue()
        // The cached wrapper is reused across passes so the clickable modifier keeps getting the
        // same lambda instance while onClick is unchanged.
        if (invalidOnClick || rememberedValue == androidx.compose.runtime.Composer.Empty) {
            rememberedValue = { onClick() }
            composerImpl.updateRememberedValue(rememberedValue)
        }
        // (dirty shr 3) and 14 moves icon's slot down into the callee's first-parameter position,
        // which forwards whether the painter changed.
        app.cart.collect.FoundationCalls.Image(icon, null, imageModifier.clickable(onClick = rememberedValue as () -> Unit), null, null, 0.0f, null, composerImpl, 56 or ((dirty shr 3) and 14), 120)
        Spacers.verticalSpace(androidx.compose.foundation.layout.ColumnScopeInstance, 12f, composerImpl, 54)
        val colorsLocal: androidx.compose.runtime.ProvidableCompositionLocal<*> = AccountTheme.localColors
        // The cast throws if the provided colors value isn't a ColorTheme.
        val theme: ColorBaseTheme = composerImpl.consume(colorsLocal) as ColorTheme
        // Only selected decides the label color; (dirty shr 6) and 14 forwards text's slot as the
        // callee's first-parameter flags.
        app.cart.collect.TextCalls.Text(text, null, if (selected) theme.blue500 else theme.gray8, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, (dirty shr 6) and 14, 0, 262138)
        // The radio button gets onClick directly rather than the cached wrapper used by the image,
        // and its colors are built from the same blue500 and gray8.
        app.cart.collect.runInComposer(composerImpl) { androidx.compose.material3.RadioButton(selected = selected, onClick = onClick, colors = u2.z_2.t((composerImpl.consume(colorsLocal) as ColorTheme).blue500, (composerImpl.consume(colorsLocal) as ColorTheme).gray8, 0L, 0L, composerImpl, 12)) }
        composerImpl.endNode()
    } else {
        // Nothing relevant changed, so the group's slots are skipped and the previously emitted
        // node stays as it is.
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing read in the group can invalidate it; otherwise the
    // scope receives an object built from the same arguments and the original changed flags.
    val scope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ProductDetailStateAction(modifier, icon, text, selected, onClick, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Hosts a modal bottom sheet whose content is built from the current mode, a remembered selection,
 * the sheet state, a coroutine scope and onModeSelect.
 */
fun ThemeModeSection(mode: ThemeMode, onModeSelect: (ThemeMode) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl: androidx.compose.runtime.Composer = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1534377738)
    // Compares mode by its ordinal; slot bits are mode 4/2 and onModeSelect 32/16.
    val dirty = (if (composerImpl.changed(mode.ordinal)) {
            4
        } else {
            2
        }) or changed or (if (composerImpl.changedInstance(onModeSelect)) {
            32
        } else {
            16
        })
    // Mask 19 covers bit 0 and both unchanged bits; the body is skipped only when both arguments
    // are unchanged (2+16 = 18) and bit 0 is clear.
    if (composerImpl.shouldExecute((dirty and 19) != 18, dirty and 1)) {
        var rememberedValue: Any? = composerImpl.rememberedValue()
        val empty: Any = androidx.compose.runtime.Composer.Empty
        // The selection state is created only while the slot is empty, so it is seeded from the
        // first mode seen and kept across recompositions; later mode arguments don't overwrite it
        // here.
        if (rememberedValue == empty) {
            rememberedValue = androidx.compose.runtime.mutableStateOf(mode)
            composerImpl.updateRememberedValue(rememberedValue)
        }
        val selectedMode: androidx.compose.runtime.MutableState<*> = rememberedValue as androidx.compose.runtime.MutableState<*>
        val sheetState: u2.o9 = app.cart.collect.BottomSheetCalls.rememberModalBottomSheetState(true, null, composerImpl, 6, 2)
        val composedScope = app.cart.collect.EffectCalls.rememberCoroutineScope(composerImpl)
        var rememberedValue2: Any? = composerImpl.rememberedValue()
        // Only the first scope is stored, and later passes reuse that same instance.
        if (rememberedValue2 == empty) {
            rememberedValue2 = composedScope
            composerImpl.updateRememberedValue(rememberedValue2)
        }
        val coroutineScope: kotlinx.coroutines.CoroutineScope = rememberedValue2 as kotlinx.coroutines.CoroutineScope
        val invalidOnModeSelect = (dirty and 112) == 32
        var rememberedValue3: Any? = composerImpl.rememberedValue()
        // Rebuilt when onModeSelect's slot (mask 112, bits 4 to 6) reports a change and reused
        // otherwise; the result becomes the sheet's dismiss callback.
        if (invalidOnModeSelect || rememberedValue3 == empty) {
            rememberedValue3 = ClickableTextLambda(onModeSelect, selectedMode, 4)
            composerImpl.updateRememberedValue(rememberedValue3)
        }
        val onDismiss: () -> Unit = rememberedValue3 as () -> Unit
        // composableLambda keeps one instance for this key and swaps in the new block, so the
        // sheet content sees this pass's mode, scope, sheet state, callback and selection.
        val content: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambda(
            composerImpl,
            -1041651693, true,
            PageTypeContinuation(mode, coroutineScope, sheetState, onModeSelect, selectedMode, 6)
        )
        ConfirmationScreens.ModalSheet(
            null,
            sheetState,
            onDismiss,
            0L,
            0L,
            null,
            false,
            false,
            false,
            false,
            content,
            composerImpl,
            0,
            6,
            1017
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        // ThemeModeSelector uses the same restart type, with a trailing 1 instead of 0.
        scope.updateScope(OnFinishCancelledContinuation(mode, onModeSelect, changed, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Lays out a vertically scrollable column padded by 16dp: a centered title, a 12dp gap, a row of
 * SYSTEM, LIGHT and DARK options spaced 12dp apart, and then a spacer. Each option is selected
 * when mode equals its value and reports that value through onModeSelect.
 */
fun ThemeModeSelector(mode: ThemeMode, onModeSelect: (ThemeMode) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl: androidx.compose.runtime.Composer = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1433141251)
    // Uses the same slot layout as ThemeModeSection; the order of the ORs doesn't change the
    // result.
    val dirty = changed or (if (composerImpl.changed(mode.ordinal)) {
            4
        } else {
            2
        }) or (if (composerImpl.changedInstance(onModeSelect)) {
            32
        } else {
            16
        })
    if (composerImpl.shouldExecute((dirty and 19) != 18, dirty and 1)) {
        val scrollState: l1.f2_2 = app.cart.collect.FoundationCalls.rememberScrollState(composerImpl)
        val modifierCompanion: androidx.compose.ui.Modifier.Companion = androidx.compose.ui.Modifier.Companion
        // verticalScroll comes before padding, so the 16dp inset sits inside the scrolled content
        // and moves with it.
        val columnModifier: androidx.compose.ui.Modifier = modifierCompanion.verticalScroll(scrollState, true).padding(16f.dp)
        val measurePolicy: androidx.compose.ui.layout.MeasurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
        val keyHash: Long = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val materializedModifier: androidx.compose.ui.Modifier = composerImpl.materialize(columnModifier)
        val nodeFactory: () -> androidx.compose.ui.node.ComposeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        // Emits the scrollable column node
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy: n4.f_2 = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, setMeasurePolicy)
        val setLocalMap: n4.f_2 = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, setLocalMap)
        val setKeyHash: n4.f_2 = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, setKeyHash)
        val nodeInit: n4.e_2 = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(nodeInit)
        val setModifier: n4.f_2 = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, setModifier)
        // The title fills the full width, is centered, and uses headline2Medium in the primary
        // text color.
        val title: String = StringResources.stringResource(ThemeStringKeys.themeTitle, composerImpl)
        val headline2Medium: androidx.compose.ui.text.TextStyle = (composerImpl.consume(ThemeTypographyKey.localTypography) as AlzaTextTypography).headline2Medium
        val titleColor = (composerImpl.consume(AccountTheme.localColors) as ColorTheme).textColors.primary
        app.cart.collect.TextCalls.Text(title, modifierCompanion.fillMaxWidth(1.0f), titleColor, null, 0L, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, headline2Medium, composerImpl, 48, 0, 130040)
        // One 12f value drives both the gap under the title and the spacing between options.
        val spacing = 12f
        Spacers.verticalSpace(androidx.compose.foundation.layout.ColumnScopeInstance, spacing, composerImpl, 54)
        val verticalAlignment: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Companion.CenterVertically
        val rowMeasurePolicy: androidx.compose.ui.layout.MeasurePolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp), verticalAlignment, composerImpl, 54)
        val rowKeyHash: Long = composerImpl.compositeKeyHashCode
        val rowCompositeKeyHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocalMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        // The row is materialized from the bare Modifier companion, so it adds no modifiers of its
        // own.
        val rowModifier: androidx.compose.ui.Modifier = composerImpl.materialize(modifierCompanion)
        // Emits the row node holding the three options
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowLocalMap, setLocalMap)
        // Reuses the column's setter references; the key hash is read again because the composer
        // is now inside the column node.
        androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(rowCompositeKeyHash, setKeyHash); reconcile(nodeInit) }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowModifier, setModifier)
        val rowScope: androidx.compose.foundation.layout.RowScopeInstance = androidx.compose.foundation.layout.RowScopeInstance
        val modifier2: androidx.compose.ui.Modifier = rowScope.a(modifierCompanion, 1.0f, true)
        val icon: z3.b_2 = runInComposer(composerImpl) { androidx.compose.ui.res.painterResource(IconResIds.SYSTEM.resId) }
        val text: String = StringResources.stringResource(ThemeStringKeys.themeSystem, composerImpl)
        val selected = mode == ThemeMode.SYSTEM
        // All three callbacks depend on onModeSelect's slot, so a single change rebuilds all three
        // cached lambdas, while each rememberedValue call still reads its own slot in turn.
        val dirtyOnModeSelect = dirty and 112
        val invalid = dirtyOnModeSelect == 32
        var rememberedValue: Any? = composerImpl.rememberedValue()
        val empty: Any = androidx.compose.runtime.Composer.Empty
        if (invalid || rememberedValue == empty) {
            rememberedValue = { onModeSelect(ThemeMode.SYSTEM) }
            composerImpl.updateRememberedValue(rememberedValue)
        }
        ThemeOptionItem(modifier2, icon, text, selected, rememberedValue as () -> Unit, composerImpl, 64)
        val modifier3: androidx.compose.ui.Modifier = rowScope.a(modifierCompanion, 1.0f, true)
        val icon2: z3.b_2 = runInComposer(composerImpl) { androidx.compose.ui.res.painterResource(IconResIds.LIGHT.resId) }
        val text2: String = StringResources.stringResource(ThemeStringKeys.themeLight, composerImpl)
        val selected2 = mode == ThemeMode.LIGHT
        val invalid2 = dirtyOnModeSelect == 32
        var rememberedValue2: Any? = composerImpl.rememberedValue()
        if (invalid2 || rememberedValue2 == empty) {
            rememberedValue2 = { onModeSelect(ThemeMode.LIGHT) }
            composerImpl.updateRememberedValue(rememberedValue2)
        }
        ThemeOptionItem(modifier3, icon2, text2, selected2, rememberedValue2 as () -> Unit, composerImpl, 64)
        val modifier4: androidx.compose.ui.Modifier = rowScope.a(modifierCompanion, 1.0f, true)
        val icon3: z3.b_2 = runInComposer(composerImpl) { androidx.compose.ui.res.painterResource(IconResIds.DARK.resId) }
        val text3: String = StringResources.stringResource(ThemeStringKeys.themeDark, composerImpl)
        val selected3 = mode == ThemeMode.DARK
        val invalid3 = dirtyOnModeSelect == 32
        var rememberedValue3: Any? = composerImpl.rememberedValue()
        if (invalid3 || rememberedValue3 == empty) {
            rememberedValue3 = { onModeSelect(ThemeMode.DARK) }
            composerImpl.updateRememberedValue(rememberedValue3)
        }
        ThemeOptionItem(modifier4, icon3, text3, selected3, rememberedValue3 as () -> Unit, composerImpl, 64)
        // Closes the row; the Spacer is then emitted into the column below the options, before the
        // second endNode closes the column.
        composerImpl.endNode()
        runInComposer(composerImpl) { androidx.compose.foundation.layout.Spacer(r1.m_2.s(modifierCompanion)) }
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart object carries mode, onModeSelect and the original changed flags.
        scope.updateScope(OnFinishCancelledContinuation(mode, onModeSelect, changed, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Resolves ThemeSettingsViewModel from the nearest ViewModelStoreOwner, collects its state as a
 * ThemeMode while the lifecycle allows, and renders ThemeModeSection with a callback that sends
 * intents to the view model.
 */
fun ThemeSettingsScreen(composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl: androidx.compose.runtime.Composer = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1524938366)
    // With no arguments to compare, only the incoming changed flags decide whether the body runs.
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        // Fails fast with IllegalStateException when no owner is provided in the composition.
        val viewModelStoreOwner: ViewModelStoreOwner = app.cart.collect.FoundationCalls.viewModelStoreOwner(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners with a default factory supply their own creation extras; all other owners fall
        // back to CreationExtras.Empty.
        val creationExtras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // viewModel returns the instance already in the owner's store for this class or creates
        // one, so the same view model is used on every pass while that store lives.
        val viewModel: ThemeSettingsViewModel = app.cart.collect.runInComposer(composerImpl) { androidx.lifecycle.viewmodel.compose.viewModel(ThemeSettingsViewModel::class,
            viewModelStoreOwner, null,
            null,
            creationExtras) } as ThemeSettingsViewModel
        val sharedState: kotlinx.coroutines.flow.StateFlow<*> = viewModel.state
        var rememberedValue: Any? = composerImpl.rememberedValue()
        val empty: Any = androidx.compose.runtime.Composer.Empty
        if (rememberedValue == empty) {
            // The mapped flow is built once, on first composition, so collection isn't restarted
            // on every pass.
            rememberedValue = MappedFlow(AddressMenuSelector(16), sharedState)
            composerImpl.updateRememberedValue(rememberedValue)
        }
        // Reading state.value below makes this group depend on the collected State, so each new
        // emission recomposes the screen.
        val state: androidx.compose.runtime.State<*> = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(rememberedValue as kotlinx.coroutines.flow.StateFlow<Any?>, composerImpl)
        val viewModelChanged = composerImpl.changedInstance(viewModel)
        var rememberedValue2: Any? = composerImpl.rememberedValue()
        // The acceptIntent reference is rebuilt only when a different view model instance appears,
        // which keeps the callback's identity stable otherwise.
        if (viewModelChanged || rememberedValue2 == empty) {
            val acceptIntent = viewModel::acceptIntent
            composerImpl.updateRememberedValue(acceptIntent)
            rememberedValue2 = acceptIntent
        }
        val onIntent: (MviIntent) -> Unit = rememberedValue2 as (MviIntent) -> Unit
        // The cast throws ClassCastException if the mapped value isn't a ThemeMode.
        val mode: ThemeMode = state.value as ThemeMode
        val intentChanged = composerImpl.changed(onIntent)
        var rememberedValue3: Any? = composerImpl.rememberedValue()
        // Recreated only when onIntent differs, so ThemeModeSection's changedInstance check sees a
        // new callback only in that case.
        if (intentChanged || rememberedValue3 == empty) {
            rememberedValue3 = ViewModelStateHolder(onIntent, 5)
            composerImpl.updateRememberedValue(rememberedValue3)
        }
        // Passes changed as 0, so ThemeModeSection compares mode and the callback itself.
        ThemeModeSection(
            mode,
            rememberedValue3 as (ThemeMode) -> Unit,
            composerImpl,
            0
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        // Restarting needs only the original changed flags, since the screen takes no other
        // arguments.
        scope.updateScope(AnonymousOrderDetailContinuation(changed, 8) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
