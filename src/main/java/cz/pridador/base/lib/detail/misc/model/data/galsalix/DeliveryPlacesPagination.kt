/*
 * Adapts a form-driven delivery-places endpoint to the shared paged-loading base. Each call
 * fetches with the given form and unwraps the pickupPlaces page into an AppPage. valuesTransformer
 * then maps each raw item to a DeliveryPlace.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.detail.misc.model.data.galsalix

import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.action.model.response.Pagination.AppPage
import cz.pridador.base.utils.form.model.data.Form

/**
 * The first lambda argument is ignored, so only the form decides what is requested; self, paging
 * and value are copied across unchanged.
 */
class DeliveryPlacesPagination(
    private val endpoint: suspend (Form) -> cz.pridador.base.lib.detail.misc.model.response.galsalix.DeliveryPlaces,
) : Pagination.AppFormPageWithItem<cz.pridador.base.lib.detail.misc.model.response.galsalix.DeliveryPlace, DeliveryPlace>(
    endpoint = { _, form ->
        endpoint(form).pickupPlaces.let { places ->
            AppPage(
                self = places.self,
                paging = places.paging,
                value = places.value
            )
        }
    },
    valuesTransformer = { DeliveryPlace(it) },
)
