package cz.pridador.base.lib.settings.model.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable

/**
 * Response of getAllDeliveryCountries (CountryRepository.fetchDeliveryCountries): the delivery
 * countries in [data], as CountryListLoader reads them.
 */
@Serializable
class Countries(
    val data: List<Country>,
) : BaseResponse()
