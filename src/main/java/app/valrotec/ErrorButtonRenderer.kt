package app.valrotec

import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecErrorItem
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecViewModel
import app.alza.button.ButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import te1.StringResources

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

    /**
     * Variant 0 is the try-again button; every non-zero value gives the close button.
     */
    override fun invoke(scope: Any?, composerObj: Any?, i: Any?): Any? {
        if (variant != 0) {
            scope as t1.d_2
            val changed = i as Int
            val composer = composerObj as z2.p_2
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // The label comes from the error item and is resolved in composition, so it
                // follows the current locale resources.
                val onlyText = OnlyText(0, 30, StringResources.resolve(errorItem.closeButtonText, composer), null)
                val style = ButtonStyle.TERTIARY
                val modifier = r1.m_2.x(r1.l2_2.d(n3.o_2.a, 1f), 12f, 0.0f, 2)
                // Only the view model is a key here, because the click does not capture errorItem.
                val vmChanged = composer.h(viewModel)
                var onClick = composer.N()
                if (vmChanged || onClick == z2.k_2.a) {
                    // ErrorLambda tag 4 is the close handler and tag 5 the retry handler; swapping
                    // them swaps the buttons' behaviour.
                    onClick = ErrorLambda(viewModel, 4)
                    composer.n0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                ButtonKt.Button(
                    modifier, onClick as () -> Unit, style, onlyText, null, null, false, false, false, null, null, false,
                    "CloseButton", null, composer, 390, 384, 12272
                )
            } else {
                composer.V()
            }
        } else {
            scope as t1.d_2
            val changed = i as Int
            val composer = composerObj as z2.p_2
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val onlyText = OnlyText(0, 30, StringResources.resolve(errorItem.tryAgainButtonText, composer), null)
                val style = ButtonStyle.SECONDARY
                val modifier = r1.m_2.x(r1.l2_2.d(n3.o_2.a, 1f), 12f, 0.0f, 2)
                val vmChanged = composer.h(viewModel)
                var onClick = composer.N()
                if (vmChanged || onClick == z2.k_2.a) {
                    onClick = ErrorLambda(viewModel, 5)
                    composer.n0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                ButtonKt.Button(
                    modifier, onClick as () -> Unit, style, onlyText, null, null, false, false, false, null, null, false,
                    "TryAgainButton", null, composer, 390, 384, 12272
                )
            } else {
                composer.V()
            }
        }
        return Unit
    }
}
