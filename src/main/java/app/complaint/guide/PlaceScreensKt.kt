/*
 * Builds the place-picker bottom sheet and its fixed states. PlaceScreen fetches the shared view
 * model and reads its load state and a boolean flag from two remembered mapped flows. It passes
 * these, with the view model, to SheetContent inside a bottom sheet scaffold whose dismiss
 * callback is a PlaceSheetAction. PlaceTitle shows a full-width empty state with the empty-search
 * image and message. LoadingPlaceholder stacks a placeholder bar over three place-row
 * placeholders, and every function registers a RestartBlock for its own recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.complaint.guide

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import callbacks.Callback0
import components.Components
import app.ui.compose2.ResIdImage
import contents.SheetContent
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceViewModel
import drawables.Drawables
import androidx.lifecycle.viewmodel.CreationExtras.Empty
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import app.ui3.BoxAlignment
import layouts.Columns
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import app.cache.MappedFlow
import material.SheetStates
import modifiers.ModifierMaterializer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import mvi.LoadState
import androidx.compose.ui.node.ComposeUiNode
import observing.StreamStates
import owners.OwnerLocals
import resources.StringLoader
import restarts.RestartBlock
import androidx.compose.runtime.Updater
import selectors.StateSelector
import streams.ValueStream
import texts.PlaceStrings
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import modifiers.placeholder

fun PlaceScreen(composer: Composer, changed: Int) {
  val composerImpl = composer as Composer
  composerImpl.startRestartGroup(281410155)
  if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
    // Throws when no ViewModelStoreOwner is provided. The view model is looked up by class, so
    // under that owner it is the same instance the place list uses.
    val owner = OwnerLocals.current(composerImpl)
      ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else Empty
    val viewModel = app.cart.collect.runInComposer(composerImpl) { androidx.lifecycle.viewmodel.compose.viewModel(MelmeTecPlaceViewModel::class, owner, null, null, extras) } as MelmeTecPlaceViewModel
    val state = viewModel.state
    val sheetState = SheetStates.rememberSheetState(true, null, composerImpl, 6, 2)
    // Remembered values come back in call order, so the load-state flow and then the flag flow
    // must keep these positions; each is built only once.
    var loadStateFlow = composerImpl.rememberedValue()
    val empty = androidx.compose.runtime.Composer.Empty
    if (loadStateFlow === empty) {
      loadStateFlow = MappedFlow(StateSelector(4), state)
      composerImpl.updateRememberedValue(loadStateFlow)
    }
    val loadState = StreamStates.collectAsState(loadStateFlow as ValueStream, composerImpl).value as LoadState
    var flagFlow = composerImpl.rememberedValue()
    if (flagFlow === empty) {
      flagFlow = MappedFlow(StateSelector(5), state)
      composerImpl.updateRememberedValue(flagFlow)
    }
    val stateFlag = StreamStates.collectAsState(flagFlow as ValueStream, composerImpl).value as Boolean
    val viewModelChanged = composerImpl.changedInstance(viewModel)
    var dismissAction = composerImpl.rememberedValue()
    // The dismiss action is rebuilt only when the view-model instance changes, so the scaffold
    // keeps a stable callback across recompositions.
    if (viewModelChanged || dismissAction === empty) {
      dismissAction = PlaceSheetAction(viewModel, 0)
      composerImpl.updateRememberedValue(dismissAction)
    }
    Components.bottomSheetScaffold(null, sheetState, dismissAction as Callback0, 0L, 0L, null, false, false, false, false,
      androidx.compose.runtime.internal.composableLambda(composerImpl, 738356212, true, SheetContent(loadState, stateFlag, viewModel, 9)), composerImpl, 0, 6, 1017)
  } else {
    composerImpl.skipToGroupEnd()
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.updateScope(RestartBlock(changed, 16) as (androidx.compose.runtime.Composer, Int) -> Unit)
  }
}

/**
 * Despite its name, this draws the empty-search state: an image and a message spanning the full
 * width.
 */
fun PlaceTitle(composer: Composer, changed: Int) {
  val composerImpl = composer as Composer
  composerImpl.startRestartGroup(1381114930)
  if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
    val message = StringLoader.load(PlaceStrings.emptyStateMessage, composerImpl)
    Components.emptyState(6, 242, 0L, ResIdImage(0.0f, Drawables.emptySearch.resId, 6), null, null, message, null,
      Modifier.fillMaxWidth(1.0f), null, composerImpl)
  } else {
    composerImpl.skipToGroupEnd()
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.updateScope(RestartBlock(changed, 17) as (androidx.compose.runtime.Composer, Int) -> Unit)
  }
}

/**
 * Skeleton for the loading sheet: a plain column holding a 160 by 14 dp placeholder bar with 16 dp
 * padding on each side, followed by three place-row placeholders.
 */
fun LoadingPlaceholder(composer: Composer, changed: Int) {
  val composerImpl = composer as Composer
  composerImpl.startRestartGroup(1298369635)
  if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
    val measurePolicy = Columns.measurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
    val keyHash = composerImpl.keyHash
    // Uses the same key-hash fold as PlaceItem, xoring the upper half into the lower half.
    val hash = (keyHash xor (keyHash ushr 32)).toInt()
    val locals = composerImpl.localValues()
    val modifier = Modifier
    val materialized = ModifierMaterializer.materialize(modifier, composerImpl)
    val factory = ComposeUiNode.Constructor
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
    val padding = 16f
    BoxAlignment.box(modifier.padding(horizontal = padding.dp, vertical = padding.dp).width(160f.dp).height(14f.dp).placeholder(true), composerImpl, 0)
    // Skeleton rows shown while the places load
    composerImpl.startReplaceGroup(-1462142295)
    for (index in 0 until 3) {
      PlaceItemPlaceholder(composerImpl, 0)
    }
    composerImpl.endReplaceGroup()
    // Closes the column node, which holds both the bar and the three rows as children.
    composerImpl.endNode()
  } else {
    composerImpl.skipToGroupEnd()
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.updateScope(RestartBlock(changed, 18) as (androidx.compose.runtime.Composer, Int) -> Unit)
  }
}
