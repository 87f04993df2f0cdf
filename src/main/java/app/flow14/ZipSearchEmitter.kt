/*
 * Copies the form from ZipParams with the zip written into its search text field. It runs the
 * address search on that copy and emits the handler's result.
 */
package app.flow14

import addresssearch.AddressSearchRepository
import cz.pridador.base.utils.form.model.data.Value
import app.galsalix.GalsaLixActionHandler
import kotlinx.coroutines.flow.FlowCollector
import usecase.ActionHolder

class ZipSearchEmitter(
    private val params: ZipParams,
    private val holder: ActionHolder,
) {

    suspend operator fun invoke(emitter: FlowCollector<Any?>) {
        // Only a TextValue named search is replaced. If there is none, the form is searched
        // unchanged, and if there are several, all of them get the zip.
        val newValueList = params.form.values.map { value ->
            if (value is Value.TextValue && value.name == "search") {
                value.copy(value = params.zip)
            } else {
                value
            }
        }

        val actionHandler = holder.actionHandler as GalsaLixActionHandler
        val repository = holder.repository as AddressSearchRepository
        emitter.emit(
            actionHandler.invoke(repository.search(params.form.copy(values = newValueList)))
        )
    }
}
