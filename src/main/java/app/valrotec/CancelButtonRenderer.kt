package app.valrotec

import app.cache.MappedStateFlow
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecIntent
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import app.alza.button.ButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.subscription.StateSelector
import app.inappmessaging.CoreUtils

/**
 * Variant 0 renders the cancel button in the checkout locker screen, shown
 * when the cancel action state is non-null. Any other variant handles a
 * scanned locker QR code.
 */
class CancelButtonRenderer(
    val viewModel: ValroTecViewModel,
    val variant: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(obj: Any?, i: Any?): Any? {
        when (variant) {
            0 -> {
                val flags = i as Int
                val composer = obj as z2.p_2
                // This lambda takes no scope, so the skip mask is 3, and 2 means unchanged.
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    val stateFlow = viewModel.stateFlow
                    var cancelActionFlow = composer.N()
                    val empty = z2.k_2.a
                    if (cancelActionFlow == empty) {
                        cancelActionFlow = MappedStateFlow(StateSelector(21), stateFlow)
                        composer.n0(cancelActionFlow)
                    }
                    val cancelAction = CoreUtils.collectAsState(
                        cancelActionFlow as af1.k2_2,
                        composer
                    ).value as AppAction?
                    if (cancelAction == null) {
                        // Group keys differ by one to separate the no-button and button branches;
                        // both close at q(false).
                        composer.c0(-1493136408)
                    } else {
                        composer.c0(-1493136407)
                        val style = ButtonStyle.TERTIARY
                        // Full width with 12 vertical padding (mask 1) rather than horizontal,
                        // unlike the other buttons.
                        val modifier = r1.m_2.x(r1.l2_2.d(n3.o_2.a, 1f), 0.0f, 12f, 1)
                        val onlyText = OnlyText(0, 30, cancelAction.name ?: "", null)
                        val vmChanged = composer.h(viewModel)
                        var onClick = composer.N()
                        if (vmChanged || onClick == empty) {
                            // ErrorLambda tag 7 is the cancel handler; only the view model is a
                            // key.
                            onClick = ErrorLambda(viewModel, 7)
                            composer.n0(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        ButtonKt.Button(
                            modifier, onClick as () -> Unit, style, onlyText, null, null, false, false, false, null, null,
                            false, "CancelButton", null, composer, 390, 384, 12272
                        )
                    }
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                // Variant other than 0 takes the params and the scanned text, sends OnQrScanned,
                // and returns the view model's events rather than Unit.
                val params = obj as ValroTecParams
                val lockerUri = i as String
                val scanned = ValroTecIntent.OnQrScanned(params, lockerUri)
                viewModel.onIntent(scanned)
                return viewModel.events
            }
        }
    }
}
