package app.complaint.guide

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import callbacks.Callback0
import callbacks.Callback1
import components.Components
import contents.ListContent
import cz.pridador.base.api.order.api.model.data.complaint.ComplaintPlace
import cz.pridador.base.lib.order.complaint.guide.model.place.data.Places
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceViewModel
import extras.EmptyExtras
import extras.Extras
import foundation.FoundationUi
import graphics.TintFilter
import helpers.ComposeHelpers
import layouts.Arrangements
import layouts.Paddings
import layouts.Rows
import layouts.Sizes
import app.cache.MappedFlow
import material.TextComposable
import materialize.ModifierMaterializer
import modifiers.Alignments
import modifiers.BaseModifier
import modifiers.UiModifier
import mvi.LoadState
import mvi.LoadingState
import nodes.UiNodeSetters
import observing.StreamStates
import owners.OwnerLocals
import recompose.PlaceRestartBlock
import refresh.DataRestartBlock
import rerun.TextRestartBlock
import resources.StringLoader
import restarts.RestartBlock
import runtime.ComposerApi
import runtime.ComposerCore
import runtime.ComposerSlots
import runtime.NodeUpdater
import selectors.StateSelector
import streams.ValueStream
import texts.PlaceStrings
import theme.AppColors
import themelocals.ThemeLocals
import widgets.Images
import widgets.Lists

/**
 * One row per place; disabled places get a grey icon, disabled text colour and an unavailable
 * label, and do not react to clicks.
 */
fun PlaceItem(place: ComplaintPlace, onClick: Callback0, composer: ComposerApi, changed: Int) {
  val composerImpl = composer as ComposerCore
  composerImpl.beginRestartGroup(714490070)
  // Builds the dirty mask: bits 4 or 2 report whether place changed, and bits 32 or 16 whether
  // onClick changed.
  val dirty = (if (composerImpl.valueChanged(place)) 4 else 2) or changed or (if (composerImpl.instanceChanged(onClick)) 32 else 16)
  // A masked value of 18 means both arguments are unchanged and no forced run is pending, so the
  // row is skipped.
  if (composerImpl.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
    val modifier = BaseModifier.INSTANCE
    var rowModifier: UiModifier = Sizes.fillWidth(modifier, 1.0f)
    val disabled = place.isDisabled
    var tint: TintFilter? = null
    // Disabled places are not clickable
    val enabledModifier: UiModifier? = if (!disabled) rowModifier else null
    if (enabledModifier != null) {
      // If clickable returns null, the row keeps its plain full-width modifier.
      val clickableModifier: UiModifier? = FoundationUi.clickable(enabledModifier, onClick, null, false, 15)
      if (clickableModifier != null) {
        rowModifier = clickableModifier
      }
    }
    val spacing = 12f
    // Sets vertical padding of 12 and start padding of 16; items inside are spaced 12 apart.
    val paddedModifier = Paddings.sides(Paddings.symmetric(rowModifier, 0.0f, spacing, 1), 16f, 0.0f, 0.0f, 0.0f, 14)
    val measurePolicy = Rows.measurePolicy(Arrangements.spacedBy(spacing), Alignments.centerVertically, composerImpl, 6)
    val keyHash = composerImpl.keyHash
    val hash = ((keyHash ushr 32) xor keyHash).toInt()
    val locals = composerImpl.localValues()
    val materialized = ModifierMaterializer.materialize(paddedModifier, composerImpl)
    val factory = UiNodeSetters.factory
    composerImpl.beginNode()
    if (composerImpl.isInserting) {
      composerImpl.createNode(factory)
    } else {
      composerImpl.reuseNode()
    }
    NodeUpdater.set(measurePolicy, UiNodeSetters.measurePolicy, composerImpl)
    NodeUpdater.set(locals, UiNodeSetters.locals, composerImpl)
    NodeUpdater.setKeyHash(composerImpl, hash, UiNodeSetters.keyHash)
    NodeUpdater.applyNode(UiNodeSetters.reuse, composerImpl)
    NodeUpdater.set(materialized, UiNodeSetters.modifier, composerImpl)
    val painter = Images.rememberPainter(place.iconUrl, null, null, composerImpl, 0, 62)
    val iconModifier = Sizes.size(modifier, 20f)
    if (place.isDisabled) {
      // Every branch opens and closes its own replace group with a distinct key, so switching
      // between disabled and enabled keeps the slot table consistent.
      composerImpl.beginReplaceGroup(39181753)
      val gray5 = (composerImpl.consume(ThemeLocals.colors) as AppColors).getGray5_0d7_KjU()
      tint = TintFilter(gray5, 5)
    } else {
      composerImpl.beginReplaceGroup(1214670211)
    }
    composerImpl.closeGroup(false)
    // The tint is null for enabled places, so their icon is drawn in its own colours.
    FoundationUi.image(painter, null, iconModifier, null, null, 0.0f, tint, composerImpl, 440, 56)
    val name = place.name
    val textColor: Long
    if (place.isDisabled) {
      composerImpl.beginReplaceGroup(39186980)
      textColor = (composerImpl.consume(ThemeLocals.colors) as AppColors).text.disabled()
    } else {
      composerImpl.beginReplaceGroup(39188289)
      textColor = (composerImpl.consume(ThemeLocals.colors) as AppColors).text.primary()
    }
    composerImpl.closeGroup(false)
    TextComposable.text(name, null, textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138)
    if (place.isDisabled) {
      composerImpl.beginReplaceGroup(1214890653)
      TextComposable.text(StringLoader.load(PlaceStrings.unavailable, composerImpl), null, (composerImpl.consume(ThemeLocals.colors) as AppColors).getRed500_0d7_KjU(), null, 0L, null,
        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138)
    } else {
      composerImpl.beginReplaceGroup(1210472936)
    }
    composerImpl.closeGroup(false)
    composerImpl.closeGroup(true)
  } else {
    composerImpl.skipGroup()
  }
  val scope = composerImpl.closeRestartGroup()
  if (scope != null) {
    // The restart block captures place and onClick so a re-run redraws this row with the same
    // arguments.
    scope.block = PlaceRestartBlock(place, onClick, changed, 22)
  }
}

