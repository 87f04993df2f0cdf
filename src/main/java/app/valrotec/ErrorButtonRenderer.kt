/*
 * Draws one of the two buttons of an error item in a lazy list, picked by variant. Variant 0 gives
 * a SECONDARY TryAgainButton, and every other value gives a TERTIARY CloseButton. Both labels come
 * from ValroTecErrorItem text fields resolved through StringResources with the current composer.
 * Both handlers are ValroTecActionFunction instances over the same view model, numbered 5 for try
 * again and 4 for close. Otherwise the two branches share the same skip check, layout and padding.
 */
package app.valrotec

import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecErrorItem
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecViewModel
import app.alza.button.compiled.ButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import resources.StringResources
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Renderer for error button items. Dispatches to the appropriate button
 * composable based on the [variant] parameter:
 * - 0 — Secondary button with "Try Again" text.
 * - any other value — Tertiary button with "Close" text.
 */
class ErrorButtonRenderer(
    val errorItem: ValroTecErrorItem,
    val viewModel: ValroTecViewModel,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composerObj: Any?, i: Any?): Any? {
        // The test is variant != 0, so negative values and every value above 0 take the close
        // path.
        if (variant != 0) {
            scope as androidx.compose.foundation.lazy.LazyItemScope
            val changed = i as Int
            val composer = composerObj as androidx.compose.runtime.Composer
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The label is resolved on each execution, so it follows the current errorItem. A
                // skipped composition keeps the earlier label.
                val onlyText = OnlyText(0, 30, StringResources.resolve(errorItem.closeButtonText, composer), null)
                val style = ButtonStyle.TERTIARY
                val modifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1f).padding(horizontal = 12f.dp)
                // The handler is keyed only on the view model instance. Changes to errorItem do
                // not rebuild it, because ValroTecActionFunction receives only viewModel and a
                // number.
                val vmChanged = composer.changedInstance(viewModel)
                var onClick = composer.rememberedValue()
                if (vmChanged || onClick == androidx.compose.runtime.Composer.Empty) {
                    onClick = ValroTecActionFunction(viewModel, 4)
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                ButtonKt.Button(
                    modifier, onClick as () -> Unit, style, onlyText, null, null, false, false, false, null, null, false,
                    "CloseButton", null, composer, 390, 384, 12272
                )
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            scope as androidx.compose.foundation.lazy.LazyItemScope
            val changed = i as Int
            val composer = composerObj as androidx.compose.runtime.Composer
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val onlyText = OnlyText(0, 30, StringResources.resolve(errorItem.tryAgainButtonText, composer), null)
                val style = ButtonStyle.SECONDARY
                val modifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1f).padding(horizontal = 12f.dp)
                val vmChanged = composer.changedInstance(viewModel)
                var onClick = composer.rememberedValue()
                if (vmChanged || onClick == androidx.compose.runtime.Composer.Empty) {
                    // Action number 5 here, against 4 in the close path, is the only thing that
                    // tells the two handlers apart.
                    onClick = ValroTecActionFunction(viewModel, 5)
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                ButtonKt.Button(
                    modifier, onClick as () -> Unit, style, onlyText, null, null, false, false, false, null, null, false,
                    "TryAgainButton", null, composer, 390, 384, 12272
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
        return Unit
    }
}
