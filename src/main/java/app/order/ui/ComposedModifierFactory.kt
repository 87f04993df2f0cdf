/*
 * Builds a Compose modifier on top of the one it receives, in one of two ways. The pointer path
 * remembers an int state, a long state and a CallbackPointerHandler built from them, and passes
 * the handler to the pointer-input call only while enabled. The draw path remembers a
 * ColoredAction built from the ambient content color, the callback and the enabled flag. Each call
 * runs inside its own replace group.
 */
package app.order.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.graphics.Color
import app.theme.ColoredAction
import app.theme.ContentColorKey
import androidx.compose.ui.draw.drawWithCache

internal class ComposedModifierFactory : (androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Int) -> androidx.compose.ui.Modifier {
  // 0: pointer input modifier, any other value: content-colored action modifier
  private val kind: Int
  private val enabled: Boolean
  private val callback: () -> Unit

  /**
   * Argument order alone picks the branch: callback first gives kind 1 and the draw path, while
   * enabled first (below) gives kind 0 and the pointer path.
   */
  constructor(callback: () -> Unit, enabled: Boolean) {
    this.kind = 1
    this.callback = callback
    this.enabled = enabled
  }

  constructor(enabled: Boolean, callback: () -> Unit) {
    this.kind = 0
    this.enabled = enabled
    this.callback = callback
  }

  override fun invoke(
    modifier: androidx.compose.ui.Modifier,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
  ): androidx.compose.ui.Modifier {
    when (kind) {
      0 -> {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceGroup(-458173916)
        // Remembered slots are read in call order within the group, so the int state must stay
        // before the long state; both start at zero and survive recomposition.
        var rememberedInt = composerImpl.rememberedValue()
        if (rememberedInt === androidx.compose.runtime.Composer.Empty) {
          rememberedInt = androidx.compose.runtime.mutableIntStateOf(0)
          composerImpl.updateRememberedValue(rememberedInt)
        }
        val intState = rememberedInt as androidx.compose.runtime.MutableIntState
        var rememberedLong = composerImpl.rememberedValue()
        if (rememberedLong === androidx.compose.runtime.Composer.Empty) {
          rememberedLong = androidx.compose.runtime.mutableLongStateOf(0L)
          composerImpl.updateRememberedValue(rememberedLong)
        }
        val longState = rememberedLong as androidx.compose.runtime.MutableLongState
        val pointerModifier: androidx.compose.ui.Modifier
        // The disabled and enabled branches use different group keys, so toggling enabled discards
        // the remembered handler instead of reusing it in the other branch.
        if (!enabled) {
          composerImpl.startReplaceGroup(2076503084)
          composerImpl.endReplaceGroup()
          pointerModifier = androidx.compose.ui.Modifier.Companion
        } else {
          composerImpl.startReplaceGroup(2076504896)
          val callbackChanged = composerImpl.changed(callback)
          var handler = composerImpl.rememberedValue()
          // The handler is rebuilt only when the callback changed or on first composition;
          // otherwise the remembered one, which holds the same two states, is reused.
          if (callbackChanged || handler === androidx.compose.runtime.Composer.Empty) {
            handler = CallbackPointerHandler(longState, intState, callback, 0)
            composerImpl.updateRememberedValue(handler)
          }
          val pointerInput = h4.j0_2(Unit, null, null, handler as PointerInputEventHandler, 6)
          composerImpl.endReplaceGroup()
          pointerModifier = pointerInput
        }
        val result = modifier.h(pointerModifier)
        composerImpl.endReplaceGroup()
        return result
      }
      else -> {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceGroup(-196777734)
        val actionColor = (composerImpl.consume(ContentColorKey.key) as Color).value
        // Plain or instead of || makes every changed() call run on each composition, so each
        // compared value is recorded in its slot; short-circuiting would skip a call and leave a
        // stale value. The action is rebuilt when color, callback or enabled differs.
        val colorChanged = composerImpl.changed(actionColor)
        val callbackChanged = colorChanged or composerImpl.changed(callback)
        val anyChanged = callbackChanged or composerImpl.changed(enabled)
        var action = composerImpl.rememberedValue()
        if (anyChanged || action === androidx.compose.runtime.Composer.Empty) {
          action = ColoredAction(actionColor, callback, enabled)
          composerImpl.updateRememberedValue(action)
        }
        val result = modifier.drawWithCache(action as androidx.compose.ui.draw.CacheDrawScope.() -> androidx.compose.ui.draw.DrawResult)
        composerImpl.endReplaceGroup()
        return result
      }
    }
  }
}
