package app.complaint.guide

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import callbacks.Callback0
import components.Components
import app.ui.compose2.ResIdImage
import contents.SheetContent
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceViewModel
import drawables.Drawables
import extras.EmptyExtras
import extras.Extras
import helpers.ComposeHelpers
import lambdas.ComposableLambdas
import layouts.Arrangements
import layouts.Boxes
import layouts.Columns
import layouts.Paddings
import layouts.Sizes
import app.cache.MappedFlow
import material.SheetStates
import materialize.ModifierMaterializer
import modifiers.Alignments
import modifiers.BaseModifier
import mvi.LoadState
import nodes.UiNodeSetters
import observing.StreamStates
import owners.OwnerLocals
import resources.StringLoader
import restarts.RestartBlock
import runtime.ComposerApi
import runtime.ComposerCore
import runtime.ComposerSlots
import runtime.NodeUpdater
import selectors.StateSelector
import streams.ValueStream
import texts.PlaceStrings

/**
 * Shares the view model of the nearest owner and renders the sheet from its state; the only caller
 * input is the changed bitmask.
 */
fun PlaceScreen(composer: ComposerApi, changed: Int) {
  val composerImpl = composer as ComposerCore
  composerImpl.beginRestartGroup(281410155)
  // Runs only when the low bit of changed is set or changed is non-zero; otherwise the whole group
  // is skipped.
  if (composerImpl.shouldRun(changed and 1, changed != 0)) {
    val owner = OwnerLocals.current(composerImpl)
      ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val extras: Extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
    val viewModel = ComposeHelpers.viewModel(MelmeTecPlaceViewModel::class, owner, null, extras, composerImpl) as MelmeTecPlaceViewModel
    val state = viewModel.state
    val sheetState = SheetStates.rememberSheetState(true, null, composerImpl, 6, 2)
    // Each mapped flow is built once and kept in the slot table; rebuilding it on every pass would
    // restart collection.
    var loadStateFlow = composerImpl.nextSlot()
    val empty = ComposerSlots.EMPTY
    if (loadStateFlow === empty) {
      loadStateFlow = MappedFlow(StateSelector(4), state)
      composerImpl.storeSlot(loadStateFlow)
    }
    // The selected value is cast to LoadState, so selector 4 must yield one.
    val loadState = StreamStates.collectAsState(loadStateFlow as ValueStream, composerImpl).value as LoadState
    var flagFlow = composerImpl.nextSlot()
    if (flagFlow === empty) {
      flagFlow = MappedFlow(StateSelector(5), state)
      composerImpl.storeSlot(flagFlow)
    }
    // Selector 5 must yield a Boolean or this cast throws.
    val stateFlag = StreamStates.collectAsState(flagFlow as ValueStream, composerImpl).value as Boolean
    val viewModelChanged = composerImpl.instanceChanged(viewModel)
    var dismissAction = composerImpl.nextSlot()
    // The dismiss action is rebuilt only when the view model instance changes, so the scaffold
    // receives the same callback across passes.
    if (viewModelChanged || dismissAction === empty) {
      dismissAction = PlaceSheetAction(viewModel, 0)
      composerImpl.storeSlot(dismissAction)
    }
    Components.bottomSheetScaffold(null, sheetState, dismissAction as Callback0, 0L, 0L, null, false, false, false, false,
      ComposableLambdas.remember(738356212, SheetContent(loadState, stateFlag, viewModel, 9), composerImpl), composerImpl, 0, 6, 1017)
  } else {
    composerImpl.skipGroup()
  }
  // A non-null scope means this group can be re-run; the block replays it with the same changed
  // value.
  val scope = composerImpl.closeRestartGroup()
  if (scope != null) {
    scope.block = RestartBlock(changed, 16)
  }
}

/**
 * Shows the empty-state image and message, filling the width.
 */
fun PlaceTitle(composer: ComposerApi, changed: Int) {
  val composerImpl = composer as ComposerCore
  composerImpl.beginRestartGroup(1381114930)
  if (composerImpl.shouldRun(changed and 1, changed != 0)) {
    val message = StringLoader.load(PlaceStrings.emptyStateMessage, composerImpl)
    Components.emptyState(6, 242, 0L, ResIdImage(0.0f, Drawables.emptySearch.resId, 6), null, null, message, null,
      Sizes.fillWidth(BaseModifier.INSTANCE, 1.0f), null, composerImpl)
  } else {
    composerImpl.skipGroup()
  }
  val scope = composerImpl.closeRestartGroup()
  if (scope != null) {
    scope.block = RestartBlock(changed, 17)
  }
}

fun LoadingPlaceholder(composer: ComposerApi, changed: Int) {
  val composerImpl = composer as ComposerCore
  composerImpl.beginRestartGroup(1298369635)
  if (composerImpl.shouldRun(changed and 1, changed != 0)) {
    val measurePolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
    val keyHash = composerImpl.keyHash
    // Folds the 64-bit key hash into an Int by xor of its halves, e.g. high 0x1 and low 0x2 give
    // 0x3.
    val hash = (keyHash xor (keyHash ushr 32)).toInt()
    val locals = composerImpl.localValues()
    val modifier = BaseModifier.INSTANCE
    val materialized = ModifierMaterializer.materialize(modifier, composerImpl)
    val factory = UiNodeSetters.factory
    // A new node is created while inserting, otherwise the existing one is reused, so the setters
    // below update it in place.
    composerImpl.beginNode()
    if (composerImpl.isInserting) {
      composerImpl.createNode(factory)
    } else {
      composerImpl.reuseNode()
    }
    NodeUpdater.set(measurePolicy, UiNodeSetters.measurePolicy, composerImpl)
    NodeUpdater.set(locals, UiNodeSetters.locals, composerImpl)
    NodeUpdater.setKeyHash(composerImpl, hash, UiNodeSetters.keyHash)
    // The reuse setter runs before the modifier is set, so the node takes its modifier last.
    NodeUpdater.applyNode(UiNodeSetters.reuse, composerImpl)
    NodeUpdater.set(materialized, UiNodeSetters.modifier, composerImpl)
    val padding = 16f
    // A 160 by 14 placeholder bar with 16 padding on each side.
    Boxes.box(ComposeHelpers.placeholder(Sizes.height(Sizes.width(Paddings.padding(modifier, padding, padding), 160f), 14f), true, null, 30), composerImpl, 0)
    // Skeleton rows shown while the places load
    composerImpl.beginReplaceGroup(-1462142295)
    // Always three placeholder rows, whatever the real count will be.
    for (index in 0 until 3) {
      PlaceItemPlaceholder(composerImpl, 0)
    }
    // The first close ends the replace group, the second ends the node opened by beginNode; the
    // order must match.
    composerImpl.closeGroup(false)
    composerImpl.closeGroup(true)
  } else {
    composerImpl.skipGroup()
  }
  val scope = composerImpl.closeRestartGroup()
  if (scope != null) {
    scope.block = RestartBlock(changed, 18)
  }
}