fun PlaceNameText(text: String, composer: ComposerApi, changed: Int) {
  val composerImpl = composer as ComposerCore
  composerImpl.beginRestartGroup(380395552)
  val dirty = changed or (if (composerImpl.valueChanged(text)) 4 else 2)
  // Skips drawing when the text is unchanged and no forced run is pending.
  if (composerImpl.shouldRun(dirty and 1, (dirty and 3) != 2)) {
    val gray5 = (composerImpl.consume(ThemeLocals.colors) as AppColors).getGray5_0d7_KjU()
    TextComposable.text(text, Paddings.symmetric(BaseModifier.INSTANCE, 0.0f, 12f, 1), gray5, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
      0, null, null, composerImpl, (dirty and 0xe) or 0x30, 0, 262136)
  } else {
    composerImpl.skipGroup()
  }
  val scope = composerImpl.closeRestartGroup()
  if (scope != null) {
    scope.block = TextRestartBlock(text, changed, 15)
  }
}

fun PlacesList(data: Places, composer: ComposerApi, changed: Int) {
  val composerImpl = composer as ComposerCore
  composerImpl.beginRestartGroup(-1670243563)
  val dirty = (if (composerImpl.valueChanged(data)) 4 else 2) or changed
  if (composerImpl.shouldRun(dirty and 1, (dirty and 3) != 2)) {
    val owner = OwnerLocals.current(composerImpl)
      ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val extras: Extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
    val viewModel = ComposeHelpers.viewModel(MelmeTecPlaceViewModel::class, owner, null, extras, composerImpl) as MelmeTecPlaceViewModel
    // The index five before the last place, e.g. 12 places give 6; it is negative when there are
    // fewer than six places.
    val itemIndex = ComposeHelpers.lastIndex(data.places) - 5
    val listModifier = Paddings.symmetric(BaseModifier.INSTANCE, 16f, 0.0f, 2)
    val dataChanged = (dirty and 0xe) == 4
    // The list content is rebuilt when the view model, the data or that index changes.
    val invalid = composerImpl.instanceChanged(viewModel) or dataChanged or composerImpl.intChanged(itemIndex)
    var content = composerImpl.nextSlot()
    if (invalid || content === ComposerSlots.EMPTY) {
      content = ListContent(data, viewModel, itemIndex, 3)
      composerImpl.storeSlot(content)
    }
    Lists.lazyColumn(listModifier, null, null, false, null, null, null, false, null, content as Callback1, composerImpl, 6, 510)
  } else {
    composerImpl.skipGroup()
  }
  val scope = composerImpl.closeRestartGroup()
  if (scope != null) {
    scope.block = DataRestartBlock(changed, 10, data)
  }
}

