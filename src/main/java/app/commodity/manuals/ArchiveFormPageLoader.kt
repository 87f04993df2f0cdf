/*
 * Suspending block that ignores its collector and has the store's pagination load the given form,
 * passing false as the second argument.
 */
package app.commodity.manuals

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.flow.FlowCollector

class ArchiveFormPageLoader(
    val viewModel: OrderProductsStore,
    val form: Form,
) : suspend (FlowCollector<Unit>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>) {
        viewModel.pagination.load(form, false)
    }
}
