package cz.pridador.base.api.settings.api.model

/**
 * Represents the model for single item in a list of countries.
 *
 * @param id Country id.
 * @param name Name of the country.
 * @param code Alias of the country.
 * @param selected Boolean flag to determine whether the country is currently selected.
 * @param isPreferred Indicates a preferred country.
 */
data class Country(
    val id: Int,
    val name: String,
    val code: String,
    val selected: Boolean,
    val isPreferred: Boolean
)
