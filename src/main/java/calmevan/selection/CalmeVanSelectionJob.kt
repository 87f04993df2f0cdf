/*
 * Applies the option in params to the form and emits one navigation command to the collector. It
 * reads the form's actionTypes value, and if that already equals the option's type as text it
 * emits a canceled finish command and stops. Otherwise it sets actionTypes to the option type,
 * sends the updated form, refreshes the cart, emits Ok on the repository's events and finally
 * emits an OK finish command. Collaborators are taken from the AuthSource and cast to concrete
 * types, so a source holding other types throws ClassCastException.
 */
package calmevan.selection

import auth.AuthSource
import cache.CacheControl
import cart.CartCacheControl
import checkout.CalmeVanFormRepository
import app.checkout.api.Marker
import app.checkout.api.RemoteFetchLambda
import cz.pridador.base.api.deliverypayment.option.api.model.CalmeVanSelectionResult
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import app.calmevan.CalmeVanActionHandler
import kotlinx.coroutines.flow.FlowCollector
import remote.FormRemoteImpl

class CalmeVanSelectionJob(
    private val params: CalmeVanParams,
    private val source: AuthSource,
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        val handler = source.actionHandler as CalmeVanActionHandler
        val option = params.option
        val form = params.form

        // Only the first SetValue named actionTypes counts, and only the first element of its set.
        // If there is none, setValue is null, which never equals a type string, so the option is
        // submitted.
        val setValue = form.values.filterIsInstance<Value.SetValue>()
            .firstOrNull { it.name == "actionTypes" }?.value?.firstOrNull()
        val isCurrent = setValue == option.type.toString()

        // The option is already selected: nothing to submit, just close.
        if (isCurrent) {
            val cmd = handler.invoke(FinishCommand(FinishCommandResult.CANCELED))
            collector.emit(cmd)
            return
        }

        // Each SetValue named actionTypes is replaced by a one-element set, for example {"A","B"}
        // becomes {type}. Other values pass unchanged, in the same order.
        val filter = form.values.map { value ->
            if (value is Value.SetValue && value.name == "actionTypes") value.copy(
                value = setOf(option.type.toString()),
            ) else value
        }

        val formSource = source.marker as CalmeVanFormRepository
        (formSource.formApiService as FormRemoteImpl).send(
            form.copy(values = filter),
            RemoteFetchLambda(2, 0, null),
        )
        // The cart is refreshed only after send returns, so a send that throws also skips the Ok
        // event and the OK command.
        val cache = source.cacheControl as CartCacheControl
        cache.refreshCart()
        val events = source.formStore as CalmeVanFormRepository
        events.events.emit(CalmeVanSelectionResult.Ok)
        val cmd = handler.invoke(FinishCommand(FinishCommandResult.OK))
        collector.emit(cmd)
    }
}
