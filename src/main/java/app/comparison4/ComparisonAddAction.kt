/*
 * Adds the product in the form to a comparison through the repository in the dependency holder,
 * finds that product in the returned group by its form href, and emits the mapped result to the
 * collector.
 */
package app.comparison4

import comparisonflow.ComparisonResultMapper
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.lib.comparison.model.data.ComparisonAddResult
import cz.pridador.base.utils.form.model.data.Form
import holder.ActionHolder
import kotlinx.coroutines.flow.FlowCollector
import repository.ComparisonRepository

internal class ComparisonAddAction(private val dependencies: ActionHolder, private val form: Form) {

    suspend fun run(receiver: FlowCollector<Any?>) {
        val repository = dependencies.second as ComparisonRepository
        // Suspends until the repository returns the updated group; the cast throws if the result
        // is not a ComparisonGroup.
        val group = repository.addToComparison(form) as ComparisonGroup
        val handler = dependencies.fourth as ComparisonResultMapper
        // Position of the added product within the group, or -1 when it is not there
        val position = group.realProducts.indexOfFirst { it.self.form.meta.href == form.meta.href }
        receiver.emit(handler.invoke(ComparisonAddResult(position, group)))
    }
}
