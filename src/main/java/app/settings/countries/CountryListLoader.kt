/*
 * Loads the country list and marks the entry that matches the user's profile country, logging any
 * failure before rethrowing it. fetchCountries reads the current authorization state and takes
 * AuthShared from either case. It then rebuilds each Country with a flag set only where the id
 * equals the user's country id.
 */
package app.settings.countries

import app.config10.KoinServiceProvider
import app.eventlog2.EventLogHelper
import app.router.auth.UserRepository
import app.settings.api.UserScopeProvider
import countries.CountryRepository
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.utils.repository.AlzaApiResponseBodyException
import cz.pridador.base.api.settings.api.model.Country

/**
 * Calls Country Repository directly.
 */
class CountryListLoader(
    private val countryApi: KoinServiceProvider<CountryRepository>,
    private val eventLogHelper: EventLogHelper,
    private val userRepository: UserRepository,
) : UserScopeProvider {

    override suspend fun fetchCountries(): List<Country> {
        try {
            val countryList = countryApi.get().getCountries().data
            // Both authorization cases carry AuthShared, so a user country is available even when
            // logged out.
            val authShared: AuthShared = when (val authorization = userRepository.authorizationState.value) {
                is Authorization.Authorized -> authorization.data
                is Authorization.Unauthorized -> authorization.data
            }
            val userCountryId = authShared.country.id
            val userCountry = countryList.find { it.id == userCountryId }
            // For ids 1, 2, 3 and a user country id of 2, only the second entry gets true as its
            // fourth argument. If no id matches, every entry gets false, and the existing
            // selection flag is kept.
            return countryList.map { country ->
                Country(
                    country.id,
                    country.name,
                    country.code,
                    userCountry != null && country.id == userCountry.id,
                    country.isSelected,
                )
            }
        } catch (e: Exception) {
            // Log the failure and let the caller handle it.
            val apiException = e as? AlzaApiResponseBodyException
            // Exceptions that are not API body errors are logged with error code -1.
            eventLogHelper.log(
                EventLogParams(EventLogParams.Severity.WARNING)
                    .errorCode(apiException?.errorCode ?: -1)
                    .errorType(EventLogParams.ErrorType.GENERAL_DELIVERY_COUNTRY)
                    .serverMessage(e.message)
                    .stackTrace(e.stackTraceToString())
            )
            throw e
        }
    }
}
