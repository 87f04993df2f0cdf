package app.checkout.form

import app.form.FormService
import app.form.fetch
import cz.pridador.base.lib.detail.misc.model.data.transportServices.TransportServiceInfoDetail
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.lib.detail.misc.model.response.transportServices.TransportServiceInfoDetail as TransportServiceInfoDetailResponse

/**
 * Loads the transport-service info form (DiModuleHandler 25 builds it on the FormService; the
 * delivery action handler calls it with the form of its TransportServicesParams). The response
 * model is mapped with the data model's response constructor.
 */
class TransportServiceInfoFetcher(private val formService: FormService) {

    suspend fun fetchTransportServiceInfo(form: Form): TransportServiceInfoDetail =
        TransportServiceInfoDetail(formService.fetch<TransportServiceInfoDetailResponse>(form))
}
