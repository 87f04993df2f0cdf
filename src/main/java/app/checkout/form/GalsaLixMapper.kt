/*
 * Runs a form to load the delivery-place response, seeds the shared pagination with its first page
 * of pickup places when paging data is present, then emits the wrapped model.
 */
package app.checkout.form

import app.fetch.ModelFetchCoroutine
import cz.pridador.base.lib.detail.misc.model.data.galsalix.GalsaLix
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlace
import cz.pridador.base.lib.detail.misc.model.response.galsalix.GalsaLix as ResponseGalsaLix
import cz.pridador.base.utils.action.model.data.Paging
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.flow.FlowCollector
import app.form.FormService

internal suspend fun DService.loadGalsaLix(
    collector: FlowCollector<GalsaLix>,
    form: Form,
) {
    val galsaLix: ResponseGalsaLix = (serviceProvider.get() as FormService)
        .execute(form, ModelFetchCoroutine(2, 3, null))

    // Pickup places with paging are loaded into the shared pagination
    galsaLix.pickupPlaces?.pickupPlaces?.let { pages ->
        pages.paging?.let { paging ->
            pagination.paging = Paging.AppPage(paging)
            // The list is replaced rather than appended, so each load restarts paging from this
            // page.
            pagination.value = pages.value.map { DeliveryPlace(it) }
        }
    }

    // Emitted even when the response has no pickup places.
    collector.emit(GalsaLix(galsaLix))
}
