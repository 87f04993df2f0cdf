/*
 * Validates postal codes by country and maps each PhoneInputParams emission to a field state
 * through the injected stateUpdater.
 */
package app.address.form

import country.Country
import app.country.EmptyServerIdentity
import app.country.FourDigitCountry
import app.mvi.Transformer
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PostalCodeValidator(
    private val stateUpdater: (String, Country?) -> FormFieldState
) : Transformer {
    fun isPostalCodeValid(postalCode: String, country: Country?): Boolean {
        // Only spaces are removed, so "12 345" counts as five characters but a hyphen still
        // counts. Only two country values have a length rule; any other country, including null,
        // passes.
        val normalized = postalCode.replace(" ", "")
        return when (country) {
            FourDigitCountry -> normalized.length == 4
            EmptyServerIdentity -> normalized.length == 5
            else -> true
        }
    }

    /**
     * Only value and country reach stateUpdater; isRequired is not passed on.
     */
    override fun Flow<PhoneInputParams>.transform(): Flow<FormFieldState> =
        map { params -> stateUpdater(params.value, params.country) }
}
