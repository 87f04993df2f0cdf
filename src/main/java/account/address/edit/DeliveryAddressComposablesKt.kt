/*
 * Draws the delivery-address list screen with Compose: a bottom sheet driven by
 * `AddressListViewModel`, a scrollable body, address cards with remove and edit actions, an add
 * button, a loading card, text lines and a zip-code info card. Every function works the same way.
 * It opens a restart group and packs each parameter's changed-or-unchanged state into a `dirty`
 * bit mask. It skips its body when the mask shows nothing changed, and keeps click lambdas in
 * remembered slots so they are rebuilt only when their inputs change. Finally it registers a
 * restart lambda that calls itself again with bit 0 of `changed` set. `addressListContent` is the
 * entry point: it resolves the view model, turns its state into three observed values and passes
 * them, with the view model, into the sheet content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package account.address.edit

import androidx.compose.ui.platform.testTag
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.alza.button.ButtonStyle
import app.alza.button.compiled.ButtonKt
import app.alza.button.ResIdImage
import app.alza.button.StartImage
import callbacks.SharedCallbacks
import cards.Cards
import app.ui.components.ComposeWidgets
import app.ui.components.DefaultSlot
import cards.ItemCheckState
import app.theme.color.ColorTheme
import app.productdetail.ui.ComposableContent
import app.delivery.ui.SectionRenderLambda
import content.ContentState
import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddress
import cz.pridador.base.lib.account.model.address.data.SelectableDeliveryAddress
import cz.pridador.base.lib.account.model.address.data.ZipInfo
import cz.pridador.base.lib.account.viewmodel.address.list.AddressListViewModel
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import di.ViewModelResolver
import app.resources2.DrawableResources
import androidx.lifecycle.viewmodel.CreationExtras.Empty
import flow.StateStream
import androidx.compose.foundation.layout.Arrangement
import layout.BoxLayouts
import layout.PaddingKt
import layout.Sizes
import app.cache.MappedFlow
import material.BottomSheets
import app.cart.collect.TextCalls
import modifiers.ModifierMaterializer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import screens.AddressSheetContent
import selection.CardSelectionState
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.LabelCardItem
import states.FlowStates
import resources.StringResources
import app.address.text.AddressTexts
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import viewmodel.ViewModelOwners
import zip.InfoCards
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Draws a full-width secondary button with an add icon and the add-address label, inside a Box
 * with 12 dp vertical padding, and calls `onClick` when the button is pressed.
 */
fun addAddressButton(onClick: () -> Unit, composer: Composer, changed: Int) {
    val composer = composer as Composer
    composer.startRestartGroup(-8460404)
    // The `onClick` slot gets 4 when the lambda instance differs from the last composition and 2
    // otherwise. With `changed` = 0, an unchanged lambda gives `dirty and 3` = 2, so the body may
    // be skipped. A new lambda gives 4, so `dirty and 3` = 0 and the body runs.
    val dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 3 != 2, dirty and 1)) {
        val baseModifier = Modifier
        val boxModifier = baseModifier.padding(vertical = 12.dp)
        val measurePolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
        val keyHash = composer.compositeKeyHashCode
        // Folds the 64-bit key hash into an Int by XOR-ing its high half into its low half. For
        // example, 0x1_0000_0002 xor 1 = 0x1_0000_0003, which `toInt()` turns into 3.
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(boxModifier, composer)
        val factory = ComposeUiNode.Constructor
        // Box node that hosts the button
        composer.startReusableNode()
        // Creates the layout node only on first insertion; on later compositions it reuses the
        // node already in the slot table.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // These updaters run in a fixed order: measure policy, composition locals, key hash, the
        // init callback, then the materialized modifier. Each setter only writes when its value
        // differs from what the node already holds.
        androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.OnInit)
        androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, ComposeUiNode.SetModifier)
        val buttonModifier = baseModifier.fillMaxWidth(1f)
        val image = StartImage(
            ResIdImage(DrawableResources.addIcon.resId, null, 0f, 0f, 30),
            StringResources.string(AddressTexts.addAddress, composer),
            null, false, 28)
        val style = ButtonStyle.SECONDARY
        // True only when the `onClick` slot of `dirty` reads 4, meaning the caller passed a new
        // lambda instance.
        val invalid = dirty and 0xe == 4
        var clickAction = composer.rememberedValue()
        // `Composer.Empty` marks a slot that has never been written. The wrapper lambda is built
        // on first composition or after `onClick` changes, and is reused otherwise.
        if (invalid || clickAction === androidx.compose.runtime.Composer.Empty) {
            clickAction = { onClick() }
            composer.updateRememberedValue(clickAction)
        }
        ButtonKt.button(
            buttonModifier, clickAction as () -> Unit, style, image, null, null, false, false, false, null, null,
            false, "AddAddressButton", null, composer, 4486, 384, 12272)
        // Closes the Box node opened by `startReusableNode`. The button emitted before this call
        // becomes the Box's only child.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The scope exists only if the body read observable state. Passing `changed or 1` sets bit
        // 0, which makes the skip test fail so the restarted call runs its body.
        scope.updateScope({ nextComposer, _ -> addAddressButton(onClick, nextComposer, changed or 1) })
    }
}

