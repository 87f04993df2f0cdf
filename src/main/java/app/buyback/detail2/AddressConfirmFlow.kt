/*
 * Asks the user a yes/no question and submits the form only on a Success answer. The popup command
 * carries a fresh holder, and invoke emits that command before it suspends on the holder's result.
 * Only then does it call submitForm through the repository reached from dependencies. Done is the
 * last value emitted, and only on the submit path.
 */
package app.buyback.detail2

import app.alza.promo.newEmptyHolder
import app.auth.storage.ApiCallCoroutine
import app.buyback.BuybackRepositoryImpl
import app.buyback.strings.PopupMessages
import kotlinx.coroutines.flow.FlowCollector
import app.marker3.Success
import com.google.android.gms.internal.measurement.k4_2
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.lib.dialog.navigation.command.InfoPopupCommand
import cz.pridador.base.utils.form.model.data.Form

class AddressConfirmFlow(private val dependencies: k4_2, private val form: Form) {

    suspend operator fun invoke(collector: FlowCollector<LoadState>) {
        val request = newEmptyHolder(Unit)
        val command = InfoPopupCommand(
            InfoPopupParams.YesNo(
                PopupMessages.confirmPopupText,
                null,
                InfoPopupParams.PopupStyle.Default,
                false,
                request
            )
        )
        // The holder goes out inside the popup command here, before the await below suspends on
        // it.
        collector.emit(PopupCommandEvent(command))
        val result = request.await()
        // Only a Success result goes on to submit. Any other answer ends the flow without
        // emitting Done.
        if (!(result is Success)) return

        (dependencies.b as BuybackRepositoryImpl).formService.submitForm(form, ApiCallCoroutine(2, 7, null))
        // Reached only after submitForm returns; if that call throws, the exception leaves invoke
        // and Done is never emitted.
        collector.emit(Done)
    }
}
