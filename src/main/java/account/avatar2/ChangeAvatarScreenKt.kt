/*
 * Builds a bottom sheet for picking an account avatar, backed by ChangeAvatarViewModel.
 * ChangeAvatarSheet collects two values mapped from the view model's uiState and passes them into
 * the sheet's content lambda. ChangeAvatarContent shows a progress dialog when its flag is true,
 * then a header and one section chosen by the DataHolder case: error with retry, loading
 * placeholders, the avatar list, or nothing. AvatarsList shows the selected avatar large, a grid
 * of AvatarItem entries and a save button. Each function runs as a restartable group that may be
 * skipped when its inputs are unchanged. Each function that needs the view model fetches it from
 * the current ViewModelStoreOwner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package account.avatar2

import app.cart.collect.runInComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory

import app.address.text.LocalizedStrings
import app.alza.button.Button
import app.alza.button.ButtonParams
import app.alza.button.OnlyText
import app.cache.MappedFlow
import app.cards.BundleDecoder
import app.cart.collect.SheetStates
import app.cart.collect.TextCalls
import app.valrotec.DispatchingAction
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import app.common4.ComposerUtils
import app.compose.ComposeHelpers
import app.form.actions.FlowMapper
import app.grid.ItemsContentLambda
import app.mappers.StateMappers
import app.messaging.internal.CoroutineHelpers
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import app.palette.ColorPalette
import resources.StringResources
import app.scopes.RestartWithArgument
import app.scopes.simple.RestartLambda
import app.text.TextWeight
import app.text.style.TextAlignment
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.ui.checks.InlineChecks
import app.ui.components.ComposeWidgets
import app.ui.compose2.ConfirmationScreens
import app.ui.core.AlignmentValues
import app.ui.core.EmptyModifier
import app.ui.foundation.BorderElements
import foundation.NodeHashUpdater
import app.common.util.ErrorHandler
import androidx.compose.ui.node.ComposeUiNode
import app.ui2.ButtonRow
import app.ui2.ImagePainters
import androidx.compose.foundation.layout.Arrangement
import app.ui3.BoxElements
import app.ui.layout.BoxLayout
import app.ui3.BoxScopeImpl
import app.cart.collect.LayoutCalls
import app.ui3.ModifierChain
import layout.PaddingKt
import layout.SizeKt
import app.ui3.WeightModifier
import app.updates.StringArgRestart
import app.util2.UtilityFunctions
import app.viewmodel.ViewModelOwners


import core.noresult.EmptyExtras

import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatar
import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatarsItems
import cz.pridador.base.lib.account.viewmodel.avatar.ChangeAvatarViewModel

import dynamicform.ui.ComposeContentLambda
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * Draws one avatar as a 72dp circle. The selected avatar gets a non-clickable card with a 2px
 * accent border. Any other avatar gets a clickable card whose click handler is built from the view
 * model and this avatar.
 */