/**
 * Wraps one address in a full-width card tagged "AddressItemCard". The card's content receives the
 * address plus the edit and delete callbacks.
 */
fun addressItem(
    address: SelectableDeliveryAddress, isSelected: Boolean, onClick: () -> Unit,
    onEditClick: (UserDeliveryAddress) -> Unit, onDeleteClick: (UserDeliveryAddress) -> Unit,
    modifier: Modifier, composer: Composer, changed: Int
) {
    var dirty = changed
    val composer2 = composer as Composer
    composer2.startRestartGroup(371865588)
    dirty = dirty or if (composer2.changed(address)) 4 else 2
    dirty = dirty or if (composer2.changed(isSelected)) 32 else 16
    dirty = dirty or if (composer2.changedInstance(onClick)) 256 else 128
    dirty = dirty or if (composer2.changedInstance(onEditClick)) 2048 else 1024
    dirty = dirty or if (composer2.changedInstance(onDeleteClick)) 16384 else 8192
    dirty = dirty or if (composer2.changed(modifier)) 131072 else 65536
    // 0x12493 covers bit 0 plus the low bit pair of each of the six parameter slots. When every
    // parameter reports unchanged (2+16+128+1024+8192+65536 = 74898) and bit 0 is clear, the
    // masked value equals 74898 and the body may be skipped. Any changed slot, or a restart with
    // bit 0 set, makes the test true.
    if (composer2.shouldExecute(dirty and 0x12493 != 74898, dirty and 1)) {
        val userAddress = address.address
        val modifier2 = modifier.fillMaxWidth(1f)
        val selectionState: CardSelectionState
        // Only when `isSelected` is true does the card get a clickable check state. Otherwise it
        // gets `DefaultSlot.instance`, which has no click handler.
        if (isSelected) {
            // Each branch opens a replace group with its own key. When the branch flips, the
            // composer drops the old branch's remembered click lambda instead of reading it in the
            // wrong position.
            composer2.startReplaceGroup(880558630)
            val invalid = dirty and 0x380 == 256
            var clickAction = composer2.rememberedValue()
            if (invalid || clickAction === androidx.compose.runtime.Composer.Empty) {
                clickAction = { onClick() }
                composer2.updateRememberedValue(clickAction)
            }
            val onCardClick = clickAction as () -> Unit
            // The check mark comes from `address.isSelected`, not from the `isSelected` parameter
            // that chose this branch.
            val selected = address.isSelected
            selectionState = ItemCheckState(onCardClick, selected)
            composer2.endReplaceGroup()
        } else {
            composer2.startReplaceGroup(880561770)
            composer2.endReplaceGroup()
            selectionState = DefaultSlot.instance
        }
        // 126639553 is the group key of the content lambda. Passing `true` lets that lambda be
        // tracked so it can recompose on its own.
        Cards.card(
            modifier2, selectionState, null, "AddressItemCard",
            androidx.compose.runtime.internal.composableLambda(
                composer2,
                126639553, true,
                SectionRenderLambda(userAddress, address, onEditClick, onDeleteClick, 24)),
            composer2, 27648, 4)
    } else {
        composer2.skipToGroupEnd()
    }
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope({ nextComposer, _ ->
            addressItem(address, isSelected, onClick, onEditClick, onDeleteClick, modifier, nextComposer, changed or 1)
        })
    }
}

