package cz.pridador.base.lib.settings.model.request

import kotlinx.serialization.Serializable

/**
 * Body of the setCountry request (CountryRepository.setCountry): the id of the delivery country
 * the user chose, as UserSessionController.updateCountry passes it.
 */
@Serializable
data class Country(
    val id: Int
)