/**
 * Search field bound to view model state; typing and focus changes are sent as intents.
 */
fun PlacesScreen(composer: ComposerApi, changed: Int) {
  val composerImpl = composer as ComposerCore
  composerImpl.beginRestartGroup(1354028720)
  if (composerImpl.shouldRun(changed and 1, changed != 0)) {
    val owner = OwnerLocals.current(composerImpl)
      ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val extras: Extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
    val viewModel = ComposeHelpers.viewModel(MelmeTecPlaceViewModel::class, owner, null, extras, composerImpl) as MelmeTecPlaceViewModel
    val state = viewModel.state
    var flagFlow = composerImpl.nextSlot()
    val empty = ComposerSlots.EMPTY
    if (flagFlow === empty) {
      flagFlow = MappedFlow(StateSelector(6), state)
      composerImpl.storeSlot(flagFlow)
    }
    val stateFlag = StreamStates.collectAsState(flagFlow as ValueStream, composerImpl).value as Boolean
    var textFlow = composerImpl.nextSlot()
    if (textFlow === empty) {
      textFlow = MappedFlow(StateSelector(7), state)
      composerImpl.storeSlot(textFlow)
    }
    val searchText = StreamStates.collectAsState(textFlow as ValueStream, composerImpl).value as String
    var loadStateFlow = composerImpl.nextSlot()
    if (loadStateFlow === empty) {
      loadStateFlow = MappedFlow(StateSelector(8), state)
      composerImpl.storeSlot(loadStateFlow)
    }
    val loadState = StreamStates.collectAsState(loadStateFlow as ValueStream, composerImpl).value as LoadState
    val hint = StringLoader.load(PlaceStrings.searchHint, composerImpl)
    val padding = 16f
    // The search field is drawn as a placeholder while loading
    val fieldModifier = ComposeHelpers.placeholder(Paddings.sides(Paddings.symmetric(BaseModifier.INSTANCE, padding, 0.0f, 2), 0.0f, 0.0f, 0.0f, padding, 7),
      loadState is LoadingState && !stateFlag, null, 30)
    val viewModelChanged = composerImpl.instanceChanged(viewModel)
    var onTextChange = composerImpl.nextSlot()
    if (viewModelChanged || onTextChange === empty) {
      onTextChange = PlaceActionHandler(viewModel, 0)
      composerImpl.storeSlot(onTextChange)
    }
    val textCallback = onTextChange as Callback1
    // Each cached callback has its own change check because each one reads its own slot.
    val viewModelChangedAgain = composerImpl.instanceChanged(viewModel)
    var onFocusChange = composerImpl.nextSlot()
    if (viewModelChangedAgain || onFocusChange === empty) {
      onFocusChange = PlaceActionHandler(viewModel, 1)
      composerImpl.storeSlot(onFocusChange)
    }
    // The text and focus callbacks come from the slot table, so they stay the same between passes
    // unless the view model changes.
    Components.searchField(searchText, fieldModifier, null, hint, 0L, textCallback, onFocusChange as Callback1, null, null, null, null, composerImpl, 0, 0, 15604)
  } else {
    composerImpl.skipGroup()
  }
  val scope = composerImpl.closeRestartGroup()
  if (scope != null) {
    scope.block = RestartBlock(changed, 19)
  }
}