/**
 * Entry point with no inputs of its own. It takes all state from `AddressListViewModel` and
 * renders it in a modal bottom sheet.
 */
fun addressListContent(composer: Composer, changed: Int) {
    val composer2 = composer as Composer
    composer2.startRestartGroup(-426847246)
    if (composer2.shouldExecute(changed != 0, changed and 1)) {
        // Fails fast with an error when no `ViewModelStoreOwner` is provided through the
        // composition locals.
        val owner = ViewModelOwners.current(composer2)
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners that supply default creation extras have those passed to the resolver; any other
        // owner gets `CreationExtras.Empty`.
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else Empty
        val viewModel = ViewModelResolver.resolve(
            AddressListViewModel::class, owner, null, extras, composer2) as AddressListViewModel
        val stateSource = viewModel.state
        var contentStateFlow = composer2.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The three mapped flows occupy consecutive remembered slots and are each created only on
        // first composition. Their order must stay fixed, because every `rememberedValue` call
        // reads the next slot in sequence.
        if (contentStateFlow === empty) {
            contentStateFlow = MappedFlow(AddressListStateSelector(0), stateSource)
            composer2.updateRememberedValue(contentStateFlow)
        }
        // Each selector index yields a differently typed projection of the same state stream: 0
        // gives a `ContentState`, 1 a `Boolean`, 2 a nullable `ZipInfo`. The casts depend on that
        // pairing.
        val contentState =
            FlowStates.collectAsState(contentStateFlow as StateStream<*>, composer2).value as ContentState
        var flagFlow = composer2.rememberedValue()
        if (flagFlow === empty) {
            flagFlow = MappedFlow(AddressListStateSelector(1), stateSource)
            composer2.updateRememberedValue(flagFlow)
        }
        val flag = FlowStates.collectAsState(flagFlow as StateStream<*>, composer2).value as Boolean
        var zipInfoFlow = composer2.rememberedValue()
        if (zipInfoFlow === empty) {
            zipInfoFlow = MappedFlow(AddressListStateSelector(2), stateSource)
            composer2.updateRememberedValue(zipInfoFlow)
        }
        val zipInfo = FlowStates.collectAsState(zipInfoFlow as StateStream<*>, composer2).value as ZipInfo?
        val sheetState = BottomSheets.rememberSheetState(true, null, composer2, 6, 2)
        val viewModelChanged = composer2.changedInstance(viewModel)
        var dismissAction = composer2.rememberedValue()
        // The dismiss callback is rebuilt whenever a different view-model instance is resolved, so
        // it never acts on a stale instance.
        if (viewModelChanged || dismissAction === empty) {
            dismissAction = AddressListActions(viewModel, 3)
            composer2.updateRememberedValue(dismissAction)
        }
        // The sheet uses the theme's base background colour. Its content lambda receives the three
        // collected values and the view model.
        ConfirmationScreens.modalSheet(
            null, sheetState, dismissAction as () -> Unit,
            (composer2.consume(AccountTheme.localColors) as ColorTheme).background.base,
            0L, null, false, false, false, false,
            androidx.compose.runtime.internal.composableLambda(
                composer2, 750638587, true, AddressSheetContent(contentState, zipInfo, viewModel, flag, 3)),
            composer2, 0, 6, 1009)
    } else {
        composer2.skipToGroupEnd()
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer, _ -> addressListContent(nextComposer, changed or 1) })
    }
}

/**
 * Lays out the list screen as a scrollable column. `onAddClicked` goes to the first content
 * lambda; all the other callbacks go to `AddressListBodyContent`.
 */
