package cz.pridador.base.lib.settings.model.response

import kotlinx.serialization.Serializable

/**
 * One delivery country of [Countries]; CountryListLoader maps it to the settings model Country.
 */
@Serializable
data class Country(
    val id: Int,
    val name: String,
    val code: String,
    val isSelected: Boolean,
)
