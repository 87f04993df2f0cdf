/*
 * Renders lazy-list item content for the complaint screen, choosing a branch by kind and casting
 * the stored state and arg to what that branch needs. Kind 0 passes the purchased products of a
 * search result to a product-image composable. Any other kind builds a 32 dp clipped box on a gray
 * background, clickable and animated as a lazy item, with a 14 dp icon centered inside. Each
 * branch asks the composer through shouldExecute whether to run its body or skip to the group end,
 * and the call always returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.complaint.ui

import actions.StateAction
import cz.pridador.base.lib.order.complaint.model.list.data.SearchResults
import cz.pridador.base.style.res.model.data.ColorBaseTheme
import draw.Clipping
import foundation.BorderKt
import icons.IconFactory
import app.ui.layout.BoxLayout
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui4.LazyItemScopeKt
import material.IconKt
import modifiers.ModifierMaterializer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import shape.ShapeSpec
import app.theme.color.ColorTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The casts in invoke throw ClassCastException if state or arg do not fit the chosen kind. Kind 0
 * needs a SearchResults state and a ComposableRenderer arg; every other kind needs a ColorTheme
 * state and a MutableState arg.
 */
class ComplaintListItem(
  val state: Any?,
  val kind: Int,
  val arg: Any?,
) : (Any?, Any?, Any?) -> Any? {
  override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
    when (kind) {
      0 -> {
        val searchResults = state as SearchResults
        val renderer = arg as ComposableRenderer
        scope as LazyItemScope
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // When shouldExecute declines, skipToGroupEnd keeps the product images composed earlier
        // for this group instead of redrawing them.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
          ComplaintComposables.showProductImages(searchResults.purchasedProducts, renderer, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
      }
      else -> {
        val theme: ColorBaseTheme = state as ColorTheme
        val action = arg as MutableState<*>
        val itemScope = scope as LazyItemScope
        val composer = composerArg as Composer
        var changed = changedArg as Int
        // If neither bit of mask 6 is set, the scope's status is filled in from
        // composer.changed(itemScope): 4 when it changed, 2 when it did not. For changed = 0 and a
        // changed scope this gives 4, and 4 and 19 is 0, not 18, so the body runs.
        if (changed and 6 == 0) {
          changed = changed or if (composer.changed(itemScope)) 4 else 2
        }
        if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
          val alignment = Alignment.Center
          val modifier = Modifier.Companion
          val sizedModifier = modifier.size(32.dp)
          val shape = ShapeSpec.shape
          val cardModifier = Clipping.clip(BorderKt.background(sizedModifier, theme.gray3, shape), shape)
          val actionChanged = composer.changed(action)
          var onClick = composer.rememberedValue()
          // The handler is rebuilt only when the action object differs or nothing is stored yet,
          // so recompositions reuse one StateAction bound to the current action.
          if (actionChanged || onClick === Composer.Empty) {
            onClick = StateAction(action, 0)
            composer.updateRememberedValue(onClick)
          }
          val animateItem = LazyItemScopeKt.animateItemModifier(
            itemScope,
            BorderKt.clickable(cardModifier, onClick as () -> Unit, null, false, 15),
          )
          val measurePolicy = BoxLayout.measurePolicy(alignment, false)
          val keyHash = composer.compositeKeyHashCode
          // fold the 64-bit key hash into an int
          val compositeKeyHash = ((keyHash ushr 32) xor keyHash).toInt()
          val compositionLocalMap = composer.currentCompositionLocalMap
          val materializedModifier = ModifierMaterializer.materialize(animateItem, composer)
          val factory = ComposeUiNode.Constructor
          // startReusableNode must be closed by the endNode below. A new node is created while
          // inserting and the existing one is reused otherwise, and the Icon composed in between
          // becomes the box's child.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          androidx.compose.runtime.Updater<Nothing>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
          androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
          androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.applyDeferred)
          androidx.compose.runtime.Updater<Nothing>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
          val icon = IconFactory.get()
          IconKt.Icon(
            icon,
            null,
            modifier.size(14.dp),
            theme.gray6,
            composer,
            432,
            0,
          )
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
    return Unit
  }
}