fun addressListBody(
    contentState: ContentState,
    transientInputModifier: Boolean,
    info: ZipInfo?, onAddClicked: () -> Unit, onZipClick: () -> Unit,
    onAddressClick: (String?) -> Unit, onAddressEditClick: (UserDeliveryAddress) -> Unit,
    onAddressRemoveClick: (UserDeliveryAddress) -> Unit,
    onLoginClicked: (Function0<Unit>) -> Unit,
    onRegisterClicked: (Function0<Unit>) -> Unit, onReloadClicked: () -> Unit,
    composer: Composer, changed: Int
) {
    var dirty = changed
    val composer2 = composer as Composer
    composer2.startRestartGroup(449270749)
    dirty = dirty or if (composer2.changed(contentState)) 4 else 2
    dirty = dirty or if (composer2.changed(transientInputModifier)) 32 else 16
    dirty = dirty or if (composer2.changed(info)) 256 else 128
    dirty = dirty or if (composer2.changedInstance(onAddClicked)) 2048 else 1024
    dirty = dirty or if (composer2.changedInstance(onZipClick)) 16384 else 8192
    dirty = dirty or if (composer2.changedInstance(onAddressClick)) 131072 else 65536
    dirty = dirty or if (composer2.changedInstance(onAddressEditClick)) 1048576 else 524288
    dirty = dirty or if (composer2.changedInstance(onAddressRemoveClick)) 8388608 else 4194304
    dirty = dirty or if (composer2.changedInstance(onLoginClicked)) 67108864 else 33554432
    dirty = dirty or if (composer2.changedInstance(onRegisterClicked)) 536870912 else 268435456
    // The eleventh parameter gets its own mask, because the first ten already use the bit pairs
    // that fit in `dirty`.
    val reloadDirty = if (!composer2.changedInstance(onReloadClicked)) 2 else 4
    // 306783378 is 0x12492492, the value when all ten slots in `dirty` report unchanged. The body
    // runs if any of those slots changed, if bit 0 is set, or if `onReloadClicked` changed
    // (`reloadDirty` reads 4, so `reloadDirty and 3` = 0).
    if (composer2.shouldExecute(dirty and 0x12492493 != 306783378 || reloadDirty and 3 != 2, dirty and 1)) {
        val alignment = Alignment.CenterHorizontally
        val spacing = androidx.compose.foundation.layout.Arrangement.spacedBy(10.dp)
        // Fills the available size, centres children horizontally and places them 10 dp apart on
        // the theme's base background.
        ComposeWidgets.scrollableColumn(
            null, Sizes.FillMaxSize, spacing, alignment,
            PaddingKt.paddingValues(3, 0f, 0f),
            (composer2.consume(AccountTheme.localColors) as ColorTheme).background.base,
            0f, 0L, 0L, true, false, false,
            androidx.compose.runtime.internal.composableLambda(composer2, 1222419280, true, ComposableContent(15, onAddClicked)),
            androidx.compose.runtime.internal.composableLambda(
                composer2,
                -1088456895, true,
                AddressListBodyContent(
                    contentState, transientInputModifier, info, onZipClick, onAddressClick,
                    onAddressEditClick, onAddressRemoveClick, onLoginClicked, onRegisterClicked, onReloadClicked)),
            composer2, 805334448, 3456, 3521)
    } else {
        composer2.skipToGroupEnd()
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer, _ ->
            addressListBody(
                contentState, transientInputModifier, info, onAddClicked, onZipClick, onAddressClick,
                onAddressEditClick, onAddressRemoveClick, onLoginClicked, onRegisterClicked, onReloadClicked,
                nextComposer, changed or 1)
        })
    }
}

/**
 * Draws a full-width placeholder card tagged "AddressLoadingItemCard" from a shared singleton
 * content lambda. The `modifier` argument is not applied to it.
 */
