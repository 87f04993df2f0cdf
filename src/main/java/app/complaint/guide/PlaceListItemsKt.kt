/*
 * Draws the place-picker list and its search field with Compose by calling the Composer directly.
 * PlaceItem lays out one place row and PlaceNameText a gray section heading. PlacesList shows a
 * lazy column whose item content is remembered per data and view model. PlacesScreen shows a
 * search field fed by three slices of the view-model state and wired back to it through
 * PlaceActionHandler codes 0 and 1. Every function opens a restart group, uses the change bits to
 * decide whether it may skip, and on leaving registers a restart block so the runtime can rerun
 * that function alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.complaint.guide

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import callbacks.Callback0
import callbacks.Callback1
import components.Components
import contents.ListContent
import cz.pridador.base.api.order.api.model.data.complaint.ComplaintPlace
import cz.pridador.base.lib.order.complaint.guide.model.place.data.Places
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceViewModel
import androidx.lifecycle.viewmodel.CreationExtras.Empty
import androidx.lifecycle.viewmodel.CreationExtras
import foundation.FoundationUi
import graphics.TintFilter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import layouts.Rows
import androidx.compose.foundation.layout.padding
import app.cache.MappedFlow
import app.cart.collect.TextCalls
import modifiers.ModifierMaterializer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import modifiers.UiModifier
import mvi.LoadState
import app.mvi.LoadingStateMarker
import androidx.compose.ui.node.ComposeUiNode
import observing.StreamStates
import owners.OwnerLocals
import recompose.PlaceRestartBlock
import refresh.DataRestartBlock
import rerun.TextRestartBlock
import resources.StringLoader
import restarts.RestartBlock
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import selectors.StateSelector
import streams.ValueStream
import texts.PlaceStrings
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import widgets.Images
import widgets.Lists
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import modifiers.placeholder

/**
 * Row for one place: an icon, the name and, for a disabled place, an extra red unavailable label;
 * only enabled places get the click handler.
 */
fun PlaceItem(place: ComplaintPlace, onClick: Callback0, composer: Composer, changed: Int) {
  val composerImpl = composer as Composer
  composerImpl.startRestartGroup(714490070)
  // Change bits per parameter: 4 or 2 for place (changed or same) and 32 or 16 for onClick, merged
  // with the bits the caller passed in.
  val dirty = (if (composerImpl.changed(place)) 4 else 2) or changed or (if (composerImpl.changedInstance(onClick)) 32 else 16)
  // Mask 0x13 keeps the force bit and both same-value bits, and the body may skip only when the
  // result equals 18. Example: place and onClick unchanged with changed 0 gives dirty 18, so the
  // row skips; a new place gives 4 or 16 = 20, masked to 16, so it runs.
  if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
    val modifier = Modifier
    var rowModifier: UiModifier = modifier.fillMaxWidth(1.0f)
    val disabled = place.isDisabled
    var tint: TintFilter? = null
    // Disabled places are not clickable
    val enabledModifier: UiModifier? = if (!disabled) rowModifier else null
    if (enabledModifier != null) {
      // Clickable wraps the full-width modifier before padding is added, so the padding below lies
      // inside the clickable area.
      val clickableModifier: UiModifier? = FoundationUi.clickable(enabledModifier, onClick, null, false, 15)
      if (clickableModifier != null) {
        rowModifier = clickableModifier
      }
    }
    val spacing = 12f
    val paddedModifier = rowModifier.padding(vertical = spacing.dp).padding(start = 16f.dp)
    val measurePolicy = Rows.measurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp), Alignment.CenterVertically, composerImpl, 6)
    val keyHash = composerImpl.keyHash
    // Folds the 64-bit key hash into an Int by xoring its upper and lower halves.
    val hash = ((keyHash ushr 32) xor keyHash).toInt()
    val locals = composerImpl.localValues()
    val materialized = ModifierMaterializer.materialize(paddedModifier, composerImpl)
    val factory = ComposeUiNode.Constructor
    // The existing layout node is reused on recomposition and created only while inserting; the
    // Updater calls then push the measure policy, locals, key hash and modifier onto it.
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(factory)
    } else {
      composerImpl.useNode()
    }
    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(hash, ComposeUiNode.SetCompositeKeyHash)
    Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
    val painter = Images.rememberPainter(place.iconUrl, null, null, composerImpl, 0, 62)
    val iconModifier = modifier.size(20f.dp)
    if (place.isDisabled) {
      // Each branch opens a replace group with its own key, so the slot table stays consistent
      // when isDisabled flips between compositions.
      composerImpl.startReplaceGroup(39181753)
      val gray5 = (composerImpl.consume(AccountTheme.colors) as ColorTheme).getGray5_0d7_KjU()
      tint = TintFilter(gray5, 5)
    } else {
      composerImpl.startReplaceGroup(1214670211)
    }
    composerImpl.endReplaceGroup()
    FoundationUi.image(painter, null, iconModifier, null, null, 0.0f, tint, composerImpl, 440, 56)
    val name = place.name
    val textColor: Long
    if (place.isDisabled) {
      composerImpl.startReplaceGroup(39186980)
      textColor = (composerImpl.consume(AccountTheme.colors) as ColorTheme).text.disabled()
    } else {
      composerImpl.startReplaceGroup(39188289)
      textColor = (composerImpl.consume(AccountTheme.colors) as ColorTheme).text.primary()
    }
    composerImpl.endReplaceGroup()
    // The name colour follows the same disabled check: the disabled text colour for unavailable
    // places, primary otherwise.
    TextCalls.Text(name, null, textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138)
    if (place.isDisabled) {
      composerImpl.startReplaceGroup(1214890653)
      TextCalls.Text(StringLoader.load(PlaceStrings.unavailable, composerImpl), null, (composerImpl.consume(AccountTheme.colors) as ColorTheme).getRed500_0d7_KjU(), null, 0L, null,
        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138)
    } else {
      composerImpl.startReplaceGroup(1210472936)
    }
    composerImpl.endReplaceGroup()
    composerImpl.endNode()
  } else {
    composerImpl.skipToGroupEnd()
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    // The restart block keeps place, onClick and the caller's change bits, so the runtime can
    // recompose this row without rerunning its parent.
    scope.updateScope(PlaceRestartBlock(place, onClick, changed, 22) as (androidx.compose.runtime.Composer, Int) -> Unit)
  }
}

