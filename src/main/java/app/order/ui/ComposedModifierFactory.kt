package app.order.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.theme.ColorValue
import app.theme.ColoredAction
import app.theme.ContentColorKey

internal class ComposedModifierFactory : (n3.r_2, z2.l, Int) -> n3.r_2 {
  // 0: pointer input modifier, any other value: content-colored action modifier
  private val kind: Int
  private val enabled: Boolean
  private val callback: () -> Unit

  /**
   * The parameter order selects the kind: callback first gives the colored action modifier.
   */
  constructor(callback: () -> Unit, enabled: Boolean) {
    this.kind = 1
    this.callback = callback
    this.enabled = enabled
  }

  /**
   * Enabled first gives the pointer input modifier.
   */
  constructor(enabled: Boolean, callback: () -> Unit) {
    this.kind = 0
    this.enabled = enabled
    this.callback = callback
  }

  override fun invoke(
    modifier: n3.r_2,
    composer: z2.l,
    changed: Int,
  ): n3.r_2 {
    when (kind) {
      0 -> {
        val composerImpl = composer as z2.p_2
        composerImpl.c0(-458173916)
        var rememberedInt = composerImpl.N()
        // The int and long states are created only on first composition and then reused, so their
        // values survive recomposition.
        if (rememberedInt === z2.k_2.a) {
          rememberedInt = z2.e1_2(0)
          composerImpl.n0(rememberedInt)
        }
        val intState = rememberedInt as z2.e1_2
        var rememberedLong = composerImpl.N()
        if (rememberedLong === z2.k_2.a) {
          rememberedLong = z2.f1_2(0L)
          composerImpl.n0(rememberedLong)
        }
        val longState = rememberedLong as z2.f1_2
        val pointerModifier: n3.r_2
        // When disabled, the empty modifier is used and no handler is remembered.
        if (!enabled) {
          composerImpl.c0(2076503084)
          composerImpl.q(false)
          pointerModifier = n3.o_2.a
        } else {
          composerImpl.c0(2076504896)
          val callbackChanged = composerImpl.f(callback)
          var handler = composerImpl.N()
          // The handler is rebuilt when the callback changes, so a stale callback is never
          // invoked.
          if (callbackChanged || handler === z2.k_2.a) {
            handler = CallbackPointerHandler(longState, intState, callback, 0)
            composerImpl.n0(handler)
          }
          val pointerInput = h4.j0_2(ud1.z_2.a, null, null, handler as PointerInputEventHandler, 6)
          composerImpl.q(false)
          pointerModifier = pointerInput
        }
        // Every group opened with c0 is closed with q(false) before returning; unbalanced groups
        // would corrupt the composition.
        val result = modifier.h(pointerModifier)
        composerImpl.q(false)
        return result
      }
      else -> {
        val composerImpl = composer as z2.p_2
        composerImpl.c0(-196777734)
        val actionColor = (composerImpl.j(ContentColorKey.key) as ColorValue).value
        val colorChanged = composerImpl.e(actionColor)
        // The action is rebuilt whenever the content color, callback or enabled flag changes.
        val callbackChanged = colorChanged or composerImpl.f(callback)
        val anyChanged = callbackChanged or composerImpl.g(enabled)
        var action = composerImpl.N()
        if (anyChanged || action === z2.k_2.a) {
          action = ColoredAction(actionColor, callback, enabled)
          composerImpl.n0(action)
        }
        val result = r3.h_2.e(modifier, action as Function1<n3.r_2, n3.r_2>)
        composerImpl.q(false)
        return result
      }
    }
  }
}
