/*
 * Submits a form through the captured repository, then dispatches a finish command through the
 * captured command handler and emits whatever that dispatch returns.
 */
package app.checkout.locker2

import app.capture.CapturedArgs
import app.obtenex.ValroTecRepository
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.FinishCommand
import kotlinx.coroutines.flow.FlowCollector

internal class LockerFormFinishFlow(
    private val holder: CapturedArgs,
    private val form: Form
) : suspend (FlowCollector<Any?>) -> Unit {
    public override suspend fun invoke(collector: FlowCollector<Any?>) {
        (holder.repository as ValroTecRepository).submitForm(form)
        // This is created only after submitForm returns, so the screen is finished only once
        // submission completed without throwing.
        val finishIntent: FinishCommand = FinishCommand()
        val dispatchResult: Any? = (holder.commandHandler as (Any?) -> Any?).invoke(finishIntent)
        collector.emit(dispatchResult)
    }
}
