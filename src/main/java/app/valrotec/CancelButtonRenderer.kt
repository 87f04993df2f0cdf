/*
 * Serves two unrelated roles chosen by variant. Variant 0 is composable content that watches the
 * view model state for a cancel action and draws a tertiary CancelButton when one exists. Any
 * other variant reports a scanned locker code to the view model. In the composable role the two
 * arguments are the Composer and its change flags. In the other role they are the ValroTecParams
 * and the scanned string, so each caller must pass the pair that matches its variant.
 */
package app.valrotec

import app.cache.MappedFlow
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecIntent
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import app.alza.button.compiled.ButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.subscription.StateSelector
import app.inappmessaging.CoreUtils
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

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
                val composer = obj as androidx.compose.runtime.Composer
                // Flags masked with 3 are compared with 2. Flags 2 allow a skip, while flags 0 or
                // 3 force execution.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val stateFlow = viewModel.stateFlow
                    var cancelActionFlow = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // The mapped flow is created once, when its slot is still Empty, and is read
                    // back from the slot on later compositions.
                    if (cancelActionFlow == empty) {
                        cancelActionFlow = MappedFlow(StateSelector(21), stateFlow)
                        composer.updateRememberedValue(cancelActionFlow)
                    }
                    // The collected value is cast to AppAction?, so the selected state must be an
                    // AppAction or null.
                    val cancelAction = CoreUtils.collectAsState(
                        cancelActionFlow as kotlinx.coroutines.flow.StateFlow<Any?>,
                        composer
                    ).value as AppAction?
                    if (cancelAction == null) {
                        // Both outcomes open a replace group under a different key, and the single
                        // endReplaceGroup below closes either one. This keeps the group structure
                        // balanced whether or not the button appears.
                        composer.startReplaceGroup(-1493136408)
                    } else {
                        composer.startReplaceGroup(-1493136407)
                        val style = ButtonStyle.TERTIARY
                        val modifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1f).padding(vertical = 12f.dp)
                        val onlyText = OnlyText(0, 30, cancelAction.name ?: "", null)
                        val vmChanged = composer.changedInstance(viewModel)
                        var onClick = composer.rememberedValue()
                        // The handler is keyed only on the view model instance, because
                        // ValroTecActionFunction(viewModel, 7) takes nothing from cancelAction. A
                        // changed label alone reuses the old handler.
                        if (vmChanged || onClick == empty) {
                            onClick = ValroTecActionFunction(viewModel, 7)
                            composer.updateRememberedValue(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        ButtonKt.Button(
                            modifier, onClick as () -> Unit, style, onlyText, null, null, false, false, false, null, null,
                            false, "CancelButton", null, composer, 390, 384, 12272
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val params = obj as ValroTecParams
                val lockerUri = i as String
                val scanned = ValroTecIntent.OnQrScanned(params, lockerUri)
                viewModel.onIntent(scanned)
                // This variant returns the view model's events rather than Unit, so callers get
                // that object back after the intent is sent.
                return viewModel.events
            }
        }
    }
}
