/*
 * Emits the next page of delivery places from the service's pagination, and runs the form that the
 * pagination uses to fetch pages.
 */
package app.checkout.form

import app.cache.toKeyedItemList
import app.fetch.ModelFetchCoroutine
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlaces
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.flow.FlowCollector
import app.form.FormService

internal suspend fun DService.loadPickupPlaces(collector: FlowCollector<DeliveryPlaces>) {
    // hasNext is read after getNext returns, so it reflects the state after this page.
    collector.emit(
        DeliveryPlaces(
            pagination.getNext().toKeyedItemList(),
            pagination.hasNext
        )
    )
}

internal suspend fun DService.loadFormPlaces(form: Form) =
    (serviceProvider.get() as FormService).execute(form, ModelFetchCoroutine(2, 5, null))