fun AvatarItem(
    avatar: ChangeAvatar,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-765074704)
    // Bit 4 means avatar changed since the last composition and bit 2 means it did not. For
    // example, an unchanged avatar with changed = 0 gives dirty = 2, and 2 and 3 = 2, so the body
    // may be skipped. A changed avatar gives 4, and 4 and 3 = 0, so the body runs.
    val dirty = (if (composerImpl.changed(avatar)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // Composing this outside any ViewModelStoreOwner fails here with IllegalStateException
        // rather than building the view model.
        val owner = ViewModelOwners.current(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners with a default factory supply their own creation extras; all others get empty
        // extras.
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras
        val viewModel = ComposeHelpers.viewModel(
            ChangeAvatarViewModel::class,
            owner,
            null,
            extras,
            composerImpl,
        ) as ChangeAvatarViewModel
        val selected = avatar.isSelected
        val modifier = EmptyModifier
        if (selected) {
            // Each branch opens its own replace group with a distinct key, so switching between
            // selected and unselected replaces the slot contents instead of reusing the other
            // branch's state.
            composerImpl.startReplaceGroup(1051072324)
            val shape = ColorPalette.circle
            // No click handler is passed here, so tapping the avatar that is already selected does
            // nothing.
            BundleDecoder.card(
                modifier.size(72f.dp),
                shape,
                null,
                null,
                BorderElements.border(2f, (composerImpl.consume(AccountTheme.localColors) as ColorTheme).palette().accent()),
                androidx.compose.runtime.internal.composableLambda(composerImpl, 1441706301, true, AvatarContentLambda(avatar, 2)),
                composerImpl,
                196614,
                12,
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1051330647)
            val shape = ColorPalette.circle
            val sizeModifier = modifier.size(72f.dp)
            // The handler is rebuilt when the view model instance changed or the avatar's bits in
            // dirty equal 4, meaning it changed. For example, dirty = 2 for an unchanged avatar
            // keeps the remembered handler.
            val invalid = composerImpl.changedInstance(viewModel) or ((dirty and 0xe) == 4)
            // The marker value means nothing has been remembered at this slot yet, which is always
            // the case on first composition.
            var onClick = composerImpl.rememberedValue()
            if (invalid || onClick === Composer.marker) {
                // Stores the new handler so later recompositions reuse the same instance unless
                // the condition above fires again.
                onClick = FlowMapper(viewModel, 15, avatar)
                composerImpl.updateRememberedValue(onClick)
            }
            BundleDecoder.clickableCard(
                onClick as ComposeContentLambda,
                sizeModifier,
                false,
                shape,
                null,
                null,
                null,
                null,
                androidx.compose.runtime.internal.composableLambda(composerImpl, -1891698935, true, AvatarContentLambda(avatar, 0)),
                composerImpl,
                100663344,
                244,
            )
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup yields no scope when nothing needs restarting, so the update below is
    // skipped.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Registers a lambda holding the same avatar and changed flags, so this function alone can
        // be re-run when something it read is invalidated.
        scope.updateScope(RestartWithArgument(changed, 6, avatar) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Fills the available space with a box and centres an error view whose retry action is bound to
 * the view model.
 */
fun AvatarErrorSection(
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-797852003)
    // With no parameters besides changed, the body is only a candidate for skipping when changed
    // is 0.
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val owner = ViewModelOwners.current(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras
        val viewModel = ComposeHelpers.viewModel(
            ChangeAvatarViewModel::class,
            owner,
            null,
            extras,
            composerImpl,
        ) as ChangeAvatarViewModel
        val fillMaxSize = SizeKt.fillMaxSize
        val measurePolicy = BoxElements.boxMeasurePolicy(AlignmentValues.topStart, false)
        // fold the 64-bit compound key into an int hash
        val keyHashLong = composerImpl.compositeKeyHashCode
        // Example: keyHashLong = 0x1_0000_0002 gives ushr 32 = 1, xor = 0x1_0000_0003, and toInt
        // keeps the low 32 bits, which gives 3.
        val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = ErrorHandler.materialize(fillMaxSize, composerImpl)
        val factory = ComposeUiNode.Constructor
        // On first insertion a new layout node is created from the factory. On recomposition the
        // existing node is reused, and the updaters below then only apply values that differ.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        // Measure policy, composition locals, key hash, attach callback and modifier are written
        // in this order after the node is created or reused and before its children are emitted.
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.onAttach)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
        // Uses the box scope's align to centre the error view inside the full-size box.
        val centerModifier = BoxScopeImpl.align(EmptyModifier, AlignmentValues.center)
        val viewModelChanged = composerImpl.changedInstance(viewModel)
        var onRetry = composerImpl.rememberedValue()
        if (viewModelChanged || onRetry === Composer.marker) {
            // The retry lambda is remembered and rebuilt only when the view model instance
            // changes.
            onRetry = ViewModelActionLambda(viewModel, 2)
            composerImpl.updateRememberedValue(onRetry)
        }
        ConfirmationScreens.errorView(centerModifier, null, 0L, null, onRetry as ComposeContentLambda, composerImpl, 0, 62)
        // Closes the box node opened above; every startReusableNode needs a matching endNode.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Reruns this function with the stored changed flags when it is invalidated.
        scope.updateScope(RestartLambda(changed, 19) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Loads a painter from imageUrl and draws it over the full available size. It is the content used
 * inside avatar cards.
 */
fun AvatarImage(
    imageUrl: String,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1380647589)
    // Bit 4 marks a new URL and bit 2 an unchanged one. The body is skipped only when dirty and 3
    // is 2.
    val dirty = (if (composerImpl.changed(imageUrl)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // Passes dirty and 0xe on to the painter call so it receives this URL's change bits.
        BorderElements.image(
            ImagePainters.asPainter(imageUrl, null, null, composerImpl, dirty and 0xe, 62),
            null,
            SizeKt.fillMaxSize,
            null,
            null,
            0.0f,
            null,
            composerImpl,
            440,
            120,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Keeps imageUrl so a restart redraws the same image without the caller.
        scope.updateScope(StringArgRestart(imageUrl, changed, 18) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Entry point of the sheet. It gets the view model, remembers a sheet state and shows a bottom
 * sheet whose dismiss action is bound to the view model.
 */
fun ChangeAvatarSheet(
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1490096839)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val owner = ViewModelOwners.current(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras
        val viewModel = ComposeHelpers.viewModel(
            ChangeAvatarViewModel::class,
            owner,
            null,
            extras,
            composerImpl,
        ) as ChangeAvatarViewModel
        val uiState = viewModel.uiState
        // The sheet state is remembered across recompositions, so the sheet's position survives
        // them.
        val sheetState = SheetStates.rememberSheetState(true, null, composerImpl, 6, 2)
        // Two separate mappings of the same uiState flow are collected as State values. Content
        // reading them recomposes when either mapped value changes.
        val firstState = ComposerUtils.collectAsState(MappedFlow(StateMappers(17), uiState), composerImpl)
        val secondState = ComposerUtils.collectAsState(MappedFlow(StateMappers(18), uiState), composerImpl)
        val viewModelChanged = composerImpl.changedInstance(viewModel)
        var onDismiss = composerImpl.rememberedValue()
        if (viewModelChanged || onDismiss === Composer.marker) {
            // The dismiss lambda is remembered per view model instance, so the sheet is not handed
            // a new callback on every recomposition.
            onDismiss = ViewModelActionLambda(viewModel, 0)
            composerImpl.updateRememberedValue(onDismiss)
        }
        // The sheet's content lambda captures both collected states and reads them when it runs.
        ConfirmationScreens.bottomSheet(
            null,
            sheetState,
            onDismiss as ComposeContentLambda,
            0L,
            0L,
            null,
            false,
            false,
            false,
            false,
            androidx.compose.runtime.internal.composableLambda(composerImpl, -662548002, true, DispatchingAction(firstState, 12, secondState)),
            composerImpl,
            0,
            6,
            1017,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartLambda(changed, 18) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Renders the sheet body from a progress flag and a DataHolder of avatars. The flag shows a
 * blocking dialog; the holder picks which section appears below the header.
 */
fun ChangeAvatarContent(
    progressDialogState: State<Boolean>,
    state: DataHolder<ChangeAvatarsItems>,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1675978479)
    // progressDialogState uses bits 2 and 4 and state uses bits 16 and 32. For example, both
    // unchanged gives 2 or 16 = 18, and 18 and 0x13 = 18, so skipping is allowed. A changed state
    // gives 2 or 32 = 34, and 34 and 0x13 = 2, so the body runs.
    val dirty = (if (composerImpl.changed(progressDialogState)) 4 else 2) or changed or
        (if (composerImpl.changed(state)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The dialog is emitted before the column and in addition to it, so the column stays
        // composed underneath while progress is shown.
        if (progressDialogState.value) {
            composerImpl.startReplaceGroup(761505210)
            ConfirmationScreens.progressDialog(null, 0, composerImpl, 3)
        } else {
            composerImpl.startReplaceGroup(759626362)
        }
        // Both branches open exactly one replace group, so this single end closes whichever one
        // was started.
        composerImpl.endReplaceGroup()
        // Top-arranged, start-aligned column holding the header and the chosen section.
        val measurePolicy = BoxLayout.columnMeasurePolicy(Arrangement.Top, AlignmentValues.start, composerImpl, 0)
        val keyHashLong = composerImpl.compositeKeyHashCode
        val keyHash = ((keyHashLong ushr 32) xor keyHashLong).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = ErrorHandler.materialize(EmptyModifier, composerImpl)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.onAttach)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
        // The title text is resolved through the string resources on each composition.
        ButtonRow.header(
            null,
            StringResources.string(LocalizedStrings.changeAvatarTitle, composerImpl),
            composerImpl,
            0,
            2,
        )
        // The order of checks matters only for types that match more than one case. The first
        // matching case wins.
        if (state is ErrorResult) {
            composerImpl.startReplaceGroup(586371281)
            AvatarErrorSection(composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else if (state is PrilaNorEmpty) {
            composerImpl.startReplaceGroup(586373101)
            AvatarLoadingSection(composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else if (state is SuccessResult) {
            composerImpl.startReplaceGroup(586374814)
            AvatarsList(state.data as ChangeAvatarsItems, composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else {
            if (state !is EmptyDataHolder<*>) {
                // Any DataHolder that is not error, PrilaNorEmpty, success or EmptyDataHolder
                // throws here instead of rendering.
                throw UtilityFunctions.noBranchMatched(composerImpl, 586369728, false)
            }
            // An empty holder renders nothing below the header but still occupies an empty group.
            composerImpl.startReplaceGroup(586376968)
            composerImpl.endReplaceGroup()
        }
        // Ends the column node, after whichever section was emitted inside it.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Captures both states and changed so the content can be re-run alone.
        scope.updateScope(ChangeAvatarContentRestart(progressDialogState, state, changed, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows placeholders shaped like AvatarsList: a header placeholder 100dp wide, a 140dp circle,
 * 20dp spacers around a divider, and a flow row with 16dp gaps. Changing the list's dimensions
 * without changing these makes the two layouts jump when loading finishes.
 */
fun AvatarLoadingSection(
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1225270160)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val centerHorizontally = AlignmentValues.centerHorizontally
        val fillMaxSize = SizeKt.fillMaxSize
        val measurePolicy = BoxLayout.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composerImpl, 48)
        val keyHashLong = composerImpl.compositeKeyHashCode
        val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = ErrorHandler.materialize(fillMaxSize, composerImpl)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.onAttach)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
        val modifier = EmptyModifier
        // The header gets an empty title and relies on the placeholder modifier for its visible
        // shape.
        ButtonRow.header(
            ComposeHelpers.placeholder(modifier.width(100f.dp), true, null, 30),
            "",
            composerImpl,
            6,
            0,
        )
        // The circle placeholder stands where AvatarsList draws the selected avatar.
        BoxElements.box(
            ComposeHelpers.placeholder(modifier.size(140f.dp), true, ColorPalette.circle, 26),
            composerImpl,
            0,
        )
        val spacing = 20f
        ModifierChain.spacer(modifier.height(spacing.dp), composerImpl)
        ComposeWidgets.divider(null, false, null, composerImpl, 0, 15)
        ModifierChain.spacer(modifier.height(spacing.dp), composerImpl)
        val gap = 16f
        // The grid content comes from a prebuilt placeholder lambda instead of real items.
        LayoutCalls.FlowRow(
            null,
            androidx.compose.foundation.layout.Arrangement.spacedBy(gap.dp, centerHorizontally),
            androidx.compose.foundation.layout.Arrangement.spacedBy(gap.dp, AlignmentValues.top),
            null,
            0,
            0,
            ChangeAvatarSingletons.placeholderItems,
            composerImpl,
            1573296,
            57,
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartLambda(changed, 20) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Lays out a full-height column. Its scrolling inner column holds the selected avatar, an optional
 * description and the avatar grid. The save button and the navigation bar spacer sit below it in
 * the outer column.
 */
fun AvatarsList(
    items: ChangeAvatarsItems,
    composer: Composer,
    changed: Int,
) {
    val centerHorizontally = AlignmentValues.centerHorizontally
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1778567009)
    // Only items is tracked. Bit 4 means it changed, and skipping is possible only when dirty and
    // 3 is 2.
    val dirty = changed or (if (composerImpl.changed(items)) 4 else 2)
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val owner = ViewModelOwners.current(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras
        val viewModel = ComposeHelpers.viewModel(
            ChangeAvatarViewModel::class,
            owner,
            null,
            extras,
            composerImpl,
        ) as ChangeAvatarViewModel
        val top = Arrangement.Top
        val measurePolicy = BoxLayout.columnMeasurePolicy(top, AlignmentValues.start, composerImpl, 0)
        val keyHashLong = composerImpl.compositeKeyHashCode
        val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val modifier = EmptyModifier
        val materialized = ErrorHandler.materialize(modifier, composerImpl)
        val factory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, setKeyHash)
        val onAttach = ComposeUiNode.onAttach
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(onAttach)
        val setModifier = ComposeUiNode.SetModifier
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, setModifier)
        // Weights must be positive. The 1.0 weight passed to WeightModifier below satisfies this,
        // so the check does not throw.
        if (!(1.0f > 0.0)) {
            InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // scrollable inner column taking the remaining height
        val scrollModifier = BorderElements.verticalScroll(
            WeightModifier(1.0f, true),
            BorderElements.rememberScrollState(composerImpl),
            true,
        )
        // The inner column centres its children horizontally, unlike the start-aligned outer
        // column.
        val innerPolicy = BoxLayout.columnMeasurePolicy(top, centerHorizontally, composerImpl, 48)
        val innerKeyHashLong = composerImpl.compositeKeyHashCode
        val innerKeyHash = (innerKeyHashLong xor (innerKeyHashLong ushr 32)).toInt()
        val innerLocalMap = composerImpl.currentCompositionLocalMap
        val innerMaterialized = ErrorHandler.materialize(scrollModifier, composerImpl)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(innerPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(innerLocalMap, setLocals)
        // Writes the inner column's key hash and attach callback in one helper call, in the
        // position that separate set and reconcile calls take for the outer column.
        NodeHashUpdater.updateCompositeKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, onAttach)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(innerMaterialized, setModifier)
        // Uses the first avatar flagged as selected. With none selected, the top preview and
        // description are left out and only an empty group is recorded.
        val selected = items.avatars.find { it.isSelected }
        if (selected == null) {
            composerImpl.startReplaceGroup(310366352)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(310366353)
            val shape = ColorPalette.circle
            val avatarModifier = modifier.size(140f.dp)
            val localColors = AccountTheme.localColors
            // The preview uses a 1px outline border, unlike the 2px accent border on the selected
            // grid item.
            val border = BorderElements.border(1f, (composerImpl.consume(localColors) as ColorTheme).palette().outline())
            // A 140dp circular card on the theme background colour, filled with the selected
            // avatar's content.
            BundleDecoder.card(
                avatarModifier,
                shape,
                CoroutineHelpers.containerColors(
                    (composerImpl.consume(localColors) as ColorTheme).palette().background(),
                    0L,
                    composerImpl,
                    0,
                    14,
                ),
                null,
                border,
                androidx.compose.runtime.internal.composableLambda(composerImpl, -540241653, true, AvatarContentLambda(selected, 1)),
                composerImpl,
                196614,
                8,
            )
            val description = selected.description
            // Null and empty descriptions both skip the text. Only a description with at least one
            // character shows text.
            if (description != null && description.length > 0) {
                composerImpl.startReplaceGroup(-1632032337)
                val description1 = selected.description
                // Reads the description again and checks it for null a second time, so this inner
                // group is opened or skipped independently of the outer check.
                if (description1 == null) {
                    composerImpl.startReplaceGroup(946605106)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(946605107)
                    ModifierChain.spacer(modifier.height(20f.dp), composerImpl)
                    // Centred, emphasized description text in the theme's orange700 colour, 20dp
                    // below the preview.
                    TextCalls.Text(
                        description1, null,
                        (composerImpl.consume(localColors) as ColorTheme).orange700, null,
                        0L, null, TextWeight.emphasized, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                        composerImpl,
                        1572864,
                        0,
                        261050,
                    )
                    composerImpl.endReplaceGroup()
                }
            } else {
                composerImpl.startReplaceGroup(941499593)
            }
            // Closes the description group that either branch above opened.
            composerImpl.endReplaceGroup()
            // Closes the replace group opened for a non-null selected avatar.
            composerImpl.endReplaceGroup()
        }
        val spacing = 20f
        ModifierChain.spacer(modifier.height(spacing.dp), composerImpl)
        ComposeWidgets.divider(null, false, null, composerImpl, 0, 15)
        ModifierChain.spacer(modifier.height(spacing.dp), composerImpl)
        val startArrangement = Arrangement.Start
        val gap = 16f
        // Each avatar in items is placed in a wrapping row with 16dp gaps both between items and
        // between lines.
        LayoutCalls.FlowRow(
            null,
            androidx.compose.foundation.layout.Arrangement.spacedBy(gap.dp, centerHorizontally),
            androidx.compose.foundation.layout.Arrangement.spacedBy(gap.dp, AlignmentValues.top),
            null,
            0,
            0,
            androidx.compose.runtime.internal.composableLambda(composerImpl, -1120048722, true, ItemsContentLambda(6, items)),
            composerImpl,
            1573296,
            57,
        )
        ModifierChain.spacer(modifier.height(spacing.dp), composerImpl)
        // Ends the scrolling inner column, so the save button that follows is not scrolled.
        composerImpl.endNode()
        // The button text is the localized save string.
        val buttonContent = OnlyText(0, 30, StringResources.string(LocalizedStrings.save, composerImpl), null)
        // Full width with a 16dp start inset and a 2dp end inset, then a further padding call.
        val buttonModifier = PaddingKt.padding(
            modifier.fillMaxWidth(1.0f).padding(start = gap.dp, top = 0.0f.dp, end = 2.dp, bottom = 0.0f.dp),
            0.0f,
            0.0f,
            0.0f,
            8f,
            7,
        )
        val buttonShape = ButtonParams.ROUNDED
        val viewModelChanged = composerImpl.changedInstance(viewModel)
        var onSave = composerImpl.rememberedValue()
        if (viewModelChanged || onSave === Composer.marker) {
            // The save action is remembered per view model instance, like the retry and dismiss
            // actions.
            onSave = ViewModelActionLambda(viewModel, 1)
            composerImpl.updateRememberedValue(onSave)
        }
        // The test tag lets UI tests find the save button.
        runInComposer(composerImpl) { Button(
            buttonModifier,
            onSave as ComposeContentLambda,
            content = buttonContent,
            shape = buttonShape,
            testTag = "ChangeAvatarSaveButton",
        ) }
        // The spacer takes the navigation bar's height so the button is not drawn under it.
        ModifierChain.spacer(ModifierChain.navigationBarHeight(modifier), composerImpl)
        // Ends the outer column.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Keeps items and changed so the list can be recomposed alone when invalidated.
        scope.updateScope(RestartWithArgument(changed, 7, items) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