fun loadingItem(modifier: Modifier, composer: Composer, changed: Int) {
    var modifier = modifier
    val composer = composer as Composer
    composer.startRestartGroup(615736388)
    // OR-ing 6 fixes the modifier slot's low bits at 2. `dirty and 3` therefore equals 2 unless
    // bit 0 of `changed` is set, so the body runs only on a forced restart or when the composer
    // itself cannot skip.
    val dirty = changed or 6
    if (composer.shouldExecute(dirty and 3 != 2, dirty and 1)) {
        val baseModifier = Modifier
        Cards.card(
            baseModifier.fillMaxWidth(1f), DefaultSlot.instance, null, "AddressLoadingItemCard",
            AddressComposableSingletons.loadingCard, composer, 27648, 4)
        // After the body runs, the restart lambda replays with the plain `Modifier` rather than
        // the caller's.
        modifier = baseModifier
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val restartModifier = modifier
        scope.updateScope({ nextComposer, _ -> loadingItem(restartModifier, nextComposer, changed or 1) })
    }
}

/**
 * Shows a header with the address street and two actions: remove (red, can show a removing state)
 * and edit (blue).
 */
fun addressActions(
    address: UserDeliveryAddress, isRemoving: Boolean,
    onEditClick: (UserDeliveryAddress) -> Unit, onDeleteClick: (UserDeliveryAddress) -> Unit,
    composer: Composer, changed: Int
) {
    var dirty = changed
    val composer2 = composer as Composer
    composer2.startRestartGroup(931942422)
    dirty = dirty or if (composer2.changed(address)) 4 else 2
    dirty = dirty or if (composer2.changed(isRemoving)) 32 else 16
    dirty = dirty or if (composer2.changedInstance(onEditClick)) 256 else 128
    dirty = dirty or if (composer2.changedInstance(onDeleteClick)) 2048 else 1024
    // 1170 is 2+16+128+1024, the value when all four parameters are unchanged. `isRemoving` sits
    // in this mask but no remembered lambda depends on it.
    if (composer2.shouldExecute(dirty and 0x493 != 1170, dirty and 1)) {
        val street = address.street
        val removeIcon = DrawableResources.removeIcon
        val colorsLocal = AccountTheme.localColors
        val removeColor = (composer2.consume(colorsLocal) as ColorTheme).red700
        val removeText = StringResources.string(AddressTexts.removeAddress, composer2)
        val addressDirty = dirty and 0xe
        // The remove lambda captures both `address` and `onDeleteClick`, so a change to either one
        // rebuilds it.
        val removeInvalid = (dirty and 0x1c00 == 2048) or (addressDirty == 4)
        var removeAction = composer2.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (removeInvalid || removeAction === empty) {
            removeAction = { onDeleteClick(address) }
            composer2.updateRememberedValue(removeAction)
        }
        val onRemove = removeAction as () -> Unit
        // Only the remove item takes `isRemoving`; the edit item is always built with `false`.
        val removeItem = LabelCardItem(removeIcon, removeColor, removeText, onRemove, isRemoving, 32)
        val editIcon = DrawableResources.editIcon
        val editColor = (composer2.consume(colorsLocal) as ColorTheme).blue500
        val editText = StringResources.string(AddressTexts.editAddress, composer2)
        // The edit lambda captures `address` and `onEditClick`, so a change to either one rebuilds
        // it.
        val editInvalid = (addressDirty == 4) or (dirty and 0x380 == 256)
        var editAction = composer2.rememberedValue()
        if (editInvalid || editAction === empty) {
            editAction = { onEditClick(address) }
            composer2.updateRememberedValue(editAction)
        }
        val onEdit = editAction as () -> Unit
        // The list order sets the on-screen order: remove first, then edit.
        ConfirmationScreens.actionsHeader(
            street,
            listOf(removeItem, LabelCardItem(editIcon, editColor, editText, onEdit, false, 48)),
            null, false, composer2, 64, 28)
    } else {
        composer2.skipToGroupEnd()
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer, _ ->
            addressActions(address, isRemoving, onEditClick, onDeleteClick, nextComposer, changed or 1)
        })
    }
}

/**
 * Shows one line of address text in the primary text colour, medium weight when bold and regular
 * otherwise. Null or blank text produces nothing.
 */