fun PlaceNameText(text: String, composer: Composer, changed: Int) {
  val composerImpl = composer as Composer
  composerImpl.startRestartGroup(380395552)
  // With one parameter, the mask keeps only the force bit and the text's same-value bit. Dirty 2
  // (text unchanged, not forced) may skip, while 3 or 4 runs.
  val dirty = changed or (if (composerImpl.changed(text)) 4 else 2)
  if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
    val gray5 = (composerImpl.consume(AccountTheme.colors) as ColorTheme).getGray5_0d7_KjU()
    // Masking with 0xe forwards the text's change bits, so Text itself can skip when the string is
    // the same.
    TextCalls.Text(text, Modifier.padding(vertical = 12f.dp), gray5, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
      0, null, null, composerImpl, (dirty and 0xe) or 0x30, 0, 262136)
  } else {
    composerImpl.skipToGroupEnd()
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.updateScope(TextRestartBlock(text, changed, 15) as (androidx.compose.runtime.Composer, Int) -> Unit)
  }
}

fun PlacesList(data: Places, composer: Composer, changed: Int) {
  val composerImpl = composer as Composer
  composerImpl.startRestartGroup(-1670243563)
  val dirty = (if (composerImpl.changed(data)) 4 else 2) or changed
  if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
    // A ViewModelStoreOwner must be in scope; without one this throws instead of drawing.
    val owner = OwnerLocals.current(composerImpl)
      ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else Empty
    // With no key, the view model is looked up by class in the owner's store, so this list shares
    // the instance PlacesScreen gets under the same owner.
    val viewModel = app.cart.collect.runInComposer(composerImpl) { androidx.lifecycle.viewmodel.compose.viewModel(MelmeTecPlaceViewModel::class, owner, null, null, extras) } as MelmeTecPlaceViewModel
    // Counts five back from the last place. With 10 places this gives 4, while fewer than six
    // places give a negative value: 3 places give -3 and an empty list gives -6.
    val itemIndex = data.places.lastIndex - 5
    val listModifier = Modifier.padding(horizontal = 16f.dp)
    val dataChanged = (dirty and 0xe) == 4
    // The remembered content is rebuilt on first composition and whenever the view-model instance,
    // the data or the index changes; otherwise the same callback goes to the lazy column.
    val invalid = composerImpl.changedInstance(viewModel) or dataChanged or composerImpl.changed(itemIndex)
    var content = composerImpl.rememberedValue()
    if (invalid || content === androidx.compose.runtime.Composer.Empty) {
      content = ListContent(data, viewModel, itemIndex, 3)
      composerImpl.updateRememberedValue(content)
    }
    Lists.lazyColumn(listModifier, null, null, false, null, null, null, false, null, content as Callback1, composerImpl, 6, 510)
  } else {
    composerImpl.skipToGroupEnd()
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.updateScope(DataRestartBlock(changed, 10, data) as (androidx.compose.runtime.Composer, Int) -> Unit)
  }
}

