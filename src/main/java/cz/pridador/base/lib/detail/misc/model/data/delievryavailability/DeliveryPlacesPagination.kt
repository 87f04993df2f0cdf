/*
 * Adapts a suspending endpoint that returns DeliveryPlaces to the app's form-driven paging base,
 * turning each response into one page and each listed place into a DeliveryPlace.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.detail.misc.model.data.delievryavailability

import cz.pridador.base.lib.detail.misc.model.response.galsalix.DeliveryPlaces
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.lib.detail.misc.model.response.galsalix.DeliveryPlace as DeliveryPlaceResponse
import cz.pridador.base.utils.action.model.response.Pagination as PaginationResponse

/**
 * The base passes two arguments per page request; the first is ignored, only the form reaches the
 * endpoint, and the pickupPlaces self link, paging and values become the AppPage.
 */
class DeliveryPlacesPagination(
    private val endpoint: suspend (Form) -> DeliveryPlaces
) : Pagination.AppFormPageWithItem<DeliveryPlaceResponse, DeliveryPlace>(
    endpoint = { _, form ->
        endpoint(form).let { model ->
            PaginationResponse.AppPage(
                self = model.pickupPlaces.self,
                paging = model.pickupPlaces.paging,
                value = model.pickupPlaces.value
            )
        }
    },
    valuesTransformer = ::DeliveryPlace
)
