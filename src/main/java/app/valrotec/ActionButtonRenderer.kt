/*
 * Draws one lazy-list entry for an AppAction as composable content, and the variant fixed at
 * construction picks its shape. Each call casts its three untyped arguments to the item scope, the
 * Composer and the change flags, then either emits content or skips the group. Every branch
 * remembers a click handler keyed on the view model instance and the action, so the same handler
 * object is reused across recompositions until one of those changes. The handler is always an
 * ActionLambda, but its first argument differs per branch: 2, 0 or 1.
 */
package app.valrotec

import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import app.alza.button.compiled.ButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Lazy list item showing an [action]. The [variant] selects the presentation:
 * - 0 — full-width button tagged "FinishButton".
 * - 1 — clickable text.
 * - any other value — full-width secondary button tagged "ConfirmButton".
 */
class ActionButtonRenderer(
    val variant: Int,
    val viewModel: ValroTecViewModel,
    val action: AppAction,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The arguments arrive as scope, composer and flags in that order, and a value of the wrong
     * type throws ClassCastException at the casts below.
     */
    override fun invoke(
        item: Any?,
        composerObj: Any?,
        i: Any?,
    ): Any? {
        when (variant) {
            0 -> {
                // The scope is cast only to check its type, and nothing below uses it.
                item as androidx.compose.foundation.lazy.LazyItemScope
                val changed = i as Int
                val composer = composerObj as androidx.compose.runtime.Composer
                // The body runs unless the flags masked with 0x11 equal 16 and the composer is
                // skipping. Flags 16 give 16 and allow a skip, while flags 17 or 0 force
                // execution.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // A null action name becomes an empty label instead of failing.
                    val onlyText = OnlyText(0, 30, action.name ?: "", null)
                    val modifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1f).padding(horizontal = 12f.dp)
                    // This uses or rather than ||, so both changed checks run and record the
                    // current viewModel and action in their slots on every execution.
                    // Short-circuiting would leave a slot unread and shift the reads that follow.
                    val inputsChanged = composer.changedInstance(viewModel) or composer.changed(action)
                    var onClick = composer.rememberedValue()
                    // The handler is rebuilt on first composition, when the slot is Empty, or when
                    // either input changed. Otherwise Button receives the remembered instance
                    // again.
                    if (inputsChanged || onClick == androidx.compose.runtime.Composer.Empty) {
                        onClick = ActionLambda(2, viewModel, action)
                        composer.updateRememberedValue(onClick)
                    }
                    // This branch passes null where the else branch passes a style, and it tags
                    // the button FinishButton.
                    @Suppress("UNCHECKED_CAST")
                    ButtonKt.Button(
                        modifier, onClick as () -> Unit, null, onlyText, null, null, false, false, false, null, null, false,
                        "FinishButton", null, composer, 6, 384, 12276
                    )
                } else {
                    // Skipping keeps the button emitted by the previous composition.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                item as androidx.compose.foundation.lazy.LazyItemScope
                val changed = i as Int
                val composer = composerObj as androidx.compose.runtime.Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val name = action.name
                    val text = name ?: ""
                    // The colour is read from the AccountTheme.LocalColors composition local on
                    // each execution, so a theme change appears when this item recomposes.
                    val color = (composer.consume(AccountTheme.LocalColors) as ColorTheme).text.primary
                    val inputsChanged = composer.changedInstance(viewModel) or composer.changed(action)
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick == androidx.compose.runtime.Composer.Empty) {
                        // This branch remembers ActionLambda with first argument 0, where the
                        // button branch uses 2.
                        onClick = ActionLambda(0, viewModel, action)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val modifier = androidx.compose.ui.Modifier.Companion.clickable(onClick = onClick as () -> Unit).padding(12f.dp)
                    val textAlign = androidx.compose.ui.text.style.TextAlign.Center
                    // Draws the label centred and underlined. An empty name still yields a
                    // clickable text with no characters.
                    app.cart.collect.TextCalls.Text(
                        text, modifier, color, null, 0L, null, null, 0L, androidx.compose.ui.text.style.TextDecoration.Underline, textAlign, 0L, 0, false, 0, 0, null, null,
                        composer, 805306368, 0, 260600
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                item as androidx.compose.foundation.lazy.LazyItemScope
                val changed = i as Int
                val composer = composerObj as androidx.compose.runtime.Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Secondary button for all remaining variants.
                    val style = ButtonStyle.SECONDARY
                    val onlyText = OnlyText(0, 30, action.name ?: "", null)
                    val modifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1f).padding(horizontal = 12f.dp)
                    val inputsChanged = composer.changedInstance(viewModel) or composer.changed(action)
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick == androidx.compose.runtime.Composer.Empty) {
                        // This branch uses first argument 1 and adds the SECONDARY style and the
                        // ConfirmButton tag. Apart from that it matches variant 0.
                        onClick = ActionLambda(1, viewModel, action)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ButtonKt.Button(
                        modifier, onClick as () -> Unit, style, onlyText, null, null, false, false, false, null, null, false,
                        "ConfirmButton", null, composer, 390, 384, 12272
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch returns Unit, which only satisfies the function type.
        return Unit
    }
}