fun PlacesScreen(composer: Composer, changed: Int) {
  val composerImpl = composer as Composer
  composerImpl.startRestartGroup(1354028720)
  // With no parameters, any caller change bit forces a run; with 0 the composer decides whether to
  // skip.
  if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
    val owner = OwnerLocals.current(composerImpl)
      ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else Empty
    val viewModel = app.cart.collect.runInComposer(composerImpl) { androidx.lifecycle.viewmodel.compose.viewModel(MelmeTecPlaceViewModel::class, owner, null, null, extras) } as MelmeTecPlaceViewModel
    val state = viewModel.state
    // The three mapped flows are remembered in a fixed slot order and built only on first
    // composition. Reordering these remembered reads would hand each flow another's value.
    var flagFlow = composerImpl.rememberedValue()
    val empty = androidx.compose.runtime.Composer.Empty
    if (flagFlow === empty) {
      flagFlow = MappedFlow(StateSelector(6), state)
      composerImpl.updateRememberedValue(flagFlow)
    }
    val stateFlag = StreamStates.collectAsState(flagFlow as ValueStream, composerImpl).value as Boolean
    var textFlow = composerImpl.rememberedValue()
    if (textFlow === empty) {
      textFlow = MappedFlow(StateSelector(7), state)
      composerImpl.updateRememberedValue(textFlow)
    }
    val searchText = StreamStates.collectAsState(textFlow as ValueStream, composerImpl).value as String
    var loadStateFlow = composerImpl.rememberedValue()
    if (loadStateFlow === empty) {
      loadStateFlow = MappedFlow(StateSelector(8), state)
      composerImpl.updateRememberedValue(loadStateFlow)
    }
    val loadState = StreamStates.collectAsState(loadStateFlow as ValueStream, composerImpl).value as LoadState
    val hint = StringLoader.load(PlaceStrings.searchHint, composerImpl)
    val padding = 16f
    // The search field is drawn as a placeholder while loading
    val fieldModifier = Modifier.padding(horizontal = padding.dp).padding(bottom = padding.dp).placeholder(loadState is LoadingStateMarker && !stateFlag)
    // Each changedInstance call compares against its own stored value, so the check is repeated
    // for the second handler rather than reused.
    val viewModelChanged = composerImpl.changedInstance(viewModel)
    var onTextChange = composerImpl.rememberedValue()
    if (viewModelChanged || onTextChange === empty) {
      // Code 0 makes the handler send OnSearchChanged with the typed text.
      onTextChange = PlaceActionHandler(viewModel, 0)
      composerImpl.updateRememberedValue(onTextChange)
    }
    val textCallback = onTextChange as Callback1
    val viewModelChangedAgain = composerImpl.changedInstance(viewModel)
    var onFocusChange = composerImpl.rememberedValue()
    if (viewModelChangedAgain || onFocusChange === empty) {
      // Code 1 makes the handler send OnSearchFocusChanged.
      onFocusChange = PlaceActionHandler(viewModel, 1)
      composerImpl.updateRememberedValue(onFocusChange)
    }
    Components.searchField(searchText, fieldModifier, null, hint, 0L, textCallback, onFocusChange as Callback1, null, null, null, null, composerImpl, 0, 0, 15604)
  } else {
    composerImpl.skipToGroupEnd()
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.updateScope(RestartBlock(changed, 19) as (androidx.compose.runtime.Composer, Int) -> Unit)
  }
}
