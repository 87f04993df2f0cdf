package app.complaint.ui

import actions.StateAction
import cz.pridador.base.lib.order.complaint.model.list.data.SearchResults
import cz.pridador.base.style.res.model.data.ColorBaseTheme
import draw.Clipping
import foundation.Foundation
import icons.IconFactory
import layout.BoxLayout
import layout.Size
import app.ui4.LazyItemScope
import app.ui4.LazyItemScopeKt
import app.cart.collect.IconComponent
import modifiers.ModifierMaterializer
import layout.measure.ComposeNodeCallbacks
import app.common4.ComposerEmpty
import app.common4.ComposerImpl
import runtime.MutableState
import runtime.Updater
import shape.ShapeSpec
import app.theme.color.ColorTheme
import ui.Alignments
import ui.ModifierCompanion

/**
 * One function object serves two list-item bodies; kind picks which, and state and arg are cast to
 * different types per branch, so a mismatched pair fails with a ClassCastException on first
 * invoke.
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
        val composer = composerArg as ComposerImpl
        val changed = changedArg as Int
        // Bit 0 of changed forces execution; when the bits under mask 17 equal exactly 16 nothing
        // relevant changed and the group is skipped.
        if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
          ComplaintComposables.showProductImages(searchResults.purchasedProducts, renderer, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
      }
      else -> {
        val theme: ColorBaseTheme = state as ColorTheme
        val action = arg as MutableState
        val itemScope = scope as LazyItemScope
        val composer = composerArg as ComposerImpl
        var changed = changedArg as Int
        // When neither bit of mask 6 is set the caller gave no change info for the scope, so it is
        // compared here: 4 marks it changed, 2 unchanged.
        if (changed and 6 == 0) {
          changed = changed or if (composer.changed(itemScope)) 4 else 2
        }
        // Mask 19 adds the scope bits to 17, so the value 18 (scope unchanged, no forced run) is
        // the only skip case.
        if (composer.shouldExecute(changed and 1, changed and 19 != 18)) {
          val alignment = Alignments.center
          val modifier = ModifierCompanion
          val sizedModifier = Size.size(modifier, 32)
          val shape = ShapeSpec.shape
          val cardModifier = Clipping.clip(Foundation.background(sizedModifier, theme.gray3, shape), shape)
          // The click handler is rebuilt only when action differs from last composition or nothing
          // was stored yet, keeping the remembered slot stable otherwise.
          val actionChanged = composer.changed(action)
          var onClick = composer.rememberedValue()
          if (actionChanged || onClick === ComposerEmpty) {
            onClick = StateAction(action, 0)
            composer.updateRememberedValue(onClick)
          }
          val animateItem = LazyItemScopeKt.animateItemModifier(
            itemScope,
            Foundation.clickable(cardModifier, onClick as () -> Unit, null, false, 15),
          )
          val measurePolicy = BoxLayout.measurePolicy(alignment, false)
          val keyHash = composer.compoundKeyHash
          // fold the 64-bit key hash into an int
          val compositeKeyHash = ((keyHash ushr 32) xor keyHash).toInt()
          val compositionLocalMap = composer.currentCompositionLocalMap()
          val materializedModifier = ModifierMaterializer.materialize(animateItem, composer)
          val factory = ComposeNodeCallbacks.nodeFactory
          // Node creation, the setters and end(true) must stay in this order and balanced;
          // inserting creates a fresh node, otherwise the existing one is reused.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          Updater.set(measurePolicy, ComposeNodeCallbacks.setMeasurePolicy, composer)
          Updater.set(compositionLocalMap, ComposeNodeCallbacks.setCompositionLocals, composer)
          Updater.setHash(composer, compositeKeyHash, ComposeNodeCallbacks.setCompositeKeyHash)
          Updater.update(ComposeNodeCallbacks.applyDeferred, composer)
          Updater.set(materializedModifier, ComposeNodeCallbacks.setModifier, composer)
          val icon = IconFactory.get()
          IconComponent.icon(
            icon,
            null,
            Size.size(modifier, 14),
            theme.gray6,
            composer,
            432,
            0,
          )
          composer.end(true)
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
    return Unit
  }
}