fun addressText(
    changed: Int, defaults: Int, text: String?, modifier: Modifier, composer: Composer, isBold: Boolean
) {
    var isBold = isBold
    val composer2 = composer as Composer
    composer2.startRestartGroup(280143515)
    var dirty = (if (composer2.changed(text)) 4 else 2) or changed
    // Bit 4 of `defaults` means the caller omitted `isBold`. Its slot is then marked static
    // (0x180) and the value is forced to false in the body.
    val boldDefault = defaults and 4
    if (boldDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x180 == 0) {
        dirty = dirty or if (composer2.changed(isBold)) 256 else 128
    }
    // 146 is 2+16+128. The modifier's state (16) comes only from the caller's `changed` bits,
    // because this function never checks the modifier itself.
    if (composer2.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
        if (boldDefault != 0) {
            isBold = false
        }
        // Both branches open a replace group with a distinct key. The shared `endReplaceGroup`
        // below closes whichever one was opened, so the group structure stays balanced.
        if (text != null && !text.isBlank()) {
            composer2.startReplaceGroup(634140785)
            // The inner replace group distinguishes the bold and regular typography reads. It is
            // closed right after the style is chosen, before the text is emitted.
            val bodyStyle = if (isBold) {
                composer2.startReplaceGroup(-1365011322)
                (composer2.consume(ThemeTypographyKey.localTypography) as AlzaTextTypography).body1Medium
            } else {
                composer2.startReplaceGroup(-1365010009)
                (composer2.consume(ThemeTypographyKey.localTypography) as AlzaTextTypography).body1Regular
            }
            composer2.endReplaceGroup()
            TextCalls.Text(
                text, modifier, (composer2.consume(AccountTheme.localColors) as ColorTheme).text.primary,
                null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, bodyStyle,
                composer2, dirty and 0x7e, 24960, 110584)
        } else {
            // The empty-text branch opens a group with no content, so a switch between blank and
            // non-blank text replaces the group.
            composer2.startReplaceGroup(621148871)
        }
        composer2.endReplaceGroup()
    } else {
        composer2.skipToGroupEnd()
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer, _ ->
            addressText(changed or 1, defaults, text, modifier, nextComposer, isBold)
        })
    }
}

/**
 * Shows the given zip info in a full-width card tagged "ZipCodeInfo" and calls `onClick` when the
 * card is clicked. The `modifier` argument is not applied to the card.
 */
fun zipCodeInfo(
    info: ZipInfo, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int
) {
    var dirty = changed
    val composer2 = composer as Composer
    composer2.startRestartGroup(871545256)
    dirty = dirty or if (composer2.changed(info)) 4 else 2
    // The modifier slot is forced to a static state (0x30). Only `info` and `onClick` can make the
    // skip test true.
    dirty = dirty or 0x30
    dirty = dirty or if (composer2.changedInstance(onClick)) 256 else 128
    val restartModifier: Modifier
    if (composer2.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
        val baseModifier = Modifier
        val cardModifier = baseModifier.fillMaxWidth(1f).testTag("ZipCodeInfo")
        var sharedCallback = composer2.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The shared callback has no inputs, so it is created once and kept for the lifetime of
        // this call site.
        if (sharedCallback === empty) {
            sharedCallback = SharedCallbacks(29)
            composer2.updateRememberedValue(sharedCallback)
        }
        val callback = sharedCallback as (Any?) -> Unit
        val invalid = dirty and 0x380 == 256
        var clickAction = composer2.rememberedValue()
        if (invalid || clickAction === empty) {
            // The card reports clicks with an argument; this wrapper ignores that argument and
            // just calls `onClick`.
            clickAction = { _: Any? -> onClick() }
            composer2.updateRememberedValue(clickAction)
        }
        InfoCards.infoCard(
            cardModifier, info, null, null, callback, clickAction as (Any?) -> Unit,
            composer2, dirty shl 3 and 0x70 or 0x186c00, 4)
        // A restart after the body ran replays with the plain `Modifier`; a restart after a skip
        // keeps the caller's modifier.
        restartModifier = baseModifier
    } else {
        composer2.skipToGroupEnd()
        restartModifier = modifier
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer, _ ->
            zipCodeInfo(info, restartModifier, onClick, nextComposer, changed or 1)
        })
    }
}
